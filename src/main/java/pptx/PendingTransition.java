/*
 * Holds one transition's settings: a type that starts null and can only be assigned through its
 * public field, plus four values fixed by the constructor, any of which may be null. equals,
 * hashCode and toString all cover the five fields in the same order.
 */
package pptx;

import kotlin.jvm.internal.Intrinsics;
import text.TextSupport;
import shared.reader.HashCombiner;

public final class PendingTransition {

    /**
     * The only non-final field. The constructor does not take it, so it stays null until assigned
     * directly.
     */
    public String type;

    public final String speed;

    public final Integer durationMs;

    public final Boolean advanceOnClick;

    public final Integer advanceAfterMs;

    /**
     * Any argument may be null. Null and non-null values are kept apart in equality, and null
     * counts as 0 in the hash.
     */
    public PendingTransition(String speed, Integer durationMs, Boolean advanceOnClick, Integer advanceAfterMs) {
        this.type = null;
        this.speed = speed;
        this.durationMs = durationMs;
        this.advanceOnClick = advanceOnClick;
        this.advanceAfterMs = advanceAfterMs;
    }

    /**
     * Returns false at the first field that differs; Intrinsics.areEqual treats two nulls as
     * equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingTransition)) {
            return false;
        }
        PendingTransition pendingTransition = (PendingTransition) obj;
        if (!Intrinsics.areEqual(this.type, pendingTransition.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.speed, pendingTransition.speed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.durationMs, pendingTransition.durationMs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.advanceOnClick, pendingTransition.advanceOnClick)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.advanceAfterMs, pendingTransition.advanceAfterMs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String type = this.type;
        int result = (type == null ? 0 : type.hashCode()) * 31;
        String speed = this.speed;
        result = (result + (speed == null ? 0 : speed.hashCode())) * 31;
        Integer durationMs = this.durationMs;
        result = (result + (durationMs == null ? 0 : durationMs.hashCode())) * 31;
        Boolean advanceOnClick = this.advanceOnClick;
        result = (result + (advanceOnClick == null ? 0 : advanceOnClick.hashCode())) * 31;
        Integer advanceAfterMs = this.advanceAfterMs;
        // The last field is added without a final multiply.
        return result + (advanceAfterMs != null ? advanceAfterMs.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String type = this.type;
        String speed = this.speed;
        Integer durationMs = this.durationMs;
        Boolean advanceOnClick = this.advanceOnClick;
        Integer advanceAfterMs = this.advanceAfterMs;
        StringBuilder builder = TextSupport.startWithStrings("PendingTransition(type=", type, ", speed=", speed, ", durationMs=");
        builder.append(durationMs);
        builder.append(", advanceOnClick=");
        builder.append(advanceOnClick);
        builder.append(", advanceAfterMs=");
        return HashCombiner.appendAndClose2(builder, advanceAfterMs, ")");
    }
}
