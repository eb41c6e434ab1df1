/*
 * Shows one page of videos in a list, taking them from the fragment arguments rather than loading
 * anything. onCreate fills the videos field through the builder's injectArguments, and
 * createAdapter later turns each video into a UiRessortVideo row for the AdVideo delegate. A
 * highlight position that arrives before the adapter exists is only stored and applied in
 * createAdapter. One that arrives afterwards is applied and scrolled to at once. Clicks are posted
 * on the default EventBus as KikVideoClickEvent.
 */
package com.tickaroo.kickerlib.videocenter.list;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewFragment;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.ui.delegates.AdVideo;
import com.tickaroo.kickerlib.ui.model.UiRessortVideo;
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem;
import com.tickaroo.kickerlib.uiv6.model.video.KUiRessortVideo;
import com.tickaroo.kickerlib.videocenter.events.KikVideoClickEvent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class KikVideoListFragment extends KikBaseRecyclerViewFragment<Object, IUiScreenItem, KikVideoListView, KikVideoListPresenter, KikVideoListAdapter>
        implements KikVideoListView, AdVideo.VideoListener {

    ArrayList<KUiRessortVideo> videos;

    /**
     * Adapter-Delegate, the magic behind our list
     */
    private AdVideo videoAdapterDelegate;

    @Inject
    IImageLoader imageLoader;
    /**
     * Stays -1 until setElementHighlighted stores a position; createAdapter hands whatever is
     * stored to the delegate.
     */
    private int listPosition = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Must fill videos before createAdapter iterates them; throws IllegalStateException if the
        // fragment was made without the builder's arguments.
        KikVideoListFragmentBuilder.injectArguments(this);

    }

    @Override
    public void init(View view, ViewGroup viewGroup, Bundle savedInstanceState) {
        super.init(view, viewGroup, savedInstanceState);
        // Content is shown at once since there is nothing to load.
        showContent();
    }

    @Override
    public boolean shouldBeTracked() {
        return true;
    }

    /**
     * Empty because the videos come only from the arguments.
     */
    @Override
    protected void loadData(boolean forceRefresh) {
    }

    @Override
    public void setData(Object object) {
    }

    @Override
    protected KikVideoListAdapter createAdapter() {
        videoAdapterDelegate = new AdVideo(imageLoader, KikVideoListFragment.this);
        videoAdapterDelegate.setHighlightedElementPosition(this.listPosition);
        AdapterDelegatesManager<List<IUiScreenItem>> adapterDelegatesManager = new AdapterDelegatesManager<>();
        adapterDelegatesManager.addDelegate(videoAdapterDelegate);
        // The adapter receives its own list, not the videos field itself: AdVideo shows UiRessortVideo, so each
        // KUiRessortVideo goes in as one.
        final List<IUiScreenItem> items = new ArrayList<>();
        for (final KUiRessortVideo v : videos) {
            items.add(new UiRessortVideo((int) v.getId(), v.getTitle(), v.getDate(), v.getDateStr(), v.getImageUrl(), v.getCategoryName(),
                    v.getHeader(), v.getAddPar(), v.getVideoUrl(), v.getHlsVideoUrl(), v.getPrerollAlias(), v.getAdsAllowed(),
                    v.getImageRatio(), null, v.getRef(), v.getRessortId(), v.getPartner(), v.getMatch(), v.getWebPlayer(), v.getImageVariants()));
        }
        // The fragment itself serves as the Injector.
        return new KikVideoListAdapter(this, items, adapterDelegatesManager);
    }

    @Override
    protected KikVideoListPresenter createPresenter(Bundle savedInstanceState) {
        return new KikVideoListPresenter(this, this);
    }

    public void setElementHighlighted(int listPosition) {
        this.listPosition = listPosition;

        // Before createAdapter runs, adapter and delegate are both unset, so only the stored
        // position changes. Afterwards the rows are rebound to show the highlight and the list
        // scrolls to it.
        if (adapter != null) {
            videoAdapterDelegate.setHighlightedElementPosition(listPosition);
            adapter.notifyDataSetChanged();
            contentView.smoothScrollToPosition(listPosition);
        }
    }

    private void setVideos(final ArrayList<KUiRessortVideo> videos) {
        this.videos = videos;
    }

    @Override
    public void onVideoClicked(final UiRessortVideo video) {
        EventBus.getDefault().post(new KikVideoClickEvent(video));
    }

    /**
     * None of the four ids is derived from the videos; each of these getters returns null.
     */
    @Override
    public String getRessortId() {
        return null;
    }

    @Override
    public String getLeagueId() {
        return null;
    }

    @Override
    public String getGameId() {
        return null;
    }

    @Override
    public String getSportId() {
        return null;
    }

}
