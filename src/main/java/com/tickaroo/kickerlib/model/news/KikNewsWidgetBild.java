/*
 * Model of one article image: the wrapper holds a Bilddetail with the URL, caption and credit.
 * Each of these is null when the feed omits it, and there are no setters.
 */
package com.tickaroo.kickerlib.model.news;

/**
 * One image of an image widget ("artikelbild").
 */
public class KikNewsWidgetBild {

    Bilddetail bilddetail;

    public Bilddetail getBilddetail() {
        return bilddetail;
    }

    /**
     * url is absolute; bu is the caption, credit the copyright holder.
     */
    public static class Bilddetail {

        String url;
        String bu;
        String credit;

        public String getUrl() {
            return url;
        }

        public String getBu() {
            return bu;
        }

        public String getCredit() {
            return credit;
        }
    }
}
