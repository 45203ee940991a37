/*
 * Scrolls a header layout (rel_tab_top) out of view first, then passes further scrolling to an
 * inner RecyclerView (rv_product_top). onMeasure makes the RecyclerView as tall as this view and
 * stores the header height as scrollLimit. onNestedPreScroll and fling both use scrollLimit to
 * split movement between this view and the RecyclerView. onMeasure depends on the views looked up
 * in onFinishInflate. Every scroll change is forwarded to an optional listener.
 */
package cn.sydalia.flyy.android.app.wight

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import cn.sydalia.flyy.android.R
import cn.sydalia.flyy.android.app.utils.FlingPhysics

class MyTabScrollView : NestedScrollView {

    /**
     * Kept for the FlingPhysics conversions in fling.
     */
    lateinit var mContext: Context
    lateinit var recyclerView: RecyclerView
    lateinit var contentTv: RelativeLayout
    var onMScrollChangeListener: OnMScrollChangeListener? = null

    /**
     * Stays 0 until the first measure pass, so before that pre-scroll and fling do nothing.
     */
    private var scrollLimit = 0

    constructor(context: Context) : super(context) {
        this.mContext = context
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.mContext = context
    }


    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        this.mContext = context
    }

    fun setOnMyScrollListener(listener: OnMScrollChangeListener?) {
        onMScrollChangeListener = listener
    }

    override fun fling(velocityY: Int) {
        //计算指定速度的fling最远距离
        val distance: Double = FlingPhysics.getFlingDistance(mContext, velocityY)
        // At or past the limit, no fling is started here. Example: limit 300, scrollY 100,
        // distance 500 gives this view 200 and the RecyclerView the remaining 300.
        if (scrollY < scrollLimit) {
            // Negative velocities, and flings that stop at or before the limit, go entirely to
            // this view.
            if (velocityY < 0 || scrollY + distance <= scrollLimit) {
                super.fling(velocityY)
            } else if (scrollY + distance > scrollLimit) {
                //计算scrollView部分滑动完后，内部RecyclerView的剩余滑动速度
                val scrollViewDel = (scrollLimit - scrollY).toDouble()
                val scrollViewV =
                    FlingPhysics.getVelocityFromDistance(mContext, scrollViewDel)
                // The converted velocity takes its direction from the sign of velocityY.
                if (velocityY > 0) super.fling(
                    scrollViewV
                ) else super.fling(-scrollViewV)
                //计算RecyclerView剩余滑动速度
                val recyclerViewDel = distance - scrollViewDel
                val recyclerViewV =
                    FlingPhysics.getVelocityFromDistance(mContext, recyclerViewDel)
                if (velocityY > 0) recyclerView.fling(
                    0,
                    recyclerViewV
                ) else recyclerView.fling(
                    0,
                    -recyclerViewV
                )
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Both views must exist in the inflated children, or this throws.
        recyclerView = findViewById<RecyclerView>(R.id.rv_product_top)!!
        contentTv = findViewById<RelativeLayout>(R.id.rel_tab_top)!!
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        //让RecyclerView的高度等于scrollView的高度
        val layoutParams =
            recyclerView.layoutParams as LinearLayout.LayoutParams
        // This is read before super.onMeasure, so it is the previous pass's height, which is 0 on
        // the first pass.
        layoutParams.height = this.getMeasuredHeight()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Read after super.onMeasure so the header's measured height is current.
        scrollLimit = contentTv.getMeasuredHeight()
    }

    override fun onNestedPreScroll(
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        // Example: limit 300, scrollY 250, dy 80 scrolls this view by 50 and marks 50 consumed,
        // which leaves 30 for the child.
        if (scrollY < scrollLimit) {
            if (scrollY + dy <= scrollLimit) {
                this.scrollBy(0, dy)
                consumed[1] = dy
            } else if (scrollY + dy > scrollLimit) {
                val scrollDel = scrollLimit - scrollY
                this.scrollBy(0, scrollDel)
                consumed[1] = scrollDel
            }
        }
    }

    /**
     * Returning 0 keeps focus changes from auto-scrolling this view.
     */
    override fun computeScrollDeltaToGetChildRectOnScreen(rect: Rect?): Int {
        return 0
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        if (null != onMScrollChangeListener) {
            onMScrollChangeListener!!.onScrollChanged2(l, t, oldl, oldt)
        }
    }

    interface OnMScrollChangeListener {
        fun onScrollChanged2(l: Int, t: Int, oldl: Int, oldt: Int)
    }
}
