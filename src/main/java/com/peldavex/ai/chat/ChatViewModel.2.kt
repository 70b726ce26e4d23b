package com.peldavex.ai.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.message.Message
import app.file.FileUtil
import com.ai.util.DownloadUtils
import com.peldavex.ai.app.AppApplication
import com.peldavex.ai.extendedfunction.toMessageList
import com.peldavex.ai.http.api.AiSpeechSynthesisApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.resources.R

class ChatViewModel : ViewModel() {

    /**
     * ai聊天内容删除收集器
     * @param viewModel ChatViewModel 实例
     * @param delete 要删除的ai聊天内容Action
     */
    class ChatDeleteCollector(
        private val viewModel: ChatViewModel,
        private val delete: ChatContract.Action.AiChatDelete
    ) :
        FlowCollector<Result<Any?>> {
        override suspend fun emit(value: Result<Any?>) {
            if (value.isSuccess) {
                // Only the item with the deleted id is dropped, and the message list is rebuilt
                // from what remains.
                viewModel.state.update { newMessages ->
                    newMessages.copy(messages = toMessageList(messagesList = newMessages.messagesList.filter { it.id != delete.item.id }), isDeleting = false)
                }
                viewModel.emitPendingLoading(show = false)
            }
            value.exceptionOrNull()?.let {
                viewModel.emitPendingLoading(show = false)
                viewModel.effectChannel.send(ChatContract.Effect.ShowError(it.message.orEmpty()))
            }
        }
    }

    /**
     * 音频点击错误处理类
     *
     * @param viewModel ChatViewModel 实例
     * @param message 未播放状态的音频消息
     */
    class AudioClickErrorHandler(private val viewModel: ChatViewModel,private val message: Message){

        /**
         *  异常处理
         */
        suspend fun handle(e: Throwable) {
            // A missing message shows as "null", unlike the orEmpty() used for delete errors.
            viewModel.effectChannel.send(ChatContract.Effect.ShowError(e.message.toString()))
            // 点击失败要把未播放的状态还原回去[message]
            viewModel.updateAudioMessage(message as Message.AudioAndTextMessage)
        }
    }

    /**
     * 音频合成播放收集器
     * @param viewModel ChatViewModel 实例
     * @param text 要合成得文件名
     * @param message 未合成状态的行为
     * @param item 目标内容
     */
    class AudioSynthesisCollector(
        private val viewModel: ChatViewModel,
        private val text : String,
        private val message : Message,
        private val item: ChatContract.Action.OnAudioClicked):FlowCollector<Result<AiSpeechSynthesisApi.Bean?>>{
        override suspend fun emit(value: Result<AiSpeechSynthesisApi.Bean?>) {
            // Loading is hidden first so it clears on both the success and failure paths.
            viewModel.emitPendingLoading(show = false)
            //获取音频下载地址进行下载、下载完成后自动走播放逻辑
            if (value.isSuccess){
                DownloadUtils.download(viewModel.span,value.getOrNull()?.d(),text, callback = AudioSynthesisCallback(text,viewModel,message,item))
            }
            //合成音频发成异常
            value.exceptionOrNull()?.let {
                viewModel.effectChannel.send(ChatContract.Effect.ShowError(it.message.toString()))
                // 点击失败要把未播放的状态还原回去[message]
                viewModel.updateAudioMessage(message as Message.AudioAndTextMessage)
            }
        }
    }

    /**
     * 音频合成回调处理
     * @param text 要合成得文件名
     * @param viewModel ChatViewModel
     * @param message 未合成状态的行为
     * @param item 目标内容
     */
    class AudioSynthesisCallback(
        private val text: String,
        private val viewModel: ChatViewModel,
        private val message: Message,
        private val item: ChatContract.Action.OnAudioClicked):DownloadUtils.DownloadCallback{

        override fun onSuccess(text: String) {

            // 下载后的文件不存在则提示文件损坏
            if (!FileUtil.isExistingFilePath(this.text)){
                // onSuccess is not a suspend function, so sending to the effect channel needs a
                // coroutine in viewModelScope.
                viewModel.viewModelScope.launch {
                    viewModel.effectChannel.send(ChatContract.Effect.ShowError(AppApplication.getContext().getString(R.string.toast_file_corruption)))
                }
                return
            }
            // Dispatches the click again with isPlaying = false so it is handled as a fresh play
            // now that the file is on disk.
            viewModel.dispatchAudioIntent(ChatContract.Action.OnAudioClicked((message as Message.AudioAndTextMessage).copy(isPlaying = false),item.position))
        }

        override fun onFail(error: String?) {
            // The error shows asynchronously, so the state restore below can run before it
            // appears. A null error shows as "null".
            viewModel.viewModelScope.launch {
                viewModel.effectChannel.send(ChatContract.Effect.ShowError(error.toString()))
            }
            // 点击失败要把未播放的状态还原回去[message]
            viewModel.updateAudioMessage(message as Message.AudioAndTextMessage)
        }
    }
}
