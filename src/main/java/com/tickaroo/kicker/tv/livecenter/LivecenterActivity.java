/*
 * Shows a TV livecenter screen for one live document. At creation it reads the document from the
 * launch intent, injects its tracker and asks a LivecenterPresenter to load matches, standing and
 * conference data. The presenter then calls back with showLoading, showContent, showError, setData
 * and, after reloads, setReloadedData. Data arrives as one LivecenterWrapper that fills a
 * loading-line slot, a primary matches slot and a secondary slot. The secondary slot holds either
 * standing or conference, and D-pad left/right or switchFragment alternates between them. The
 * fragment instances are created once in onCreate and reused across transactions.
 */
package com.tickaroo.kicker.tv.livecenter;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.tickaroo.kicker.tracking.ITrackManager;
import com.tickaroo.kicker.tv.PicassoBackgroundManager;
import com.tickaroo.kicker.tv.R;
import com.tickaroo.kicker.tv.Utils;
import com.tickaroo.kicker.tv.livecenter.conference.ConferenceFragment;
import com.tickaroo.kicker.tv.livecenter.loadingLine.LoadingLineFragment;
import com.tickaroo.kicker.tv.livecenter.matches.MatchesFragment;
import com.tickaroo.kicker.tv.livecenter.standing.StandingFragment;
import com.tickaroo.kicker.tv.model.LivecenterWrapper;
import com.tickaroo.kicker.tv.tracking.AtInternetInfoHelper;
import com.tickaroo.kickerlib.model.document.KikLiveDocument;
import com.tickaroo.tiklib.dagger.Injector;

import dagger.ObjectGraph;

import java.util.ArrayList;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Serves as the presenter's view and as the Injector the presenter is built with. It also takes
 * switch and reload requests through the two listener interfaces.
 */
