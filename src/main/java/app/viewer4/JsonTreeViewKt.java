/*
 * Renders a JSON document that has already been flattened into jsonTreeState.nodes as an indented
 * tree with expand and collapse, search, match navigation and a zoom footer. JsonTree keeps a set
 * of expanded node indices and turns it into an ordered list of row indices by jumping over
 * collapsed subtrees. It passes those rows and the current search result to JsonTreeListContent. A
 * search task is keyed on the state and the query, and its output is used only when it is tagged
 * with that same state and query. While a query is active, a separate set built from the matches
 * and their ancestors takes the place of the expanded set. JsonTreeRow draws one node,
 * JsonTreeFooter shows the node count with expand, collapse and zoom controls, and expandPath
 * opens the parent chain of one match.
 */
package app.viewer4;

import android.content.Context;

import com.cynevex.universalfileopener.R;

import app.viewer2.IndexedQueryAction;
import app.ui4.IndexedCallback;
import app.opener.FlagSemantics;
import app.viewer3.IndexedStateAction;
import app.document3.JsonNode;
import app.document3.JsonPalette;
import app.document3.JsonTreeState;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Has only static members, and the class is abstract, so it is never instantiated.
 */
public abstract class JsonTreeViewKt {
    public static final int $stable;
    /**
     * Base row text size and line height, built by me.u_2.C from 13 and 19. JsonTreeRow multiplies
     * both by fontScale before use.
     */
    public static final long RowFontSize;
    public static final long RowLineHeight;

    static {
        $stable = 0;
        RowFontSize = me.u_2.C(13);
        RowLineHeight = me.u_2.C(19);
    }

