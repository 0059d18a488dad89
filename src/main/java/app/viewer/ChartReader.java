/*
 * Runs one of three state updates, chosen by caseIndex, over four Compose MutableStates. The same
 * field holds a different value type in each case, so the states passed in must match the case or
 * the casts throw ClassCastException. Case 0 raises an AtomicBoolean and shows a resource string,
 * case 1 records a one-time pick, and any other index toggles a flag.
 */
package app.viewer;

import android.content.res.Resources;

import app.coroutine.jobs.HashUtil;
import np.NPFog;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ChartReader implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final androidx.compose.runtime.MutableState flagState;
    public final androidx.compose.runtime.MutableState loadingState;
    public final androidx.compose.runtime.MutableState resultState;
    public final androidx.compose.runtime.MutableState textState;

    public ChartReader(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, int caseIndex) {
        this.caseIndex = caseIndex;
        this.flagState = mutableState;
        this.loadingState = mutableState2;
        this.textState = mutableState3;
        this.resultState = mutableState4;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.flagState.getValue();
                if (atomicBoolean != null) {
                    atomicBoolean.set(true);
                }
                // In this case loadingState must hold a Resources; the looked-up text goes into
                // textState before StateFlagsKt.setFlag is applied to resultState.
                this.textState.setValue(((Resources) this.loadingState.getValue()).getString(NPFog.d(2132451383)));
                StateFlagsKt.setFlag(this.resultState, false);
                return ud.o_2.a;
            case 1:
                androidx.compose.runtime.MutableState mutableState = this.flagState;
                // The pick runs only while flagState holds no ImagePickReceipt and loadingState is
                // false. Once a non-null value is picked, flagState gets a receipt, so later calls
                // do nothing; a null pick leaves every state unchanged.
                if (((ImagePickReceipt) mutableState.getValue()) == null) {
                    androidx.compose.runtime.MutableState mutableState2 = this.loadingState;
                    if (!((Boolean) mutableState2.getValue()).booleanValue()) {
                        Object picked = ((kotlin.jvm.functions.Function0) this.textState.getValue()).invoke();
                        if (picked != null) {
                            this.resultState.setValue(picked);
                            mutableState.setValue(new ImagePickReceipt(HashUtil.newIdString("toString(...)"), false));
                        }
                    }
                }
                return ud.o_2.a;
            default:
                androidx.compose.runtime.MutableState mutableState3 = this.flagState;
                // Toggle: a TRUE flag just becomes FALSE, while a FALSE flag first copies
                // loadingState into textState, then sets the flag TRUE and resultState FALSE.
                if (((Boolean) mutableState3.getValue()).booleanValue()) {
                    mutableState3.setValue(Boolean.FALSE);
                } else {
                    this.textState.setValue(this.loadingState.getValue());
                    mutableState3.setValue(Boolean.TRUE);
                    this.resultState.setValue(Boolean.FALSE);
                }
                return ud.o_2.a;
        }
    }
}
