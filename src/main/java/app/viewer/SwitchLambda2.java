/*
 * Holds the captured arguments of one of many small Compose content lambdas and runs the body
 * chosen by variant when invoked with a Composer and a changed-flags integer. Five constructors
 * fix variant themselves (3, 5, 7, 8, 9) and three take it as an argument, and all of them write
 * into the same fields, so first, second, number and flag mean different things per variant.
 * Several variants only call a named composable again with the stored arguments. Others build UI
 * directly: an alignment and line-spacing toolbar in variant 1, an export-scope picker column in
 * variant 5 and an insert message in variant 6. Values outside 0 to 10 fall to the default
 * HostState call.
 */
package app.viewer;

import access.Role;
import androidx.lifecycle.b_2;
import app.browse.BrowseScreenKt;
import app.browse.FileCategory;
import common.FileUtilsKt;
import common.ScreenModel;
import app.navigation.ComposeUtilsKt;
import app.navigation.ViewerHelpers;
import app.document2.CertInfo;
import app.document4.DocumentUtils;
import drawing.BoxFormatter;
import document.render.DocumentEditor;
import app.ui.core.LayoutFactory;
import foundation.ScrollState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import graphics.Color2;
import graphics.PathBuilder;
import home.FilterItem;
import app.home.HomeScreenKt;
import host.ViewModel;
import host.ViewModelHostKt;
import androidx.compose.runtime.internal.ComposableLambda;
import lambdas.ComposeUtils;
import kotlin.Function;
import kotlin.Pair;
import lang.Unit;
import layout.Arrangement;
import layout.BoxHelper;
import layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.SizeModifiers;
import app.ui.AppSettings;
import material.CachedLambdaB;
import app.ui.ContentColorKey;
import app.ui.TextBlock;
import node.NodeFactory;
import node.NodeSetters;
import paths.HashUtils;
import app.ui2.RibbonKt;
import rows.ContentHeader;
import runtime.ComposeRuntime;
import androidx.compose.runtime.Composer;
import runtime.ComposerConstants;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyValue;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.viewer3.ViewerUiKt;
import selection.SelectableDefaults;
import docx.model.ShapeHelpers;
import app.document5.DocumentSignatureUtils;
import app.strings.ActionKeys;
import strings.ExportStrings;
import app.strings.LocalizedStrings;
import app.strings.LocalizedStrings2;
import strings.SpacingStrings;
import strings.StringResources;
import app.strings.ViewerMessageKeys;
import testing.TestTags;
import app.docs2.AppUtilsKt;
import text.TextUtils;
import ui.Alignment;
import ui.EmptyModifier;
import androidx.compose.ui.Modifier;
import vector.IconBuilder;
import vector.VectorDefaults;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Composable lambda bodies, the one run being chosen by {@code variant}. */
public final class SwitchLambda2 implements Function2 {
    /**
     * Picks the branch in invoke: 0 to 10 each have their own case, and any other value runs the
     * default HostState call.
     */
    public final int variant;
    /**
     * In variants 0, 2, 4, 9, 10 and the default this is the changed-flags mask passed on again.
     * In variants 1, 3, 5, 6, 7 and 8 it is an ordinary argument, such as an alignment code, a
     * count or the first argument of a dialog.
     */
    public final int number;
    public final boolean flag;
    public final Object first;
    public final Object second;

