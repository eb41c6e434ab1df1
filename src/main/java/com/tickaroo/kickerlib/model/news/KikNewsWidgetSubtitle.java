/*
 * Holds the sub-heading as KikNewsWidgetText, whose HTML is at
 * getUeberschrift().getText().getHtml().
 */
package com.tickaroo.kickerlib.model.news;

/**
 * Sub-heading widget ("zwischenueberschrift").
 */
public class KikNewsWidgetSubtitle {

    KikNewsWidgetText ueberschrift;

    public KikNewsWidgetText getUeberschrift() {
        return ueberschrift;
    }
}
