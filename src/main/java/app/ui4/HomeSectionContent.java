/*
 * Implements a three-argument Kotlin function whose behaviour is picked by caseIndex, which is
 * fixed at construction, together with three untyped slots (arg1 to arg3) and a boolean flag whose
 * meaning changes from case to case. Cases 0 through 7 read their arguments as a Compose receiver
 * scope, a Composer and a changed mask, and emit UI: a section card, a header row with an optional
 * action button, category filter chips, string option chips, image-option menu items, image scale
 * buttons, a row of action buttons and chart-type chips. Any other case index reads a row index, a
 * column index and a cell style, and returns that style merged with the pending format edit stored
 * for that cell. Each case casts the slots to the types it expects, so a caller must build the
 * object with slot contents that match the case index it passes.
 */
package app.ui4;

import android.graphics.Bitmap;

import app.browse.LambdaAction;

import app.layout.LayoutMath;

import app.ledger.FileEntryAction;

import app.ui5.ComposableSingletons;
import app.ui5.FileFilter;
import app.ui5.FilterCategory;
import app.ui5.FilterChips;
import app.ui5.ImageOption;

import app.viewer4.CellStyleUtils;
import app.viewer4.ChartTypes;
import app.viewer4.ColumnNames;
import app.viewer4.ComposeActions;
import app.viewer4.DispatchAction;
import app.viewer4.EnumSwitchMaps2;
import app.viewer4.ExtractStepFunction;
import app.viewer4.ImageSizeUpdater;
import app.viewer4.PercentLabelContent;

import app.ui.g5_2;
import b1.ic_2;
import b1.jc_2;
import b1.pb_2;
import b1.w1_2;

import djvu.ComposeLambda;

import androidx.compose.runtime.CompositionLocalMap;

import sheet.HorizontalAlignment;

import xlsx.AlignmentSide;
import xlsx.CellBorders;
import xlsx.LinkItem;
import xlsx.VerticalAlignment;
import xlsx.XlsxCellFormat;
import xlsx.XlsxCellStyle;

import y.i2_2;
import androidx.compose.ui.layout.MeasurePolicy;
import y.n2_2;
import y.x1_2;

