/*
 * Composable content for a history failure. Mode 0 binds HomeViewModel.retryHistory together with
 * ComposableSingletons.retryContent, and any other mode binds dismissHistoryFailure with
 * dismissContent. Both branches pass the same constant arguments to ce.b_2.j and differ only in
 * the bound method and its content.
 */
package app.ui5;

public final class HistoryDialogActions implements kotlin.jvm.functions.Function2 {
    public final HomeViewModel viewModel;
    public final int mode;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                // (intValue & 3) != 2 is false only when the low two bits are exactly 2: 6 gives
                // false and 3 gives true. When shouldExecute returns false, the group is skipped
                // with skipToGroupEnd.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    HomeViewModel homeViewModel = this.viewModel;
                    boolean changed = composer.changedInstance(homeViewModel);
                    Object remembered = composer.rememberedValue();
                    // The method reference is remembered across recompositions. It is rebuilt only
                    // when a different viewModel instance arrives or the remembered value is
                    // f1.m_2.a, so repeated recompositions reuse one reference.
                    if (changed || remembered == f1.m_2.a) {
                        a2.i_2 reference = new a2.i_2(0, homeViewModel, HomeViewModel.class, "retryHistory", "retryHistory()V", 0, 0, 17);
                        composer.updateRememberedValue(reference);
                        remembered = reference;
                    }
                    ce.b_2.j((kotlin.jvm.functions.Function0) (kotlin.jvm.internal.FunctionReferenceImpl) remembered, null, false, null, null, null, ComposableSingletons.retryContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    HomeViewModel homeViewModel = this.viewModel;
                    boolean changed = composer2.changedInstance(homeViewModel);
                    Object remembered = composer2.rememberedValue();
                    if (changed || remembered == f1.m_2.a) {
                        // Follows the same pattern as mode 0, but with dismissHistoryFailure and a
                        // different final int.
                        a2.i_2 reference = new a2.i_2(0, homeViewModel, HomeViewModel.class, "dismissHistoryFailure", "dismissHistoryFailure()V", 0, 0, 18);
                        composer2.updateRememberedValue(reference);
                        remembered = reference;
                    }
                    ce.b_2.j((kotlin.jvm.functions.Function0) (kotlin.jvm.internal.FunctionReferenceImpl) remembered, null, false, null, null, null, ComposableSingletons.dismissContent, composer2, 805306368, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
        }
    }

    public HistoryDialogActions(HomeViewModel homeViewModel, int i) {
        this.mode = i;
        this.viewModel = homeViewModel;
    }
}
