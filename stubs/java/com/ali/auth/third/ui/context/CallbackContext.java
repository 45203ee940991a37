// Stand-in for Alibaba login SDK (com.ali.auth.third.ui.context.CallbackContext): receives activity results for
// login flows; the stand-in starts none, so there is nothing to finish.
package com.ali.auth.third.ui.context;

import android.content.Intent;

public class CallbackContext {
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
