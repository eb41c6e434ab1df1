/*
 * Holds the ressort groups, reached only by position; each KikRessortGroup returns its title and
 * ressort list as they were read.
 */
package com.tickaroo.kickerlib.core.model.navigation;

import java.util.List;

/**
 * Navigation feed: {"ressortGroups": [{"title": ..., "ressorts": [...]}, ...]}.
 */
public class KikNavigationWrapper {

    List<KikRessortGroup> ressortGroups;

    /**
     * The group at the given position; throws for a position the feed does not have.
     */
    public KikRessortGroup getRessortGoup(int position) {
        // Without a ressortGroups key the list is null, and every position throws
        // NullPointerException.
        return ressortGroups.get(position);
    }

    public static class KikRessortGroup {

        String title;
        List<KikRessort> ressorts;

        public String getTitle() {
            return title;
        }

        public List<KikRessort> getRessorts() {
            return ressorts;
        }
    }
}
