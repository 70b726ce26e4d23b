/*
 * Builds the JSON request for the "ai/create" endpoint, which creates an AI character. Callers
 * fill the private fields through chained setters, and the HTTP library reads those fields as the
 * request parameters. The reply is parsed into Bean, which carries the new ai_id. The class is
 * open, so subclasses can reuse the same endpoint and parameters.
 */
package com.peldavex.ai.http.api

import com.peldavex.ai.bean.TimberWeightsBean
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestBodyStrategy
import com.hjq.http.config.IRequestType
import com.hjq.http.model.RequestBodyType

/**
 * Implementing IRequestType is what lets getBodyType choose the body encoding for this request
 * alone.
 */
open class AiCreateApi : IRequestApi, IRequestType {
    override fun getApi(): String {
        return "ai/create";
    }

    override fun getBodyType(): IRequestBodyStrategy {
        return RequestBodyType.JSON;
    }

    /**
     * Every parameter is held as a nullable String, including number-like ones such as age, pitch
     * and speed. Callers must format those values as text before setting them.
     */
    private var nickname: String? = null;

    private var bg_image: String? = null;

    private var bg_image_id: String? = null;

    private var sex: String? = null;

    private var painting_style: String? = null;

    private var is_show_settings: String? = null;
    private var head_image: String? = null;
    private var head_image_id: String? = null;
    private var age: String? = null;
    private var tags: String? = null;
    private var tag_ids: String? = null;
    private var timbre_id: String? = null;
    private var pitch: String? = null;
    private var speed: String? = null;
    private var introduction: String? = null;
    private var open_remark: String? = null;

    private var auth_status: String? = null;

    /**
     * Each setter returns this instance through apply, so calls chain, as in
     * AiCreateApi().setNickname(n).setSex(s). Setting the same field twice keeps only the last
     * value.
     */
    fun setAuthStatus(auth_status: String?) = apply {
        this.auth_status = auth_status;
    }


    fun setNickname(nickname: String?) = apply {
        this.nickname = nickname;
    }

    fun setBgImage(bg_image: String?) = apply {
        this.bg_image = bg_image;
    }

    fun setBgImageId(bg_image_id: String?) = apply {
        this.bg_image_id = bg_image_id;
    }

    fun setSex(sex: String?) = apply {
        this.sex = sex;
    }

    fun setPaintingStyle(painting_style: String?) = apply {
        this.painting_style = painting_style;
    }

    fun setIsShowSettings(is_show_settings: String?) = apply {
        this.is_show_settings = is_show_settings;
    }

    fun setHeadImage(head_image: String?) = apply {
        this.head_image = head_image;
    }

    fun setHeadImageId(head_image_id: String?) = apply {
        this.head_image_id = head_image_id;
    }

    fun setAge(age: String?) = apply {
        this.age = age;
    }

    fun setTags(tags: String?) = apply {
        this.tags = tags;
    }

    fun setTagIds(tag_ids: String?) = apply {
        this.tag_ids = tag_ids;
    }

    fun setTimbreId(timbre_id: String?) = apply {
        this.timbre_id = timbre_id;
    }

    fun setPitch(pitch: String?) = apply {
        this.pitch = pitch;
    }

    fun setSpeed(speed: String?) = apply {
        this.speed = speed;
    }

    fun setIntroduction(introduction: String?) = apply {
        this.introduction = introduction;
    }

    fun setOpenRemark(open_remark: String?) = apply {
        this.open_remark = open_remark;
    }

    // 角色背景
    private var image_desc: String? = null;

    // 角色设定
    private var settings: String? = null;

    // 角色标签
    private var role_tags: String? = null;
    /**
     * role_tags_ids pairs with role_tags in the same way that tag_ids pairs with tags.
     */
    private var role_tags_ids: String? = null;

    private var timber_model: String? = null;

    fun setSettings(settings: String?) = apply {
        this.settings = settings;
    }

    fun setRoleTags(role_tags: String?) = apply {
        this.role_tags = role_tags;
    }

    fun setRoleTagsIds(role_tags_ids: String?) = apply {
        this.role_tags_ids = role_tags_ids;
    }

    fun setTimberModel(timber_model: String?) = apply {
        this.timber_model = timber_model;
    }

    /**
     * Starts as an empty list rather than null, so a request built without setTimberWeights still
     * carries an empty list.
     */
    private var timber_weights: ArrayList<TimberWeightsBean>? = ArrayList()

    fun setTimberWeights(timber_weights: List<TimberWeightsBean>?) = apply {
        // The incoming list is copied into a new ArrayList, so later edits to the caller's list do
        // not change this request. Passing null stores null.
        this.timber_weights = timber_weights?.let { ArrayList(it) };
    }

    fun setImageDesc(image_desc: String?) = apply {
        this.image_desc = image_desc;
    }

    /**
     * Response payload. ai_id is a private val, so it can only be read through getAiId.
     */
    data class Bean(private val ai_id: String) {
        fun getAiId(): String {
            return ai_id;
        }
    }

}
