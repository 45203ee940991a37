/*
 * Inflates a layout with the parent's context without attaching it, as view holders need.
 */
package com.chad.library.adapter.base.a

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

object a_2 {
    @JvmStatic
    fun a(parent: ViewGroup, @LayoutRes layoutId: Int): View {
        return LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }
}
