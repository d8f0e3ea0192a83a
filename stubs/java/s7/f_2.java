// Stand-in for the channel reader (obfuscated name) that GlobalApplication.initUmengChannel calls:
// b(context) is the channel written into the installed APK, here read from the APK's ZIP comment
// ("channel=NAME" or the bare name). Null when there is none, and the app then uses "gf".
package s7;

import android.content.Context;

import java.io.IOException;
import java.util.zip.ZipFile;

public class f_2 {
    public static String b(Context context) {
        String apk = context.getApplicationInfo().sourceDir;
        if (apk == null) {
            return null;
        }
        try (ZipFile zip = new ZipFile(apk)) {
            String comment = zip.getComment();
            if (comment == null || comment.trim().isEmpty()) {
                return null;
            }
            comment = comment.trim();
            return comment.startsWith("channel=") ? comment.substring("channel=".length()) : comment;
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
