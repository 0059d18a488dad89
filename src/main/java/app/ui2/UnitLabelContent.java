/*
 * Emits one text label for use as toggle content, with mode choosing its key in the strings map.
 * RibbonFlowContent wraps modes 0 to 3 for its centre, floor and unit toggles. On each call the
 * composer decides from the changed flags whether to draw. Otherwise the group is skipped and the
 * earlier output is kept.
 */
package app.ui2;

import app.ui.TextBlock;

import java.util.Map;

public final class UnitLabelContent implements kotlin.jvm.functions.Function2 {
    /**
     * Label key by mode: 0 "center", 1 "floor", 2 "toMm", 3 "toInches", 4 "percent", and any other
     * value "target".
     */
    public final int mode;
    public final Map strings;

    public UnitLabelContent(int mode, Map strings) {
        this.mode = mode;
        this.strings = strings;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (mode) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    int dirty = (Integer) changedObject;
                    // The first argument is false only when the low two bits equal 2. For example,
                    // dirty 2 gives false, while 0, 1 or 3 give true. Bit 0 goes in as the second
                    // argument.
                    if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
                        // Every case reads its key with MapUtils.getValue and casts the result to
                        // String, so how a missing key behaves is up to that method.
                        TextBlock.show((String) collections.MapUtils.getValue("center", strings), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return geom2.Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    int dirty = (Integer) changedObject;
                    if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
                        TextBlock.show((String) collections.MapUtils.getValue("floor", strings), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return geom2.Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    int dirty = (Integer) changedObject;
                    if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
                        TextBlock.show((String) collections.MapUtils.getValue("toMm", strings), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return geom2.Unit.INSTANCE;
                }
            case 3:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    int dirty = (Integer) changedObject;
                    if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
                        TextBlock.show((String) collections.MapUtils.getValue("toInches", strings), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return geom2.Unit.INSTANCE;
                }
            case 4:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    int dirty = (Integer) changedObject;
                    if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
                        // Follows the same steps as the other cases, with the "percent" key.
                        TextBlock.show((String) collections.MapUtils.getValue("percent", strings), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return geom2.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    int dirty = (Integer) changedObject;
                    if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
                        // Any mode outside 0..4, including a negative one, shows "target".
                        TextBlock.show((String) collections.MapUtils.getValue("target", strings), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return geom2.Unit.INSTANCE;
                }
        }
    }
}
