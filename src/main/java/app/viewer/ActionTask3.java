/*
 * A no-argument action with two modes, fixed by which constructor is used. Kind 0 sets a boolean
 * state to false. Then, unless the commit flag is set, it passes the option list to a callback
 * when start lies in the range from 1 up to, but not including, end. Kind 1 runs only when the
 * flag is set. It asks a three-argument predicate about start, end and the text, and on true
 * stores a cell selection into the shared state. The fields hold different types per kind, so each
 * constructor fixes the casts that invoke relies on.
 */
package app.viewer;

import java.io.Serializable;
import java.util.ArrayList;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ActionTask3
implements Function0 {
    public final int kind;
    public final boolean $commitContent;
    public final int $end;
    public final Function $onContent;
    public final Serializable $options;
    public final int $start;
    public final androidx.compose.runtime.MutableState carry$delegate;

    /**
     * Kind 0 constructor: $onContent holds a Function1, $options an ArrayList, and the state
     * receives a Boolean.
     */
    public ActionTask3(boolean bl, int n, int n2, Function1 function1, ArrayList arrayList, androidx.compose.runtime.MutableState mutableState) {
        this.kind = 0;
        this.$commitContent = bl;
        this.$start = n;
        this.$end = n2;
        this.$onContent = function1;
        this.$options = arrayList;
        this.carry$delegate = mutableState;
    }

    /**
     * Kind 1 constructor: $onContent holds a Function3, $options a String, and the state receives
     * a SheetSelection.
     */
    public ActionTask3(boolean bl, Function3 function3, int n, int n2, String string, androidx.compose.runtime.MutableState mutableState) {
        this.kind = 1;
        this.$commitContent = bl;
        this.$onContent = function3;
        this.$start = n;
        this.$end = n2;
        this.$options = string;
        this.carry$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Function1 function1 = (Function1)this.$onContent;
                ArrayList arrayList = (ArrayList)this.$options;
                // The state is set to false before the checks, so it turns false even when the
                // callback is skipped.
                this.carry$delegate.setValue(Boolean.FALSE);
                if (!this.$commitContent) {
                    int n = this.$start;
                    // Example: with end 3, start 1 or 2 calls the callback, while start 0 or 3
                    // does not.
                    if (1 <= n && n < this.$end) {
                        function1.invoke(arrayList);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Function3 function3 = (Function3)this.$onContent;
                String string = (String)this.$options;
                if (this.$commitContent) {
                    int n = this.$start;
                    Integer n2 = n;
                    int n3 = this.$end;
                    if ((Boolean)function3.invoke(n2, n3, string)) {
                        // Start and end are passed twice, in the order start, end, start, end,
                        // with unit Cell. For example, 2 and 5 give SheetSelection(Cell, 2, 5, 2,
                        // 5).
                        SheetSelection selection = new SheetSelection(SelectionUnit.Cell, n, n3, n, n3);
                        this.carry$delegate.setValue(selection);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
