/*
 * Binds a list of matches to grid cells that show team icons, team tokens, two half-time progress
 * bars and either a score, a kickoff label or a short state label. onBindViewHolder fills the
 * shared parts and picks one display method from the match state. For running matches where a team
 * just scored, the cell first shows the old score and showGoalAnimation reveals the new one. The
 * list is held by reference; setMatchList swaps it without notifying, so the caller must refresh.
 */
package com.tickaroo.kicker.tv.livecenter.matches;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.tickaroo.kicker.tv.R;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.utils.date.KikDateUtils;

import java.text.ParseException;
import java.util.List;

public class MatchAdapter extends RecyclerView.Adapter<MatchAdapter.MatchViewHolder> {

    /**
     * Held by reference, not copied, so changes the owner makes to this list show after the next
     * notify.
     */
    private List<KikMatch> matchList;
    private Context context;

    public MatchAdapter(Context context, List<KikMatch> matchList) {
        this.context = context;
        this.matchList = matchList;
    }


    /**
     * Caches the cell's child views once per inflated layout, so binding does not repeat the view
     * lookups.
     */
    public class MatchViewHolder extends RecyclerView.ViewHolder{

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

        public MatchViewHolder(View itemView) {
            super(itemView);
            homeTeamImageView = (ImageView) itemView.findViewById(R.id.homeTeamImageView);
            guestTeamImageView = (ImageView) itemView.findViewById(R.id.guestTeamImageView);

            goalTextView = (TextView) itemView.findViewById(R.id.goalTextView);
            gameDayTextView = (TextView) itemView.findViewById(R.id.gameDayTextView);
            separatorTextView = (TextView) itemView.findViewById(R.id.separatorTextView);
            homeTeamTokenTextView = (TextView) itemView.findViewById(R.id.homeTeamTokenTextView);
            guestTeamTokenTextView = (TextView) itemView.findViewById(R.id.guestTeamTokenTextView);
            scoreHomeTeamTextView = (TextView) itemView.findViewById(R.id.scoreHomeTeamTextView);
            scoreGuestTeamTextView = (TextView) itemView.findViewById(R.id.scoreGuestTeamTextView);

            firstHalfProgressbar = (ProgressBar) itemView.findViewById(R.id.firstHalfProgressBar);
            secondHalfProgressbar = (ProgressBar) itemView.findViewById(R.id.secondHalfProgressBar);
        }
    }


