package com.ixdatia.datasdk.client;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * A file body that tells its callbacks how far the upload of file number index has got (percent,
 * 0..100), and when it ended (errorCode 0) or failed.
 */
public class ProgressRequestBody extends RequestBody {

    public interface UploadCallbacks {
        void onProgressUpdate(int current, int total);

        void onUploadError();

        void onUploadFinish(int errorCode);
    }

    private static final int BUFFER_SIZE = 8192;

    private final File file;
    private final int index;
    private final UploadCallbacks callbacks;

    public ProgressRequestBody(File file, int index, UploadCallbacks callbacks) {
        this.file = file;
        this.index = index;
        this.callbacks = callbacks;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("application/octet-stream");
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = file.length();
        long sent = 0;
        byte[] buffer = new byte[BUFFER_SIZE];
        try (InputStream in = new FileInputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                sent += read;
                if (callbacks != null && total > 0) {
                    callbacks.onProgressUpdate((int) (sent * 100 / total), 100);
                }
            }
        } catch (IOException e) {
            if (callbacks != null) {
                callbacks.onUploadError();
            }
            throw e;
        }
        if (callbacks != null) {
            callbacks.onUploadFinish(0);
        }
    }
}
