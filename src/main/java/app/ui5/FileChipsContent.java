/*
 * Lays out one row of file-filter chips: as many leading chips as fit, the selected chip kept in
 * view, and a trailing "more" element that hands the whole chip list to a ContentLambda. One class
 * serves two roles, picked by the constructor: variant 0 is the measure block of a
 * SubcomposeLayout, and variant 1 composes the "more" element. The measure block builds its own
 * variant 1 instance from the same fields, so the chips, selection, expanded state and onClick
 * callback flow unchanged into the "more" content and from there into ContentLambda.
 */
package app.ui5;

import b1.ea_2;
import content.VisibleChipsContent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.browse.StateSetter;

/**
 * invoke dispatches on variant; any value other than 0 takes the composing branch under default.
 */
public final class FileChipsContent implements Function2 {
    /**
     * Fixed by the constructor that was used: 0 for the measure block, 1 for the "more"
     * composable. Nothing changes it afterwards.
     */
    public final int variant;
    public final sd.a_2 chips;
    public final FileFilter selectedChip;
    public final String label;
    /**
     * Handed to both StateSetter callbacks and to ContentLambda, so all of them act on one state
     * object.
     */
    public final androidx.compose.runtime.MutableState expanded;
    public final String title;
    public final String subtitle;
    public final Function1 onClick;

    /**
     * Both constructors take the same types in a different order; this order selects variant 0,
     * the measure block.
     */
    public FileChipsContent(final sd.a_2 chips, final FileFilter selectedChip, final String label, final androidx.compose.runtime.MutableState expanded, final String title, final String subtitle, final Function1 onClick) {
        this.variant = 0;
        this.chips = chips;
        this.selectedChip = selectedChip;
        this.label = label;
        this.expanded = expanded;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
    }

