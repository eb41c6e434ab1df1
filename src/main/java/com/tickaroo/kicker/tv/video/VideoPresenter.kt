/*
 * Loads the details of a selected video through the injected video API and hands the stream to the
 * presenter base's subscribe, which delivers it on the main thread. The live or on-demand endpoint
 * is picked from the video's fields, and the result's live flag is set to match. A follow-up queue
 * of videos is fetched once into a companion-held list that every presenter instance shares.
 * loadNextVideo takes items from the head of that queue, so it shows nothing until
 * loadAutoplayVideos has filled the list.
 */
package com.tickaroo.kicker.tv.video

import com.tickaroo.kicker.tv.model.TvAPI
import com.tickaroo.kicker.tv.model.VideoAPI
import com.tickaroo.kickerlib.core.model.video.KikHlsVideoWrapper
import com.tickaroo.kickerlib.core.model.video.KikVideosWrapper
import com.tickaroo.kickerlib.model.video.KikVideo
import com.tickaroo.tiklib.dagger.Injector
import com.tickaroo.tiklib.reactive.TikDefaultRxTransformer
import com.tickaroo.tiklib.reactive.dagger.TikDaggerRxMvpPresenter

import javax.inject.Inject

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class VideoPresenter(injector: Injector) : TikDaggerRxMvpPresenter<VideoView, KikHlsVideoWrapper>(injector){

    /**
     * The list lives in the companion, so it outlives any single presenter and is shared by all of
     * them.
     */
    companion object {
        // static list to store all videos to be played
        private var autoplayVideos: MutableList<KikVideo> = mutableListOf()
    }


    @Inject
    internal lateinit var api: VideoAPI

    @Inject
    internal lateinit var kickerApi: TvAPI

    fun loadVideoDetails(selectedVideo: KikVideo){
        if(isViewAttached){
            view.showLoading(false)
        }
        // A non-numeric id such as "abc" becomes 0, while "42" becomes 42, and it is sent as both
        // id arguments.
        val id: Int = selectedVideo.id.toIntOrNull() ?: 0
        // The live endpoint is used when livestream is "1" or hlsUrl starts with the fixed prefix
        // below; every other video goes to the on-demand endpoint.
        if (!("1" == selectedVideo.livestream || (selectedVideo.hlsUrl != null
                        && selectedVideo.hlsUrl!!.startsWith(
                            "http://streamaccess.unas.tv/hdflash2/live")))) {
            // The map stamps live as false, so the delivered wrapper records which endpoint
            // produced it.
            subscribe(api.getVideo(id, 2233, id, "iphone")
                    .compose(TikDefaultRxTransformer<KikHlsVideoWrapper>())
                    .subscribeOn(Schedulers.io())
                    .map<KikHlsVideoWrapper> { kikVideo ->
                        kikVideo.setLive(false)
                        kikVideo
                    }
                    .observeOn(AndroidSchedulers.mainThread()), false)
        }else {
            subscribe(api.getLiveVideo(id, 2233, id, "iphone")
                    .compose(TikDefaultRxTransformer<KikHlsVideoWrapper>())
                    .subscribeOn(Schedulers.io())
                    .map<KikHlsVideoWrapper> { kikVideo ->
                        kikVideo.setLive(true)
                        kikVideo
                    }
                    .observeOn(AndroidSchedulers.mainThread()), false)
        }
    }

    fun loadAutoplayVideos(selectedVideo: KikVideo){
        // The fetch runs only while the queue is empty, so selecting another video keeps an
        // existing queue.
        if(autoplayVideos.isEmpty()){
            val id: Int = selectedVideo.id.toIntOrNull() ?: 0
            // The map replaces the shared list, and this stream is subscribed directly rather than
            // through subscribe, with errors only logged.
            kickerApi.getVideoInfoNext(id)
                    .compose(TikDefaultRxTransformer<KikVideosWrapper>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { list: KikVideosWrapper ->
                        autoplayVideos = list.videos.videos
                    }
                    .subscribe({ }, { e -> timber.log.Timber.e(e) })
        }
    }

    fun loadNextVideo() {
        if(autoplayVideos.isEmpty())
            return

        // The head is removed only when a view is attached, so without a view it stays queued for
        // a later call.
        if(isViewAttached){
            view.showAutoplayLoadingView(autoplayVideos.first())
            autoplayVideos.removeAt(0)
        }
    }
}
