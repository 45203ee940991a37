/*
 * Holds a task id and its countdown time, both kept as strings.
 */
package cn.sydalia.flyy.android.mvp.model.bean

data class WebSignInBean (
    var taskId :String,
    var taskCountDownTime:String
)