    /**
     * Lays out a column holding an optional title, the tree list, a search bar while a query is
     * active, and the footer. Every composer.rememberedValue call reads the next remembered slot,
     * so these calls must run in the same order on every composition. For that reason each
     * optional piece sits in a replace group with its own key, and the branch without content
     * opens an empty group.
     */
    public static final void JsonTree(JsonTreeState jsonTreeState, JsonPalette colors, float fontScale,
            kotlin.jvm.functions.Function1 onFontScaleChange, String title, String searchQuery, androidx.compose.runtime.Composer composer, int changed) {
        ArrayList jsonNodes = jsonTreeState.nodes;
        ae.l_2.g(colors, "palette");
        ae.l_2.g(onFontScaleChange, "onFontScaleChange");
        composer.startRestartGroup(1725836800);
        int dirty;
        // Each parameter owns three bits of changed, starting at bit 1. A zero slot means the
        // caller was unsure, so the composer compares the value itself: 4 means different and 2
        // means the same. For example, slot 0x30 is colors, where 32 means changed and 16 means
        // unchanged.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(jsonTreeState) : composer.changedInstance(jsonTreeState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(colors) ? 32 : 16;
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
        // The mask keeps bit 0 and the low bit of each of the six slots. The value equals 0x12492
        // only when every slot reads 2 (unchanged) and bit 0 is clear. Only in that case is the
        // body skipped.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Context context = (Context) composer.consume(w2.m0_2.b);
            String valueLabel = b4.d_2.k0(R.string.json_label_value, composer);
            String pathLabel = b4.d_2.k0(R.string.json_label_path, composer);
            int stateBits = dirty & 0xe;
            // This is true when the jsonTreeState slot reads 4 (different), or when bit 8 of the
            // slot is set and the composer sees a new state. The same test is repeated below for
            // every remembered value that depends on the state.
            boolean stateChanged = stateBits == 4 || (dirty & 8) != 0 && composer.changed(jsonTreeState);
            Object expandedValue = composer.rememberedValue();
            Object empty = f1.m_2.a;
            if (stateChanged || expandedValue == empty) {
                HashSet set;
                // The first composition, and every new state, rebuilds the expanded set from
                // scratch and drops earlier user toggles. A document of 400 nodes opens every node
                // with children; one of 401 nodes opens only those at depth 0 or 1.
                if (jsonNodes.size() <= 400) {
                    kotlin.ranges.IntProgression indices = w7.u_2.S(jsonNodes);
                    set = new HashSet<>();
                    Iterator iterator = indices.iterator();
                    while (((kotlin.ranges.IntProgressionIterator) iterator).hasNext()) {
                        Object element = ((kotlin.collections.IntIterator) iterator).next();
                        if (((JsonNode) jsonNodes.get(((Number) element).intValue())).hasChildren()) {
                            set.add(element);
                        }
                    }
                } else {
                    // Large documents start with only the top two levels expanded.
                    kotlin.ranges.IntProgression indices = w7.u_2.S(jsonNodes);
                    set = new HashSet<>();
                    Iterator iterator = indices.iterator();
                    while (((kotlin.ranges.IntProgressionIterator) iterator).hasNext()) {
                        Object element = ((kotlin.collections.IntIterator) iterator).next();
                        int nodeIndex = ((Number) element).intValue();
                        if (((JsonNode) jsonNodes.get(nodeIndex)).hasChildren()
                                && ((JsonNode) jsonNodes.get(nodeIndex)).depth < 2) {
                            set.add(element);
                        }
                    }
                }
                // The set passes through f1.t_2.F and is stored in a remembered slot. The result
                // is later read and written as a MutableState, through nodesWithChildrenState, by
                // the rows, by expandPath and by the expand/collapse actions.
                expandedValue = f1.t_2.F(set);
                composer.updateRememberedValue(expandedValue);
            }
            androidx.compose.runtime.MutableState nodesWithChildrenState = (androidx.compose.runtime.MutableState) expandedValue;
            // Every later key, the empty-query test and the search task use this string, not
            // searchQuery itself.
            String query = ie.m_2.l2(searchQuery).toString();
            // A new ActionContinuation is remembered only when the query or the state changes, so
            // recompositions for other reasons reuse the running search task.
            boolean queryChanged = composer.changed(query)
                    | (stateBits == 4 || (dirty & 8) != 0 && composer.changedInstance(jsonTreeState));
            Object searchTask = composer.rememberedValue();
            if (queryChanged || searchTask == empty) {
                searchTask = new ActionContinuation(query, jsonTreeState, null, 9);
                composer.updateRememberedValue(searchTask);
            }
            // The value produced from the task is read as a TreeSearchRead. It is discarded when
            // its state is not this jsonTreeState or its query differs from the current one, so an
            // answer to an earlier query never reaches the display.
            TreeSearchRead searchFlow = (TreeSearchRead) f1.t_2.J(null, jsonTreeState, query, (kotlin.jvm.functions.Function2) searchTask,
                    composer, 0x46 | dirty << 3 & 0x70).getValue();
            if (searchFlow == null || !(searchFlow.state == jsonTreeState && ae.l_2.c(searchFlow.query, query))) {
                searchFlow = null;
            }
            TreeSearchResult searchResult;
            if (searchFlow != null) {
                Object result = searchFlow.result;
                // A failed search leaves searchResult null but keeps searchFlow. The status text
                // below can therefore tell "failed" (a flow holding a Failure) apart from "still
                // searching" (no flow).
                searchResult = (TreeSearchResult) (result instanceof kotlin.Result.Failure ? null : result);
                if (searchResult != null) {
                    ae.l_2.g(query, "currentQuery");
                    if (!(searchResult.state == jsonTreeState && ae.l_2.c(searchResult.query, query))) {
                        searchResult = null;
                    }
                } else {
                    searchResult = null;
                }
            } else {
                searchResult = null;
            }
            boolean matchesChanged = (stateBits == 4 || (dirty & 8) != 0 && composer.changed(jsonTreeState))
                    | composer.changed(query) | composer.changed(searchResult);
            Object matchesValue = composer.rememberedValue();
            // Rebuilt when the state, the query or the accepted result changes. It combines the
            // expanded set as it is at that moment with the result's matchesWithAncestors, or with
            // ld.x_2.h when there is no result.
            if (matchesChanged || matchesValue == empty) {
                Set expanded = (Set) nodesWithChildrenState.getValue();
                Object matchesWithAncestors;
                if (searchResult != null) {
                    matchesWithAncestors = searchResult.matchesWithAncestors;
                } else {
                    matchesWithAncestors = null;
                }
                matchesValue = f1.t_2.F(ld.h0_2.g0(expanded,
                        (Iterable) (matchesWithAncestors == null ? ld.x_2.h : matchesWithAncestors)));
                composer.updateRememberedValue(matchesValue);
            }
            androidx.compose.runtime.MutableState matchesWithAncestorsState = (androidx.compose.runtime.MutableState) matchesValue;
            Set visibleNodeIndices;
            // With an empty query, rows follow the user's expanded set. With any query, they
            // follow the match-based set, so toggles made during a search never touch the expanded
            // set.
            if (query.length() == 0) {
                visibleNodeIndices = (Set) nodesWithChildrenState.getValue();
            } else {
                visibleNodeIndices = (Set) matchesWithAncestorsState.getValue();
            }
            boolean rowsChanged = (stateBits == 4 || (dirty & 8) != 0 && composer.changed(jsonTreeState))
                    | composer.changed(visibleNodeIndices);
            Object rowsValue = composer.rememberedValue();
            // The rows are recomputed only when the state or the chosen set changes, and each row
            // is a node index. Even an empty set yields at least row 0 whenever there are nodes,
            // because the first node is always added.
            if (rowsChanged || rowsValue == empty) {
                ArrayList rows = new ArrayList<>();
                rowsValue = rows;
                int step;
                // A collapsed node hides its whole subtree, so the next row follows it.
                for (int nodeIndex = 0; nodeIndex < jsonNodes.size(); nodeIndex += step) {
                    rows.add(Integer.valueOf(nodeIndex));
                    JsonNode jsonNode = (JsonNode) jsonNodes.get(nodeIndex);
                    // This relies on subtreeSize counting the node itself plus its descendants,
                    // which sit directly after it. Take nodes [root (size 4), a (size 2), a.x, b]
                    // with only root expanded: the rows are 0, then 1, and since a is collapsed
                    // the loop jumps by 2 to 3, giving [0, 1, 3].
                    if (jsonNode.hasChildren() && !visibleNodeIndices.contains(nodeIndex)) {
                        step = jsonNode.subtreeSize;
                    } else {
                        step = 1;
                    }
                }
                composer.updateRememberedValue(rowsValue);
            }
            List compactVisibleRowsWithSentinel = (List) rowsValue;
            // The LazyListState is remembered here, so the scroll position survives recomposition.
            // It is handed both to the effect and to the list.
            androidx.compose.foundation.lazy.LazyListState listState = a0.q0_2.a(0, composer, 3);
            boolean matchPositionChanged = (stateBits == 4 || (dirty & 8) != 0 && composer.changed(jsonTreeState))
                    | composer.changed(query);
            Object matchPositionValue = composer.rememberedValue();
            // Each time the state or the query changes, the position is taken fresh from lf.b_2.f
            // with 0, so a new search starts at its first match.
            androidx.compose.runtime.MutableIntState matchPositionState = (androidx.compose.runtime.MutableIntState) (matchPositionChanged || matchPositionValue == empty
                    ? lf.b_2.f(0, composer) : matchPositionValue);
            boolean selectedMatchChanged = (stateBits == 4 || (dirty & 8) != 0 && composer.changed(jsonTreeState))
                    | composer.changed(query);
            Object selectedMatchValue = composer.rememberedValue();
            androidx.compose.runtime.MutableIntState selectedMatchIndexState = (androidx.compose.runtime.MutableIntState) (selectedMatchChanged || selectedMatchValue == empty
                    ? lf.b_2.f(0, composer) : selectedMatchValue);
            // This is the node index of the match at the current position in searchResult.matches.
            // It is null when there is no accepted result.
            Integer selectedNodeIndex;
            if (searchResult != null) {
                ArrayList matches = searchResult.matches;
                selectedNodeIndex = (Integer) ld.o_2.c1(matchPositionState.getIntValue(), matches);
            } else {
                selectedNodeIndex = null;
            }
            // The five values are handed to f1.t_2.j together with effectAction. expandPath passes
            // selectedMatchIndexState to lf.b_2.u, and the value of that state is one of the keys,
            // so the key array can change even when the match position stays the same.
            Object[] effectKeys = new Object[5];
            effectKeys[0] = jsonTreeState;
            effectKeys[1] = query;
            effectKeys[2] = searchResult;
            effectKeys[3] = matchPositionState.getIntValue();
            effectKeys[4] = selectedMatchIndexState.getIntValue();
            // The action is rebuilt only when one of the objects it captures changes: the result,
            // the position state, the row list or the list state. The keys above are handled
            // separately.
            boolean effectChanged = composer.changedInstance(searchResult) | composer.changed(matchPositionState)
                    | composer.changedInstance(compactVisibleRowsWithSentinel) | composer.changed(listState);
            Object effectAction = composer.rememberedValue();
            if (effectChanged || effectAction == empty) {
                effectAction = new ActionContinuation(searchResult, compactVisibleRowsWithSentinel, listState,
                        matchPositionState, null, 8);
                composer.updateRememberedValue(effectAction);
            }
            f1.t_2.j(effectKeys, (kotlin.jvm.functions.Function2) effectAction, composer);
            // The column node below is created on first insertion and reused afterwards. The
            // measure policy, locals, key hash and modifier are then applied to it in this fixed
            // order.
            androidx.compose.ui.Modifier fillMaxSize = y.n2_2.c;
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = me.j_2.u0(composer, fillMaxSize);
            v2.i_2.e.getClass();
            v2.g_2 nodeConstructor = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.t_2.R(composer, columnMeasurePolicy, setMeasurePolicy);
            v2.f_2 setLocalMap = v2.h_2.e;
            f1.t_2.R(composer, localMap, setLocalMap);
            Integer compositeKey = compositeKeyHash;
            v2.f_2 setCompositeKeyHash = v2.h_2.g;
            f1.t_2.R(composer, compositeKey, setCompositeKeyHash);
            v2.e_2 applyNodeUpdate = v2.h_2.h;
            f1.t_2.N(composer, applyNodeUpdate);
            v2.f_2 setModifier = v2.h_2.d;
            f1.t_2.R(composer, columnModifier, setModifier);
            // dirty >> 12 & 0xe moves the title's slot, bits 13 to 15, down to bits 1 to 3. There
            // it is Title's first parameter, so Title can skip its own comparison.
            if (title != null) {
                composer.startReplaceGroup(1881501896);
                TitleText.Title(title, null, null, composer, dirty >> 12 & 0xe, 6);
            } else {
                composer.startReplaceGroup(-1802966068);
            }
            composer.endReplaceGroup();
            // The guard can only fail for a weight that is not positive, and 1.0 never is.
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            y.p1_2 weight = new y.p1_2(1.0F, true);
            // (dirty & 0x70) == 32 means the caller reported a new palette. The other terms cover
            // every other value that JsonTreeListContent captures, so a stale list body is never
            // reused.
            boolean itemsChanged = (dirty & 0x70) == 32 | (composer.changedInstance(compactVisibleRowsWithSentinel)
                    | (stateBits == 4 || (dirty & 8) != 0 && composer.changedInstance(jsonTreeState)) | composer.changedInstance(visibleNodeIndices)
                    | composer.changedInstance(searchResult) | composer.changed(selectedNodeIndex));
            int fontScaleBits = dirty & 0x380;
            boolean listContentChanged = itemsChanged | fontScaleBits == 256 | composer.changed(query)
                    | composer.changed(nodesWithChildrenState) | composer.changed(matchesWithAncestorsState) | composer.changedInstance(context)
                    | composer.changed(valueLabel) | composer.changed(pathLabel);
            Object listContent = composer.rememberedValue();
            if (listContentChanged || listContent == empty) {
                listContent = new JsonTreeListContent(compactVisibleRowsWithSentinel, jsonTreeState, visibleNodeIndices,
                        searchResult, selectedNodeIndex, colors, fontScale, query, nodesWithChildrenState,
                        matchesWithAncestorsState, context, valueLabel, pathLabel);
                composer.updateRememberedValue(listContent);
            }
            // The list gets the weighted modifier and the shared listState. The remembered content
            // lambda builds the rows.
            a.a_2.d(weight, listState, null, null, null, null, false, null, (kotlin.jvm.functions.Function1) listContent, composer, 0, 508);
            // The match status and navigation appear only while the query is non-empty. The else
            // branch opens an empty group with its own key so the remembered slots stay aligned.
            if (query.length() > 0) {
                composer.startReplaceGroup(-1801829732);
                int matchCount;
                if (searchResult != null) {
                    matchCount = searchResult.matches.size();
                } else {
                    matchCount = 0;
                }
                String matchText;
                // The text is chosen in this order: no accepted flow yet means searching; a
                // Failure means failed; at least one match means a counter; anything else means no
                // matches.
                if (searchFlow == null) {
                    matchText = a1.j_2.j(composer, 1881542151, R.string.json_tree_find_searching, composer, false);
                } else if (searchFlow.result instanceof kotlin.Result.Failure) {
                    matchText = a1.j_2.j(composer, 1881545284, R.string.json_tree_find_failed, composer, false);
                } else if (matchCount != 0) {
                    composer.startReplaceGroup(1881549960);
                    composer.endReplaceGroup();
                    // One is added to the value from w7.u_2.A so the counter is one-based, and
                    // matchCount is the total. Position 0 with 7 matches gives 1/7.
                    matchText = db.b3_2.h(w7.u_2.A(matchPositionState.getIntValue(), 0, matchCount - 1) + 1, "/", matchCount);
                } else {
                    matchText = a1.j_2.j(composer, 1881547746, R.string.text_msg_no_matches, composer, false);
                }
                // The previous action (mode 0) and the next action (mode 1) capture the same
                // values. Each is rebuilt when any of them changes, including matchCount, so
                // stepping always uses the current match list.
                boolean previousChanged = composer.changedInstance(searchResult) | composer.changed(matchesWithAncestorsState)
                        | (stateBits == 4 || (dirty & 8) != 0 && composer.changedInstance(jsonTreeState))
                        | composer.changed(matchPositionState) | composer.changed(selectedMatchIndexState) | composer.changed(matchCount);
                Object previousValue = composer.rememberedValue();
                if (previousChanged || previousValue == empty) {
                    previousValue = new MatchNavigationAction(matchCount, matchPositionState, searchResult, jsonTreeState,
                            matchesWithAncestorsState, selectedMatchIndexState, 0);
                    composer.updateRememberedValue(previousValue);
                }
                kotlin.jvm.functions.Function0 previousAction = (kotlin.jvm.functions.Function0) previousValue;
                boolean nextChanged = composer.changedInstance(searchResult) | composer.changed(matchesWithAncestorsState)
                        | (stateBits == 4 || (dirty & 8) != 0 && composer.changedInstance(jsonTreeState))
                        | composer.changed(matchPositionState) | composer.changed(selectedMatchIndexState) | composer.changed(matchCount);
                Object nextValue = composer.rememberedValue();
                if (nextChanged || nextValue == empty) {
                    nextValue = new MatchNavigationAction(matchCount, matchPositionState, searchResult, jsonTreeState,
                            matchesWithAncestorsState, selectedMatchIndexState, 1);
                    composer.updateRememberedValue(nextValue);
                }
                kotlin.jvm.functions.Function0 nextAction = (kotlin.jvm.functions.Function0) nextValue;
                // When showInToolbar returns false, the same text and actions are drawn in a
                // full-width row under the list. When it returns true, only an empty group is
                // opened.
                if (!SearchNavigation.showInToolbar(matchText, matchCount > 0, previousAction, nextAction, composer, 0)) {
                    composer.startReplaceGroup(-1801175601);
                    androidx.compose.ui.Modifier barModifier = y.x1_2.x(y.n2_2.e(v1.o_2.h, 1.0F), 8, 4);
                    androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = y.i2_2.a(y.k_2.b, androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
                    int barKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap barLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier barMaterialized = me.j_2.u0(composer, barModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    f1.t_2.R(composer, rowMeasurePolicy, setMeasurePolicy);
                    f1.t_2.R(composer, barLocalMap, setLocalMap);
                    pb.g8_2.l(barKeyHash, composer, setCompositeKeyHash, composer, applyNodeUpdate);
                    f1.t_2.R(composer, barMaterialized, setModifier);
                    SearchNavigation.Bar(matchText, matchCount > 0, previousAction, nextAction, null, composer, 0, 16);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1800932468);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1800922548);
                composer.endReplaceGroup();
            }
            int nodeCount = jsonNodes.size();
            boolean truncated = jsonTreeState.truncated;
            int callbackBits = dirty & 0x1c00;
            // Both zoom actions capture fontScale as well as the callback, so they are rebuilt
            // when the scale changes. Otherwise a step would start from an old scale.
            int zoomOutChanged = (callbackBits == 2048 ? 1 : 0) | (fontScaleBits == 256 ? 1 : 0);
            Object zoomOutValue = composer.rememberedValue();
            if (zoomOutChanged != 0 || zoomOutValue == empty) {
                zoomOutValue = new FontScaleAction(onFontScaleChange, fontScale, 6);
                composer.updateRememberedValue(zoomOutValue);
            }
            kotlin.jvm.functions.Function0 zoomOutAction = (kotlin.jvm.functions.Function0) zoomOutValue;
            int zoomInChanged = (callbackBits == 2048 ? 1 : 0) | (fontScaleBits == 256 ? 1 : 0);
            Object zoomInValue = composer.rememberedValue();
            if (zoomInChanged != 0 || zoomInValue == empty) {
                zoomInValue = new FontScaleAction(onFontScaleChange, fontScale, 7);
                composer.updateRememberedValue(zoomInValue);
            }
            kotlin.jvm.functions.Function0 zoomInAction = (kotlin.jvm.functions.Function0) zoomInValue;
            // The reset action captures only the callback, so only a new callback rebuilds it.
            int resetZoomChanged = callbackBits == 2048 ? 1 : 0;
            Object resetZoomValue = composer.rememberedValue();
            if (resetZoomChanged != 0 || resetZoomValue == empty) {
                resetZoomValue = new IndexedCallback(27, onFontScaleChange);
                composer.updateRememberedValue(resetZoomValue);
            }
            kotlin.jvm.functions.Function0 resetZoomAction = (kotlin.jvm.functions.Function0) resetZoomValue;
            // Expand all also captures jsonTreeState, which supplies the nodes to open. Collapse
            // all below does not capture the state, so it is keyed on the query and the two sets
            // only.
            boolean expandAllChanged = composer.changed(query) | composer.changed(nodesWithChildrenState)
                    | composer.changed(matchesWithAncestorsState)
                    | (stateBits == 4 || (dirty & 8) != 0 && composer.changedInstance(jsonTreeState));
            Object expandAllValue = composer.rememberedValue();
            if (expandAllChanged || expandAllValue == empty) {
                expandAllValue = new IndexedStateAction(jsonTreeState, query, nodesWithChildrenState,
                        matchesWithAncestorsState, 12);
                composer.updateRememberedValue(expandAllValue);
            }
            kotlin.jvm.functions.Function0 expandAllAction = (kotlin.jvm.functions.Function0) expandAllValue;
            boolean collapseAllChanged = composer.changed(query) | composer.changed(nodesWithChildrenState)
                    | composer.changed(matchesWithAncestorsState);
            Object collapseAllValue = composer.rememberedValue();
            if (collapseAllChanged || collapseAllValue == empty) {
                collapseAllValue = new IndexedQueryAction(query, nodesWithChildrenState, matchesWithAncestorsState, 3);
                composer.updateRememberedValue(collapseAllValue);
            }
            // fontScale is the third parameter of both functions, so bits 0x380 carry its change
            // flag straight across. The other footer slots stay 0, and the footer compares those
            // values itself.
            JsonTreeFooter(nodeCount, truncated, fontScale, zoomOutAction, zoomInAction, resetZoomAction, expandAllAction,
                    (kotlin.jvm.functions.Function0) collapseAllValue, composer, fontScaleBits);
            composer.endNode();
        } else {
            // When the body is skipped, the composer keeps everything this group emitted before.
            composer.skipToGroupEnd();
        }
        // The restart scope captures the original arguments and changed, so Compose can rerun this
        // function alone with the same inputs.
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new JsonTreeRestart(jsonTreeState, colors, fontScale, onFontScaleChange, title,
                    searchQuery, changed));
        }
    }

    /**
     * Makes the match at position index visible by adding all of its parents to the expanded set,
     * then records index as the current match position. It does nothing when there is no result or
     * ld.o_2.c1 finds no match at that index.
     */
    public static final void expandPath(TreeSearchResult treeSearchResult, JsonTreeState jsonTreeState,
            androidx.compose.runtime.MutableState nodesWithChildrenState, androidx.compose.runtime.MutableIntState matchPositionState, androidx.compose.runtime.MutableIntState selectedMatchIndexState, int index) {
        if (treeSearchResult != null) {
            Integer match = (Integer) ld.o_2.c1(index, treeSearchResult.matches);
            if (match != null) {
                int nodeIndex = match;
                Set expanded = (Set) nodesWithChildrenState.getValue();
                HashSet ancestors = new HashSet<>();
                ArrayList nodes = jsonTreeState.nodes;
                JsonNode node = (JsonNode) ld.o_2.c1(nodeIndex, nodes);
                int current;
                if (node != null) {
                    current = node.parent;
                } else {
                    current = -1;
                }
                // Walk up the parents; stops at the root or on a repeated index.
                for (; current >= 0 && current < nodes.size() && ancestors.add(current);
                        current = ((JsonNode) nodes.get(current)).parent) {}
                // Only ancestors are added; the matched node itself is not. For example, a match
                // at node 7 with parent 3, whose parent is 0, whose parent is -1, adds {3, 0}. A
                // parent index outside the node list also ends the walk.
                nodesWithChildrenState.setValue(ld.h0_2.g0(expanded, ancestors));
                matchPositionState.setIntValue(index);
                // selectedMatchIndexState is passed to lf.b_2.u after the position is set. Its
                // value is one of JsonTree's effect keys.
                lf.b_2.u(selectedMatchIndexState, 1);
            }
        }
    }

    /**
     * Draws one node: an indent, a toggle glyph and a colored label, on a background that marks
     * selection or hover, with accessibility actions for copying the value and the path. The label
     * is cached by node, palette and onSurface color only, since expansion, hover and selection do
     * not change its text.
     */
    public static final void JsonTreeRow(JsonNode node, boolean isExpanded, boolean isHovered, boolean isSelected,
            JsonPalette colors, float fontScale, kotlin.jvm.functions.Function0 copyValueAction, kotlin.jvm.functions.Function0 copyPathAction, androidx.compose.runtime.Composer composer,
            int changed) {
        composer.startRestartGroup(989469387);
        // The composer is asked about every parameter whatever the caller reported, and the
        // answers are ORed onto changed.
        int dirty = changed | (composer.changed(node) ? 4 : 2) | (composer.changed(isExpanded) ? 32 : 16)
                | (composer.changed(isHovered) ? 256 : 128) | (composer.changed(isSelected) ? 2048 : 1024)
                | (composer.changed(colors) ? 16384 : 8192) | (composer.changed(fontScale) ? 131072 : 65536)
                | (composer.changedInstance(copyValueAction) ? 1048576 : 524288) | (composer.changedInstance(copyPathAction) ? 8388608 : 4194304);
        // The mask checks bit 0 and the low bit of all eight slots. The body is skipped only if
        // each slot reads 2 (unchanged).
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            androidx.compose.runtime.ProvidableCompositionLocal localColors = b1.b2_2.a;
            long onSurface = ((b1.z1_2) composer.consume(localColors)).o;
            // (dirty & 0xe000) == 16384 flags a new palette and (dirty & 0xe) == 4 flags a new
            // node. The label uses only these two plus onSurface.
            boolean labelChanged = (dirty & 0xe000) == 16384 | (dirty & 0xe) == 4 | composer.changed(onSurface);
            Object labelValue = composer.rememberedValue();
            Object empty = f1.m_2.a;
            if (labelChanged || labelValue == empty) {
                g3.d_2 builder = new g3.d_2();
                String key = node.key;
                int childCount = node.childCount;
                String value = node.value;
                // A node with a key shows "key: " with the key in keyColor. Each l call is paired
                // with j on its returned value in a finally block, so the pairing holds even if an
                // append throws.
                if (key != null) {
                    int style = builder.l(g3.SpanStyles.create(colors.keyColor, 0L, null, null, null, null, null, 0L, null, null,
                            null, 0L, null, null, 65534));
                    try {
                        String keyText = node.key;
                        // Text longer than 500 characters goes through ie.m_2.h2 with 500 and gets
                        // a "…" appended. Shorter text is appended whole. The same rule applies to
                        // string and number values.
                        builder.g(keyText.length() > 500 ? ie.m_2.h2(500, keyText).concat("\u2026") : keyText);
                    } finally {
                        builder.j(style);
                    }
                    int separatorStyle = builder.l(g3.SpanStyles.create(colors.punctuationColor, 0L, null, null, null, null,
                            null, 0L, null, null, null, 0L, null, null, 65534));
                    try {
                        builder.g(": ");
                    } finally {
                        builder.j(separatorStyle);
                    }
                } else if (node.parent >= 0) {
                    int style = builder.l(g3.SpanStyles.create(c2.v_2.c(0.62F, onSurface), 0L, null, null, null, null, null, 0L,
                            null, null, null, 0L, null, null, 65534));
                    try {
                        builder.g(node.index + ": ");
                    } finally {
                        builder.j(style);
                    }
                }
                // The branches depend on the declaration order of the node-type enum, so
                // reordering its constants would change how each type is drawn.
                int ordinal = node.type.ordinal();
                if (ordinal == 0) {
                    int style = builder.l(g3.SpanStyles.create(colors.punctuationColor, 0L, null, null, null, null, null, 0L,
                            null, null, null, 0L, null, null, 65534));
                    try {
                        // A container shows its child count instead of its contents: an object
                        // with 3 children reads "{3}", and an empty one reads "{ }". Arrays do the
                        // same with brackets.
                        builder.g(childCount == 0 ? "{ }" : "{" + childCount + "}");
                    } finally {
                        builder.j(style);
                    }
                } else if (ordinal == 1) {
                    int style = builder.l(g3.SpanStyles.create(colors.punctuationColor, 0L, null, null, null, null, null, 0L,
                            null, null, null, 0L, null, null, 65534));
                    try {
                        builder.g(childCount == 0 ? "[ ]" : "[" + childCount + "]");
                    } finally {
                        builder.j(style);
                    }
                } else if (ordinal == 2) {
                    int style = builder.l(g3.SpanStyles.create(colors.stringColor, 0L, null, null, null, null, null, 0L, null,
                            null, null, 0L, null, null, 65534));
                    try {
                        // String values are wrapped in double quotes inside the string color span,
                        // and a null value is drawn as "".
                        builder.d('"');
                        if (value == null) {
                            value = "";
                        }
                        builder.g(value.length() > 500 ? ie.m_2.h2(500, value).concat("\u2026") : value);
                        builder.d('"');
                    } finally {
                        builder.j(style);
                    }
                } else if (ordinal == 3) {
                    int style = builder.l(g3.SpanStyles.create(colors.numberColor, 0L, null, null, null, null, null, 0L, null,
                            null, null, 0L, null, null, 65534));
                    if (value == null) {
                        value = "";
                    }
                    try {
                        builder.g(value.length() > 500 ? ie.m_2.h2(500, value).concat("\u2026") : value);
                    } finally {
                        builder.j(style);
                    }
                } else if (ordinal == 4 || ordinal == 5) {
                    // Ordinals 4 and 5 are drawn as plain keyword text in semibold, with no
                    // truncation.
                    int style = builder.l(g3.SpanStyles.create(colors.keywordColor, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, null, null, null, 0L,
                            null, null, null, 0L, null, null, 65530));
                    String literal = value == null ? "" : value;
                    try {
                        builder.g(literal);
                    } finally {
                        builder.j(style);
                    }
                } else {
                    // Any ordinal beyond 5 fails here rather than drawing an empty label.
                    throw new b3.e_2(0);
                }
                labelValue = builder.m();
                composer.updateRememberedValue(labelValue);
            }
            androidx.compose.ui.text.AnnotatedString annotatedString = (androidx.compose.ui.text.AnnotatedString) labelValue;
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getTop();
            androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.h;
            androidx.compose.ui.Modifier fillWidth = y.n2_2.e(modifierCompanion, 1.0F);
            long background;
            // Selection takes priority over hover. Both tint the same palette color, with 0.2 for
            // selection and 0.09 for hover, and otherwise c2.v_2.i is used.
            if (isSelected) {
                composer.startReplaceGroup(1692326590);
                background = c2.v_2.c(0.2F, ((b1.z1_2) composer.consume(localColors)).a);
                composer.endReplaceGroup();
            } else if (isHovered) {
                composer.startReplaceGroup(1692329182);
                background = c2.v_2.c(0.09F, ((b1.z1_2) composer.consume(localColors)).a);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1692330774);
                composer.endReplaceGroup();
                background = c2.v_2.i;
            }
            androidx.compose.ui.Modifier backgroundModifier = q.o_2.e(fillWidth, background, c2.e0_2.b);
            // The semantics lambda captures isSelected, so it is rebuilt only when that slot
            // reports a change.
            int selectedChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object semanticsValue = composer.rememberedValue();
            if (selectedChanged != 0 || semanticsValue == empty) {
                semanticsValue = new FlagSemantics(isSelected, 5);
                composer.updateRememberedValue(semanticsValue);
            }
            // The first action label describes what the row does: collapse for an expanded parent,
            // expand for a collapsed one, and copy value for a leaf. The copy-path label is passed
            // together with copyPathAction, and copyValueAction is passed as well.
            androidx.compose.ui.Modifier rowModifier = y.x1_2.y(y.n2_2.i(q.o_2.n(d3.s_2.b(backgroundModifier, false,
                    (kotlin.jvm.functions.Function1) semanticsValue), false,
                    b4.d_2.k0(node.hasChildren() && isExpanded ? R.string.json_tree_collapse
                    : node.hasChildren() ? R.string.json_tree_expand : R.string.json_tree_copy_value, composer), null,
                    b4.d_2.k0(R.string.json_tree_copy_path, composer), copyPathAction, null, copyValueAction, 229), 48,
                    0.0F, 2), 0.0F, 1, 1);
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = y.i2_2.a(y.k_2.a, centerVertically, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = me.j_2.u0(composer, rowModifier);
            v2.i_2.e.getClass();
            v2.g_2 nodeConstructor = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, rowMeasurePolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materializedModifier, v2.h_2.d);
            int depth = node.depth;
            // Indentation grows with depth, capped at 20 levels.
            y.x1_2.i(composer, y.n2_2.s(modifierCompanion, (depth > 20 ? 20 : depth) * 14 + 10));
            // A leaf gets two spaces, the same width as a glyph and its space in the monospace
            // font. This keeps leaf labels aligned with their siblings.
            String toggle = !node.hasChildren() ? "  " : isExpanded ? "\u25be " : "\u25b8 ";
            androidx.compose.runtime.ProvidableCompositionLocal localTypography = b1.jc_2.a;
            androidx.compose.ui.text.TextStyle toggleBaseStyle = ((b1.ic_2) composer.consume(localTypography)).l;
            long fontSize = JsonTreeViewKt.RowFontSize;
            me.u_2.j(fontSize);
            // Only the bits above the low 32 are kept. They are handed to the scaling calls next
            // to the scaled amount.
            long fontSizeType = fontSize & 0xff00000000L;
            // With fontScale 1.5, the base 13 becomes 19.5 and the line height 19 becomes 28.5.
            long scaledFontSize = TextUnitScaling.scale(fontScale, fontSize, fontSizeType);
            long lineHeight = JsonTreeViewKt.RowLineHeight;
            me.u_2.j(lineHeight);
            long lineHeightType = lineHeight & 0xff00000000L;
            long scaledLineHeight = TextUnitScaling.scale(fontScale, lineHeight, lineHeightType);
            androidx.compose.ui.text.font.FontFamily monospace = androidx.compose.ui.text.font.FontFamily.Companion.getMonospace();
            androidx.compose.ui.text.TextStyle toggleStyle = g3.s0_2.a(toggleBaseStyle, 0L, scaledFontSize, null, null, monospace, null, 0L, null,
                    null, null, 0, scaledLineHeight, null, null, 0, 16646109);
            sc.x_2.a(toggle, null, c2.v_2.c(0.62F, onSurface), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, toggleStyle, composer, 0, 0, 65530);
            androidx.compose.ui.text.TextStyle labelBaseStyle = ((b1.ic_2) composer.consume(localTypography)).l;
            me.u_2.j(fontSize);
            // The label repeats the same product inline through s3.o_2.d and me.u_2.F, so the
            // toggle and the label always share one size and line height.
            long labelFontSize = me.u_2.F(s3.o_2.d(fontSize) * fontScale, fontSizeType);
            me.u_2.j(lineHeight);
            androidx.compose.ui.text.TextStyle labelStyle = g3.s0_2.a(labelBaseStyle, 0L, labelFontSize, null, null, monospace, null, 0L, null,
                    null, null, 0, me.u_2.F(s3.o_2.d(lineHeight) * fontScale, lineHeightType), null, null, 0, 16646109);
            sc.x_2.b(annotatedString, y.x1_2.A(modifierCompanion, 0.0F, 0.0F, 12, 0.0F, 11), 0L, 0L, null, null, null,
                    0L, null, null, 0L, 2, false, 3, 0, null, null, labelStyle, composer, 48, 3120, 120828);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new JsonTreeRowRestart(node, isExpanded, isHovered, isSelected, colors, fontScale,
                    copyValueAction, copyPathAction, changed));
        }
    }

    /**
     * Draws a full-width row with the node count, expand-all and collapse-all buttons, and zoom
     * out, percentage and zoom in. The zoom buttons are disabled at the scale limits.
     */
    public static final void JsonTreeFooter(int nodeCount, boolean isTruncated, float fontScale, kotlin.jvm.functions.Function0 onZoomOut,
            kotlin.jvm.functions.Function0 onZoomIn, kotlin.jvm.functions.Function0 onResetZoom, kotlin.jvm.functions.Function0 onExpandAll, kotlin.jvm.functions.Function0 onCollapseAll, androidx.compose.runtime.Composer composer,
            int changed) {
        composer.startRestartGroup(-101047080);
        int dirty;
        // The slots follow parameter order: nodeCount at bits 1 to 3, then three bits per
        // parameter. onExpandAll sits at bits 19 to 21 and onCollapseAll at bits 22 to 24.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(nodeCount) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(isTruncated) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(fontScale) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onZoomOut) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onZoomIn) ? 16384 : 8192;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onExpandAll) ? 1048576 : 524288;
        }
        int dirtyAll = (0xc00000 & changed) == 0 ? dirty | (composer.changedInstance(onCollapseAll) ? 8388608 : 4194304) : dirty;
        // Bit 0 and seven slots are checked against their unchanged value. The body runs when any
        // of them differs.
        if (composer.shouldExecute((dirtyAll & 0x482493) != 4727954, dirtyAll & 1)) {
            long onSurface = ((b1.z1_2) composer.consume(b1.b2_2.a)).o;
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.h;
            androidx.compose.ui.Modifier footerModifier = y.x1_2.x(y.n2_2.e(modifierCompanion, 1.0F), 8, 2);
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = y.i2_2.a(y.k_2.a, centerVertically, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = me.j_2.u0(composer, footerModifier);
            v2.i_2.e.getClass();
            v2.g_2 nodeConstructor = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, rowMeasurePolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materializedModifier, v2.h_2.d);
            String countText;
            // When the node list was truncated, the count uses the first-nodes plural; otherwise
            // it uses the plain node-count plural. Both take nodeCount as the quantity and as the
            // argument.
            if (isTruncated) {
                composer.startReplaceGroup(-413472005);
                countText = b4.d_2.T(R.plurals.json_tree_first_nodes, nodeCount, new Object[]{nodeCount}, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-413359940);
                countText = b4.d_2.T(R.plurals.json_tree_node_count, nodeCount, new Object[]{nodeCount}, composer);
                composer.endReplaceGroup();
            }
            androidx.compose.runtime.ProvidableCompositionLocal localTypography = b1.jc_2.a;
            androidx.compose.ui.text.TextStyle countStyle = ((b1.ic_2) composer.consume(localTypography)).o;
            long countColor = c2.v_2.c(0.62F, onSurface);
            sc.x_2.a(countText, y.x1_2.A(modifierCompanion, 4, 0.0F, 0.0F, 0.0F, 14), countColor, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, countStyle, composer, 48, 0, 65528);
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            y.x1_2.i(composer, new y.p1_2(1.0F, true));
            // dirtyAll >> 18 & 0xe moves onExpandAll's slot to bits 1 to 3 as the button's first
            // parameter. Collapse uses >> 21, zoom out >> 9 and zoom in >> 12 in the same way.
            ce.b_2.j(onExpandAll, null, false, null, null, null, JsonTreeIcons.expandAllIcon, composer,
                    dirtyAll >> 18 & 0xe | 0x30000000, 510);
            ce.b_2.j(onCollapseAll, null, false, null, null, null, JsonTreeIcons.collapseAllIcon, composer,
                    dirtyAll >> 21 & 0xe | 0x30000000, 510);
            // Zoom out is enabled only while fontScale is above 0.6, so at exactly 0.6 it is
            // disabled.
            boolean canZoomOut = fontScale > 0.6F;
            float buttonSize = 48;
            w7.u_2.b(onZoomOut, y.n2_2.o(modifierCompanion, buttonSize), canZoomOut, null, null,
                    JsonTreeIcons.zoomOutIcon, composer, dirtyAll >> 9 & 0xe | 0x180030, 56);
            // The percentage is built from 100 × fontScale: 1.25 gives 125.0 before ce.b_2.L, and
            // "%" is appended by db.b3_2.g.
            sc.x_2.a(db.b3_2.g(ce.b_2.L(100 * fontScale), "%"), null, onSurface, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 1, 0, null,
                    g3.s0_2.a(((b1.ic_2) composer.consume(localTypography)).n, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, null, null, 0L, null,
                    null, null, 0, 0L, null, null, 0, 16777211), composer, 0, 3072, 57338);
            // Zoom in is enabled only while fontScale is below 4.0, so at exactly 4.0 it is
            // disabled.
            boolean canZoomIn = fontScale < 4.0F;
            w7.u_2.b(onZoomIn, y.n2_2.o(modifierCompanion, buttonSize), canZoomIn, null, null,
                    JsonTreeIcons.zoomInIcon, composer, dirtyAll >> 12 & 0xe | 0x180030, 56);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart scope keeps every argument, including onResetZoom, so a rerun receives the
        // same inputs.
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new JsonTreeFooterRestart(nodeCount, isTruncated, fontScale, onZoomOut, onZoomIn,
                    onResetZoom, onExpandAll, onCollapseAll, changed));
        }
    }
}
