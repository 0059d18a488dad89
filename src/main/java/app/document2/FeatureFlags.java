/*
 * Exposes one lazily computed shared flag.
 */
package app.document2;

import app.navigation.ViewerHelpers;
import kotlin.Lazy;
import lambdas.IntFactory;

public abstract class FeatureFlags {
    public static final Lazy lazyFlag = ViewerHelpers.createUnsafeLazy(new IntFactory(16));

    /**
     * Unboxes the lazy value, which is computed on first access.
     */
    public static boolean isEnabled() {
        return ((Boolean) lazyFlag.getValue());
    }

}
