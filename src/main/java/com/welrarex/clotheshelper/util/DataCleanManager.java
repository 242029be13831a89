/*
 * Adds up the byte size of the internal and external cache directories and formats the total, or
 * deletes their contents. Both operations walk the trees recursively and treat a null or missing
 * directory as empty.
 */
package com.welrarex.clotheshelper.util;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存统计与清除工具类（内部与外部缓存目录）
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    //删除目录下的所有内容，目录本身保留
    private static void deleteDir(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            // Children are emptied first so the directory's own delete can succeed, since
            // File.delete removes only empty directories.
            if (file.isDirectory()) deleteDir(file);
            file.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) return 0;
        if (!file.isDirectory()) return file.length();
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) size += getFolderSize(child);
        }
        return size;
    }

    //格式化大小，如 0K、12.5KB、3.21MB
    private static String getFormatSize(long size) {
        double kiloByte = size / 1024.0;
        if (kiloByte < 1) return "0K";
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = kiloByte;
        int unit = 0;
        // Divides by 1024 per unit step, capped at TB: 3,366,000 bytes is about 3287.1 KB, and one
        // step gives 3.21 MB.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Rounds half up to two decimals and strips trailing zeros, so 12.50 becomes 12.5KB and
        // exactly 1.00 MB becomes 1MB.
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString() + units[unit];
    }
}
