/*
 * Shows a grid of up to 18 matches under a header, a title and a background image taken from the
 * first document in the fragment's "matches" argument. updateData is called with fresh modules:
 * mergeMatches updates the shown matches in place by id, marks which teams scored, plays one sound
 * if any score changed and refreshes the adapter. It then compares the new document's title with
 * the shown one to slide the header down, up, or down and back up. headerTextViewIsDown records
 * where the header is headed after the animation just started, so repeated updates do not replay
 * the same move.
 */
package com.tickaroo.kicker.tv.livecenter.matches;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;
import com.tickaroo.kicker.tv.R;
import com.tickaroo.kickerlib.core.model.modul.KikModulesWrapper;
import com.tickaroo.kickerlib.model.document.KikDocument;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.objects.KikObjects;

import java.util.ArrayList;
import java.util.List;

public class MatchesFragment extends Fragment {

    private ImageView backgroundImageView;
    private TextView titleTextView;
    private TextView headerTextView;
    private MatchesRecyclerView matchesView;
    private MatchAdapter matchAdapter;
    private List<KikMatch> matchList;
    private KikDocument currentDocument;
    private KikObjects modulesObject;
    /**
     * True once a slide-down has started and no slide-up has followed; only the animation methods
     * below move the header, and this flag mirrors their target.
     */
    private boolean headerTextViewIsDown;


    public MatchesFragment() {
        // Required empty public constructor
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_matches, container, false);
        matchesView = (MatchesRecyclerView) view.findViewById(R.id.matchesView);
        headerTextView = (TextView) view.findViewById(R.id.headerTextView);
        titleTextView = (TextView) view.findViewById(R.id.titleTextView);
        backgroundImageView = (ImageView) view.findViewById(R.id.backgroundImageView);
        matchList = new ArrayList<>();
        headerTextViewIsDown = false;

        Bundle containedBundle = getArguments();
        if(containedBundle != null) {
            modulesObject = containedBundle.getParcelable("matches");
            matchList = modulesObject.getMatch().getMatches();
            // Caps the grid at 18 cells; subList is a view backed by the parcel's list, not a
            // copy.
            if (matchList.size() > 18) {
                matchList = matchList.subList(0, 18);
            }
            currentDocument = modulesObject.getFirstDocument();
        }
        matchAdapter = new MatchAdapter(getContext(), matchList);
        matchesView.setAdapter(matchAdapter);

        if(currentDocument != null) {
            headerTextView.setText(currentDocument.getHeader());
            titleTextView.setText(currentDocument.getTitle());

            Picasso.with(getContext())
                    .load("http://mediadb.example" + currentDocument.getImageModul())
                    .fit()
                    .into(backgroundImageView);
        }else{
            headerTextView.setVisibility(View.INVISIBLE);
            titleTextView.setVisibility(View.INVISIBLE);
        }

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    public void updateData(KikModulesWrapper wrapper){
        mergeMatches(wrapper.getModules().getModule().getObjects().getMatch().getMatches());

        currentDocument = wrapper.getModules().getModule().getObjects().getFirstDocument();
        if(currentDocument != null) {
            headerTextView.setVisibility(View.VISIBLE);
            titleTextView.setVisibility(View.VISIBLE);
            headerTextView.setText(currentDocument.getHeader());

            // A changed title is swapped in while the header is hidden: if it is already down,
            // only the slide-up runs; otherwise it slides down and then up. Both paths end with
            // the header up, so the flag becomes false.
            if (!currentDocument.getTitle().equals(titleTextView.getText())) {
                if (headerTextViewIsDown) {
                    headerTextViewIsDown = false;
                    showSlideUpAnimation(currentDocument);
                } else {
                    headerTextViewIsDown = false;
                    showSlideDownAndUpAnimation(currentDocument);
                }
            } else {
                // The same title, or no document below, slides the header down once; later updates
                // with the header down do nothing.
                if (!headerTextViewIsDown) {
                    headerTextViewIsDown = true;
                    showSlideDownAnimation();
                }
            }
        } else{
            if (!headerTextViewIsDown) {
                headerTextViewIsDown = true;
                showSlideDownAnimation();
            }
        }
    }




