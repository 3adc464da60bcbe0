/*
 * Holds the activation code, course name and three URLs of an added book as a Parcelable so it can
 * travel between screens. The Parcel constructor reads the five strings back in the same order
 * that writeToParcel writes them, and CREATOR rebuilds instances from a Parcel.
 */
package com.velvonia.book

import android.os.Parcel
import android.os.Parcelable

data class AddBookDetailParam(var code: String = "",
                              var courseName: String = "",
                              var coverUrl: String = "",
                              var textbookUrl: String = "",
                              var zipUrl: String = ""
) : Parcelable {

    /**
     * The write order must match the reads in the Parcel constructor, because Parcel strings are
     * positional. Reordering either side would silently swap fields.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeString(code)
        dest?.writeString(courseName)
        dest?.writeString(coverUrl)
        dest?.writeString(textbookUrl)
        dest?.writeString(zipUrl)
    }

    override fun describeContents()  = 0

    /**
     * A null string read from the Parcel becomes empty, so every field stays non-null after
     * unparceling.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    companion object CREATOR : Parcelable.Creator<AddBookDetailParam> {
        override fun createFromParcel(parcel: Parcel): AddBookDetailParam {
            return AddBookDetailParam(parcel)
        }

        override fun newArray(size: Int): Array<AddBookDetailParam?> {
            return arrayOfNulls(size)
        }
    }
}
