/*
 * A no-argument callback whose behaviour is fixed by the variant given at construction; each call
 * checks the flag, may write to one of two shared Compose states, and returns the same value.
 */
package app.ui5;

import app.home.HomeScreenKt;

public final class FlagUpdateAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final boolean flag;
    public final androidx.compose.runtime.MutableState primaryState;
    public final androidx.compose.runtime.MutableState secondaryState;

    @Override
    public final Object invoke() {
        // Variants 0 and 1 act only when the flag is false, while any other variant uses the flag
        // to choose which state is set to true.
        switch (this.variant) {
            case 0:
                if (!this.flag) {
                    HomeScreenKt.updateFlag(this.primaryState, false);
                    this.secondaryState.setValue(null);
                }
                return kd.o_2.a;
            case 1:
                // In this variant primaryState must hold a Function0 that returns a Boolean, and
                // secondaryState is set only when that call yields true.
                if (!this.flag && (Boolean) ((kotlin.jvm.functions.Function0) this.primaryState.getValue()).invoke()) {
                    this.secondaryState.setValue(Boolean.TRUE);
                }
                return kd.o_2.a;
            default:
                if (this.flag) {
                    this.primaryState.setValue(Boolean.TRUE);
                } else {
                    this.secondaryState.setValue(Boolean.TRUE);
                }
                return kd.o_2.a;
        }
    }

    public FlagUpdateAction(int i, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, boolean z) {
        this.variant = i;
        this.flag = z;
        this.primaryState = mutableState;
        this.secondaryState = mutableState2;
    }
}
