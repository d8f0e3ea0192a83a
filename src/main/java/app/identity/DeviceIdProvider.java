/*
 * Contract for a device-ID source: a support check, a probe that fills a ProbeResult with a
 * support flag and an ID, and a direct ID getter.
 */
package app.identity;

import android.content.Context;

public interface DeviceIdProvider {

  String getDeviceId();

  ProbeResult probe(Context context);

  boolean isSupported(Context context);

  public class ProbeResult {

    public boolean supported;
    public String deviceId;
  }
}
