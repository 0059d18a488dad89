/*
 * Packs many small callbacks into one Function1 class: the constructor records a selector and two
 * captured values, and invoke casts those values to the types the selected body expects and then
 * runs that body with its single argument. The bodies cover state updates, listener fan-out, draw
 * placement, font resolution with weight fallback, cache writes under a lock, moving a lifecycle
 * observer and file lookups. Kind 11 creates a kind 10 instance that captures the calling thread,
 * so blocks passed to it later either run inline on that thread or go to a coroutine scope.
 * Several bodies return an ActionResult that carries a numeric tag and the same two captured
 * objects.
 */
package app.ui;

import android.view.View;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import app.batch.BatchConverter;
import app.batch.ScanCorrection;
import app.batch.ScanMode;
import app.ui5.ActionSuspendLambda;
import androidx.compose.runtime.MutableState;
import app.compose.runtime.Provider;
import androidx.compose.runtime.State;
import app.compose.runtime.StateSlot;
import app.dispatch.Group;
import app.dispatch.Host;
import app.dispatch.Item;
import app.dispatch.Operation;
import kotlin.Result;
import app.document.PaintStyle;
import app.document.Path2;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.effects.ActionResult;
import app.effects.ItemKey;
import app.effects.ItemModel;
import app.dispatch2.ProgressFactory;
import app.files.FileOpenRequest;
import app.font.FontConfig;
import app.font.FontEntry;
import androidx.compose.ui.text.font.FontFamily;
import app.font.FontFamilyList;
import app.font.FontGeneric;
import app.font.FontLoader;
import app.font.FontLoading;
import app.font.FontOutcome;
import app.font.FontPending;
import app.font.FontRegistry;
import app.font.FontRequest;
import app.font.FontResource;
import app.font.FontResult;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.font.Typefaces;
import app.font.matching.FontSelection;
import app.graphics.PathState;
import app.handler.HandlerHolder;
import app.handler.HandlerRunnable;
import app.keys.Key;
import app.layout.DrawContext;
import app.layout.Node;
import app.listeners.Listener;
import app.motion.Motion;
import app.render.ContentDrawScope;
import app.restore.RestarterObserver;
import app.compose.lambdas.SuspendTask;
import app.session.Session;
import app.text.Animator;
import app.text.TextElement;
import app.text.TextMeasure;
import app.text.TextSnapshot;
import app.textlayout.TextLayoutResult;
import app.ui.actions.ActionHandler;
import app.ui.editor.EditorState;
import app.util.Cache;
import app.util.Callback;
import codec.FileStager;
import database.SharedState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

// Each kind selects one lambda body; first and second hold its captured values.
public final class LambdaDispatcher implements Function1 {
    /**
     * Chooses the switch branch in invoke; any value outside 0 to 19, including a negative one,
     * reaches the default branch.
     */
    public final int kind;
    /**
     * First captured value; its type depends on kind, and a mismatch shows up only as a
     * ClassCastException when invoke runs.
     */
    public final Object first;
    /**
     * Second captured value, cast the same way as first; some kinds accept null here, such as the
     * optional callback in kind 3 and the optional function in kind 4.
     */
    public final Object second;

