/*
 * Carries a course's id, path, name, subject, code and page index between Android components by
 * flattening them into a Parcel and rebuilding them in the same field order.
 */
package com.velvonia.book

import android.os.Parcel
import android.os.Parcelable

data class CommonParam(
    var courseId: Long = 0L,
    var path: String = "",
    var courseName: String = "",
    var subject: Int = 0, //科目
    var code: String = "",
    var pageIndex: Int = 0
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them; a null string comes back as
     * empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        parcel?.writeLong(courseId)
        parcel?.writeString(path)
        parcel?.writeString(courseName)
        parcel?.writeInt(subject)
        parcel?.writeString(code)
        parcel?.writeInt(pageIndex)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android can find it when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<CommonParam> {
        override fun createFromParcel(parcel: Parcel): CommonParam {
            return CommonParam(parcel)
        }

        override fun newArray(size: Int): Array<CommonParam?> {
            return arrayOfNulls(size)
        }
    }
}
