/*
 * Adapts a Kotlin one-argument function into a BytesLoader: load passes the file path to the
 * function and casts its result to a byte array, and c returns that same function, so equality and
 * hashing depend only on it.
 */
package app.viewer4;

import app.model.BytesLoader;

public final class ByteArrayFunctionAdapter implements BytesLoader, ae.h_2 {
    public final kotlin.jvm.functions.Function1 function;

    public ByteArrayFunctionAdapter(kotlin.jvm.functions.Function1 documentLoader) {
        this.function = documentLoader;
    }

    @Override
    public final byte[] load(String filePath) {
        return (byte[]) this.function.invoke(filePath);
    }

    @Override
    public final kotlin.Function c() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to objects implementing both interfaces whose c returns an equal function.
        if (other instanceof BytesLoader && other instanceof ae.h_2) {
            kotlin.Function otherFunction = ((ae.h_2) other).c();
            return this.function.equals(otherFunction);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
