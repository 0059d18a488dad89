/*
 * Holds two captured objects and an int selector, and its two-argument invoke runs one of many
 * unrelated bodies chosen by that selector: Compose content and restart lambdas, layout measure
 * callbacks, scroll and drag handlers, a comparator for storage roots, a coroutine launcher and a
 * document image lookup. Each body casts capturedA, capturedB and both call arguments to the types
 * it expects, so the selector given at construction must match what the caller passes; a mismatch
 * fails with a ClassCastException at the first cast. Calls share state only through the captured
 * objects themselves and through the static DefaultValueHolder.value written by the sibling-list
 * body.
 */
package app.compose.lambdas;

import app.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import app.compose.runtime.ComposeRecord;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import app.compose.runtime.Anchor;
import app.compose.runtime.CompositionMarker;
import app.dispatch.IndexHolder;
import app.dispatch.ItemSource;
import app.dispatch.LazyDispatcher;
import app.dispatch.LazyItemProvider;
import app.dispatch.LazyKey;
import app.dispatch.ScopeHolder;
import app.dispatch.SlotTable;
import app.formula.ValueHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.kotlin.collections.EmptyList;
import app.kotlin.collections.ListUtils;
import app.layout.ActionDispatcher;
import androidx.compose.foundation.lazy.LazyListState;
import app.layout.PageMapper;
import app.motion.Constraints;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import app.opener.DefaultValueHolder;
import app.opener.Item;
import app.opener.StringHelper;
import app.texttoolbar.DrawableRenderer;
import app.texttoolbar.TextToolbarRenderer;
import app.ui.AlertDialog2;
import app.ui.BitmapLoadCoroutine;
import app.ui.Icon2;
import app.ui.LocalTheme;
import app.ui.OverflowRenderer;
import app.ui.RuleTarget;
import app.ui.StateHolder2;
import app.ui.StateUpdater;
import app.ui.theme.ThemeColors;
import app.ui3.ComposeRenderer;
import app.ui5.HomeAction;
import app.ui5.HomeScreenKt;
import app.ui5.PageSettings;
import app.ui5.SearchHit;
import app.util.FloatRef;
import app.util.Intrinsics;
import app.browse.ActionFunction;
import app.browse.BrowseEntry;
import app.browse.BrowseLocation;
import app.browse.BrowseRoot;
import app.browse.BrowseCrumb;
import app.browse.BrowseUiKt;
import app.browse.FolderAccessViewModel;
import app.browse.SortMode;
import app.browse.StorageUtils;
import app.docx.DocPosition;
import app.docx.DocumentEditor;
import app.docx.EditorOverlayState;
import app.docx.ImageElement;
import app.mapping.MediaUtils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.cynevex.universalfileopener.R;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import docx.DocxPackageModel;
import docx.MetaNode;

import k0.TextContextMenuData;

import kd.Unit;

import androidx.compose.ui.Modifier;

// One class for many small lambdas; switching_field selects the body to run.
public final class SwitchLambda implements Function2 {
    /**
     * Selects the branch in invoke; values 0 to 28 pick a numbered case, and any other value falls
     * to the default page-settings body.
     */
    public final int switching_field;
    /**
     * First captured value; its type depends on the selector, for example the span calculator in
     * case 0 or the folder view model in case 12.
     */
    public final Object capturedA;
    public final Object capturedB;

    /**
     * Stores i as the selector; o and o2 become capturedA and capturedB in that order.
     */
    public SwitchLambda(int i, Object o, Object o2) {
        this.switching_field = i;
        this.capturedA = o;
        this.capturedB = o2;
    }

    /**
     * Takes the captured objects first and the selector last as i2, so new SwitchLambda(a, b, x,
     * 7) sets the same fields as new SwitchLambda(7, a, b).
     */
    public SwitchLambda(Object obj, Object obj2, int i, int i2) {
        this.switching_field = i2;
        this.capturedA = obj;
        this.capturedB = obj2;
    }

