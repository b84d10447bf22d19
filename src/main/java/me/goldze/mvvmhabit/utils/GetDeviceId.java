/*
 * Provides a device identifier that persists in a file at AppConstant.FILE_ROOT_DIR + ".deviceId".
 * getDeviceId reads the file first, and only when it is missing or blank does it create an id and
 * write it back, so later calls return the stored value. A new id is derived from ANDROID_ID, or
 * is random when that is unavailable.
 */
package me.goldze.mvvmhabit.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.UUID;

/**
 * 设备唯一标识：生成后写入外部存储的文件，卸载重装后仍能读回同一个标识
 */
public class GetDeviceId {

    /**
     * 保存设备标识的文件
     */
    private static final String DEVICE_ID_FILE = AppConstant.FILE_ROOT_DIR + ".deviceId";

    /**
     * A fixed UTF-8 charset keeps reads and writes of the file consistent.
     */
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * 取设备标识：文件里已有则直接返回，否则由 ANDROID_ID 生成（取不到时随机生成）并写入文件
     */
    public static String getDeviceId(Context context) {
        String deviceId = readDeviceID(context);
        // readDeviceID returns "" both for a missing file and for a read error, so either case
        // leads to creating a new id.
        if (EmptyUtils.isNotEmpty(deviceId)) {
            return deviceId;
        }
        deviceId = createDeviceId(context);
        // A failed write is only logged. The next call then finds no file and creates the id
        // again: the same value when it comes from ANDROID_ID, a different one when it is random.
        saveDeviceID(deviceId, context);
        return deviceId;
    }

    /**
     * 读取保存的设备标识，没有时返回空字符串
     */
    public static String readDeviceID(Context context) {
        File file = new File(DEVICE_ID_FILE);
        if (!file.isFile()) {
            return "";
        }
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), UTF_8));
            StringBuilder builder = new StringBuilder();
            String line;
            // Lines are joined without their line breaks and the result is trimmed, so a trailing
            // newline or surrounding spaces do not change the id.
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
            return builder.toString().trim();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 把设备标识写入文件，覆盖原有内容
     */
    public static void saveDeviceID(String deviceId, Context context) {
        File file = new File(DEVICE_ID_FILE);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        Writer writer = null;
        try {
            // Opening with append set to false truncates the file, so an older id is fully
            // replaced.
            writer = new OutputStreamWriter(new FileOutputStream(file, false), UTF_8);
            writer.write(deviceId == null ? "" : deviceId);
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @SuppressLint("HardwareIds")
    private static String createDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (EmptyUtils.isNotEmpty(androidId)) {
            // nameUUIDFromBytes gives a name-based UUID, so the same ANDROID_ID always maps to the
            // same id. With its hyphens removed the id is 32 hex characters.
            return UUID.nameUUIDFromBytes(androidId.getBytes(UTF_8)).toString().replace("-", "");
        }
        // A random UUID differs on each call, so in this case only the saved file keeps the id
        // stable.
        return UUID.randomUUID().toString().replace("-", "");
    }
}
