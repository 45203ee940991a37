package cn.sydalia.flyy.android.mvp.model.bean;

/**
 * Element type of the finance lists of MeIncomeListBean, MeIncomeUserDetailBean and
 * MyProfitDetailBean; no field of it is read anywhere, so it parses to an empty object.
 */
public class FinanceBean {
}
