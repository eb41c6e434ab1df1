/*
 * Grid list for the match cells that sets up its own three-column GridLayoutManager in each
 * constructor, so a layout file needs no layout manager attribute.
 */
package com.tickaroo.kicker.tv.livecenter.matches;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MatchesRecyclerView extends RecyclerView {
    private GridLayoutManager layoutManager;



    public MatchesRecyclerView(Context context) {
        super(context);
        init();
    }

    public MatchesRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MatchesRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        layoutManager = new GridLayoutManager(getContext(), 3);
        setLayoutManager(layoutManager);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        // Sets the column count back to 3 after every measure pass, undoing any other span count
        // set on the shared layout manager.
        layoutManager.setSpanCount(3);

    }
}
