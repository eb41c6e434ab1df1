/*
 * Holds the standing list as read; getEntries returns null when the answer lacks entries. This
 * class sorts nothing; the order is the feed's.
 */
package com.tickaroo.kickerlib.core.model.league;

import java.util.List;

/**
 * Standing feed: {"entries": [...]}, ordered by rank (and by group where the league has groups).
 * Gson reads the list as an ArrayList.
 */
public class KikTableWrapper {

    List<KikTableEntry> entries;

    public List<KikTableEntry> getEntries() {
        return entries;
    }
}
