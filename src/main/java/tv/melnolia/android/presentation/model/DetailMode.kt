/*
 * Two Parcelable cases, Specific and General, each carry only a broadcast id, so an Intent or
 * Bundle can pass which detail view to open. Each case writes the id as one long, and its CREATOR
 * reads it back as one long, so both sides must stay in step.
 */
package tv.melnolia.android.presentation.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Being sealed lets a when over DetailMode cover both cases without an else branch.
 */
sealed class DetailMode : Parcelable {
    data class Specific(val broadcastId: Long) : DetailMode() {
        companion object CREATOR : Parcelable.Creator<Specific> {
            override fun createFromParcel(parcel: Parcel): Specific = Specific(parcel.readLong())

            override fun newArray(size: Int): Array<Specific?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(broadcastId)
        }
    }

    data class General(val broadcastId: Long) : DetailMode() {
        companion object CREATOR : Parcelable.Creator<General> {
            override fun createFromParcel(parcel: Parcel): General = General(parcel.readLong())

            override fun newArray(size: Int): Array<General?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(broadcastId)
        }
    }
}
