package com.tickaroo.kicker.tracking;

public final class R {
    private R() {
        // No instances
    }
}
