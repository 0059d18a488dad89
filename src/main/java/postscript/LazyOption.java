/*
 * Holds one PsScanner that is either given up front or produced by a factory on first request and
 * then kept, alongside a reusable flag and depth fixed at construction.
 */
package postscript;

import kotlin.jvm.functions.Function0;

public final class LazyOption {
    public PsScanner cachedValue;
    public boolean initialized;
    public final boolean reusable;
    public final int depth;
    public final Function0<PsScanner> factory;

    /**
     * Each set bit of defaults replaces one argument: 1 makes value null, 2 makes reusable false,
     * 4 makes depth 0, 8 makes factory null. For example, defaults 9 keeps only reusable and
     * depth.
     */
    public LazyOption(PsScanner value, boolean reusable, int depth, Function0<PsScanner> factory, int defaults) {
        PsScanner initialValue = (defaults & 1) != 0 ? null : value;
        boolean initialReusable = (defaults & 2) != 0 ? false : reusable;
        int initialDepth = (defaults & 4) != 0 ? 0 : depth;
        Function0<PsScanner> initialFactory = (defaults & 8) != 0 ? null : factory;
        this.cachedValue = initialValue;
        this.reusable = initialReusable;
        this.depth = initialDepth;
        this.factory = initialFactory;
    }

    public final boolean isInitialized() {
        return this.initialized;
    }

    /**
     * A null result from the factory is not stored, so the next call runs the factory again.
     */
    public final PsScanner getValue() {
        PsScanner value = this.cachedValue;
        if (value == null) {
            Function0<PsScanner> producer = this.factory;
            if (producer == null)
                throw new IllegalArgumentException("Required value was null.");
            PsScanner produced = producer.invoke();
            this.cachedValue = produced;
            return produced;
        }
        return value;
    }
}
