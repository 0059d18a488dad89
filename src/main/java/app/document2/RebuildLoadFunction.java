/*
 * Function object that forwards an integer argument to Decoder.rebuildLoad, together with a
 * captured cache, chunk source and offset holder. The super call records arity 1 and the target's
 * name and signature. Every mode branch, in the constructor and in invoke, does the same thing, so
 * mode only tells instances apart.
 */
package app.document2;

import java.util.HashMap;

public final class RebuildLoadFunction extends le.i_2 implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final HashMap cache;
    public final ChunkLoader source;
    public final le.v_2 offsetRef;

    public RebuildLoadFunction(HashMap cache, ChunkLoader source, le.v_2 offsetRef, int mode) {
        super(1, le.j_2.class, "load", "rebuild$load(Ljava/util/HashMap;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/internal/Ref$LongRef;I)[B", 0);
        this.mode = mode;
        switch (mode) {
            case 1:
                this.cache = cache;
                this.source = source;
                this.offsetRef = offsetRef;
                break;
            case 2:
                this.cache = cache;
                this.source = source;
                this.offsetRef = offsetRef;
                break;
            default:
                this.cache = cache;
                this.source = source;
                this.offsetRef = offsetRef;
                break;
        }
    }

    /**
     * The argument is unboxed through Number, so a null or non-numeric value throws before
     * rebuildLoad runs.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                return Decoder.rebuildLoad(this.cache, this.source, this.offsetRef, ((Number) obj).intValue());
            case 1:
                return Decoder.rebuildLoad(this.cache, this.source, this.offsetRef, ((Number) obj).intValue());
            default:
                return Decoder.rebuildLoad(this.cache, this.source, this.offsetRef, ((Number) obj).intValue());
        }
    }
}
