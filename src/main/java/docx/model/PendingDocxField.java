/*
 * Collects inline items for a field whose instruction and element depth are fixed at construction.
 * The constructor starts inlines as an empty ArrayList, and callers fill it through getInlines, so
 * the object changes after it is created.
 */
package docx.model;

import java.util.ArrayList;
import java.util.List;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import strings.BuilderAppender;

public final class PendingDocxField {
    public final String instruction;
    public final int elementDepth;
    public final List inlines;

    /**
     * instruction may be null, and hashCode maps a null instruction to 0. The inlines list is
     * always created here, never passed in.
     */
    public PendingDocxField(String instruction, int elementDepth) {
        ArrayList arrayList = new ArrayList();
        this.instruction = instruction;
        this.elementDepth = elementDepth;
        this.inlines = arrayList;
    }

    /**
     * Returns the field itself, so items the caller adds become part of this object's toString,
     * equality and hash.
     */
    public final List getInlines() {
        return this.inlines;
    }

    public final String toString() {
        List list = this.inlines;
        StringBuilder buildString = ConcurrentHelpers.buildString(this.elementDepth, "PendingDocxField(instruction=", this.instruction, ", elementDepth=", ", inlines=");
        return BuilderAppender.finishWith(")", buildString, list);
    }

    /**
     * The hash is (instruction hash * 31), combined with elementDepth and factor 31, plus the
     * list's hash. It changes whenever items are added, so an instance still being filled should
     * not sit in a hash-based set or map.
     */
    public final int hashCode() {
        String str = this.instruction;
        return this.inlines.hashCode() + HashUtil.combine(this.elementDepth, (str == null ? 0 : str.hashCode()) * 31, 31);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingDocxField)) {
            return false;
        }
        PendingDocxField pendingDocxField = (PendingDocxField) obj;
        if (!Intrinsics.areEqual(this.instruction, pendingDocxField.instruction) || this.elementDepth != pendingDocxField.elementDepth || !Intrinsics.areEqual(this.inlines, pendingDocxField.inlines)) {
            return false;
        }
        return true;
    }
}
