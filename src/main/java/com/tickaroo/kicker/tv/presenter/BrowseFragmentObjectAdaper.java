package com.tickaroo.kicker.tv.presenter;

import androidx.leanback.widget.ObjectAdapter;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * ObjectAdapter backed by an ArrayList. Every mutation changes mItems first and only then notifies
 * observers with the matching range, so observers never see a count that disagrees with size().
 */
public class BrowseFragmentObjectAdaper extends ObjectAdapter {
    private ArrayList<Object> mItems = new ArrayList<Object>();

    /**
     * Constructs an BrowseFragmentObjectAdaper with the supplied Presenter.
     * Note that all items will be of the same type. To have more than one type of object in the
     * Adapter, use {@link #BrowseFragmentObjectAdaper(PresenterSelector)} instead,
     * supplying a {@link PresenterSelector} which maps the objects to a Presenter.
     *
     * @param presenter The Presenter used to create views for this Adapter.
     */
    public BrowseFragmentObjectAdaper(Presenter presenter) {
        super(presenter);
    }

    /**
     * Constructs an BrowseFragmentObjectAdaper with the supplied PresenterSelector.
     *
     * @param presenterSelector The PresenterSelector that will determine the Presenter to use
     *                          for each item.
     */
    public BrowseFragmentObjectAdaper(PresenterSelector presenterSelector) {
        super(presenterSelector);
    }

    /**
     * Constructs an BrowseFragmentObjectAdaper.  If this constructor is used, then a
     * PresenterSelector must be supplied during construction of individual rows.  This allows
     * multiple types of rows that use different PresenterSelectors.
     */
    public BrowseFragmentObjectAdaper() {
        super();
    }

    @Override
    public int size() {
        return mItems.size();
    }

    @Override
    public Object get(int index) {
        return mItems.get(index);
    }

    /**
     * Returns index of item.
     * Calling this method on large content is not recommended because
     * it performs a linear search.
     *
     * @param item The item to find the index of.
     * @return Index of item.
     */
    public int indexOf(Object item) {
        return mItems.indexOf(item);
    }

    /**
     * Notifies observers that the given range of items has changed.
     */
    public void notifyArrayItemRangeChanged(int positionStart, int itemCount) {
        notifyItemRangeChanged(positionStart, itemCount);
    }

    /**
     * Adds an item to the Adapter.
     *
     * @param item The item to add.
     */
    public void add(Object item) {
        // Appends at the end, so the inserted range starts at the old size.
        add(mItems.size(), item);
    }

    /**
     * Adds an item to this adapter's internal data structure at the given
     * position and notifies any observers of the change.
     *
     * @param index Index of the item to add at.
     * @param item  The item to add.
     */
    public void add(int index, Object item) {
        mItems.add(index, item);
        notifyItemRangeInserted(index, 1);
    }

    /**
     * Adds the specified Collection of items to the internal data structure
     * of this adapter at the given position and notifies any
     * observers of the change.
     */
    public void addAll(int index, Collection items) {
        int itemsAdded = items.size();
        // An empty collection returns early, so observers never receive a zero-length insert.
        if (itemsAdded == 0) {
            return;
        }

        mItems.addAll(index, items);
        notifyItemRangeInserted(index, itemsAdded);
    }

    /**
     * Replaces all the items in this adapter with the given collection items
     * and notifies observers that the whole data set has changed.
     * An empty collection leaves the adapter unchanged.
     */
    public void replaceAll(Collection items) {
        if (items.size() == 0) {
            return;
        }

        mItems.clear();
        mItems.addAll(0, items);
        // Sends a full change rather than a range, since the old and new sizes may differ.
        notifyChanged();
    }

    /**
     * Removes an item from the Adapter.
     *
     * @return True if item is found and hence removed.
     */
    public boolean remove(Object item) {
        // Only the first item equal by equals() is removed.
        int index = mItems.indexOf(item);
        if (index >= 0) {
            mItems.remove(index);
            notifyItemRangeRemoved(index, 1);
        }
        return index >= 0;
    }

    /**
     * @param index Index where the item will be replaced.
     * @param item  New value.
     */
    public void replace(int index, Object item) {
        // Throws for an index that is not already occupied; this never grows the list.
        mItems.set(index, item);
        notifyItemRangeChanged(index, 1);
    }

    /**
     * Removes items from this adapter's internal data
     * structure starting at the given position and notifying any observers of the change.
     *
     * @param positionToRemove Start position of items to remove.
     * @param itemCount        Number of items to remove.
     * @return int Actual number of items removed from array.
     */
    public int removeItems(int positionToRemove, int itemCount) {
        // Clamps the count to the items left after the start. Example: with 10 items, start 8 and
        // count 5, 2 are removed. A start at or past the end gives 0, with no notification.
        int remove = Math.min(itemCount, mItems.size() - positionToRemove);
        if (remove <= 0) {
            return 0;
        }

        for (int i = 0; i < remove; i++) {
            // The same index is removed repeatedly because each removal shifts the following items
            // left.
            mItems.remove(positionToRemove);
        }
        notifyItemRangeRemoved(positionToRemove, remove);
        return remove;
    }

    /**
     * Removes all items from this adapter's internal data
     * structure notifying any observers of the change.
     */
    public void clear() {
        // The size is read before clearing so the removed range can still be reported.
        int size = mItems.size();
        if (size == 0) {
            return;
        }

        mItems.clear();
        notifyItemRangeRemoved(0, size);
    }

    /**
     * Returns an unmodifiable list of the items contained in the adapter.
     */
    public <E> List<E> unmodifiableList() {
        // Unchecked cast: the caller picks E, and a wrong type fails only when an element is read.
        // The result is a view that follows later changes to the adapter.
        return Collections.unmodifiableList((List<E>) mItems);
    }
}
