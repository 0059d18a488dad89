package y;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The layout weight (a Row or Column child) under a shrunk name. */
public final class s1_2 implements Modifier {
    private final Modifier real;

    public s1_2(float weight, boolean fill) {
        this.real = RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill);
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
        return real.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Modifier.Element, ? super R, ? extends R> operation) {
        return real.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Modifier.Element, Boolean> predicate) {
        return real.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Modifier.Element, Boolean> predicate) {
        return real.all(predicate);
    }

    /** this.then(other) (the weight, then the next element). */
    public Modifier B(Modifier other) {
        return then(other);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof s1_2 && real.equals(((s1_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
