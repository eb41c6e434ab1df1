/*
 * Renders group standings as sections: a header with the group name, followed by one team row per
 * entry, using the sectioned adapter's header and item callbacks. StandingFragment passes the
 * groups for the current page through setEntries and then calls notifyDataSetChanged. Headers and
 * team rows share one delay counter, so all of them slide in one after another in bind order. Team
 * rows get the same text, goal difference, striping and live colouring as in StandingAdapter, but
 * their height is left to the layout.
 */
package com.tickaroo.kicker.tv.livecenter.standing;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.sectionedrecyclerview.SectionedRecyclerViewAdapter;
import com.squareup.picasso.Picasso;
import com.tickaroo.kicker.tv.R;
import com.tickaroo.kicker.tv.model.Group;
import com.tickaroo.kickerlib.core.model.league.KikTableEntry;

import java.util.ArrayList;
import java.util.List;

public class StandingGroupAdapter extends SectionedRecyclerViewAdapter<RecyclerView.ViewHolder> {

  /**
   * One Group per section. The section index passed in by the sectioned adapter is used directly
   * as an index into this list.
   */
  private List<Group> groups;

  private Context context;

  /**
   * Shared by header and team binds. Each bind adds 200 ms, and setEntries resets it to 0.
   */
  private int slideInAnimationOffset;

  public StandingGroupAdapter(Context context) {
    this.context = context;
    groups = new ArrayList<>();
    slideInAnimationOffset = 0;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // -2 is the header view type
    if (viewType == -2) {
      View standingGroupNameView = LayoutInflater.from(context).inflate(R.layout.row_standing_group_name, parent, false);
      return new StandingGroupNameViewHolder(standingGroupNameView);
    }

    // Every view type other than the header gets a team row, using the same layout as
    // StandingAdapter.
    View standingEntryView = LayoutInflater.from(context).inflate(R.layout.row_standing_team, parent, false);
    return new StandingTeamViewHolder(standingEntryView);
  }

  @Override
  public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int section) {
    StandingGroupNameViewHolder standingGroupNameViewHolder = (StandingGroupNameViewHolder) holder;
    standingGroupNameViewHolder.itemView.setVisibility(View.VISIBLE);

    // group name
    String groupName = groups.get(section).getGroupName();
    standingGroupNameViewHolder.sectionTextView.setText(groupName);

    setSlideInAnimation(standingGroupNameViewHolder.itemView);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int section, int relativePosition, int absolutePosition) {
    StandingTeamViewHolder standingTeamViewHolder = (StandingTeamViewHolder) holder;
    standingTeamViewHolder.itemView.setVisibility(View.VISIBLE);

    // relativePosition counts within the section, so the first team of each group is index 0 of
    // that group's team list.
    KikTableEntry kikTableEntry = (KikTableEntry) groups.get(section).getTeams().get(relativePosition);

    // Loads getIcon rather than getIconBig. fit() makes Picasso wait until the ImageView is
    // measured and then resize the image to its bounds.
    Picasso
        .with(context)
        .load("http://media.example" + kikTableEntry.getIcon())
        .fit()
        .into(standingTeamViewHolder.logoImageView);

    standingTeamViewHolder.rankTextView.setText(kikTableEntry.getRank());
    standingTeamViewHolder.gamesCountTextView.setText(kikTableEntry.getGames());
    standingTeamViewHolder.pointsTextView.setText(kikTableEntry.getPoints());
    standingTeamViewHolder.shortNameTextView.setText(kikTableEntry.getShortName());

    // Works as in StandingAdapter: unparsable goal strings leave 0. For example, 7 for and 3
    // against gives "+4".
    int difference = 0;
    try {
      difference = Integer.parseInt(kikTableEntry.getGoalsFor()) - Integer.parseInt(kikTableEntry.getGoalsAgainst());
    } catch (Exception ignored) {

    }
    if (difference > 0) {
      standingTeamViewHolder.differenceTextView.setText("+" + difference);
    } else {
      standingTeamViewHolder.differenceTextView.setText("" + difference);
    }

    // Striping uses relativePosition, so every group starts with a white row whatever colour the
    // previous group ended on.
    if (relativePosition % 2 == 0) {
      standingTeamViewHolder.standingRowRelativeLayout.setBackgroundColor(Color.WHITE);
    } else {
      standingTeamViewHolder.standingRowRelativeLayout.setBackgroundColor(Color.LTGRAY);
    }

    // Both branches reset every colour and the indicator, because recycled holders keep whatever
    // an earlier bind set.
    if (kikTableEntry.isLive()) {
      // make item red
      standingTeamViewHolder.indicatorView.setVisibility(View.VISIBLE);
      standingTeamViewHolder.rankTextView.setTextColor(ContextCompat.getColor(context, R.color.kicker_red));
      standingTeamViewHolder.shortNameTextView.setTextColor(ContextCompat.getColor(context, R.color.kicker_red));
      standingTeamViewHolder.differenceTextView.setTextColor(ContextCompat.getColor(context, R.color.kicker_red));
      standingTeamViewHolder.gamesCountTextView.setTextColor(ContextCompat.getColor(context, R.color.kicker_red));
      standingTeamViewHolder.pointsTextView.setTextColor(ContextCompat.getColor(context, R.color.kicker_red));
    } else {
      // make item black
      standingTeamViewHolder.indicatorView.setVisibility(View.INVISIBLE);
      standingTeamViewHolder.rankTextView.setTextColor(ContextCompat.getColor(context, R.color.black));
      standingTeamViewHolder.shortNameTextView.setTextColor(ContextCompat.getColor(context, R.color.black));
      standingTeamViewHolder.differenceTextView.setTextColor(ContextCompat.getColor(context, R.color.black));
      standingTeamViewHolder.gamesCountTextView.setTextColor(ContextCompat.getColor(context, R.color.black));
      standingTeamViewHolder.pointsTextView.setTextColor(ContextCompat.getColor(context, R.color.black));
    }

    setSlideInAnimation(standingTeamViewHolder.itemView);
  }

  /**
   * One section per group. Two groups of four teams produce 2 header rows plus 8 team rows.
   */
  @Override
  public int getSectionCount() {
    return groups.size();
  }

  @Override
  public int getItemCount(int section) {
    return groups.get(section).getTeams().size();
  }

  private void setSlideInAnimation(View view) {
    slideInAnimationOffset += 200;

    Animation slideInAnimation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
    slideInAnimation.setDuration(500);
    slideInAnimation.setStartOffset(slideInAnimationOffset);
    view.startAnimation(slideInAnimation);
  }

  /**
   * Keeps the list without copying it and does not refresh. The fragment passes a subList view of
   * its groups and then notifies.
   */
  public void setEntries(List<Group> groups) {
    slideInAnimationOffset = 0;
    this.groups = groups;
  }
}