    /**
     * Dispatches on switching_field. The result is Unit.INSTANCE for the side-effect bodies,
     * Boolean.TRUE for the two scroll bodies, an Integer for the comparator, and a computed object
     * or null for the grid, measure and image-lookup bodies.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0: {
                SpanCalculator spanCalculator = (SpanCalculator) this.capturedA;
                y.g_2 gridArrangement = (y.g_2) this.capturedB;
                Density floatSource = (Density) obj;
                long j = ((Constraints) obj2).value;
                // An unbounded parent width shows up as Integer.MAX_VALUE from
                // Constraints.maxWidth; this check singles out that case, in which spans could not
                // be spread over a finite width.
                if (Constraints.maxWidth(j) == Integer.MAX_VALUE) {
                    x.a_2.a("LazyVerticalGrid's width should be bound by parent.");
                }
                int maxWidth = Constraints.maxWidth(j);
                // The spacing from gridArrangement.b() is turned from dp into pixels with the
                // density and passed to calculateSpans together with the max width; the returned
                // list becomes an int array with one entry per span.
                int[] intArray = ListUtils.toIntArray(spanCalculator.calculateSpans(floatSource, maxWidth, floatSource.dpToPx(gridArrangement.b())));
                // A second array of the same length receives what gridArrangement.r writes for
                // each span, laid out left to right; with three spans both arrays have length 3,
                // and both are returned together in a ValueHolder.
                int[] iArr = new int[intArray.length];
                gridArrangement.r(floatSource, maxWidth, intArray, LayoutDirection.Ltr, iArr);
                return new ValueHolder(5, intArray, iArr);
            }
            case 1: {
                final StateUpdater stateUpdater = (StateUpdater) this.capturedA;
                final StateHolder2 stateHolder2 = (StateHolder2) this.capturedB;
                // Restart body for a composable: calling getClass() on the boxed Integer throws
                // NullPointerException if it is null, and its value is otherwise unused, because
                // the target is re-entered with flags from ComposerKt.lambdaKey. Cases 2, 9, 11,
                // 13, 15, 18, 20, 21, 22, 27 and 28 follow this same pattern, each with its own
                // target and captured pair.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                stateUpdater.run(stateHolder2, composer, ComposerKt.lambdaKey(1));
                return Unit.INSTANCE;
            }
            case 2: {
                final OverflowRenderer overflowRenderer = (OverflowRenderer) this.capturedA;
                final RuleTarget ruleTarget = (RuleTarget) this.capturedB;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                overflowRenderer.run(ruleTarget, composer2, ComposerKt.lambdaKey(1));
                return Unit.INSTANCE;
            }
            case 3: {
                // Content of one lazy item. The holder keeps the last known index and key, so the
                // index is looked up again by key whenever the item source has changed under it.
                LazyItemProvider lazyItemProvider = (LazyItemProvider) this.capturedA;
                IndexHolder indexHolder = (IndexHolder) this.capturedB;
                Composer composer3 = (Composer) obj;
                int intValue = (Integer) obj2;
                // Only when the low two bits of the flags equal 2 may shouldExecute allow a skip;
                // for example a value of 2 can skip, while 0, 1 or 3 run the body. Bit 0 is passed
                // along as the second argument. Cases 5, 10, 14, 17, 19 and the default body use
                // the same gate.
                if (composer3.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ItemSource itemSource = (ItemSource) lazyItemProvider.sourceProvider.get();
                    int i = indexHolder.index;
                    Object obj3 = indexHolder.key;
                    // The cached index is trusted only if it lies inside the source and the key
                    // stored there still equals the held key. For example, index 5 with a source
                    // of size 4, or a key that has moved, triggers indexOfKey. The holder is
                    // updated only when the key is found, so a missing key leaves the old index
                    // stored while i becomes -1.
                    if (i >= itemSource.size() || !itemSource.keyAt(i).equals(obj3)) {
                        i = itemSource.indexOfKey(obj3);
                        if (i != -1) {
                            indexHolder.index = i;
                        }
                    }
                    // A key that no longer exists composes nothing, but an empty replace group is
                    // still opened and closed, so both branches occupy a group in the slot table.
                    if (i != -1) {
                        composer3.startReplaceGroup(-1664741271);
                        SlotTable.compose(itemSource, lazyItemProvider.content, i, indexHolder.key, composer3, 0);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(-1664505826);
                        composer3.endReplaceGroup();
                    }
                    // The ActionDispatcher built from the holder is remembered and rebuilt only
                    // when a different holder instance arrives or nothing is stored yet; it is
                    // then passed with the item key to ComposerKt.key.
                    boolean changed = composer3.changedInstance(indexHolder);
                    Object rememberedValue = composer3.rememberedValue();
                    if (changed || rememberedValue == ComposerEmpty.Empty) {
                        rememberedValue = new ActionDispatcher(7, indexHolder);
                        composer3.updateRememberedValue(rememberedValue);
                    }
                    ComposerKt.key(obj3, (Function1) rememberedValue, composer3);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                LazyItemProvider lazyItemProvider2 = (LazyItemProvider) this.capturedA;
                // Measure callback: the receiver scope and the item provider are paired in a
                // LazyKey and dispatched with the raw packed constraints long. Whatever the
                // dispatcher returns becomes the result.
                LazyDispatcher lazyDispatcher = (LazyDispatcher) this.capturedB;
                t2.a2_2 measureScope = (t2.a2_2) obj;
                long j2 = ((Constraints) obj2).value;
                return lazyDispatcher.dispatch(new LazyKey(lazyItemProvider2, measureScope), j2);
            }
            case 5: {
                final androidx.compose.runtime.internal.ComposableLambda composableLambda = (androidx.compose.runtime.internal.ComposableLambda) this.capturedA;
                final ScopeHolder scopeHolder = (ScopeHolder) this.capturedB;
                Composer composer4 = (Composer) obj;
                int intValue = (Integer) obj2;
                // Runs the captured composable with the scope holder as its argument and zero
                // flags, unless the gate lets it skip.
                if (composer4.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composableLambda.invoke(scopeHolder, composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // Scroll step that turns an absolute target into deltas: floatRef holds how much
                // has been scrolled so far in this sequence, and the second Float is only
                // null-checked.
                FloatRef floatRef = (FloatRef) this.capturedA;
                PageMapper pageMapper = (PageMapper) this.capturedB;
                float floatValue = (Float) obj;
                ((Float) obj2).getClass();
                // Only the part not yet applied is requested, and floatRef grows by what scrollBy
                // reports as consumed, not by what was asked. Example: with floatRef at 10 and a
                // target of 30 the delta is 20; if 15 is consumed, floatRef becomes 25, so a later
                // call with target 30 asks for 5 more.
                float f = floatValue - floatRef.value;
                float consumed = pageMapper.delegate.scrollBy(f);
                floatRef.value += consumed;
                return Unit.INSTANCE;
            }
            case 7: {
                p1.m_2 compositionObserver = (p1.m_2) this.capturedA;
                i1.k_2 invalidationSet = (i1.k_2) this.capturedB;
                // The int is the key under which Anchor and ScopeUpdateScope values are recorded;
                // the ComposeRecord branch and the ignored types do not use it.
                int intValue = (Integer) obj;
                Object obj4 = obj2;
                // ComposeRecord is forwarded as is. CompositionMarker and any unlisted type are
                // ignored. Anchor and ScopeUpdateScope are first recorded under the int key.
                if (obj4 instanceof ComposeRecord) {
                    compositionObserver.f.c((ComposeRecord) obj4);
                } else if (!(obj4 instanceof CompositionMarker)) {
                    if (obj4 instanceof Anchor) {
                        ComposerKt.recordChange(invalidationSet, intValue, obj4);
                        compositionObserver.e((Anchor) obj4);
                    } else if (obj4 instanceof ScopeUpdateScope) {
                        ComposerKt.recordChange(invalidationSet, intValue, obj4);
                        ((ScopeUpdateScope) obj4).invalidate();
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                CoroutineScope coroutineScope = (CoroutineScope) this.capturedA;
                MutableState mutableState = (MutableState) this.capturedB;
                // Starts a BitmapLoadCoroutine in the captured scope with the two Integer
                // arguments and the state it is given, then returns at once without waiting for
                // the coroutine.
                BuildersKt.launch(coroutineScope, null, null, new BitmapLoadCoroutine((Integer) obj, (Integer) obj2, mutableState, null), 3);
                return Unit.INSTANCE;
            }
            case 9: {
                ComposeRenderer composeRenderer = (ComposeRenderer) this.capturedA;
                androidx.compose.runtime.internal.ComposableLambda composableLambda2 = (androidx.compose.runtime.internal.ComposableLambda) this.capturedB;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                composeRenderer.run(composableLambda2, composer5, ComposerKt.lambdaKey(7));
                return Unit.INSTANCE;
            }
            case 10: {
                // Shows the icon at size 20 only when the captured mode is the selected one. The
                // modes are compared with ==, so identity decides; otherwise an empty replace
                // group keeps a group present in both branches.
                SortMode sortMode = (SortMode) this.capturedA;
                SortMode sortMode2 = (SortMode) this.capturedB;
                Composer composer6 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer6.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (sortMode == sortMode2) {
                        composer6.startReplaceGroup(-1354998217);
                        Icon2.Icon(z0.c_2.b(), null, y.n2_2.o(Modifier.Companion, 20), 0L, composer6, 432, 8);
                        composer6.endReplaceGroup();
                    } else {
                        composer6.startReplaceGroup(-1354861755);
                        composer6.endReplaceGroup();
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                BrowseEntry browseEntry = (BrowseEntry) this.capturedA;
                Function1 oneArgFunction = (Function1) this.capturedB;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                BrowseUiKt.ExtensionBadge(browseEntry, oneArgFunction, composer7, ComposerKt.lambdaKey(1));
                return Unit.INSTANCE;
            }
            case 12: {
                // Opens an entry from a folder listing. The document URI is resolved first; an
                // entry with no URI does nothing at all, so both the shared list and the callback
                // are left untouched.
                FolderAccessViewModel folderAccessViewModel = (FolderAccessViewModel) this.capturedA;
                Function1 oneArgFunction2 = (Function1) this.capturedB;
                final BrowseEntry browseEntry2 = (BrowseEntry) obj;
                List list = (List) obj2;
                Intrinsics.checkNotNullParameter(browseEntry2, "entry");
                Intrinsics.checkNotNullParameter(list, "siblings");
                Uri uri = folderAccessViewModel.documentUriOf(browseEntry2);
                if (uri != null) {
                    // For an image, the static DefaultValueHolder.value is replaced by the image
                    // siblings, kept in sibling order, as Items of URI string and name. Siblings
                    // that are not images or have no URI are dropped, so siblings A (image), B
                    // (not image) and C (image without URI) yield a list holding only A.
                    if (BrowseUiKt.isImage(browseEntry2)) {
                        List list2 = DefaultValueHolder.value;
                        ArrayList arrayList = new ArrayList();
                        Iterator it2 = list.iterator();
                        while (it2.hasNext()) {
                            BrowseEntry value = (BrowseEntry) it2.next();
                            if (BrowseUiKt.isImage(value)) {
                                arrayList.add(value);
                            }
                        }
                        ArrayList arrayList2 = new ArrayList();
                        Iterator it3 = ((ArrayList) arrayList).iterator();
                        while (it3.hasNext()) {
                            BrowseEntry value2 = (BrowseEntry) it3.next();
                            Uri uri2 = folderAccessViewModel.documentUriOf(value2);
                            Item item = uri2 != null ? new Item(uri2.toString(), value2.name) : null;
                            if (item != null) {
                                arrayList2.add(item);
                            }
                        }
                        DefaultValueHolder.value = arrayList2;
                    } else {
                        List list3 = DefaultValueHolder.value;
                        DefaultValueHolder.value = EmptyList.INSTANCE;
                    }
                    // The callback runs after the shared list is set, so code it triggers sees the
                    // list that matches this entry.
                    oneArgFunction2.invoke(uri);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                BrowseEntry browseEntry3 = (BrowseEntry) this.capturedA;
                Function0 noArgFunction = (Function0) this.capturedB;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                BrowseUiKt.EntryMenu(browseEntry3, noArgFunction, composer8, ComposerKt.lambdaKey(49));
                return Unit.INSTANCE;
            }
            case 14: {
                // Builds the title text. With exactly one crumb the root's label is shown, with
                // more crumbs the last crumb's display name, and with no location a formatted
                // string resource is used instead.
                MutableState mutableState2 = (MutableState) this.capturedA;
                Context context = (Context) this.capturedB;
                Composer composer9 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer9.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    BrowseLocation browseLocation = (BrowseLocation) mutableState2.getValue();
                    String rootLabel = null;
                    if (browseLocation != null) {
                        List crumbs = browseLocation.crumbs;
                        rootLabel = crumbs.size() == 1 ? BrowseUiKt.rootLabel(context, browseLocation.root) : ((BrowseCrumb) ListUtils.last(crumbs)).displayName;
                    }
                    String str = rootLabel;
                    if (str != null) {
                        composer9.startReplaceGroup(-1165980425);
                        composer9.endReplaceGroup();
                    } else {
                        str = StringHelper.formatComposableString(composer9, -1165974256, R.string.browse_title_folders, composer9, false);
                    }
                    // The title style is read from LocalTheme through consume, so this text
                    // follows the current theme of the composition.
                    AlertDialog2.Text(str, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, g3.s0_2.a(((ThemeColors) composer9.consume(LocalTheme.value)).titleStyle, 0L, 0L, k3.d0_2.n, null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211), composer9, 0, 24960, 110590);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                final ArrayList arrayList3 = (ArrayList) this.capturedA;
                final Function1 oneArgFunction3 = (Function1) this.capturedB;
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).getClass();
                BrowseUiKt.Breadcrumbs(arrayList3, oneArgFunction3, composer10, ComposerKt.lambdaKey(1));
                return Unit.INSTANCE;
            }
            case 16: {
                // Orders storage roots by three keys: the labels from actionFunction compared by
                // the collator, then the titles, then the tree URI strings. Each later key is used
                // only when the earlier ones tie.
                Collator collator = (Collator) this.capturedA;
                ActionFunction actionFunction = (ActionFunction) this.capturedB;
                BrowseRoot browseRoot = (BrowseRoot) obj;
                BrowseRoot browseRoot2 = (BrowseRoot) obj2;
                Intrinsics.checkNotNull(browseRoot);
                String str2 = (String) actionFunction.invoke(browseRoot);
                Intrinsics.checkNotNull(browseRoot2);
                int compare = collator.compare(str2, (String) actionFunction.invoke(browseRoot2));
                Integer valueOf = Integer.valueOf(compare);
                // A zero result is turned into null so the next key decides. For example, two
                // roots with the same label fall through to the title comparison, and only roots
                // that are equal on all three keys compare as 0.
                if (compare == 0) {
                    valueOf = null;
                }
                if (valueOf != null) {
                    return valueOf;
                }
                int compareTitles = ie.t_2.B0(browseRoot.title, browseRoot2.title);
                Integer valueOf2 = Integer.valueOf(compareTitles);
                if (compareTitles == 0) {
                    valueOf2 = null;
                }
                return valueOf2 != null ? valueOf2 : Integer.valueOf(browseRoot.treeUri.toString().compareTo(browseRoot2.treeUri.toString()));
            }
            case 17: {
                final FolderAccessViewModel folderAccessViewModel2 = (FolderAccessViewModel) this.capturedA;
                final Function0 noArgFunction2 = (Function0) this.capturedB;
                Composer composer11 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer11.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The single | evaluates both checks every time instead of stopping at the
                    // first true one; each change check reads and stores its own remembered slot,
                    // and skipping one would shift the slots read after it.
                    boolean changed2 = composer11.changedInstance(folderAccessViewModel2) | composer11.changed(noArgFunction2);
                    Object rememberedValue2 = composer11.rememberedValue();
                    if (changed2 || rememberedValue2 == ComposerEmpty.Empty) {
                        // The LambdaDispatcher built from the view model and the callback is
                        // reused across recompositions until either input changes, so the
                        // Function0 passed to w7.u_2.b stays the same object.
                        rememberedValue2 = new LambdaDispatcher(28, folderAccessViewModel2, noArgFunction2);
                        composer11.updateRememberedValue(rememberedValue2);
                    }
                    w7.u_2.b((Function0) rememberedValue2, null, false, null, null, StorageUtils.iconContent, composer11, 1572864, 62);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                final SortMode sortMode3 = (SortMode) this.capturedA;
                final Function1 oneArgFunction4 = (Function1) this.capturedB;
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).getClass();
                BrowseUiKt.SortModeSelector(sortMode3, oneArgFunction4, composer12, ComposerKt.lambdaKey(1));
                return Unit.INSTANCE;
            }
            case 19: {
                // The menu data is read through a derived state built over the source's data(),
                // rebuilt only when the source changes, and its current value is handed to the
                // renderer.
                o0.d_2 contextMenuDataSource = (o0.d_2) this.capturedA;
                k0.g_2 textContextMenuHost = (k0.g_2) this.capturedB;
                Composer composer13 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer13.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    boolean changed3 = composer13.changed(contextMenuDataSource);
                    Object rememberedValue3 = composer13.rememberedValue();
                    if (changed3 || rememberedValue3 == ComposerEmpty.Empty) {
                        rememberedValue3 = ComposerKt.derivedStateOf(new a2.i_2(0, contextMenuDataSource, o0.d_2.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 0, 15));
                        composer13.updateRememberedValue(rememberedValue3);
                    }
                    TextToolbarRenderer.render(textContextMenuHost, (TextContextMenuData) ((State) rememberedValue3).getValue(), composer13, 0);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                k0.g_2 textContextMenuHost2 = (k0.g_2) this.capturedA;
                TextContextMenuData textContextMenuData = (TextContextMenuData) this.capturedB;
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).getClass();
                TextToolbarRenderer.render(textContextMenuHost2, textContextMenuData, composer14, ComposerKt.lambdaKey(1));
                return Unit.INSTANCE;
            }
            case 21: {
                DrawableRenderer drawableRenderer = (DrawableRenderer) this.capturedA;
                Drawable drawable = (Drawable) this.capturedB;
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).getClass();
                drawableRenderer.render(drawable, composer15, ComposerKt.lambdaKey(49));
                return Unit.INSTANCE;
            }
            case 22: {
                final List list4 = (List) this.capturedA;
                final androidx.compose.runtime.internal.ComposableLambda composableLambda3 = (androidx.compose.runtime.internal.ComposableLambda) this.capturedB;
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).getClass();
                MediaUtils.renderBlocks(list4, composableLambda3, composer16, ComposerKt.lambdaKey(49));
                return Unit.INSTANCE;
            }
            case 23: {
                DocxPackageModel docxPackageModel = (DocxPackageModel) this.capturedA;
                Map map = (Map) this.capturedB;
                String str3 = (String) obj;
                final MetaNode metaNode = (MetaNode) obj2;
                Intrinsics.checkNotNullParameter(str3, "ownerPartPath");
                Intrinsics.checkNotNullParameter(metaNode, "image");
                // Only images owned by the main part are resolved, by looking up the image node's
                // id in the captured map; an image in any other part, or an id absent from the
                // map, yields null.
                return str3.equals(docxPackageModel.mainPartPath) ? (ImageElement) map.get(metaNode.id) : null;
            }
            case 24: {
                // Drag handler that moves the caret under the pointer. Nothing happens while an
                // overlay update is pending or before the overlay frame is known, and in those
                // cases the change is left unconsumed.
                EditorOverlayState editorOverlayState = (EditorOverlayState) this.capturedA;
                DocumentEditor documentEditor = (DocumentEditor) this.capturedB;
                androidx.compose.ui.input.pointer.PointerInputChange change = (androidx.compose.ui.input.pointer.PointerInputChange) obj;
                b2.b_2 dragAmount = (b2.b_2) obj2;
                Intrinsics.checkNotNullParameter(change, "change");
                if (!editorOverlayState.hasPendingUpdate) {
                    androidx.compose.ui.layout.LayoutCoordinates frame = editorOverlayState.frame;
                    if (frame != null) {
                        // The pointer position is mapped through the frame and hit-tested. A hit
                        // moves the caret with the flag true, and a miss still reaches the
                        // auto-scroll below.
                        long j4 = frame.L(e2.DensityBridge.position(change));
                        DocPosition invoke = editorOverlayState.hitTest(j4);
                        if (invoke != null) {
                            documentEditor.moveCaret(invoke, true);
                        }
                        // The low 32 bits of the packed position are read back as a float to drive
                        // autoScroll; consuming the change afterwards keeps other handlers from
                        // acting on the same pointer event.
                        editorOverlayState.autoScroll(Float.intBitsToFloat((int) (j4 & 4294967295L)));
                        change.consume();
                    }
                }
                return Unit.INSTANCE;
            }
            case 25: {
                // Two-axis scroll: the first Float goes to the first ScrollState and the second to
                // the other, and TRUE is returned no matter what either call does.
                androidx.compose.foundation.ScrollState first = (androidx.compose.foundation.ScrollState) this.capturedA;
                androidx.compose.foundation.ScrollState second = (androidx.compose.foundation.ScrollState) this.capturedB;
                float floatValue = (Float) obj;
                float floatValue2 = (Float) obj2;
                first.e(floatValue);
                second.e(floatValue2);
                return Boolean.TRUE;
            }
            case 26: {
                // Same pairing as case 25, except that the second delta goes to the lazy list
                // through dispatchRawDelta.
                androidx.compose.foundation.ScrollState first = (androidx.compose.foundation.ScrollState) this.capturedA;
                LazyListState documentLoader = (LazyListState) this.capturedB;
                float floatValue = (Float) obj;
                float floatValue2 = (Float) obj2;
                first.e(floatValue);
                documentLoader.dispatchRawDelta(floatValue2);
                return Boolean.TRUE;
            }
            case 27: {
                final HomeAction homeAction = (HomeAction) this.capturedA;
                final Function0 noArgFunction3 = (Function0) this.capturedB;
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).getClass();
                HomeScreenKt.ToolItem(homeAction, noArgFunction3, composer17, ComposerKt.lambdaKey(1));
                return Unit.INSTANCE;
            }
            case 28: {
                SearchHit searchHit = (SearchHit) this.capturedA;
                Function0 noArgFunction4 = (Function0) this.capturedB;
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).getClass();
                HomeScreenKt.FileTypeBadge(searchHit, noArgFunction4, composer18, ComposerKt.lambdaKey(1));
                return Unit.INSTANCE;
            }
            default: {
                // Same choice between the icon and an empty group as case 10, applied to page
                // settings compared by identity.
                PageSettings pageSettings = (PageSettings) this.capturedA;
                PageSettings pageSettings2 = (PageSettings) this.capturedB;
                Composer composer19 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer19.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (pageSettings == pageSettings2) {
                        composer19.startReplaceGroup(-521882873);
                        Icon2.Icon(z0.c_2.b(), null, y.n2_2.o(Modifier.Companion, 20), 0L, composer19, 432, 8);
                        composer19.endReplaceGroup();
                    } else {
                        composer19.startReplaceGroup(-521578236);
                        composer19.endReplaceGroup();
                    }
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
