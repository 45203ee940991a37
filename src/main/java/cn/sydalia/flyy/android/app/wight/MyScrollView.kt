/*
 * Nested scroll view that moves itself only as far as the height of its header block
 * (home_ll_content), then leaves further scrolling to the list (recycler_hot_top). After inflation
 * it finds the list, the header and snr_top_view. Each measure makes the list as tall as this view
 * and stores the header height in the public contentHeight. Drags in onNestedPreScroll and flings
 * in fling are cut at that height, with any remainder going to the list. Every scroll change is
 * relayed to the optional listener, and onFinishInflate must come before the first onMeasure.
 */
package cn.sydalia.flyy.android.app.wight

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import cn.sydalia.flyy.android.R
import cn.sydalia.flyy.android.app.utils.FlingPhysics

class MyScrollView : NestedScrollView {

    var onMScrollChangeListener: OnMScrollChangeListener? = null
    /**
     * Public, but onMeasure overwrites it with the header height on each pass.
     */
    var contentHeight = 0

    fun setOnMyScrollListener(listener: OnMScrollChangeListener?) {
        this.onMScrollChangeListener = listener
    }

    lateinit var linLayout: LinearLayout
    lateinit var contentTv: LinearLayout
    var mContext: Context

    constructor(context: Context) : super(context) {
        mContext = context
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mContext = context
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mContext = context
    }

    lateinit var recyclerView: RecyclerView
    override fun fling(velocityY: Int) {
        // Predicted travel in px for this velocity, computed by FlingPhysics.
        val flingDistance = FlingPhysics.getFlingDistance(mContext, velocityY)
        // When scrollY is at or beyond the header height, the fling is ignored entirely.
        if (scrollY < contentHeight) {
            if (velocityY < 0 || scrollY + flingDistance <= contentHeight) {
                super.fling(velocityY)
            } else if (scrollY + flingDistance > contentHeight) {
                // Example: contentHeight 500, scrollY 300 and flingDistance 900 give 200 for this
                // view; the list gets a velocity derived from the remaining 700.
                val currentDistance = contentHeight - scrollY
                val currentVelocity = FlingPhysics.getVelocityFromDistance(mContext, currentDistance.toDouble())
                if(velocityY > 0)
                    super.fling(currentVelocity)
                else
                    super.fling(-currentVelocity)
                val remainDistance = flingDistance - currentDistance
                val remainVelocity = FlingPhysics.getVelocityFromDistance(mContext, remainDistance)
                if(velocityY > 0)
                    recyclerView.fling(0,remainVelocity)
                else
                    recyclerView.fling(0,-remainVelocity)
            }
        }
    }

    /**
     * Forcing 0 keeps focus changes in the list from pulling this view's scroll offset.
     */
    override fun computeScrollDeltaToGetChildRectOnScreen(rect: Rect?): Int {
        return 0
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Each lookup throws through !! when its id is absent from the layout.
        linLayout = findViewById<LinearLayout>(R.id.snr_top_view)!!
        recyclerView = findViewById<RecyclerView>(R.id.recycler_hot_top)!!
        contentTv = findViewById<LinearLayout>(R.id.home_ll_content)!!
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // This view's previous measured height (0 on the first pass) becomes the list height
        // before super measures, which requires a LinearLayout parent for the cast.
        val params = recyclerView.layoutParams as LinearLayout.LayoutParams
        params.height = measuredHeight
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Taken after super so contentHeight reflects the current header measurement.
        contentHeight = contentTv.measuredHeight
    }

    override fun onNestedPreScroll(
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        // 滑动该控件到底
        if (scrollY < contentHeight) {
            // Drags are clamped at the header height. For example, contentHeight 500, scrollY 480
            // and dy 60 give 20 scrolled and consumed, with 40 left for the child.
            if (scrollY + dy <= contentHeight) {
                scrollBy(0, dy)
                consumed[1] = dy
            }else if (scrollY + dy > contentHeight) {
                val consumedDistance = contentHeight - scrollY
                scrollBy(0, consumedDistance)
                consumed[1] = consumedDistance
            }
        }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Every change reaches the listener with the unmodified old and new offsets.
        if (onMScrollChangeListener != null) {
            onMScrollChangeListener!!.onMScrolled(l, t, oldl, oldt)
        }
    }

    interface OnMScrollChangeListener {
        fun onMScrolled(l: Int, t: Int, oldl: Int, oldt: Int)
    }
}
