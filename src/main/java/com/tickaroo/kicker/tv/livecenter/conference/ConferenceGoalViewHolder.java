/*
 * Binds a goal-style conference row. It finds the event's match in the shared list to get both
 * team crests and the event team's name, then loads the crests and the player photo with Picasso.
 * It shows a shortened relative time and writes score and player text that depend on the event
 * type and, for type 31, on its state.
 */
package com.tickaroo.kicker.tv.livecenter.conference;

import android.content.Context;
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

public class ConferenceGoalViewHolder extends RecyclerView.ViewHolder {

    private ImageView homeTeamImageView;
    private ImageView guestTeamImageView;
    private ImageView playerImageView;

    private TextView gameMinuteTextView;
    private TextView scoreTextView;
    private TextView playerNameTextView;
    private TextView newsDateTextView;

    private Context context;

    public ConferenceGoalViewHolder(Context context, View view) {
        super(view);

        this.context = context;

        homeTeamImageView = (ImageView) view.findViewById(R.id.homeTeamImageView);
        guestTeamImageView = (ImageView) view.findViewById(R.id.guestTeamImageView);
        playerImageView = (ImageView) view.findViewById(R.id.playerImageView);
        gameMinuteTextView = (TextView) view.findViewById(R.id.gameMinuteTextView);
        scoreTextView = (TextView) view.findViewById(R.id.scoreTextView);
        playerNameTextView = (TextView) view.findViewById(R.id.playerTextView);
        newsDateTextView = (TextView) view.findViewById(R.id.newsDateTextView);
    }

    public void bindData(KikEvent event, List<KikMatch> matches) {
        String eventMatchId = event.getMatchId();
        String eventTeamId = event.getTeamId();
        String homeTeamIconBig = "";
        String guestTeamIconBig = "";
        String eventTeamName = "";

        // The whole list is scanned without stopping, so if several matches share the id, the last
        // one wins. With no matching match, the crest paths stay empty and the team name stays
        // blank.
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
        // Only the player photo has a placeholder, which is shown while the image loads.
        Picasso.with(context).load("http://media.sportsnews.example" + event.getPlayer1Icon()).placeholder(R.drawable.k_player_default).into(playerImageView);

        try {
            // The German unit words are shortened, so "1 Stunde" becomes "1 Std." and "5 Minuten"
            // becomes "5 min.". Any exception from formatting falls back to the raw date string.
            String newsDate = KikDateUtils.getFormattedNewsDate(event.getDate()).replace("Stunde", "Std.").replace("Minuten", "min.");
            newsDateTextView.setText(newsDate);
        } catch (Exception exc) {
            newsDateTextView.setText(event.getDateStr());
        }

        // Type 31 rows hide the minute completely. Other types show the minute, an apostrophe and
        // the extra minute, so 45 and 2 give 45'2.
        if (event.getEventtypeId() == 31) {
            gameMinuteTextView.setText("");
            gameMinuteTextView.setVisibility(View.GONE);
        } else {
            gameMinuteTextView.setText(event.getGameMinute() + "'" + event.getExtraMinute());
            gameMinuteTextView.setVisibility(View.VISIBLE);
        }

        if (event.getEventtypeId() == 1) {
            scoreTextView.setText(event.getScore() + " Tor für " + eventTeamName);
            playerNameTextView.setText(event.getPlayer1shortName());
        } else if (event.getEventtypeId() == 31) {
            // State 50 shows the same score line as a goal and appends "verwandelt" to the player.
            // State 51 shows the team name with "vergibt" and appends "verwandelt nicht" to the
            // player. Any other state sets neither text.
            if (event.getState1Id() == 50) {
                scoreTextView.setText(event.getScore() + " Tor für " + eventTeamName);
                playerNameTextView.setText(event.getPlayer1shortName() + " verwandelt");
            } else if (event.getState1Id() == 51) {
                scoreTextView.setText(eventTeamName + " vergibt");
                playerNameTextView.setText(event.getPlayer1shortName() + " verwandelt nicht");
            }
        }
    }

}
