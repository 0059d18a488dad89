/*
 * Function2 that serves as a composable body in two roles, chosen by kind. Kind 0 is built by
 * LibraryRoute as its content lambda: it composes LibraryScreen with the view model and onBack,
 * and wraps onOpen and onBatch in remembered ib.h_2 objects that are rebuilt only when the wrapped
 * callback changes. Kind 1 is registered by LibraryRoute through updateScope and re-enters
 * LibraryRoute with the stored callbacks and view model when that scope restarts. Both branches
 * return ud.o_2.a.
 */
package app.document6;

import androidx.compose.runtime.Composer;
import f1.w0_2;

public final class LibraryScreenContent implements kotlin.jvm.functions.Function2 {
    /**
     * Each constructor fixes this value: 0 selects the content branch, and any other value takes
     * the restart branch.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function1 onOpen;
    public final kotlin.jvm.functions.Function1 onBatch;
    public final LibraryViewModel viewModel;

    public LibraryScreenContent(kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function1 onOpen, kotlin.jvm.functions.Function1 onBatch, LibraryViewModel viewModel, int changed) {
        kind = 1;
        this.onBack = onBack;
        this.onOpen = onOpen;
        this.onBatch = onBatch;
        this.viewModel = viewModel;
    }

    public LibraryScreenContent(LibraryViewModel viewModel, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function1 onOpen, kotlin.jvm.functions.Function1 onBatch) {
        kind = 0;
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.onOpen = onOpen;
        this.onBatch = onBatch;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                // (changed & 3) != 2 is false only when the low two bits equal 2, the one case in
                // which shouldExecute may skip the body and jump to the group end.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    kotlin.jvm.functions.Function1 open = this.onOpen;
                    boolean openChanged = composer.changed(open);
                    // The two rememberedValue reads take consecutive slots, so the onOpen block
                    // must stay before the onBatch block.
                    Object cachedOpen = composer.rememberedValue();
                    Object empty = f1.l_2.a;
                    // A wrapper is made only when onOpen changed or the slot is still empty on
                    // first composition; otherwise the cached one is reused, so LibraryScreen
                    // receives a stable callback instance.
                    if (openChanged || cachedOpen == empty) {
                        cachedOpen = new ib.h_2(10, open);
                        composer.updateRememberedValue(cachedOpen);
                    }
                    kotlin.jvm.functions.Function1 openCallback = (kotlin.jvm.functions.Function1) cachedOpen;
                    kotlin.jvm.functions.Function1 batch = this.onBatch;
                    boolean batchChanged = composer.changed(batch);
                    Object cachedBatch = composer.rememberedValue();
                    if (batchChanged || cachedBatch == empty) {
                        cachedBatch = new ib.h_2(11, batch);
                        composer.updateRememberedValue(cachedBatch);
                    }
                    kotlin.jvm.functions.Function1 batchCallback = (kotlin.jvm.functions.Function1) cachedBatch;
                    LibraryScreens.LibraryScreen(viewModel, this.onBack, openCallback, batchCallback, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            default: {
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                // The flags passed on come from f1.r_2.T(1), not from o2.
                int updatedFlags = f1.r_2.T(1);
                LibraryScreens.LibraryRoute(this.onBack, this.onOpen, this.onBatch, viewModel, composer, updatedFlags);
                return ud.o_2.a;
            }
        }
    }
}
