/*
 * File helpers for recursive deletion, a readable size for a file or directory tree, and choosing
 * the app's cache directory. Size reporting walks directories recursively, adds up the byte count
 * of each file, and formats the total in binary units (steps of 1024) with two decimals. Any
 * exception during the walk is logged and the size then reads as "0B".
 */
package com.selvaro.app.tkgj.util;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.text.DecimalFormat;

public class FileUtils {
    public static boolean deleteRecursively(File file) {
        // listFiles returns null for a plain file or a missing path; the loop is then skipped and
        // only the final delete runs.
        File[] children = file.listFiles();
        if (file.exists() && children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    // Results of the child deletions are ignored; the returned boolean reflects
                    // only the top-level entry, and deleting a directory fails while it still
                    // holds entries.
                    deleteRecursively(child);
                } else {
                    child.delete();
                }
            }
        }
        return file.delete();
    }
    public static String getFormattedSize(File file) {
        long totalSize = 0;
        try
        {
            if (file.isDirectory())        //遍历文件目录
            {
                totalSize = getDirSize(file);
            }else
            {
                totalSize = getFileSize(file);
            }
        }catch (Exception e)
        {
            e.printStackTrace();
            Log.e("获取文件大小", "获取失败!");
        }
        String fileSize = formatSize(totalSize);
        return fileSize;
    }

    /**
     * 取得单个文件的大小
     */
    private static long getFileSize(File file) throws Exception
    {
        long size = 0;
        if (file.exists()){
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(file);
                // available() on a freshly opened FileInputStream is used here as the file length;
                // a file that does not exist gives 0.
                size = fis.available();
            }catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                if(fis != null) fis.close();
            }
        }
        return size;
    }
    /**
     * 递归取得文件夹大小
     */
    private static long getDirSize(File file) throws Exception
    {
        long size = 0;
        File flist[] = file.listFiles();                //查询该文件夹下一层的子文件
        // listFiles returns null for an unreadable directory; the resulting exception reaches
        // getFormattedSize, which then reports "0B".
        for (int i = 0; i < flist.length; i++)
        {
            if (flist[i].isDirectory())
            {
                size = size + getDirSize(flist[i]);
            } else
            {
                size = size + getFileSize(flist[i]);
            }
        }
        return size;
    }
    /**
     * 格式化字节大小 保留小数点后两位
     */
    private static String formatSize(long size) {
        // Example: 1536 bytes falls in the K range, 1536 / 1024 = 1.5, formatted as "1.50K";
        // 3145728 bytes gives "3.00M".
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        // Zero is handled separately because the pattern "#.00" would render 0 as ".00".
        if(size == 0) {
            fileSizeString = "0B";
        }else {
            try {
                if (size < 1024) {
                    fileSizeString = df.format((double) size) + "B";
                } else if (size < 1048576) {
                    fileSizeString = df.format((double) size / 1024) + "K";
                } else if (size < 1073741824) {
                    fileSizeString = df.format((double) size / 1048576) + "M";
                } else {
                    fileSizeString = df.format((double) size / 1073741824) + "G";
                }
            }catch (Exception e){
                Logger.e("FormetFileSize", e.toString());
            }
        }
        return fileSizeString;
    }
    public static File getCacheDir(Context context) {
        File cacheDir;
        // The app-specific external cache is used when external storage is mounted or not
        // removable; getExternalCacheDir can still return null, so the internal cache is the
        // fallback.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            if(context.getExternalCacheDir() != null) {
                cacheDir = context.getExternalCacheDir();
            }else {
                cacheDir = context.getCacheDir();
            }
        } else {
            cacheDir = context.getCacheDir();
        }
        if(!cacheDir.exists()) {
            cacheDir.mkdirs();
        }


        return cacheDir;
    }
    public static String getCachePath(Context context){
        return getCacheDir(context).getAbsolutePath();
    }
}
