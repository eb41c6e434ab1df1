package com.tickaroo.kickerlib.uiv6.model

/**
 * A null receiver returns the fallback. Otherwise the result is null only when no type matches, no
 * fallback is given and the list is empty.
 */
fun List<Triple<KUiImageDeviceType, String, Double>>?.findBestMatchingVariant(
    isFirstModule: Boolean,
    isPhonePortrait: Boolean,
    isTablet: Boolean,
    fallback: Triple<KUiImageDeviceType, String, Double>? = null
): Triple<KUiImageDeviceType, String, Double>? {
    if (this == null) {
        return fallback
    }
    var selectedVariant = when {
        // First, if we only have one option we take that one!
        this.size == 1 -> this.first()
        // If it is the first item in the list and we are on a phone in portrait we show a big image -> 800x600
        isFirstModule && isPhonePortrait -> {
            this.firstOrNull { it.first == KUiImageDeviceType.TYPE_800_600 }
        }
        // On a phone in landscape we show a small image -> 560x280
        !isTablet && !isPhonePortrait -> {
            this.firstOrNull { it.first == KUiImageDeviceType.TYPE_560_280 }
        }
        // Else we show the large image
        else -> {
            this.firstOrNull { it.first == KUiImageDeviceType.TYPE_1012_570 }
                ?: this.firstOrNull { it.first == KUiImageDeviceType.TYPE_942_530 }
                ?: this.firstOrNull { it.first == KUiImageDeviceType.TYPE_942_530 }
                ?: this.firstOrNull { it.first == KUiImageDeviceType.TYPE_800_450 }
        }
    }

    // Reached when the device-specific lookup found nothing. This order also accepts TYPE_1000_562
    // and TYPE_800_600.
    if (selectedVariant == null) {
        // At least we take the big one, disregard the highlight logic
        selectedVariant = this.firstOrNull { it.first == KUiImageDeviceType.TYPE_1012_570 }
            ?: this.firstOrNull { it.first == KUiImageDeviceType.TYPE_1000_562 }
            ?: this.firstOrNull { it.first == KUiImageDeviceType.TYPE_942_530 }
            ?: this.firstOrNull { it.first == KUiImageDeviceType.TYPE_800_450 }
            ?: this.firstOrNull { it.first == KUiImageDeviceType.TYPE_800_600 }
    }

    // A given fallback is preferred over the list's last entry.
    return selectedVariant ?: fallback ?: this.lastOrNull()
}
