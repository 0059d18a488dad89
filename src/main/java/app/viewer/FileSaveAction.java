/*
 * Acts as a one-argument callback with two modes. Mode 0 stores a new float range in a
 * MutableState and publishes it with the captured start and end. Any other kind treats the target
 * as a Pair of a String and a number, and returns the result of a call that receives that number,
 * the start, the end, the incoming File and the String.
 */
package app.viewer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class FileSaveAction implements Function1 {
    public final int kind;
    public final long start;
    public final long end;
    /**
     * A MutableState in mode 0 and a Pair of a String and a Number otherwise.
     */
    public final Object target;

    public FileSaveAction(Object target, long start, long end, int kind) {
        this.kind = kind;
        this.target = target;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        long end = this.end;
        long start = this.start;
        switch (kind) {
            case 0:
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.target;
                kotlin.ranges.ClosedFloatingPointRange<Float> value = (kotlin.ranges.ClosedFloatingPointRange<Float>) obj;
                Intrinsics.checkNotNullParameter(value, "it");
                mutableState.setValue(value);
                // setValue runs first, so publish receives the state already holding the new
                // range.
                SaveRecorder.publish(start, end, mutableState);
                return Unit.INSTANCE;
            default:
                kotlin.Pair pair = (kotlin.Pair) this.target;
                File file = (File) obj;
                Intrinsics.checkNotNullParameter(file, "it");
                // The Pair's second value is truncated to an int with intValue before it is passed
                // on.
                return androidx.datastore.preferences.protobuf.k1_2.Z(((Number) pair.getSecond()).intValue(), start, end, file, (String) pair.getFirst());
        }
    }
}
