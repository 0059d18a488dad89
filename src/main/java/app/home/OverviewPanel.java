/*
 * Supplies a composable body that wraps the home actions bar in a saveable-state scope keyed
 * "overview". The constructor captures every value once. invoke is then called with a Composer and
 * change flags, and either composes or skips. When it composes, it hands all captured values
 * except the state holder to a new HomeActionsBar, wraps that in a composable lambda, and runs it
 * through the holder's SaveableStateProvider.
 */
package app.home;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class OverviewPanel implements kotlin.jvm.functions.Function2 {
    /**
     * The only field invoke uses itself; every other field is passed unchanged to HomeActionsBar.
     */
    public final androidx.compose.runtime.saveable.SaveableStateHolder tabs;

    public final androidx.compose.foundation.ScrollState pager;

    public final androidx.compose.runtime.internal.ComposableLambda header;

    public final boolean scrollable;

    public final List pages;

    public final boolean fillWidth;

    public final kotlinx.coroutines.CoroutineScope padding;

    public final androidx.compose.foundation.lazy.grid.LazyGridState colors;

    public final ArrayList items;

    public final Map thumbnails;

    public final kotlin.jvm.functions.Function1 onSelect;

    public final float spacing;

    public final kotlin.jvm.functions.Function0 onStart;

    public final kotlin.jvm.functions.Function0 onStop;

    public final kotlin.jvm.functions.Function0 onRetry;

    public final boolean enabled;

    public final kotlin.jvm.functions.Function0 onLeft;

    public final kotlin.jvm.functions.Function0 onRight;

    public final kotlin.jvm.functions.Function0 onUp;

    public final kotlin.jvm.functions.Function0 onDown;

    public final androidx.compose.runtime.internal.ComposableLambda inset;

    /**
     * Passed by reference, so HomeActionsBar and whoever created this panel share the same state
     * object.
     */
    public final androidx.compose.runtime.MutableState focus;

    public final kotlin.jvm.functions.Function1 header2;

    public final kotlin.jvm.functions.Function1 footer;

    public final Set keys;

    public final kotlin.jvm.functions.Function2 extra;

    public final kotlin.jvm.functions.Function1 trailing;

    public final kotlin.jvm.functions.Function0 onEnd;

    public final float weight;

    public final kotlin.jvm.functions.Function2 bottom;

    public final kotlin.jvm.functions.Function1 onReset;

    public final boolean isLoading;

    /**
     * Stores each argument in its field as given, with no null checks, so a null only fails later
     * when HomeActionsBar uses it.
     */
    public OverviewPanel(androidx.compose.runtime.saveable.SaveableStateHolder tabs, androidx.compose.foundation.ScrollState pager, androidx.compose.runtime.internal.ComposableLambda header, boolean scrollable, List pages, boolean fillWidth, kotlinx.coroutines.CoroutineScope padding, androidx.compose.foundation.lazy.grid.LazyGridState colors, ArrayList items, Map thumbnails, kotlin.jvm.functions.Function1 onSelect, float spacing, kotlin.jvm.functions.Function0 onStart, kotlin.jvm.functions.Function0 onStop, kotlin.jvm.functions.Function0 onRetry, boolean enabled, kotlin.jvm.functions.Function0 onLeft, kotlin.jvm.functions.Function0 onRight, kotlin.jvm.functions.Function0 onUp, kotlin.jvm.functions.Function0 onDown, androidx.compose.runtime.internal.ComposableLambda inset, androidx.compose.runtime.MutableState focus, kotlin.jvm.functions.Function1 header2, kotlin.jvm.functions.Function1 footer, Set keys, kotlin.jvm.functions.Function2 extra, kotlin.jvm.functions.Function1 trailing, kotlin.jvm.functions.Function0 onEnd, float weight, kotlin.jvm.functions.Function2 bottom, kotlin.jvm.functions.Function1 onReset, boolean isLoading) {
        this.tabs = tabs;
        this.pager = pager;
        this.header = header;
        this.scrollable = scrollable;
        this.pages = pages;
        this.fillWidth = fillWidth;
        this.padding = padding;
        this.colors = colors;
        this.items = items;
        this.thumbnails = thumbnails;
        this.onSelect = onSelect;
        this.spacing = spacing;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onRetry = onRetry;
        this.enabled = enabled;
        this.onLeft = onLeft;
        this.onRight = onRight;
        this.onUp = onUp;
        this.onDown = onDown;
        this.inset = inset;
        this.focus = focus;
        this.header2 = header2;
        this.footer = footer;
        this.keys = keys;
        this.extra = extra;
        this.trailing = trailing;
        this.onEnd = onEnd;
        this.weight = weight;
        this.bottom = bottom;
        this.onReset = onReset;
        this.isLoading = isLoading;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // The first argument must be a Composer, or the cast throws ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        // The second argument must be a non-null Integer; a null here throws NullPointerException
        // when unboxed.
        int changed = (Integer) o2;
        // The first argument is false only when the low two bits equal 2, which lets the composer
        // skip. For example, changed = 6 gives 6 & 3 = 2, so it is false and the low bit is 0;
        // changed = 1 gives 1 & 3 = 1, so it is true and the body runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Builds the content from the current field values each time the body runs;
            // HomeActionsBar receives the fields in declaration order, leaving out tabs.
            androidx.compose.runtime.internal.ComposableLambda content = p1.k_2.d(895404537,
                    new HomeActionsBar(this.pager, this.header, this.scrollable, this.pages, this.fillWidth, this.padding, this.colors, this.items, this.thumbnails, this.onSelect, this.spacing, this.onStart, this.onStop, this.onRetry, this.enabled, this.onLeft, this.onRight, this.onUp, this.onDown, this.inset, this.focus, this.header2, this.footer, this.keys, this.extra, this.trailing, this.onEnd, this.weight, this.bottom, this.onReset,
                    this.isLoading), composer);
            // The holder saves and restores state per key, so keeping "overview" fixed across
            // recompositions is what lets the wrapped content keep its saved state; a different
            // key starts from fresh state.
            this.tabs.SaveableStateProvider("overview", (kotlin.jvm.functions.Function2) content, composer, 54);
        } else {
            // Skipping keeps the output composed last time, so no new HomeActionsBar is built.
            composer.skipToGroupEnd();
        }
        // Both branches return this same value.
        return ud.o_2.a;
    }
}
