/*
 * A zero-argument function with two branches set by the constructor: each branch uses the
 * request's working bytes, or, when those are null, the bytes from the supplied function, and
 * passes them to the decoder. Kind 0 returns the bytes paired with the decoded value; kind 1
 * returns only the decoder's result as a List.
 */
package app.viewer;

public final class CachedBytesLoader implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final PdfStampRevision $request;
    public final kotlin.jvm.functions.Function0 $bom;
    public final kotlin.jvm.functions.Function1 $decoder;

    public CachedBytesLoader(PdfStampRevision request, kotlin.jvm.functions.Function0 bom, kotlin.jvm.functions.Function1 decoder) {
        // Both constructors take the same three values in a different order, and only this tag
        // tells the branches apart.
        this.kind = 0;
        this.$request = request;
        this.$bom = bom;
        this.$decoder = decoder;
    }

    public CachedBytesLoader(kotlin.jvm.functions.Function1 decoder, PdfStampRevision request, kotlin.jvm.functions.Function0 bom) {
        this.kind = 1;
        this.$decoder = decoder;
        this.$request = request;
        this.$bom = bom;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                byte[] bytes = this.$request.workingBytes;
                // The fallback runs only when no working bytes are held, so the paired bytes are
                // always the exact array the decoder was given.
                if (bytes == null) {
                    bytes = (byte[]) this.$bom.invoke();
                }
                Object decoded = this.$decoder.invoke(bytes);
                return new kotlin.Pair(bytes, decoded);
            }
            default: {
                byte[] cached = this.$request.workingBytes;
                byte[] bytes = cached == null ? (byte[]) this.$bom.invoke() : cached;
                // The cast throws ClassCastException if the decoder returns something other than a
                // List.
                return (java.util.List) this.$decoder.invoke(bytes);
            }
        }
    }
}
