/*
 * Adapts a list of matches into list rows showing both team icons and tokens, two progress bars
 * for game time, and a centre area that depends on the match state. getView reuses recycled rows
 * through a ViewHolder kept in the view tag and fills the parts common to every state. It then
 * sets the progress bars from the current minute and period. Finally it hands off to one of four
 * display methods, chosen by the match state. Those methods own the score texts, their colour, and
 * the visibility and text of the day field.
 */
package com.tickaroo.kicker.tv.presenter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.tickaroo.kicker.tv.R;
import com.tickaroo.kicker.tv.model.Tags;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.utils.date.KikDateUtils;

import java.text.ParseException;
import java.util.List;

public class LiveDocumentMatchAdapter extends BaseAdapter {

    private Context context;

    /**
     * Kept by reference, not copied; getCount, getItem and getView read it on every call.
     */
    private List<KikMatch> matchList;

    /**
     * Caches the row's child views so that recycled rows skip repeated findViewById lookups.
     */
    public class ViewHolder {

        public ImageView homeTeamImageView;
        public ImageView guestTeamImageView;

        public TextView goalTextView;
        public TextView gameDayTextView;
        public TextView separatorTextView;
        public TextView homeTeamTokenTextView;
        public TextView guestTeamTokenTextView;
        public TextView scoreHomeTeamTextView;
        public TextView scoreGuestTeamTextView;

        public ProgressBar firstHalfProgressbar;
        public ProgressBar secondHalfProgressbar;



    }

    public LiveDocumentMatchAdapter(Context context, List<KikMatch> matchList) {
        this.context = context;
        this.matchList = matchList;
    }

    @Override
    public int getCount() {
        return matchList.size();
    }

    @Override
    public Object getItem(int position) {
        return matchList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final KikMatch match = matchList.get(position);
        ViewHolder viewHolder;

        View rowView = convertView;
        // A null convertView means no recycled row is available, so a new one is inflated and its
        // views are looked up once.
        if (rowView == null) {
            viewHolder = new ViewHolder();
            rowView = LayoutInflater.from(context).inflate(R.layout.fragment_match, parent, false);

            viewHolder.homeTeamImageView = (ImageView) rowView.findViewById(R.id.homeTeamImageView);
            viewHolder.guestTeamImageView = (ImageView) rowView.findViewById(R.id.guestTeamImageView);

            viewHolder.goalTextView = (TextView) rowView.findViewById(R.id.goalTextView);
            viewHolder.gameDayTextView = (TextView) rowView.findViewById(R.id.gameDayTextView);
            viewHolder.separatorTextView = (TextView) rowView.findViewById(R.id.separatorTextView);
            viewHolder.homeTeamTokenTextView = (TextView) rowView.findViewById(R.id.homeTeamTokenTextView);
            viewHolder.guestTeamTokenTextView = (TextView) rowView.findViewById(R.id.guestTeamTokenTextView);
            viewHolder.scoreHomeTeamTextView = (TextView) rowView.findViewById(R.id.scoreHomeTeamTextView);
            viewHolder.scoreGuestTeamTextView = (TextView) rowView.findViewById(R.id.scoreGuestTeamTextView);
            viewHolder.firstHalfProgressbar = (ProgressBar) rowView.findViewById(R.id.firstHalfProgressBar);
            viewHolder.secondHalfProgressbar = (ProgressBar) rowView.findViewById(R.id.secondHalfProgressBar);

            rowView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) rowView.getTag();
        }

        // A team icon with a relative path gets the media base prefixed; the guest icon goes
        // through the same steps.
        String imageUrl = match.getHomeTeam().getIconBig();
        if (!imageUrl.startsWith("http")) {
            imageUrl = Tags.MEDIA_URL + imageUrl;
        }
        Picasso.with(context).load(imageUrl).into(viewHolder.homeTeamImageView);

        imageUrl = match.getGuestTeam().getIconBig();
        if (!imageUrl.startsWith("http")) {
            imageUrl = Tags.MEDIA_URL + imageUrl;
        }
        Picasso.with(context).load(imageUrl).into(viewHolder.guestTeamImageView);

        viewHolder.homeTeamTokenTextView.setText(match.getHomeTeam().getToken());
        viewHolder.guestTeamTokenTextView.setText(match.getGuestTeam().getToken());

        // the progress bars are driven by the current minute; unparsable values count as 0
        int min = 0;
        try {
            min = Integer.parseInt(match.getCurrentMinute());
        } catch (Exception e) {
        }

        // Periods up to 4 map onto two 45-minute halves; periods 5 and above are overtime and map
        // onto two 15-minute halves.
        if (match.getCurrentPeriod() <= 4) {
            if (min <= 45) {
                // Integer percentage of the first half: for example, minute 30 gives 3000 / 45 =
                // 66.
                viewHolder.firstHalfProgressbar.setProgress(min * 100 / 45);
                viewHolder.secondHalfProgressbar.setProgress(0);
            } else {
                viewHolder.firstHalfProgressbar.setProgress(100);
                // Past minute 45 the first bar is full and the second counts from minute 45: for
                // example, minute 60 gives 15 * 100 / 45 = 33.
                int secondHalfProzentage = (min - 45) * 100 / 45;
                viewHolder.secondHalfProgressbar.setProgress(secondHalfProzentage);
            }
        } else if (match.getCurrentPeriod() >= 5) {
            // overtime periods: -90 to get the minute within overtime
            int overtime = min - 90;
            // For example, minute 100 gives overtime 10 and a first bar of 10 * 100 / 15 = 66.
            if (overtime <= 15) {
                // first overtime half as a percentage of its 15 minutes
                viewHolder.firstHalfProgressbar.setProgress((overtime) * 100 / 15);
                viewHolder.secondHalfProgressbar.setProgress(0);
            } else {
                // second overtime half
                viewHolder.firstHalfProgressbar.setProgress(100);
                // This equals (min - 105) * 100 / 15, the share of the second 15 minutes: for
                // example, minute 115 gives 10 * 100 / 15 = 66.
                int secondHalfProzentage = (overtime + 90 - 105) * 100 / 15;
                viewHolder.secondHalfProgressbar.setProgress(secondHalfProzentage);
            }
        }

