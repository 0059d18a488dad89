/*
 * Composable wrapper that hands one content lambda and five callbacks, a Function1 and four
 * Function0 values, to HomeScreenKt.SectionContainer when Compose invokes it. The constructor
 * chosen fixes kind: the callbacks-first form sets 1, and the content-first form sets 0. Kind 0
 * forwards content unchanged without a skip test, while kind 1 wraps content and runs only when
 * the composer says to.
 */
package app.home;

public final class ExportScreen implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 handler;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function0 onSave;
    public final kotlin.jvm.functions.Function0 onShare;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final androidx.compose.runtime.internal.ComposableLambda content;

    public ExportScreen(kotlin.jvm.functions.Function1 handler, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onSave, kotlin.jvm.functions.Function0 onShare, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.internal.ComposableLambda content) {
        // Kind 1 wraps content afresh on every invocation before handing it on.
        this.kind = 1;
        this.handler = handler;
        this.onBack = onBack;
        this.onSave = onSave;
        this.onShare = onShare;
        this.onDismiss = onDismiss;
        this.content = content;
    }

    public ExportScreen(androidx.compose.runtime.internal.ComposableLambda content, kotlin.jvm.functions.Function1 handler, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onSave, kotlin.jvm.functions.Function0 onShare, kotlin.jvm.functions.Function0 onDismiss, int i) {
        // Kind 0 passes content through exactly as given.
        this.kind = 0;
        this.content = content;
        this.handler = handler;
        this.onBack = onBack;
        this.onSave = onSave;
        this.onShare = onShare;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object $p$composer, Object $p$changed) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) $p$composer;
                ((Integer) $p$changed).intValue();
                // No skip check here, and the caller's changed flags are replaced by f1.r_2.T(49).
                HomeScreenKt.SectionContainer(this.content, this.handler, this.onBack, this.onSave, this.onShare, this.onDismiss, composer, f1.r_2.T(49));
                return ud.o_2.a;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) $p$composer;
                int iIntValue = ((Integer) $p$changed).intValue();
                if (composer2.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    // Content goes into ComposeContent with kind 6 and through p1.k_2.d under the
                    // literal key 1680009357, so every invocation uses the same key; the flags
                    // passed are the literal 48.
                    HomeScreenKt.SectionContainer(p1.k_2.d(1680009357, new ComposeContent(6, this.content), composer2), this.handler, this.onBack, this.onSave, this.onShare, this.onDismiss, composer2, 48);
                } else {
                    composer2.skipToGroupEnd();
                }
                return ud.o_2.a;
        }
    }
}
