/*
 * Adapts a stored decoder into a one-argument function: invoke takes a byte array, checks it is
 * not null, and returns ComposeUtils.applyEdits of those bytes with the decoder.
 */
package app.viewer;

import kotlin.jvm.functions.Function1;
import geom.Intrinsics;

public final class ByteDecodeFunction implements Function1 {
    public final int variant;
    public final FormFieldBatch decoder;

    public ByteDecodeFunction(FormFieldBatch formFieldBatch, int variant) {
        this.variant = variant;
        this.decoder = formFieldBatch;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        // Any argument that is not a byte array fails here with a ClassCastException.
        byte[] bytes = (byte[]) obj;
        // Both branches run the same call, so the result does not depend on variant.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(bytes, "it");
                return ComposeUtils.applyEdits(bytes, this.decoder);
            default:
                Intrinsics.checkNotNullParameter(bytes, "it");
                return ComposeUtils.applyEdits(bytes, this.decoder);
        }
    }
}
