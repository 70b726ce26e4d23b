// Stand-in, under the minified name the app uses (hz.f_2), for the Luban image compressor (not served by
// any registry): f_2.n(context).p(file).l(ignoreKb).w(targetDir).u(keepAlpha).k() returns the loaded
// images compressed: each is decoded down-sampled to about 1280 px on its long side and written as JPEG
// (PNG when keepAlpha) into the target directory; files no larger than ignoreKb KB, and files that are
// not images, come back as they are.
package hz;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class f_2 {

    private static final int MAX_SIDE = 1280;

    private final Context mContext;
    private final List<File> mFiles = new ArrayList<>();
    private int mIgnoreKb = 100;
    private String mTargetDir;
    private boolean mKeepAlpha;

    private f_2(Context context) {
        mContext = context;
    }

    /** with(context) */
    public static f_2 n(Context context) {
        return new f_2(context);
    }

    /** load(file) */
    public f_2 p(File file) {
        mFiles.add(file);
        return this;
    }

    /** ignoreBy(kb) */
    public f_2 l(int kb) {
        mIgnoreKb = kb;
        return this;
    }

    /** setTargetDir(dir) */
    public f_2 w(String dir) {
        mTargetDir = dir;
        return this;
    }

    /** setFocusAlpha(keepAlpha) */
    public f_2 u(boolean keepAlpha) {
        mKeepAlpha = keepAlpha;
        return this;
    }

    /** get(): the compressed files, in load order. */
    public List<File> k() throws IOException {
        File dir = mTargetDir != null ? new File(mTargetDir) : mContext.getCacheDir();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot make " + dir);
        }
        List<File> result = new ArrayList<>();
        for (File file : mFiles) {
            result.add(compress(file, dir));
        }
        return result;
    }

    private File compress(File file, File dir) throws IOException {
        if (file.length() <= mIgnoreKb * 1024L) {
            return file;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return file;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) {
            return file;
        }
        File out = new File(dir, System.nanoTime() + (mKeepAlpha ? ".png" : ".jpg"));
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(mKeepAlpha ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 60, stream);
        } finally {
            bitmap.recycle();
        }
        return out;
    }
}
