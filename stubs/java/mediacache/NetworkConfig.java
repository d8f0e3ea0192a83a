// Stand-in for the video cache library's network settings (package mediacache), which no registry
// serves; written from its caller here (videocache.VideoCacheManager): timeouts and the copy
// buffer that CacheManager's proxy uses.
package mediacache;

public class NetworkConfig {
    private static final NetworkConfig INSTANCE = new NetworkConfig();

    private volatile long connectTimeoutMs = 15000L;
    private volatile long readTimeoutMs = 15000L;
    private volatile long writeTimeoutMs = 15000L;
    private volatile int bufferSize = 64 * 1024;

    public static NetworkConfig getInstance() {
        return INSTANCE;
    }

    /**
     * connect and read apply to the origin connection; write is how long the proxy waits on the
     * player's socket.
     */
    public void setTimeouts(long connectTimeoutMs, long readTimeoutMs, long writeTimeoutMs) {
        this.connectTimeoutMs = connectTimeoutMs;
        this.readTimeoutMs = readTimeoutMs;
        this.writeTimeoutMs = writeTimeoutMs;
    }

    public void setBufferSize(int bufferSize) {
        if (bufferSize > 0) {
            this.bufferSize = bufferSize;
        }
    }

    int connectTimeout() {
        return (int) Math.min(Integer.MAX_VALUE, connectTimeoutMs);
    }

    int readTimeout() {
        return (int) Math.min(Integer.MAX_VALUE, readTimeoutMs);
    }

    int writeTimeout() {
        return (int) Math.min(Integer.MAX_VALUE, writeTimeoutMs);
    }

    int bufferSize() {
        return bufferSize;
    }
}
