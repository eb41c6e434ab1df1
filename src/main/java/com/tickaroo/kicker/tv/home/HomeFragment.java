/*
 * Drives the TV home screen: a Leanback browse fragment that asks its HomePresenter for top news,
 * shows one row per header item with the news sorted by order, and opens the matching screen when
 * an item is clicked. The presenter calls back into setData for the first load and setReloadedData
 * for the timed reloads, which every 150 seconds update the rows in place. Row selection changes
 * the backdrop image and feeds a debounced subject that sends tracking for the selected ressort.
 * Loading, content and error views are looked up in the host activity, and the load ends in an
 * animated change from loading to content.
 */
package com.tickaroo.kicker.tv.home;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.leanback.app.BrowseFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.OnItemViewSelectedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import com.tickaroo.kicker.tracking.ITrackManager;
import com.tickaroo.kicker.tv.PicassoBackgroundManager;
import com.tickaroo.kicker.tv.R;
import com.tickaroo.kicker.tv.Utils;
import com.tickaroo.kicker.tv.model.IconHeaderItem;
import com.tickaroo.kicker.tv.presenter.BrowseFragmentObjectAdaper;
import com.tickaroo.kicker.tv.presenter.IconHeaderItemPresenter;
import com.tickaroo.kicker.tv.presenter.MiscellaneousPresenter;
import com.tickaroo.kicker.tv.presenter.NewsPresenter;
import com.tickaroo.kicker.tv.tracking.AtInternetInfoHelper;
import com.tickaroo.kickerlib.core.model.topnews.KikTopNewsWrapper;
import com.tickaroo.kickerlib.model.document.KikDocument;
import com.tickaroo.kickerlib.model.document.KikLiveDocument;
import com.tickaroo.kickerlib.model.slideshow.KikSlideshow;
import com.tickaroo.kickerlib.model.video.KikVideo;
import com.tickaroo.tiklib.dagger.Injector;

import dagger.ObjectGraph;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.PublishSubject;

import timber.log.Timber;

/**
 * Acts as its own view for the presenter, its own injector, and its own selection and click
 * listener, so all callbacks go through this one instance.
 */
public class HomeFragment extends BrowseFragment implements HomeView, Injector, OnItemViewSelectedListener, OnItemViewClickedListener {

    private HomePresenter presenter;

    private View contentView;
    private View loadingView;
    private View errorView;
    private ProgressBar progressBar;
    private PicassoBackgroundManager backgroundManager;
    private ArrayObjectAdapter rowAdapter;
    private Timer refreshTimer;
    private TimerTask refreshTimerTask;
    /**
     * Carries ressort ids from setData and row selection to the tracking subscription built in
     * onCreate.
     */
    private PublishSubject<String> trackSubject = PublishSubject.create();
    private Subscription trackSubscription;


    /**
     * Stays false until setData has run; onResume uses it to skip tracking and background updates
     * before any rows exist.
     */
    private Boolean dataLoaded = false;

    @Inject
    ITrackManager trackManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter is created and linked to this view before injection and before loadData,
        // because loadData at the end of onCreate calls it.
        presenter = new HomePresenter(this);
        presenter.setView(this);
        // Fills trackManager from the application's graph; the tracking callback and onResume both
        // use it.
        getObjectGraph().inject(this);

        loadingView = getActivity().findViewById(R.id.loadingView);
        contentView = getActivity().findViewById(R.id.contentView);
        errorView = getActivity().findViewById(R.id.errorView);

        progressBar = (ProgressBar) getActivity().findViewById(R.id.loadingProgress);
        backgroundManager = new PicassoBackgroundManager(getActivity());

        // Placeholder adapter that holds no rows; setData replaces it, and until then
        // setReloadedData finds nothing to update.
        rowAdapter = new ArrayObjectAdapter(new ListRowPresenter());

        refreshTimer = new Timer();
        refreshTimerTask = new TimerTask() {
            @Override
            public void run() {
                presenter.reloadData();
            }
        };
        // First run after 150000 ms and then every 150000 ms, i.e. every two and a half minutes;
        // the task runs on the Timer's own thread, not the UI thread.
        refreshTimer.schedule(refreshTimerTask, 150000, 150000);
        setupUI();

        setOnItemViewClickedListener(this);
        setOnItemViewSelectedListener(this);


