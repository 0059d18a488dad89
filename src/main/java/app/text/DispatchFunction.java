/*
 * Packs many unrelated two-argument callbacks into one TwoArgFunction, choosing the body by a kind
 * fixed at construction. The cases save style groups, merge coroutine contexts and emit small UI
 * pieces through a Composer. Others write navigation state into a Bundle, count or collect
 * Captured context elements, fail a scope, and copy slot-table values into a map. Each case casts
 * its arguments to the types it needs, so callers must pass matching types or get a
 * ClassCastException. Any kind without a case returns the second argument unchanged.
 */
package app.text;

import android.os.Bundle;

import app.billing.upsell.UpsellComponents;
import app.collection.SlotTable;
import app.composition.ComposedModifiers;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.NodeUpdates;
import androidx.compose.runtime.Composer;
import app.context.Captured;
import app.context.Collector;
import kotlin.Result.Failure;
import app.coroutines.Scope;
import app.coroutines.ScopeImpl;
import app.drawables.CreateIcons;
import kotlin.jvm.functions.Function2;
import app.graphics.BackIcons;
import app.icons.AppIcons;
import app.icons.CloseIcons;
import app.icons.MoreIcons;
import kotlin.Pair;
import app.kotlin.Unit;
import app.kotlin.collections.ChangeStack;
import app.kotlin.collections.MapFactory;
import app.layout.Arrangements;
import app.layout.Paddings;
import app.layout.RowMeasurePolicy;
import app.layout.Rows;
import app.layout.Sizes;
import app.lists.ListHelpers;
import app.media.ops.ScopeHolder;
import app.modifier.Alignments;
import app.modifier.EmptyUiModifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment.Vertical;
import app.navigation.FileOpenRequest;
import app.navigation.TabPage;
import app.navigation.TabState;
import app.navigation.TabValue;
import app.navigation.state.ChildEntryState;
import app.navigation.state.EntryState;
import app.navigation.state.NavState;
import app.node.NodeConstructor;
import app.node.UiNodeSetters;
import app.offline.OfflineProofLine;
import app.opener.StringHelper;
import app.saveable.SaverScope;
import app.saveable.ScopeState;
import app.saveable.ValueHolder;
import app.scroll.ScrollStateHolder;
import app.ui.AlertDialog2;
import app.ui.AppColors;
import app.ui.Icon2;
import app.ui.LocalColors;
import app.ui.LocalTheme;
import app.ui.theme.ThemeColors;
import app.util.Intrinsics;
import app.vector.VectorIcon;

import com.cynevex.universalfileopener.R;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext;
import continuations.Element;
import kotlin.coroutines.EmptyCoroutineContext;
import continuations.Key;
import continuations.KeyedElement;

