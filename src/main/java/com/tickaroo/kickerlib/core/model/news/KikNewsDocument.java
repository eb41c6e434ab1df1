/*
 * Unwraps the document key; getDocument returns null when the answer has none.
 */
package com.tickaroo.kickerlib.core.model.news;

import com.tickaroo.kickerlib.model.document.KikDocument;

/**
 * Document feed: {"document": {...}}.
 */
public class KikNewsDocument {

    KikDocument document;

    public KikDocument getDocument() {
        return document;
    }
}
