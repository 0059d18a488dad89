/*
 * One Function2 class serves several composable bodies, picked by kind: kinds 0 and 1 forward
 * stored lists and callbacks to HomeScreenKt.ItemGrid, and every other kind draws a view of an
 * ArchiveEntry. That branch emits one layout node holding an optional notice, an optional search
 * row with a match count and two ItemSearchTask controls, an optional preview and a
 * SlidePagerContent body. Fields are typed Object so both constructors can share them; the second
 * constructor maps its arguments onto them and invoke casts them back, so that mapping and the
 * casts must stay in step.
 */
package app.home;

import b1.ub_2;

import com.cynevex.universalfileopener.R;

import document.render.ArchiveEntry;

import java.util.List;
import java.util.Set;

import app.viewer.EditorKt;
import app.viewer.ItemSearchTask;
import app.viewer.SlidePagerContent;
import viewer.ViewerComposables;

public final class ViewerContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * kind picks the invoke branch: 0 and 1 run ItemGrid, any other value runs the ArchiveEntry
     * body; the second constructor always sets 2.
     */
    public final int kind;
    public final List items;
    /**
     * Each Object field's meaning depends on kind: for the ItemGrid kinds they hold callbacks and
     * a Set, for the ArchiveEntry body they hold the document, query, coroutine scope and states
     * placed by the second constructor.
     */
    public final Object primary;
    public final Object secondary;
    public final Object collection;
    public final Object handler;
    public final Object action;
    public final Object callback;
    public final float weight;
    public final Object content;
    public final Object listener;
    public final boolean enabled;
    public final int index;

    /**
     * Stores the ItemGrid arguments as given; the caller supplies kind, and any value other than 0
     * or 1 sends invoke to the branch that casts these same fields to ArchiveEntry, String and
     * state types.
     */
    public ViewerContentLambda(List items, kotlin.jvm.functions.Function1 primary, kotlin.jvm.functions.Function1 secondary, Set collection, kotlin.jvm.functions.Function2 handler,
            kotlin.jvm.functions.Function1 action, kotlin.jvm.functions.Function0 callback, float weight, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function1 listener, boolean enabled,
            int index, int flags, int kind) {
        this.kind = kind;
        this.items = items;
        this.primary = primary;
        this.secondary = secondary;
        this.collection = collection;
        this.handler = handler;
        this.action = action;
        this.callback = callback;
        this.weight = weight;
        this.content = content;
        this.listener = listener;
        this.enabled = enabled;
        this.index = index;
    }

    /**
     * Always sets kind 2 and spreads its arguments over the shared fields: document to primary,
     * query to secondary, scope to action, pager state to listener, scroll state to collection,
     * matches to items, match index to index, showPreview to handler, contentState to content and
     * offsetState to callback.
     */
    public ViewerContentLambda(ArchiveEntry document, boolean searchEnabled, String query, kotlinx.coroutines.CoroutineScope scope,
            d0.b_2 pagerState, androidx.compose.foundation.lazy.LazyListState scrollState, List matches, int matchIndex, androidx.compose.runtime.MutableState showPreview, float weight,
            androidx.compose.runtime.MutableState contentState, androidx.compose.runtime.MutableState offsetState) {
        kind = 2;
        this.primary = document;
        this.enabled = searchEnabled;
        this.secondary = query;
        this.action = scope;
        this.listener = pagerState;
        this.collection = scrollState;
        items = matches;
        this.index = matchIndex;
        this.handler = showPreview;
        this.weight = weight;
        this.content = contentState;
        this.callback = offsetState;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (kind) {
            // Kinds 0 and 1 run identical bodies; neither reads o2, and the flags handed to
            // ItemGrid are f1.r_2.T(1) rather than the caller's change flags.
            case 0:
                {
                    kotlin.jvm.functions.Function1 primary = (kotlin.jvm.functions.Function1) this.primary;
                    kotlin.jvm.functions.Function1 secondary = (kotlin.jvm.functions.Function1) this.secondary;
                    Set collection = (Set) this.collection;
                    kotlin.jvm.functions.Function2 handler = (kotlin.jvm.functions.Function2) this.handler;
                    kotlin.jvm.functions.Function1 action = (kotlin.jvm.functions.Function1) this.action;
                    kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) this.callback;
                    kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) this.content;
                    kotlin.jvm.functions.Function1 listener = (kotlin.jvm.functions.Function1) this.listener;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int updatedChanged = f1.r_2.T(1);
                    HomeScreenKt.ItemGrid(items, primary, secondary, collection, handler, action, callback, weight,
                            content, listener, this.enabled, this.index, composer, updatedChanged);
                    break;
                }
            case 1:
                {
                    kotlin.jvm.functions.Function1 primary = (kotlin.jvm.functions.Function1) this.primary;
                    kotlin.jvm.functions.Function1 secondary = (kotlin.jvm.functions.Function1) this.secondary;
                    Set collection = (Set) this.collection;
                    kotlin.jvm.functions.Function2 handler = (kotlin.jvm.functions.Function2) this.handler;
                    kotlin.jvm.functions.Function1 action = (kotlin.jvm.functions.Function1) this.action;
                    kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) this.callback;
                    kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) this.content;
                    kotlin.jvm.functions.Function1 listener = (kotlin.jvm.functions.Function1) this.listener;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int updatedChanged = f1.r_2.T(1);
                    HomeScreenKt.ItemGrid(items, primary, secondary, collection, handler, action, callback, weight,
                            content, listener, this.enabled, this.index, composer, updatedChanged);
                    break;
                }
            default:
                {
                    ArchiveEntry document = (ArchiveEntry) this.primary;
                    // incomplete and document.missingPictures decide whether a notice is composed
                    // at the top of the node.
                    boolean incomplete = document.incomplete;
                    String query = (String) this.secondary;
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.action;
                    // The pager state is accepted as d0.b_2 but cast to androidx.compose.foundation.pager.PagerState here, so the object
                    // passed in must also be a androidx.compose.foundation.pager.PagerState or this throws ClassCastException.
                    androidx.compose.foundation.pager.PagerState pagerState = (androidx.compose.foundation.pager.PagerState) this.listener;
                    androidx.compose.foundation.lazy.LazyListState scrollState = (androidx.compose.foundation.lazy.LazyListState) this.collection;
                    androidx.compose.runtime.State showPreview = (androidx.compose.runtime.MutableState) this.handler;
                    androidx.compose.runtime.MutableState contentState = (androidx.compose.runtime.MutableState) this.content;
                    androidx.compose.runtime.MutableState offsetState = (androidx.compose.runtime.MutableState) this.callback;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int changed = (Integer) o2;
                    // The body is skippable only when (changed & 3) equals 2; with bit 0 set, as
                    // in 3, it runs.
                    boolean shouldRun = (changed & 3) != 2;
                    int forced = changed & 1;
                    androidx.compose.runtime.Applier applier = composer.getApplier();
                    // If composer.W returns false, the whole reader body is skipped and
                    // composer.skipToGroupEnd() is called instead.
                    if (composer.shouldExecute(shouldRun, forced)) {
                        // The node's modifier carries the string odp-native-reader through w2.x2.M
                        // applied to y.q2_2.c.
                        androidx.compose.ui.Modifier readerModifier = w2.x2.M(y.q2_2.c, "odp-native-reader");
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, readerModifier);
                        v2.g_2 constructor = v2.h_2.b;
                        // A node is created when the composer is inserting and reused otherwise;
                        // its measure policy, composition locals, key hash and modifier are then
                        // written in that order, and the node stays open until the endNode at the
                        // end of this branch.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        v2.f_2 setMeasurePolicy = v2.h_2.f;
                        f1.r_2.R(composer, columnPolicy, setMeasurePolicy);
                        v2.f_2 setLocals = v2.h_2.e;
                        f1.r_2.R(composer, locals, setLocals);
                        Integer keyHashValue = keyHash;
                        v2.f_2 setKeyHash = v2.h_2.g;
                        f1.r_2.R(composer, keyHashValue, setKeyHash);
                        v2.e_2 applyKeyHash = v2.h_2.h;
                        f1.r_2.N(composer, applyKeyHash);
                        v2.f_2 setModifier = v2.h_2.d;
                        f1.r_2.R(composer, materialized, setModifier);
                        // incomplete is tested first: an incomplete document shows
                        // odp_incomplete_content_notice even when pictures are also missing, and
                        // only a complete document with missing pictures shows
                        // odp_missing_pictures_notice. Each branch opens a replace group with its
                        // own key.
                        if (!incomplete && !document.missingPictures) {
                            composer.startReplaceGroup(-2092353682);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(71046379);
                            EditorKt.Notice(ne.b_2.d0(incomplete ? R.string.odp_incomplete_content_notice
                                    : R.string.odp_missing_pictures_notice, composer), null, null, composer, 0, 6);
                            composer.endReplaceGroup();
                        }
                        boolean searchEnabled = this.enabled;
                        Object empty = f1.l_2.a;
                        androidx.compose.ui.Modifier.Companion baseModifier = v1.o_2.g;
                        ArchiveEntry currentDocument;
                        // The search row appears only when search is enabled and te.n_2.P0(query)
                        // returns false; otherwise an empty replace group with a different key
                        // takes its place.
                        if (searchEnabled && !te.n_2.P0(query)) {
                            // scope, pagerState and scrollState are copied and written back in
                            // both branches below, and currentDocument is set to document on every
                            // path, so the preview and pager after this block see the same objects
                            // as before.
                            kotlinx.coroutines.CoroutineScope scopeCopy = scope;
                            composer.startReplaceGroup(71054280);
                            androidx.compose.ui.Alignment.Vertical verticalAlignment = v1.b_2.q;
                            androidx.compose.foundation.pager.PagerState pagerCopy = pagerState;
                            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = y.k_2.a;
                            androidx.compose.foundation.lazy.LazyListState scrollCopy = scrollState;
                            androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(arrangement, verticalAlignment, composer, 48);
                            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier rowModifier = o7.s_2.B(composer, baseModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            f1.r_2.R(composer, rowPolicy, setMeasurePolicy);
                            f1.r_2.R(composer, rowLocals, setLocals);
                            ff.f_2.q(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                            f1.r_2.R(composer, rowModifier, setModifier);
                            // The count is looked up as a plural with the list size as both
                            // quantity and single format argument; with 3 matches both are 3, with
                            // none both are 0.
                            Object[] formatArgs = new Object[1];
                            List matches = items;
                            int size = matches.size();
                            formatArgs[0] = matches.size();
                            String matchCount = ne.b_2.R(R.plurals.viewer_grid_match_count, size, formatArgs, composer);
                            if (!(1.0F > 0.0)) {
                                z.a_2.a("invalid weight; must be greater than zero");
                            }
                            ub_2.b(matchCount, new y.s1_2(1.0F, true), 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, null, composer, 0, 0, 262140);
                            // The first ItemSearchTask (last argument 0) is rebuilt only when the
                            // matches instance or matchIndex changes, or the slot holds f1.l_2.a;
                            // changedInstance compares by reference, so a new list with the same
                            // contents still counts as changed.
                            boolean itemsChanged = composer.changedInstance(matches);
                            int matchIndex = this.index;
                            boolean invalid = itemsChanged | composer.changed(matchIndex);
                            Object cached = composer.rememberedValue();
                            Object previousAction;
                            if (!invalid && cached != empty) {
                                previousAction = cached;
                                currentDocument = document;
                                scope = scopeCopy;
                                pagerState = pagerCopy;
                                scrollState = scrollCopy;
                            } else {
                                previousAction = new ItemSearchTask(matches, matchIndex, currentDocument = document,
                                        scope = scopeCopy, pagerState = pagerCopy, scrollState = scrollCopy, 0);
                                composer.updateRememberedValue(previousAction);
                            }
                            // Both controls receive !matches.isEmpty() as their third argument, so
                            // with zero matches they get false but are still composed.
                            w7.u_2.g((kotlin.jvm.functions.Function0) previousAction, null, !matches.isEmpty(), null, null, null,
                                    ViewerComposables.previousMatchIcon, composer, 805306368, 506);
                            // The second task (last argument 1) uses its own remembered slot, read
                            // after the first; swapping the two remember calls would hand each
                            // control the other's cached task.
                            boolean nextInvalid = composer.changedInstance(matches) | composer.changed(matchIndex);
                            Object nextCached = composer.rememberedValue();
                            if (nextInvalid || nextCached == empty) {
                                ItemSearchTask nextAction = new ItemSearchTask(matches, matchIndex, currentDocument, scope,
                                        pagerState, scrollState, 1);
                                composer.updateRememberedValue(nextAction);
                                nextCached = nextAction;
                            }
                            w7.u_2.g((kotlin.jvm.functions.Function0) nextCached, null, !matches.isEmpty(), null, null, null,
                                    ViewerComposables.nextMatchIcon, composer, 805306368, 506);
                            // Closes the row node before its replace group ends, pairing with the
                            // startReusableNode above.
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            currentDocument = document;
                            composer.startReplaceGroup(-2091681106);
                            composer.endReplaceGroup();
                        }
                        // The preview depends only on searchEnabled and showPreview's current
                        // value, not on the query, so it can show while the search row is absent.
                        if (searchEnabled && (Boolean) showPreview.getValue()) {
                            composer.startReplaceGroup(71075457);
                            androidx.compose.ui.Modifier previewModifier = y.q2_2.g(y.q2_2.e(baseModifier, 1.0F), 120);
                            // The b0.a0_2 factory is rebuilt when the document or scope instance,
                            // or the pager or scroll state, changes; otherwise the remembered
                            // factory goes to a.a_2.b unchanged.
                            boolean previewInvalid = composer.changedInstance(currentDocument) | composer.changedInstance(scope)
                                    | composer.changed(pagerState) | composer.changed(scrollState);
                            Object factory = composer.rememberedValue();
                            if (previewInvalid || factory == empty) {
                                ArchiveEntry capturedDocument;
                                androidx.compose.foundation.pager.PagerState capturedPager;
                                b0.a0_2 viewFactory = new b0.a0_2(capturedDocument = currentDocument, scope,
                                        capturedPager = pagerState, scrollState, 13);
                                pagerState = capturedPager;
                                currentDocument = capturedDocument;
                                composer.updateRememberedValue(viewFactory);
                                factory = viewFactory;
                            }
                            a.a_2.b(previewModifier, null, null, null, null, null, false, null, (kotlin.jvm.functions.Function1) factory,
                                    composer, 6, 510);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-2091246610);
                            composer.endReplaceGroup();
                        }
                        if (!(1.0F > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        // This body always composes: SlidePagerContent receives the pager and
                        // scroll states, searchEnabled, weight, the document, contentState,
                        // offsetState and query, wrapped by p1.k_2.d under a fixed key.
                        y.a2_2.a(y.q2_2.e(new y.s1_2(1.0F, true), 1.0F), null,
                                p1.k_2.d(1429853354, new SlidePagerContent(pagerState, searchEnabled, weight,
                                        currentDocument, scrollState, contentState, offsetState, query), composer),
                                composer, 3072, 6);
                        // Closes the node opened before the notice; all of its content must be
                        // emitted before this call.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
        }
        // Reached only after kind 0 or 1 breaks out of the switch.
        return ud.o_2.a;
    }
}
