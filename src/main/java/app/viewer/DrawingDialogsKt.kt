package app.viewer

import document.render.EditorPageState
import app.cells.CopyDialogContentLambda
import app.dialogs.DrawingPanelContent
import app.dialogs.DrawingPanelRestart
import app.dialogs.EditorContent
import app.document2.BusyGuard
import app.document2.CadDrawing
import app.document2.FileParsers
import java.io.File

// State readers and dialog composables used by the drawing viewer.
public object DrawingDialogsKt {

    /**
     * These readers cast without checking. A Boolean reader throws if the state holds null or a
     * value of another type.
     */
    @JvmStatic
    public fun readDirtyFlag(state: f1.d1_2<*>): Boolean = ((state.getValue()) as Boolean)

    @JvmStatic
    public fun readVisibleFlag(state: f1.d1_2<*>): Boolean = ((state.getValue()) as Boolean)

    @JvmStatic
    public fun readEnabledFlag(state: f1.d1_2<*>): Boolean = ((state.getValue()) as Boolean)

    @JvmStatic
    public fun readLayerInfo(state: f1.d1_2<*>): LayerInfo? = ((state.getValue()) as LayerInfo?)

    @JvmStatic
    public fun readSelectedFlag(state: f1.d1_2<*>): Boolean = ((state.getValue()) as Boolean)

    @JvmStatic
    public fun readTitleText(state: f1.d1_2<*>): String? = ((state.getValue()) as String?)

    @JvmStatic
    public fun readLoadingFlag(state: f1.d1_2<*>): Boolean = ((state.getValue()) as Boolean)

    @JvmStatic
    public fun readIndexValue(state: f1.j1_2): Int = ((state.h()))

    @JvmStatic
    public fun readNameText(state: f1.d1_2<*>): String? = ((state.getValue()) as String?)

    @JvmStatic
    public fun readPathText(state: f1.d1_2<*>): String? = ((state.getValue()) as String?)

    @JvmStatic
    public fun readItemList(state: f1.d1_2<*>): List<*>? = ((state.getValue()) as List<*>?)

    @JvmStatic
    public fun readLabelText(state: f1.d1_2<*>): String? = ((state.getValue()) as String?)

    @JvmStatic
    public fun readActiveFlag(state: f1.d1_2<*>): Boolean = ((state.getValue()) as Boolean)

    @JvmStatic
    public fun readPreviewInfo(state: f1.d1_2<*>): PreviewInfo? = ((state.getValue()) as PreviewInfo?)

    @JvmStatic
    public fun handleCloseRequest(items: t1.u_2<*, *>, onDismiss: (PresentationMode) -> Unit, actions: ActionSink, strings: app.strings.LocalizedStrings2, selection: f1.d1_2<*>, hasChanges: f1.d1_2<*>, busy: f1.d1_2<*>, saving: f1.d1_2<*>) {
        // With no preview, the panel counts as unchanged.
        val preview = ((selection.getValue()) as PreviewInfo?)
        // true when the edited text no longer matches the preview
        val panelChanged = if (preview != null) !le.k_2.c(((hasChanges.getValue()) as l3.z_2).a.h, preview.text) else false
        val size = items.size
        val busyValue = (busy.getValue()) as Boolean
        val savingValue = (saving.getValue()) as Boolean
        // The dialog closes only when there are no items, nothing is busy or saving, and the panel
        // text still matches the preview. Otherwise a message is posted and the dialog stays open.
        if (size == 0 && !busyValue && !panelChanged && !savingValue) {
            onDismiss.invoke(PresentationMode.Default)
            return
        }
        actions.post(strings.getString4(oc.l1_2.a0))
    }

    @JvmStatic
    public fun addWithCacheLimit(cache: t1.r_2<CacheEntry2>, tmp: t1.r_2<CacheEntry2>, entry: CacheEntry2) {
        cache.add(entry)
        tmp.clear()
        var cacheBytes = 0L
        for (e in cache) cacheBytes += e.sizeBytes()
        // keep at most 10 entries and 48 MiB, but never evict the last remaining one
        while ((cache.size > 1) && (cacheBytes > 50331648L || cache.size > 10)) {
            // Entries are removed from the front, so the earliest added go first. The running
            // total is lowered by each removed entry's size, so the cache is not summed again on
            // each pass.
            cacheBytes -= cache.removeAt(0).sizeBytes()
        }
    }

