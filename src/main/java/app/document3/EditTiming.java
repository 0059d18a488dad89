/*
 * Immutable triple of longs named wait, mediaStart and shown, compared field by field in that
 * order. No unit or range is checked, so any long, including a negative one, is accepted.
 */
package app.document3;

import docx.AtomicCasUtils;

import hashing.HashMix;

import strings.StringConcat;

public final class EditTiming {
    public final long wait;
    public final long mediaStart;
    public final long shown;

    public EditTiming(long j, long j2, long j3) {
        this.wait = j;
        this.mediaStart = j2;
        this.shown = j3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditTiming)) {
            return false;
        }
        EditTiming editTiming = (EditTiming) obj;
        if (this.wait != editTiming.wait) {
            return false;
        }
        if (this.mediaStart != editTiming.mediaStart) {
            return false;
        }
        return this.shown == editTiming.shown;
    }

    @Override
    public final int hashCode() {
        int d = HashMix.mixLong(Long.hashCode(this.wait) * 31, 31, this.mediaStart);
        // The hash folds wait and mediaStart through HashMix.mixLong, then adds shown's
        // Long.hashCode without a further multiply.
        return Long.hashCode(this.shown) + d;
    }

    @Override
    public final String toString() {
        StringBuilder m = StringConcat.startWithLong(this.wait, "Edit(wait=", ", mediaStart=");
        m.append(this.mediaStart);
        // For example, wait 1, mediaStart 2 and shown 3 print as Edit(wait=1, mediaStart=2,
        // shown=3).
        return AtomicCasUtils.appendWrapped(this.shown, ", shown=", ")", m);
    }
}
