/*
 * Supplies initial values on demand. invoke picks one by the kind given at construction and
 * returns one of three things: a state holder, a new SnapshotStateMap, or a plain result (Unit,
 * Boolean.TRUE or 0L) after reading a static field of another class in this package. The object
 * keeps no data besides kind. So for kinds built with new or mutableIntStateOf, one instance gives
 * a fresh object on every call.
 */
package app.viewer4;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function0;
import app.kotlin.Unit;
import app.kotlin.collections.EmptyList;
import app.sync.Lock;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class DefaultValueProvider2 implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case, and any other value falls
     * to default, which returns the same false state as kinds 2, 3, 15 and 28.
     */
    public final int kind;

    public DefaultValueProvider2(int i) {
        this.kind = i;
    }

    // The unused field reads below make sure the owning class is initialized.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kept in a local so the branches that only read a static field can return Unit directly.
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                return ComposerKt.stateOf(null);
            case 1:
                return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
            case 2:
                return ComposerKt.stateOf(Boolean.FALSE);
            case 3:
                return ComposerKt.stateOf(Boolean.FALSE);
            case 4:
                return ComposerKt.stateOf(EmptyList.INSTANCE);
            case 5:
                return ComposerKt.stateOf("");
            case 6:
                return new SnapshotStateMap();
            case 7: {
                Lock lock = DefaultScope.lock;
                return unit;
            }
            case 8: {
                List list = ImageUtils.write;
                return unit;
            }
            case 9: {
                List list = ImageUtils.write;
                return Boolean.TRUE;
            }
            case 10: {
                Set set = BitmapUtilsKt.write;
                return unit;
            }
            case 11:
                return ComposerKt.stateOf(null);
            case 12: {
                LinkedHashSet set = BitmapUtils.write;
                return unit;
            }
            case 13: {
                LinkedHashSet set = BitmapUtils.write;
                return Boolean.TRUE;
            }
            case 14:
                return ComposerKt.stateOf(null);
            case 15:
                return ComposerKt.stateOf(Boolean.FALSE);
            case 16:
                return ComposerKt.stateOf(null);
            case 17: {
                List list = VideoMerger.write;
                return Boolean.TRUE;
            }
            case 18:
                return ComposerKt.stateOf(null);
            case 19:
                return ComposerKt.stateOf(new MediaTrackChoices());
            case 20:
                return ComposerKt.stateOf(null);
            case 21:
                return ComposerKt.stateOf("");
            case 22:
                return ComposerKt.stateOf("");
            case 23:
                return ComposerKt.stateOf(null);
            case 24: {
                List list = ListDefaults.write;
                return unit;
            }
            case 25: {
                List list = ListDefaults.write;
                return Boolean.TRUE;
            }
            case 26: {
                List list = ListDefaults.write;
                // Autoboxed to a Long zero, not an Integer, so a caller casting this result must
                // expect Long.
                return 0L;
            }
            case 27: {
                // Unlike kind 1, which starts at 0, this int state starts from whatever
                // ListDefaults.initialCount holds at the moment of the call.
                int initialCount = ListDefaults.initialCount;
                return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(initialCount);
            }
            case 28:
                return ComposerKt.stateOf(Boolean.FALSE);
            default:
                return ComposerKt.stateOf(Boolean.FALSE);
        }
    }
}
