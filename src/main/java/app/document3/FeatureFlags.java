/*
 * Exposes one lazily computed flag; isEnabled reads the lazy value and unboxes it, so that value
 * must be a Boolean.
 */
package app.document3;

import base.LazyMap;
import app.viewer4.ConstantProvider;

public abstract class FeatureFlags {
    public static final LazyMap enabledFlag = ui.ButtonKt.lazyValue(new ConstantProvider(29));

    public static boolean isEnabled() {
        return ((Boolean) enabledFlag.getValue()).booleanValue();
    }
}
