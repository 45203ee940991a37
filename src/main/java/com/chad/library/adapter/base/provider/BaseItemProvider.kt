package com.chad.library.adapter.base.provider

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.a.a_2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlin.LazyThreadSafetyMode

/**
 * Provider of BaseQuickAdapter.
 *
 */
abstract class BaseItemProvider<T> {

    /**
     * ItemView id list for click event
     */
    private val clickViewIds by lazy(LazyThreadSafetyMode.NONE) { ArrayList<Int>() }
    /**
     * ItemView id list for long click event
     */
    private val longClickViewIds by lazy(LazyThreadSafetyMode.NONE) { ArrayList<Int>() }

    /**
     * Return the ids of all sub ItemViews who register click events.
     */
    fun c(): ArrayList<Int> {
        return clickViewIds
    }

    /**
     * Return the ids of all sub ItemViews who register long click events.
     */
    fun d(): ArrayList<Int> {
        return longClickViewIds
    }


    /**
     * Same usage as onCreateViewHolder
     */
    open fun k(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Every holder is inflated from the single layout that f returns, whatever viewType is.
        return BaseViewHolder(a_2.a(parent, f()))
    }

    /**
     * The layout id for this ItemProvider.
     */
    @LayoutRes
    abstract fun f(): Int

    /**
     * Same usage as onBindViewHolder
     */
    abstract fun a(helper: BaseViewHolder, item: T)

    /**
     * Same usage as onBindViewHolder
     */
    open fun b(holder: BaseViewHolder, item: T, payloads: List<Any>) {

    }

    open fun h(helper: BaseViewHolder, view: View, data: T, position: Int) {

    }

    /**
     * Returning false leaves the long click unconsumed.
     */
    open fun i(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean {
        return false
    }

    open fun j(helper: BaseViewHolder, view: View, data: T, position: Int) {

    }

    /**
     * Returning false leaves the child long click unconsumed.
     */
    open fun l(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean {
        return false
    }

    open fun m(helper: BaseViewHolder, position: Int) {

    }

    fun n(context: Context) {

    }

}
