/*
 * Function1 whose kind picks one of three conversions, shared through the three constants.
 */
package app.docx;

import app.billing.RenderItem;
import app.kotlin.collections.ListUtils;
import app.util.Intrinsics;
import kotlin.jvm.functions.Function1;
import java.util.List;
import java.util.Map;

public final class ValueFormatter implements Function1 {
    public static final ValueFormatter ENTRY_TO_STRING = new ValueFormatter(0);
    public static final ValueFormatter SERIES_NAMES = new ValueFormatter(1);
    public static final ValueFormatter LIST_JOINER = new ValueFormatter(2);
    public final int kind;

    public ValueFormatter(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must match the kind's expected type, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.g(entry, "it");
                // Entries print as key, colon, space, value; e.g. key size with value 12 gives
                // size: 12.
                return entry.getKey() + ": " + entry.getValue();
            // Kind 1 feeds a RenderItem's paths to ListUtils.O0; every other kind, LIST_JOINER
            // included, feeds the argument list itself.
            case 1:
                RenderItem item = (RenderItem) obj;
                Intrinsics.g(item, "it");
                return ListUtils.O0(item.paths);
            default:
                List list = (List) obj;
                Intrinsics.g(list, "it");
                return ListUtils.O0(list);
        }
    }
}
