/*
 * getItemOffsets reserves a gap after each item and onDraw paints that same gap. Both choose its
 * side from the orientation passed in, where any value other than HORIZONTAL is treated as
 * vertical.
 */
package cn.sydalia.flyy.android.app.wight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider of spacePx between neighbouring items, painted in the given colour. Orientation is
 * RecyclerView.HORIZONTAL (gap to the right of each item) or VERTICAL (gap below); the last item
 * gets none.
 */
public class CustomDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int space;
    private final Paint paint = new Paint();

    public CustomDividerItemDecoration(Context context, int orientation, int spacePx, @ColorRes int colour) {
        this.orientation = orientation;
        this.space = spacePx;
        // The colour resource is resolved once here; the same Paint is reused for every draw.
        paint.setColor(ContextCompat.getColor(context, colour));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION covers views being removed. The second test spares the last adapter item:
        // with 5 items, position 4 gets no gap.
        if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
            return;
        }
        if (orientation == RecyclerView.HORIZONTAL) {
            outRect.right = space;
        } else {
            outRect.bottom = space;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Painting runs from child 0 to childCount - 2 in on-screen order, not by adapter
        // position. onDraw paints under the items.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            if (orientation == RecyclerView.HORIZONTAL) {
                // A strip space pixels wide to the right of the child, spanning its full height.
                canvas.drawRect(child.getRight(), child.getTop(), child.getRight() + space, child.getBottom(), paint);
            } else {
                // A strip space pixels tall below the child, spanning its width.
                canvas.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + space, paint);
            }
        }
    }
}
