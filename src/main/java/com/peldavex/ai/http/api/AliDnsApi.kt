/*
 * Describes an EasyHttp request that resolves a domain name over HTTPS against a fixed host, plus
 * the reply shape it parses into. The library joins getHost and getApi into the URL, turns the
 * private fields set by the chained setters into request parameters and encodes any body as JSON.
 * Callers fill the fields, then pass the object to a request.
 */
package com.peldavex.ai.http.api

import com.hjq.http.annotation.HttpIgnore
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestBodyStrategy
import com.hjq.http.config.IRequestInterceptor
import com.hjq.http.config.IRequestServer
import com.hjq.http.config.IRequestType
import com.hjq.http.model.HttpHeaders
import com.hjq.http.model.HttpParams
import com.hjq.http.model.RequestBodyType
import com.hjq.http.request.HttpRequest

class AliDnsApi : IRequestServer, IRequestApi, IRequestType, IRequestInterceptor {
    override fun getHost(): String {
        // An IP literal host means reaching the resolver needs no DNS lookup first.
        return "https://223.5.5.5/"
    }

    override fun getApi(): String {
        return "resolve"
    }

    override fun getBodyType(): IRequestBodyStrategy {
        return RequestBodyType.JSON
    }

    override fun interceptArguments(httpRequest: HttpRequest<*>, params: HttpParams, headers: HttpHeaders) {

    }

    private var name:String? = null
    private var type:String? = null
    private var ak:String? = null
    private var key:String? = null
    private var ts:String? = null
    private var uid:String? = null
    /**
     * The library leaves this field out of the request parameters, so it is not sent.
     */
    @HttpIgnore
    private var token:String? = null

    /**
     * Each setter returns this, so a whole request can be built in one chained expression.
     */
    fun setName(name: String?): AliDnsApi {
        this.name = name
        return this
    }

    fun setType(type: String?): AliDnsApi {
        this.type = type
        return this
    }

    fun setAk(ak: String?): AliDnsApi {
        this.ak = ak
        return this
    }

    fun setKey(key: String?): AliDnsApi {
        this.key = key
        return this
    }

    fun setTs(ts: String?): AliDnsApi {
        this.ts = ts
        return this
    }

    fun setUid(uid: String?): AliDnsApi {
        this.uid = uid
        return this
    }

    /**
     * Mirrors a JSON DNS reply: Status and Answer carry the outcome, and each Answer's data holds
     * one record value alongside its TTL.
     */
    data class Bean(
        var AD: Boolean? = false,
        var Answer: List<Answer>? = emptyList(),
        var CD: Boolean? = false,
        var Question: Question? = Question(),
        var RA: Boolean? = false,
        var RD: Boolean? = false,
        var Status: Int? = 0,
        var TC: Boolean? = false,
        var uid: Int? = 0
    )

    data class Question(
        var name: String? = "",
        var type: Int? = 0
    )

    data class Answer(
        var TTL: Int? = 0,
        var data: String? = "",
        var name: String? = "",
        var type: Int? = 0
    )


}
