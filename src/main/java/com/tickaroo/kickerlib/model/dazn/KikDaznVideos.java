package com.tickaroo.kickerlib.model.dazn;

/**
 * The videos of a DAZN list.
 */
public class KikDaznVideos {
}
