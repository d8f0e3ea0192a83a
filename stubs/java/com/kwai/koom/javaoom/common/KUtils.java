// Stand-in for KOOM's KUtils: only the time stamp that names a dump and its report.
package com.kwai.koom.javaoom.common;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class KUtils {
    public static String getTimeStamp() {
        return new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss_SSS", Locale.US).format(new Date());
    }
}
