package com.peldavex.ai.bean;

import com.peldavex.ai.extendedfunction.StringExtKt;

import ez.m_2;

public final class ContactItemBeanKt {

    @m_2
    public static final String resolveDisplayName(@m_2 ContactItemBean item) {
        // Priority is remark nickname, then AI nickname, then nickname. A null item passes null
        // for all three.
        String first = StringExtKt.firstNonEmpty(item == null ? null : item.getRemarkNickname(),
                StringExtKt.firstNonEmpty(item == null ? null : item.getAiNickname(),
                        item == null ? null : item.getNickname()));
        return first;
    }
}
