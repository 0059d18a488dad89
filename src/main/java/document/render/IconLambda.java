/*
 * Composable wrapper that calls the stored icon lambda with its stored size and flags, or skips
 * its group when the composer does not need to run it.
 */
package document.render;

public final class IconLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.runtime.internal.ComposableLambda icon;
    public final float size;
    public final int flags;

    public IconLambda(androidx.compose.runtime.internal.ComposableLambda icon, float size, int flags) {
        this.icon = icon;
        this.size = size;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;
        // Bits 0 and 1 of changed decide the first argument. changed 2 gives 2 & 3 == 2 and so
        // false, while 0, 1 or 3 give true; bit 0 is passed on separately.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Float sizeValue = this.size;
            Integer flagsValue = this.flags;
            Integer zero = 0;
            // The icon always receives 0 as its own changed value.
            this.icon.invoke(sizeValue, flagsValue, composer, zero);
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
