/*
 * Defines a request whose endpoint path is "chat/exportRecord" and whose only parameter is an
 * optional ai_id set through a chaining setter. It also defines nested Parcelable models for an
 * exported chat record: Bean holds an Ai, a Conversation, an export timestamp, a message total and
 * a list of Message. Each model writes its fields in a fixed order and reads them back in the same
 * order in its Parcel constructor. Nullable numbers, nested objects and the list are preceded by a
 * 0/1 presence flag; strings are not, because writeString and readString carry null themselves.
 */
package com.peldavex.ai.http.api

import android.os.Parcel
import android.os.Parcelable
import app.util.parcel.KeepModel
import com.hjq.http.config.IRequestApi

class ChatExportRecordApi  : IRequestApi{
    /**
     * Returns the fixed endpoint path; it does not depend on ai_id.
     */
    override fun getApi(): String {
        return "chat/exportRecord"
    }
    /**
     * Returns this so it can be chained right after construction; passing null leaves ai_id null.
     */
    fun setAiId(aiId: String?): ChatExportRecordApi {
        this.ai_id = aiId
        return this
    }

    /**
     * Stays null until setAiId is called.
     */
    private var ai_id: String? = null




    /**
     * Every field is nullable but defaults to a non-null value, so a fresh Bean writes a 1 flag
     * for ai, conversation, exported_at and messages; message_total is a string that defaults to
     * "0".
     */
    @KeepModel
    data class Bean(
        var ai: Ai? = Ai(),
        var conversation: Conversation? = Conversation(),
        var exported_at: Long? = 0,
        var message_total: String? = "0",
        var messages: List<Message?>? = emptyList()
    ) : Parcelable {
        // Each nullable value is preceded by a 0/1 presence flag
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else Ai.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Conversation.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else {
                // Reached only when the list flag was 1; the size comes next, then one flag per
                // element.
                val size = parcel.readInt()
                val list = ArrayList<Message?>(size)
                for (index in 0 until size) {
                    list.add(if (parcel.readInt() == 0) null else Message.CREATOR.createFromParcel(parcel))
                }
                list
            }
        ) {
        }

        /**
         * Field order must match the Parcel constructor exactly, or every later read is
         * misaligned: ai, conversation, exported_at, message_total, messages.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val ai = this.ai
            if (ai == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                ai.writeToParcel(parcel, flags)
            }
            val conversation = this.conversation
            if (conversation == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                conversation.writeToParcel(parcel, flags)
            }
            val exported_at = this.exported_at
            if (exported_at == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(exported_at)
            }
            // No flag is written here because writeString encodes null by itself.
            parcel.writeString(message_total)
            val messages = this.messages
            if (messages == null) {
                parcel.writeInt(0)
                // Returning early is safe only because messages is the last field; a null list
                // writes just 0 and no size.
                return
            }
            parcel.writeInt(1)
            // For example, the list [m, null] writes 1, 2, 1, then m's fields, then 0, which the
            // constructor reads back as a two-element list whose second element is null.
            parcel.writeInt(messages.size)
            for (message in messages) {
                if (message == null) {
                    parcel.writeInt(0)
                    continue
                }
                parcel.writeInt(1)
                message.writeToParcel(parcel, flags)
            }
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR makes Kotlin emit a static CREATOR field, which is where
         * Parcelable lookup expects to find the creator.
         */
        companion object CREATOR : Parcelable.Creator<Bean> {
            override fun createFromParcel(parcel: Parcel): Bean {
                return Bean(parcel)
            }

            /**
             * Returns an array of the requested length with every slot null.
             */
            override fun newArray(size: Int): Array<Bean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Has only two string fields, so its parcel form has no presence flags.
     */
    @KeepModel
    data class Ai(
        var ai_id: String? = "",
        var nickname: String? = ""
    ) : Parcelable {
        /**
         * Reads ai_id and then nickname, the same order that writeToParcel writes them.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(ai_id)
            parcel.writeString(nickname)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Ai> {
            override fun createFromParcel(parcel: Parcel): Ai {
                return Ai(parcel)
            }

            override fun newArray(size: Int): Array<Ai?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * owner_id is a string that defaults to "0", and source defaults to an empty string.
     */
    @KeepModel
    data class Conversation(
        var owner_id: String? = "0",
        var source: String? = ""
    ) : Parcelable {
        /**
         * Reads owner_id and then source, the same order that writeToParcel writes them.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(owner_id)
            parcel.writeString(source)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Conversation> {
            override fun createFromParcel(parcel: Parcel): Conversation {
                return Conversation(parcel)
            }

            override fun newArray(size: Int): Array<Conversation?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Of its eighteen fields, the five nullable numbers (chat_type, height, micro_time, sort,
     * width) each take a presence flag in the parcel; all other fields are strings. transfer is
     * the only field that defaults to null.
     */
    @KeepModel
    data class Message(
        var ai_id: String? = "0",
        var chat_type: Int? = 0,
        var content: String? = "",
        var create_time: String? = "0",
        var create_user_id: String? = "0",
        var height: Int? = 0,
        var id: String? = "",
        var local_path: String? = "",
        var micro_time: Long? = 0,
        var msg_content: String? = "",
        var reply_id: String? = "0",
        var role: String? = "",
        var signature: String? = "",
        var sort: Int? = 0,
        var source: String? = "",
        var type: String? = "",
        var width: Int? = 0,
        var transfer: String? = null
    ) : Parcelable {
        // Nullable numbers are preceded by a 0/1 presence flag
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
        ) {
        }

        /**
         * Writes fields in declaration order, which must mirror the constructor field for field;
         * for example, chat_type = null writes a single 0, while chat_type = 3 writes 1 then 3.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(ai_id)
            val chat_type = this.chat_type
            if (chat_type == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(chat_type)
            }
            parcel.writeString(content)
            parcel.writeString(create_time)
            parcel.writeString(create_user_id)
            val height = this.height
            if (height == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(height)
            }
            parcel.writeString(id)
            parcel.writeString(local_path)
            val micro_time = this.micro_time
            if (micro_time == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // micro_time is written as a long, so the constructor reads it with readLong;
                // using readInt there would shift every field after it.
                parcel.writeLong(micro_time)
            }
            parcel.writeString(msg_content)
            parcel.writeString(reply_id)
            parcel.writeString(role)
            parcel.writeString(signature)
            val sort = this.sort
            if (sort == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(sort)
            }
            parcel.writeString(source)
            parcel.writeString(type)
            val width = this.width
            if (width == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(width)
            }
            // transfer is the last field, and its null default is written through writeString
            // without a flag.
            parcel.writeString(transfer)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Parcelable lookup finds this through the static CREATOR field, as with the other models.
         */
        companion object CREATOR : Parcelable.Creator<Message> {
            override fun createFromParcel(parcel: Parcel): Message {
                return Message(parcel)
            }

            override fun newArray(size: Int): Array<Message?> {
                return arrayOfNulls(size)
            }
        }
    }


}
