/*
 * Converts, reads, compresses and saves bitmaps. getBitmapFormUri chains two decodes of the same
 * Uri, one for bounds and one for a scaled bitmap, and then passes the result to compressImage.
 * compressImage lowers the JPEG quality step by step against MAX_SIZE_KB and decodes the last
 * attempt. The save helpers write JPEG and create missing parent directories first.
 */
package me.goldze.mvvmhabit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片的转换、压缩与保存
 */
public class ImageUtils {

    /**
     * 压缩后的目标大小上限（KB）
     */
    private static final int MAX_SIZE_KB = 100;

    /**
     * 从 Uri 读图时的目标尺寸，超过则按比例缩小采样
     */
    private static final float TARGET_HEIGHT = 800f;
    /**
     * The 480 and 800 limits are compared against the longer side of the image: width for
     * landscape images and height for portrait ones.
     */
    private static final float TARGET_WIDTH = 480f;

    /**
     * Drawable 转 Bitmap；没有固有尺寸的 Drawable（如纯色）按 1x1 绘制
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable's own bitmap is returned as is, without copying, so a change to the
        // result also changes the drawable.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // getIntrinsicWidth and getIntrinsicHeight return -1 for drawables without a size, such as
        // ColorDrawable. Clamping to 1 keeps createBitmap from getting an invalid size.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        // Opaque drawables use RGB_565, at 2 bytes per pixel. Anything with transparency needs
        // ARGB_8888, at 4 bytes, to keep the alpha channel.
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 把图片以 JPEG 保存到指定路径（上级目录不存在时创建），并通知相册扫描该文件
     *
     * @param quality 压缩质量 0-100
     */
    public static void saveImageToSD(Context context, String filePath, Bitmap bitmap, int quality) throws IOException {
        // A null bitmap returns before any file is created or any scan is requested.
        if (bitmap == null) {
            return;
        }
        File file = new File(filePath);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // Opening the stream throws IOException to the caller, and the finally block closes the
        // stream even when compress or flush fails.
        FileOutputStream fos = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos);
            fos.flush();
        } finally {
            fos.close();
        }
        // The media scan broadcast is sent only after a write that did not throw, so the gallery
        // picks up the new file.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }

    /**
     * 把图片以 JPEG 写到 path 并返回该文件；bitmap 为 null 时只返回文件对象，不写入
     */
    public static File getFile(String path, Bitmap bitmap) {
        File file = new File(path);
        if (bitmap == null) {
            return file;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // Quality 100 keeps as much detail as JPEG allows. An I/O error is only logged, and
            // the file is still returned, possibly partly written or missing.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }

    /**
     * 读取 Uri 指向的图片：先按 800x480 缩小采样，再把质量压缩到 100KB 以内
     */
    public static Bitmap getBitmapFormUri(Activity activity, Uri uri) throws FileNotFoundException, IOException {
        // 第一次只读尺寸
        InputStream input = activity.getContentResolver().openInputStream(uri);
        BitmapFactory.Options onlyBoundsOptions = new BitmapFactory.Options();
        onlyBoundsOptions.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, decodeStream allocates no pixels and fills only outWidth
        // and outHeight. The stream cannot be rewound, so it is closed here and opened again for
        // the real decode.
        BitmapFactory.decodeStream(input, null, onlyBoundsOptions);
        if (input != null) {
            input.close();
        }
        int originalWidth = onlyBoundsOptions.outWidth;
        int originalHeight = onlyBoundsOptions.outHeight;
        // outWidth and outHeight stay -1 when the data cannot be decoded, so such a Uri returns
        // null.
        if (originalWidth == -1 || originalHeight == -1) {
            return null;
        }
        // 按长边计算缩放比例，1 表示不缩放
        int be = 1;
        // A square image matches neither branch and is decoded at full size. For 4000x3000,
        // landscape gives 4000 / 480 = 8.33, which truncates to 8.
        if (originalWidth > originalHeight && originalWidth > TARGET_WIDTH) {
            be = (int) (originalWidth / TARGET_WIDTH);
        } else if (originalWidth < originalHeight && originalHeight > TARGET_HEIGHT) {
            be = (int) (originalHeight / TARGET_HEIGHT);
        }
        if (be <= 0) {
            be = 1;
        }
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        // BitmapFactory rounds inSampleSize down to a power of two. A portrait 3000x4000 gives
        // 4000 / 800 = 5, decoded as 4, which yields 750x1000.
        bitmapOptions.inSampleSize = be;
        bitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
        input = activity.getContentResolver().openInputStream(uri);
        Bitmap bitmap = BitmapFactory.decodeStream(input, null, bitmapOptions);
        if (input != null) {
            input.close();
        }
        // The final size check happens in compressImage, which may return a smaller re-decoded
        // bitmap or the scaled bitmap unchanged.
        return compressImage(bitmap);
    }

    /**
     * 按路径读取图片，文件不存在或无法解码时返回 null
     */
    public static Bitmap getBitmapByPath(String path) {
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        // decodeFile returns null for a file that is not a decodable image.
        return BitmapFactory.decodeFile(path);
    }

    /**
     * 逐步降低 JPEG 质量，直到不超过 MAX_SIZE_KB
     */
    private static Bitmap compressImage(Bitmap image) {
        if (image == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        // The size is checked in whole KB, so 100.9 KB counts as 100 and stops the loop. Quality
        // drops in steps of 10 and never goes below 10, so a very large image can still end above
        // the limit.
        while (baos.toByteArray().length / 1024 > MAX_SIZE_KB && options > 10) {
            baos.reset();
            options -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        // The decoded bitmap has the same dimensions as the input and only carries the chosen
        // quality's JPEG artifacts. If decoding fails, the uncompressed input is returned.
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);
        return bitmap == null ? image : bitmap;
    }
}
