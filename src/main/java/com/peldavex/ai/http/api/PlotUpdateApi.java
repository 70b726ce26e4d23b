/*
 * Edits a group the user made (plot/update), sent as JSON like plot/create: its title,
 * introduction, background, AIs with their opening remarks and settings, and who may see it.
 */
package com.peldavex.ai.http.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestBodyStrategy;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.RequestBodyType;

import java.util.ArrayList;

import annotations.NonNull;
import annotations.Nullable;

/**
 * IRequestType is implemented only to choose the body encoding. Each field below becomes a JSON
 * key of the same name, so renaming a field changes what the server gets.
 */
public final class PlotUpdateApi implements IRequestApi, IRequestType {

    /**
     * This names the group being edited.
     */
    @Nullable
    private String id;
    @Nullable
    private String title;
    @Nullable
    private String introduction;
    @Nullable
    private String global_background;
    /**
     * It is one String rather than a list, so the caller builds the joined form of the AI ids
     * before setting it.
     */
    @Nullable
    private String ai_ids;
    /**
     * Who may see the group, as the String code the caller passes.
     */
    @Nullable
    private String auth_status;
    /**
     * Both lists reuse PlotCreateApi.RequestBean, so each entry of an edit has the same shape as
     * in a create. The setters store the caller's list reference, so later changes to that list
     * show up in the request.
     */
    @Nullable
    private ArrayList<PlotCreateApi.RequestBean> ai_open_remarks;
    @Nullable
    private ArrayList<PlotCreateApi.RequestBean> ai_settings;

    @Nullable
    public String getId() {
        return id;
    }

    public void setId(@Nullable String id) {
        this.id = id;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
    }

    @Nullable
    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(@Nullable String introduction) {
        this.introduction = introduction;
    }

    @Nullable
    public String getGlobalBackground() {
        return global_background;
    }

    public void setGlobalBackground(@Nullable String globalBackground) {
        this.global_background = globalBackground;
    }

    @Nullable
    public String getAiIds() {
        return ai_ids;
    }

    public void setAiIds(@Nullable String aiIds) {
        this.ai_ids = aiIds;
    }

    @Nullable
    public String getAuthStatus() {
        return auth_status;
    }

    public void setAuthStatus(@Nullable String authStatus) {
        this.auth_status = authStatus;
    }

    @Nullable
    public ArrayList<PlotCreateApi.RequestBean> getAiOpenRemarks() {
        return ai_open_remarks;
    }

    public void setAiOpenRemarks(@Nullable ArrayList<PlotCreateApi.RequestBean> aiOpenRemarks) {
        this.ai_open_remarks = aiOpenRemarks;
    }

    @Nullable
    public ArrayList<PlotCreateApi.RequestBean> getAiSettings() {
        return ai_settings;
    }

    public void setAiSettings(@Nullable ArrayList<PlotCreateApi.RequestBean> aiSettings) {
        this.ai_settings = aiSettings;
    }

    @NonNull
    @Override
    public String getApi() {
        return "plot/update";
    }

    /**
     * JSON lets the two lists go as nested arrays of objects, which a flat form body cannot hold.
     */
    @NonNull
    @Override
    public IRequestBodyStrategy getBodyType() {
        return RequestBodyType.JSON;
    }
}
