/*
 * A DrawerLayout that forces an exact measure spec on both axes. Its constructors only pass their
 * arguments through.
 */
package it.altebex.pocketboy.utils.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.drawerlayout.widget.DrawerLayout;

public class CustomDrawerLayout extends DrawerLayout {

    public CustomDrawerLayout(Context context) {
        super(context);
    }

    public CustomDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomDrawerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(final int widthSpec, final int heightSpec) {
        // Each spec keeps its size but its mode becomes EXACTLY. For example, AT_MOST 1080 becomes
        // EXACTLY 1080, so the layout takes all the space offered.
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthSpec), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightSpec), MeasureSpec.EXACTLY)
        );
    }
}
