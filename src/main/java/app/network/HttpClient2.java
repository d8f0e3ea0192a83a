/*
 * Contract for a client with a single request method that returns the response as bytes or throws
 * RangersHttpException.
 */
package app.network;

import com.bytedance.applog.network.RangersHttpException;

import java.util.Map;

import org.json.JSONObject;

public interface HttpClient2 {
    byte[] request(byte type, String baseUri, JSONObject params, Map header, byte method, boolean ack, int eventType) throws RangersHttpException;
}
