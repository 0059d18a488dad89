/*
 * A two-argument Compose callback that takes a Composer and an Integer of change flags, and
 * renders a copy-actions sheet or dialog from the stored list, index and handlers. The
 * mCaptureAllButton value fixed at construction selects the branch. Variant 1 draws the sheet only
 * when the composer says it must. Variant 0 draws the sheet with fixed flags, and any other value
 * shows the dialog instead. Every branch returns Unit.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import java.util.List;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class ComposableLambda4 implements Function2 {
    public final int mCaptureAllButton;
    public final List state;
    public final int index;
    public final ResetActionLambda onAction;
    public final Function1 onItem;
    public final Function0 onBack;
    public final Function0 onDone;

    /**
     * Builds the variant 1 form, which is the only branch that honours the incoming change flags.
     */
    public ComposableLambda4(List state, int index, ResetActionLambda onAction, Function1 onItem, Function0 onBack, Function0 onDone) {
        this.mCaptureAllButton = 1;
        this.state = state;
        this.index = index;
        this.onAction = onAction;
        this.onItem = onItem;
        this.onBack = onBack;
        this.onDone = onDone;
    }

    /**
     * The changed argument is not stored; only variant decides which branch invoke takes.
     */
    public ComposableLambda4(List state, int index, ResetActionLambda onAction, Function1 onItem, Function0 onBack, Function0 onDone, int changed, int variant) {
        this.mCaptureAllButton = variant;
        this.state = state;
        this.index = index;
        this.onAction = onAction;
        this.onItem = onItem;
        this.onBack = onBack;
        this.onDone = onDone;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (mCaptureAllButton) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming Integer is only null-checked. Flags derived from 1 are passed
                // instead, so the callee is not told which inputs changed.
                int changedFlags = ComposerKt.changedFlags(1);
                ComposeHelpersKt.copyActionsSheet(this.state, this.index, this.onAction, this.onItem, this.onBack, this.onDone, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Low two bits equal to 2 mean no input changed, so the group is skipped unless
                // the composer still requires execution. Bit 0 goes along as the second argument.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ComposeHelpersKt.copyActionsSheet(this.state, this.index, this.onAction, this.onItem, this.onBack, this.onDone, composer2, 0);
                } else {
                    composer2.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags2 = ComposerKt.changedFlags(1);
                ComposeUtils.showCopyActionsDialog(this.state, this.index, this.onAction, this.onItem, this.onBack, this.onDone, composer3, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
