package cn.sydalia.flyy.android.mvp.model.bean

// 每个月粉丝数据
class FanDetailNewBean(
    // 月度 新增粉丝数
    var monthFans: String,
    // 当前 新增粉丝数
    var dayFans: String,
    // 月度结算金额
    var monthAmount: String,
    // 当前结算金额
    var dayAmount: String
)
