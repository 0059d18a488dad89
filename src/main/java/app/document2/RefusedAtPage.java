/*
 * Page outcome carrying a required refusal reason and a page index that may be null.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;

public final class RefusedAtPage implements PageOutcome {
    public final Integer pageIndex;
    public final ErrorCode2 reason;

    public RefusedAtPage(ErrorCode2 errorCode2, Integer num) {
        Intrinsics.checkNotNullParameter(errorCode2, "reason");
        this.reason = errorCode2;
        this.pageIndex = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefusedAtPage)) {
            return false;
        }
        RefusedAtPage refusedAtPage = (RefusedAtPage) obj;
        // The reason is compared by identity; pageIndex uses areEqual because it may be null.
        if (this.reason != refusedAtPage.reason || !Intrinsics.areEqual(this.pageIndex, refusedAtPage.pageIndex)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.reason.hashCode() * 31;
        Integer num = this.pageIndex;
        // With reason hash R, a null index gives R*31 and index 3 gives R*31 + 3.
        return hashCode + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        // Prints as Refused(...), the same prefix RefusedFormat uses, so the text alone does not
        // reveal which class it came from.
        return "Refused(reason=" + this.reason + ", pageIndex=" + this.pageIndex + ")";
    }
}
