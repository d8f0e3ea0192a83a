/*
 * Provides the inputs for signing requests: a fixed key and a parameter string built from the
 * device and app version.
 */
package com.syvazo.basic.utils;

import apm.monitor.DeviceInfo;

public final class RequestSigner {

  public static final RequestSigner instance = new RequestSigner();

  public static final String getSecretKey() {
      return "YOUR_REQUEST_SIGN_KEY";
  }

  public static final String getSignParams() {
      // Concatenation runs left to right as text, giving "<hashedId>|2|<versionName>" rather than
      // a numeric sum.
      return DeviceInfo.getHashedDeviceId() + "|" + 2 + '|' + DeviceInfo.versionName;
  }
}
