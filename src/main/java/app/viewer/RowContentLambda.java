/*
 * Holds the content of several Compose slots and one spreadsheet cell-style mapper in a single
 * Function3 class. The kind field, set by the constructor used, picks which branch of invoke runs.
 * The first, second, third and flag fields carry that branch's captured values. The composable
 * branches read the receiver scope, the Composer and its changed mask, and return Unit. Kind 4
 * instead reads a row index, a column index and a base XlsxCellStyle, and returns the resulting
 * style. Callbacks created inside the branches are cached with Composer.rememberedValue, so each
 * branch must call remember in the same order on every composition.
 */
package app.viewer;

import app.browse.ActionTask;
import app.document2.LabelContent;
import app.document2.Message;
import app.home.CardComponents;
import app.home.ChoiceOption;
import app.home.FileLocation;
import app.home.ListFilter;
import app.home.ListScreenSlots;
import buttons.FileActions;
import cells.HorizontalAlignment;
import checks.Preconditions;
import color.Color2;
import com.cynevex.universalfileopener.R;
import androidx.compose.runtime.internal.ComposableLambda;
import compose.util.ComposeUtils;
import containers.SurfaceKt;
import content.RenderHelpers;
import app.alert.ButtonKt;
import controls.ChoiceLocals;
import app.alert.ComponentsKt;
import errors.UnexpectedCaseException;
import fileicons.FileUtilsKt;
import font.loader.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.navigation.ComposeUtilsKt;
import app.ui.icon.IconRenderer;
import lang.Intrinsics;
import kotlin.Pair;
import lang.Unit;
import layout.Arrangement;
import layout.BoxLayout;
import layout.ColumnScope;
import layout.FlowRowScope;
import layout.LayoutModifiers;
import layout.RowKt;

import androidx.compose.foundation.layout.RowScope;
import layout.SizeModifiers;
import layout.WeightModifier;
import lazyitems.LazyItemScope;
import lazylist.LazyListItemScope;
import app.strings.HomeStrings;
import app.strings.LocalizedStrings;
import material.ColorLocals;
import material.ColorScheme;
import app.ui.LocalTypography;
import app.ui.MenuItemKt;
import material.SelectionRows;
import material.ShapeLocals;
import app.ui.Shapes;
import app.ui.TextBlock;
import app.ui.Typography;
import androidx.compose.ui.layout.MeasurePolicy;
import modifier.Alignment;
import modifier.Alignment2;
import androidx.compose.ui.Modifier;
import modifier.Vertical;
import node.ComposeUiNode;
import node.NodeConstructor;
import node.NodeSetter;
import node.NodeSetterNoValue;
import nodes.NodeHelpers;
import platform.TestTags;
import render.CellRenderDefaults;
import document.render.EnumSwitchMaps;
import resources.StringResources_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.EmptyValue;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import runtime.Updater;
import semantics.Semantics;
import androidx.compose.ui.graphics.Shape;
import app.zip.ColumnNames;
import state.StateMap;
import billing2.Helpers;
import androidx.compose.ui.text.TextStyle;
import textutil.StringUtils;
import viewertext.ViewerText;
import xlsx.Edge;
import xlsx.VerticalAlignment;
import xlsx.XlsxCellBorders;
import xlsx.XlsxCellFormat;
import xlsx.XlsxCellStyle;
import xlsx.XlsxSheet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.ui.graphics.vector.ImageVector;

// One lambda class shared by several composable bodies and a cell-style mapper; kind picks the body.
public final class RowContentLambda implements Function3 {
    /**
     * Chooses the branch in invoke. The values 0 to 9 each have their own case, and any other
     * value falls through to the sort dropdown in the default branch.
     */
    public final int kind;
    /**
     * These three untyped slots mean something different for each kind. Each branch casts them to
     * the types it expects, so a kind paired with values of the wrong types fails with
     * ClassCastException when invoked.
     */
    public final Object first;
    public final Object second;
    /**
     * A per-kind switch. Depending on the branch it is passed on as the enabled or compact state,
     * or it gates the kind 4 override lookup.
     */
    public final boolean flag;
    public final Object third;

    /**
     * General constructor that takes the captured values in the order first, second, flag, third.
     * The caller supplies kind directly.
     */
    public RowContentLambda(Object first, Object second, boolean flag, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
    }

