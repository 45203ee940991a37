/*
 * Dialog with a protected constructor that declares only a nested invite-code callback.
 */
package cn.sydalia.flyy.android.app.wight.dialog

import android.app.Dialog
import android.content.Context

class SignInTipsDialog protected constructor(context: Context) : Dialog(context) {

    interface OnInviteInterface {
        fun onInvite(inviteCode: String?)
    }
}
