package com.peldavex.ai.bean;

import com.peldavex.ai.extendedfunction.StringExtKt;

import org.jetbrains.annotations.Nullable;

public final class ContactItemBeanKt {

    @Nullable
    public static final String resolveDisplayName(@Nullable ContactItemBean item) {
        // Priority is remark nickname, then AI nickname, then nickname. A null item passes null
        // for all three.
        String first = StringExtKt.firstNonEmpty(item == null ? null : item.getRemarkNickname(),
                StringExtKt.firstNonEmpty(item == null ? null : item.getAiNickname(),
                        item == null ? null : item.getNickname()));
        return first;
    }
}
