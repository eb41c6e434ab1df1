package com.tickaroo.kickerlib.ui.model.common

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.Gravity
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import com.tickaroo.kickerlib.navigation.core.IActionParcelable
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.ui.model.R
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemParcelable

/** Simple text item
 * @param text to display
 * @param textSizeRes resource id for the text size
 * @param textColorRes resource id for the text color
 * @param backgroundColorRes resource id for the background color
 * @param marginTopRes resource id for the top margin
 * @param gravity gravity of the text
 * @param paddingHorizontalRes resource id for the horizontal padding
 * @param paddingVerticalRes resource id for the vertical padding
 * @param isBold describes if the text is stylized in bold or not
 * @param ref an instance of [IRef]
 * @param action an instance of [IActionParcelable]
 */

@Deprecated("Use KUiText on any screen that use the ItemStyle logic. Only use this class in Recyclerviews that have no decorations like Videocenter or dialog")
data class UiText(
    val text: CharSequence,
    @DimenRes val textSizeRes: Int = R.dimen.text_size_18sp,
    @ColorRes val textColorRes: Int = R.color.text_black,
    @ColorRes val backgroundColorRes: Int = R.color.white,
    @DimenRes val marginTopRes: Int = R.dimen.common_no_margin,
    val gravity: Int = Gravity.CENTER,
    @DimenRes val paddingHorizontalRes: Int = R.dimen.commen_item_padding_vertical,
    @DimenRes val paddingVerticalRes: Int = R.dimen.commen_item_padding_vertical,
    val isBold: Boolean = false,
    val ref: IRef? = null,
    val action: IActionParcelable? = null
) : IUiScreenItemParcelable {

    override fun describeContents() = 0

    /**
     * Fields are written in the same order createFromParcel reads them. Adding, removing or
     * reordering a field must change both, or every later value is read shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // TextUtils keeps the CharSequence's parcelable spans. The text is read back through
        // CHAR_SEQUENCE_CREATOR.
        TextUtils.writeToParcel(text, parcel, 0)
        parcel.writeInt(textSizeRes)
        parcel.writeInt(textColorRes)
        parcel.writeInt(backgroundColorRes)
        parcel.writeInt(marginTopRes)
        parcel.writeInt(gravity)
        parcel.writeInt(paddingHorizontalRes)
        parcel.writeInt(paddingVerticalRes)
        // Stored as 1 or 0. Any non-zero value reads back as true.
        parcel.writeInt(if (isBold) 1 else 0)
        // A null ref or action is allowed; readParcelable returns it as null.
        parcel.writeParcelable(ref, flags)
        parcel.writeParcelable(action, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UiText> = object : Parcelable.Creator<UiText> {

            // Resource ids come back as plain ints, hence the lint suppression. This class's
            // loader resolves the IRef and IActionParcelable types.
            @SuppressWarnings("ResourceType")
            override fun createFromParcel(source: Parcel): UiText =
                UiText(
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt() != 0,
                    source.readParcelable(UiText::class.java.classLoader),
                    source.readParcelable(UiText::class.java.classLoader)
                )

            override fun newArray(size: Int): Array<UiText?> =
                arrayOfNulls(size)
        }
    }
}
