/*
 * RecyclerView adapter that passes view types, holder creation and binding to an
 * AdapterDelegatesManager, always together with the current items. setModel is the one entry point
 * for data: it stores the model, lets the subclass build items from it and redraws every row.
 */
package com.tickaroo.kickerlib.core.adapter.recyclerview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.List;

/**
 * A list of items {@code I}, shown through the delegates of the manager. With a model {@code M} set, the items are
 * the ones {@link #getListItemsFromModel()} builds from it.
 */
public abstract class KikBaseRecyclerAdapter<M, I> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected final Injector injector;
    protected final AdapterDelegatesManager<List<I>> delegatesManager;
    protected List<I> items;
    protected M model;

    public KikBaseRecyclerAdapter(Injector injector, AdapterDelegatesManager<List<I>> delegatesManager) {
        this.injector = injector;
        this.delegatesManager = delegatesManager;
    }

    protected abstract List<I> getListItemsFromModel();

    public void setModel(M model) {
        this.model = model;
        // getListItemsFromModel reads the model field, so the field is set first. The result
        // replaces items and may be null.
        items = getListItemsFromModel();
        // A full refresh: every row is rebound, without per-item animations.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Before the first setModel, or when the subclass returns null, the list shows no rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The manager picks the first delegate that accepts the item at this position. The
        // returned type then selects that same delegate again in onCreateViewHolder.
        return delegatesManager.getItemViewType(items, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        delegatesManager.onBindViewHolder(items, position, holder);
    }
}
