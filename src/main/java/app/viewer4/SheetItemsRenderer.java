/*
 * Renders one row of a lazy list. The index argument selects an entry of $progressState, which is
 * cast to LazyKeyedItem and shown by DocumentInsertKt.SuggestionItem with the three captured
 * callbacks and $hideFooter. An index past the end of the list throws from List.get.
 */
package app.viewer4;

import app.docx.LazyKeyedItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SheetItemsRenderer implements Function4 {
    public final List $progressState;
    public final boolean $hideFooter;
    public final Function1 $onHeightMeasured;
    public final Function2 $headerContent;
    public final Function1 $loadingOverlayLabel;

    public SheetItemsRenderer(List list, boolean z, Function1 function1, Function2 function2, Function1 function12) {
        this.$progressState = list;
        this.$hideFooter = z;
        this.$onHeightMeasured = function1;
        this.$headerContent = function2;
        this.$loadingOverlayLabel = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int i = (Integer) obj2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int i2 = (Integer) obj4;
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        // When bits 48 of the flags are clear, either 32 or 16 is added depending on composer.changed(i)
        // before the skip test below.
        if ((i2 & 48) == 0) {
            i2 |= composer.changed(i) ? 32 : 16;
        }
        // The mask 145 keeps the values 1, 16 and 128. Only the result 144 (16 and 128 set, 1
        // clear) passes false, which lets the composer skip an unchanged row.
        if (composer.shouldExecute((i2 & 145) != 144, i2 & 1)) {
            DocumentInsertKt.SuggestionItem((LazyKeyedItem) this.$progressState.get(i), this.$hideFooter, this.$onHeightMeasured, this.$headerContent, this.$loadingOverlayLabel, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
