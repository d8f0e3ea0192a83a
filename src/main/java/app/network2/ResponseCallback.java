/*
 * Consumer side of a request: success delivers the data with paging details, and failure delivers
 * a reason with a status code; either may throw.
 */
package app.network2;

public interface ResponseCallback<T> {
    /**
     * Callback method which delivers the data object to the consumer.
     */
    void onSuccess(T data, ResponseParams params) throws Exception;

    void onFailure(String reason, int statusCode) throws Exception;

    /**
     * Paging and extra details that ResultSubscriber copies from the response model: end id, page
     * size, message and a string parameter.
     */
    final class ResponseParams {
        public String endId;
        public int pageSize;
        public String message;
        public String param;

        public ResponseParams() {

        }

        public final String getEndId() {
            return this.endId;
        }

        public final void setEndId(String endId) {
            this.endId = endId;
        }

        public final void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public final void setMessage(String message) {
            this.message = message;
        }

        public final void setParam(String param) {
            this.param = param;
        }

    }
}
