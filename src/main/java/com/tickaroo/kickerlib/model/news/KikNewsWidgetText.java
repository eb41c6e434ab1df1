/*
 * Two-level model for article text: getText() and then getHtml() each return null when the feed
 * omits that level.
 */
package com.tickaroo.kickerlib.model.news;

/**
 * A block of article text: {"text": {"html": "..."}}.
 */
public class KikNewsWidgetText {

    Html text;

    public Html getText() {
        return text;
    }

    public static class Html {

        String html;

        public String getHtml() {
            return html;
        }
    }
}
