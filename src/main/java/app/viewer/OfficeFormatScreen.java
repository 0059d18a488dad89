/*
 * Draws one of two editor pieces with Compose, chosen by which constructor built the instance. A
 * kind-1 instance lays out a column with an optional progress bar and the document text. The text
 * is read-only above 8192 characters and an editable input field otherwise. For the Docx, Pptx and
 * Odf families the column also gets a row of four selection-scoped action buttons and a hint line.
 * A kind-0 instance draws a single confirm button whose action is a remembered
 * DocumentOpenAction2. Both bodies read the same caller-owned MutableState and SnapshotStateList
 * objects, and they rebuild their remembered action objects only when Compose reports that one of
 * those inputs changed.
 */
package app.viewer;

import android.content.Context;
import actions.ActionButtonRow;
import app.document2.BusyGuard;
import app.document2.ByteChunkBuffer;
import app.document2.EditorScratch;
import app.navigation.ComposeUtilsKt;
import app.office2.OfficeFamily;
import app.shortcut.ActionBar;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.LocalTypography;
import app.ui.ProgressIndicatorKt;
import app.ui.TextInputFieldKt;
import app.ui.Typography;
import checks.Checks;
import color.Color2;
import com.cynevex.universalfileopener.R;
import compose.ComposeUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import layout.Alignment;
import layout.BoxLayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.ColumnLayout;
import layout.ColumnMeasure;
import layout.SizeModifiers;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import locale.LocaleState;
import kotlinx.coroutines.CoroutineScope;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import node.ComposeUiNodeCompanion;
import progress.StringResources;
import resolve.Resolver;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import strings.BuilderAppender;
import text.Selection;
import text.TextStyle2;
import app.viewer3.ViewerUiKt;

/**
 * Compose invokes each instance as a composable body with the Composer and an Integer of change
 * flags. All fields are final, so an instance never changes which states it reads; only the values
 * inside those states change between compositions.
 */
public final class OfficeFormatScreen implements Function2 {
    public final SnapshotStateList fileSource;
    public final SnapshotStateList fileOptions;
    public final SnapshotStateList fileMeta;
    public final Context context;
    public final MutableState contentState;
    public final MutableState isLoading;
    public final CoroutineScope navigator;
    public final BusyGuard editorSession;
    public final MutableState selectionState;
    public final EditorScratch formatter;
    public final MutableState formatState;
    public final OfficeFamily fileType;
    public final ByteChunkBuffer exporter;
    /**
     * Handed unchanged to EditorActionHolder or DocumentOpenAction2; nothing in this class calls
     * it directly.
     */
    public final Function1 onDismiss;
    public final SnapshotStateList scrollState;
    public final SnapshotStateList listState;
    public final MutableIntState sheetState;
    public final MutableState zoomState;
    public final MutableState searchState;
    public final MutableState lineState;
    public final MutableState wrapState;
    public final MutableState fontState;
    public final MutableState tableState;
    public final MutableState imageState;
    public final MutableState linkState;
    public final MutableState headerState;
    public final MutableState footerState;
    public final MutableState noteState;
    public final MutableState commentState;
    public final MutableState styleState;
    public final MutableState numberState;
    public final MutableState pageBreakState;
    public final Animator document;
    /**
     * Like onDismiss, this is only forwarded to the remembered action objects, and Compose's
     * changed() checks on it decide when those objects are rebuilt.
     */
    public final Function1 onSaveHandler;
    /**
     * In the kind-0 body its value is cast to String, and the confirm button stays disabled while
     * that string is empty.
     */
    public final MutableState dirtyState;
    /**
     * Its type depends on kind: a LocaleState for kind 1 and a MutableState for kind 0. invoke
     * casts it according to kind, so an instance whose kind does not match what was stored would
     * throw ClassCastException.
     */
    public final Object payload;
    /**
     * Holds a ParagraphResult for kind 1 and a MutableState for kind 0, and is cast the same way
     * as payload.
     */
    public final Object extra;
    /**
     * Set to 1 by the long-form constructor and to 0 by the positional one. Its only use is to
     * pick which branch invoke runs.
     */
    public final int kind;


