/*
 * Stores a test name as a Room row in table CRC_TestName and parcels it by writing id and then
 * testName, which Creator reads back in the same order.
 */
package brinoria.quiz.room.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "CRC_TestName")
data class OnlineTestEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo
    var id: Int = 0,
    @ColumnInfo
    var testName: String = "",
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(testName)
    }

    class Creator : Parcelable.Creator<OnlineTestEntity> {
        override fun createFromParcel(parcel: Parcel): OnlineTestEntity {
            // The !! throws if the string read is null; writeToParcel writes a non-null testName,
            // so a round trip holds.
            return OnlineTestEntity(
                parcel.readInt(),
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<OnlineTestEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Static field for Android's creator lookup.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OnlineTestEntity> = Creator()
    }
}
