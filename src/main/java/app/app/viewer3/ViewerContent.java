/*
 * Builds one viewer screen inside a Compose composition. The constructor stores a document, a
 * controller, a host, dozens of MutableState holders and plain settings. On each pass the composer
 * does not skip, invoke works out a bottom inset and opens a layout node. It then wraps the
 * controller, the document and the holders into callbacks that are kept across passes through
 * rememberedValue and updateRememberedValue. Text-specific values (text, snapshot, query, saved
 * position) are filtered by textMode before they are used. The callbacks and a freshly built
 * ViewerOverlays then go to ViewerLayout.render inside the node. All of this shares one composer
 * and its slot sequence, so the calls in invoke must run in the same order on every pass.
 */
package app.viewer3;

import android.content.Context;

import app.document3.FeatureFlags;
import app.document3.FileKind;
import app.document3.StorageAccess;

/**
 * Implements the raw Function2 interface, so invoke receives two plain Objects. Callers must pass
 * a Composer first and an Integer second, or the casts at the top of invoke throw
 * ClassCastException. Every field is final; anything that changes between passes lives inside the
 * MutableState and MutableIntState holders handed in.
 */
public final class ViewerContent implements kotlin.jvm.functions.Function2 {
    /**
     * Read at the start of invoke for editable, fullScreen and kind, and later for loadedAt,
     * snapshot, loading, truncated and source.key. Callbacks that capture it are compared with
     * changedInstance, so they are rebuilt when a different document object arrives, not when
     * fields of the same object change.
     */
    public final ViewerDocument document;
    /**
     * Consumed once per executed pass by ViewerModifiers.contentPadding while the root modifier is
     * built.
     */
    public final ContentPadding contentPadding;
    /**
     * Only actions.isEmpty() is read from it, to decide whether the root modifier gets the extra
     * bottom space.
     */
    public final ActionBarModel actionBar;
    /**
     * Compared with changedInstance in the checks of most callbacks, including the four method
     * references. A new controller object therefore rebuilds all of those on the next executed
     * pass.
     */
    public final ViewerController controller;
    /**
     * Gates which text values reach ViewerLayout.render. When false, the shown text is an empty
     * string, the shown snapshot and query are null, the query index is 0 and any saved position
     * is dropped. It is also compared with changed in many callback checks, so flipping it
     * rebuilds each of those callbacks.
     */
    public final boolean textMode;
    /**
     * Used in two places: it clears canEdit when true, and the history callback captures and
     * compares it.
     */
    public final boolean editingLocked;
    public final boolean queryHidden;
    public final androidx.compose.runtime.MutableState sheetState;
    /**
     * Compared with changed, unlike context and scope, which use changedInstance. It is captured
     * only by the action callback and passed to ViewerOverlays.
     */
    public final ViewerHost host;
    /**
     * Compared with changedInstance wherever it is checked. A different Context object therefore
     * rebuilds the action, reload and external-open callbacks even if it would compare equal.
     */
    public final Context context;
    /**
     * Compared by identity like context. The action, job and external-open callbacks capture it,
     * and ViewerOverlays receives it too.
     */
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState messageState;
    public final androidx.compose.runtime.MutableState progressState;
    public final androidx.compose.runtime.MutableState queryState;
    public final androidx.compose.runtime.MutableState statusState;
    public final androidx.compose.runtime.MutableState errorState;
    public final PanelModel panel;
    public final androidx.compose.runtime.MutableState editorVisible;
    public final androidx.compose.runtime.MutableState editorFocusState;
    /**
     * Passed straight through to ViewerLayout.render without being wrapped or remembered, as is
     * onOpenLink.
     */
    public final kotlin.jvm.functions.Function1 onNavigate;
    public final androidx.compose.runtime.MutableState pageState;
    public final androidx.compose.runtime.MutableState selectionState;
    public final kotlin.jvm.functions.Function0 onClose;
    /**
     * The export fields through fileName feed three callbacks with different checks.
     * onExportTarget compares all seven. onExportRename compares all but fileName, plus
     * sheetState. onExport compares only the first five.
     */
    public final ExportTarget exporter;
    public final String exportName;
    public final androidx.compose.runtime.MutableState exportPathState;
    public final androidx.compose.runtime.MutableState exportFormatState;
    public final androidx.compose.runtime.MutableState exportResultState;
    public final String mimeType;
    public final String fileName;
    /**
     * saveState, autoSave and editSession are read only by the save callback. Its checks cover all
     * six values that callback captures.
     */
    public final androidx.compose.runtime.MutableState saveState;
    public final boolean autoSave;
    public final EditSession editSession;
    public final androidx.compose.runtime.MutableState reloadState;
    public final androidx.compose.runtime.MutableState encodingState;
    public final androidx.compose.runtime.MutableState wrapState;
    public final androidx.compose.runtime.MutableState lineNumbersState;
    public final androidx.compose.runtime.MutableState fontState;
    public final androidx.compose.runtime.MutableState themeState;
    public final androidx.compose.runtime.MutableState zoomState;
    public final androidx.compose.runtime.MutableState layoutState;
    public final androidx.compose.runtime.MutableState scrollState;
    public final kotlin.jvm.functions.Function2 onOpenLink;
    public final androidx.compose.runtime.MutableState findState;
    public final androidx.compose.runtime.MutableState replaceState;
    public final androidx.compose.runtime.MutableState goToState;
    public final androidx.compose.runtime.MutableState filterState;
    /**
     * Its int value is read only when the query is shown. As a holder object it is also compared
     * and captured by the settings callback and passed to ViewerOverlays.
     */
    public final androidx.compose.runtime.MutableIntState queryIndex;
    public final androidx.compose.runtime.MutableState outlineState;
    public final androidx.compose.runtime.MutableState bookmarksState;
    public final androidx.compose.runtime.MutableState historyState;
    public final androidx.compose.runtime.MutableState detailsState;
    public final androidx.compose.runtime.MutableState menuVisible;
    /**
     * Must hold a String or null, because invoke casts its value to String on every executed pass,
     * even outside text mode where the result is then thrown away.
     */
    public final androidx.compose.runtime.MutableState textState;
    /**
     * Its value is cast to db.n_2 on every executed pass but forwarded only in text mode. The
     * clear-snapshot callback captures this holder once and keeps it.
     */
    public final androidx.compose.runtime.MutableState snapshotState;
    /**
     * Holds a kotlin.Pair or null. The first element is checked against document.source.key
     * through ae.l_2.c, and the second element is cast to PendingPosition when the pair is
     * accepted.
     */
    public final androidx.compose.runtime.MutableState restoreState;
    /**
     * Holds a String or null; a non-null value stops the saved position from being applied. It is
     * read only when the earlier conditions on the saved position have all let evaluation reach
     * it.
     */
    public final androidx.compose.runtime.MutableState pendingErrorState;
    /**
     * Read together with endIndex on every executed pass, in any mode, and forwarded as start and
     * end to ViewerLayout.render with no check that start is at most end.
     */
    public final androidx.compose.runtime.MutableIntState startIndex;
    public final androidx.compose.runtime.MutableIntState endIndex;
    public final androidx.compose.runtime.MutableState shareState;
    public final androidx.compose.runtime.MutableState printState;
    public final androidx.compose.runtime.MutableState jobState;
    public final androidx.compose.runtime.MutableState renameState;
    public final androidx.compose.runtime.MutableState tableState;
    public final androidx.compose.runtime.MutableState columnState;
    public final androidx.compose.runtime.MutableState rowState;
    public final androidx.compose.runtime.MutableState sortState;
    public final androidx.compose.runtime.MutableState resultState;
    public final androidx.compose.runtime.MutableState mediaState;
    public final androidx.compose.runtime.MutableState playbackState;
    public final androidx.compose.runtime.MutableState positionState;
    /**
     * This field and the display settings after it, up to darkMode, are used only as
     * ViewerOverlays constructor arguments.
     */
    public final boolean showHints;
    public final boolean compact;
    public final String title;
    public final String subtitle;
    public final ViewerOptions options;
    public final ViewerTheme theme;
    public final boolean darkMode;
    /**
     * This holder and every field declared after it are used only as ViewerOverlays constructor
     * arguments. None of them is compared in any callback check, so a replacement takes effect
     * through the ViewerOverlays built on the next executed pass.
     */
    public final androidx.compose.runtime.MutableState infoState;
    public final androidx.compose.runtime.MutableState propertiesState;
    public final androidx.compose.runtime.MutableState hashState;
    public final androidx.compose.runtime.MutableState metadataState;
    public final androidx.compose.runtime.MutableState permissionsState;
    public final androidx.compose.runtime.MutableState openWithState;
    public final androidx.compose.runtime.MutableState convertState;
    public final androidx.compose.runtime.MutableState compressState;
    public final jc.f_2 formatter;
    public final String packageName;
    public final ExportTarget secondaryExporter;
    public final String authority;
    public final PrintSupport printer;
    public final StorageAccess storage;
    public final androidx.compose.runtime.MutableState deleteState;
    public final androidx.compose.runtime.MutableState copyState;
    public final androidx.compose.runtime.MutableState moveState;
    public final androidx.compose.runtime.MutableState favoriteState;
    public final androidx.compose.runtime.MutableState recentState;
    public final androidx.compose.runtime.MutableState imageState;
    public final androidx.compose.runtime.MutableState rotationState;
    public final androidx.compose.runtime.MutableState cropState;
    public final androidx.compose.runtime.MutableState brightnessState;
    public final androidx.compose.runtime.MutableState contrastState;
    public final androidx.compose.runtime.MutableState colorState;
    public final androidx.compose.runtime.MutableState previewState;
    public final androidx.compose.runtime.MutableState pageCountState;
    public final androidx.compose.runtime.MutableState thumbnailState;
    public final androidx.compose.runtime.MutableState containerState;
    public final androidx.compose.runtime.MutableState entriesState;
    public final androidx.compose.runtime.MutableState extractState;
    public final FeatureFlags flags;
    public final androidx.compose.runtime.MutableState codeState;
    public final ae.x_2 typeRef;
    public final jc.f_2 secondaryFormatter;
    public final androidx.compose.runtime.MutableState audioState;
    public final androidx.compose.runtime.MutableState videoState;
    public final androidx.compose.runtime.MutableState subtitleTrackState;
    public final androidx.compose.runtime.MutableState speedState;
    public final androidx.compose.runtime.MutableState volumeState;
    public final androidx.compose.runtime.MutableState loopState;

