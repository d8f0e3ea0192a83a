/*
 * Mutable status record: the constructor sets only the error message, update overwrites every
 * field at once, and toJson and toString serialize it under short keys.
 */
package app.model;

import org.json.JSONObject;

public class StatRecord {

    /**
     * Defaults before update: empty strings, status -1 and timestamp 0.
     */
    public String token = "";
    public String errorMessage;
    public String videoId = "";
    public String creator = "";
    public int status = -1;
    public long timestamp = 0;

    public StatRecord(String message) {
        errorMessage = message;
    }

    public String getCreator() {
        return creator;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getStatus() {
        return status;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getToken() {
        return token;
    }

    public String getVideoId() {
        return videoId;
    }

    public void update(String video, String message, String token, String creator, int status, long timestamp) {
        this.token = token;
        this.errorMessage = message;
        this.videoId = video;
        this.creator = creator;
        this.status = status;
        this.timestamp = timestamp;
    }

    public void setErrorMessage(String message) {
        errorMessage = message;
    }

    /**
     * Writes token, video, creator, error and status under the keys tk, vd, cr, err and sl; the
     * timestamp is not written. A null value drops its key, and if a put fails, the keys written
     * so far are still returned.
     */
    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("tk", token)
                    .put("vd", videoId)
                    .put("cr", creator)
                    .put("err", errorMessage)
                    .put("sl", status);
        } catch (Exception ignored) {

        }
        return object;
    }

    @Override
    public String toString() {
        // Builds a new JSONObject on each call.
        return toJson().toString();
    }
}
