/*
 * Lazily yields the StreamInfo's value, unchanged for kind 0 and otherwise passed through
 * JpxBoxParser.unmodifiable.
 */
package app.arrow;

import postscript.JpxBoxParser;

public final class ObjectSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final StreamInfo source;

    public ObjectSupplier(StreamInfo streamInfo, int i) {
        this.kind = i;
        this.source = streamInfo;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.source.value();
            default:
                return JpxBoxParser.unmodifiable(this.source.value());
        }
    }
}
