/*
 * Mutable static endpoint settings: a flag that is off by default, two API hosts, URL scheme
 * prefixes, three media hosts, a chat type and a default code.
 */
package app.network2;

public abstract class ServerConfig {

    public static boolean enabled = false;

    public static String[] apiHosts = new String[]{
            "http://203.0.113.78/api.sample.example/a",
            "http://203.0.113.79/api.sample.example/a"
    };

    public static String httpPrefix = "http://";
    public static String httpsPrefix = "https://";

    public static String imageHost = "https://bimg.sample.example";
    public static String audioHost = "https://amp3.sample.example";
    public static String hdHost = "https://hd.sample.example";

    public static String chatType = "wx_chat";
    public static String defaultCode = "0";
}