        // distinctUntilChanged drops repeated ids and debounce sends only the last id after 2000
        // ms of quiet, so moving through rows A, A, B within two seconds tracks only B once.
        trackSubscription = trackSubject.distinctUntilChanged()
                .debounce(2000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(final String ressortId) {
                        // debounce emits on a background scheduler, so the tracking call is moved
                        // back to the UI thread.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                trackManager.handleTrackInfo(AtInternetInfoHelper.getAtInternetRessort(ressortId));

                            }
                        });
                    }
                });
        loadData(false);
    }

    private void setupUI() {
        // Every header, whatever its object, gets a new IconHeaderItemPresenter.
        setHeaderPresenterSelector(new PresenterSelector() {
            @Override
            public Presenter getPresenter(Object o) {
                return new IconHeaderItemPresenter(getActivity());
            }
        });

        setBadgeDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.kicker_logo_white));
        setBrandColor(ContextCompat.getColor(getActivity(), R.color.kicker_red));
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        if (contentView != null) {
            contentView.setVisibility(View.GONE);
        }
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showContent() {
        // Waits 500 ms before the transition; showAnimations checks again that the activity and
        // views still exist.
        new Handler().postDelayed(() -> showAnimations(), 500);
    }

    private void showAnimations() {
        if (loadingView != null && contentView != null && getActivity() != null) {
            int screenHeight = Utils.getScreenHeight(getActivity().getWindowManager());
            // Slides the loading view up by one full screen height over 1500 ms; only when that
            // ends is the content faded in from alpha 0 over another 1500 ms, so the whole change
            // takes about 3.5 seconds.
            loadingView.animate().translationY(-screenHeight).setDuration(1500).withEndAction(() -> {

                progressBar.setVisibility(View.GONE);
                contentView.setAlpha(0);
                contentView.setVisibility(View.VISIBLE);
                contentView.animate().alpha(1).setDuration(1500).start();
            }).start();
        }
    }

    @Override
    public void showError(Exception e, boolean pullToRefresh) {
        Timber.e(e);
        if (errorView != null) {
            errorView.setVisibility(View.VISIBLE);
        }
        if (refreshTimer != null) {
            // java.util.Timer cannot be scheduled again after cancel, so after any error no more
            // timed reloads happen for this fragment.
            refreshTimer.cancel();
        }
    }

    /**
     * The pullToRefresh argument is ignored; the presenter always does a plain load.
     */
    public void loadData(boolean pullToRefresh) {
        presenter.loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy(false);
        // Unsubscribing stops a debounced id still pending from reaching getActivity() after the
        // fragment is destroyed.
        if (trackSubscription != null) {
            trackSubscription.unsubscribe();
        }
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
    }

    @Override
    public void setData(Map<IconHeaderItem, KikTopNewsWrapper> newsWrapperMap) {
        trackSubject.onNext("2000");
        dataLoaded = true;
        rowAdapter = new ArrayObjectAdapter(new ListRowPresenter());
        NewsPresenter newsPresenter = new NewsPresenter();
        MiscellaneousPresenter miscellaneousPresenter = new MiscellaneousPresenter();


        for (Map.Entry<IconHeaderItem, KikTopNewsWrapper> entry : newsWrapperMap.entrySet()) {

            BrowseFragmentObjectAdaper listRowAdapter;

            // Header id 1000 marks the miscellaneous row
            if (entry.getKey().getId() == HomePresenter.MISCELLANEOUS_ID) {
                listRowAdapter = new BrowseFragmentObjectAdaper(miscellaneousPresenter);
            } else {
                listRowAdapter = new BrowseFragmentObjectAdaper(newsPresenter);
            }

            if (entry.getValue() != null) {
                if (entry.getValue().getObjects() != null) {
                    // Each addAll inserts at index 0, so before sorting the order is documents,
                    // then videos, then slideshows.
                    ArrayList<Object> news = new ArrayList<>();
                    if (entry.getValue().getObjects().getSlideshows() != null) {
                        news.addAll(0, entry.getValue().getObjects().getSlideshows());
                    }
                    if (entry.getValue().getObjects().getVideos() != null) {
                        news.addAll(0, entry.getValue().getObjects().getVideos());
                    }
                    if (entry.getValue().getObjects().getDocuments() != null) {
                        news.addAll(0, entry.getValue().getObjects().getDocuments());
                    }
                    // Collections.sort is stable, so items with equal orderBy keep the documents,
                    // videos, slideshows order; e.g. document D(2), video V(1), slideshow S(2)
                    // becomes V, D, S.
                    news = sortNewsItems(news);
                    //noinspection unchecked
                    listRowAdapter.addAll(0, news);
                    // Live documents go in front after sorting, unsorted, so with the example
                    // above the row reads L, V, D, S.
                    if (entry.getValue().getObjects().getLiveDocuments() != null) {
                        listRowAdapter.addAll(0, entry.getValue().getObjects().getLiveDocuments());
                    }
                    ListRow listRow = new ListRow(entry.getKey(), listRowAdapter);
                    rowAdapter.add(listRow);
                }
            }
        }
        setAdapter(rowAdapter);
    }

    @Override
    public void setReloadedData(Map<IconHeaderItem, KikTopNewsWrapper> newsWrapperMap) {

        for (Map.Entry<IconHeaderItem, KikTopNewsWrapper> entry : newsWrapperMap.entrySet()) {

            if (entry.getValue() == null || entry.getValue().getObjects() == null) {
                continue;
            }
            String name = entry.getKey().getName();
            for (int i = 0; i < rowAdapter.size(); i++) {
                ListRow row = (ListRow) rowAdapter.get(i);
                if (name.equals(row.getHeaderItem().getName())) {
                    BrowseFragmentObjectAdaper listRowAdapter = (BrowseFragmentObjectAdaper) row.getAdapter();
                    ArrayList<Object> news = new ArrayList<>();
                    if (entry.getValue().getObjects().getSlideshows() != null) {
                        news.addAll(0, entry.getValue().getObjects().getSlideshows());
                    }
                    if (entry.getValue().getObjects().getVideos() != null) {
                        news.addAll(0, entry.getValue().getObjects().getVideos());
                    }
                    if (entry.getValue().getObjects().getDocuments() != null) {
                        news.addAll(0, entry.getValue().getObjects().getDocuments());
                    }
                    // Builds the same order as setData: sorted documents, videos and slideshows
                    // with live documents placed in front.
                    ArrayList<Object> copy = sortNewsItems(news);
                    if (entry.getValue().getObjects().getLiveDocuments() != null) {
                        copy.addAll(0, entry.getValue().getObjects().getLiveDocuments());
                    }
                    // replaceAll swaps the row's items in its existing adapter; break stops at the
                    // first row whose name matches.
                    listRowAdapter.replaceAll(copy);
                    break;
                }
            }
        }
    }

    private ArrayList<Object> sortNewsItems(ArrayList<Object> input) {
        // Sorts the list in place and returns the same list. Items that are none of the three
        // types count as order 0.
        Collections.sort(input, new Comparator<Object>() {

            @Override
            public int compare(Object o1, Object o2) {
                int order1 = 0;
                int order2 = 0;
                if (o1 instanceof KikDocument) {
                    order1 = ((KikDocument) o1).getOrderBy();
                }
                if (o2 instanceof KikDocument) {
                    order2 = ((KikDocument) o2).getOrderBy();
                }
                if (o1 instanceof KikSlideshow) {
                    order1 = ((KikSlideshow) o1).getOrderBy();
                }
                if (o2 instanceof KikSlideshow) {
                    order2 = ((KikSlideshow) o2).getOrderBy();
                }
                if (o1 instanceof KikVideo) {
                    order1 = ((KikVideo) o1).getOrderBy();
                }
                if (o2 instanceof KikVideo) {
                    order2 = ((KikVideo) o2).getOrderBy();
                }
                // Explicit comparisons instead of subtraction, so very large or negative orderBy
                // values cannot overflow the result.
                if (order1 < order2)
                    return -1;
                else if (order1 == order2) {
                    return 0;
                } else {
                    return 1;
                }
            }
        });
        return input;
    }

    @Override
    public ObjectGraph getObjectGraph() {
        // Requires the Application to implement Injector; otherwise the cast throws
        // ClassCastException.
        return ((Injector) getActivity().getApplication()).getObjectGraph();
    }

    @Override
    public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {

        // Selections in the miscellaneous row neither send tracking nor change the background.
        if (row.getId() == HomePresenter.MISCELLANEOUS_ID) {
            return;
        }
        String ressortId = null;
        // If reading the header id throws, ressortId stays null and no tracking is sent, but the
        // background still updates.
        try {
            ressortId = String.valueOf(row.getHeaderItem().getId());
        } catch (Exception e) {

        }

        if (ressortId != null) {
            trackSubject.onNext(ressortId);
        }

        updateBackground(item);
    }

    @Override
    public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
        // Live documents are tested before plain documents, so an item that passes both checks
        // opens the live center.
        if (item instanceof KikLiveDocument) {
            KikLiveDocument document = (KikLiveDocument) item;
            presenter.startLiveCenterActivity(getActivity(), document);
        } else if (item instanceof KikDocument) {
            KikDocument document = (KikDocument) item;
            presenter.startArticleActivity(getActivity(), document);
        } else if (item instanceof KikVideo) {
            KikVideo video = (KikVideo) item;
            presenter.startVideoActivity(getActivity(), video);
        } else if (item instanceof KikSlideshow) {
            KikSlideshow slideshow = (KikSlideshow) item;
            presenter.startSlideshowActivity(getActivity(), slideshow);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // On return to this screen, tracking is sent directly, skipping the subject's debounce,
        // and the backdrop is restored from the item selected in the current row.
        if (dataLoaded) {
            trackManager.handleTrackInfo(AtInternetInfoHelper.getAtInternetRessort("2000"));

            if (getSelectedRowViewHolder() != null) {
                updateBackground(getSelectedRowViewHolder().getSelectedItem());
            }
        }
    }

    private void updateBackground(Object item) {
        // Items of any other type leave the current background unchanged; the video image path is
        // put after a fixed host prefix, while documents and slideshows pass their image value as
        // is.
        if (item instanceof KikDocument) {
            backgroundManager.updateBackgroundWithDelay(((KikDocument) item).getImageModul());
        } else if (item instanceof KikVideo) {
            backgroundManager.updateBackgroundWithDelay("http://media.example" + ((KikVideo) item).getImageModulForTv());
        } else if (item instanceof KikSlideshow) {
            backgroundManager.updateBackgroundWithDelay(((KikSlideshow) item).getImageModul());
        }
    }
}
