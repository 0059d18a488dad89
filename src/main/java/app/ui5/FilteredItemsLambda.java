/*
 * Holds the data and callbacks for the home screen and, when invoked with a Composer, forwards
 * them to HomeScreenKt.HomeContent. The first constructor sets kind 0 and stores a MutableState.
 * Its invoke path remembers a filtered copy of the extras list and a step callback that wraps that
 * state, rebuilding each only when its inputs change. The second constructor sets kind 1 and
 * stores a ready Function0 in state, and invoke passes the fields straight through. Only the
 * kind-0 path reads the second argument as change flags.
 */
package app.ui5;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.kotlin.Unit;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.ListUtils;
import app.ledger.FileEntry;
import app.mapping.AppUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class FilteredItemsLambda implements Function2 {
    /**
     * Both kinds share these fields. state holds a MutableState for kind 0 and a Function0 for
     * kind 1, which is why its declared type is Object.
     */
    public final boolean isEnabled; public final boolean isActive; public final Function0 onStart; public final List items; public final List extras; public final Function1 onChange; public final Function0 onEnd; public final Function0 onCancel; public final Function0 onDispose; public final Function1 onProgress; public final List children; public final Function2 builder; public final Function1 onDone; public final Set excluded; public final Function1 onResult; public final Function0 onPress; public final boolean isSticky; public final Function1 onUpdate; public final String tag; public final Function1 onAttach; public final Function2 renderer; public final Function1 onDetach; public final FileFilter config; public final Function1 onLayout; public final SortOrder options; public final Function1 onMeasure; public final boolean isVisible; public final Function0 onRelease; public final Function0 onHover; public final Function0 onFocus; public final Function0 onClick; public final SearchState spec; public final Function2 handler; public final Object state;
    /**
     * Either 0 or 1, fixed by whichever constructor ran; invoke dispatches on it.
     */
    public final int kind;
    /**
     * Kind-0 constructor, used when the composable must derive the filtered extras and the step
     * callback itself from items, extras, excluded and the MutableState.
     */
    public FilteredItemsLambda(List items, List extras, Set excluded, boolean isEnabled, boolean isActive, MutableState state, Function1 onChange, Function0 onStart, Function0 onEnd, Function0 onCancel, Function1 onProgress, List children, Function2 builder, Function1 onDone, Function1 onResult, Function0 onDispose, boolean isSticky, Function1 onUpdate, String tag, Function1 onAttach, Function2 renderer, Function1 onDetach, FileFilter config, Function1 onLayout, SortOrder options, Function1 onMeasure, boolean isVisible, Function0 onPress, Function0 onRelease, Function0 onHover, Function0 onFocus, SearchState spec, Function2 handler, Function0 onClick) {
        this.kind = 0; this.items = items; this.extras = extras; this.excluded = excluded; this.isEnabled = isEnabled; this.isActive = isActive; this.state = state; this.onChange = onChange; this.onStart = onStart; this.onEnd = onEnd; this.onCancel = onCancel; this.onProgress = onProgress; this.children = children; this.builder = builder; this.onDone = onDone; this.onResult = onResult; this.onDispose = onDispose; this.isSticky = isSticky; this.onUpdate = onUpdate; this.tag = tag; this.onAttach = onAttach; this.renderer = renderer; this.onDetach = onDetach; this.config = config; this.onLayout = onLayout; this.options = options; this.onMeasure = onMeasure; this.isVisible = isVisible; this.onPress = onPress; this.onRelease = onRelease; this.onHover = onHover; this.onFocus = onFocus; this.spec = spec; this.handler = handler; this.onClick = onClick; }
    /**
     * Kind-1 constructor, which receives everything precomputed, including the step callback as
     * state.
     */
    public FilteredItemsLambda(boolean isEnabled, boolean isActive, Function0 onStart, List items, List extras, Function1 onChange, Function0 onEnd, Function0 onCancel, Function0 onDispose, Function1 onProgress, List children, Function2 builder, Function1 onDone, Set excluded, Function1 onResult, Function0 onPress, boolean isSticky, Function1 onUpdate, String tag, Function1 onAttach, Function2 renderer, Function1 onDetach, FileFilter config, Function1 onLayout, SortOrder options, Function1 onMeasure, boolean isVisible, Function0 onRelease, Function0 onHover, Function0 onFocus, Function0 onClick, SearchState spec, Function2 handler, Function0 state, int flags) {
        this.kind = 1; this.isEnabled = isEnabled; this.isActive = isActive; this.onStart = onStart; this.items = items; this.extras = extras; this.onChange = onChange; this.onEnd = onEnd; this.onCancel = onCancel; this.onDispose = onDispose; this.onProgress = onProgress; this.children = children; this.builder = builder; this.onDone = onDone; this.excluded = excluded; this.onResult = onResult; this.onPress = onPress; this.isSticky = isSticky; this.onUpdate = onUpdate; this.tag = tag; this.onAttach = onAttach; this.renderer = renderer; this.onDetach = onDetach; this.config = config; this.onLayout = onLayout; this.options = options; this.onMeasure = onMeasure; this.isVisible = isVisible; this.onRelease = onRelease; this.onHover = onHover; this.onFocus = onFocus; this.onClick = onClick; this.spec = spec; this.handler = handler; this.state = state; }
    /**
     * Kind 0 goes through invokeWithFilteredItems. Every other kind falls through to the direct
     * forwarding below, which ignores p2 and always derives the changed flags from 1.
     */
    @Override public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: return invokeWithFilteredItems(p1, p2);
        }
        // This cast holds because only the kind-1 constructor stores a Function0 in state, and
        // kind-0 instances return before reaching this line.
        Function0 onStep = (Function0) state;
        Composer $c = (Composer) p1;
        int $changed = ComposerKt.updateChangedFlags(1);
        HomeScreenKt.HomeContent(isEnabled, isActive, onStart, this.items, this.extras, onChange, onEnd, onCancel, onDispose, onProgress, children, builder, onDone, this.excluded, onResult, onPress, isSticky, onUpdate, tag, onAttach, renderer, onDetach, config, onLayout, options, onMeasure, isVisible, onRelease, onHover, onFocus, onClick, spec, handler, onStep, $c, $changed);
        return Unit.INSTANCE;
    }
    private Object invokeWithFilteredItems(Object p1, Object p2) {
        MutableState mutableState = (MutableState) this.state;
        Composer $c = (Composer) p1;
        int $changed = (Integer) p2;
        // If the low two bits of the flags equal 2, the first argument is false and the composer
        // may skip. For example, $changed = 2 gives false, while $changed = 1 gives true with 1 as
        // the second argument. When skipped, the else branch calls skipToGroupEnd instead of
        // rendering.
        if ($c.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            List itemList = this.items;
            boolean itemsChanged = $c.changed(itemList);
            List extraList = this.extras;
            // The results are joined with | rather than ||, so all three changed calls run on
            // every pass and each compares its own input.
            boolean extrasChanged = itemsChanged | $c.changed(extraList);
            Set allowedUris = this.excluded;
            boolean invalid = extrasChanged | $c.changed(allowedUris);
            Object remembered = $c.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // The filter is rebuilt when any of the three inputs changed or nothing has been
            // remembered yet; otherwise the list from an earlier pass is reused.
            if (invalid || remembered == empty) {
                // Drop extras whose uri is already listed, and extras that duplicate a listed entry unless their uri is allowed
                ArrayList uris = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(itemList, 10));
                for (Object item : itemList) {
                    uris.add(((FileEntry) item).uri);
                }
                // Both lookup sets come from itemList, so each extra is tested by set membership
                // rather than by scanning the list.
                Set validUris = ListUtils.toSet(uris);
                ArrayList keys = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(itemList, 10));
                for (Object item : itemList) {
                    keys.add(AppUtils.duplicateKey((FileEntry) item));
                }
                Set validKeys = ListUtils.toSet(keys);
                ArrayList result = new ArrayList<>();
                for (Object element : extraList) {
                    FileEntry entry = (FileEntry) element;
                    // Example: the items hold uris {u1,u2} and keys {k1,k2}. An extra with uri u3
                    // and key k1 passes only if excluded contains u3. An extra with uri u3 and key
                    // k9 always passes. An extra with uri u1 is dropped even if excluded contains
                    // u1.
                    boolean pass = !validUris.contains(entry.uri) && (!validKeys.contains(AppUtils.duplicateKey(entry)) || allowedUris.contains(entry.uri));
                    if (pass) {
                        result.add(element);
                    }
                }
                // Storing the list lets a later pass with unchanged inputs skip the filtering.
                // Assigning remembered as well makes this pass use the new list.
                $c.updateRememberedValue(result);
                remembered = result;
            }
            List filteredItems = (List) remembered;
            boolean stateChanged = $c.changed(mutableState);
            Object onStepValue = $c.rememberedValue();
            // The step callback is rebuilt only on the first run or when a different MutableState
            // instance arrives. Otherwise HomeContent receives the same callback object each time.
            if (stateChanged || onStepValue == empty) {
                onStepValue = new StateSetter(7, mutableState);
                $c.updateRememberedValue(onStepValue);
            }
            Function0 onStep = (Function0) onStepValue;
            // Passes the filtered list in place of the stored extras and the remembered step
            // callback as the third argument, with change flags of 0.
            HomeScreenKt.HomeContent(this.isEnabled, isActive, onStep, itemList, filteredItems, onChange, onStart, onEnd, onCancel, onProgress, children, builder, onDone, this.excluded, onResult, onDispose, isSticky, this.onUpdate, tag, onAttach, renderer, onDetach, config, onLayout, options, onMeasure, isVisible, onPress, onRelease, onHover, onFocus, spec, handler, onClick, $c, 0);
        } else { $c.skipToGroupEnd(); }
        return Unit.INSTANCE;
    }
}
