/*
 * Renders one of several composables, chosen by kind, from a stored label, change callback and
 * enabled flag. Each path passes f1.r_2.T(changedFlags | 1) as the first argument. Kinds 0 to 2
 * call PluralStringResources, kind 3 calls showPreparingMessage, and any other kind calls
 * StatusLabel. The integer argument to invoke is unboxed and then ignored.
 */
package app.viewer;

import app.viewer3.ViewerUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StatusIconContent implements Function2 {
    /**
     * Set to 4 or 3 by the first two constructors. The third constructor takes it directly, which
     * is how kinds 0 to 2 are reached.
     */
    public final int kind;
    public final String label;
    public final Function1 onChange;
    public final boolean enabled;
    /**
     * These are the caller's change flags. The low bit is forced on before they are passed to
     * f1.r_2.T.
     */
    public final int changedFlags;

    /**
     * This overload and the next differ only in parameter order. The order alone decides whether
     * kind 4 or kind 3 is used.
     */
    public StatusIconContent(String label, Function1 onChange, boolean enabled, int changedFlags) {
        kind = 4;
        this.label = label;
        this.onChange = onChange;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    public StatusIconContent(String label, boolean enabled, Function1 onChange, int changedFlags) {
        kind = 3;
        this.label = label;
        this.enabled = enabled;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
    }

    public StatusIconContent(boolean enabled, String label, Function1 onChange, int changedFlags, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.label = label;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            // Kinds 0, 1 and 2 make the same call, so they behave the same.
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                String entry = label;
                int updated = f1.r_2.T(changedFlags | 1);
                AppUtilsKt.PluralStringResources(updated, composer, entry, onChange, enabled);
                break;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                String entry = label;
                int updated = f1.r_2.T(changedFlags | 1);
                AppUtilsKt.PluralStringResources(updated, composer, entry, onChange, enabled);
                break;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                String entry = label;
                int updated = f1.r_2.T(changedFlags | 1);
                AppUtilsKt.PluralStringResources(updated, composer, entry, onChange, enabled);
                break;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                String entry = label;
                int updated = f1.r_2.T(changedFlags | 1);
                AppUtils.showPreparingMessage(updated, composer, entry, onChange, enabled);
                break;
            }
            // Any kind other than 0 to 3 ends here, including the 4 set by the first constructor.
            default:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                String entry = label;
                int updated = f1.r_2.T(changedFlags | 1);
                ViewerUiKt.StatusLabel(updated, composer, entry, onChange, enabled);
                break;
        }
        return Unit.INSTANCE;
    }
}
