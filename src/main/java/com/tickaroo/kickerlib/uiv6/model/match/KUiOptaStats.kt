/*
 * Holds a titled list of string, string and float triples as plain value.
 */
package com.tickaroo.kickerlib.uiv6.model.match

data class KUiOptaStats (val title: String, val valueList: List<Triple<String, String, Float>>)
