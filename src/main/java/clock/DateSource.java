package clock;

import java.util.Date;

/**
 * DateSource
 * 作用：当前日期的来源。GlobalApplication 设置为服务器校准时间；未设置时用设备时钟。
 */
public final class DateSource {

    public interface Provider {
        Date now();
    }

    private static volatile Provider provider;

    private DateSource() {
    }

    public static void setProvider(Provider p) {
        provider = p;
    }

    public static Date now() {
        Provider p = provider;
        return p != null ? p.now() : new Date();
    }
}
