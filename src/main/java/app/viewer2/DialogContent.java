/*
 * Depending on mode, this single Function2 does one of several jobs. It draws a piece of dialog UI
 * through the Compose composer, handles a file export request, writes a converted document to a
 * stream, or extracts an archive into an output sink. Each constructor fills the same seven
 * untyped slots, and invoke casts them back to the types its mode expects, so one slot holds
 * different things in different modes. Composable modes receive a Composer and changed flags; the
 * other modes receive the files, streams or checks their task needs. Every throwable raised in
 * invoke passes through rethrow unwrapped, so checked I/O errors reach callers as they are.
 */
package app.viewer2;

import android.content.Context;

import app.ui.AppColors;
import app.ui.Checkbox;
import app.ui.LocalColors;
import app.ui.LocalTheme;
import app.ui.ProgressIndicatorKt;
import app.ui.Text;
import app.ui.TextField;
import app.ui.theme.ThemeColors;

import com.cynevex.universalfileopener.R;

import database.FileActionCoroutine;
import database.ValueHelpers;

import zip.ZipEntryChecks;
import zip.ZipEntryItem;
import zip.ZipFileHandle;

import xlsx.AggregateKind;
import xlsx.EntryScanCallback;
import xlsx.WriteResult;
import xlsx.XlsxWriter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.EmptyMarker;
import app.compose.runtime.Markers;
import androidx.compose.runtime.MutableState;
import app.compose.runtime.ResultUtils;
import androidx.compose.runtime.State;

import text.TextStyle2;

import app.opener.MediaTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;

import app.docx.ExtractionLambda;

import app.ui5.HomeViewModel;
import app.ui5.RenameDialogSingletons;

import docx.Closeables;

import app.viewer3.Button;
import app.viewer3.DismissHandler;
import app.viewer3.ViewerViewModel;
import app.viewer3.ExportUtils;
import app.viewer3.OwnerToken;
import app.viewer3.OwnershipGate;
import app.viewer3.ReadyState2;
import app.viewer3.SafExportRequest;
import app.viewer3.ViewerBackgroundTasks;

import app.viewer4.AggregateSetter;
import app.viewer4.BitmapUtilsKt;
import app.viewer4.DocumentPartBuilder;
import app.viewer4.DropdownField;
import app.viewer4.ImageAdjustments;
import app.viewer4.LabelIndexSetter;
import app.viewer4.PdfOfficeKt;
import app.viewer4.PdfSource;
import app.viewer4.PreviewUtils;
import app.viewer4.SettingsUpdater;
import app.viewer4.StateUpdater4;
import app.viewer4.TableRow;
import app.viewer4.ToolbarAction;
import app.viewer4.ValueCallback2;
import app.viewer4.VerifyProgress;

import semantics.TestTags;

import app.document3.ActionId;
import app.document2.ArchiveEntryInfo;
import codec.ArchiveEntryReader;
import app.document3.ArchiveExtractionLimits;
import app.document3.ArchiveHandle;
import app.document3.ArchiveMapper;
import codec.ArchiveReadLambda;
import codec.ArchiveSupport;
import app.document3.ArchiveUtils;
import app.document3.ContentParser;
import app.document3.ConversionResult;
import codec.DocxVerifier;
import codec.ExtractionResult;
import codec.ExtractionTally;
import app.document3.FolderInputStream;
import app.document3.LicenseTier;
import app.document3.NameSet;
import app.document3.OutputSink;
import app.document3.PasswordRequiredException2;
import app.document3.ReadableArchive;
import app.document3.SourceDescriptor;
import app.document3.SourceReport;
import codec.StreamOpener;
import app.document3.TextRuns;
import app.document3.UnsupportedArchiveException;
import app.document2.ViewerIntent;
import codec.WrongPasswordException;

import layout.Arrangement;
import layout.Box;
import androidx.compose.ui.layout.MeasurePolicy;

import layout.Padding;
import layout.RowKt;
import layout.SizeKt;

import kotlin.Lazy;
import app.kotlin.Unit;
import app.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import app.ledger.FileEntry;
import app.util3.BatchActions;
import buttons.DialogButtons;
import cryptoerrors.ZipCryptoException;
import cryptozip.EncryptedZip;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import graphics.Color3;
import listfactory.ListFactory;
import app.kotlin.collections.ListUtils;
import app.playback.MediaHolder;
import node.ComposeNode;
import node.NodeFactory;
import node.NodeHashAction;
import node.NodeSetter;
import passwords.SavedPasswordStore;
import rar.RarEntryHandler;
import app.viewer.ViewerUtils;
import roles.SelectableOptions;
import scroll.ScrollKt;
import selection.ToggleableKt;
import sequences.FilteringSequence;
import sequences.FlatteningSequence;
import sequences.SequenceDefaults;
import sequences.Sequences;
import streams.ArchiveItem;
import streams.ArchiveStream;
import strings.StringUtils;
import suppliers.StreamSupplier;
import ui.Alignment;
import ui.EmptyModifier;
import androidx.compose.ui.Modifier;


/**
 * One class serves many call sites by storing captured values in generic slots. The mode field
 * alone decides how invoke reads them, so the types a constructor stores must match the casts in
 * the matching branch of invoke, or a ClassCastException surfaces only when invoke runs.
 */
public final class DialogContent implements Function2 {
    /**
     * Chooses the branch in invoke: modes 0 to 8 each have a case, and any other value falls
     * through to archive extraction. The typed constructors fix it to 1, 2, 5 or 6, and the
     * generic ones take it from the caller.
     */
    public final int mode;
    /**
     * Meaning depends on mode: for example a FileEntry in mode 1, a PdfSource in mode 6, the
     * "none" label in pivot mode 8 and the OutputSink in archive mode.
     */
    public final Object primary;
    /**
     * Meaning depends on mode: a CoroutineScope in modes 0 to 2, a find/replace pending-edit map
     * in mode 5, an ActionId in mode 6, and in archive mode the display name used for format
     * detection.
     */
    public final Object secondary;
    /**
     * Meaning depends on mode: the HomeViewModel in mode 1, the source File in mode 2, a
     * SourceReport in mode 6, and in archive mode the optional password.
     */
    public final Object tertiary;
    /**
     * The first to fourth slots mostly hold MutableState objects for the Compose modes. In archive
     * mode they hold the entry prefix, the extraction limits, the progress callback and the
     * cancellation check, in that order.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Stores each value in its slot as passed. The Lazy and Function0 arguments are kept as
     * objects and are not evaluated here, and the int just before mode is not stored.
     */
    public DialogContent(Object secondary, Enum primary, Object first, Lazy second, Lazy third, Function0 fourth, Lazy tertiary, int unused, int mode) {
        this.mode = mode;
        this.secondary = secondary;
        this.primary = primary;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.tertiary = tertiary;
    }

    /**
     * General constructor for modes whose slots are not covered by a typed constructor. The caller
     * picks mode, and each argument must already have the type that mode's branch in invoke casts
     * it to.
     */
    public DialogContent(Object secondary, Object primary, Object first, Object second, Object third, Object fourth, Object tertiary, int mode) {
        this.mode = mode;
        this.secondary = secondary;
        this.primary = primary;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.tertiary = tertiary;
    }

