/*
 * A two-argument callback that forwards position selections to one shared DocumentEditor, with its
 * behaviour fixed by the variant given at construction. Variants 0 and 2 run the same steps,
 * variant 1 selects only the target, and any other value returns the editor's
 * unsupported-capability note.
 */
package document.render;

import java.util.List;

public final class PositionUpdater implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final DocumentEditor editor;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts the arguments differently, so callers must pass the types that match
        // the variant.
        switch (variant) {
            case 0: {
                BoundValue target = (BoundValue) obj;
                BoundValue previous = (BoundValue) obj2;
                le.k_2.g(target, "target");
                DocumentEditor documentEditor = this.editor;
                // The previous value goes through with false before the target. The target's flag
                // is true only when a previous existed, so a null previous gives
                // selectPosition(target, false).
                if (previous != null) {
                    documentEditor.selectPosition(previous, false);
                }
                documentEditor.selectPosition(target, previous != null);
                return ud.o_2.a;
            }
            case 1: {
                BoundValue target = (BoundValue) obj;
                BoundValue previous = (BoundValue) obj2;
                le.k_2.g(target, "target");
                // Previous is ignored here, and the target always gets false.
                this.editor.selectPosition(target, false);
                return ud.o_2.a;
            }
            case 2: {
                BoundValue target = (BoundValue) obj;
                BoundValue previous = (BoundValue) obj2;
                le.k_2.g(target, "target");
                DocumentEditor documentEditor = this.editor;
                if (previous != null) {
                    documentEditor.selectPosition(previous, false);
                }
                documentEditor.selectPosition(target, previous != null);
                return ud.o_2.a;
            }
            default: {
                IssueCode issueCode = (IssueCode) obj;
                List list = (List) obj2;
                le.k_2.g(issueCode, "<unused var>");
                le.k_2.g(list, "<unused var>");
                // Neither argument affects the result.
                return this.editor.capabilities.unsupportedNote;
            }
        }
    }

    public PositionUpdater(DocumentEditor documentEditor, int variant) {
        this.variant = variant;
        this.editor = documentEditor;
    }
}
