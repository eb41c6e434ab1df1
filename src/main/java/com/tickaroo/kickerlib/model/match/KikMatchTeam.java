/*
 * Holds the team side of a match: names, icons, league id and colour strings, plus players, coach
 * and a URL name that are not parcelled. Display helpers pick an icon, pick the shortest available
 * name, and parse the colour strings into ARGB ints with white as the fallback. Parcelling covers
 * only the eleven string fields, written and read in one fixed order, so players, coach and
 * urlName are null after a round trip.
 */
package com.tickaroo.kickerlib.model.match;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.kickerlib.model.person.KikCoach;
import com.tickaroo.kickerlib.model.person.KikPlayerListWrapper;
import com.tickaroo.kickerlib.utils.KikStringUtils;

/**
 * Model for a Team that is part of a {@link KikMatch}
 */
public class KikMatchTeam implements Parcelable {

	public static final Creator<KikMatchTeam> CREATOR = new Creator<KikMatchTeam>() {
		@Override
		public KikMatchTeam createFromParcel(Parcel in) {
			return new KikMatchTeam(in);
		}

		@Override
		public KikMatchTeam[] newArray(int size) {
			return new KikMatchTeam[size];
		}
	};
	String id;

    String shortName;
    String longName;
    String iconBig;
    String iconSmall;
    String defaultLeagueId;
    String info;
    String origin;
    String token;
    String primeColor;
    String secColor;
    KikPlayerListWrapper players;
    KikCoach coach;

    String urlName;

    public KikMatchTeam() {

    }

	/**
	 * Reads the eleven strings in exactly the order writeToParcel writes them, with longName last
	 * even though it is declared second. Reordering either side shifts every later value into the
	 * wrong field.
	 */
	public KikMatchTeam(Parcel parcel) {
		id = parcel.readString();
		shortName = parcel.readString();
		iconBig = parcel.readString();
		iconSmall = parcel.readString();
		defaultLeagueId = parcel.readString();
		info = parcel.readString();
		origin = parcel.readString();
		token = parcel.readString();
		primeColor = parcel.readString();
		secColor = parcel.readString();
		longName = parcel.readString();
	}


	public String getId() {
		return id;
	}

	public String getShortName() {
		return shortName;
	}


	public String getIconBig() {
		return iconBig;
	}

	public String getIconSmall() {
		return iconSmall;
	}

	public String getDefaultLeagueId() {
		return defaultLeagueId;
	}

	public String getInfo() {
		return info;
	}

	public KikPlayerListWrapper getPlayers() {
		return players;
	}

	public KikCoach getCoach() {
		return coach;
	}

	public String getOrigin() {
		return origin;
	}

	public String getToken() {
		return token;
	}

	public String getPrimeColor() {
		return primeColor;
	}

	public String getSecColor() {
		return secColor;
	}

	public String getLongName() {
		return longName;
	}

	/**
	 * Only null triggers the fallback, so an empty iconBig is still returned instead of iconSmall.
	 */
	public String getIcon() {
		return iconBig == null ? iconSmall : iconBig;
	}

	/**
	 * Tries token, then shortName, each only when KikStringUtils.isNotEmpty accepts it; otherwise
	 * longName is returned unchecked. Example: if token fails the check and shortName is "FCB",
	 * the result is "FCB".
	 */
	public String getShortestAvailableName() {
		return KikStringUtils.isNotEmpty(token) ? token : KikStringUtils.isNotEmpty(shortName) ? shortName : longName;
	}

	/**
	 * Adds a leading '#' when it is missing, so "ff0000" and "#ff0000" both parse to red. A null
	 * value, or one that Color.parseColor rejects with IllegalArgumentException, yields
	 * Color.WHITE.
	 */
	public int getPrimeColorResId() {
        try {
            if (primeColor != null) {
                if (!primeColor.startsWith("#")) {
                    return Color.parseColor("#" + primeColor.trim());
                } else {
                    return Color.parseColor(primeColor.trim());
                }
            }
        } catch (IllegalArgumentException e) {
            //fall through to return white
        }
		// fall back to white
		return Color.WHITE;
	}

	/**
	 * Uses the same parsing and white fallback as getPrimeColorResId, applied to secColor; a
	 * change to one should be mirrored in the other.
	 */
	public int getSecColorResId() {
        try {
            if (secColor != null) {
                if (!secColor.startsWith("#")) {
                    return Color.parseColor("#" + secColor.trim());
                } else {
                    return Color.parseColor(secColor.trim());
                }
            }
        } catch (IllegalArgumentException e) {
            //fall through to return white
        }
		// fall back to white
		return Color.WHITE;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The field order here is the contract with the Parcel constructor.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(shortName);
		dest.writeString(iconBig);
		dest.writeString(iconSmall);
		dest.writeString(defaultLeagueId);
		dest.writeString(info);
		dest.writeString(origin);
		dest.writeString(token);
		dest.writeString(primeColor);
		dest.writeString(secColor);
		dest.writeString(longName);
	}

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLongName(String longName) {
        this.longName = longName;
    }

    public void setIconBig(String iconBig) {
        this.iconBig = iconBig;
    }

    public String getUrlName() {
        return urlName;
    }
}
