/*
 * Callback that receives the chosen ad position and effect, as both values and display texts.
 */
package cn.sydalia.flyy.android.app.wight.dialog

interface OnOrderScreenInterface {
    fun onComplete(adPosition: String, effect: String, adPositionText: String, effectText: String)
}
