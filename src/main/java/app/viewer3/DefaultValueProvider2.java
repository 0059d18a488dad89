/*
 * Kind-indexed factory of initial values for remembered screen state. Most kinds wrap a default in
 * a mutable state cell: empty text, null, false, true, "Name", 0, -1L, the Rename conflict policy
 * or the Home place. Others build an int state cell, a zoom state at 0.0 or a lazy list state.
 * Kinds 2, 3, 11 and 13 only read a static field and return false or the unit value. Any kind not
 * listed, 29 or above included, falls through to an empty-text state, so adding a slot means
 * adding a case before default.
 */
package app.viewer3;

import app.viewer4.ArchiveBrowser;
import app.viewer4.Place;
import app.document3.ConflictPolicy;
import core.UnitValue;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.lazy.LazyListState;
import locks.Lock;
import runtime.ComposeSupport;
import androidx.compose.runtime.MutableIntState;
import runtime.ScopedValue;
import androidx.compose.runtime.MutableFloatState;
import text.TextRule;

public final class DefaultValueProvider2 implements Function0 {
    public final int kind;

    public DefaultValueProvider2(int i) {
        this.kind = i;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Int-specialised holder starting at 0, used instead of a boxed state cell for
                // this slot.
                return new IntStateCell(0);
            case 1:
                return ComposeSupport.stateOf(null);
            case 2: {
                // Static reads below only touch the owning classes before returning
                ScopedValue scopedValue = ViewerDialogs.scopedValue;
                return Boolean.FALSE;
            }
            case 3: {
                TextRule textRule = ViewerController.textRule;
                return UnitValue.INSTANCE;
            }
            case 4:
                return ComposeSupport.stateOf("");
            case 5:
                return ComposeSupport.stateOf("");
            case 6:
                return ComposeSupport.stateOf(ConflictPolicy.Rename);
            case 7:
                return ComposeSupport.stateOf("");
            case 8:
                return ComposeSupport.stateOf(null);
            case 9:
                return ComposeSupport.stateOf(null);
            case 10:
                // The starting value is -1 boxed as a Long rather than null, so this slot never
                // begins empty.
                return ComposeSupport.stateOf(Long.valueOf(-1));
            case 11: {
                Lock lock = ArchiveBrowser.lock;
                return UnitValue.INSTANCE;
            }
            case 12:
                return ComposeSupport.stateOf(null);
            case 13: {
                Lock lock = ArchiveBrowser.lock;
                return UnitValue.INSTANCE;
            }
            case 14:
                return ComposeSupport.stateOf(Boolean.FALSE);
            case 15:
                return ComposeSupport.stateOf("");
            case 16:
                return ComposeSupport.stateOf(Boolean.FALSE);
            case 17:
                return ComposeSupport.stateOf(Boolean.FALSE);
            case 18:
                return ComposeSupport.stateOf("Name");
            case 19:
                return ComposeSupport.stateOf(0);
            case 20:
                return ComposeSupport.stateOf(Boolean.FALSE);
            case 21:
                return ComposeSupport.stateOf("");
            case 22:
                return ComposeSupport.stateOf(Boolean.FALSE);
            case 23:
                return ComposeSupport.stateOf(Place.Home);
            case 24:
                // Kinds 24 and 25 each build a separate zoom holder that starts at 0.0.
                return new ZoomState(0.0F);
            case 25:
                return new ZoomState(0.0F);
            case 26:
                return ComposeSupport.stateOf(Boolean.TRUE);
            case 27:
                // Starts at the first item with zero pixel offset.
                return new LazyListState(0, 0);
            case 28:
                return ComposeSupport.stateOf(null);
            // Fallback for every unlisted kind: an empty-text state like kinds 4, 5, 7, 15 and 21.
            default:
                return ComposeSupport.stateOf("");
        }
    }
}
