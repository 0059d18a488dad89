/*
 * Value holding a slide transition's type, speed, duration, click-advance flag and timed-advance
 * delay, each of which may be null. Equality, hashing and text output cover all five fields, and
 * hashing handles null explicitly.
 */
package pptx;

import app.util.l_2;

public final class SlideTransition {
    public final String type;
    public final String speed;
    /**
     * No range or sign check is applied to the Integer fields; any value, including a negative
     * one, is stored as given.
     */
    public final Integer durationMs;
    public final Boolean advanceOnClick;
    public final Integer advanceAfterMs;

    public SlideTransition(String type, String speed, Integer durationMs, Boolean advanceOnClick, Integer advanceAfterMs) {
        this.type = type;
        this.speed = speed;
        this.durationMs = durationMs;
        this.advanceOnClick = advanceOnClick;
        this.advanceAfterMs = advanceAfterMs;
    }

    @Override
    public boolean equals(Object obj) {
        // Standard equals check
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SlideTransition)) {
            return false;
        }

        SlideTransition other = (SlideTransition) obj;
        // Compares the fields in declaration order and returns false at the first difference.
        if (!l_2.c(this.type, other.type)) {
            return false;
        }
        if (!l_2.c(this.speed, other.speed)) {
            return false;
        }
        if (!l_2.c(this.durationMs, other.durationMs)) {
            return false;
        }
        if (!l_2.c(this.advanceOnClick, other.advanceOnClick)) {
            return false;
        }
        if (!l_2.c(this.advanceAfterMs, other.advanceAfterMs)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0, so an all-null transition hashes to 0 after the five steps.
        int result = this.type == null ? 0 : this.type.hashCode();
        int speedHash = this.speed == null ? 0 : this.speed.hashCode();
        result = result * 31 + speedHash;

        int durationHash = this.durationMs == null ? 0 : this.durationMs.hashCode();
        result = result * 31 + durationHash;

        int clickHash = this.advanceOnClick == null ? 0 : this.advanceOnClick.hashCode();
        result = result * 31 + clickHash;

        int advanceAfterHash = this.advanceAfterMs == null ? 0 : this.advanceAfterMs.hashCode();
        result = result * 31 + advanceAfterHash;

        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        // The printed label is PptxSlideTransition, not the class name, so text output shows that
        // prefix.
        sb.append("PptxSlideTransition(");
        sb.append("type=");
        sb.append(this.type);

        sb.append(", ");

        sb.append("speed=");
        sb.append(this.speed);

        sb.append(", ");

        sb.append("durationMs=");
        sb.append(this.durationMs);

        sb.append(", ");

        sb.append("advanceOnClick=");
        sb.append(this.advanceOnClick);

        sb.append(", ");

        sb.append("advanceAfterMs=");
        sb.append(this.advanceAfterMs);

        sb.append(")");

        return sb.toString();
    }
}
