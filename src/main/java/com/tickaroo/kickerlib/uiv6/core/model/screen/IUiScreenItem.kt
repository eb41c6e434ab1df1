/*
 * Describes items shown on a screen: each item supplies a padding, margin and background style and
 * a divider style through overridable hooks, and says how it compares with another item. Styles
 * hold Android resource ids, not pixel values. Fixed presets are singleton objects. StyleCustom
 * and DividerCustom build a style by taking each field from an explicit argument, then from a
 * parent style, then from the base default. The three comparison methods let a caller match old
 * and new items by class, detect content changes by equality, and get an optional change payload.
 */
package com.tickaroo.kickerlib.uiv6.core.model.screen

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import com.tickaroo.kickerlib.uiV6.common.model.R

/**
 * Every member has a default body, so an empty implementation is valid; implementers change
 * behaviour by overriding the Internal hooks and the comparison methods.
 */
interface IUiScreenItem {

   /**
    * Always returns itemStyleInternal(), so overriding that one hook changes what every caller of
    * itemStyle sees.
    */
   val itemStyle: ScreenItemStyle
      get() = itemStyleInternal()

   /**
    * Default hook; returning another preset or a StyleCustom here changes the style every caller
    * of itemStyle sees.
    */
   fun itemStyleInternal(): ScreenItemStyle {
      return ScreenItemStyle.StyleDefault
   }

   val dividerStyle: ScreenItemDividerStyle
      get() = dividerStyleInternal()

   /**
    * Same hook pattern as itemStyleInternal: dividerStyle always reads through this method, and
    * DividerThin uses every base default of ScreenItemDividerStyle.
    */
   fun dividerStyleInternal(): ScreenItemDividerStyle {
      return ScreenItemDividerStyle.DividerThin
   }

   /**
    * Relies on equals, so a data class compares all its constructor properties, while a plain
    * class falls back to reference identity and a fresh instance with equal data reads as changed.
    */
   fun areContentsTheSame(otherItem: IUiScreenItem): Boolean {
      return this == otherItem
   }

   /**
    * Matches on runtime class alone, so any two items of one class count as the same item whatever
    * their data.
    */
   fun areItemsTheSame(otherItem: IUiScreenItem): Boolean {
      return this.javaClass == otherItem.javaClass
   }

   /**
    * Null means no payload is offered; an override can return data describing how otherItem
    * differs from this item.
    */
   fun getChangePayload(otherItem: IUiScreenItem): Any? {
      return null
   }