    @JvmStatic
    public fun launchLoadEffect(sink: ActionSink, busy: BusyGuard, loadingState: f1.d1_2<*>, textState: f1.d1_2<*>, selectionState: f1.d1_2<*>, progressState: f1.d1_2<*>, errorState: f1.d1_2<*>, resultState: f1.d1_2<*>, pagesState: f1.d1_2<*>, indexState: f1.d1_2<*>, doneState: f1.d1_2<*>, offsetState: f1.k1_2, file: File, strings: app.strings.LocalizedStrings2, cache: t1.r_2<CacheEntry2>, tmp: t1.r_2<CacheEntry2>, items: t1.u_2<*, *>, scope: we.x_2) {
        // The checks short-circuit, so tryApplyEdits runs only while not loading. The loading flag
        // is read again after it returns. The open coroutine starts only if that flag is still
        // false and the cache holds at least one entry.
        if (!((loadingState.getValue()) as Boolean) && tryApplyEdits(items, sink, strings, textState, selectionState, loadingState, file, scope, busy, progressState, errorState, resultState, cache, tmp, pagesState, offsetState, indexState, DeckLoadTask(cache, tmp, loadingState, items, sink, strings, textState, selectionState, file, scope, busy, progressState, errorState, resultState, pagesState, offsetState, indexState, doneState, 5), 262144) && !((loadingState.getValue()) as Boolean) && !cache.isEmpty()) {
            val task = FileOpenCoroutine3(busy, items, cache, tmp, sink, strings, textState, selectionState, progressState, errorState, file, pagesState, doneState, offsetState, indexState, null)
            // It starts with the UNDISPATCHED start mode, so the task runs in the caller up to its
            // first suspension.
            we.z_2.w(scope, null, we.y_2.UNDISPATCHED, task, 1)
        }
    }

