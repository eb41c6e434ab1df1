/*
 * Declares two Retrofit calls for HLS video data, one live and one on demand. They take the same
 * arguments and differ only in the path segment. The id goes into the path, and partner, stream id
 * and format are appended as query parameters.
 */
package com.tickaroo.kicker.tv.model;

import com.tickaroo.kickerlib.core.model.video.KikHlsVideoWrapper;

import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

import rx.Observable;

public interface VideoAPI {

    @GET("/live/2233/{dokid}.xml")
    Observable<KikHlsVideoWrapper> getLiveVideo(
            @Path ("dokid") int videoId,
            @Query("partner") int partnerId,
            @Query("streamid") int streamId,
            @Query("format") String format
    );

    @GET("/vod/2233/{dokid}.xml")
    Observable<KikHlsVideoWrapper> getVideo(
            @Path ("dokid") int videoId,
            @Query("partner") int partnerId,
            @Query("streamid") int streamId,
            @Query("format") String format
    );


}
