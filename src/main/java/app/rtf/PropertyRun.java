/*
 * Immutable record of a style applied over a range from start to end, with a modifiers list.
 * Equality and hashing cover all four fields.
 */
package app.rtf;

import app.coroutine.jobs.HashUtil;
import java.util.List;

public final class PropertyRun {
    public final int end;
    public final int start;
    /**
     * Declared as Object but filled only from the List constructor parameter. equals and hashCode
     * use its own implementations, so two runs are equal when their lists are equal element by
     * element.
     */
    public final Object modifiers;
    public final int style;

    public PropertyRun(int start, int end, int style, List modifiers) {
        this.start = start;
        this.end = end;
        this.style = style;
        this.modifiers = modifiers;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PropertyRun)) {
            return false;
        }
        PropertyRun propertyRun = (PropertyRun) other;
        if (this.start != propertyRun.start || this.end != propertyRun.end || this.style != propertyRun.style || !this.modifiers.equals(propertyRun.modifiers)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from start·31, mixes in end and then style with HashUtil.mixInt, and
        // finally adds the hash of the modifiers list.
        return this.modifiers.hashCode() + HashUtil.mixInt(this.style, HashUtil.mixInt(this.end, Integer.hashCode(this.start) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PropertyRun(start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", style=");
        sb.append(this.style);
        sb.append(", modifiers=");
        sb.append(this.modifiers);
        sb.append(")");
        return sb.toString();
    }
}
