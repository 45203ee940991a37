package cn.sydalia.flyy.android.app.wight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Tab strip whose bottom corners stay rounded when its colour changes: setBackgroundColor paints
 * a rounded shape instead of a plain colour.
 */
public class CornerView extends LinearLayout {
    private final float radius;

    public CornerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The radius is 12 dp in px, and it must be set before setBackgroundColor below, which
        // reads it.
        radius = 12 * getResources().getDisplayMetrics().density;
        Drawable background = getBackground();
        // A plain colour from the layout is kept; any other background is replaced by a
        // transparent shape.
        setBackgroundColor(background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : Color.TRANSPARENT);
    }

    @Override
    public void setBackgroundColor(int color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        // Radii are listed in pairs for top-left, top-right, bottom-right and bottom-left, so only
        // the bottom corners are rounded.
        shape.setCornerRadii(new float[]{0, 0, 0, 0, radius, radius, radius, radius});
        setBackground(shape);
    }
}
