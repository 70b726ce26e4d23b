/*
 * Helpers for saving, locating, converting and checking files and images. Bitmaps go out as Base64
 * text or PNG files in the shared Pictures folder or MediaStore. Content and file URIs resolve to
 * paths or cached copies. Subdirectories of the app's private files directory are created on first
 * request and returned as paths. Most methods catch their own exceptions and return null, false or
 * an empty string instead of throwing, so callers should check results rather than rely on
 * try/catch.
 */
package app.file

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.FileUtils
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.webkit.MimeTypeMap
import com.peldavex.ai.app.AppApplication
import com.ai.util.ScreenshotUtils
import com.hjq.http.model.FileContentResolver
import com.tencent.bugly.crashreport.CrashReport
import app.resources.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlin.random.Random

object FileUtil {
    /**
     * Subpaths joined onto filesDir by the directory getters below; File treats the leading slash
     * as a separator, so the result stays inside filesDir.
     */
    const val RECORD_DIR = "/record/"

    const val GIF_DIR = "/gif/"

    const val RECORD_DOWNLOAD_DIR = "/record/download/"

    const val IMAGE_DOWNLOAD_DIR = "/image/download/"

    const val  VIDEO_DOWNLOAD_DIR = "/video/download/"
    /**
     * Bitmap转base64
     */
    fun bitmapToBase64(bitmap: Bitmap): String? {
        // PNG is lossless, so the quality value 100 has no effect; Base64.DEFAULT wraps the output
        // with line breaks every 76 characters.
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
        val byteArray = byteArrayOutputStream.toByteArray()
        return Base64.encodeToString(byteArray, Base64.DEFAULT)
    }