    /**
     * Only matches already shown are updated; new ids that are not in the list are ignored. Each
     * found match is updated in place, has its scored flags reset and set again from the score
     * difference, and is moved to the position of its twin in the new list.
     */
    private void mergeMatches(List<KikMatch> newMatchList) {
        boolean goalInRound = false;
        for (int i = 0; i < newMatchList.size(); i++) {
            KikMatch currentMatch = newMatchList.get(i);
            for (int b = 0; b <  matchList.size(); b++) {
                KikMatch itemToMerge = matchList.get(b);
                if(currentMatch.getId().equals(itemToMerge.getId())){
                    if(currentMatch.getResults() != null && itemToMerge.getResults() != null) {
                        itemToMerge.setHomeTeamScored(false);
                        itemToMerge.setGuestTeamScored(false);
                        if (currentMatch.getResults().getCurrentGuestScore() != itemToMerge.getResults().getCurrentGuestScore()) {
                            goalInRound = true;
                            itemToMerge.setGuestTeamScored(true);
                        }
                        if (currentMatch.getResults().getCurrentHomeScore() != itemToMerge.getResults().getCurrentHomeScore()) {
                            goalInRound = true;
                            itemToMerge.setHomeTeamScored(true);
                        }
                    }

                    itemToMerge.mergeInfoForTv(currentMatch);
                    matchList.remove(b);

                    // After the removal the list is one shorter, so i can exceed its size.
                    // Example: i = 5 with 3 items left inserts at index 3, the end, since add(5,
                    // …) would throw.
                    if(i <= matchList.size()){
                        matchList.add(i, itemToMerge);
                    }else{
                        matchList.add(matchList.size(), itemToMerge);
                    }
                    break;
                }
            }

        }
        // One sound per update, however many goals were seen in it.
        if(goalInRound){
            playGoalSound();
        }


        matchAdapter.setMatchList(matchList);
        matchAdapter.notifyDataSetChanged();
    }

    /**
     * The header drops by its own measured height while the title fades out; the slide-up runs
     * from the end listener, so the new title and image are set only while they are hidden.
     */
    private void showSlideDownAndUpAnimation(final KikDocument document) {
        headerTextView.animate()
                .translationY(headerTextView.getMeasuredHeight())
                .setDuration(1000)
                .setStartDelay(0)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        showSlideUpAnimation(document);
                    }
                })
                .start();

        titleTextView.animate()
                .alpha(0f)
                .setDuration(1000)
                .setStartDelay(0)
                .start();
    }

    private void showSlideUpAnimation(KikDocument document) {
        titleTextView.setText(document.getTitle());
        Picasso.with(getContext()).load("http://mediadb.example" + document.getImageModul()).fit().into(backgroundImageView);

        // setListener(null) clears the listener set by the slide-down, because the view's animator
        // keeps it and would otherwise start this slide-up again when it ends. The 1250 ms delay
        // holds the header down before it returns.
        headerTextView.animate()
                .translationY(0f)
                .setDuration(1000)
                .setStartDelay(1250)
                .setListener(null)
                .start();

        titleTextView.animate()
                .alpha(1f)
                .setDuration(1000)
                .setStartDelay(1250)
                .start();
    }

    private void showSlideDownAnimation() {
        headerTextView.animate()
                .translationY(headerTextView.getMeasuredHeight())
                .setDuration(1000)
                .setStartDelay(0)
                .start();

        titleTextView.animate()
                .alpha(0f)
                .setDuration(1000)
                .setStartDelay(0)
                .start();
    }

    /**
     * Plays the device's default notification sound through the ringtone manager.
     */
    private void playGoalSound(){
        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Ringtone r = RingtoneManager.getRingtone(getContext(), notification);
        r.play();
    }
}
