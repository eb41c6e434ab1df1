/*
 * Carries a livecenter module's match block and document list between components as a Parcelable.
 * The Parcel constructor must read the fields in the same order writeToParcel writes them: the
 * match first, then the typed document list. getFirstDocument is the only way to reach the
 * documents, and it yields just the head of the list.
 */
package com.tickaroo.kickerlib.model.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.kickerlib.model.document.KikDocument;
import com.tickaroo.kickerlib.model.match.KikMatches;

import java.util.List;

/**
 * The objects of a livecenter module: the match day's matches and the documents about it.
 */
public class KikObjects implements Parcelable {

    public static final Creator<KikObjects> CREATOR = new Creator<KikObjects>() {
        @Override
        public KikObjects createFromParcel(Parcel in) {
            return new KikObjects(in);
        }

        @Override
        public KikObjects[] newArray(int size) {
            return new KikObjects[size];
        }
    };

    KikMatches match;
    List<KikDocument> documents;

    public KikObjects() {

    }

    protected KikObjects(Parcel in) {
        match = in.readParcelable(KikMatches.class.getClassLoader());
        // createTypedArrayList gives null when a null list was written, and getFirstDocument
        // covers that case.
        documents = in.createTypedArrayList(KikDocument.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(match, flags);
        dest.writeTypedList(documents);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public KikMatches getMatch() {
        return match;
    }

    /**
     * null when there is no document.
     */
    public KikDocument getFirstDocument() {
        return documents == null || documents.isEmpty() ? null : documents.get(0);
    }
}
