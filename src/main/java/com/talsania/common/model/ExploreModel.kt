/*
 * Explore entry passed between screens through a hand-written Parcelable.
 */
package com.talsania.common.model

import android.os.Parcel
import android.os.Parcelable

data class ExploreModel(
    val role: String,
    val roleEn: String,
    val title: String,
    val prompt : String,
    val recommend : String,
    val iconRes : Int
) : Parcelable {
    /**
     * createFromParcel reads five strings then an Int in the exact order writeToParcel writes
     * them, so any field change must update both methods together.
     */
    companion object CREATOR : Parcelable.Creator<ExploreModel> {
        override fun createFromParcel(parcel: Parcel): ExploreModel {
            return ExploreModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ExploreModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(role)
        parcel.writeString(roleEn)
        parcel.writeString(title)
        parcel.writeString(prompt)
        parcel.writeString(recommend)
        parcel.writeInt(iconRes)
    }
}
