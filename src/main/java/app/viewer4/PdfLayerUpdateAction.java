/*
 * Composable lambda that shows the substituted-fonts dialog. On each call it passes its stored
 * map, callback, action and count to ViewerComposablesKt.SubstitutedFontsDialog together with the
 * given Composer. Both mode branches make exactly the same call.
 */
package app.viewer4;

import java.util.Map;

import app.compose.runtime.ComposeFlags;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.kotlin.UnitValue;

public final class PdfLayerUpdateAction implements Function2 {
    /**
     * Chooses a switch branch; 0 and every other value lead to the same dialog call.
     */
    public final int mode;
    public final Map values;
    public final Function2 source;
    public final Function0 onDone;
    public final Integer count;

    /**
     * The changed argument is accepted but not stored; invoke computes its own flags instead.
     */
    public PdfLayerUpdateAction(Map map, Function2 twoArgFunction, Function0 noArgFunction, Integer num, int changed, int mode) {
        this.mode = mode;
        this.values = map;
        this.source = twoArgFunction;
        this.onDone = noArgFunction;
        this.count = num;
    }

    /**
     * Expects a Composer and an Integer. The Integer is only null-checked and its value is not
     * used.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // changedFlags(1) gives the value passed as the dialog's last argument. It is the
                // same on every call, whatever arg2 holds.
                int flags = ComposeFlags.changedFlags(1);
                ViewerComposablesKt.SubstitutedFontsDialog(this.values, this.source, this.onDone, this.count, composer, flags);
                break;
            default:
                Composer composer2 = (Composer) arg1;
                ((Integer) arg2).getClass();
                int flags2 = ComposeFlags.changedFlags(1);
                ViewerComposablesKt.SubstitutedFontsDialog(this.values, this.source, this.onDone, this.count, composer2, flags2);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
