/*
 * Item decoration that spaces out the conference rows and paints the divider drawable between
 * neighbouring visible rows, spanning the list's width inside its padding.
 */
package com.tickaroo.kicker.tv.livecenter.conference;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ConferenceDividerItem extends RecyclerView.ItemDecoration {

    private Drawable dividerDrawable;

    public ConferenceDividerItem(Drawable dividerDrawable) {
        this.dividerDrawable = dividerDrawable;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Each row reserves the divider height above and below it, so two neighbours sit two
        // heights apart; a 2 px divider gives a 4 px gap.
        outRect.top = dividerDrawable.getIntrinsicHeight();
        outRect.bottom = dividerDrawable.getIntrinsicHeight();
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int dividerLeft = parent.getPaddingLeft();
        int dividerRight = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        // The loop stops before the last child, so no divider follows the bottom visible row. Each
        // divider starts right under the child's bottom margin: a bottom of 100 with margin 0
        // draws it from 100 to 102.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int dividerTop = child.getBottom() + params.bottomMargin;
            int dividerBottom = dividerTop + dividerDrawable.getIntrinsicHeight();
            dividerDrawable.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom);
            dividerDrawable.draw(canvas);
        }
    }
}
