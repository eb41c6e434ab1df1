/*
 * Shows KUiButton items as rows in a RecyclerView list. KAdButton is the adapter delegate: it
 * claims every KUiButton, inflates the row layout and hands binding to ButtonContainerViewHolder.
 * On each bind that holder empties its container, sets or clears the container background, then
 * inflates either a conference layout or a plain button layout, binds it through a nested holder
 * and adds it to the container. Both nested holders set the title, halve a width for small types
 * once a size is known, and send clicks to the shared refHandler.
 */
package com.tickaroo.kickerlib.uiv6.delegates.common

import android.animation.ObjectAnimator
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.common.KUiButton
import com.tickaroo.kickerlib.uiv6.plugins.PluginLiveIndicator
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.k_button_conference_include.view.*
import kotlinx.android.synthetic.main.k_button_include.view.*
import kotlinx.android.synthetic.main.k_row_button.view.*
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.textColor

class KAdButton(config: AdConfig? = null) : AdListItemAdapterDelegate<KUiButton, KAdButton.ButtonContainerViewHolder>(config) {

    /**
     * Matching uses only the item's type; the list and position are not consulted.
     */
    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is KUiButton
    }

    /**
     * The same row layout is returned for any view width.
     */
    override fun getLayoutResId(viewWidth: Int) = R.layout.k_row_button

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): ButtonContainerViewHolder {
        // The delegate's refHandler is handed to the holder so the nested button holders can
        // dispatch clicks.
        return ButtonContainerViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false), refHandler)
    }

    /**
     * Binding always rebuilds the button view inside the container.
     */
    override fun onBindViewHolderForSmallLayout(item: KUiButton, viewHolder: ButtonContainerViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    class ButtonContainerViewHolder(override val containerView: View, private val refHandler: IRefHandler?) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * The ellipsize mode reaches only the plain button holder; conference buttons ignore it.
         */
        fun bindView(item: KUiButton, ellipsize: TextUtils.TruncateAt = TextUtils.TruncateAt.END) {
            // remove old Button View

            containerView.k_button_container.removeAllViews()

            // bind view
            if (item.type.backgroundColorRes == null) {
                // Row holders are recycled, so a type without a color must clear the background
                // left from an earlier item.
                containerView.k_button_container.background = null
            } else {
                containerView.k_button_container.backgroundColorResource = item.type.backgroundColorRes!!
            }

            // A fresh child view and nested holder are created on every bind and live only as
            // locals here.
            val buttonView = when (item.type) {
                KUiButton.ButtonType.CONFERENCE, KUiButton.ButtonType.CONFERENCE_SMALL -> {
                    // The container view supplies the parent for layout params, but attachToRoot
                    // is false because the view is added to k_button_container below.
                    val buttonContainerView = LayoutInflater.from((containerView as ViewGroup).context).inflate(R.layout.k_button_conference_include, containerView, false)
                    val buttonVH = ButtonConferenceViewHolder(buttonContainerView, refHandler)
                    buttonVH.bindView(item)
                    buttonVH.itemView
                }
                else -> {
                    val buttonContainerView = LayoutInflater.from((containerView as ViewGroup).context).inflate(R.layout.k_button_include, containerView, false)
                    val buttonVH = ButtonViewHolder(buttonContainerView, refHandler)
                    buttonVH.bindView(item, ellipsize)
                    buttonVH.itemView
                }
            }

            // The child is attached only after it is fully bound.
            containerView.k_button_container.addView(buttonView)

        }

    }

    class ButtonViewHolder(override val containerView: View, private val refHandler: IRefHandler?) : RecyclerView.ViewHolder(containerView), LayoutContainer, PluginClick {

        /**
         * Starts false and is left to PluginClick to manage.
         */
        override var rippleApplied: Boolean = false

        fun bindView(item: KUiButton, ellipsize: TextUtils.TruncateAt = TextUtils.TruncateAt.END) {
            containerView.k_button_text.text = item.title

            containerView.k_button_text.textColor = ContextCompat.getColor(itemView.context, item.type.textColorRes)
            // The drawable is kept in a local because it is also handed to setClickActionOnView
            // for the click styling.
            val backgroundDrawable = ContextCompat.getDrawable(itemView.context, item.type.backgroundDrawableRes)
            containerView.k_button_text.background = backgroundDrawable

            containerView.k_button_text.ellipsize = ellipsize

            if (item.type.small) {
                // Before the first layout both sizes are 0, so the resize waits for a pre-draw
                // pass; for example an itemView 600 px wide gives a text width of 300.
                if (itemView.width <= 0 && itemView.height <= 0) {
                    itemView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                        override fun onPreDraw(): Boolean {
                            // The listener removes itself after the first pass with a size, and
                            // returning true lets that frame draw.
                            if (itemView.width > 0 || itemView.height > 0) {
                                itemView.viewTreeObserver.removeOnPreDrawListener(this)

                                // If the text view has no layout params yet, the apply is skipped
                                // and nothing changes.
                                containerView.k_button_text.layoutParams = containerView.k_button_text.layoutParams?.apply {
                                    this.width = itemView.width / 2
                                }
                            }
                            return true
                        }
                    })
                } else {
                    containerView.k_button_text.layoutParams = containerView.k_button_text.layoutParams?.apply {
                        this.width = itemView.width / 2
                    }
                }
            }

            // A handler must exist, plus either a ref or at least one action; with a null ref and
            // no actions the button stays unclickable.
            val isClickable = refHandler != null && (item.ref != null || (item.ref == null && !item.actions.isNullOrEmpty()))
            setClickActionOnView(arrayOf<View>(containerView.k_button_text), isClickable = isClickable, backgroundDrawable = backgroundDrawable) {
                // A ref takes precedence, and actions run only when there is no ref, in list
                // order.
                if (item.ref != null) {
                    item.ref?.let {
                        refHandler?.handleRef(it)
                    }
                } else {
                    item.actions?.forEach {
                        refHandler?.handleAction(it)
                    }
                }
            }
        }
    }

    class ButtonConferenceViewHolder(override val containerView: View, private val refHandler: IRefHandler?) : RecyclerView.ViewHolder(containerView), LayoutContainer, PluginClick, PluginLiveIndicator {

        /**
         * These two fields belong to PluginLiveIndicator.
         */
        override var animEnabled: Boolean = true
        override var defaultAnim: ObjectAnimator? = null

        override var rippleApplied: Boolean = false

        init {
            // The lifecycle hookup happens once, when the holder is created.
            initLifecycle(itemView.context) // PluginLiveIndicator
        }

        fun bindView(item: KUiButton) {
            containerView.k_button_conference_text.text = item.title

            // The animation is started again on every bind.
            startAnimation()

            // Unlike the plain holder, this halves the width of the whole itemView rather than of
            // the text.
            if (item.type.small) {
                if (itemView.width <= 0 && itemView.height <= 0) {
                    itemView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                        override fun onPreDraw(): Boolean {
                            if (itemView.width > 0 || itemView.height > 0) {
                                itemView.viewTreeObserver.removeOnPreDrawListener(this)

                                itemView.layoutParams = itemView.layoutParams?.apply {
                                    this.width = itemView.width / 2
                                }
                            }
                            return true
                        }
                    })
                } else {
                    itemView.layoutParams = itemView.layoutParams?.apply {
                        this.width = itemView.width / 2
                    }
                }
            }

            // Only a ref makes this button clickable; the item's actions are not used here.
            val isClickable = refHandler != null && item.ref != null
            setClickActionOnView(arrayOf<View>(containerView.k_button_conference), isClickable = isClickable) {
                if (item.ref != null) {
                    item.ref?.let {
                        refHandler?.handleRef(it)
                    }
                }
            }
        }
    }

}
