/*
 * Scroll view that handles positive nested pre-scrolls itself until its own content reaches the
 * bottom, and only then lets children scroll. Positive flings also run in the RecyclerView found
 * inside the first ViewPager2 under this view. A listener is told each time a scroll change leaves
 * the view at the top.
 */
package cn.sydalia.flyy.android.app.wight

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class LocalLifeNestScrollView : NestedScrollView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * While this is null, reaching the top notifies no one.
     */
    var onChangeListener: OnScrollChangeListener? = null

    fun setOnScrollChangeListener(listener: OnScrollChangeListener) {
        this.onChangeListener = listener
    }

    interface OnScrollChangeListener {
        fun onScrolledToTop()
    }


    // 只沿第一个 ViewGroup 子控件向下递归查找
    private fun <T> findViewOfType(view: View, clazz: Class<out T>): T? {
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val childView = view.getChildAt(i)
                if (clazz.isInstance(childView)) {
                    return clazz.cast(childView)
                }
                if (childView is ViewGroup) {
                    return findViewOfType(childView, clazz)
                }
            }
        }
        return null
    }
    override fun fling(velocityY: Int) {
        super.fling(velocityY)
        if (velocityY > 0) {
            // Only positive velocities are forwarded; negative flings run in this view alone.
            val childViewPager = findViewOfType(this, ViewPager2::class.java)
            if (childViewPager != null) {
                // The search starts at the pager's first child, so the first RecyclerView found
                // along that path gets the same velocity.
                val recyclerView = findViewOfType(
                    childViewPager.getChildAt(0),
                    RecyclerView::class.java
                )
                if (recyclerView != null) {
                    recyclerView.fling(0, velocityY)
                }
            }
        }
    }


    override fun onNestedPreScroll(
        target: View, dx: Int, dy: Int, consumed: IntArray, type: Int
    ) {
        // Largest scroll offset this view can reach. For example, a 2000 px child in an 800 px
        // view gives 1200.
        val innerView = (getChildAt(0).measuredHeight - measuredHeight)
        // 滑动该控件到底
        if (dy > 0 && scrollY < innerView) {
            // The whole dy is reported as consumed so the child does not also move. When dy is not
            // positive or the bottom is reached, nothing is consumed and the child gets the full
            // delta.
            scrollBy(0, dy)
            consumed[1] = dy
        }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // This fires on every scroll change that ends at 0, so it can repeat.
        if (onChangeListener != null && scrollY == 0) {
            onChangeListener!!.onScrolledToTop()
        }
    }

    var isScrollToStart = false

    companion object {
        const val CODE_TO_START: Int = 1
    }
}
