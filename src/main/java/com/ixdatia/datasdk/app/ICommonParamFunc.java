package com.ixdatia.datasdk.app;

import java.util.Map;

/**
 * Supplies the query parameters that every request carries (client, token, uid, time ...). It is
 * asked again for each request.
 */
public interface ICommonParamFunc {
    Map<String, String> get();
}
