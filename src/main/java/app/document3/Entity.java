/*
 * Record of a type name and a list of code/value fields. Its lookups find the first field with a
 * given code and read its text as a string, int, double or point. They fall back to a default when
 * no field matches, when its value is null, or when conversion yields null.
 */
package app.document3;

import java.util.Iterator;
import java.util.List;

public final class Entity {
    public final String type;
    public final List<EntityField> attributes;

    public Entity(String type, List<EntityField> attributes) {
        ae.l_2.g(type, "type");
        ae.l_2.g(attributes, "g");
        this.type = type;
        this.attributes = attributes;
    }

    /**
     * These static helpers apply fixed defaults: 0 for ints, 0.0 for doubles and the empty string
     * for text.
     */
    public static int getIntOrZero(Entity entity, int code) {
        return entity.getInt(code, 0);
    }

    public static double getDoubleOrZero(Entity entity, int code) {
        return entity.getDouble(0.0, code);
    }

    public static Point2D getDefaultPoint(Entity entity) {
        return entity.getPoint(10);
    }

    public static String getStringOrEmpty(Entity entity, int code) {
        return entity.getString(code, "");
    }

    public final List<EntityField> getAttributes() {
        return this.attributes;
    }

    public final String getType() {
        return this.type;
    }

    public final int getInt(int code, int defaultValue) {
        Integer parsed = ie.t_2.U0(getString(code, ""));
        return parsed == null ? defaultValue : parsed.intValue();
    }

    public final double getDouble(double defaultValue, int code) {
        Double parsed = ie.s_2.z0(getString(code, ""));
        if (parsed == null) {
            return defaultValue;
        }
        double value = parsed.doubleValue();
        // NaN and infinities fail these comparisons, and magnitudes above 1e12 are rejected, so
        // all of them return defaultValue; 5e12 gives the default.
        if (!(Math.abs(value) <= Double.MAX_VALUE) || !(Math.abs(value) <= 1.0E12d)) {
            parsed = null;
        }
        return parsed == null ? defaultValue : parsed.doubleValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Entity)) {
            return false;
        }
        Entity entity = (Entity) obj;
        return ae.l_2.c(this.type, entity.type) && ae.l_2.c(this.attributes, entity.attributes);
    }

    /**
     * Reads x from code and y from code + 10, so getDefaultPoint pairs codes 10 and 20. A missing
     * coordinate becomes 0.0.
     */
    public final Point2D getPoint(int code) {
        return new Point2D(getDouble(0.0, code), getDouble(0.0, code + 10));
    }

    @Override
    public final int hashCode() {
        int hash = this.type.hashCode() * 31;
        return this.attributes.hashCode() + hash;
    }

    /**
     * Only the first field with a matching code counts. If its value is null, defaultValue is
     * returned without searching further.
     */
    public final String getString(int code, String defaultValue) {
        Object next;
        Iterator<EntityField> iterator = this.attributes.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
            if (((EntityField) next).code == code) {
                break;
            }
        }
        EntityField field = (EntityField) next;
        if (field != null) {
            String value = field.value;
            if (value != null) {
                return value;
            }
        }
        return defaultValue;
    }

    @Override
    public final String toString() {
        return "Entity(type=" + this.type + ", g=" + this.attributes + ")";
    }
}
