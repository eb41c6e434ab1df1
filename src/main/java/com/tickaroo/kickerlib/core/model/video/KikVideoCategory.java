/*
 * Plain value holder; orderBy is an int, so a missing value reads as 0. This class sorts nothing
 * itself.
 */
package com.tickaroo.kickerlib.core.model.video;

/**
 * A category of the video centre: its name (the videos' categoryName) and its place among the tabs.
 */
public class KikVideoCategory {

    String name;
    int orderBy;

    public String getName() {
        return name;
    }

    public int getOrderBy() {
        return orderBy;
    }
}
