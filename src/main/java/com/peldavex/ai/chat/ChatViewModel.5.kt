package com.peldavex.ai.chat

import androidx.lifecycle.viewModelScope
import com.peldavex.ai.db.converters.MessageManager
import status.MessageStatus
import java.io.File
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.chat.message.Message

// Shows the image message at once with its local preview, uploads the file, then sends the message with the uploaded image.
fun ChatViewModel.handleSendGroupImageWithPreview(intent: ChatContract.Action.SendGroupImage) { viewModelScope.launch { val userMessageId = "user_" + System.currentTimeMillis(); val message = intent.toRequest(sseClientFactory).copy(id = userMessageId); changeMessageCollectSuccess(Message.convertToMessage(message)); try { val file = File(intent.imagePath); repository.x0(lifecycleOwner, file).catch { e -> changeMessageCollectSuccess(Message.convertToMessage(message.copy(status = MessageStatus.FAILED))); changeMessageCollectFailure(e) }.collect { result -> result.onSuccess { data -> initialState.update { it.copy(aiReplyForecastData = data?.copy(localPath = intent.imagePath)) }; val finalMessage = intent.copy(imageUrl = data?.showUrl ?: "", imageId = data?.resourceId ?: "").toRequest(sseClientFactory).copy(id = userMessageId); changeMessageCollectSuccess(Message.convertToMessage(finalMessage)); val imageManager = finalMessage.messageManagerValue as? MessageManager.ImageManager; val width = imageManager?.imgWidth?.toString(); val height = imageManager?.imgHeight?.toString(); repository.r0(lifecycleOwner, conversationId, "2", data?.showUrl, message, width, height, intent.imagePath, userMessageId).catch { }.collect { handleSendSuccess(it) } }; result.onFailure { e -> changeMessageCollectSuccess(Message.convertToMessage(message.copy(status = MessageStatus.FAILED))); changeMessageCollectFailure(e) } } } catch (e: Exception) { changeMessageCollectSuccess(Message.convertToMessage(message.copy(status = MessageStatus.FAILED))); changeMessageCollectFailure(e) } } }

/**
 * Unlike the image-send path, this only records the result of repository.x0 and creates or sends
 * no chat message. A success with null data sets aiReplyForecastData to null; otherwise the stored
 * copy takes the file's own path as localPath. A failure becomes a ShowError effect whose text is
 * "null" when the exception has no message. Collection runs in viewModelScope, so it stops when
 * the ViewModel is cleared.
 */
fun ChatViewModel.uploadImage(action: ChatContract.Action.UploadImage) { viewModelScope.launch { repository.x0(lifecycleOwner, action.file).collect { result -> result.onSuccess { data -> initialState.update { it.copy(aiReplyForecastData = data?.copy(localPath = action.file.path)) } }; result.onFailure { e -> effectChannel.send(ChatContract.Effect.ShowError(e.message.toString())) } } } }
