/*
 * Uses reflection to ask android.util.FtDeviceInfo for its device type and returns true only when
 * that is "foldable"; any failure, such as the class not existing, returns false.
 */
package apm.monitor;

import android.annotation.SuppressLint;

public abstract class FoldableDetector {
    @SuppressLint("PrivateApi")
    public static boolean isFoldable() {
        boolean tFoldResult = false;
        try {
            Class FooDeviceInfo = Class.forName("android.util.FtDeviceInfo");
            String DeviceType = (String) FooDeviceInfo.getMethod("getDeviceType").invoke(FooDeviceInfo);
            if ("foldable".equals(DeviceType)) {
                tFoldResult = true;
            }
        } catch (Exception ex) {

        }
        return tFoldResult;
    }

    /**
     * isFoldable does not read this array; it relies only on the reflected device type.
     */
    public static final String[] foldableModelCodes = new String[]{
            "hwH60",
            "hwPE",
            "hwH30",
            "hwHol",
            "hwG750",
            "hw7D",
            "hwChe2"
    };
}
