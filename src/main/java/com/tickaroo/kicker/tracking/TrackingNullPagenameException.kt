package com.tickaroo.kicker.tracking

/**
 * Reported (not thrown) when a tracking hit is held back because its page name is missing or a placeholder.
 */
class TrackingNullPagenameException(message: String) : Exception(message)
