/*
 * Creates KikStatisticDistanceFragment instances with their arguments and reads the arguments back
 * into the fragment's fields. The Bundle keys written here must match those that injectArguments
 * checks. The constructor always writes leagueId and seasonId; matchId is written only when
 * matchId() is called.
 */
package com.tickaroo.kickerlib.statistics.playerranking.distance;

import android.os.Bundle;

/**
 * Puts the ranking's league, season and (optional) match into the fragment's arguments, where injectArguments reads
 * them back; written by hand in the form fragmentargs gives, as Kotlin code can't see generated classes in this build.
 */
public final class KikStatisticDistanceFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public KikStatisticDistanceFragmentBuilder(String leagueId, String seasonId) {
    mArguments.putString("leagueId", leagueId);
    mArguments.putString("seasonId", seasonId);
  }

  public KikStatisticDistanceFragmentBuilder matchId(String matchId) {
    mArguments.putString("matchId", matchId);
    return this;
  }

  public KikStatisticDistanceFragment build() {
    KikStatisticDistanceFragment fragment = new KikStatisticDistanceFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public static final void injectArguments(KikStatisticDistanceFragment fragment) {
    Bundle args = fragment.getArguments();
    // Throws when the fragment was created without arguments, for example without going through
    // build().
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // This checks the key, not the value: a null leagueId given to the constructor still passes,
    // and the field is set to null.
    if (!args.containsKey("leagueId")) {
      throw new IllegalStateException("required argument leagueId is not set");
    }
    fragment.setLeagueId(args.getString("leagueId"));
    if (!args.containsKey("seasonId")) {
      throw new IllegalStateException("required argument seasonId is not set");
    }
    fragment.setSeasonId(args.getString("seasonId"));
    // Without the key, the fragment's matchId is left untouched rather than set to null.
    if (args.containsKey("matchId")) {
      fragment.setMatchId(args.getString("matchId"));
    }
  }

}
