package com.tickaroo.kickerlib.model.news;

/**
 * Paragraph widget ("absatz").
 */
public class KikNewsWidgetAbsatz extends KikNewsWidgetText {
}
