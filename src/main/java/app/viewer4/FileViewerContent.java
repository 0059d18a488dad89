/*
 * Holds the values captured by a Compose composable lambda and, when invoked with a Composer and
 * an int of change flags, emits one of two UIs chosen by the variant field that each constructor
 * fixes. Variant 0 remembers a DocumentActionRunner built from every captured value and passes it
 * to ce.b_2.j with an enabled flag derived from dialogState,
 * DocumentPartBuilder.shouldDisableAction and loadingState. Variant 1 opens a column node holding
 * either a NoticeBanner plus the text handed to sc.x_2.a, or a text field fed by contentState, and
 * then, for Docx, Pptx and Odf only, a row node with four remembered SheetLoadTask actions and a
 * scope label. Each remembered object is rebuilt only when a composer.changed or changedInstance
 * check reports a difference, so the order of those checks and of the group and node calls must
 * stay the same from one recomposition to the next.
 */
package app.viewer4;

import android.content.Context;
import database.ComposerOutline;
import app.preview.DocumentType;
import app.document3.Database;
import app.document3.DocumentSession;
import app.document3.MutexBlockRunner;

/**
 * Composable body shared by two call sites: variant 0 renders the action button,
 * variant 1 renders the editor column with the office formatting row.
 */
public final class FileViewerContent implements kotlin.jvm.functions.Function2 {
    /**
     * Only the two constructors assign this, to 0 or 1. invoke sends 0 to the first case and any
     * other value to the default branch, which casts auxState and extraState to the variant-1
     * types.
     */
    public final int variant;
    /**
     * The three maps are passed together to DocumentPartBuilder.shouldDisableAction in variant 0,
     * and into every remembered action in both variants.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap formatState;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap zoomState;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap searchState;
    public final Context context;
    /**
     * Variant 1 casts the value to androidx.compose.ui.text.input.TextFieldValue before handing it
     * to the text field, so it must hold one. Both variants also read it through l3.y_2.annotated.
     */
    public final androidx.compose.runtime.MutableState contentState;
    /**
     * Read as a Boolean in both variants. A true value turns off the action button, the text field
     * and all four formatting buttons, and in variant 1 it also adds the b1.z6_2.c call above the
     * content.
     */
    public final androidx.compose.runtime.MutableState loadingState;
    public final kotlinx.coroutines.CoroutineScope prefs;
    public final MutexBlockRunner actions;
    public final androidx.compose.runtime.MutableState pageIndexState;
    public final Database viewModel;
    public final androidx.compose.runtime.MutableState scrollState;
    /**
     * Compared through its ordinal in the change checks. In variant 1 it decides whether the
     * formatting row is emitted at all.
     */
    public final DocumentType documentFormat;
    public final DocumentSession scope;
    public final kotlin.jvm.functions.Function1 onAction;
    public final androidx.compose.runtime.snapshots.SnapshotStateList listState;
    public final androidx.compose.runtime.snapshots.SnapshotStateList modeState;
    /**
     * The only MutableIntState captured. It is passed unchanged into DocumentActionRunner and
     * SheetLoadTask.
     */
    public final androidx.compose.runtime.MutableIntState saver;
    public final androidx.compose.runtime.MutableState pageCount;
    public final androidx.compose.runtime.MutableState zoomLevel;
    public final androidx.compose.runtime.MutableState highlightState;
    public final androidx.compose.runtime.MutableState cursorState;
    public final androidx.compose.runtime.MutableState selectionStart;
    public final androidx.compose.runtime.MutableState selectionEnd;
    public final androidx.compose.runtime.MutableState dirtyState;
    public final androidx.compose.runtime.MutableState lockState;
    public final androidx.compose.runtime.MutableState hiddenState;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState progressState;
    public final androidx.compose.runtime.MutableState focusState;
    public final androidx.compose.runtime.MutableState visibleState;
    public final androidx.compose.runtime.MutableState menuState;
    public final androidx.compose.runtime.MutableState toolbarState;
    public final ViewerPalette palette;
    public final kotlin.jvm.functions.Function1 onDismiss;
    /**
     * Variant 0 casts its value to String and enables the button only when that string is
     * non-empty, so a null value throws NullPointerException while composing.
     */
    public final androidx.compose.runtime.MutableState dialogState;
    /**
     * Typed Object because its content depends on variant. Variant 0 stores an androidx.compose.runtime.MutableState here,
     * variant 1 stores the androidx.compose.ui.platform.ClipboardManager list content. A mismatch fails with ClassCastException at the
     * cast in n.
     */
    public final Object auxState;
    /**
     * Same rule as auxState. It holds an androidx.compose.runtime.MutableState for variant 0 and the OfficeTextBlock for variant
     * 1.
     */
    public final Object extraState;