import com.cynevex.universalfileopener.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HomeSectionContent implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the branch of invoke; values 0 to 7 emit composables and every other value takes the
     * cell-style branch. The meaning of arg1, arg2, arg3 and flag depends entirely on this index.
     */
    public final int caseIndex;
    /**
     * First untyped slot; depending on the case it holds a title, a query, a category list, a
     * selected string, a bitmap, an optional callback, a list of labels or a sheet-index state.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * Per-case switch: in most UI cases it is handed on to the emitted chips or buttons, in case 1
     * it hides the header title and changes padding, in case 7 it is inverted, and in the default
     * case it gates any use of pending edits.
     */
    public final boolean flag;

    /**
     * Fixed to case 3: list goes into arg2 as the options, text into arg1 as the currently
     * selected option, and onSelect into arg3 as the callback that is captured per option.
     */
    public HomeSectionContent(List list, String text, kotlin.jvm.functions.Function1 onSelect, boolean flag) {
        this.caseIndex = 3;
        this.arg2 = list;
        this.arg1 = text;
        this.arg3 = onSelect;
        this.flag = flag;
    }

    /**
     * Fixed to case 1: the header row reads query and fileFilter together to decide whether the
     * action button is shown, and onAction is the button's click handler.
     */
    public HomeSectionContent(boolean flag, String query, FileFilter fileFilter, kotlin.jvm.functions.Function0 onAction) {
        this.caseIndex = 1;
        this.flag = flag;
        this.arg1 = query;
        this.arg2 = fileFilter;
        this.arg3 = onAction;
    }

    /**
     * General constructor that takes the case index from the caller; this and the next one are the
     * only ways to reach cases 2, 4, 6, 7 and the default cell-style branch. The slot mapping
     * matches the next constructor and only the position of flag differs.
     */
    public HomeSectionContent(boolean flag, Object value2, Object value3, Object value1, int caseIndex) {
        this.caseIndex = caseIndex;
        this.flag = flag;
        this.arg2 = value2;
        this.arg3 = value3;
        this.arg1 = value1;
    }

    /**
     * Same slot mapping as the constructor above with flag moved to third position, so callers can
     * pick either order; both store value1 in arg1, value2 in arg2 and value3 in arg3.
     */
    public HomeSectionContent(Object value2, Object value3, boolean flag, Object value1, int caseIndex) {
        this.caseIndex = caseIndex;
        this.arg2 = value2;
        this.arg3 = value3;
        this.flag = flag;
        this.arg1 = value1;
    }

    /**
     * Fixed to case 5: the bitmap and both states are captured by each scale button's click
     * action, and flag is passed on to each button.
     */
    public HomeSectionContent(Bitmap bitmap, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState, boolean flag) {
        this.caseIndex = 5;
        this.arg1 = bitmap;
        this.arg2 = firstState;
        this.arg3 = secondState;
        this.flag = flag;
    }

    /**
     * Fixed to case 0: title and both states are forwarded into the SectionCardContent built
     * inside the card.
     */
    public HomeSectionContent(androidx.compose.runtime.MutableState firstState, String title, boolean flag, androidx.compose.runtime.MutableState secondState) {
        this.caseIndex = 0;
        this.arg2 = firstState;
        this.arg1 = title;
        this.flag = flag;
        this.arg3 = secondState;
    }

    /**
     * Composable cases return Unit after emitting into the Composer; the default case is a plain
     * function and returns an XlsxCellStyle or null, so callers of that case must read the result.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        kotlin.Unit unit = kd.o_2.a;
        // Compared with Composer.rememberedValue in each remember block; when the slot still holds
        // this object, nothing has been stored yet and the callback is built for the first time.
        Object emptyMarker = f1.m_2.a;
        int caseIndex = this.caseIndex;
        boolean flag = this.flag;
        Object arg1 = this.arg1;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        // Every branch is self-contained and returns, so there is no fall-through from one case
        // into the next.
        switch (caseIndex) {
            case 0:
                androidx.compose.ui.layout.MeasurePolicy item = (androidx.compose.ui.layout.MeasurePolicy) first;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                int intValue = ((Integer) third).intValue();
                ae.l_2.g(item, "<this>");
                // The body runs unless bit 4 of the mask is set while bit 0 is clear; in that case
                // the Composer skips the whole group and reuses what it emitted last time. For
                // example a mask of 16 skips, while 17 or 0 runs the body.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The card content captures arg1 as the title and arg2 and arg3 as the two
                    // states, along with flag and a trailing tag of 0 that SectionCardContent uses
                    // to choose its own behaviour.
                    v0.t0_2.b(null, p1.l_2.d(497076767, new SectionCardContent((String) arg1, flag, (androidx.compose.runtime.MutableState) arg2, (androidx.compose.runtime.MutableState) arg3, 0), composer), composer, 48, 1);
                    // Opens and closes an empty replace group, so the group structure stays the
                    // same on every run of this case.
                    composer.startReplaceGroup(-1873766170);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                b0.o_2 item2 = (b0.o_2) first;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) second;
                int intValue2 = ((Integer) third).intValue();
                ae.l_2.g(item2, "$this$item");
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    androidx.compose.ui.Modifier.Companion companion = v1.o_2.h;
                    androidx.compose.ui.Modifier fillMaxWidth = n2_2.e(companion, 1.0f);
                    androidx.compose.ui.Alignment.Vertical alignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = i2_2.a(y.k_2.a, alignment, composer2, 48);
                    // The key hash, the current composition locals and the modifier are collected
                    // before the node is opened because each of them is written into the new node
                    // below.
                    int compositeKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = me.j_2.u0(composer2, fillMaxWidth);
                    v2.i_2.e.getClass();
                    v2.g_2 nodeFactory = v2.h_2.b;
                    // Opens a reusable layout node by hand: on first composition the node is
                    // created from the factory, otherwise the existing node is reused. It must be
                    // balanced by the endNode call at the end of this branch, or the composer's
                    // group stack breaks.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    // Writes the measure policy, composition locals, key hash and modifier into
                    // the node in a fixed order; those writes sit between node creation and the
                    // row's children so that the children are laid out by this node.
                    f1.t_2.R(composer2, measurePolicy, v2.h_2.f);
                    f1.t_2.R(composer2, localMap, v2.h_2.e);
                    f1.t_2.R(composer2, compositeKeyHash, v2.h_2.g);
                    f1.t_2.N(composer2, v2.h_2.h);
                    f1.t_2.R(composer2, modifier, v2.h_2.d);
                    // When flag is set the title is left out, but an empty replace group with its
                    // own key still keeps both branches apart in the slot table, so toggling flag
                    // does not mix up their remembered state.
                    if (flag) {
                        composer2.startReplaceGroup(-645507407);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-645739969);
                        // Reads the recents title from resources through the composer, so it
                        // follows the active locale and configuration.
                        String recentsTitle = b4.d_2.k0(R.string.home_section_recents, composer2);
                        // Copies the text style read from the composition local with only the font
                        // weight changed to semi-bold; every other parameter keeps its default.
                        androidx.compose.ui.text.TextStyle textStyle = g3.s0_2.a(((ic_2) composer2.consume(jc_2.a)).h, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211);
                        pb_2.b(recentsTitle, x1_2.A(companion, 0.0f, 16, 0.0f, 0.0f, 13), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 48, 0, 131068);
                        composer2.endReplaceGroup();
                    }
                    if (!(1.0f > 0.0d)) {
                        z.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Adds a child with weight 1.0 and fill set to true; it takes the free width
                    // between the title and the action button, which pushes the button to the end
                    // of the row.
                    x1_2.i(composer2, new y.p1_2(1.0f, true));
                    // The action button is emitted only when ie.m_2.q1 accepts the query in arg1
                    // and the filter in arg2 is exactly FileFilter.All; any other filter, or a
                    // rejected query, leaves an empty group.
                    if (ie.m_2.q1((String) arg1) && ((FileFilter) arg2) == FileFilter.All) {
                        composer2.startReplaceGroup(-645057473);
                        // arg3 is the click handler; the second argument of the padding call
                        // becomes 0 when flag is set (no title) and 16 when it is clear.
                        ce.b_2.j((kotlin.jvm.functions.Function0) arg3, x1_2.A(companion, 0.0f, flag ? 0 : 16, 2, 0.0f, 9), false, null, null, null, ComposableSingletons.sectionActionContent, composer2, 805306368, 508);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-644086863);
                        composer2.endReplaceGroup();
                    }
                    // Closes the layout node opened by startReusableNode; every child emitted
                    // above belongs to it.
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                androidx.compose.foundation.layout.RowScope FlowRow = (androidx.compose.foundation.layout.RowScope) first;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) second;
                int intValue3 = ((Integer) third).intValue();
                ae.l_2.g(FlowRow, "$this$FlowRow");
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    // arg2 holds the selected category, and null means no category is selected,
                    // which is the state in which the leading all chip shows as selected.
                    boolean noneSelected = arg2 == null;
                    boolean callbackChanged = composer3.changed(arg3);
                    Object clearAction = composer3.rememberedValue();
                    // Remember pattern: the clear callback is rebuilt only when the callback in
                    // arg3 changed or the slot was never filled, so the chip receives the same
                    // lambda instance across recompositions.
                    if (callbackChanged || clearAction == emptyMarker) {
                        // Tag 6 selects FormatInfo's behaviour; the instance captures the arg3
                        // callback.
                        clearAction = new FormatInfo(6, (kotlin.jvm.functions.Function1) arg3);
                        composer3.updateRememberedValue(clearAction);
                    }
                    kotlin.jvm.functions.Function0 onClearClick = (kotlin.jvm.functions.Function0) clearAction;
                    androidx.compose.runtime.internal.ComposableLambda allLabel = FilterChips.allChipLabel;
                    w1_2.e(noneSelected, onClearClick, allLabel, null, flag, null, null, null, null, null, composer3, 384, 4072);
                    // arg1 must be an ArrayList of FilterCategory; the cast fails for any other
                    // list type, and the chips are emitted in list order after the all chip.
                    Iterator it = ((ArrayList) arg1).iterator();
                    while (it.hasNext()) {
                        FilterCategory category = (FilterCategory) it.next();
                        // Selection is by identity against arg2, which is enough for enum
                        // constants; with arg2 null no category chip is selected.
                        boolean selected = arg2 == category;
                        // Remembered slots are matched by call order, so the category ordinal is
                        // part of the change check; if the list order shifts, the slot at each
                        // position is rebuilt for its new category instead of firing the old one.
                        boolean changed = composer3.changed(arg3) | composer3.changed(category.ordinal());
                        Object selectAction = composer3.rememberedValue();
                        if (changed || selectAction == emptyMarker) {
                            // Tag 13 selects LambdaAction's behaviour; it captures both the
                            // callback and this category, so each chip reports its own category.
                            selectAction = new LambdaAction(13, (kotlin.jvm.functions.Function1) arg3, category);
                            composer3.updateRememberedValue(selectAction);
                        }
                        w1_2.e(selected, (kotlin.jvm.functions.Function0) selectAction, p1.l_2.d(1896354327, new ComposeLambda(27, category), composer3), null, flag, null, null, null, null, null, composer3, 384, 4072);
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                androidx.compose.foundation.layout.RowScope FlowRow2 = (androidx.compose.foundation.layout.RowScope) first;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) second;
                int intValue4 = ((Integer) third).intValue();
                ae.l_2.g(FlowRow2, "$this$FlowRow");
                if (composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    // arg2 is iterated as strings in iteration order, one chip per element;
                    // duplicate strings give duplicate chips, and all of them show as selected
                    // when they match arg1.
                    for (String option : (Iterable<String>) arg2) {
                        boolean optionSelected = ae.l_2.c(option, arg1);
                        // Both the callback and the option text key the remembered action, so a
                        // changed callback or a different string at the same position produces a
                        // fresh ChipState.
                        boolean optionChanged = composer4.changed((kotlin.jvm.functions.Function1) arg3) | composer4.changed(option);
                        Object optionAction = composer4.rememberedValue();
                        if (optionChanged || optionAction == emptyMarker) {
                            // ChipState captures the callback and this option with tag 7, so
                            // clicking a chip passes its own option string back through arg3.
                            optionAction = new ChipState((kotlin.jvm.functions.Function1) arg3, option, 7);
                            composer4.updateRememberedValue(optionAction);
                        }
                        // The leading 0 is the changed mask passed to OptionChip, followed by the
                        // composer, the option, its click action, its selected state and flag.
                        FilterChips.OptionChip(0, composer4, option, (kotlin.jvm.functions.Function0) optionAction, optionSelected, flag);
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                androidx.compose.ui.layout.MeasurePolicy DropdownMenu = (androidx.compose.ui.layout.MeasurePolicy) first;
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) second;
                int intValue5 = ((Integer) third).intValue();
                ae.l_2.g(DropdownMenu, "$this$DropdownMenu");
                if (composer5.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    // One menu item per ImageOption entry, in declaration order; arg2 must be a
                    // MutableState holding the currently selected ImageOption.
                    for (ImageOption imageOption : ImageOption.ENTRIES) {
                        boolean isSelected = ((ImageOption) ((androidx.compose.runtime.MutableState) arg2).getValue()) == imageOption;
                        // Picks the selected or not-selected accessibility string; because it is
                        // read through the composer, the text updates when the selection state
                        // changes.
                        String description = b4.d_2.k0(isSelected ? R.string.create_image_a11y_selected : R.string.create_image_a11y_not_selected, composer5);
                        boolean descriptionChanged = composer5.changed(isSelected) | composer5.changed(description);
                        Object semanticsAction = composer5.rememberedValue();
                        // The semantics callback is rebuilt only when the selection or the
                        // resolved text changes; FileEntryAction receives the description, the
                        // selection flag and tag 5.
                        if (descriptionChanged || semanticsAction == emptyMarker) {
                            semanticsAction = new FileEntryAction(description, isSelected, 5);
                            composer5.updateRememberedValue(semanticsAction);
                        }
                        androidx.compose.ui.Modifier itemModifier = d3.s_2.b(v1.o_2.h, false, (kotlin.jvm.functions.Function1) semanticsAction);
                        androidx.compose.runtime.internal.ComposableLambda itemLabel = p1.l_2.d(-551426898, new ComposeLambda(28, imageOption), composer5);
                        // The item action depends on both states, arg2 and arg3, and on the
                        // option's ordinal, so a change to any of them replaces the remembered
                        // g5_2.
                        boolean itemChanged = composer5.changed((androidx.compose.runtime.MutableState) arg2) | composer5.changed(imageOption.ordinal()) | composer5.changed((androidx.compose.runtime.MutableState) arg3);
                        Object itemAction = composer5.rememberedValue();
                        if (itemChanged || itemAction == emptyMarker) {
                            // Besides this option, the action captures three states: arg2 (the
                            // selected option), arg3 and arg1; arg1 must therefore also be a
                            // MutableState in this case.
                            itemAction = new g5_2(imageOption, (androidx.compose.runtime.MutableState) arg2, (androidx.compose.runtime.MutableState) arg3, (androidx.compose.runtime.MutableState) arg1, 17);
                            composer5.updateRememberedValue(itemAction);
                        }
                        b1.r_2.b(itemLabel, (kotlin.jvm.functions.Function0) itemAction, itemModifier, null, null, flag, null, null, composer5, 6, 472);
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                androidx.compose.foundation.layout.RowScope FlowRow3 = (androidx.compose.foundation.layout.RowScope) first;
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) second;
                int intValue6 = ((Integer) third).intValue();
                ae.l_2.g(FlowRow3, "$this$FlowRow");
                if (composer6.shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
                    // Emits exactly three buttons in the order 0.75, 0.5, 0.25; each value is read
                    // back as a double.
                    for (Object scaleValue : w7.u_2.d0(new Double[]{0.75d, 0.5d, 0.25d})) {
                        double scale = ((Number) scaleValue).doubleValue();
                        // changedInstance compares the bitmap by identity, while the states and
                        // the scale go through changed; a new Bitmap object, even with the same
                        // pixels, rebuilds every scale action.
                        boolean scaleChanged = composer6.changedInstance((Bitmap) arg1) | composer6.changed((androidx.compose.runtime.MutableState) arg2) | composer6.changed((androidx.compose.runtime.MutableState) arg3) | composer6.changed(scale);
                        Object scaleAction = composer6.rememberedValue();
                        if (scaleChanged || scaleAction == emptyMarker) {
                            // ImageSizeUpdater receives the scale, the bitmap and both states; a
                            // click on the 0.5 button, for example, hands 0.5 together with that
                            // bitmap to the updater.
                            scaleAction = new ImageSizeUpdater(scale, (Bitmap) arg1, (androidx.compose.runtime.MutableState) arg2, (androidx.compose.runtime.MutableState) arg3);
                            composer6.updateRememberedValue(scaleAction);
                        }
                        kotlin.jvm.functions.Function0 onScaleClick = (kotlin.jvm.functions.Function0) scaleAction;
                        // The label is built from PercentLabelContent holding the same scale, so
                        // each button's label and action always come from the same value.
                        androidx.compose.runtime.internal.ComposableLambda scaleLabel = p1.l_2.d(565426803, new PercentLabelContent(scale), composer6);
                        ce.b_2.j(onScaleClick, null, flag, null, null, null, scaleLabel, composer6, 805306368, 506);
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                androidx.compose.foundation.layout.RowScope FlowRow4 = (androidx.compose.foundation.layout.RowScope) first;
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) second;
                int intValue7 = ((Integer) third).intValue();
                ae.l_2.g(FlowRow4, "$this$FlowRow");
                if (composer7.shouldExecute((intValue7 & 17) != 16, intValue7 & 1)) {
                    // arg2 is the primary action and is always passed false in the third position,
                    // while the secondary action in arg3 gets flag; both callbacks must be
                    // non-null.
                    ce.b_2.j((kotlin.jvm.functions.Function0) arg2, null, false, null, null, null, ComposeActions.primaryButtonContent, composer7, 805306368, 510);
                    ce.b_2.j((kotlin.jvm.functions.Function0) arg3, null, flag, null, null, null, ComposeActions.secondaryButtonContent, composer7, 805306368, 506);
                    // arg1 is an optional third action: when it is null only an empty group is
                    // emitted, and the two distinct keys keep the extra button's slots separate
                    // from the empty branch.
                    if (((kotlin.jvm.functions.Function0) arg1) == null) {
                        composer7.startReplaceGroup(-727576569);
                        composer7.endReplaceGroup();
                    } else {
                        composer7.startReplaceGroup(-727576568);
                        // The extra action goes through ce.b_2.b rather than ce.b_2.j, with
                        // extraButtonContent as its content.
                        ce.b_2.b((kotlin.jvm.functions.Function0) arg1, null, flag, null, null, null, null, null, ComposeActions.extraButtonContent, composer7, 805306368, 506);
                        composer7.endReplaceGroup();
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                androidx.compose.foundation.layout.RowScope FlowRow5 = (androidx.compose.foundation.layout.RowScope) first;
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) second;
                int intValue8 = ((Integer) third).intValue();
                ae.l_2.g(FlowRow5, "$this$FlowRow");
                if (composer8.shouldExecute((intValue8 & 17) != 16, intValue8 & 1)) {
                    // Walks ChartTypes.chartTypes together with a running position; that position
                    // selects the label built from the arg1 list.
                    Iterator it3 = ChartTypes.chartTypes.iterator();
                    int position = 0;
                    while (it3.hasNext()) {
                        Object next = it3.next();
                        int nextPosition = position + 1;
                        // Index overflow guard of an indexed iteration
                        if (position < 0) {
                            w7.u_2.t0();
                            throw null;
                        }
                        String chartType = (String) next;
                        // A chip is selected when the string in the arg2 state equals its chart
                        // type; arg2 must hold a String.
                        boolean chartSelected = ae.l_2.c((String) ((androidx.compose.runtime.MutableState) arg2).getValue(), chartType);
                        // Unlike the other cases, flag is inverted here, so a set flag disables
                        // every chart chip.
                        boolean chipEnabled = !flag;
                        // The remembered action is keyed on the state, the chart type and the arg3
                        // callback, so each chip captures its own chart type.
                        boolean chartChanged = composer8.changed((androidx.compose.runtime.MutableState) arg2) | composer8.changed(chartType) | composer8.changed((kotlin.jvm.functions.Function0) arg3);
                        Object chartAction = composer8.rememberedValue();
                        if (chartChanged || chartAction == emptyMarker) {
                            // DispatchAction receives this chart type, the arg3 callback, the arg2
                            // state and tag 19.
                            chartAction = new DispatchAction(chartType, (kotlin.jvm.functions.Function0) arg3, (androidx.compose.runtime.MutableState) arg2, 19);
                            composer8.updateRememberedValue(chartAction);
                        }
                        // ExtractStepFunction gets the current position, the value 1 and the arg1
                        // list; arg1 must therefore be a List whose entries line up with
                        // ChartTypes.chartTypes by position.
                        w1_2.e(chartSelected, (kotlin.jvm.functions.Function0) chartAction, p1.l_2.d(-768570245, new ExtractStepFunction(position, 1, (List) arg1), composer8), null, chipEnabled, null, null, null, null, null, composer8, 384, 4072);
                        // The position advances after each chip so that the next chart type reads
                        // the next entry of arg1.
                        position = nextPosition;
                    }
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            default:
                // Applies the pending format edit stored for this cell on top of its current style
                androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits = (androidx.compose.runtime.snapshots.SnapshotStateMap) arg2;
                // If flag is clear or no edits are pending, the lookup is skipped and the incoming
                // style is returned as it is.
                if (flag && !pendingEdits.isEmpty()) {
                    String columnName = ColumnNames.forIndex(((Integer) second).intValue());
                    // The cell reference joins the column name with the one-based source row that
                    // arg3 maps the displayed row to; a source row of 4, for example, becomes row
                    // 5 in the reference.
                    String cellRef = LayoutMath.concatIntString(((LinkItem) arg3).sourceRow(((Integer) first).intValue()) + 1, columnName);
                    // The sheet index comes from the arg1 int state and is boxed so that the Pair
                    // key compares equal to the keys already stored in the map.
                    Integer sheetIndex = ((androidx.compose.runtime.MutableIntState) arg1).getIntValue();
                    XlsxCellFormat xlsxCellFormat = (XlsxCellFormat) pendingEdits.get(new kotlin.Pair(sheetIndex, cellRef));
                    List fontSizes = CellStyleUtils.FONT_SIZES;
                    // Without an entry for this exact sheet and cell, control falls through to
                    // return the incoming style unchanged.
                    if (xlsxCellFormat != null) {
                        // A clearing edit returns null rather than a default style, so the cell
                        // ends up with no style at all.
                        if (xlsxCellFormat.getClear()) {
                            return null;
                        }
                        XlsxCellStyle xlsxCellStyleCopy = (XlsxCellStyle) third;
                        // A cell with no existing style is merged onto a default-constructed
                        // XlsxCellStyle, so a single override such as bold still yields a complete
                        // style.
                        if (xlsxCellStyleCopy == null) {
                            xlsxCellStyleCopy = new XlsxCellStyle(null, null, null, null, null, null, false, false, false, false, false, 0, 0, false, false, 262143);
                        }
                        String borderColor = xlsxCellStyleCopy.getBorderColor();
                        // Merge rule for every property: a non-null value in the pending format
                        // overrides the base, and null keeps the base value.
                        Boolean boldOverride = xlsxCellFormat.getBold();
                        boolean bold = boldOverride != null ? boldOverride.booleanValue() : xlsxCellStyleCopy.getBold();
                        Boolean italicOverride = xlsxCellFormat.getItalic();
                        boolean italic = italicOverride != null ? italicOverride.booleanValue() : xlsxCellStyleCopy.getItalic();
                        Boolean underlineOverride = xlsxCellFormat.getUnderline();
                        boolean underline = underlineOverride != null ? underlineOverride.booleanValue() : xlsxCellStyleCopy.getUnderline();
                        Boolean strikeOverride = xlsxCellFormat.getStrike();
                        boolean strike = strikeOverride != null ? strikeOverride.booleanValue() : xlsxCellStyleCopy.getStrike();
                        String textColorHex = xlsxCellFormat.getTextColorHex();
                        if (textColorHex == null) {
                            textColorHex = xlsxCellStyleCopy.getTextColor();
                        }
                        String backgroundColorHex = xlsxCellFormat.getFillColorHex();
                        // Fill uses a three-way rule: null keeps the base background, the value
                        // none in any letter case removes the background (null), and any other
                        // string replaces it as is.
                        if (backgroundColorHex != null) {
                            if (backgroundColorHex.equalsIgnoreCase("none")) {
                                backgroundColorHex = null;
                            }
                        } else {
                            backgroundColorHex = xlsxCellStyleCopy.getBackgroundColor();
                        }
                        Double fontSizePoints = xlsxCellFormat.getFontSizePoints();
                        // A stored font size in points replaces the base size; without one the
                        // base size is kept, which may itself be null.
                        Double fontSize = fontSizePoints == null ? xlsxCellStyleCopy.getFontSize() : fontSizePoints;
                        String fontName = xlsxCellFormat.getFontFamily();
                        if (fontName == null) {
                            fontName = xlsxCellStyleCopy.getFontFamily();
                        }
                        HorizontalAlignment horizontal = xlsxCellFormat.getHorizontalAlignment();
                        // Defaults to justify so that ordinal 3 needs no branch of its own;
                        // ordinals 0, 1 and 2 map to left, center and right, and any other ordinal
                        // throws b3.e_2.
                        String horizontalName = "justify";
                        String rightName = "right";
                        String horizontalAlignment;
                        // Without an override the base style's alignment string is used as it is,
                        // so it is not limited to the four names above.
                        if (horizontal == null) {
                            horizontalAlignment = xlsxCellStyleCopy.getHorizontalAlignment();
                        } else {
                            int horizontalOrdinal = horizontal.ordinal();
                            if (horizontalOrdinal == 0) {
                                horizontalName = "left";
                            } else if (horizontalOrdinal == 1) {
                                horizontalName = "center";
                            } else if (horizontalOrdinal == 2) {
                                horizontalName = rightName;
                            } else if (horizontalOrdinal != 3) {
                                throw new b3.e_2(0);
                            }
                            horizontalAlignment = horizontalName;
                        }
                        VerticalAlignment vertical = xlsxCellFormat.getVerticalAlignment();
                        String centerName = "center";
                        // Defaults to bottom so that ordinal 2 keeps it; ordinals 0 and 1 map to
                        // top and center, and any other ordinal throws.
                        String verticalName = "bottom";
                        String verticalAlignment;
                        if (vertical == null) {
                            verticalAlignment = xlsxCellStyleCopy.getVerticalAlignment();
                        } else {
                            int verticalOrdinal = vertical.ordinal();
                            if (verticalOrdinal == 0) {
                                verticalName = "top";
                            } else if (verticalOrdinal == 1) {
                                verticalName = centerName;
                            } else if (verticalOrdinal != 2) {
                                throw new b3.e_2(0);
                            }
                            verticalAlignment = verticalName;
                        }
                        Integer indent = xlsxCellFormat.getIndent();
                        int indentValue = indent != null ? indent.intValue() : xlsxCellStyleCopy.getIndent();
                        Integer textRotation = xlsxCellFormat.getTextRotation();
                        int rotationValue = textRotation != null ? textRotation.intValue() : xlsxCellStyleCopy.getTextRotation();
                        Boolean shrinkToFit = xlsxCellFormat.getShrinkToFit();
                        boolean shrink = shrinkToFit != null ? shrinkToFit.booleanValue() : xlsxCellStyleCopy.getShrinkToFit();
                        Boolean wrapText = xlsxCellFormat.getWrapText();
                        boolean wrap = wrapText != null ? wrapText.booleanValue() : xlsxCellStyleCopy.getWrapText();
                        AlignmentSide border = xlsxCellFormat.getBorder();
                        // A border override replaces the whole border set with null, while no
                        // override keeps the base borders; the pending edit therefore describes
                        // the border itself rather than adding to the existing set.
                        CellBorders borders = border == null ? xlsxCellStyleCopy.getBorders() : null;
                        // The switch map turns the override's ordinal into a case number; -1 here
                        // only marks the no-override case, in which the base border color is left
                        // untouched.
                        int borderCase = border == null ? -1 : EnumSwitchMaps2.$SwitchMap$ec$w0[border.ordinal()];
                        if (borderCase != -1) {
                            // Case 1 removes the border color; any other case keeps the base
                            // color, or uses 000000 when the base had none, so a newly set border
                            // always has a color.
                            if (borderCase == 1) {
                                borderColor = null;
                            } else if (borderColor == null) {
                                borderColor = "000000";
                            }
                        }
                        // Builds the result as a copy of the base style with every merged value
                        // replaced; properties not listed in the call keep the base style's
                        // values.
                        return XlsxCellStyle.copy(xlsxCellStyleCopy, backgroundColorHex, textColorHex, fontSize, fontName, horizontalAlignment, verticalAlignment, wrap, bold, italic, underline, strike, indentValue, rotationValue, shrink, borderColor, borders, 147456);
                    }
                }
                // Reached when flag is clear, the map is empty or the cell has no pending edit;
                // the original style, including null, is handed back unchanged.
                return (XlsxCellStyle) third;
        }
    }
}