   /**
    * Every Int is a resource id. The defaults give vertical and horizontal padding, no margins or
    * background insets, and the standard item background colour. gridItemStyle stays private and
    * is read through gridStyle.
    */
   abstract class ScreenItemStyle(
      val paddingTop: Int = R.dimen.k_margin_screen_item_vertical,
      val paddingBottom: Int = R.dimen.k_margin_screen_item_vertical,
      val paddingStart: Int = R.dimen.k_margin_screen_item_horizontal,
      val paddingEnd: Int = R.dimen.k_margin_screen_item_horizontal,
      val marginTop: Int = R.dimen.k_margin_screen_item_horizontal_none,
      val marginBottom: Int = R.dimen.k_margin_screen_item_horizontal_none,
      val marginStart: Int = R.dimen.k_margin_screen_item_horizontal_none,
      val marginEnd: Int = R.dimen.k_margin_screen_item_horizontal_none,
      val backgroundInsetTop: Int = R.dimen.k_margin_screen_item_vertical_none,
      val backgroundInsetBottom: Int = R.dimen.k_margin_screen_item_vertical_none,
      val backgroundInsetStart: Int = R.dimen.k_margin_screen_item_horizontal_none,
      val backgroundInsetEnd: Int = R.dimen.k_margin_screen_item_horizontal_none,
      @ColorRes val backgroundColorRes: Int = R.color.k_background_screen_item,
      private val gridItemStyle: ScreenItemStyle? = null,
   ) {

      /**
       * Compares resource ids, not resolved colours, so only the exact transparent colour id
       * reports no background.
       */
      fun hasBackground(): Boolean {
         return backgroundColorRes != R.color.k_transparent
      }

      // Falls back to this style when no separate grid item style is given
      val gridStyle by lazy { gridItemStyle ?: this }

      object StyleDefault : ScreenItemStyle()

      /**
       * Keeps the default top padding, shrinks the bottom padding to minimal and drops horizontal
       * padding.
       */
      object StyleTable : ScreenItemStyle(
         paddingBottom = R.dimen.k_margin_screen_item_vertical_minimal,
         paddingStart = R.dimen.k_margin_screen_item_horizontal_none,
         paddingEnd = R.dimen.k_margin_screen_item_horizontal_none,
      )

      object StyleDocumentHeader : ScreenItemStyle(
         paddingTop = R.dimen.k_margin_screen_item_vertical_small,
         paddingBottom = R.dimen.k_margin_screen_item_vertical_small,
      )

      /**
       * Starts from StyleCard and removes its horizontal margins, while its grid style is a plain
       * copy of StyleCard. For example, marginStart becomes none here, paddingTop comes from
       * StyleCard's vertical default, and inside a grid the card's horizontal margins return.
       */
      object StyleCardEdgeToEdge : StyleCustom(
         parentStyle = StyleCard,
         marginStart = R.dimen.k_margin_screen_item_horizontal_none,
         marginEnd = R.dimen.k_margin_screen_item_horizontal_none,
         gridItemStyle = StyleCustom(
            parentStyle = StyleCard,
         ),
      )

      /**
       * Only the horizontal margins differ from the defaults, which gives the card an inset from
       * the screen edges.
       */
      object StyleCard : ScreenItemStyle(
         marginStart = R.dimen.k_margin_screen_item_horizontal,
         marginEnd = R.dimen.k_margin_screen_item_horizontal,
      )

      /**
       * Removes all four paddings but leaves margins, insets and background at their defaults.
       */
      object StyleNoPadding : ScreenItemStyle(
         paddingTop = R.dimen.k_margin_screen_item_vertical_none,
         paddingBottom = R.dimen.k_margin_screen_item_vertical_none,
         paddingStart = R.dimen.k_margin_screen_item_vertical_none,
         paddingEnd = R.dimen.k_margin_screen_item_vertical_none,
      )

      object StyleNoPaddingEnd : ScreenItemStyle(
         paddingEnd = R.dimen.k_margin_screen_item_vertical_none,
      )

      object StyleNoPaddingBottom : ScreenItemStyle(
         paddingBottom = R.dimen.k_margin_screen_item_vertical_none,
      )

      object StyleNoPaddingTop : ScreenItemStyle(
         paddingTop = R.dimen.k_margin_screen_item_vertical_none,
      )

      object StyleNoPaddingTopBottom : ScreenItemStyle(
         paddingTop = R.dimen.k_margin_screen_item_vertical_none,
         paddingBottom = R.dimen.k_margin_screen_item_vertical_none,
      )

      object StyleNoPaddingTopEnd : ScreenItemStyle(
         paddingTop = R.dimen.k_margin_screen_item_vertical_none,
         paddingEnd = R.dimen.k_margin_screen_item_vertical_none,
      )

      /**
       * Drops only horizontal padding; unlike StyleCardEdgeToEdge it leaves margins untouched.
       */
      object StyleEdgeToEdge : ScreenItemStyle(
         paddingStart = R.dimen.k_margin_screen_item_vertical_none,
         paddingEnd = R.dimen.k_margin_screen_item_vertical_none,
      )

      object StyleNoPaddingTopStartEnd : ScreenItemStyle(
         paddingTop = R.dimen.k_margin_screen_item_vertical_none,
         paddingStart = R.dimen.k_margin_screen_item_vertical_none,
         paddingEnd = R.dimen.k_margin_screen_item_vertical_none,
      )

      object StyleNoPaddingBottomStartEnd : ScreenItemStyle(
         paddingBottom = R.dimen.k_margin_screen_item_vertical_none,
         paddingStart = R.dimen.k_margin_screen_item_vertical_none,
         paddingEnd = R.dimen.k_margin_screen_item_vertical_none,
      )

      /**
       * The only preset with a transparent background, so hasBackground returns false for it.
       */
      object StyleNoPaddingTopStartEndNoBackground : ScreenItemStyle(
         paddingTop = R.dimen.k_margin_screen_item_vertical_none,
         paddingStart = R.dimen.k_margin_screen_item_vertical_none,
         paddingEnd = R.dimen.k_margin_screen_item_vertical_none,
         backgroundColorRes = R.color.k_transparent
      )

      /**
       * Doubles only the bottom padding; every other field keeps its default.
       */
      object StyleMatchInfoBottom : ScreenItemStyle(
         paddingBottom = R.dimen.k_margin_screen_item_vertical_double,
      )

      object StyleDoublePaddingHorizontal : ScreenItemStyle(
         paddingStart = R.dimen.k_margin_screen_item_horizontal_double,
         paddingEnd = R.dimen.k_margin_screen_item_horizontal_double,
      )

      object StyleDoublePaddingTop : ScreenItemStyle(
         paddingTop = R.dimen.k_margin_screen_item_vertical_double,
      )

      /**
       * Each field resolves in order: explicit argument, then parentStyle, then the base default.
       * For example, StyleCustom(parentStyle = StyleCard, paddingTop = x) gets top padding x,
       * StyleCard's horizontal margins and default insets. The grid style falls back to the
       * parent's raw gridItemStyle, not its gridStyle. When the parent has none, gridStyle
       * therefore resolves to the new custom style itself rather than the parent.
       */
      open class StyleCustom(
         parentStyle: ScreenItemStyle? = null,
         @DimenRes paddingTop: Int? = null,
         @DimenRes paddingBottom: Int? = null,
         @DimenRes paddingStart: Int? = null,
         @DimenRes paddingEnd: Int? = null,
         @DimenRes marginTop: Int? = null,
         @DimenRes marginBottom: Int? = null,
         @DimenRes marginStart: Int? = null,
         @DimenRes marginEnd: Int? = null,
         @DimenRes backgroundInsetTop: Int? = null,
         @DimenRes backgroundInsetBottom: Int? = null,
         @DimenRes backgroundInsetStart: Int? = null,
         @DimenRes backgroundInsetEnd: Int? = null,
         @ColorRes backgroundColorRes: Int? = null,
         gridItemStyle: ScreenItemStyle? = null,
      ) : ScreenItemStyle(
         paddingTop = paddingTop ?: parentStyle?.paddingTop ?: R.dimen.k_margin_screen_item_vertical,
         paddingBottom = paddingBottom ?: parentStyle?.paddingBottom ?: R.dimen.k_margin_screen_item_vertical,
         paddingStart = paddingStart ?: parentStyle?.paddingStart ?: R.dimen.k_margin_screen_item_horizontal,
         paddingEnd = paddingEnd ?: parentStyle?.paddingEnd ?: R.dimen.k_margin_screen_item_horizontal,
         marginTop = marginTop ?: parentStyle?.marginTop ?: R.dimen.k_margin_screen_item_horizontal_none,
         marginBottom = marginBottom ?: parentStyle?.marginBottom ?: R.dimen.k_margin_screen_item_horizontal_none,
         marginStart = marginStart ?: parentStyle?.marginStart ?: R.dimen.k_margin_screen_item_horizontal_none,
         marginEnd = marginEnd ?: parentStyle?.marginEnd ?: R.dimen.k_margin_screen_item_horizontal_none,
         backgroundInsetTop = backgroundInsetTop ?: parentStyle?.backgroundInsetTop ?: R.dimen.k_margin_screen_item_vertical_none,
         backgroundInsetBottom = backgroundInsetBottom ?: parentStyle?.backgroundInsetBottom ?: R.dimen.k_margin_screen_item_vertical_none,
         backgroundInsetStart = backgroundInsetStart ?: parentStyle?.backgroundInsetStart ?: R.dimen.k_margin_screen_item_horizontal_none,
         backgroundInsetEnd = backgroundInsetEnd ?: parentStyle?.backgroundInsetEnd ?: R.dimen.k_margin_screen_item_horizontal_none,
         backgroundColorRes = backgroundColorRes ?: parentStyle?.backgroundColorRes ?: R.color.k_background_screen_item,
         gridItemStyle = gridItemStyle ?: parentStyle?.gridItemStyle,
      )
   }

