/*
 * Immutable pair of an enable flag and a timeout, compared and hashed by both values.
 */
package app.model;

public final class Config {
    public final boolean enable;
    public final long timeout;

    public Config(boolean enable, long timeout) {
        this.enable = enable;
        this.timeout = timeout;
    }

    public final boolean isEnabled() {
        return this.enable;
    }

    public final long getTimeout() {
        return this.timeout;
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance is equal at once; otherwise the result is equal only for another
        // Config whose flag and timeout both match.
        if (this != obj) {
            if (obj instanceof Config) {
                Config config = (Config) obj;
                if (this.enable == config.enable && this.timeout == config.timeout) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int enableHash = this.enable ? 1 : 0;
        long time = this.timeout;
        // The timeout is folded to an int as Long.hashCode does; example: enable true and timeout
        // 5 give 1 * 31 + 5 = 36.
        return enableHash * 31 + (int) (time ^ (time >>> 32));
    }

    @Override
    public String toString() {
        return "Config(enable=" + this.enable + ", timeout=" + this.timeout + ")";
    }
}
