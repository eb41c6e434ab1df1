/*
 * Renders one page of a league table as team rows of a fixed height that slide in from the left
 * one after another. StandingFragment passes a page in through setRowHeight and setEntries and
 * then calls notifyDataSetChanged, because neither setter refreshes the list itself. Each bind
 * fills in rank, games, points, short name, goal difference and logo. It also colours the row by
 * position and live state, and starts a slide-in whose delay keeps growing until the next
 * setEntries resets it.
 */
package com.tickaroo.kicker.tv.livecenter.standing;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.tickaroo.kicker.tv.R;
import com.tickaroo.kickerlib.core.model.league.KikTableEntry;

import java.util.ArrayList;
import java.util.List;

public class StandingAdapter extends RecyclerView.Adapter<StandingTeamViewHolder> {

  private List<KikTableEntry> entries;

  private Context context;

  /**
   * Start delay in milliseconds for the next row's slide-in. It grows by 200 on each bind and goes
   * back to 0 in setEntries.
   */
  private int slideInAnimationOffset;
  /**
   * Pixel height forced on every row. It stays 0 until setRowHeight is called, so rows bound
   * before that are laid out with zero height.
   */
  private int rowHeight;

  public StandingAdapter(Context context) {
    this.context = context;
    entries = new ArrayList<>();
    slideInAnimationOffset = 0;
    rowHeight = 0;
  }

  @NonNull
  @Override
  public StandingTeamViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(context).inflate(R.layout.row_standing_team, parent, false);
    return new StandingTeamViewHolder(v);
  }

  @Override
  public void onBindViewHolder(@NonNull StandingTeamViewHolder holder, int position) {
    // row height
    holder.standingRowRelativeLayout.getLayoutParams().height = rowHeight;
    // Changing the layout params does not re-measure the view on its own, so requestLayout is
    // needed to apply the new height. For example, a 900 px list showing 9 rows per page gives 100
    // px rows.
    holder.standingRowRelativeLayout.requestLayout();

    KikTableEntry kikTableEntry = entries.get(position);

    Picasso
        .with(context)
        .load("http://media.example" + kikTableEntry.getIconBig())
        .into(holder.logoImageView);

    holder.rankTextView.setText(kikTableEntry.getRank());
    holder.gamesCountTextView.setText(kikTableEntry.getGames());
    holder.pointsTextView.setText(kikTableEntry.getPoints());
    holder.shortNameTextView.setText(kikTableEntry.getShortName());

    // If either goal string is not a number, parseInt throws, the exception is caught and the
    // difference stays 0.
    int difference = 0;
    try {
      difference =
          Integer.parseInt(kikTableEntry.getGoalsFor())
              - Integer.parseInt(kikTableEntry.getGoalsAgainst());
    } catch (Exception ignored) {

    }
    // Only a positive value gets an explicit plus. For example, 45 for and 30 against shows "+15",
    // a tie shows "0", and 20 for and 25 against shows "-5", with the minus coming from the number
    // itself.
    if (difference > 0) {
      holder.differenceTextView.setText("+" + difference);
    } else {
      holder.differenceTextView.setText("" + difference);
    }

    // Positions count from the first entry of the current page, so the white and light grey
    // stripes start again with white on every page.
    if (position % 2 == 0) {
      holder.standingRowRelativeLayout.setBackgroundColor(Color.WHITE);
    } else {
      holder.standingRowRelativeLayout.setBackgroundColor(Color.LTGRAY);
    }

    // Both branches set every colour and the indicator visibility, because a recycled holder keeps
    // whatever an earlier bind set. INVISIBLE keeps the indicator's space so the row layout does
    // not shift.
    if (kikTableEntry.isLive()) {
      // make item red
      holder.indicatorView.setVisibility(View.VISIBLE);
      holder.rankTextView.setTextColor(ContextCompat.getColor(context, R.color.kicker_red));
      holder.shortNameTextView.setTextColor(ContextCompat.getColor(context, R.color.kicker_red));
      holder.differenceTextView.setTextColor(ContextCompat.getColor(context, R.color.kicker_red));
      holder.gamesCountTextView.setTextColor(ContextCompat.getColor(context, R.color.kicker_red));
      holder.pointsTextView.setTextColor(ContextCompat.getColor(context, R.color.kicker_red));
    } else {
      // make item black
      holder.indicatorView.setVisibility(View.INVISIBLE);
      holder.rankTextView.setTextColor(ContextCompat.getColor(context, R.color.black));
      holder.shortNameTextView.setTextColor(ContextCompat.getColor(context, R.color.black));
      holder.differenceTextView.setTextColor(ContextCompat.getColor(context, R.color.black));
      holder.gamesCountTextView.setTextColor(ContextCompat.getColor(context, R.color.black));
      holder.pointsTextView.setTextColor(ContextCompat.getColor(context, R.color.black));
    }

    setSlideInAnimation(holder.itemView);
  }

  @Override
  public int getItemCount() {
    return entries.size();
  }

  /**
   * Keeps the given list without copying it and does not notify. The caller must call
   * notifyDataSetChanged. Resetting the offset makes the new page's first row start after 200 ms.
   */
  public void setEntries(List<KikTableEntry> entries) {
    slideInAnimationOffset = 0;
    this.entries = entries;
  }

  /**
   * The n-th bind since the last setEntries starts after n × 200 ms and then slides for 500 ms.
   * For example, the fifth row waits 1000 ms.
   */
  private void setSlideInAnimation(View view) {
    slideInAnimationOffset += 200;

    Animation slideInAnimation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
    slideInAnimation.setDuration(500);
    slideInAnimation.setStartOffset(slideInAnimationOffset);
    view.startAnimation(slideInAnimation);
  }

  public void setRowHeight(int rowHeight) {
    this.rowHeight = rowHeight;
  }
}
