/*
 * Supplier that resolves a byte array lazily, taking the source's working bytes when present and
 * otherwise calling the fallback, then passing them to the transform. Mode 0 returns both the
 * bytes and the transform's result as a Pair; mode 1 returns only the result, cast to List.
 */
package app.viewer4;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;

public final class LazyBytesLoader implements Function0 {
    public final Function0 fallback;
    public final StampRevision source;

    public final int mode;

    public final Function1 transform;

    /**
     * Selects mode 0; the other constructor, taking the same three values in a different order,
     * selects mode 1.
     */
    public LazyBytesLoader(StampRevision source, Function0 fallback, Function1 transform) {
        this.mode = 0;
        this.source = source;
        this.fallback = fallback;
        this.transform = transform;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                byte[] bytes = this.source.workingBytes;
                // The fallback runs on each invoke while workingBytes is null; nothing is cached
                // here.
                if (bytes == null) {
                    bytes = (byte[]) this.fallback.invoke();
                }
                Object transformed = this.transform.invoke(bytes);
                return new Pair(bytes, transformed);
            }
            default: {
                byte[] bytes = this.source.workingBytes;
                if (bytes == null) {
                    bytes = (byte[]) this.fallback.invoke();
                }
                return (List) this.transform.invoke(bytes);
            }
        }
    }

    public LazyBytesLoader(Function1 transform, StampRevision source, Function0 fallback) {
        this.mode = 1;
        this.transform = transform;
        this.source = source;
        this.fallback = fallback;
    }
}
