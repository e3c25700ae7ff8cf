/*
 * Describes one quiz topic, with its name, its image name, per-topic counts of questions and of
 * correct, wrong, skipped and not-attempted answers, and attendance values, and makes it
 * Parcelable so it can be passed between Android components. writeToParcel emits id, then the two
 * strings, then the eight nullable Ints in constructor order. CREATOR.createFromParcel reads that
 * same sequence straight into the constructor's positional parameters. Both sides must stay in
 * lockstep, since a Parcel carries no field names.
 */
package brinoria.quiz.room.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * As a data class with var properties, equals and hashCode use the current field values, so
 * changing a field of an instance held in a hash-based collection changes its hash.
 */
data class TopicsEntity(
    var id: Int? = null,

    var name: String? = null,

    var image_name: String? = null,

    var is_active: Int? = null,

    var question_count: Int? = null,

    var correct: Int? = null,

    var wrong: Int? = null,

    var skipped: Int? = null,

    var not_attempt: Int? = null,

    var is_attended: Int? = null,

    var last_attended: Int? = 0,
) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable Int is written as a 0/1 presence flag followed by the value when present.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }

        parcel.writeString(name)
        parcel.writeString(image_name)

        if (is_active == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(is_active!!)
        }

        if (question_count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(question_count!!)
        }

        if (correct == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(correct!!)
        }

        if (wrong == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(wrong!!)
        }

        if (skipped == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(skipped!!)
        }

        if (not_attempt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(not_attempt!!)
        }

        if (is_attended == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(is_attended!!)
        }

        // Unlike the other fields, last_attended defaults to 0, so a TopicsEntity() built with no
        // arguments writes 1 then 0 here and reads back as 0, not null.
        if (last_attended == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(last_attended!!)
        }

    }

    companion object CREATOR : Parcelable.Creator<TopicsEntity> {
        override fun createFromParcel(parcel: Parcel): TopicsEntity {
            return TopicsEntity(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill
         * when unparcelling typed arrays.
         */
        override fun newArray(size: Int): Array<TopicsEntity?> {
            return arrayOfNulls(size)
        }
    }

}
