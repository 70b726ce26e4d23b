/*
 * Describes the plot add-friends request, which pairs an id with an im_user_id. Both are Strings
 * set through chained setters, and neither is validated before the object is handed to EasyHttp.
 */
package com.peldavex.ai.http.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class PlotAddFriendsApi implements IRequestApi {

    private @Nullable
    String id;
    private @Nullable
    String im_user_id;

    public PlotAddFriendsApi() {
    }

    public @NonNull
    PlotAddFriendsApi setId(@Nullable String id) {
        this.id = id;
        return this;
    }

    public @NonNull
    PlotAddFriendsApi setImUserId(@Nullable String im_user_id) {
        this.im_user_id = im_user_id;
        return this;
    }

    @Override
    public @NonNull
    String getApi() {
        return "plot/addFriends";
    }
}
