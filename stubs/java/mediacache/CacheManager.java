// Stand-in for the video cache library's proxy (package mediacache), which no registry serves;
// written from its caller here (videocache.VideoCacheManager). start() opens a local HTTP server on
// 127.0.0.1; getProxyUrl hands the player a URL on it. A request whose key has a finished cache
// file is answered from that file (Range supported); otherwise the origin is fetched and relayed,
// and a whole-body fetch is written to the cache as it streams when the URL asked for saving.
package mediacache;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();
    private static final String HOST = "127.0.0.1";
    private static final int MAX_HEAD = 16 * 1024;

    private volatile ServerSocket server;
    private ExecutorService workers;

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    /** Opens the local server once; later calls do nothing. */
    public synchronized void start() {
        if (server != null) {
            return;
        }
        try {
            ServerSocket socket = new ServerSocket(0, 50, InetAddress.getByName(HOST));
            workers = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "mediacache-conn");
                t.setDaemon(true);
                return t;
            });
            server = socket;
            Thread acceptor = new Thread(() -> acceptLoop(socket), "mediacache-accept");
            acceptor.setDaemon(true);
            acceptor.start();
            CacheConfig.log("proxy listening on " + HOST + ":" + socket.getLocalPort());
        } catch (IOException e) {
            CacheConfig.debug("proxy not started", e);
        }
    }

    /**
     * bypass hands back url itself; so does a proxy that is not running or has no store. saveCache
     * says whether the body is written to the cache while it is fetched.
     */
    public String getProxyUrl(boolean bypass, boolean saveCache, String key, String url) {
        ServerSocket socket = server;
        if (bypass || url == null || socket == null || CacheConfig.proxyCache() == null) {
            return url;
        }
        String cacheKey = key != null ? key : url;
        return "http://" + HOST + ":" + socket.getLocalPort() + "/?key=" + encode(cacheKey)
                + "&save=" + (saveCache ? 1 : 0) + "&url=" + encode(url);
    }

    private void acceptLoop(ServerSocket socket) {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                workers.execute(() -> serve(client));
            } catch (IOException e) {
                CacheConfig.debug("accept failed", e);
            }
        }
    }

    private void serve(Socket client) {
        try (Socket s = client) {
            s.setSoTimeout(NetworkConfig.getInstance().writeTimeout());
            Request req = Request.read(s.getInputStream());
            OutputStream out = new BufferedOutputStream(s.getOutputStream());
            if (req == null || req.params.get("url") == null || req.params.get("key") == null) {
                writeHead(out, 400, "Bad Request", null, 0, null);
                out.flush();
                return;
            }
            ProxyCache cache = CacheConfig.proxyCache();
            String key = req.params.get("key");
            File done = cache.cachedFile(key);
            if (done.isFile()) {
                serveFile(req, out, cache, key, done);
            } else {
                serveOrigin(req, out, cache, key, "1".equals(req.params.get("save")), s);
            }
            out.flush();
        } catch (IOException e) {
            // The player closed the connection (a seek or a new source) or a timeout ran out.
            CacheConfig.debug("connection ended", e);
        }
    }

    private void serveFile(Request req, OutputStream out, ProxyCache cache, String key, File file)
            throws IOException {
        cache.touch(file);
        long total = file.length();
        long[] range = req.range(total);
        CacheEventListener l = CacheConfig.listener();
        if (range == null) {
            if (l != null) {
                l.on416(json(key, req.params.get("url"), req.rangeHeader, total));
            }
            writeHead(out, 416, "Range Not Satisfiable", null, 0, "bytes */" + total);
            return;
        }
        long start = range[0];
        long end = range[1];
        long length = end - start + 1;
        if (l != null) {
            l.onCacheInfo(false, key, true, toInt(length), toInt(total), toInt(total), toInt(start), req.rangeHeader);
            l.onCacheProgressUpdate(key, total, total);
        }
        boolean partial = req.rangeHeader != null;
        writeHead(out, partial ? 206 : 200, partial ? "Partial Content" : "OK", "video/mp4", length,
                partial ? "bytes " + start + "-" + end + "/" + total : null);
        if (req.head) {
            return;
        }
        byte[] buf = new byte[Math.min(NetworkConfig.getInstance().bufferSize(), 256 * 1024)];
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            in.seek(start);
            long left = length;
            while (left > 0) {
                int n = in.read(buf, 0, (int) Math.min(buf.length, left));
                if (n < 0) {
                    break;
                }
                out.write(buf, 0, n);
                left -= n;
            }
        }
    }

    private void serveOrigin(Request req, OutputStream out, ProxyCache cache, String key, boolean save,
                             Socket client) throws IOException {
        NetworkConfig net = NetworkConfig.getInstance();
        CacheEventListener l = CacheConfig.listener();
        String originUrl = req.params.get("url");
        long startTime = System.currentTimeMillis();
        HttpURLConnection conn = null;
        IOException failure = null;
        int responseCode = -1;
        long downloaded = 0;
        long contentLength = -1;
        boolean success = false;
        File temp = null;
        try {
            conn = (HttpURLConnection) new URL(originUrl).openConnection();
            conn.setInstanceFollowRedirects(true);
            conn.setConnectTimeout(net.connectTimeout());
            conn.setReadTimeout(net.readTimeout());
            conn.setRequestMethod(req.head ? "HEAD" : "GET");
            if (req.rangeHeader != null) {
                conn.setRequestProperty("Range", req.rangeHeader);
            }
            responseCode = conn.getResponseCode();
            contentLength = conn.getContentLengthLong();
            if (responseCode == 416) {
                if (l != null) {
                    l.on416(json(key, originUrl, req.rangeHeader, contentLength));
                }
                writeHead(out, 416, "Range Not Satisfiable", null, 0, conn.getHeaderField("Content-Range"));
                return;
            }
            if (responseCode != 200 && responseCode != 206) {
                writeHead(out, responseCode, "Error", null, 0, null);
                return;
            }
            long offset = responseCode == 206 ? rangeStart(conn.getHeaderField("Content-Range")) : 0;
            long total = responseCode == 206 ? rangeTotal(conn.getHeaderField("Content-Range")) : contentLength;
            if (l != null) {
                l.onCacheInfo(false, key, false, toInt(contentLength), toInt(total), 0, toInt(offset), req.rangeHeader);
            }
            writeHead(out, responseCode, responseCode == 206 ? "Partial Content" : "OK",
                    conn.getContentType(), contentLength, conn.getHeaderField("Content-Range"));
            if (req.head) {
                success = true;
                return;
            }
            // Only a whole body can become a cache file.
            OutputStream tee = null;
            if (save && responseCode == 200) {
                temp = cache.newTempFile(key);
                tee = new BufferedOutputStream(new FileOutputStream(temp));
            }
            byte[] buf = new byte[net.bufferSize()];
            try (InputStream in = conn.getInputStream()) {
                int n;
                while ((n = in.read(buf)) >= 0) {
                    out.write(buf, 0, n);
                    if (tee != null) {
                        tee.write(buf, 0, n);
                    }
                    downloaded += n;
                    if (l != null) {
                        l.onDownloadProgressUpdate(true, key, toInt(contentLength), toInt(downloaded));
                        if (tee != null) {
                            l.onCacheProgressUpdate(key, contentLength, downloaded);
                        }
                    }
                }
            } finally {
                if (tee != null) {
                    tee.close();
                }
            }
            success = true;
            if (contentLength >= 0 && contentLength != downloaded) {
                success = false;
                if (l != null) {
                    l.onContentLengthNotMatch(false, key, toInt(contentLength), toInt(downloaded));
                }
            }
            if (temp != null && success) {
                cache.commit(temp, key);
                temp = null;
            }
        } catch (IOException e) {
            failure = e;
            throw e;
        } finally {
            if (temp != null) {
                temp.delete();
            }
            long cost = System.currentTimeMillis() - startTime;
            if (l != null) {
                l.onSpeedInfo(success, "download", toInt(downloaded), cost);
                String finalUrl = conn != null ? conn.getURL().toString() : originUrl;
                l.onExecuteStatus(success, failure, success ? 0 : (failure != null ? -1 : responseCode),
                        responseCode, cost, client.getLocalAddress().getHostAddress(),
                        remoteIp(finalUrl), originUrl, finalUrl);
            }
            if (conn != null) {
                conn.disconnect();
            }
            CacheConfig.log("origin " + responseCode + " " + downloaded + " bytes in " + cost + " ms: " + key);
        }
    }

    private static void writeHead(OutputStream out, int code, String reason, String contentType,
                                  long contentLength, String contentRange) throws IOException {
        StringBuilder sb = new StringBuilder();
        sb.append("HTTP/1.1 ").append(code).append(' ').append(reason).append("\r\n");
        if (contentType != null) {
            sb.append("Content-Type: ").append(contentType).append("\r\n");
        }
        if (contentLength >= 0) {
            sb.append("Content-Length: ").append(contentLength).append("\r\n");
        }
        if (contentRange != null) {
            sb.append("Content-Range: ").append(contentRange).append("\r\n");
        }
        sb.append("Accept-Ranges: bytes\r\nConnection: close\r\n\r\n");
        out.write(sb.toString().getBytes(StandardCharsets.ISO_8859_1));
    }

    /** "bytes 100-199/1000" gives 100; anything else 0. */
    private static long rangeStart(String contentRange) {
        try {
            String spec = contentRange.substring(contentRange.indexOf(' ') + 1);
            return Long.parseLong(spec.substring(0, spec.indexOf('-')).trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** "bytes 100-199/1000" gives 1000; "*" or anything unreadable -1. */
    private static long rangeTotal(String contentRange) {
        try {
            return Long.parseLong(contentRange.substring(contentRange.indexOf('/') + 1).trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static String remoteIp(String url) {
        try {
            return InetAddress.getByName(new URL(url).getHost()).getHostAddress();
        } catch (IOException e) {
            return null;
        }
    }

    private static JSONObject json(String key, String url, String range, long total) {
        JSONObject o = new JSONObject();
        try {
            o.put("key", key);
            o.put("url", url);
            o.put("range", range);
            o.put("total", total);
        } catch (JSONException ignored) {
            // put only throws for non-finite numbers.
        }
        return o;
    }

    private static int toInt(long v) {
        return v > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) v;
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The player's request: method, query parameters and Range header. */
    private static final class Request {
        boolean head;
        String rangeHeader;
        final Map<String, String> params = new HashMap<>();

        static Request read(InputStream in) throws IOException {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            int matched = 0;
            while (matched < 4) {
                int b = in.read();
                if (b < 0 || buf.size() > MAX_HEAD) {
                    return null;
                }
                buf.write(b);
                matched = (b == (matched % 2 == 0 ? '\r' : '\n')) ? matched + 1 : (b == '\r' ? 1 : 0);
            }
            String[] lines = buf.toString("ISO-8859-1").split("\r\n");
            String[] first = lines[0].split(" ");
            if (first.length < 2) {
                return null;
            }
            Request r = new Request();
            r.head = "HEAD".equals(first[0]);
            if (!r.head && !"GET".equals(first[0])) {
                return null;
            }
            int q = first[1].indexOf('?');
            if (q >= 0) {
                for (String pair : first[1].substring(q + 1).split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        r.params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                    }
                }
            }
            for (int i = 1; i < lines.length; i++) {
                int colon = lines[i].indexOf(':');
                if (colon > 0 && lines[i].substring(0, colon).trim().toLowerCase(Locale.ROOT).equals("range")) {
                    r.rangeHeader = lines[i].substring(colon + 1).trim();
                }
            }
            return r;
        }

        /**
         * The first and last byte to send of a body of total bytes: the whole body without a
         * Range header, null when the range cannot be satisfied.
         */
        long[] range(long total) {
            if (rangeHeader == null) {
                return total > 0 ? new long[]{0, total - 1} : new long[]{0, -1};
            }
            try {
                String spec = rangeHeader.substring(rangeHeader.indexOf('=') + 1).split(",")[0].trim();
                int dash = spec.indexOf('-');
                String a = spec.substring(0, dash).trim();
                String b = spec.substring(dash + 1).trim();
                long start;
                long end;
                if (a.isEmpty()) {
                    // "bytes=-n": the last n bytes.
                    start = Math.max(0, total - Long.parseLong(b));
                    end = total - 1;
                } else {
                    start = Long.parseLong(a);
                    end = b.isEmpty() ? total - 1 : Math.min(Long.parseLong(b), total - 1);
                }
                return start < total && start <= end ? new long[]{start, end} : null;
            } catch (RuntimeException e) {
                return null;
            }
        }
    }
}
