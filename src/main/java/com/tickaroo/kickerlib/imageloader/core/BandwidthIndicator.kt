/*
 * Turns measured throughput into a bandwidth class and tells registered listeners when the
 * reported class changes. updateBandwidth stores the class with a timestamp, then reads
 * bandwidthClass, which returns the forced class if one is set, ECO_TIMEOUT if the last
 * measurement is older than BANDWIDTH_MAX_AGE, or else the stored class. Listeners fire only when
 * the class reported differs from the last one they received.
 */
package com.tickaroo.kickerlib.imageloader.core

object BandwidthIndicator {
    /**
     * ECO and ECO_TIMEOUT share rank 1, so code comparing order treats them as equal.
     */
    enum class BandwidthClass(val order: Int) {
        GOOD(2),
        ECO(1),
        ECO_TIMEOUT(1),
        LOW(0);
    }

    const val BANDWIDTH_MAX_AGE = 60000 // timeout if currentBandwidth is very old

    private val listeners: MutableList<(BandwidthClass) -> Unit> = ArrayList()
    private var lastTimestamp: Long = 0
    private var currentBandwidth = BandwidthClass.ECO_TIMEOUT

    // When set, overrides the measured class
    var forceBandwidth: BandwidthClass? = null

    // Main entry point: current class
    val bandwidthClass: BandwidthClass
        get() {
            var bandwidth: BandwidthClass? = forceBandwidth
            if (bandwidth == null) {
                // lastTimestamp starts at 0, so before the first update this always reports
                // ECO_TIMEOUT.
                if (System.currentTimeMillis() - lastTimestamp > BANDWIDTH_MAX_AGE) {
                    // old, so go on timeout. Not updating lastTimestamp, we want to recheck
                    // again at least next call
                    bandwidth = BandwidthClass.ECO_TIMEOUT
                    notifyListeners(bandwidth)
                } else {
                    bandwidth = currentBandwidth
                }
            }
            return bandwidth
        }

    fun addListener(listener: (BandwidthClass) -> Unit): Boolean {
        return listeners.add(listener)
    }

    fun removeListener(victim: (BandwidthClass) -> Unit): Boolean {
        return listeners.remove(victim)
    }

    fun updateBandwidth(kbps: Double) {
        // -1 means timeout
        val normKbps = Math.max(kbps, -1.0)
        // The LOW test runs first, so 240 gives LOW, 500 gives ECO and 1000 gives GOOD. Inputs
        // below -1 are clamped to -1, which gives ECO_TIMEOUT.
        currentBandwidth =
            if (normKbps == -1.0) BandwidthClass.ECO_TIMEOUT else if (normKbps >= 0 && normKbps <= 240) BandwidthClass.LOW else if (normKbps >= 240 && normKbps <= 900) BandwidthClass.ECO else BandwidthClass.GOOD
        lastTimestamp = System.currentTimeMillis()
        notifyListeners(bandwidthClass)
    }

    private fun notifyListeners(newBandwidth: BandwidthClass) {
        val notifyBandwidth = forceBandwidth ?: newBandwidth
        // lastNotifiedBandwidth starts as null, so the first notification always reaches
        // listeners.
        if (notifyBandwidth != lastNotifiedBandwidth) {
            // Different, notify listeners and save
            for (listener in listeners) {
                listener.invoke(notifyBandwidth)
            }
            lastNotifiedBandwidth = notifyBandwidth
        }
    }

    private var lastNotifiedBandwidth: BandwidthClass?

    init {
        lastNotifiedBandwidth = null
    }
}
