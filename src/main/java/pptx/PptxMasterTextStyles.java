/*
 * Bundles four style maps (title, body, other and paragraphStyles) into one value whose equality,
 * hash and text form are all computed from those four maps; EMPTY gives an instance with no
 * styles.
 */
package pptx;

import java.util.Map;

import constants.EmptyMap;
import app.layout.LayoutMath;
import runtime.RuntimeChecks;

public final class PptxMasterTextStyles {
    public static final PptxMasterTextStyles EMPTY;
    public final Map title;
    public final Map body;
    public final Map other;
    public final Map paragraphStyles;

    static {
        Map empty = EmptyMap.INSTANCE;
        // The same shared empty map instance fills all four slots.
        EMPTY = new PptxMasterTextStyles(empty, empty, empty, empty);
    }

    /**
     * Every argument is null-checked before it is stored, so no field is ever null; hashCode
     * depends on this when it calls hashCode on title and paragraphStyles directly.
     */
    public PptxMasterTextStyles(Map title, Map body, Map other, Map paragraphStyles) {
        RuntimeChecks.checkParameterNotNull(title, "title");
        RuntimeChecks.checkParameterNotNull(body, "body");
        RuntimeChecks.checkParameterNotNull(other, "other");
        RuntimeChecks.checkParameterNotNull(paragraphStyles, "paragraphStyles");
        this.title = title;
        this.body = body;
        this.other = other;
        this.paragraphStyles = paragraphStyles;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PptxMasterTextStyles)) {
            return false;
        }
        PptxMasterTextStyles pptxMasterTextStyles = (PptxMasterTextStyles) obj;
        // Compares the maps in declaration order and stops at the first mismatch.
        return RuntimeChecks.areEqual(this.title, pptxMasterTextStyles.title) && RuntimeChecks.areEqual(this.body, pptxMasterTextStyles.body) && RuntimeChecks.areEqual(this.other, pptxMasterTextStyles.other) && RuntimeChecks.areEqual(this.paragraphStyles, pptxMasterTextStyles.paragraphStyles);
    }

    @Override
    public final int hashCode() {
        // Title's hash is multiplied by 31, then body and then other are folded in through
        // LayoutMath.hashStep, each step with 31.
        int hash = LayoutMath.hashStep(LayoutMath.hashStep(this.title.hashCode() * 31, 31, this.body), 31, this.other);
        // The paragraphStyles hash is added last, not passed through hashStep.
        return this.paragraphStyles.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "PptxMasterTextStyles(title=" + this.title + ", body=" + this.body + ", other=" + this.other + ", paragraphStyles=" + this.paragraphStyles + ")";
    }
}
