package app.document6;

import f1.i0_2;
import f1.w0_2;

/**
 * Two lambdas in one class, told apart by kind. Kind 0 is the content that LibraryRoute shows.
 * Kind 1 repeats LibraryRoute with the stored arguments.
 */
public final class LibraryScreenContent implements ke.e_2 {
    public final int kind;
    public final ke.a_2 onBack;
    public final ke.c_2 onOpen;
    public final ke.c_2 onBatch;
    public final LibraryViewModel viewModel;

    /**
     * The restart form, kind 1. The changed value is not stored.
     */
    public LibraryScreenContent(ke.a_2 onBack, ke.c_2 onOpen, ke.c_2 onBatch, LibraryViewModel viewModel, int changed) {
        kind = 1;
        this.onBack = onBack;
        this.onOpen = onOpen;
        this.onBatch = onBatch;
        this.viewModel = viewModel;
    }

    public LibraryScreenContent(LibraryViewModel viewModel, ke.a_2 onBack, ke.c_2 onOpen, ke.c_2 onBatch) {
        kind = 0;
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.onOpen = onOpen;
        this.onBatch = onBatch;
    }

    @Override
    public final Object m(Object o1, Object o2) {
        switch (kind) {
            case 0: {
                i0_2 composer = (i0_2) o1;
                int changed = (Integer) o2;
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    ke.c_2 open = this.onOpen;
                    boolean openChanged = composer.h(open);
                    Object cachedOpen = composer.T();
                    w0_2 empty = f1.l_2.a;
                    // The wrappers around onOpen and onBatch are kept until the callback itself
                    // changes, so LibraryScreen receives the same objects across runs.
                    if (openChanged || cachedOpen == empty) {
                        cachedOpen = new ib.h_2(10, open);
                        composer.q0(cachedOpen);
                    }
                    ke.c_2 openCallback = (ke.c_2) cachedOpen;
                    ke.c_2 batch = this.onBatch;
                    boolean batchChanged = composer.h(batch);
                    Object cachedBatch = composer.T();
                    if (batchChanged || cachedBatch == empty) {
                        cachedBatch = new ib.h_2(11, batch);
                        composer.q0(cachedBatch);
                    }
                    ke.c_2 batchCallback = (ke.c_2) cachedBatch;
                    LibraryScreens.LibraryScreen(viewModel, this.onBack, openCallback, batchCallback, composer, 0);
                } else {
                    composer.Z();
                }
                return ud.o_2.a;
            }
            default: {
                i0_2 composer = (i0_2) o1;
                ((Integer) o2).getClass();
                // The repeat passes f1.r_2.T(1) instead of the caller's original flags.
                int updatedFlags = f1.r_2.T(1);
                LibraryScreens.LibraryRoute(this.onBack, this.onOpen, this.onBatch, viewModel, composer, updatedFlags);
                return ud.o_2.a;
            }
        }
    }
}
