/*
 * Adapts AbsListItemAdapterDelegate to screen items. The library's protected onBindViewHolder is
 * routed to the public bindViewHolder. A bigLayout flag with a getter and setter lets subclasses
 * choose between the small and the big binding.
 */
package com.tickaroo.kickerlib.uiv6.core.adapter.delegates;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem;

import java.util.List;

/**
 * Java base of {@link AdListItemAdapterDelegate}. The payloads are declared as a Java List, so a Kotlin delegate can
 * override the bind methods with List or MutableList of Any or Any?.
 */
public abstract class ScreenItemAdapterDelegate<I extends IUiScreenItem, VH extends RecyclerView.ViewHolder>
        extends AbsListItemAdapterDelegate<I, IUiScreenItem, VH> {

    /** Entweder Big oder Small Layout wird benutzt */
    private boolean bigLayout = false;

    protected boolean isBigLayout() {
        return bigLayout;
    }

    /**
     * The flag is false until a subclass sets it. This setter only stores it.
     */
    protected void setBigLayout(boolean bigLayout) {
        this.bigLayout = bigLayout;
    }

    @Override
    protected void onBindViewHolder(I item, VH viewHolder, List<Object> payloads) {
        // Forwards the call unchanged, so subclasses implement bindViewHolder rather than the
        // library hook.
        bindViewHolder(item, viewHolder, payloads);
    }

    public abstract void bindViewHolder(I item, VH viewHolder, List<Object> payloads);

    public abstract void onBindViewHolderForSmallLayout(I item, VH viewHolder, List<Object> payloads);

    /**
     * The default of false makes every item use the small-layout binding.
     */
    public boolean onBindViewHolderForBigLayout(I item, VH viewHolder, List<Object> payloads) {
        return false;
    }
}
