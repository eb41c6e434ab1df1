/*
 * Navigation ref to the comments of a document, identified by an int id and carrying title info, a
 * frame and a hub type that defaults to the document hub. All fields are non-null, so they are
 * written without presence flags, in the order id, title, frame, hub type name. They are read back
 * in the same order.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.HubType
import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IRefHub
import com.tickaroo.kickerlib.navigation.core.IRefTitle
import com.tickaroo.kickerlib.navigation.core.TitleInfo

data class CommentsRef(

      val documentId: Int,

      override val titleInfo: TitleInfo,

      override val frame: IFrame,

      override val hubType : HubType = HubType.HUBTYPE_DOCUMENT

)
: IRefTitle, IRefHub{

   override fun describeContents(): Int {
      return 0
   }

   override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(documentId)

      dest.writeParcelable(titleInfo, flags)

      dest.writeParcelable(frame, flags)

      // The hub type travels by name, and on read valueOf needs a matching constant or it throws
      // IllegalArgumentException.
      dest.writeString(hubType.name);
   }


   companion object {

      @JvmField
      val CREATOR: Parcelable.Creator<CommentsRef> = object : Parcelable.Creator<CommentsRef> {
         override fun createFromParcel(`in`: Parcel): CommentsRef {
            val documentId = `in`.readInt()

            val titleInfo = `in`.readParcelable<TitleInfo>(CommentsRef::class.java.classLoader)

            val frame = `in`.readParcelable<IFrame>(CommentsRef::class.java.classLoader)

            val hubType : HubType = HubType.valueOf(`in`.readString());

            // Passing the decoded hubType explicitly keeps a non-default type intact instead of
            // falling back to HUBTYPE_DOCUMENT.
            return CommentsRef(
                  documentId = documentId,
                  titleInfo = titleInfo,
                  frame = frame,
                  hubType = hubType)
         }

         override fun newArray(size: Int): Array<CommentsRef?> {
            return kotlin.arrayOfNulls(size)
         }
      }
   }
}
