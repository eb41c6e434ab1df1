/*
 * Lists image size variants that each carry a width; widths repeat, as TYPE_800_600 and
 * TYPE_800_450 both hold 800, and DEFAULT holds 0.
 */
package com.tickaroo.kickerlib.uiv6.model

enum class KUiImageDeviceType(val width: Int) {
    DEFAULT(0),
    TYPE_1012_570(1012),
    TYPE_1000_562(1000),
    TYPE_942_530(942),
    TYPE_800_600(800),
    TYPE_800_450(800),
    TYPE_560_280(560),
    TYPE_560_420(560),
    TYPE_300_169(300),
    TYPE_280_210(280),
    TYPE_260_320(260),
    TYPE_260_195(260),
    TYPE_240_135(240),
    TYPE_240_130(240),
    TYPE_110_83(110)
}
