/*
 * Binds a normal conference row. Like the goal row, it resolves the crests and the event team's
 * name from the match with the event's id. It then shows a headline that the event builds for TV,
 * rendered from HTML, plus a shortened relative time and, except for type 0, the game minute.
 */
package com.tickaroo.kicker.tv.livecenter.conference;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.tickaroo.kicker.tv.R;
import com.tickaroo.kickerlib.model.event.KikEvent;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.utils.date.KikDateUtils;

import java.util.List;

public class ConferenceNormalViewHolder extends RecyclerView.ViewHolder {

    private ImageView homeTeamImageView;
    private ImageView guestTeamImageView;

    private TextView headlineTextView;
    private TextView gameMinuteTextView;
    private TextView newsDateTextView;

    private Context context;

    public ConferenceNormalViewHolder(Context context, View view) {
        super(view);

        this.context = context;

        homeTeamImageView = (ImageView) view.findViewById(R.id.homeTeamImageView);
        guestTeamImageView = (ImageView) view.findViewById(R.id.guestTeamImageView);
        headlineTextView = (TextView) view.findViewById(R.id.headlineTextView);
        gameMinuteTextView = (TextView) view.findViewById(R.id.gameMinuteTextView);
        newsDateTextView = (TextView) view.findViewById(R.id.newsDateTextView);
    }

    public void bindData(KikEvent event, List<KikMatch> matches) {
        String eventMatchId = event.getMatchId();
        String eventTeamId = event.getTeamId();
        String homeTeamIconBig = "";
        String guestTeamIconBig = "";
        String eventTeamName = "";

        // This is the same lookup as in the goal row: all matches are scanned and the last one
        // with a matching id wins. Without a match, the crest paths and the team name stay empty.
        for (KikMatch match: matches) {
            if (match.getId().equals(eventMatchId)) {
                if (match.getHomeTeam() != null) {
                    homeTeamIconBig = match.getHomeTeam().getIconBig();
                }

                if (match.getGuestTeam() != null) {
                    guestTeamIconBig = match.getGuestTeam().getIconBig();
                }

                if (match.getGuestTeam() != null && match.getHomeTeam() != null) {
                    eventTeamName = match.getTeamName(eventTeamId);
                }
            }
        }

        Picasso.with(context).load("http://media.sportsnews.example" + homeTeamIconBig).into(homeTeamImageView);
        Picasso.with(context).load("http://media.sportsnews.example" + guestTeamIconBig).into(guestTeamImageView);

        // The headline is HTML, so its markup is shown as styled text rather than literally; the
        // team name passed in may be empty.
        String headlineEvent = event.getHeadlineForTv(context, eventTeamName);
        headlineTextView.setText(Html.fromHtml(headlineEvent));

        try {
            // "Stunde" is shortened to "Std." and "Minuten" to "min."; on any exception the raw
            // date string is shown instead.
            String newsDate = KikDateUtils.getFormattedNewsDate(event.getDate()).replace("Stunde", "Std.").replace("Minuten", "min.");
            newsDateTextView.setText(newsDate);
        } catch (Exception exc) {
            newsDateTextView.setText(event.getDateStr());
        }

        // Events of type 0 hide the minute, and GONE lets the row close up around it. All other
        // types show it, so minute 90 with extra 3 gives 90'3.
        if (event.getEventtypeId() == 0) {
            gameMinuteTextView.setText("");
            gameMinuteTextView.setVisibility(View.GONE);
        } else {
            gameMinuteTextView.setText(event.getGameMinute() + "'" + event.getExtraMinute());
            gameMinuteTextView.setVisibility(View.VISIBLE);
        }
    }

}
