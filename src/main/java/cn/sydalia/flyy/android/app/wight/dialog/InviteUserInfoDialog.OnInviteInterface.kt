/*
 * Callback that receives an invite code, which may be null.
 */
package cn.sydalia.flyy.android.app.wight.dialog

interface OnInviteInterface {
    fun onInvite(inviteCode: String?)
}
