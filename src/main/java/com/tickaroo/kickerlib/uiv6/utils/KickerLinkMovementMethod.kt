/*
 * Intercepts link taps in a TextView. When the finger lifts, it maps the touch to a character
 * offset, looks up a URLSpan there and offers its URL to the callback. Only after that does it
 * fall back to normal link handling.
 */
package com.tickaroo.kickerlib.uiv6.utils

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * A LinkMovementMethod that hands the URL of a tapped link to [onUrl]. A link [onUrl] does not handle (false) is
 * opened as LinkMovementMethod opens it.
 */
class KickerLinkMovementMethod(private val onUrl: (String) -> Boolean) : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // Subtracting the padding and adding the scroll puts x and y in the layout's own
            // coordinates, which getLineForVertical and getOffsetForHorizontal expect.
            val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
            val line = widget.layout.getLineForVertical(y)
            val offset = widget.layout.getOffsetForHorizontal(line, x.toFloat())
            // Only the first span at that offset is offered. With none, the event is left to the
            // superclass.
            val link = buffer.getSpans(offset, offset, URLSpan::class.java).firstOrNull()
            if (link != null && onUrl(link.url)) return true
        }
        // Reached for every other action, for touches off a link, and when onUrl returns false.
        return super.onTouchEvent(widget, buffer, event)
    }
}