    /**
     * Parameters are stored as given, with no null checks. Many share a type: dozens of androidx.compose.runtime.MutableState,
     * several String, boolean and ExportTarget values. A swapped argument at a call site therefore
     * still compiles, so keep call sites in exactly this order.
     */
    public ViewerContent(ViewerDocument document, ContentPadding contentPadding, ActionBarModel actionBar,
            ViewerController controller, boolean textMode, boolean editingLocked, boolean queryHidden,
            androidx.compose.runtime.MutableState sheetState, ViewerHost host, Context context, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState messageState,
            androidx.compose.runtime.MutableState progressState, androidx.compose.runtime.MutableState queryState, androidx.compose.runtime.MutableState statusState, androidx.compose.runtime.MutableState errorState, PanelModel panel,
            androidx.compose.runtime.MutableState editorVisible, androidx.compose.runtime.MutableState editorFocusState, kotlin.jvm.functions.Function1 onNavigate, androidx.compose.runtime.MutableState pageState,
            androidx.compose.runtime.MutableState selectionState, kotlin.jvm.functions.Function0 onClose, ExportTarget exporter, String exportName,
            androidx.compose.runtime.MutableState exportPathState, androidx.compose.runtime.MutableState exportFormatState, androidx.compose.runtime.MutableState exportResultState, String mimeType,
            String fileName, androidx.compose.runtime.MutableState saveState, boolean autoSave, EditSession editSession, androidx.compose.runtime.MutableState reloadState,
            androidx.compose.runtime.MutableState encodingState, androidx.compose.runtime.MutableState wrapState, androidx.compose.runtime.MutableState lineNumbersState, androidx.compose.runtime.MutableState fontState,
            androidx.compose.runtime.MutableState themeState, androidx.compose.runtime.MutableState zoomState, androidx.compose.runtime.MutableState layoutState, androidx.compose.runtime.MutableState scrollState, kotlin.jvm.functions.Function2 onOpenLink,
            androidx.compose.runtime.MutableState findState, androidx.compose.runtime.MutableState replaceState, androidx.compose.runtime.MutableState goToState, androidx.compose.runtime.MutableState filterState, androidx.compose.runtime.MutableIntState queryIndex,
            androidx.compose.runtime.MutableState outlineState, androidx.compose.runtime.MutableState bookmarksState, androidx.compose.runtime.MutableState historyState, androidx.compose.runtime.MutableState detailsState,
            androidx.compose.runtime.MutableState menuVisible, androidx.compose.runtime.MutableState textState, androidx.compose.runtime.MutableState snapshotState, androidx.compose.runtime.MutableState restoreState,
            androidx.compose.runtime.MutableState pendingErrorState, androidx.compose.runtime.MutableIntState startIndex, androidx.compose.runtime.MutableIntState endIndex, androidx.compose.runtime.MutableState shareState,
            androidx.compose.runtime.MutableState printState, androidx.compose.runtime.MutableState jobState, androidx.compose.runtime.MutableState renameState, androidx.compose.runtime.MutableState tableState, androidx.compose.runtime.MutableState columnState,
            androidx.compose.runtime.MutableState rowState, androidx.compose.runtime.MutableState sortState, androidx.compose.runtime.MutableState resultState, androidx.compose.runtime.MutableState mediaState, androidx.compose.runtime.MutableState playbackState,
            androidx.compose.runtime.MutableState positionState, boolean showHints, boolean compact, String title, String subtitle,
            ViewerOptions options, ViewerTheme theme, boolean darkMode, androidx.compose.runtime.MutableState infoState,
            androidx.compose.runtime.MutableState propertiesState, androidx.compose.runtime.MutableState hashState, androidx.compose.runtime.MutableState metadataState, androidx.compose.runtime.MutableState permissionsState,
            androidx.compose.runtime.MutableState openWithState, androidx.compose.runtime.MutableState convertState, androidx.compose.runtime.MutableState compressState, jc.f_2 formatter,
            String packageName, ExportTarget secondaryExporter, String authority, PrintSupport printer,
            StorageAccess storage, androidx.compose.runtime.MutableState deleteState, androidx.compose.runtime.MutableState copyState, androidx.compose.runtime.MutableState moveState,
            androidx.compose.runtime.MutableState favoriteState, androidx.compose.runtime.MutableState recentState, androidx.compose.runtime.MutableState imageState, androidx.compose.runtime.MutableState rotationState,
            androidx.compose.runtime.MutableState cropState, androidx.compose.runtime.MutableState brightnessState, androidx.compose.runtime.MutableState contrastState, androidx.compose.runtime.MutableState colorState,
            androidx.compose.runtime.MutableState previewState, androidx.compose.runtime.MutableState pageCountState, androidx.compose.runtime.MutableState thumbnailState, androidx.compose.runtime.MutableState containerState,
            androidx.compose.runtime.MutableState entriesState, androidx.compose.runtime.MutableState extractState, FeatureFlags flags, androidx.compose.runtime.MutableState codeState, ae.x_2 typeRef,
            jc.f_2 secondaryFormatter, androidx.compose.runtime.MutableState audioState, androidx.compose.runtime.MutableState videoState, androidx.compose.runtime.MutableState subtitleTrackState,
            androidx.compose.runtime.MutableState speedState, androidx.compose.runtime.MutableState volumeState, androidx.compose.runtime.MutableState loopState) {
        // document is dereferenced at the very start of invoke, before the skip decision. A null
        // document therefore throws on every call, even one the composer would have skipped.
        this.document = document;
        this.contentPadding = contentPadding;
        this.actionBar = actionBar;
        this.controller = controller;
        this.textMode = textMode;
        this.editingLocked = editingLocked;
        this.queryHidden = queryHidden;
        this.sheetState = sheetState;
        this.host = host;
        this.context = context;
        this.scope = scope;
        this.messageState = messageState;
        this.progressState = progressState;
        this.queryState = queryState;
        this.statusState = statusState;
        this.errorState = errorState;
        this.panel = panel;
        this.editorVisible = editorVisible;
        this.editorFocusState = editorFocusState;
        this.onNavigate = onNavigate;
        this.pageState = pageState;
        this.selectionState = selectionState;
        this.onClose = onClose;
        this.exporter = exporter;
        this.exportName = exportName;
        this.exportPathState = exportPathState;
        this.exportFormatState = exportFormatState;
        this.exportResultState = exportResultState;
        this.mimeType = mimeType;
        this.fileName = fileName;
        this.saveState = saveState;
        this.autoSave = autoSave;
        this.editSession = editSession;
        this.reloadState = reloadState;
        this.encodingState = encodingState;
        this.wrapState = wrapState;
        this.lineNumbersState = lineNumbersState;
        this.fontState = fontState;
        this.themeState = themeState;
        this.zoomState = zoomState;
        this.layoutState = layoutState;
        this.scrollState = scrollState;
        this.onOpenLink = onOpenLink;
        this.findState = findState;
        this.replaceState = replaceState;
        this.goToState = goToState;
        this.filterState = filterState;
        this.queryIndex = queryIndex;
        this.outlineState = outlineState;
        this.bookmarksState = bookmarksState;
        this.historyState = historyState;
        this.detailsState = detailsState;
        this.menuVisible = menuVisible;
        this.textState = textState;
        this.snapshotState = snapshotState;
        this.restoreState = restoreState;
        this.pendingErrorState = pendingErrorState;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.shareState = shareState;
        this.printState = printState;
        this.jobState = jobState;
        this.renameState = renameState;
        this.tableState = tableState;
        this.columnState = columnState;
        this.rowState = rowState;
        this.sortState = sortState;
        this.resultState = resultState;
        this.mediaState = mediaState;
        this.playbackState = playbackState;
        this.positionState = positionState;
        this.showHints = showHints;
        this.compact = compact;
        this.title = title;
        this.subtitle = subtitle;
        this.options = options;
        this.theme = theme;
        this.darkMode = darkMode;
        this.infoState = infoState;
        this.propertiesState = propertiesState;
        this.hashState = hashState;
        this.metadataState = metadataState;
        this.permissionsState = permissionsState;
        this.openWithState = openWithState;
        this.convertState = convertState;
        this.compressState = compressState;
        this.formatter = formatter;
        this.packageName = packageName;
        this.secondaryExporter = secondaryExporter;
        this.authority = authority;
        this.printer = printer;
        this.storage = storage;
        this.deleteState = deleteState;
        this.copyState = copyState;
        this.moveState = moveState;
        this.favoriteState = favoriteState;
        this.recentState = recentState;
        this.imageState = imageState;
        this.rotationState = rotationState;
        this.cropState = cropState;
        this.brightnessState = brightnessState;
        this.contrastState = contrastState;
        this.colorState = colorState;
        this.previewState = previewState;
        this.pageCountState = pageCountState;
        this.thumbnailState = thumbnailState;
        this.containerState = containerState;
        this.entriesState = entriesState;
        this.extractState = extractState;
        this.flags = flags;
        this.codeState = codeState;
        this.typeRef = typeRef;
        this.secondaryFormatter = secondaryFormatter;
        this.audioState = audioState;
        this.videoState = videoState;
        this.subtitleTrackState = subtitleTrackState;
        this.speedState = speedState;
        this.volumeState = volumeState;
        this.loopState = loopState;
    }

