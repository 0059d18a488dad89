/*
 * Represents a typed record made of coded values, each a numeric code paired with a string, and
 * reads fields from it by code. Every typed reader goes through readStringOr, which returns the
 * value of the first entry whose code matches. That text is then converted by a helper, and when
 * the helper yields null the caller's default is used. The static helpers fix the defaults at 0,
 * 0.0 and the empty string.
 */
package app.document2;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Entity {
    public final List entries;
    public final String type;

    public Entity(String type, List entries) {
        Intrinsics.checkNotNullParameter(type, "type");
        // The entries list is checked under the name g, the same label toString prints.
        Intrinsics.checkNotNullParameter(entries, "g");
        this.type = type;
        this.entries = entries;
    }

    public static int readInt(Entity entity, int code) {
        return entity.readIntOr(code, 0);
    }

    public static double readDouble(Entity entity, int code) {
        return entity.readDoubleOr(0.0d, code);
    }

    public static CadPoint readPoint(Entity entity) {
        // Reads codes 10 and 20 as the two coordinates of the point.
        return entity.readRange(10);
    }

    public static String readString(Entity entity, int code) {
        return entity.readStringOr(code, "");
    }

    public final int readIntOr(int code, int defaultValue) {
        // A missing code reaches te.u_2.t0 as an empty string; whenever it yields null,
        // defaultValue is returned.
        Integer parseIntOrNull = te.u_2.t0(readStringOr(code, ""));
        return parseIntOrNull != null ? parseIntOrNull.intValue() : defaultValue;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Entity)) {
            return false;
        }
        Entity other = (Entity) obj;
        return Intrinsics.areEqual(type, other.type) &&
                Intrinsics.areEqual(entries, other.entries);
    }

    public final List getEntries() {
        return entries;
    }

    public final String getType() {
        return type;
    }

    public final int hashCode() {
        return entries.hashCode() + (type.hashCode() * 31);
    }

    public final double readDoubleOr(double defaultValue, int code) {
        Double parseDoubleOrNull = te.t_2.W(readStringOr(code, ""));
        if (parseDoubleOrNull != null) {
            double doubleValue = parseDoubleOrNull.doubleValue();
            // Rejects non-finite and implausibly large values.
            if (!(Math.abs(doubleValue) <= 1.7976931348623157E308d) ||
                    !(Math.abs(doubleValue) <= 1.0E12d)) {
                parseDoubleOrNull = null;
            }
            if (parseDoubleOrNull != null) {
                return doubleValue;
            }
        }
        return defaultValue;
    }

    public final CadPoint readRange(int code) {
        // Each coordinate falls back to 0.0 on its own, so a point with only one of its two codes
        // present keeps the other at 0.0.
        return new CadPoint(readDoubleOr(0.0d, code), readDoubleOr(0.0d, code + 10));
    }

    public final String readStringOr(int code, String defaultValue) {
        Object element;
        Iterator iterator = entries.iterator();
        while (true) {
            // Linear scan in list order, so when codes are duplicated the earliest entry wins.
            if (!iterator.hasNext()) {
                element = null;
                break;
            }
            element = iterator.next();
            // Each entry is cast to CodedValue, so the list must hold only CodedValue objects.
            if (((CodedValue) element).code == code) {
                break;
            }
        }
        CodedValue codedValue = (CodedValue) element;
        String value = codedValue != null ? codedValue.value : null;
        // A matching entry whose value is null is treated the same as a missing entry.
        return value != null ? value : defaultValue;
    }

    public final String toString() {
        return "Entity(type=" + type + ", g=" + entries + ")";
    }
}
