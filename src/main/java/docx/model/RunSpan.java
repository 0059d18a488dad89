/*
 * Ties a DOM run element to a start and end position and to an optional protected container
 * element, as an immutable value.
 */
package docx.model;

import kotlin.jvm.internal.Intrinsics;
import org.w3c.dom.Element;

public final class RunSpan {
    public final Element run;
    public final int start;
    public final int end;
    public final Element protectedContainer;

    /**
     * Arguments are stored as given: nothing checks that start is at most end, and run must be
     * non-null for hashCode while protectedContainer may be null.
     */
    public RunSpan(int start, int end, Element run, Element protectedContainer) {
        this.run = run;
        this.start = start;
        this.end = end;
        this.protectedContainer = protectedContainer;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RunSpan)) {
            return false;
        } else {
            if (!Intrinsics.areEqual(this.run, ((RunSpan) other).run)) {
                return false;
            } else if (this.start != ((RunSpan) other).start) {
                return false;
            } else if (this.end != ((RunSpan) other).end) {
                return false;
            } else {
                return Intrinsics.areEqual(this.protectedContainer, ((RunSpan) other).protectedContainer);
            }
        }
    }

    public final int hashCode() {
        // run's hash is multiplied by 31 before start is added, then end and the container, which
        // adds 0 when null, follow in turn.
        int result = this.run.hashCode() * 31 + this.start;
        result = result * 31 + this.end;
        return result * 31 + (this.protectedContainer == null ? 0 : this.protectedContainer.hashCode());
    }

    public final String toString() {
        return "RunSpan(run=" + this.run + ", start=" + this.start + ", end=" + this.end + ", protectedContainer=" + this.protectedContainer + ")";
    }
}
