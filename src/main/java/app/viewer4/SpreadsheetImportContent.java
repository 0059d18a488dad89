/*
 * Draws the controls of a spreadsheet import settings panel as a two-argument composable function
 * of a Composer and changed flags. With arity 0 it emits one text button, and only when the tags
 * carry no editBlockReason; the button's click handler bundles the action with every import state.
 * With arity 1 it emits a scrollable column with these parts: delimiter choices, quoting help,
 * charset choices, a first-row-is-header toggle, optional warnings, and a preview of parsed rows
 * or its loading or failure message. Both variants share the same MutableState objects. While the
 * busy state is true, the header toggle and retry button are disabled and the warning texts are
 * hidden.
 */
package app.viewer4;

import app.ui.AppTypography;
import app.ui.Checkboxes;
import app.ui.LocalTheme;
import app.viewer.ViewerUtils;
import ce.ButtonComposables;
import com.google.android.gms.internal.play_billing.NodeApplier;
import com.cynevex.universalfileopener.R;
import d3.SelectableOptions;
import database.ValueHelpers;
import ui.toggle.ToggleableModifiers;
import app.compose.runtime.ComposeUpdaters;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;
import app.viewer2.EditorActionJob;
import app.ui3.ComposeLambda;
import app.opener.GroupedStrings;
import ie.StringUtils;
import k3.FontWeights;
import kd.Unit;
import app.kotlin.collections.EmptyList;
import app.kotlin.collections.ListUtils;
import app.ui5.TextButtonLambda;
import app.util3.ComposedModifiers;
import p1.ComposableLambdaFactory;
import q.ScrollModifiers;
import app.viewer3.TextComposables;
import v1.Alignments;
import androidx.compose.ui.Modifier;
import v1.ModifierCompanion;
import v2.ComposeNode;
import v2.ComposeNodeCompanion;
import v2.ComposeSetter;
import v2.ComposeSetterNoArg;
import node.NodeFactory;
import w7.ResultUtils;
import app.document3.Tags;
import y.Arrangements;
import y.ColumnMeasurePolicy;
import y.ColumnPolicies;
import y.FlowLayouts;
import y.RowMeasurePolicy;
import y.RowPolicies;
import y.SizeModifiers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.nio.charset.Charset;
import java.util.List;

// Two content variants share this class; arity selects which one runs.
public final class SpreadsheetImportContent implements Function2 {
    public final int arity;
    public final MutableState headerState;
    /**
     * In arity 0 this flag enables the button and is handed to its content lambda. In arity 1, a
     * false value while not busy shows the primary warning text.
     */
    public final boolean enabled;
    /**
     * In arity 0 these two fields hold the Tags and the action function. In arity 1 they hold two
     * optional warning strings. invoke casts them back by arity.
     */
    public final Object primary;
    public final Object secondary;
    /**
     * In arity 0, preview, delimiters, charsets and charset hold MutableState wrappers. In arity 1
     * they hold the plain ImportPreview, the two lists and the Charset.
     */
    public final Object preview;
    public final Object delimiters;
    public final MutableState delimiterState;
    /**
     * Read as a Boolean each time it is used. When it is true, user interaction and the warning
     * texts are held back.
     */
    public final MutableState busyState;
    public final Object charsets;
    public final Object charset;
    public final MutableState charsetState;
    /**
     * The arity 1 branch casts this to MutableIntState and hands it to the retry callback.
     */
    public final MutableState reloadState;

    /**
     * Builds the settings-column variant. The MutableIntState can be stored in the MutableState
     * field because invoke relies on it being both.
     */
    public SpreadsheetImportContent(MutableState headerState, boolean enabled, String primary, String secondary, ImportPreview preview, List delimiters, MutableState delimiterState, MutableState busyState, List charsets, Charset charset, MutableState charsetState, MutableIntState reloadState) {
        this.arity = 1;
        this.headerState = headerState;
        this.enabled = enabled;
        this.primary = primary;
        this.secondary = secondary;
        this.preview = preview;
        this.delimiters = delimiters;
        this.delimiterState = delimiterState;
        this.busyState = busyState;
        this.charsets = charsets;
        this.charset = charset;
        this.charsetState = charsetState;
        this.reloadState = reloadState;
    }

