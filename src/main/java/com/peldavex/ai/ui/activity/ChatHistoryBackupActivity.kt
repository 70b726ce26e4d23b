/*
 * Shows the chat-history backup records kept in BackgroundRepository and lets the user add,
 * delete, download or import them. New records come from the FilePickerHelper callback or from a
 * server export in postChatExportRecord. Both paths go through saveBackupRecord, which stores the
 * record on the IO dispatcher and then puts the bean at the top of the adapter via updateUiList.
 * Downloading writes the record's JSON to the shared Downloads folder, using MediaStore on Android
 * 10 and above and a permission-gated file write below that, and shows per-chunk progress on the
 * row. Tapping a row asks for confirmation and then sends the JSON to the server through
 * postChatImportRecord. The adapter and the picker helper are created in initView, and the other
 * methods reach them through nullable fields, so those methods do nothing if initView has not run.
 */
package com.peldavex.ai.ui.activity

import app.ui.adapter.ChatHistoryBackupAdapter
import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import com.peldavex.base.ContextHost as BaseAdapter
import base.BaseDialog
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.bean.ChatHistoryBackupBean
import com.peldavex.ai.bean.toChatHistoryBackupBean
import com.peldavex.ai.db.BackgroundRepository
import com.peldavex.ai.helper.FilePickerHelper
import com.peldavex.ai.http.api.ChatExportRecordApi
import com.peldavex.ai.http.api.ChatImportRecordApi
import com.peldavex.ai.http.api.MessageNoticeApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.ui.dialog.MessageDialog
import com.hjq.gson.factory.GsonFactory
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.tencent.bugly.crashreport.CrashReport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.OutputStream
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ChatHistoryBackupActivity : AppActivity(), BaseAdapter.OnItemClickListener, BaseAdapter.OnChildClickListener {
    /**
     * Created in initView; every later access uses safe calls, so calls made before then are
     * silently skipped.
     */
    private var mAdapter: ChatHistoryBackupAdapter? = null
    private var filePickerHelper: FilePickerHelper? = null
    /**
     * Looked up lazily on first use, so the first access must come after the layout from
     * getLayoutId has been set.
     */
    private val rvList: RecyclerView? by lazy { findViewById(R.id.rvList) }

    override fun getLayoutId(): Int = R.layout.chat_history_backup_activity

    override fun initView() {
        setOnClickListener(R.id.sflBtnAddJson,R.id.tvBtnBackupChat)
        mAdapter = ChatHistoryBackupAdapter(this).apply {
            setOnItemClickListener(this@ChatHistoryBackupActivity)
        }
        mAdapter?.setOnChildClickListener(R.id.tvBtnDel,this)
        mAdapter?.setOnChildClickListener(R.id.tvBtnDownload,this)
        rvList?.adapter = mAdapter

        // A picked file is stored with the default sourceType 0 and the current time in seconds,
        // and its JSON goes into the serverData column.
        filePickerHelper = FilePickerHelper(this, lifecycleScope) { json, fileName ->
            // 保存到数据库
            saveBackupRecord(fileName, json)
        }

    }

    override fun initData() {
        loadBackupRecords()
    }

    /**
     * super runs first, and then the result is forwarded so the picker helper can react to its own
     * request.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        filePickerHelper?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onChildClick(recyclerView: RecyclerView?, childView: View?, position: Int) {
        when(childView?.id){
            R.id.tvBtnDownload -> {
                downloadBackupFile(position)
            }
            R.id.tvBtnDel -> {
                MessageDialog.Builder(this)
                    .setTitle(getString(R.string.fragment_delete))
                    .setMessage(getString(R.string.fragment_delete_confirm))
                    .setListener(object : MessageDialog.OnButtonClickListener {
                        override fun onConfirm(dialog: BaseDialog?) {
                            // The position captured when the button was tapped is used to look up
                            // the item only once the user confirms.
                            val item = mAdapter?.getItem(position)
                            val id = item?.idValue
                            // A missing item or id becomes an empty string, which is still passed
                            // on to the repository delete.
                            deleteBackupRecord(id?.toString()?:"")
                        }

                    }).show()
            }
            else -> {

            }
        }
    }

    override fun onClick(view: View) {
        when(view.id){
            R.id.sflBtnAddJson -> {
                openJsonFileSelector()
            }
            R.id.tvBtnBackupChat -> {
                // The chosen conversation is not stored here; it goes straight into an export
                // request whose result is saved as a network backup.
                ChatHistoryBackupSelActivity.launch(this, object : SelectListener{
                    override fun onSelected(data: MessageNoticeApi.Data) {
                        postChatExportRecord(data)
                    }
                })
            }
            else -> {

            }
        }
    }

    /**
     * Row tap is the import flow: it resolves the record's JSON, confirms with the user, and then
     * posts that JSON to the server.
     */
    override fun onItemClick(recyclerView: RecyclerView?, childView: View?, position: Int) {
        lifecycleScope.launch {
            try {
                val item = mAdapter?.getItem(position)
                if (item == null) {
                    toast(getString(R.string.backup_error))
                    return@launch
                }
                // Any sourceType other than 1, including the 0 used for picked files, is read from
                // filePathValue. A read failure becomes null and ends in the error toast below.
                val json: String? = if (item.sourceTypeValue != 1) {  // 1=网络备份
                    // 本地文件
                    try {
                        File(item.filePathValue).readText()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } else {
                    // 网络备份，先从 item 直接取，否则从数据库取
                    item.serverDataValue ?: BackgroundRepository.getBackupRecord(item.idValue.toString())?.serverDataValue
                }
                // Both a null result and an empty string stop here, before anything is shown to
                // the user.
                if (json.isNullOrEmpty()) {
                    toast(getString(R.string.backup_error))
                    return@launch
                }
                // A malformed document gives null here rather than throwing out of the coroutine.
                val bean: ChatExportRecordApi.Bean? = try {
                    GsonFactory.getSingletonGson().fromJson(json, ChatExportRecordApi.Bean::class.java)
                } catch (e: Exception) {
                    null
                }
                // What is posted on confirm is the raw JSON string, not the parsed bean.
                withContext(Dispatchers.Main) {
                    // 弹出确认导入对话框
                    MessageDialog.Builder(this@ChatHistoryBackupActivity)
                        .setTitle(getString(R.string.backup_chat_tip))
                        .setMessage(getString(R.string.backup_chat_tip_content))
                        .setListener(object : MessageDialog.OnButtonClickListener {
                            override fun onCancel(dialog: BaseDialog?) {}
                            override fun onConfirm(dialog: BaseDialog?) {
                                // 在这里处理继续导入逻辑
                                postChatImportRecord(json)
                            }
                        }).show()
                }
            } catch (e: Exception) {
                // Any other failure in this flow surfaces only as a toast of the exception
                // message.
                toast(e.message)
            }
        }
    }

    private fun openJsonFileSelector() {
        filePickerHelper?.openFilePicker()
    }

    /**
     * 加载所有备份记录并显示到 RecyclerView
     */
    private fun loadBackupRecords() {
        // Replaces the whole adapter list with every stored record; it runs from initData and
        // again after each delete.
        lifecycleScope.launch {
            try {
                val localList = BackgroundRepository.getAllBackupRecords()
                val temp = mutableListOf<ChatHistoryBackupBean>()
                localList.forEach { data ->
                    temp.add(data.toChatHistoryBackupBean())
                }
                // The beans are copied into a list with nullable elements before being handed to
                // setItems.
                mAdapter?.setItems(temp.toMutableList<ChatHistoryBackupBean?>())
            }catch (e: Exception){
                toast(e.message)
                // Failures are both shown to the user and reported to Bugly as a caught exception.
                CrashReport.postCatchedException(e)
            }
        }
    }

    /**
     * 获取聊天导出记录
     */
    private fun postChatExportRecord(data: MessageNoticeApi.Data){
        EasyHttp.post(this)
            .api(ChatExportRecordApi().apply {
                setAiId(data.aiId)
            })
            .request(object : HttpCallbackProxy<HttpData<ChatExportRecordApi.Bean>>(this){
                override fun onHttpSuccess(result: HttpData<ChatExportRecordApi.Bean>) {
                    if(result.isSuccess()){
                        // The display name is built from the selected conversation's title through
                        // a format string resource.
                        val name = getString(R.string.chat_backup_list_name_format, data.title)
                        val json = GsonFactory.getSingletonGson().toJson(result.data)
                        // The server's exported_at is used when present; otherwise the current
                        // time in seconds is used. For example, 1_700_000_000_000 ms divided by
                        // 1000 gives 1_700_000_000.
                        val time = result.data?.exported_at?: (System.currentTimeMillis() / 1000)
                        // Stored with sourceType 1, so later reads take the JSON from serverData
                        // instead of a file. A result that is not a success stores nothing and
                        // shows no message here.
                        saveBackupRecord(name, json, sourceType = 1, time = time)
                    }
                }
            })
    }

    /**
     * 保存备份记录到数据库，并插入到 RecyclerView
     * @param fileName 文件名
     * @param jsonContent JSON 内容
     * @param sourceType 来源类型（1=网络备份）
     * @param time 导出时间（秒）
     */
    private fun saveBackupRecord(fileName: String, jsonContent: String, sourceType: Int = 0,time: Long = System.currentTimeMillis()/1000) {
        // filePath is always passed empty, so for every source type the JSON lives only in
        // serverData.
        lifecycleScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    val data = BackgroundRepository.saveBackupRecord(
                        filePath = "",
                        fileName = fileName,
                        serverData = jsonContent,
                        exportedAt = time,
                        sourceType = sourceType
                    )
                    // The adapter is only changed on the main thread, after the database write has
                    // returned the saved record.
                    withContext(Dispatchers.Main) {
                        updateUiList(data.toChatHistoryBackupBean())
                    }
                }
            }catch (e: Exception){
                // An error from the repository or from the UI update lands here and is both
                // toasted and reported.
                toast(e.message)
                CrashReport.postCatchedException(e)
            }
        }
    }


    /**
     * 把 JSON 内容保存到系统 Downloads 目录，跨 Android 版本兼容。
     * @param fileName 文件名
     * @param jsonContent JSON 字符串内容
     */
    private suspend fun saveJsonToDownloads(
        fileName: String,
        jsonContent: String,
        onProgress: ((Int) -> Unit)? = null
    ) {
        // The branch is chosen by SDK_INT against Q (API 29). Each branch returns false or throws
        // on failure, and both of those lead to a failure toast.
        withContext(Dispatchers.IO) {
            try {
                val isSuccess = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    writeJsonToDownloadsMediaStore(fileName, jsonContent,onProgress)
                } else {
                    writeJsonToDownloadsLegacy(fileName, jsonContent,onProgress)
                }

                // 写入成功后再更新 UI / 提示
                if (isSuccess) {
                    // Toasts must be shown from the main thread, so each outcome switches back
                    // before showing one.
                    withContext(Dispatchers.Main) {
                        toast(getString(R.string.chat_backup_toast_download_success, fileName))
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        toast(getString(R.string.chat_backup_toast_download_fail))
                    }
                }
            } catch (e: Exception) {
                // The exception message is included in the failure text; it comes from whichever
                // writer threw.
                withContext(Dispatchers.Main) {
                    toast(getString(R.string.chat_backup_toast_download_fail_with_msg, e.message))
                }
            }
        }
    }

    /**
     * Android 10+ 使用 MediaStore API 写入共享存储 Downloads 目录
     * @return 写入是否成功
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private suspend fun writeJsonToDownloadsMediaStore(
        fileName: String,
        jsonContent: String,
        onProgress: ((Int) -> Unit)?
    ): Boolean {
        // The file is created as a new Downloads row with a JSON MIME type under the public
        // Downloads relative path, and no storage permission is requested here.
        return withContext(Dispatchers.IO) {
            val contentResolver = contentResolver
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, "application/json")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            }

            // insert returns null when the row cannot be created, and that case is reported as
            // false.
            val uri: Uri? = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)

            if (uri != null) {
                // use closes the stream after writeWithProgress finishes, even if the write
                // throws.
                contentResolver.openOutputStream(uri)?.use { os ->
                    writeWithProgress(jsonContent, os, onProgress)
                }
                true
            } else {
                false
            }
        }
    }

    /**
     * Android 9 及以下使用传统文件写入，并申请 WRITE_EXTERNAL_STORAGE 权限
     * @return 写入是否成功
     */
    private suspend fun writeJsonToDownloadsLegacy(
        fileName: String,
        jsonContent: String,
        onProgress: ((Int) -> Unit)?
    ): Boolean {
        // Runs on the main thread because the permission request needs the activity.
        // suspendCoroutine turns the callback into a Boolean, and each callback branch resumes it
        // exactly once.
        return withContext(Dispatchers.Main) {
            suspendCoroutine<Boolean> { cont ->
                XXPermissions.with(this@ChatHistoryBackupActivity)
                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(object : OnPermissionCallback{
                        override fun onGranted(
                            permissions: MutableList<String>,
                            all: Boolean
                        ) {
                            try {
                                // getExternalStoragePublicDirectory is only reached below Android
                                // 10, since the caller routes newer versions to MediaStore.
                                val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                                val targetFile = File(downloadsDir, fileName)
                                // outputStream opens the file without appending, so an existing
                                // file with the same name in Downloads is truncated and
                                // overwritten.
                                targetFile.outputStream().use { os ->
                                    writeWithProgress(jsonContent, os, onProgress)
                                }
                                cont.resume(true)
                            } catch (e: Exception) {
                                // Any write error resumes with false rather than throwing, so the
                                // caller shows the plain failure toast.
                                cont.resume(false)
                            }
                        }

                        override fun onDenied(
                            permissions: MutableList<String>,
                            never: Boolean
                        ) {
                            super.onDenied(permissions, never)
                            // The library's default handling runs first, and then the coroutine
                            // resumes with false so the caller does not wait forever.
                            cont.resume(false)
                        }
                    })
            }
        }
    }

    /**
     * 分块写入并回调进度
     * @param json JSON 内容
     * @param os 输出流
     * @param onProgress 进度回调，范围 0~100
     */
    private fun writeWithProgress(
        json: String,
        os: OutputStream,
        onProgress: ((Int) -> Unit)?
    ) {
        // Writes in 8 KB slices and reports the share of bytes written, rounded down. For example,
        // 20,000 bytes are written as 8192, 8192 and 3616, reporting 40, 81 and 100.
        val bytes = json.toByteArray(Charsets.UTF_8)
        // The total counts UTF-8 bytes, not characters, so multi-byte text is measured correctly.
        // An empty string gives 0, and then the loop never runs and the division is never reached.
        val total = bytes.size
        val chunkSize = 8 * 1024
        var offset = 0
        while (offset < total) {
            val end = minOf(offset + chunkSize, total)
            val length = end - offset
            os.write(bytes, offset, length)
            onProgress?.invoke(((end.toDouble() / total) * 100).toInt())
            offset = end
        }
    }

    /**
     * 下载备份文件到手机目录
     * @param position 选中的列表项位置
     */
    private fun downloadBackupFile(position: Int) {
        // Resolves the JSON the same way as the row-tap import, then writes it to Downloads under
        // the record's fileNameValue.
        lifecycleScope.launch {
            try {
                val item = mAdapter?.getItem(position)
                if (item == null) {
                    toast(getString(R.string.backup_error))
                    return@launch
                }

                // 若当前正在下载中，禁止重复下载
                if(item.currentProgressValue > 0){
                    toast(getString(R.string.resume_chatting_loading_error))
                    return@launch
                }

                // A progress value above zero is treated as a download in progress, and the button
                // is refused for that row.
                val json = if (item.sourceTypeValue != 1) {
                    // 本地文件
                    try {
                        File(item.filePathValue).readText()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } else {
                    // 网络备份，先从 item 直接取，否则从数据库取
                    item.serverDataValue ?: BackgroundRepository.getBackupRecord(item.idValue.toString())?.serverDataValue
                }

                // A missing or empty JSON uses a different message from the row-tap path.
                if (json == null || json.isEmpty()) {
                    toast(getString(R.string.resume_chatting_loading_error2))
                    return@launch
                }

                // 调用上面实现的下载逻辑
                val fileName = item.fileNameValue
                // The progress callback can run on the IO thread, so each update is relaunched on
                // lifecycleScope, which runs on the main thread.
                saveJsonToDownloads(fileName, json) { value ->
                    // 更新列表项的下载进度
                    lifecycleScope.launch {
                        item.currentProgressValue = value
                        // The position captured at the start is reused for every update, and only
                        // that row is redrawn.
                        mAdapter?.notifyItemChanged(position)
                    }
                }
            } catch (e: Exception) {
                toast(e.message)
            }
        }
    }

    /**
     * 通知服务器将本地备份同步到服务器，以便导入
     * @param content 备份的 JSON 内容
     */
    private fun postChatImportRecord(content: String) {
        // Only a success result shows a toast; a result that is not a success is ignored by this
        // callback.
        EasyHttp.post(this)
            .api(ChatImportRecordApi().apply {
                setJsonData(content)
            })
            .request(object : HttpCallbackProxy<HttpData<Any>>(this){
                override fun onHttpSuccess(result: HttpData<Any>) {
                    if(result.isSuccess()){
                        toast(getString(R.string.resume_chatting_success))
                    }
                }
            })
    }

    /**
     * 删除备份记录
     * @param id 备份记录 ID
     */
    private fun deleteBackupRecord(id: String) {
        // After the delete, the whole list is reloaded from the repository instead of removing a
        // single adapter row.
        lifecycleScope.launch {
            try {
                // 删除数据库记录
                BackgroundRepository.deleteBackupRecord(id)
                toast(getString(R.string.increment_rank_delete_success))
                // 刷新 RecyclerView 列表
                loadBackupRecords()
            } catch (e: Exception) {
                // A fixed message is used when the exception has no message of its own.
                toast(e.message ?: "删除异常")
            }
        }
    }

    /**
     * 将最新的备份记录插入 RecyclerView
     * @param newItem 最新的备份记录
     */
    private fun updateUiList(newItem: ChatHistoryBackupBean) {
        // A null or empty list is replaced outright. Otherwise the new bean goes to index 0 and
        // the list scrolls to the top so the newest record is visible.
        val currentList = mAdapter?.getItems()
        if (currentList.isNullOrEmpty()) {
            // 如果当前列表为空，直接设置
            mAdapter?.setItems(mutableListOf(newItem))
        } else {
            mAdapter?.insert(0,newItem)
            rvList?.scrollToPosition(0)
        }
    }
}
