/*
 * A Compose content lambda. invoke casts its arguments to a Composer and an Integer of changed
 * flags, then uses kind to send the stored index and Modifier to SectionRenderer.renderAt,
 * SectionRenderer.render or SectionPlaceholder.render. The three constructors differ only in
 * parameter order and an ignored int, and each fixes its own kind.
 */
package app.viewer;

import widgets.SectionPlaceholder;

public final class IndexedAction implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier childReferenceResults;
    public final int kind;
    public final int index;

    public IndexedAction(int index, androidx.compose.ui.Modifier childReferenceResults, int ignored) {
        this.kind = 0;
        this.index = index;
        this.childReferenceResults = childReferenceResults;
    }

    public IndexedAction(androidx.compose.ui.Modifier childReferenceResults, int index) {
        this.kind = 1;
        this.childReferenceResults = childReferenceResults;
        this.index = index;
    }

    public IndexedAction(androidx.compose.ui.Modifier childReferenceResults, int ignored, int index) {
        this.kind = 2;
        this.childReferenceResults = childReferenceResults;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (this.kind) {
            case 0:
                int changed = f1.r_2.T(1);
                SectionRenderer.renderAt(this.index, changed, composer, this.childReferenceResults);
                break;
            case 1:
                // Only kind 1 folds the index into the flags, ORing it with 1 before f1.r_2.T.
                // Kinds 0 and 2 pass f1.r_2.T(1) and the index as separate arguments.
                int indexChanged = f1.r_2.T(this.index | 1);
                SectionRenderer.render(this.childReferenceResults, composer, indexChanged);
                break;
            default:
                SectionPlaceholder.render(f1.r_2.T(1), this.index, composer, this.childReferenceResults);
                break;
        }
        return ud.o_2.a;
    }
}