    @JvmStatic
    public fun renderDrawingPanel(drawing: CadDrawing?, rawVersion: String?, preview: androidx.compose.ui.graphics.ImageBitmap?, active: Boolean, labels: LinkedHashMap<String, String>, modifier: androidx.compose.ui.Modifier, effectKey: Any?, onShown: () -> Unit, onInfo: (List<*>) -> Unit, inlineMode: Boolean, onExport: (Boolean) -> Unit, onClose: () -> Unit, changeTarget: ChangeTarget?, composer: f1.i0_2, changed: Int, changed1: Int) {
        val defaultContent: p1.f_2 = DrawingDialogSingletons.defaultPanelContent
        composer.h0(692768107)
        // Each parameter takes a 3-bit slot in the changed mask. Here 4 marks a value that differs
        // from the one stored in the composition and 2 marks an unchanged one; a slot the caller
        // already filled in is left as is.
        var dirty = if ((changed and 6) == 0) (if (composer.j(drawing)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (composer.h(rawVersion)) 32 else 16)
        if ((changed and 0x180) == 0) dirty = dirty or (if (composer.j(preview)) 256 else 128)
        if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.i(active)) 2048 else 1024)
        if ((changed and 0x6000) == 0) dirty = dirty or (if (composer.j(labels)) 16384 else 8192)
        if ((0x30000 and changed) == 0) dirty = dirty or (if (composer.h(modifier)) 131072 else 65536)
        if ((0x180000 and changed) == 0) dirty = dirty or (if (composer.j(effectKey)) 1048576 else 524288)
        if ((0xc00000 and changed) == 0) dirty = dirty or (if (composer.j(onShown)) 8388608 else 4194304)
        if ((changed and 0x6000000) == 0) dirty = dirty or (if (composer.j(onInfo)) 67108864 else 33554432)
        if ((changed and 0x30000000) == 0) dirty = dirty or (if (composer.j(defaultContent)) 536870912 else 268435456)
        var dirtyBase1 = if ((changed1 and 6) == 0) changed1 or 2 else changed1
        if ((changed1 and 0x30) == 0) dirtyBase1 = dirtyBase1 or (if (composer.j(onExport)) 32 else 16)
        val dirty1 = (if ((changed1 and 0x180) == 0) dirtyBase1 or (if (composer.j(onClose)) 256 else 128) else dirtyBase1) or 0xc00
        val resolvedInlineMode: Boolean
        val resolvedTarget: ChangeTarget?
        if (composer.W(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x493) != 1170)) {
            composer.b0()
            val empty: f1.w0_2 = f1.l_2.a
            val maskedDirty1: Int
            val target: ChangeTarget
            var currentInlineMode = inlineMode
            // This branch is taken when defaults were already resolved by an earlier pass, so
            // changeTarget must be non-null here.
            if ((changed and 1) != 0 && !composer.E()) {
                composer.Z()
                maskedDirty1 = dirty1 and 0xe.inv()
                target = changeTarget!!
            } else {
                // When defaults are computed, inlineMode comes from the composition local rather
                // than the argument. Its mask bits are cleared so it is not compared as a caller
                // value.
                currentInlineMode = composer.l(zc.r1_2.a) as Boolean
                maskedDirty1 = dirty1 and 0xe.inv()
                // The ChangeTarget is remembered, so one instance lives across recompositions.
                var cachedTarget = composer.T()
                if (cachedTarget === empty) {
                    cachedTarget = ChangeTarget()
                    composer.q0(cachedTarget)
                }
                target = cachedTarget as ChangeTarget
            }
            composer.s()
            val darkSurface = c2.e0_2.w((composer.l(b1.c2_2.a) as b1.a2_2).p) < 0.5f
            val drawingChanged = composer.h(drawing)
            var cachedLayout = composer.T()
            // The layout choice resets whenever the drawing changes.
            if (drawingChanged || cachedLayout === empty) {
                // a drawing with an empty model space opens on its first layout
                val firstLayout: String? = if (drawing != null) {
                    val source = if (drawing.modelEntities.isEmpty()) drawing else null
                    source?.layouts?.keys?.let { vd.o_2.t0(it) }
                } else null
                cachedLayout = f1.r_2.F(firstLayout)
                composer.q0(cachedLayout)
            }
            val layoutState = cachedLayout as f1.d1_2<*>
            val layoutName = layoutState.getValue() as String?
            val activeDrawing: CadDrawing? = if (layoutName != null) {
                // An unknown layout name falls back to the whole drawing.
                drawing?.layouts?.get(layoutName) ?: drawing
            } else drawing
            val pageChanged = composer.h(activeDrawing) or composer.i(darkSurface)
            var cachedPage = composer.T()
            // The page state is rebuilt when either the active drawing or darkSurface changes.
            // Darkness is true when the value from the theme's surface colour is below 0.5.
            if (pageChanged || cachedPage === empty) {
                cachedPage = if (activeDrawing != null) EditorPageState(activeDrawing, darkSurface) else null
                composer.q0(cachedPage)
            }
            val pageState = cachedPage as EditorPageState?
            val targetChanged = ((maskedDirty1 and 0x1c00) == 2048) or composer.h(pageState)
            var cachedEffect = composer.T()
            if (targetChanged || cachedEffect === empty) {
                cachedEffect = ExportTargetEffect(25, target, pageState)
                composer.q0(cachedEffect)
            }
            f1.r_2.d(target, pageState, cachedEffect as (Any?) -> Any?, composer)
            f1.r_2.i(effectKey, active, VisibilitySyncTask(active, pageState, effectKey, onShown, layoutState, target, null, 3), composer)
            val infoRows: List<*> = if (pageState != null) {
                val versionLabel = vd.b0_2.V("version", labels)
                val pageDrawing = pageState.drawing
                val extents = pageDrawing.extents
                val versionText = FileParsers.formatVersion(pageDrawing.version)
                val unitsLabel = vd.b0_2.V("units", labels)
                val unitsText = pageState.unitsLabel(labels)
                val extentsLabel = vd.b0_2.V("extents", labels)
                // The extents are shown as width × height, using the multiplication sign.
                val extentsText = "${lb.o_2.j(extents.width())} \u00d7 ${lb.o_2.j(extents.height())}"
                val layersLabel = vd.b0_2.V("layers", labels)
                val layersText = pageDrawing.layers.size.toString()
                val entitiesLabel = vd.b0_2.V("entities", labels)
                val entitiesText = vd.o_2.f1(pageDrawing.entityGroups.values).toString()
                o7.s_2.x(
                    ud.g_2(versionLabel, versionText),
                    ud.g_2(unitsLabel, unitsText),
                    ud.g_2(extentsLabel, extentsText),
                    ud.g_2(layersLabel, layersText),
                    ud.g_2(entitiesLabel, entitiesText)
                )
            } else {
                val versionLabel = vd.b0_2.V("version", labels)
                // With no page, only the version row is shown. A missing raw version is formatted
                // as an empty string.
                val versionText = FileParsers.formatVersion(rawVersion ?: "")
                o7.s_2.w(ud.g_2(versionLabel, versionText))
            }
            val latestOnInfo = f1.r_2.P(onInfo, composer)
            val rowsChanged = composer.h(latestOnInfo) or composer.j(infoRows)
            var cachedRowsEffect = composer.T()
            if (rowsChanged || cachedRowsEffect === empty) {
                cachedRowsEffect = InfoRowsEffect(infoRows, latestOnInfo, 2)
                composer.q0(cachedRowsEffect)
            }
            f1.r_2.e(infoRows, cachedRowsEffect as (Any?) -> Any?, composer)
            val warningLabels: List<*>? = if (pageState != null) {
                val destination = o7.s_2.j<String>()
                for (warning in pageState.drawing.warnings) {
                    // Warnings are mapped by ordinal to label keys, so the order of this table
                    // must match the warning constants. An ordinal above 8 throws.
                    val key = when (warning.ordinal) {
                        0 -> "limit"
                        1 -> "malformed"
                        2 -> "unsupported"
                        3 -> "curves"
                        4 -> "images"
                        5 -> "hatches"
                        6 -> "text"
                        7 -> "leaders"
                        8 -> "viewports"
                        else -> throw b3.e_2(0)
                    }
                    destination.add(vd.b0_2.V(key, labels))
                }
                // The render-limit label is appended after all per-warning labels.
                if (pageState.renderLimitHit.getValue() as Boolean) {
                    destination.add(vd.b0_2.V("renderLimit", labels))
                }
                o7.s_2.d(destination)
            } else null
            val exportEntries = warningLabels ?: vd.v_2.g
            b1.fa_2.a(modifier.B(y.q2_2.c), null, (composer.l(b1.c2_2.a) as b1.a2_2).I, 0L, 0.0f, 0.0f, null,
                p1.k_2.d(-1034670266, DrawingPanelContent(pageState, active, onClose, preview, labels, target, drawing, exportEntries, layoutState), composer),
                composer, 12582912, 122)
            resolvedTarget = target
            val pendingAction = target.action.getValue() as String?
            val exportFormat: String? = if (pendingAction != null) {
                // An "export" action is labelled with the "saveCopy" key. Any other action name is
                // used as its own key.
                vd.b0_2.V(if (pendingAction == "export") "saveCopy" else pendingAction, labels)
            } else null
            composer.f0(30419525)
            val host = composer.l(ExportLocals.hostLocal)
            if (host != null) {
                throw ClassCastException()
            }
            if ((if (composer.l(ib.d_2.a) as Boolean) host else null) != null) {
                throw ClassCastException()
            }
            composer.r(false)
            // The export sheet appears only when an action is pending, the panel is active and a
            // page state exists.
            if (exportFormat != null && active && pageState != null) {
                composer.f0(943219673)
                resolvedInlineMode = currentInlineMode
                val sheetBody = p1.k_2.d(927500450, SelectiveToneEditor(exportFormat, activeDrawing, pageState, target, labels, resolvedInlineMode, onExport), composer)
                composer.f0(30500370)
                b1.x5_2.a(SheetDismissAction(target, 2), null, null, 0.0f, false, null, 0L, 0L, 0.0f, 0L, null, null, null,
                    p1.k_2.d(-1909268984, SheetContent(sheetBody, 5), composer), composer, 0, 3078, 7166)
                composer.r(false)
                composer.r(false)
            } else {
                resolvedInlineMode = currentInlineMode
                composer.f0(945585655)
                composer.r(false)
            }
        } else {
            composer.Z()
            resolvedInlineMode = inlineMode
            resolvedTarget = changeTarget
        }
        // The restart scope stores a lambda that re-runs this function with the same arguments on
        // recomposition.
        val scope = composer.w()
        if (scope != null) {
            scope.d = DrawingPanelRestart(drawing, rawVersion, preview, active, labels, modifier, effectKey, onShown, onInfo, resolvedInlineMode, onExport, onClose, resolvedTarget, changed, changed1)
        }
    }

    @JvmStatic
    public fun SaveDrawingDialog(changed: Int, composer: f1.i0_2, onDismiss: () -> Unit, onSave: (String) -> Unit) {
        composer.h0(-430026929)
        // Only onSave is compared; onDismiss is not part of the skip check.
        val dirty = (if (composer.j(onSave)) 4 else 2) or changed
        if (composer.W(dirty and 1, (dirty and 0x13) != 18)) {
            var cachedStrokes = composer.T()
            val empty: f1.w0_2 = f1.l_2.a
            // The stroke list, the name state and the redo list are each created once and then
            // kept across recompositions.
            if (cachedStrokes === empty) {
                cachedStrokes = t1.r_2<Any?>()
                composer.q0(cachedStrokes)
            }
            val strokes = cachedStrokes as t1.r_2<*>
            var cachedName = composer.T()
            if (cachedName === empty) {
                cachedName = f1.r_2.F("")
                composer.q0(cachedName)
            }
            val nameState = cachedName as f1.d1_2<*>
            var cachedRedo = composer.T()
            if (cachedRedo === empty) {
                cachedRedo = t1.r_2<Any?>()
                composer.q0(cachedRedo)
            }
            val redoStack = cachedRedo as t1.r_2<*>
            val cachedIndex = composer.T()
            // The pen index starts at 1 and is kept across recompositions.
            val penIndex = (if (cachedIndex === empty) n2.a_2.e(1, composer) else cachedIndex) as f1.j1_2
            val title: String = oc.c3_2.c(oc.i1_2.F, arrayOf<Any>(), composer)
            val appContext = composer.l(SessionReadyState.localContext) as AppContext
            val properties = w3.u_2(5, false, false)
            ib.d_2.a(onDismiss, p1.k_2.d(-1415906409, EditorContent(strokes, appContext, onSave, nameState, penIndex, 8), composer), null,
                p1.k_2.d(515219225, ArrayDialog(onDismiss, 17, 0.toByte()), composer), DrawingDialogSingletons.saveDialogHeader,
                p1.k_2.d(-883059620, EditorContent(nameState, title, redoStack, penIndex, strokes, 9), composer), null, 0L, 0L, 0L, 0L, 0.0f, properties,
                null, null, composer, 1772598, 3072, 57236)
        } else {
            composer.Z()
        }
        val scope = composer.w()
        if (scope == null) return
        scope.d = DispatchAction2(onSave, onDismiss, changed, 1)
    }

    @JvmStatic
    public fun SavedDrawingsDialog(saved: List<*>, onPick: (Any?) -> Unit, onDelete: (Any?) -> Unit, onDrawNew: () -> Unit, onDismiss: () -> Unit, composer: f1.i0_2, changed: Int) {
        composer.h0(-739827694)
        // Only saved and onDelete are compared; the other callbacks do not affect skipping.
        val dirty = changed or (if (composer.j(saved)) 4 else 2) or (if (composer.j(onDelete)) 256 else 128)
        if (composer.W(dirty and 1, (dirty and 0x2493) != 9362)) {
            ib.d_2.a(onDismiss, p1.k_2.d(-722925878, ArrayDialog(onDrawNew, 15, 0.toByte()), composer), null,
                p1.k_2.d(-1553579512, ArrayDialog(onDismiss, 16, 0.toByte()), composer), DrawingDialogSingletons.savedDrawingsHeader,
                p1.k_2.d(1495407333, ListContent(saved, onPick, onDelete), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, null,
                null, composer, 1772598, 0, 65428)
        } else {
            composer.Z()
        }
        val scope = composer.w()
        if (scope == null) return
        scope.d = EditorContent(saved, onPick, onDelete, onDrawNew, onDismiss, changed, 7)
    }

    @JvmStatic
    public fun PageNavigator(pageCount: Int, pageIndex: Int, onPrevious: () -> Unit, onNext: () -> Unit, modifier: androidx.compose.ui.Modifier, composer: f1.i0_2, changed: Int) {
        composer.h0(-1372641716)
        val dirty = changed or (if (composer.f(pageCount)) 4 else 2) or (if (composer.f(pageIndex)) 32 else 16) or (if (composer.j(onPrevious)) 256 else 128) or (if (composer.j(onNext)) 2048 else 1024) or (if (composer.h(modifier)) 16384 else 8192)
        if (composer.W(dirty and 1, (dirty and 0x2493) != 9362)) {
            val text: String
            // With zero pages there is no valid range to clamp to, so a fixed string is shown
            // instead.
            if (pageCount == 0) {
                composer.f0(14454791)
                text = oc.c3_2.c(oc.t1_2.W, arrayOf<Any>(), composer)
                composer.r(false)
            } else {
                composer.f0(14508328)
                composer.r(false)
                // The index is clamped to 0..pageCount-1 and shown 1-based. With five pages, index
                // 7 shows "5 / 5" and index -1 shows "1 / 5".
                text = "${o7.t_2.t(pageIndex, 0, pageCount - 1) + 1} / $pageCount"
            }
            // When the inline navigator handles the text, the restart lambda is registered here
            // and the function returns early, so NavigatorBar is never also drawn. Prev/next stay
            // enabled only when there is at least one page.
            if (PagerControls.tryInlineNavigator(text, pageCount > 0, onPrevious, onNext, composer, dirty and 0x1f80)) {
                val scope = composer.w()
                if (scope == null) return
                scope.d = PageNavigatorLambda(pageCount, pageIndex, onPrevious, onNext, modifier, changed, 0)
                return
            }
            PagerControls.NavigatorBar(text, pageCount > 0, onPrevious, onNext, modifier, composer, dirty and 0xff80, 0)
        } else {
            composer.Z()
        }
        val scope = composer.w()
        if (scope == null) return
        scope.d = PageNavigatorLambda(pageCount, pageIndex, onPrevious, onNext, modifier, changed, 1)
    }

    @JvmStatic
    public fun CellEditor(cellRef: String, initialValue: String, onCommit: (Any?, Any?) -> Unit, onCancel: () -> Unit, editTarget: EditTargetState?, hintText: String?, onSubmit: (Any?, Any?) -> Unit, autoFocus: Boolean, singleLine: Boolean, showControls: Boolean, onValueChange: (Any?) -> Unit, composer: f1.i0_2, changed: Int) {
        composer.h0(760904646)
        val cellRefChanged = composer.h(cellRef)
        // The second mask records 4 when onValueChange changed and 2 when it did not.
        var dirty1 = 4
        val dirty = changed or (if (cellRefChanged) 4 else 2) or (if (composer.h(initialValue)) 32 else 16) or (if (composer.j(onCommit)) 256 else 128) or (if (composer.j(onCancel)) 2048 else 1024) or (if (composer.h(editTarget)) 16384 else 8192) or (if (composer.h(hintText)) 131072 else 65536) or (if (composer.j(onSubmit)) 1048576 else 524288) or (if (composer.i(autoFocus)) 8388608 else 4194304) or (if (composer.i(singleLine)) 67108864 else 33554432)
        if (!composer.j(onValueChange)) {
            dirty1 = 2
        }
        // showControls is not compared, so a change to it alone does not stop the body from being
        // skipped.
        if (composer.W(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirty1 and 3) != 2)) {
            val shifted15 = dirty shr 15
            val shifted12 = dirty shr 12
            // The shifts move each 3-bit slot from this function's masks to the callee's parameter
            // positions, because the callee's parameter order differs.
            CellEditorFields.CellEditorField(cellRef, initialValue, onCommit, onCancel, null, null, null, null, editTarget, hintText, onSubmit, true, autoFocus, singleLine, showControls, onValueChange,
                composer, (dirty and 0x1ffe) or ((dirty shl 15) and 0x70000000),
                (shifted12 and 0xe000) or ((shifted15 and 0x70) or ((shifted15 and 0xe) or 0x180) or (shifted12 and 0x1c00)) or 0x30000 or ((dirty1 shl 18) and 0x380000), 496)
        } else {
            composer.Z()
        }
        val scope = composer.w()
        if (scope == null) return
        scope.d = CopyDialogContentLambda(cellRef, initialValue, onCommit, onCancel, editTarget, hintText, onSubmit, autoFocus, singleLine, showControls, onValueChange, changed)
    }
}
