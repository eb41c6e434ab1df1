/*
 * Holds the quote and its source as two KikNewsWidgetText blocks, ueberschrift and quelle. Each is
 * read through getText().getHtml() and is null when absent.
 */
package com.tickaroo.kickerlib.model.news;

/**
 * Quote widget ("zitat"): the quote and its source.
 */
public class KikNewsWidgetZitat {

    KikNewsWidgetText ueberschrift;
    KikNewsWidgetText quelle;

    public KikNewsWidgetText getUeberschrift() {
        return ueberschrift;
    }

    public KikNewsWidgetText getQuelle() {
        return quelle;
    }
}
