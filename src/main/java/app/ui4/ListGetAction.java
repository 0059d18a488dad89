/*
 * One-argument function that turns its argument into an int and calls list.get at that index. It
 * throws away the element and always returns null. Each of the 29 numbered cases and the default
 * branch performs the same Number-to-int conversion, so the variant does not change what happens.
 * Under the java.util.List contract, the only outward effect is therefore the exception get throws
 * for an out-of-range index. A non-Number argument fails the cast with ClassCastException before
 * the list is touched.
 */
package app.ui4;

import kotlin.jvm.functions.Function1;
import java.util.List;

public final class ListGetAction implements Function1 {
    /**
     * Selects a branch in invoke, but every branch behaves the same way.
     */
    public final int variant;
    public final List list;

    public ListGetAction(List list, int variant) {
        this.variant = variant;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object indexArg) {
        int index;
        // A null argument fails in any branch when intValue is called, before the list is read.
        switch (this.variant) {
            case 0:
                index = ((Number) indexArg).intValue();
                break;
            case 1:
                index = ((Number) indexArg).intValue();
                break;
            case 2:
                index = ((Number) indexArg).intValue();
                break;
            case 3:
                index = ((Number) indexArg).intValue();
                break;
            case 4:
                index = ((Number) indexArg).intValue();
                break;
            case 5:
                index = ((Number) indexArg).intValue();
                break;
            case 6:
                index = ((Number) indexArg).intValue();
                break;
            case 7:
                index = ((Number) indexArg).intValue();
                break;
            case 8:
                index = ((Number) indexArg).intValue();
                break;
            case 9:
                index = ((Number) indexArg).intValue();
                break;
            case 10:
                index = ((Number) indexArg).intValue();
                break;
            case 11:
                index = ((Number) indexArg).intValue();
                break;
            case 12:
                index = ((Number) indexArg).intValue();
                break;
            case 13:
                index = ((Number) indexArg).intValue();
                break;
            case 14:
                index = ((Number) indexArg).intValue();
                break;
            case 15:
                index = ((Number) indexArg).intValue();
                break;
            case 16:
                index = ((Number) indexArg).intValue();
                break;
            case 17:
                index = ((Number) indexArg).intValue();
                break;
            case 18:
                index = ((Number) indexArg).intValue();
                break;
            case 19:
                index = ((Number) indexArg).intValue();
                break;
            case 20:
                index = ((Number) indexArg).intValue();
                break;
            case 21:
                index = ((Number) indexArg).intValue();
                break;
            case 22:
                index = ((Number) indexArg).intValue();
                break;
            case 23:
                index = ((Number) indexArg).intValue();
                break;
            case 24:
                index = ((Number) indexArg).intValue();
                break;
            case 25:
                index = ((Number) indexArg).intValue();
                break;
            case 26:
                index = ((Number) indexArg).intValue();
                break;
            case 27:
                index = ((Number) indexArg).intValue();
                break;
            case 28:
                index = ((Number) indexArg).intValue();
                break;
            default:
                index = ((Number) indexArg).intValue();
                break;
        }
        // The element is read and discarded. Only an exception from get, such as index 5 on a
        // three-element list, reaches the caller.
        this.list.get(index);
        // The result is always null, whichever element was read.
        return null;
    }
}
