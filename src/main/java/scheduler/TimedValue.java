/*
 * Immutable triple of a value, a time amount and its TimeUnit, compared and hashed on all three
 * fields.
 */
package scheduler;

import java.util.concurrent.TimeUnit;

import io.reactivex.internal.functions.ObjectHelper;

/**
 * 与一段时间及其 {@link java.util.concurrent.TimeUnit} 相关联的值。
 */
public final class TimedValue {
    public final Object value;
    public final long time;
    public final TimeUnit unit;

    /**
     * 参数：
     * 值 - 该项目的值
     * 时间 - 时间量
     * 单位 - 该时间的时间单位，不能为 null
     */
    public TimedValue(Object value, long time, TimeUnit unit) {
        this.value = value;
        this.time = time;
        // Rejected here when null, which lets hashCode call unit.hashCode() without a check; value
        // may be null.
        this.unit = (TimeUnit) ObjectHelper.requireNonNull(unit, "unit is null");
    }

    public long getTime() {
        return time;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof TimedValue) {
            TimedValue v = (TimedValue) o;
            // ObjectHelper.equals treats two nulls as equal, so null values with the same time and
            // unit match.
            return ObjectHelper.equals(value, v.value)
                    && time == v.time
                    && ObjectHelper.equals(unit, v.unit);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = value != null ? value.hashCode() : 0;
        long time = this.time;
        // XORs the time with itself shifted right 31 bits before the int cast so that high bits
        // reach the hash; time 5 gives 5.
        h = h * 31 + (int)(time ^ (time >>> 31));
        h = h * 31 + unit.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "Timed[time=" + time + ", unit=" + unit + ", value=" + value + "]";
    }
}
