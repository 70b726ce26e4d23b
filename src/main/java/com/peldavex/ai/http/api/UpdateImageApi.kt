/*
 * Describes a file upload to "common_api/fileUpload". The upload carries a File, a type that
 * defaults to "1" and a use_type that defaults to "0", set through chainable setters. Because the
 * class also implements IRequestClient, it supplies its own OkHttp client, built from the globally
 * configured one with longer timeouts. The result, Bean, holds the resource id and URLs and can be
 * passed through a Parcel.
 */
package com.peldavex.ai.http.api

import android.os.Parcel
import android.os.Parcelable
import com.hjq.http.EasyConfig
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestClient
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import app.util.parcel.KeepModel

/** 更新图像  */
class UpdateImageApi : IRequestApi, IRequestClient {

    private var file: File? = null
    /**
     * These defaults stay unless the setters replace them, and the setters also accept null.
     */
    private var type: String? = "1"
    private var use_type: String? = "0"

    fun setFile(file: File?): UpdateImageApi {
        this.file = file
        return this
    }

    fun setType(type: String?): UpdateImageApi {
        this.type = type
        return this
    }

    fun setUseType(use_type: String?): UpdateImageApi {
        this.use_type = use_type
        return this
    }

    override fun getApi(): String {
        return "common_api/fileUpload"
    }

    /**
     * newBuilder keeps the shared client's settings and only overrides timeouts: 600000 ms is 10
     * minutes each for connect, read and write.
     */
    override fun getOkHttpClient(): OkHttpClient {
        return EasyConfig.getInstance().client.newBuilder()
            .readTimeout(600000, TimeUnit.MILLISECONDS)
            .writeTimeout(600000, TimeUnit.MILLISECONDS) // 写入超时时间
            .connectTimeout(600000, TimeUnit.MILLISECONDS) // 连接超时时间
            .build()
    }

    @KeepModel
    data class Bean(
        private val resource_id: String,
        private val base_url: String,
        private val show_url: String,
        private val inputImagePath: String,
    ) : Parcelable {

        /**
         * Read-only accessors over the private constructor fields.
         */
        val baseUrl: String
            get() = base_url

        fun getInputImagePath(): String {
            return inputImagePath
        }

        fun getResourceId(): String {
            return resource_id
        }

        val showUrl: String
            get() = show_url

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes four strings in order; Creator must read them in the same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.resource_id)
            dest.writeString(this.base_url)
            dest.writeString(this.show_url)
            dest.writeString(this.inputImagePath)
        }

        class Creator : Parcelable.Creator<Bean> {
            override fun createFromParcel(parcel: Parcel): Bean {
                // !! throws if a null string was read.
                val resource_id: String = parcel.readString()!!
                val base_url: String = parcel.readString()!!
                val show_url: String = parcel.readString()!!
                val inputImagePath: String = parcel.readString()!!
                return Bean(
                    resource_id, base_url, show_url, inputImagePath
                )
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
