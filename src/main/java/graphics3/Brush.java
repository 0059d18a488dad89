/*
 * Immutable brush value whose constructor can clear the pattern or hatch through a bit mask.
 * Equality and hash cover all four fields, so brushes that compare equal also hash alike.
 */
package graphics3;

import java.util.Objects;

import app.coroutine.jobs.HashUtil;

// A brush: solid [argb], a pixel pattern, a hatch, or null.
public final class Brush implements GraphicObject {

    public final boolean isNull;

    public final int argb;

    public final PixelPattern pattern;

    public final Integer hatch;

    // Set bits of flushBefore select the defaults: 4 no pattern, 8 no hatch.
    public Brush(int argb, int flushBefore, Integer hatch, PixelPattern pattern, boolean isNull) {
        this.isNull = isNull;
        this.argb = argb;
        // Example: flushBefore 12 (4 and 8 set) gives a null pattern and a null hatch, whatever
        // arguments were passed.
        this.pattern = (flushBefore & 4) != 0 ? null : pattern;
        this.hatch = (flushBefore & 8) != 0 ? null : hatch;
    }

    public final Integer getHatch() {
        return hatch;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Brush)) {
            return false;
        }
        Brush other = (Brush) o;
        if (isNull != other.isNull) {
            return false;
        }
        if (argb != other.argb) {
            return false;
        }
        // Objects.equals treats two null patterns as equal.
        if (!Objects.equals(pattern, other.pattern)) {
            return false;
        }
        if (!Objects.equals(hatch, other.hatch)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields in declaration order, multiplying by 31 between them. A null
        // pattern or hatch contributes 0.
        int h = Boolean.hashCode(isNull) * 31;
        int h1 = HashUtil.combine(argb, h, 31);
        PixelPattern pattern = this.pattern;
        int h2 = (h1 + (pattern == null ? 0 : pattern.hashCode())) * 31;
        Integer hatch = this.hatch;
        return h2 + (hatch != null ? hatch.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Brush(isNull=" + isNull + ", argb=" + argb + ", pattern=" + pattern + ", hatch=" + hatch + ")";
    }

}
