/*
 * A two-argument callback that takes a Composer and an int it ignores. It calls
 * ChartDialogs.showCachedDocument again with the captured bytes, the three callbacks and adjusted
 * flags, which is the shape of a Compose restart lambda. Both variants run the same call.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class ByteLayoutAction implements Function2 {
    public final int variant;
    public final byte[] bytes;
    public final int flags;
    public final Function0 onSuccess;
    public final Function0 onError;
    public final Function0 onCancel;

    /**
     * The argument order differs from the field order: the fifth argument is flags and the last
     * one is variant.
     */
    public ByteLayoutAction(byte[] bArr, Function0 function0, Function0 function02, Function0 function03, int i, int i2) {
        this.variant = i2;
        this.bytes = bArr;
        this.onSuccess = function0;
        this.onError = function02;
        this.onCancel = function03;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        kotlin.Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORing in bit 0 marks this re-invocation as forced, as Compose restart lambdas
                // do. updateChangedFlags then adjusts the result before it is passed on.
                int iU0 = ComposerKt.updateChangedFlags(this.flags | 1);
                ChartDialogs.showCachedDocument(this.bytes, this.onSuccess, this.onError, this.onCancel, composer, iU0);
                return unit;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iU02 = ComposerKt.updateChangedFlags(this.flags | 1);
                ChartDialogs.showCachedDocument(this.bytes, this.onSuccess, this.onError, this.onCancel, composer2, iU02);
                return unit;
            }
        }
    }
}
