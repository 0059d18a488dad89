package app.viewer3;

import android.content.Context;

import app.document3.FeatureFlags;
import app.document3.FileKind;
import app.document3.StorageAccess;

/**
 * Holds every input one pass of n needs. The constructor only stores them, every field is final,
 * and n never reassigns any, so an instance stands for one fixed set of inputs.
 */
public final class ViewerContent implements zd.e_2 {
    public final ViewerDocument document;
    public final ContentPadding contentPadding;
    public final ActionBarModel actionBar;
    public final ViewerController controller;
    public final boolean textMode;
    public final boolean editingLocked;
    public final boolean queryHidden;
    public final f1.h1_2 sheetState;
    public final ViewerHost host;
    public final Context context;
    public final ke.x_2 scope;
    public final f1.h1_2 messageState;
    public final f1.h1_2 progressState;
    public final f1.h1_2 queryState;
    public final f1.h1_2 statusState;
    public final f1.h1_2 errorState;
    public final PanelModel panel;
    public final f1.q1_2 editorVisible;
    public final f1.h1_2 editorFocusState;
    public final zd.c_2 onNavigate;
    public final f1.h1_2 pageState;
    public final f1.h1_2 selectionState;
    public final zd.a_2 onClose;
    public final ExportTarget exporter;
    public final String exportName;
    public final f1.h1_2 exportPathState;
    public final f1.h1_2 exportFormatState;
    public final f1.h1_2 exportResultState;
    public final String mimeType;
    public final String fileName;
    public final f1.h1_2 saveState;
    public final boolean autoSave;
    public final EditSession editSession;
    public final f1.h1_2 reloadState;
    public final f1.h1_2 encodingState;
    public final f1.h1_2 wrapState;
    public final f1.h1_2 lineNumbersState;
    public final f1.h1_2 fontState;
    public final f1.h1_2 themeState;
    public final f1.h1_2 zoomState;
    public final f1.h1_2 layoutState;
    public final f1.h1_2 scrollState;
    public final zd.e_2 onOpenLink;
    public final f1.h1_2 findState;
    public final f1.h1_2 replaceState;
    public final f1.h1_2 goToState;
    public final f1.h1_2 filterState;
    public final f1.n1_2 queryIndex;
    public final f1.h1_2 outlineState;
    public final f1.h1_2 bookmarksState;
    public final f1.h1_2 historyState;
    public final f1.h1_2 detailsState;
    public final f1.h1_2 menuVisible;
    public final f1.h1_2 textState;
    public final f1.h1_2 snapshotState;
    public final f1.h1_2 restoreState;
    public final f1.h1_2 pendingErrorState;
    public final f1.n1_2 startIndex;
    public final f1.n1_2 endIndex;
    public final f1.h1_2 shareState;
    public final f1.h1_2 printState;
    public final f1.h1_2 jobState;
    public final f1.h1_2 renameState;
    public final f1.h1_2 tableState;
    public final f1.h1_2 columnState;
    public final f1.h1_2 rowState;
    public final f1.h1_2 sortState;
    public final f1.h1_2 resultState;
    public final f1.h1_2 mediaState;
    public final f1.h1_2 playbackState;
    public final f1.h1_2 positionState;
    public final boolean showHints;
    public final boolean compact;
    public final String title;
    public final String subtitle;
    public final ViewerOptions options;
    public final ViewerTheme theme;
    public final boolean darkMode;
    public final f1.h1_2 infoState;
    public final f1.h1_2 propertiesState;
    public final f1.h1_2 hashState;
    public final f1.h1_2 metadataState;
    public final f1.h1_2 permissionsState;
    public final f1.h1_2 openWithState;
    public final f1.h1_2 convertState;
    public final f1.h1_2 compressState;
    public final jc.f_2 formatter;
    public final String packageName;
    public final ExportTarget secondaryExporter;
    public final String authority;
    public final PrintSupport printer;
    public final StorageAccess storage;
    public final f1.h1_2 deleteState;
    public final f1.h1_2 copyState;
    public final f1.h1_2 moveState;
    public final f1.h1_2 favoriteState;
    public final f1.h1_2 recentState;
    public final f1.h1_2 imageState;
    public final f1.h1_2 rotationState;
    public final f1.h1_2 cropState;
    public final f1.h1_2 brightnessState;
    public final f1.h1_2 contrastState;
    public final f1.h1_2 colorState;
    public final f1.h1_2 previewState;
    public final f1.h1_2 pageCountState;
    public final f1.h1_2 thumbnailState;
    public final f1.h1_2 containerState;
    public final f1.h1_2 entriesState;
    public final f1.h1_2 extractState;
    public final FeatureFlags flags;
    public final f1.h1_2 codeState;
    public final ae.x_2 typeRef;
    public final jc.f_2 secondaryFormatter;
    public final f1.h1_2 audioState;
    public final f1.h1_2 videoState;
    public final f1.h1_2 subtitleTrackState;
    public final f1.h1_2 speedState;
    public final f1.h1_2 volumeState;
    public final f1.h1_2 loopState;

