/*
 * Measures and lays out a row of chips, keeping as many as fit next to a reserved "more" control,
 * and also builds that control's own content. The class is a two-mode Function2 chosen by classId:
 * mode 0 is a SubcomposeLayout measure block taking a measure scope and constraints, and mode 1 is
 * composable content taking a Composer and change flags. Mode 0 builds a mode-1 instance from its
 * own fields for the "more" slot, so both modes share one chips list, selected item, label,
 * expanded state and content callback. Within one measure pass the "more" box and all chips are
 * measured first, then visible indices are chosen, and only then are those chips composed again
 * for placement.
 */
package app.home;

import app.alert.PromptKt;
import app.viewer.ComposeLambda10;
import app.viewer.EditorState;
import b1.fa_2;
import document.render.StateSetterAction;
import app.ui2.SemanticsLambda;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import items.ScriptSet;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

public final class ChipRow implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke: the first constructor stores 0 and the second stores 1, and
     * any value other than 0 falls to the default branch.
     */
    public final int classId;
    public final SnapshotStateList chips;
    public final FileItem selectedChip;
    public final String label;
    public final androidx.compose.runtime.MutableState expanded;
    public final kotlin.jvm.functions.Function1 content;
    public final String contentDescription;
    public final String testTag;

    public ChipRow(SnapshotStateList chips, FileItem selectedChip, String label, androidx.compose.runtime.MutableState expanded, kotlin.jvm.functions.Function1 content, String contentDescription, String testTag) {
        this.classId = 0;
        this.chips = chips;
        this.selectedChip = selectedChip;
        this.label = label;
        this.expanded = expanded;
        this.content = content;
        this.contentDescription = contentDescription;
        this.testTag = testTag;
    }

    /**
     * Takes the same values as the first constructor in a different parameter order and puts them
     * in the same fields, so callers must match this order when creating mode 1.
     */
    public ChipRow(String label, androidx.compose.runtime.MutableState expanded, SnapshotStateList chips, kotlin.jvm.functions.Function1 content, FileItem selectedItem, String contentDescription, String testTag) {
        this.classId = 1;
        this.label = label;
        this.expanded = expanded;
        this.chips = chips;
        this.content = content;
        this.selectedChip = selectedItem;
        this.contentDescription = contentDescription;
        this.testTag = testTag;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Passed as 1 to SwitchLambda in mode 0, and reset to 0 in the default branch before it
        // reaches BranchingLambda.
        int i = 1;
        switch (this.classId) {
            case 0:
                t2.a2_2 subcomposeMeasureScope = (t2.a2_2) first;
                androidx.compose.ui.unit.Constraints constraints = (androidx.compose.ui.unit.Constraints) second;
                Intrinsics.checkNotNullParameter(subcomposeMeasureScope, "$this$SubcomposeLayout");
                // The value from w0(8) is subtracted once from the free width and passed into
                // every weightedOffset check as the spacing term.
                int roundToPx = subcomposeMeasureScope.w0(8);
                kotlin.jvm.functions.Function1 chipContent = this.content;
                SnapshotStateList itemList = this.chips;

                // The "more" slot is composed from a mode-1 copy of this row and measured before
                // any chip, so its width can be reserved.
                ChipRow chipRow = new ChipRow(this.label, this.expanded, itemList, chipContent, this.selectedChip, this.contentDescription, this.testTag);
                androidx.compose.ui.layout.Measurable measurable = (androidx.compose.ui.layout.Measurable) vd.o_2.s0(subcomposeMeasureScope.I("more", p1.ComposableLambdas.of(chipRow, true, -908518815)));
                androidx.compose.ui.layout.Placeable layoutBox = e2.DensityBridge.measure(measurable, s3.b_2.b(0, 0, 0, 0, 15));
                SwitchLambda switchLambda = new SwitchLambda(i, itemList, this.selectedChip);
                // Every chip is composed here only to read its width; these placeables never reach
                // the placement block.
                Iterable subcompose = subcomposeMeasureScope.I("chip-measure", p1.ComposableLambdas.of(switchLambda, true, -1965250859));
                ArrayList placeables = new ArrayList<>(vd.p_2.R(subcompose, 10));
                for (androidx.compose.ui.layout.Measurable chipMeasurable : (Iterable<androidx.compose.ui.layout.Measurable>) subcompose) {
                    placeables.add(e2.DensityBridge.measure(chipMeasurable, s3.b_2.b(0, 0, 0, 0, 15)));
                }
                ArrayList widths = new ArrayList<>(vd.p_2.R(placeables, 10));
                for (Object placeable : placeables) {
                    widths.add(Integer.valueOf(((androidx.compose.ui.layout.Placeable) placeable).getWidth()));
                }
                // Worked case: a constraint width of 300, a 40-wide "more" box and a spacing value
                // of 20 leave 240; a 320-wide box would give -60, which the next line clamps to 0.
                final int available = s3.a_2.i(s3.a_2.unbox(constraints)) - layoutBox.getWidth() - roundToPx;
                final int availableWidth = available < 0 ? 0 : available;
                // The cast throws ClassCastException at measure time if the chips list is not a
                // ScriptSet.
                final ScriptSet scriptSet = (ScriptSet) itemList; // Cast SnapshotStateList to ScriptSet
                final int selectedIndex = scriptSet.indexOf(this.selectedChip);
                final ArrayList visibleIndices = new ArrayList();
                int chipIndex = 0;
                // Greedy fill in list order: each index is added tentatively, and the first one
                // that pushes weightedOffset past availableWidth is removed and stops the loop, so
                // the visible chips are always a prefix of the list before the selected-chip step.
                for (int chipCount = widths.size(); chipIndex < chipCount; chipIndex++) {
                    visibleIndices.add(Integer.valueOf(chipIndex));
                    if (HomeScreenKt.weightedOffset(roundToPx, widths, visibleIndices) > availableWidth) {
                        visibleIndices.remove(visibleIndices.size() - 1);
                        break;
                    }
                }
                // Keep the selected chip visible: add it and drop the last other chips until the row fits.
                if (selectedIndex >= 0 && selectedIndex < widths.size() && !visibleIndices.contains(Integer.valueOf(selectedIndex))) {
                    visibleIndices.add(Integer.valueOf(selectedIndex));
                    vd.s_2.T(visibleIndices);
                    // The loop never shrinks the list below one entry, so a selected chip wider
                    // than the free space still stays.
                    while (visibleIndices.size() > 1 && HomeScreenKt.weightedOffset(roundToPx, widths, visibleIndices) > availableWidth) {
                        ListIterator listIterator = visibleIndices.listIterator(visibleIndices.size());
                        int removeIndex;
                        // Scans from the end for the last entry that is not the selected index;
                        // with [0, 1, 3] and 3 selected, 3 is skipped and position 1 holding chip
                        // 1 is removed, leaving [0, 3].
                        while (true) {
                            if (!listIterator.hasPrevious()) {
                                removeIndex = -1;
                                break;
                            }
                            int value = ((Number) listIterator.previous()).intValue();
                            if (value != selectedIndex) {
                                removeIndex = listIterator.nextIndex();
                                break;
                            }
                        }
                        // With no other entry left to drop, the loop ends even if the row is still
                        // too wide.
                        if (removeIndex < 0) {
                            break;
                        } else {
                            visibleIndices.remove(removeIndex);
                        }
                    }
                }
                // Only the chosen indices are composed again under a separate slot key, and these
                // are the placeables handed to placement.
                Iterable subcompose2 = subcomposeMeasureScope.I("visible-chips", p1.ComposableLambdas.of(new ComposeLambda10(visibleIndices, scriptSet, this.selectedChip, this.content, 29), true, 375701929));
                ArrayList visiblePlaceables = new ArrayList<>(vd.p_2.R(subcompose2, 10));
                for (androidx.compose.ui.layout.Measurable chipMeasurable : (Iterable<androidx.compose.ui.layout.Measurable>) subcompose2) {
                    visiblePlaceables.add(e2.DensityBridge.measure(chipMeasurable, s3.b_2.b(0, 0, 0, 0, 15)));
                }
                // Starts from the first height and keeps the larger on each step; with no visible
                // chips maxHeight stays null and counts as 0 below.
                Iterator it = visiblePlaceables.iterator();
                Integer maxHeight;
                if (!it.hasNext()) {
                    maxHeight = null;
                } else {
                    maxHeight = ((androidx.compose.ui.layout.Placeable) it.next()).getHeight();
                    while (it.hasNext()) {
                        Integer height = ((androidx.compose.ui.layout.Placeable) it.next()).getHeight();
                        if (((Comparable) maxHeight).compareTo(height) < 0) {
                            maxHeight = height;
                        }
                    }
                }
                // The row takes its width from the constraints and its height from the taller of
                // the tallest visible chip and the "more" box; placement gets the visible
                // placeables, the "more" box, the constraints and the spacing value.
                return subcomposeMeasureScope.x0(s3.a_2.i(s3.a_2.unbox(constraints)), Math.max(maxHeight != null ? maxHeight.intValue() : 0, layoutBox.getHeight()), vd.w_2.g, new b1.i_2(visiblePlaceables, layoutBox, constraints, roundToPx));
            default:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int flags = (Integer) second;
                // When the flags show nothing changed and skipping is allowed, the whole group is
                // skipped and Unit is still returned.
                if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // Compared with the sentinel f1.l_2.a, so the holder is created only on the
                    // first composition and reused afterwards.
                    Object rememberedBounds = composer.rememberedValue();
                    if (rememberedBounds == f1.l_2.a) {
                        rememberedBounds = f1.r_2.F(null);
                        composer.updateRememberedValue(rememberedBounds);
                    }
                    androidx.compose.runtime.MutableState boundsState = (androidx.compose.runtime.MutableState) rememberedBounds;
                    Object rememberedSetter = composer.rememberedValue();
                    if (rememberedSetter == f1.l_2.a) {
                        // The setter wraps boundsState and is handed to anchorModifier;
                        // boundsState is read back as a Rect for showSuggestions.
                        rememberedSetter = new StateSetterAction(26, boundsState);
                        composer.updateRememberedValue(rememberedSetter);
                    }
                    androidx.compose.ui.Modifier anchorModifier = PromptKt.anchorModifier(v1.o_2.g, (kotlin.jvm.functions.Function1) rememberedSetter, composer, 54);
                    t2.x0 measurePolicy = y.r_2.d(v1.b_2.g, false);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = o7.s_2.B(composer, anchorModifier);
                    v2.g_2 nodeConstructor = v2.h_2.b;
                    // Opens the layout node: a new node is created only while inserting and reused
                    // otherwise, then its measure policy, locals, key hash and modifier are set;
                    // endNode at the end closes it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    f1.r_2.R(composer, measurePolicy, v2.h_2.f);
                    i = 0;
                    f1.r_2.R(composer, localMap, v2.h_2.e);
                    f1.r_2.R(composer, keyHash, v2.h_2.g);
                    f1.r_2.N(composer, v2.h_2.h);
                    f1.r_2.R(composer, modifier, v2.h_2.d);
                    androidx.compose.foundation.shape.RoundedCornerShape shape = g0.e_2.a(24);
                    androidx.compose.runtime.ProvidableCompositionLocal localColors = b1.c2_2.a;
                    // The fill and border use the same colour from the local colour scheme at
                    // alpha 0.055 and 0.1.
                    long containerColor = c2.v_2.c(0.055f, ((b1.a2_2) composer.consume(localColors)).o);
                    androidx.compose.foundation.BorderStroke border = q.o_2.a(1, c2.v_2.c(0.1f, ((b1.a2_2) composer.consume(localColors)).o));
                    String str = this.label;
                    // Because of the changed check, the semantics lambda is rebuilt when the label
                    // changes, not on every recomposition; the expanded-state callbacks below
                    // follow the same rule.
                    boolean changed = composer.changed(str);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == f1.l_2.a) {
                        rememberedValue = new SemanticsLambda(str, 25);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    androidx.compose.ui.Modifier modifierSemantics = d3.s_2.b(v1.o_2.g, false, (kotlin.jvm.functions.Function1) rememberedValue);
                    androidx.compose.runtime.MutableState expandedState = this.expanded;
                    boolean changed2 = composer.changed(expandedState);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == f1.l_2.a) {
                        rememberedValue2 = new Component(20, expandedState);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    // The button's click callback is Component(20) over the expanded state, and
                    // its semantics carry the label.
                    fa_2.b((kotlin.jvm.functions.Function0) rememberedValue2, modifierSemantics, false, shape, containerColor, 0L, 0.0f, border, null, NamespaceUtils.EMPTY_CONTENT, composer, 0, 740);
                    boolean isExpanded = ((Boolean) expandedState.getValue()).booleanValue();
                    androidx.compose.ui.geometry.Rect bounds = (androidx.compose.ui.geometry.Rect) boundsState.getValue();
                    boolean changed3 = composer.changed(expandedState);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed3 || rememberedValue3 == f1.l_2.a) {
                        rememberedValue3 = new Component(21, expandedState);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    // showSuggestions receives the expanded flag, anchor bounds, a dismiss
                    // callback and the chip list; the fallback menu is composed only when it
                    // returns false.
                    if (!PromptKt.showSuggestions(isExpanded, bounds, (kotlin.jvm.functions.Function0) rememberedValue3, new BranchingLambda(this.chips, this.content, this.selectedChip, i), composer, 0)) {
                        // The two branches use different replace-group keys, so switching between
                        // them does not reuse each other's remembered slots.
                        composer.startReplaceGroup(464516487);
                        boolean menuExpanded = ((Boolean) expandedState.getValue()).booleanValue();
                        boolean changed4 = composer.changed(expandedState);
                        Object rememberedValue4 = composer.rememberedValue();
                        if (changed4 || rememberedValue4 == f1.l_2.a) {
                            rememberedValue4 = new Component(22, expandedState);
                            composer.updateRememberedValue(rememberedValue4);
                        }
                        // The menu opens from the expanded state, closes through Component(22),
                        // and lists chips through EditorState using the same fields as the row.
                        b1.r_2.a(menuExpanded, (kotlin.jvm.functions.Function0) rememberedValue4, null, 0L, null, null, null, 0L, 0.0f, 0.0f, p1.k_2.d(400890075, new EditorState(this.chips, this.selectedChip, this.contentDescription, this.testTag, expandedState, this.content, 9), composer), composer, 0, 48);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1516227815);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                }
                return Unit.INSTANCE;
        }
    }
}