public class LivecenterActivity extends FragmentActivity implements LivecenterView, Injector,
        OnSwitchFragmentListener,
        OnReloadDataListener {

    /**
     * Filled by getObjectGraph().inject(this) in onCreate, and used in setData to report a
     * livecenter tracking event, so injection must happen before any data arrives.
     */
    @Inject
    ITrackManager trackManager;

    /**
     * The four views come from activity_livecenter and are looked up once, after setContentView.
     */
    private View loadingView;
    private View contentView;
    private View errorView;
    private View secondaryFrameLayout;

    /**
     * Created in onCreate and used once there to set the screen background from the document's
     * image module path.
     */
    private PicassoBackgroundManager backgroundManager;
    private MatchesFragment matchesFragment;
    private StandingFragment standingFragment;
    private ConferenceFragment conferenceFragment;
    private LoadingLineFragment loadingLineFragment;
    /**
     * The live document from the launching intent. Its league, round and season ids feed every
     * load and reload, and it is also passed to the tracking call.
     */
    private KikLiveDocument selectedLiveDocument;
    /**
     * The latest wrapper from the presenter, or null before the first setData. All the
     * *EntriesExist checks and every fragment argument bundle read from it.
     */
    private LivecenterWrapper data;
    /**
     * Constructed with this activity as its Injector and attached as its view before the first
     * load.
     */
    private LivecenterPresenter presenter;
    /**
     * True only while neither standing nor conference data existed, so the secondary slot is
     * hidden and matches use the whole width. setReloadedData clears it once either kind of data
     * appears.
     */
    private boolean matchesFragmentIsFullscreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById call, or the view fields would be null.
        setContentView(R.layout.activity_livecenter);
        // Keeps the screen on while the livecenter is shown, since the content updates without
        // user input.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Needs an Application that implements Injector. See getObjectGraph for what is thrown
        // otherwise.
        getObjectGraph().inject(this);

        loadingView = findViewById(R.id.loadingView);
        contentView = findViewById(R.id.contentView);
        errorView = findViewById(R.id.errorView);
        secondaryFrameLayout = findViewById(R.id.secondaryFrameLayout);

        // Precondition: the intent must carry extras holding a KikLiveDocument under
        // "selectedLiveDocument". Without extras, getExtras() returns null and this line throws.
        selectedLiveDocument = (KikLiveDocument) getIntent().getExtras().get("selectedLiveDocument");

        backgroundManager = new PicassoBackgroundManager(this);
        backgroundManager.updateBackgroundWithOutDelay("http://media.sportsportal.example" + selectedLiveDocument.getImageModul());

        matchesFragment = new MatchesFragment();
        standingFragment = new StandingFragment();
        conferenceFragment = new ConferenceFragment();
        loadingLineFragment = new LoadingLineFragment();

        // Starts false. Only setData can set it true, after the first data shows that neither
        // standing nor conference entries exist.
        matchesFragmentIsFullscreen = false;

        presenter = new LivecenterPresenter(this);
        presenter.setView(this);
        // Starts the first load with pullToRefresh false. The presenter will call showLoading
        // before its network calls begin.
        loadData(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Forwards destruction to the presenter after the activity's own teardown.
        presenter.onDestroy(false);
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        errorView.setVisibility(View.GONE);
        contentView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContent() {
        // Slide the loading view out after a short delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showLoadingViewAnimation();
            }
        }, 750);
    }

    @Override
    public void showError(Exception e, boolean pullToRefresh) {
        Timber.e(e);
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setData(LivecenterWrapper data) {
        this.data = data;
        trackManager.handleTrackInfo(AtInternetInfoHelper.getAtInternetLivecenter(selectedLiveDocument));

        addLoadingLineFragment();

        if (matchesEntriesExist()) {
            addMatchesFragment();
        }

        if (standingEntriesExist()) {
            addStandingFragment();
        } else if (conferenceEntriesExist()) {
            addConferenceFragment();
        } else {
            secondaryFrameLayout.setVisibility(View.GONE);
            matchesFragmentIsFullscreen = true;
        }
    }

    @Override
    public void setReloadedData(LivecenterWrapper data) {
        this.data = data;

        if (matchesFragment.isVisible() && matchesEntriesExist()) {
            matchesFragment.updateData(this.data.getKikModulesWrapper());
        }

        if (standingFragment.isVisible() && standingEntriesExist()) {
            standingFragment.updateData(this.data.getKikTableWrapper());
        }

        if (conferenceFragment.isVisible() && conferenceEntriesExist()) {
            conferenceFragment.updateData(this.data.getKikLeagueWrapper());
        }

        // Matches were shown fullscreen; show the secondary row once standing or conference data arrives
        if (matchesFragmentIsFullscreen) {
            if (standingEntriesExist()) {
                matchesFragmentIsFullscreen = false;
                secondaryFrameLayout.setVisibility(View.VISIBLE);
                addStandingFragment();
            } else if (conferenceEntriesExist()) {
                matchesFragmentIsFullscreen = false;
                secondaryFrameLayout.setVisibility(View.VISIBLE);
                addConferenceFragment();
            }
        }
    }

    /**
     * Ids that cannot be parsed fall back to 0. For example, league "12" and round "abc" give
     * leagueInt 12 and matchDayInt 0, and a null id also throws and gives 0. The season id is
     * passed through unparsed.
     */
    public void loadData(boolean pullToRefresh) {
        int matchDayInt = 0;
        int leagueInt = 0;
        try {
            leagueInt = Integer.parseInt(selectedLiveDocument.getLeagueId());
        } catch (Exception ignored) {
        }
        try {
            matchDayInt = Integer.parseInt(selectedLiveDocument.getRoundId());
        } catch (Exception ignored) {
        }
        String season = selectedLiveDocument.getSeasonId();

        presenter.loadData(leagueInt, matchDayInt, season);
    }

    @Override
    public void reloadData() {
        int matchDayInt = 0;
        int leagueInt = 0;
        try {
            leagueInt = Integer.parseInt(selectedLiveDocument.getLeagueId());
        } catch (Exception ignored) {
        }
        try {
            matchDayInt = Integer.parseInt(selectedLiveDocument.getRoundId());
        } catch (Exception ignored) {
        }
        String season = selectedLiveDocument.getSeasonId();

        presenter.reloadData(leagueInt, matchDayInt, season);
    }

    @Override
    public void switchFragment() {
        if (standingFragment.isVisible()) {
            if (conferenceEntriesExist()) {
                replaceStandingWithConference();
            } else {
                addStandingFragmentAgain();
            }
        } else if (conferenceFragment.isVisible()) {
            if (standingEntriesExist()) {
                replaceConferenceWithStanding();
            } else {
                conferenceFragment.resetTimer();
            }
        }
    }

    // ************************************************************************************************
    // Replace / Add / Show
    // ************************************************************************************************

    private boolean matchesEntriesExist() {
        //@formatter:off
        return data != null &&
                data.getKikModulesWrapper() != null &&
                data.getKikModulesWrapper().getModules() != null &&
                data.getKikModulesWrapper().getModules().getModule() != null &&
                data.getKikModulesWrapper().getModules().getModule().getObjects() != null &&
                data.getKikModulesWrapper().getModules().getModule().getObjects().getMatch() != null &&
                data.getKikModulesWrapper().getModules().getModule().getObjects().getMatch().getMatches() != null;
        //@formatter:on
    }

    /**
     * Unlike the matches check, this one also requires a non-empty list. A table wrapper with zero
     * entries counts as absent.
     */
    private boolean standingEntriesExist() {
        return data != null &&
                data.getKikTableWrapper() != null &&
                data.getKikTableWrapper().getEntries() != null &&
                data.getKikTableWrapper().getEntries().size() != 0;
    }

    /**
     * Conference counts as present only with a non-empty events list and a matches object.
     */
    private boolean conferenceEntriesExist() {
        //@formatter:off
        return data != null &&
                data.getKikLeagueWrapper() != null &&
                data.getKikLeagueWrapper().getLeague() != null &&
                data.getKikLeagueWrapper().getLeague().getMatches() != null &&
                data.getKikLeagueWrapper().getLeague().getEvents() != null &&
                data.getKikLeagueWrapper().getLeague().getEvents().getEvents() != null &&
                data.getKikLeagueWrapper().getLeague().getEvents().getEvents().size() != 0;
        //@formatter:on
    }

    /**
     * Sets fresh matches and events arguments on the reused conference fragment before swapping it
     * in. Callers check conferenceEntriesExist first, so the league, matches and events are
     * non-null here. The lists are cast to ArrayList because putParcelableArrayList needs that
     * type.
     */
    public void replaceStandingWithConference() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("conferenceMatches", (ArrayList) data.getKikLeagueWrapper().getLeague().getMatches().getMatches());
        bundle.putParcelableArrayList("conferenceEvents", (ArrayList) data.getKikLeagueWrapper().getLeague().getEvents().getEvents());
        conferenceFragment.setArguments(bundle);
        fragmentTransaction.replace(R.id.secondaryFrameLayout, conferenceFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Mirror of replaceStandingWithConference: the reused standing fragment gets the current table
     * entries and replaces whatever is in the secondary slot.
     */
    public void replaceConferenceWithStanding() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Bundle args = new Bundle();
        args.putParcelableArrayList("standing", (ArrayList) data.getKikTableWrapper().getEntries());
        standingFragment.setArguments(args);
        fragmentTransaction.replace(R.id.secondaryFrameLayout, standingFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Passes the module objects as one parcelable under "matches". Callers check
     * matchesEntriesExist first, so every step of the chain is non-null.
     */
    private void addMatchesFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putParcelable("matches", data.getKikModulesWrapper().getModules().getModule().getObjects());
        matchesFragment.setArguments(bundle);
        fragmentTransaction.add(R.id.primaryFrameLayout, matchesFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void addLoadingLineFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.loadingLineFrameLayout, loadingLineFragment);
        // Like the other transactions this uses commitAllowingStateLoss, so it does not throw if
        // the activity state has already been saved.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Uses add, not replace, so it is meant only for an empty secondary slot: the first setData,
     * or a reload that leaves fullscreen mode.
     */
    private void addStandingFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Bundle args = new Bundle();
        args.putParcelableArrayList("standing", (ArrayList) data.getKikTableWrapper().getEntries());
        standingFragment.setArguments(args);
        fragmentTransaction.add(R.id.secondaryFrameLayout, standingFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Same as replaceStandingWithConference, but adds into the secondary slot instead of
     * replacing, for the same first-fill cases as addStandingFragment.
     */
    private void addConferenceFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("conferenceMatches", (ArrayList) data.getKikLeagueWrapper().getLeague().getMatches().getMatches());
        bundle.putParcelableArrayList("conferenceEvents", (ArrayList) data.getKikLeagueWrapper().getLeague().getEvents().getEvents());
        conferenceFragment.setArguments(bundle);
        fragmentTransaction.add(R.id.secondaryFrameLayout, conferenceFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * A new StandingFragment instance is created and stored in the field, so the standing view
     * starts fresh instead of reusing the old one. Later calls such as navigateForwards and
     * updateData then go to this new instance.
     */
    private void addStandingFragmentAgain() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        standingFragment = new StandingFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("standing", (ArrayList) data.getKikTableWrapper().getEntries());
        standingFragment.setArguments(args);
        fragmentTransaction.replace(R.id.secondaryFrameLayout, standingFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void showLoadingViewAnimation() {
        // Moves the loading view up by the full screen height, which takes it off screen. Only
        // after that finishes is the content view set to alpha 0, made visible and faded in.
        loadingView.animate()
                .translationY(-Utils.getScreenHeight(getWindowManager()))
                .setDuration(750)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        contentView.setAlpha(0);
                        contentView.setVisibility(View.VISIBLE);
                        contentView.animate()
                                .alpha(1)
                                .setDuration(750)
                                .start();
                    }
                })
                .start();
    }

    // ************************************************************************************************
    // TV remote control
    // ************************************************************************************************

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Left and right are always consumed, even when neither secondary fragment is visible. On
        // conference they trigger a switch; on standing they page forward or back. All other keys
        // go to the default handling.
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
            if (conferenceFragment.isVisible()) {
                switchFragment();
            }
            if (standingFragment.isVisible()) {
                standingFragment.navigateForwards();
            }
            return true;
        } else if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
            if (conferenceFragment.isVisible()) {
                switchFragment();
            }
            if (standingFragment.isVisible()) {
                standingFragment.navigateBackwards();
            }
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    // ************************************************************************************************
    // Dagger
    // ************************************************************************************************

    @Override
    public ObjectGraph getObjectGraph() {
        // The graph comes from the Application. It must implement Injector and return a non-null
        // graph, or this throws IllegalArgumentException.
        if (!(getApplication() instanceof Injector)) {
            throw new IllegalArgumentException("The application class of your android app must implement "
                    + Injector.class.getCanonicalName());
        }
        ObjectGraph objectGraph = ((Injector) getApplication()).getObjectGraph();
        if (objectGraph == null) {
            throw new IllegalArgumentException("");
        }
        return objectGraph;
    }

}
