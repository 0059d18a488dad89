package app.home;

/**
 * The constructor used fixes kind: the handler-first form gives 1 and the content-first form gives
 * 0.
 */
public final class ExportScreen implements ke.e_2 {
    public final int kind;
    public final ke.c_2 handler;
    public final ke.a_2 onBack;
    public final ke.a_2 onSave;
    public final ke.a_2 onShare;
    public final ke.a_2 onDismiss;
    public final p1.f_2 content;

    public ExportScreen(ke.c_2 handler, ke.a_2 onBack, ke.a_2 onSave, ke.a_2 onShare, ke.a_2 onDismiss, p1.f_2 content) {
        this.kind = 1;
        this.handler = handler;
        this.onBack = onBack;
        this.onSave = onSave;
        this.onShare = onShare;
        this.onDismiss = onDismiss;
        this.content = content;
    }

    /**
     * The trailing int is not stored.
     */
    public ExportScreen(p1.f_2 content, ke.c_2 handler, ke.a_2 onBack, ke.a_2 onSave, ke.a_2 onShare, ke.a_2 onDismiss, int i) {
        this.kind = 0;
        this.content = content;
        this.handler = handler;
        this.onBack = onBack;
        this.onSave = onSave;
        this.onShare = onShare;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object m(Object $p$composer, Object $p$changed) {
        switch (this.kind) {
            case 0:
                f1.i0_2 composer = (f1.i0_2) $p$composer;
                ((Integer) $p$changed).intValue();
                // Kind 0 passes content through unchanged with flag 49 and does not test the
                // changed bits first.
                HomeScreenKt.SectionContainer(this.content, this.handler, this.onBack, this.onSave, this.onShare, this.onDismiss, composer, f1.r_2.T(49));
                return ud.o_2.a;
            default:
                f1.i0_2 composer2 = (f1.i0_2) $p$composer;
                int iIntValue = ((Integer) $p$changed).intValue();
                if (composer2.W(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // Kind 1 wraps content in ComposeContent kind 6 under the fixed key 1680009357
                    // before handing it on with flag 48. It runs only when W returns true.
                    HomeScreenKt.SectionContainer(p1.k_2.d(1680009357, new ComposeContent(6, this.content), composer2), this.handler, this.onBack, this.onSave, this.onShare, this.onDismiss, composer2, 48);
                } else {
                    composer2.Z();
                }
                return ud.o_2.a;
        }
    }
}
