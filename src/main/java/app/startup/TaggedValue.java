/*
 * Pairs an int code with an optional payload; of leaves the payload null, while ofWithPayload and
 * the constructor set both.
 */
package app.startup;

public class TaggedValue {
    public int code;
    public Object payload;

    public static TaggedValue of(int code) {
        return new TaggedValue(code, null);
    }

    public TaggedValue(int code, Object payload) {
        this.code = code;
        this.payload = payload;
    }

    public static TaggedValue ofWithPayload(int code, Object info) {
        return new TaggedValue(code, info);
    }
}
