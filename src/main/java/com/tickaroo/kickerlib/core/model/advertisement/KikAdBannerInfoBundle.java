/*
 * A mutable request built with chained setters, each storing one value and returning the same
 * instance, e.g. new KikAdBannerInfoBundle(graph).setAlias(a).setGroupId(3). Text fields that are
 * never set stay null. KikAdBannerItem carries the finished bundle.
 */
package com.tickaroo.kickerlib.core.model.advertisement;

import dagger.ObjectGraph;

/**
 * What an ad banner is asked for: controller, alias, league, group, keywords and sport.
 */
public class KikAdBannerInfoBundle {

    private String controllerName;
    private String alias;
    private String leagueId;
    /**
     * 0 until setGroupId is called; unlike the text fields, it has no null to mark "not set".
     */
    private int groupId;
    private String externalKeywords;
    private String sportId;

    public KikAdBannerInfoBundle(ObjectGraph objectGraph) {
    }

    public KikAdBannerInfoBundle setControllerName(String controllerName) {
        this.controllerName = controllerName;
        return this;
    }

    public KikAdBannerInfoBundle setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public KikAdBannerInfoBundle setLeagueId(String leagueId) {
        this.leagueId = leagueId;
        return this;
    }

    public KikAdBannerInfoBundle setGroupId(int groupId) {
        this.groupId = groupId;
        return this;
    }

    public KikAdBannerInfoBundle setExternalKeywords(String externalKeywords) {
        this.externalKeywords = externalKeywords;
        return this;
    }

    public KikAdBannerInfoBundle setSportId(String sportId) {
        this.sportId = sportId;
        return this;
    }
}
