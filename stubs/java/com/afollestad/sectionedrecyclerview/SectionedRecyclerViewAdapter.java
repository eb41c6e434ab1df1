// Stand-in for the sectioned RecyclerView adapter library: no registry serves a version with this API on AndroidX.
// Written from its one caller (StandingGroupAdapter): each section is a header row (view type -2) followed by its
// items; positions are mapped to (section, relative position) before the subclass binds them.
package com.afollestad.sectionedrecyclerview;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class SectionedRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

  protected static final int VIEW_TYPE_HEADER = -2;
  protected static final int VIEW_TYPE_ITEM = -1;

  public abstract int getSectionCount();

  public abstract int getItemCount(int section);

  public abstract void onBindHeaderViewHolder(VH holder, int section);

  public abstract void onBindViewHolder(VH holder, int section, int relativePosition, int absolutePosition);

  @Override
  public final int getItemCount() {
    int count = 0;
    for (int section = 0; section < getSectionCount(); section++) {
      count += getItemCount(section) + 1;
    }
    return count;
  }

  @Override
  public int getItemViewType(int position) {
    return locate(position)[1] < 0 ? VIEW_TYPE_HEADER : VIEW_TYPE_ITEM;
  }

  @Override
  public final void onBindViewHolder(VH holder, int position) {
    int[] sectionAndRelative = locate(position);
    if (sectionAndRelative[1] < 0) {
      onBindHeaderViewHolder(holder, sectionAndRelative[0]);
    } else {
      onBindViewHolder(holder, sectionAndRelative[0], sectionAndRelative[1], position);
    }
  }

  @Override
  public final void onBindViewHolder(VH holder, int position, List<Object> payloads) {
    onBindViewHolder(holder, position);
  }

  /** Section of the position, and its position inside the section (-1 for the section's header). */
  private int[] locate(int position) {
    int start = 0;
    for (int section = 0; section < getSectionCount(); section++) {
      int rows = getItemCount(section) + 1;
      if (position < start + rows) {
        return new int[]{section, position - start - 1};
      }
      start += rows;
    }
    throw new IndexOutOfBoundsException("No row at " + position);
  }
}
