/*
 * Lets an Integer-typed Property be set through an abstract primitive int setter: setValue casts
 * the object to Integer and unboxes it before calling setIntValue.
 */
package property;

/**
 * Int类型属性
 */

public abstract class IntegerProperty extends Property {
    public IntegerProperty(String name) {
        super(Integer.class, name);
    }

    public abstract void setIntValue(Object obj, int value);

    @Override
    public void setValue(Object obj, Object value) {
        this.setIntegerValue(obj, (Integer) value);
    }

    public final void setIntegerValue(Object obj, Integer value) {
        this.setIntValue(obj, value.intValue());
    }
}
