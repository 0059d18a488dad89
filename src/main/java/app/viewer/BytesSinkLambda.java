/*
 * Turns a two-argument call into an image decode: the arguments are cast to a byte array and a
 * path string and passed, with the held memory budget, to DocumentLoader.decodeImageDefaultSize.
 */
package app.viewer;

import kotlin.jvm.functions.Function2;
import lang.Checks;

public final class BytesSinkLambda implements Function2 {
    public final int kind;
    public final MemoryBudget memoryBudget;

    public BytesSinkLambda(MemoryBudget memoryBudget, int kind) {
        this.kind = kind;
        this.memoryBudget = memoryBudget;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        byte[] bytes = (byte[]) o;
        String path = (String) o1;
        switch (kind) {
            case 0:
                return DocumentLoader.decodeImageDefaultSize(bytes, path, memoryBudget);
            // Every kind other than 0 rejects a null array or path before decoding; kind 0 passes
            // them straight on.
            default:
                Checks.checkParameterNotNull(bytes, "bytes");
                Checks.checkParameterNotNull(path, "path");
                return DocumentLoader.decodeImageDefaultSize(bytes, path, memoryBudget);
        }
    }
}
