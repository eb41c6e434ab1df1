/*
 * Renders a topic module row in a RecyclerView list. The delegate claims every KUiTopicModule
 * item, inflates one fixed layout and hands binding to the nested view holder. The holder fills
 * the logo text, subtitle and title, shows up to three documents taken from the module's topic
 * items, an optional button, and an image whose height is derived from the chosen variant's aspect
 * ratio. Image sizing runs at once when the image view already has a size, or is deferred to a
 * pre-draw callback otherwise. Clicks on documents, the button and the whole row are routed to the
 * ref handler.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.content.Context
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.model.KUiDocument
import com.tickaroo.kickerlib.uiv6.model.KUiTopicModule
import com.tickaroo.kickerlib.uiv6.model.common.KUiButton
import com.tickaroo.kickerlib.uiv6.model.findBestMatchingVariant
import kotlinx.android.extensions.LayoutContainer

public class KAdTopicModule(
    config: AdConfig? = null,
) : AdListItemAdapterDelegate<KUiTopicModule, KAdTopicModule.TopicModuleViewHolder>(config) {

    override fun isForViewType(
        item: IUiScreenItem,
        items: List<IUiScreenItem>,
        position: Int,
    ): Boolean = item is KUiTopicModule

    /**
     * The width is ignored, so the same layout is used at every list width.
     */
    override fun getLayoutResId(viewWidth: Int): Int = R.layout.k_row_topic_module

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): TopicModuleViewHolder =
        TopicModuleViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false), imageLoader, refHandler)

    /**
     * Payloads are ignored, so every bind is a full rebind of all views.
     */
    override fun onBindViewHolderForSmallLayout(
        item: KUiTopicModule,
        viewHolder: TopicModuleViewHolder,
        payloads: List<Any>,
    ) = viewHolder.bindView(item)

    public class TopicModuleViewHolder(
        override val containerView: View,
        private val imageLoader: IImageLoader?,
        public val refHandler: IRefHandler?,
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer, PluginClick {

        // Required by PluginClick; each new holder starts with false.
        override var rippleApplied: Boolean = false

        fun bindView(item: KUiTopicModule) {
            containerView.findViewById<MaterialTextView>(R.id.k_view_kicker_logo_text_box_logo_text).text =
                itemView.context.getStringFancy(R.string.k_topic_title)

            containerView.findViewById<TextView>(R.id.k_row_topic_module_header).text =
                item.subtitle
            containerView.findViewById<TextView>(R.id.k_row_topic_module_title).text =
                item.title

            // Only KUiDocument entries fill the three slots, in list order. For example, topic
            // items [Button, Doc A, Doc B] put A in the first slot and B in the second, and hide
            // the third.
            val documents = item.topicItems.filterIsInstance<KUiDocument>()

            bindDocument(
                item = documents.firstOrNull(),
                headerView = containerView.findViewById(R.id.k_row_topic_module_items_first_header),
                titleView = containerView.findViewById(R.id.k_row_topic_module_items_first_title),
                clickView = containerView.findViewById(R.id.k_row_topic_module_items_first_click_listener),
                viewGroup = containerView.findViewById(R.id.k_row_topic_module_items_first_group),
            )

            bindDocument(
                item = documents.getOrNull(1),
                headerView = containerView.findViewById(R.id.k_row_topic_module_items_second_header),
                titleView = containerView.findViewById(R.id.k_row_topic_module_items_second_title),
                clickView = containerView.findViewById(R.id.k_row_topic_module_items_second_click_listener),
                viewGroup = containerView.findViewById(R.id.k_row_topic_module_items_second_group),
            )

            bindDocument(
                item = documents.getOrNull(2),
                headerView = containerView.findViewById(R.id.k_row_topic_module_items_third_header),
                titleView = containerView.findViewById(R.id.k_row_topic_module_items_third_title),
                clickView = containerView.findViewById(R.id.k_row_topic_module_items_third_click_listener),
                viewGroup = containerView.findViewById(R.id.k_row_topic_module_items_third_group),
            )

            // Only the first KUiButton is used; any later buttons are ignored.
            val button = item.topicItems.firstOrNull { it is KUiButton } as? KUiButton
            val buttonView = containerView.findViewById<TextView>(R.id.k_row_topic_module_button)

            // Visibility is set on every bind, so a recycled holder that showed a button hides it
            // when the new item has none.
            buttonView.visibility = if (button != null) View.VISIBLE else View.GONE
            if (button != null) {
                containerView.findViewById<TextView>(R.id.k_row_topic_module_button).text =
                    button.title

                // isClickable is false when the button has no ref, and the action reads that ref
                // with a non-null assertion.
                setClickActionOnView(
                    views = arrayOf(containerView.findViewById<TextView>(R.id.k_row_topic_module_button)),
                    isClickable = refHandler != null && button.ref != null,
                    applyRippleColor = true,
                    f = {
                        refHandler?.handleRef(button.ref!!)
                    },
                )
            }

            // Image stuff

            val imageView = containerView.findViewById<ImageView>(R.id.k_row_topic_module_image)
            // The result's second value is the image source passed to the loader, and its third
            // value is the width-to-height ratio.
            val imageInfo = item.imageVariants.findBestMatchingVariant(
                isFirstModule = false,
                isPhonePortrait = ViewStyleHelper.instance.isPhonePortrait,
                isTablet = ViewStyleHelper.instance.isTablet,
            )

            // Falls back to 16:9 when no variant matches or the variant carries no ratio.
            val ratio = imageInfo?.third ?: getImageRatioForScreenType()

            imageLoader?.loadImage(imageView, imageInfo?.second)

            // A width and height of zero mean the view has not been laid out yet, so sizing waits
            // for the first pre-draw pass.
            if (imageView.width <= 0 && imageView.height <= 0) {
                imageView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        // The listener stays registered until the view has a size, then removes
                        // itself so the sizing runs once. Returning true lets each draw go ahead.
                        if (imageView.width > 0 || imageView.height > 0) {
                            imageView.viewTreeObserver.removeOnPreDrawListener(this)

                            // -1 = match-parent
                            var width: Int = itemView.width

                            // When the row has no usable width yet, the full display width is used
                            // instead.
                            if (width == 0 || width == -1) {
                                width =
                                    (imageView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.let {
                                        Point().apply { it.getSize(this) }.x
                                    }
                            }

                            // Height follows from width and ratio: with a width of 1080 and the
                            // default 16/9 (about 1.778), height is 607.5, and toInt truncates it
                            // to 607.
                            val height = width / ratio

                            imageView.layoutParams.width = width
                            imageView.layoutParams.height = height.toInt()

                            imageView.requestLayout()
                        }
                        return true
                    }
                })
            } else {

                // -1 = match-parent
                var width: Int = itemView.width

                // Same sizing as the deferred path, applied at once because the view already has a
                // size.
                if (width == 0 || width == -1) {
                    width =
                        (imageView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.let {
                            Point().apply { it.getSize(this) }.x
                        }
                }

                val height = width / ratio

                imageView.layoutParams.width = width
                imageView.layoutParams.height = height.toInt()

                imageView.requestLayout()
            }

            // The whole row opens the module's topicRef. It is clickable only when both the
            // handler and the ref exist.
            setClickActionOnView(
                views = arrayOf(containerView),
                isClickable = refHandler != null && item.topicRef != null,
                applyRippleColor = true,
                f = {
                    refHandler?.handleRef(item.topicRef!!)
                },
            )
        }

        private fun bindDocument(
            item: KUiDocument?,
            headerView: TextView,
            titleView: TextView,
            clickView: View,
            viewGroup: Group,
        ) {
            // The Group toggles the slot's header, title and click area together, so an empty slot
            // collapses fully.
            viewGroup.visibility = if (item != null) View.VISIBLE else View.GONE

            if (item != null) {
                headerView.text = item.header
                titleView.text = item.title

                // The document's ref is passed without a null check, and clickability depends only
                // on a handler being present.
                setClickActionOnView(
                    views = arrayOf(clickView),
                    isClickable = refHandler != null,
                    applyRippleColor = true,
                    f = {
                        refHandler?.handleRef(item.ref)
                    },
                )
            }
        }

        // Default ratio of about 1.778, used when the image variant gives none.
        private fun getImageRatioForScreenType(): Double = 16.0 / 9.0
    }
}
