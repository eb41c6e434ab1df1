/*
 * Declares the Retrofit endpoints for leagues, sports, live matches, standings, conference data,
 * documents, slideshows, videos, news pages and navigation. Each placeholder in braces is filled
 * from the matching @Path argument, so getStanding(1, 5, season) requests the standing path with
 * ligid 1 and spieltag 5. Every method except the last returns an RxJava Observable, so its
 * request runs only when it is subscribed.
 */
package com.tickaroo.kicker.tv.model;

import com.tickaroo.kickerlib.core.model.league.KikLeagueWrapper;
import com.tickaroo.kickerlib.core.model.league.KikTableWrapper;
import com.tickaroo.kickerlib.core.model.livecenter.KikSportsWrapper;
import com.tickaroo.kickerlib.core.model.modul.KikModulesWrapper;
import com.tickaroo.kickerlib.core.model.navigation.KikNavigationWrapper;
import com.tickaroo.kickerlib.core.model.news.KikNewsDocument;
import com.tickaroo.kickerlib.core.model.slideshow.KikSlideshowWrapper;
import com.tickaroo.kickerlib.core.model.topnews.KikTopNewsWrapper;
import com.tickaroo.kickerlib.core.model.video.KikVideosWrapper;
import com.tickaroo.kickerlib.model.league.KikLeaguesWrapper;

import retrofit.http.GET;
import retrofit.http.Path;

import rx.Observable;

public interface TvAPI {

    @GET("/LeagueList/3.json")
    Observable<KikLeaguesWrapper> getLeagueList();

    @GET("/SportsList/3.json")
    Observable<KikSportsWrapper> getSportsList();

    /**
     * leagueYear is a String and goes into the path as text; getStanding and getConference below
     * take the same three arguments.
     */
    @GET("/Livecenter/3/ligid/{ligid}/spieltag/{spieltag}/saison/{saison}.json")
    Observable<KikModulesWrapper> getLiveMatches(
            @Path ("ligid") int leagueId,
            @Path("spieltag") int leagueDay,
            @Path("saison") String leagueYear
    );

    @GET("/Standing/3/ligid/{ligid}/spieltag/{spieltag}/saison/{saison}.json")
    Observable<KikTableWrapper> getStanding(
            @Path ("ligid") int leagueId,
            @Path("spieltag") int leagueDay,
            @Path("saison") String leagueYear
    );

    @GET("/Conference/3/ligid/{ligid}/spieltag/{spieltag}/saison/{saison}.json")
    Observable<KikLeagueWrapper> getConference(
            @Path ("ligid") int leagueId,
            @Path("spieltag") int leagueDay,
            @Path("saison") String leagueYear
    );

    @GET("/DocumentInfo/3/dokId/{dokid}.json")
    Observable<KikNewsDocument> getArticle(
            @Path ("dokid") int documentId
    );

    /**
     * The document id is fixed in the path, so this method and getPrivacyStatement take no
     * arguments.
     */
    @GET("/DocumentInfo/3/dokId/316443.json")
    Observable<KikNewsDocument> getImpressum();

    @GET("/DocumentInfo/3/dokId/513381.json")
    Observable<KikNewsDocument> getPrivacyStatement();

    @GET("/SlideshowInfo/3/dokId/{dokid}.json")
    Observable<KikSlideshowWrapper> getSlideshow(
            @Path ("dokid") int documentId
    );

    @GET("/VideoList/3.json")
    Observable<KikVideosWrapper> getKickerTv();

    @GET("/VideoInfoNext/3/vidid/{vidid}.json")
    Observable<KikVideosWrapper> getVideoInfoNext(
            @Path ("vidid") int documentId
    );

    @GET("/RessortPage/3/resId/2000.json")
    Observable<KikTopNewsWrapper> get2000Feed();

    @GET("/Navigation/3/major/{major}/minor/{minor}/revision/{revision}.json")
    Observable<KikNavigationWrapper> getNavigationFeed(
            @Path("major") int major,
            @Path("minor") int minor,
            @Path("revision") int revision
    );

    /**
     * Unlike the others, this returns the body directly, so Retrofit runs it synchronously and it
     * blocks the calling thread; call it off the main thread.
     */
    @GET("/RessortPage/3/resId/{resid}.json")
    KikTopNewsWrapper getNewsFeed(
            @Path ("resid") int pageNr
    );
}
