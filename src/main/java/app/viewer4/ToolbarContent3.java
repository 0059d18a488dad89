/*
 * Re-invokes ChmContents.d with a Composer and the captured document, title, three callbacks and
 * two booleans, and derives its last argument from the stored flags.
 */
package app.viewer4;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import iwork.IworkDocument;

import kd.Unit;

public final class ToolbarContent3 implements Function2 {
    public final boolean enabled;
    public final Function0 onAction;
    public final int flags;
    public final IworkDocument modifier;
    public final String title;
    public final Function1 onSelect;
    public final boolean selected;
    public final Function0 onDismiss;
    public final int mode;

    public ToolbarContent3(IworkDocument iworkDocument, String str, Function0 noArgFunction, Function0 noArgFunction2, Function1 oneArgFunction, boolean z, boolean z2, int i, int i2) {
        this.mode = i2;
        this.modifier = iworkDocument;
        this.title = str;
        this.onAction = noArgFunction;
        this.onDismiss = noArgFunction2;
        this.onSelect = oneArgFunction;
        this.enabled = z;
        this.selected = z2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Integer num = (Integer) obj2;
        // Mode only selects a branch, and both branches make the identical call.
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                // The second argument is cast to Integer and unboxed, so it must be a non-null
                // Integer, but its value does not affect the call.
                num.intValue();
                // Bit 0 is set on the stored flags before ComposerKt.T, so flags 4 become 5 and
                // flags 5 stay 5.
                int T = ComposerKt.T(this.flags | 1);
                ChmContents.d(this.modifier, this.title, this.onAction, this.onDismiss, this.onSelect, this.enabled, this.selected, composer, T);
                return Unit.a;
            default:
                Composer composer2 = (Composer) obj;
                num.intValue();
                int T2 = ComposerKt.T(this.flags | 1);
                ChmContents.d(this.modifier, this.title, this.onAction, this.onDismiss, this.onSelect, this.enabled, this.selected, composer2, T2);
                return Unit.a;
        }
    }
}
