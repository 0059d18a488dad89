/*
 * Produces a value from the stored int according to kind: kind 0 builds a LazyListState scrolled
 * to that first item with offset 0, kinds 1 and 2 a mutable int state, kinds 3 and 4 a boxed
 * Float, and kind 5 or any other kind the result of f1.r_2.F.
 */
package app.async;
import androidx.compose.foundation.lazy.LazyListState;

public final class FactoryProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final int value;

    /**
     * Parameter order is value first, then kind, the reverse of the field declarations.
     */
    public FactoryProvider(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int value = this.value;
                return new LazyListState(value, 0);

            case 1:
                return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(this.value);

            case 2:
                return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(this.value);

            case 3:
                return Float.valueOf((float) this.value);

            case 4:
                return Float.valueOf((float) this.value);

            case 5:
                return f1.r_2.F(this.value);

            default:
                return f1.r_2.F(this.value);
        }
    }
}