    /**
     * This order selects variant 1. The measure block calls it to build the "more" content.
     */
    public FileChipsContent(final String label, final androidx.compose.runtime.MutableState expanded, final sd.a_2 chips, final FileFilter selectedChip, final String title, final String subtitle, final Function1 onClick) {
        this.variant = 1;
        this.label = label;
        this.expanded = expanded;
        this.chips = chips;
        this.selectedChip = selectedChip;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.variant) {
            default: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
                final int intValue = (Integer)o2;
                // Compose skip check: when the low two changed bits equal 2, the body may be
                // skipped and the group closed with skipToGroupEnd instead.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    final androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    final int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    final androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    final androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
                    final androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, modifier);
                    final v2.g_2 factory = v2.h_2.b;
                    // The node start, createNode-or-useNode, the R and N updates and the endNode
                    // below form one block. createNode runs only while inserting; otherwise the
                    // existing node is reused, and dropping endNode would leave the node group
                    // unbalanced.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                    f1.t_2.R(composer, localMap, v2.h_2.e);
                    f1.t_2.R(composer, hashCode, v2.h_2.g);
                    f1.t_2.N(composer, v2.h_2.h);
                    f1.t_2.R(composer, materialized, v2.h_2.d);
                    final androidx.compose.foundation.shape.RoundedCornerShape shape = g0.e_2.a(24);
                    final androidx.compose.runtime.ProvidableCompositionLocal localColors = b1.b2_2.a;
                    final long containerColor = c2.v_2.c(0.055f, ((b1.z1_2)composer.consume(localColors)).o);
                    final androidx.compose.foundation.BorderStroke border = q.o_2.a(1, c2.v_2.c(0.1f, ((b1.z1_2)composer.consume(localColors)).o));
                    final String label = this.label;
                    final boolean labelChanged = composer.changed(label);
                    // Remembered slots are matched by call order, so the three rememberedValue
                    // reads here must stay in this order. Each lambda is rebuilt only when its
                    // input changed or the slot still holds the sentinel f1.m_2.a.
                    Object semanticsBlock = composer.rememberedValue();
                    final Object empty = f1.m_2.a;
                    if (labelChanged || semanticsBlock == empty) {
                        semanticsBlock = new CellValue2(label, 1);
                        composer.updateRememberedValue(semanticsBlock);
                    }
                    final androidx.compose.ui.Modifier semantics = d3.s_2.b(modifier, false, (Function1)semanticsBlock);
                    final androidx.compose.runtime.MutableState expanded = this.expanded;
                    final boolean expandedChanged = composer.changed(expanded);
                    Object onOpen = composer.rememberedValue();
                    if (expandedChanged || onOpen == empty) {
                        onOpen = new StateSetter(27, expanded);
                        composer.updateRememberedValue(onOpen);
                    }
                    // onOpen, the semantics modifier, the rounded shape, the tinted container
                    // colour and the border all go to ea_2.b together with
                    // ComposableLambdas.moreChipContent.
                    ea_2.b((Function0)onOpen, semantics, false, shape, containerColor, 0L, 0.0f, border, null, ComposableLambdas.moreChipContent, composer, 0, 740);
                    // Reading expanded during composition means a change to it recomposes this
                    // block and passes the new value to b1.r_2.a.
                    final boolean booleanValue = (Boolean)expanded.getValue();
                    final boolean expandedChanged2 = composer.changed(expanded);
                    Object onDismiss = composer.rememberedValue();
                    if (expandedChanged2 || onDismiss == empty) {
                        onDismiss = new StateSetter(28, expanded);
                        composer.updateRememberedValue(onDismiss);
                    }
                    // ContentLambda receives the full chip list, the selection, title, subtitle,
                    // expanded state and onClick, with no visibility filtering applied here.
                    b1.r_2.a(booleanValue, (Function0)onDismiss, null, 0L, null, null, null, 0L, 0.0f, 0.0f, p1.l_2.d(-1050844778, new ContentLambda(this.chips, this.selectedChip, this.title, this.subtitle, expanded, this.onClick), composer), composer, 0, 48);
                    composer.endNode();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final t2.a2_2 subcomposeMeasureScope = (t2.a2_2)o;
                final androidx.compose.ui.unit.Constraints constraints = (androidx.compose.ui.unit.Constraints)o2;
                Intrinsics.checkNotNullParameter(subcomposeMeasureScope, "$this$SubcomposeLayout");
                // spacing is the scope's y0 of 8. It is reused for the width budget, for the
                // chipsWidth sums and for the placement.
                final int spacing = subcomposeMeasureScope.y0(8);
                final sd.a_2 chips = this.chips;
                final FileFilter selectedChip = this.selectedChip;
                final Function1 onClick = this.onClick;
                final FileChipsContent moreContent = new FileChipsContent(this.label, this.expanded, chips, selectedChip, this.title, this.subtitle, onClick);
                // The "more" slot is measured first because its width is subtracted from the
                // budget before any chip is chosen.
                final androidx.compose.ui.layout.Measurable moreMeasurable = (androidx.compose.ui.layout.Measurable)ld.o_2.Z0(subcomposeMeasureScope.l0("more", p1.ComposableLambdas.of(moreContent, true, -908518815)));
                final androidx.compose.ui.layout.Placeable morePlaceable = e2.DensityBridge.measure(moreMeasurable, s3.b_2.b(0, 0, 0, 0, 15));
                // Every chip is measured once under "chip-measure" only to learn its width. These
                // placeables are never placed; the chosen chips are measured again under
                // "visible-chips".
                final Iterable chipMeasurables = subcomposeMeasureScope.l0("chip-measure", p1.ComposableLambdas.of(new ChipMeasureLambda(0, chips, selectedChip), true, -1965250859));
                final ArrayList chipPlaceables = new ArrayList(ld.p_2.y0(chipMeasurables, 10));
                for (final androidx.compose.ui.layout.Measurable measurable : (Iterable<androidx.compose.ui.layout.Measurable>)chipMeasurables) {
                    chipPlaceables.add(e2.DensityBridge.measure(measurable, s3.b_2.b(0, 0, 0, 0, 15)));
                }
                final ArrayList chipWidths = new ArrayList(ld.p_2.y0(chipPlaceables, 10));
                for (final androidx.compose.ui.layout.Placeable placeable : (ArrayList<androidx.compose.ui.layout.Placeable>)chipPlaceables) {
                    chipWidths.add(Integer.valueOf(placeable.getWidth()));
                }
                // Width budget: for example, 360 from s3.a_2.i, minus a 48-wide more element,
                // minus 8 spacing, leaves 304. A negative result is clamped to 0.
                int available = s3.a_2.i(s3.a_2.unbox(constraints)) - morePlaceable.getWidth() - spacing;
                if (available < 0) {
                    available = 0;
                }
                final sd.b_2 entries = (sd.b_2)chips;
                // A negative or out-of-range index skips the forcing block below.
                final int index = entries.indexOf(selectedChip);
                final ArrayList visible = new ArrayList();
                // Greedy prefix: indices are added in order, and the first one that pushes
                // chipsWidth past available is taken back and ends the scan. So visible is always
                // 0..k-1, and a narrower chip later in the list is never tried. If chip 0 alone
                // overflows, visible stays empty.
                for (int size = chipWidths.size(), i = 0; i < size; ++i) {
                    visible.add(Integer.valueOf(i));
                    if (HomeScreenKt.chipsWidth(spacing, chipWidths, visible) > available) {
                        visible.remove(visible.size() - 1);
                        break;
                    }
                }
                // Keep the selected chip visible, dropping other chips from the end until the row fits.
                if (index >= 0 && index < chipWidths.size() && !visible.contains(index)) {
                    // Example: prefix [0, 1] with selected index 3 becomes [0, 1, 3] before the A0
                    // call.
                    visible.add(Integer.valueOf(index));
                    ld.s_2.A0(visible);
                    // Each pass drops the last entry that is not the selected index, so [0, 1, 3]
                    // that still overflows becomes [0, 3]. The size > 1 check stops at the
                    // selected chip alone, even if it is wider than available.
                    while (visible.size() > 1 && HomeScreenKt.chipsWidth(spacing, chipWidths, visible) > available) {
                        final ListIterator listIterator = visible.listIterator(visible.size());
                        int removeAt;
                        while (true) {
                            if (!listIterator.hasPrevious()) {
                                removeAt = -1;
                                break;
                            }
                            if (((Number)listIterator.previous()).intValue() != index) {
                                removeAt = listIterator.nextIndex();
                                break;
                            }
                        }
                        // removeAt stays -1 only when every remaining entry is the selected index,
                        // which ends the loop.
                        if (removeAt < 0) {
                            break;
                        }
                        visible.remove(removeAt);
                    }
                }
                // Only the chosen indices, plus entries, the selection and onClick, go to
                // VisibleChipsContent. Its measurables become the placeables handed to placement.
                final Iterable visibleMeasurables = subcomposeMeasureScope.l0("visible-chips", p1.ComposableLambdas.of(new VisibleChipsContent(visible, entries, selectedChip, onClick, 8), true, 375701929));
                final ArrayList visiblePlaceables = new ArrayList(ld.p_2.y0(visibleMeasurables, 10));
                for (final androidx.compose.ui.layout.Measurable measurable : (Iterable<androidx.compose.ui.layout.Measurable>)visibleMeasurables) {
                    visiblePlaceables.add(e2.DensityBridge.measure(measurable, s3.b_2.b(0, 0, 0, 0, 15)));
                }
                // Finds the tallest visible chip height, or null when no chip is visible.
                final Iterator iterator = visiblePlaceables.iterator();
                Integer tallest;
                if (!iterator.hasNext()) {
                    tallest = null;
                }
                else {
                    tallest = ((androidx.compose.ui.layout.Placeable)iterator.next()).getHeight();
                    while (iterator.hasNext()) {
                        final Integer candidate = ((androidx.compose.ui.layout.Placeable)iterator.next()).getHeight();
                        if (tallest.compareTo(candidate) < 0) {
                            tallest = candidate;
                        }
                    }
                }
                // Row height is the larger of the tallest chip (0 if none) and the more element.
                // Width always takes the full s3.a_2.i value, not the sum of the chip widths.
                final int height = Math.max(tallest != null ? tallest.intValue() : 0, morePlaceable.getHeight());
                final int width = s3.a_2.i(s3.a_2.unbox(constraints));
                // b1.i_2 gets the visible placeables, the more placeable, the incoming constraints
                // and spacing, and o0 reports the row size together with it.
                final b1.i_2 placement = new b1.i_2(visiblePlaceables, morePlaceable, constraints, spacing);
                return subcomposeMeasureScope.o0(width, height, ld.w_2.h, placement);
            }
        }
    }
}
