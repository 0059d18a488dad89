/*
 * Composable callback that stores fourteen values for a tag input field and, when invoked with a
 * Composer, passes them with that composer and a fixed changed value to Assertions.TagInputField.
 * Both variant branches make the same call with the same arguments, so variant has no visible
 * effect on behaviour.
 */
package document.render;

import assertions.Assertions;
import java.util.List;

public final class TableCellLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects a switch branch in invoke, and both branches are the same.
     */
    public final int variant;
    public final TagProvider table;
    public final String text;
    public final kotlin.jvm.functions.Function1 onChange;
    public final List items;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * width and height are plain ints passed straight through, with no check on their range or
     * sign.
     */
    public final int width;
    public final int height;
    public final String label;
    public final String hint;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function0 onLongClick;
    public final List children;
    public final String tag;
    public final kotlin.jvm.functions.Function2 callback;

    /**
     * The second argument is unboxed and thrown away, so a non-Integer raises ClassCastException
     * and null raises NullPointerException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                TagProvider table = this.table;
                String text = this.text;
                kotlin.jvm.functions.Function1 onChange = this.onChange;
                List items = this.items;
                androidx.compose.ui.Modifier modifier = this.modifier;
                int width = this.width;
                int height = this.height;
                String label = this.label;
                String hint = this.hint;
                kotlin.jvm.functions.Function0 onClick = this.onClick;
                kotlin.jvm.functions.Function0 onLongClick = this.onLongClick;
                List children = this.children;
                String tag = this.tag;
                kotlin.jvm.functions.Function2 callback = this.callback;
                // The changed value comes only from the constant 24961, so neither the stored
                // values nor the Integer given to invoke ever affect it.
                int changed = f1.r_2.T(24961);
                // The argument order follows the field declaration order. Neighbours of the same
                // type, label and hint or onClick and onLongClick, can be swapped without a
                // compile error, so edits here need care.
                Assertions.TagInputField(table, text, onChange, items, modifier, width, height, label, hint, onClick, onLongClick, children, tag, callback, composer, changed);
                break;
            }
            // Reached for every variant other than 0, it repeats case 0 line for line; editing
            // only one branch would make the variants diverge.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                TagProvider table = this.table;
                String text = this.text;
                kotlin.jvm.functions.Function1 onChange = this.onChange;
                List items = this.items;
                androidx.compose.ui.Modifier modifier = this.modifier;
                int width = this.width;
                int height = this.height;
                String label = this.label;
                String hint = this.hint;
                kotlin.jvm.functions.Function0 onClick = this.onClick;
                kotlin.jvm.functions.Function0 onLongClick = this.onLongClick;
                List children = this.children;
                String tag = this.tag;
                kotlin.jvm.functions.Function2 callback = this.callback;
                int changed = f1.r_2.T(24961);
                Assertions.TagInputField(table, text, onChange, items, modifier, width, height, label, hint, onClick, onLongClick, children, tag, callback, composer, changed);
                break;
            }
        }
        return ud.o_2.a;
    }

    /**
     * flags is accepted but not stored, and variant is the last argument. All other values are
     * kept as given.
     */
    public TableCellLambda(TagProvider table, String text, kotlin.jvm.functions.Function1 onChange, List items, androidx.compose.ui.Modifier modifier, int width, int height, String label, String hint, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onLongClick, List children, String tag, kotlin.jvm.functions.Function2 callback, int flags, int variant) {
        this.variant = variant;
        this.table = table;
        this.text = text;
        this.onChange = onChange;
        this.items = items;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.label = label;
        this.hint = hint;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.children = children;
        this.tag = tag;
        this.callback = callback;
    }
}
