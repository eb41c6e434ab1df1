/*
 * Shows four tip-tendency results in a layout that is inflated when the view is built, or an info
 * text when there are not exactly four results. Callers style the four MatchTippResultView
 * children through styleView and fill them through bindView. bindView hands each result and an
 * optional click listener to bindSingleView. The listener gets the home and guest tip of the
 * tapped result.
 */
package com.tickaroo.kickerlib.ui.common.views.match

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.tickaroo.kickerlib.ui.common.views.R
import com.tickaroo.kickerlib.uiv6.model.match.KUiMatchTippResult

class TipTendenceView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

  init {
    // Inflates the layout into this view itself, so the ids looked up later are children of this
    // layout.
    inflate(context, R.layout.tip_tendence, this)
  }

  fun styleView(viewStyle: MatchTippResultView.ViewStyle) {
    findViewById<MatchTippResultView>(R.id.tipTendenceTip1).styleView(viewStyle)
    findViewById<MatchTippResultView>(R.id.tipTendenceTip2).styleView(viewStyle)
    findViewById<MatchTippResultView>(R.id.tipTendenceTip3).styleView(viewStyle)
    findViewById<MatchTippResultView>(R.id.tipTendenceTip4).styleView(viewStyle)
  }

  fun bindView(
    matchTippResult: List<KUiMatchTippResult>?,
    listener: TipTendenceViewClickListener? = null,
  ) {
    // Exactly four results are needed because the layout has four fixed slots. For a null list or
    // a list of three results, the group is hidden, the info text is shown and no slot is bound.
    if (matchTippResult != null && matchTippResult.size == 4) {
      findViewById<Group>(R.id.tipTendenceGroup).visibility = View.VISIBLE
      findViewById<TextView>(R.id.tipTendenceInfo).visibility = View.GONE
      val tip1View = findViewById<MatchTippResultView>(R.id.tipTendenceTip1)
      bindSingleView(tip1View, matchTippResult[0], listener)
      val tip2View = findViewById<MatchTippResultView>(R.id.tipTendenceTip2)
      bindSingleView(tip2View, matchTippResult[1], listener)
      val tip3View = findViewById<MatchTippResultView>(R.id.tipTendenceTip3)
      bindSingleView(tip3View, matchTippResult[2], listener)
      val tip4View = findViewById<MatchTippResultView>(R.id.tipTendenceTip4)
      bindSingleView(tip4View, matchTippResult[3], listener)
    } else {
      findViewById<Group>(R.id.tipTendenceGroup).visibility = View.GONE
      findViewById<TextView>(R.id.tipTendenceInfo).visibility = View.VISIBLE
    }
  }

  private fun bindSingleView(
    tipView: MatchTippResultView,
    matchTippResult: KUiMatchTippResult,
    listener: TipTendenceViewClickListener?,
  ) {
    tipView.bindView(matchTippResult)
    // With a null listener, no click handler is attached to the slot here.
    listener?.let { clickListener ->
      tipView.setOnClickListener {
        // homeTip and guestTip must be non-null by the time the slot is tapped, or the !!
        // assertions throw.
        clickListener.onTipTendenceClicked(
          matchTippResult.homeTip!!,
          matchTippResult.guestTip!!
        )
      }
    }
  }

  interface TipTendenceViewClickListener {
    fun onTipTendenceClicked(
      homeResult: Int,
      guestResult: Int,
    )
  }
}