    @Override
    public MatchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view  = LayoutInflater.from(context).inflate(R.layout.fragment_match, parent, false);
        return new MatchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MatchViewHolder holder, int position) {

        KikMatch match = matchList.get(position);

        // Load the iconBig
        Picasso.with(context).load("http://mediadb.example" + match.getHomeTeam().getIconBig()).into(holder.homeTeamImageView);
        Picasso.with(context).load("http://mediadb.example" + match.getGuestTeam().getIconBig()).into(holder.guestTeamImageView);

        // Load the teamToken
        holder.homeTeamTokenTextView.setText(match.getHomeTeam().getToken());
        holder.guestTeamTokenTextView.setText(match.getGuestTeam().getToken());



        // A missing or non-numeric minute falls back to 0, which leaves both regular-time bars at
        // 0.
        int currentMinute = 0;
        try {
            currentMinute = Integer.parseInt(match.getCurrentMinute());
        }catch (Exception e){
        }

        // Periods up to 4 map minutes 0–90 onto two 45-minute bars. Example: minute 30 gives
        // 30*100/45 = 66 on the first bar; minute 60 fills the first bar and gives (60-45)*100/45
        // = 33 on the second.
        if(match.getCurrentPeriod() <= 4) {
            if (currentMinute <= 45) {
                holder.firstHalfProgressbar.setProgress(currentMinute * 100 / 45);
                holder.secondHalfProgressbar.setProgress(0);
            } else {
                holder.firstHalfProgressbar.setProgress(100);
                holder.secondHalfProgressbar.setProgress((currentMinute - 45) * 100 / 45);
            }
        } else if (match.getCurrentPeriod() >= 5){
            // Extra time: two halves of 15 minutes each
            int extraTimeMinute = currentMinute -90;
            // Extra time reuses the same two bars for two 15-minute halves. Example: minute 100
            // gives 10*100/15 = 66 on the first bar; minute 110 fills it and gives
            // (110-105)*100/15 = 33 on the second.
            if (extraTimeMinute <= 15) {
                holder.firstHalfProgressbar.setProgress(extraTimeMinute * 100 / 15);
                holder.secondHalfProgressbar.setProgress(0);
            } else {
                holder.firstHalfProgressbar.setProgress(100);
                holder.secondHalfProgressbar.setProgress((currentMinute - 105) * 100 / 15);
            }
        }
        // Every branch sets the score colours or the visibility of gameDayTextView again, because
        // recycled cells keep what an earlier match bound. Unlisted states are shown as running.
        switch (match.getMatchState()){
            case RUNNING:
                displayRunningMatch(match, holder);
                break;
            case FINISHED:
                displayFinishedMatch(match, holder);
                break;
            case PRE_GAME:
                displayNotStartedMatch(match, holder);
                break;
            case UNEXPEXCTED_MESSAGE:
                displayUnexpectedStateMatch(match, holder);
                break;
            default:
                displayRunningMatch(match, holder);
        }
    }


    private void displayFinishedMatch(KikMatch match, MatchViewHolder holder){
        holder.gameDayTextView.setVisibility(View.GONE);
        holder.scoreHomeTeamTextView.setTextColor(Color.WHITE);
        holder.scoreGuestTeamTextView.setTextColor(Color.WHITE);
        holder.separatorTextView.setTextColor(Color.WHITE);
        // Concatenating with "" turns the int score into text; passing a bare int to setText would
        // be read as a resource id.
        holder.scoreHomeTeamTextView.setText("" + match.getResults().getCurrentHomeScore());
        holder.scoreGuestTeamTextView.setText("" + match.getResults().getCurrentGuestScore());
    }

    private void displayRunningMatch(KikMatch match, MatchViewHolder holder){
        holder.gameDayTextView.setVisibility(View.GONE);
        holder.scoreHomeTeamTextView.setTextColor(Color.YELLOW);
        holder.scoreGuestTeamTextView.setTextColor(Color.YELLOW);
        holder.separatorTextView.setTextColor(Color.YELLOW);
        // On a fresh goal the scoring side first shows its score minus one, and the animation then
        // writes the real score. Example: the home team goes from 1 to 2, so the cell shows 1
        // until the goal text has faded in, then shows 2.
        if(match.getHomeTeamScored() || match.getGuestTeamScored()) {
            if(match.getGuestTeamScored()) {
                holder.scoreGuestTeamTextView.setText("" + (match.getResults().getCurrentGuestScore() - 1));
            }else{
                holder.scoreGuestTeamTextView.setText("" + match.getResults().getCurrentGuestScore());
            }
            if(match.getHomeTeamScored()){
                holder.scoreHomeTeamTextView.setText("" + (match.getResults().getCurrentHomeScore()- 1));
            }else{
                holder.scoreHomeTeamTextView.setText("" + match.getResults().getCurrentHomeScore());
            }

            showGoalAnimation(holder, match);
        } else {
            holder.scoreHomeTeamTextView.setText("" + match.getResults().getCurrentHomeScore());
            holder.scoreGuestTeamTextView.setText("" + match.getResults().getCurrentGuestScore());
        }
    }

    /**
     * Today's matches show the kickoff time; other days show a short weekday name. If either date
     * step fails, the raw date string is shown instead.
     */
    private void displayNotStartedMatch(KikMatch match, MatchViewHolder holder){
        holder.gameDayTextView.setVisibility(View.VISIBLE);
        try {
            if (KikDateUtils.isToday(match.getDate())) {
                holder.gameDayTextView.setText(KikDateUtils.dateToHhMm(match.getDate()));
            } else {
                try {
                    holder.gameDayTextView.setText(KikDateUtils.getDayInWeekShortName(context, match.getDate()));
                } catch (Exception e) {
                    holder.gameDayTextView.setText(match.getDateStr());
                }
            }
        }catch(ParseException exception){
            holder.gameDayTextView.setText(match.getDateStr());
        }
    }


    private void displayUnexpectedStateMatch(KikMatch match, MatchViewHolder holder){
        holder.gameDayTextView.setVisibility(View.VISIBLE);
        // The state message is lowercased before matching, so a message in any letter case maps to
        // the same short label; unmatched messages are shown in lowercase as received.
        String msg = match.getStateMessage().toLowerCase();
        if(msg.equals("abgesagt")){
            holder.gameDayTextView.setText("Abgsgt.");
        }else if(msg.equals("abgebrochen")){
            holder.gameDayTextView.setText("Abgebr.");
        }else if(msg.equals("vorverlegt")){
            holder.gameDayTextView.setText("Vorver.");
        }
        else if(msg.equals("annulliert")){
            holder.gameDayTextView.setText("Annul.");
        }
        else if(msg.equals("verlegt")){
            holder.gameDayTextView.setText("Verlegt");
        }
        else if(msg.equals("gestrichen")){
            holder.gameDayTextView.setText("Gestr.");
        }
        else if(msg.equals("gewertet")){
            holder.gameDayTextView.setText("Gewrt.");
        }
        else{
            holder.gameDayTextView.setText(msg);
        }
    }



    /**
     * Fades the goal text in over one second, then writes the real scores, keeps the text visible
     * for three seconds and fades it out over one second. The fade-out clears the listener,
     * because the view's animator reuses its last listener and would otherwise run this end
     * callback again.
     */
    public void showGoalAnimation(final MatchViewHolder viewHolder, final KikMatch currentMatch){
        Log.e("animation: ", currentMatch.getHomeTeam().getLongName());
        // Fade the goal text in.
        viewHolder.goalTextView.animate()
                .alpha(1f)
                .setDuration(1000)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Show the updated score.
                        viewHolder.scoreHomeTeamTextView.setText(""+ currentMatch.getResults().getCurrentHomeScore());
                        viewHolder.scoreGuestTeamTextView.setText(""+ currentMatch.getResults().getCurrentGuestScore());

                        // Display it for 3 seconds to the user.
                        viewHolder.goalTextView.animate()
                                .alpha(0f)
                                .setDuration(1000)
                                .setStartDelay(3000)
                                .setListener(null);
                    }
                })
                .start();
    }


    @Override
    public int getItemCount() {
        return matchList.size();
    }



    /**
     * Does not call notifyDataSetChanged; callers must do that after swapping the list.
     */
    public void setMatchList(List<KikMatch> matchList) {
        this.matchList = matchList;
    }
}
