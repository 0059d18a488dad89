/*
 * Adapts a TextFieldValue callback to TextEditing.updateSelectionState by holding everything else
 * that method needs. The flag, the TextHistory, the cache key and eight mutable states are
 * captured once at construction and passed on every invoke. Because these are the caller's own
 * state instances, each call sees their current contents. variant picks a switch branch, and both
 * branches forward identical arguments.
 */
package app.viewer;

public final class TextSelectionCallback implements kotlin.jvm.functions.Function1 {
    /**
     * 0 selects the first branch and any other value the default branch; the branches differ only
     * in the name string given with the value.
     */
    public final int variant;
    public final boolean $isSelected;
    public final TextHistory $textState;
    public final String $cacheKey;
    public final androidx.compose.runtime.MutableState $valueState;
    public final androidx.compose.runtime.MutableState $minState$delegate;
    public final androidx.compose.runtime.MutableState $maxState$delegate;
    public final androidx.compose.runtime.MutableState startState;
    public final androidx.compose.runtime.MutableState endState;
    public final androidx.compose.runtime.MutableState $sortState$delegate;
    public final androidx.compose.runtime.MutableState $filterState$delegate;
    public final androidx.compose.runtime.MutableState selectionState;

    public TextSelectionCallback(boolean z, TextHistory textHistory, String str, androidx.compose.runtime.MutableState mutableState,
            androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5,
            androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableState mutableState7, androidx.compose.runtime.MutableState mutableState8, int i) {
        this.variant = i;
        this.$isSelected = z;
        this.$textState = textHistory;
        this.$cacheKey = str;
        this.$valueState = mutableState;
        this.$minState$delegate = mutableState2;
        this.$maxState$delegate = mutableState3;
        this.startState = mutableState4;
        this.endState = mutableState5;
        this.$sortState$delegate = mutableState6;
        this.$filterState$delegate = mutableState7;
        this.selectionState = mutableState8;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                androidx.compose.ui.text.input.TextFieldValue it = (androidx.compose.ui.text.input.TextFieldValue) obj;
                le.k_2.g(it, "it");
                // Arguments follow the field declaration order. Eight of them are MutableState, so
                // a swapped pair would still compile; keep this order in step with
                // updateSelectionState's parameters.
                TextEditing.updateSelectionState(this.$isSelected, this.$textState, this.$cacheKey, this.$valueState,
                        this.$minState$delegate, this.$maxState$delegate, this.startState, this.endState,
                        this.$sortState$delegate, this.$filterState$delegate, this.selectionState, it);
                break;
            }
            default: {
                androidx.compose.ui.text.input.TextFieldValue value = (androidx.compose.ui.text.input.TextFieldValue) obj;
                le.k_2.g(value, "value");
                // This is the same call as in the first branch, so a change to one must be copied
                // to the other to keep both variants alike.
                TextEditing.updateSelectionState(this.$isSelected, this.$textState, this.$cacheKey, this.$valueState,
                        this.$minState$delegate, this.$maxState$delegate, this.startState, this.endState,
                        this.$sortState$delegate, this.$filterState$delegate, this.selectionState, value);
                break;
            }
        }
        return ud.o_2.a;
    }
}