    /**
     * Stores the values without checking them, so pairing a kind with values of the wrong types
     * fails only later, inside invoke.
     */
    public LambdaDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The argument p1 is ignored by kinds that need only their captured values, such as 1, 2, 9,
     * 11 to 15 and the default; other kinds cast it to the type they expect.
     */
    @Override
    public final Object invoke(Object p1) {
        // Each branch returns on its own, so no case falls through into the next one.
        switch (this.kind) {
            case 0:
                EditorState editorState = (EditorState) this.first;
                TextMeasure measure = (TextMeasure) this.second;
                TextMeasure it = (TextMeasure) p1;
                // Pairs the measure captured earlier with the one just delivered and writes the
                // pair to the snapshot state in a single assignment.
                editorState.snapshot.setValue(new TextSnapshot(measure, it));
                return Unit.INSTANCE;
            case 1:
                final ActionHandler actionHandler = (ActionHandler) this.first;
                final ItemKey itemKey = (ItemKey) this.second;
                // The key is attached before the result is built, so the returned ActionResult,
                // tagged 0, refers to a handler that already holds the key.
                actionHandler.attachKey(itemKey);
                return new ActionResult(0, actionHandler, itemKey);
            case 2:
                final ActionHandler actionHandler2 = (ActionHandler) this.first;
                final ItemModel itemModel = (ItemModel) this.second;
                // Same pattern as kind 1, but for a model, with tag 1 so a receiver can tell the
                // two kinds of result apart.
                actionHandler2.attachModel(itemModel);
                return new ActionResult(1, actionHandler2, itemModel);
            case 3:
                State valueState = (State) this.first;
                Callback callback = (Callback) this.second;
                // The state is updated before the optional callback runs, so a callback that reads
                // the state already sees the new value.
                valueState.update(p1);
                if (callback != null) {
                    callback.onValue(p1);
                }
                return Unit.INSTANCE;
            case 4:
                Listener listener = (Listener) this.first;
                Function1 oneArgFunction = (Function1) this.second;
                TextLayoutResult layoutResult = (TextLayoutResult) p1;
                // Both receivers may be null; when both exist, the listener is told about the
                // layout before the extra function.
                if (listener != null) {
                    listener.onLayout(layoutResult);
                }
                if (oneArgFunction != null) {
                    oneArgFunction.invoke(layoutResult);
                }
                return Unit.INSTANCE;
            case 5:
                List list = (List) this.first;
                List list2 = (List) this.second;
                DrawContext drawWithContent = (DrawContext) p1;
                // The first list holds Node and Motion pairs whose offsets are read right away;
                // the second holds Node and supplier pairs whose offsets are computed at draw
                // time. Either list may be null and is then skipped.
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Pair pair2 = (Pair) list.get(i);
                        Node node = (Node) pair2.getFirst();
                        // The long value of the Motion is the position passed to placeAt for this
                        // node.
                        long j = ((Motion) pair2.getSecond()).value;

                        DrawContext.placeAt(drawWithContent, node, j);
                    }
                }
                if (list2 != null) {
                    int size2 = list2.size();
                    for (int i2 = 0; i2 < size2; i2++) {
                        Pair pair22 = (Pair) list2.get(i2);
                        Node node2 = (Node) pair22.getFirst();
                        Function0 function0 = (Function0) pair22.getSecond();
                        // A null supplier places the node at 0 instead of failing; otherwise the
                        // supplier runs on every draw, so its Motion can change between frames.
                        DrawContext.placeAt(drawWithContent, node2, function0 != null
                                ? ((Motion) function0.invoke()).value
                                : 0);
                    }
                }
                return Unit.INSTANCE;
            case 6:
                FontRegistry fontRegistry = (FontRegistry) this.first;
                FontRequest request = (FontRequest) this.second;
                Function1 callback2 = (Function1) p1;
                FontConfig config = fontRegistry.config;
                FontLoader fontLoader = fontRegistry.loader;
                Context context = fontRegistry.context;
                // getClass throws NullPointerException if the registry has no config, before any
                // font work starts.
                config.getClass();
                FontWeight weight = request.weight;
                int width = request.width;
                final FontFamily family = request.family;

