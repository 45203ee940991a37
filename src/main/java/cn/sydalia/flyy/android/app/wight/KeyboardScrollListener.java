/*
 * Scrolls a root view so a focused view stays above the soft keyboard, and scrolls back when the
 * keyboard goes. After attach registers it as a global layout listener, every layout pass compares
 * the root height with the visible window frame; a gap above 100 px counts as the keyboard being
 * shown. The scroll offset is saved on the first such layout and restored on the first later
 * layout where the gap is gone. Nothing happens while the watched view lacks focus, and detach
 * must be called to unregister.
 */
package cn.sydalia.flyy.android.app.wight;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * keyboard 出现滚动到焦点，隐藏恢复到本来位置
 *  mLayoutListener = KeyboardScrollListener()
 *  mLayoutListener.attach(view, etCashInAmount)
 *   @Override
 *   protected fun onPause() {
 *   super.onPause()
 *   mLayoutListener.detach()
 *   }
 */
public class KeyboardScrollListener implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * One-element array holding the scroll offset captured when the keyboard first appeared; it is
     * reused across layouts until the keyboard hides.
     */
    private final int[] savedScrollY = {0};
    private boolean keyboardShown;
    private View rootView;
    private View focusedView;

    public void attach(View rootView, View focusedView) {
        this.rootView = rootView;
        this.focusedView = focusedView;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void detach() {
        if (rootView != null) rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }


    @Override
    public void onGlobalLayout() {
        if (rootView == null || focusedView == null) return;
        Rect visibleFrame = new Rect();
        rootView.getWindowVisibleDisplayFrame(visibleFrame);
        // Example: root height 2000 and visible bottom 1200 give 800, which is above 100, so the
        // keyboard counts as shown.
        int heightDiff = rootView.getHeight() - visibleFrame.bottom; // 被其他组件占据的高
        int currentScrollY = rootView.getScrollY();
        // Without focus the method does nothing, so keyboardShown and the saved offset keep their
        // values until focus returns.
        if (focusedView.isFocused()) {
            if (heightDiff > 100) { //软键盘出现
                int[] location = new int[2];
                // Only the first layout after the keyboard appears saves the offset, so later
                // scrollBy calls do not overwrite the position to return to.
                if (!keyboardShown) {
                    savedScrollY[0] = currentScrollY;
                    keyboardShown = true;
                }
                focusedView.getLocationInWindow(location);
                int viewBottom = location[1] + focusedView.getHeight();
                if (viewBottom > visibleFrame.bottom) {
                    // Scrolls just enough to put the view's bottom at the visible bottom: top 1100
                    // plus height 150 gives 1250, visible bottom 1200, so it scrolls 50.
                    rootView.scrollBy(0, location[1] + focusedView.getHeight() - visibleFrame.bottom);
                }
            }  else {
                //软键盘隐藏，恢复原来的滚动位置
                keyboardShown = false;
                if (savedScrollY[0] != currentScrollY) {
                    rootView.scrollTo(0, savedScrollY[0]);
                }
                // Re-reads the actual offset after restoring, so the saved value matches where the
                // root really sits.
                savedScrollY[0] = rootView.getScrollY();
            }
        }
    }
}
