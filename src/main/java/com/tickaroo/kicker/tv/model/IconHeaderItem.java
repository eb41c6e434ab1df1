/*
 * Extends the Leanback row header with an icon URL that the header presenter reads to decide
 * whether to show an icon and which one.
 */
package com.tickaroo.kicker.tv.model;

import androidx.leanback.widget.HeaderItem;

public class IconHeaderItem extends HeaderItem {

    private String iconUrl;

    public IconHeaderItem(long id, String name, String iconUrl) {
        super(id, name);
        this.iconUrl = iconUrl;
    }

    public IconHeaderItem(long id, String name) {
        super(id, name);
        // An empty URL makes the presenter hide the icon.
        this.iconUrl = "";
    }

    public IconHeaderItem(String name) {
        super(name);
    }

    public String getIconUrl() {
        return iconUrl;
    }

}
