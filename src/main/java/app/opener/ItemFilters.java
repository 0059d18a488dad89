/*
 * Holds twenty composable lambda constants built once when the class loads, plus a helper that
 * copies a list and, when asked, checks its items with a predicate. filterItems passes its list
 * through ld.o_2.W1, then either skips checking or tests every item. It returns that list in an
 * IncomingUriRetention together with a flag telling whether any item failed.
 */
package app.opener;

import java.util.Iterator;
import java.util.List;

import app.common.CommonComposables;
import app.shared.SharedComposables;
import kotlin.jvm.functions.Function1;

public abstract class ItemFilters {
    /**
     * Each constant wraps one composable instance with its own fixed int key and the flag false in
     * p1.ComposableLambdas.of; no two of the twenty fields share a key, and the static initializer
     * builds them in declaration order before filterItems can first run.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda defaultSpec = p1.ComposableLambdas.of(new SharedComposables(24), false, -1865993431);
    public static final androidx.compose.runtime.internal.ComposableLambda fadeInSpec = p1.ComposableLambdas.of(new CommonComposables((byte) 0, 21), false, -88829328);
    public static final androidx.compose.runtime.internal.ComposableLambda fadeOutSpec = p1.ComposableLambdas.of(new CommonComposables((byte) 0, 22), false, -792692303);
    public static final androidx.compose.runtime.internal.ComposableLambda scaleSpec = p1.ComposableLambdas.of(new SharedComposables(25), false, -384118409);
    public static final androidx.compose.runtime.internal.ComposableLambda slideSpec = p1.ComposableLambdas.of(new SharedComposables(26), false, -879973847);
    public static final androidx.compose.runtime.internal.ComposableLambda expandSpec = p1.ComposableLambdas.of(new SharedComposables(27), false, 228688608);
    public static final androidx.compose.runtime.internal.ComposableLambda shrinkSpec = p1.ComposableLambdas.of(new CommonComposables((byte) 0, 23), false, -1460619574);
    public static final androidx.compose.runtime.internal.ComposableLambda rotateSpec = p1.ComposableLambdas.of(new CommonComposables((byte) 0, 24), false, -1029702773);
    public static final androidx.compose.runtime.internal.ComposableLambda bounceSpec = p1.ComposableLambdas.of(new SharedComposables(28), false, -691739268);
    public static final androidx.compose.runtime.internal.ComposableLambda springSpec = p1.ComposableLambdas.of(new SharedComposables(29), false, -1147536594);
    /**
     * The OpenerComposables instances take arguments 0 to 6, one per field, just as
     * SharedComposables takes 24 to 29 and CommonComposables takes 20 to 26 with a zero byte.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda tweenSpec = p1.ComposableLambdas.of(new OpenerComposables(0), false, 1555422565);
    public static final androidx.compose.runtime.internal.ComposableLambda snapSpec = p1.ComposableLambdas.of(new CommonComposables((byte) 0, 25), false, -617194929);
    public static final androidx.compose.runtime.internal.ComposableLambda easingSpec = p1.ComposableLambdas.of(new CommonComposables((byte) 0, 26), false, -1321057904);
    public static final androidx.compose.runtime.internal.ComposableLambda pulseSpec = p1.ComposableLambdas.of(new OpenerComposables(1), false, 708876332);
    public static final androidx.compose.runtime.internal.ComposableLambda shakeSpec = p1.ComposableLambdas.of(new OpenerComposables(2), false, 2279726);
    public static final androidx.compose.runtime.internal.ComposableLambda wobbleSpec = p1.ComposableLambdas.of(new OpenerComposables(3), false, 1024755458);
    public static final androidx.compose.runtime.internal.ComposableLambda flashSpec = p1.ComposableLambdas.of(new OpenerComposables(4), false, -407785991);
    public static final androidx.compose.runtime.internal.ComposableLambda zoomSpec = p1.ComposableLambdas.of(new OpenerComposables(5), false, 705225258);
    public static final androidx.compose.runtime.internal.ComposableLambda panSpec = p1.ComposableLambdas.of(new OpenerComposables(6), false, 15393768);
    public static final androidx.compose.runtime.internal.ComposableLambda linearSpec = p1.ComposableLambdas.of(new CommonComposables((byte) 0, 20), false, -37262397);

    /**
     * When validate is false, or the copied list is empty, the flag is false and predicate is
     * never called. Example: items a, b, c with predicate results true, false, true give back a,
     * b, c with the flag true.
     */
    public static final IncomingUriRetention filterItems(List list, boolean validate, Function1 predicate) {
        // Every later step works on items, not list, so the result holds whatever W1 returns.
        List items = ld.o_2.W1(list);
        if (!validate || items.isEmpty()) {
            return new IncomingUriRetention(items, false);
        }
        Iterator it = items.iterator();
        // Starts false and only ever turns true, so one failure anywhere sets it and later passes
        // cannot clear it.
        boolean anyFailed = false;
        // There is no early exit: the predicate runs on each item even after a failure, so any
        // side effects it has happen for the whole list.
        while (it.hasNext()) {
            Object next = it.next();
            boolean passed = false;
            // A predicate that throws counts as a failed item.
            try {
                // A null result throws NullPointerException on unboxing and a non-Boolean result
                // throws ClassCastException on the cast; both happen inside the try and count as
                // failed, while an Error is not caught and escapes.
                passed = ((Boolean) predicate.invoke(next)).booleanValue();
            } catch (Exception ignored) {
            }
            if (!passed) {
                anyFailed = true;
            }
        }
        // The same items list is returned on both paths with nothing removed; the flag is the only
        // output the predicate affects.
        return new IncomingUriRetention(items, anyFailed);
    }
}
