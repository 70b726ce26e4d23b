/*
 * Copies a stored backup record into a ChatHistoryBackupBean field by field, and fixes the JVM
 * class name Java callers use.
 */
@file:JvmName("ChatHistoryBackupBeanKt")

package com.peldavex.ai.bean

import chat.store.ChatBackupRecord

/**
 * 数据转换：ChatBackupRecord -> ChatHistoryBackupBean
 * @param includeServerData 是否包含服务器数据（默认false）
 */
fun ChatBackupRecord.toChatHistoryBackupBean(includeServerData: Boolean = false): ChatHistoryBackupBean {
    // serverData stays null unless it is requested, and currentProgress starts at 0 because the
    // record supplies no value for it.
    return ChatHistoryBackupBean(
        id = idValue,
        fileName = fileNameValue,
        filePath = filePathValue,
        fileSize = fileSizeValue,
        backupTime = backupTimeValue,
        aiId = aiIdValue,
        recordCount = recordCountValue,
        isUploaded = isUploadedValue,
        sourceType = sourceTypeValue,
        serverData = if (includeServerData) serverDataValue else null
    )
}
