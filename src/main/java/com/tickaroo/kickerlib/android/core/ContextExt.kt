package com.tickaroo.kickerlib.android.core

import android.content.Context

const val KEY_TEST_TEXT = "TEST_TEXT"

/**
 * Extension method to Context to get some String resource from the strings.xml with the ability to replace arguments.
 * This is a shortcut to use [.getString]
 * @param id id of the string in the strings.xml
 * @param objects objects to replace, the same like in getString()
 * @return String of the strings.xml with arguments replaced
 */
fun Context.getStringFancy(id: Int, vararg objects: Any): String {
    return getString(id, *objects)
}

/**
 * Resolves the format string resource with the given arguments and passes the result
 * through [String.format] once more without arguments.
 * @param context the Context to retrieve the string resource from
 * @param formatRes format string resource res id
 * @param args all arguments to be replaced in the placeholders of the text
 * @return formatted text with replaced arguments
 */
fun stringFormatFancy(context: Context, formatRes: Int, vararg args: Any): String {
    val escapedArgs = args.map { if (it is CharSequence) it.toString().replace("%", "%%") else it }.toTypedArray()
    val formatString = context.getString(formatRes, *escapedArgs)
    // Any percent sign left after the first pass is read again as a format specifier. To show one
    // literal percent sign, the resource must contain "%%%%": the first pass gives "%%" and the
    // second gives "%".
    return String.format(formatString)
}

/**
 * Extension to Context to get some String formatted using the quantity string form
 * @param id id of the string in the strings.xml
 * @param objects objects to replace, the same like in getQuantityString()
 * @return String of the strings.xml with arguments replaced
 */
fun Context.getQuantityStringFancy(id: Int, quantity: Int, vararg objects: Any): String {
    // The quantity only picks the plural form. To show the count in the text, it must also be
    // passed in objects.
    return resources.getQuantityString(id, quantity, *objects)
}

/**
 * The helpers above in the static form ContextExt.getStringFancy(context, ...).
 */
object ContextExt {
    @JvmStatic
    fun getStringFancy(context: Context, id: Int, vararg objects: Any): String = context.getStringFancy(id, *objects)

    @JvmStatic
    fun stringFormatFancy(context: Context, formatRes: Int, vararg args: Any): String =
        com.tickaroo.kickerlib.android.core.stringFormatFancy(context, formatRes, *args)

    @JvmStatic
    fun getQuantityStringFancy(context: Context, id: Int, quantity: Int, vararg objects: Any): String =
        context.getQuantityStringFancy(id, quantity, *objects)
}
