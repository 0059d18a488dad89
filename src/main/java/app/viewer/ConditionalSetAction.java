/*
 * Function0 that, depending on kind, sets one of two Compose states to true or clears them, with
 * expected deciding whether a write happens. Nothing here sets a state to false except the
 * HomeScreenKt.setFlag call.
 */
package app.viewer;

import app.home.HomeScreenKt;

public final class ConditionalSetAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final boolean expected;
    public final androidx.compose.runtime.MutableState first;
    public final androidx.compose.runtime.MutableState second;

    public ConditionalSetAction(int kind, androidx.compose.runtime.MutableState first, androidx.compose.runtime.MutableState second, boolean expected) {
        this.kind = kind;
        this.expected = expected;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Sets second only when expected is true and first currently holds false.
                if (this.expected && !((Boolean) this.first.getValue()).booleanValue()) {
                    this.second.setValue(Boolean.TRUE);
                }
                return ud.o_2.a;
            case 1:
                // Here first holds a Function0 that returns a Boolean. It is called only when
                // expected is false, because && short-circuits.
                if (!this.expected && ((Boolean) ((kotlin.jvm.functions.Function0) this.first.getValue()).invoke()).booleanValue()) {
                    this.second.setValue(Boolean.TRUE);
                }
                return ud.o_2.a;
            case 2:
                if (this.expected) {
                    this.first.setValue(Boolean.TRUE);
                } else {
                    this.second.setValue(Boolean.TRUE);
                }
                return ud.o_2.a;
            default:
                // Covers kind 3 and any other value. When expected is false, first is cleared
                // through setFlag and second is reset to null; otherwise nothing changes.
                if (!this.expected) {
                    HomeScreenKt.setFlag(this.first, false);
                    this.second.setValue(null);
                }
                return ud.o_2.a;
        }
    }
}
