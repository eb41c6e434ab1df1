/*
 * Bundles a modules result, a league result and a table result into one mutable holder. Each slot
 * is filled through its own setter, in any order. Each getter returns null until its setter has
 * run, so readers must check every slot they use.
 */
package com.tickaroo.kicker.tv.model;

import com.tickaroo.kickerlib.core.model.league.KikLeagueWrapper;
import com.tickaroo.kickerlib.core.model.league.KikTableWrapper;
import com.tickaroo.kickerlib.core.model.modul.KikModulesWrapper;

public class LivecenterWrapper {

    private KikModulesWrapper kikModulesWrapper;

    private KikLeagueWrapper kikLeagueWrapper;

    private KikTableWrapper kikTableWrapper;

    public void setKikLeagueWrapper(KikLeagueWrapper kikLeagueWrapper) {
        this.kikLeagueWrapper = kikLeagueWrapper;
    }

    public void setKikModulesWrapper(KikModulesWrapper kikModulesWrapper) {
        this.kikModulesWrapper = kikModulesWrapper;
    }

    public void setKikTableWrapper(KikTableWrapper kikTableWrapper) {
        this.kikTableWrapper = kikTableWrapper;
    }

    public KikLeagueWrapper getKikLeagueWrapper() {
        return kikLeagueWrapper;
    }

    public KikModulesWrapper getKikModulesWrapper() {
        return kikModulesWrapper;
    }

    public KikTableWrapper getKikTableWrapper() {
        return kikTableWrapper;
    }
}
