package com.tickaroo.kicker.tv.livecenter.standing;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kicker.tv.R;
import com.tickaroo.kicker.tv.livecenter.OnSwitchFragmentListener;
import com.tickaroo.kicker.tv.model.Group;
import com.tickaroo.kickerlib.core.model.league.KikTableEntry;
import com.tickaroo.kickerlib.core.model.league.KikTableWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Cycles through a league table page by page on a timer. A table whose entries carry group names
 * is shown group by group instead. After the last page it asks the host to switch to the next
 * fragment.
 */
public class StandingFragment extends Fragment {

  private Handler canSwitchStandingHandler;
  private Handler standingHandler;

  private RecyclerView.Adapter standingAdapter;
  private RecyclerView standingRecyclerView;

  private List<KikTableEntry> tableEntries;
  private int standingAnimationStartIndex;
  private boolean canSwitchStanding;

  private OnSwitchFragmentListener switchFragmentListener;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_standing, container, false);

    // bind views
    standingRecyclerView = rootView.findViewById(R.id.standingRecyclerView);

    // Without an item animator, data changes show only the adapters' own slide-in animation.
    standingRecyclerView.setItemAnimator(null);

    // init variables
    tableEntries = new ArrayList<>();
    standingAnimationStartIndex = 0;
    canSwitchStanding = false;

    // get arguments
    Bundle args = getArguments();
    if (args != null) {
      // An absent "standing" key keeps the empty list, which groupsAvailable treats as no groups.
      ArrayList<KikTableEntry> standing = args.getParcelableArrayList("standing");
      if (standing != null) {
        tableEntries = standing;
      }
    }

    // The adapter type chosen here must match the casts in startStandingAnimation and
    // startStandingGroupAnimation, which are picked by the same check.
    if (!groupsAvailable(tableEntries)) {
      standingAdapter = new StandingAdapter(getContext());
      standingRecyclerView.setAdapter(standingAdapter);

      // define layout manager
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
      standingRecyclerView.setLayoutManager(linearLayoutManager);
    } else {
      standingAdapter = new StandingGroupAdapter(getContext());
      standingRecyclerView.setAdapter(standingAdapter);

      // define layout manager
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
      standingRecyclerView.setLayoutManager(linearLayoutManager);
    }

    return rootView;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // layout callback for height of recycler view
    standingRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        // Runs once, after the first layout, because the row height needs the measured height of
        // the recycler view.
        if (!groupsAvailable(tableEntries)) {
          startStandingAnimation(standingAnimationStartIndex);
        } else {
          startStandingGroupAnimation(standingAnimationStartIndex);
        }

        // remove callback
        standingRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
      }
    });
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    // get OnSwitchFragmentListener from parent
    try {
      // The host activity is expected to implement OnSwitchFragmentListener; otherwise the
      // listener stays null.
      switchFragmentListener = (OnSwitchFragmentListener) context;
    } catch (ClassCastException cce) {

    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // remove handler
    if (standingHandler != null) {
      // Stops the pending page switch so it does not run after the fragment is destroyed.
      standingHandler.removeCallbacksAndMessages(null);
    }
  }

  /**
   * Shows page startIndex of a flat table split into two halves and schedules the next page 12 s
   * later.
   */
  private void startStandingAnimation(int startIndex) {
    // prevent manual page switching until the page is shown
    canSwitchStanding = false;

    // all pages shown: switch to the next fragment
    if (startIndex == 2) {
      // Only two pages exist, so index 2 means both halves were shown.
      switchFragmentListener.switchFragment();
      return;
    }

    // navigated back before the first page: switch to the next fragment
    if (startIndex < 0) {
      switchFragmentListener.switchFragment();
      return;
    }

    StandingAdapter standingAdapter = (StandingAdapter) this.standingAdapter;

    // height of recycler view
    int recyclerViewHeight = standingRecyclerView.getHeight();

    // number of entries on one page
    int entriesPerPage = (tableEntries.size() + 1) / 2;

    // row height
    int rowHeight = entriesPerPage > 0 ? recyclerViewHeight / entriesPerPage : recyclerViewHeight;
    // Example: 18 entries in a 540 px tall list give 9 entries per page and rows of 60 px.
    standingAdapter.setRowHeight(rowHeight);

    // sublist to display
    List<KikTableEntry> subList = tableEntries.subList(startIndex * entriesPerPage, Math.min(startIndex * entriesPerPage + entriesPerPage, tableEntries.size()));
    // Page 0 holds entries [0, entriesPerPage), page 1 holds the rest (one fewer for an odd table).
    standingAdapter.setEntries(subList);

    // inform adapter
    standingAdapter.notifyDataSetChanged();

    // allow manual page switching after a delay
    canSwitchStandingHandler = new Handler();
    // Manual navigation stays blocked for 2.5 s after every page change.
    canSwitchStandingHandler.postDelayed(new Runnable() {
      @Override
      public void run() {
        canSwitchStanding = true;
      }
    }, 2500L);

    // switch to next standing page
    standingHandler = new Handler();
    // The index is stored so manual navigation continues from the page shown.
    standingHandler.postDelayed(new Runnable() {
      @Override
      public void run() {
        standingAnimationStartIndex = startIndex + 1;
        startStandingAnimation(standingAnimationStartIndex);
      }
    }, 12000L);
  }

  /**
   * Same paging as startStandingAnimation, but over groups.
   */
  private void startStandingGroupAnimation(int startIndex) {
    // prevent manual page switching until the page is shown
    canSwitchStanding = false;

    StandingGroupAdapter standingGroupAdapter = (StandingGroupAdapter) standingAdapter;

    List<Group> groups = createGroups(tableEntries);

    // number of groups on one page, small groups are shown two at a time
    int groupPageSize = 1;
    // The page size is decided by the first group's size alone.
    if (groups.get(0).getGroupSize() < 5) {
      groupPageSize = 2;
    }

    // Example: 5 groups of 4 teams give 2 groups per page and lastIndex ceil(5 / 2) = 3; page 2
    // shows only the fifth group.
    int lastIndex = (int) Math.ceil((float) groups.size() / (float) groupPageSize);
    // all groups shown: switch to the next fragment
    if (startIndex == lastIndex) {
      switchFragmentListener.switchFragment();
      return;
    }

    // navigated back before the first page: switch to the next fragment
    if (startIndex < 0) {
      switchFragmentListener.switchFragment();
      return;
    }

    // the last page may hold fewer groups
    List<Group> subGroups = groups.subList(startIndex * groupPageSize, Math.min(startIndex * groupPageSize + groupPageSize, groups.size()));

    standingGroupAdapter.setEntries(subGroups);

    // inform adapter
    standingGroupAdapter.notifyDataSetChanged();

    // allow manual page switching after a delay
    canSwitchStandingHandler = new Handler();
    canSwitchStandingHandler.postDelayed(new Runnable() {
      @Override
      public void run() {
        canSwitchStanding = true;
      }
    }, 2500L);

    // switch to next standing page
    standingHandler = new Handler();
    standingHandler.postDelayed(new Runnable() {
      @Override
      public void run() {
        standingAnimationStartIndex = startIndex + 1;
        startStandingGroupAnimation(standingAnimationStartIndex);
      }
    }, 12000L);
  }

  /**
   * Ignored during the first 2.5 s of a page. Otherwise cancels the timed switch and shows the
   * next page at once; stepping past the last page switches fragment.
   */
  public void navigateForwards() {
    if (!canSwitchStanding) {
      return;
    }

    // remove handlers
    if (standingHandler != null) {
      standingHandler.removeCallbacksAndMessages(null);
    }
    if (canSwitchStandingHandler != null) {
      canSwitchStandingHandler.removeCallbacksAndMessages(null);
    }

    if (!groupsAvailable(tableEntries)) {
      startStandingAnimation(++standingAnimationStartIndex);
    } else {
      startStandingGroupAnimation(++standingAnimationStartIndex);
    }
  }

  /**
   * Going back from the first page gives index -1, which switches to the next fragment instead of
   * wrapping.
   */
  public void navigateBackwards() {
    if (!canSwitchStanding) {
      return;
    }

    // remove handlers
    if (standingHandler != null) {
      standingHandler.removeCallbacksAndMessages(null);
    }
    if (canSwitchStandingHandler != null) {
      canSwitchStandingHandler.removeCallbacksAndMessages(null);
    }

    if (!groupsAvailable(tableEntries)) {
      startStandingAnimation(--standingAnimationStartIndex);
    } else {
      startStandingGroupAnimation(--standingAnimationStartIndex);
    }
  }

  /**
   * Only replaces the list; the current page is not redrawn, the new entries appear when the next
   * page is built.
   */
  public void updateData(KikTableWrapper kikTableWrapper) {
    tableEntries = kikTableWrapper.getEntries();
  }

  /**
   * True as soon as any entry has a non-empty group name.
   */
  private boolean groupsAvailable(List<KikTableEntry> tableEntries) {
    if (tableEntries == null) {
      return false;
    }

    for (int i = 0; i < tableEntries.size(); i++) {
      if (!tableEntries.get(i).getGroupName().equals("")) {
        return true;
      }
    }

    return false;
  }

  /**
   * Groups runs of consecutive entries with the same group name, keeping their order. Entries of
   * one group must be adjacent: A, A, B, A gives groups A(2), B(1), A(1).
   */
  private List<Group> createGroups(List<KikTableEntry> tableEntries) {
    // create groups
    List<Group> groups = new ArrayList<>();

    String groupName = tableEntries.get(0).getGroupName();
    List<KikTableEntry> currentTeams = new ArrayList<>();
    for (int i = 0; i < tableEntries.size(); i++) {
      KikTableEntry kikTableEntry = tableEntries.get(i);
      if (!kikTableEntry.getGroupName().equals(groupName)) {
        // add group
        groups.add(new Group(groupName, currentTeams));

        // new values for next group
        groupName = kikTableEntry.getGroupName();
        currentTeams = new ArrayList<>();
        currentTeams.add(kikTableEntry);
      } else {
        currentTeams.add(kikTableEntry);
      }
    }

    // add last group
    groups.add(new Group(groupName, currentTeams));

    return groups;
  }
}
