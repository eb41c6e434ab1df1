/*
 * Holds a group section's header row, with the name text view looked up once so
 * StandingGroupAdapter can set the group name on each bind.
 */
package com.tickaroo.kicker.tv.livecenter.standing;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kicker.tv.R;

public class StandingGroupNameViewHolder extends RecyclerView.ViewHolder {

  public TextView sectionTextView;

  public StandingGroupNameViewHolder(View itemView) {
    super(itemView);

    // bind views
    sectionTextView = itemView.findViewById(R.id.sectionTextView);
  }
}