    /**
     * Builds the kind-1 column body. localeState and paragraphResult are kept in payload and extra
     * because their types differ from the kind-0 values stored in those same fields. The parameter
     * order does not follow the field order, so callers must match arguments by name and type.
     */
    public OfficeFormatScreen(MutableState contentState, OfficeFamily fileType, MutableState isLoading, LocaleState localeState, Context context, MutableState selectionState, MutableState formatState, ParagraphResult paragraphResult, SnapshotStateList fileSource, SnapshotStateList fileOptions, SnapshotStateList fileMeta, CoroutineScope navigator, BusyGuard busyGuard, MutableState zoomState, EditorScratch formatter, MutableState searchState, ByteChunkBuffer exporter, Function1 onDismiss, SnapshotStateList scrollState, SnapshotStateList listState, MutableIntState sheetState, MutableState lineState, MutableState wrapState, MutableState fontState, MutableState tableState, MutableState imageState, MutableState linkState, MutableState headerState, MutableState footerState, MutableState noteState, MutableState commentState, MutableState styleState, MutableState numberState, MutableState pageBreakState, MutableState dirtyState, Animator document, Function1 onSave) {
        this.kind = 1;
        this.contentState = contentState;
        this.fileType = fileType;
        this.isLoading = isLoading;
        this.payload = localeState;
        this.context = context;
        this.selectionState = selectionState;
        this.formatState = formatState;
        this.extra = paragraphResult;
        this.fileSource = fileSource;
        this.fileOptions = fileOptions;
        this.fileMeta = fileMeta;
        this.navigator = navigator;
        this.editorSession = busyGuard;
        this.zoomState = zoomState;
        this.formatter = formatter;
        this.searchState = searchState;
        this.exporter = exporter;
        this.onDismiss = onDismiss;
        this.scrollState = scrollState;
        this.listState = listState;
        this.sheetState = sheetState;
        this.lineState = lineState;
        this.wrapState = wrapState;
        this.fontState = fontState;
        this.tableState = tableState;
        this.imageState = imageState;
        this.linkState = linkState;
        this.headerState = headerState;
        this.footerState = footerState;
        this.noteState = noteState;
        this.commentState = commentState;
        this.styleState = styleState;
        this.numberState = numberState;
        this.pageBreakState = pageBreakState;
        this.dirtyState = dirtyState;
        this.document = document;
        this.onSaveHandler = onSave;
    }

