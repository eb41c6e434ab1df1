/*
 * Adapter for one video page that takes its rows ready-made from the fragment and shows them
 * through the given delegates manager. getListItemsFromModel returns null because the rows are set
 * in the constructor, not derived from a model.
 */
package com.tickaroo.kickerlib.videocenter.list;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdapter;
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.List;

public class KikVideoListAdapter extends KikBaseRecyclerAdapter<Object, IUiScreenItem> {

    public KikVideoListAdapter(Injector injector, List<IUiScreenItem> items, AdapterDelegatesManager<List<IUiScreenItem>> adapterDelegatesManager) {
        super(injector, adapterDelegatesManager);
        this.items = items;
    }

    @Override
    protected List<IUiScreenItem> getListItemsFromModel() {
        return null;
    }
}
