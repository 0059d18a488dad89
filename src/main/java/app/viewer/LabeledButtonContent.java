/*
 * Draws a TextButton's text: the speed formatted by SpeedPicker, followed by the suffix in
 * parentheses when a suffix is present.
 */
package app.viewer;

public final class LabeledButtonContent implements kotlin.jvm.functions.Function3 {
    public final float size;
    public final String suffix;

    public LabeledButtonContent(float size, String suffix) {
        this.size = size;
        this.suffix = suffix;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        y.n2_2 buttonScope = (y.n2_2) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = (Integer) obj3;
        le.k_2.g(buttonScope, "$this$TextButton");
        // When Compose reports that the content need not run, drawing is skipped and the composer
        // jumps to the end of the group.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            String formatSpeed = SpeedPicker.formatSpeed(this.size);
            String str = this.suffix;
            // With the suffix "slow", the text is the formatted speed followed by " (slow)"; a
            // null suffix appends nothing.
            zc.x_2.b(formatSpeed + (str != null ? " (" + str + ")" : ""), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
