/*
 * Renders an image message: bindContent marks the read status, sizes the image view from the
 * message's stored width and height, and loads the image with rounded corners from a local path or
 * a URL. A click then dispatches an ImageClick event carrying that same source and the adapter
 * position.
 */
package chat.viewholder

import android.Manifest
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.resources.R
import app.chat.message.Message
import status.MessageStatus
import com.peldavex.ai.app.AppApplication
import app.file.FileUtil
import app.image.loader.ImageLoader
import chat.ui.event.ChatEvent
import app.resources.R as BaseR
import com.hjq.permissions.XXPermissions

class ImageViewHolder(itemView: View) : ChatMessageViewHolder(itemView) {

    private val nameView: TextView? by lazy {
        itemView.findViewById(R.id.tvNameMsg)
    }

    val imageView: ImageView? by lazy {
        itemView.findViewById(R.id.ivContentImage)
    }

    companion object {
        fun create(parent: ViewGroup): ImageViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(
                R.layout.chat_messages_image_item,
                parent, false)
            return ImageViewHolder(v)
        }
    }

    override fun bindContent(item: Message, holder: ChatMessageViewHolder, position: Int) {
        // A hard cast: binding a message of any other type throws ClassCastException here.
        item as Message.ImageMessage
        bindReadStatus(item)

        // 设置图片尺寸
        val params = resizeLayoutParams(
            imageView?.layoutParams,
            item.imgWidthValue,
            item.imgHeightValue
        )
        imageView?.layoutParams = params

        // The local path is used only when the file exists and READ_MEDIA_IMAGES is granted;
        // otherwise urlText is loaded, so a deleted local file falls back to the remote copy.
        val value = if (FileUtil.isExistingFilePath(item.pathText) &&
                XXPermissions.isGranted(AppApplication.context, Manifest.permission.READ_MEDIA_IMAGES) ) {
            item.pathText
        } else {
            item.urlText
        }

        // The corner radius is the dp_8 dimension converted to whole pixels, or 8 when the view or
        // its context is null.
        ImageLoader.loadRoundedWithListener(imageView?.context, imageView, value, imageView?.context?.resources?.getDimension(
            BaseR.dimen.dp_8)?.toInt() ?: 8)

        // value and position are captured at bind time, so the event carries the source that was
        // loaded for this binding.
        imageView?.setOnClickListener { view->
            dispatchEvent(ChatEvent.ImageClick(value, position))
        }
    }

    override fun onTextCleared(value: String?) {
        ImageLoader.loadCircleAvatar(context, avatarImage, value)
    }

    override fun onTextPrepared(value: String?) {
        nameView?.text = value
    }

    fun bindReadStatus(item: Message.ImageMessage){
        // Only PENDING shows the unread label; every other status shows the read label.
        when(item.status){
            MessageStatus.PENDING ->{
                readStatusText?.text = context.getString(R.string.chat_un_read)
            }
            else -> {
                readStatusText?.text = context.getString(R.string.chat_read)
            }
        }
    }
}