    /**
     * Sets variant 7, the file-open dialog call; number and flag become its first two arguments,
     * and the trailing mask is not stored.
     */
    public SwitchLambda2(int number, boolean flag, Function0 first, Function0 second, int mask) {
        this.variant = 7;
        this.number = number;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    /**
     * Constructor whose caller supplies variant; it stores an object in first and a function in
     * second.
     */
    public SwitchLambda2(Object first, Function second, boolean flag, int number, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.number = number;
    }

    /**
     * Sets variant 8, the category chip call, where number is the chip's second argument.
     */
    public SwitchLambda2(FileCategory first, int number, boolean flag, Function0 second, int mask) {
        this.variant = 8;
        this.first = first;
        this.number = number;
        this.flag = flag;
        this.second = second;
    }

    /**
     * Sets variant 9, the filter chip call, where number is the changed mask passed on again.
     */
    public SwitchLambda2(FilterItem first, boolean flag, Function1 second, int number) {
        this.variant = 9;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.number = number;
    }

    public SwitchLambda2(boolean flag, int number, Object first, Object second, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.number = number;
        this.first = first;
        this.second = second;
    }

    /**
     * Sets variant 3; the Function2 goes to second and the Function3 to first, the reverse of
     * argument order.
     */
    public SwitchLambda2(boolean flag, int number, Function2 second, Function3 first) {
        this.variant = 3;
        this.flag = flag;
        this.number = number;
        this.second = second;
        this.first = first;
    }

    /**
     * Sets variant 5, the export-scope picker, where number is the count used in its title.
     */
    public SwitchLambda2(boolean flag, CfRuleDescriber first, int number, MutableState second) {
        this.variant = 5;
        this.flag = flag;
        this.first = first;
        this.number = number;
        this.second = second;
    }

    public SwitchLambda2(boolean flag, Object first, Object second, int number, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.number = number;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // All fields are read into locals once; each case then casts first and second back to the
        // types its constructor stored.
        int variant = this.variant;
        Object empty = ComposerConstants.EMPTY;
        boolean z = false;
        boolean flag = this.flag;
        int i = this.number;
        kotlin.Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    CertInfo certInfo = (CertInfo) first;
                    Function2 content = (Function2) second;
                    Composer composer = (Composer) obj;
                    // Sets bit 0 of the stored mask with i | 1, normalizes it through
                    // updateChangedFlags, and calls MessageDetails again with the same arguments.
                    AppUtils.MessageDetails(certInfo, content, flag, composer, ComposeRuntime.updateChangedFlags(i | 1));
                    return unit;
                }
            case 1:
                {
                    Function1 onChange = (Function1) first;
                    DocumentEditor editor = (DocumentEditor) second;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // Skips and keeps the prior output when the changed mask and the composer
                    // allow it.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        ImageVector alignLeftIcon = DocumentUtils.getFormatAlignLeft();
                        String string = LocalizedStrings.getString(StringResources.officeFmtAlignLeft, new Object[0], composer);
                        // The selected button is left for codes 5 and 1, center for 3, right for 6
                        // and 2, and justify for 4. For example, i = 2 highlights only the right
                        // button and i = 0 highlights none.
                        Boolean selected = i == 5 || i == 1;
                        // Each button's callback is remembered separately and rebuilt when
                        // onChange or the editor instance changes; the trailing integer given to
                        // EditorAction differs per button, so each button builds its own action.
                        boolean changed = composer.changed(onChange) | composer.changedInstance(editor);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new EditorAction(onChange, editor, 22);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function0 function0 = (Function0) rememberedValue;
                        // The same flag value is passed as the third argument to all four toolbar
                        // items and to the line-spacing dropdown.
                        boolean flag2 = this.flag;
                        EventSectionKt.ToolbarItem(alignLeftIcon, string, flag2, selected, false, function0, composer, 0, 16);
                        ImageVector alignCenterIcon = TextUtils.getFormatAlignCenter();
                        String string2 = LocalizedStrings.getString(StringResources.officeFmtAlignCenter, new Object[0], composer);
                        Boolean selected2 = i == 3;
                        boolean changed2 = composer.changed(onChange) | composer.changedInstance(editor);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed2 || rememberedValue2 == empty) {
                            rememberedValue2 = new EditorAction(onChange, editor, 23);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        EventSectionKt.ToolbarItem(alignCenterIcon, string2, flag2, selected2, false, (Function0) rememberedValue2, composer, 0, 16);
                        ImageVector alignRightIcon = DocumentSignatureUtils.getFormatAlignRight();
                        String string3 = LocalizedStrings.getString(StringResources.officeFmtAlignRight, new Object[0], composer);
                        Boolean selected3 = i == 6 || i == 2;
                        boolean changed3 = composer.changed(onChange) | composer.changedInstance(editor);
                        Object rememberedValue3 = composer.rememberedValue();
                        if (changed3 || rememberedValue3 == empty) {
                            rememberedValue3 = new EditorAction(onChange, editor, 24);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        EventSectionKt.ToolbarItem(alignRightIcon, string3, flag2, selected3, false, (Function0) rememberedValue3, composer, 0, 16);
                        ImageVector justifyIcon = AppUtilsKt.getFormatAlignJustify();
                        String string4 = LocalizedStrings.getString(StringResources.officeFmtJustify, new Object[0], composer);
                        Boolean selected4 = i == 4;
                        boolean changed4 = composer.changed(onChange) | composer.changedInstance(editor);
                        Object rememberedValue4 = composer.rememberedValue();
                        if (changed4 || rememberedValue4 == empty) {
                            rememberedValue4 = new EditorAction(onChange, editor, 25);
                            composer.updateRememberedValue(rememberedValue4);
                        }
                        EventSectionKt.ToolbarItem(justifyIcon, string4, flag2, selected4, false, (Function0) rememberedValue4, composer, 0, 16);
                        // The line-spacing icon is built only while the static cache is null and
                        // is then stored there, so later compositions reuse the same ImageVector
                        // without rebuilding its path.
                        ImageVector lineSpacingIcon = FileUtilsKt.cachedFormatLineSpacing;
                        if (lineSpacingIcon == null) {
                            // The path commands below are appended in order to one builder, and
                            // the resulting command list is added to the icon as a single path
                            // before build.
                            IconBuilder iconBuilder = new IconBuilder("Filled.FormatLineSpacing", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                    96);
                            int fillType = VectorDefaults.defaultFillType;
                            PathBuilder pathBuilder = new PathBuilder(Color2.defaultColor);
                            b_2 pathData = new b_2(11);
                            pathData.E(6.0F, 7.0F);
                            pathData.z(2.5F);
                            pathData.B(5.0F, 3.5F);
                            pathData.B(1.5F, 7.0F);
                            pathData.B(4.0F, 7.0F);
                            pathData.R(10.0F);
                            pathData.B(1.5F, 17.0F);
                            pathData.B(5.0F, 20.5F);
                            pathData.B(8.5F, 17.0F);
                            HashUtils.addLines(pathData, 6.0F, 17.0F, 6.0F, 7.0F);
                            ShapeHelpers.addRect(pathData, 10.0F, 5.0F, 2.0F, 12.0F);
                            HashUtils.addLines(pathData, 22.0F, 5.0F, 10.0F, 5.0F);
                            HashUtils.smoothCurve(pathData, 10.0F, 19.0F, 12.0F, -2.0F);
                            BoxFormatter.addCircle(pathData, 10.0F, 17.0F, 2.0F);
                            HashUtils.smoothCurve(pathData, 10.0F, 13.0F, 12.0F, -2.0F);
                            BoxFormatter.addCircle(pathData, 10.0F, 11.0F, 2.0F);
                            IconBuilder.addPath(iconBuilder, (ArrayList) pathData.h, 0, pathBuilder, 1.0F, 2, 1.0F);
                            lineSpacingIcon = iconBuilder.build();
                            FileUtilsKt.cachedFormatLineSpacing = lineSpacingIcon;
                        }
                        String string5 = LocalizedStrings.getString(ActionKeys.UI_LINE_SPACING, new Object[0], composer);
                        // Four options pair a label with a spacing factor: localized labels for
                        // 1.0 and 2.0, and literal text labels for 1.15 and 1.5.
                        Pair[] pairs = new Pair[4];
                        String singleLabel = LocalizedStrings.getString(SpacingStrings.lineSpacingSingle, new Object[0], composer);
                        pairs[0] = new Pair(singleLabel, Double.valueOf(1.0));
                        pairs[1] = new Pair("1.15", Double.valueOf(1.15));
                        pairs[2] = new Pair("1.5", Double.valueOf(1.5));
                        String doubleLabel = LocalizedStrings.getString(SpacingStrings.lineSpacingDouble, new Object[0], composer);
                        pairs[3] = new Pair(doubleLabel, Double.valueOf(2.0));
                        List list = ComposeUtilsKt.listOfElements(pairs);
                        // The dropdown's selection callback is remembered under the same two
                        // inputs as the toolbar buttons.
                        boolean changed5 = composer.changed(onChange) | composer.changedInstance(editor);
                        Object rememberedValue5 = composer.rememberedValue();
                        if (changed5 || rememberedValue5 == empty) {
                            rememberedValue5 = new ListHolder(onChange, editor, 11);
                            composer.updateRememberedValue(rememberedValue5);
                        }
                        EventSectionKt.DropdownField(lineSpacingIcon, string5, flag2, list, null, null, (Function1) rememberedValue5, composer, 0, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Modifier modifier = (Modifier) first;
                    Function2 content = (Function2) second;
                    Composer composer = (Composer) obj;
                    // Calls LoadingContainer again with flag, modifier and content, passing the
                    // stored mask with bit 0 set.
                    ViewerUtilsKt.LoadingContainer(flag, modifier, content, composer, ComposeRuntime.updateChangedFlags(i | 1));
                    return unit;
                }
            case 3:
                {
                    Function2 content = (Function2) second;
                    Function3 slot = (Function3) first;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // ContentPanel gets 1 only when flag is true and number is nonzero, and 0
                        // otherwise; flag true with number 0 gives 0. The inner slot lambda, built
                        // from flag, content and slot, is remembered under a fixed key.
                        EventSectionKt.ContentPanel(flag && i != 0 ? 1 : 0, ComposeUtils.rememberKeyedState(1965539034, new CachedLambdaB(flag, content, slot, 7), composer), composer, 48, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Function1 onChange = (Function1) first;
                    ComposableLambda content = (ComposableLambda) second;
                    Composer composer = (Composer) obj;
                    // Calls renderShaped again with the stored arguments and the mask with bit 0
                    // set.
                    PdfTextShaping.renderShaped(flag, onChange, content, composer, ComposeRuntime.updateChangedFlags(i | 1));
                    return unit;
                }
            case 5:
                {
                    // Only the strings held by the describer are used here. The selected scope
                    // lives in the MutableState from second and is handed to each row's callbacks.
                    LocalizedStrings2 strings = ((CfRuleDescriber) first).strings;
                    State selectedState = (MutableState) second;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        ScrollState scrollState = LayoutFactory.rememberScrollState(composer);
                        Modifier base = EmptyModifier.INSTANCE;
                        // The column is made scrollable through the ribbon helper and given a
                        // fixed test tag.
                        Modifier modifier = TestTags.tag(RibbonKt.ribbonScrollableAlways(base, scrollState, composer), "pdf-image-export");
                        // Emits a column layout node by hand. The node is created only while
                        // inserting and reused otherwise. Then the measure policy, locals, key
                        // hash and modifier are written to it. composer.endNode() further down
                        // closes this node, so every call between them becomes a child of the
                        // column.
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.TOP, Alignment.TopStart, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeUtilsKt.materializeModifier(composer, modifier);
                        NodeFactory constructor = NodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeRuntime.set(composer, measurePolicy, NodeSetters.setMeasurePolicy);
                        ComposeRuntime.set(composer, localMap, NodeSetters.setLocals);
                        ComposeRuntime.set(composer, keyHash, NodeSetters.setKeyHash);
                        ComposeRuntime.apply(composer, NodeSetters.reuse);
                        ComposeRuntime.set(composer, materialized, NodeSetters.setModifier);
                        // When flag is true the title is the export-all string. Otherwise it is
                        // the quantity string for number, formatted with number, so number 3
                        // selects the form for 3 and inserts 3.
                        TextBlock.create(flag ? strings.getString(ExportStrings.exportAll) : strings.getQuantityString(ExportStrings.exportCount, i, Integer.valueOf(i)), null, 0L, null, 0L,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                        // The rows emitted by the loop sit in their own replace group, separate
                        // from the text blocks around them.
                        composer.startReplaceGroup(-803128115);
                        // Emits one full-width selectable row per ExportScope entry, in entries
                        // order; a row is marked selected when the state holds that same entry.
                        for (ExportScope exportScope : (Iterable<ExportScope>) ExportScope.entries) {
                            Modifier fillMaxWidth = SizeModifiers.fillMaxSize(base, 1.0F);
                            boolean isSelected = (ExportScope) selectedState.getValue() == exportScope;
                            Role role = new Role(3);
                            // The click callback is rebuilt when the entry's ordinal changes,
                            // otherwise the remembered one is reused.
                            boolean changed = composer.changed(exportScope.ordinal());
                            Object rememberedValue = composer.rememberedValue();
                            if (changed || rememberedValue == empty) {
                                rememberedValue = new LambdaAction(12, exportScope, selectedState);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            Function0 onSelect = (Function0) rememberedValue;
                            // Each row is made selectable with onSelect and padded by 4, and its
                            // content lambda, built from the entry and the state, is remembered
                            // under a fixed key.
                            ContentHeader.render(BoxHelper.padding(SelectableDefaults.selectable(fillMaxWidth, isSelected, true, role, onSelect, 8), 0.0F, 4, 1), null, Alignment.CenterStart,
                                    ComposeUtils.rememberKeyedState(-2110089226, new UiLambda2(10, exportScope, selectedState), composer), composer, 3456);
                        }
                        composer.endReplaceGroup();
                        // The closing note is drawn in the primary text color read from the
                        // content color local.
                        TextBlock.create(strings.getString(ExportStrings.exportNote), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, ((AppSettings) composer.consume(ContentColorKey.KEY)).primaryText, composer, 0, 0, 131070);
                        // An empty replace group is opened and closed before endNode, which keeps
                        // the group sequence fixed from one composition to the next.
                        composer.startReplaceGroup(873375364);
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    PendingInsert pendingInsert = (PendingInsert) first;
                    LocalizedStrings2 strings = (LocalizedStrings2) second;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // z is false, so this is the same skip test as in the other cases.
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                        // flag chooses the rows message or the columns message. number picks the
                        // plural form and is the first format argument; the second is the pending
                        // selection formatted by CsvUtils.formatRows.
                        ViewerUiKt.text(LocalizedStrings.getPluralString(flag ? ViewerMessageKeys.sheetInsertRowsMessage : ViewerMessageKeys.sheetInsertColumnsMessage, i,
                                new Object[]{i, CsvUtils.formatRows(pendingInsert.selection, strings, new LambdaDispatcher5(28))}, composer), null, 0L, 0L, null, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, ((AppSettings) composer.consume(ContentColorKey.KEY)).secondaryText, composer, 0, 0,
                                65534);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    Function0 onConfirm = (Function0) first;
                    Function0 onDismiss = (Function0) second;
                    Composer composer = (Composer) obj;
                    // Unlike the mask-based cases, the flags come from 1 alone, and number is
                    // passed to FileOpenDialog as its ordinary first argument.
                    int flags = ComposeRuntime.updateChangedFlags(1);
                    ViewerHelpers.FileOpenDialog(this.number, this.flag, onConfirm, onDismiss, composer, flags);
                    return unit;
                }
            case 8:
                {
                    FileCategory fileCategory = (FileCategory) first;
                    Function0 onClick = (Function0) second;
                    Composer composer = (Composer) obj;
                    // Flags again come from 1 alone; number is the chip's second argument, not a
                    // mask.
                    int flags = ComposeRuntime.updateChangedFlags(1);
                    BrowseScreenKt.categoryChip(fileCategory, this.number, this.flag, onClick, composer, flags);
                    return unit;
                }
            case 9:
                {
                    FilterItem filterItem = (FilterItem) first;
                    Function1 onClick = (Function1) second;
                    Composer composer = (Composer) obj;
                    // Calls FilterChipItem again with the stored item, flag and callback, passing
                    // the mask with bit 0 set.
                    HomeScreenKt.FilterChipItem(filterItem, flag, onClick, composer, ComposeRuntime.updateChangedFlags(i | 1));
                    return unit;
                }
            case 10:
                {
                    Modifier modifier = (Modifier) first;
                    Function0 onClick = (Function0) second;
                    Composer composer = (Composer) obj;
                    // Calls HostContent again with the stored modifier, click handler and flag,
                    // passing the mask with bit 0 set.
                    ViewModelHostKt.HostContent(modifier, onClick, flag, composer, ComposeRuntime.updateChangedFlags(i | 1));
                    return unit;
                }
            default:
                {
                    ScreenModel screenModel = (ScreenModel) first;
                    ViewModel viewModel = (ViewModel) second;
                    Composer composer = (Composer) obj;
                    // Reached for any variant value outside 0 to 10; calls HostState again with
                    // flag, the screen model and the view model.
                    ViewModelHostKt.HostState(flag, screenModel, viewModel, composer, ComposeRuntime.updateChangedFlags(i | 1));
                    return unit;
                }
        }
    }
}
