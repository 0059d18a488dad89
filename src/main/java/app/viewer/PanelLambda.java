/*
 * Packs eight different Compose UI bodies into one Function2. The constructor that was called sets
 * kind, and invoke uses kind to pick which body to run. Every constructor writes its captured
 * values into the same nine shared slots, and each body casts those slots back to the types it
 * expects, so what a slot means depends on kind. invoke receives a Composer and a boxed Integer of
 * change flags. Most bodies either emit a layout node or hand off to another composable, then
 * return Unit; kind 5 instead builds and returns a list of alert actions. The bodies cover an
 * action menu for an archive entry, a sheet row, a confirm button, a conditional-format rule
 * editor, a chip group, scan actions, a plan list with billing states, and a save-options sheet.
 */
package app.viewer;

import com.cynevex.universalfileopener.R;

import app.alert.AppleAlertAction;
import app.alert.ButtonKt;
import app.alert.ComponentsKt;
import app.alert.UiComposables;
import app.docs.CommonUtils;
import app.docs.DocUtils;
import app.docs2.DocumentSupport;
import app.document2.StorageState;
import app.document5.DocumentUtils;
import app.navigation.ComposeUtilsKt;
import app.navigation.ViewerHelpers;
import app.review.PaywallKt;
import app.scan2.BatchConvertKt;
import app.scan2.FlagUpdateTask;
import app.scan2.ResultCallbackAction;
import app.scan2.ScanMode;
import app.strings.ActionKeys;
import app.strings.ArchiveStrings;
import app.strings.CreateToolStrings;
import app.strings.LocalizedStrings;
import app.strings.MainMessageKeys;
import app.strings.StringKeys;
import app.strings.UiStringKeys;
import app.strings.ViewerMiscStrings;
import app.strings.XlsxStrings;
import androidx.compose.foundation.ScrollState;
import app.ui.core.RememberStateKt;
import app.util.MiscUtils;
import app.viewer3.FileInfoUi;
import app.viewer3.ViewerUiKt;
import app.ui2.RibbonKt;
import billing2.Helpers;
import billing2.ProPlan;
import color.Color2;
import compose.util.ComposeUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EntryList;
import constants.MapUtils;
import constants.MapUtils2;
import entries.EnumEntryList;
import errors.ErrorSink;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import geom2.Unit;
import groups.GroupHelper;
import input.InputModifiers;
import iterators.EntryIterator;
import layout.Arrangements;
import layout.ColumnLayout;

import layout.LayoutModifiers;
import layout.RowLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.SizeModifiers;
import modifier.Alignments;
import modifier.EmptyModifier;

import androidx.compose.ui.Modifier;