    /**
     * Most parameters share the type androidx.compose.runtime.MutableState, so arguments passed in the wrong order still compile
     * and land in the wrong field. The parameter order also differs from the second constructor,
     * so match call sites by name, not by position.
     */
    public FileViewerContent(Context context, androidx.compose.runtime.MutableState contentState, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState pageIndexState,
            androidx.compose.runtime.MutableState scrollState, androidx.compose.runtime.MutableState pageCount, androidx.compose.runtime.MutableState zoomLevel, androidx.compose.runtime.MutableState highlightState, androidx.compose.runtime.MutableState cursorState,
            androidx.compose.runtime.MutableState selectionStart, androidx.compose.runtime.MutableState selectionEnd, androidx.compose.runtime.MutableState dirtyState, androidx.compose.runtime.MutableState lockState,
            androidx.compose.runtime.MutableState hiddenState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState progressState, androidx.compose.runtime.MutableState focusState,
            androidx.compose.runtime.MutableState visibleState, androidx.compose.runtime.MutableState menuState, androidx.compose.runtime.MutableState toolbarState, androidx.compose.runtime.MutableState dialogState, androidx.compose.runtime.MutableState auxState,
            androidx.compose.runtime.MutableState extraState, androidx.compose.runtime.MutableIntState saver, DocumentType documentFormat, kotlinx.coroutines.CoroutineScope prefs, androidx.compose.runtime.snapshots.SnapshotStateList listState,
            androidx.compose.runtime.snapshots.SnapshotStateList modeState, androidx.compose.runtime.snapshots.SnapshotStateMap formatState, androidx.compose.runtime.snapshots.SnapshotStateMap zoomState, androidx.compose.runtime.snapshots.SnapshotStateMap searchState, ViewerPalette palette,
            MutexBlockRunner actions, Database viewModel, DocumentSession scope, kotlin.jvm.functions.Function1 onAction,
            kotlin.jvm.functions.Function1 onDismiss) {
        // Fixes the variant before any other field is set, so the first case of invoke handles
        // instances built here. Both auxState and extraState receive MutableState objects, which
        // matches the casts made in that case.
        this.variant = 0;
        this.formatState = formatState;
        this.zoomState = zoomState;
        this.searchState = searchState;
        this.context = context;
        this.contentState = contentState;
        this.loadingState = loadingState;
        this.prefs = prefs;
        this.actions = actions;
        this.pageIndexState = pageIndexState;
        this.viewModel = viewModel;
        this.scrollState = scrollState;
        this.documentFormat = documentFormat;
        this.scope = scope;
        this.onAction = onAction;
        this.listState = listState;
        this.modeState = modeState;
        this.saver = saver;
        this.pageCount = pageCount;
        this.zoomLevel = zoomLevel;
        this.highlightState = highlightState;
        this.cursorState = cursorState;
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
        this.dirtyState = dirtyState;
        this.lockState = lockState;
        this.hiddenState = hiddenState;
        this.errorState = errorState;
        this.progressState = progressState;
        this.focusState = focusState;
        this.visibleState = visibleState;
        this.menuState = menuState;
        this.toolbarState = toolbarState;
        this.palette = palette;
        this.onDismiss = onDismiss;
        this.dialogState = dialogState;
        this.auxState = auxState;
        this.extraState = extraState;
    }