                Object pending = null;
                // Only a FontFamilyList is resolved here; any other family leaves pending null and
                // is handled after the list branch.
                if (family instanceof FontFamilyList) {
                    List fonts = ((FontFamilyList) family).fonts;

                    ArrayList variant = new ArrayList(fonts.size());
                    int xsize = fonts.size();
                    for (int i = 0; i < xsize; i++) {
                        Object element = fonts.get(i);
                        FontEntry entry = (FontEntry) element;
                        // First pass keeps entries whose weight and width both match the request
                        // exactly; when any match, none of the fallback below runs.
                        if (Intrinsics.areEqual(entry.getWeight(), weight) && entry.getWidth() == width) {
                            variant.add(element);
                        }
                    }

                    // No exact match: prefer entries of the requested width, then pick the nearest weight
                    if (variant.isEmpty()) {
                        ArrayList sizeSelect = new ArrayList(fonts.size());
                        int size = fonts.size();
                        for (int i = 0; i < size; i++) {
                            Object element = fonts.get(i);

                            if (((FontEntry) element).getWidth() == width) {
                                sizeSelect.add(element);
                            }
                        }
                        if (!sizeSelect.isEmpty()) {
                            // The width filter is dropped when no entry has the requested width,
                            // so the weight search below then covers every entry.
                            fonts = sizeSelect;
                        }
                        final FontWeight target;
                        // Requests below the lower bound prefer the nearest lighter weight. For
                        // example, with a request of 400 and entries 300 and 700, between ends as
                        // 300 and is chosen; above, 700, is used only when nothing lighter exists.
                        if (weight.compareTo(FontWeight.LOWER_BOUND) < 0) {
                            final int ty = weight.getWeight();
                            FontWeight between = null;
                            FontWeight above = null;
                            int size4 = fonts.size();
                            for (int i = 0; i < size4; i++) {
                                final FontWeight target2 = ((FontEntry) fonts.get(i)).getWeight();
                                final int fd = target2.getWeight();
                                if (Intrinsics.compare(fd, ty) < 0) {
                                    if (between == null || Intrinsics.compare(fd, between.getWeight()) > 0) {
                                        between = target2;
                                    }
                                } else if (Intrinsics.compare(fd, ty) <= 0) {
                                    between = target2;
                                    above = between;
                                    break;
                                } else {
                                    if (above == null || Intrinsics.compare(fd, above.getWeight()) < 0) {
                                        above = target2;
                                    }
                                }
                            }
                            target = between != null ? between : above;
                            final ArrayList variant2 = new ArrayList(fonts.size());
                            int size5 = fonts.size();
                            for (int i = 0; i < size5; i++) {
                                final Object element2 = fonts.get(i);

                                // Every entry with the chosen weight is kept, so several widths or
                                // styles of one weight can all reach the selection step.
                                if (Intrinsics.areEqual(((FontEntry) element2).getWeight(), target)) {
                                    variant2.add(element2);
                                }
                            }
                            variant = variant2;
                        } else {
                            final FontWeight largestWeight = FontWeight.UPPER_BOUND;
                            // Requests above the upper bound invert the preference: the nearest
                            // heavier weight wins, and the nearest lighter one is used only if no
                            // heavier weight exists.
                            if (weight.compareTo(largestWeight) > 0) {
                                final int ty2 = weight.getWeight();
                                FontWeight between2 = null;
                                FontWeight above2 = null;
                                int size6 = fonts.size();
                                for (int i = 0; i < size6; i++) {
                                    final FontWeight target3 = ((FontEntry) fonts.get(i)).getWeight();
                                    final int fd2 = target3.getWeight();
                                    if (Intrinsics.compare(fd2, ty2) < 0) {
                                        if (between2 == null || Intrinsics.compare(fd2, between2.getWeight()) > 0) {
                                            between2 = target3;
                                        }
                                    } else if (Intrinsics.compare(fd2, ty2) <= 0) {
                                        between2 = target3;
                                        above2 = between2;
                                        break;
                                    } else {
                                        if (above2 == null || Intrinsics.compare(fd2, above2.getWeight()) < 0) {
                                            above2 = target3;
                                        }
                                    }
                                }
                                target = above2 != null ? above2 : between2;
                                final ArrayList variant3 = new ArrayList(fonts.size());
                                int size7 = fonts.size();
                                for (int i = 0; i < size7; i++) {
                                    final Object element3 = fonts.get(i);

                                    if (Intrinsics.areEqual(((FontEntry) element3).getWeight(), target)) {
                                        variant3.add(element3);
                                    }
                                }
                                variant = variant3;
                            } else {
                                // For a request within the bounds, only entries at or under the
                                // upper bound are scanned. Here above3 tracks the heaviest weight
                                // lighter than the request and between3 the lightest weight
                                // heavier than it; between3 wins when present.
                                final int ty3 = weight.getWeight();
                                FontWeight between3 = null;
                                FontWeight above3 = null;
                                int size8 = fonts.size();
                                for (int i = 0; i < size8; i++) {
                                    final FontWeight target4 = ((FontEntry) fonts.get(i)).getWeight();
                                    if (Intrinsics.compare(target4.getWeight(), largestWeight.getWeight()) <= 0) {
                                        final int fd3 = target4.getWeight();
                                        if (Intrinsics.compare(fd3, ty3) < 0) {
                                            if (above3 == null || Intrinsics.compare(fd3, above3.getWeight()) > 0) {
                                                above3 = target4;
                                            }
                                        } else if (Intrinsics.compare(fd3, ty3) <= 0) {
                                            between3 = target4;
                                            above3 = between3;
                                            break;
                                        } else {
                                            if (between3 == null || Intrinsics.compare(fd3, between3.getWeight()) < 0) {
                                                between3 = target4;
                                            }
                                        }
                                    }
                                }
                                target = between3 != null ? between3 : above3;
                                final ArrayList variant4 = new ArrayList(fonts.size());
                                int size9 = fonts.size();
                                for (int i = 0; i < size9; i++) {
                                    final Object element4 = fonts.get(i);

                                    if (Intrinsics.areEqual(((FontEntry) element4).getWeight(), target)) {
                                        variant4.add(element4);
                                    }
                                }
                                variant = variant4;
                                // This list is empty when no scanned entry was at or under the
                                // upper bound, so a second scan looks at entries from the upper
                                // bound up.
                                if (variant.isEmpty()) {
                                    final FontWeight largestWeight2 = FontWeight.UPPER_BOUND;
                                    final int ty4 = weight.getWeight();
                                    FontWeight between4 = null;
                                    FontWeight above4 = null;
                                    int size10 = fonts.size();
                                    for (int i = 0; i < size10; i++) {
                                        final FontWeight target5 = ((FontEntry) fonts.get(i)).getWeight();
                                        // Weights under the upper bound are skipped here, because
                                        // the scan above already covered them without finding a
                                        // match.
                                        if (largestWeight2 != null && Intrinsics.compare(target5.getWeight(), largestWeight2.getWeight()) < 0) {
                                            continue;
                                        }
                                        final int fd4 = target5.getWeight();
                                        if (Intrinsics.compare(fd4, ty4) < 0) {
                                            if (between4 == null || Intrinsics.compare(fd4, between4.getWeight()) > 0) {
                                                between4 = target5;
                                            }
                                        } else if (Intrinsics.compare(fd4, ty4) <= 0) {
                                            between4 = target5;
                                            above4 = between4;
                                            break;
                                        } else {
                                            if (above4 == null || Intrinsics.compare(fd4, above4.getWeight()) < 0) {
                                                above4 = target5;
                                            }
                                        }
                                    }
                                    // Since the request is within the bounds, every entry left in
                                    // this scan is at least as heavy as the request, so the
                                    // lightest of them wins and between4 serves only as the
                                    // fallback.
                                    final FontWeight target6 = above4 != null ? above4 : between4;
                                    final ArrayList variant5 = new ArrayList(fonts.size());
                                    int size11 = fonts.size();
                                    for (int i = 0; i < size11; i++) {
                                        final Object element5 = fonts.get(i);

                                        if (Intrinsics.areEqual(((FontEntry) element5).getWeight(), target6)) {
                                            variant5.add(element5);
                                        }
                                    }
                                    variant = variant5;
                                }
                            }
                        }
                    }

                    // The filtered entries, the request, the shared cache, the loader and the
                    // context go to FontSelection, which returns a pair: the first part decides
                    // whether loading continues in the background.
                    Pair match = FontSelection.select(variant, request, config.cache, fontLoader, context);
                    List typefaces = (List) match.getFirst();
                    Object async = match.getSecond();
                    // With a non-null list, the loading object is wrapped in a SuspendTask and
                    // started with config.scope, and the caller gets a FontPending for the same
                    // loading object; otherwise the second part becomes a FontResult at once.
                    if (typefaces != null) {
                        final FontLoading loading = new FontLoading(typefaces, async, request, config.cache, callback2, fontLoader);
                        ke.a0_2.w(config.scope, null, CoroutineStart.UNDISPATCHED, new SuspendTask(loading, null, 10), 1);
                        pending = new FontPending(loading);
                    } else {
                        pending = new FontResult(async, true);
                    }
                }

