/*
 * A two-argument callback that calls ArchiveFilesKt.showValidationResult again with the captured
 * document, label, three callbacks and two booleans, the Composer passed as the first argument,
 * and flags derived from the captured modifiers. Both branches of invoke run the same code, so
 * kind does not change the outcome, and the result is always ud.o_2.a.
 */
package app.viewer;

public final class RowActionLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final app.iwork.IworkDocument scope;
    public final String label;
    public final kotlin.jvm.functions.Function0 onStart;
    public final kotlin.jvm.functions.Function0 onEnd;
    public final kotlin.jvm.functions.Function1 onError;
    public final boolean enabled;
    public final boolean dismissible;
    /**
     * Stored flags; invoke sets bit 0 before passing them through f1.r_2.T, e.g. 6 becomes 7 and 7
     * stays 7.
     */
    public final int modifiers;

    public RowActionLambda(app.iwork.IworkDocument iworkDocument, String label, kotlin.jvm.functions.Function0 onStart, kotlin.jvm.functions.Function0 onEnd, kotlin.jvm.functions.Function1 onError, boolean enabled, boolean dismissible, int modifiers, int kind) {
        this.kind = kind;
        this.scope = iworkDocument;
        this.label = label;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.onError = onError;
        this.enabled = enabled;
        this.dismissible = dismissible;
        this.modifiers = modifiers;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        int kind = this.kind;
        int modifiers = this.modifiers;
        app.iwork.IworkDocument iworkDocument = this.scope;
        switch (kind) {
            case 0: {
                // The second argument must be a non-null Integer; its value is never read, and the
                // cast and getClass only reject other inputs.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) changed).getClass();
                int updateChangedFlags = f1.r_2.T(modifiers | 1);
                ArchiveFilesKt.showValidationResult(iworkDocument, this.label, this.onStart, this.onEnd, this.onError, this.enabled, this.dismissible, composer, updateChangedFlags);
                return ud.o_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) changed).getClass();
                int updateChangedFlags2 = f1.r_2.T(modifiers | 1);
                ArchiveFilesKt.showValidationResult(iworkDocument, this.label, this.onStart, this.onEnd, this.onError, this.enabled, this.dismissible, composer2, updateChangedFlags2);
                return ud.o_2.a;
            }
        }
    }
}
