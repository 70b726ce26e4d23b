/*
 * Reports a Google Play purchase to notify/googlePayNotify through EasyHttp, pairing the app's
 * order_sn with the product_id and purchase_token. The values are stored as given, so the caller
 * should set all three from the same purchase before sending.
 */
package com.peldavex.ai.http.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hjq.http.config.IRequestApi;

import annotations.NonNull;
import annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class GooglePayNotifyApi implements IRequestApi {

    @Nullable
    private String order_sn;
    @Nullable
    private String product_id;
    @Nullable
    private String purchase_token;

    @NonNull
    public final GooglePayNotifyApi setOrderSn(@Nullable String order_sn) {
        this.order_sn = order_sn;
        return this;
    }

    @NonNull
    public final GooglePayNotifyApi setProductId(@Nullable String product_id) {
        this.product_id = product_id;
        return this;
    }

    @NonNull
    public final GooglePayNotifyApi setPurchaseToken(@Nullable String purchase_token) {
        this.purchase_token = purchase_token;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "notify/googlePayNotify";
    }
}