import database.StateSaver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * Two-argument callbacks, selected by {@link #kind}.
 */
public final class DispatchFunction implements Function2 {
    /**
     * Chooses the switch branch in invoke. It is fixed for the instance's lifetime, so one
     * instance always runs the same callback.
     */
    public final int kind;

    /**
     * The marker byte is not stored. Only kind affects behaviour.
     */
    public DispatchFunction(byte marker, int kind) {
        this.kind = kind;
    }

    // Always selects case 18.
    public DispatchFunction(int ignored) {
        kind = 18;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Object result = first;
        switch (kind) {
            case 0:
                {
                    // The four styles are saved with the same span-style saver in a fixed order:
                    // base, focused, hovered, pressed. Anything restoring the list must read the
                    // indexes in that order.
                    Object[] saved = new Object[4];
                    SaverScope scope = (SaverScope) first;
                    StyleGroup group = (StyleGroup) second;
                    TextSpanStyle style = group.style;
                    StateSaver saver = StyleSavers.spanStyleSaver;
                    saved[0] = StyleSavers.save(style, saver, scope);
                    saved[1] = StyleSavers.save(group.focusedStyle, saver, scope);
                    saved[2] = StyleSavers.save(group.hoveredStyle, saver, scope);
                    saved[3] = StyleSavers.save(group.pressedStyle, saver, scope);
                    return ListHelpers.listOf(saved);
                }
            case 1:
                // Adds the element to the context and returns the result. Cases 1 and 2 behave
                // identically.
                return ((CoroutineContext) first).plus((Element) second);
            case 2:
                return ((CoroutineContext) first).plus((Element) second);
            case 3:
                // Returns the first argument unchanged. The cast makes this fail for anything that
                // is not a Boolean.
                return (Boolean) first;
            case 4:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // The second argument is a change mask. When its low two bits are exactly 2
                    // (for example changed = 2), the composer may skip the body. Otherwise (for
                    // example 0, 1 or 3) the condition passed is true. Bit 0 is passed on
                    // separately. Every composable case below uses the same test.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        EmptyUiModifier modifier = EmptyUiModifier.INSTANCE;
                        androidx.compose.ui.Modifier padding = Paddings.paddingDefault(modifier, 16, 0.0F, 2);
                        androidx.compose.ui.Alignment.Vertical alignment = Alignments.centerVertically;
                        RowMeasurePolicy measurePolicy = Rows.rowMeasurePolicy(Arrangements.start, alignment, composer, 48);
                        // The composer's compound key hash is folded to an int and later stored on
                        // the node through setKeyHash and applyKeyHash.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier composedModifier = ComposedModifiers.materialize(composer, padding);
                        NodeConstructor constructor = UiNodeSetters.constructor;
                        // Opens a reusable node. A new node is created only while the composer is
                        // inserting, otherwise the existing one is reused. The updates that follow
                        // run in either case, so a reused node picks up the current measure
                        // policy, locals, key hash and modifier.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.update(composer, measurePolicy, UiNodeSetters.setMeasurePolicy);
                        NodeUpdates.update(composer, locals, UiNodeSetters.setLocals);
                        NodeUpdates.update(composer, hashCode, UiNodeSetters.setKeyHash);
                        NodeUpdates.apply(composer, UiNodeSetters.applyKeyHash);
                        NodeUpdates.update(composer, composedModifier, UiNodeSetters.setModifier);
                        VectorIcon icon = AppIcons.search();
                        androidx.compose.ui.Modifier iconModifier = Sizes.size(modifier, 24);
                        ProvidableCompositionLocal colors = LocalColors.current;
                        // The search icon is fixed at size 24 and tinted with the content color
                        // read from LocalColors. The same color is passed to the text that
                        // follows.
                        Icon2.Icon(icon, null, iconModifier, ((AppColors) composer.consume(colors)).contentColor, composer,
                                432, 0);
                        String styledString = StringHelper.formatStyledString(modifier, 12, composer,
                                R.string.home_search_files, composer);
                        TypeStyle searchTextStyle = ((ThemeColors) composer.consume(LocalTheme.current)).searchTextStyle;
                        // Shows the search hint text in the same row, using the theme's search
                        // text style and the shared content color.
                        AlertDialog2.AlertDialog(styledString, null, ((AppColors) composer.consume(colors)).contentColor,
                                null, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, searchTextStyle, composer, 0,
                                24960, 110586);
                        // Closes the node opened by startReusableNode. Removing this while keeping
                        // the start would unbalance the composer's groups.
                        composer.endNode();
                    } else {
                        // When the body does not run, the whole group is skipped so earlier output
                        // stays in place.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Shows a close icon of size 24 whose content description is the
                        // close-search string, so accessibility services can announce it.
                        Icon2.Icon(CloseIcons.close(), ViewerUtils.stringRes(R.string.home_close_search, composer),
                                Sizes.size(EmptyUiModifier.INSTANCE, 24), 0L, composer, 384, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Builds a row with the same node setup as case 4, but with padding 12 and
                        // 8, a size-16 more icon and the theme's more text style.
                        androidx.compose.ui.Alignment.Vertical alignment = Alignments.centerVertically;
                        EmptyUiModifier modifier = EmptyUiModifier.INSTANCE;
                        androidx.compose.ui.Modifier padding = Paddings.padding(modifier, 12, 8);
                        RowMeasurePolicy measurePolicy = Rows.rowMeasurePolicy(Arrangements.start, alignment, composer, 48);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier composedModifier = ComposedModifiers.materialize(composer, padding);
                        NodeConstructor constructor = UiNodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.update(composer, measurePolicy, UiNodeSetters.setMeasurePolicy);
                        NodeUpdates.update(composer, locals, UiNodeSetters.setLocals);
                        NodeUpdates.update(composer, hashCode, UiNodeSetters.setKeyHash);
                        NodeUpdates.apply(composer, UiNodeSetters.applyKeyHash);
                        NodeUpdates.update(composer, composedModifier, UiNodeSetters.setModifier);
                        Icon2.Icon(MoreIcons.more(), null, Sizes.size(modifier, 16), 0L, composer, 432, 8);
                        AlertDialog2.AlertDialog(
                                StringHelper.formatStyledString(modifier, 4, composer, R.string.home_more, composer), null, 0L,
                                null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((ThemeColors) composer.consume(LocalTheme.current)).moreTextStyle, composer, 0, 0, 131070);
                        // Closes the row node. This must pair with the startReusableNode call
                        // above.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Shows the default icon with no content description.
                        Icon2.Icon(AppIcons.defaultIcon(), null, null, 0L, composer, 48, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Shows the add icon, labelled with the create-or-scan string for
                        // accessibility.
                        Icon2.Icon(CreateIcons.add(), ViewerUtils.stringRes(R.string.home_create_or_scan, composer), null,
                                0L, composer, 0, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // Emits nothing. The only work is skipping the group when the composer allows
                    // it. Case 14 is the same.
                    if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Shows a single string through AlertDialog2.AlertDialog with the default
                        // arguments. Cases 11, 12, 13 and 16 use the same call shape with
                        // different string resources.
                        AlertDialog2.AlertDialog(ViewerUtils.stringRes(R.string.video_remove_recent, composer), null, 0L,
                                null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Shows the history load failure message.
                        AlertDialog2.AlertDialog(ViewerUtils.stringRes(R.string.history_load_failed, composer), null, 0L,
                                null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Shows the help text that goes with the history load failure.
                        AlertDialog2.AlertDialog(ViewerUtils.stringRes(R.string.history_load_failed_help, composer), null,
                                0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                                262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Shows the rename label for a recent entry.
                        AlertDialog2.AlertDialog(ViewerUtils.stringRes(R.string.recent_rename, composer), null, 0L, null,
                                0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // Emits nothing, exactly like case 9.
                    if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Shows the file-info string through the upsell caption component rather
                        // than the plain text call.
                        UpsellComponents.Caption(ViewerUtils.stringRes(R.string.home_file_info, composer), null, composer,
                                0, 2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Shows the recents section heading.
                        AlertDialog2.AlertDialog(ViewerUtils.stringRes(R.string.home_section_recents, composer), null, 0L,
                                null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Shows a back arrow labelled with the back string.
                        Icon2.Icon(BackIcons.arrowBack(), ViewerUtils.stringRes(R.string.browse_back, composer), null, 0L,
                                composer, 0, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    Composer composer = (Composer) first;
                    // Ignores the incoming change mask and always calls OfflineProofLine.Content
                    // with updateChangedFlags(1).
                    OfflineProofLine.Content(NodeUpdates.updateChangedFlags(1), composer);
                    return Unit.INSTANCE;
                }
            case 19:
                // Returns a Boolean for null-aware equality of the two arguments.
                return Intrinsics.areEqual(first, second);
            case 20:
                {
                    // Saves the navigation state into a bundle; null when there is nothing to save.
                    FileOpenRequest request = (FileOpenRequest) second;
                    // Reads every part of the navigation state up front. The first argument is not
                    // used.
                    NavState navState = request.navState;
                    LinkedHashMap backStackStates = navState.backStackStates;
                    ChangeStack backQueue = navState.backQueue;
                    LinkedHashMap backStackIds = navState.backStackIds;
                    ArrayList names = new ArrayList<>();
                    // Prepared for the navigator section. It is attached only when names has
                    // entries.
                    Bundle navigatorState = ViewerUtils.createBundle(new kotlin.Pair[0]);
                    for (Map.Entry entry : (Set<Map.Entry>) MapFactory.asMap(navState.navigatorProvider.navigators)
                            .entrySet()) {
                        ((TabValue) entry.getValue()).getClass();
                    }
                    Bundle bundle;
                    // The result bundle is created lazily. Each later section creates it only if
                    // it is still null, so the method returns null when every section is empty and
                    // no deep link was handled.
                    if (!names.isEmpty()) {
                        bundle = ViewerUtils.createBundle(new kotlin.Pair[0]);
                        ViewerUtils.putStringList(navigatorState, "android-support-nav:controller:navigatorState:names",
                                names);
                        ViewerUtils.putBundleValue(bundle, "android-support-nav:controller:navigatorState",
                                navigatorState);
                    } else {
                        bundle = null;
                    }
                    if (!backQueue.isEmpty()) {
                        if (bundle == null) {
                            bundle = ViewerUtils.createBundle(new kotlin.Pair[0]);
                        }
                        ArrayList backStack = new ArrayList<>();
                        // Each back-queue entry becomes its own bundle holding its id, destination
                        // id, arguments and saved state. The saved state is written by the entry
                        // state's saver into a fresh bundle.
                        for (TabState entry : (Iterable<TabState>) backQueue) {
                            Intrinsics.checkNotNullParameter(entry, "entry");
                            int destinationId = entry.destination.node.id;
                            String id = entry.id;
                            EntryState entryState = entry.entryState;
                            Bundle args = entryState.saveState();
                            Bundle savedState = ViewerUtils.createBundle(new kotlin.Pair[0]);
                            entryState.saver.saveTo(savedState);
                            Bundle entryBundle = ViewerUtils.createBundle(new kotlin.Pair[0]);
                            ViewerUtils.putStringValue(entryBundle, "nav-entry-state:id", id);
                            entryBundle.putInt("nav-entry-state:destination-id", destinationId);
                            // Missing arguments are replaced by an empty bundle, so the args key
                            // is always present for readers.
                            if (args == null) {
                                args = ViewerUtils.createBundle(new kotlin.Pair[0]);
                            }
                            ViewerUtils.putBundleValue(entryBundle, "nav-entry-state:args", args);
                            ViewerUtils.putBundleValue(entryBundle, "nav-entry-state:saved-state", savedState);
                            backStack.add(entryBundle);
                        }
                        // The entry bundles are stored in queue iteration order, which a reader
                        // must keep when rebuilding the back queue.
                        bundle.putParcelableArrayList("android-support-nav:controller:backStack", backStack);
                    }
                    if (!backStackIds.isEmpty()) {
                        if (bundle == null) {
                            bundle = ViewerUtils.createBundle(new kotlin.Pair[0]);
                        }
                        // destIds and ids are parallel: position i holds the key and value of the
                        // i-th entry in LinkedHashMap insertion order. For example, {3 -> "a", 7
                        // -> null} gives destIds [3, 7] and ids ["a", ""].
                        int[] destIds = new int[backStackIds.size()];
                        ArrayList ids = new ArrayList<>();
                        int index = 0;
                        for (Map.Entry entry : (Set<Map.Entry>) backStackIds.entrySet()) {
                            int destId = ((Number) entry.getKey()).intValue();
                            String value = (String) entry.getValue();
                            int next = index + 1;
                            destIds[index] = destId;
                            // A null value is stored as an empty string so the list stays the same
                            // length as destIds.
                            if (value == null) {
                                value = "";
                            }
                            ids.add(value);
                            index = next;
                        }
                        bundle.putIntArray("android-support-nav:controller:backStackDestIds", destIds);
                        ViewerUtils.putStringList(bundle, "android-support-nav:controller:backStackIds", ids);
                    }
                    if (!backStackStates.isEmpty()) {
                        if (bundle == null) {
                            bundle = ViewerUtils.createBundle(new kotlin.Pair[0]);
                        }
                        // Each saved stack goes under the key prefix plus its id. The ids are also
                        // collected into a separate list so a reader can find every per-id key.
                        ArrayList stateIds = new ArrayList<>();
                        for (Map.Entry entry : (Set<Map.Entry>) backStackStates.entrySet()) {
                            String key = (String) entry.getKey();
                            ChangeStack pages = (ChangeStack) entry.getValue();
                            stateIds.add(key);
                            ArrayList states = new ArrayList<>();
                            // Each page is written with the same id, destination-id, args and
                            // saved-state keys as live back-queue entries, with null args again
                            // replaced by an empty bundle.
                            for (TabPage page : (Iterable<TabPage>) pages) {
                                ChildEntryState childEntryState = page.entry;
                                Bundle stateBundle = ViewerUtils.createBundle(new kotlin.Pair[0]);
                                ViewerUtils.putStringValue(stateBundle, "nav-entry-state:id", childEntryState.id);
                                stateBundle.putInt("nav-entry-state:destination-id", childEntryState.destinationId);
                                Bundle args = childEntryState.args;
                                if (args == null) {
                                    args = ViewerUtils.createBundle(new kotlin.Pair[0]);
                                }
                                ViewerUtils.putBundleValue(stateBundle, "nav-entry-state:args", args);
                                ViewerUtils.putBundleValue(stateBundle, "nav-entry-state:saved-state",
                                        childEntryState.savedState);
                                states.add(stateBundle);
                            }
                            String stateKey = "android-support-nav:controller:backStackStates:" + key;
                            Intrinsics.checkNotNullParameter(stateKey, "key");
                            bundle.putParcelableArrayList(stateKey, states);
                        }
                        // The list of state ids is written after all per-id lists have been
                        // stored.
                        ViewerUtils.putStringList(bundle, "android-support-nav:controller:backStackStates", stateIds);
                    }
                    // The deep-link flag is stored only when it is true. An absent key therefore
                    // means false.
                    if (request.deepLinkHandled) {
                        if (bundle == null) {
                            bundle = ViewerUtils.createBundle(new kotlin.Pair[0]);
                        }
                        bundle.putBoolean("android-support-nav:controller:deepLinkHandled", request.deepLinkHandled);
                    }
                    // The result is null or a bundle containing only the sections that had
                    // content.
                    return bundle;
                }
            case 21:
                {
                    // Returns the first argument plus one. The first argument must be an Integer
                    // and the second is ignored.
                    int count = (Integer) first;
                    return count + 1;
                }
            case 22:
                {
                    // Folds an element into the accumulated context; the interceptor element is re-added separately.
                    CoroutineContext acc = (CoroutineContext) first;
                    Element element = (Element) second;
                    CoroutineContext combined = element;
                    Intrinsics.checkNotNullParameter(acc, "acc");
                    Intrinsics.checkNotNullParameter(combined, "element");
                    // Removes any element with the same key from the accumulator, so the new
                    // element replaces it instead of being duplicated.
                    CoroutineContext coroutineContext = acc.minusKey(element.getKey());
                    EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                    // If nothing is left after the removal, the element alone is the result.
                    if (coroutineContext != empty) {
                        Key key = Key.INSTANCE;
                        // An element stored under Key.INSTANCE is pulled out and wrapped at the
                        // top level. For example, when acc holds A and the keyed element I, adding
                        // B gives CombinedContext(I, CombinedContext(B, A)).
                        KeyedElement keyedElement = (KeyedElement) coroutineContext.get(key);
                        if (keyedElement == null) {
                            combined = new CombinedContext(element, coroutineContext);
                        } else {
                            // When the keyed element was the only remaining entry, the result is
                            // just the keyed element wrapped around the new element, for example
                            // CombinedContext(I, B).
                            CoroutineContext coroutineContext2 = coroutineContext.minusKey(key);
                            if (coroutineContext2 == empty) {
                                combined = new CombinedContext(keyedElement, combined);
                            } else {
                                combined = new CombinedContext(keyedElement,
                                        new CombinedContext(element, coroutineContext2));
                            }
                        }
                    }
                    return combined;
                }
            case 23:
                {
                    Element element = (Element) second;
                    // Only Captured elements change the accumulator; any other element returns
                    // first unchanged. A non-Integer accumulator counts as 1. For example, first =
                    // 2 returns 3, a non-Integer first returns 2, and first = 0 returns the
                    // element itself.
                    if (element instanceof Captured) {
                        Integer integer;
                        if (first instanceof Integer) {
                            integer = (Integer) first;
                        } else {
                            integer = null;
                        }
                        int count;
                        if (integer != null) {
                            count = integer;
                        } else {
                            count = 1;
                        }
                        result = count == 0 ? element : Integer.valueOf(count + 1);
                    }
                    return result;
                }
            case 24:
                {
                    Captured captured = (Captured) first;
                    Element element = (Element) second;
                    // Keeps the first Captured element seen. Once the accumulator is non-null,
                    // later elements are ignored.
                    if (captured == null) {
                        if (element instanceof Captured) {
                            captured = (Captured) element;
                        } else {
                            captured = null;
                        }
                    }
                    return captured;
                }
            case 25:
                {
                    Collector collector = (Collector) first;
                    Element element = (Element) second;
                    // Appends each Captured element and the value it captures from the collector's
                    // source at the same index of two parallel arrays. Nothing checks capacity, so
                    // both arrays must be sized for every Captured element or the store goes out
                    // of bounds.
                    if (element instanceof Captured) {
                        Captured captured = (Captured) element;
                        Object value = captured.capture(collector.source);
                        Object[] values = collector.values;
                        int index = collector.count;
                        values[index] = value;
                        Captured[] items = collector.items;
                        collector.count = index + 1;
                        items[index] = captured;
                    }
                    return collector;
                }
            case 26:
                // Returns the current value of the holder's state. The first argument is ignored.
                return ((ScrollStateHolder) second).state.getValue();
            case 27:
                {
                    ScopeHolder msg = (ScopeHolder) first;
                    Throwable cause = (Throwable) second;
                    Intrinsics.checkNotNullParameter(msg, "msg");
                    Scope scope = msg.scope();
                    // A null cause is replaced with a CancellationException, so the scope is
                    // always resumed with a failure and never with a value.
                    Throwable failure = cause == null
                            ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                            : cause;
                    ((ScopeImpl) scope).resumeWith(new Failure(failure, false));
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    // Walks the occupied slots of the table and stores each holder's non-empty values.
                    ScopeState scopeState = (ScopeState) second;
                    Map map = scopeState.map;
                    SlotTable slotTable = scopeState.table;
                    Object[] keys = slotTable.keys;
                    Object[] values = slotTable.values;
                    long[] controls = slotTable.controls;
                    // last is the index of the final control word scanned. With fewer than two
                    // control words, the loop does not run and the map is returned unchanged apart
                    // from the final emptiness check.
                    int last = controls.length - 2;
                    if (last >= 0) {
                        int group = 0;
                        while (true) {
                            long control = controls[group];
                            // A group of eight slots is passed over only when every control byte
                            // has its high bit set and its lowest bit clear, which this single
                            // mask test checks for all eight bytes at once.
                            if ((~control << 7 & control & 0x8080808080808080L) != -9187201950435737472L) {
                                // Gives 8 slots for every group before last and 7 for the last
                                // one. For example, with last = 2, groups 0 and 1 scan 8 slots and
                                // group 2 scans 7.
                                int slotCount = 8 - (~(group - last) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A control byte below 128 marks an occupied slot. Its index
                                    // is group * 8 + slot, so group 1, slot 3 reads index 11 of
                                    // keys and values.
                                    if ((0xffL & control) < 128L) {
                                        int index = (group << 3) + slot;
                                        Object key = keys[index];
                                        // Each value must be a ValueHolder. Its current map
                                        // decides whether the key is removed (when empty) or
                                        // overwritten (when not).
                                        Map saved = ((ValueHolder) values[index]).value();
                                        if (saved.isEmpty()) {
                                            map.remove(key);
                                        } else {
                                            map.put(key, saved);
                                        }
                                    }
                                    // Moves the next slot's control byte into the low eight bits
                                    // for the following test.
                                    control >>= 8;
                                }
                                // Only the last group scans fewer than 8 slots, so this ends the
                                // walk after it.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            // Stops after the last group even when that group was passed over by
                            // the mask test.
                            if (group == last) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Returns null rather than an empty map, so callers can tell there is nothing
                    // to store.
                    return map.isEmpty() ? null : map;
                }
            default:
                // Any kind without a case simply returns the second argument.
                return second;
        }
    }
}
