/*
 * One Function1 whose kind chooses among four jobs sharing the same options list and pick
 * callback. Kinds 0, 1 and the default receive a LazyColumn scope and register one item per
 * option, each item built from a content lambda that holds the list and the callback. Kind 2
 * instead receives hex text, finds the first option whose color matches it, and hands that color
 * to the callback. Every path returns Unit.
 */
package app.viewer;

import app.document2.Rgb;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListBuilder2
implements Function1 {
    /**
     * Kinds 0, 1 and default cast their argument to LazyListScope and kind 2 casts it to String,
     * so passing the other type throws ClassCastException.
     */
    public final int kind;
    /**
     * For kind 2 each element must be a kotlin.Pair whose second value is an Rgb, or the cast in
     * the search loop fails.
     */
    public final List $options;
    public final Function1 $onPick;

    public ListBuilder2(int n, List list, Function1 function1) {
        this.kind = n;
        this.$options = list;
        this.$onPick = function1;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope)object;
                le.k_2.g((Object)scope, (String)"$this$LazyColumn");
                List collection = this.$options;
                // The item count is the list's size at the moment this runs, so items correspond
                // to indices 0 to size minus 1.
                int n = collection.size();
                SignatureItemContent itemContent = new SignatureItemContent(0, collection, this.$onPick);
                a0.l_2.t(scope, n, null, p1.ComposableLambdas.of(itemContent, true, 1143218070), 6);
                break;
            }
            case 1: {
                androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope)object;
                le.k_2.g((Object)scope, (String)"$this$LazyColumn");
                ItemKeySelector keySelector = new ItemKeySelector(5);
                List collection = this.$options;
                int n = collection.size();
                // Unlike kinds 0 and default, this branch also passes two per-index objects built
                // over the same list, plus a different content class.
                IndexedLambda indexedLambda = new IndexedLambda(8, keySelector, collection);
                RowAccessor rowAccessor = new RowAccessor(collection, 11);
                ListItemContent4 itemContent = new ListItemContent4(0, collection, this.$onPick);
                e2.LazyBridge.items(scope, n, indexedLambda, rowAccessor, p1.ComposableLambdas.of(itemContent, true, 802480018));
                break;
            }
            case 2: {
                String hex = (String)object;
                le.k_2.g((Object)hex, (String)"hex");
                // Pick the first option whose color matches the hex text, ignoring case
                Iterator iterator = this.$options.iterator();
                // Ends with object2 null when no option matches; otherwise it stops at the
                // earliest match, so if two options share a color, the first one in the list wins.
                Object object2;
                do {
                    if (!iterator.hasNext()) {
                        object2 = null;
                        break;
                    }
                    object2 = iterator.next();
                } while (!te.u_2.h0(ListNumberingDialogsKt.toHex((Rgb)((kotlin.Pair)object2).getSecond()), hex, true));
                kotlin.Pair pair = (kotlin.Pair)object2;
                // With no match the callback is not called at all, and the method still returns
                // Unit.
                if (pair != null) {
                    // The callback receives only the Rgb from the pair, not the pair or its first
                    // value.
                    this.$onPick.invoke(pair.getSecond());
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope)object;
                le.k_2.g((Object)scope, (String)"$this$LazyColumn");
                List collection = this.$options;
                int n = collection.size();
                // Same as kind 0 except that the content is built with variant 1 and a different
                // lambda key number.
                SignatureItemContent itemContent = new SignatureItemContent(1, collection, this.$onPick);
                a0.l_2.t(scope, n, null, p1.ComposableLambdas.of(itemContent, true, 1053538407), 6);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
