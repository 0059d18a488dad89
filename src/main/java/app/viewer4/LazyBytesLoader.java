package app.viewer4;

import java.util.List;

import app.functions.NoArgFunction;
import app.functions.OneArgFunction;
import lang.ValuePair;

/**
 * Takes the bytes from source's working copy, or from fallback when there is none, then applies
 * transform. Mode 0 returns the bytes paired with the result. Mode 1 returns the result cast to
 * List. Argument order selects the constructor, and with it the mode.
 */
public final class LazyBytesLoader implements NoArgFunction {
    public final NoArgFunction fallback;
    public final StampRevision source;

    public final int mode;

    public final OneArgFunction transform;

    public LazyBytesLoader(StampRevision source, NoArgFunction fallback, OneArgFunction transform) {
        this.mode = 0;
        this.source = source;
        this.fallback = fallback;
        this.transform = transform;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // workingBytes is read at invoke time, not at construction, so edits made after
                // creation are seen.
                byte[] bytes = this.source.workingBytes;
                if (bytes == null) {
                    bytes = (byte[]) this.fallback.invoke();
                }
                Object transformed = this.transform.invoke(bytes);
                return new ValuePair(bytes, transformed);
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

    public LazyBytesLoader(OneArgFunction transform, StampRevision source, NoArgFunction fallback) {
        this.mode = 1;
        this.transform = transform;
        this.source = source;
        this.fallback = fallback;
    }
}
