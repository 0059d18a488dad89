package app.viewer;

/**
 * Deferred call to ArchiveFilesKt.showValidationResult with every value captured at construction.
 * Both kind branches make the same call, so kind does not change the result.
 */
public final class RowActionLambda implements ke.e_2 {
    public final int kind;
    public final app.iwork.IworkDocument scope;
    public final String label;
    public final ke.a_2 onStart;
    public final ke.a_2 onEnd;
    public final ke.c_2 onError;
    public final boolean enabled;
    public final boolean dismissible;
    public final int modifiers;

    public RowActionLambda(app.iwork.IworkDocument iworkDocument, String label, ke.a_2 onStart, ke.a_2 onEnd, ke.c_2 onError, boolean enabled, boolean dismissible, int modifiers, int kind) {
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
    public final Object m(Object obj, Object changed) {
        int kind = this.kind;
        int modifiers = this.modifiers;
        app.iwork.IworkDocument iworkDocument = this.scope;
        switch (kind) {
            case 0: {
                f1.i0_2 composer = (f1.i0_2) obj;
                ((Integer) changed).getClass();
                // Bit 0 of modifiers is always set before passing it on, e.g. 4 becomes 5 and 5
                // stays 5.
                int updateChangedFlags = f1.r_2.T(modifiers | 1);
                ArchiveFilesKt.showValidationResult(iworkDocument, this.label, this.onStart, this.onEnd, this.onError, this.enabled, this.dismissible, composer, updateChangedFlags);
                return ud.o_2.a;
            }
            default: {
                f1.i0_2 composer2 = (f1.i0_2) obj;
                ((Integer) changed).getClass();
                int updateChangedFlags2 = f1.r_2.T(modifiers | 1);
                ArchiveFilesKt.showValidationResult(iworkDocument, this.label, this.onStart, this.onEnd, this.onError, this.enabled, this.dismissible, composer2, updateChangedFlags2);
                return ud.o_2.a;
            }
        }
    }
}
