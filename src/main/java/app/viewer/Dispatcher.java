package app.viewer;

import app.media4.CompletedSafExportGrant;

/**
 * Calls back with two arguments. The kind field alone picks the branch, and kinds 1 and default do
 * the same work.
 */
public final class Dispatcher implements ke.e_2 {
    public final int kind;
    public final ke.a_2 onDone;
    public final ke.e_2 target;

    public Dispatcher(int i, ke.a_2 function0, ke.e_2 function2) {
        this.kind = i;
        this.onDone = function0;
        this.target = function2;
    }

    /**
     * Only the last int becomes kind. The int before it is not stored.
     */
    public Dispatcher(ke.e_2 function2, ke.a_2 function0, int i, int i2) {
        this.kind = i2;
        this.target = function2;
        this.onDone = function0;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    f1.i0_2 composer = (f1.i0_2) obj;
                    ((Integer) obj2).getClass();
                    EditorPanelsKt.invoke$lambda$5$4(this.target, this.onDone, composer, f1.r_2.T(49));
                    break;
                }
            case 1:
                {
                    CompletedSafExportGrant grant = (CompletedSafExportGrant) obj;
                    String message = (String) obj2;
                    le.k_2.g(grant, "grant");
                    le.k_2.g(message, "message");
                    // onDone always runs before target gets the grant and message, so it has
                    // already run even if target throws.
                    this.onDone.a();
                    this.target.m(grant, message);
                    break;
                }
            case 2:
                {
                    f1.i0_2 composer2 = (f1.i0_2) obj;
                    ((Integer) obj2).getClass();
                    ListNumberingDialogsKt.showNumberFormatDialog$lambda$0(this.target, this.onDone, composer2, f1.r_2.T(1));
                    break;
                }
            default:
                {
                    CompletedSafExportGrant grant = (CompletedSafExportGrant) obj;
                    String message = (String) obj2;
                    le.k_2.g(grant, "grant");
                    le.k_2.g(message, "message");
                    this.onDone.a();
                    this.target.m(grant, message);
                    break;
                }
        }
        // Every kind returns ud.o_2.a.
        return ud.o_2.a;
    }
}
