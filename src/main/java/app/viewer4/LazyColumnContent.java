/*
 * Acts as a one-argument function whose behaviour is chosen by an integer variant fixed at
 * construction, with every branch sharing one item list and one selection callback. Variants 0, 2,
 * 3 and any other value treat the argument as a LazyColumn list scope and register one row per
 * list item. Variant 1 treats the argument as a hex colour string and passes the matching colour
 * to the callback. The list is read only when invoke runs.
 */
package app.viewer4;

import app.document3.RgbColor;
import app.ui4.ListGetAction;
import app.ui5.ListItemContent;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class LazyColumnContent implements kotlin.jvm.functions.Function1 {
    /**
     * Values 0 to 3 have their own branches, and any other value takes the default branch.
     */
    public final int variant;
    public final List items;
    public final kotlin.jvm.functions.Function1 onSelect;

    public LazyColumnContent(int variant, List items, kotlin.jvm.functions.Function1 onSelect) {
        this.variant = variant;
        this.items = items;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.variant) {
            case 0: {
                androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) arg;
                ae.l_2.g(scope, "$this$LazyColumn");
                // The key factory, content type and row content each wrap the same list, so they
                // index its items consistently.
                DocumentMappers keyMapper = new DocumentMappers(23);
                List list = this.items;
                // The row count is captured here, so items added to the list later only appear
                // after the scope is rebuilt.
                int size = list.size();
                KeyNavigationHandler keyFactory = new KeyNavigationHandler(8, keyMapper, list);
                ListGetAction contentType = new ListGetAction(list, 27);
                ListItemContent itemContent = new ListItemContent(1, list, onSelect);
                scope.items(size, keyFactory, contentType, p1.ComposableLambdas.of(itemContent, true, 802480018));
                break;
            }
            case 1: {
                String hex = (String) arg;
                ae.l_2.g(hex, "hex");
                // Find the first entry whose RGB value matches the hex code
                Iterator iterator = this.items.iterator();
                Object match = null;
                // Each item must be a Pair whose second element is an RgbColor, or the casts fail;
                // the loop stops at the first hit, so duplicate colours resolve to the earliest
                // entry.
                while (iterator.hasNext()) {
                    Object candidate = iterator.next();
                    RgbColor rgbColor = (RgbColor) ((kotlin.Pair) candidate).getSecond();
                    // For red 255, green 0 and blue 16 the formatted text is "FF0010", which also
                    // matches "ff0010" because the comparison ignores case.
                    if (String.format("%02X%02X%02X", Arrays.copyOf(new Object[]{rgbColor.red, rgbColor.green, rgbColor.blue}, 3)).equalsIgnoreCase(hex)) {
                        match = candidate;
                        break;
                    }
                }
                kotlin.Pair pair = (kotlin.Pair) match;
                // With no match the callback is never called and the hex string is ignored.
                if (pair != null) {
                    Object value = pair.getSecond();
                    // The callback receives the RgbColor itself, not the Pair.
                    onSelect.invoke(value);
                }
                return kd.o_2.a;
            }
            case 2: {
                androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) arg;
                ae.l_2.g(scope, "$this$LazyColumn");
                List list = this.items;
                int size = list.size();
                PdfItemsContent itemContent = new PdfItemsContent(1, list, onSelect);
                // Unlike variant 0, this registers only the size, a null and the row content; the
                // first PdfItemsContent argument (1 here, 0 and 2 below) picks which rows are
                // built.
                a0.l_2.s(scope, size, null, p1.ComposableLambdas.of(itemContent, true, -1229927502), 6);
                break;
            }
            case 3: {
                androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) arg;
                ae.l_2.g(scope, "$this$LazyColumn");
                List list = this.items;
                int size = list.size();
                PdfItemsContent itemContent = new PdfItemsContent(0, list, onSelect);
                a0.l_2.s(scope, size, null, p1.ComposableLambdas.of(itemContent, true, 1452880265), 6);
                break;
            }
            default: {
                androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) arg;
                ae.l_2.g(scope, "$this$LazyColumn");
                List list = this.items;
                int size = list.size();
                PdfItemsContent itemContent = new PdfItemsContent(2, list, onSelect);
                a0.l_2.s(scope, size, null, p1.ComposableLambdas.of(itemContent, true, -1766723693), 6);
                break;
            }
        }
        // The list-scope branches end here and return the same value as the colour branch.
        return kd.o_2.a;
    }
}
