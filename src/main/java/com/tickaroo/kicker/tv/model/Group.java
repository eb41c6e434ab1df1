/*
 * Holds a named group of table entries exactly as handed in and caches how many there are when it
 * is built.
 */
package com.tickaroo.kicker.tv.model;

import com.tickaroo.kickerlib.core.model.league.KikTableEntry;

import java.util.List;

public class Group {

    private List<KikTableEntry> teams;
    private String groupName;
    private int groupSize;

    public Group(String groupName, List<KikTableEntry> teams) {
        this.groupName = groupName;
        this.teams = teams;
        // A null teams list throws here, and the count is not refreshed if the list changes later.
        this.groupSize = this.teams.size();
    }

    public List<KikTableEntry> getTeams() {
        return teams;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getGroupSize() {
        return groupSize;
    }
}
