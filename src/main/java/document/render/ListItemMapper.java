/*
 * Single-argument function whose behaviour is chosen by kind at construction. Every kind except 2
 * reads the argument as a Number index, fetches that element of list, passes it to function cast
 * to the type that kind expects, and returns what that call returns. Kind 2 ignores the argument,
 * hands list to a call reached through fields of function, and returns ud.o_2.a.
 */
package document.render;

import app.billing.PaywallCallbacks;
import app.document6.FileOpenerFunctions;
import app.home.ItemKeyMapper;
import docx.model.ItemMapper;

import java.util.List;

public final class ListItemMapper implements kotlin.jvm.functions.Function1 {

    /**
     * Target callable; the type it must have depends on kind, and a mismatch fails with
     * ClassCastException at invoke time.
     */
    public final Object function;
    public final int kind;
    /**
     * Holds a List for every kind except 2, where it is cast to r0.e_2 instead.
     */
    public final Object list;

    public ListItemMapper(int kind, Object function, Object list) {
        this.kind = kind;
        this.function = function;
        this.list = list;
    }

    @Override
    public final Object invoke(Object object) {
        // Kinds 0 and 1 share one path, as do 4 to 9 and 10 to 12; 13 and any unlisted kind,
        // negatives included, use PaywallCallbacks. E.g. kind 3 with list [a, b, c] and argument 1
        // invokes the ItemMapper with b; an index outside the list throws from List.get.
        switch (kind) {
            case 0:
                return ((LambdaDispatch)function).invoke((((List<?>) list).get(((Number) object).intValue())));
            case 1:
                return ((LambdaDispatch)function).invoke((((List<?>) list).get(((Number) object).intValue())));
            // Kind 2 does not read the argument at all.
            case 2:
                ((r0.j1_2)function).a_3.g.k((r0.e_2) list);
                return ud.o_2.a;
            case 3:
                return ((ItemMapper)function).invoke((((List<?>) list).get(((Number) object).intValue())));
            case 4:
                return ((ItemKeyMapper)function).invoke((((List<?>) list).get(((Number) object).intValue())));
            case 5:
                return ((ItemKeyMapper)function).invoke((((List<?>) list).get(((Number) object).intValue())));
            case 6:
                return ((ItemKeyMapper)function).invoke((((List<?>) list).get(((Number) object).intValue())));
            case 7:
                return ((ItemKeyMapper)function).invoke((((List<?>) list).get(((Number) object).intValue())));
            case 8:
                return ((ItemKeyMapper)function).invoke((((List<?>) list).get(((Number) object).intValue())));
            case 9:
                return ((ItemKeyMapper)function).invoke((((List<?>) list).get(((Number) object).intValue())));
            case 10:
                return ((FileOpenerFunctions)function).invoke((((List<?>) list).get(((Number) object).intValue())));
            case 11:
                return ((FileOpenerFunctions)function).invoke((((List<?>) list).get(((Number) object).intValue())));
            case 12:
                return ((FileOpenerFunctions)function).invoke((((List<?>) list).get(((Number) object).intValue())));
            case 13:
                return ((PaywallCallbacks)function).invoke((((List<?>) list).get(((Number) object).intValue())));
            default:
                return ((PaywallCallbacks)function).invoke((((List<?>) list).get(((Number) object).intValue())));
        }
    }
}
