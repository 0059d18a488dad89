/*
 * Holds one data series: an optional name, an optional reference to its name, a required value
 * reference, and its list of values. Equality, hash code and text form all cover these four
 * fields, and the copy helper swaps in a new name and value list while keeping both references.
 */
package xlsx;

import app.util.l_2;
import app.text.StringConcat;
import java.util.ArrayList;
import java.util.List;

public final class Series {
    public final String name;
    public final String nameRef;
    public final String valueRef;
    /**
     * Raw list; hashCode dereferences it, so it is expected to be non-null.
     */
    public final List values;

    public Series(String name, String nameRef, String valueRef, List values) {
        l_2.g(valueRef, "valueRef");
        this.name = name;
        this.nameRef = nameRef;
        this.valueRef = valueRef;
        this.values = values;
    }

    public final String getNameRef() {
        return this.nameRef;
    }

    public final String getValueRef() {
        return this.valueRef;
    }

    public final List getValues() {
        return this.values;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Series)) {
            return false;
        }
        Series o = (Series) obj;
        if (!l_2.c(name, o.name)) {
            return false;
        }
        if (!l_2.c(nameRef, o.nameRef)) {
            return false;
        }
        if (!l_2.c(valueRef, o.valueRef)) {
            return false;
        }
        // Returns true only when all four fields are equal, with null names or name references
        // equal only to null.
        if (l_2.c(values, o.values)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Null name and name reference each hash as 0 before being folded in with multiplier 31.
        int result = (name != null ? name.hashCode() : 0);
        result = (result * 31) + (nameRef != null ? nameRef.hashCode() : 0);
        result = StringConcat.hashString(result * 31, valueRef, 31);
        return result + values.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Series(name=");
        sb.append(name);
        sb.append(", nameRef=");
        sb.append(nameRef);
        sb.append(", valueRef=");
        sb.append(valueRef);
        sb.append(", values=");
        sb.append(values);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Takes the new name and values from the arguments and carries over nameRef and valueRef from
     * self.
     */
    public static Series copy$default(Series self, String name, ArrayList values) {
        String newNameRef = self.nameRef;
        String newValueRef = self.valueRef;

        l_2.g(newValueRef, "valueRef");
        return new Series(name, newNameRef, newValueRef, values);
    }
}
