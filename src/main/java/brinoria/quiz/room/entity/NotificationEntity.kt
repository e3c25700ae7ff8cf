/*
 * Stores a notification as a Room row in table CRC_Notification and lets it travel between Android
 * components as a Parcelable. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order, so the two must always change
 * together. The nullable ints carry a presence marker before their value, while strings rely on
 * Parcel's own null handling.
 */
package brinoria.quiz.room.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "CRC_Notification")
data class NotificationEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo
    var id: Int = 0,
    @ColumnInfo
    var notificationId: Int? = 0,
    @ColumnInfo
    var title: String? = "",
    @ColumnInfo
    var message: String? = "",
    @ColumnInfo
    var bm: String? = "",
    @ColumnInfo
    var date: String? = "",
    @ColumnInfo
    var time: String? = "",
    @ColumnInfo
    var messageType: String? = "",
    @ColumnInfo
    var notificationType: String? = "",
    @ColumnInfo
    var url: String? = "",
    @ColumnInfo
    var isRead: Int? = 0
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id is non-null, so it is written with no marker and is the first value createFromParcel
        // reads.
        parcel.writeInt(id)

        // Nullable ints are preceded by a marker: 0 = null, 1 = value follows
        if (notificationId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(notificationId!!)
        }

        // writeString accepts null and readString returns it, so the nullable strings need no
        // marker.
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(bm)
        parcel.writeString(date)
        parcel.writeString(time)
        parcel.writeString(messageType)
        parcel.writeString(notificationType)
        parcel.writeString(url)

        // For example, isRead = 1 writes 1 then 1, while null writes only 0.
        if (isRead == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isRead!!)
        }
    }

    class Creator : Parcelable.Creator<NotificationEntity> {
        override fun createFromParcel(parcel: Parcel): NotificationEntity {
            // Kotlin evaluates these arguments left to right, so the reads follow the write order;
            // each marker read decides whether a second readInt is consumed.
            return NotificationEntity(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<NotificationEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationEntity> = Creator()
    }
}
