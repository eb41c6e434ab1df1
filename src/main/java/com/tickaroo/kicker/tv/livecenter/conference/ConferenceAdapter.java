/*
 * Feeds the conference RecyclerView with one row per event, using a goal row for event types 1 and
 * 31 and a normal row for every other type. Both holder kinds receive the full matches list so
 * they can look up the event's match. The adapter is also the focus listener of every row it
 * inflates, so moving focus highlights rows.
 */
package com.tickaroo.kicker.tv.livecenter.conference;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kicker.tv.R;
import com.tickaroo.kickerlib.model.event.KikEvent;
import com.tickaroo.kickerlib.model.match.KikMatch;

import java.util.List;

public class ConferenceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
        View.OnFocusChangeListener {

    private Context context;
    private List<KikEvent> events;
    private List<KikMatch> matches;
    private static final int ITEM_TYPE_NORMAL = 0;
    private static final int ITEM_TYPE_GOAL = 1;

    /**
     * The lists are kept by reference, and both must be non-null because counting and binding read
     * them directly.
     */
    public ConferenceAdapter(Context context, List<KikEvent> events, List<KikMatch> matches) {
        this.context = context;
        this.events = events;
        this.matches = matches;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View view;

        // Both layouts get this adapter as focus listener, so each must contain a view with the id
        // selectionIndicatorView.
        if (viewType == ITEM_TYPE_GOAL) {
            view = LayoutInflater.from(context).inflate(R.layout.row_conference_goal, parent, false);
            view.setOnFocusChangeListener(this);
            viewHolder = new ConferenceGoalViewHolder(context, view);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.row_conference, parent, false);
            view.setOnFocusChangeListener(this);
            viewHolder = new ConferenceNormalViewHolder(context, view);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        KikEvent event = events.get(position);
        // The type is recomputed from the event, so the cast below matches the holder class that
        // onCreateViewHolder created for that type.
        int viewType = getItemViewType(position);

        if (viewType == ITEM_TYPE_NORMAL) {
            ((ConferenceNormalViewHolder) holder).bindData(event, matches);
        } else if (viewType == ITEM_TYPE_GOAL) {
            ((ConferenceGoalViewHolder) holder).bindData(event, matches);
        }
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = ITEM_TYPE_NORMAL;

        // goals (1) and penalties (31) use the goal layout
        if (events.get(position).getEventtypeId() == 1 || events.get(position).getEventtypeId() == 31) {
            viewType = ITEM_TYPE_GOAL;
        }

        return viewType;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        View selectionIndicatorView = v.findViewById(R.id.selectionIndicatorView);
        // Gaining focus shades the row light gray and shows the indicator. Losing focus restores
        // white, hides the indicator while keeping its space, and clears focus on the row.
        if (hasFocus) {
            v.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_ultra_light));
            selectionIndicatorView.setVisibility(View.VISIBLE);
        } else {
            selectionIndicatorView.setVisibility(View.INVISIBLE);
            v.setBackgroundColor(Color.WHITE);
            v.clearFocus();
        }
    }

    /**
     * The setters only swap references and do not notify; updateData in ConferenceFragment calls
     * notifyDataSetChanged after setting both.
     */
    public void setMatches(List<KikMatch> matches) {
        this.matches = matches;
    }

    public void setEvents(List<KikEvent> events) {
        this.events = events;
    }

}
