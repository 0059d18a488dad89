/*
 * Holds the arguments of one of two composable calls so that the same call can be run again later
 * with the same values. The first constructor sets variant 0 and stores the arguments of an input
 * row. The second sets variant 1 and stores the arguments of a section. invoke switches on
 * variant, casts the shared Object fields back to the types that constructor stored, and passes
 * them with the composer it receives to SettingsRows.inputRow or SettingsRows.section.
 */
package app.viewer;

public final class SlideCallback implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the target in invoke: 0 calls inputRow, and any other value (1 from the second
     * constructor) calls section.
     */
    public final int variant;
    public final String label;
    /**
     * extra and secondary are typed Object because their types depend on variant: extra is a
     * Function1 for variant 0 and an Integer for variant 1, and secondary is a String or a
     * PaddingValues.
     */
    public final Object extra;
    public final Object secondary;
    public final androidx.compose.ui.Modifier modifier;
    public final int number;
    public final kotlin.Function callback;
    public final int changed;
    public final int defaults;

    public SlideCallback(String label, kotlin.jvm.functions.Function1 extra, String secondary, androidx.compose.ui.Modifier modifier, int number, kotlin.jvm.functions.Function0 callback,
            int changed, int defaults) {
        variant = 0;
        this.label = label;
        this.extra = extra;
        this.secondary = secondary;
        this.modifier = modifier;
        this.number = number;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    public SlideCallback(String label, androidx.compose.ui.Modifier modifier, androidx.compose.foundation.layout.PaddingValues secondary, Integer extra, int number, androidx.compose.runtime.internal.ComposableLambda callback,
            int changed, int defaults) {
        variant = 1;
        this.label = label;
        this.modifier = modifier;
        this.secondary = secondary;
        this.extra = extra;
        this.number = number;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    // Restarts the composable that created this callback.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    // These casts match the first constructor's parameter types, so they hold only
                    // when variant is 0.
                    kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) this.extra;
                    String text = (String) this.secondary;
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) callback;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // OR-ing 1 into the stored caller flags sets bit 0 and keeps every other bit
                    // before the value is passed on through f1.r_2.T.
                    int updated = f1.r_2.T(changed | 1);
                    SettingsRows.inputRow(label, onChange, text, this.modifier, number, action, composer, updated, defaults);
                    break;
                }
            default:
                {
                    // Handles variant 1, whose fields come from the second constructor: secondary
                    // holds the PaddingValues and extra holds the Integer count.
                    androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) this.secondary;
                    Integer count = (Integer) this.extra;
                    androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) callback;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updated = f1.r_2.T(changed | 1);
                    SettingsRows.section(label, this.modifier, padding, count, number, content, composer, updated, defaults);
                    break;
                }
        }
        return ud.o_2.a;
    }
}
