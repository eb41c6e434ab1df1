/*
 * A read-only tree node: every getter returns its field as read. getSubRessorts returns nodes of
 * the same type, so the tree can nest to any depth, and a leaf has a null or empty list. sportId
 * and currentRoundId are kept as text, like ressortId.
 */
package com.tickaroo.kickerlib.core.model.navigation;

import java.util.List;

/**
 * A ressort (section) of the navigation. Top ressorts hold their sub-ressorts; ressortId is numeric
 * text, tag a key of the ressort (for the second navigation group a document id).
 */
public class KikRessort {

    String ressortId;
    String title;
    String iconSmall;
    String tag;
    String sportId;
    String currentRoundId;
    List<KikRessort> subRessorts;

    public String getRessortId() {
        return ressortId;
    }

    public String getTitle() {
        return title;
    }

    public String getIconSmall() {
        return iconSmall;
    }

    public String getTag() {
        return tag;
    }

    public String getSportId() {
        return sportId;
    }

    public String getCurrentRoundId() {
        return currentRoundId;
    }

    public List<KikRessort> getSubRessorts() {
        return subRessorts;
    }
}