    /**
     * The androidx.compose.ui.platform.ClipboardManager and OfficeTextBlock are kept in auxState and extraState, and previewType becomes
     * documentFormat. This order differs from the first constructor, and the same-type parameters
     * make swapped arguments compile silently.
     */
    public FileViewerContent(androidx.compose.runtime.MutableState contentState, DocumentType previewType, androidx.compose.runtime.MutableState loadingState,
            androidx.compose.ui.platform.ClipboardManager listContent, Context context, androidx.compose.runtime.MutableState pageIndexState, androidx.compose.runtime.MutableState scrollState,
            OfficeTextBlock textBlock, androidx.compose.runtime.snapshots.SnapshotStateMap formatState, androidx.compose.runtime.snapshots.SnapshotStateMap zoomState, androidx.compose.runtime.snapshots.SnapshotStateMap searchState, kotlinx.coroutines.CoroutineScope prefs,
            MutexBlockRunner actions, androidx.compose.runtime.MutableState pageCount, Database viewModel, androidx.compose.runtime.MutableState zoomLevel,
            DocumentSession scope, kotlin.jvm.functions.Function1 onAction, androidx.compose.runtime.snapshots.SnapshotStateList listState, androidx.compose.runtime.snapshots.SnapshotStateList modeState, androidx.compose.runtime.MutableIntState saver,
            androidx.compose.runtime.MutableState highlightState, androidx.compose.runtime.MutableState cursorState, androidx.compose.runtime.MutableState selectionStart, androidx.compose.runtime.MutableState selectionEnd,
            androidx.compose.runtime.MutableState dirtyState, androidx.compose.runtime.MutableState lockState, androidx.compose.runtime.MutableState hiddenState, androidx.compose.runtime.MutableState errorState,
            androidx.compose.runtime.MutableState progressState, androidx.compose.runtime.MutableState focusState, androidx.compose.runtime.MutableState visibleState, androidx.compose.runtime.MutableState menuState,
            androidx.compose.runtime.MutableState toolbarState, androidx.compose.runtime.MutableState dialogState, ViewerPalette palette, kotlin.jvm.functions.Function1 onDismiss) {
        // Variant 1 sends invoke to its default branch, which expects auxState to be a
        // ClipboardManager and extraState an OfficeTextBlock, exactly as stored below.
        this.variant = 1;
        this.contentState = contentState;
        this.documentFormat = previewType;
        this.loadingState = loadingState;
        this.auxState = listContent;
        this.context = context;
        this.pageIndexState = pageIndexState;
        this.scrollState = scrollState;
        this.extraState = textBlock;
        this.formatState = formatState;
        this.zoomState = zoomState;
        this.searchState = searchState;
        this.prefs = prefs;
        this.actions = actions;
        this.pageCount = pageCount;
        this.viewModel = viewModel;
        this.zoomLevel = zoomLevel;
        this.scope = scope;
        this.onAction = onAction;
        this.listState = listState;
        this.modeState = modeState;
        this.saver = saver;
        this.highlightState = highlightState;
        this.cursorState = cursorState;
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
        this.dirtyState = dirtyState;
        this.lockState = lockState;
        this.hiddenState = hiddenState;
        this.errorState = errorState;
        this.progressState = progressState;
        this.focusState = focusState;
        this.visibleState = visibleState;
        this.menuState = menuState;
        this.toolbarState = toolbarState;
        this.dialogState = dialogState;
        this.palette = palette;
        this.onDismiss = onDismiss;
    }

