/*
 * One-argument lambda with four behaviors keyed by variant, sharing a captured list and a mutable
 * state. Variant 0 stores the element CollectionUtils.v0 returns for a given index, when non-null.
 * Variants 1 and 2 are DisposableEffect bodies that pass the list to the function held in the
 * state, if any, and return a ResourceReleaser with mode 0 or 11 over that state. Any other
 * variant turns a float into a localized page-number label.
 */
package app.viewer;

import app.strings.ActionKeys;
import app.strings.LocalizedStrings2;
import app.strings.StringKey;
import constants.CollectionUtils;
import java.util.List;
import androidx.compose.runtime.DisposableEffectScope;

public final class StateLambda implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final List items;
    public final androidx.compose.runtime.MutableState state;

    public StateLambda(List items, androidx.compose.runtime.MutableState state, int variant) {
        this.variant = variant;
        this.items = items;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o1) {
        switch (this.variant) {
            case 0: {
                // A null result leaves the current tab unchanged.
                EditorTab tab = (EditorTab) CollectionUtils.v0((Integer) o1, items);
                if (tab != null) {
                    this.state.setValue(tab);
                }
                return ud.o_2.a;
            }
            case 1: {
                le.k_2.g((DisposableEffectScope) o1, "$this$DisposableEffect");
                androidx.compose.runtime.MutableState state = this.state;
                kotlin.jvm.functions.Function1 value = (kotlin.jvm.functions.Function1) state.getValue();
                if (value != null) {
                    value.invoke(items);
                }
                // DisposableEffect keeps this releaser and runs it when the effect leaves
                // composition or restarts.
                return new ResourceReleaser(0, state);
            }
            case 2: {
                le.k_2.g((DisposableEffectScope) o1, "$this$DisposableEffect");
                androidx.compose.runtime.MutableState state = this.state;
                kotlin.jvm.functions.Function1 value = (kotlin.jvm.functions.Function1) state.getValue();
                if (value != null) {
                    value.invoke(items);
                }
                return new ResourceReleaser(11, state);
            }
            default: {
                Object[] args = new Object[1];
                float floatValue = (Float) o1;
                LocalizedStrings2 strings = (LocalizedStrings2) this.state.getValue();
                StringKey key = ActionKeys.pageNumber;
                // The label is one-based: toPageIndex maps the float and list size to an index,
                // and index 0 is shown as page 1.
                args[0] = DocumentUtils2.toPageIndex(floatValue, this.items.size()) + 1;
                return strings.getString4(key, args);
            }
        }
    }
}
