/*
 * Base of the ranking screens: it holds the league and season arguments and forwards row clicks.
 * leagueId and seasonId are filled from the fragment's arguments through the setters, which a
 * builder's injectArguments calls. Subclasses fix the presenter and adapter types.
 */
package com.tickaroo.kickerlib.statistics.playerranking;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewFragment;
import com.tickaroo.kickerlib.core.interfaces.KikStatisticsItem;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.statistics.playerranking.model.KikStatisticsModel;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

/**
 * A player ranking of a league (leagueId) and season (seasonId). A clicked row goes to the activity if it is a
 * {@link KikStatisticBaseAdapter.KikStatisticAdapterListener}.
 */
public abstract class KikStatisticBaseFragment<P extends KikBaseHttpPresenter<TikMvpView<KikStatisticsModel>, KikStatisticsModel>, A extends KikStatisticBaseAdapter>
        extends KikBaseRecyclerViewFragment<KikStatisticsModel, KikStatisticsItem, TikMvpView<KikStatisticsModel>, P, A>
        implements KikStatisticBaseAdapter.KikStatisticAdapterListener {

    /**
     * A required argument; injectArguments throws if its key is absent from the arguments.
     */
    @Arg
    protected String leagueId;

    @Arg
    protected String seasonId;

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }

    @Override
    public String getLeagueId() {
        return leagueId;
    }

    @Override
    public void onStatisticsItemClicked(KikStatisticsItem item) {
        // Clicks are dropped when the activity does not implement the listener, or when the
        // fragment is detached and getActivity gives null.
        if (getActivity() instanceof KikStatisticBaseAdapter.KikStatisticAdapterListener) {
            ((KikStatisticBaseAdapter.KikStatisticAdapterListener) getActivity()).onStatisticsItemClicked(item);
        }
    }
}