import node.ComposeUiNode;
import node.NodeFactory;
import node.NodeUpdaters;
import progress.StringResources;
import render.CellOptions;
import resolver.Resolver;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import selection.Selectable;
import style.TextAlignment;
import text.TextStyle2;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.LocalTypography;
import app.ui.TextBlock;
import app.ui.Typography;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class PanelLambda implements Function2 {
    // Selects which composable body invoke() runs; the other fields hold that body's captured values
    public final int kind;
    /**
     * Slots are typed Object or boolean so that every kind can reuse them. Java requires each
     * constructor to assign all of these final fields, and every constructor does. The meaning of
     * a slot changes with kind. For example, handler holds the folder-extract callback for kind 0,
     * the purchased-plan Set for kind 6 and an Integer for kind 2. Check the matching constructor
     * before reading any slot inside invoke.
     */
    public final Object subject;
    public final Object handler;
    public final boolean flag;
    public final Object extra;
    public final Object auxiliary;
    public final Object detail;
    public final boolean secondFlag;
    public final Object option;
    public final Object trailing;

    /**
     * Builds kind 0, the entry action menu. isPro goes to flag and enabled goes to secondFlag. The
     * six callbacks fill handler, extra, auxiliary, detail, option and trailing in the order the
     * menu rows use them.
     */
    public PanelLambda(EditOutcome entry, Function0 onExtractFolder, boolean isPro, Function0 onExtractFile, Function0 onOpen, Function0 onShare, boolean enabled, Function0 onRename, Function0 onDelete) {
        kind = 0;
        this.subject = entry;
        this.handler = onExtractFolder;
        flag = isPro;
        this.extra = onExtractFile;
        auxiliary = onOpen;
        this.detail = onShare;
        this.secondFlag = enabled;
        option = onRename;
        this.trailing = onDelete;
    }

    /**
     * Builds kind 1. Here the list of rule output items goes to detail and the set of chips goes
     * to option, while handler, extra and auxiliary hold the three callbacks. invoke passes these
     * straight through to openSheetRow in parameter order.
     */
    public PanelLambda(String title, List ruleOutputItems, Set xlsxRuleTypeChips, boolean proAvailable, String summary, boolean isPro, Function0 onNavigate, Function0 openSheetCheckbox, Function0 onOpenSheetRow, int flags) {
        kind = 1;
        this.subject = title;
        this.detail = ruleOutputItems;
        option = xlsxRuleTypeChips;
        flag = proAvailable;
        this.trailing = summary;
        this.secondFlag = isPro;
        this.handler = onNavigate;
        this.extra = openSheetCheckbox;
        auxiliary = onOpenSheetRow;
    }

    /**
     * Builds kind 7, which invoke handles in its default branch. auxiliary, detail and option take
     * the three Function1 values, handler and extra take the two Function0 values, and trailing
     * takes the StorageState.
     */
    public PanelLambda(List items, Function1 startPos, Function1 itemType, boolean isPro, Function1 keyboardActions, boolean enabled, Function0 onToggleTheme, StorageState storage, Function0 onExtractAll, int flags) {
        kind = 7;
        this.subject = items;
        auxiliary = startPos;
        this.detail = itemType;
        flag = isPro;
        option = keyboardActions;
        this.secondFlag = enabled;
        this.handler = onToggleTheme;
        this.trailing = storage;
        this.extra = onExtractAll;
    }

    /**
     * Builds kind 4. Unlike the other constructors, subject and handler come from the last few
     * parameters: the Resolver and the ErrorSink. The five Function2 callbacks fill extra through
     * trailing, in the order chipGroup expects them.
     */
    public PanelLambda(Function2 exportPdfFile, Function2 exportDocxFile, Function2 onShowClearPrimaryConfirm, Function2 exportEmlFile, Function2 onExpandFirstInTwoPane, Resolver treeModel, ErrorSink transducers, boolean useExperimentalEngine, boolean debugOverlay) {
        kind = 4;
        this.subject = treeModel;
        flag = useExperimentalEngine;
        this.secondFlag = debugOverlay;
        this.handler = transducers;
        this.extra = exportPdfFile;
        auxiliary = exportDocxFile;
        this.detail = onShowClearPrimaryConfirm;
        option = exportEmlFile;
        this.trailing = onExpandFirstInTwoPane;
    }

    /**
     * Builds kind 5, the scan action list. onStartScan goes to handler, and that slot later backs
     * the third (close) action. The ScanMode goes to extra and the scanned URIs go to option.
     */
    public PanelLambda(Function3 performSaveAs, ScanMode draggingId, MutableState dragStart, MutableState dragCurrent, boolean isScanActive, List scannedUris, boolean isPro, Function2 onDragGesture, Function0 onStartScan) {
        kind = 5;
        this.subject = performSaveAs;
        this.extra = draggingId;
        auxiliary = dragStart;
        this.detail = dragCurrent;
        flag = isScanActive;
        option = scannedUris;
        this.secondFlag = isPro;
        this.trailing = onDragGesture;
        this.handler = onStartScan;
    }

    /**
     * Builds kind 2, the confirm button. The two Integer values sit in handler and extra, and the
     * Function5 sits in auxiliary. The three MutableState holders go to detail, option and
     * trailing, and the confirm action captures all three.
     */
    public PanelLambda(boolean confirmEnabled, String error, boolean busy, Integer first, Integer second, Function5 onConfirm, MutableState openSheetTempError, MutableState numberValue, MutableState booleanValue) {
        kind = 2;
        flag = confirmEnabled;
        this.subject = error;
        this.secondFlag = busy;
        this.handler = first;
        this.extra = second;
        auxiliary = onConfirm;
        this.detail = openSheetTempError;
        option = numberValue;
        this.trailing = booleanValue;
    }

    /**
     * Builds kind 6, the plan section. purchased goes to handler and is cast back to a Set, and
     * priceByPlan goes to trailing and is cast back to a Map. billingReady is stored in
     * secondFlag.
     */
    public PanelLambda(boolean isPro, List plans, Set purchased, boolean billingReady, String loadError, ProPlan selected, Function1 onToggle, String activePricingSource, Map priceByPlan) {
        kind = 6;
        flag = isPro;
        this.subject = plans;
        this.handler = purchased;
        this.secondFlag = billingReady;
        this.extra = loadError;
        auxiliary = selected;
        this.detail = onToggle;
        option = activePricingSource;
        this.trailing = priceByPlan;
    }

    /**
     * Builds kind 3, the rule editor. locked goes to flag and busy goes to secondFlag. The six
     * MutableState holders keep the editor's state, so edits persist across recompositions because
     * they live in the caller's holders.
     */
    public PanelLambda(boolean locked, boolean busy, Function0 onApply, MutableState ruleType, MutableState primaryValue, MutableState secondaryValue, MutableState textValue, MutableState extraValue, MutableState barType) {
        kind = 3;
        flag = locked;
        this.secondFlag = busy;
        this.handler = onApply;
        this.subject = ruleType;
        this.extra = primaryValue;
        auxiliary = secondaryValue;
        this.detail = textValue;
        option = extraValue;
        this.trailing = barType;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (kind) {
            case 0:
                {
                    EditOutcome entry = (EditOutcome) this.subject;
                    Function0 onExtractFolder = (Function0) this.handler;
                    Function0 onExtractFile = (Function0) this.extra;
                    Function0 onOpen = (Function0) auxiliary;
                    Function0 onShare = (Function0) this.detail;
                    Function0 onRename = (Function0) option;
                    Function0 onDelete = (Function0) this.trailing;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    // When the low two bits of flags are exactly 2, the first argument is false,
                    // which lets the composer skip this body. For example, flags 2 gives (2 & 3)
                    // != 2 → false, while flags 3 gives true. On a skip, skipToGroupEnd reuses the
                    // previous output.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // Column policy: children are stacked from the top and aligned to the
                        // start edge. Every action row below becomes a child of this single
                        // column.
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.startHorizontally, composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposeUtilsKt.materializeModifierScoped(composer, EmptyModifier.INSTANCE);
                        ComposeUiNode.COMPANION.getClass();
                        NodeFactory factory = NodeUpdaters.CONSTRUCTOR;
                        // Node emission order: start a reusable node, then create it on first
                        // insertion or reuse the existing one on recomposition. Next set the
                        // measure policy, composition locals, key hash and modifier. endNode must
                        // follow the children, or the composer's group stack becomes unbalanced.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(composer, columnPolicy, NodeUpdaters.SET_MEASURE_POLICY);
                        ComposerKt.set(composer, localMap, NodeUpdaters.SET_LOCAL_MAP);
                        ComposerKt.set(composer, hashCode, NodeUpdaters.SET_KEY_HASH);
                        ComposerKt.applyUpdate(composer, NodeUpdaters.NODE_HOOK);
                        ComposerKt.set(composer, modifier, NodeUpdaters.SET_MODIFIER);
                        // Folders get an extract-folder row. Files get an extract-file row only
                        // when entryName is non-null and flag is false. Every other case opens an
                        // empty group so that each pass has the same group layout.
                        boolean isDir = entry.isDir;
                        boolean isPro = flag;
                        if (isDir) {
                            // Each branch opens a replace group with its own key so that Compose
                            // can tell which branch ran on the previous pass. The empty groups in
                            // the else branches exist for that reason and must keep unique keys.
                            composer.startReplaceGroup(1358230995);
                            JsonArrayParser.actionRow(0, 8, 0L, composer, ViewerHelpers.getFolderOpenIcon(), LocalizedStrings.getString(ActionKeys.UI_EXTRACT_THIS_FOLDER, new Object[0], composer), onExtractFolder);
                            composer.endReplaceGroup();
                        } else if (entry.entryName != null && !isPro) {
                            composer.startReplaceGroup(1358537213);
                            JsonArrayParser.actionRow(0, 8, 0L, composer, MiscUtils.getSaveAltIcon(), LocalizedStrings.getString(ActionKeys.UI_EXTRACT_FILE, new Object[0], composer), onExtractFile);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1358775541);
                            composer.endReplaceGroup();
                        }
                        // When flag is false, an Open row is always added. The Share row is added
                        // only for non-folders, so a folder gets Open but no Share.
                        if (!isPro) {
                            composer.startReplaceGroup(1358828582);
                            JsonArrayParser.actionRow(0, 8, 0L, composer, DocumentUtils.getOpenInNewIcon(), LocalizedStrings.getString(StringKeys.commonOpen, new Object[0], composer), onOpen);
                            if (!isDir) {
                                composer.startReplaceGroup(1359093260);
                                JsonArrayParser.actionRow(0, 8, 0L, composer, CommonUtils.shareIcon(), LocalizedStrings.getString(StringKeys.commonShare, new Object[0], composer), onShare);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1359347925);
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1359365781);
                            composer.endReplaceGroup();
                        }
                        // secondFlag gates the editing rows. Rename appears only for files, but
                        // the removal row appears for both files and folders whenever this flag is
                        // true.
                        if (this.secondFlag) {
                            composer.startReplaceGroup(1359422604);
                            if (!isDir) {
                                composer.startReplaceGroup(1359443746);
                                JsonArrayParser.actionRow(0, 8, 0L, composer, DocUtils.getDriveFileRenameOutlineIcon(), LocalizedStrings.getString(UiStringKeys.UI_RENAME, new Object[0], composer), onRename);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1359708021);
                                composer.endReplaceGroup();
                            }
                            ImageVector deleteIcon = DocumentSupport.getDeleteIcon();
                            String string;
                            // Chooses the removal label. A folder uses the remove-folder text
                            // whatever flag is. A file uses the don't-add text when flag is true
                            // and the remove-file text when it is false. For example, a file with
                            // flag false shows the remove-file label.
                            if (isDir) {
                                composer.startReplaceGroup(43867308);
                                string = LocalizedStrings.getString(ArchiveStrings.archiveRemoveFolder, new Object[0], composer);
                                composer.endReplaceGroup();
                            } else if (isPro) {
                                composer.startReplaceGroup(43869740);
                                string = LocalizedStrings.getString(ArchiveStrings.archiveDontAddFile, new Object[0], composer);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(43871914);
                                string = LocalizedStrings.getString(ArchiveStrings.archiveRemoveFile, new Object[0], composer);
                                composer.endReplaceGroup();
                            }
                            // Unlike the other rows, this one passes 0 instead of 8 as the second
                            // argument, and passes the typography's accentColor where the other
                            // rows pass 0L.
                            JsonArrayParser.actionRow(0, 0, ((Typography) composer.consume(LocalTypography.localTypography)).accentColor, composer, deleteIcon, string, onDelete);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1360230805);
                            composer.endReplaceGroup();
                        }
                        // Closes the column node that was opened before the rows. It must come
                        // after every conditional row group has ended.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String title = (String) this.subject;
                    List ruleOutputItems = (List) this.detail;
                    Set xlsxRuleTypeChips = (Set) option;
                    String summary = (String) this.trailing;
                    Function0 onNavigate = (Function0) this.handler;
                    Function0 openSheetCheckbox = (Function0) this.extra;
                    Function0 onOpenSheetRow = (Function0) auxiliary;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    // openSheetRow receives a fixed mask built by changedFlags, not the caller's
                    // flags. This body does no skip check of its own, so openSheetRow is called on
                    // every invocation.
                    int changed = ComposerKt.changedFlags(100663297);
                    JsonArrayParser.openSheetRow(title, ruleOutputItems, xlsxRuleTypeChips, flag, summary, this.secondFlag, onNavigate, openSheetCheckbox, onOpenSheetRow, composer, changed);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    String error = (String) this.subject;
                    Integer first = (Integer) this.handler;
                    Integer second = (Integer) this.extra;
                    Function5 onConfirm = (Function5) auxiliary;
                    MutableState openSheetTempError = (MutableState) this.detail;
                    MutableState numberValue = (MutableState) option;
                    MutableState booleanValue = (MutableState) this.trailing;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    // The button starts enabled and is turned off when the confirm flag is false,
                    // when an error string is present, or when busy is set. For example,
                    // confirmEnabled true, error "bad" and busy false gives a disabled button.
                    boolean enabled = true;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        boolean confirmEnabled = flag;
                        if (!confirmEnabled || error != null || this.secondFlag) {
                            enabled = false;
                        }
                        // The non-short-circuit | makes every changed() call run, so each one
                        // reads its own slot in the same order on every pass. With || the later
                        // calls could be skipped and the slot reads would shift.
                        boolean changed = composer.changed(first) | composer.changed(second) | composer.changed(onConfirm);
                        Object onClick = composer.rememberedValue();
                        // Reuses the cached click action unless one of its keys changed or nothing
                        // has been stored yet, which the empty sentinel marks. The three
                        // MutableState holders are not keys, so the cached action keeps the
                        // holders it captured first.
                        if (changed || onClick == ComposerCompanion.empty) {
                            onClick = new SheetConfirmAction(4, openSheetTempError, numberValue, booleanValue, first, second, onConfirm);
                            composer.updateRememberedValue(onClick);
                        }
                        // The content lambda receives confirmEnabled, not the computed enabled
                        // value. Its label can therefore depend on the confirm flag alone, while
                        // clickability also depends on error and busy.
                        ButtonKt.button((Function0) onClick, null, enabled, null, null, null, ComposeUtils.composableLambda(704961390, new SheetButtonContent(5, confirmEnabled), composer), composer,
                                805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Function0 onApply = (Function0) this.handler;
                    State ruleType = (MutableState) this.subject;
                    MutableState primaryValue = (MutableState) this.extra;
                    MutableState secondaryValue = (MutableState) auxiliary;
                    MutableState textValue = (MutableState) this.detail;
                    MutableState extraValue = (MutableState) option;
                    State barType = (MutableState) this.trailing;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    androidx.compose.ui.Alignment.Vertical centerVertically = Alignments.centerVertically;
                    boolean shouldCompose = (flags & 3) != 2;
                    int forceFlag = flags & 1;
                    androidx.compose.runtime.Applier applier = composer.getApplier();
                    if (composer.shouldExecute(shouldCompose, forceFlag)) {
                        // Remembers a horizontal scroll state and turns it into a modifier.
                        // Because that modifier is set on the outer column node, the whole editor
                        // scrolls sideways as one unit.
                        androidx.compose.foundation.ScrollState scrollState = RememberStateKt.rememberHorizontalScrollState(composer);
                        androidx.compose.ui.Modifier emptyModifier = EmptyModifier.INSTANCE;
                        Modifier scrollModifier = RibbonKt.ribbonScrollableAlways(emptyModifier, scrollState, composer);
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.startHorizontally, composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposeUtilsKt.materializeModifierScoped(composer, scrollModifier);
                        ComposeUiNode.COMPANION.getClass();
                        NodeFactory factory = NodeUpdaters.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(composer, columnPolicy, NodeUpdaters.SET_MEASURE_POLICY);
                        ComposerKt.set(composer, localMap, NodeUpdaters.SET_LOCAL_MAP);
                        ComposerKt.set(composer, hashCode, NodeUpdaters.SET_KEY_HASH);
                        ComposerKt.applyUpdate(composer, NodeUpdaters.NODE_HOOK);
                        ComposerKt.set(composer, modifier, NodeUpdaters.SET_MODIFIER);
                        boolean locked = flag;
                        boolean busy = this.secondFlag;
                        // The loading indicator receives both locked and busy, and it is placed
                        // first so that it sits above the type selector in the column.
                        RuleEditorUi.loadingIndicator(locked, busy, composer, 0);
                        // Two selector layouts. The wide layout shows a single value selector that
                        // lists every type's label. The narrow layout shows one selectable row per
                        // type. Both write into ruleType.
                        boolean wideLayout = FilterDialogs.isWideLayout(composer);
                        Object empty = ComposerCompanion.empty;
                        if (wideLayout) {
                            composer.startReplaceGroup(643783763);
                            composer.startReplaceGroup(990599986);
                            EntryList types = ConditionalType.ALL;
                            // The label map's initial capacity comes from the size of
                            // ConditionalType.ALL, using 10 when the size is not known, and is
                            // never less than 16.
                            int capacity = MapUtils.mapCapacity(CollectionUtils2.collectionSizeOrDefault(types, 10));
                            // A LinkedHashMap keeps insertion order. labelList therefore follows
                            // the order of ConditionalType.ALL, which lets the selection callback
                            // map a chosen label back to its type.
                            LinkedHashMap labels = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                            for (Object type : types) {
                                labels.put(type, LocalizedStrings.getString(((ConditionalType) type).label, new Object[0], composer));
                            }
                            composer.endReplaceGroup();
                            // Looks up the label of the currently selected type in the map that
                            // was just built. That label is what the selector shows as chosen.
                            String selectedLabel = (String) MapUtils2.getValue((ConditionalType) ruleType.getValue(), labels);
                            List labelList = CollectionUtils.toList((Iterable) labels.values());
                            // labels is a new map on every pass, so this identity check reports a
                            // change each time. SelectionCallback is then rebuilt and always holds
                            // the current labels together with ruleType.
                            boolean labelsChanged = composer.changedInstance(labels);
                            Object onSelect = composer.rememberedValue();
                            if (labelsChanged || onSelect == empty) {
                                onSelect = new SelectionCallback(10, labels, ruleType);
                                composer.updateRememberedValue(onSelect);
                            }
                            RuleEditorUi.valueSelector(selectedLabel, labelList, null, (Function1) onSelect, composer, 0, 4);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(636277393);
                            EnumEntryList types = ConditionalType.ALL;
                            EntryIterator iterator = Helpers.newOnceSlot(types, types);
                            while (iterator.hasNext()) {
                                ConditionalType type = (ConditionalType) iterator.next();
                                Modifier itemModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                                // A row is selected when the current ruleType value is this exact
                                // enum constant. Rows are disabled while locked.
                                boolean selected = (ConditionalType) ruleType.getValue() == type;
                                boolean enabled = !locked;
                                CellOptions role = new CellOptions(3);
                                // Keys the click action on the type's ordinal. The remembered
                                // OptionClickAction is rebuilt only when the type at this position
                                // changes, and it captures both the type and ruleType.
                                boolean changed = composer.changed(type.ordinal());
                                Object onClick = composer.rememberedValue();
                                if (changed || onClick == empty) {
                                    onClick = new OptionClickAction(0, type, ruleType);
                                    composer.updateRememberedValue(onClick);
                                }
                                UiComposables.selectableRow(Selectable.selectable(itemModifier, selected, enabled, role, (Function0) onClick, 8), null, centerVertically,
                                        ComposeUtils.composableLambda(313993161, new OptionRowContent(type, locked, ruleType, 1), composer), composer, 3456);
                            }
                            composer.endReplaceGroup();
                        }
                        // Picks input fields from the ordinal of the current type. Ordinals 0, 1
                        // and 3 show one primary field. Ordinal 2 shows primary and secondary
                        // fields. Ordinal 4 shows the text field. Ordinals 5 and 6 show the extra
                        // field. Any other ordinal shows nothing. For example, ordinal 2 renders
                        // two fields, each with top padding 8.
                        switch (((ConditionalType) ruleType.getValue()).ordinal()) {
                            case 0:
                            case 1:
                            case 3:
                                {
                                    composer.startReplaceGroup(644721203);
                                    String value = (String) primaryValue.getValue();
                                    boolean enabled = !locked;
                                    Modifier fieldModifier = LayoutModifiers.paddingDefault(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 0.0F, 8, 0.0F, 0.0F, 13);
                                    // No change key: the value-change action is created once, when
                                    // its slot is empty, and then kept. It writes into the
                                    // primaryValue holder it captured at that time.
                                    Object onValueChange = composer.rememberedValue();
                                    if (onValueChange == empty) {
                                        onValueChange = new TextUpdateAction(28, primaryValue);
                                        composer.updateRememberedValue(onValueChange);
                                    }
                                    // All fields in this switch share the same call shape. They
                                    // differ in the bound state, the change action, the Colors
                                    // member passed sixth, and, in the text-value case, the
                                    // modifier and mask.
                                    ComponentsKt.textField(value, (Function1) onValueChange, fieldModifier, enabled, null, Colors.leadingSlot, null, null, null, null, false,
                                            null, null, null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0,
                                            16646064);
                                    composer.endReplaceGroup();
                                    break;
                                }
                            case 2:
                                {
                                    composer.startReplaceGroup(645057553);
                                    String value = (String) primaryValue.getValue();
                                    boolean enabled = !locked;
                                    Modifier fullWidth = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                                    // The same top padding of 8 is used for both stacked fields,
                                    // so the second field is spaced from the first exactly as the
                                    // first is spaced from the selector.
                                    float topPadding = 8;
                                    Modifier fieldModifier = LayoutModifiers.paddingDefault(fullWidth, 0.0F, topPadding, 0.0F, 0.0F, 13);
                                    Object onValueChange = composer.rememberedValue();
                                    if (onValueChange == empty) {
                                        onValueChange = new TextUpdateAction(29, primaryValue);
                                        composer.updateRememberedValue(onValueChange);
                                    }
                                    ComponentsKt.textField(value, (Function1) onValueChange, fieldModifier, enabled, null, Colors.trailingSlot, null, null, null, null, false,
                                            null, null, null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0,
                                            16646064);
                                    String secondValue = (String) secondaryValue.getValue();
                                    Modifier secondModifier = LayoutModifiers.paddingDefault(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 0.0F, topPadding, 0.0F, 0.0F, 13);
                                    Object onSecondChange = composer.rememberedValue();
                                    if (onSecondChange == empty) {
                                        onSecondChange = new StateUpdateAction(0, secondaryValue);
                                        composer.updateRememberedValue(onSecondChange);
                                    }
                                    ComponentsKt.textField(secondValue, (Function1) onSecondChange, secondModifier, enabled, null, Colors.prefixSlot, null, null, null, null, false,
                                            null, null, null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0,
                                            16646064);
                                    composer.endReplaceGroup();
                                    break;
                                }
                            case 4:
                                {
                                    composer.startReplaceGroup(645754929);
                                    String value = (String) textValue.getValue();
                                    boolean enabled = !locked;
                                    // Only this field wraps its padded modifier with
                                    // InputModifiers.checkModifier, and it passes a different
                                    // first mask than the other fields.
                                    Modifier fieldModifier = InputModifiers.checkModifier(LayoutModifiers.paddingDefault(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 0.0F, 8, 0.0F, 0.0F, 13));
                                    Object onValueChange = composer.rememberedValue();
                                    if (onValueChange == empty) {
                                        onValueChange = new StateUpdateAction(1, textValue);
                                        composer.updateRememberedValue(onValueChange);
                                    }
                                    ComponentsKt.textField(value, (Function1) onValueChange, fieldModifier, enabled, null, Colors.suffixSlot, null, null, null, null, false,
                                            null, null, null, true, 0, 0, null, null, null, composer, 1572912, 12582912, 0,
                                            16646064);
                                    composer.endReplaceGroup();
                                    break;
                                }
                            case 5:
                            case 6:
                                {
                                    composer.startReplaceGroup(646215341);
                                    String value = (String) extraValue.getValue();
                                    boolean enabled = !locked;
                                    Modifier fieldModifier = LayoutModifiers.paddingDefault(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 0.0F, 8, 0.0F, 0.0F, 13);
                                    Object onValueChange = composer.rememberedValue();
                                    if (onValueChange == empty) {
                                        onValueChange = new StateUpdateAction(2, extraValue);
                                        composer.updateRememberedValue(onValueChange);
                                    }
                                    ComponentsKt.textField(value, (Function1) onValueChange, fieldModifier, enabled, null, Colors.supportingSlot, null, null, null, null, false,
                                            null, null, null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0,
                                            16646064);
                                    composer.endReplaceGroup();
                                    break;
                                }
                            default:
                                composer.startReplaceGroup(990686934);
                                composer.endReplaceGroup();
                                break;
                        }
                        // The highlight-colour block appears for every type except ColorScale and
                        // DataBar. Inside it, a row of DataBarType options is bound to barType.
                        if ((ConditionalType) ruleType.getValue() != ConditionalType.ColorScale && (ConditionalType) ruleType.getValue() != ConditionalType.DataBar) {
                            composer.startReplaceGroup(646656161);
                            String highlightLabel = LocalizedStrings.getString(XlsxStrings.highlightColor, new Object[0], composer);
                            androidx.compose.ui.text.TextStyle bodyStyle = ((AppSettings) composer.consume(ContentColorKey.localContentColor)).bodyStyle;
                            ViewerUiKt.text(highlightLabel, LayoutModifiers.paddingDefault(emptyModifier, 0.0F, 12, 0.0F, 0.0F, 13), 0L, 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 65532);
                            // Row policy: items start at the leading edge and are vertically
                            // centred. It holds one selectable item per DataBarType.
                            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer, 48);
                            int rowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier rowModifier = ComposeUtilsKt.materializeModifierScoped(composer, emptyModifier);
                            ComposeUiNode.COMPANION.getClass();
                            NodeFactory rowFactory = NodeUpdaters.CONSTRUCTOR;
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(rowFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerKt.set(composer, rowPolicy, NodeUpdaters.SET_MEASURE_POLICY);
                            ComposerKt.set(composer, rowLocalMap, NodeUpdaters.SET_LOCAL_MAP);
                            ComposerKt.set(composer, rowHashCode, NodeUpdaters.SET_KEY_HASH);
                            ComposerKt.applyUpdate(composer, NodeUpdaters.NODE_HOOK);
                            ComposerKt.set(composer, rowModifier, NodeUpdaters.SET_MODIFIER);
                            // No matching endReplaceGroup or endNode follows this group inside the
                            // loop. The GroupHelper.endGroups call after the loop comes next, so
                            // any change to this nesting must stay in step with that call.
                            composer.startReplaceGroup(1394255279);
                            EnumEntryList barTypes = DataBarType.ALL;
                            EntryIterator barIterator = Helpers.newOnceSlot(barTypes, barTypes);
                            while (barIterator.hasNext()) {
                                DataBarType type = (DataBarType) barIterator.next();
                                // An option is selected when barType holds this exact constant. As
                                // with the type rows, the click action is keyed on the ordinal and
                                // captures both the type and barType.
                                boolean selected = (DataBarType) barType.getValue() == type;
                                boolean enabled = !locked;
                                CellOptions role = new CellOptions(3);
                                boolean changed = composer.changed(type.ordinal());
                                Object onClick = composer.rememberedValue();
                                if (changed || onClick == empty) {
                                    onClick = new OptionClickAction(1, type, barType);
                                    composer.updateRememberedValue(onClick);
                                }
                                // The selectable modifier comes first and the padding wraps it,
                                // which adds 8 of spacing between neighbouring bar-type options.
                                UiComposables.selectableRow(LayoutModifiers.paddingDefault(Selectable.selectable(emptyModifier, selected, enabled, role, (Function0) onClick, 8), 0.0F, 0.0F, 8, 0.0F, 11),
                                        null, centerVertically, ComposeUtils.composableLambda(-954687177, new OptionRowContent(type, locked, barType, 2), composer), composer, 3456);
                            }
                            GroupHelper.endGroups(composer, false, true, false);
                        } else {
                            composer.startReplaceGroup(647562384);
                            composer.endReplaceGroup();
                        }
                        // Apply is enabled only when the editor is neither locked nor busy. For
                        // example, locked false and busy true gives a disabled Apply button while
                        // the loading indicator shows.
                        boolean applyEnabled = !locked && !busy;
                        ButtonKt.button(onApply, LayoutModifiers.paddingDefault(emptyModifier, 0.0F, 8, 0.0F, 0.0F, 13), applyEnabled, null, null, null, Colors.applyLabel, composer,
                                805306416, 504);
                        String helpText = LocalizedStrings.getString(ViewerMiscStrings.xlsxCfApplyHelp, new Object[0], composer);
                        androidx.compose.ui.text.TextStyle captionStyle = ((AppSettings) composer.consume(ContentColorKey.localContentColor)).captionStyle;
                        // The help caption uses the typography's textColor at 62% alpha, so it
                        // reads as secondary to the controls above it.
                        ViewerUiKt.text(helpText, null, Color2.withAlpha(0.62F, ((Typography) composer.consume(LocalTypography.localTypography)).textColor), 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
                        // Closes the scrolling column opened at the start of this branch. Every
                        // conditional group above must already be closed by this point.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Resolver navSpec = (Resolver) this.subject;
                    ErrorSink errorSink = (ErrorSink) this.handler;
                    Function2 exportPdfFile = (Function2) this.extra;
                    Function2 exportDocxFile = (Function2) auxiliary;
                    Function2 onShowClearPrimaryConfirm = (Function2) this.detail;
                    Function2 exportEmlFile = (Function2) option;
                    Function2 onExpandFirstInTwoPane = (Function2) this.trailing;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // The first argument is true when the resolver's current text is empty.
                        // For example, "" gives true and "a" gives false. Both booleans and all
                        // callbacks are passed to chipGroup unchanged.
                        ComponentsKt.chipGroup(navSpec.value.text.length() == 0, flag, this.secondFlag, errorSink, exportPdfFile, exportDocxFile, onShowClearPrimaryConfirm, exportEmlFile, onExpandFirstInTwoPane, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Function3 performSaveAs = (Function3) this.subject;
                    ScanMode scanMode = (ScanMode) this.extra;
                    MutableState dragStart = (MutableState) auxiliary;
                    MutableState dragCurrent = (MutableState) this.detail;
                    Collection uris = (List) option;
                    Function2 onDragGesture = (Function2) this.trailing;
                    Function0 onStartScan = (Function0) this.handler;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    // Wraps the remembered values in a replace group. Their slots then stay
                    // grouped even though this body emits no node.
                    composer.startReplaceGroup(1852484000);
                    String sTitle = LocalizedStrings.getString(CreateToolStrings.CREATE_TOOL_SCAN_CREATE_PDF, new Object[0], composer);
                    // The non-short-circuit | evaluates all four changed() calls on every pass,
                    // which keeps the slot reads aligned. ScanMode is compared by ordinal.
                    boolean changed = composer.changed(performSaveAs) | composer.changed(scanMode.ordinal()) | composer.changed(dragStart) | composer.changed(dragCurrent);
                    Object onCreatePdf = composer.rememberedValue();
                    Object empty = ComposerCompanion.empty;
                    if (changed || onCreatePdf == empty) {
                        ResultCallbackAction resultCallbackAction = new ResultCallbackAction(performSaveAs, scanMode, dragStart, dragCurrent, 0);
                        composer.updateRememberedValue(resultCallbackAction);
                        onCreatePdf = resultCallbackAction;
                    }
                    Function0 createPdfAction = (Function0) onCreatePdf;
                    boolean isScanActive = flag;
                    // Create PDF needs flag set and at least one URI, plus either
                    // isSaveEnabled(dragCurrent) being false or secondFlag being true. For
                    // example, flag true, two URIs, isSaveEnabled true and secondFlag false gives
                    // a disabled action.
                    boolean pdfEnabled = isScanActive && !uris.isEmpty() && (!BatchConvertKt.isSaveEnabled(dragCurrent) || this.secondFlag);
                    AppleAlertAction appleAlertAction = new AppleAlertAction(sTitle, createPdfAction, false, false, pdfEnabled, false, 108);
                    String sTitle2 = LocalizedStrings.getString(MainMessageKeys.scanCreateImages, new Object[0], composer);
                    boolean changed2 = composer.changed(onDragGesture) | composer.changed(scanMode.ordinal()) | composer.changed(dragStart);
                    Object onCreateImages = composer.rememberedValue();
                    if (changed2 || onCreateImages == empty) {
                        onCreateImages = new FlagUpdateTask(onDragGesture, scanMode, dragStart, 0);
                        composer.updateRememberedValue(onCreateImages);
                    }
                    Function0 createImagesAction = (Function0) onCreateImages;
                    // Create images has no isSaveEnabled or secondFlag check. It needs only flag
                    // to be set and the URI list to be non-empty.
                    boolean imagesEnabled = isScanActive && !uris.isEmpty();
                    AppleAlertAction appleAlertAction2 = new AppleAlertAction(sTitle2, createImagesAction, false, false, imagesEnabled, false, 108);
                    // Fixed order: create PDF, create images, close. The close action is wired to
                    // the handler slot's callback and is the only one built with true as its third
                    // argument.
                    List actions = ComposeUtilsKt.listOfElements(new AppleAlertAction[]{appleAlertAction, appleAlertAction2,
                            new AppleAlertAction(LocalizedStrings.getString(CreateToolStrings.CREATE_TOOL_SCAN_CLOSE, new Object[0], composer), onStartScan, true, false, false, false, 120)});
                    composer.endReplaceGroup();
                    // Returns the action list instead of Unit, so whoever invokes kind 5 must
                    // treat the result as a List.
                    return actions;
                }
            case 6:
                {
                    List plans = (List) this.subject;
                    String loadError = (String) this.extra;
                    ProPlan selected = (ProPlan) auxiliary;
                    Function1 onToggle = (Function1) this.detail;
                    String activePricingSource = (String) option;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // spacing (10) serves as the vertical padding and as the spacer height.
                        // Horizontal padding is 14, and children are centred horizontally.
                        float spacing = 10;
                        androidx.compose.ui.Modifier emptyModifier = EmptyModifier.INSTANCE;
                        Modifier padding = LayoutModifiers.padding(emptyModifier, 14, spacing);
                        androidx.compose.ui.Alignment.Horizontal alignment = Alignments.centerHorizontally;
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, alignment, composer, 48);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposeUtilsKt.materializeModifierScoped(composer, padding);
                        ComposeUiNode.COMPANION.getClass();
                        NodeFactory factory = NodeUpdaters.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(composer, columnPolicy, NodeUpdaters.SET_MEASURE_POLICY);
                        ComposerKt.set(composer, localMap, NodeUpdaters.SET_LOCAL_MAP);
                        ComposerKt.set(composer, hashCode, NodeUpdaters.SET_KEY_HASH);
                        ComposerKt.applyUpdate(composer, NodeUpdaters.NODE_HOOK);
                        ComposerKt.set(composer, modifier, NodeUpdaters.SET_MODIFIER);
                        boolean isPro = flag;
                        Object purchased = this.handler;
                        // There is something to show when flag is set, when any plan exists, or
                        // when any purchase exists. With an empty plan list, an empty purchase set
                        // and flag false, this is false.
                        boolean hasContent = isPro || !plans.isEmpty() || !((Collection) purchased).isEmpty();
                        boolean billingReady = this.secondFlag;
                        // There are three outcomes. Billing ready with content shows the plan
                        // list. Billing not ready shows the checking indicator, whatever the
                        // content. Billing ready without content shows the unavailable notice.
                        if (billingReady && hasContent) {
                            composer.startReplaceGroup(957293312);
                            // Passes the slot values straight through. purchased is cast back to a
                            // Set, and the trailing slot is cast to the Map of prices.
                            PaywallKt.PlanList(plans, loadError, isPro, (Set) purchased, selected, onToggle, null, false, activePricingSource, (Map) this.trailing, composer, 0, 192);
                            composer.endReplaceGroup();
                        } else if (!billingReady) {
                            composer.startReplaceGroup(957872113);
                            PaywallKt.CheckingPlayIndicator(null, false, composer, 0, 3);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(957952589);
                            PaywallKt.BillingUnavailableNotice(null, false, composer, 0, 3);
                            composer.endReplaceGroup();
                        }
                        // The lifetime promise needs all three conditions: billing ready, flag set
                        // and the Lifetime plan selected. The spacer before it separates the
                        // promise from the plan list.
                        if (billingReady && isPro && selected == ProPlan.Lifetime) {
                            composer.startReplaceGroup(958146835);
                            LayoutModifiers.spacer(composer, SizeModifiers.height(emptyModifier, spacing));
                            String promise = StringResources.getString(R.string.upsell_lifetime_promise, composer);
                            androidx.compose.ui.text.TextStyle labelStyle = ((AppSettings) composer.consume(ContentColorKey.localContentColor)).labelStyle;
                            // The promise text uses the typography's secondaryColor at 78% alpha
                            // together with the labelStyle from the local settings.
                            TextBlock.render(promise, null, Color2.withAlpha(0.78F, ((Typography) composer.consume(LocalTypography.localTypography)).secondaryColor), null, 0L, null, null,
                                    0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 130042);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(958801276);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Constructors only ever set kind to values from 0 to 7, and cases 0 to 6 are handled
            // above, so only kind 7 reaches this branch.
            default:
                {
                    List items = (List) this.subject;
                    Function1 startPos = (Function1) auxiliary;
                    Function1 itemType = (Function1) this.detail;
                    Function1 keyboardActions = (Function1) option;
                    Function0 onToggleTheme = (Function0) this.handler;
                    StorageState storage = (StorageState) this.trailing;
                    Function0 onExtractAll = (Function0) this.extra;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    // Like kind 1, this branch passes a fixed mask from changedFlags instead of
                    // the caller's flags and delegates without checking whether it can skip.
                    int changed = ComposerKt.changedFlags(1);
                    FileInfoUi.showSaveOptionsSheet(items, startPos, itemType, flag, keyboardActions, this.secondFlag, onToggleTheme, storage, onExtractAll, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
