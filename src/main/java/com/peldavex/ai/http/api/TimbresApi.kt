/*
 * Describes a request to the "ai/getTimbres" endpoint and the shape of its reply. The request
 * carries an optional model and timbre_id, each set through a setter that returns the same
 * instance so calls can be chained. The reply, Bean, holds two lists of SystemTimbre plus a voice
 * status. SystemTimbre combines server fields with screen state (mix weight, selection, playback)
 * and can be passed through a Parcel. Its writeToParcel and Creator must list fields in the same
 * order.
 */
package com.peldavex.ai.http.api

import android.os.Parcel
import android.os.Parcelable
import com.hjq.http.config.IRequestApi
import app.util.parcel.KeepModel

class TimbresApi : IRequestApi {

    private var model: String? = null

    private var timbre_id: String? = null

    /**
     * Returns this so setters can be chained before the request is sent.
     */
    fun setModel(model: String?): TimbresApi {
        this.model = model
        return this
    }

    fun setTimbreId(timbre_id: String?): TimbresApi {
        this.timbre_id = timbre_id
        return this
    }

    override fun getApi(): String {
        return "ai/getTimbres"
    }

    /**
     * voice_status falls back to "0" when the reply leaves it out.
     */
    data class Bean(
        val custom_timbres: List<SystemTimbre>,
        val system_timbres: List<SystemTimbre>,
        val voice_status: String = "0"
    ) {
        /**
         * Read-only camelCase aliases over the snake_case fields.
         */
        val customTimbres: List<SystemTimbre> get() = custom_timbres
        val systemTimbres: List<SystemTimbre> get() = system_timbres
        val voiceStatus: String get() = voice_status
    }

    @KeepModel
    data class SystemTimbre(

        val id: Int = 0,
        /** 音色名称 */
        var name: String = "",

        val sex: String = "",
        val tags: MutableList<String> = ArrayList(),
        private val use_url: String = "",
        val level: String = "",
        val trial: String = "",
        private val voice_id: String = "",

        /** Stays at 100 until the mixing screen changes it. */
        var weightSeekBar: Int = 100,

        /** 是否选择中 */
        private var isSelect: Boolean = false,
        /** 是否已经播放 */
        private var isPlay: Boolean = false,
    ) : Parcelable {

        /**
         * Exposes the private snake_case fields read-only.
         */
        val useUrl: String get() = use_url

        val voiceId: String get() = voice_id

        /** 是否已经播放 */
        var isPlaying: Boolean
            get() = isPlay
            set(value) {
                // Writes the private backing flag, so the playing state is also kept through
                // writeToParcel.
                isPlay = value
            }

        /** 是否选择中 */
        var isSelected: Boolean
            get() = isSelect
            set(value) {
                isSelect = value
            }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes all eleven fields in a fixed order; Creator reads them back in exactly this
         * order, and booleans travel as 1 or 0.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(this.id)
            dest.writeString(this.name)
            dest.writeString(this.sex)
            dest.writeStringList(this.tags)
            dest.writeString(this.use_url)
            dest.writeString(this.level)
            dest.writeString(this.trial)
            dest.writeString(this.voice_id)
            dest.writeInt(this.weightSeekBar)
            dest.writeInt(if (this.isSelect) 1 else 0)
            dest.writeInt(if (this.isPlay) 1 else 0)
        }

        class Creator : Parcelable.Creator<SystemTimbre> {
            override fun createFromParcel(parcel: Parcel): SystemTimbre {
                val id: Int = parcel.readInt()
                // readString()!! throws if a null comes back; the non-null constructor fields keep
                // the writer from ever writing one.
                val name: String = parcel.readString()!!
                val sex: String = parcel.readString()!!
                // Paired with writeStringList; tags!! below requires the list to be present.
                val tags: MutableList<String>? = parcel.createStringArrayList()
                val use_url: String = parcel.readString()!!
                val level: String = parcel.readString()!!
                val trial: String = parcel.readString()!!
                val voice_id: String = parcel.readString()!!
                val weightSeekBar: Int = parcel.readInt()
                // Any nonzero int is read as true.
                val isSelect: Boolean = parcel.readInt() != 0
                val isPlay: Boolean = parcel.readInt() != 0
                return SystemTimbre(
                    id, name, sex, tags!!, use_url, level, trial, voice_id,
                    weightSeekBar, isSelect, isPlay
                )
            }

            override fun newArray(size: Int): Array<SystemTimbre?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            /**
             * JvmField makes CREATOR a static field, which is where Android looks for a
             * Parcelable's creator.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<SystemTimbre> = Creator()
        }
    }
}
