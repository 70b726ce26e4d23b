/*
 * Builds a share card dialog. Setters fill the name, avatar, background image and introduction
 * from role, chat, plot or default data. Showing the dialog triggers a share-link request, which
 * fills in the invite code, the reward count and a QR code. The save button first asks for the
 * storage or media permission that fits the Android version. It then renders the card layout into
 * a bitmap and inserts it into the MediaStore images collection. The last role passed to setAiInfo
 * is kept so it can be drawn again after the request returns. A successful save is reported
 * through the callback registered with setOnShareCallback.
 */
package com.peldavex.ai.ui.dialog

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import action.AnimAction
import base.BaseDialog
import com.peldavex.ai.bean.ChatInfoBean
import com.peldavex.ai.extendedfunction.dpToPx
import com.peldavex.ai.extendedfunction.firstNonEmpty
import com.peldavex.ai.extendedfunction.setStyledText
import com.peldavex.ai.http.api.AiInfoApi
import com.peldavex.ai.http.api.PlotInfoApi
import com.peldavex.ai.http.api.ShareUrlApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.ClickGuard
import com.peldavex.ai.other.ConfigCache
import com.hjq.permissions.OnPermissionCallback
import com.ai.util.ToastUtil
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.tencent.bugly.crashreport.CrashReport
import app.image.loader.ImageLoader
import qrcode.QrCodeUtil
import app.resources.R
import app.file.FileUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShareDialog {
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        // 布局部分
        private val parentLayout: View? by lazy {
            // Each view is looked up lazily, after init has set share_dialog, and used with safe
            // calls, so a missing id just skips that update. parentLayout is the view that
            // saveQrCode renders.
            findViewById(R.id.sllParent)
        }
        private val nameView: TextView? by lazy {
            findViewById(R.id.tvName)
        }
        private val contentView: TextView? by lazy {
            findViewById(R.id.tvContent)
        }
        private val avatarView: ImageView? by lazy {
            findViewById(R.id.ivAvatar)
        }
        private val imageView: ImageView? by lazy {
            findViewById(R.id.ivImage)
        }
        private val userCodeView: TextView? by lazy {
            findViewById(R.id.tvUserCode)
        }
        private val qrCodeView: ImageView? by lazy {
            findViewById(R.id.ivQrCode)
        }
        private val userCodeNumView: TextView? by lazy {
            findViewById(R.id.tvUserCodeNum)
        }
        private val numView: TextView? by lazy {
            findViewById(R.id.tvNum)
        }

        //data
        private var aiInfo: AiInfoApi.Bean? = null
        // 回調
        private var shareCallback: ((Boolean) -> Unit)? = null

        init {
            setContentView(R.layout.share_dialog)
            setAnimStyle(AnimAction.ANIM_DEFAULT)
            // Only the save button is registered, and it is the single id that onClick handles.
            setOnClickListener(R.id.sllBtnSave)
            // The request waits for the show event so that getDialog() refers to a shown dialog.
            // requestShareUrl binds its request to that dialog, and generateQrCode needs it as a
            // lifecycle owner.
            setOnShowListener(object : BaseDialog.OnShowListener {
                override fun onShow(dialog: BaseDialog?) {
                    // 在Dialog显示后请求接口
                    requestShareUrl()
                }
            })
        }

        fun requestSavePermission() {
            // API 28 (Android 9) and below request WRITE_EXTERNAL_STORAGE; newer versions request
            // READ_MEDIA_IMAGES. In both branches saveQrCode runs only when every requested
            // permission was granted, and a partial grant saves nothing.
            if (Build.VERSION.SDK_INT <= 28) {
                XXPermissions.with(context)
                    .permission(Permission.WRITE_EXTERNAL_STORAGE)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            if (!all) {
                                return
                            }
                            saveQrCode()
                        }
                    })
            } else {
                XXPermissions.with(context)
                    .permission(Permission.READ_MEDIA_IMAGES)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            if (!all) {
                                return
                            }
                            saveQrCode()
                        }
                    })
            }
        }

        /**
         * 生成二维码
         */
        fun generateQrCode(shareUrl: String?) {
            // Without a dialog there is no lifecycle scope, so no QR code is drawn. Otherwise the
            // coroutine is tied to the dialog's lifecycle.
            val lifecycleOwner = getDialog() ?: return
            lifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                // The QR bitmap is encoded on the Default dispatcher at a size of 58 dp converted
                // to pixels, and only the ImageView update switches back to Main.
                val bitmap = QrCodeUtil.createQrCode(
                    shareUrl, dpToPx(
                        58, context
                    )
                )
                withContext(Dispatchers.Main) {
                    // A null bitmap leaves the QR view as it was.
                    if (bitmap != null) {
                        qrCodeView?.setImageBitmap(bitmap)
                    }
                }
            }
        }

        // 将分享布局保存为图片
        private fun saveQrCode() {
            val layoutView = parentLayout ?: return
            // Renders parentLayout as it is currently drawn. The title appends the current time in
            // milliseconds, so each save gets its own name.
            try {
                //保存图片
                val uri: String = MediaStore.Images.Media.insertImage(
                    layoutView.context.contentResolver,
                    FileUtil.viewToBitmap(layoutView),
                    "Share" + System.currentTimeMillis(),
                    "Share"
                )
                Uri.parse(uri)
                // 回调通知
                shareCallback?.let { it(true) }
                // The callback only ever receives true, and only after a successful insert.
                ToastUtil.toastSuccess(getString(R.string.share_invite_content4))
            } catch (e: Exception) {
                // Any exception while rendering or inserting is reported to Bugly and shown as a
                // failure toast, and the callback is not called.
                CrashReport.postCatchedException(e)
                ToastUtil.toast(getString(R.string.share_invite_content5))
            }
        }

        /** Shows the role again once the share link is in, over what the link's arrival changed. */
        private fun updateShareInfo() {
            // Only role data stored by setAiInfo is reapplied. Content from setChatInfo,
            // setPlotInfo or setDefaultShareInfo is not stored, so it is not redrawn here.
            aiInfo?.let { setAiInfo(it) }
        }

        // 注册回调
        fun setOnShareCallback(callback: (Boolean) -> Unit): Builder {
            shareCallback = callback
            return this
        }

        /** The chat's more panel shows the dialog by this name. */
        fun showDialog() = show()

        //注册默认的数据
        fun setDefaultShareInfo(): Builder {
            // Default content comes only from app resources and leaves the avatar untouched.
            nameView?.text = getString(R.string.app_name)
            imageView?.setImageResource(R.mipmap.invite_friends_img)
            contentView?.text = getString(R.string.dialog_to_invite_content)
            return this
        }

        fun setChatInfo(chatInfoBean: ChatInfoBean?): Builder {
            // A null bean leaves the views unchanged. Otherwise getOrNull(0) takes the first AI in
            // the list, and it is null for an empty or null list, in which case the loaders
            // receive null sources.
            if (null != chatInfoBean) {
                val chatGroupAiBean = chatInfoBean.aiListValue?.getOrNull(0)
                nameView?.text = chatInfoBean.titleValue
                ImageLoader.loadCircleAvatar(
                    context,
                    avatarView,
                    chatGroupAiBean?.headImage,
                )
                ImageLoader.loadSimple(
                    context,
                    imageView,
                    chatGroupAiBean?.bg_image,
                )
                contentView?.text = chatInfoBean.introduction
            }
            return this
        }

        // 设置AI信息
        fun setAiInfo(aiInfo: AiInfoApi.Bean?): Builder {
            // Stored before the null check, so passing null also clears what updateShareInfo would
            // redraw.
            this.aiInfo = aiInfo
            if (aiInfo != null) {
                nameView?.text = aiInfo.nickname
                ImageLoader.loadCircleAvatar(
                    context,
                    avatarView,
                    aiInfo.head_image,
                )
                // The background is bg_image_original.firstNonEmpty(bg_image), with bg_image given
                // as the alternative to bg_image_original.
                ImageLoader.loadSimple(
                    context,
                    imageView,
                    aiInfo.bg_image_original.firstNonEmpty(aiInfo.bg_image),
                )
                contentView?.text = aiInfo.introduction
            }
            return this
        }

        /**
         * 设置剧情信息
         */
        fun setPlotInfo(plotInfoBean: PlotInfoApi.Bean?): Builder {
            if (null != plotInfoBean) {
                // Follows the same pattern as setChatInfo, taking the avatar and background from
                // the plot's first AI.
                val aiBean = plotInfoBean.ai_list?.getOrNull(0)
                nameView?.text = plotInfoBean.title
                ImageLoader.loadCircleAvatar(
                    context,
                    avatarView,
                    aiBean?.head_image,
                )
                ImageLoader.loadSimple(
                    context,
                    imageView,
                    aiBean?.bg_image,
                )
                contentView?.text = plotInfoBean.introduction
            }
            return this
        }

        private fun requestShareUrl() {
            // The request is bound to the dialog returned by getDialog().
            EasyHttp.post(getDialog())
                .api(ShareUrlApi())
                .request(object : OnHttpListener<HttpData<ShareUrlApi.Bean?>> {
                    override fun onHttpSuccess(result: HttpData<ShareUrlApi.Bean?>) {
                        // When the server reports failure or returns no data, nothing on screen
                        // changes and no message is shown.
                        if (result.isRequestSuccess()) {
                            val bean = result.getData()
                            if (bean != null) {
                                // The invite code and share URL are cached in ConfigCache before
                                // the views are filled.
                                ConfigCache.setInviteCode(bean.invite_code)
                                ConfigCache.setShareUrl(bean.share_url)
                                userCodeView?.text =
                                    context.getString(
                                        R.string.tv_invite_code_string,
                                        bean.invite_code
                                    )
                                userCodeNumView?.setStyledText(
                                    context.getString(
                                        R.string.share_string,
                                        bean.reward_love_num
                                    )
                                )
                                // With reward_love_num 20, this view reads "+20", and the same
                                // number also feeds the styled share_string line.
                                numView?.text = "+" + bean.reward_love_num
                                generateQrCode(bean.share_url)
                                // Redrawing the stored role comes last, after the invite and QR
                                // views are filled.
                                updateShareInfo()
                            }
                        }
                    }

                    override fun onHttpFail(throwable: Throwable) {
                        ToastUtil.toast(throwable.message)
                        // On a network failure the error message is toasted, and the dialog is
                        // dismissed 400 ms later.
                        postDelayed({ this@Builder.dismiss() }, 400)
                    }
                })
        }

        override fun onClick(view: View) {
            // Taps that ClickGuard reports as too fast are dropped, so a quick double tap does not
            // start a second permission request and save.
            if (ClickGuard.isFastClick(view)) {
                return
            }
            when (view.id) {
                R.id.sllBtnSave -> {
                    requestSavePermission()
                }

                else -> {}
            }
        }
    }
}
