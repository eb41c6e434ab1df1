/*
 * Loads the livecenter's three data sets in a fixed chain: live matches, then standing, then
 * conference. Each request starts only when the previous one completes, and each result is stored
 * in one shared LivecenterWrapper. The first-load chain shows loading first and ends with
 * showContent and setData; any error calls showError and stops the chain. The reload chain runs
 * the same three requests without a loading state, ignores errors, and ends with setReloadedData.
 * The view receives the same container instance every time.
 */
package com.tickaroo.kicker.tv.livecenter;

import com.tickaroo.kicker.tv.model.LivecenterWrapper;
import com.tickaroo.kicker.tv.model.TvAPI;
import com.tickaroo.kickerlib.core.model.league.KikLeagueWrapper;
import com.tickaroo.kickerlib.core.model.league.KikTableWrapper;
import com.tickaroo.kickerlib.core.model.modul.KikModulesWrapper;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.reactive.TikDefaultRxTransformer;
import com.tickaroo.tiklib.reactive.dagger.TikDaggerRxMvpPresenter;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Gets its TvAPI through Dagger member injection. The attached view is reached through
 * isViewAttached and getView.
 */
public class LivecenterPresenter extends TikDaggerRxMvpPresenter<LivecenterView, LivecenterWrapper> {

    @Inject
    TvAPI api;

    /** Data holder for livecenter data */
    private LivecenterWrapper container = new LivecenterWrapper();

    /**
     * The injector, here the activity, is handed to the base presenter.
     */
    public LivecenterPresenter(Injector injector) {
        super(injector);
    }

    public void loadData(final int leagueId, final int roundId, final String seasonId) {
        if (isViewAttached()) {
            // Loading is shown only when a view is attached. The requests below run either way,
            // and their results still go into the container.
            getView().showLoading(false);
        }
        // Each request runs on the io scheduler, and its callbacks run on the Android main thread,
        // so container writes and view calls all happen on the main thread.
        api.getLiveMatches(leagueId, roundId, seasonId)
                .compose(new TikDefaultRxTransformer<KikModulesWrapper>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<KikModulesWrapper>() {
                    @Override
                    public void call(KikModulesWrapper kikModulesWrapper) {
                        // Overwrites the matches part of the shared container, which is never
                        // replaced, so any earlier matches result is lost.
                        container.setKikModulesWrapper(kikModulesWrapper);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // An error ends this subscription without onCompleted, so loadStanding
                        // never runs and neither setData nor showContent is called for this load.
                        if (isViewAttached()) {
                            getView().showError(new Exception(throwable), false);
                        }
                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        // Runs only after the matches request completes without error. The ids are
                        // carried forward unchanged to the next request.
                        loadStanding(leagueId, roundId, seasonId);
                    }
                });
    }

    /**
     * Second step of the first load. It stores the table and, on completion, moves on to
     * conference.
     */
    private void loadStanding(final int leagueId, final int roundId, final String seasonId) {
        api.getStanding(leagueId, roundId, seasonId)
                .compose(new TikDefaultRxTransformer<KikTableWrapper>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<KikTableWrapper>() {
                    @Override
                    public void call(KikTableWrapper kikTableWrapper) {
                        container.setKikTableWrapper(kikTableWrapper);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (isViewAttached()) {
                            getView().showError(new Exception(throwable), false);
                        }
                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        loadConference(leagueId, roundId, seasonId);
                    }
                });
    }

    /**
     * Last step of the first load. Only when it completes does the view get its content and data.
     */
    private void loadConference(final int leagueId, final int roundId, final String seasonId) {
        api.getConference(leagueId, roundId, seasonId)
                .compose(new TikDefaultRxTransformer<KikLeagueWrapper>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<KikLeagueWrapper>() {
                    @Override
                    public void call(KikLeagueWrapper kikLeagueWrapper) {
                        container.setKikLeagueWrapper(kikLeagueWrapper);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (isViewAttached()) {
                            getView().showError(new Exception(throwable), false);
                        }
                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        if (isViewAttached()) {
                            // showContent only posts a delayed animation, so setData can add
                            // fragments immediately while the content view is still hidden.
                            getView().showContent();
                            getView().setData(container);
                        }
                    }
                });
    }

    // ************************************************************************************************
    // Reload
    // ************************************************************************************************

    public void reloadData(final int leagueId, final int roundId, final String seasonId) {
        // Same chain as loadData, but without showLoading or showError, for refreshing data
        // already on screen.
        api.getLiveMatches(leagueId, roundId, seasonId)
                .compose(new TikDefaultRxTransformer<KikModulesWrapper>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<KikModulesWrapper>() {
                    @Override
                    public void call(KikModulesWrapper kikModulesWrapper) {
                        container.setKikModulesWrapper(kikModulesWrapper);
                    }
                }, new Action1<Throwable>() {
                    // An error still ends the chain here, so the later requests and
                    // setReloadedData are skipped for this reload.
                    @Override
                    public void call(Throwable throwable) {
                        // Do nothing, just use old data
                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        // Reached only when the matches reload completes without error.
                        reloadStanding(leagueId, roundId, seasonId);
                    }
                });
    }

    private void reloadStanding(final int leagueId, final int roundId, final String seasonId) {
        api.getStanding(leagueId, roundId, seasonId)
                .compose(new TikDefaultRxTransformer<KikTableWrapper>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<KikTableWrapper>() {
                    @Override
                    public void call(KikTableWrapper kikTableWrapper) {
                        container.setKikTableWrapper(kikTableWrapper);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Do nothing, just use old data
                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        // Reached only when both earlier reloads completed without error.
                        reloadConference(leagueId, roundId, seasonId);
                    }
                });
    }

    private void reloadConference(final int leagueId, final int roundId, final String seasonId) {
        api.getConference(leagueId, roundId, seasonId)
                .compose(new TikDefaultRxTransformer<KikLeagueWrapper>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<KikLeagueWrapper>() {
                    @Override
                    public void call(KikLeagueWrapper kikLeagueWrapper) {
                        container.setKikLeagueWrapper(kikLeagueWrapper);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Do nothing, just use old data
                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        if (isViewAttached()) {
                            // Delivers the same container object that setData got, now holding
                            // whatever parts this reload replaced.
                            getView().setReloadedData(container);
                        }
                    }
                });
    }

}
