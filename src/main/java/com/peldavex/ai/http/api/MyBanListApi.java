/*
 * Describes a paged request for the user's ban list, with page and page_size set through chained
 * setters. It has the same fields as MomentsMineListApi and differs only in its path.
 */
package com.peldavex.ai.http.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class MyBanListApi implements IRequestApi {

    private @Nullable
    Integer page;
    private @Nullable
    Integer page_size;

    public MyBanListApi() {
    }

    public @NonNull
    MyBanListApi setPage(@Nullable Integer page) {
        this.page = page;
        return this;
    }

    public @NonNull
    MyBanListApi setPageSize(@Nullable Integer page_size) {
        this.page_size = page_size;
        return this;
    }

    @Override
    public @NonNull
    String getApi() {
        return "user/myBanList";
    }
}
