package cn.sydalia.flyy.android.app.wight.dialog

import android.app.Dialog

class SignInTipsDialog protected constructor() : Dialog(null) {

    /**
     * A separate interface from the top-level OnInviteInterface.
     */
    interface OnInviteInterface {
        fun onInvite(inviteCode: String?)
    }
}
