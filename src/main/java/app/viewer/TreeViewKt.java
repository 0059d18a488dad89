/*
 * Renders a parsed document as a collapsible tree with search, a per-item row and a footer for
 * item count and font scale, built as Jetpack Compose composables. JsonTree owns the state: a base
 * expanded-index set seeded from the items, a second set for search that adds the ancestors of
 * matches, the flattened list of visible row indices, and the current match and selection indices.
 * It hands these to JsonTreeRows for the list and to PagingFooter for the footer. TreeNodeRow
 * draws one item from its ReviewState, and collapseSubtree reveals a match by adding its ancestors
 * to an expanded set. Items are addressed by their position in pageResult.items, and the parent,
 * depth and subtreeSize values on each ReviewState drive expansion and row skipping.
 */
package app.viewer;

import app.document2.PageResult;
import app.document2.Palette;
import app.document2.ReviewState;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Declared abstract with only static members, so it serves as a holder and is not instantiated
 * directly; all per-screen state lives in values the composer remembers.
 */
public abstract class TreeViewKt {

    public static final int startIndex = 0;

    // base font size of a row, scaled by the font scale
    public static final long keyColor = o7.r_2.k0(13);
    // base line height of a row, scaled by the font scale
    public static final long stringColor = o7.r_2.k0(19);

