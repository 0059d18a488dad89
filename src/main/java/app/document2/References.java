/*
 * Holds a list of references with two flags, incomplete and budgetExceeded, compared by value.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import shared.reader.HashCombiner;

public final class References {
    public final boolean budgetExceeded;
    public final boolean incomplete;
    public final List references;

    public References(List list, boolean z, boolean z2) {
        this.references = list;
        this.incomplete = z;
        this.budgetExceeded = z2;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof References) {
                References references = (References) obj;
                if (Intrinsics.areEqual(this.references, references.references) && this.incomplete == references.incomplete && this.budgetExceeded == references.budgetExceeded) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashes references, incomplete, then budgetExceeded, the same fields equals compares.
        return Boolean.hashCode(this.budgetExceeded) + HashCombiner.hashStepBoolean(this.references.hashCode() * 31, 31, this.incomplete);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("References(references=");
        sb.append(this.references);
        sb.append(", incomplete=");
        sb.append(this.incomplete);
        sb.append(", budgetExceeded=");
        return ConcurrentHelpers.finishWithBoolean(")", sb, this.budgetExceeded);
    }

    /**
     * budgetExceeded is always false here, and incomplete takes z unless bit 2 of i2 is set, which
     * forces false. For example, (0, list, true) gives incomplete true, and (2, list, true) gives
     * false.
     */
    public References(int i2, List list, boolean z) {
        this(list, (i2 & 2) != 0 ? false : z, false);
    }
}
