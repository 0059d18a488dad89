/*
 * Restart callback that draws EventSectionKt.OptionRow again with the arguments and change flags
 * it captured.
 */
package app.viewer;

public final class RecomposeWrapper implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final boolean $enabled;
    public final kotlin.jvm.functions.Function0 $onClick;
    public final String $text;
    public final String $textHandler;
    public final Boolean $value;
    public final int $widthClass;

    public RecomposeWrapper(String str, boolean z, Boolean bool, String str2, kotlin.jvm.functions.Function0 function0, int i, int i2, int i3) {
        this.$widthClass = i3;
        this.$text = str;
        this.$enabled = z;
        this.$value = bool;
        this.$textHandler = str2;
        this.$onClick = function0;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Bit 0 is set on the captured flags before they go through f1.r_2.T, and the result is
        // passed as OptionRow's first flag argument.
        int changed = f1.r_2.T(this.$$changed | 1);
        EventSectionKt.OptionRow(this.$text, this.$enabled, this.$value, this.$textHandler, this.$onClick, (androidx.compose.runtime.Composer) obj, changed, this.$$changed1);
        return ud.o_2.a;
    }
}
