package cn.sydalia.flyy.android.mvp.model.bean

/**
当前数据含义是否被选中
 **/
data class AccountCancelReasonBean(
    var content: String,
    var isChecked: Boolean
)
