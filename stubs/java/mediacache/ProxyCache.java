// Stand-in for the video cache library's file store (package mediacache), which no registry
// serves; written from its callers here (videocache.VideoCacheManager, through CacheManager): one
// file per cache key in the given folder, written under a temporary name while downloading and
// trimmed by least recent use to the maximum size.
package mediacache;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;

public class ProxyCache {
    private static final String DONE_SUFFIX = ".cache";
    private static final String TEMP_SUFFIX = ".download";

    private final File dir;
    private volatile long maxSize = Long.MAX_VALUE;

    public ProxyCache(File dir) throws IOException {
        if (dir == null) {
            throw new IOException("no cache folder");
        }
        if (!dir.isDirectory() && !dir.mkdirs() && !dir.isDirectory()) {
            throw new IOException("cannot create cache folder " + dir);
        }
        this.dir = dir;
    }

    public void setMaxSize(long maxSize) {
        this.maxSize = maxSize;
        trim();
    }

    /** Deletes every cached and partly downloaded file. */
    public synchronized void clear() {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isFile()) {
                f.delete();
            }
        }
    }

    /** The finished file of key; it exists only once its whole body was downloaded. */
    File cachedFile(String key) {
        return new File(dir, name(key) + DONE_SUFFIX);
    }

    /** A new temporary file for one download of key. */
    File newTempFile(String key) throws IOException {
        return File.createTempFile(name(key) + "_", TEMP_SUFFIX, dir);
    }

    /** Marks a cache hit, so trimming removes the least recently used files first. */
    void touch(File file) {
        file.setLastModified(System.currentTimeMillis());
    }

    /** Moves a finished download into place, then trims the folder to the maximum size. */
    synchronized boolean commit(File temp, String key) {
        File target = cachedFile(key);
        boolean moved;
        if (target.exists()) {
            // Another download of the same key finished first.
            temp.delete();
            moved = true;
        } else {
            moved = temp.renameTo(target);
            if (!moved) {
                temp.delete();
            }
        }
        trim();
        return moved;
    }

    synchronized void trim() {
        File[] files = dir.listFiles((d, n) -> n.endsWith(DONE_SUFFIX));
        if (files == null) {
            return;
        }
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        if (total <= maxSize) {
            return;
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (File f : files) {
            if (total <= maxSize) {
                break;
            }
            long len = f.length();
            if (f.delete()) {
                total -= len;
            }
        }
    }

    private static String name(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
