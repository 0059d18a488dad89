package app.viewer;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import app.navigation.MathUtils;
import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * Collects the indices of items flagged `true` in the given map.
 *
 * <p>Iterates all indices in [0, n) and copies those whose corresponding
 * boolean entry equals {@code true} into a new list, then passes it to
 * the provided consumer.
 *
 * @param n        total number of items to inspect
 * @param flags    boolean flags by index (`true` = selected item)
 * @param consumer callback receiving the list of selected indices
 */
public final class FlaggedIndexCollector implements Function0 {

    public final int n;

    public final SnapshotStateList flags;

    public final Function1 consumer;

    public FlaggedIndexCollector(Function1 consumer, int n, SnapshotStateList flags, int mode) {
        this.mode = mode;
        this.consumer = consumer;
        this.n = n;
        this.flags = flags;
    }

    public final int mode;

    /**
     * Scans all indices in [0, n), filters those where {@code flags[i] == true},
     * and passes the resulting list to the consumer.
     */
    @Override
    public final Object invoke() {
        // Every mode value runs the same scan, so mode does not change the result.
        switch (mode) {
            case 0: {
                IntRange range = MathUtils.until(0, n);
                ArrayList destination = new ArrayList();
                Iterator it = range.iterator();
                while (it.hasNext()) {
                    Object element = it.next();
                    Integer index = ((Number) element).intValue();
                    // Comparing against Boolean.TRUE means a null or false entry is left out; only
                    // an exact true selects the index.
                    if (Intrinsics.areEqual(flags.get(index), Boolean.TRUE)) {
                        // The boxed element from the range is added, so the list holds Integer
                        // indices in ascending order.
                        destination.add(element);
                    }
                }
                // The consumer is called even when nothing matched, and then it receives an empty
                // list.
                consumer.invoke(destination);
                break;
            }
            default: {
                IntRange range = MathUtils.until(0, n);
                ArrayList destination = new ArrayList();
                Iterator it = range.iterator();
                while (it.hasNext()) {
                    Object element = it.next();
                    Integer index = ((Number) element).intValue();
                    if (Intrinsics.areEqual(flags.get(index), Boolean.TRUE)) {
                        destination.add(element);
                    }
                }
                consumer.invoke(destination);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