    /**
     * Builds the button variant. Every state is kept so the click handler can be recreated
     * whenever any of them changes.
     */
    public SpreadsheetImportContent(Tags tags, Function2 action, MutableState headerState, MutableState delimiterState, MutableState busyState, MutableState charsetState, MutableState preview, MutableState delimiters, MutableState charsets, MutableState charset, MutableState reloadState, boolean enabled) {
        this.arity = 0;
        this.primary = tags;
        this.secondary = action;
        this.headerState = headerState;
        this.delimiterState = delimiterState;
        this.busyState = busyState;
        this.charsetState = charsetState;
        this.preview = preview;
        this.delimiters = delimiters;
        this.charsets = charsets;
        this.charset = charset;
        this.reloadState = reloadState;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.arity) {
            case 0: {
                Tags tags = (Tags) this.primary;
                Function2 action = (Function2) this.secondary;
                MutableState previewState = (MutableState) this.preview;
                MutableState delimitersState = (MutableState) this.delimiters;
                MutableState charsetsState = (MutableState) this.charsets;
                MutableState charsetValueState = (MutableState) this.charset;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // shouldExecute decides from the changed bits and the force bit whether to run the
                // body. If it declines, skipToGroupEnd below reuses the previous output instead.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // When editBlockReason is set, an empty replace group with a different key is
                    // emitted instead. This keeps both outcomes as distinct groups, so switching
                    // between them replaces content cleanly.
                    if (tags.editBlockReason == null) {
                        composer.startReplaceGroup(-1373901891);
                        // The changed calls are chained with non-short-circuit |. Every call
                        // therefore runs on each composition, which keeps the composer's stored
                        // comparisons in step even after an earlier one reports a change.
                        boolean changedAction = composer.changed(action);
                        MutableState headerState = this.headerState;
                        boolean changedHeader = changedAction | composer.changed(headerState);
                        MutableState delimiterState = this.delimiterState;
                        boolean changedDelimiter = changedHeader | composer.changed(delimiterState);
                        MutableState busyState = this.busyState;
                        boolean changedBusy = changedDelimiter | composer.changed(busyState);
                        MutableState charsetState = this.charsetState;
                        boolean changedStates = changedBusy | composer.changed(charsetState) | composer.changed(previewState) | composer.changed(delimitersState) | composer.changed(charsetsState) | composer.changed(charsetValueState);
                        MutableState reloadState = this.reloadState;
                        boolean changedAll = changedStates | composer.changed(reloadState);
                        Object remembered = composer.rememberedValue();
                        // The handler is rebuilt when any captured state object differs from the
                        // last composition, or when no value has been stored yet (the EMPTY
                        // sentinel). Otherwise the cached instance is reused.
                        if (changedAll || remembered == ComposerEmpty.EMPTY) {
                            remembered = new EditorActionJob(action, headerState, delimiterState, busyState, charsetState, previewState, delimitersState, charsetsState, charsetValueState, reloadState);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        boolean enabled = this.enabled;
                        // The button content is remembered under a fixed key as a
                        // TextButtonLambda. It receives the same enabled flag as the button
                        // itself.
                        ButtonComposables.textButton(onClick, null, enabled, null, null, null, ComposableLambdaFactory.remember(504984253, new TextButtonLambda(enabled, 11), composer), composer, 805306368, 506);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1373056211);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                String primary = (String) this.primary;
                String secondary = (String) this.secondary;
                ImportPreview preview = (ImportPreview) this.preview;
                List delimiters = (List) this.delimiters;
                List charsets = (List) this.charsets;
                Charset charset = (Charset) this.charset;
                MutableIntState reloadState = (MutableIntState) this.reloadState;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // When the low two bits equal 2 and no force bit is set, shouldExecute may skip
                // the body. The lowest bit is passed along as the force flag.
                boolean notSkipping = (flags & 3) != 2;
                int forceFlag = flags & 1;
                NodeApplier applier = composer.getApplier();
                if (composer.shouldExecute(notSkipping, forceFlag)) {
                    androidx.compose.ui.Modifier modifierCompanion = ModifierCompanion.INSTANCE;
                    // The column fills the width, gets a height range and wraps that in a scroll
                    // modifier. Its scroll state is remembered in composition, so the position
                    // survives recomposition.
                    Modifier columnModifier = ScrollModifiers.scroll(SizeModifiers.heightRange(SizeModifiers.fillWidth(modifierCompanion, 1.0F), 0.0F, 460, 1), ScrollModifiers.rememberScrollState(composer), 14);
                    // Children are stacked with spacing of 10 between them, using the column
                    // alignment from Alignments.
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(10), Alignments.columnAlignment, composer, 6);
                    // The key hash, current composition locals and materialized modifier are
                    // captured before the node starts, because the setters below write them into
                    // it.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedColumn = ComposedModifiers.materialize(composer, columnModifier);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    NodeFactory nodeFactory = ComposeNode.nodeFactory;
                    // On first insertion a new layout node is created from the factory. On later
                    // compositions the existing node is reused instead.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The setters apply in this order: measure policy, locals, composite key hash,
                    // a reconcile step, then the modifier. The row node below repeats the same
                    // sequence.
                    ComposeSetter setMeasurePolicy = ComposeNode.setMeasurePolicy;
                    ComposeUpdaters.set(composer, columnPolicy, setMeasurePolicy);
                    ComposeSetter setResolvedLocals = ComposeNode.setResolvedLocals;
                    ComposeUpdaters.set(composer, localMap, setResolvedLocals);
                    Integer keyHashValue = keyHash;
                    ComposeSetter setCompositeKeyHash = ComposeNode.setCompositeKeyHash;
                    ComposeUpdaters.set(composer, keyHashValue, setCompositeKeyHash);
                    ComposeSetterNoArg applyUpdate = ComposeNode.applyUpdate;
                    ComposeUpdaters.reconcile(composer, applyUpdate);
                    ComposeSetter setModifier = ComposeNode.setModifier;
                    ComposeUpdaters.set(composer, materializedColumn, setModifier);
                    TextComposables.text(ViewerUtils.getStringRes(R.string.spreadsheetviewer_delimiter, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ViewerUtils.currentTypography(composer).headingStyle, composer, 0, 0, 65534);
                    MutableState delimiterState = this.delimiterState;
                    MutableState busyState = this.busyState;
                    // Delimiter options are laid out in a wrapping row spaced by 6 and 4. Each
                    // MenuItemsContent item receives the delimiter list and both the delimiter and
                    // busy states.
                    FlowLayouts.flowRow(null, Arrangements.spacedBy(6), Arrangements.spacedBy(4), null, 0, 0, ComposableLambdaFactory.remember(1533440821, new MenuItemsContent(delimiters, delimiterState, busyState, 1), composer), composer, 1573296, 57);
                    TextComposables.text(ViewerUtils.getStringRes(R.string.spreadsheetviewer_quote_rules, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ViewerUtils.currentTypography(composer).headingStyle, composer, 0, 0, 65534);
                    // A tab delimiter selects the TSV quoting help, and any other character
                    // selects the CSV help. Changing delimiterState therefore also swaps this
                    // text.
                    String quoteHelp = ViewerUtils.getStringRes(((Character) delimiterState.getValue()).charValue() == '\t' ? R.string.sheet_quotes_help_tsv : R.string.sheet_quotes_help_csv, composer);
                    TextStyle quoteHelpStyle = ViewerUtils.currentTypography(composer).bodyStyle;
                    TextComposables.text(quoteHelp, null, ViewerUtils.currentAppTheme(composer).mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, quoteHelpStyle, composer, 0, 0, 65530);
                    TextComposables.text(ViewerUtils.getStringRes(R.string.spreadsheetviewer_encoding, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ViewerUtils.currentTypography(composer).headingStyle, composer, 0, 0, 65534);
                    State busy = busyState;
                    // Charset options use a wrapping row with the same spacing. Their content
                    // receives the charset list, the charset given at construction, charsetState
                    // and the busy state.
                    FlowLayouts.flowRow(null, Arrangements.spacedBy(6), Arrangements.spacedBy(4), null, 0, 0, ComposableLambdaFactory.remember(-1565048404, new ComposeLambda(charsets, charset, this.charsetState, busy, 17), composer), composer, 1573296, 57);
                    MutableState headerState = this.headerState;
                    boolean headerChecked = (Boolean) headerState.getValue();
                    // The toggle is enabled only while not busy. The checkbox below reads the same
                    // flag on its own.
                    boolean notBusy = !(Boolean) busy.getValue();
                    SelectableOptions selectableOptions = new SelectableOptions(1);
                    boolean headerChanged = composer.changed(headerState);
                    Object toggleCallback = composer.rememberedValue();
                    Object empty = ComposerEmpty.EMPTY;
                    // The toggle callback is a StateLambda over headerState. It is rebuilt only if
                    // the headerState object changes or nothing has been remembered yet.
                    if (headerChanged || toggleCallback == empty) {
                        toggleCallback = new StateLambda(20, headerState);
                        composer.updateRememberedValue(toggleCallback);
                    }
                    // The whole row is toggleable, so clicking the label or the checkbox goes
                    // through this one callback and flips the header setting.
                    Modifier rowModifier = ToggleableModifiers.toggleable(modifierCompanion, headerChecked, notBusy, selectableOptions, (Function1) toggleCallback, 8);
                    RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.rowArrangement, Alignments.rowAlignment, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedRow = ComposedModifiers.materialize(composer, rowModifier);
                    // A second layout node is started for the row inside the still-open column
                    // node. It uses the same factory and setter sequence as the column.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdaters.set(composer, rowPolicy, setMeasurePolicy);
                    ComposeUpdaters.set(composer, rowLocalMap, setResolvedLocals);
                    // updateKeyHash takes the row's key hash, the hash setter and the update step
                    // together in place of the separate set and reconcile calls made for the
                    // column.
                    ValueHelpers.updateKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer, applyUpdate);
                    ComposeUpdaters.set(composer, materializedRow, setModifier);
                    // The checkbox mirrors headerState and is greyed out while busy. Changing it
                    // is left to the row's toggleable modifier.
                    Checkboxes.checkbox((Boolean) headerState.getValue(), null, null, !(Boolean) busy.getValue(), null, composer, 48, 52);
                    TextComposables.text(ViewerUtils.getStringRes(R.string.spreadsheetviewer_first_row_is_a_header, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    // This closes only the row node. The column node stays open until the matching
                    // endNode after the preview.
                    composer.endNode();
                    // The save-first warning appears only when editing is disabled and no work is
                    // in progress. A null primary string falls back to a grouped string resource.
                    if (!this.enabled && !(Boolean) busy.getValue()) {
                        composer.startReplaceGroup(584469455);
                        if (primary == null) {
                            primary = GroupedStrings.groupedString(composer, 1819969898, R.string.sheet_save_before_import_settings, composer, false);
                        } else {
                            // The empty group keeps the group layout the same whether or not the
                            // fallback string had to be loaded.
                            composer.startReplaceGroup(1819969216);
                            composer.endReplaceGroup();
                        }
                        TextStyle hintStyle = ViewerUtils.currentTypography(composer).bodyStyle;
                        TextComposables.text(primary, null, ViewerUtils.currentAppTheme(composer).warningColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 65530);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(584674706);
                        composer.endReplaceGroup();
                    }
                    State headerStateRef;
                    // The secondary note is shown only when it is non-null and the panel is not
                    // busy. Each path opens its own keyed group so the structure stays stable.
                    if (!(Boolean) busy.getValue()) {
                        composer.startReplaceGroup(1819977449);
                        if (secondary == null) {
                            composer.startReplaceGroup(584726072);
                            composer.endReplaceGroup();
                            headerStateRef = headerState;
                        } else {
                            composer.startReplaceGroup(584726073);
                            TextStyle noteStyle = ViewerUtils.currentTypography(composer).bodyStyle;
                            long noteColor = ViewerUtils.currentAppTheme(composer).warningColor;
                            headerStateRef = headerState;
                            TextComposables.text(secondary, null, noteColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 0, 0, 65530);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        headerStateRef = headerState;
                        composer.startReplaceGroup(584842354);
                        composer.endReplaceGroup();
                    }
                    TextComposables.text(ViewerUtils.getStringRes(R.string.spreadsheetviewer_preview, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ViewerUtils.currentTypography(composer).headingStyle, composer, 0, 0, 65534);
                    // There are three preview states. A null preview shows a reading message, a
                    // failed preview shows an error with a retry button, and anything else lists
                    // the rows.
                    if (preview == null) {
                        composer.startReplaceGroup(1819987324);
                        TextComposables.text(ViewerUtils.getStringRes(R.string.spreadsheetviewer_reading_preview, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ViewerUtils.currentTypography(composer).bodyStyle, composer, 0, 0, 65534);
                        composer.endReplaceGroup();
                    } else if (preview.failed) {
                        composer.startReplaceGroup(585192375);
                        String failure = ViewerUtils.getStringRes(R.string.fail_read_spreadsheet, composer);
                        TextStyle failureStyle = ViewerUtils.currentTypography(composer).bodyStyle;
                        TextComposables.text(failure, null, ViewerUtils.currentAppTheme(composer).warningColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, failureStyle, composer, 0, 0, 65530);
                        boolean retryEnabled = !(Boolean) busy.getValue();
                        Object retryCallback = composer.rememberedValue();
                        // The retry callback is created once and then reused, since no key is
                        // compared before reuse. It receives reloadState.
                        if (retryCallback == empty) {
                            retryCallback = new SaveCallback(reloadState, 17);
                            composer.updateRememberedValue(retryCallback);
                        }
                        // Retry is disabled while busy. Its content is the shared retryContent
                        // lambda.
                        ButtonComposables.textButton((Function0) retryCallback, null, retryEnabled, null, null, null, SharedComposables.retryContent, composer, 805306374, 506);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(585598010);
                        Iterable previewRows = preview.rows;
                        int index = 0;
                        // A null rows list is treated as empty, so a successful preview with no
                        // rows draws nothing under the heading.
                        for (Object row : previewRows == null ? EmptyList.INSTANCE : previewRows) {
                            int nextIndex = index + 1;
                            // The index goes negative only after int overflow, meaning more than
                            // 2147483647 rows. In that case throwIndexOverflow raises, and the
                            // following throw is never reached.
                            if (index < 0) {
                                ResultUtils.throwIndexOverflow();
                                throw null;
                            }
                            List cells = (List) row;
                            composer.startReplaceGroup(1820007952);
                            // Cells are joined with a bar padded by two spaces on each side, so
                            // the cells a and b become "a  |  b".
                            String line = ListUtils.joinToString(cells, "  |  ", null, null, null, 62);
                            // Only all-whitespace text gets the blank-row placeholder, for example
                            // an empty cell list or a single empty cell. Two empty cells join to
                            // the separator itself, which is not blank because it contains a bar.
                            if (StringUtils.isBlank(line)) {
                                line = ViewerUtils.getStringRes(R.string.spreadsheetviewer_blank_row, composer);
                            }
                            composer.endReplaceGroup();
                            TextStyle rowStyle = ((AppTypography) composer.consume(LocalTheme.local)).bodyStyle;
                            // The first row is emphasized only while headerState is true, so
                            // toggling the header checkbox immediately changes the preview's
                            // weight.
                            TextComposables.text(line, null, 0L, 0L, null, ((Boolean) headerStateRef.getValue()).booleanValue() && index == 0 ? FontWeights.emphasized : FontWeights.regular, null, 0L, null, null, 0L, 2, false, 2, 0, null, rowStyle, composer, 0, 3120, 55262);
                            index = nextIndex;
                        }
                        composer.endReplaceGroup();
                    }
                    // Closes the column node opened at the top of this branch.
                    composer.endNode();
                } else {
                    // Skipping leaves the previously emitted column and its children as they were.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
