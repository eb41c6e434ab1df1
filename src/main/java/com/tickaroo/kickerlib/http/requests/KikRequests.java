/*
 * Builds the GET requests for the library's feeds, each pairing a full URL with the model class
 * expected for the response. Every URL comes from url(), which joins the base endpoint and a path.
 * The class is a singleton with an injectable no-argument constructor and keeps no state.
 */
package com.tickaroo.kickerlib.http.requests;

import android.content.Context;

import com.hannesdorfmann.httpkit.request.HttpGetRequest;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.model.video.KikVideoCategoryWrapper;
import com.tickaroo.kickerlib.core.model.video.KikVideosWrapper;
import com.tickaroo.kickerlib.statistics.playerranking.distance.model.KikDistanceWrapper;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The library's feed requests. The feed's base URL is the system property "kicker.lib.endpoint", else the string
 * resource kik_api_endpoint.
 */
@Singleton
public class KikRequests {

    @Inject
    public KikRequests() {
    }

    private String url(Context context, String path) {
        // The system property is read on every call, so setting it at runtime changes all later
        // requests. The resource string is looked up even when the property is set, because it is
        // passed as the default argument. Example: base "B" with "/videocenter/videos.json" gives
        // "B/videocenter/videos.json".
        return System.getProperty("kicker.lib.endpoint", context.getString(R.string.kik_api_endpoint)) + path;
    }

    public HttpGetRequest getVideoCategories(Context context) {
        return new HttpGetRequest(url(context, "/videocenter/categories.json"), KikVideoCategoryWrapper.class);
    }

    public HttpGetRequest getVideoList(Context context) {
        return new HttpGetRequest(url(context, "/videocenter/videos.json"), KikVideosWrapper.class);
    }

    public HttpGetRequest getDistanceRankingLeagueRequest(Context context, String leagueId, String seasonId) {
        // The ids are concatenated as given, without encoding. League "1" with season "2023-24"
        // gives the path "/statistics/distance/league/1/season/2023-24.json".
        return new HttpGetRequest(url(context, "/statistics/distance/league/" + leagueId + "/season/" + seasonId + ".json"),
                KikDistanceWrapper.class);
    }

    public HttpGetRequest getDistanceRankingGameRequest(Context context, String matchId) {
        return new HttpGetRequest(url(context, "/statistics/distance/match/" + matchId + ".json"), KikDistanceWrapper.class);
    }
}
