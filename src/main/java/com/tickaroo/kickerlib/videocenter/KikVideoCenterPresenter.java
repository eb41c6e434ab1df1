/*
 * Fetches the video categories and the video list as two separate requests, then merges them into
 * one list grouped by category for the view. The category request goes through httpKit with its
 * own receiver. The video list goes through the base class's loadData, and onHttpSuccess stores
 * its value. Each success stores its result in a field and calls checkIfAllLoaded, so the merge
 * runs on whichever response arrives second. The merge puts copies of the twenty newest videos
 * first under the "Aktuelle Videos" name and orders the rest by the categories' orderBy value.
 */
package com.tickaroo.kickerlib.videocenter;

import android.content.Context;

import com.hannesdorfmann.httpkit.request.HttpGetRequest;
import com.hannesdorfmann.httpkit.request.HttpRequest;
import com.hannesdorfmann.httpkit.response.HttpResponse;
import com.hannesdorfmann.httpkit.response.HttpResponseReceiver;
import com.tickaroo.kicker.navigation.refs.VideoRef;
import com.tickaroo.kickerlib.core.model.video.KikVideoCategory;
import com.tickaroo.kickerlib.core.model.video.KikVideoCategoryWrapper;
import com.tickaroo.kickerlib.core.model.video.KikVideoHashMap;
import com.tickaroo.kickerlib.core.model.video.KikVideosWrapper;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.http.requests.KikRequests;
import com.tickaroo.kickerlib.model.video.KikVideo;
import com.tickaroo.kickerlib.uiv6.model.video.KUiRessortVideo;
import com.tickaroo.tiklib.dagger.Injector;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class KikVideoCenterPresenter<V extends KikVideoCenterView> extends KikBaseHttpPresenter<V, KikVideosWrapper> {

    /**
     * App specific requests
     */
    @Inject
    KikRequests requests;
    private KikVideoCategoryWrapper videoCategoryWrapper;
    private KikVideosWrapper videosWrapper;

    public KikVideoCenterPresenter(Injector injector, V view) {
        super(injector, view);
    }

    /**
     * Load the lists and categories of the video center
     *
     * @param contentPresent if content is present or not
     */
    public void loadVideoList(Context context, boolean contentPresent) throws UnsupportedEncodingException {

        // With content already on screen the loading state is skipped, so a refresh keeps the
        // current list visible.
        if (!contentPresent && isViewAttached()) {
            getView().showLoading(contentPresent);
        }

        HttpGetRequest getRequest = requests.getVideoCategories(context);
        getRequest.setOwner(this);

        // Categories use their own receiver because the base presenter's loadData and
        // onHttpSuccess are typed to KikVideosWrapper.
        httpKit.execute(getRequest, new HttpResponseReceiver<KikVideoCategoryWrapper>() {
            @Override
            public void onSuccess(HttpResponse<KikVideoCategoryWrapper> response) {
                videoCategoryWrapper = response.getValue();
                KikVideoCenterPresenter.this.checkIfAllLoaded();
            }

            @Override
            public void onFailure(HttpRequest httpRequest, Exception exception) {
                if (KikVideoCenterPresenter.this.isViewAttached()) {
                    getView().showError(exception, contentPresent);
                }
            }
        });

        HttpGetRequest getVideoRequest = requests.getVideoList(context);
        getVideoRequest.setOwner(this);
        loadData(getVideoRequest, contentPresent);
    }

    @Override
    protected void onHttpSuccess(HttpResponse<KikVideosWrapper> response, boolean contentPresent) {
        videosWrapper = response.getValue();
        checkIfAllLoaded();
    }

    /**
     * Needs both fields set: if the videos arrive first, the category field is still null and
     * nothing happens until the category callback calls this again.
     */
    private void checkIfAllLoaded() {
        if (videoCategoryWrapper != null && videosWrapper != null) {
            mergeVideosWithCategories();
        }
    }

    private void mergeVideosWithCategories() {
        // With no view attached the merged result is not built at all.
        if (isViewAttached()) {
            if (videosWrapper.getVideos() != null && videosWrapper.getVideos().getVideos() != null && videoCategoryWrapper.getVideoCategories() != null
                    && videoCategoryWrapper.getVideoCategories().getVideoCategorie() != null) {

                // Sorting a copy leaves the list returned by getUiVideos in its order; the
                // comparator swaps lhs and rhs to sort newest first.
                final List<KUiRessortVideo> videos = new ArrayList<KUiRessortVideo>(videosWrapper.getVideos().getUiVideos());
                Collections.sort(videos, (lhs, rhs) -> rhs.getDate().compareTo(lhs.getDate()));

                // A view of at most 20 entries: 35 videos give the first 20, 7 give all 7, and
                // none give an empty list.
                final List<KUiRessortVideo> tops = videos.subList(0, Math.min(20, videos.size()));

                final List<KUiRessortVideo> videosRessortedWithoutTops = new ArrayList<>(20);

                // Copy the newest videos into the top videos category
                for (final KUiRessortVideo video : tops) {
                    // Each copy keeps the fields read here but carries the category name "Aktuelle
                    // Videos" and a fresh VideoRef built from the id cast to int, with three other
                    // slots passed as null.
                    videosRessortedWithoutTops
                            .add(video
                                    .copy(video.getId(), video.getTitle(), video.getDate(), video.getDateStr(), video.getImageUrl(), "Aktuelle Videos",
                                            video.getHeader(), video.getAddPar(), video.getVideoUrl(), video.getHlsVideoUrl(), video.getPrerollAlias(), video.getAdsAllowed(),
                                            video.getImageRatio(), new VideoRef((int) video.getId()), video.getRessortId(), video.getPartner(), null, video.getWebPlayer(), null,
                                            null));
                }

                // Copies come first and all originals follow, so each top video appears twice:
                // once under "Aktuelle Videos" and once under its own category.
                final List<KUiRessortVideo> videosWithDuplicates = new ArrayList<>(videosRessortedWithoutTops);

                // Add all videos ordered by date descending
                for (final KUiRessortVideo video : videos) {
                    videosWithDuplicates.add(video);
                }

                final KikVideoHashMap kikVideoHashMap = new KikVideoHashMap();
                final List<KUiRessortVideo> finalVideoList = new ArrayList<KUiRessortVideo>();

                // Categories should be ordered
                boolean isFirst = true;
                // Sorts the wrapper's own category list in place, ascending by orderBy.
                Collections.sort(videoCategoryWrapper.getVideoCategories().getVideoCategorie(), (lhs, rhs) -> lhs.getOrderBy() - rhs.getOrderBy());

                final Iterator<KikVideoCategory> iterator = videoCategoryWrapper.getVideoCategories().getVideoCategorie().iterator();
                // For each category in order, scans every video and keeps those whose category
                // name matches, so the result is grouped by category and date-descending inside
                // each group. Videos whose category matches no category are dropped, and with no
                // categories the result is empty, copies included.
                while (iterator.hasNext()) {
                    final KikVideoCategory category = iterator.next();

                    for (final KUiRessortVideo video : videosWithDuplicates) {

                        // The copies are taken only during the first category's pass, and they sit
                        // at the front of videosWithDuplicates. So categories A then B give the
                        // copies, then A's videos, then B's.
                        if (isFirst && video.getCategoryName().equals("Aktuelle Videos")) {
                            finalVideoList.add(video);
                        } else if (video.getCategoryName().equals(category.getName())) {
                            finalVideoList.add(video);
                        }
                    }

                    isFirst = false;

                }

                kikVideoHashMap.addVideoItems(finalVideoList);
                getView().onVideoListsLoaded(kikVideoHashMap);

            } else {
                // A missing level in either response ends in showError with contentPresent false.
                getView().showError(new NullPointerException("Keine Videos verf\u00fcgbar"), false);
            }
        }
    }

    private boolean isVideoInList(final String videoId, final List<KikVideo> videoList) {
        for (final KikVideo video : videoList) {
            if (video.getId().equals(videoId)) {
                return true;
            }
        }
        return false;
    }

}
