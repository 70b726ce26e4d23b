/*
 * Describes a request to "timbre/voiceVerify" that carries a file plus a name and text, and the
 * Bean it returns. Setters store a value and return this instance for chaining. Bean implements
 * Parcelable by hand, so it can be written into a Parcel and rebuilt through CREATOR.
 */
package com.peldavex.ai.http.api

import android.os.Parcel
import android.os.Parcelable

import app.util.parcel.KeepModel

import com.hjq.http.config.IRequestApi

import java.io.File

class CustomSoundApi : IRequestApi{
    override fun getApi(): String = "timbre/voiceVerify"

    private var file: File? = null
    private var name: String? =""
    /**
     * text starts as "1" and name as an empty string, while file stays null until setFile is
     * called.
     */
    private var text: String? ="1"

    fun setFile(file: File?): CustomSoundApi {
        this.file = file
        return this
    }
    fun setName(name: String?): CustomSoundApi {
        this.name = name
        return this
    }
    fun setText(text: String?): CustomSoundApi {
        this.text = text
        return this
    }

    @KeepModel
    data class Bean(
        val voice_id: String,
        val file_id: String,
        val demo_audio: String,
    ): Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order must match the read order in Creator, so adding a field means changing
         * both.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(voice_id)
            dest.writeString(file_id)
            dest.writeString(demo_audio)
        }

        class Creator : Parcelable.Creator<Bean> {
            // Fields are read in the order written by writeToParcel; a missing value is rejected.
            override fun createFromParcel(parcel: Parcel): Bean {
                return Bean(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Bean?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Bean> = Creator()
        }
    }

}
