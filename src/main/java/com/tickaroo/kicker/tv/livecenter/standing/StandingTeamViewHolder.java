/*
 * Holds the views of one team row, looked up once when the holder is created. StandingAdapter and
 * StandingGroupAdapter then fill rank, name, games, goal difference, points, logo and live
 * indicator on every bind without searching the layout again.
 */
package com.tickaroo.kicker.tv.livecenter.standing;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kicker.tv.R;

public class StandingTeamViewHolder extends RecyclerView.ViewHolder {

  public TextView rankTextView;
  public TextView shortNameTextView;
  public TextView gamesCountTextView;
  public TextView differenceTextView;
  public TextView pointsTextView;
  public ImageView logoImageView;
  /**
   * Root of the row. StandingAdapter overrides its height, and both adapters alternate its
   * background between white and light grey.
   */
  public RelativeLayout standingRowRelativeLayout;
  /**
   * Visible for live entries. Otherwise it is invisible but still takes up its space.
   */
  public View indicatorView;

  public StandingTeamViewHolder(View itemView) {
    super(itemView);

    // bind views
    rankTextView = itemView.findViewById(R.id.rankTextView);
    shortNameTextView = itemView.findViewById(R.id.shortNameTextView);
    gamesCountTextView = itemView.findViewById(R.id.gamesCountTextView);
    differenceTextView = itemView.findViewById(R.id.differenceTextView);
    pointsTextView = itemView.findViewById(R.id.pointsTextView);
    logoImageView = itemView.findViewById(R.id.logoImageView);
    standingRowRelativeLayout = itemView.findViewById(R.id.standingRowRelativeLayout);
    indicatorView = itemView.findViewById(R.id.indicatorView);
  }
}
