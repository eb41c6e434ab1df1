/*
 * Models a gameday header item with titles and optional actions, compared by title only.
 */
package com.tickaroo.kickerlib.uiv6.model.league

import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class KUiGameday(
    val title: String,
    val action: IAction?,
    val gamedayChangeAction: IAction? = null,
    val titles: List<String> = listOf(title),
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleNoPaddingTopBottom
) : IUiScreenItem {

  // Only the title decides whether the content has changed
  override fun areContentsTheSame(otherItem: IUiScreenItem): Boolean {
    // Any other item type gives false.
    return (otherItem as? KUiGameday)?.title?.equals(this.title) ?: false
  }

  /**
   * Index of title in titles: 0 for the default list, -1 if a passed list lacks title.
   */
  val currentTitleIndex: Int
    get() = titles.indexOf(title)

}
