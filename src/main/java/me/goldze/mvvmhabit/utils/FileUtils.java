/*
 * Creates, checks and recursively deletes directories given as path strings. Each public method
 * returns false for a null or empty path before it touches the file system.
 */
package me.goldze.mvvmhabit.utils;

import java.io.File;

/**
 * 文件与目录操作
 */
public class FileUtils {

    /**
     * 创建目录（含上级目录），已存在则不做处理
     *
     * @return 目录存在或创建成功
     */
    public static boolean mkDir(String dirPath) {
        if (dirPath == null || dirPath.length() == 0) {
            return false;
        }
        File dir = new File(dirPath);
        // If a regular file already exists at the path, isDirectory is false and mkdirs fails, so
        // the method returns false.
        return dir.isDirectory() || dir.mkdirs();
    }

    /**
     * 文件或目录是否存在
     */
    public static boolean isFileExists(String filePath) {
        if (filePath == null || filePath.length() == 0) {
            return false;
        }
        return new File(filePath).exists();
    }

    /**
     * 删除目录及其中的全部内容；目录不存在视为成功
     */
    public static boolean deleteDir(String dirPath) {
        if (dirPath == null || dirPath.length() == 0) {
            return false;
        }
        return deleteDir(new File(dirPath));
    }

    /**
     * Depth-first deletion: the contents are removed first, and the directory itself last, because
     * a non-empty directory cannot be deleted.
     */
    private static boolean deleteDir(File dir) {
        if (!dir.exists()) {
            return true;
        }
        // An existing path that is a regular file is not deleted and returns false.
        if (!dir.isDirectory()) {
            return false;
        }
        // listFiles returns null on an I/O error. The loop is then skipped, and the final delete
        // fails if the directory still has entries.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    if (!file.delete()) {
                        // Deletion stops at the first failure, so entries already removed stay
                        // deleted and the rest remain.
                        return false;
                    }
                } else if (file.isDirectory()) {
                    if (!deleteDir(file)) {
                        return false;
                    }
                }
            }
        }
        // An entry that is neither a file nor a directory is not removed by the loop, so this
        // delete then fails and the method returns false.
        return dir.delete();
    }
}