    /**
     * Entry point that Compose calls with a Composer and the packed change flags. composerArg must
     * be a Composer and flagsArg a non-null Integer, or the casts and unboxing throw. Both
     * branches return the same kd.o_2.a object.
     */
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (variant) {
            case 0:
                {
                    // These casts run before the shouldExecute check, so a mismatched auxState or
                    // extraState fails even on a recomposition that would otherwise be skipped.
                    androidx.compose.runtime.MutableState auxValueState = (androidx.compose.runtime.MutableState) auxState;
                    androidx.compose.runtime.MutableState extraValueState = (androidx.compose.runtime.MutableState) extraState;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    // flags & 3 equal to 2 is the only case where the body is skipped and
                    // composer.skipToGroupEnd() runs instead. For example, flags 2 skips, while 0, 1 and 3 go
                    // on. The low bit is passed on as well.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // The non-short-circuit | makes every changed and changedInstance call
                        // run. Each call reads and records its own slot in the composition, so
                        // skipping one after an early true would shift all later slots.
                        // changedInstance compares by reference and changed compares by equals.
                        boolean changed = composer.changed(formatState) | composer.changed(zoomState) | composer.changed(searchState)
                                | composer.changedInstance(context) | composer.changed(contentState) | composer.changed(loadingState)
                                | composer.changedInstance(prefs) | composer.changedInstance(actions) | composer.changed(pageIndexState)
                                | composer.changedInstance(viewModel) | composer.changed(scrollState);
                        // The enum is compared through its int ordinal. The earlier result is ORed
                        // back in, so one changed input anywhere in the two statements forces a
                        // rebuild.
                        changed = composer.changed(documentFormat.ordinal()) | changed | composer.changedInstance(scope)
                                | composer.changed(onAction) | composer.changed(listState) | composer.changed(modeState)
                                | composer.changed(saver) | composer.changed(pageCount) | composer.changed(zoomLevel)
                                | composer.changed(highlightState) | composer.changed(cursorState) | composer.changed(selectionStart)
                                | composer.changed(selectionEnd) | composer.changed(dirtyState) | composer.changed(lockState)
                                | composer.changed(hiddenState) | composer.changed(errorState) | composer.changed(progressState)
                                | composer.changed(focusState) | composer.changed(visibleState) | composer.changed(menuState)
                                | composer.changed(toolbarState) | composer.changedInstance(palette) | composer.changed(onDismiss)
                                | composer.changed(dialogState) | composer.changed(auxValueState) | composer.changed(extraValueState);
                        // Reads the slot that follows the change checks. It must be read after
                        // them and in the same position on every pass.
                        Object action = composer.rememberedValue();
                        // Builds a new runner when any captured input differs from the last
                        // composition, or when the slot still holds f1.m_2.a, as it does on the
                        // first pass. Otherwise the earlier runner is reused.
                        if (changed || action == f1.m_2.a) {
                            // Many arguments share the type androidx.compose.runtime.MutableState, and this order matches
                            // neither the field order nor the check above. A swap compiles and
                            // silently wires the wrong state.
                            action = new DocumentActionRunner(context, dialogState, auxValueState, extraValueState,
                                    selectionStart, contentState, loadingState, pageIndexState, scrollState, pageCount,
                                    zoomLevel, highlightState, cursorState, selectionEnd, dirtyState, lockState,
                                    hiddenState, errorState, progressState, focusState, visibleState, menuState,
                                    toolbarState, saver, documentFormat, prefs, listState, modeState, formatState,
                                    zoomState, searchState, palette, actions, viewModel, scope, onAction, onDismiss);
                            // Stores the new runner so the next composition's rememberedValue
                            // returns it. Without this call a fresh runner would be created on
                            // every recomposition.
                            composer.updateRememberedValue(action);
                        }
                        // The third argument is true only when all three hold: the dialogState
                        // string is non-empty, shouldDisableAction returns false, and loading is
                        // false. For example, the text "a" with loading true gives false, while
                        // "a", no disable and loading false gives true.
                        ce.b_2.j((kotlin.jvm.functions.Function0) action, null,
                                ((String) dialogState.getValue()).length() > 0
                                        && !DocumentPartBuilder.shouldDisableAction(formatState, zoomState, searchState)
                                        && !(Boolean) loadingState.getValue(),
                                null, null, null, PreviewUtils.actionButtonContent, composer, 805306368, 506);
                    } else {
                        // Reached when shouldExecute returns false. It keeps the group structure
                        // intact without running the body or rebuilding the runner.
                        composer.skipToGroupEnd();
                    }
                    // Returned whether the body ran or was skipped.
                    return kd.o_2.a;
                }
            default:
                {
                    // Unlike the first case, any variant value other than 0 lands here. A
                    // first-constructor instance with a non-zero variant would fail on these
                    // casts.
                    androidx.compose.ui.platform.ClipboardManager listContent = (androidx.compose.ui.platform.ClipboardManager) auxState;
                    OfficeTextBlock textBlock = (OfficeTextBlock) extraState;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    // The same skip rule as the first case: for example, flags 6 gives 6 & 3 = 2,
                    // so the body is skipped.
                    boolean shouldRender = (flags & 3) != 2;
                    int forceBit = flags & 1;
                    androidx.compose.runtime.Applier applier = composer.getApplier();
                    if (composer.shouldExecute(shouldRender, forceBit)) {
                        // Column holding the editor and the formatting row
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        // Long.hashCode folds the 64-bit composite key into an int by XORing its
                        // high and low halves. The result is later handed to the node together
                        // with setKeyHash.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        // This one Companion modifier is the base for the column, the row, the
                        // progress call and both content paths.
                        androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
                        androidx.compose.ui.Modifier columnModifier = me.j_2.u0(composer, modifier);
                        v2.g_2 nodeFactory = v2.h_2.b;
                        // startReusableNode opens the column node, which endNode closes at the end
                        // of this branch. The node is created only while the composer is
                        // inserting; on later passes the existing node is reused through useNode.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        v2.f_2 setMeasurePolicy = v2.h_2.f;
                        // Each f1.t_2.R call pairs one value (measure policy, local map, key hash,
                        // modifier) with its own v2.h_2 entry. The calls must keep this order so
                        // the slots line up across recompositions.
                        f1.t_2.R(composer, columnPolicy, setMeasurePolicy);
                        v2.f_2 setLocalMap = v2.h_2.e;
                        f1.t_2.R(composer, localMap, setLocalMap);
                        Integer keyHashValue = keyHash;
                        v2.f_2 setKeyHash = v2.h_2.g;
                        f1.t_2.R(composer, keyHashValue, setKeyHash);
                        v2.e_2 reuseNode = v2.h_2.h;
                        f1.t_2.N(composer, reuseNode);
                        v2.f_2 setModifier = v2.h_2.d;
                        f1.t_2.R(composer, columnModifier, setModifier);
                        // The two branches open replace groups with different keys, so Compose
                        // treats loading and not-loading as separate content. Both are closed by
                        // the one endReplaceGroup that follows.
                        if ((Boolean) loadingState.getValue()) {
                            composer.startReplaceGroup(-1134690243);
                            b1.z6_2.c(y.n2_2.e(modifier, 1.0F), 0L, 0L, 0, 0.0F, composer, 6);
                        } else {
                            composer.startReplaceGroup(-815613035);
                        }
                        composer.endReplaceGroup();
                        // Measures the annotated text of the current content. The length decides
                        // which path is composed below.
                        int length = l3.y_2.annotated(contentState.getValue()).getText().length();
                        // Kept so the later remembered-slot checks all compare against the same
                        // object.
                        Object emptySlot = f1.m_2.a;
                        // Large content is shown read-only instead of in an editable field
                        if (length > 8192) {
                            composer.startReplaceGroup(-815482773);
                            NoticeBanner.display(
                                    b4.d_2.k0(com.cynevex.universalfileopener.R.string.large_file_reading_notice, composer),
                                    null, null, composer, 0, 6);
                            // Calls l3.y_2.annotated a second time instead of reusing a result,
                            // then passes the text with a full-width modifier to sc.x_2.a.
                            sc.x_2.a(l3.y_2.annotated(contentState.getValue()).getText(), y.n2_2.e(modifier, 1.0F), 0L, 0L, null,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
                            composer.endReplaceGroup();
                        } else {
                            // Uses its own replace-group key, distinct from the large-content
                            // path, so switching between the two paths replaces the content rather
                            // than reusing it.
                            composer.startReplaceGroup(-815252784);
                            androidx.compose.ui.text.input.TextFieldValue value = (androidx.compose.ui.text.input.TextFieldValue) contentState.getValue();
                            // The field is disabled while loading is true, the same condition that
                            // disables the action buttons.
                            boolean enabled = !(Boolean) loadingState.getValue();
                            androidx.compose.ui.Modifier fieldModifier = mf.d_2.n(y.n2_2.e(modifier, 1.0F));
                            // The callback depends only on contentState. It is rebuilt when the
                            // state object changes or on the first pass, and reused on every other
                            // pass.
                            boolean contentChanged = composer.changed(contentState);
                            Object onValueChange = composer.rememberedValue();
                            if (contentChanged || onValueChange == emptySlot) {
                                onValueChange = new SetStateCallback(20, contentState);
                                composer.updateRememberedValue(onValueChange);
                            }
                            // Wraps an EditorSlotContent that captures the clipboard list content
                            // and both content and loading state, as a composable lambda keyed by
                            // the given int, then passes it to the field as slotContent.
                            androidx.compose.runtime.internal.ComposableLambda slotContent = p1.l_2.d(-1321271941,
                                    new EditorSlotContent(listContent, contentState, loadingState, 15), composer);
                            b1.o6_2.b(value, (kotlin.jvm.functions.Function1) onValueChange, fieldModifier, enabled, null, null, slotContent,
                                    null, null, null, false, 10, 0, null, null, composer, 805306368, 100663296,
                                    8125936);
                            composer.endReplaceGroup();
                        }
                        // Computed once from the content's selection and shared by all four
                        // buttons and the scope label. A true result disables every button and
                        // picks the office_format_scope_none label.
                        boolean selectionCollapsed = g3.r0_2.d(l3.y_2.selection(contentState.getValue()));
                        boolean isOdf = documentFormat == DocumentType.Odf;
                        // Only Docx, Pptx and Odf get the formatting row. For any other format an
                        // empty replace group is opened and closed, so the group count stays the
                        // same as in the row branch.
                        if (documentFormat != DocumentType.Docx && documentFormat != DocumentType.Pptx && !isOdf) {
                            composer.startReplaceGroup(-809827691);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1134621264);
                            // Row of formatting buttons for office documents
                            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                            // The row reuses the nodeFactory and setter entries taken from the
                            // column above. Only the measure policy, key hash, local map and
                            // modifier are new.
                            androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(y.k_2.a, verticalAlignment, composer, 48);
                            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier rowModifier = me.j_2.u0(composer, modifier);
                            // Opens the row node inside the column node. The row's endNode must
                            // run before the column's, and before this replace group ends.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            f1.t_2.R(composer, rowPolicy, setMeasurePolicy);
                            f1.t_2.R(composer, rowLocalMap, setLocalMap);
                            // Receives the same setKeyHash and reuseNode entries that the column
                            // used in two separate calls.
                            ComposerOutline.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, reuseNode);
                            f1.t_2.R(composer, rowModifier, setModifier);

                            // Unlike the first case, this check also covers isOdf and the
                            // textBlock instance. The same check is repeated for each of the four
                            // buttons because each read consumes its own slots, and one shared
                            // result would misalign the slots that follow.
                            boolean firstChanged = composer.changed(isOdf) | composer.changed(contentState) | composer.changedInstance(context)
                                    | composer.changed(pageIndexState) | composer.changed(scrollState) | composer.changedInstance(textBlock)
                                    | composer.changed(formatState) | composer.changed(zoomState) | composer.changed(searchState)
                                    | composer.changed(loadingState) | composer.changedInstance(prefs) | composer.changedInstance(actions)
                                    | composer.changed(pageCount) | composer.changedInstance(viewModel) | composer.changed(zoomLevel)
                                    | composer.changedInstance(scope) | composer.changed(onAction) | composer.changed(listState)
                                    | composer.changed(modeState) | composer.changed(saver) | composer.changed(highlightState)
                                    | composer.changed(cursorState) | composer.changed(selectionStart) | composer.changed(selectionEnd)
                                    | composer.changed(dirtyState) | composer.changed(lockState) | composer.changed(hiddenState)
                                    | composer.changed(errorState) | composer.changed(progressState) | composer.changed(focusState)
                                    | composer.changed(visibleState) | composer.changed(menuState) | composer.changed(toolbarState)
                                    | composer.changed(dialogState);
                            // Completes the first check with the format ordinal, palette identity
                            // and onDismiss. A change in any one of them rebuilds the first task.
                            firstChanged = composer.changed(documentFormat.ordinal()) | firstChanged | composer.changedInstance(palette)
                                    | composer.changed(onDismiss);
                            Object firstAction = composer.rememberedValue();
                            if (firstChanged || firstAction == emptySlot) {
                                // The four SheetLoadTask constructions take identical arguments
                                // and differ only in the final int, 0 to 3. That int is the only
                                // thing that tells the four buttons' actions apart.
                                firstAction = new SheetLoadTask(isOdf, context, textBlock, contentState,
                                        pageIndexState, scrollState, selectionStart, prefs, formatState, zoomState,
                                        searchState, loadingState, actions, onAction, scope, listState, modeState,
                                        onDismiss, viewModel, pageCount, zoomLevel, saver, documentFormat, palette,
                                        highlightState, cursorState, selectionEnd, dirtyState, lockState, hiddenState,
                                        errorState, progressState, focusState, visibleState, menuState, toolbarState,
                                        dialogState, 0);
                                composer.updateRememberedValue(firstAction);
                            }
                            // The enabled argument is true only when selectionCollapsed is false
                            // and loading is false. For example, collapsed with loading false
                            // gives false, while not collapsed with loading false gives true.
                            w7.u_2.b((kotlin.jvm.functions.Function0) firstAction, null,
                                    !selectionCollapsed && !(Boolean) loadingState.getValue(), null, null,
                                    PreviewUtils.firstFormatIcon, composer, 1572864, 58);

                            // Same inputs, in the same order, as the first check, but read from
                            // the next slots. Reordering them would compare each value with a
                            // different slot.
                            boolean secondChanged = composer.changed(isOdf) | composer.changed(contentState) | composer.changedInstance(context)
                                    | composer.changed(pageIndexState) | composer.changed(scrollState) | composer.changedInstance(textBlock)
                                    | composer.changed(formatState) | composer.changed(zoomState) | composer.changed(searchState)
                                    | composer.changed(loadingState) | composer.changedInstance(prefs) | composer.changedInstance(actions)
                                    | composer.changed(pageCount) | composer.changedInstance(viewModel) | composer.changed(zoomLevel)
                                    | composer.changedInstance(scope) | composer.changed(onAction) | composer.changed(listState)
                                    | composer.changed(modeState) | composer.changed(saver) | composer.changed(highlightState)
                                    | composer.changed(cursorState) | composer.changed(selectionStart) | composer.changed(selectionEnd)
                                    | composer.changed(dirtyState) | composer.changed(lockState) | composer.changed(hiddenState)
                                    | composer.changed(errorState) | composer.changed(progressState) | composer.changed(focusState)
                                    | composer.changed(visibleState) | composer.changed(menuState) | composer.changed(toolbarState)
                                    | composer.changed(dialogState);
                            secondChanged = composer.changed(documentFormat.ordinal()) | secondChanged | composer.changedInstance(palette)
                                    | composer.changed(onDismiss);
                            Object secondAction = composer.rememberedValue();
                            if (secondChanged || secondAction == emptySlot) {
                                // Identical to the first task apart from the final 1.
                                secondAction = new SheetLoadTask(isOdf, context, textBlock, contentState,
                                        pageIndexState, scrollState, selectionStart, prefs, formatState, zoomState,
                                        searchState, loadingState, actions, onAction, scope, listState, modeState,
                                        onDismiss, viewModel, pageCount, zoomLevel, saver, documentFormat, palette,
                                        highlightState, cursorState, selectionEnd, dirtyState, lockState, hiddenState,
                                        errorState, progressState, focusState, visibleState, menuState, toolbarState,
                                        dialogState, 1);
                                composer.updateRememberedValue(secondAction);
                            }
                            // Uses the same enabled rule as the first button, with the second
                            // icon.
                            w7.u_2.b((kotlin.jvm.functions.Function0) secondAction, null,
                                    !selectionCollapsed && !(Boolean) loadingState.getValue(), null, null,
                                    PreviewUtils.secondFormatIcon, composer, 1572864, 58);

                            boolean thirdChanged = composer.changed(isOdf) | composer.changed(contentState) | composer.changedInstance(context)
                                    | composer.changed(pageIndexState) | composer.changed(scrollState) | composer.changedInstance(textBlock)
                                    | composer.changed(formatState) | composer.changed(zoomState) | composer.changed(searchState)
                                    | composer.changed(loadingState) | composer.changedInstance(prefs) | composer.changedInstance(actions)
                                    | composer.changed(pageCount) | composer.changedInstance(viewModel) | composer.changed(zoomLevel)
                                    | composer.changedInstance(scope) | composer.changed(onAction) | composer.changed(listState)
                                    | composer.changed(modeState) | composer.changed(saver) | composer.changed(highlightState)
                                    | composer.changed(cursorState) | composer.changed(selectionStart) | composer.changed(selectionEnd)
                                    | composer.changed(dirtyState) | composer.changed(lockState) | composer.changed(hiddenState)
                                    | composer.changed(errorState) | composer.changed(progressState) | composer.changed(focusState)
                                    | composer.changed(visibleState) | composer.changed(menuState) | composer.changed(toolbarState)
                                    | composer.changed(dialogState);
                            thirdChanged = composer.changed(documentFormat.ordinal()) | thirdChanged | composer.changedInstance(palette)
                                    | composer.changed(onDismiss);
                            Object thirdAction = composer.rememberedValue();
                            if (thirdChanged || thirdAction == emptySlot) {
                                // Identical to the first task apart from the final 2.
                                thirdAction = new SheetLoadTask(isOdf, context, textBlock, contentState,
                                        pageIndexState, scrollState, selectionStart, prefs, formatState, zoomState,
                                        searchState, loadingState, actions, onAction, scope, listState, modeState,
                                        onDismiss, viewModel, pageCount, zoomLevel, saver, documentFormat, palette,
                                        highlightState, cursorState, selectionEnd, dirtyState, lockState, hiddenState,
                                        errorState, progressState, focusState, visibleState, menuState, toolbarState,
                                        dialogState, 2);
                                composer.updateRememberedValue(thirdAction);
                            }
                            // Enabled under the same rule as the other three buttons.
                            w7.u_2.b((kotlin.jvm.functions.Function0) thirdAction, null,
                                    !selectionCollapsed && !(Boolean) loadingState.getValue(), null, null,
                                    PreviewUtils.thirdFormatIcon, composer, 1572864, 58);

                            boolean fourthChanged = composer.changed(isOdf) | composer.changed(contentState) | composer.changedInstance(context)
                                    | composer.changed(pageIndexState) | composer.changed(scrollState) | composer.changedInstance(textBlock)
                                    | composer.changed(formatState) | composer.changed(zoomState) | composer.changed(searchState)
                                    | composer.changed(loadingState) | composer.changedInstance(prefs) | composer.changedInstance(actions)
                                    | composer.changed(pageCount) | composer.changedInstance(viewModel) | composer.changed(zoomLevel)
                                    | composer.changedInstance(scope) | composer.changed(onAction) | composer.changed(listState)
                                    | composer.changed(modeState) | composer.changed(saver) | composer.changed(highlightState)
                                    | composer.changed(cursorState) | composer.changed(selectionStart) | composer.changed(selectionEnd)
                                    | composer.changed(dirtyState) | composer.changed(lockState) | composer.changed(hiddenState)
                                    | composer.changed(errorState) | composer.changed(progressState) | composer.changed(focusState)
                                    | composer.changed(visibleState) | composer.changed(menuState) | composer.changed(toolbarState)
                                    | composer.changed(dialogState);
                            fourthChanged = composer.changed(documentFormat.ordinal()) | fourthChanged | composer.changedInstance(palette)
                                    | composer.changed(onDismiss);
                            Object fourthAction = composer.rememberedValue();
                            if (fourthChanged || fourthAction == emptySlot) {
                                // Identical to the first task apart from the final 3.
                                fourthAction = new SheetLoadTask(isOdf, context, textBlock, contentState,
                                        pageIndexState, scrollState, selectionStart, prefs, formatState, zoomState,
                                        searchState, loadingState, actions, onAction, scope, listState, modeState,
                                        onDismiss, viewModel, pageCount, zoomLevel, saver, documentFormat, palette,
                                        highlightState, cursorState, selectionEnd, dirtyState, lockState, hiddenState,
                                        errorState, progressState, focusState, visibleState, menuState, toolbarState,
                                        dialogState, 3);
                                composer.updateRememberedValue(fourthAction);
                            }
                            // The last button in the row. It is enabled under the same condition
                            // as the other three.
                            w7.u_2.b((kotlin.jvm.functions.Function0) fourthAction, null,
                                    !selectionCollapsed && !(Boolean) loadingState.getValue(), null, null,
                                    PreviewUtils.fourthFormatIcon, composer, 1572864, 58);

                            // Picks the selection label when selectionCollapsed is false and the
                            // none label otherwise, so the label always agrees with the buttons'
                            // enabled state.
                            String scopeLabel = b4.d_2.k0(!selectionCollapsed
                                    ? com.cynevex.universalfileopener.R.string.office_format_scope_selection
                                    : com.cynevex.universalfileopener.R.string.office_format_scope_none, composer);
                            // The label style and color are both read from composition locals
                            // through composer.consume, so a theme change reaches the label on the
                            // next recomposition.
                            androidx.compose.ui.text.TextStyle labelStyle = ((b1.ic_2) composer.consume(b1.jc_2.a)).o;
                            sc.x_2.a(scopeLabel, null, c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(b1.b2_2.a)).q), 0L,
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer,
                                    0, 0, 65530);
                            // Closes the row node first and then the replace group opened for it.
                            // Swapping these two calls would leave the node open past the end of
                            // its group.
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                        // Closes the column node opened by startReusableNode. It runs for every
                        // format, whether or not a row was emitted.
                        composer.endNode();
                    } else {
                        // Taken for the skipped case (flags & 3 equal to 2). Nothing inside the
                        // column is recomposed.
                        composer.skipToGroupEnd();
                    }
                    // The same return value as the first case, whether the column was composed or
                    // skipped.
                    return kd.o_2.a;
                }
        }
    }
}
