/*
 * Chooses a contact's display name by passing its remark nickname, AI nickname and nickname, in
 * that priority order, through nested firstNonEmpty calls; a null item passes only nulls.
 */
package com.peldavex.ai.bean;

import com.peldavex.ai.extendedfunction.StringExtKtKt;

import org.jetbrains.annotations.Nullable;

public final class ContactItemBeanKt {

    @Nullable
    public static final String resolveDisplayName(@Nullable ContactItemBean item) {
        String first = StringExtKtKt.firstNonEmpty(item == null ? null : item.getRemark_nickname(),
                StringExtKtKt.firstNonEmpty(item == null ? null : item.getAi_nickname(),
                        item == null ? null : item.getNickname()));
        return first;
    }
}
