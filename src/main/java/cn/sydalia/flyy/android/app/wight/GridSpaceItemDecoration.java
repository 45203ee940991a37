package cn.sydalia.flyy.android.app.wight;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps for a grid of spanCount columns: spacing between columns and below each row, edgeSpacing at
 * the left and right edges; every column keeps the same width.
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacing;
    private final int edgeSpacing;

    public GridSpaceItemDecoration(int spanCount, int spacing, int edgeSpacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.edgeSpacing = edgeSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // This assumes every item takes exactly one column.
        int column = position % spanCount;
        // Each column takes an equal share of the row's gaps: two edges plus (spanCount - 1) spacings.
        int share = (2 * edgeSpacing + (spanCount - 1) * spacing) / spanCount;
        // Example: 3 columns, spacing 10 and edge 20 give a share of (40+20)/3 = 20. The
        // left/right pairs are 20/0, 10/10 and 0/20, so the inner gaps are 10. A share that does
        // not divide evenly is truncated.
        outRect.left = edgeSpacing + column * (spacing - share);
        outRect.right = share - outRect.left;
        outRect.bottom = spacing;
    }
}
