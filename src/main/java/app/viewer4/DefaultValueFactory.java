/*
 * Supplies fresh default values through a Function0 whose branch is fixed by the int passed at
 * construction, so one class can serve many call sites. Depending on kind, invoke builds a new
 * Compose int or float state, passes a boolean, string, number or null to f1.t_2.F, returns a
 * plain Boolean, or returns the shared Unit value after reading a static field. The instance holds
 * no state beyond kind.
 */
package app.viewer4;

import java.util.List;
import java.util.Set;

public final class DefaultValueFactory implements kotlin.jvm.functions.Function0 {
    /**
     * Cases 0 to 28 are handled explicitly; any other value, negative ones included, takes the
     * default branch, which gives the same result as cases 21 and 22.
     */
    public final int kind;

    public DefaultValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Read once before the switch so that cases 12, 16, 17, 20 and 26 can all return this same
        // Unit value.
        kotlin.Unit unit = kd.o_2.a;
        // The unused field reads below only make sure the holder classes are initialized.
        switch (this.kind) {
            case 0:
                // A new state object is created on each invoke, so two calls on the same instance
                // never share a state.
                return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
            case 1:
                return f1.t_2.F(Boolean.FALSE);
            case 2:
                return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
            case 3:
                return f1.t_2.F(Boolean.FALSE);
            case 4:
                return androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
            case 5:
                return androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
            case 6:
                return f1.t_2.F(null);
            case 7:
                return f1.t_2.F(0);
            case 8:
                return f1.t_2.F(Boolean.TRUE);
            case 9: {
                androidx.compose.runtime.ProvidableCompositionLocal local = ToolbarButtons.localStyle;
                // Unlike most cases, this returns a bare Boolean rather than a state or an F
                // result.
                return Boolean.FALSE;
            }
            case 10:
                return f1.t_2.F(Boolean.TRUE);
            case 11:
                return f1.t_2.F(Boolean.FALSE);
            case 12: {
                androidx.compose.runtime.ProvidableCompositionLocal local = ToolbarButtons.localStyle;
                return unit;
            }
            case 13:
                return f1.t_2.F(Boolean.FALSE);
            case 14:
                return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
            case 15:
                return f1.t_2.F(Boolean.FALSE);
            case 16: {
                List items = ListDefaults.items;
                return unit;
            }
            case 17: {
                Set items = SetDefaults.items;
                return unit;
            }
            case 18:
                // The only int state that starts at 100; cases 0, 2 and 14 start at 0.
                return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(100);
            case 19:
                return f1.t_2.F(Boolean.FALSE);
            case 20: {
                Set items = SetDefaults.items;
                return unit;
            }
            case 21:
                return f1.t_2.F("");
            case 22:
                return f1.t_2.F("");
            case 23:
                return f1.t_2.F("TopCenter");
            case 24:
                // A boxed Double, whereas cases 7 and 25 pass an int 0.
                return f1.t_2.F(Double.valueOf(11.0d));
            case 25:
                return f1.t_2.F(0);
            case 26: {
                List options = OptionListDefaults.options;
                return unit;
            }
            case 27:
                return f1.t_2.F(Boolean.TRUE);
            case 28:
                return f1.t_2.F("Decimal");
            default:
                return f1.t_2.F("");
        }
    }
}
