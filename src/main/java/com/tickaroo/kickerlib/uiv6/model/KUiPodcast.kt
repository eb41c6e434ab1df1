/*
 * A parcelable screen-list model for one podcast entry. Layout flags set at construction fix its
 * margin and divider styles, and areContentsTheSame lets the list compare two entries field by
 * field. provideAudioSession turns the id, duration, date, tracking title and type into a playback
 * tracking session. writeToParcel and CREATOR.createFromParcel must keep exactly the same field
 * order, since the parcel holds values without names; podcasts in allPodcasts go through the same
 * pair recursively.
 */
package com.tickaroo.kickerlib.uiv6.model

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IActionParcelable
import com.tickaroo.kickerlib.navigation.core.richmedia.AudioSession
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Locale

/**
 * Data-class equality covers every constructor property, while areContentsTheSame below checks
 * only some of them; shouldPlay is the only var.
 */
data class KUiPodcast(
    val id: Long,
    val url: String,
    val durationInMs: Long,
    val title: String?,
    val teaser: String?,
    val dateStr: String?,
    val dateTimeStr: String?,
    val imageUrl: String?,
    val date: LocalDate,
    val allPodcasts: List<KUiPodcast>? = null,
    val isAutoPlayEnabled: Boolean = false,
    val isHome: Boolean = false,
    val actions: List<IActionParcelable>? = null,
    var shouldPlay: Boolean = true,
    val withoutDivider: Boolean = false,
    val useDoublePaddingHorizontal: Boolean = false,
    val useDoublePaddingEnd: Boolean = false,
    val isExpanded: Boolean = false,
    val isInDocument: Boolean = false,
    val expandAction: IActionParcelable? = null,
    val trackingTitle: String? = null,
    val type: PodcastType = PodcastType.REGIOCAST
) : IUiScreenItem, IUiScreenItemGrid, Parcelable {

    /**
     * partner becomes the partner value of the AudioSession, and the constant's name is what the
     * parcel stores, so renaming a constant changes what valueOf accepts when reading.
     */
    enum class PodcastType(val partner: String) {
        DAZN ("KMD"),
        REGIOCAST ("News"),
        REGIOCAST_WEEKEND ("Wochenendrückblick")
    }
    /**
     * Worked once at construction; if both padding flags are true the horizontal branch wins,
     * giving double start and end margins and no vertical margins.
     */
    override val itemStyle: IUiScreenItem.ScreenItemStyle =
        if (useDoublePaddingHorizontal) {
            IUiScreenItem.ScreenItemStyle.StyleCustom(
                parentStyle = IUiScreenItem.ScreenItemStyle.StyleDefault,
                marginTop = R.dimen.k_margin_screen_item_vertical_none,
                marginBottom = R.dimen.k_margin_screen_item_vertical_none,
                marginStart = R.dimen.k_margin_screen_item_horizontal_double,
                marginEnd = R.dimen.k_margin_screen_item_horizontal_double
            )
        } else if (useDoublePaddingEnd) {
            // Only the end margin is overridden; every other margin comes from the StyleDefault
            // parent.
            IUiScreenItem.ScreenItemStyle.StyleCustom(
                parentStyle = IUiScreenItem.ScreenItemStyle.StyleDefault,
                marginEnd = R.dimen.k_margin_screen_item_horizontal_double
            )
        } else {
            IUiScreenItem.ScreenItemStyle.StyleDefault
        }

    /**
     * The divider is also fixed at construction, so toggling visibility means building a new item.
     */
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle =
        if (withoutDivider) {
            IUiScreenItem.ScreenItemDividerStyle.DividerNone
        } else {
            IUiScreenItem.ScreenItemDividerStyle.DividerThin
        }


    /**
     * The isHome parameter shadows the property of the same name, and only the parameter picks the
     * player title.
     */
    fun provideAudioSession(isHome: Boolean): AudioSession {
        val appPlayerTitle = if (isHome) "Ressortplayer-AndroidApp" else "Hauptplayer-AndroidApp"
        val partnerName = type.partner
        // The pattern gives a date like 2024-03-15, which feeds both pageName and category.
        val formattedDate = date.format(DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.GERMAN))
        // id and durationInMs are cut to Int with toInt, which keeps the low 32 bits, so a
        // duration above about 2,147,483,647 ms would wrap. With trackingTitle "Show" the pageName
        // is "podcast_<date>: Show", and without a title it is "podcast_<date>".
        return AudioSession(
            sessionId = id.toInt(),
            duration = durationInMs.toInt(),
            pageName = trackingTitle?.let { "podcast_$formattedDate: $it" } ?: "podcast_$formattedDate",
            player = appPlayerTitle,
            channelId = 1,
            category = formattedDate,
            partner = partnerName
        )
    }

    /**
     * dateTimeStr, imageUrl, shouldPlay, useDoublePaddingEnd, isInDocument, trackingTitle and type
     * are not compared. Two items that differ only in imageUrl therefore count as having the same
     * contents.
     */
    override fun areContentsTheSame(otherItem: IUiScreenItem): Boolean =
        otherItem is KUiPodcast &&
            id == otherItem.id &&
            url == otherItem.url &&
            durationInMs == otherItem.durationInMs &&
            title == otherItem.title &&
            teaser == otherItem.teaser &&
            dateStr == otherItem.dateStr &&
            date == otherItem.date &&
            allPodcasts == otherItem.allPodcasts &&
            isAutoPlayEnabled == otherItem.isAutoPlayEnabled &&
            isHome == otherItem.isHome &&
            actions == otherItem.actions &&
            withoutDivider == otherItem.withoutDivider &&
            useDoublePaddingHorizontal == otherItem.useDoublePaddingHorizontal &&
            isExpanded == otherItem.isExpanded &&
            expandAction == otherItem.expandAction


    override fun describeContents(): Int = 0

    /**
     * Booleans are written as 1 or 0, and each nullable list is written as a presence int, then
     * its size, then its elements.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(url)
        dest.writeLong(durationInMs)
        dest.writeString(title)
        dest.writeString(teaser)
        dest.writeString(dateStr)
        dest.writeString(dateTimeStr)
        dest.writeString(imageUrl)
        // LocalDate goes through Java serialization and is read back with a cast to LocalDate.
        dest.writeSerializable(date)
        if (allPodcasts != null) {
            dest.writeInt(1)
            dest.writeInt(allPodcasts.size)
            // Each nested podcast writes its whole layout with flags 0, including its own
            // allPodcasts.
            allPodcasts.forEach { it.writeToParcel(dest, 0) }
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(if (isAutoPlayEnabled) 1 else 0)
        dest.writeInt(if (isHome) 1 else 0)
        if (actions != null) {
            dest.writeInt(1)
            dest.writeInt(actions.size)
            actions.forEach { action -> dest.writeParcelable(action, flags) }
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(if (shouldPlay) 1 else 0)
        dest.writeInt(if (withoutDivider) 1 else 0)
        dest.writeInt(if (useDoublePaddingHorizontal) 1 else 0)
        dest.writeInt(if (useDoublePaddingEnd) 1 else 0)
        dest.writeInt(if (isExpanded) 1 else 0)
        dest.writeInt(if (isInDocument) 1 else 0)
        // writeParcelable accepts null here, and the matching readParcelable then gives back null.
        dest.writeParcelable(expandAction, flags)
        dest.writeString(trackingTitle)
        // The enum is stored by name rather than ordinal, so reordering constants does not change
        // what is read.
        dest.writeString(type.name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<KUiPodcast> =
            object : Parcelable.Creator<KUiPodcast> {
                // The reads must follow the write order exactly. url and type use !!, so a null in
                // either position throws.
                override fun createFromParcel(source: Parcel): KUiPodcast =
                    KUiPodcast(
                        id = source.readLong(),
                        url = source.readString()!!,
                        durationInMs = source.readLong(),
                        title = source.readString(),
                        teaser = source.readString(),
                        dateStr = source.readString(),
                        dateTimeStr = source.readString(),
                        imageUrl = source.readString(),
                        date = source.readSerializable() as LocalDate,
                        allPodcasts = if (source.readInt() != 0) {
                            // The list is filled by counting length down, so a size of 0 gives an
                            // empty list, while a presence flag of 0 gives null.
                            var length = source.readInt()
                            ArrayList<KUiPodcast>(length).apply {
                                while (length != 0) {
                                    add(KUiPodcast.CREATOR.createFromParcel(source))
                                    length--
                                }
                            }
                        } else {
                            null
                        },
                        isAutoPlayEnabled = source.readInt() != 0,
                        isHome = source.readInt() != 0,
                        actions = if (source.readInt() != 0) {
                            var length = source.readInt()
                            ArrayList<IActionParcelable>(length).apply {
                                while (length != 0) {
                                    // The cast throws if an element was written as null.
                                    add(source.readParcelable<IActionParcelable>(KUiPodcast::class.java.classLoader) as IActionParcelable)
                                    length--
                                }
                            }
                        } else {
                            null
                        },
                        shouldPlay = source.readInt() != 0,
                        withoutDivider = source.readInt() != 0,
                        useDoublePaddingHorizontal = source.readInt() != 0,
                        useDoublePaddingEnd = source.readInt() != 0,
                        isExpanded = source.readInt() != 0,
                        isInDocument = source.readInt() != 0,
                        expandAction = source.readParcelable(KUiPodcast::class.java.classLoader),
                        trackingTitle = source.readString(),
                        type = PodcastType.valueOf(source.readString()!!)
                    )

                // This is the standard array factory for Parcelable.Creator; the slots start as
                // null.
                override fun newArray(size: Int): Array<KUiPodcast?> = arrayOfNulls(size)
            }
    }
}
