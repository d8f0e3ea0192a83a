/*
 * Writes the listed files into a new zip archive at targetZipPath, one entry per file, copying
 * each in 1024-byte chunks. Any Throwable, including checked IOExceptions, is rethrown unchanged
 * through sneakyThrow, so the method needs no throws clause.
 */
package com.syvazo.basic.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class ZipUtils {
    public static final ZipUtils INSTANCE = new ZipUtils();

    public static final void zipFiles(List filePaths, String targetZipPath) {
        try {
            try (FileOutputStream outputStream = new FileOutputStream(targetZipPath);
                 ZipOutputStream zipOut = new ZipOutputStream((OutputStream) outputStream)) {
            Iterator iterator = ((Iterable) filePaths).iterator();

            while (true) {
                while (iterator.hasNext()) {
                    final String filePath = (String) iterator.next();
                    File file = new File(filePath);
                    FileInputStream inputStream = new FileInputStream(file);
                    try {
                    // Entries are named by the file name only, so two paths with the same name in
                    // different directories make ZipOutputStream throw a duplicate-entry
                    // ZipException.
                    zipOut.putNextEntry(new ZipEntry(file.getName()));
                    byte[] buffer = new byte[1024];

                    while (true) {
                        int bytesRead = inputStream.read(buffer);
                        if (bytesRead < 0) {
                            inputStream.close();
                            break;
                        }

                        zipOut.write(buffer, 0, bytesRead);
                    }
                    } finally {
                        inputStream.close();
                    }
                }

                zipOut.close();
                outputStream.close();
                return;
            }
            }
        } catch (Throwable thrown) {
            // The original exception propagates unwrapped, so callers can still catch IOException
            // even though none is declared.
            throw sneakyThrow(thrown);
        }
    }

    // 不声明受检异常地抛出原异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so this throws the original Throwable while the
        // compiler treats it as unchecked. The RuntimeException return type lets the caller write
        // "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
