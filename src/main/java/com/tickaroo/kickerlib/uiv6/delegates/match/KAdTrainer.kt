/*
 * Builds the RecyclerView row that shows a match's home and guest trainers side by side.
 * KAdTrainer takes only KUiTrainer items and inflates a single layout. For wide layouts it scales
 * the image, colour-line and spacer widths by scaleFactor once, when the row is created, then
 * scales the row's text. TrainerViewHolder.bindView then fills each side independently: it shows
 * or hides the side, sets the names, a colour bar and the trainer image, and wires click targets
 * that pass that side's ref to the ref handler.
 */
package com.tickaroo.kickerlib.uiv6.delegates.match

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.core.utils.scaleTextSizeForAllTextViews
import com.tickaroo.kickerlib.uiv6.model.match.KUiTrainer
import org.jetbrains.anko.dimen

class KAdTrainer(config: AdConfig) : AdListItemAdapterDelegate<KUiTrainer, KAdTrainer.TrainerViewHolder>(config) {

    /**
     * Text is scaled explicitly at the end of onCreateViewHolder through
     * scaleTextSizeForAllTextViews, using the width resolved there.
     */
    override val scaleTextSize: Boolean = false

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        // Only the item's type decides; the list and the position are not consulted.
        return item is KUiTrainer
    }

    /**
     * Every width gets the same layout; the width-dependent sizing happens in onCreateViewHolder.
     */
    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_trainer_row
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): TrainerViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // attachToRoot is false because the RecyclerView attaches the row itself.
        val view = layoutInflater.inflate(layoutResId, parent, false)

        // The grandparent is used only as a width fallback, and the safe cast yields null if it is
        // not a RecyclerView.
        val recyclerView = (parent.parent as? RecyclerView)

        // This refers to the delegate's own viewWidth, because the local being declared is not yet
        // in scope. It is used when positive, otherwise the RecyclerView's width, otherwise 0. For
        // example, viewWidth 0 with a 1080 px RecyclerView resolves to 1080.
        val viewWidth =
            if (viewWidth > 0) {
                viewWidth
            } else {
                recyclerView?.width ?: 0
            }

        // The dimen() calls return these sizes as whole pixels from the resources.
        val playerLineupImageWidth = view.context.dimen(R.dimen.k_width_player_lineup_image)
        val playerLineupImageHeight = view.context.dimen(R.dimen.k_height_player_lineup_image)
        val playerLineupLineWidth = view.context.dimen(R.dimen.k_width_player_lineup_line)
        val playerLineupPaddingWidth = view.context.dimen(R.dimen.k_width_player_lineup)

        // Small layouts keep the XML sizes. In big layouts each size is multiplied and then
        // truncated by toInt, so a 45 px image with scaleFactor 1.25 becomes 56, not 56.25.
        if (ViewStyleHelper.getInstance().useBigLayout(viewWidth)) {
            val scaledPlayerLineupImageWidth = (playerLineupImageWidth * scaleFactor).toInt()
            val scaledPlayerLineupImageHeight = (playerLineupImageHeight * scaleFactor).toInt()
            val scaledPlayerLineupLineWidth = (playerLineupLineWidth * scaleFactor).toInt()
            val scaledPlayerLineupPaddingWidth = (playerLineupPaddingWidth * scaleFactor).toInt()

            // The row is not attached yet, so these layout params are picked up in its first
            // layout pass.
            view.findViewById<ImageView>(R.id.k_row_trainer_home_image).layoutParams.width = scaledPlayerLineupImageWidth
            view.findViewById<ImageView>(R.id.k_row_trainer_home_image).layoutParams.height = scaledPlayerLineupImageHeight
            view.findViewById<ImageView>(R.id.k_row_trainer_guest_image).layoutParams.width = scaledPlayerLineupImageWidth
            view.findViewById<ImageView>(R.id.k_row_trainer_guest_image).layoutParams.height = scaledPlayerLineupImageHeight
            view.findViewById<ImageView>(R.id.k_row_trainer_home_line).layoutParams.width = scaledPlayerLineupLineWidth
            view.findViewById<ImageView>(R.id.k_row_trainer_guest_line).layoutParams.width = scaledPlayerLineupLineWidth
            view.findViewById<View>(R.id.k_row_trainer_home_image_position).layoutParams.width = scaledPlayerLineupPaddingWidth
            view.findViewById<View>(R.id.k_row_trainer_guest_image_position).layoutParams.width = scaledPlayerLineupPaddingWidth
        }

        // The same resolved width drives text scaling, so text and images stay consistent for a
        // given width.
        return TrainerViewHolder(view, imageLoader, refHandler).scaleTextSizeForAllTextViews(viewWidth)
    }

    /**
     * Payloads are ignored; every bind redraws the whole row.
     */
    override fun onBindViewHolderForSmallLayout(
        item: KUiTrainer,
        viewHolder: TrainerViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bindView(item)
    }

    class TrainerViewHolder(rowView: View, private val imageLoader: IImageLoader?, val refHandler: IRefHandler?) : RecyclerView.ViewHolder(rowView), PluginClick {

        /**
         * Overrides PluginClick's flag and starts as false for each new holder.
         */
        override var rippleApplied: Boolean = false

        /**
         * The home and guest halves run the same steps on their own views, so a change to one side
         * usually needs the same change on the other.
         */
        fun bindView(item: KUiTrainer) {
            val view = itemView

            // isNullOrBlank treats null, an empty string and whitespace alike as missing. A side
            // counts as present if either of its names is present.
            val homeFirstnameAvail = !item.homeFirstname.isNullOrBlank()
            val homeSurnameAvail = !item.homeSurname.isNullOrBlank()
            val hasHomeContent = homeFirstnameAvail || homeSurnameAvail

            // INVISIBLE rather than GONE keeps the empty side's space, so the other side stays
            // where it is.
            view.findViewById<Group>(R.id.k_row_trainer_home_group).visibility =
                    if (hasHomeContent) {
                        View.VISIBLE
                    } else {
                        View.INVISIBLE
                    }

            if (hasHomeContent) {
                view.findViewById<TextView>(R.id.k_row_trainer_home_firstname).text = item.homeFirstname
                // A missing first name is removed with GONE, while a missing surname below stays
                // INVISIBLE and keeps its line. For example, a null first name with surname
                // "Meyer" shows only the surname.
                view.findViewById<View>(R.id.k_row_trainer_home_firstname).visibility = if (homeFirstnameAvail) View.VISIBLE else View.GONE

                view.findViewById<TextView>(R.id.k_row_trainer_home_surname).text = item.homeSurname
                view.findViewById<TextView>(R.id.k_row_trainer_home_surname).visibility = if (homeSurnameAvail) View.VISIBLE else View.INVISIBLE

                // Clips the flat colour drawable to the view's outline shape.
                view.findViewById<ImageView>(R.id.k_row_trainer_home_line).clipToOutline = true
                // Uses the k_grey_8 resource colour when homeColor is null.
                view.findViewById<ImageView>(R.id.k_row_trainer_home_line).setImageDrawable(
                        ColorDrawable(
                            item.homeColor ?: ContextCompat.getColor(
                                view.context,
                                R.color.k_grey_8
                            )
                        )
                )

                // No loader means no image request; k_player_default is handed to the loader along
                // with the image.
                imageLoader?.loadImage(
                        view.findViewById<ImageView>(R.id.k_row_trainer_home_image),
                        item.homeImage,
                        R.drawable.k_player_default
                    )

                // Without a ref handler, no click action is set on this side.
                if (refHandler != null) {
                    // The first name and the image are the click targets, not the surname, and the
                    // flag tells setClickActionOnView whether homeRef exists.
                    val click = item.homeRef != null
                    setClickActionOnView(
                        arrayOf(
                            view.findViewById(R.id.k_row_trainer_home_firstname),
                            view.findViewById(R.id.k_row_trainer_home_image)
                        ),
                        click
                    ) {
                        refHandler.handleRef(item.homeRef!!)
                    }
                }
            }

            // The guest side repeats the home logic with the guest fields and views.
            val guestFirstnameAvail = !item.guestFirstname.isNullOrBlank()
            val guestSurnameAvail = !item.guestSurname.isNullOrBlank()
            val hasGuestContent = guestFirstnameAvail || guestSurnameAvail

            // Reset like the home side, so a recycled row without a guest trainer does not show the previous one.
            view.findViewById<Group>(R.id.k_row_trainer_guest_group).visibility =
                    if (hasGuestContent) {
                        View.VISIBLE
                    } else {
                        View.INVISIBLE
                    }

            if (hasGuestContent) {
                view.findViewById<TextView>(R.id.k_row_trainer_guest_firstname).text = item.guestFirstname
                view.findViewById<View>(R.id.k_row_trainer_guest_firstname).visibility = if (guestFirstnameAvail) View.VISIBLE else View.GONE

                view.findViewById<TextView>(R.id.k_row_trainer_guest_surname).text = item.guestSurname
                // As on the home side, the surname stays INVISIBLE rather than GONE so its line
                // remains reserved.
                view.findViewById<TextView>(R.id.k_row_trainer_guest_surname).visibility = if (guestSurnameAvail) View.VISIBLE else View.INVISIBLE

                view.findViewById<ImageView>(R.id.k_row_trainer_guest_line).clipToOutline = true
                view.findViewById<ImageView>(R.id.k_row_trainer_guest_line).setImageDrawable(
                        ColorDrawable(
                            item.guestColor ?: ContextCompat.getColor(
                                view.context,
                                R.color.k_grey_8
                            )
                        )
                )

                imageLoader?.loadImage(
                        view.findViewById<ImageView>(R.id.k_row_trainer_guest_image),
                        item.guestImage,
                        R.drawable.k_player_default
                    )

                if (refHandler != null) {
                    // The guest first name and image become clickable according to whether
                    // guestRef exists.
                    val click = item.guestRef != null
                    setClickActionOnView(
                        arrayOf(
                            view.findViewById(R.id.k_row_trainer_guest_firstname),
                            view.findViewById(R.id.k_row_trainer_guest_image)
                        ),
                        click
                    ) {
                        refHandler.handleRef(item.guestRef!!)
                    }
                }
            }
        }
    }
}
