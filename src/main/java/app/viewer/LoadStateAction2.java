/*
 * Zero-argument callback whose kind picks an action over two compose states and a follow-up
 * function: copying a placement id, setting a pair of flags, building a LayoutItem, or toggling a
 * flag.
 */
package app.viewer;

import app.document2.Placement3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import geom2.Unit;
import layout.LayoutItem;
import androidx.compose.runtime.MutableState;

public final class LoadStateAction2 implements Function0 {
    public final Function0 next;
    public final MutableState source;
    public final int kind;
    public final MutableState target;

    public LoadStateAction2(Function0 function0, MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.next = function0;
        this.source = mutableState;
        this.target = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 behave the same. The target receives the placement's id, or null
                // when the source holds none, and only then does next run.
                Placement3 placement3 = (Placement3) this.source.getValue();
                this.target.setValue(placement3 != null ? placement3.id : null);
                this.next.invoke();
                return Unit.INSTANCE;
            case 1:
                Placement3 placement32 = (Placement3) this.source.getValue();
                this.target.setValue(placement32 != null ? placement32.id : null);
                this.next.invoke();
                return Unit.INSTANCE;
            case 2:
                // The source is cleared before the target is set, and next runs only after both
                // writes.
                DocumentViewKt.setBoolean(this.source, false);
                this.target.setValue(Boolean.TRUE);
                this.next.invoke();
                return Unit.INSTANCE;
            case 3:
                // Here next supplies a Number whose int value becomes the third LayoutItem
                // argument, while the two states hold the functions; nothing is written.
                return new LayoutItem((Function4) this.source.getValue(), (Function1) this.target.getValue(), ((Number) this.next.invoke()).intValue());
            default:
                // Next runs only when both flags are false. Otherwise only the target flips, so
                // source true and target false leaves the target true and skips next.
                if (!((Boolean) this.source.getValue()).booleanValue() && !((Boolean) this.target.getValue()).booleanValue()) {
                    this.next.invoke();
                    return Unit.INSTANCE;
                }
                this.target.setValue(!((Boolean) this.target.getValue()).booleanValue());
                return Unit.INSTANCE;
        }
    }

    public LoadStateAction2(MutableState mutableState, MutableState mutableState2, Function0 function0) {
        // Fixes kind 3, with the states taken before the function.
        this.kind = 3;
        this.source = mutableState;
        this.target = mutableState2;
        this.next = function0;
    }
}
