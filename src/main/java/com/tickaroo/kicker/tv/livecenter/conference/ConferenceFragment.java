/*
 * Hosts the conference list. It builds the adapter from the event and match lists passed as
 * arguments and refreshes them through updateData. After two minutes on screen it asks the host
 * activity, through OnSwitchFragmentListener, to move on. One Handler field carries that timer: it
 * starts once the view exists, resetTimer restarts it, and onDestroy cancels it.
 */
package com.tickaroo.kicker.tv.livecenter.conference;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kicker.tv.R;
import com.tickaroo.kicker.tv.livecenter.OnSwitchFragmentListener;
import com.tickaroo.kickerlib.core.model.league.KikLeagueWrapper;
import com.tickaroo.kickerlib.model.event.KikEvent;
import com.tickaroo.kickerlib.model.match.KikMatch;

import java.util.ArrayList;
import java.util.List;

public class ConferenceFragment extends Fragment {

    private RecyclerView conferenceRecyclerView;

    private ConferenceAdapter conferenceAdapter;
    private List<KikEvent> events;
    private List<KikMatch> matches;

    private OnSwitchFragmentListener listener;

    private Handler conferenceHandler;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_conference, container, false);

        conferenceRecyclerView = (RecyclerView) view.findViewById(R.id.conferenceRecyclerView);

        // Empty lists are used when no arguments were supplied; otherwise they are replaced by the
        // lists stored under the two keys.
        events = new ArrayList<>();
        matches = new ArrayList<>();

        Bundle bundle = getArguments();
        if (bundle != null) {
            events = bundle.getParcelableArrayList("conferenceEvents");
            matches = bundle.getParcelableArrayList("conferenceMatches");
        }

        conferenceAdapter = new ConferenceAdapter(getContext(), events, matches);
        conferenceRecyclerView.addItemDecoration(new ConferenceDividerItem(ContextCompat.getDrawable(getContext(), R.drawable.conference_divider)));
        conferenceRecyclerView.setAdapter(conferenceAdapter);
        conferenceRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // With no item animator, notifyDataSetChanged redraws rows without change animations.
        conferenceRecyclerView.setItemAnimator(null);

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is set only when the host context implements OnSwitchFragmentListener;
        // otherwise the cast failure is swallowed and the field is left unchanged.
        try {
            listener = (OnSwitchFragmentListener) context;
        } catch (ClassCastException e) {
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // switch to the next fragment after two minutes
        conferenceHandler = new Handler();
        conferenceHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.switchFragment();
            }
        }, 120000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removing all callbacks and messages cancels a pending switch, so none fires after the
        // fragment is destroyed.
        if (conferenceHandler != null) {
            conferenceHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * This must run after onCreateView, because it uses the adapter created there. The new lists
     * replace the old ones by reference, and the whole list is redrawn.
     */
    public void updateData(KikLeagueWrapper leagueWrapper) {
        events = leagueWrapper.getLeague().getEvents().getEvents();
        matches = leagueWrapper.getLeague().getMatches().getMatches();

        conferenceAdapter.setEvents(events);
        conferenceAdapter.setMatches(matches);
        conferenceAdapter.notifyDataSetChanged();
    }

    public void resetTimer() {
        // Any pending switch is cancelled before a new one is scheduled, so repeated calls leave
        // one two-minute countdown, measured from the latest call.
        if (conferenceHandler != null) {
            conferenceHandler.removeCallbacksAndMessages(null);
        }

        conferenceHandler = new Handler();
        conferenceHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.switchFragment();
            }
        }, 120000);
    }
}