                // pending is non-null for every FontFamilyList, so the code below handles only
                // other families and null.
                Object result = pending;
                if (result == null) {
                    Typefaces typefaces = (Typefaces) fontRegistry.typefaceHolder.value;
                    // A null family and a FontGeneric both fall back to the default typeface for
                    // the requested width and weight.
                    if (family == null || (family instanceof FontGeneric)) {
                        result = new FontResult(typefaces.createDefault(width, weight), true);
                    } else if (family instanceof ImageVector) {
                        result = new FontResult(typefaces.create((ImageVector) family, weight, width), true);
                    } else if (family instanceof FontResource) {
                        result = new FontResult(((FontResource) family).getSource().toTypeface(), true);
                    } else {
                        result = null;
                    }
                }

                // A family that is neither a list nor one of the three recognised kinds ends here
                // with an exception instead of returning null.
                if (result == null) {
                    throw new IllegalStateException("Could not load font");
                }

                return result;
            case 7:
                SharedState sharedState = (SharedState) this.first;
                FontRequest key = (FontRequest) this.second;
                FontOutcome newValue = (FontOutcome) p1;
                // The cache update runs while holding the lock on sharedState.primary, so
                // concurrent callers touch the cache one at a time.
                synchronized ((androidx.lifecycle.u0_2) sharedState.primary) {
                    // Cacheable outcomes replace any entry stored for the request; other outcomes
                    // remove the entry, so an older value for that key is not served again.
                    if (newValue.isCacheable()) {
                        FontOutcome previous = (FontOutcome) ((Cache) sharedState.secondary).put(key, newValue);
                    } else {
                        FontOutcome removed = (FontOutcome) ((Cache) sharedState.secondary).remove(key);
                    }
                }
                return Unit.INSTANCE;
            case 8:
                HandlerHolder handleHolder = (HandlerHolder) this.first;
                HandlerRunnable runnable2 = (HandlerRunnable) this.second;
                // Cancels the runnable if it is still queued on the handler; the Android Handler
                // treats a runnable that is not queued as a no-op.
                handleHolder.handler.removeCallbacks(runnable2);
                return Unit.INSTANCE;
            case 9:
                final CoroutineScope uiScope = (CoroutineScope) this.first;
                Group job2 = (Group) this.second;
                // Starts an Operation for the captured group in the UI scope, passing
                // CoroutineStart.UNDISPATCHED.
                ke.a0_2.w(uiScope, null, CoroutineStart.UNDISPATCHED, new Operation(job2, null), 1);
                return kd.j_2.box(0);
            case 10:
                Object thread = this.first;
                CoroutineScope uiScope2 = (CoroutineScope) this.second;
                Function0 block = (Function0) p1;
                // Run directly on the capturing thread, otherwise hand the block to the scope
                if (thread == Thread.currentThread()) {
                    block.invoke();
                } else {
                    ke.a0_2.w(uiScope2, null, null, new ActionSuspendLambda(block, null, 2), 3);
                }
                return Unit.INSTANCE;
            case 11:
                final Provider provider = (Provider) this.first;
                CoroutineScope uiScope3 = (CoroutineScope) this.second;
                // Read at the moment this body runs, so the kind 10 instance below is bound to the
                // registering thread.
                final Thread thread2 = Thread.currentThread();
                // The path state receives a kind 10 dispatcher that runs its blocks inline on this
                // thread or sends them to uiScope3 from any other thread.
                PathState state = new PathState(new LambdaDispatcher(10, thread2, uiScope3));
                ((Host) provider).register(state);
                return new ProgressFactory(1, provider);
            case 12:
                Group group = (Group) this.first;
                Group child = (Group) this.second;
                // The child is added before the result is built, so a receiver of the tag 2 result
                // sees the group already holding the child.
                group.children.add(child);
                return new ActionResult(2, group, child);
            case 13:
                Group group2 = (Group) this.first;
                Item layer = (Item) this.second;
                // No side effect here: the group and item are only wrapped in a result tagged 3.
                return new ActionResult(3, group2, layer);
            case 14:
                StateSlot mutableState = (StateSlot) this.first;
                Key existing = (Key) this.second;
                // Also without side effects; the slot and key are wrapped in a result tagged 4.
                return new ActionResult(4, mutableState, existing);
            case 15:
                final FileOpenRequest request2 = (FileOpenRequest) this.first;
                LifecycleOwner holder = (LifecycleOwner) this.second;
                // Throws NullPointerException if the request is null, and the next line rejects a
                // null owner the same way, so neither fails halfway through the move.
                request2.getClass();
                Intrinsics.checkNotNullParameter(holder, "owner");
                final Session session = request2.session;
                final RestarterObserver dispatcher = session.restarter;
                // Move the observer from the previous owner's lifecycle to the new one
                if (!holder.equals(session.owner)) {
                    final LifecycleOwner val = session.owner;
                    if (val != null) {
                        Lifecycle lifecycle = val.getLifecycle();
                        if (lifecycle != null) {
                            // The observer is removed from the old lifecycle before the session
                            // owner is replaced; without this step it would keep getting events
                            // from both owners.
                            lifecycle.removeObserver(dispatcher);
                        }
                    }
                    session.owner = holder;
                    final LifecycleOwner holder2 = holder;
                    holder2.getLifecycle().addObserver(dispatcher);
                }
                return kd.j_2.box(1);
            case 16:
                Path2 path2 = (Path2) this.first;
                PaintStyle style = (PaintStyle) this.second;
                ContentDrawScope drawContent = (ContentDrawScope) p1;
                // The original content is drawn first, so the path is painted on top of it.
                drawContent.drawContent();
                DrawScope.drawPath(drawContent, path2, style, 0.0f, null, 60);
                return Unit.INSTANCE;
            case 17:
                MutableState mode = (MutableState) this.first;
                final MutableState corrections = (MutableState) this.second;
                ScanMode m = (ScanMode) p1;
                Intrinsics.checkNotNullParameter(m, "mode");
                // The new mode is stored before the corrections are rebuilt, and each rebuilt
                // entry takes the same mode.
                mode.setValue(m);
                Map prev = (Map) corrections.getValue();
                // A LinkedHashMap keeps the order in which the previous map was iterated; a new
                // map is built instead of editing prev in place.
                Map rebuilt = new LinkedHashMap(ld.c0_2.u0(prev.size()));
                for (Map.Entry entry : (Set<Map.Entry>) prev.entrySet()) {
                    Object key2 = entry.getKey();

                    // Each value is an encoded string; a value that parses to null is replaced by
                    // a fresh ScanCorrection, so bad entries are rewritten instead of dropped.
                    ScanCorrection corr = BatchConverter.parse((String) entry.getValue());
                    if (corr == null) {
                        corr = new ScanCorrection(null, 3);
                    }
                    // Only the mode changes in the copy; the encoded form goes back under the same
                    // key.
                    ScanCorrection updated = ScanCorrection.copy(corr, null, m, 1);
                    rebuilt.put(key2, updated.encode());
                }
                corrections.setValue(rebuilt);
                return Unit.INSTANCE;
            case 18:
                FileStager fileStager = (FileStager) this.first;
                Set pendingPaths = (Set) this.second;
                File file = (File) p1;
                kotlin.text.Regex regex = FileStager.PATTERN;
                fileStager.getClass();
                // The comparison uses the canonical path, so different spellings of one file, such
                // as relative paths, resolve to the same key.
                String key3 = FileStager.canonicalPathOf(file);
                // True when the path is already in the stager's handoff map or in the captured set
                // of pending paths; false only when neither holds it.
                if (!fileStager.state.handoffs.containsKey(key3) && !pendingPaths.contains(key3)) {
                    return false;
                }
                return true;
            case 19:
                final TextElement obj = (TextElement) this.first;
                Node node2 = (Node) this.second;
                DrawContext drawWithCache = (DrawContext) p1;
                // The relative flag chooses placeRelative over place; in both cases the stored
                // offsets go through toPx first.
                if (obj.relative) {
                    drawWithCache.placeRelative(node2, drawWithCache.toPx(obj.offsetX), drawWithCache.toPx(obj.offsetY), 0.0f);
                } else {
                    drawWithCache.place(node2, drawWithCache.toPx(obj.offsetX), drawWithCache.toPx(obj.offsetY), 0.0f);
                }
                return Unit.INSTANCE;
            default:
                // Any kind not listed above lands here: the view is attached to the animator
                // before the result tagged 5 is returned.
                final Animator animatorHolder = (Animator) this.first;
                final View view = (View) this.second;
                animatorHolder.attach(view);
                return new ActionResult(5, animatorHolder, view);
        }
    }
}
