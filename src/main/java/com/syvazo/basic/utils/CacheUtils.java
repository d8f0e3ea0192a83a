/*
 * Deletes app storage: a named database through the Context, or the contents of the internal or
 * external cache directory. Both cache clears go through clearDirectory, which walks the
 * directory's top-level entries, skips any entry named "lib", and passes every other entry to
 * deleteRecursive. deleteRecursive empties a directory depth-first before deleting it.
 */
package com.syvazo.basic.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public abstract class CacheUtils {

    public static void deleteDatabase(Context context, String databaseName) {
        context.deleteDatabase(databaseName);
    }

    // clear all of external cache.
    public static void clearExternalCache(Context context) {
        // The external cache is touched only when the storage state is MEDIA_MOUNTED; in any other
        // state the call does nothing.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File externalCacheDir = context.getExternalCacheDir();
            clearDirectory(externalCacheDir);
        }
    }

    public static void clearInternalCache(Context context) {
        File internalCacheDir = context.getCacheDir();
        clearDirectory(internalCacheDir);
    }

    public static boolean deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory != null && fileOrDirectory.isDirectory()) {
            String[] children = fileOrDirectory.list();
            // for empty folder or null
            if (children == null || children.length == 0) {
                // A directory that is empty or cannot be listed is deleted directly. A result of
                // false means that delete failed.
                return fileOrDirectory.delete();
            }

            for (String aChildren : children) {
                boolean result = deleteRecursive(new File(fileOrDirectory, aChildren));
                // The first child that cannot be deleted stops the walk, so its later siblings and
                // the parent are left in place.
                if (!result) {
                    return false;
                }
            }
        }
        return fileOrDirectory.delete();
    }

    public static void clearDirectory(File dir) {
        if (dir.exists()) {
            for (String file : dir.list()) {
                // The "lib" check applies only at the first level, so everything under a top-level
                // "lib" entry is kept.
                if (!file.equals("lib")) {
                    deleteRecursive(new File(dir, file));
                    new StringBuilder().append("**************** File /").append(file).append(" DELETED *******************");
                }
            }
        }
    }

}