    /**
     * Draws the tree for pageResult. fontScale multiplies row text, onFontScaleChange receives the
     * footer's font actions, title becomes a caption when non-null, searchQuery drives search and
     * onFind goes to the row content. Remembered values are read back in call order, so inserting,
     * removing or reordering any rememberedValue/updateRememberedValue pair below shifts which
     * cached object each later read receives.
     */
    public static final void JsonTree(PageResult pageResult, Palette palette, float fontScale, kotlin.jvm.functions.Function1 onFontScaleChange, String title, String searchQuery, kotlin.jvm.functions.Function2 onFind, androidx.compose.runtime.Composer composer, int changed) {
        // pageResult is dereferenced before anything else, so it must be non-null, while title and
        // searchQuery are only compared or tested.
        ArrayList items = pageResult.items;
        le.k_2.g(palette, "palette");
        le.k_2.g(onFontScaleChange, "onFontScaleChange");
        composer.startRestartGroup(301609742);
        // Each parameter has a three-bit slot in changed and dirty: pageResult 0xe, palette 0x70,
        // fontScale 0x380, onFontScaleChange 0x1c00, title 0xe000, searchQuery 0x70000, onFind
        // 0x380000. When the caller left a slot at zero, the composer is asked and the slot gets
        // its changed value (4, 32, 256, …) or its unchanged value (2, 16, 128, …).
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(pageResult) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(palette) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(fontScale) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onFontScaleChange) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(title) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(searchQuery) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onFind) ? 1048576 : 524288;
        }
        // 0x92493 keeps bit 0 plus the low bit of each of the seven slots, and equals 599186
        // (0x92492) only when every slot holds its unchanged value and bit 0 is clear; any changed
        // argument makes the first argument true and the body runs.
        if (composer.shouldExecute((dirty & 0x92493) != 599186, dirty & 1)) {
            // Both labels are passed into JsonTreeRows and are part of its rebuild key below, so a
            // change in either rebuilds the row content.
            String rowActionLabel = oc.c3_2.c(oc.a1_2.h, new Object[0], composer);
            String rowSecondaryLabel = oc.c3_2.c(oc.a1_2.g, new Object[0], composer);
            // The base expanded set is rebuilt whenever pageResult changes, so expansion chosen
            // for one document never carries into the next; a remembered value equal to empty
            // means nothing has been stored yet.
            boolean docChanged = composer.changed(pageResult);
            Object rememberedExpanded = composer.rememberedValue();
            Object empty = f1.l_2.a;
            if (docChanged || rememberedExpanded == empty) {
                HashSet initiallyExpanded;
                // The threshold is inclusive: exactly 400 items still start fully expanded, while
                // 401 items open only containers at depth 0 and 1.
                if (items.size() <= 400) {
                    // small documents start fully expanded
                    kotlin.ranges.IntProgression indices = o7.s_2.r(items);
                    initiallyExpanded = new HashSet<>();
                    Iterator iterator = indices.iterator();
                    while (((kotlin.ranges.IntProgressionIterator) iterator).hasNext()) {
                        Object index = ((kotlin.collections.IntIterator) iterator).next();
                        // Only container indices are stored, so the set never holds a leaf; the
                        // row walk treats a container as open exactly when its index is in the
                        // set.
                        if (((ReviewState) items.get(((Number) index).intValue())).isContainer()) {
                            initiallyExpanded.add(index);
                        }
                    }
                } else {
                    // large documents only expand the top two levels
                    kotlin.ranges.IntProgression indices = o7.s_2.r(items);
                    initiallyExpanded = new HashSet<>();
                    Iterator iterator = indices.iterator();
                    while (((kotlin.ranges.IntProgressionIterator) iterator).hasNext()) {
                        Object index = ((kotlin.collections.IntIterator) iterator).next();
                        int intValue = ((Number) index).intValue();
                        if (((ReviewState) items.get(intValue)).isContainer() && ((ReviewState) items.get(intValue)).depth < 2) {
                            initiallyExpanded.add(index);
                        }
                    }
                }
                // The result, used below as a MutableState, is what gets remembered, so later
                // writes replace the set inside the same holder.
                rememberedExpanded = f1.r_2.F(initiallyExpanded);
                composer.updateRememberedValue(rememberedExpanded);
            }
            // searchDoc is the base expansion used whenever the query is empty.
            androidx.compose.runtime.MutableState searchDoc = (androidx.compose.runtime.MutableState) rememberedExpanded;
            // Every search step below compares against this derived query, so any difference in it
            // restarts the search and resets match and selection state.
            String query = te.n_2.L1(searchQuery).toString();
            // The producer is rebuilt whenever query or pageResult changes, so it always carries
            // the current pair.
            boolean queryChanged = composer.changed(query) | composer.changedInstance(pageResult);
            Object searchProducer = composer.rememberedValue();
            if (queryChanged || searchProducer == empty) {
                searchProducer = new b1.s9_2(query, pageResult, null, 13);
                composer.updateRememberedValue(searchProducer);
            }
            // The check below throws away a read whose document or query differs from the current
            // ones, so a result from earlier inputs is never shown.
            JsonTreeSearchRead jsonTreeSearchRead = (JsonTreeSearchRead) f1.r_2.J(null, pageResult, query, (kotlin.jvm.functions.Function2) searchProducer, composer, dirty << 3 & 0x70 | 6).getValue();
            if (jsonTreeSearchRead == null || jsonTreeSearchRead.document != pageResult || !le.k_2.c(jsonTreeSearchRead.query, query)) {
                jsonTreeSearchRead = null;
            }
            // A read holding kotlin.Result.Failure gives no match set, and a match set is checked
            // again against pageResult and query; every mismatch ends with matchIndices null,
            // which the rest of the body treats as no matches.
            JsonTreeSearchResult matchIndices;
            if (jsonTreeSearchRead != null) {
                Object result = jsonTreeSearchRead.result;
                matchIndices = (JsonTreeSearchResult) (result instanceof kotlin.Result.Failure ? null : result);
                if (matchIndices != null) {
                    le.k_2.g(query, "currentQuery");
                    if (matchIndices.document != pageResult || !le.k_2.c(matchIndices.query, query)) {
                        matchIndices = null;
                    }
                } else {
                    matchIndices = null;
                }
            } else {
                matchIndices = null;
            }
            // The search set starts from the base set as it is at rebuild time plus
            // matchIndices.ancestors, or plus vd.x_2.g when there are no matches; anything written
            // into filteredDoc is replaced the next time the document, query or match set changes.
            boolean searchChanged = composer.changed(pageResult) | composer.changed(query) | composer.changed(matchIndices);
            Object rememberedSearchExpanded = composer.rememberedValue();
            if (searchChanged || rememberedSearchExpanded == empty) {
                Set expandedNow = (Set) searchDoc.getValue();
                Object ancestors;
                if (matchIndices != null) {
                    ancestors = matchIndices.ancestors;
                } else {
                    ancestors = null;
                }
                rememberedSearchExpanded = f1.r_2.F(vd.g0_2.S0(expandedNow, (Iterable) (ancestors == null ? vd.x_2.g : ancestors)));
                composer.updateRememberedValue(rememberedSearchExpanded);
            }
            androidx.compose.runtime.MutableState filteredDoc = (androidx.compose.runtime.MutableState) rememberedSearchExpanded;
            Set expanded;
            // An empty query shows the base set; any non-empty query shows the search set, even
            // while it has no matches.
            if (query.length() == 0) {
                expanded = (Set) searchDoc.getValue();
            } else {
                expanded = (Set) filteredDoc.getValue();
            }
            // The visible rows are recomputed only when the document or the displayed set changes.
            boolean rowsChanged = composer.changed(pageResult) | composer.changed(expanded);
            Object rememberedRows = composer.rememberedValue();
            if (rowsChanged || rememberedRows == empty) {
                ArrayList rows = new ArrayList<>();
                rememberedRows = rows;
                int step;
                // Walks items in order and emits each visible index. Example: 0 open container
                // (subtreeSize 4), 1 collapsed container (subtreeSize 2), then 2, 3 and 4 give
                // rows 0, 1, 3, 4, because index 1 jumps by 2 to 3.
                for (int index = 0; index < items.size(); index += step) {
                    rows.add(Integer.valueOf(index));
                    ReviewState item = (ReviewState) items.get(index);
                    // a collapsed container skips its whole subtree
                    if (item.isContainer() && !expanded.contains(index)) {
                        // This relies on a container's descendants directly following it, with
                        // subtreeSize counting the container plus all of them; a value of 0 would
                        // leave index unchanged and the loop would never end, while a value past
                        // the end just ends the walk.
                        step = item.subtreeSize;
                    } else {
                        step = 1;
                    }
                }
                composer.updateRememberedValue(rememberedRows);
            }
            List rows2 = (List) rememberedRows;
            // pagerState, the LazyListState from a0.q0_2.a, is shared by the scroll effect and the
            // Ribbon list below.
            androidx.compose.foundation.lazy.LazyListState pagerState = a0.q0_2.a(0, composer, 3);
            boolean matchIdxChanged = composer.changed(pageResult) | composer.changed(query);
            Object rememberedMatchIdx = composer.rememberedValue();
            // Both matchIdx and selectedNodeIdx come back as new int states starting at 0 whenever
            // pageResult or query changes, so a new search begins at the first match with the
            // selection index back at 0.
            androidx.compose.runtime.MutableIntState matchIdx = (androidx.compose.runtime.MutableIntState) (matchIdxChanged || rememberedMatchIdx == empty ? n2.a_2.e(0, composer) : rememberedMatchIdx);
            boolean selectedChanged = composer.changed(pageResult) | composer.changed(query);
            Object rememberedSelected = composer.rememberedValue();
            androidx.compose.runtime.MutableIntState selectedNodeIdx = (androidx.compose.runtime.MutableIntState) (selectedChanged || rememberedSelected == empty ? n2.a_2.e(0, composer) : rememberedSelected);
            Integer currentMatch;
            // currentMatch is the item index of the match at position matchIdx, or null when there
            // is no match set.
            if (matchIndices != null) {
                ArrayList matches = matchIndices.matches;
                currentMatch = (Integer) vd.o_2.v0(matchIdx.getIntValue(), matches);
            } else {
                currentMatch = null;
            }
            // The effect handed to f1.r_2.j reruns when any of these keys changes: document,
            // query, match set, match index or selection index; the effect object itself captures
            // matchIndices, rows2, pagerState and matchIdx.
            Object[] keys = {pageResult, query, matchIndices, matchIdx.getIntValue(), selectedNodeIdx.getIntValue()};
            boolean scrollChanged = composer.changedInstance(matchIndices) | composer.changed(matchIdx) | composer.changedInstance(rows2) | composer.changed(pagerState);
            Object scrollEffect = composer.rememberedValue();
            if (scrollChanged || scrollEffect == empty) {
                scrollEffect = new b1.s9_2(matchIndices, rows2, pagerState, matchIdx, null, 12);
                composer.updateRememberedValue(scrollEffect);
            }
            f1.r_2.j(keys, (kotlin.jvm.functions.Function2) scrollEffect, composer);
            // Opens the column node: measure policy, composition locals, key hash and modifier are
            // set in this fixed order, and composer.endNode at the end of the body closes it, so
            // everything emitted in between is a child of this column.
            androidx.compose.ui.Modifier columnModifier = y.q2_2.c;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, columnModifier);
            v2.i_2.d.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.r_2.R(composer, columnPolicy, setMeasurePolicy);
            v2.f_2 setLocalMap = v2.h_2.e;
            f1.r_2.R(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            v2.f_2 setKeyHash = v2.h_2.g;
            f1.r_2.R(composer, keyHashValue, setKeyHash);
            v2.e_2 applyKeyHash = v2.h_2.h;
            f1.r_2.N(composer, applyKeyHash);
            v2.f_2 setModifier = v2.h_2.d;
            f1.r_2.R(composer, materialized, setModifier);
            // dirty >> 12 & 0xe moves the title slot (0xe000) down to the first slot so Caption
            // sees whether title changed.
            if (title != null) {
                composer.startReplaceGroup(-1136480554);
                EditorKt.Caption(title, null, null, composer, dirty >> 12 & 0xe, 6);
            } else {
                composer.startReplaceGroup(-871141506);
            }
            composer.endReplaceGroup();
            // Guards the weight of 1.0 passed to y.s1_2 next, which gives the list the space left
            // in the column.
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            y.s1_2 weight = new y.s1_2(1.0F, true);
            // Besides asking the composer, the rebuild key reads dirty slots directly: palette
            // changed when (dirty & 0x70) == 32, fontScale when (dirty & 0x380) == 256, and onFind
            // when (dirty & 0x380000) == 1048576.
            boolean contentChanged = (dirty & 0x70) == 32 | (composer.changedInstance(rows2) | composer.changedInstance(pageResult) | composer.changedInstance(expanded) | composer.changedInstance(matchIndices) | composer.changed(currentMatch));
            int fontScaleBits = dirty & 0x380;
            boolean listChanged = contentChanged | fontScaleBits == 256 | composer.changed(query) | composer.changed(searchDoc) | composer.changed(filteredDoc) | (dirty & 0x380000) == 1048576 | composer.changed(rowActionLabel)
                    | composer.changed(rowSecondaryLabel);
            Object listContent = composer.rememberedValue();
            if (listChanged || listContent == empty) {
                // JsonTreeRows receives the visible rows, the displayed set and both expansion
                // holders, so it stays in step with whichever set is active.
                listContent = new JsonTreeRows(rows2, pageResult, expanded, matchIndices, currentMatch, palette, fontScale, query, searchDoc, filteredDoc, onFind, rowActionLabel, rowSecondaryLabel);
                composer.updateRememberedValue(listContent);
            }
            app.ui2.RibbonKt.Ribbon(weight, pagerState, null, null, null, false, (kotlin.jvm.functions.Function1) listContent, composer, 0, 124);
            // The match label and navigation appear only while the query is non-empty.
            if (query.length() > 0) {
                composer.startReplaceGroup(-870042649);
                int matchTotal;
                if (matchIndices != null) {
                    matchTotal = matchIndices.matches.size();
                } else {
                    matchTotal = 0;
                }
                String matchLabel;
                // Label priority: no usable read yet gives oc.a1_2.o, a failed read gives
                // oc.a1_2.n, no matches gives oc.p1_2.P, and otherwise a position and total are
                // joined with "/".
                if (jsonTreeSearchRead == null) {
                    composer.startReplaceGroup(-1136441466);
                    matchLabel = oc.c3_2.c(oc.a1_2.o, new Object[0], composer);
                    composer.endReplaceGroup();
                } else if (jsonTreeSearchRead.result instanceof kotlin.Result.Failure) {
                    composer.startReplaceGroup(-1136438813);
                    matchLabel = oc.c3_2.c(oc.a1_2.n, new Object[0], composer);
                    composer.endReplaceGroup();
                } else if (matchTotal == 0) {
                    composer.startReplaceGroup(-1136436831);
                    matchLabel = oc.c3_2.c(oc.p1_2.P, new Object[0], composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1136435082);
                    composer.endReplaceGroup();
                    // matchIdx goes to o7.t_2.t with bounds 0 and matchTotal - 1 and then gets 1
                    // added for display; on this branch matchTotal is at least 1, so the upper
                    // bound is never below 0.
                    matchLabel = ff.f_2.f(o7.t_2.t(matchIdx.getIntValue(), 0, matchTotal - 1) + 1, matchTotal, "/");
                }
                // The two PageStepAction objects capture the same holders and differ only in the
                // last argument, 0 for previous and 1 for next; they are rebuilt when any captured
                // value changes, so a new match set replaces the captured one at once.
                boolean previousChanged = composer.changedInstance(matchIndices) | composer.changed(filteredDoc) | composer.changedInstance(pageResult) | composer.changed(matchIdx) | composer.changed(selectedNodeIdx) | composer.changed(matchTotal);
                Object previousAction = composer.rememberedValue();
                if (previousChanged || previousAction == empty) {
                    previousAction = new PageStepAction(matchTotal, matchIdx, matchIndices, pageResult, filteredDoc, selectedNodeIdx, 0);
                    composer.updateRememberedValue(previousAction);
                }
                kotlin.jvm.functions.Function0 onPrevious = (kotlin.jvm.functions.Function0) previousAction;
                boolean nextChanged = composer.changedInstance(matchIndices) | composer.changed(filteredDoc) | composer.changedInstance(pageResult) | composer.changed(matchIdx) | composer.changed(selectedNodeIdx) | composer.changed(matchTotal);
                Object nextAction = composer.rememberedValue();
                if (nextChanged || nextAction == empty) {
                    PageStepAction stepAction = new PageStepAction(matchTotal, matchIdx, matchIndices, pageResult, filteredDoc, selectedNodeIdx, 1);
                    composer.updateRememberedValue(stepAction);
                    nextAction = stepAction;
                }
                kotlin.jvm.functions.Function0 onNext = (kotlin.jvm.functions.Function0) nextAction;
                // the search navigation is drawn inline only when no host shows it
                if (!ArchiveExportUtils.hostSearchNavigation(matchLabel, matchTotal > 0, onPrevious, onNext, composer, 0)) {
                    composer.startReplaceGroup(-869443295);
                    // The inline bar is its own row node inside the column, opened before
                    // SearchNavigation and closed right after it.
                    androidx.compose.ui.Modifier barModifier = y.a2_2.x(y.q2_2.e(v1.o_2.g, 1.0F), 8, 4);
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.b, v1.b_2.p, composer, 6);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rowMaterialized = o7.s_2.B(composer, barModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    f1.r_2.R(composer, rowPolicy, setMeasurePolicy);
                    f1.r_2.R(composer, rowLocalMap, setLocalMap);
                    sb.e2_2.k(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    f1.r_2.R(composer, rowMaterialized, setModifier);
                    ArchiveExportUtils.SearchNavigation(matchLabel, matchTotal > 0, onPrevious, onNext, null, composer, 0, 16);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-869200162);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-869190242);
                composer.endReplaceGroup();
            }
            // The footer shows the count of all loaded items, not just the visible rows.
            int totalDocItems = items.size();
            boolean complete = pageResult.complete;
            // scaleChangeBits is the onFontScaleChange slot (changed value 2048) and fontScaleBits
            // the fontScale slot (changed value 256); the decrease and increase actions capture
            // both and are rebuilt when either changes, while the reset action captures only the
            // callback.
            int scaleChangeBits = dirty & 0x1c00;
            boolean changedDec = scaleChangeBits == 2048 | fontScaleBits == 256;
            Object decreaseWrapper = composer.rememberedValue();
            if (changedDec || decreaseWrapper == empty) {
                // Tag 4 builds the decrease action and tag 5 the increase action from the same
                // callback and current fontScale.
                decreaseWrapper = new ValueStepAction(onFontScaleChange, fontScale, 4);
                composer.updateRememberedValue(decreaseWrapper);
            }
            kotlin.jvm.functions.Function0 decreaseAction = (kotlin.jvm.functions.Function0) decreaseWrapper;
            boolean changedInc = scaleChangeBits == 2048 | fontScaleBits == 256;
            Object increaseWrapper = composer.rememberedValue();
            if (changedInc || increaseWrapper == empty) {
                increaseWrapper = new ValueStepAction(onFontScaleChange, fontScale, 5);
                composer.updateRememberedValue(increaseWrapper);
            }
            kotlin.jvm.functions.Function0 increaseAction = (kotlin.jvm.functions.Function0) increaseWrapper;
            boolean changedReset = scaleChangeBits == 2048;
            Object resetWrapper = composer.rememberedValue();
            if (changedReset || resetWrapper == empty) {
                resetWrapper = new ConstantValueDispatcher(17, onFontScaleChange);
                composer.updateRememberedValue(resetWrapper);
            }
            kotlin.jvm.functions.Function0 resetAction = (kotlin.jvm.functions.Function0) resetWrapper;
            // This action is keyed on the query, both expansion holders and the document, so it
            // always acts on the current ones.
            boolean changedlambda12 = composer.changed(query) | composer.changed(searchDoc) | composer.changed(filteredDoc) | composer.changedInstance(pageResult);
            Object lambdaWrapper12 = composer.rememberedValue();
            if (changedlambda12 || lambdaWrapper12 == empty) {
                lambdaWrapper12 = new b1.l5_2(pageResult, query, searchDoc, filteredDoc, 12);
                composer.updateRememberedValue(lambdaWrapper12);
            }
            kotlin.jvm.functions.Function0 currentQuery = (kotlin.jvm.functions.Function0) lambdaWrapper12;
            boolean changedlambda13 = composer.changed(query) | composer.changed(searchDoc) | composer.changed(filteredDoc);
            Object lambdaWrapper13 = composer.rememberedValue();
            if (changedlambda13 || lambdaWrapper13 == empty) {
                lambdaWrapper13 = new TextStateAction(query, searchDoc, filteredDoc, 2);
                composer.updateRememberedValue(lambdaWrapper13);
            }
            // Arguments line up by position, not name: decreaseAction fills onFirst,
            // increaseAction onLast, resetAction onPrev, currentQuery onNext and the
            // TextStateAction onReset. fontScaleBits is passed as changed, so PagingFooter's third
            // slot is already resolved while its other slots are left for it to check.
            PagingFooter(totalDocItems, complete, fontScale, decreaseAction, increaseAction, resetAction, currentQuery, (kotlin.jvm.functions.Function0) lambdaWrapper13, composer, fontScaleBits);
            // Closes the column node opened before the title.
            composer.endNode();
        } else {
            // With every argument unchanged, the whole group is reused as it was.
            composer.skipToGroupEnd();
        }
        // The registered object keeps the original arguments and changed bits, so this composable
        // can be re-run on its own when state it read changes.
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new b1.u_2(pageResult, palette, fontScale, onFontScaleChange, title, searchQuery, onFind, changed));
        }
    }

    /**
     * Reveals the match at position matchIndex of jsonTreeSearchResult.matches by adding all its
     * ancestors to expandedState, then sets matchIdx to matchIndex and passes revealCounter with 1
     * to n2.a_2.t; it returns without any change when there is no result or no match at that
     * position.
     */
    public static final void collapseSubtree(JsonTreeSearchResult jsonTreeSearchResult, PageResult pageResult, androidx.compose.runtime.MutableState expandedState, androidx.compose.runtime.MutableIntState matchIdx, androidx.compose.runtime.MutableIntState revealCounter, int matchIndex) {
        Object match;
        if (jsonTreeSearchResult == null || (match = vd.o_2.v0(matchIndex, jsonTreeSearchResult.matches)) == null) {
            return;
        }
        int intValue = (Integer) match;
        Set set = (Set) expandedState.getValue();
        // Only ancestors are collected, never the matched item itself. Example: match 7 with
        // parent 3, whose parent is 0, whose parent is -1, adds 3 and 0.
        HashSet hashSet = new HashSet();
        ArrayList arrayList = pageResult.items;
        ReviewState reviewState = (ReviewState) vd.o_2.v0(intValue, arrayList);
        // An index outside the items gives -1, so nothing is added but matchIdx and revealCounter
        // are still updated.
        int parent = reviewState != null ? reviewState.parent : -1;
        // expand every ancestor of the match, stopping on a repeated index
        while (parent >= 0 && parent < arrayList.size() && hashSet.add(Integer.valueOf(parent))) {
            parent = ((ReviewState) arrayList.get(parent)).parent;
        }
        // The expanded set is replaced before the match index is set, so the row for the match is
        // already visible when the index moves to it.
        expandedState.setValue(vd.g0_2.S0(set, hashSet));
        matchIdx.setIntValue(matchIndex);
        n2.a_2.t(revealCounter, 1);
    }

    /**
     * Draws one item as a full-width clickable row: background by selection or highlight, an
     * indent by depth, an open/closed marker and a colored label built from the ReviewState.
     * onClick and onLongClick are wired to the row itself.
     */
    public static final void TreeNodeRow(ReviewState reviewState, boolean expanded, boolean highlighted, boolean selected, Palette palette, float fontScale, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onLongClick, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(989469387);
        // Every parameter is asked of the composer and the caller's bits are ORed in; slots are
        // reviewState 0xe, expanded 0x70, highlighted 0x380, selected 0x1c00 (2048 changed),
        // palette 0xe000 (16384 changed), fontScale 0x70000, onClick 0x380000, onLongClick
        // 0x1c00000.
        int reused = changed | (composer.changed(reviewState) ? 4 : 2) | (composer.changed(expanded) ? 32 : 16) | (composer.changed(highlighted) ? 256 : 128) | (composer.changed(selected) ? 2048 : 1024)
                | (composer.changed(palette) ? 16384 : 8192) | (composer.changed(fontScale) ? 131072 : 65536) | (composer.changedInstance(onClick) ? 1048576 : 524288)
                | (composer.changedInstance(onLongClick) ? 8388608 : 4194304);
        // 0x492493 keeps bit 0 and the low bit of all eight slots; it equals 4793490 (0x492492)
        // only when every slot holds its unchanged value.
        if (composer.shouldExecute((0x492493 & reused) != 4793490, reused & 1)) {
            androidx.compose.runtime.ProvidableCompositionLocal foreground = b1.c2_2.a;
            long contentColor = ((b1.a2_2) composer.consume(foreground)).o;
            // The label is rebuilt only when palette, reviewState or contentColor changes;
            // expanded, selected and fontScale do not affect it.
            boolean labelChanged = (reused & 0xe000) == 16384 | (reused & 0xe) == 4 | composer.changed(contentColor);
            Object rememberedValue = composer.rememberedValue();
            Object emptyMarker = f1.l_2.a;
            if (labelChanged || rememberedValue == emptyMarker) {
                g3.d_2 builder = new g3.d_2();
                String key = reviewState.key;
                int spanCount = reviewState.childCount;
                String from2 = reviewState.value;
                // A key gives "key: " in key and punctuation colors; with no key but a parent, the
                // item's index is shown with a color derived from contentColor; a parentless item
                // without key gets no prefix.
                if (key != null) {
                    int pushStyle = builder.l(g3.SpanStyles.create(palette.key, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                            null, 65534));
                    try {
                        String name = reviewState.key;
                        // Text over 500 characters is passed through te.n_2.H1 with 500 and
                        // followed by an ellipsis; strings and numbers use the same limit, but
                        // cases 4 and 5 show their value in full.
                        builder.g(name.length() > 500 ? te.n_2.H1(500, name).concat("\u2026") : name);
                    } finally {
                        builder.j(pushStyle);
                    }
                    int pushStyle2 = builder.l(g3.SpanStyles.create(palette.punctuation, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                            null, 65534));
                    try {
                        builder.g(": ");
                    } finally {
                        builder.j(pushStyle2);
                    }
                } else if (reviewState.parent >= 0) {
                    int pushStyle3 = builder.l(g3.SpanStyles.create(c2.v_2.c(0.62F, contentColor), 0L, null, null, null, null, null, 0L, null, null,
                            null, 0L, null, null, 65534));
                    try {
                        builder.g(reviewState.index + ": ");
                    } finally {
                        builder.j(pushStyle3);
                    }
                }
                // The branch is chosen by the enum ordinal, so reordering the type's constants
                // changes which case draws each item.
                switch (reviewState.type.ordinal()) {
                    case 0: {
                        int pushStyle6 = builder.l(g3.SpanStyles.create(palette.punctuation, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                                null, 65534));
                        try {
                            // An empty object shows "{ }" and a non-empty one shows its child
                            // count, for example "{3}" for three children; arrays follow the same
                            // rule with brackets.
                            builder.g(spanCount == 0 ? "{ }" : "{" + spanCount + "}");
                        } finally {
                            builder.j(pushStyle6);
                        }
                        break;
                    }
                    case 1: {
                        int pushStyle6 = builder.l(g3.SpanStyles.create(palette.punctuation, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                                null, 65534));
                        try {
                            builder.g(spanCount == 0 ? "[ ]" : "[" + spanCount + "]");
                        } finally {
                            builder.j(pushStyle6);
                        }
                        break;
                    }
                    case 2: {
                        int pushStyle7 = builder.l(g3.SpanStyles.create(palette.string, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                null, null, 65534));
                        try {
                            builder.d('"');
                            // A null value shows as an empty pair of quotes.
                            if (from2 == null) {
                                from2 = "";
                            }
                            builder.g(from2.length() > 500 ? te.n_2.H1(500, from2).concat("\u2026") : from2);
                            builder.d('"');
                        } finally {
                            builder.j(pushStyle7);
                        }
                        break;
                    }
                    case 3: {
                        int pushStyle8 = builder.l(g3.SpanStyles.create(palette.number, 0L, null, null, null, null, null, 0L, null, null, null,
                                0L, null, null, 65534));
                        if (from2 == null) {
                            from2 = "";
                        }
                        try {
                            builder.g(from2.length() > 500 ? te.n_2.H1(500, from2).concat("\u2026") : from2);
                        } finally {
                            builder.j(pushStyle8);
                        }
                        break;
                    }
                    case 4:
                    case 5: {
                        // Cases 4 and 5 share the keyword color and the extra k3.d0_2.m argument;
                        // a null value shows as empty text.
                        int pushStyle5 = builder.l(g3.SpanStyles.create(palette.keyword, 0L, k3.d0_2.m, null, null, null, null, 0L, null, null,
                                null, 0L, null, null, 65530));
                        String str4 = from2 == null ? "" : from2;
                        try {
                            builder.g(str4);
                        } finally {
                            builder.j(pushStyle5);
                        }
                        break;
                    }
                    default:
                        // Any ordinal beyond 5 throws instead of drawing a row.
                        throw new b3.e_2(0);
                }
                rememberedValue = builder.m();
                composer.updateRememberedValue(rememberedValue);
            }
            androidx.compose.ui.text.AnnotatedString plainLabel = (androidx.compose.ui.text.AnnotatedString) rememberedValue;
            androidx.compose.ui.Alignment.Vertical verticalAlignment = v1.b_2.p;
            androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.g;
            androidx.compose.ui.Modifier fullWidth = y.q2_2.e(modifierCompanion, 1.0F);
            long color;
            // Selection wins over highlight: selected uses 0.2 with the theme color, highlighted
            // 0.09, otherwise c2.v_2.i.
            if (selected) {
                composer.startReplaceGroup(1692326590);
                color = c2.v_2.c(0.2F, ((b1.a2_2) composer.consume(foreground)).a);
                composer.endReplaceGroup();
            } else if (highlighted) {
                composer.startReplaceGroup(1692329182);
                color = c2.v_2.c(0.09F, ((b1.a2_2) composer.consume(foreground)).a);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1692330774);
                composer.endReplaceGroup();
                color = c2.v_2.i;
            }
            androidx.compose.ui.Modifier withBackground = q.o_2.e(fullWidth, color, c2.e0_2.b);
            // MultiCaseLambda is keyed only on the selected slot, so it is rebuilt when selection
            // flips and reused otherwise.
            boolean changedSelected = (reused & 0x1c00) == 2048;
            Object rememberedValue2 = composer.rememberedValue();
            if (changedSelected || rememberedValue2 == emptyMarker) {
                rememberedValue2 = new MultiCaseLambda(3, selected);
                composer.updateRememberedValue(rememberedValue2);
            }
            // Two labels go to q.o_2.n alongside onLongClick and onClick: the first is oc.a1_2.i
            // for an open container, oc.a1_2.l for a closed one and oc.a1_2.k for a leaf, the
            // second is always oc.a1_2.j.
            androidx.compose.ui.Modifier rowModifier = y.a2_2.y(y.q2_2.i(q.o_2.n(d3.s_2.b(withBackground, false, (kotlin.jvm.functions.Function1) rememberedValue2), false,
                    oc.c3_2.c(reviewState.isContainer() && expanded ? oc.a1_2.i : reviewState.isContainer() ? oc.a1_2.l : oc.a1_2.k, new Object[0], composer), null,
                    oc.c3_2.c(oc.a1_2.j, new Object[0], composer), onLongClick, null, onClick, 229), 48, 0.0F, 2), 0.0F, 1, 1);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.a, verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, rowModifier);
            v2.i_2.d.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, rowPolicy, v2.h_2.f);
            f1.r_2.R(composer, localMap, v2.h_2.e);
            f1.r_2.R(composer, keyHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materialized, v2.h_2.d);
            // Example: depth 3 gives 3 * 14 + 10 = 52; depth 30 is capped to 20, giving 290.
            int depth = reviewState.depth;
            // indentation grows with depth, capped at 20 levels
            y.a2_2.i(composer, y.q2_2.s(modifierCompanion, (depth > 20 ? 20 : depth) * 14 + 10));
            // Leaves get two spaces so their labels line up with containers, open containers get
            // "▾ " and closed ones "▸ ".
            String str5 = !reviewState.isContainer() ? "  " : expanded ? "\u25be " : "\u25b8 ";
            androidx.compose.runtime.ProvidableCompositionLocal localTypography = b1.pc_2.a;
            androidx.compose.ui.text.TextStyle bodyStyle = ((b1.oc_2) composer.consume(localTypography)).l;
            // keyColor and stringColor are scaled by fontScale; the mask keeps the bits above the
            // low 32 of the packed value, which are passed back unchanged.
            long fontSize = keyColor;
            o7.r_2.J(fontSize);
            long fontSizeType = fontSize & 0xff00000000L;
            long scaledFontSize = sb.e2_2.b(fontScale, fontSize, fontSizeType);
            long lineHeight = stringColor;
            o7.r_2.J(lineHeight);
            long lineHeightType = lineHeight & 0xff00000000L;
            long scaledLineHeight = sb.e2_2.b(fontScale, lineHeight, lineHeightType);
            androidx.compose.ui.text.font.FontFamily monospace = k3.r_2.j;
            androidx.compose.ui.text.TextStyle markerStyle = g3.p0_2.a(bodyStyle, 0L, scaledFontSize, null, null, monospace, null, 0L, null, null, 0L, null, 0, scaledLineHeight, null, null, 0,
                    16646109);
            zc.x_2.b(str5, null, c2.v_2.c(0.62F, contentColor), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, markerStyle,
                    composer, 0, 0, 65530);
            androidx.compose.ui.text.TextStyle bodyStyle2 = ((b1.oc_2) composer.consume(localTypography)).l;
            o7.r_2.J(fontSize);
            // The label works out the same scaled sizes through its own arithmetic, so a change to
            // row sizing needs both the marker and label paths edited.
            long labelFontSize = o7.r_2.y0(s3.o_2.d(fontSize) * fontScale, fontSizeType);
            o7.r_2.J(lineHeight);
            androidx.compose.ui.text.TextStyle lineSpan = g3.p0_2.a(bodyStyle2, 0L, labelFontSize, null, null, monospace, null, 0L, null, null, 0L, null, 0,
                    o7.r_2.y0(s3.o_2.d(lineHeight) * fontScale, lineHeightType), null, null, 0, 16646109);
            zc.x_2.c(plainLabel, y.a2_2.A(modifierCompanion, 0.0F, 0.0F, 12, 0.0F, 11), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false,
                    3, 0, null, null, lineSpan, composer, 48, 3120, 120828);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new TreeNodeRowRestart(reviewState, expanded, highlighted, selected, palette, fontScale, onClick, onLongClick, changed));
        }
    }

    /**
     * Draws the footer row: an item-count summary, the onNext and onReset buttons, and
     * decrease/increase font buttons around the current percentage. The bottom padding depends on
     * a composition local.
     */
    public static final void PagingFooter(int totalItems, boolean pagingComplete, float fontScale, kotlin.jvm.functions.Function0 onFirst, kotlin.jvm.functions.Function0 onLast, kotlin.jvm.functions.Function0 onPrev, kotlin.jvm.functions.Function0 onNext, kotlin.jvm.functions.Function0 onReset,
            androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-101047080);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(totalItems) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(pagingComplete) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(fontScale) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onFirst) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onLast) ? 16384 : 8192;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onNext) ? 1048576 : 524288;
        }
        // The onReset slot (0xc00000 in changed, 8388608 when changed) is filled here, after the
        // other slots.
        int reused = (0xc00000 & changed) == 0 ? dirty | (composer.changedInstance(onReset) ? 8388608 : 4194304) : dirty;
        if (composer.shouldExecute((reused & 0x482493) != 4727954, reused & 1)) {
            long contentColor = ((b1.a2_2) composer.consume(b1.c2_2.a)).o;
            float bottomPadding;
            // Extra bottom padding is taken from zc.g5_2.b only when app.alert.InviteDialogs.enabledLocal is true, and is 0
            // otherwise.
            if ((Boolean) composer.consume(app.alert.InviteDialogs.enabledLocal)) {
                composer.startReplaceGroup(1678022687);
                bottomPadding = ((s3.f_2) composer.consume(zc.g5_2.b)).g;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1678023162);
                composer.endReplaceGroup();
                bottomPadding = 0;
            }
            androidx.compose.ui.Alignment.Vertical verticalAlignment = v1.b_2.q;
            androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.g;
            androidx.compose.ui.Modifier footerModifier = y.a2_2.x(y.a2_2.A(y.q2_2.e(modifierCompanion, 1.0F), 0.0F, 0.0F, 0.0F, bottomPadding, 7), 8, 2);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.a, verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, footerModifier);
            v2.i_2.d.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, rowPolicy, v2.h_2.f);
            f1.r_2.R(composer, localMap, v2.h_2.e);
            f1.r_2.R(composer, keyHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materialized, v2.h_2.d);
            String summary;
            // A complete load uses oc.a1_2.p and a partial one oc.a1_2.q; totalItems is passed
            // both as the quantity and as the format argument.
            if (pagingComplete) {
                composer.startReplaceGroup(-413472594);
                summary = oc.c3_2.b(oc.a1_2.p, totalItems, new Object[]{totalItems}, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-413379377);
                summary = oc.c3_2.b(oc.a1_2.q, totalItems, new Object[]{totalItems}, composer);
                composer.endReplaceGroup();
            }
            androidx.compose.runtime.ProvidableCompositionLocal localTypography = b1.pc_2.a;
            androidx.compose.ui.text.TextStyle summaryStyle = ((b1.oc_2) composer.consume(localTypography)).o;
            long summaryColor = c2.v_2.c(0.62F, contentColor);
            zc.x_2.b(summary, y.a2_2.A(modifierCompanion, 4, 0.0F, 0.0F, 0.0F, 14), summaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, summaryStyle, composer, 48, 0, 65528);
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            y.a2_2.i(composer, new y.s1_2(1.0F, true));
            // reused >> 18 & 0xe moves the onNext slot (0x380000) down to the first slot for the
            // button's own flags; onReset uses >> 21 for its slot at 0x1c00000.
            ib.n_2.f(onNext, null, false, null, null, null, ArchiveExportUtils.NextButtonContent, composer, reused >> 18 & 0xe | 0x30000000, 510);
            ib.n_2.f(onReset, null, false, null, null, null, ArchiveExportUtils.ResetButtonContent, composer, reused >> 21 & 0xe | 0x30000000, 510);
            // The limits are strict: at exactly 0.6 the decrease button is disabled, and at
            // exactly 4.0 the increase button is; this only disables the buttons and does not
            // bound what the actions themselves produce.
            boolean canDecrease = fontScale > 0.6F;
            float buttonSize = 48;
            // reused >> 9 & 0xe moves the onFirst slot (0x1c00) down to the first slot; the
            // increase button uses >> 12 for onLast at 0xe000.
            b4.d_2.c(onFirst, y.q2_2.o(modifierCompanion, buttonSize), canDecrease, null, null, ArchiveExportUtils.DecreaseFontIcon, composer, reused >> 9 & 0xe | 0x180030, 56);
            // 100 * fontScale (125 for 1.25) goes to ne.b_2.a0 and is joined with "%".
            zc.x_2.b(ff.f_2.g(ne.b_2.a0(100 * fontScale), "%"), null, contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    1, 0, null,
                    g3.p0_2.a(((b1.oc_2) composer.consume(localTypography)).n, 0L, 0L, k3.d0_2.m, null, null, null, 0L, null, null, 0L, null, 0,
                    0L, null, null, 0, 16777211), composer, 0, 3072, 57338);
            boolean canIncrease = fontScale < 4.0F;
            b4.d_2.c(onLast, y.q2_2.o(modifierCompanion, buttonSize), canIncrease, null, null, ArchiveExportUtils.IncreaseFontIcon, composer, reused >> 12 & 0xe | 0x180030, 56);
            // Closes the footer row node, so the summary, buttons and percentage are its children.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart object keeps all arguments and the original changed bits, so the footer
            // can be re-run on its own.
            scopeUpdate.updateScope(new PagingFooterRestart(totalItems, pagingComplete, fontScale, onFirst, onLast, onPrev, onNext, onReset, changed));
        }
    }
}