    /**
     * Builds the find/replace panel (mode 5). It stores the find text, replace text, match-case
     * flag and busy flag states, plus the three pending-edit maps that decide whether the "save or
     * discard first" warning is shown.
     */
    public DialogContent(MutableState first, MutableState second, MutableState third, MutableState fourth, SnapshotStateMap secondary, SnapshotStateMap primary, SnapshotStateMap tertiary) {
        this.mode = 5;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.secondary = secondary;
        this.primary = primary;
        this.tertiary = tertiary;
    }

    /**
     * Builds the rename confirm button (mode 1). The name state, busy flag and two further states
     * are passed on to the MediaTask that runs when the button is pressed.
     */
    public DialogContent(FileEntry primary, MutableState first, MutableState second, MutableState third, MutableState fourth, CoroutineScope secondary, HomeViewModel tertiary) {
        this.mode = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Builds the export callback (mode 2). The gate and token decide whether this owner may still
     * deliver the export to the callback, the File is the source copied to the chosen destination,
     * and the two states go to the launched task and the readiness check.
     */
    public DialogContent(OwnershipGate primary, OwnerToken third, Function2 fourth, File tertiary, CoroutineScope secondary, MutableState first, MutableState second) {
        this.mode = 2;
        this.primary = primary;
        this.third = third;
        this.fourth = fourth;
        this.tertiary = tertiary;
        this.secondary = secondary;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds the document writer (mode 6). Only one of ConversionResult, SourceDescriptor and
     * SourceReport is needed, depending on the action, so the others may be null.
     */
    public DialogContent(ActionId secondary, PdfSource primary, Context second, ConversionResult third, SourceDescriptor fourth, SourceReport tertiary, MutableState first) {
        this.mode = 6;
        this.secondary = secondary;
        this.primary = primary;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.tertiary = tertiary;
        this.first = first;
    }

    // Pivot table options: name, row fields, column field and value aggregates.
    private final Object pivotOptions(Object arg1, Object arg2) {
        // noneOption does double duty. It is the first entry of the column dropdown, and it is
        // also the label shown when no column is chosen or the stored index finds no column.
        String noneOption = (String) this.primary;
        MutableState pivotName = (MutableState) this.first;
        MutableState selectedRows = (MutableState) this.second;
        MutableState columnIndex = (MutableState) this.third;
        MutableState valueAggregates = (MutableState) this.fourth;
        // Indexed by AggregateKind ordinal. The list must have one label per enum constant, in
        // declaration order, or the dropdown shows the wrong label or throws
        // IndexOutOfBoundsException.
        ArrayList aggregateLabels = (ArrayList) this.tertiary;
        Composer composer = (Composer) arg1;
        int flags = (Integer) arg2;
        androidx.compose.ui.Alignment.Vertical rowAlignment = Alignment.verticalStart;
        // When the low two bits of flags equal 2, the caller reports no input change. If the
        // composer also allows skipping, the whole body is replaced by skipToGroupEnd.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            androidx.compose.ui.Modifier modifier = EmptyModifier.INSTANCE;
            // Caps the column at 480 high and makes it scroll vertically, so a sheet with many
            // columns cannot push the dialog off screen.
            Modifier scrollable = ScrollKt.verticalScroll(SizeKt.heightIn(modifier, 0.0F, 480, 1), ScrollKt.rememberScrollState(composer), 14);
            MeasurePolicy columnPolicy = RowKt.measurePolicy(Arrangement.spacedBy(8), Alignment.horizontalStart, composer, 6);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = BatchActions.materialize(composer, scrollable);
            NodeFactory factory = ComposeNode.factory;
            // Follows the node protocol used throughout this class: start a reusable node, create
            // it on first insert or reuse it otherwise, then set the measure policy, locals,
            // composite hash and modifier. It must be balanced by the endNode after the value
            // rows.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ResultUtils.set(composer, columnPolicy, ComposeNode.setMeasurePolicy);
            ResultUtils.set(composer, columnLocals, ComposeNode.setLocalMap);
            ResultUtils.set(composer, columnHash, ComposeNode.setCompositeHash);
            ResultUtils.applyUpdate(composer, ComposeNode.applyCompositeHash);
            ResultUtils.set(composer, columnModifier, ComposeNode.setModifier);
            String name = (String) pivotName.getValue();
            Modifier nameTag = TestTags.testTag(modifier, "xlsx-pivot-name");
            // Remembered once, on first composition. The updater captures only the pivotName state
            // object, so it needs no key check and keeps working across recompositions.
            Object onNameChange = composer.rememberedValue();
            Object empty = Markers.EMPTY;
            if (onNameChange == empty) {
                onNameChange = new StateUpdater4(28, pivotName);
                composer.updateRememberedValue(onNameChange);
            }
            TextField.render(name, (Function1) onNameChange, nameTag, false, null, PreviewUtils.pivotNameLabel, null, null, null, null, null, null, false, null, null,
                    null, false, 0, 0, null, null, composer, 1573296, 0, 8388536);
            Text.render(ViewerUtils.getStringRes(R.string.xlsx_depth_rows, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 262142);
            composer.startReplaceGroup(-658469556);
            Object columns = this.secondary;
            // Only the first 64 columns get a row checkbox. For a sheet with 100 columns, indices
            // 0 to 63 are shown, and each rowIndex equals the column's position in the full list
            // because take keeps order.
            Iterator rowIterator = ListUtils.take((Iterable) columns, 64).iterator();
            int rowIndex = 0;
            while (rowIterator.hasNext()) {
                String label = (String) rowIterator.next();
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = Box.measurePolicy(Arrangement.start, rowAlignment, composer, 0);
                int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = BatchActions.materialize(composer, modifier);
                NodeFactory rowFactory = ComposeNode.factory;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                ResultUtils.set(composer, rowPolicy, ComposeNode.setMeasurePolicy);
                ResultUtils.set(composer, rowLocals, ComposeNode.setLocalMap);
                ResultUtils.set(composer, rowHash, ComposeNode.setCompositeHash);
                ResultUtils.applyUpdate(composer, ComposeNode.applyCompositeHash);
                ResultUtils.set(composer, rowModifier, ComposeNode.setModifier);
                // selectedRows holds column positions. rowIndex is boxed to Integer before
                // contains, so the set must hold Integer values for a row to show as checked.
                boolean checked = ((Set) selectedRows.getValue()).contains(rowIndex);
                // Remembered slots inside the loop are matched by position. Checking the index
                // rebuilds the toggle callback whenever the row at this slot now stands for a
                // different column.
                boolean indexChanged = composer.changed(rowIndex);
                Object onToggle = composer.rememberedValue();
                if (indexChanged || onToggle == empty) {
                    onToggle = new SettingsUpdater(rowIndex, selectedRows, 3);
                    composer.updateRememberedValue(onToggle);
                }
                // The test tag embeds the column position, for example "xlsx-pivot-row-3" for the
                // fourth column, so tests can target rows without reading labels.
                Checkbox.render(checked, (Function1) onToggle, TestTags.testTag(modifier, "xlsx-pivot-row-" + rowIndex), false, null, composer, 0, 56);
                Text.render(label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                        262142);
                composer.endNode();
                rowIndex++;
            }
            // The replace group around both row loops lets the composer add or drop rows as the
            // column count changes without misaligning later slots.
            composer.endReplaceGroup();
            Text.render(ViewerUtils.getStringRes(R.string.xlsx_depth_columns, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 262142);
            Integer selectedColumn = (Integer) columnIndex.getValue();
            String columnLabel;
            // The lookup runs only when an index is stored. If the index is null or the lookup
            // yields null, the label falls back to noneOption. For example, index 5 against three
            // columns shows noneOption.
            if (selectedColumn == null || (columnLabel = (String) ListUtils.getOrNull(selectedColumn.intValue(), (List) columns)) == null) {
                columnLabel = noneOption;
            }
            List noneOnly = ListFactory.listOf(noneOption);
            // Every column is scanned here, not just the first 64, and positions already picked as
            // rows are left out. With columns [A, B, C] and rows {1}, the options become [none, A,
            // C].
            ArrayList freeColumns = new ArrayList<>();
            Iterator columnIterator = ((Iterable) columns).iterator();
            int position = 0;
            while (columnIterator.hasNext()) {
                Object column = columnIterator.next();
                // Columns already used as rows are not offered again.
                if (!((Set) selectedRows.getValue()).contains(position)) {
                    freeColumns.add(column);
                }
                position++;
            }
            ArrayList columnOptions = ListUtils.plus(noneOnly, freeColumns);
            // The setter is given the full columns list and the column-index state. It is rebuilt
            // when a different list instance is passed, so a reloaded sheet does not resolve
            // choices against stale columns.
            boolean columnsChanged = composer.changedInstance(columns);
            Object onColumnSelect = composer.rememberedValue();
            if (columnsChanged || onColumnSelect == empty) {
                onColumnSelect = new LabelIndexSetter(columns, columnIndex, 0);
                composer.updateRememberedValue(onColumnSelect);
            }
            DropdownField.render(columnLabel, columnOptions, null, (Function1) onColumnSelect, composer, 0, 4);
            Text.render(ViewerUtils.getStringRes(R.string.xlsx_depth_values, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 262142);
            composer.startReplaceGroup(-658452248);
            // Value columns use the same 64-entry cap and position-based indices as the row
            // section above.
            Iterator valueIterator = ListUtils.take((Iterable) columns, 64).iterator();
            int valueIndex = 0;
            while (valueIterator.hasNext()) {
                String label = (String) valueIterator.next();
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = Box.measurePolicy(Arrangement.start, rowAlignment, composer, 0);
                int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = BatchActions.materialize(composer, modifier);
                NodeFactory rowFactory = ComposeNode.factory;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                ResultUtils.set(composer, rowPolicy, ComposeNode.setMeasurePolicy);
                ResultUtils.set(composer, rowLocals, ComposeNode.setLocalMap);
                ResultUtils.set(composer, rowHash, ComposeNode.setCompositeHash);
                ResultUtils.applyUpdate(composer, ComposeNode.applyCompositeHash);
                ResultUtils.set(composer, rowModifier, ComposeNode.setModifier);
                // valueAggregates maps a column position to its AggregateKind. A key being present
                // is what marks the value checkbox as checked.
                boolean hasAggregate = ((Map) valueAggregates.getValue()).containsKey(valueIndex);
                boolean indexChanged = composer.changed(valueIndex);
                Object onToggle = composer.rememberedValue();
                if (indexChanged || onToggle == empty) {
                    onToggle = new SettingsUpdater(valueIndex, valueAggregates, 4);
                    composer.updateRememberedValue(onToggle);
                }
                Checkbox.render(hasAggregate, (Function1) onToggle, TestTags.testTag(modifier, "xlsx-pivot-value-" + valueIndex), false, null, composer, 0, 56);
                Text.render(label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                        262142);
                // The aggregate dropdown appears only for checked value columns. The two branches
                // use different replace-group keys, so toggling a column swaps groups cleanly
                // instead of shifting the remembered callbacks of later rows.
                AggregateKind aggregate = (AggregateKind) ((Map) valueAggregates.getValue()).get(valueIndex);
                if (aggregate == null) {
                    composer.startReplaceGroup(1756455774);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1756455775);
                    String aggregateLabel = (String) aggregateLabels.get(aggregate.ordinal());
                    // The non-short-circuit | makes both changed calls run every time. Each call
                    // records its value in a composer slot, so skipping one would desynchronise
                    // later comparisons.
                    boolean aggregateChanged = composer.changed(valueIndex) | composer.changedInstance(aggregateLabels);
                    Object onAggregateSelect = composer.rememberedValue();
                    if (aggregateChanged || onAggregateSelect == empty) {
                        // The setter captures the row's position, the label list and the shared
                        // map, so picking a label stores the aggregate for this column only.
                        onAggregateSelect = new AggregateSetter(valueIndex, aggregateLabels, valueAggregates, 1);
                        composer.updateRememberedValue(onAggregateSelect);
                    }
                    DropdownField.render(aggregateLabel, aggregateLabels, null, (Function1) onAggregateSelect, composer, 0, 4);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                valueIndex++;
            }
            composer.endReplaceGroup();
            // Closes the scrolling column node opened at the start; every startReusableNode in
            // this method is paired with one endNode.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Composable modes return Unit. Only the archive branch of invoke returns a real value.
        return Unit.INSTANCE;
    }

    /**
     * The meaning of both arguments depends on mode. Composable modes get a Composer and an
     * Integer of changed flags. Mode 2 gets a SafExportRequest and a destination File, mode 6 an
     * OutputStream and a Function0 check, and archive mode a source File and an optional extension
     * String.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // The whole dispatch sits in one try, so any throwable, including checked I/O errors from
        // the export and extraction branches, leaves through rethrow unchanged.
        try {
            // The composer returns this sentinel from rememberedValue on first composition. Every
            // remember block below compares against it before building a callback.
            Object empty = Markers.EMPTY;
            kotlin.Unit unit = Unit.INSTANCE;
            switch (this.mode) {
                case 0: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.secondary;
                    SavedPasswordStore savedPasswordStore = (SavedPasswordStore) this.primary;
                    MutableState mutableState = (MutableState) this.first;
                    MutableState mutableState2 = (MutableState) this.second;
                    MutableState mutableState3 = (MutableState) this.third;
                    MutableState mutableState4 = (MutableState) this.fourth;
                    MutableState mutableState5 = (MutableState) this.tertiary;
                    Composer composer = (Composer) arg1;
                    int flags = (Integer) arg2;
                    // On the skip path nothing is drawn, and the previously emitted button stays
                    // as it was.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        Modifier confirmTag = TestTags.testTag(EmptyModifier.INSTANCE, "saved-password-confirm-all");
                        // The confirm action is rebuilt only when the scope or the store instance
                        // changes. The five states are captured at build time and are not used as
                        // keys.
                        boolean changed = composer.changedInstance(coroutineScope) | composer.changedInstance(savedPasswordStore);
                        Object onConfirm = composer.rememberedValue();
                        if (changed || onConfirm == empty) {
                            ConfirmAllAction action = new ConfirmAllAction(mutableState, savedPasswordStore, coroutineScope, mutableState2, mutableState3, mutableState4, mutableState5);
                            composer.updateRememberedValue(action);
                            onConfirm = action;
                        }
                        // Renders a text button tagged "saved-password-confirm-all" that runs the
                        // remembered ConfirmAllAction when pressed.
                        DialogButtons.textButton((Function0) onConfirm, confirmTag, false, null, null, null, DialogLabels.confirmAll, composer, 805306416, 508);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                case 1: {
                    FileEntry fileEntry = (FileEntry) this.primary;
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.secondary;
                    HomeViewModel homeViewModel = (HomeViewModel) this.tertiary;
                    MutableState mutableState6 = (MutableState) this.first;
                    MutableState mutableState7 = (MutableState) this.second;
                    MutableState mutableState8 = (MutableState) this.third;
                    MutableState mutableState9 = (MutableState) this.fourth;
                    Composer composer2 = (Composer) arg1;
                    int flags = (Integer) arg2;
                    if (composer2.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // Confirm is enabled only when no rename is running, the new name is not
                        // blank and it differs from the entry's current display name. For example,
                        // leaving "a.pdf" unchanged, or typing only spaces, keeps the button
                        // disabled.
                        boolean enabled = !(Boolean) mutableState7.getValue() && !StringUtils.isBlank((String) mutableState6.getValue())
                                && !Objects.equals((String) mutableState6.getValue(), fileEntry.displayName);
                        // Besides the scope and view model instances, the entry and the name state
                        // are keys, so the task always renames the entry currently shown using the
                        // current state object.
                        boolean changed = composer2.changedInstance(coroutineScope2) | composer2.changedInstance(homeViewModel) | composer2.changed(fileEntry) | composer2.changed(mutableState6);
                        Object onConfirm = composer2.rememberedValue();
                        if (changed || onConfirm == empty) {
                            // The MediaTask receives the entry, the busy flag, the new-name state,
                            // the two further states, the scope and the view model, and runs on
                            // press.
                            MediaTask task = new MediaTask(fileEntry, mutableState7, mutableState6, mutableState8, mutableState9, coroutineScope2, homeViewModel);
                            composer2.updateRememberedValue(task);
                            onConfirm = task;
                        }
                        // enabled is the value computed above, so a blank or unchanged name blocks
                        // the press before the task is reached.
                        DialogButtons.textButton((Function0) onConfirm, null, enabled, null, null, null, RenameDialogSingletons.confirmLabel, composer2, 805306368, 506);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
                case 2: {
                    OwnershipGate ownershipGate = (OwnershipGate) this.primary;
                    OwnerToken ownerToken = (OwnerToken) this.third;
                    Function2 twoArgFunction = (Function2) this.fourth;
                    File file = (File) this.tertiary;
                    CoroutineScope coroutineScope3 = (CoroutineScope) this.secondary;
                    MutableState mutableState10 = (MutableState) this.first;
                    MutableState mutableState11 = (MutableState) this.second;
                    // In this mode invoke is a callback rather than a composable: arg1 is the
                    // export request and arg2 the destination file chosen for it.
                    SafExportRequest safExportRequest = (SafExportRequest) arg1;
                    File file2 = (File) arg2;
                    // Any tier other than Free launches FileActionCoroutine in the stored scope.
                    // The MediaHolder pairing source and destination is handed to DismissHandler,
                    // which runs when the job completes, whatever the outcome.
                    if (safExportRequest.tier != LicenseTier.Free) {
                        MediaHolder mediaHolder = new MediaHolder(file, file2);
                        BuildersKt.launch(coroutineScope3, null, null, new FileActionCoroutine(ownershipGate, ownerToken, safExportRequest, mediaHolder, file2, twoArgFunction, mutableState10, mutableState11, null, 8), 3).invokeOnCompletion(new DismissHandler(mediaHolder, 0));
                    } else if (ownershipGate.isCurrentOwner(ownerToken) && ExportUtils.isReady(mutableState10)) {
                        twoArgFunction.invoke(safExportRequest, file2);
                    } else {
                        // Otherwise the source is copied to the destination in the background
                        // without the delegate.
                        ViewerBackgroundTasks.launchFileCopy(file, file2);
                    }
                    return unit;
                }
                case 3: {
                    ViewerViewModel documentSource = (ViewerViewModel) this.secondary;
                    ReadyState2 readyState2 = (ReadyState2) this.primary;
                    MutableState mutableState12 = (MutableState) this.first;
                    MutableState mutableState13 = (MutableState) this.second;
                    MutableState mutableState14 = (MutableState) this.third;
                    MutableState mutableState15 = (MutableState) this.fourth;
                    MutableState mutableState16 = (MutableState) this.tertiary;
                    Composer composer3 = (Composer) arg1;
                    int flags = (Integer) arg2;
                    if (composer3.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // The confirm task is rebuilt only when the view model or the ready state
                        // instance changes. The five MutableStates are captured when it is built.
                        boolean changed = composer3.changedInstance(documentSource) | composer3.changedInstance(readyState2);
                        Object onConfirm = composer3.rememberedValue();
                        if (changed || onConfirm == empty) {
                            MediaTask task = new MediaTask(documentSource, readyState2, mutableState12, mutableState13, mutableState14, mutableState15, mutableState16, 5);
                            composer3.updateRememberedValue(task);
                            onConfirm = task;
                        }
                        DialogButtons.textButton((Function0) onConfirm, null, false, null, null, null, Button.confirmLabel, composer3, 805306368, 510);
                    } else {
                        composer3.skipToGroupEnd();
                    }
                    return unit;
                }
                case 4:
                    // This mode just forwards all seven slots to AdjustmentSlider. arg2 is not
                    // read; a flag value from updateChangedFlags is passed instead.
                    BitmapUtilsKt.AdjustmentSlider((ImageAdjustments) this.secondary, (ToolbarAction) this.primary, (Function1) this.first, (Function1) this.second, (Function0) this.third, (Function0) this.fourth, (Function0) this.tertiary, (Composer) arg1, ResultUtils.updateChangedFlags(1));
                    return unit;
                case 5: {
                    MutableState mutableState17 = (MutableState) this.first;
                    MutableState mutableState18 = (MutableState) this.second;
                    MutableState mutableState19 = (MutableState) this.third;
                    // busy drives the whole panel. While it is true, a progress bar is shown above
                    // the fields, and the find field, replace field and match-case row are all
                    // disabled.
                    State busy = (MutableState) this.fourth;
                    SnapshotStateMap pendingEdits = (SnapshotStateMap) this.secondary;
                    SnapshotStateMap pendingEdits2 = (SnapshotStateMap) this.primary;
                    SnapshotStateMap pendingEdits3 = (SnapshotStateMap) this.tertiary;
                    Composer composer4 = (Composer) arg1;
                    int flags = (Integer) arg2;
                    if (composer4.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // Opens a column node using the same create-or-reuse protocol as the pivot
                        // options. It is closed by the last endNode in this branch.
                        MeasurePolicy measurePolicy = RowKt.measurePolicy(Arrangement.top, Alignment.horizontalStart, composer4, 0);
                        int hashCode = Long.hashCode(composer4.getCompositeKeyHashCode());
                        CompositionLocalMap compositionLocalMap = composer4.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier modifier = EmptyModifier.INSTANCE;
                        Modifier columnModifier = BatchActions.materialize(composer4, modifier);
                        NodeFactory factory = ComposeNode.factory;
                        composer4.startReusableNode();
                        if (composer4.getInserting()) {
                            composer4.createNode(factory);
                        } else {
                            composer4.useNode();
                        }
                        NodeSetter setMeasurePolicy = ComposeNode.setMeasurePolicy;
                        ResultUtils.set(composer4, measurePolicy, setMeasurePolicy);
                        NodeSetter setLocalMap = ComposeNode.setLocalMap;
                        ResultUtils.set(composer4, compositionLocalMap, setLocalMap);
                        Integer hash = hashCode;
                        NodeSetter setCompositeHash = ComposeNode.setCompositeHash;
                        ResultUtils.set(composer4, hash, setCompositeHash);
                        NodeHashAction applyCompositeHash = ComposeNode.applyCompositeHash;
                        ResultUtils.applyUpdate(composer4, applyCompositeHash);
                        NodeSetter setModifier = ComposeNode.setModifier;
                        ResultUtils.set(composer4, columnModifier, setModifier);
                        // Both branches open a replace group with different keys, so the composer
                        // can insert or remove the progress bar without disturbing the slots of
                        // the fields after it.
                        if ((Boolean) busy.getValue()) {
                            composer4.startReplaceGroup(469916449);
                            ProgressIndicatorKt.linearProgress(SizeKt.fillMaxWidth(modifier, 1.0F), 0L, 0L, 0, 0.0F, composer4, 6);
                        } else {
                            composer4.startReplaceGroup(1682554161);
                        }
                        composer4.endReplaceGroup();
                        String str = (String) mutableState17.getValue();
                        boolean findEnabled = !(Boolean) busy.getValue();
                        Modifier findModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                        // Each field's callback is keyed on its own state object and is rebuilt
                        // only if a different state is passed.
                        boolean findChanged = composer4.changed(mutableState17);
                        Object onFindChange = composer4.rememberedValue();
                        if (findChanged || onFindChange == empty) {
                            onFindChange = new ValueCallback2(12, mutableState17);
                            composer4.updateRememberedValue(onFindChange);
                        }
                        TextField.render(str, (Function1) onFindChange, findModifier, findEnabled, null, PreviewUtils.findLabel, null, null, null, null, null, null, false,
                                null, null, null, true, 0, 0, null, null, composer4, 1573248, 12582912, 8257456);
                        String str2 = (String) mutableState18.getValue();
                        boolean replaceEnabled = !(Boolean) busy.getValue();
                        Modifier replaceWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                        // f is the shared spacing of 8. It is reused for the replace field, the
                        // help text and the warning, so they line up with one another.
                        float f = 8;
                        Modifier replaceModifier = Padding.padding(replaceWidth, 0.0F, f, 0.0F, 0.0F, 13);
                        boolean replaceChanged = composer4.changed(mutableState18);
                        Object onReplaceChange = composer4.rememberedValue();
                        if (replaceChanged || onReplaceChange == empty) {
                            onReplaceChange = new ValueCallback2(13, mutableState18);
                            composer4.updateRememberedValue(onReplaceChange);
                        }
                        TextField.render(str2, (Function1) onReplaceChange, replaceModifier, replaceEnabled, null, PreviewUtils.replaceLabel, null, null, null, null, null, null,
                                false, null, null, null, true, 0, 0, null, null, composer4, 1573248, 12582912, 8257456);
                        androidx.compose.ui.Alignment.Vertical centered = Alignment.verticalCenter;
                        boolean matchCase = (Boolean) mutableState19.getValue();
                        boolean toggleEnabled = !(Boolean) busy.getValue();
                        // The whole row is made toggleable with a checkbox role and the match-case
                        // callback. The checkbox inside receives no callback of its own, so a tap
                        // anywhere on the row flips the flag exactly once.
                        SelectableOptions checkboxRole = new SelectableOptions(1);
                        boolean matchCaseChanged = composer4.changed(mutableState19);
                        Object onMatchCaseToggle = composer4.rememberedValue();
                        if (matchCaseChanged || onMatchCaseToggle == empty) {
                            onMatchCaseToggle = new ValueCallback2(14, mutableState19);
                            composer4.updateRememberedValue(onMatchCaseToggle);
                        }
                        Modifier toggleRow = Padding.padding(ToggleableKt.toggleable(modifier, matchCase, toggleEnabled, checkboxRole, (Function1) onMatchCaseToggle, 8), 0.0F, 4, 0.0F, 0.0F,
                                13);
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = Box.measurePolicy(Arrangement.start, centered, composer4, 48);
                        int rowHash = Long.hashCode(composer4.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer4.getCurrentCompositionLocalMap();
                        Modifier rowModifier = BatchActions.materialize(composer4, toggleRow);
                        composer4.startReusableNode();
                        if (composer4.getInserting()) {
                            composer4.createNode(factory);
                        } else {
                            composer4.useNode();
                        }
                        ResultUtils.set(composer4, rowPolicy, setMeasurePolicy);
                        ResultUtils.set(composer4, rowLocals, setLocalMap);
                        // Combines setting the composite hash and applying it, the two steps done
                        // separately for the other nodes in this class.
                        ValueHelpers.setCompositeHash(rowHash, composer4, setCompositeHash, composer4, applyCompositeHash);
                        ResultUtils.set(composer4, rowModifier, setModifier);
                        Checkbox.render((Boolean) mutableState19.getValue(), null, null, false, null, composer4, 48, 60);
                        Button.label(ViewerUtils.getStringRes(R.string.officetexteditor_match_case, composer4), null, 0L, 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                        composer4.endNode();
                        String help = ViewerUtils.getStringRes(R.string.office_replace_all_help, composer4);
                        ProvidableCompositionLocal themeLocal = LocalTheme.local;
                        androidx.compose.ui.text.TextStyle helpStyle = ((ThemeColors) composer4.consume(themeLocal)).smallText;
                        ProvidableCompositionLocal colorsLocal = LocalColors.local;
                        // The help text uses the theme text color at 62 percent alpha, so it reads
                        // as secondary to the fields.
                        long helpColor = Color3.withAlpha(0.62F, ((AppColors) composer4.consume(colorsLocal)).textColor);
                        Button.label(help, Padding.padding(modifier, 0.0F, f, 0.0F, 0.0F, 13), helpColor, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, helpStyle, composer4, 48, 0, 65528);
                        // The warning appears only when any of the three pending-edit maps reports
                        // unsaved changes. The empty else group keeps group keys balanced when the
                        // warning disappears.
                        if (DocumentPartBuilder.hasUnsavedChanges(pendingEdits, pendingEdits2, pendingEdits3)) {
                            composer4.startReplaceGroup(1684464567);
                            String warning = ViewerUtils.getStringRes(R.string.office_save_or_discard_first, composer4);
                            androidx.compose.ui.text.TextStyle warningStyle = ((ThemeColors) composer4.consume(themeLocal)).smallText;
                            long warningColor = ((AppColors) composer4.consume(colorsLocal)).warningColor;
                            Button.label(warning, Padding.padding(modifier, 0.0F, f, 0.0F, 0.0F, 13), warningColor, 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, warningStyle, composer4, 48, 0, 65528);
                            composer4.endReplaceGroup();
                        } else {
                            composer4.startReplaceGroup(1684761361);
                            composer4.endReplaceGroup();
                        }
                        // Closes the outer column; the inner match-case row was closed right after
                        // its label.
                        composer4.endNode();
                    } else {
                        composer4.skipToGroupEnd();
                    }
                    return unit;
                }
                case 6: {
                    ActionId actionId = (ActionId) this.secondary;
                    PdfSource pdfSource = (PdfSource) this.primary;
                    Context context = (Context) this.second;
                    ConversionResult conversionResult = (ConversionResult) this.third;
                    SourceDescriptor sourceDescriptor = (SourceDescriptor) this.fourth;
                    SourceReport sourceReport = (SourceReport) this.tertiary;
                    MutableState progressState = (MutableState) this.first;
                    OutputStream outputStream = (OutputStream) arg1;
                    Function0 producerCheck = (Function0) arg2;
                    // Every stage below calls guard.ensureActive, so a failed producer check stops
                    // the export before work, between 64 KiB chunks and after the write.
                    ProducerGuard guard = new ProducerGuard(producerCheck, progressState, 12);
                    guard.ensureActive();
                    int ordinal = actionId.ordinal();
                    // This action exports to Word. A missing ConversionResult fails at once with
                    // IllegalArgumentException.
                    if (ordinal == 20) {
                        // Word export: write to a temporary file, verify it, then copy it out.
                        if (conversionResult == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        // The .docx is first built in a temporary file in the cache directory. The
                        // caller's stream therefore receives only a copy that has passed
                        // DocxVerifier.
                        File candidate = File.createTempFile("pdf-word-candidate-", ".docx", context.getCacheDir());
                        try {
                            FileOutputStream candidateOut = new FileOutputStream(candidate);
                            try {
                                // If conversion fails, the file stream is closed before the
                                // original error is rethrown, and the outer catch then deletes the
                                // temporary file.
                                pdfSource.convertToWord(context, candidateOut, conversionResult, guard);
                            } catch (Throwable e) {
                                Closeables.closeFinally(candidateOut, e);
                                throw e;
                            }
                            candidateOut.close();
                            // Verification runs on the closed file. Failing it throws, and the
                            // outer catch deletes the temporary file, so nothing has yet reached
                            // outputStream.
                            if (!DocxVerifier.verify(candidate, conversionResult, new VerifyProgress(13), guard)) {
                                throw new IllegalArgumentException("The complete Word copy could not be verified.");
                            }
                            FileInputStream candidateIn = new FileInputStream(candidate);
                            try {
                                // The copy runs in 64 KiB chunks with a guard check before each
                                // read, so cancellation can interrupt a large document mid-copy.
                                // Bytes already written to outputStream stay written.
                                byte[] buffer = new byte[65536];
                                while (true) {
                                    guard.ensureActive();
                                    int read = candidateIn.read(buffer);
                                    if (read < 0) {
                                        break;
                                    }
                                    outputStream.write(buffer, 0, read);
                                }
                            } catch (Throwable e) {
                                Closeables.closeFinally(candidateIn, e);
                                throw e;
                            }
                            candidateIn.close();
                            guard.ensureActive();
                        } catch (Throwable th) {
                            // The temporary file is deleted on every failure path before
                            // rethrowing, and also after success below, so the cache does not keep
                            // candidates.
                            candidate.delete();
                            throw th;
                        }
                        candidate.delete();
                    } else if (ordinal == 21) {
                        if (sourceDescriptor == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        Set formats = XlsxWriter.formats;
                        if (!(XlsxWriter.write(outputStream, sourceDescriptor.source, guard) instanceof WriteResult)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    } else {
                        // Every other action renders the SourceReport inside the PDF source's
                        // context. The TableRow task writes to the same stream and checks the same
                        // guard.
                        if (sourceReport == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        pdfSource.runWithContext(context, guard, new TableRow(sourceReport, outputStream, guard, context, 19));
                    }
                    // A final check ensures a cancellation raised during the last write still
                    // fails the export instead of returning Unit.
                    guard.ensureActive();
                    return unit;
                }
                case 7:
                    // Forwards the seven slots to PdfOfficeScreen; as in mode 4, arg2 is not read.
                    PdfOfficeKt.PdfOfficeScreen((ViewerIntent) this.secondary, (ActionId) this.primary, (String) this.first, (Function0) this.second, (Function2) this.third, (Function0) this.fourth, (Function2) this.tertiary, (Composer) arg1, ResultUtils.updateChangedFlags(1));
                    return unit;
                case 8:
                    // Pivot options are kept in their own method; only the Unit result comes back
                    // through invoke.
                    return pivotOptions(arg1, arg2);
                default: {
                    String displayName = (String) this.secondary;
                    OutputSink outputSink = (OutputSink) this.primary;
                    String entryPrefix = (String) this.first;
                    ArchiveExtractionLimits limits = (ArchiveExtractionLimits) this.second;
                    Function1 onProgress = (Function1) this.third;
                    Function0 cancelCheck = (Function0) this.fourth;
                    String password = (String) this.tertiary;
                    // Archive mode: arg1 is the file to extract, and arg2 is an optional extension
                    // that overrides the name used for format detection. The return value is an
                    // ExtractionResult from the tally.
                    File source = (File) arg1;
                    String extension = (String) arg2;
                    ArchiveUtils archiveUtils = ArchiveSupport.utils;
                    // With an extension, the display name becomes "contents." plus it. For
                    // example, "gz" gives "contents.gz", so detection follows the extension rather
                    // than the original name.
                    if (extension != null) {
                        displayName = "contents.".concat(extension);
                    }
                    String format = ArchiveUtils.detectFormat(source, displayName);
                    // Formats listed as unsupported are rejected before the archive is opened.
                    if (ArchiveUtils.UNSUPPORTED_NAMES.contains(format)) {
                        throw new UnsupportedArchiveException(format);
                    }
                    // Candidate entry names are filtered, flattened and mapped into wantedNames.
                    // This set goes to the tally and, for ZIP and RAR, to the pre-scan that runs
                    // before extraction.
                    FilteringSequence candidates = Sequences.filter(ListUtils.asSequence(archiveUtils.candidateEntryNames(source, displayName, password)), new ArchiveMapper(3));
                    Set wantedNames = Sequences.toSet(Sequences.map(new FlatteningSequence(candidates, new ArchiveMapper(4), SequenceDefaults.INSTANCE), NameSet.INSTANCE));
                    // A blank prefix means extract everything. Otherwise the prefix is checked
                    // through requireEntryName, and only entries under it are written, relative to
                    // it.
                    String prefix = StringUtils.isBlank(entryPrefix) ? "" : ArchiveUtils.requireEntryName(entryPrefix);
                    // The tally enforces the limits and counts entries, extracted files, folders
                    // and skips. Its result() is what every format path returns.
                    ExtractionTally tally = new ExtractionTally(limits, wantedNames);
                    ExtractionResult result;
                    if (format.equals("iso")) {
                        ArchiveHandle archiveHandle = ContentParser.openRandomAccess(source, cancelCheck);
                        try {
                            Iterator iterator = ((ArrayList) archiveHandle.entries).iterator();
                            while (iterator.hasNext()) {
                                TextRuns textRuns = (TextRuns) iterator.next();
                                // Each ISO entry checks cancellation and counts against the limits
                                // before any filtering, so skipped entries still use up the entry
                                // allowance.
                                ExtractionTally.checkCancelled(cancelCheck);
                                tally.countEntry();
                                ArchiveEntryInfo header = textRuns.header;
                                String entryName = header.name;
                                // A null target means the entry lies outside the prefix. Such
                                // entries, along with excluded ones and those the sink refuses,
                                // are counted as skipped.
                                String target = ArchiveUtils.relativePath(entryName, prefix);
                                if (target != null && !tally.isExcluded(entryName) && outputSink.accepts(entryName)) {
                                    // A blank target is the prefix folder itself. It is neither
                                    // written nor counted as skipped.
                                    if (!StringUtils.isBlank(target)) {
                                        if (!header.isDir) {
                                            FolderInputStream folderInputStream = new FolderInputStream(textRuns, archiveHandle);
                                            try {
                                                long size = header.size;
                                                StreamOpener opener = new StreamOpener(folderInputStream, 1);
                                                // extractToStream reports whether the entry was
                                                // written; false counts as a skip rather than an
                                                // error.
                                                if (ArchiveUtils.extractToStream(target, size, outputSink, tally, new byte[8192], cancelCheck, opener)) {
                                                    tally.extracted++;
                                                } else {
                                                    tally.skipped++;
                                                }
                                            } catch (Throwable e) {
                                                Closeables.closeFinally(folderInputStream, e);
                                                throw e;
                                            }
                                            folderInputStream.close();
                                        } else {
                                            outputSink.createFolder(target);
                                            tally.folders++;
                                        }
                                    }
                                } else {
                                    tally.skipped++;
                                }
                                // Progress is reported after every entry, including skipped ones,
                                // so the count advances steadily even when many entries are
                                // filtered out.
                                onProgress.invoke(tally.progress(target));
                            }
                            result = tally.result();
                        } catch (Throwable e) {
                            Closeables.closeFinally(archiveHandle, e);
                            throw e;
                        }
                        archiveHandle.close();
                        // ISO returns here, after the handle is closed; a failure closes it in the
                        // catch and rethrows.
                        return result;
                    }
                    if (ArchiveUtils.ZIP_FORMATS.contains(format)) {
                        // A password is kept only if passwordOrNull returns one; a null here means
                        // encrypted entries cannot be read.
                        String zipPassword = ArchiveUtils.passwordOrNull(password);
                        // Opened lazily, only once an encrypted entry is reached.
                        EncryptedZip encryptedZip = null;
                        try {
                            ZipFileHandle zipFile = ArchiveUtils.openZip(source, new ArchiveMapper(2));
                            try {
                                // The preflight checks the whole archive against the prefix,
                                // password, limits and wanted names before any entry is written,
                                // so an archive over the limits fails before partial output.
                                ArchiveUtils.preflightZip(source, zipFile, prefix, zipPassword, limits, cancelCheck, wantedNames, outputSink);
                                Enumeration entries = Collections.enumeration(zipFile.entries);
                                while (entries.hasMoreElements()) {
                                    ExtractionTally.checkCancelled(cancelCheck);
                                    ZipEntryItem entry = (ZipEntryItem) entries.nextElement();
                                    tally.countEntry();
                                    String name = entry.getName();
                                    String cleanName = ArchiveUtils.cleanEntryName(name);
                                    String target;
                                    if (cleanName != null) {
                                        target = ArchiveUtils.relativePath(cleanName, prefix);
                                    } else {
                                        target = null;
                                    }
                                    // Entries are skipped in this order: a bad name, outside the
                                    // prefix, excluded or refused by the sink; then links; then
                                    // unencrypted entries with an unsupported method. Encrypted
                                    // entries bypass the method check and go on to decryption.
                                    if (cleanName == null || target == null || tally.isExcluded(cleanName) || !outputSink.accepts(cleanName)) {
                                        tally.skipped++;
                                    } else if (entry.isLink()) {
                                        tally.skipped++;
                                    } else if (!entry.purposeFlags.usesEncryption && !ZipEntryChecks.isSupported(entry)) {
                                        tally.skipped++;
                                    } else if (!StringUtils.isBlank(target)) {
                                        if (entry.isDirectory()) {
                                            outputSink.createFolder(target);
                                            tally.folders++;
                                        } else {
                                            InputStream stream;
                                            if (entry.purposeFlags.usesEncryption) {
                                                if (zipPassword == null) {
                                                    // The first encrypted entry without a password
                                                    // aborts the whole extraction. Entries written
                                                    // before it stay in the sink.
                                                    throw new PasswordRequiredException2();
                                                }
                                                // The encrypted view of the archive is opened once,
                                                // on the first encrypted entry, and reused for every
                                                // later one.
                                                if (encryptedZip == null) {
                                                    encryptedZip = ArchiveUtils.openEncryptedZip(source, zipPassword);
                                                }
                                                stream = ArchiveUtils.openEntryStream(encryptedZip, ArchiveUtils.encryptedEntryHeader(entry));
                                            } else {
                                                stream = zipFile.openStream(entry);
                                            }
                                            boolean copied = false;
                                            boolean wrongPassword = false;
                                            // The copy's failure is held back so the stream is
                                            // always closed first. Whether the failure comes from
                                            // reading or from closing, it is then handled in one
                                            // place.
                                            Throwable streamFailure = null;
                                            try {
                                                long size = entry.size;
                                                StreamSupplier supplier = new StreamSupplier(stream, 3);
                                                copied = ArchiveUtils.extractToStream(target, size, outputSink, tally, new byte[8192], cancelCheck, supplier);
                                            } catch (Throwable e) {
                                                streamFailure = e;
                                            }
                                            try {
                                                Closeables.closeFinally(stream, streamFailure);
                                                if (streamFailure != null) {
                                                    throw streamFailure;
                                                }
                                            } catch (Throwable e) {
                                                // Only a ZipCryptoException is read as a wrong
                                                // password; every other error is rethrown as is.
                                                if (!(e instanceof ZipCryptoException)) {
                                                    throw e;
                                                }
                                                wrongPassword = true;
                                            }
                                            if (wrongPassword) {
                                                try {
                                                    // On a wrong password, the sink's partial output is
                                                    // cleaned up. Cleanup errors are ignored, except
                                                    // cancellation, before WrongPasswordException is
                                                    // thrown.
                                                    outputSink.cleanUp();
                                                } catch (CancellationException e) {
                                                    throw e;
                                                } catch (Exception ignored) {
                                                }
                                                throw new WrongPasswordException();
                                            }
                                            if (copied) {
                                                tally.extracted++;
                                            } else {
                                                tally.skipped++;
                                            }
                                        }
                                    }
                                    onProgress.invoke(tally.progress(target));
                                }
                            } catch (Throwable e) {
                                Closeables.closeFinally(zipFile, e);
                                throw e;
                            }
                            zipFile.close();
                        } catch (Throwable e) {
                            // The encrypted view is closed on both the failure and success paths.
                            // Close errors are dropped, except cancellation, so they cannot hide
                            // the original error or the result.
                            if (encryptedZip != null) {
                                try {
                                    encryptedZip.close();
                                } catch (CancellationException cancel) {
                                    throw cancel;
                                } catch (Exception ignored) {
                                }
                            }
                            throw e;
                        }
                        if (encryptedZip != null) {
                            try {
                                encryptedZip.close();
                            } catch (CancellationException cancel) {
                                throw cancel;
                            } catch (Exception ignored) {
                            }
                        }
                        return tally.result();
                    }
                    if (ArchiveUtils.SEVEN_ZIP_FORMATS.contains(format)) {
                        String sevenZipPassword = ArchiveUtils.passwordOrNull(password);
                        // 7z extraction is delegated; the ExtractionLambda receives the tally,
                        // prefix, cancellation check, sink and progress callback, and fills the
                        // tally entry by entry.
                        ArchiveUtils.extractSevenZip(source, displayName, sevenZipPassword, new ExtractionLambda(source, prefix, sevenZipPassword, tally, cancelCheck, outputSink, onProgress));
                        result = tally.result();
                    } else if (ArchiveUtils.RAR_FORMATS.contains(format)) {
                        String rarPassword = ArchiveUtils.passwordOrNull(password);
                        // With a password, the RAR archive is scanned once against the limits and
                        // wanted names, and then reopened for extraction. Without a password, only
                        // the extraction pass runs.
                        if (rarPassword != null) {
                            ArchiveUtils.withRarArchive(source, rarPassword, new EntryScanCallback(cancelCheck, limits, wantedNames, outputSink, prefix, 29));
                        }
                        result = (ExtractionResult) ArchiveUtils.withRarArchive(source, rarPassword, new RarEntryHandler(tally, cancelCheck, outputSink, rarPassword, onProgress, prefix));
                    } else {
                        ArchiveStream archiveStream;
                        try {
                            archiveStream = ArchiveUtils.openArchiveStream(source, format);
                        } catch (Exception e) {
                            // If the streaming reader cannot open the file, fallback is allowed
                            // only when the format permits it and no prefix was asked for.
                            // Otherwise the original error is rethrown.
                            if (!ArchiveUtils.canFallBackToSingleStream(format, e) || !StringUtils.isBlank(prefix)) {
                                throw e;
                            }
                            // Not an archive: treat the source as one compressed stream.
                            String target = ArchiveUtils.singleOutputName(source, displayName);
                            tally.countEntry();
                            // If the sink refuses that name, extraction ends at once with one skip
                            // reported.
                            if (!outputSink.accepts(target)) {
                                tally.skipped++;
                                onProgress.invoke(tally.progress(target));
                                return tally.result();
                            }
                            ReadableArchive readableArchive = ArchiveUtils.openSingleStream(source, format);
                            boolean copied;
                            try {
                                ArchiveReadLambda reader = new ArchiveReadLambda(readableArchive, 0);
                                // The size is passed as -1 because a single compressed stream does
                                // not state its uncompressed length in advance.
                                copied = ArchiveUtils.extractToStream(target, -1L, outputSink, tally, new byte[8192], cancelCheck, reader);
                            } catch (Throwable th) {
                                Closeables.closeFinally(readableArchive, th);
                                throw th;
                            }
                            readableArchive.close();
                            if (copied) {
                                tally.extracted++;
                            } else {
                                tally.skipped++;
                            }
                            onProgress.invoke(tally.progress(target));
                            return tally.result();
                        }
                        try {
                            // Entries are read in order until nextEntry returns null; each is
                            // checked for cancellation and counted before filtering.
                            for (ArchiveItem item = ArchiveUtils.nextEntry(archiveStream); item != null; item = ArchiveUtils.nextEntry(archiveStream)) {
                                ExtractionTally.checkCancelled(cancelCheck);
                                tally.countEntry();
                                String name = item.getName();
                                String cleanName = ArchiveUtils.cleanEntryName(name);
                                String target;
                                if (cleanName != null) {
                                    target = ArchiveUtils.relativePath(cleanName, prefix);
                                } else {
                                    target = null;
                                }
                                // An entry is written only if its name is valid, lies under the
                                // prefix, is not excluded, is accepted by the sink, can be read
                                // from the stream and is not marked unsafe. Anything else counts
                                // as a skip.
                                if (cleanName != null && target != null && !tally.isExcluded(cleanName) && outputSink.accepts(cleanName) && archiveStream.canRead(item)
                                        && !ArchiveUtils.isUnsafeEntry(item)) {
                                    if (!StringUtils.isBlank(target)) {
                                        if (item.isDirectory()) {
                                            outputSink.createFolder(target);
                                            tally.folders++;
                                        } else {
                                            long size = item.getSize();
                                            // The reader pulls bytes from the archive stream at
                                            // its current entry, so it must be used before the
                                            // loop advances to the next entry.
                                            ArchiveEntryReader reader = new ArchiveEntryReader(archiveStream, 1);
                                            if (ArchiveUtils.extractToStream(target, size, outputSink, tally, new byte[8192], cancelCheck, reader)) {
                                                tally.extracted++;
                                            } else {
                                                tally.skipped++;
                                            }
                                        }
                                    }
                                } else {
                                    tally.skipped++;
                                }
                                onProgress.invoke(tally.progress(target));
                            }
                        } catch (Throwable th) {
                            // On any failure, the archive stream is closed and the original
                            // throwable rethrown; on success it is closed before the result is
                            // built.
                            Closeables.closeFinally(archiveStream, th);
                            throw th;
                        }
                        archiveStream.close();
                        result = tally.result();
                    }
                    return result;
                }
            }
        } catch (Throwable thrown) {
            // Routes every throwable through rethrow. The throw keyword lets the compiler see that
            // this path never returns normally.
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions through without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and checks nothing, so thrown leaves exactly as it is, checked
        // or not, and the method never returns.
        throw (T) thrown;
    }
}