    /**
     * Runs one composition pass. It casts the two raw arguments and asks the composer whether the
     * body must execute. It then either emits the node with its callbacks or skips to the end of
     * the current group, and returns kd.o_2.a either way.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ViewerDocument document = this.document;
        // Read before the skip decision. It selects the branch in both editable splits below;
        // editableNow later reads the same field again for ViewerLayout.render.
        boolean editable = document.editable;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The changed flags arrive boxed, so unboxing throws NullPointerException if null is
        // passed.
        int changed = (Integer) changedArg;
        // shouldExecute receives (changed & 3) != 2 and changed & 1. Worked values: changed 0
        // gives true and 0; changed 2 gives false and 0; changed 3 gives true and 1; changed 6
        // gives false and 0, since 6 & 3 is 2. A false result from shouldExecute leads to
        // skipToGroupEnd.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            boolean fullScreen = document.fullScreen;
            // Evaluated even when fullScreen is already true, because it is computed before the
            // condition that uses it.
            boolean insetPadding = DocumentInsets.needsInsetPadding(document);
            FileKind kind = document.kind;
            ae.l_2.g(kind, "kind");
            float bottomInset;
            // Only a full-screen document, one DocumentInsets.needsInsetPadding accepts, or a
            // Sqlite or Video kind gets a bottom inset; every other case uses 0. Each branch opens
            // with its own composer.f0 key and closes with composer.endReplaceGroup(). Keep that pairing
            // when either branch is edited.
            if (!fullScreen && !insetPadding && kind != FileKind.Sqlite && kind != FileKind.Video) {
                composer.startReplaceGroup(-967658537);
                composer.endReplaceGroup();
                bottomInset = 0;
            } else {
                composer.startReplaceGroup(-967659012);
                // Only this branch calls consume on ViewerLocals.LocalBottomInset. A document that
                // is not full screen but has kind Video or Sqlite still takes this branch and gets
                // the h value of the consumed s3.f_2.
                bottomInset = ((s3.f_2) composer.consume(ViewerLocals.LocalBottomInset)).h;
                composer.endReplaceGroup();
            }
            // Leaves 48 extra units at the bottom while the action bar has actions.
            androidx.compose.ui.Modifier modifier = y.x1_2.A(ViewerModifiers.contentPadding(y.n2_2.c, contentPadding, composer), 0.0F,
                    0.0F, 0.0F, bottomInset + (!this.actionBar.actions.isEmpty() ? (float) 48 : 0), 7);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            // Long.hashCode folds the 64-bit composite key into an int as (int)(v ^ (v >>> 32)).
            // For example, the key 0x0000000100000002 becomes 1 ^ 2 = 3, and that int is what
            // f1.t_2.R receives after the node is opened.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            // Read before the node is opened and handed to f1.t_2.R once the node exists.
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, modifier);
            v2.i_2.e.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            // composer.j0 comes first, then exactly one of composer.createNode(nodeFactory) or
            // composer.useNode(), chosen by composer.getInserting(). The five f1.t_2 calls follow in this fixed
            // order. The matching composer.endNode() comes only after ViewerLayout.render.
            composer.startReusableNode();
            // getInserting is true when this part of the composition is being created rather than
            // updated, so a node is built only then and reused on later passes.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, measurePolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, keyHash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materialized, v2.h_2.d);
            // Each rememberedValue call reads the next slot of the current group, so every
            // unconditional callback block must run on every executed pass in the same order. The
            // only conditional blocks are the two editable splits, each inside its own replace
            // group with its own key. Any new conditional block needs the same wrapping, or later
            // slots would shift.
            ViewerController controller = this.controller;
            boolean dirtyChanged = composer.changedInstance(controller);
            Object dirtyEntry = composer.rememberedValue();
            Object empty = f1.m_2.a;
            // Every callback below follows the same rule. The entry from composer.getCompositeKeyHashCode() is reused
            // unless one of the listed checks returns true or the slot still holds f1.m_2.a. Only
            // then is a new object built and handed to composer.q0. Any input the new object
            // captures but the checks leave out keeps its first captured value until some listed
            // input changes.
            if (dirtyChanged || dirtyEntry == empty) {
                // setDirty(Z)V is a JVM method descriptor: one boolean parameter, void result. The
                // other references use the same form, with F for the float in setTextFontScale and
                // an object type in setEditorCommitTier. viewFailedTextAsRawBytes()V takes no
                // parameters and is built with a2.i_2 and a leading 0 instead of 1.
                dirtyEntry = new ke.f1_2(1, controller, ViewerController.class, "setDirty", "setDirty(Z)V", 0, 0, 21);
                composer.updateRememberedValue(dirtyEntry);
            }
            // This cast runs on every executed pass, including when a stored entry is reused. The
            // slot must therefore hold the object built here; a slot shifted by a reordered block
            // would fail at this cast.
            kotlin.jvm.internal.FunctionReferenceImpl setDirtyRef = (kotlin.jvm.internal.FunctionReferenceImpl) dirtyEntry;
            boolean tierChanged = composer.changedInstance(controller);
            Object tierEntry = composer.rememberedValue();
            if (tierChanged || tierEntry == empty) {
                tierEntry = new ke.f1_2(1, controller, ViewerController.class, "setEditorCommitTier",
                        "setEditorCommitTier(Lcom/example/docviewer/viewer/ActionTier;)V", 0, 0, 23);
                composer.updateRememberedValue(tierEntry);
            }
            kotlin.jvm.internal.FunctionReferenceImpl setCommitTierRef = (kotlin.jvm.internal.FunctionReferenceImpl) tierEntry;
            androidx.compose.runtime.MutableState editorVisible = this.editorVisible;
            // Calling getValue on a MutableState during composition subscribes this pass to it, so
            // later writes to editorVisible, menuVisible or textState make the body run again. The
            // same applies to each getValue or getIntValue call below, but only to those calls
            // that actually run.
            boolean editorShown = (Boolean) editorVisible.getValue();
            androidx.compose.runtime.MutableState menuVisible = this.menuVisible;
            boolean menuShown = (Boolean) menuVisible.getValue();
            // Trace: textMode true with text abc shows abc; textMode true with null shows an empty
            // string; textMode false shows an empty string whatever textState holds. In the last
            // case the read still subscribes the pass to textState.
            String text = (String) textState.getValue();
            boolean textMode = this.textMode;
            if (!textMode) {
                text = null;
            }
            String shownText = text == null ? "" : text;
            kotlin.jvm.functions.Function0 onEdit;
            // editable picks which callback is stored. The editable path captures document and
            // controller, the other path only controller. Each path has its own composer.f0 key
            // and closes with its own composer.endReplaceGroup().
            if (editable) {
                composer.startReplaceGroup(413848287);
                boolean editChanged = composer.changedInstance(document) | composer.changedInstance(controller);
                Object editEntry = composer.rememberedValue();
                if (editChanged || editEntry == empty) {
                    // ViewerAction here takes document before controller. The edit and open-with
                    // uses pass document first; retry, share, copy path, rename, delete and info
                    // pass controller first. Keep each call's order as written.
                    editEntry = new ViewerAction(document, controller, 2);
                    composer.updateRememberedValue(editEntry);
                }
                onEdit = (kotlin.jvm.functions.Function0) editEntry;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(414552824);
                boolean editChanged = composer.changedInstance(controller);
                Object editEntry = composer.rememberedValue();
                if (editChanged || editEntry == empty) {
                    // Only controller is compared in this branch, so the stored ControllerAction
                    // survives document changes for as long as editable stays false.
                    editEntry = new ControllerAction(controller, 16);
                    composer.updateRememberedValue(editEntry);
                }
                onEdit = (kotlin.jvm.functions.Function0) editEntry;
                composer.endReplaceGroup();
            }
            boolean rawChanged = composer.changedInstance(controller);
            Object rawEntry = composer.rememberedValue();
            if (rawChanged || rawEntry == empty) {
                rawEntry = new a2.i_2(0, controller, ViewerController.class, "viewFailedTextAsRawBytes",
                        "viewFailedTextAsRawBytes()V", 0, 0, 29);
                composer.updateRememberedValue(rawEntry);
            }
            kotlin.jvm.internal.FunctionReferenceImpl viewRawBytesRef = (kotlin.jvm.internal.FunctionReferenceImpl) rawEntry;
            kotlin.jvm.functions.Function1 onTextChange;
            // A second editable split, with keys different from the first pair, so the onEdit and
            // onTextChange slots stay in separate groups. Flipping editable between passes drops
            // the old branch's groups and opens the new branch's groups with fresh slots, so both
            // callbacks are rebuilt.
            if (editable) {
                composer.startReplaceGroup(416066926);
                boolean textChanged = composer.changedInstance(document) | composer.changedInstance(controller);
                Object textEntry = composer.rememberedValue();
                if (textChanged || textEntry == empty) {
                    textEntry = new ViewerCallback(document, controller, 4);
                    composer.updateRememberedValue(textEntry);
                }
                onTextChange = (kotlin.jvm.functions.Function1) textEntry;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(416849707);
                boolean textChanged = composer.changedInstance(controller);
                Object textEntry = composer.rememberedValue();
                if (textChanged || textEntry == empty) {
                    // As with onEdit, the non-editable text-change callback compares only
                    // controller and ignores document changes.
                    textEntry = new ControllerCallback(controller, 5);
                    composer.updateRememberedValue(textEntry);
                }
                onTextChange = (kotlin.jvm.functions.Function1) textEntry;
                composer.endReplaceGroup();
            }
            boolean editingLocked = this.editingLocked;
            // Trace: textMode true and editingLocked false gives true; textMode true and locked
            // gives false; textMode false gives false regardless of the lock.
            boolean canEdit = textMode && !editingLocked;
            boolean editableNow = document.editable;
            long loadedAt = document.loadedAt;
            // snapshot is forwarded unchanged in every mode, while the value held by snapshotState
            // goes through only in text mode. Both reach ViewerLayout.render side by side.
            db.n_2 snapshot = document.snapshot;
            androidx.compose.runtime.MutableState snapshotState = this.snapshotState;
            db.n_2 currentSnapshot = (db.n_2) snapshotState.getValue();
            db.n_2 shownSnapshot = textMode ? currentSnapshot : null;
            boolean fontScaleChanged = composer.changedInstance(controller);
            Object fontScaleEntry = composer.rememberedValue();
            if (fontScaleChanged || fontScaleEntry == empty) {
                fontScaleEntry = new ke.f1_2(1, controller, ViewerController.class, "setTextFontScale",
                        "setTextFontScale(F)V", 0, 0, 22);
                composer.updateRememberedValue(fontScaleEntry);
            }
            kotlin.jvm.internal.FunctionReferenceImpl setFontScaleRef = (kotlin.jvm.internal.FunctionReferenceImpl) fontScaleEntry;
            // restoreState is read through the field directly, and its value is cast to
            // kotlin.Pair; any other non-null value throws here.
            kotlin.Pair restore = (kotlin.Pair) restoreState.getValue();
            androidx.compose.runtime.MutableState pendingErrorState = this.pendingErrorState;
            PendingPosition pendingPosition;
            if (restore != null) {
                // A saved position only applies to the same, fully loaded text without a pending error.
                if (!textMode || !ae.l_2.c(restore.getFirst(), document.source.key) || document.loading
                        || (String) pendingErrorState.getValue() != null || document.truncated) {
                    restore = null;
                }
                // Trace with restore holding key K and position P: in text mode, with ae.l_2.c on
                // K and document.source.key returning true, loading false, pendingErrorState null
                // and truncated false, pendingPosition becomes P. Changing any one of these makes
                // both restore and pendingPosition null. Because || stops early, pendingErrorState
                // is read only after the first three conditions pass.
                if (restore != null) {
                    pendingPosition = (PendingPosition) restore.getSecond();
                } else {
                    pendingPosition = null;
                }
            } else {
                pendingPosition = null;
            }
            int start = startIndex.getIntValue();
            int end = endIndex.getIntValue();
            androidx.compose.runtime.MutableState filterState = this.filterState;
            // The filter value is cast to ib.g_2 and forwarded in every mode. filterState itself
            // is also compared and captured by the filter callback.
            ib.g_2 filter = (ib.g_2) filterState.getValue();
            androidx.compose.runtime.MutableState queryState = this.queryState;
            String query = (String) queryState.getValue();
            boolean queryHidden = this.queryHidden;
            // A hidden query or non-text mode sends a null query and index 0. In those cases
            // queryIndex.getIntValue() is never evaluated.
            String shownQuery = !queryHidden && textMode ? query : null;
            androidx.compose.runtime.MutableIntState queryIndex = this.queryIndex;
            int shownQueryIndex = !queryHidden && textMode ? queryIndex.getIntValue() : 0;
            kotlin.jvm.functions.Function1 onDirtyChanged = (kotlin.jvm.functions.Function1) setDirtyRef;
            androidx.compose.runtime.MutableState sheetState = this.sheetState;
            // changed compares with equals and changedInstance compares by identity. The chain
            // joins them with the non-short-circuit |, so every comparison runs on every pass.
            // Each such call also records its argument for the next pass, so || would skip later
            // calls once one returned true and leave those records out of step.
            boolean sheetChanged = composer.changed(sheetState);
            ViewerHost host = this.host;
            boolean hostChanged = sheetChanged | composer.changed(host);
            Context context = this.context;
            boolean contextChanged = hostChanged | composer.changedInstance(context);
            kotlinx.coroutines.CoroutineScope scope = this.scope;
            boolean scopeChanged = contextChanged | composer.changedInstance(scope);
            androidx.compose.runtime.MutableState messageState = this.messageState;
            boolean messageChanged = scopeChanged | composer.changed(messageState) | composer.changedInstance(controller);
            androidx.compose.runtime.MutableState progressState = this.progressState;
            boolean progressChanged = messageChanged | composer.changed(progressState) | composer.changed(queryState);
            androidx.compose.runtime.MutableState statusState = this.statusState;
            boolean statusChanged = progressChanged | composer.changed(statusState);
            androidx.compose.runtime.MutableState errorState = this.errorState;
            // The action callback is rebuilt when any of its eleven compared inputs differs:
            // sheetState, host, context, scope, messageState, controller, progressState,
            // queryState, statusState, errorState and document.
            boolean actionChanged = statusChanged | composer.changed(errorState) | composer.changedInstance(document);
            Object actionEntry = composer.rememberedValue();
            androidx.compose.runtime.MutableState shareState = this.shareState;
            androidx.compose.runtime.MutableState printState = this.printState;
            if (actionChanged || actionEntry == empty) {
                actionEntry = new nc.g_2(context, sheetState, shareState, printState, messageState, progressState,
                        queryState, statusState, errorState, scope, host, document, controller);
                composer.updateRememberedValue(actionEntry);
            }
            kotlin.jvm.functions.Function1 onAction = (kotlin.jvm.functions.Function1) actionEntry;
            // textMode is compared as a boolean, so switching between text and non-text mode
            // rebuilds this command callback along with every other block that lists textMode.
            boolean commandChanged = composer.changed(textMode) | composer.changedInstance(controller) | composer.changedInstance(document);
            Object commandEntry = composer.rememberedValue();
            if (commandChanged || commandEntry == empty) {
                commandEntry = new d0.q_2(textMode, controller, document, 10);
                composer.updateRememberedValue(commandEntry);
            }
            kotlin.jvm.functions.Function1 onDocumentCommand = (kotlin.jvm.functions.Function1) commandEntry;
            boolean jobChanged = composer.changedInstance(controller) | composer.changedInstance(scope) | composer.changedInstance(document);
            Object jobEntry = composer.rememberedValue();
            if (jobChanged || jobEntry == empty) {
                ScopedAction scopedAction = new ScopedAction(document, controller, scope, jobState, 1);
                // Stored before being assigned to jobEntry; the result matches the other blocks,
                // which assign first and store after.
                composer.updateRememberedValue(scopedAction);
                jobEntry = scopedAction;
            }
            kotlin.jvm.functions.Function0 onLaunchJob = (kotlin.jvm.functions.Function0) jobEntry;
            PanelModel panel = this.panel;
            // The three panel callbacks each run the same two checks, changed on panel and
            // changedInstance on controller, in their own slots. PairedCallback takes its integer
            // first, unlike PanelAction, which takes it last.
            boolean panelOpenChanged = composer.changed(panel) | composer.changedInstance(controller);
            Object panelOpenEntry = composer.rememberedValue();
            if (panelOpenChanged || panelOpenEntry == empty) {
                panelOpenEntry = new PanelAction(panel, controller, 0);
                composer.updateRememberedValue(panelOpenEntry);
            }
            kotlin.jvm.functions.Function0 onPanelOpen = (kotlin.jvm.functions.Function0) panelOpenEntry;
            boolean panelResultChanged = composer.changed(panel) | composer.changedInstance(controller);
            Object panelResultEntry = composer.rememberedValue();
            if (panelResultChanged || panelResultEntry == empty) {
                panelResultEntry = new PairedCallback(8, panel, controller);
                composer.updateRememberedValue(panelResultEntry);
            }
            kotlin.jvm.functions.Function1 onPanelResult = (kotlin.jvm.functions.Function1) panelResultEntry;
            boolean panelCloseChanged = composer.changed(panel) | composer.changedInstance(controller);
            Object panelCloseEntry = composer.rememberedValue();
            if (panelCloseChanged || panelCloseEntry == empty) {
                panelCloseEntry = new PanelAction(panel, controller, 1);
                composer.updateRememberedValue(panelCloseEntry);
            }
            kotlin.jvm.functions.Function0 onPanelClose = (kotlin.jvm.functions.Function0) panelCloseEntry;
            kotlin.jvm.functions.Function1 onCommitTierChanged = (kotlin.jvm.functions.Function1) setCommitTierRef;
            // Keyed on the two holder objects only. Writes to their values leave the stored
            // PairedCallback in place; only a different holder object rebuilds it.
            boolean editorVisibleChanged = composer.changed(editorVisible);
            androidx.compose.runtime.MutableState editorFocusState = this.editorFocusState;
            boolean editorChanged = editorVisibleChanged | composer.changed(editorFocusState);
            Object editorEntry = composer.rememberedValue();
            if (editorChanged || editorEntry == empty) {
                editorEntry = new PairedCallback(6, editorVisible, editorFocusState);
                composer.updateRememberedValue(editorEntry);
            }
            kotlin.jvm.functions.Function1 onEditorVisibleChanged = (kotlin.jvm.functions.Function1) editorEntry;
            kotlin.jvm.functions.Function0 onViewRawBytes = (kotlin.jvm.functions.Function0) viewRawBytesRef;
            boolean updateChanged = composer.changedInstance(document) | composer.changedInstance(controller);
            Object updateEntry = composer.rememberedValue();
            if (updateChanged || updateEntry == empty) {
                updateEntry = new ViewerCallback(document, controller, 3);
                composer.updateRememberedValue(updateEntry);
            }
            kotlin.jvm.functions.Function1 onDocumentUpdate = (kotlin.jvm.functions.Function1) updateEntry;
            boolean retryChanged = composer.changedInstance(controller) | composer.changedInstance(document);
            Object retryEntry = composer.rememberedValue();
            if (retryChanged || retryEntry == empty) {
                retryEntry = new ViewerAction(controller, document, 3);
                composer.updateRememberedValue(retryEntry);
            }
            kotlin.jvm.functions.Function0 onRetry = (kotlin.jvm.functions.Function0) retryEntry;
            // Rebuilt when a different document instance arrives or the pageState holder changes.
            // PairedCallback here receives 7 first, then the document and the holder.
            boolean documentChanged = composer.changedInstance(document);
            androidx.compose.runtime.MutableState pageState = this.pageState;
            boolean pageChanged = documentChanged | composer.changed(pageState);
            Object pageEntry = composer.rememberedValue();
            if (pageChanged || pageEntry == empty) {
                pageEntry = new PairedCallback(7, document, pageState);
                composer.updateRememberedValue(pageEntry);
            }
            kotlin.jvm.functions.Function1 onPageChanged = (kotlin.jvm.functions.Function1) pageEntry;
            boolean textEditChanged = composer.changed(textMode) | composer.changedInstance(controller);
            Object textEditEntry = composer.rememberedValue();
            if (textEditChanged || textEditEntry == empty) {
                textEditEntry = new h0.m0_2(textMode, controller, 4);
                composer.updateRememberedValue(textEditEntry);
            }
            // Cast to Function2, as is the selection-edit callback, so h0.m0_2 and hb.n_2 must
            // implement it or these casts throw.
            kotlin.jvm.functions.Function2 onTextEdit = (kotlin.jvm.functions.Function2) textEditEntry;
            boolean selectionEditChanged = composer.changed(textMode) | composer.changedInstance(controller);
            androidx.compose.runtime.MutableState selectionState = this.selectionState;
            boolean selectionChanged = selectionEditChanged | composer.changed(selectionState);
            Object selectionEditEntry = composer.rememberedValue();
            if (selectionChanged || selectionEditEntry == empty) {
                selectionEditEntry = new hb.n_2(textMode, controller, selectionState, 8);
                composer.updateRememberedValue(selectionEditEntry);
            }
            kotlin.jvm.functions.Function2 onSelectionEdit = (kotlin.jvm.functions.Function2) selectionEditEntry;
            boolean selectionSetChanged = composer.changed(textMode) | composer.changedInstance(controller) | composer.changed(selectionState);
            Object selectionSetEntry = composer.rememberedValue();
            if (selectionSetChanged || selectionSetEntry == empty) {
                selectionSetEntry = new d0.q_2(textMode, controller, selectionState, 9);
                composer.updateRememberedValue(selectionSetEntry);
            }
            kotlin.jvm.functions.Function1 onSelectionChanged = (kotlin.jvm.functions.Function1) selectionSetEntry;
            boolean textModeChanged = composer.changed(textMode);
            kotlin.jvm.functions.Function0 onClose = this.onClose;
            // onClose is compared with changed, which uses equals, so a new lambda that is not
            // equal to the old one rebuilds the guarded close callback. onClose itself is not
            // passed to ViewerLayout.render; it is only captured here and by the save callback.
            boolean closeChanged = textModeChanged | composer.changed(onClose);
            Object closeEntry = composer.rememberedValue();
            if (closeChanged || closeEntry == empty) {
                closeEntry = new jc.a_2(textMode, onClose, 4);
                composer.updateRememberedValue(closeEntry);
            }
            kotlin.jvm.functions.Function0 onGuardedClose = (kotlin.jvm.functions.Function0) closeEntry;
            ExportTarget exporter = this.exporter;
            boolean exporterChanged = composer.changed(exporter);
            String exportName = this.exportName;
            boolean exportNameChanged = exporterChanged | composer.changed(exportName);
            androidx.compose.runtime.MutableState exportPathState = this.exportPathState;
            boolean exportPathChanged = exportNameChanged | composer.changed(exportPathState);
            androidx.compose.runtime.MutableState exportFormatState = this.exportFormatState;
            boolean exportFormatChanged = exportPathChanged | composer.changed(exportFormatState);
            androidx.compose.runtime.MutableState exportResultState = this.exportResultState;
            boolean exportResultChanged = exportFormatChanged | composer.changed(exportResultState);
            String mimeType = this.mimeType;
            boolean mimeTypeChanged = exportResultChanged | composer.changed(mimeType);
            String fileName = this.fileName;
            // Worked case: if only fileName differs from the last pass, exportTargetChanged
            // becomes true and onExportTarget is rebuilt. The rename and export callbacks, whose
            // checks leave fileName out, keep their stored objects.
            boolean exportTargetChanged = mimeTypeChanged | composer.changed(fileName);
            Object exportTargetEntry = composer.rememberedValue();
            if (exportTargetChanged || exportTargetEntry == empty) {
                exportTargetEntry = new mb.t1_2(mimeType, fileName, exporter, exportName, exportPathState,
                        exportFormatState, exportResultState, 1);
                composer.updateRememberedValue(exportTargetEntry);
            }
            kotlin.jvm.functions.Function1 onExportTarget = (kotlin.jvm.functions.Function1) exportTargetEntry;
            boolean exportRenameChanged = composer.changed(exporter) | composer.changed(exportName) | composer.changed(exportPathState)
                    | composer.changed(exportFormatState) | composer.changed(exportResultState) | composer.changed(sheetState)
                    | composer.changed(mimeType);
            Object exportRenameEntry = composer.rememberedValue();
            androidx.compose.runtime.MutableState renameState = this.renameState;
            if (exportRenameChanged || exportRenameEntry == empty) {
                exportRenameEntry = new b1.a1_2(mimeType, renameState, sheetState, exporter, exportName,
                        exportPathState, exportFormatState, exportResultState, 6);
                composer.updateRememberedValue(exportRenameEntry);
            }
            kotlin.jvm.functions.Function1 onExportRename = (kotlin.jvm.functions.Function1) exportRenameEntry;
            boolean exportChanged = composer.changed(exporter) | composer.changed(exportName) | composer.changed(exportPathState)
                    | composer.changed(exportFormatState) | composer.changed(exportResultState);
            Object exportEntry = composer.rememberedValue();
            if (exportChanged || exportEntry == empty) {
                exportEntry = new ExportCallback(exporter, exportName, exportPathState, exportFormatState,
                        exportResultState);
                composer.updateRememberedValue(exportEntry);
            }
            // The stored object goes through two casts, to FunctionReferenceImpl and then to
            // Function1, so ExportCallback must be both. The save and settings callbacks below
            // follow the same pattern.
            kotlin.jvm.functions.Function1 onExport = (kotlin.jvm.functions.Function1) (kotlin.jvm.internal.FunctionReferenceImpl) exportEntry;
            Object clearSnapshotEntry = composer.rememberedValue();
            // No comparison runs here, so the StateAction built on the first pass keeps the
            // snapshotState holder it received then, for as long as this slot lives.
            if (clearSnapshotEntry == empty) {
                clearSnapshotEntry = new StateAction(16, snapshotState);
                composer.updateRememberedValue(clearSnapshotEntry);
            }
            kotlin.jvm.functions.Function0 onClearSnapshot = (kotlin.jvm.functions.Function0) clearSnapshotEntry;
            boolean saveTextModeChanged = composer.changed(textMode);
            androidx.compose.runtime.MutableState saveState = this.saveState;
            boolean saveStateChanged = saveTextModeChanged | composer.changed(saveState) | composer.changed(onClose);
            boolean autoSave = this.autoSave;
            // changed on autoSave compares the boolean directly, so a different autoSave value
            // between passes rebuilds the save callback.
            boolean autoSaveChanged = saveStateChanged | composer.changed(autoSave);
            EditSession editSession = this.editSession;
            boolean saveChanged = autoSaveChanged | composer.changedInstance(editSession) | composer.changedInstance(controller);
            Object saveEntry = composer.rememberedValue();
            if (saveChanged || saveEntry == empty) {
                saveEntry = new SaveCallback(textMode, onClose, autoSave, editSession, controller, saveState);
                composer.updateRememberedValue(saveEntry);
            }
            kotlin.jvm.functions.Function1 onSave = (kotlin.jvm.functions.Function1) (kotlin.jvm.internal.FunctionReferenceImpl) saveEntry;
            boolean reloadTextModeChanged = composer.changed(textMode) | composer.changedInstance(document);
            androidx.compose.runtime.MutableState reloadState = this.reloadState;
            boolean reloadStateChanged = reloadTextModeChanged | composer.changed(reloadState) | composer.changed(queryState);
            androidx.compose.runtime.MutableState encodingState = this.encodingState;
            boolean encodingChanged = reloadStateChanged | composer.changed(encodingState);
            androidx.compose.runtime.MutableState wrapState = this.wrapState;
            boolean wrapChanged = encodingChanged | composer.changed(wrapState);
            androidx.compose.runtime.MutableState lineNumbersState = this.lineNumbersState;
            boolean lineNumbersChanged = wrapChanged | composer.changed(lineNumbersState);
            androidx.compose.runtime.MutableState fontState = this.fontState;
            boolean fontChanged = lineNumbersChanged | composer.changed(fontState);
            androidx.compose.runtime.MutableState themeState = this.themeState;
            boolean themeChanged = fontChanged | composer.changed(themeState);
            androidx.compose.runtime.MutableState zoomState = this.zoomState;
            boolean zoomChanged = themeChanged | composer.changed(zoomState);
            androidx.compose.runtime.MutableState layoutState = this.layoutState;
            boolean layoutChanged = zoomChanged | composer.changed(layoutState) | composer.changed(statusState)
                    | composer.changed(errorState);
            androidx.compose.runtime.MutableState scrollState = this.scrollState;
            boolean reloadChanged = layoutChanged | composer.changed(scrollState) | composer.changedInstance(context)
                    | composer.changed(messageState) | composer.changedInstance(controller);
            Object reloadEntry = composer.rememberedValue();
            // All seventeen values given to ReloadAction also appear in the checks above: changed
            // for textMode and the holders, changedInstance for document, context and controller.
            // A change to any of them rebuilds this callback.
            if (reloadChanged || reloadEntry == empty) {
                reloadEntry = new ReloadAction(textMode, document, context, controller, reloadState, queryState,
                        encodingState, wrapState, lineNumbersState, fontState, themeState, zoomState, layoutState,
                        statusState, errorState, scrollState, messageState);
                composer.updateRememberedValue(reloadEntry);
            }
            kotlin.jvm.functions.Function0 onReload = (kotlin.jvm.functions.Function0) reloadEntry;
            kotlin.jvm.functions.Function1 onFontScaleChanged = (kotlin.jvm.functions.Function1) setFontScaleRef;
            boolean controllerCommandChanged = composer.changedInstance(controller);
            Object controllerCommandEntry = composer.rememberedValue();
            if (controllerCommandChanged || controllerCommandEntry == empty) {
                controllerCommandEntry = new ControllerCallback(controller, 2);
                composer.updateRememberedValue(controllerCommandEntry);
            }
            kotlin.jvm.functions.Function1 onControllerCommand = (kotlin.jvm.functions.Function1) controllerCommandEntry;
            androidx.compose.runtime.MutableState findState = this.findState;
            boolean findChanged = composer.changed(findState);
            Object findEntry = composer.rememberedValue();
            if (findChanged || findEntry == empty) {
                // Find, replace and go-to each wrap one holder in qc.r_2 with their own number,
                // 10, 11 and 12. Each rebuilds only when its holder object changes.
                findEntry = new qc.r_2(10, findState);
                composer.updateRememberedValue(findEntry);
            }
            kotlin.jvm.functions.Function1 onFindChanged = (kotlin.jvm.functions.Function1) findEntry;
            androidx.compose.runtime.MutableState replaceState = this.replaceState;
            boolean replaceChanged = composer.changed(replaceState);
            Object replaceEntry = composer.rememberedValue();
            if (replaceChanged || replaceEntry == empty) {
                replaceEntry = new qc.r_2(11, replaceState);
                composer.updateRememberedValue(replaceEntry);
            }
            kotlin.jvm.functions.Function1 onReplaceChanged = (kotlin.jvm.functions.Function1) replaceEntry;
            androidx.compose.runtime.MutableState goToState = this.goToState;
            boolean goToChanged = composer.changed(goToState);
            Object goToEntry = composer.rememberedValue();
            if (goToChanged || goToEntry == empty) {
                goToEntry = new qc.r_2(12, goToState);
                composer.updateRememberedValue(goToEntry);
            }
            kotlin.jvm.functions.Function1 onGoToChanged = (kotlin.jvm.functions.Function1) goToEntry;
            boolean resetChanged = composer.changed(textMode) | composer.changedInstance(controller) | composer.changedInstance(document);
            Object resetEntry = composer.rememberedValue();
            // These holders are read into locals before the if because ViewerOverlays uses them
            // later on every executed pass, whether or not ResetAction is rebuilt.
            androidx.compose.runtime.MutableState tableState = this.tableState;
            androidx.compose.runtime.MutableState columnState = this.columnState;
            androidx.compose.runtime.MutableState rowState = this.rowState;
            androidx.compose.runtime.MutableState sortState = this.sortState;
            androidx.compose.runtime.MutableState resultState = this.resultState;
            androidx.compose.runtime.MutableState mediaState = this.mediaState;
            androidx.compose.runtime.MutableState playbackState = this.playbackState;
            androidx.compose.runtime.MutableState positionState = this.positionState;
            // ResetAction is rebuilt only on its three compared inputs, textMode, document and
            // controller. The eight table and media holders it also receives are not part of the
            // check.
            if (resetChanged || resetEntry == empty) {
                ResetAction resetAction = new ResetAction(textMode, document, controller, tableState, columnState,
                        rowState, sortState, resultState, mediaState, playbackState, positionState);
                composer.updateRememberedValue(resetAction);
                resetEntry = resetAction;
            }
            kotlin.jvm.functions.Function0 onReset = (kotlin.jvm.functions.Function0) resetEntry;
            boolean undoChanged = composer.changed(textMode) | composer.changedInstance(controller);
            Object undoEntry = composer.rememberedValue();
            if (undoChanged || undoEntry == empty) {
                undoEntry = new h0.p_2(textMode, controller, 2);
                composer.updateRememberedValue(undoEntry);
            }
            kotlin.jvm.functions.Function0 onUndo = (kotlin.jvm.functions.Function0) undoEntry;
            boolean modeToggleChanged = composer.changed(textMode) | composer.changedInstance(controller);
            Object modeToggleEntry = composer.rememberedValue();
            if (modeToggleChanged || modeToggleEntry == empty) {
                // ToggleCallback with 0 becomes onModeToggled and with 1 becomes onOptionToggled;
                // both rebuild on a textMode or controller change.
                modeToggleEntry = new ToggleCallback(textMode, controller, 0);
                composer.updateRememberedValue(modeToggleEntry);
            }
            kotlin.jvm.functions.Function1 onModeToggled = (kotlin.jvm.functions.Function1) modeToggleEntry;
            boolean refreshChanged = composer.changedInstance(controller);
            Object refreshEntry = composer.rememberedValue();
            if (refreshChanged || refreshEntry == empty) {
                // ControllerAction is built with 16 on the non-editable edit path, 17 here and 18
                // for dismiss. Each sits in its own slot keyed only on controller.
                refreshEntry = new ControllerAction(controller, 17);
                composer.updateRememberedValue(refreshEntry);
            }
            kotlin.jvm.functions.Function0 onRefresh = (kotlin.jvm.functions.Function0) refreshEntry;
            boolean optionToggleChanged = composer.changed(textMode) | composer.changedInstance(controller);
            Object optionToggleEntry = composer.rememberedValue();
            if (optionToggleChanged || optionToggleEntry == empty) {
                optionToggleEntry = new ToggleCallback(textMode, controller, 1);
                composer.updateRememberedValue(optionToggleEntry);
            }
            kotlin.jvm.functions.Function1 onOptionToggled = (kotlin.jvm.functions.Function1) optionToggleEntry;
            boolean externalChanged = composer.changed(textMode) | composer.changedInstance(scope) | composer.changedInstance(context)
                    | composer.changedInstance(controller) | composer.changedInstance(document);
            Object externalEntry = composer.rememberedValue();
            if (externalChanged || externalEntry == empty) {
                // All five captured inputs are compared: textMode, scope, context, controller and
                // document.
                b1.q4_2 externalCallback = new b1.q4_2(textMode, document, scope, context, controller, 3);
                composer.updateRememberedValue(externalCallback);
                externalEntry = externalCallback;
            }
            kotlin.jvm.functions.Function1 onOpenExternal = (kotlin.jvm.functions.Function1) externalEntry;
            boolean searchCommandChanged = composer.changedInstance(controller);
            Object searchCommandEntry = composer.rememberedValue();
            if (searchCommandChanged || searchCommandEntry == empty) {
                // ControllerCallback uses 2 for the controller command, 3 here, 4 for the match
                // command and 5 on the non-editable text-change path.
                searchCommandEntry = new ControllerCallback(controller, 3);
                composer.updateRememberedValue(searchCommandEntry);
            }
            kotlin.jvm.functions.Function1 onSearchCommand = (kotlin.jvm.functions.Function1) searchCommandEntry;
            boolean filterChanged = composer.changed(textMode) | composer.changed(filterState) | composer.changedInstance(controller)
                    | composer.changedInstance(document);
            Object filterEntry = composer.rememberedValue();
            if (filterChanged || filterEntry == empty) {
                // StateBoundCallback is built here with textMode first and the holder last. For
                // history it is built with controller first, editingLocked third and the holder
                // last. Keep each shape at its own call site.
                filterEntry = new StateBoundCallback(textMode, controller, document, filterState);
                composer.updateRememberedValue(filterEntry);
            }
            kotlin.jvm.functions.Function1 onFilterChanged = (kotlin.jvm.functions.Function1) filterEntry;
            boolean matchCommandChanged = composer.changedInstance(controller);
            Object matchCommandEntry = composer.rememberedValue();
            if (matchCommandChanged || matchCommandEntry == empty) {
                matchCommandEntry = new ControllerCallback(controller, 4);
                composer.updateRememberedValue(matchCommandEntry);
            }
            kotlin.jvm.functions.Function1 onMatchCommand = (kotlin.jvm.functions.Function1) matchCommandEntry;
            // The settings check compares all twelve holders the callback receives, starting with
            // queryIndex as a holder object. A change in its int value does not rebuild the
            // callback; only a different holder does.
            boolean settingsChanged = composer.changed(queryIndex) | composer.changed(reloadState) | composer.changed(queryState)
                    | composer.changed(encodingState) | composer.changed(wrapState) | composer.changed(lineNumbersState)
                    | composer.changed(fontState) | composer.changed(themeState) | composer.changed(zoomState)
                    | composer.changed(layoutState) | composer.changed(statusState) | composer.changed(errorState);
            Object settingsEntry = composer.rememberedValue();
            if (settingsChanged || settingsEntry == empty) {
                settingsEntry = new SettingsCallback(queryIndex, reloadState, queryState, encodingState, wrapState,
                        lineNumbersState, fontState, themeState, zoomState, layoutState, statusState, errorState);
                composer.updateRememberedValue(settingsEntry);
            }
            kotlin.jvm.functions.Function1 onSettingsChanged = (kotlin.jvm.functions.Function1) (kotlin.jvm.internal.FunctionReferenceImpl) settingsEntry;
            androidx.compose.runtime.MutableState outlineState = this.outlineState;
            boolean outlineChanged = composer.changed(outlineState) | composer.changed(textMode);
            Object outlineEntry = composer.rememberedValue();
            if (outlineChanged || outlineEntry == empty) {
                // PanelToggleCallback takes its number first: 0 for outline, 1 for bookmarks and 2
                // for details further down. Each compares its own holder and textMode.
                outlineEntry = new PanelToggleCallback(0, outlineState, textMode);
                composer.updateRememberedValue(outlineEntry);
            }
            kotlin.jvm.functions.Function1 onOutlineToggled = (kotlin.jvm.functions.Function1) outlineEntry;
            androidx.compose.runtime.MutableState bookmarksState = this.bookmarksState;
            boolean bookmarksChanged = composer.changed(bookmarksState) | composer.changed(textMode);
            Object bookmarksEntry = composer.rememberedValue();
            if (bookmarksChanged || bookmarksEntry == empty) {
                bookmarksEntry = new PanelToggleCallback(1, bookmarksState, textMode);
                composer.updateRememberedValue(bookmarksEntry);
            }
            kotlin.jvm.functions.Function1 onBookmarksToggled = (kotlin.jvm.functions.Function1) bookmarksEntry;
            boolean historyOwnerChanged = composer.changedInstance(controller) | composer.changedInstance(document);
            androidx.compose.runtime.MutableState historyState = this.historyState;
            // changed on editingLocked compares the boolean, so locking or unlocking editing
            // rebuilds the history callback. canEdit is recomputed on every executed pass anyway.
            boolean historyChanged = historyOwnerChanged | composer.changed(historyState) | composer.changed(editingLocked);
            Object historyEntry = composer.rememberedValue();
            if (historyChanged || historyEntry == empty) {
                historyEntry = new StateBoundCallback(controller, document, editingLocked, historyState);
                composer.updateRememberedValue(historyEntry);
            }
            kotlin.jvm.functions.Function1 onHistorySelected = (kotlin.jvm.functions.Function1) historyEntry;
            // ViewerOverlays is built anew on every pass that runs the body, not stored through
            // composer.q0 like the callbacks, so it always sees the current field values. Its
            // constructor is also positional, with dozens of androidx.compose.runtime.MutableState arguments side by side, so a
            // swap compiles unnoticed.
            ViewerOverlays overlays = new ViewerOverlays(document, controller, context, showHints, compact, title,
                    subtitle, options, theme, darkMode, scope, sheetState, queryState, outlineState, tableState,
                    columnState, rowState, sortState, resultState, mediaState, playbackState, positionState,
                    infoState, propertiesState, hashState, metadataState, permissionsState, openWithState,
                    convertState, compressState, formatter, packageName, secondaryExporter, authority, printer,
                    storage, deleteState, copyState, exportResultState, moveState, favoriteState, recentState,
                    this.imageState, encodingState, wrapState, queryIndex, host, shareState, printState,
                    messageState, scrollState, reloadState, lineNumbersState, fontState, themeState, zoomState,
                    layoutState, statusState, errorState, rotationState, this.cropState, brightnessState,
                    contrastState, colorState, previewState, pageCountState, this.thumbnailState,
                    this.containerState, entriesState, this.extractState, this.flags, codeState, filterState,
                    historyState, this.typeRef, pendingErrorState, secondaryFormatter, audioState, videoState,
                    this.subtitleTrackState, speedState, this.volumeState, menuVisible, renameState, loopState,
                    progressState, editorVisible, editorFocusState);
            // The dismiss, details, share, open-with, copy-path, rename, delete and info blocks
            // take the slots after the history callback, in this order.
            boolean dismissChanged = composer.changedInstance(controller);
            Object dismissEntry = composer.rememberedValue();
            if (dismissChanged || dismissEntry == empty) {
                dismissEntry = new ControllerAction(controller, 18);
                composer.updateRememberedValue(dismissEntry);
            }
            kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismissEntry;
            androidx.compose.runtime.MutableState detailsState = this.detailsState;
            boolean detailsChanged = composer.changed(detailsState) | composer.changed(textMode);
            Object detailsEntry = composer.rememberedValue();
            if (detailsChanged || detailsEntry == empty) {
                detailsEntry = new PanelToggleCallback(2, detailsState, textMode);
                composer.updateRememberedValue(detailsEntry);
            }
            kotlin.jvm.functions.Function1 onDetailsToggled = (kotlin.jvm.functions.Function1) detailsEntry;
            boolean shareChanged = composer.changedInstance(controller) | composer.changedInstance(document);
            Object shareEntry = composer.rememberedValue();
            if (shareChanged || shareEntry == empty) {
                // Among the ViewerAction uses, share is 4, copy path 6, rename 7, delete 8 and
                // info 9, all with controller first like retry at 3. Open-with at 5 and edit at 2
                // pass document first.
                shareEntry = new ViewerAction(controller, document, 4);
                composer.updateRememberedValue(shareEntry);
            }
            kotlin.jvm.functions.Function0 onShare = (kotlin.jvm.functions.Function0) shareEntry;
            boolean openWithChanged = composer.changedInstance(document) | composer.changedInstance(controller);
            Object openWithEntry = composer.rememberedValue();
            if (openWithChanged || openWithEntry == empty) {
                openWithEntry = new ViewerAction(document, controller, 5);
                composer.updateRememberedValue(openWithEntry);
            }
            kotlin.jvm.functions.Function0 onOpenWith = (kotlin.jvm.functions.Function0) openWithEntry;
            boolean copyPathChanged = composer.changedInstance(controller) | composer.changedInstance(document);
            Object copyPathEntry = composer.rememberedValue();
            if (copyPathChanged || copyPathEntry == empty) {
                copyPathEntry = new ViewerAction(controller, document, 6);
                composer.updateRememberedValue(copyPathEntry);
            }
            kotlin.jvm.functions.Function0 onCopyPath = (kotlin.jvm.functions.Function0) copyPathEntry;
            boolean renameChanged = composer.changedInstance(controller) | composer.changedInstance(document);
            Object renameEntry = composer.rememberedValue();
            if (renameChanged || renameEntry == empty) {
                renameEntry = new ViewerAction(controller, document, 7);
                composer.updateRememberedValue(renameEntry);
            }
            kotlin.jvm.functions.Function0 onRenameFile = (kotlin.jvm.functions.Function0) renameEntry;
            boolean deleteChanged = composer.changedInstance(controller) | composer.changedInstance(document);
            Object deleteEntry = composer.rememberedValue();
            if (deleteChanged || deleteEntry == empty) {
                deleteEntry = new ViewerAction(controller, document, 8);
                composer.updateRememberedValue(deleteEntry);
            }
            kotlin.jvm.functions.Function0 onDeleteFile = (kotlin.jvm.functions.Function0) deleteEntry;
            boolean infoChanged = composer.changedInstance(controller) | composer.changedInstance(document);
            Object infoEntry = composer.rememberedValue();
            if (infoChanged || infoEntry == empty) {
                infoEntry = new ViewerAction(controller, document, 9);
                composer.updateRememberedValue(infoEntry);
            }
            kotlin.jvm.functions.Function0 onShowInfo = (kotlin.jvm.functions.Function0) infoEntry;
            // ViewerLayout.render takes its arguments by position, and many share the Function0 or
            // Function1 type, so a swap still compiles; the composer and 0 come last. Everything
            // it emits lies between startReusableNode and endNode, so it becomes content of the
            // node opened above.
            ViewerLayout.render(document, onDirtyChanged, onAction, onDocumentCommand, onLaunchJob, onPanelOpen,
                    onPanelResult, onPanelClose, onCommitTierChanged, onEditorVisibleChanged, editorShown, shownText,
                    onNavigate, onEdit, onViewRawBytes, onTextChange, onDocumentUpdate, canEdit, textMode,
                    editableNow, loadedAt, onRetry, onPageChanged, onTextEdit, onSelectionEdit, onSelectionChanged,
                    onGuardedClose, onExportTarget, onExportRename, onExport, snapshot, shownSnapshot,
                    onClearSnapshot, onSave, onReload, onFontScaleChanged, menuShown, onOpenLink,
                    onControllerCommand, pendingPosition, onFindChanged, onReplaceChanged, onGoToChanged, start, end,
                    onReset, onUndo, onModeToggled, onRefresh, onOptionToggled, onOpenExternal, onSearchCommand,
                    filter, onFilterChanged, onMatchCommand, shownQuery, shownQueryIndex, onSettingsChanged,
                    onOutlineToggled, onBookmarksToggled, onHistorySelected, overlays, onDismiss, onDetailsToggled,
                    onShare, onOpenWith, onCopyPath, onRenameFile, onDeleteFile, onShowInfo, composer, 0);
            // Any composer call added after this line would fall outside the node opened above.
            composer.endNode();
        } else {
            // On a skipped pass no state is read and no callback is rebuilt. The node and every
            // stored callback from the last executed pass stay in place.
            composer.skipToGroupEnd();
        }
        // Returned on both the executed and the skipped path.
        return kd.o_2.a;
    }
}
