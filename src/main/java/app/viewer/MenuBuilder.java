/*
 * Holds four lambda bodies, selected by kind, that share one callback and one state. Kind 0 turns
 * a zero-based index and two floats into a page change plus a Slide handed to the overlay state.
 * Kinds 1 and 2 fill dropdown menus with font-size and charset entries. Any other kind shows
 * CardComponents.InputField bound to the state's string.
 */
package app.viewer;

import app.home.CardComponents;
import app.viewer3.Slide;
import app.viewer3.ViewerOverlayState;

import java.util.Iterator;

public final class MenuBuilder implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onChange;
    public final androidx.compose.runtime.MutableState state;

    /**
     * kind must match how the arguments are typed. Kind 0 passes an Integer to onChange and reads
     * a ViewerOverlayState from state. The default branch reads a String, and kinds 1 and 2 only
     * forward state to their click handlers.
     */
    public MenuBuilder(kotlin.jvm.functions.Function1 onChange, androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.onChange = onChange;
        this.state = state;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        kotlin.jvm.functions.Function1 onChange = this.onChange;
        switch (this.kind) {
            case 0:
                int value = (Integer) first;
                float region = (Float) second;
                float rect = (Float) third;
                // The index is zero-based, so index 0 is reported to onChange and stored in the
                // Slide as page 1.
                int page = value + 1;
                Integer pageNumber = page;
                onChange.invoke(pageNumber);
                androidx.compose.runtime.MutableState state = this.state;
                Slide slide = new Slide(region, rect, page);
                // A non-null onDismiss on the overlay state receives the Slide; without one,
                // toggleIfExpanded is called instead, so exactly one of the two runs.
                kotlin.jvm.functions.Function1 callback = ((ViewerOverlayState) state.getValue()).onDismiss;
                if (callback != null) {
                    callback.invoke(slide);
                } else {
                    ((ViewerOverlayState) state.getValue()).toggleIfExpanded();
                }
                return ud.o_2.a;
            case 1:
                androidx.compose.foundation.layout.ColumnScope $this$DropdownMenu = (androidx.compose.foundation.layout.ColumnScope) first;
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) second;
                int $changed = (Integer) third;
                le.k_2.g($this$DropdownMenu, "$this$DropdownMenu");
                // The entries are emitted only when the change flags allow it; otherwise
                // skipToGroupEnd keeps the previous menu content.
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    Iterator iterator = DragUtils.fontSizes.iterator();
                    while (iterator.hasNext()) {
                        // Each size reads the next remembered slot in order, so its click handler
                        // is matched to the entry by position. A handler is rebuilt only when
                        // onChange or the size at that position changes.
                        double myDouble = ((Number) iterator.next()).doubleValue();
                        androidx.compose.runtime.internal.ComposableLambda composable = p1.k_2.d(-243017861, new TextLambda(myDouble, 1), $composer);
                        boolean condition = $composer.changed(onChange);
                        condition |= $composer.changed(myDouble);
                        Object value2 = $composer.rememberedValue();
                        if (condition || value2 == f1.l_2.a) {
                            value2 = new SlideLoader(onChange, myDouble, this.state);
                            $composer.updateRememberedValue(value2);
                        }
                        b1.r_2.b(composable, (kotlin.jvm.functions.Function0) value2, null, null, null, false, null, null, $composer, 6, 508);
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 2:
                androidx.compose.foundation.layout.ColumnScope $this$DropdownMenu2 = (androidx.compose.foundation.layout.ColumnScope) first;
                androidx.compose.runtime.Composer $composer2 = (androidx.compose.runtime.Composer) second;
                int $changed2 = (Integer) third;
                le.k_2.g($this$DropdownMenu2, "$this$DropdownMenu");
                if ($composer2.shouldExecute(($changed2 & 17) != 16, $changed2 & 1)) {
                    // Entries are Pairs of a display label and a charset name. The label feeds
                    // TextContent, and the name goes to DismissAction together with onChange and
                    // state.
                    Iterator it = CharsetUtils.charsets.listIterator(0);
                    while (true) {
                        java.util.ListIterator listIterator = (java.util.ListIterator) it;
                        if (!listIterator.hasNext()) {
                            break;
                        }
                        Object next = listIterator.next();
                        kotlin.Pair entry = (kotlin.Pair) next;
                        String label = (String) entry.getFirst();
                        String charsetName = (String) entry.getSecond();
                        androidx.compose.runtime.internal.ComposableLambda composable2 = p1.k_2.d(1498874421, new TextContent(label, 29), $composer2);
                        boolean condition2 = $composer2.changed(onChange);
                        condition2 |= $composer2.changed(charsetName);
                        Object value3 = $composer2.rememberedValue();
                        // As with the font sizes, a handler is rebuilt only when onChange or the
                        // charset name at that position changes.
                        if (condition2 || value3 == f1.l_2.a) {
                            value3 = new DismissAction(onChange, charsetName, this.state, 1);
                            $composer2.updateRememberedValue(value3);
                        }
                        b1.r_2.b(composable2, (kotlin.jvm.functions.Function0) value3, null, null, null, false, null, null, $composer2, 6, 508);
                    }
                } else {
                    $composer2.skipToGroupEnd();
                }
                return ud.o_2.a;
            default:
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) first;
                androidx.compose.runtime.Composer $composer3 = (androidx.compose.runtime.Composer) second;
                int $changed3 = (Integer) third;
                le.k_2.g(item, "$this$item");
                if ($composer3.shouldExecute(($changed3 & 17) != 16, $changed3 & 1)) {
                    // The state is read during composition, so a change to its String recomposes
                    // this item.
                    CardComponents.InputField((String) this.state.getValue(), onChange, $composer3, 0);
                } else {
                    $composer3.skipToGroupEnd();
                }
                return ud.o_2.a;
        }
    }
}