   /**
    * Height and margins are dimension resource ids. The defaults give a thin divider inset
    * horizontally, with forceDivider false.
    */
   abstract class ScreenItemDividerStyle(
      @DimenRes val height: Int = R.dimen.k_height_screen_item_divider_thin,
      @DimenRes val marginStart: Int = R.dimen.k_margin_screen_item_divider_horizontal,
      @DimenRes val marginEnd: Int = R.dimen.k_margin_screen_item_divider_horizontal,
      val forceDivider: Boolean = false,
   ) {

      /**
       * Keeps the default horizontal margins and changes only the height to the none resource.
       */
      object DividerNone : ScreenItemDividerStyle(
         height = R.dimen.k_height_screen_item_divider_none,
      )

      object DividerThin : ScreenItemDividerStyle()

      /**
       * Medium height spanning the full width; forceDivider is passed explicitly but matches the
       * default.
       */
      object DividerMediumEdgeToEdge : ScreenItemDividerStyle(
         height = R.dimen.k_height_screen_item_divider_medium,
         marginStart = R.dimen.k_margin_screen_item_divider_horizontal_none,
         marginEnd = R.dimen.k_margin_screen_item_divider_horizontal_none,
         forceDivider = false,
      )

      object DividerBigEdgeToEdge : ScreenItemDividerStyle(
         height = R.dimen.k_height_screen_item_divider_big,
         marginStart = R.dimen.k_margin_screen_item_divider_horizontal_none,
         marginEnd = R.dimen.k_margin_screen_item_divider_horizontal_none,
         forceDivider = false,
      )

      /**
       * Uses the same precedence as StyleCustom. Because forceDivider is a nullable Boolean, an
       * explicit false overrides a parent's true: DividerCustom(parentStyle = p, forceDivider =
       * false) yields false even when p.forceDivider is true, and passing null inherits p's value.
       */
      class DividerCustom(
         parentStyle: ScreenItemDividerStyle? = null,
         @DimenRes height: Int? = null,
         @DimenRes marginStart: Int? = null,
         @DimenRes marginEnd: Int? = null,
         forceDivider: Boolean? = null,
      ) : ScreenItemDividerStyle(
         height = height ?: parentStyle?.height ?: R.dimen.k_height_screen_item_divider_thin,
         marginStart = marginStart ?: parentStyle?.marginStart ?: R.dimen.k_margin_screen_item_divider_horizontal,
         marginEnd = marginEnd ?: parentStyle?.marginEnd ?: R.dimen.k_margin_screen_item_divider_horizontal,
         forceDivider = forceDivider ?: parentStyle?.forceDivider ?: false,
      )
   }
}
