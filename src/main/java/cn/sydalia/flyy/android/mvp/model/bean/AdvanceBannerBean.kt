/*
 * Data holder that wraps a list of MeBannerBean entries.
 */
package cn.sydalia.flyy.android.mvp.model.bean

data class AdvanceBannerBean (
    val list: List<MeBannerBean>
)