    /**
     * Parameters are stored as given, with no null checks. Many share a type: dozens of f1.h1_2,
     * several String, boolean and ExportTarget values. A swapped argument at a call site therefore
     * still compiles, so keep call sites in exactly this order.
     */
    public ViewerContent(ViewerDocument document, ContentPadding contentPadding, ActionBarModel actionBar,
            ViewerController controller, boolean textMode, boolean editingLocked, boolean queryHidden,
            f1.h1_2 sheetState, ViewerHost host, Context context, ke.x_2 scope, f1.h1_2 messageState,
            f1.h1_2 progressState, f1.h1_2 queryState, f1.h1_2 statusState, f1.h1_2 errorState, PanelModel panel,
            f1.q1_2 editorVisible, f1.h1_2 editorFocusState, zd.c_2 onNavigate, f1.h1_2 pageState,
            f1.h1_2 selectionState, zd.a_2 onClose, ExportTarget exporter, String exportName,
            f1.h1_2 exportPathState, f1.h1_2 exportFormatState, f1.h1_2 exportResultState, String mimeType,
            String fileName, f1.h1_2 saveState, boolean autoSave, EditSession editSession, f1.h1_2 reloadState,
            f1.h1_2 encodingState, f1.h1_2 wrapState, f1.h1_2 lineNumbersState, f1.h1_2 fontState,
            f1.h1_2 themeState, f1.h1_2 zoomState, f1.h1_2 layoutState, f1.h1_2 scrollState, zd.e_2 onOpenLink,
            f1.h1_2 findState, f1.h1_2 replaceState, f1.h1_2 goToState, f1.h1_2 filterState, f1.n1_2 queryIndex,
            f1.h1_2 outlineState, f1.h1_2 bookmarksState, f1.h1_2 historyState, f1.h1_2 detailsState,
            f1.h1_2 menuVisible, f1.h1_2 textState, f1.h1_2 snapshotState, f1.h1_2 restoreState,
            f1.h1_2 pendingErrorState, f1.n1_2 startIndex, f1.n1_2 endIndex, f1.h1_2 shareState,
            f1.h1_2 printState, f1.h1_2 jobState, f1.h1_2 renameState, f1.h1_2 tableState, f1.h1_2 columnState,
            f1.h1_2 rowState, f1.h1_2 sortState, f1.h1_2 resultState, f1.h1_2 mediaState, f1.h1_2 playbackState,
            f1.h1_2 positionState, boolean showHints, boolean compact, String title, String subtitle,
            ViewerOptions options, ViewerTheme theme, boolean darkMode, f1.h1_2 infoState,
            f1.h1_2 propertiesState, f1.h1_2 hashState, f1.h1_2 metadataState, f1.h1_2 permissionsState,
            f1.h1_2 openWithState, f1.h1_2 convertState, f1.h1_2 compressState, jc.f_2 formatter,
            String packageName, ExportTarget secondaryExporter, String authority, PrintSupport printer,
            StorageAccess storage, f1.h1_2 deleteState, f1.h1_2 copyState, f1.h1_2 moveState,
            f1.h1_2 favoriteState, f1.h1_2 recentState, f1.h1_2 imageState, f1.h1_2 rotationState,
            f1.h1_2 cropState, f1.h1_2 brightnessState, f1.h1_2 contrastState, f1.h1_2 colorState,
            f1.h1_2 previewState, f1.h1_2 pageCountState, f1.h1_2 thumbnailState, f1.h1_2 containerState,
            f1.h1_2 entriesState, f1.h1_2 extractState, FeatureFlags flags, f1.h1_2 codeState, ae.x_2 typeRef,
            jc.f_2 secondaryFormatter, f1.h1_2 audioState, f1.h1_2 videoState, f1.h1_2 subtitleTrackState,
            f1.h1_2 speedState, f1.h1_2 volumeState, f1.h1_2 loopState) {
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

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        ViewerDocument document = this.document;
        boolean editable = document.editable;
        f1.l0_2 composer = (f1.l0_2) composerArg;
        int changed = (Integer) changedArg;
        // The body runs only when composer.W returns true. Its second argument comes from the low
        // two bits of changed: 2 gives false, while 0, 1 and 3 give true. The first argument is
        // bit 0 alone. For example, changed = 5 passes 1 and true, and changed = 6 passes 0 and
        // false.
        if (composer.W(changed & 1, (changed & 3) != 2)) {
            boolean fullScreen = document.fullScreen;
            boolean insetPadding = DocumentInsets.needsInsetPadding(document);
            FileKind kind = document.kind;
            ae.l_2.g(kind, "kind");
            float bottomInset;
            // Only a full-screen document, one DocumentInsets.needsInsetPadding accepts, or a
            // Sqlite or Video kind gets a bottom inset; every other case uses 0. Each branch opens
            // with its own composer.f0 key and closes with composer.r(false). Keep that pairing
            // when either branch is edited.
            if (!fullScreen && !insetPadding && kind != FileKind.Sqlite && kind != FileKind.Video) {
                composer.f0(-967658537);
                composer.r(false);
                bottomInset = 0;
            } else {
                composer.f0(-967659012);
                // ViewerLocals.LocalBottomInset is read only on this branch, so a 0 inset never
                // consults it. The extra 48 for actions is added on top of this value. For
                // example, an inset of 24 with actions present gives 72.
                bottomInset = ((s3.f_2) composer.l(ViewerLocals.LocalBottomInset)).h;
                composer.r(false);
            }
            // Leaves 48 extra units at the bottom while the action bar has actions.
            v1.r_2 modifier = y.x1_2.A(ViewerModifiers.contentPadding(y.n2_2.c, contentPadding, composer), 0.0F,
                    0.0F, 0.0F, bottomInset + (!this.actionBar.actions.isEmpty() ? (float) 48 : 0), 7);
            t2.x0_2 measurePolicy = y.r_2.d(v1.b_2.h, false);
            int keyHash = Long.hashCode(composer.T);
            f1.u1_2 localMap = composer.n();
            v1.r_2 materialized = me.j_2.u0(composer, modifier);
            v2.i_2.e.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            // composer.j0 comes first, then exactly one of composer.m(nodeFactory) or
            // composer.t0(), chosen by composer.S. The five f1.t_2 calls follow in this fixed
            // order. The matching composer.r(true) comes only after ViewerLayout.render.
            composer.j0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.t0();
            }
            f1.t_2.R(composer, measurePolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, keyHash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materialized, v2.h_2.d);
            ViewerController controller = this.controller;
            boolean dirtyChanged = composer.j(controller);
            Object dirtyEntry = composer.T();
            f1.z0_2 empty = f1.m_2.a;
            // Every callback below follows the same rule. The entry from composer.T is reused
            // unless one of the listed checks returns true or the slot still holds f1.m_2.a. Only
            // then is a new object built and handed to composer.q0. Any input the new object
            // captures but the checks leave out keeps its first captured value until some listed
            // input changes.
            if (dirtyChanged || dirtyEntry == empty) {
                // The name and descriptor strings refer to ViewerController.setDirty with one
                // boolean and a void result, per the JVM descriptor form (Z)V. Change them
                // together with that method's name or signature.
                dirtyEntry = new ke.f1_2(1, controller, ViewerController.class, "setDirty", "setDirty(Z)V", 0, 0, 21);
                composer.q0(dirtyEntry);
            }
            ae.j_2 setDirtyRef = (ae.j_2) dirtyEntry;
            boolean tierChanged = composer.j(controller);
            Object tierEntry = composer.T();
            if (tierChanged || tierEntry == empty) {
                tierEntry = new ke.f1_2(1, controller, ViewerController.class, "setEditorCommitTier",
                        "setEditorCommitTier(Lcom/example/docviewer/viewer/ActionTier;)V", 0, 0, 23);
                composer.q0(tierEntry);
            }
            ae.j_2 setCommitTierRef = (ae.j_2) tierEntry;
            f1.q1_2 editorVisible = this.editorVisible;
            // The cast and unboxing throw NullPointerException if the state holds null. The same
            // holds for menuVisible just below.
            boolean editorShown = (Boolean) editorVisible.getValue();
            f1.h1_2 menuVisible = this.menuVisible;
            boolean menuShown = (Boolean) menuVisible.getValue();
            String text = (String) textState.getValue();
            boolean textMode = this.textMode;
            // Outside text mode the text is dropped, so shownText is "" there whatever textState
            // holds. In text mode a null value also becomes "".
            if (!textMode) {
                text = null;
            }
            String shownText = text == null ? "" : text;
            zd.a_2 onEdit;
            // editable picks which callback is stored. The editable path captures document and
            // controller, the other path only controller. Each path has its own composer.f0 key
            // and closes with its own composer.r(false).
            if (editable) {
                composer.f0(413848287);
                boolean editChanged = composer.j(document) | composer.j(controller);
                Object editEntry = composer.T();
                if (editChanged || editEntry == empty) {
                    editEntry = new ViewerAction(document, controller, 2);
                    composer.q0(editEntry);
                }
                onEdit = (zd.a_2) editEntry;
                composer.r(false);
            } else {
                composer.f0(414552824);
                boolean editChanged = composer.j(controller);
                Object editEntry = composer.T();
                if (editChanged || editEntry == empty) {
                    editEntry = new ControllerAction(controller, 16);
                    composer.q0(editEntry);
                }
                onEdit = (zd.a_2) editEntry;
                composer.r(false);
            }
            boolean rawChanged = composer.j(controller);
            Object rawEntry = composer.T();
            if (rawChanged || rawEntry == empty) {
                // The descriptor ()V means no parameters and a void result. Keep it in step with
                // viewFailedTextAsRawBytes.
                rawEntry = new a2.i_2(0, controller, ViewerController.class, "viewFailedTextAsRawBytes",
                        "viewFailedTextAsRawBytes()V", 0, 0, 29);
                composer.q0(rawEntry);
            }
            ae.j_2 viewRawBytesRef = (ae.j_2) rawEntry;
            zd.c_2 onTextChange;
            // This is the same split as onEdit. A ViewerCallback that also captures document is
            // used when editable, and a controller-only ControllerCallback otherwise.
            if (editable) {
                composer.f0(416066926);
                boolean textChanged = composer.j(document) | composer.j(controller);
                Object textEntry = composer.T();
                if (textChanged || textEntry == empty) {
                    textEntry = new ViewerCallback(document, controller, 4);
                    composer.q0(textEntry);
                }
                onTextChange = (zd.c_2) textEntry;
                composer.r(false);
            } else {
                composer.f0(416849707);
                boolean textChanged = composer.j(controller);
                Object textEntry = composer.T();
                if (textChanged || textEntry == empty) {
                    textEntry = new ControllerCallback(controller, 5);
                    composer.q0(textEntry);
                }
                onTextChange = (zd.c_2) textEntry;
                composer.r(false);
            }
            boolean editingLocked = this.editingLocked;
            // Editing needs text mode and no lock. document.editable is passed separately as
            // editableNow, so the layout receives both values and neither one implies the other.
            boolean canEdit = textMode && !editingLocked;
            boolean editableNow = document.editable;
            long loadedAt = document.loadedAt;
            db.n_2 snapshot = document.snapshot;
            f1.h1_2 snapshotState = this.snapshotState;
            db.n_2 currentSnapshot = (db.n_2) snapshotState.getValue();
            // Outside text mode the layout gets a null current snapshot. document.snapshot is
            // passed unchanged in both modes.
            db.n_2 shownSnapshot = textMode ? currentSnapshot : null;
            boolean fontScaleChanged = composer.j(controller);
            Object fontScaleEntry = composer.T();
            if (fontScaleChanged || fontScaleEntry == empty) {
                // The descriptor (F)V means one float parameter and a void result, matching
                // setTextFontScale.
                fontScaleEntry = new ke.f1_2(1, controller, ViewerController.class, "setTextFontScale",
                        "setTextFontScale(F)V", 0, 0, 22);
                composer.q0(fontScaleEntry);
            }
            ae.j_2 setFontScaleRef = (ae.j_2) fontScaleEntry;
            kd.g_2 restore = (kd.g_2) restoreState.getValue();
            f1.h1_2 pendingErrorState = this.pendingErrorState;
            PendingPosition pendingPosition;
            if (restore != null) {
                // A saved position only applies to the same, fully loaded text without a pending error.
                if (!textMode || !ae.l_2.c(restore.h, document.source.key) || document.loading
                        || (String) pendingErrorState.getValue() != null || document.truncated) {
                    restore = null;
                }
                // restore.i is used only after every check above has passed. Any failing check
                // leaves pendingPosition null, as does a null value in restoreState.
                if (restore != null) {
                    pendingPosition = (PendingPosition) restore.i;
                } else {
                    pendingPosition = null;
                }
            } else {
                pendingPosition = null;
            }
            // Both indices are read on every pass, in any mode, unlike the query index below.
            int start = startIndex.h();
            int end = endIndex.h();
            f1.h1_2 filterState = this.filterState;
            ib.g_2 filter = (ib.g_2) filterState.getValue();
            f1.h1_2 queryState = this.queryState;
            String query = (String) queryState.getValue();
            boolean queryHidden = this.queryHidden;
            // A hidden query or non-text mode sends a null query and index 0. In those cases
            // queryIndex.h() is never evaluated.
            String shownQuery = !queryHidden && textMode ? query : null;
            f1.n1_2 queryIndex = this.queryIndex;
            int shownQueryIndex = !queryHidden && textMode ? queryIndex.h() : 0;
            zd.c_2 onDirtyChanged = (zd.c_2) setDirtyRef;
            f1.h1_2 sheetState = this.sheetState;
            boolean sheetChanged = composer.h(sheetState);
            ViewerHost host = this.host;
            boolean hostChanged = sheetChanged | composer.h(host);
            Context context = this.context;
            boolean contextChanged = hostChanged | composer.j(context);
            ke.x_2 scope = this.scope;
            boolean scopeChanged = contextChanged | composer.j(scope);
            f1.h1_2 messageState = this.messageState;
            boolean messageChanged = scopeChanged | composer.h(messageState) | composer.j(controller);
            f1.h1_2 progressState = this.progressState;
            boolean progressChanged = messageChanged | composer.h(progressState) | composer.h(queryState);
            f1.h1_2 statusState = this.statusState;
            boolean statusChanged = progressChanged | composer.h(statusState);
            f1.h1_2 errorState = this.errorState;
            boolean actionChanged = statusChanged | composer.h(errorState) | composer.j(document);
            Object actionEntry = composer.T();
            f1.h1_2 shareState = this.shareState;
            f1.h1_2 printState = this.printState;
            if (actionChanged || actionEntry == empty) {
                actionEntry = new nc.g_2(context, sheetState, shareState, printState, messageState, progressState,
                        queryState, statusState, errorState, scope, host, document, controller);
                composer.q0(actionEntry);
            }
            zd.c_2 onAction = (zd.c_2) actionEntry;
            boolean commandChanged = composer.i(textMode) | composer.j(controller) | composer.j(document);
            Object commandEntry = composer.T();
            if (commandChanged || commandEntry == empty) {
                commandEntry = new d0.q_2(textMode, controller, document, 10);
                composer.q0(commandEntry);
            }
            zd.c_2 onDocumentCommand = (zd.c_2) commandEntry;
            boolean jobChanged = composer.j(controller) | composer.j(scope) | composer.j(document);
            Object jobEntry = composer.T();
            if (jobChanged || jobEntry == empty) {
                ScopedAction scopedAction = new ScopedAction(document, controller, scope, jobState, 1);
                composer.q0(scopedAction);
                jobEntry = scopedAction;
            }
            zd.a_2 onLaunchJob = (zd.a_2) jobEntry;
            PanelModel panel = this.panel;
            boolean panelOpenChanged = composer.h(panel) | composer.j(controller);
            Object panelOpenEntry = composer.T();
            if (panelOpenChanged || panelOpenEntry == empty) {
                panelOpenEntry = new PanelAction(panel, controller, 0);
                composer.q0(panelOpenEntry);
            }
            zd.a_2 onPanelOpen = (zd.a_2) panelOpenEntry;
            boolean panelResultChanged = composer.h(panel) | composer.j(controller);
            Object panelResultEntry = composer.T();
            if (panelResultChanged || panelResultEntry == empty) {
                panelResultEntry = new PairedCallback(8, panel, controller);
                composer.q0(panelResultEntry);
            }
            zd.c_2 onPanelResult = (zd.c_2) panelResultEntry;
            boolean panelCloseChanged = composer.h(panel) | composer.j(controller);
            Object panelCloseEntry = composer.T();
            if (panelCloseChanged || panelCloseEntry == empty) {
                panelCloseEntry = new PanelAction(panel, controller, 1);
                composer.q0(panelCloseEntry);
            }
            zd.a_2 onPanelClose = (zd.a_2) panelCloseEntry;
            zd.c_2 onCommitTierChanged = (zd.c_2) setCommitTierRef;
            boolean editorVisibleChanged = composer.h(editorVisible);
            f1.h1_2 editorFocusState = this.editorFocusState;
            boolean editorChanged = editorVisibleChanged | composer.h(editorFocusState);
            Object editorEntry = composer.T();
            if (editorChanged || editorEntry == empty) {
                editorEntry = new PairedCallback(6, editorVisible, editorFocusState);
                composer.q0(editorEntry);
            }
            zd.c_2 onEditorVisibleChanged = (zd.c_2) editorEntry;
            zd.a_2 onViewRawBytes = (zd.a_2) viewRawBytesRef;
            boolean updateChanged = composer.j(document) | composer.j(controller);
            Object updateEntry = composer.T();
            if (updateChanged || updateEntry == empty) {
                updateEntry = new ViewerCallback(document, controller, 3);
                composer.q0(updateEntry);
            }
            zd.c_2 onDocumentUpdate = (zd.c_2) updateEntry;
            boolean retryChanged = composer.j(controller) | composer.j(document);
            Object retryEntry = composer.T();
            if (retryChanged || retryEntry == empty) {
                retryEntry = new ViewerAction(controller, document, 3);
                composer.q0(retryEntry);
            }
            zd.a_2 onRetry = (zd.a_2) retryEntry;
            boolean documentChanged = composer.j(document);
            f1.h1_2 pageState = this.pageState;
            boolean pageChanged = documentChanged | composer.h(pageState);
            Object pageEntry = composer.T();
            if (pageChanged || pageEntry == empty) {
                pageEntry = new PairedCallback(7, document, pageState);
                composer.q0(pageEntry);
            }
            zd.c_2 onPageChanged = (zd.c_2) pageEntry;
            boolean textEditChanged = composer.i(textMode) | composer.j(controller);
            Object textEditEntry = composer.T();
            if (textEditChanged || textEditEntry == empty) {
                textEditEntry = new h0.m0_2(textMode, controller, 4);
                composer.q0(textEditEntry);
            }
            zd.e_2 onTextEdit = (zd.e_2) textEditEntry;
            boolean selectionEditChanged = composer.i(textMode) | composer.j(controller);
            f1.h1_2 selectionState = this.selectionState;
            boolean selectionChanged = selectionEditChanged | composer.h(selectionState);
            Object selectionEditEntry = composer.T();
            if (selectionChanged || selectionEditEntry == empty) {
                selectionEditEntry = new hb.n_2(textMode, controller, selectionState, 8);
                composer.q0(selectionEditEntry);
            }
            zd.e_2 onSelectionEdit = (zd.e_2) selectionEditEntry;
            boolean selectionSetChanged = composer.i(textMode) | composer.j(controller) | composer.h(selectionState);
            Object selectionSetEntry = composer.T();
            if (selectionSetChanged || selectionSetEntry == empty) {
                selectionSetEntry = new d0.q_2(textMode, controller, selectionState, 9);
                composer.q0(selectionSetEntry);
            }
            zd.c_2 onSelectionChanged = (zd.c_2) selectionSetEntry;
            boolean textModeChanged = composer.i(textMode);
            zd.a_2 onClose = this.onClose;
            boolean closeChanged = textModeChanged | composer.h(onClose);
            Object closeEntry = composer.T();
            if (closeChanged || closeEntry == empty) {
                closeEntry = new jc.a_2(textMode, onClose, 4);
                composer.q0(closeEntry);
            }
            zd.a_2 onGuardedClose = (zd.a_2) closeEntry;
            ExportTarget exporter = this.exporter;
            boolean exporterChanged = composer.h(exporter);
            String exportName = this.exportName;
            boolean exportNameChanged = exporterChanged | composer.h(exportName);
            f1.h1_2 exportPathState = this.exportPathState;
            boolean exportPathChanged = exportNameChanged | composer.h(exportPathState);
            f1.h1_2 exportFormatState = this.exportFormatState;
            boolean exportFormatChanged = exportPathChanged | composer.h(exportFormatState);
            f1.h1_2 exportResultState = this.exportResultState;
            boolean exportResultChanged = exportFormatChanged | composer.h(exportResultState);
            String mimeType = this.mimeType;
            boolean mimeTypeChanged = exportResultChanged | composer.h(mimeType);
            String fileName = this.fileName;
            boolean exportTargetChanged = mimeTypeChanged | composer.h(fileName);
            Object exportTargetEntry = composer.T();
            if (exportTargetChanged || exportTargetEntry == empty) {
                exportTargetEntry = new mb.t1_2(mimeType, fileName, exporter, exportName, exportPathState,
                        exportFormatState, exportResultState, 1);
                composer.q0(exportTargetEntry);
            }
            zd.c_2 onExportTarget = (zd.c_2) exportTargetEntry;
            boolean exportRenameChanged = composer.h(exporter) | composer.h(exportName) | composer.h(exportPathState)
                    | composer.h(exportFormatState) | composer.h(exportResultState) | composer.h(sheetState)
                    | composer.h(mimeType);
            Object exportRenameEntry = composer.T();
            f1.h1_2 renameState = this.renameState;
            if (exportRenameChanged || exportRenameEntry == empty) {
                exportRenameEntry = new b1.a1_2(mimeType, renameState, sheetState, exporter, exportName,
                        exportPathState, exportFormatState, exportResultState, 6);
                composer.q0(exportRenameEntry);
            }
            zd.c_2 onExportRename = (zd.c_2) exportRenameEntry;
            boolean exportChanged = composer.h(exporter) | composer.h(exportName) | composer.h(exportPathState)
                    | composer.h(exportFormatState) | composer.h(exportResultState);
            Object exportEntry = composer.T();
            if (exportChanged || exportEntry == empty) {
                exportEntry = new ExportCallback(exporter, exportName, exportPathState, exportFormatState,
                        exportResultState);
                composer.q0(exportEntry);
            }
            // The stored entry must be both an ae.j_2 and a zd.c_2. A stored object of any other
            // type throws ClassCastException here.
            zd.c_2 onExport = (zd.c_2) (ae.j_2) exportEntry;
            // This entry has no change checks and is built only while the slot still holds the
            // empty marker. The snapshotState captured the first time therefore stays in use for
            // as long as this slot keeps its entry.
            Object clearSnapshotEntry = composer.T();
            if (clearSnapshotEntry == empty) {
                clearSnapshotEntry = new StateAction(16, snapshotState);
                composer.q0(clearSnapshotEntry);
            }
            zd.a_2 onClearSnapshot = (zd.a_2) clearSnapshotEntry;
            boolean saveTextModeChanged = composer.i(textMode);
            f1.h1_2 saveState = this.saveState;
            boolean saveStateChanged = saveTextModeChanged | composer.h(saveState) | composer.h(onClose);
            boolean autoSave = this.autoSave;
            boolean autoSaveChanged = saveStateChanged | composer.i(autoSave);
            EditSession editSession = this.editSession;
            boolean saveChanged = autoSaveChanged | composer.j(editSession) | composer.j(controller);
            Object saveEntry = composer.T();
            if (saveChanged || saveEntry == empty) {
                saveEntry = new SaveCallback(textMode, onClose, autoSave, editSession, controller, saveState);
                composer.q0(saveEntry);
            }
            // This has the same double cast as onExport, so SaveCallback must satisfy both types.
            zd.c_2 onSave = (zd.c_2) (ae.j_2) saveEntry;
            // Every value ReloadAction captures is among these checks. A change to any of them
            // therefore rebuilds the entry.
            boolean reloadTextModeChanged = composer.i(textMode) | composer.j(document);
            f1.h1_2 reloadState = this.reloadState;
            boolean reloadStateChanged = reloadTextModeChanged | composer.h(reloadState) | composer.h(queryState);
            f1.h1_2 encodingState = this.encodingState;
            boolean encodingChanged = reloadStateChanged | composer.h(encodingState);
            f1.h1_2 wrapState = this.wrapState;
            boolean wrapChanged = encodingChanged | composer.h(wrapState);
            f1.h1_2 lineNumbersState = this.lineNumbersState;
            boolean lineNumbersChanged = wrapChanged | composer.h(lineNumbersState);
            f1.h1_2 fontState = this.fontState;
            boolean fontChanged = lineNumbersChanged | composer.h(fontState);
            f1.h1_2 themeState = this.themeState;
            boolean themeChanged = fontChanged | composer.h(themeState);
            f1.h1_2 zoomState = this.zoomState;
            boolean zoomChanged = themeChanged | composer.h(zoomState);
            f1.h1_2 layoutState = this.layoutState;
            boolean layoutChanged = zoomChanged | composer.h(layoutState) | composer.h(statusState)
                    | composer.h(errorState);
            f1.h1_2 scrollState = this.scrollState;
            boolean reloadChanged = layoutChanged | composer.h(scrollState) | composer.j(context)
                    | composer.h(messageState) | composer.j(controller);
            Object reloadEntry = composer.T();
            if (reloadChanged || reloadEntry == empty) {
                reloadEntry = new ReloadAction(textMode, document, context, controller, reloadState, queryState,
                        encodingState, wrapState, lineNumbersState, fontState, themeState, zoomState, layoutState,
                        statusState, errorState, scrollState, messageState);
                composer.q0(reloadEntry);
            }
            zd.a_2 onReload = (zd.a_2) reloadEntry;
            zd.c_2 onFontScaleChanged = (zd.c_2) setFontScaleRef;
            boolean controllerCommandChanged = composer.j(controller);
            Object controllerCommandEntry = composer.T();
            if (controllerCommandChanged || controllerCommandEntry == empty) {
                controllerCommandEntry = new ControllerCallback(controller, 2);
                composer.q0(controllerCommandEntry);
            }
            zd.c_2 onControllerCommand = (zd.c_2) controllerCommandEntry;
            f1.h1_2 findState = this.findState;
            boolean findChanged = composer.h(findState);
            Object findEntry = composer.T();
            if (findChanged || findEntry == empty) {
                findEntry = new qc.r_2(10, findState);
                composer.q0(findEntry);
            }
            zd.c_2 onFindChanged = (zd.c_2) findEntry;
            f1.h1_2 replaceState = this.replaceState;
            boolean replaceChanged = composer.h(replaceState);
            Object replaceEntry = composer.T();
            if (replaceChanged || replaceEntry == empty) {
                replaceEntry = new qc.r_2(11, replaceState);
                composer.q0(replaceEntry);
            }
            zd.c_2 onReplaceChanged = (zd.c_2) replaceEntry;
            f1.h1_2 goToState = this.goToState;
            boolean goToChanged = composer.h(goToState);
            Object goToEntry = composer.T();
            if (goToChanged || goToEntry == empty) {
                goToEntry = new qc.r_2(12, goToState);
                composer.q0(goToEntry);
            }
            zd.c_2 onGoToChanged = (zd.c_2) goToEntry;
            boolean resetChanged = composer.i(textMode) | composer.j(controller) | composer.j(document);
            Object resetEntry = composer.T();
            f1.h1_2 tableState = this.tableState;
            f1.h1_2 columnState = this.columnState;
            f1.h1_2 rowState = this.rowState;
            f1.h1_2 sortState = this.sortState;
            f1.h1_2 resultState = this.resultState;
            f1.h1_2 mediaState = this.mediaState;
            f1.h1_2 playbackState = this.playbackState;
            f1.h1_2 positionState = this.positionState;
            if (resetChanged || resetEntry == empty) {
                ResetAction resetAction = new ResetAction(textMode, document, controller, tableState, columnState,
                        rowState, sortState, resultState, mediaState, playbackState, positionState);
                composer.q0(resetAction);
                resetEntry = resetAction;
            }
            zd.a_2 onReset = (zd.a_2) resetEntry;
            boolean undoChanged = composer.i(textMode) | composer.j(controller);
            Object undoEntry = composer.T();
            if (undoChanged || undoEntry == empty) {
                undoEntry = new h0.p_2(textMode, controller, 2);
                composer.q0(undoEntry);
            }
            zd.a_2 onUndo = (zd.a_2) undoEntry;
            boolean modeToggleChanged = composer.i(textMode) | composer.j(controller);
            Object modeToggleEntry = composer.T();
            if (modeToggleChanged || modeToggleEntry == empty) {
                modeToggleEntry = new ToggleCallback(textMode, controller, 0);
                composer.q0(modeToggleEntry);
            }
            zd.c_2 onModeToggled = (zd.c_2) modeToggleEntry;
            boolean refreshChanged = composer.j(controller);
            Object refreshEntry = composer.T();
            if (refreshChanged || refreshEntry == empty) {
                refreshEntry = new ControllerAction(controller, 17);
                composer.q0(refreshEntry);
            }
            zd.a_2 onRefresh = (zd.a_2) refreshEntry;
            boolean optionToggleChanged = composer.i(textMode) | composer.j(controller);
            Object optionToggleEntry = composer.T();
            if (optionToggleChanged || optionToggleEntry == empty) {
                optionToggleEntry = new ToggleCallback(textMode, controller, 1);
                composer.q0(optionToggleEntry);
            }
            zd.c_2 onOptionToggled = (zd.c_2) optionToggleEntry;
            boolean externalChanged = composer.i(textMode) | composer.j(scope) | composer.j(context)
                    | composer.j(controller) | composer.j(document);
            Object externalEntry = composer.T();
            if (externalChanged || externalEntry == empty) {
                b1.q4_2 externalCallback = new b1.q4_2(textMode, document, scope, context, controller, 3);
                composer.q0(externalCallback);
                externalEntry = externalCallback;
            }
            zd.c_2 onOpenExternal = (zd.c_2) externalEntry;
            boolean searchCommandChanged = composer.j(controller);
            Object searchCommandEntry = composer.T();
            if (searchCommandChanged || searchCommandEntry == empty) {
                searchCommandEntry = new ControllerCallback(controller, 3);
                composer.q0(searchCommandEntry);
            }
            zd.c_2 onSearchCommand = (zd.c_2) searchCommandEntry;
            boolean filterChanged = composer.i(textMode) | composer.h(filterState) | composer.j(controller)
                    | composer.j(document);
            Object filterEntry = composer.T();
            if (filterChanged || filterEntry == empty) {
                filterEntry = new StateBoundCallback(textMode, controller, document, filterState);
                composer.q0(filterEntry);
            }
            zd.c_2 onFilterChanged = (zd.c_2) filterEntry;
            boolean matchCommandChanged = composer.j(controller);
            Object matchCommandEntry = composer.T();
            if (matchCommandChanged || matchCommandEntry == empty) {
                matchCommandEntry = new ControllerCallback(controller, 4);
                composer.q0(matchCommandEntry);
            }
            zd.c_2 onMatchCommand = (zd.c_2) matchCommandEntry;
            // All twelve values SettingsCallback captures are checked here, so none of them goes
            // stale.
            boolean settingsChanged = composer.h(queryIndex) | composer.h(reloadState) | composer.h(queryState)
                    | composer.h(encodingState) | composer.h(wrapState) | composer.h(lineNumbersState)
                    | composer.h(fontState) | composer.h(themeState) | composer.h(zoomState)
                    | composer.h(layoutState) | composer.h(statusState) | composer.h(errorState);
            Object settingsEntry = composer.T();
            if (settingsChanged || settingsEntry == empty) {
                settingsEntry = new SettingsCallback(queryIndex, reloadState, queryState, encodingState, wrapState,
                        lineNumbersState, fontState, themeState, zoomState, layoutState, statusState, errorState);
                composer.q0(settingsEntry);
            }
            // This has the same double cast, so SettingsCallback must satisfy both types.
            zd.c_2 onSettingsChanged = (zd.c_2) (ae.j_2) settingsEntry;
            f1.h1_2 outlineState = this.outlineState;
            boolean outlineChanged = composer.h(outlineState) | composer.i(textMode);
            Object outlineEntry = composer.T();
            if (outlineChanged || outlineEntry == empty) {
                outlineEntry = new PanelToggleCallback(0, outlineState, textMode);
                composer.q0(outlineEntry);
            }
            zd.c_2 onOutlineToggled = (zd.c_2) outlineEntry;
            f1.h1_2 bookmarksState = this.bookmarksState;
            boolean bookmarksChanged = composer.h(bookmarksState) | composer.i(textMode);
            Object bookmarksEntry = composer.T();
            if (bookmarksChanged || bookmarksEntry == empty) {
                bookmarksEntry = new PanelToggleCallback(1, bookmarksState, textMode);
                composer.q0(bookmarksEntry);
            }
            zd.c_2 onBookmarksToggled = (zd.c_2) bookmarksEntry;
            boolean historyOwnerChanged = composer.j(controller) | composer.j(document);
            f1.h1_2 historyState = this.historyState;
            // Besides canEdit, this is the only place editingLocked reaches a callback. It is
            // checked here so a change to the lock rebuilds the history callback.
            boolean historyChanged = historyOwnerChanged | composer.h(historyState) | composer.i(editingLocked);
            Object historyEntry = composer.T();
            if (historyChanged || historyEntry == empty) {
                historyEntry = new StateBoundCallback(controller, document, editingLocked, historyState);
                composer.q0(historyEntry);
            }
            zd.c_2 onHistorySelected = (zd.c_2) historyEntry;
            // ViewerOverlays is built anew on every pass that runs the body, not stored through
            // composer.q0 like the callbacks, so it always sees the current field values. Its
            // constructor is also positional, with dozens of f1.h1_2 arguments side by side, so a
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
            boolean dismissChanged = composer.j(controller);
            Object dismissEntry = composer.T();
            if (dismissChanged || dismissEntry == empty) {
                dismissEntry = new ControllerAction(controller, 18);
                composer.q0(dismissEntry);
            }
            zd.a_2 onDismiss = (zd.a_2) dismissEntry;
            f1.h1_2 detailsState = this.detailsState;
            boolean detailsChanged = composer.h(detailsState) | composer.i(textMode);
            Object detailsEntry = composer.T();
            if (detailsChanged || detailsEntry == empty) {
                detailsEntry = new PanelToggleCallback(2, detailsState, textMode);
                composer.q0(detailsEntry);
            }
            zd.c_2 onDetailsToggled = (zd.c_2) detailsEntry;
            boolean shareChanged = composer.j(controller) | composer.j(document);
            Object shareEntry = composer.T();
            if (shareChanged || shareEntry == empty) {
                shareEntry = new ViewerAction(controller, document, 4);
                composer.q0(shareEntry);
            }
            zd.a_2 onShare = (zd.a_2) shareEntry;
            boolean openWithChanged = composer.j(document) | composer.j(controller);
            Object openWithEntry = composer.T();
            if (openWithChanged || openWithEntry == empty) {
                openWithEntry = new ViewerAction(document, controller, 5);
                composer.q0(openWithEntry);
            }
            zd.a_2 onOpenWith = (zd.a_2) openWithEntry;
            boolean copyPathChanged = composer.j(controller) | composer.j(document);
            Object copyPathEntry = composer.T();
            if (copyPathChanged || copyPathEntry == empty) {
                copyPathEntry = new ViewerAction(controller, document, 6);
                composer.q0(copyPathEntry);
            }
            zd.a_2 onCopyPath = (zd.a_2) copyPathEntry;
            boolean renameChanged = composer.j(controller) | composer.j(document);
            Object renameEntry = composer.T();
            if (renameChanged || renameEntry == empty) {
                renameEntry = new ViewerAction(controller, document, 7);
                composer.q0(renameEntry);
            }
            zd.a_2 onRenameFile = (zd.a_2) renameEntry;
            boolean deleteChanged = composer.j(controller) | composer.j(document);
            Object deleteEntry = composer.T();
            if (deleteChanged || deleteEntry == empty) {
                deleteEntry = new ViewerAction(controller, document, 8);
                composer.q0(deleteEntry);
            }
            zd.a_2 onDeleteFile = (zd.a_2) deleteEntry;
            boolean infoChanged = composer.j(controller) | composer.j(document);
            Object infoEntry = composer.T();
            if (infoChanged || infoEntry == empty) {
                infoEntry = new ViewerAction(controller, document, 9);
                composer.q0(infoEntry);
            }
            zd.a_2 onShowInfo = (zd.a_2) infoEntry;
            // Arguments are positional, and most callbacks share one of two types (zd.a_2 or
            // zd.c_2), as do several booleans and ints. A reordering here still compiles but hands
            // callbacks to the wrong parameters, so keep this list in step with
            // ViewerLayout.render's parameter order.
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
            composer.r(true);
        } else {
            // When composer.W returns false, nothing is read from the fields and no callback is
            // built; only composer.Z runs.
            composer.Z();
        }
        return kd.o_2.a;
    }
}
