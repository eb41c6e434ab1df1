package com.tickaroo.kickerlib.model.league;

import com.tickaroo.kickerlib.model.event.KikEvents;
import com.tickaroo.kickerlib.model.match.KikMatches;

/**
 * A league. In the league list it carries its names and tracking ressort; in a conference feed
 * also the match day's matches and events.
 */
public class KikLeague {

    String id;
    String longName;
    String urlName;
    String icon;
    String sportId;
    String trackRessortName;
    String trackRessortId;
    KikMatches matches;
    KikEvents events;

    public String getId() {
        return id;
    }

    public String getLongName() {
        return longName;
    }

    public String getUrlName() {
        return urlName;
    }

    public String getIcon() {
        return icon;
    }

    public String getSportId() {
        return sportId;
    }

    public String getTrackRessortName() {
        return trackRessortName;
    }

    public String getTrackRessortId() {
        return trackRessortId;
    }

    public KikMatches getMatches() {
        return matches;
    }

    public KikEvents getEvents() {
        return events;
    }
}
