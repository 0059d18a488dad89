/*
 * Replays a call to BatchConvertKt.ScanPageItem with arguments captured at construction, acting as
 * a Function2 over a Composer and an Integer. Each invocation forwards the stored value, flags,
 * enabled state, three callbacks, content and modifier unchanged; only the last flag word is
 * adjusted first.
 */
package app.scan2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer implements Function2 {
    public final int $$changed;
    public final int $$changed$1;
    public final int $$default;
    public final Function1 $accept;
    public final Function1 $commit;
    public final Function2 $content;
    public final boolean $enabled;
    public final Function1 $label;
    public final androidx.compose.ui.Modifier $modifier;
    public final int $type;
    public final String $value;

    public ContentRenderer(
        String obj,
        int i,
        int i2,
        boolean z,
        Function1 function1,
        Function1 function12,
        Function1 function13,
        Function2 function2,
        androidx.compose.ui.Modifier modifier,
        int i3, int i4) {
        // $type is checked in invoke, but both of its branches are identical, so any value gives
        // the same call.
        this.$type = i4;
        this.$value = obj;
        this.$$changed = i;
        this.$$default = i2;
        this.$enabled = z;
        this.$accept = function1;
        this.$commit = function12;
        this.$label = function13;
        this.$content = function2;
        this.$modifier = modifier;
        this.$$changed$1 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$type) {
            case 0:
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // The stored $$changed$1 has bit 0 forced on before it goes through f1.r_2.T. A
                // stored 4 reaches T as 5, and a stored 5 stays 5.
                int changed1 = f1.r_2.T(this.$$changed$1 | 1);
                BatchConvertKt.ScanPageItem(this.$value, this.$$changed, this.$$default, this.$enabled, this.$accept, this.$commit, this.$label, this.$content, this.$modifier, $composer, changed1);
                break;
            default:
                androidx.compose.runtime.Composer $composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int changed12 = f1.r_2.T(this.$$changed$1 | 1);
                BatchConvertKt.ScanPageItem(this.$value, this.$$changed, this.$$default, this.$enabled, this.$accept, this.$commit, this.$label, this.$content, this.$modifier, $composer2, changed12);
                break;
        }
        return Unit.INSTANCE;
    }
}
