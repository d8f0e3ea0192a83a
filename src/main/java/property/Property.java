package property;

/**
 * 属性封装
 */

public abstract class Property {
    /**
     * Both fields are set once in the constructor. type is the class that the property's values
     * are expected to have.
     */
    public final String name;
    public final Class type;

    public Property(Class type, String name) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the raw type field as an unchecked Class<Object>.
     */
    public Class<Object> getType() {
        return type;
    }

    /** Get the value of a property */
    public abstract Object getValue(Object obj);

    /** Assign value of a property */
    public abstract void setValue(Object obj, Object value);
}
