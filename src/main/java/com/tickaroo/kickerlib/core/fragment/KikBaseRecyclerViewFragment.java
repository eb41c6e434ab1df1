/*
 * Builds its views in code: a FrameLayout stacking a RecyclerView, a ProgressBar and a TextView,
 * of which showState keeps exactly one visible. The view starts in the loading state, then init
 * creates the presenter and adapter and calls loadData. The TikMvpView callbacks then switch
 * states, and setData hands the model to the adapter's setModel. Dependencies are injected from
 * the activity's graph in onCreate, before any view exists.
 */
package com.tickaroo.kickerlib.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdapter;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

import dagger.ObjectGraph;

/**
 * A screen of one list (contentView) with a loading and an error state. Its model {@code M} goes to the adapter
 * {@code A}. The hosting activity must be an {@link Injector} whose object graph injects the fragment's class.
 */
public abstract class KikBaseRecyclerViewFragment<M, I, V extends TikMvpView<M>, P, A extends KikBaseRecyclerAdapter<M, I>>
        extends Fragment implements TikMvpView<M>, Injector {

    /**
     * The three state views are recreated on each onCreateView and are null before it.
     */
    protected RecyclerView contentView;
    protected ProgressBar loadingView;
    protected TextView errorView;
    protected P presenter;
    protected A adapter;

    @Override
    public ObjectGraph getObjectGraph() {
        // Casts the host on every call, so a host that is no Injector throws ClassCastException,
        // and requireActivity throws while the fragment is detached.
        return ((Injector) requireActivity()).getObjectGraph();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so injected fields are ready when init creates the presenter
        // and adapter.
        getObjectGraph().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FrameLayout view = new FrameLayout(inflater.getContext());
        contentView = new RecyclerView(inflater.getContext());
        contentView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        loadingView = new ProgressBar(inflater.getContext());
        errorView = new TextView(inflater.getContext());
        // The list is added first, so the progress bar and the error text are drawn above it.
        view.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.addView(loadingView);
        view.addView(errorView);
        // Starts in the loading state; from here on, showState alone decides which view shows.
        showLoading(false);
        // init runs inside onCreateView, so presenter, adapter and loading start over whenever the
        // view is recreated, e.g. on return from the back stack.
        init(view, container, savedInstanceState);
        return view;
    }

    /**
     * Makes presenter and adapter and starts loading.
     */
    public void init(View view, ViewGroup container, Bundle savedInstanceState) {
        presenter = createPresenter(savedInstanceState);
        adapter = createAdapter();
        // The adapter is set before loadData, so data arriving at once already has a list to fill.
        contentView.setAdapter(adapter);
        loadData(false);
    }

    protected abstract A createAdapter();

    protected abstract P createPresenter(Bundle savedInstanceState);

    protected abstract void loadData(boolean pullToRefresh);

    @Override
    public void setData(M data) {
        // Only hands the model over; the visible state stays as it is until showContent is called.
        adapter.setModel(data);
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        // Shows the loading view whether or not this is a pull to refresh.
        showState(loadingView);
    }

    @Override
    public void showContent() {
        showState(contentView);
    }

    @Override
    public void showError(Exception e, boolean pullToRefresh) {
        // Shows the exception's message; an exception without a message leaves the text empty.
        errorView.setText(e.getMessage());
        showState(errorView);
    }

    /**
     * Exactly one of the three views is VISIBLE and the others are GONE; e.g. showState(errorView)
     * hides the list and the progress bar.
     */
    private void showState(View shown) {
        contentView.setVisibility(shown == contentView ? View.VISIBLE : View.GONE);
        loadingView.setVisibility(shown == loadingView ? View.VISIBLE : View.GONE);
        errorView.setVisibility(shown == errorView ? View.VISIBLE : View.GONE);
    }

    /**
     * False here; the id getters below return null unless a subclass overrides them.
     */
    public boolean shouldBeTracked() {
        return false;
    }

    public String getRessortId() {
        return null;
    }

    public String getLeagueId() {
        return null;
    }

    public String getGameId() {
        return null;
    }

    public String getSportId() {
        return null;
    }
}