    /**
     * Builds the kind-0 confirm button, and here every argument is matched by position alone. The
     * three item lists become fileSource, fileOptions and fileMeta, and the two page lists become
     * scrollState and listState. mutableState..mutableState20 fill the state fields in the order
     * assigned below, and mutableState21 and mutableState22 become payload and extra. Swapping two
     * MutableState arguments compiles, but it wires the wrong state into the action.
     */
    public OfficeFormatScreen(Context context, Animator animator, BusyGuard busyGuard, EditorScratch editorScratch, ByteChunkBuffer byteChunkBuffer, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13, MutableState mutableState14, MutableState mutableState15, MutableState mutableState16, MutableState mutableState17, MutableState mutableState18, MutableState mutableState19, MutableState mutableState20, MutableState mutableState21, MutableState mutableState22, MutableIntState mutableIntState2, Function1 function1, Function1 function12, OfficeFamily officeFamily, SnapshotStateList pageList, SnapshotStateList pageList2, SnapshotStateList itemList, SnapshotStateList itemList2, SnapshotStateList itemList3, CoroutineScope coroutineScope) {
        this.kind = 0;
        this.fileSource = itemList;
        this.fileOptions = itemList2;
        this.fileMeta = itemList3;
        this.context = context;
        this.contentState = mutableState;
        this.isLoading = mutableState2;
        this.navigator = coroutineScope;
        this.editorSession = busyGuard;
        this.selectionState = mutableState3;
        this.formatter = editorScratch;
        this.formatState = mutableState4;
        this.fileType = officeFamily;
        this.exporter = byteChunkBuffer;
        this.onDismiss = function1;
        this.scrollState = pageList;
        this.listState = pageList2;
        this.sheetState = mutableIntState2;
        this.zoomState = mutableState5;
        this.searchState = mutableState6;
        this.lineState = mutableState7;
        this.wrapState = mutableState8;
        this.fontState = mutableState9;
        this.tableState = mutableState10;
        this.imageState = mutableState11;
        this.linkState = mutableState12;
        this.headerState = mutableState13;
        this.footerState = mutableState14;
        this.noteState = mutableState15;
        this.commentState = mutableState16;
        this.styleState = mutableState17;
        this.numberState = mutableState18;
        this.pageBreakState = mutableState19;
        this.document = animator;
        this.onSaveHandler = function12;
        this.dirtyState = mutableState20;
        this.payload = mutableState21;
        this.extra = mutableState22;
    }


    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is Compose's change-flag word for this call. Only its low two bits
        // are tested below.
        int iIntValue = ((Integer) obj2).intValue();
        int i = this.kind;
        if (i != 0) {
            // In this branch payload and extra were filled by the kind-1 constructor, so these
            // casts match what was stored.
            LocaleState localeState = (LocaleState) this.payload;
            ParagraphResult paragraphResult = (ParagraphResult) this.extra;
            Composer composer = (Composer) obj;
            // When the low two bits equal 2, the caller reports no changes. In that case the
            // composer may skip the body, and skipToGroupEnd keeps the UI drawn last time. Bit 0
            // is passed along as the force flag.
            if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                // Column holding the loading indicator, the text and the scope actions
                ColumnMeasure columnMeasure = ColumnLayout.columnMeasurePolicy(Alignment.verticalTop, AlignmentCompanion.alignStart, composer, 0);
                // The steps from here to the set of the modifier are the usual node emission for
                // an inline column. A reusable node is created on first insertion and reused
                // otherwise, then its measure policy, locals, key hash, init hook and modifier are
                // set. The endNode near the end of this branch must close this node.
                int iKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap compositionLocalMapN = composer.getCurrentCompositionLocalMap();
                Modifier modifierB0 = ComposeUtilsKt.materialize(composer, Alignment2.instance);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNodeCompanion.constructor);
                } else {
                    composer.useNode();
                }
                ComposerKt.set(composer, columnMeasure, ComposeUiNodeCompanion.setMeasurePolicy);
                ComposerKt.set(composer, compositionLocalMapN, ComposeUiNodeCompanion.setLocals);
                ComposerKt.set(composer, Integer.valueOf(iKeyHash), ComposeUiNodeCompanion.setKeyHash);
                ComposerKt.init(composer, ComposeUiNodeCompanion.onInit);
                ComposerKt.set(composer, modifierB0, ComposeUiNodeCompanion.setModifier);
                // Read inside composition, so when the loading flag flips this body recomposes.
                MutableState loadingState = this.isLoading;
                if (((Boolean) loadingState.getValue()).booleanValue()) {
                    // Both branches open a replace group with its own key, even the empty one.
                    // This keeps the group structure balanced, and Compose can swap the progress
                    // bar in and out without shifting the slots that follow.
                    composer.startReplaceGroup(-1744818160);
                    ProgressIndicatorKt.linear(SizeModifiers.fillWidth(Alignment2.instance, 1.0f), 0L, 0L, 0, 0.0f, composer, 6);
                } else {
                    composer.startReplaceGroup(1745258018);
                }
                composer.endReplaceGroup();
                MutableState textState = this.contentState;
                // Uses the length of the plain text behind the annotated string to choose between
                // the read-only and editable paths below.
                int length = ((Resolver) textState.getValue()).annotated.text.length();
                Object empty = ComposerCompanion.EMPTY;
                // Large content is shown read-only instead of in an editable field
                if (length > 8192) {
                    composer.startReplaceGroup(1745388280);
                    NoticeTextKt.render(StringResources.string(R.string.large_file_reading_notice, composer), null, null, composer, 0, 6);
                    // Only the raw text is shown here; the selection held in the Resolver is not
                    // used on this path.
                    ViewerUiKt.text(((Resolver) textState.getValue()).annotated.text, SizeModifiers.fillWidth(Alignment2.instance, 1.0f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1745618269);
                    Resolver resolver = (Resolver) textState.getValue();
                    // The field is enabled only while nothing is loading.
                    boolean z2 = !((Boolean) loadingState.getValue()).booleanValue();
                    Modifier modifierI = Checks.wrap(SizeModifiers.fillWidth(Alignment2.instance, 1.0f));
                    // A remember step. A StateUpdater is cached in the slot table and recreated
                    // only on first composition, marked by the EMPTY sentinel, or when textState
                    // is a different object. This keeps the callback handed to the field stable
                    // across recompositions.
                    boolean zH = composer.changed(textState);
                    Object comparableV = composer.rememberedValue();
                    if (zH || comparableV == empty) {
                        comparableV = new StateUpdater(26, textState);
                        composer.updateRememberedValue(comparableV);
                    }
                    // The cached StateUpdater is passed as the field's Function1 callback. A
                    // composable lambda keyed 1543341198 wraps a PathSegment2 built from the
                    // locale, text and loading states.
                    TextInputFieldKt.field(resolver, (Function1) comparableV, modifierI, z2, null, null, null, null, ComposeUtils.lambda(1543341198, new PathSegment2(localeState, textState, loadingState, 19), composer), null, null, false, null, null, null, false, 10, 0, null, null, composer, 805306368, 100663296, 0, 8125936);
                    composer.endReplaceGroup();
                }
                // True when the current selection is collapsed. In that case the four scope
                // buttons are disabled and the hint uses the no-scope string.
                boolean zIsEmpty = Selection.isCollapsed(((Resolver) textState.getValue()).selection);
                OfficeFamily officeFamily = this.fileType;
                // The Odf check is kept as a boolean because it is also passed into each
                // EditorActionHolder and tracked with changed().
                boolean zEquals2 = OfficeFamily.Odf.equals(officeFamily);
                // Only these three families get the action row. Any other family falls through to
                // the empty replace group further down.
                if (officeFamily == OfficeFamily.Docx || officeFamily == OfficeFamily.Pptx || zEquals2) {
                    composer.startReplaceGroup(-1744749181);
                    // The row is top-level in the column, so it gets its own node with a row
                    // measure policy that centres children vertically.
                    androidx.compose.ui.layout.MeasurePolicy boxMeasureA = BoxLayoutFactory.rowMeasurePolicy(Alignment.horizontalStart, AlignmentCompanion.alignCenterVertically, composer, 48);
                    int iKeyHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMapN3 = composer.getCurrentCompositionLocalMap();
                    Modifier modifierB03 = ComposeUtilsKt.materialize(composer, Alignment2.instance);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNodeCompanion.constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, boxMeasureA, ComposeUiNodeCompanion.setMeasurePolicy);
                    ComposerKt.set(composer, compositionLocalMapN3, ComposeUiNodeCompanion.setLocals);
                    // Takes the place of the separate key-hash set and init calls used for the
                    // column node, and receives both the setKeyHash and onInit hooks.
                    BuilderAppender.updateKeyHash(iKeyHash3, composer, ComposeUiNodeCompanion.setKeyHash, composer, ComposeUiNodeCompanion.onInit);
                    ComposerKt.set(composer, modifierB03, ComposeUiNodeCompanion.setModifier);

                    // The changed() calls are joined with non-short-circuit | on purpose. Each
                    // call records its input in the composer's slot table, so every one must run
                    // on every composition in the same order; with || a true result would skip
                    // later calls and shift the slots.
                    boolean zH2 = composer.changed(zEquals2) | composer.changed(textState) | composer.changedInstance(this.context) | composer.changed(this.selectionState) | composer.changed(this.formatState) | composer.changedInstance(paragraphResult) | composer.changed(this.fileSource) | composer.changed(this.fileOptions) | composer.changed(this.fileMeta) | composer.changed(loadingState) | composer.changedInstance(this.navigator) | composer.changedInstance(this.editorSession) | composer.changed(this.zoomState) | composer.changedInstance(this.formatter) | composer.changed(this.searchState) | composer.changedInstance(this.exporter) | composer.changed(this.onDismiss) | composer.changed(this.scrollState) | composer.changed(this.listState) | composer.changed(this.sheetState) | composer.changed(this.lineState) | composer.changed(this.wrapState) | composer.changed(this.fontState) | composer.changed(this.tableState) | composer.changed(this.imageState) | composer.changed(this.linkState) | composer.changed(this.headerState) | composer.changed(this.footerState) | composer.changed(this.noteState) | composer.changed(this.commentState) | composer.changed(this.styleState) | composer.changed(this.numberState) | composer.changed(this.pageBreakState) | composer.changed(this.dirtyState);
                    // The enum is compared by ordinal, so switching to another file family also
                    // rebuilds the holder.
                    boolean zH3 = composer.changed(officeFamily.ordinal()) | zH2 | composer.changedInstance(this.document) | composer.changed(this.onSaveHandler);
                    Object objT0 = composer.rememberedValue();
                    if (zH3 || objT0 == empty) {
                        // Every button gets an EditorActionHolder built from the same inputs. Only
                        // the last argument differs, 0 through 3, and it tells the holder which of
                        // its four actions to run.
                        objT0 = new EditorActionHolder(zEquals2, this.context, paragraphResult, textState, this.selectionState, this.formatState, this.fontState, this.navigator, this.fileSource, this.fileOptions, this.fileMeta, loadingState, this.editorSession, this.onDismiss, this.exporter, this.scrollState, this.listState, this.onSaveHandler, this.formatter, this.zoomState, this.searchState, this.sheetState, officeFamily, this.document, this.lineState, this.wrapState, this.tableState, this.imageState, this.linkState, this.headerState, this.footerState, this.noteState, this.commentState, this.styleState, this.numberState, this.pageBreakState, this.dirtyState, 0);
                        composer.updateRememberedValue(objT0);
                    }
                    // Enabled only when some text is selected and nothing is loading. The button's
                    // content comes from the first of four fixed content slots in JsonArrayParser.
                    ActionBar.button((Function0) objT0, null, !zIsEmpty && !((Boolean) loadingState.getValue()).booleanValue(), null, null, JsonArrayParser.firstScopeActionContent, composer, 1572864, 58);

                    // Same dependency check as for the first button, repeated so that this button
                    // has its own remembered slot. Reordering these four blocks would change which
                    // cached holder each button reads back.
                    boolean zH4 = composer.changed(zEquals2) | composer.changed(textState) | composer.changedInstance(this.context) | composer.changed(this.selectionState) | composer.changed(this.formatState) | composer.changedInstance(paragraphResult) | composer.changed(this.fileSource) | composer.changed(this.fileOptions) | composer.changed(this.fileMeta) | composer.changed(loadingState) | composer.changedInstance(this.navigator) | composer.changedInstance(this.editorSession) | composer.changed(this.zoomState) | composer.changedInstance(this.formatter) | composer.changed(this.searchState) | composer.changedInstance(this.exporter) | composer.changed(this.onDismiss) | composer.changed(this.scrollState) | composer.changed(this.listState) | composer.changed(this.sheetState) | composer.changed(this.lineState) | composer.changed(this.wrapState) | composer.changed(this.fontState) | composer.changed(this.tableState) | composer.changed(this.imageState) | composer.changed(this.linkState) | composer.changed(this.headerState) | composer.changed(this.footerState) | composer.changed(this.noteState) | composer.changed(this.commentState) | composer.changed(this.styleState) | composer.changed(this.numberState) | composer.changed(this.pageBreakState) | composer.changed(this.dirtyState);
                    boolean zH5 = composer.changed(officeFamily.ordinal()) | zH4 | composer.changedInstance(this.document) | composer.changed(this.onSaveHandler);
                    Object objT02 = composer.rememberedValue();
                    if (zH5 || objT02 == empty) {
                        // Index 1 selects the holder's second action.
                        objT02 = new EditorActionHolder(zEquals2, this.context, paragraphResult, textState, this.selectionState, this.formatState, this.fontState, this.navigator, this.fileSource, this.fileOptions, this.fileMeta, loadingState, this.editorSession, this.onDismiss, this.exporter, this.scrollState, this.listState, this.onSaveHandler, this.formatter, this.zoomState, this.searchState, this.sheetState, officeFamily, this.document, this.lineState, this.wrapState, this.tableState, this.imageState, this.linkState, this.headerState, this.footerState, this.noteState, this.commentState, this.styleState, this.numberState, this.pageBreakState, this.dirtyState, 1);
                        composer.updateRememberedValue(objT02);
                    }
                    // Uses the same enabling rule as the first button, with the second content
                    // slot.
                    ActionBar.button((Function0) objT02, null, !zIsEmpty && !((Boolean) loadingState.getValue()).booleanValue(), null, null, JsonArrayParser.secondScopeActionContent, composer, 1572864, 58);

                    // Dependency check for the third button's remembered holder.
                    boolean zH6 = composer.changed(zEquals2) | composer.changed(textState) | composer.changedInstance(this.context) | composer.changed(this.selectionState) | composer.changed(this.formatState) | composer.changedInstance(paragraphResult) | composer.changed(this.fileSource) | composer.changed(this.fileOptions) | composer.changed(this.fileMeta) | composer.changed(loadingState) | composer.changedInstance(this.navigator) | composer.changedInstance(this.editorSession) | composer.changed(this.zoomState) | composer.changedInstance(this.formatter) | composer.changed(this.searchState) | composer.changedInstance(this.exporter) | composer.changed(this.onDismiss) | composer.changed(this.scrollState) | composer.changed(this.listState) | composer.changed(this.sheetState) | composer.changed(this.lineState) | composer.changed(this.wrapState) | composer.changed(this.fontState) | composer.changed(this.tableState) | composer.changed(this.imageState) | composer.changed(this.linkState) | composer.changed(this.headerState) | composer.changed(this.footerState) | composer.changed(this.noteState) | composer.changed(this.commentState) | composer.changed(this.styleState) | composer.changed(this.numberState) | composer.changed(this.pageBreakState) | composer.changed(this.dirtyState);
                    boolean zH7 = composer.changed(officeFamily.ordinal()) | zH6 | composer.changedInstance(this.document) | composer.changed(this.onSaveHandler);
                    Object objT03 = composer.rememberedValue();
                    if (zH7 || objT03 == empty) {
                        // Index 2 selects the holder's third action.
                        objT03 = new EditorActionHolder(zEquals2, this.context, paragraphResult, textState, this.selectionState, this.formatState, this.fontState, this.navigator, this.fileSource, this.fileOptions, this.fileMeta, loadingState, this.editorSession, this.onDismiss, this.exporter, this.scrollState, this.listState, this.onSaveHandler, this.formatter, this.zoomState, this.searchState, this.sheetState, officeFamily, this.document, this.lineState, this.wrapState, this.tableState, this.imageState, this.linkState, this.headerState, this.footerState, this.noteState, this.commentState, this.styleState, this.numberState, this.pageBreakState, this.dirtyState, 2);
                        composer.updateRememberedValue(objT03);
                    }
                    // Enabled under the same selection and loading rule, and drawn with the third
                    // content slot.
                    ActionBar.button((Function0) objT03, null, !zIsEmpty && !((Boolean) loadingState.getValue()).booleanValue(), null, null, JsonArrayParser.thirdScopeActionContent, composer, 1572864, 58);

                    // Dependency check for the fourth and last button's remembered holder.
                    boolean zH8 = composer.changed(zEquals2) | composer.changed(textState) | composer.changedInstance(this.context) | composer.changed(this.selectionState) | composer.changed(this.formatState) | composer.changedInstance(paragraphResult) | composer.changed(this.fileSource) | composer.changed(this.fileOptions) | composer.changed(this.fileMeta) | composer.changed(loadingState) | composer.changedInstance(this.navigator) | composer.changedInstance(this.editorSession) | composer.changed(this.zoomState) | composer.changedInstance(this.formatter) | composer.changed(this.searchState) | composer.changedInstance(this.exporter) | composer.changed(this.onDismiss) | composer.changed(this.scrollState) | composer.changed(this.listState) | composer.changed(this.sheetState) | composer.changed(this.lineState) | composer.changed(this.wrapState) | composer.changed(this.fontState) | composer.changed(this.tableState) | composer.changed(this.imageState) | composer.changed(this.linkState) | composer.changed(this.headerState) | composer.changed(this.footerState) | composer.changed(this.noteState) | composer.changed(this.commentState) | composer.changed(this.styleState) | composer.changed(this.numberState) | composer.changed(this.pageBreakState) | composer.changed(this.dirtyState);
                    boolean zH9 = composer.changed(officeFamily.ordinal()) | zH8 | composer.changedInstance(this.document) | composer.changed(this.onSaveHandler);
                    Object objT04 = composer.rememberedValue();
                    if (zH9 || objT04 == empty) {
                        // Index 3 selects the holder's fourth action.
                        objT04 = new EditorActionHolder(zEquals2, this.context, paragraphResult, textState, this.selectionState, this.formatState, this.fontState, this.navigator, this.fileSource, this.fileOptions, this.fileMeta, loadingState, this.editorSession, this.onDismiss, this.exporter, this.scrollState, this.listState, this.onSaveHandler, this.formatter, this.zoomState, this.searchState, this.sheetState, officeFamily, this.document, this.lineState, this.wrapState, this.tableState, this.imageState, this.linkState, this.headerState, this.footerState, this.noteState, this.commentState, this.styleState, this.numberState, this.pageBreakState, this.dirtyState, 3);
                        composer.updateRememberedValue(objT04);
                    }
                    // Last of the four buttons, drawn with the fourth content slot.
                    ActionBar.button((Function0) objT04, null, !zIsEmpty && !((Boolean) loadingState.getValue()).booleanValue(), null, null, JsonArrayParser.fourthScopeActionContent, composer, 1572864, 58);

                    // Chooses the hint text. The selection string is used when text is selected
                    // and the none string when the selection is collapsed, matching the buttons'
                    // enabled state.
                    String strD0 = StringResources.string(!zIsEmpty ? R.string.office_format_scope_selection : R.string.office_format_scope_none, composer);
                    // The style comes from AppSettings under ContentColorKey, and the colour is
                    // the theme content colour at 62 percent alpha, so the hint reads as secondary
                    // text.
                    androidx.compose.ui.text.TextStyle textStyle2 = ((AppSettings) composer.consume(ContentColorKey.key)).textStyle;
                    ViewerUiKt.text(strD0, null, Color2.withAlpha(0.62f, ((Typography) composer.consume(LocalTypography.local)).contentColor), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 65530);
                    // Closes the row node. It must come before the replace group ends so that node
                    // and group nesting stay aligned.
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    // An empty group for families without the action row, so both outcomes still
                    // open and close one group.
                    composer.startReplaceGroup(1751043362);
                    composer.endReplaceGroup();
                }
                // Closes the column node opened at the start of this branch.
                composer.endNode();
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        // Kind-0 branch. Here payload and extra are the two extra MutableStates set by the
        // positional constructor.
        Composer composer3 = (Composer) obj;
        MutableState mutableState5 = (MutableState) this.payload;
        MutableState mutableState6 = (MutableState) this.extra;
        if (composer3.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
            // Collects a change check for every input of DocumentOpenAction2. As in the other
            // branch, the checks are joined with | so every changed() call runs and the slot table
            // stays in step.
            boolean zH8 = composer3.changed(this.fileSource);
            boolean zH9 = zH8 | composer3.changed(this.fileOptions);
            boolean zH10 = zH9 | composer3.changed(this.fileMeta);
            boolean zJ = zH10 | composer3.changedInstance(this.context);
            MutableState mutableState7 = this.contentState;
            boolean zH11 = zJ | composer3.changed(mutableState7);
            MutableState mutableState8 = this.isLoading;
            boolean z3 = zH11 | composer3.changed(mutableState8);
            boolean zJ2 = z3 | composer3.changedInstance(this.navigator);
            BusyGuard busyGuard = this.editorSession;
            boolean zJ3 = zJ2 | composer3.changedInstance(busyGuard);
            MutableState mutableState9 = this.selectionState;
            boolean zH12 = zJ3 | composer3.changed(mutableState9);
            EditorScratch editorScratch = this.formatter;
            boolean zJ4 = zH12 | composer3.changedInstance(editorScratch);
            MutableState mutableState10 = this.formatState;
            boolean zH13 = zJ4 | composer3.changed(mutableState10);
            OfficeFamily officeFamily2 = this.fileType;
            // The family is tracked by ordinal.
            boolean zFloat4 = zH13 | composer3.changed(officeFamily2.ordinal());
            ByteChunkBuffer byteChunkBuffer = this.exporter;
            boolean zJ5 = zFloat4 | composer3.changedInstance(byteChunkBuffer);
            Function1 function13 = this.onDismiss;
            boolean zH14 = zJ5 | composer3.changed(function13);
            SnapshotStateList pageList3 = this.scrollState;
            boolean zH15 = zH14 | composer3.changed(pageList3);
            SnapshotStateList pageList4 = this.listState;
            boolean zH16 = zH15 | composer3.changed(pageList4);
            MutableIntState mutableIntState2 = this.sheetState;
            boolean zH17 = zH16 | composer3.changed(mutableIntState2);
            MutableState mutableState11 = this.zoomState;
            boolean zH18 = zH17 | composer3.changed(mutableState11);
            MutableState mutableState12 = this.searchState;
            boolean zH19 = zH18 | composer3.changed(mutableState12);
            MutableState mutableState13 = this.lineState;
            boolean zH22 = zH19 | composer3.changed(mutableState13);
            MutableState mutableState14 = this.wrapState;
            boolean zH23 = zH22 | composer3.changed(mutableState14);
            MutableState mutableState15 = this.fontState;
            boolean zH24 = zH23 | composer3.changed(mutableState15);
            MutableState mutableState16 = this.tableState;
            boolean zH25 = zH24 | composer3.changed(mutableState16);
            MutableState mutableState17 = this.imageState;
            boolean zH26 = zH25 | composer3.changed(mutableState17);
            MutableState mutableState18 = this.linkState;
            boolean zH27 = zH26 | composer3.changed(mutableState18);
            MutableState mutableState19 = this.headerState;
            boolean zH28 = zH27 | composer3.changed(mutableState19);
            MutableState mutableState20 = this.footerState;
            boolean zH29 = zH28 | composer3.changed(mutableState20);
            MutableState mutableState21 = this.noteState;
            boolean zH30 = zH29 | composer3.changed(mutableState21);
            MutableState mutableState22 = this.commentState;
            boolean zH31 = zH30 | composer3.changed(mutableState22);
            MutableState mutableState23 = this.styleState;
            boolean zH32 = zH31 | composer3.changed(mutableState23);
            MutableState mutableState24 = this.numberState;
            boolean zH33 = zH32 | composer3.changed(mutableState24);
            MutableState mutableState25 = this.pageBreakState;
            boolean zH34 = zH33 | composer3.changed(mutableState25);
            Animator animator = this.document;
            boolean zJ6 = zH34 | composer3.changedInstance(animator);
            Function1 function14 = this.onSaveHandler;
            boolean zH35 = zJ6 | composer3.changed(function14);
            MutableState mutableState26 = this.dirtyState;
            // payload and extra are tracked too, so replacing either state object rebuilds the
            // action.
            boolean zH36 = zH35 | composer3.changed(mutableState26) | composer3.changed(mutableState5) | composer3.changed(mutableState6);
            Object objT0 = composer3.rememberedValue();
            if (zH36 || objT0 == ComposerCompanion.EMPTY) {
                // The arguments are passed in the positional order of DocumentOpenAction2, not in
                // field order. For example, fontState follows the two extra states, and the three
                // file lists come near the end.
                objT0 = new DocumentOpenAction2(this.context, animator, busyGuard, editorScratch, byteChunkBuffer, mutableState26, mutableState5, mutableState6, mutableState15, mutableState7, mutableState8, mutableState9, mutableState10, mutableState11, mutableState12, mutableState13, mutableState14, mutableState16, mutableState17, mutableState18, mutableState19, mutableState20, mutableState21, mutableState22, mutableState23, mutableState24, mutableState25, mutableIntState2, function13, function14, officeFamily2, pageList3, pageList4, this.fileSource, this.fileOptions, this.fileMeta, this.navigator);
                composer3.updateRememberedValue(objT0);
            }
            // The button is enabled only when three things hold: the dirty string is non-empty,
            // DocUtils.isBlocked is false for the three file lists, and nothing is loading. An
            // empty dirty string disables it regardless of the rest. Reading these state values
            // here makes the body recompose when any of them changes.
            boolean zX = ((String) mutableState26.getValue()).length() > 0 && !DocUtils.isBlocked(this.fileSource, this.fileOptions, this.fileMeta) && !((Boolean) mutableState8.getValue()).booleanValue();
            // Shows one button that runs the remembered action, drawn with the confirm content
            // from JsonArrayParser.
            ActionButtonRow.show((Function0) objT0, null, zX, null, null, null, JsonArrayParser.confirmActionContent, composer3, 805306368, 506);
        } else {
            // Nothing changed and skipping is allowed, so the previously drawn button is kept.
            composer3.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
