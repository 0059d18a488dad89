/*
 * A one-argument callback over two shared states, where kind decides how the argument updates
 * them. Kinds 0 and 1 set the first state to false and store the integer argument. Kinds 3 to 6
 * store a String or Boolean and reset the integer state to 0. Kind 2 returns a modified copy of a
 * PaintLabel instead of Unit. The default stores a Boolean and increments the integer state
 * through SheetEditUtils.
 */
package app.viewer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import paint.PaintLabel;

public final class StateSetter4
implements Function1 {
    public final int kind;
    public final androidx.compose.runtime.MutableState anchor$delegate;
    public final androidx.compose.runtime.MutableIntState $version$delegate;

    /**
     * kind comes last here. anchor$delegate holds a Boolean, a String or a value read by
     * getStateVersion, depending on kind, so the caller must pair each kind with matching states.
     */
    public StateSetter4(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableIntState mutableIntState2, int n) {
        this.kind = n;
        this.anchor$delegate = mutableState;
        this.$version$delegate = mutableIntState2;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                int n2 = (Integer)object;
                // The first state is set to false before the integer is stored, so a reader sees
                // both updates in that order.
                this.anchor$delegate.setValue(Boolean.FALSE);
                this.$version$delegate.setIntValue(n2);
                return Unit.INSTANCE;
            }
            case 1: {
                int n3 = (Integer)object;
                this.anchor$delegate.setValue(Boolean.FALSE);
                this.$version$delegate.setIntValue(n3);
                return Unit.INSTANCE;
            }
            case 2: {
                PaintLabel paintLabel = (PaintLabel)object;
                le.k_2.g((Object)paintLabel, (String)"l");
                // The anchor state is read through getStateVersion as a long. It is then combined
                // with the integer state's value by withOpacity.
                long l = BitmapCacheKt.getStateVersion(this.anchor$delegate);
                // The caller gets a new label back and the argument is left as it was, so the
                // caller must use the return value.
                return PaintLabel.copy$default(paintLabel, null, null, PaintToolsKt.withOpacity(this.$version$delegate.getIntValue(), l, false), 0.0f, false, 27);
            }
            case 3: {
                String string = (String)object;
                le.k_2.g((Object)string, (String)"it");
                this.anchor$delegate.setValue(string);
                // Each new value resets the integer state to 0.
                this.$version$delegate.setIntValue(0);
                return Unit.INSTANCE;
            }
            case 4: {
                Boolean bl = (Boolean)object;
                this.anchor$delegate.setValue(bl);
                this.$version$delegate.setIntValue(0);
                return Unit.INSTANCE;
            }
            case 5: {
                String string = (String)object;
                le.k_2.g((Object)string, (String)"it");
                this.anchor$delegate.setValue(string);
                this.$version$delegate.setIntValue(0);
                return Unit.INSTANCE;
            }
            case 6: {
                Boolean bl = (Boolean)object;
                this.anchor$delegate.setValue(bl);
                this.$version$delegate.setIntValue(0);
                return Unit.INSTANCE;
            }
            default: {
                Boolean bl = (Boolean)object;
                this.anchor$delegate.setValue(bl);
                androidx.compose.runtime.MutableIntState mutableIntState = this.$version$delegate;
                // The default kind adds one to the current value rather than resetting it, for
                // example 3 becomes 4, and writes it through writeSelectedIndex.
                SheetEditUtils.writeSelectedIndex(mutableIntState, mutableIntState.getIntValue() + 1);
                return Unit.INSTANCE;
            }
        }
    }
}