    /**
     * 保存图片到系统相册
     */
    fun saveBitmapToPictures(bitmap: Bitmap, fileName: String): File? {
        // Writes straight into the shared public Pictures folder with no MediaStore entry. An
        // existing file with the same name is truncated and overwritten by FileOutputStream.
        val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        if (!directory.exists()) {
            directory.mkdirs()
        }
        val file = File(directory, "$fileName.png")
        return try {
            FileOutputStream(file).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
            }
            file
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 保存图片到系统相册 (适配 Android Q 及以上)
     */
    fun saveBitmapToMediaStore(context: Context, bitmap: Bitmap, fileName: String): Uri? {
        // 1. 准备要插入到数据库中的元数据 (ContentValues)
        val contentValues = ContentValues().apply {
            // Before Q only the name and MIME type are set, so no RELATIVE_PATH or pending flag
            // applies; the insert returning null makes the method return null.
            put(MediaStore.Images.Media.DISPLAY_NAME, "$fileName.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                // IS_PENDING = 1 表示这个文件正在被写入，其他进程不会扫描到它
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }
        }

        // 2. 插入元数据，获取内容 URI
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

        // 3. 如果 URI 不为空，则开始写入文件流
        uri?.let {
            try {
                val outputStream = context.contentResolver.openOutputStream(it)
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream!!)
                outputStream.close()

                // 4. 文件写入完成后，将 IS_PENDING 标志位设置为 0，文件才会被扫描到
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // The same ContentValues is emptied so that the update changes only IS_PENDING
                    // and does not resend the name, type or path.
                    contentValues.clear()
                    contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
                    context.contentResolver.update(it, contentValues, null, null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // 如果出错，清理数据库里无效的条目
                context.contentResolver.delete(it, null, null)
                // A failed write deletes the just-inserted row and returns null, so the caller
                // never receives a URI to an empty image.
                return null
            }
        }
        return uri
    }

    fun viewToBitmap(view: View): Bitmap {
        // Delegates entirely to ScreenshotUtils.captureView.
        return ScreenshotUtils.captureView(view)
    }

    /**
     * Returns true only when a non-empty path names an existing file that delete() removed. Null,
     * empty, missing or throwing cases all give false.
     */
    fun deleteFile(path: String?): Boolean {
        try {
            if (!path.isNullOrEmpty()) {
                val file = File(path)
                if (file.exists()) {
                    return file.delete()
                }
            }
        } catch (e: Exception) {

        }

        return false
    }

    fun fileToBase64(file: File): String? {
        var result: String? = null
        try {
            FileInputStream(file).use { fis ->
                val bytes = ByteArray(file.length().toInt())
                fis.read(bytes)
                result = Base64.encodeToString(bytes, Base64.DEFAULT)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // A missing or unreadable file, including FileNotFoundException, ends here as an empty
        // string rather than null.
        return result ?: ""
    }

    /**
     * Returns (path, message), where an empty message means success. Example: "a.webp.jpg" is
     * renamed to "a.jpg" and its new absolute path is returned without decoding; "b.jpg.webp"
     * becomes "b.webp".
     */
    fun fixImageFileExtension(filePath: String): Pair<String?, String> {
        val sourceFile = File(filePath)
        if (!sourceFile.exists()) {
            return Pair(filePath, AppApplication.getContext().getString(R.string.utils_file_exist))
        }

        var newName = sourceFile.name
        if (newName.endsWith(".webp.jpg", ignoreCase = true)) {
            newName = newName.replace(".webp.jpg", ".jpg", ignoreCase = true)
        } else if (newName.endsWith(".jpg.webp", ignoreCase = true)) {
            newName = newName.replace(".jpg.webp", ".webp", ignoreCase = true)
        }
        // When the name needs no change, or the rename fails, the original file is decoded. A file
        // that cannot be decoded keeps its original path and gets the error string.
        if (newName != sourceFile.name) {
            val newFile = File(sourceFile.parent, newName)
            val result = sourceFile.renameTo(newFile)

            if (result) {
                return Pair(newFile.absolutePath, "")
            }
        }

        // 如果修复失败，返回原始路径
        val isValidFile = isValidImageFile(sourceFile.absolutePath)
        if (!isValidFile) {
            return Pair(filePath, AppApplication.getContext().getString(R.string.utils_file_error))
        }
        return Pair(filePath, "")
    }

    fun createUniqueFile(fileName: String?, outputDir: File?): File? {
        if (fileName == null) return null

        // Returns null for a null name or when createNewFile fails, and otherwise a newly created
        // empty file.
        var file = File(outputDir, fileName)

        if (file.exists()) {
            var baseName = fileName
            var extension = ""

            // The split happens at the first dot, so "photo.tar.gz" becomes "photo(1).tar.gz",
            // then "photo(2).tar.gz" and so on. A leading dot, as in ".nomedia", is not split and
            // yields ".nomedia(1)".
            val dotIndex = fileName.indexOf('.')
            if (dotIndex > 0) {
                baseName = fileName.substring(0, dotIndex)
                extension = fileName.substring(dotIndex)
            }

            var counter = 0
            do {
                counter++
                val newFileName = "$baseName($counter)$extension"
                file = File(outputDir, newFileName)
            } while (file.exists())
        }

        try {
            return if (file.createNewFile()) file else null
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
    }

    fun getDocumentsCacheDir(context: Context): File? {
        // The File is returned whether or not mkdirs succeeded, so the nullable return is never
        // null here.
        val cacheDir = File(context.cacheDir, "documents")
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        return cacheDir
    }

    @SuppressLint("Range")
    fun getFilePathFromUri(context: Context, uri: Uri?): String? {
        uri?.let {
            val projection = arrayOf(MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME)
            val cursor: Cursor? = context.contentResolver.query(it, projection, null, null, null)
            // Starts as "" instead of null, so a provider error or a missing DATA column gives an
            // empty string, while a null uri gives null.
            var path: String? = ""
            if (cursor != null) {
                cursor.moveToFirst()
                try {
                    val pathIndex = cursor.getColumnIndex(projection[0])
                    path = cursor.getString(pathIndex)
                } catch (e: Exception) {
                } finally {
                    cursor.close()
                }
            }
            return path
        }
        return null
    }

    fun getGifDir(context: Context): String {
        // Like the other directory getters, it creates the folder on demand. The returned path has
        // no trailing slash because File normalizes the joined "/gif/".
        val directory = File(context.filesDir.absolutePath, GIF_DIR)
        if (!directory.exists()) {
            directory.mkdirs()
        }

        return directory.path
    }

    fun getImageSize(imagePath: String?): IntArray {
        val options = BitmapFactory.Options()
        // Only the header is read, so no pixel memory is allocated. A file that can't be decoded
        // leaves both sizes at -1.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(imagePath, options)
        return intArrayOf(options.outWidth, options.outHeight)
    }

    fun getImageDownloadDir(context: Context): String {
        val directory = File(context.filesDir.absolutePath, IMAGE_DOWNLOAD_DIR)
        if (!directory.exists()) {
            directory.mkdirs()
        }

        return directory.path
    }

    @SuppressLint("Range")
    fun findMediaUriByName(context: Context, path: String): Uri? {
        val contentResolver = context.contentResolver
        val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val selection = MediaStore.Images.Media.DISPLAY_NAME + "= ?"
        // Keeps everything after the first slash, so "images/cat.png" queries "cat.png", while
        // "a/b/c.png" queries "b/c.png". A path with no slash is used whole.
        val name = path.substring(path.indexOf("/") + 1)
        val selectArgs = arrayOf(name)
        val cursor = contentResolver.query(collection, null, selection, selectArgs, null)!!
        var uri: Uri? = null
        // Only the first matching row is used, so when names repeat, the URI depends on the
        // provider's row order.
        if (cursor.moveToFirst()) {
            val idColumn = cursor.getColumnIndex(MediaStore.Images.Media._ID)
            val id = cursor.getLong(idColumn)
            uri = ContentUris.withAppendedId(collection, id)
        }
        cursor.close()
        return uri
    }

    fun getFileNameFromPath(imageName: String?): String? {
        // Same first-slash cut as findMediaUriByName: null stays null and "dir/x.png" gives
        // "x.png".
        return imageName?.substring(imageName.indexOf('/') + 1)
    }

    fun getRecordDir(): String {
        // Uses the application context rather than a parameter, unlike the other directory
        // getters.
        val dir = AppApplication.getContext().let {
            File(it.filesDir.absolutePath, RECORD_DIR)
        }

        if (!dir.exists()) {
            dir.mkdirs()
        }

        return dir.path
    }

    fun getRecordDownloadDir(context: Context): String {
        val directory = File(context.filesDir.absolutePath, RECORD_DOWNLOAD_DIR)
        if (!directory.exists()) {
            directory.mkdirs()
        }

        return directory.path
    }

    fun getVideoDownloadDir(context: Context): String {
        val directory = File(context.filesDir.absolutePath, VIDEO_DOWNLOAD_DIR)
        if (!directory.exists()) {
            directory.mkdirs()
        }

        return directory.path
    }

    fun isExistingFile(file: File?): Boolean {
        if (file == null) return false
        return isExistingFilePath(file.path)
    }

    /**
     * True only for an existing regular file; directories, null and empty paths give false.
     */
    fun isExistingFilePath(path: String?): Boolean {
        try {
            if(!path.isNullOrEmpty()) {
                val file = File(path)
                return file.exists() && file.isFile
            }
            return false
        } catch (e: Exception) {
        }
        return false
    }

    fun isValidImageFile(filePath: String): Boolean {
        return try {
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            BitmapFactory.decodeFile(filePath, options)
            // A positive width and height from a bounds-only decode is the whole test, so no
            // pixels are loaded.
            options.outWidth > 0 && options.outHeight > 0
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Declared as a member extension inside the object, it is only callable where FileUtil is in
     * scope as a receiver, such as within this object or inside with(FileUtil).
     */
    fun String?.isHttpUrl(): Boolean {
        return if (!this.isNullOrEmpty()) {
            this.startsWith("http://", ignoreCase = true) ||
                    this.startsWith("https://", ignoreCase = true)
        } else {
            false
        }
    }

    fun getRealPathFromUri(context: Context, uri: Uri): String? {
        try {
            // 适配 Android 10+ (API 29+)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On Q and above, the path comes entirely from FileContentResolver's
                // getAbsolutePath; the MediaStore query below runs only on older releases.
                return FileContentResolver(context, uri, "filename").getAbsolutePath()
            } else {
                // 传统方式：通过 MediaStore 查询
                val contentResolver: ContentResolver = context.contentResolver
                val cursor = contentResolver.query(uri, null, null, null, null)
                cursor?.use {
                    if (it.moveToFirst()) {
                        val columnIndex = it.getColumnIndex(MediaStore.Images.Media.DATA)
                        // A provider without a DATA column gives null instead of throwing, and so
                        // does an empty cursor.
                        return if (columnIndex != -1) {
                            it.getString(columnIndex)
                        } else {
                            null
                        }
                    }
                }
                return null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    @Throws(IOException::class)
    fun resolveUriToFile(context: Context, uri: Uri): File? {
        var absToUse: File? = null
        if (ContentResolver.SCHEME_FILE == uri.scheme) {
            // For file:// URIs
            if (uri.path == null) {
                throw IllegalArgumentException("Required value was null.")
            }
            absToUse = uri.path?.let { File(it) }
        } else if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
            // For content:// URIs, copy the stream into the cache directory.
            val contentResolver: ContentResolver = context.contentResolver
            // The name is millis plus a random 0 to 9998 plus the MIME extension. For example,
            // 1700000000000, 42 and image/png give "170000000000042.png", and an unknown type
            // gives the suffix "null".
            val fileName =
                "${System.currentTimeMillis()}${Random.nextInt(0, 9999)}.${
                    MimeTypeMap.getSingleton()
                        .getExtensionFromMimeType(contentResolver.getType(uri))
                }"

            val inputStream: InputStream? = contentResolver.openInputStream(uri)
            // The copy into cacheDir only happens on Q and above, where FileUtils.copy exists.
            // Below Q, content URIs, like any other scheme, fall through to return null.
            if (inputStream != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val file: File = File("${context.cacheDir.absolutePath}/$fileName")
                val outputStream: OutputStream = FileOutputStream(file)

                FileUtils.copy(inputStream, outputStream)
                outputStream.close()
                inputStream.close()
                return file
            }
        }
        return absToUse
    }

    /**
     * Null or empty text gives null. Any exception from parsing is reported to the crash reporter
     * and also turned into null.
     */
    fun String?.parseUri(): Uri? {
        return try {
            if(!this.isNullOrEmpty()) {
                val uri = Uri.parse(this)
                uri
            } else null
        } catch (e: Exception) {
            // 崩溃上报
            CrashReport.postCatchedException(e)
            null
        }
    }

}
