/*
 * An image widget nests three levels deep, getBild().getBild1().getBilddetail(), and each level
 * may be null. Subtitle, quote and paragraph all lead to KikNewsWidgetText, so their HTML is read
 * the same way, through getText().getHtml().
 */
package com.tickaroo.kickerlib.model.news;

/**
 * One widget of an article body. typ names the widget ("zwischenueberschrift", "zitat",
 * "artikelbild", "absatz", ...) and only the matching field is set.
 */
public class KikNewsWidgetModel {

    String typ;
    KikNewsWidgetSubtitle subtitle;
    KikNewsWidgetZitat zitat;
    Bild bild;
    KikNewsWidgetAbsatz absatz;

    public String getTyp() {
        return typ;
    }

    public KikNewsWidgetSubtitle getSubtitle() {
        return subtitle;
    }

    public KikNewsWidgetZitat getZitat() {
        return zitat;
    }

    public Bild getBild() {
        return bild;
    }

    public KikNewsWidgetAbsatz getAbsatz() {
        return absatz;
    }

    public static class Bild {

        KikNewsWidgetBild bild1;

        public KikNewsWidgetBild getBild1() {
            return bild1;
        }
    }
}
