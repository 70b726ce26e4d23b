package com.peldavex.ai.bean

/** The name a contact is shown and searched by: its remark, else the AI's name, else its own. */
fun ContactItemBean?.resolveDisplayName(): String? = ContactItemBeanKt.resolveDisplayName(this)
