/*
 * Renders one team's lineup row in a recycler list. The delegate claims KUiLineupSchema items,
 * inflates k_row_lineup_schema and hands each item to LineupSchemaViewHolder.bindView. bindView
 * fills the logo, name, starting lineup, bench, missing players and trainer, and hides the bench,
 * misses and trainer sections, with their headlines, when they have no content. Player names
 * become spannable text, and getIconTextForActions turns each player's comma-separated action
 * string into inline ImageSpan icons for goals, substitutions and cards. The click action is set
 * up with a flag that is true only when both refHandler and the item's teamRef are present.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.android.core.getQuantityStringFancy
import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.KUiLineupSchema

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.k_row_lineup_schema.*

import org.jetbrains.anko.textColorResource

class KAdLineupSchema(adConfig: AdConfig? = null) :
    AdListItemAdapterDelegate<KUiLineupSchema, KAdLineupSchema.LineupSchemaViewHolder>(adConfig) {

    /**
     * Matching is by item type alone; the list and position are not consulted.
     */
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int) =
        item is KUiLineupSchema

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int) =
        LineupSchemaViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))

    /**
     * viewWidth is ignored, so every width gets the same row layout.
     */
    override fun getLayoutResId(viewWidth: Int) = R.layout.k_row_lineup_schema

    /**
     * Payloads are ignored, so every bind, partial or not, redraws the whole row through bindView.
     */
    override fun onBindViewHolderForSmallLayout(
        item: KUiLineupSchema,
        viewHolder: LineupSchemaViewHolder,
        payloads: MutableList<Any?>
    ) = viewHolder.bindView(item)

    /**
     * The view fields used below are kotlinx synthetic properties resolved against containerView
     * through LayoutContainer.
     */
    inner class LineupSchemaViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer, PluginClick {

        // The getter always returns false and the setter discards writes, so this holder never
        // reports a ripple as applied.
        override var rippleApplied: Boolean
            get() = false
            set(value) {}

        // Both headlines are fixed strings that do not depend on the item, so they are set once
        // per holder instead of on every bind.
        init {
            k_row_lineup_schema_bank_headline.text =
                itemView.context.getStringFancy(R.string.k_headline_lineup_schema_bench)
            k_row_lineup_schema_trainer_headline.text =
                itemView.context.getStringFancy(R.string.k_headline_lineup_schema_trainer)
        }

        fun bindView(item: KUiLineupSchema) {
            // Without an imageLoader the icon is made INVISIBLE rather than GONE, so it keeps its
            // space in the layout.
            k_row_lineup_schema_icon.visibility = imageLoader?.let {
                it.loadTeamLogo(k_row_lineup_schema_icon, item.seasonId, item.teamId)
                View.VISIBLE
            } ?: View.INVISIBLE

            k_row_lineup_schema_name.text = item.teamName

            val lineup = SpannableStringBuilder()
            // A null player list shows a placeholder text in the subheadline colour. An empty list
            // takes the other branch and yields an empty lineup in the normal text colour.
            if (item.teamPlayers != null) {
                item.teamPlayers?.forEachIndexed { index, player ->
                    lineup.append(player.name.replace(oldValue = " ", newValue = "\u00A0"))
                    getIconTextForActions(itemView.context, player.actions)?.let {
                        lineup.append("\u00A0")
                        lineup.append(it)
                    }

                    if (index < item.teamPlayers!!.size - 1) {
                        lineup.append("\u00A0\u2013 ")
                    }
                }

                k_row_lineup_schema_lineup.textColorResource = R.color.k_text
            } else {
                lineup.append("nicht bekannt")
                k_row_lineup_schema_lineup.textColorResource = R.color.k_text_subheadline
            }
            k_row_lineup_schema_lineup.text = SpannableString.valueOf(lineup)

            val bench = SpannableStringBuilder()
            item.teamBank?.forEachIndexed { index, player ->
                bench.append(player.name.replace(oldValue = " ", newValue = "\u00A0"))
                getIconTextForActions(itemView.context, player.actions)?.let {
                    bench.append("\u00A0")
                    bench.append(it)
                }

                if (index < item.teamBank!!.size - 1) {
                    bench.append("\u00A0\u2013 ")
                }
            }
            // The bench text is empty when teamBank is null or an empty list, and then both the
            // bench and its headline collapse.
            if (bench.isNotEmpty()) {
                k_row_lineup_schema_bank.text = SpannableString.valueOf(bench)
                k_row_lineup_schema_bank.visibility = View.VISIBLE
                k_row_lineup_schema_bank_headline.visibility = View.VISIBLE
            } else {
                k_row_lineup_schema_bank.visibility = View.GONE
                k_row_lineup_schema_bank_headline.visibility = View.GONE
            }

            var misses = ""
            // Only used to pick singular or plural for the headline
            var missesCount = 1

            // missesCount stays 1 for a single entry and becomes 2 as soon as a separator is
            // added. For three names the text is "A, B, C" with a count of 2, which picks the
            // plural headline.
            item.teamMisses?.forEachIndexed { index, player ->
                misses += player.name
                if (index < item.teamMisses!!.size - 1) {
                    misses += ", "
                    missesCount = 2
                }
            }
            if (misses.isEmpty()) {
                k_row_lineup_schema_misses.visibility = View.GONE
                k_row_lineup_schema_misses_headline.visibility = View.GONE
            } else {
                k_row_lineup_schema_misses.text = misses
                k_row_lineup_schema_misses_headline.text =
                    itemView.context.getQuantityStringFancy(R.plurals.k_headline_lineup_miss, missesCount)
                k_row_lineup_schema_misses.visibility = View.VISIBLE
                k_row_lineup_schema_misses_headline.visibility = View.VISIBLE
            }

            if (item.trainer.isNullOrEmpty()) {
                k_row_lineup_schema_trainer.visibility = View.GONE
                k_row_lineup_schema_trainer_headline.visibility = View.GONE
            } else {
                k_row_lineup_schema_trainer.text = item.trainer
                k_row_lineup_schema_trainer.visibility = View.VISIBLE
                k_row_lineup_schema_trainer_headline.visibility = View.VISIBLE
            }

            // The non-null assertions in the click lambda hold only because this flag requires
            // both refHandler and teamRef to be non-null.
            val hasRef = refHandler != null && item.teamRef != null
            setClickActionOnView(itemView, hasRef) {
                refHandler!!.handleRef(item.teamRef!!)
            }
        }

        @Suppress("LocalVariableName")
        private fun getIconTextForActions(context: Context, actions: String?): SpannableString? {
            return actions
                ?.takeIf { it.isNotEmpty() }
                ?.let { nonNullActions ->

                    val action = SpannableStringBuilder("\uFEFF")
                    var spannableIndex = 0
                    // Actions are comma separated, e.g. "goals=2,out"
                    nonNullActions.split(",").forEach { single ->
                        @Suppress("UnnecessaryVariable") when {
                            single.startsWith("goals") -> {
                                // "goals" with no "=" or with a non-numeric count draws nothing. A
                                // count of 0 or below also draws nothing, because the range 0
                                // until goalCount is empty.
                                single.split("=").getOrNull(1)?.toIntOrNull()?.let { goalCount ->
                                    ContextCompat.getDrawable(context, R.drawable.k_icon_event_1)?.let {
                                        val size = context.resources.getDimensionPixelSize(R.dimen.k_icon_size_match_lineup_schema)
                                        // One drawable instance is sized once and shared by every
                                        // goal span of this player.
                                        it.setBounds(0, 0, size, size)

                                        @Suppress("UnUsedVariable")
                                        for (i in 0 until goalCount) {
                                            action.append("\u00A0")
                                            action.setSpan(
                                                ImageSpan(it, DynamicDrawableSpan.ALIGN_BASELINE),
                                                spannableIndex,
                                                ++spannableIndex,
                                                0
                                            )
                                        }
                                    }
                                }
                            }
                            // The normal space is appended before the drawable lookup. If the
                            // drawable is missing, a character is added but no span is set and the
                            // index does not advance.
                            single.startsWith("out") -> {
                                action.append(" ")
                                ContextCompat.getDrawable(context, R.drawable.k_icon_event_5_out)?.let {
                                    // Substitution icons use the small dimension for width and the
                                    // regular one for height. Goal and card icons are square at
                                    // the regular size.
                                    val width = context.resources.getDimensionPixelSize(R.dimen.k_icon_size_match_lineup_schema_small)
                                    val height = context.resources.getDimensionPixelSize(R.dimen.k_icon_size_match_lineup_schema)
                                    it.setBounds(0, 0, width, height)

                                    action.setSpan(
                                        ImageSpan(it, DynamicDrawableSpan.ALIGN_BASELINE),
                                        spannableIndex,
                                        ++spannableIndex,
                                        0
                                    )
                                }
                            }
                            single.startsWith("in") -> {
                                ContextCompat.getDrawable(context, R.drawable.k_icon_event_5_in)?.let {
                                    action.append("\u00A0")
                                    val width = context.resources.getDimensionPixelSize(R.dimen.k_icon_size_match_lineup_schema_small)
                                    val height = context.resources.getDimensionPixelSize(R.dimen.k_icon_size_match_lineup_schema)
                                    it.setBounds(0, 0, width, height)

                                    action.setSpan(
                                        ImageSpan(it, DynamicDrawableSpan.ALIGN_BASELINE),
                                        spannableIndex,
                                        ++spannableIndex,
                                        0
                                    )
                                }
                            }
                            // This branch must stay ahead of the "yellow" branch, because
                            // "yellow-red" also starts with "yellow" and would otherwise get the
                            // single yellow icon.
                            single.startsWith("yellow-red") -> {
                                ContextCompat.getDrawable(context, R.drawable.k_icon_event_3)?.let {
                                    action.append("\u00A0")
                                    val size = context.resources.getDimensionPixelSize(R.dimen.k_icon_size_match_lineup_schema)
                                    it.setBounds(0, 0, size, size)

                                    action.setSpan(
                                        ImageSpan(it, DynamicDrawableSpan.ALIGN_BASELINE),
                                        spannableIndex,
                                        ++spannableIndex,
                                        0
                                    )
                                }
                            }
                            // In the card and "in" branches the character is appended only when
                            // the drawable exists, so a missing drawable leaves the text
                            // unchanged.
                            single.startsWith("yellow") -> {
                                ContextCompat.getDrawable(context, R.drawable.k_icon_event_2)?.let {
                                    action.append("\u00A0")
                                    val size = context.resources.getDimensionPixelSize(R.dimen.k_icon_size_match_lineup_schema)
                                    it.setBounds(0, 0, size, size)

                                    action.setSpan(
                                        ImageSpan(it, DynamicDrawableSpan.ALIGN_BASELINE),
                                        spannableIndex,
                                        ++spannableIndex,
                                        0
                                    )
                                }
                            }
                            single.startsWith("red") -> {
                                ContextCompat.getDrawable(context, R.drawable.k_icon_event_4)?.let {
                                    action.append("\u00A0")
                                    val size = context.resources.getDimensionPixelSize(R.dimen.k_icon_size_match_lineup_schema)
                                    it.setBounds(0, 0, size, size)

                                    action.setSpan(
                                        ImageSpan(it, DynamicDrawableSpan.ALIGN_BASELINE),
                                        spannableIndex,
                                        ++spannableIndex,
                                        0
                                    )
                                }
                            }
                        }
                    }

                    action.let { SpannableString.valueOf(it) }
                }
        }
    }
}
