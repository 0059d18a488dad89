/*
 * Flow collector whose mode picks the reaction to each emission. Mode 0 passes the emitted int and
 * the Function1 currently held in state to AtomicCasUtils.invokeWithInt. Every other mode resets a
 * Boolean state to false when true is emitted.
 */
package app.viewer4;

import docx.AtomicCasUtils;

public final class ValueCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int mode;
    public final androidx.compose.runtime.MutableState state;

    public ValueCollector(int i, androidx.compose.runtime.MutableState mutableState) {
        this.mode = i;
        this.state = mutableState;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.mode) {
            case 0:
                AtomicCasUtils.invokeWithInt(((Number) obj).intValue(), (kotlin.jvm.functions.Function1) this.state.getValue());
                return kd.o_2.a;
            case 1:
                // A false emission leaves the state unchanged.
                if (((Boolean) obj).booleanValue()) {
                    this.state.setValue(Boolean.FALSE);
                }
                return kd.o_2.a;
            default:
                if (((Boolean) obj).booleanValue()) {
                    this.state.setValue(Boolean.FALSE);
                }
                return kd.o_2.a;
        }
    }
}
