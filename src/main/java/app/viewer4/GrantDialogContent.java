package app.viewer4;

import app.encoding.FolderGrant;

/**
 * Variant 0 handles a grant result: it hides the dialog, then forwards the grant and message to
 * callback. Any other variant draws a row with two buttons.
 */
public final class GrantDialogContent implements zd.e_2 {
    public final int variant;
    public final zd.e_2 callback;
    public final f1.h1_2 dialogVisible;

    public GrantDialogContent(zd.e_2 callback, f1.h1_2 dialogVisible, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public final Object n(Object grantResult, Object message) {
        switch (this.variant) {
            case 0:
                {
                    FolderGrant folderGrant = (FolderGrant) grantResult;
                    String errorMessage = (String) message;
                    ae.l_2.g(folderGrant, "grant");
                    ae.l_2.g(errorMessage, "message");
                    Boolean falseValue = Boolean.FALSE;
                    // Set before the callback runs, so the callback already sees dialogVisible as
                    // false.
                    this.dialogVisible.setValue(falseValue);
                    this.callback.n(folderGrant, errorMessage);
                    return kd.o_2.a;
                }
            default:
                {
                    f1.l0_2 composer = (f1.l0_2) grantResult;
                    int changedFlags = (Integer) message;
                    // W receives bit 0 and whether the low two bits equal 2. For example, flags 2
                    // give false as the second argument and flags 3 give true.
                    if (composer.W(changedFlags & 1, (changedFlags & 3) != 2)) {
                        y.j2_2 rowMeasurePolicy = y.i2_2.a(y.k_2.h(4), v1.b_2.q, composer, 6);
                        int compositeHash = Long.hashCode(composer.T);
                        f1.u1_2 locals = composer.n();
                        v1.r_2 modifierChain = me.j_2.u0(composer, v1.o_2.h);
                        v2.i_2.e.getClass();
                        v2.g_2 constructor = v2.h_2.b;
                        composer.j0();
                        if (composer.S) {
                            composer.m(constructor);
                        } else {
                            composer.t0();
                        }
                        f1.t_2.R(composer, rowMeasurePolicy, v2.h_2.f);
                        f1.t_2.R(composer, locals, v2.h_2.e);
                        f1.t_2.R(composer, compositeHash, v2.h_2.g);
                        f1.t_2.N(composer, v2.h_2.h);
                        f1.t_2.R(composer, modifierChain, v2.h_2.d);
                        zd.e_2 callback = this.callback;
                        boolean changed = composer.h(callback);
                        Object cached = composer.T();
                        f1.h1_2 visibleState = this.dialogVisible;
                        f1.z0_2 emptyMarker = f1.m_2.a;
                        // An action is rebuilt only when h reports a changed callback or the slot
                        // holds f1.m_2.a; otherwise the cached instance is reused. Both buttons
                        // share callback and dialogVisible, and GrantButtonAction variants 0 and 1
                        // tell them apart.
                        if (changed || cached == emptyMarker) {
                            cached = new GrantButtonAction(callback, visibleState, 0);
                            composer.q0(cached);
                        }
                        ce.b_2.j((zd.a_2) cached, null, false, null, null, null,
                                OfficeComposables.leadingButtonContent, composer, 805306368, 510);
                        boolean changed2 = composer.h(callback);
                        Object cached2 = composer.T();
                        if (changed2 || cached2 == emptyMarker) {
                            cached2 = new GrantButtonAction(callback, visibleState, 1);
                            composer.q0(cached2);
                        }
                        ce.b_2.j((zd.a_2) cached2, null, false, null, null, null,
                                OfficeComposables.trailingButtonContent, composer, 805306368, 510);
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return kd.o_2.a;
                }
        }
    }
}
