package app.document2;

import java.util.List;

/**
 * The result of an inspection.
 */
public final class Inspection2 {
    /** The findings, one per inspected category. */
    public final Object findings;

    /** Categories that were not inspected. */
    public final List<NotInspected2> notInspected;

    /** Why a clean result is refused, or null. */
     public final String cleanRefusalReason;

    /** Whether a visible-page-only fallback is allowed. */
     public final boolean visiblePageFallbackAllowed;

    /** What kind of refusal this is, or null. */
     public final FailureReason refusalKind;

    /**
     * Construct an inspection from its parts.
     * @param findings the findings of the inspected categories.
     * @param notInspected categories that were not inspected.
     * @param cleanRefusalReason why a clean result is refused, or null.
     * @param visiblePageFallbackAllowed whether a visible-page-only fallback is allowed.
     * @param refusalKind what kind of refusal this is, or null.
     */
    public Inspection2(final List<Finding2> findings,
                       final List<NotInspected2> notInspected,
                       final String cleanRefusalReason,
                       final boolean visiblePageFallbackAllowed,
                       final FailureReason refusalKind) {
        this.findings = findings;
        this.notInspected = notInspected;
        this.cleanRefusalReason = cleanRefusalReason;
        this.visiblePageFallbackAllowed = visiblePageFallbackAllowed;
        this.refusalKind = refusalKind;
    }

    /** The first finding for the given category, or null if there is none. */
    public Finding2 findingFor(final ContentCategory category) {
        le.k_2.g(category, "category");
        // findings is typed Object but read here as an Iterable of Finding2, so it must hold only
        // Finding2 items. The first match wins: a later finding for the same category is never
        // returned, and an empty list gives null.
        for (Object element : (Iterable<?>) findings) {
            if (((Finding2) element).category == category) {
                return (Finding2) element;
            }
        }
        return null;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof Inspection2)) return false;
        final Inspection2 o = (Inspection2) other;
        // findings and notInspected are called without a null test, so both must be non-null. List
        // equality also depends on order, so the same findings in another order make unequal
        // inspections.
        return this.findings.equals(o.findings) && this.notInspected.equals(o.notInspected) && le.k_2.c(this.cleanRefusalReason, o.cleanRefusalReason) && this.visiblePageFallbackAllowed == o.visiblePageFallbackAllowed && this.refusalKind == o.refusalKind;
    }

    @Override
    public int hashCode() {
        // Fields are mixed in the same order and set that equals uses.
        int result = this.findings.hashCode();
        result = result * 31 + this.notInspected.hashCode();
        result = result * 31 + (this.cleanRefusalReason == null ? 0 : this.cleanRefusalReason.hashCode());
        result = result * 31 + Boolean.hashCode(this.visiblePageFallbackAllowed);
        result = result * 31 + (this.refusalKind == null ? 0 : this.refusalKind.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Inspection(findings=" + this.findings + ", notInspected=" + this.notInspected + ", cleanRefusalReason=" + this.cleanRefusalReason + ", visiblePageFallbackAllowed=" + this.visiblePageFallbackAllowed + ", refusalKind=" + this.refusalKind + ")";
    }
}
