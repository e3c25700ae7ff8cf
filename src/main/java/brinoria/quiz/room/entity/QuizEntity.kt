/*
 * Holds one quiz question with its four options, answer, answer position, topic and status flags,
 * and lets it cross Android component boundaries as a Parcelable. writeToParcel flattens the
 * fields into a Parcel, and CREATOR.createFromParcel rebuilds an instance by reading them back in
 * the same sequence and passing them positionally to the constructor. Every field is nullable and
 * defaults to null, so an instance can be built empty and filled in later through its var
 * properties.
 */
package brinoria.quiz.room.entity

import android.os.Parcel
import android.os.Parcelable

data class QuizEntity(
    var ques_id: Int? = null,

    var question: String? = null,

    var option1: String? = null,

    var option2: String? = null,

    var option3: String? = null,

    var option4: String? = null,

    var answer: String? = null,

    var answer_pos: Int? = null,

    var is_active: Int? = null,

    var daily_test_attended: Int? = null,

    var topic: String? = null,

    var is_bookmarked: Int? = null,

    ) : Parcelable {
    /**
     * Returns 0 because no field is a file descriptor, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable Int is written as a 0/1 presence flag followed by the value when present.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order is the contract: createFromParcel reads in exactly this sequence, so
        // adding, removing or reordering a field on one side without the other misaligns every
        // later read.
        if (ques_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ques_id!!)
        }

        // writeString accepts null, so the six text fields need no presence flag of their own.
        parcel.writeString(question)
        parcel.writeString(option1)
        parcel.writeString(option2)
        parcel.writeString(option3)
        parcel.writeString(option4)
        parcel.writeString(answer)

        if (answer_pos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(answer_pos!!)
        }

        if (is_active == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(is_active!!)
        }

        if (daily_test_attended == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(daily_test_attended!!)
        }

        parcel.writeString(topic)

        if (is_bookmarked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(is_bookmarked!!)
        }

    }

    companion object CREATOR : Parcelable.Creator<QuizEntity> {
        override fun createFromParcel(parcel: Parcel): QuizEntity {
            return QuizEntity(

                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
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
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },

                )
        }

        override fun newArray(size: Int): Array<QuizEntity?> {
            return arrayOfNulls(size)
        }
    }
}
