/*
 * Pairs a required RevisionTarget with a replace flag, as a DocxModelBase subtype.
 */
package app.docx;

import docx.RevisionTarget;

public final class TargetEvent extends DocxModelBase {
    public final RevisionTarget target;
    public final boolean replace;

    public TargetEvent(RevisionTarget revisionTarget, boolean z) {
        ae.l_2.g(revisionTarget, "target");
        this.target = revisionTarget;
        this.replace = z;
    }
}