    /**
     * Builds the kind 9 chip row. The options list is stored in first, the selected value in
     * second and the callback in third. Enabled is passed to every chip.
     */
    public RowContentLambda(String selected, List options, Function1 onSelect, boolean enabled) {
        kind = 9;
        first = options;
        second = selected;
        third = onSelect;
        flag = enabled;
    }

    /**
     * Builds the kind 2 chart-type row. Chips are enabled only when locked is false. The selection
     * state lives in second so each chip can compare against it and update it.
     */
    public RowContentLambda(boolean locked, MutableState selection, Function0 onChange, List labels) {
        kind = 2;
        flag = locked;
        second = selection;
        first = onChange;
        third = labels;
    }

    /**
     * Second general constructor, taking the same fields with flag first. Callers must match the
     * argument order to the kind's field layout, because both constructors fill the same slots.
     */
    public RowContentLambda(boolean flag, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds the kind 6 list header. Compact hides the title and removes one padding value on the
     * action button. Query and filter together decide whether the action button appears.
     */
    public RowContentLambda(boolean compact, String query, ListFilter filter, Function0 onAction) {
        kind = 6;
        flag = compact;
        second = query;
        third = filter;
        first = onAction;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        int currentKind = kind;
        // The empty Modifier companion that the composable branches use to start their modifier
        // chains.
        Modifier modifier = Alignment2.Companion;
        // Sentinel returned by rememberedValue when a slot has never been written. Comparing
        // against it detects the first composition so the cached callback can be created.
        Object empty = EmptyMarker.Empty;
        boolean flagValue = flag;
        kotlin.Unit unit = Unit.INSTANCE;
        boolean alwaysFalse = false;
        Object thirdValue = third;
        Object secondValue = second;
        Object firstValue = first;
        // Every composable case ends by returning Unit or by skipping its group. Only case 4
        // returns a data value.
        switch (currentKind) {
            case 0:
                {
                    Function0 backCallback = (Function0) firstValue;
                    Function0 onOpen = (Function0) secondValue;
                    Function0 onExtra = (Function0) thirdValue;
                    FlowRowScope flowRow = (FlowRowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) flagsArg;
                    Intrinsics.checkNotNullParameter(flowRow, "$this$FlowRow");
                    // shouldExecute decides from the changed mask whether this body must run. When
                    // it returns false the branch calls skipToGroupEnd and keeps the previous
                    // output.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The first button is created unconditionally. It passes false where the
                        // later buttons pass flag.
                        FileActions.ActionButton(backCallback, null, false, null, null, null, ActionRowLabels.primaryLabel, composer, 805306368, 510);
                        ComposableLambda secondLabel = ActionRowLabels.secondaryLabel;
                        boolean buttonsEnabled = flag;
                        FileActions.ActionButton(onOpen, null, buttonsEnabled, null, null, null, secondLabel, composer, 805306368, 506);
                        // The branches open replace groups with different keys, so adding or
                        // removing the optional third button does not disturb the slot positions
                        // of later content.
                        if (onExtra == null) {
                            composer.startReplaceGroup(-727576569);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-727576568);
                            FileActions.ActionButtonWithIcon(onExtra, null, buttonsEnabled, null, null, null, null, null, ActionRowLabels.tertiaryLabel, composer, 805306368, 506);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Message message = (Message) firstValue;
                    Function1 onTextAction = (Function1) secondValue;
                    Function1 onAction = (Function1) thirdValue;
                    LazyItemScope item = (LazyItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) flagsArg;
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Both the shape and the container color are read from composition locals.
                        // The card therefore follows theme changes without needing any captured
                        // values.
                        Shape shape = ((Shapes) composer.consume(ShapeLocals.LocalShapes)).large;
                        // The container color is a copy of the scheme's accent color derived by
                        // Color2.colorCopy with a factor of 0.05.
                        long containerColor = Color2.colorCopy(0.05F, ((ColorScheme) composer.consume(ColorLocals.LocalColorScheme)).accentColor);
                        // The card content is a remembered composable lambda that captures the
                        // message, both callbacks and flag. It is rebuilt only when those inputs
                        // change.
                        Cards.StyledCard(SizeModifiers.fillMaxWidth(modifier, 1.0F), shape, containerColor, null,
                                ComposeUtils.rememberComposableLambda(883013043, new ComposeContentLambda2(message, onTextAction, flagValue, onAction), composer), composer,
                                24582, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    State selection = (MutableState) secondValue;
                    Function0 onChange = (Function0) firstValue;
                    List labels = (List) thirdValue;
                    FlowRowScope flowRow = (FlowRowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) flagsArg;
                    Intrinsics.checkNotNullParameter(flowRow, "$this$FlowRow");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Draws one selectable chip for each entry in CHART_TYPES, in list order.
                        // The running index selects the matching label from labels through
                        // TextLabel.
                        Iterator iterator = ChartActions.CHART_TYPES.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // A negative index means the Int counter wrapped past its maximum, and
                            // the helper throws in that case. The throw null after it is never
                            // reached, because the helper always throws.
                            if (index < 0) {
                                ComposeUtilsKt.throwIndexOverflow();
                                throw null;
                            }
                            String type = (String) next;
                            // A chip shows as selected when its type string equals the current
                            // selection value. For example, a selection of "bar" marks only the
                            // "bar" chip.
                            boolean selected = Intrinsics.areEqual((String) selection.getValue(), type);
                            // All chips are disabled while the locked flag is set.
                            boolean chipEnabled = !flagValue;
                            // The OR is non-short-circuiting on purpose, so every changed call
                            // runs and the composer records each input in its slots on every pass.
                            boolean invalid = composer.changed(selection) | composer.changed(type) | composer.changed(onChange);
                            Object onClick = composer.rememberedValue();
                            // The click handler is recreated only on first composition or when one
                            // of its three inputs changes. Otherwise the cached instance is
                            // reused, so the chip does not see a new lambda on each recomposition.
                            if (invalid || onClick == empty) {
                                onClick = new TaskDispatcher(type, onChange, selection, 11);
                                composer.updateRememberedValue(onClick);
                            }
                            SelectionRows.selectableRow(selected, (Function0) onClick, ComposeUtils.rememberComposableLambda(-768570245, new TextLabel(index, 1, labels), composer), null, chipEnabled, null,
                                    null, null, null, null, composer, 384, 0, 4072);
                            index = nextIndex;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Function1 onCheckedChange = (Function1) firstValue;
                    String tag = (String) secondValue;
                    String label = (String) thirdValue;
                    RowScope choiceRow = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) flagsArg;
                    Intrinsics.checkNotNullParameter(choiceRow, "$this$ChoiceRow");
                    // When the caller has not already reported the receiver's state in the low
                    // bits, the branch asks the composer whether choiceRow changed. It then ORs in
                    // 4 for changed or 2 for unchanged before the skip check.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(choiceRow) ? 4 : 2;
                    }
                    // This branch uses a different mask than the others because it also tracks the
                    // receiver bits it has just computed.
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // The test tag is attached to the checkbox modifier so tests can find this
                        // row's checkbox by tag.
                        Modifier tagged = TestTags.testTag(modifier, tag);
                        ComponentsKt.checkboxRow(flag, onCheckedChange, tagged, false, null, composer, 0, 56);
                        // The label takes weight 1 in the row only when LocalChoiceDialogEnabled
                        // is true. Otherwise it uses the bare modifier and wraps its content.
                        ViewerText.Text(label, ((Boolean) composer.consume(ChoiceLocals.LocalChoiceDialogEnabled)).booleanValue() ? choiceRow.weighted(1.0F, modifier, true) : modifier, 0L, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Applies a pending format override for the cell on top of its base style.
                    StateMap cellFormats = (StateMap) firstValue;
                    XlsxSheet xlsxSheet = (XlsxSheet) secondValue;
                    MutableIntState selectedSheet = (MutableIntState) thirdValue;
                    int rowIndex = (Integer) receiver;
                    int columnIndex = (Integer) composerArg;
                    XlsxCellStyle baseCellStyle = (XlsxCellStyle) flagsArg;
                    // The base style is returned unchanged when flag is false or when no overrides
                    // exist, which avoids building the cell key for every cell.
                    if (flagValue && !cellFormats.isEmpty()) {
                        // The override key is a Pair of the selected sheet index and a string
                        // built from the sheet's mapped row index plus one and the column name.
                        // The key must be built the same way wherever cellFormats is written.
                        String columnName = ColumnNames.toColumnName(columnIndex);
                        String cellRef = Helpers.concatIntString(xlsxSheet.getRowIndex(rowIndex) + 1, columnName);
                        Integer sheetIndex = selectedSheet.getIntValue();
                        XlsxCellFormat xlsxCellFormat = (XlsxCellFormat) cellFormats.get(new Pair(sheetIndex, cellRef));
                        int renderFlags = CellRenderDefaults.flags;
                        if (xlsxCellFormat != null) {
                            // A format marked clear removes all styling, so the cell is rendered
                            // with a null style.
                            if (xlsxCellFormat.clear) {
                                baseCellStyle = null;
                            } else {
                                // When the cell has no base style, a default style is built first
                                // so the override fields have something to merge onto.
                                if (baseCellStyle == null) {
                                    baseCellStyle = new XlsxCellStyle(null, null, null, null, null, null, false, false, false, false,
                                            false, 0, 0, false, false, 262143);
                                }
                                // borderColor starts from the base style and may be changed by the
                                // border rule further down.
                                String borderColor = baseCellStyle.borderColor;
                                Boolean bold = xlsxCellFormat.bold;
                                // Every nullable override field follows the same rule: a non-null
                                // value replaces the base value and null keeps it. For example,
                                // bold null with a base bold of true stays true.
                                boolean isBold = bold != null ? bold.booleanValue() : baseCellStyle.bold;
                                Boolean italic = xlsxCellFormat.italic;
                                boolean isItalic = italic != null ? italic.booleanValue() : baseCellStyle.italic;
                                Boolean underline = xlsxCellFormat.underline;
                                boolean isUnderline = underline != null ? underline.booleanValue() : baseCellStyle.underline;
                                Boolean strike = xlsxCellFormat.strike;
                                boolean isStrike = strike != null ? strike.booleanValue() : baseCellStyle.strike;
                                String textColorHex = xlsxCellFormat.textColorHex;
                                String textColor = textColorHex == null ? baseCellStyle.textColor : textColorHex;
                                String fillColor = xlsxCellFormat.fillColorHex;
                                // A fill of "none", compared case-insensitively so "NONE" also
                                // matches, clears the background. Any other non-null hex replaces
                                // it, and null keeps the base background.
                                if (fillColor != null) {
                                    if (fillColor.equalsIgnoreCase("none")) {
                                        fillColor = null;
                                    }
                                } else {
                                    fillColor = baseCellStyle.backgroundColor;
                                }
                                Double fontSizePoints = xlsxCellFormat.fontSizePoints;
                                Double fontSize = fontSizePoints == null ? baseCellStyle.fontSize : fontSizePoints;
                                String formatFontFamily = xlsxCellFormat.fontFamily;
                                String fontFamily = formatFontFamily == null ? baseCellStyle.fontFamily : formatFontFamily;
                                HorizontalAlignment horizontalAlignment = xlsxCellFormat.horizontalAlignment;
                                // Starts as "center" because the vertical mapping below leaves it
                                // unchanged for ordinal 1.
                                String vertical = "center";
                                String horizontal;
                                // Horizontal ordinals map as 0 to "left", 1 to "center", 2 to
                                // "right" and 3 to "justify". Any other ordinal throws
                                // UnexpectedCaseException.
                                if (horizontalAlignment != null) {
                                    int ordinal = horizontalAlignment.ordinal();
                                    if (ordinal != 0) {
                                        if (ordinal != 1) {
                                            if (ordinal != 2) {
                                                if (ordinal != 3) {
                                                    throw new UnexpectedCaseException(0);
                                                }
                                                horizontal = "justify";
                                            } else {
                                                horizontal = "right";
                                            }
                                        } else {
                                            horizontal = "center";
                                        }
                                    } else {
                                        horizontal = "left";
                                    }
                                } else {
                                    horizontal = baseCellStyle.horizontalAlignment;
                                }
                                VerticalAlignment verticalAlignment = xlsxCellFormat.verticalAlignment;
                                // Vertical ordinals map as 0 to "top", 1 to the default "center"
                                // and 2 to "bottom". Any other ordinal throws. A null override
                                // keeps the base vertical alignment.
                                if (verticalAlignment != null) {
                                    int ordinal = verticalAlignment.ordinal();
                                    if (ordinal != 0) {
                                        if (ordinal != 1) {
                                            if (ordinal != 2) {
                                                throw new UnexpectedCaseException(0);
                                            }
                                            vertical = "bottom";
                                        }
                                    } else {
                                        vertical = "top";
                                    }
                                } else {
                                    vertical = baseCellStyle.verticalAlignment;
                                }
                                Integer indent = xlsxCellFormat.indent;
                                int indentValue = indent != null ? indent.intValue() : baseCellStyle.indent;
                                Integer textRotation = xlsxCellFormat.textRotation;
                                int rotationValue = textRotation != null ? textRotation.intValue() : baseCellStyle.textRotation;
                                Boolean shrink = xlsxCellFormat.shrinkToFit;
                                boolean shrinkToFit = shrink != null ? shrink.booleanValue() : baseCellStyle.shrinkToFit;
                                Boolean wrap = xlsxCellFormat.wrapText;
                                boolean wrapText = wrap != null ? wrap.booleanValue() : baseCellStyle.wrapText;
                                Edge edge = xlsxCellFormat.border;
                                // With no border override, the base borders are kept. With any
                                // edge override, borders is passed as null and only borderColor
                                // carries the change.
                                XlsxCellBorders borders = edge == null ? baseCellStyle.borders : null;
                                int borderCase;
                                if (edge == null) {
                                    borderCase = -1;
                                } else {
                                    borderCase = EnumSwitchMaps.$SwitchMap$xlsx$Edge[edge.ordinal()];
                                }
                                // When the switch map yields 1, borderColor is cleared. For any
                                // other mapped edge, a missing color defaults to "000000" and an
                                // existing base color is kept.
                                if (borderCase != -1) {
                                    if (borderCase != 1) {
                                        if (borderColor == null) {
                                            borderColor = "000000";
                                        }
                                    } else {
                                        borderColor = null;
                                    }
                                }
                                // All merged values go through copyWith in a single call. The
                                // final int argument is passed through as is.
                                baseCellStyle = XlsxCellStyle.copyWith(baseCellStyle, fillColor, textColor, fontSize, fontFamily, horizontal, vertical, wrapText, isBold, isItalic, isUnderline, isStrike, indentValue, rotationValue, shrinkToFit, borderColor, borders,
                                        147456);
                            }
                        }
                    }
                    // The result is null when the format was clear, and a merged copy when an
                    // override matched. In every other case the original base style is returned.
                    return baseCellStyle;
                }
            case 5:
                {
                    MutableState showDeleteConfirmDialog = (MutableState) firstValue;
                    String deleteConfirmMessage = (String) secondValue;
                    MutableState showDeleteDialog = (MutableState) thirdValue;
                    ColumnScope column = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) flagsArg;
                    Intrinsics.checkNotNullParameter(column, "<this>");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The dialog content is a remembered lambda that captures the message,
                        // flag and both dialog states, so the same lambda is reused while they are
                        // unchanged.
                        SurfaceKt.Surface(null, ComposeUtils.rememberComposableLambda(497076767, new ComposeLambda(deleteConfirmMessage, flagValue, showDeleteConfirmDialog, showDeleteDialog), composer), composer, 48, 1);
                        // An empty replace group keeps this branch's group structure fixed.
                        composer.startReplaceGroup(-1873766170);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    String query = (String) secondValue;
                    ListFilter listFilter = (ListFilter) thirdValue;
                    Function0 onFilterChange = (Function0) firstValue;
                    LazyListItemScope item = (LazyListItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) flagsArg;
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        androidx.compose.ui.Modifier companion = Alignment2.Companion;
                        Modifier rowModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
                        Vertical centerVertically = Alignment.centerVertically;
                        // The row is a full-width Start-arranged row with its children centered
                        // vertically. The node is built by hand: start the node, create it or
                        // reuse it, then set its properties.
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeUtilsKt.materializeModifier(composer, rowModifier);
                        NodeConstructor constructor = ComposeUiNode.Constructor;
                        // createNode runs only while inserting on first composition. On later
                        // passes useNode reuses the existing node, and the Updater calls set only
                        // values that have changed.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy);
                        Updater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals);
                        Updater.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash);
                        Updater.init(composer, ComposeUiNode.InitBlock);
                        Updater.set(composer, materialized, ComposeUiNode.SetModifier);
                        // The header title appears only in non-compact mode. Compact mode opens an
                        // empty group with a different key so the slot layout stays consistent.
                        if (!flagValue) {
                            composer.startReplaceGroup(558806284);
                            String title = LocalizedStrings.getString(HomeStrings.headerLabel, new Object[0], composer);
                            TextStyle titleStyle = TextStyle.copyWith(((Typography) composer.consume(LocalTypography.LocalAppTypography)).labelStyle, 0L, 0L, FontWeight.Medium, null, null, null,
                                    0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211);
                            TextBlock.Text(title, LayoutModifiers.padding(companion, 0.0F, 16, 0.0F, 0.0F, 13), 0L, null, 0L, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 131068);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(559024431);
                            composer.endReplaceGroup();
                        }
                        if (!(1.0F > 0.0)) {
                            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        // A weighted spacer takes up the remaining width, pushing the optional
                        // action button to the row's trailing end.
                        LayoutModifiers.spacer(composer, new WeightModifier(1.0F, true));
                        // The action button appears only when the query has non-blank text and the
                        // filter is All. For example, a query of "  " or any other filter hides
                        // it.
                        if (StringUtils.isNotBlank(query) && listFilter == ListFilter.All) {
                            composer.startReplaceGroup(559473900);
                            // Compact mode replaces one 16 padding value with 0. The button
                            // content comes from ListScreenSlots.trailingAction.
                            ButtonKt.PlainButton(onFilterChange, LayoutModifiers.padding(companion, 0.0F, flagValue ? (float) 0 : 16, 2, 0.0F, 9), false, null, null, null,
                                    ListScreenSlots.trailingAction, composer, 805306368, 508);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(560430095);
                            composer.endReplaceGroup();
                        }
                        // Closes the row node opened above. Every composable in this branch must
                        // be emitted between startNode and endNode.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    Function2 trailing = (Function2) firstValue;
                    String value = (String) secondValue;
                    String placeholder = (String) thirdValue;
                    Function2 inner = (Function2) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) flagsArg;
                    Intrinsics.checkNotNullParameter(inner, "inner");
                    // As in kind 3, the changed bits for the inner lambda are filled in here when
                    // the caller left them unset. This uses changedInstance because inner is a
                    // function value.
                    if ((changed & 6) == 0) {
                        changed |= composer.changedInstance(inner) ? 4 : 2;
                    }
                    boolean shouldCompose = (changed & 0x13) != 18;
                    int forceBit = changed & 1;
                    androidx.compose.runtime.Applier applier = composer.getApplier();
                    if (composer.shouldExecute(shouldCompose, forceBit)) {
                        androidx.compose.ui.Modifier companion = Alignment2.Companion;
                        // The row that holds a leading icon, a 12-wide spacer and a weighted box
                        // for the text area, all centered vertically.
                        Modifier rowModifier = LayoutModifiers.padding(companion, 16, 0.0F, 8, 0.0F, 10);
                        Vertical centerVertically = Alignment.centerVertically;
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeUtilsKt.materializeModifier(composer, rowModifier);
                        NodeConstructor constructor = ComposeUiNode.Constructor;
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
                        Updater.set(composer, measurePolicy, setMeasurePolicy);
                        NodeSetter setLocals = ComposeUiNode.SetResolvedCompositionLocals;
                        Updater.set(composer, localMap, setLocals);
                        Integer boxedKeyHash = keyHash;
                        NodeSetter setKeyHash = ComposeUiNode.SetCompositeKeyHash;
                        Updater.set(composer, boxedKeyHash, setKeyHash);
                        NodeSetterNoValue initBlock = ComposeUiNode.InitBlock;
                        Updater.init(composer, initBlock);
                        NodeSetter setModifier = ComposeUiNode.SetModifier;
                        Updater.set(composer, materialized, setModifier);
                        // The leading icon is tinted with the scheme's secondary color and sized
                        // 24.
                        ImageVector defaultIcon = FileUtilsKt.defaultIcon();
                        Modifier iconModifier = SizeModifiers.size(companion, 24);
                        ProvidableCompositionLocal colorSchemeLocal = ColorLocals.LocalColorScheme;
                        IconRenderer.drawIcon(defaultIcon, null, iconModifier, ((ColorScheme) composer.consume(colorSchemeLocal)).secondaryColor, composer, 432, 0);
                        LayoutModifiers.spacer(composer, SizeModifiers.width(companion, 12));
                        if (!(1.0F > 0.0)) {
                            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        // The box takes weight 1 so the text area fills whatever row width the
                        // icon and spacer leave.
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        // The box aligns its children top-start without propagating minimum
                        // constraints, so the placeholder and the inner field overlap in the same
                        // area.
                        MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignment.topStart, false);
                        int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ComposeUtilsKt.materializeModifier(composer, weight);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, boxPolicy, setMeasurePolicy);
                        Updater.set(composer, boxLocalMap, setLocals);
                        NodeHelpers.applyKeyHash(boxKeyHash, composer, setKeyHash, composer, initBlock);
                        Updater.set(composer, boxModifier, setModifier);
                        // The placeholder is drawn only while the value is empty. When flag is set
                        // it spans the full width.
                        if (value.length() == 0) {
                            composer.startReplaceGroup(-1323942087);
                            Modifier textModifier = flagValue ? SizeModifiers.fillMaxWidth(companion, 1.0F) : companion;
                            TextStyle bodyStyle = ((Typography) composer.consume(LocalTypography.LocalAppTypography)).bodyStyle;
                            TextBlock.Text(placeholder, textModifier, ((ColorScheme) composer.consume(colorSchemeLocal)).secondaryColor, null, 0L, null, null, 0L, null, null, 0L, 2,
                                    false, 1, 0, null, bodyStyle, composer, 0, 24960, 110584);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1323507715);
                            composer.endReplaceGroup();
                        }
                        // The inner field is rendered after the placeholder, so it draws on top of
                        // it. Its changed bits are forwarded so it can skip when unchanged.
                        RenderHelpers.renderBlock(changed & 0xe, inner, composer, composer, true);
                        // The trailing content is rendered last, with no changed bits.
                        RenderHelpers.renderBlock(0, trailing, composer, composer, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    FileLocation selected = (FileLocation) firstValue;
                    Function1 onSelect = (Function1) secondValue;
                    ArrayList locations = (ArrayList) thirdValue;
                    FlowRowScope flowRow = (FlowRowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) flagsArg;
                    Intrinsics.checkNotNullParameter(flowRow, "$this$FlowRow");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The leading "all" chip is selected exactly when no location is selected.
                        boolean noneSelected = selected == null;
                        boolean callbackChanged = composer.changed(onSelect);
                        Object clearClick = composer.rememberedValue();
                        // The clear handler depends only on onSelect, so it is rebuilt only when
                        // that callback changes.
                        if (callbackChanged || clearClick == empty) {
                            clearClick = new ResultNotifier(21, onSelect);
                            composer.updateRememberedValue(clearClick);
                        }
                        Function0 clearAction = (Function0) clearClick;
                        ComposableLambda allLabel = CardComponents.titleSlot;
                        boolean chipsEnabled = flag;
                        SelectionRows.selectableRow(noneSelected, clearAction, allLabel, null, chipsEnabled, null, null, null, null, null, composer, 384, 0, 4072);
                        // The loop walks the list by index with a size captured once, so the list
                        // must not change while it is being composed.
                        int size = locations.size();
                        int index = 0;
                        while (index < size) {
                            Object element = locations.get(index);
                            index++;
                            FileLocation fileLocation = (FileLocation) element;
                            // Selection is compared by reference, which works because FileLocation
                            // values are identified by ordinal.
                            boolean isSelected = selected == fileLocation;
                            // The handler cache key uses the location's ordinal, so each chip's
                            // remembered ActionTask passes its own location to onSelect.
                            boolean invalid = composer.changed(onSelect) | composer.changed(fileLocation.ordinal());
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == empty) {
                                onClick = new ActionTask(13, onSelect, fileLocation);
                                composer.updateRememberedValue(onClick);
                            }
                            // Every location chip and the "all" chip share the flag-controlled
                            // enabled state.
                            SelectionRows.selectableRow(isSelected, (Function0) onClick, ComposeUtils.rememberComposableLambda(1896354327, new LabelContent(27, fileLocation), composer), null, chipsEnabled, null,
                                    null, null, null, null, composer, 384, 0, 4072);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    Iterable options = (List) firstValue;
                    String selectedValue = (String) secondValue;
                    Function1 onSelect = (Function1) thirdValue;
                    FlowRowScope flowRow = (FlowRowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) flagsArg;
                    Intrinsics.checkNotNullParameter(flowRow, "$this$FlowRow");
                    // The ternary evaluates to the mask test itself, so this skip rule is the same
                    // as in the other branches.
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : alwaysFalse, changed & 1)) {
                        for (String option : (Iterable<String>) options) {
                            // An option is selected when it equals selectedValue. A null selection
                            // marks no chip.
                            boolean isSelected = Intrinsics.areEqual(option, selectedValue);
                            // The handler is rebuilt when either the callback or the option string
                            // changes, which keeps each chip bound to its own option.
                            boolean invalid = composer.changed(onSelect) | composer.changed(option);
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == empty) {
                                onClick = new StringCallbackAction(onSelect, option, 26);
                                composer.updateRememberedValue(onClick);
                            }
                            // Every chip receives flag as its state.
                            CardComponents.chipItem(0, composer, option, (Function0) onClick, isSelected, flag);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Handles every kind not listed above, including any value outside 0 to 9. It builds
            // one dropdown item for each sort option.
            default:
                {
                    MutableState sortField = (MutableState) firstValue;
                    MutableState sortMenuExpanded = (MutableState) secondValue;
                    MutableState sortAscending = (MutableState) thirdValue;
                    ColumnScope dropdownMenu = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) flagsArg;
                    Intrinsics.checkNotNullParameter(dropdownMenu, "$this$DropdownMenu");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The item order follows ChoiceOption.options.
                        for (ChoiceOption choiceOption : (Iterable<ChoiceOption>) ChoiceOption.options) {
                            boolean isSelected;
                            // The item matching the current sortField value is marked selected.
                            if ((ChoiceOption) sortField.getValue() == choiceOption) {
                                isSelected = true;
                            } else {
                                isSelected = false;
                            }
                            // Screen readers hear a selected or not-selected description for each
                            // item, taken from string resources.
                            String description = StringResources_androidKt.stringResource(isSelected ? R.string.create_image_a11y_selected
                                    : R.string.create_image_a11y_not_selected, composer);
                            // The semantics block is rebuilt only when the selected state or its
                            // description text changes.
                            boolean invalid = composer.changed(isSelected) | composer.changed(description);
                            Object semanticsBlock = composer.rememberedValue();
                            if (invalid || semanticsBlock == empty) {
                                semanticsBlock = new SemanticsUpdater2(description, isSelected, 7);
                                composer.updateRememberedValue(semanticsBlock);
                            }
                            // The semantics are merged into this item's modifier without clearing
                            // the semantics of its children.
                            Modifier itemModifier = Semantics.semantics(modifier, false, (Function1) semanticsBlock);
                            ComposableLambda itemText = ComposeUtils.rememberComposableLambda(-551426898, new LabelContent(28, choiceOption), composer);
                            // The click handler captures the option, sortField, the menu-expanded
                            // state and sortAscending. It is rebuilt when sortField, the option's
                            // ordinal or the expanded state changes.
                            boolean clickInvalid = composer.changed(sortField) | composer.changed(choiceOption.ordinal()) | composer.changed(sortMenuExpanded);
                            Object onClick = composer.rememberedValue();
                            if (clickInvalid || onClick == empty) {
                                onClick = new StreamFilterTask(choiceOption, sortField, sortMenuExpanded, sortAscending, 22);
                                composer.updateRememberedValue(onClick);
                            }
                            // flag is passed to every item in the same argument position.
                            MenuItemKt.DropdownMenuItem(itemText, (Function0) onClick, itemModifier, null, null, flag, null, null, composer, 6, 472);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