        // Each display method sets the day field's visibility and both score texts itself, so a
        // recycled row does not keep the previous match's values for these.
        switch(match.getMatchState()) {
            case FINISHED:
                displayFinishedMatch(match, viewHolder);
                break;
            case RUNNING:
                displayRunningMatch(match, viewHolder);
                break;
            case PRE_GAME:
                displayNotStartedMatch(match, viewHolder);
                break;
            case UNEXPEXCTED_MESSAGE:
                displayUnexpectedStateMatch(match, viewHolder);
                break;
            default:
                // any other state is shown like a running match
                displayRunningMatch(match, viewHolder);
                break;
        }

        return rowView;
    }

    /**
     * Shows the final score of a finished match in white.
     * @param match
     * @param viewHolder
     */
    private void displayFinishedMatch(KikMatch match, ViewHolder viewHolder) {
        // The day field is hidden, so only the score and separator show, all in white.
        viewHolder.gameDayTextView.setVisibility(View.GONE);

        viewHolder.scoreHomeTeamTextView.setTextColor(Color.WHITE);
        viewHolder.scoreGuestTeamTextView.setTextColor(Color.WHITE);
        viewHolder.separatorTextView.setTextColor((Color.WHITE));

        // Concatenating with an empty string hands the score to setText as text rather than as a
        // number.
        viewHolder.scoreHomeTeamTextView.setText("" + match.getResults().getCurrentHomeScore());
        viewHolder.scoreGuestTeamTextView.setText("" + match.getResults().getCurrentGuestScore());
    }

    /**
     * This sets the running match
     * @param match
     * @param viewHolder
     */
    private void displayRunningMatch(KikMatch match, ViewHolder viewHolder) {
        viewHolder.gameDayTextView.setVisibility(View.GONE);

        // Same layout as a finished match, but in yellow.
        viewHolder.scoreHomeTeamTextView.setTextColor(Color.YELLOW);
        viewHolder.scoreGuestTeamTextView.setTextColor(Color.YELLOW);
        viewHolder.separatorTextView.setTextColor((Color.YELLOW));

        viewHolder.scoreHomeTeamTextView.setText("" + match.getResults().getCurrentHomeScore());
        viewHolder.scoreGuestTeamTextView.setText("" + match.getResults().getCurrentGuestScore());
    }

    private void displayNotStartedMatch(KikMatch match, ViewHolder viewHolder) {
        // The day field is shown and the scores are blanked; the score colours stay as the
        // recycled row had them.
        viewHolder.gameDayTextView.setVisibility(View.VISIBLE);
        viewHolder.scoreHomeTeamTextView.setText("");
        viewHolder.scoreGuestTeamTextView.setText("");
        // A match on today's date shows its time and a match on another day shows a short weekday
        // name; a ParseException while reading the date falls back to the raw date string.
        try {

            // set the date of the match to HH.MM or (Mon,Tue,Wed ...)

            if (KikDateUtils.isToday(match.getDate())) {
                viewHolder.gameDayTextView.setText(KikDateUtils.dateToHhMm(match.getDate()));
            } else {

                try {
                    // Any exception from the weekday lookup also falls back to the raw date
                    // string.
                    viewHolder.gameDayTextView.setText(KikDateUtils.getDayInWeekShortName(context,match.getDate()));
                } catch (Exception e) {
                    viewHolder.gameDayTextView.setText(match.getDateStr());
                }
            }

        } catch (ParseException e) {
            viewHolder.gameDayTextView.setText(match.getDateStr());
        }
    }

    private void displayUnexpectedStateMatch(KikMatch match, ViewHolder viewHolder) {
        viewHolder.gameDayTextView.setVisibility(View.VISIBLE);
        viewHolder.scoreHomeTeamTextView.setText("");
        viewHolder.scoreGuestTeamTextView.setText("");

        // Lowercasing makes the comparisons below case-insensitive; seven known messages map to
        // fixed short labels.
        String unexpectedMatchMessage = match.getStateMessage().toLowerCase();

        // known state messages are shown abbreviated, others as they are
        if (unexpectedMatchMessage.equals("abgesagt")) {
            viewHolder.gameDayTextView.setText("Abgsgt.");
        } else if (unexpectedMatchMessage.equals("abgebrochen")) {
            viewHolder.gameDayTextView.setText("Abgebr.");
        } else if (unexpectedMatchMessage.equals("vorverlegt")) {
            viewHolder.gameDayTextView.setText("Vorver.");
        } else if (unexpectedMatchMessage.equals("annulliert")) {
            viewHolder.gameDayTextView.setText("Annul.");
        } else if (unexpectedMatchMessage.equals("verlegt")) {
            viewHolder.gameDayTextView.setText("Verlegt");
        } else if (unexpectedMatchMessage.equals("gestrichen")) {
            viewHolder.gameDayTextView.setText("Gestr.");
        } else if (unexpectedMatchMessage.equals("gewertet")) {
            viewHolder.gameDayTextView.setText("Gewrt.");
        } else {
            // Unknown messages are shown in their lowercased form, not as received.
            viewHolder.gameDayTextView.setText(unexpectedMatchMessage);
        }
    }
}
