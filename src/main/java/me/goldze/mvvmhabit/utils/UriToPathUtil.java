/*
 * Turns a Uri into a filesystem path string. File and scheme-less Uris are read directly, and
 * content Uris are resolved by querying the DATA column. Any other scheme returns null.
 */
package me.goldze.mvvmhabit.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Uri 转本地文件路径
 */
public class UriToPathUtil {

    /**
     * file:// 与无 scheme 的 Uri 直接取路径；content:// 从媒体库查询 DATA 列。
     * 查询不到时返回 null
     */
    public static String getRealFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        String data = null;
        // A null scheme treats the Uri as a bare path, so "/sdcard/a.jpg" comes back as itself.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = null;
            try {
                // Only DATA is projected. A provider without that column leaves index at -1 and
                // the result null, and a provider that throws instead also ends in null through
                // the catch.
                cursor = context.getContentResolver().query(uri,
                        new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The cursor is closed on every path, including after an exception.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return data;
    }
}
