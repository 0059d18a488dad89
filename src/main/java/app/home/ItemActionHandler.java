/*
 * Acts as a Compose restart callback that draws HomeScreenKt.ProcessingStatus again for the
 * captured DocumentBody. The variant only chooses between two identical branches, so every variant
 * gives the same call.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemActionHandler implements Function2 {
    public final int variant;
    public final DocumentBody body;

    // The middle argument is accepted but not used
    public ItemActionHandler(DocumentBody body, int flags, int variant) {
        this.variant = variant;
        this.body = body;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The changed flags are always computed from f1.r_2.T(1) and never from the
                // incoming changedArg, which is only cast.
                HomeScreenKt.ProcessingStatus(this.body, composer, f1.r_2.T(1));
                break;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                HomeScreenKt.ProcessingStatus(this.body, composer, f1.r_2.T(1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
