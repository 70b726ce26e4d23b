/*
 * Handles EXIF orientation of image files by reading the rotation angle, rotating bitmaps and
 * writing them out as PNG. compressImage decodes a file and, if EXIF says it is rotated, saves a
 * rotated PNG copy in the documents cache directory and returns that path, otherwise the original.
 * getImageSize reads only the bounds of unrotated images but decodes a downsampled, rotated bitmap
 * otherwise. rotateBitmap recycles its input whenever it produces a new bitmap, so the input must
 * not be used afterwards.
 */
package com.ai.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import com.peldavex.ai.app.AppApplication
import app.file.FileUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ImageUtils {

    /**
     * 按 EXIF 方向旋转图片并另存，返回新图片路径
     */
    fun compressImage(path: String?): String? {
        // Any exception, including a failed decode reaching the !! below, falls back to the
        // original path; the pixels are only rotated, never scaled.
        try {
            val bitmap = BitmapFactory.decodeFile(path, null);

            val rotationAngle = readExifRotation(path);

            if (rotationAngle != 0) {
                val rotatedBitmap = rotateBitmap(bitmap!!, rotationAngle);
                val fileName = FileUtil.getFileNameFromPath(path);
                val context = AppApplication.appContext;
                val targetFile = FileUtil.createUniqueFile(fileName ?: "", FileUtil.getDocumentsCacheDir(context));
                if (targetFile != null) {
                    saveBitmap(targetFile, rotatedBitmap);
                    rotatedBitmap.recycle();
                    return targetFile.absolutePath;
                }
            }
            // Reached when there is no rotation or when no target file could be created.
            return path;
        } catch (e: Exception) {
            return path;
        }
    }

    /**
     * 获取图片尺寸,宽*高
     */
    fun getImageSize(path: String?): IntArray {
        // Stays {0, 0} if anything below throws.
        val result = intArrayOf(0, 0);
        try {
            //1.获取图片宽高，不将其加载到内存
            val options = BitmapFactory.Options();
            options.inJustDecodeBounds = true; //置true只解析图片边沿，不加载图片
            BitmapFactory.decodeFile(path, options);

            var ow = options.outWidth;
            var oh = options.outHeight;

            //获取图片旋转角度
            val rotationAngle = readExifRotation(path);
            // Unrotated images return the raw bounds without decoding any pixels.
            if (rotationAngle == 0) {
                result[0] = ow;
                result[1] = oh;
                return result;
            }

            val destWidth: Float
            val destHeight: Float
            val preRotation = rotationAngle == 90 || rotationAngle == 270

            if (!preRotation) {  //0 和 180度不动
                destWidth = 480f;
                destHeight = 800f;
            } else {  //90/270宽高对调
                destWidth = 800f;
                destHeight = 480f;
            }

            //2.确定缩小比例
            var sampleSize = 1;
            // Example: a 4000x3000 file with rotation 90 gets targets 800x480; the width is larger
            // and 4000 > 800, so sampleSize = 5, which the decoder rounds down to 4, giving
            // 1000x750 and 750x1000 after rotation. Square images keep sampleSize 1.
            if (ow > oh) {
                if (ow.toFloat() > destWidth) {
                    sampleSize = (ow / destWidth).toInt();
                }
            } else if (ow < oh) {
                if (oh.toFloat() > destHeight) {
                    sampleSize = (oh / destHeight).toInt();
                }
            }
            if (sampleSize <= 0) {
                sampleSize = 1;
            }

            //3.开始加载图片，此时需要加载图片
            options.inSampleSize = sampleSize;
            options.inJustDecodeBounds = false;
            options.inDither = true;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;

            val resizeBmp = BitmapFactory.decodeFile(path, options);
            val rotateBmp = rotateBitmap(resizeBmp!!, rotationAngle);
            // Reports the size of the downsampled, rotated bitmap, not the file's full resolution.
            result[0] = rotateBmp.width;
            result[1] = rotateBmp.height;
        } catch (e: Exception) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 读取照片JPG旋转角度
     *
     * @return 顺时针旋转角度
     */
    fun readExifRotation(path: String?): Int {
        try {
            val exif = ExifInterface(path!!);
            val orientation = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            );
            // Flipped and transposed orientations, and a missing tag, map to 0.
            return when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90;
                ExifInterface.ORIENTATION_ROTATE_180 -> 180;
                ExifInterface.ORIENTATION_ROTATE_270 -> 270;
                else -> 0;
            }

        } catch (e: IOException) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 旋转图片
     */
    fun rotateBitmap(bm: Bitmap, degrees: Int): Bitmap {
        val mtx = Matrix();
        mtx.postRotate(degrees.toFloat());

        var result: Bitmap? = null;
        try {
            result = Bitmap.createBitmap(bm, 0, 0, bm.width, bm.height, mtx, true);
        } catch (e: OutOfMemoryError) {
            e.printStackTrace();
        }
        // Falls back to the input on OutOfMemoryError; the identity check below keeps the input
        // alive then, and also when createBitmap hands back the same instance.
        if (result == null) {
            result = bm;
        }
        if (bm !== result) {
            bm.recycle();
        }
        return result;
    }

    /**
     * 保存照片
     */
    fun saveBitmap(outFile: File, bitmap: Bitmap): File {
        // Creates the parent directories when the file does not exist yet.
        if (!outFile.exists() || outFile.isDirectory) {
            val directory = outFile.parentFile;
            if (null != directory) {
                directory.mkdirs();
            }
        }
        var fos: FileOutputStream? = null;
        var isgeneratefile = true;
        try {
            outFile.deleteOnExit();
            outFile.createNewFile();
            fos = FileOutputStream(outFile);
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
        } catch (e: IOException) {
            isgeneratefile = false;
        } finally {
            if (!isgeneratefile) {
                outFile.deleteOnExit();
            }
            if (null != fos) {
                try {
                    fos.close();
                } catch (e: IOException) {
                    e.printStackTrace();
                    outFile.deleteOnExit();
                }
            }
        }
        // Returned whether or not writing succeeded; IOExceptions are swallowed, so a failed save
        // cannot be detected from this value.
        return outFile;
    }

}
