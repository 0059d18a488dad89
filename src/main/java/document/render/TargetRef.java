package document.render;

import app.docx.DocxModelBase;
import docx.model.RevisionTarget;

/**
 * Pairs a revision target with a required flag; both public fields are final, so each instance is
 * fixed once constructed.
 */
public final class TargetRef extends DocxModelBase {
    public final RevisionTarget target;
    public final boolean required;

    public TargetRef(RevisionTarget target, boolean required) {
        le.k_2.g(target, "target");
        this.target = target;
        this.required = required;
    }
}
