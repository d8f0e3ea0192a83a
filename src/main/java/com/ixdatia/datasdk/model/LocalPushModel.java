package com.ixdatia.datasdk.model;

/**
 * A locally scheduled push, kept as a JSON list by AppPreferences.setLocalPush/getLocalPush. No
 * caller reads its fields yet, so it declares none.
 */
public class LocalPushModel {
}
