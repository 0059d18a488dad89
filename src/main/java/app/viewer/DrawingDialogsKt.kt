/*
 * Gathers the viewer's Compose entry points and helpers for drawings, spreadsheet dialogs, PDF
 * pages and in-slide presentation editing. Presentation edits travel as a map of replacement texts
 * keyed by (part path, paragraph index): tryApplyEdits writes it from the text field, searchSlides
 * and resolvePivotCells read it back over the original texts, and structural changes go to a
 * SlideRenderJob started on the shared scope. Undo snapshots go into a size-bounded list whose
 * companion redo list is emptied whenever a snapshot is pushed. parseDeck turns a package file
 * into per-slide PartInfo records that the editing and search helpers index by position. The
 * composables keep their state in remembered slots and hand the restart scope a lambda built from
 * their own arguments.
 */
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
import android.content.Context
import android.content.res.Resources
import com.cynevex.universalfileopener.R
import pptx.TextBody
import parsing.FailureKind
import parsing.ParseException
import parsing.ParsedDocument
import app.document2.ViewerIntent
import app.strings.LocalizedStrings2
import app.strings.ToolStrings
import android.graphics.Bitmap
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import app.settings.LocalViewerSettings
import app.theme.NightStyle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.min
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import android.os.storage.StorageManager
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.document2.ArchiveDestinationRecovery
import app.document2.EmbeddedImagePlacement
import app.document2.FileFormats
import app.document2.PdfPage
import app.media4.UriGrants
import java.io.IOException
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue
import app.async.DocumentProcessor
import app.core.MultiHolder
import app.media5.MediaUtils
import app.strings.OcrAndOfficeStrings
import color.Color2
import document.render.ArticleComponents
import docx.CanvasGradient
import document.render.CanvasPatternKey
import document.render.ColorPalette2
import editor.SlideRenderer
import graphics3.PixelSize
import images.SlideImageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import mapper.PageMapper
import ooxml.FileOpener
import ooxml.OpcPackageReader
import pptx.Chart
import pptx.ColorSpec
import pptx.PptxSlideContent
import pptx.PptxSlideTemplateLayer
import pptx.PptxTextPatterns
import pptx.PresentationReader
import pptx.TextParagraph
import pptx.ThemeColors
import xlsx.XlsxChartPreview
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import editor.LoadingState
import java.math.BigDecimal
import app.office2.OfficeSupport
import ooxml.findAttribute
import pptx.ListType
import sheet.parseCellNumber
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.Composer

// State readers and dialog composables used by the drawing viewer.
public object DrawingDialogsKt {

    /**
     * Each Boolean reader casts the state's current value directly, so a state holding null or a
     * non-Boolean value throws instead of yielding false.
     */
    @JvmStatic
    public fun readDirtyFlag(state: MutableState<*>): Boolean = ((state.getValue()) as Boolean)

    @JvmStatic
    public fun readVisibleFlag(state: MutableState<*>): Boolean = ((state.getValue()) as Boolean)

    @JvmStatic
    public fun readEnabledFlag(state: MutableState<*>): Boolean = ((state.getValue()) as Boolean)

    /**
     * The nullable readers pass a null value through as null; only a value of another type makes
     * the cast fail.
     */
    @JvmStatic
    public fun readLayerInfo(state: MutableState<*>): LayerInfo? = ((state.getValue()) as LayerInfo?)

    @JvmStatic
    public fun readSelectedFlag(state: MutableState<*>): Boolean = ((state.getValue()) as Boolean)

    @JvmStatic
    public fun readTitleText(state: MutableState<*>): String? = ((state.getValue()) as String?)

    @JvmStatic
    public fun readLoadingFlag(state: MutableState<*>): Boolean = ((state.getValue()) as Boolean)

    /**
     * Reads the primitive int slot directly, so no boxing occurs and the value can't be null.
     */
    @JvmStatic
    public fun readIndexValue(state: MutableIntState): Int = ((state.intValue))

    @JvmStatic
    public fun readNameText(state: MutableState<*>): String? = ((state.getValue()) as String?)

    @JvmStatic
    public fun readPathText(state: MutableState<*>): String? = ((state.getValue()) as String?)

    @JvmStatic
    public fun readItemList(state: MutableState<*>): List<*>? = ((state.getValue()) as List<*>?)

    @JvmStatic
    public fun readLabelText(state: MutableState<*>): String? = ((state.getValue()) as String?)

    @JvmStatic
    public fun readActiveFlag(state: MutableState<*>): Boolean = ((state.getValue()) as Boolean)

    @JvmStatic
    public fun readPreviewInfo(state: MutableState<*>): PreviewInfo? = ((state.getValue()) as PreviewInfo?)

    /**
     * Closes the panel with PresentationMode.Default only when nothing would be lost: no entries
     * in items, no busy or saving flag, and no open preview whose text differs from the edited
     * text. In every other case it posts a localized message through actions and leaves the panel
     * open, so a caller must not assume onDismiss ran.
     */
    @JvmStatic
    public fun handleCloseRequest(items: androidx.compose.runtime.snapshots.SnapshotStateMap<*, *>, onDismiss: (PresentationMode) -> Unit, actions: ActionSink, strings: app.strings.LocalizedStrings2, selection: MutableState<*>, hasChanges: MutableState<*>, busy: MutableState<*>, saving: MutableState<*>) {
        // Without a preview there is nothing to compare, so panelChanged stays false and only the
        // other three checks decide.
        val preview = ((selection.getValue()) as PreviewInfo?)
        // true when the edited text no longer matches the preview
        val panelChanged = if (preview != null) !le.k_2.c(((hasChanges.getValue()) as l3.z_2).a.h, preview.text) else false
        val size = items.size
        val busyValue = (busy.getValue()) as Boolean
        val savingValue = (saving.getValue()) as Boolean
        // All four conditions must hold; for example a single pending entry in items blocks the
        // close even when nothing is busy or saving.
        if (size == 0 && !busyValue && !panelChanged && !savingValue) {
            onDismiss.invoke(PresentationMode.Default)
            return
        }
        // Reached for any blocking condition; the same message is shown whichever check failed.
        actions.post(strings.getString4(oc.l1_2.a0))
    }

    /**
     * Pushes entry onto the end of cache and empties tmp, then evicts from the front until at most
     * 10 entries and 48 MiB (50331648 bytes) remain. The newest entry is never evicted: a single
     * 60 MiB entry stays because the loop stops at size 1. Example: 12 entries of 1 MiB each lose
     * the 2 oldest; two entries of 30 MiB (60 MiB total) lose the older one.
     */
    @JvmStatic
    public fun addWithCacheLimit(cache: androidx.compose.runtime.snapshots.SnapshotStateList<CacheEntry2>, tmp: androidx.compose.runtime.snapshots.SnapshotStateList<CacheEntry2>, entry: CacheEntry2) {
        cache.add(entry)
        // Adding an entry invalidates everything held in tmp; tryApplyEdits passes its redo list
        // here, so a new undo step clears redo.
        tmp.clear()
        var cacheBytes = 0L
        // The total is recomputed over all entries on every call rather than tracked, so an
        // entry's sizeBytes must not change while it sits in the list.
        for (e in cache) cacheBytes += e.sizeBytes()
        // keep at most 10 entries and 48 MiB, but never evict the last remaining one
        while ((cache.size > 1) && (cacheBytes > 50331648L || cache.size > 10)) {
            // Entries are appended at the end, so index 0 is always the oldest; the running total
            // drops by exactly the removed entry's size.
            cacheBytes -= cache.removeAt(0).sizeBytes()
        }
    }

    /**
     * Starts FileOpenCoroutine3 only when no load is running, tryApplyEdits reports success, still
     * no load is running afterwards, and cache holds at least one entry.
     */
    @JvmStatic
    public fun launchLoadEffect(sink: ActionSink, busy: BusyGuard, loadingState: MutableState<*>, textState: MutableState<*>, selectionState: MutableState<*>, progressState: MutableState<*>, errorState: MutableState<*>, resultState: MutableState<*>, pagesState: MutableState<*>, indexState: MutableState<*>, doneState: MutableState<*>, offsetState: MutableLongState, file: File, strings: app.strings.LocalizedStrings2, cache: androidx.compose.runtime.snapshots.SnapshotStateList<CacheEntry2>, tmp: androidx.compose.runtime.snapshots.SnapshotStateList<CacheEntry2>, items: androidx.compose.runtime.snapshots.SnapshotStateMap<*, *>, scope: we.x_2) {
        // The && chain short-circuits, so tryApplyEdits is only called while loadingState is
        // false; loadingState is read a second time because that call can start work of its own.
        if (!((loadingState.getValue()) as Boolean) && tryApplyEdits(items, sink, strings, textState, selectionState, loadingState, file, scope, busy, progressState, errorState, resultState, cache, tmp, pagesState, offsetState, indexState, DeckLoadTask(cache, tmp, loadingState, items, sink, strings, textState, selectionState, file, scope, busy, progressState, errorState, resultState, pagesState, offsetState, indexState, doneState, 5), 262144) && !((loadingState.getValue()) as Boolean) && !cache.isEmpty()) {
            val task = FileOpenCoroutine3(busy, items, cache, tmp, sink, strings, textState, selectionState, progressState, errorState, file, pagesState, doneState, offsetState, indexState, null)
            we.z_2.w(scope, null, we.y_2.UNDISPATCHED, task, 1)
        }
    }

    /**
     * Shows the drawing panel: it keeps a ChangeTarget, the chosen layout name and an
     * EditorPageState in remembered slots, reports info rows through onInfo, gathers warning
     * labels, and composes an extra sheet for a pending action. When active is false or there is
     * no page state, that sheet is not composed.
     */
    @JvmStatic
    public fun renderDrawingPanel(drawing: CadDrawing?, rawVersion: String?, preview: androidx.compose.ui.graphics.ImageBitmap?, active: Boolean, labels: LinkedHashMap<String, String>, modifier: androidx.compose.ui.Modifier, effectKey: Any?, onShown: () -> Unit, onInfo: (List<*>) -> Unit, inlineMode: Boolean, onExport: (Boolean) -> Unit, onClose: () -> Unit, changeTarget: ChangeTarget?, composer: Composer, changed: Int, changed1: Int) {
        val defaultContent: p1.f_2 = DrawingDialogSingletons.defaultPanelContent
        composer.startRestartGroup(692768107)
        // Each parameter owns a group of bits in changed; when the caller left a group at zero,
        // the value is compared with the remembered one and the upper bit (changed) or lower bit
        // (same) is set, e.g. drawing gets 4 or 2.
        var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(drawing)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(rawVersion)) 32 else 16)
        if ((changed and 0x180) == 0) dirty = dirty or (if (composer.changedInstance(preview)) 256 else 128)
        if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.changed(active)) 2048 else 1024)
        if ((changed and 0x6000) == 0) dirty = dirty or (if (composer.changedInstance(labels)) 16384 else 8192)
        if ((0x30000 and changed) == 0) dirty = dirty or (if (composer.changed(modifier)) 131072 else 65536)
        if ((0x180000 and changed) == 0) dirty = dirty or (if (composer.changedInstance(effectKey)) 1048576 else 524288)
        if ((0xc00000 and changed) == 0) dirty = dirty or (if (composer.changedInstance(onShown)) 8388608 else 4194304)
        if ((changed and 0x6000000) == 0) dirty = dirty or (if (composer.changedInstance(onInfo)) 67108864 else 33554432)
        // The shared default content is tracked like a parameter, so a different instance forces
        // the body to run.
        if ((changed and 0x30000000) == 0) dirty = dirty or (if (composer.changedInstance(defaultContent)) 536870912 else 268435456)
        // Group 0 of changed1 belongs to inlineMode, which is resolved from defaults below, so it
        // is marked as unchanged instead of compared.
        var dirtyBase1 = if ((changed1 and 6) == 0) changed1 or 2 else changed1
        if ((changed1 and 0x30) == 0) dirtyBase1 = dirtyBase1 or (if (composer.changedInstance(onExport)) 32 else 16)
        // The changeTarget group is always set to 0xc00 rather than compared.
        val dirty1 = (if ((changed1 and 0x180) == 0) dirtyBase1 or (if (composer.changedInstance(onClose)) 256 else 128) else dirtyBase1) or 0xc00
        val resolvedInlineMode: Boolean
        val resolvedTarget: ChangeTarget?
        if (composer.shouldExecute((dirty and 0x12492493) != 306783378 || (dirty1 and 0x493) != 1170, dirty and 1)) {
            composer.startDefaults()
            val empty: f1.w0_2 = f1.l_2.a
            val maskedDirty1: Int
            val target: ChangeTarget
            var currentInlineMode = inlineMode
            // Bit 0 of changed with still-valid defaults means an earlier pass already resolved
            // the defaults, so the passed changeTarget is reused and must not be null; otherwise
            // inlineMode comes from a composition local and a ChangeTarget is created once and
            // remembered.
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                maskedDirty1 = dirty1 and 0xe.inv()
                target = changeTarget!!
            } else {
                currentInlineMode = composer.consume(zc.r1_2.a) as Boolean
                maskedDirty1 = dirty1 and 0xe.inv()
                var cachedTarget = composer.rememberedValue()
                if (cachedTarget === empty) {
                    cachedTarget = ChangeTarget()
                    composer.updateRememberedValue(cachedTarget)
                }
                target = cachedTarget as ChangeTarget
            }
            composer.endDefaults()
            // The consumed theme value is reduced to a number and treated as dark below 0.5; this
            // flag keys the page state, so switching themes rebuilds it.
            val darkSurface = c2.e0_2.w((composer.consume(b1.c2_2.a) as b1.a2_2).p) < 0.5f
            val drawingChanged = composer.changed(drawing)
            var cachedLayout = composer.rememberedValue()
            // The layout slot is rebuilt only when a different drawing arrives; a drawing with
            // entities in model space starts with no layout name, so the whole drawing is shown.
            if (drawingChanged || cachedLayout === empty) {
                // a drawing with an empty model space opens on its first layout
                val firstLayout: String? = if (drawing != null) {
                    val source = if (drawing.modelEntities.isEmpty()) drawing else null
                    source?.layouts?.keys?.let { vd.o_2.t0(it) }
                } else null
                cachedLayout = f1.r_2.F(firstLayout)
                composer.updateRememberedValue(cachedLayout)
            }
            val layoutState = cachedLayout as MutableState<*>
            val layoutName = layoutState.getValue() as String?
            val activeDrawing: CadDrawing? = if (layoutName != null) {
                drawing?.layouts?.get(layoutName) ?: drawing
            } else drawing
            val pageChanged = composer.changed(activeDrawing) or composer.changed(darkSurface)
            var cachedPage = composer.rememberedValue()
            // A new EditorPageState is built whenever the active drawing or the dark flag changes;
            // no drawing gives a null page state, which switches the rest of the body to its
            // reduced form.
            if (pageChanged || cachedPage === empty) {
                cachedPage = if (activeDrawing != null) EditorPageState(activeDrawing, darkSurface) else null
                composer.updateRememberedValue(cachedPage)
            }
            val pageState = cachedPage as EditorPageState?
            val targetChanged = ((maskedDirty1 and 0x1c00) == 2048) or composer.changed(pageState)
            var cachedEffect = composer.rememberedValue()
            // The export effect is rebuilt when the page state changes, so it never holds a page
            // state from an earlier drawing.
            if (targetChanged || cachedEffect === empty) {
                cachedEffect = ExportTargetEffect(25, target, pageState)
                composer.updateRememberedValue(cachedEffect)
            }
            f1.r_2.d(target, pageState, cachedEffect as (Any?) -> Any?, composer)
            // Keyed on effectKey and active, so the visibility task restarts whenever either
            // changes and then works with the current page state and layout slot.
            f1.r_2.i(effectKey, active, VisibilitySyncTask(active, pageState, effectKey, onShown, layoutState, target, null, 3), composer)
            // With a page state there are five rows in a fixed order: version, units, extents,
            // layers and entities; without one only the version row remains, built from rawVersion
            // with a null version formatted as an empty string.
            val infoRows: List<*> = if (pageState != null) {
                val versionLabel = vd.b0_2.V("version", labels)
                val pageDrawing = pageState.drawing
                val extents = pageDrawing.extents
                val versionText = FileParsers.formatVersion(pageDrawing.version)
                val unitsLabel = vd.b0_2.V("units", labels)
                val unitsText = pageState.unitsLabel(labels)
                val extentsLabel = vd.b0_2.V("extents", labels)
                // Extents read as width × height, with the multiplication sign between the two
                // formatted values.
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
                val versionText = FileParsers.formatVersion(rawVersion ?: "")
                o7.s_2.w(ud.g_2(versionLabel, versionText))
            }
            val latestOnInfo = f1.r_2.P(onInfo, composer)
            val rowsChanged = composer.changed(latestOnInfo) or composer.changedInstance(infoRows)
            var cachedRowsEffect = composer.rememberedValue()
            // The rows effect is rebuilt when the row list instance or the callback wrapper
            // changes, and it is registered with infoRows so a new list leads to another report.
            if (rowsChanged || cachedRowsEffect === empty) {
                cachedRowsEffect = InfoRowsEffect(infoRows, latestOnInfo, 2)
                composer.updateRememberedValue(cachedRowsEffect)
            }
            f1.r_2.e(infoRows, cachedRowsEffect as (Any?) -> Any?, composer)
            // Each warning maps by ordinal to a fixed label key in enum order; an ordinal past 8
            // throws, so a new warning kind needs a key here. The render-limit label, read from
            // live state, is always appended after the warnings.
            val warningLabels: List<*>? = if (pageState != null) {
                val destination = o7.s_2.j<String>()
                for (warning in pageState.drawing.warnings) {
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
                if (pageState.renderLimitHit.getValue() as Boolean) {
                    destination.add(vd.b0_2.V("renderLimit", labels))
                }
                o7.s_2.d(destination)
            } else null
            val exportEntries = warningLabels ?: vd.v_2.g
            b1.fa_2.a(modifier.B(y.q2_2.c), null, (composer.consume(b1.c2_2.a) as b1.a2_2).I, 0L, 0.0f, 0.0f, null,
                p1.k_2.d(-1034670266, DrawingPanelContent(pageState, active, onClose, preview, labels, target, drawing, exportEntries, layoutState), composer),
                composer, 12582912, 122)
            resolvedTarget = target
            // A pending "export" action is shown under the "saveCopy" label; any other action name
            // is used as its own label key.
            val pendingAction = target.action.getValue() as String?
            val exportFormat: String? = if (pendingAction != null) {
                vd.b0_2.V(if (pendingAction == "export") "saveCopy" else pendingAction, labels)
            } else null
            composer.startReplaceGroup(30419525)
            val host = composer.consume(ExportLocals.hostLocal)
            if (host != null) {
                throw ClassCastException()
            }
            if ((if (composer.consume(app.alert.InviteDialogs.enabledLocal) as Boolean) host else null) != null) {
                throw ClassCastException()
            }
            composer.endReplaceGroup()
            // The sheet is composed only for a pending action on an active panel with a page
            // state; the else branch keeps an empty group so the group structure has the same
            // shape in both cases.
            if (exportFormat != null && active && pageState != null) {
                composer.startReplaceGroup(943219673)
                resolvedInlineMode = currentInlineMode
                val sheetBody = p1.k_2.d(927500450, SelectiveToneEditor(exportFormat, activeDrawing, pageState, target, labels, resolvedInlineMode, onExport), composer)
                composer.startReplaceGroup(30500370)
                b1.x5_2.a(SheetDismissAction(target, 2), null, null, 0.0f, false, null, 0L, 0L, 0.0f, 0L, null, null, null,
                    p1.k_2.d(-1909268984, SheetContent(sheetBody, 5), composer), composer, 0, 3078, 7166)
                composer.endReplaceGroup()
                composer.endReplaceGroup()
            } else {
                resolvedInlineMode = currentInlineMode
                composer.startReplaceGroup(945585655)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
            resolvedInlineMode = inlineMode
            resolvedTarget = changeTarget
        }
        // The restart scope receives a lambda built from the original arguments plus the resolved
        // inline mode and target, so a later recomposition reuses them.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.d = DrawingPanelRestart(drawing, rawVersion, preview, active, labels, modifier, effectKey, onShown, onInfo, resolvedInlineMode, onExport, onClose, resolvedTarget, changed, changed1)
        }
    }

    /**
     * Builds the save dialog around state that lives as long as the dialog: a stroke list, a name
     * field starting empty, a redo list and a pen index. One content block receives onSave with
     * the strokes, name state and pen index; the other receives the name, title, redo list, pen
     * index and strokes.
     */
    @JvmStatic
    public fun SaveDrawingDialog(changed: Int, composer: Composer, onDismiss: () -> Unit, onSave: (String) -> Unit) {
        composer.startRestartGroup(-430026929)
        // Only onSave is compared here; the other bits tested below come straight from the
        // caller's mask.
        val dirty = (if (composer.changedInstance(onSave)) 4 else 2) or changed
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            var cachedStrokes = composer.rememberedValue()
            val empty: f1.w0_2 = f1.l_2.a
            if (cachedStrokes === empty) {
                cachedStrokes = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>()
                composer.updateRememberedValue(cachedStrokes)
            }
            val strokes = cachedStrokes as androidx.compose.runtime.snapshots.SnapshotStateList<*>
            var cachedName = composer.rememberedValue()
            // Each slot is created once and kept across recompositions, so a typed name and drawn
            // strokes survive until the dialog leaves the composition.
            if (cachedName === empty) {
                cachedName = f1.r_2.F("")
                composer.updateRememberedValue(cachedName)
            }
            val nameState = cachedName as MutableState<*>
            var cachedRedo = composer.rememberedValue()
            if (cachedRedo === empty) {
                cachedRedo = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>()
                composer.updateRememberedValue(cachedRedo)
            }
            val redoStack = cachedRedo as androidx.compose.runtime.snapshots.SnapshotStateList<*>
            val cachedIndex = composer.rememberedValue()
            val penIndex = (if (cachedIndex === empty) n2.a_2.e(1, composer) else cachedIndex) as MutableIntState
            val title: String = oc.c3_2.c(oc.i1_2.F, arrayOf<Any>(), composer)
            val appContext = composer.consume(SessionReadyState.localContext) as AppContext
            val properties = w3.u_2.create(5, false, false)
            app.alert.InviteDialogs.AlertDialogContent(onDismiss, p1.k_2.d(-1415906409, EditorContent(strokes, appContext, onSave, nameState, penIndex, 8), composer), null,
                p1.k_2.d(515219225, ArrayDialog(onDismiss, 17, 0.toByte()), composer), DrawingDialogSingletons.saveDialogHeader,
                p1.k_2.d(-883059620, EditorContent(nameState, title, redoStack, penIndex, strokes, 9), composer), null, 0L, 0L, 0L, 0L, 0.0f, properties,
                null, null, composer, 1772598, 3072, 57236)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope == null) return
        scope.d = DispatchAction2(onSave, onDismiss, changed, 1)
    }

    /**
     * Shows saved drawings with pick and delete callbacks, plus actions for drawing a new one and
     * dismissing. Only saved and onDelete are compared against earlier values; the other callbacks
     * are passed through as given.
     */
    @JvmStatic
    public fun SavedDrawingsDialog(saved: List<*>, onPick: (Any?) -> Unit, onDelete: (Any?) -> Unit, onDrawNew: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(-739827694)
        val dirty = changed or (if (composer.changedInstance(saved)) 4 else 2) or (if (composer.changedInstance(onDelete)) 256 else 128)
        if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
            app.alert.InviteDialogs.AlertDialogContent(onDismiss, p1.k_2.d(-722925878, ArrayDialog(onDrawNew, 15, 0.toByte()), composer), null,
                p1.k_2.d(-1553579512, ArrayDialog(onDismiss, 16, 0.toByte()), composer), DrawingDialogSingletons.savedDrawingsHeader,
                p1.k_2.d(1495407333, ListContent(saved, onPick, onDelete), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, null,
                null, composer, 1772598, 0, 65428)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope == null) return
        scope.d = EditorContent(saved, onPick, onDelete, onDrawNew, onDismiss, changed, 7)
    }

    /**
     * Shows a "current / total" counter for a non-empty document and a localized placeholder when
     * pageCount is 0, with navigation enabled only when pages exist.
     */
    @JvmStatic
    public fun PageNavigator(pageCount: Int, pageIndex: Int, onPrevious: () -> Unit, onNext: () -> Unit, modifier: androidx.compose.ui.Modifier, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1372641716)
        val dirty = changed or (if (composer.changed(pageCount)) 4 else 2) or (if (composer.changed(pageIndex)) 32 else 16) or (if (composer.changedInstance(onPrevious)) 256 else 128) or (if (composer.changedInstance(onNext)) 2048 else 1024) or (if (composer.changed(modifier)) 16384 else 8192)
        if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
            val text: String
            // With no pages there is no valid index, so the placeholder text replaces the counter.
            if (pageCount == 0) {
                composer.startReplaceGroup(14454791)
                text = oc.c3_2.c(oc.t1_2.W, arrayOf<Any>(), composer)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(14508328)
                composer.endReplaceGroup()
                // pageIndex is passed with the bounds 0 and pageCount − 1, and the result is shown
                // one-based, e.g. index 2 of 5 pages reads "3 / 5".
                text = "${o7.t_2.t(pageIndex, 0, pageCount - 1) + 1} / $pageCount"
            }
            // When the inline navigator takes the text, the restart group is ended here and the
            // function returns, so the default bar below is not composed in that pass.
            if (PagerControls.tryInlineNavigator(text, pageCount > 0, onPrevious, onNext, composer, dirty and 0x1f80)) {
                val scope = composer.endRestartGroup()
                if (scope == null) return
                scope.d = PageNavigatorLambda(pageCount, pageIndex, onPrevious, onNext, modifier, changed, 0)
                return
            }
            // Fallback: the standard bar receives the same text, enabled flag and callbacks plus
            // the modifier.
            PagerControls.NavigatorBar(text, pageCount > 0, onPrevious, onNext, modifier, composer, dirty and 0xff80, 0)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope == null) return
        scope.d = PageNavigatorLambda(pageCount, pageIndex, onPrevious, onNext, modifier, changed, 1)
    }

    /**
     * Thin wrapper that forwards its arguments to CellEditorFields.CellEditorField, filling four
     * optional slots with null and one flag with true, and translating its change mask into the
     * callee's two masks.
     */
    @JvmStatic
    public fun CellEditor(cellRef: String, initialValue: String, onCommit: (Any?, Any?) -> Unit, onCancel: () -> Unit, editTarget: EditTargetState?, hintText: String?, onSubmit: (Any?, Any?) -> Unit, autoFocus: Boolean, singleLine: Boolean, showControls: Boolean, onValueChange: (Any?) -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(760904646)
        val cellRefChanged = composer.changed(cellRef)
        // The second mask holds only onValueChange: 4 when it changed, 2 when it did not.
        var dirty1 = 4
        // showControls is not compared, so a change to it alone doesn't mark this call as changed.
        val dirty = changed or (if (cellRefChanged) 4 else 2) or (if (composer.changed(initialValue)) 32 else 16) or (if (composer.changedInstance(onCommit)) 256 else 128) or (if (composer.changedInstance(onCancel)) 2048 else 1024) or (if (composer.changed(editTarget)) 16384 else 8192) or (if (composer.changed(hintText)) 131072 else 65536) or (if (composer.changedInstance(onSubmit)) 1048576 else 524288) or (if (composer.changed(autoFocus)) 8388608 else 4194304) or (if (composer.changed(singleLine)) 67108864 else 33554432)
        if (!composer.changedInstance(onValueChange)) {
            dirty1 = 2
        }
        if (composer.shouldExecute((0x12492493 and dirty) != 306783378 || (dirty1 and 3) != 2, dirty and 1)) {
            // The shifts move each parameter's bits from this function's positions to the
            // positions CellEditorField expects; constant bits are ORed in for the fixed
            // arguments.
            val shifted15 = dirty shr 15
            val shifted12 = dirty shr 12
            CellEditorFields.CellEditorField(cellRef, initialValue, onCommit, onCancel, null, null, null, null, editTarget, hintText, onSubmit, true, autoFocus, singleLine, showControls, onValueChange,
                composer, (dirty and 0x1ffe) or ((dirty shl 15) and 0x70000000),
                (shifted12 and 0xe000) or ((shifted15 and 0x70) or ((shifted15 and 0xe) or 0x180) or (shifted12 and 0x1c00)) or 0x30000 or ((dirty1 shl 18) and 0x380000), 496)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope == null) return
        scope.d = CopyDialogContentLambda(cellRef, initialValue, onCommit, onCancel, editTarget, hintText, onSubmit, autoFocus, singleLine, showControls, onValueChange, changed)
    }
}

/**
 * Shows the filter-blanks dialog for the values in e1: each value gets a remembered include flag,
 * taken from e1.included and true when absent. The map is rebuilt only when a different e1
 * instance arrives, so toggles survive recomposition but reset for a new state.
 */
fun showFilterBlanks(
    e1: XlsxFilterDialogState,
    onApply: Function1<Set<String>, Unit>,
    onDismiss: Function0<Unit>,
    z2: Boolean,
    z3: Boolean,
    i0: Composer,
    i1: Int
) {
    val d4: List<String> = e1.values
    i0.startRestartGroup(642081151)
    val i3 = i1 or (if (i0.changedInstance(e1)) 4 else 2) or (if (i0.changedInstance(onApply)) 32 else 16) or (if (i0.changedInstance(onDismiss)) 256 else 128) or
        (if (i0.changed(z2)) 2048 else 1024) or (if (i0.changed(z3)) 16384 else 8192)
    if (i0.shouldExecute((i3 and 0x2493) != 9362, i3 and 1)) {
        val h1 = i0.changed(e1)
        var o1 = i0.rememberedValue()
        val a2 = f1.l_2.a
        // Building from e1 means a value missing from included counts as included; a value listed
        // twice in values ends up with one entry.
        if (h1 || o1 === a2) {
            // Every value starts included unless the state says otherwise.
            val u = androidx.compose.runtime.snapshots.SnapshotStateMap<String, Boolean>()
            o1 = u
            for (s in d4) {
                val b = e1.included[s]
                u[s] = b ?: true
            }
            i0.updateRememberedValue(o1)
        }
        val u = o1 as androidx.compose.runtime.snapshots.SnapshotStateMap<String, Boolean>
        // True only when every value maps to true; for an empty value list it is also true.
        val allIncluded: Boolean = d4.all { u[it] == true }
        val s: String = ne.b_2.d0(R.string.xlsx_filter_blanks, i0)
        // The dismiss action is rebuilt when z2 or onDismiss changes, checked through their bit
        // groups in i3.
        val i6 = ((i3 and 0x1c00) == 2048) || ((i3 and 0x380) == 256)
        var o2 = i0.rememberedValue()
        if (i6 || o2 === a2) {
            o2 = DialogDismissAction(z2, onDismiss, 24)
            i0.updateRememberedValue(o2)
        }
        // Both the confirm part and the body receive the live flag map u, so toggles made in the
        // body are seen by the confirm action without copying.
        b1.a0_2.a(
            o2 as Function0<Unit>, p1.k_2.d(-2001656265, FilterBlanksDialogParts(z2, z3, onApply, e1, u), i0), null,
            p1.k_2.d(219077877, DialogDismissButton(z2, onDismiss, 17), i0), null,
            p1.k_2.d(-1855155277, DialogTitleContent(13, e1), i0),
            p1.k_2.d(1402695442, FilterBlanksBody(z2, z3, allIncluded, e1, u, s), i0), null, 0L, 0L, 0L, 0L, 0.0f, null, i0,
            1772592, 0, 16276
        )
    } else {
        i0.skipToGroupEnd()
    }
    val x1 = i0.endRestartGroup()
    if (x1 != null) {
        x1.d = FilterBlanksDialogParts(e1, onApply, onDismiss, z2, z3, i1)
    }
}

/**
 * Shows the insert-chart dialog with five chart kinds, each a fixed key (col, bar, line, area,
 * pie) paired with a localized label. The selected key is remembered once and starts at "col", the
 * first entry; it is not reset when the labels change.
 */
fun showInsertChart(
    title: String,
    onTitleChange: Function1<String, Unit>,
    onInsert: Function1<String, Unit>,
    onDismiss: Function0<Unit>,
    z2: Boolean,
    z3: Boolean,
    i0: Composer,
    i1: Int
) {
    i0.startRestartGroup(-495238858)
    val i3 = i1 or (if (i0.changed(title)) 4 else 2) or (if (i0.changedInstance(onTitleChange)) 32 else 16) or (if (i0.changedInstance(onInsert)) 256 else 128) or
        (if (i0.changedInstance(onDismiss)) 2048 else 1024) or (if (i0.changed(z2)) 16384 else 8192) or (if (i0.changed(z3)) 131072 else 65536)
    if (i0.shouldExecute((0x12493 and i3) != 74898, i3 and 1)) {
        // The kind list is rebuilt on every run so its labels follow the current locale; only the
        // keys are stored in selected.
        val kinds: List<Pair<String, String>> =
            listOf("col" to ne.b_2.d0(R.string.xlsx_chart_kind_column, i0), "bar" to ne.b_2.d0(R.string.xlsx_chart_kind_bar, i0), "line" to ne.b_2.d0(R.string.xlsx_chart_kind_line, i0), "area" to ne.b_2.d0(R.string.xlsx_chart_kind_area, i0), "pie" to ne.b_2.d0(R.string.xlsx_chart_kind_pie, i0))
        var o1 = i0.rememberedValue()
        val a2 = f1.l_2.a
        if (o1 === a2) {
            o1 = f1.r_2.F(kinds.first().first)
            i0.updateRememberedValue(o1)
        }
        val selected = o1 as MutableState<String>
        // z2 and onDismiss decide when the dismiss action is rebuilt.
        val i4 = ((0xe000 and i3) == 16384) || ((i3 and 0x1c00) == 2048)
        var o2 = i0.rememberedValue()
        if (i4 || o2 === a2) {
            o2 = DialogDismissAction(z2, onDismiss, 23)
            i0.updateRememberedValue(o2)
        }
        b1.a0_2.a(
            o2 as Function0<Unit>, p1.k_2.d(1155991022, InsertChartConfirm(z2, z3, onInsert, selected), i0), null,
            p1.k_2.d(-918242132, DialogDismissButton(z2, onDismiss, 16), i0), null, ChartDialogSingletons.chartTitle,
            p1.k_2.d(265375433, InsertChartDialogParts(z2, z3, title, onTitleChange, kinds, selected), i0), null, 0L, 0L, 0L, 0L,
            0.0f, null, i0, 1772592, 0, 16276
        )
    } else {
        i0.skipToGroupEnd()
    }
    val x1 = i0.endRestartGroup()
    if (x1 != null) {
        x1.d = InsertChartDialogParts(title, onTitleChange, onInsert, onDismiss, z2, z3, i1)
    }
}

/**
 * Shows the pivot-depth dialog. Title, depth, pending value and selected items live in slots
 * created once, so edits survive recomposition; the five aggregate labels are built fresh each
 * time in the order sum, count, average, minimum, maximum.
 */
fun showPivotDepth(
    list: List<Int>,
    z2: Boolean,
    onDismiss: Function0<Unit>,
    apply: Function4<Any?, Any?, Any?, Any?, Unit>,
    i0: Composer,
    i1: Int
) {
    i0.startRestartGroup(950509665)
    val i3 = i1 or (if (i0.changedInstance(list)) 4 else 2) or (if (i0.changed(z2)) 32 else 16) or (if (i0.changedInstance(onDismiss)) 256 else 128) or
        (if (i0.changedInstance(apply)) 2048 else 1024)
    if (i0.shouldExecute((i3 and 0x493) != 1170, i3 and 1)) {
        val title: String = ne.b_2.d0(R.string.xlsx_depth_pivot, i0)
        var o1 = i0.rememberedValue()
        val a2 = f1.l_2.a
        if (o1 === a2) {
            // The title state is seeded once from the localized default and then holds the user's
            // edits; a later locale change does not overwrite it.
            o1 = f1.r_2.F(title)
            i0.updateRememberedValue(o1)
        }
        val titleState = o1 as MutableState<String>
        var o2 = i0.rememberedValue()
        if (o2 === a2) {
            o2 = f1.r_2.F(o7.r_2.E0(0))
            i0.updateRememberedValue(o2)
        }
        val depth = o2 as MutableState<Any?>
        var o4 = i0.rememberedValue()
        if (o4 === a2) {
            // No pending value exists until the user picks one.
            o4 = f1.r_2.F(null)
            i0.updateRememberedValue(o4)
        }
        val pendingValue = o4 as MutableState<Any?>
        val none: String = ne.b_2.d0(R.string.xlsx_depth_none, i0)
        i0.startReplaceGroup(-1388226341)
        val options: List<String> =
            listOf(R.string.xlsx_depth_sum, R.string.xlsx_depth_count, R.string.xlsx_depth_average, R.string.xlsx_depth_min, R.string.xlsx_depth_max).map { ne.b_2.d0(it, i0) }
        i0.endReplaceGroup()
        var o5 = i0.rememberedValue()
        if (o5 === a2) {
            o5 = f1.r_2.F(vd.w_2.g)
            i0.updateRememberedValue(o5)
        }
        val selectedItems = o5 as MutableState<Any?>
        // Rebuilt when z2 or onDismiss changes.
        val i4 = ((i3 and 0x70) == 32) || ((i3 and 0x380) == 256)
        var o6 = i0.rememberedValue()
        if (i4 || o6 === a2) {
            o6 = DialogDismissAction(z2, onDismiss, 18)
            i0.updateRememberedValue(o6)
        }
        b1.a0_2.a(
            o6 as Function0<Unit>,
            p1.k_2.d(-704827735, b1.f9_2(z2, apply, depth, selectedItems, pendingValue, titleState, 11), i0),
            null, p1.k_2.d(699041451, DialogDismissButton(z2, onDismiss, 12), i0), null, PivotDialogSingletons.pivotTitle,
            p1.k_2.d(-1490122066, PivotDepthBody(list, none, titleState, depth, pendingValue, selectedItems, options, 6), i0),
            null, 0L, 0L, 0L, 0L, 0.0f, null, i0, 1772592, 0, 16276
        )
    } else {
        i0.skipToGroupEnd()
    }
    val x1 = i0.endRestartGroup()
    if (x1 != null) {
        x1.d = PivotDepthDialogRestart(list, z2, onDismiss, apply, i1)
    }
}

/**
 * Opens the text of one block for editing. It clears d1, finds where the block's paragraphs start,
 * commits any pending edit through tryApplyEdits, and only on success builds the preview and the
 * text field. A block with no recorded start or no paragraphs instead sets d11 and shows the
 * nothing-to-format message.
 */
fun resolvePivotCells(
    c2: ActionSink,
    e: LocalizedStrings2,
    d1: MutableState<ValueStep?>,
    d11: MutableState<Boolean>,
    u: androidx.compose.runtime.snapshots.SnapshotStateMap<Pair<String, Int>, String>,
    d3: MutableState<PreviewInfo?>,
    d4: MutableState<l3.z_2>,
    d5: MutableState<Boolean>,
    file: File,
    x: we.x_2,
    wh: BusyGuard,
    d6: MutableState<Boolean>,
    d7: MutableState<Pair<AppTheme, SizeScale>?>,
    r: androidx.compose.runtime.snapshots.SnapshotStateList<Any?>,
    r1: androidx.compose.runtime.snapshots.SnapshotStateList<Any?>,
    d8: MutableState<ViewerIntent?>,
    k1: MutableLongState,
    d9: MutableState<FloatArray?>,
    d10: MutableState<String?>,
    i1: Int,
    wh1: PageEntry,
    z3: TextBody
) {
    // Cleared before any check, so even a failed lookup leaves d1 null.
    d1.value = null
    val g1: Map<Int, Int> = wh1.startByBlock
    val a2: String = wh1.key
    val b: Int = z3.blockIndex
    val f2: List<String> = z3.visualParagraphs
    val integer: Int? = g1[b]
    // Both a start index and at least one visual paragraph are needed; otherwise control falls
    // through to the message below.
    if (integer != null && f2.isNotEmpty()) {
        // If committing the earlier edit fails or is deferred, the function returns without
        // setting d10, d3 or d4 here.
        if (tryApplyEdits(u, c2, e, d3, d4, d5, file, x, wh, d6, d1, d7, r, r1, d8, k1, d9, null, 393216)) {
            d10.value = a2
            val f3 = wh1.paragraphs
            // collectParagraphTexts receives the start index, the page's paragraphs and the
            // block's visual paragraphs, and yields the original text for each line.
            val list: List<String> = collectParagraphTexts(integer, f3, f2)
            val list1: ArrayList<String> = ArrayList<String>(list.size)
            var i4: Int = 0
            for (item: String in list) {
                var s: String = item
                // Edited text for this paragraph replaces the original one.
                val s2: String? = u[Pair(a2, integer + i4)]
                if (s2 != null) {
                    s = s2
                }
                list1.add(s)
                i4 += 1
            }
            // Lines are joined with newlines, the same separator tryApplyEdits splits on, so one
            // line maps to one paragraph.
            val s: String = list1.joinToString("\n")
            // The preview stores the joined edited text s, which handleCloseRequest compares with
            // the field text to detect unsaved changes.
            d3.value = PreviewInfo(i1, z3.blockIndex, z3.anchor, wh1.key, integer, f2.size, s, list, z3.visualParagraphs)
            val length = s.length
            // The field value gets the joined text with both range offsets at its length.
            d4.value = l3.z_2(4, b4.d_2.l(length, length), s)
        }
        return
    }
    // Reached only when the block cannot be opened at all.
    d11.value = true
    c2.showMessage(e.text(ToolStrings.pptxNothingToFormat))
}

/**
 * Composes a node with a clickable part labelled s that toggles the d1 flag, and a part shown
 * while d1 is true that is built from list and onSelect.
 */
fun showSelectionSheet(
    s: String,
    list: ArrayList<TextTableCell>,
    modifier: androidx.compose.ui.Modifier,
    onSelect: Function1<Boolean, Unit>,
    i0: Composer,
    i1: Int
) {
    i0.startRestartGroup(-891960539)
    // The modifier group is set to 0x180 rather than compared.
    val i3 = i1 or (if (i0.changed(s)) 4 else 2) or (if (i0.changedInstance(list)) 32 else 16) or 0x180 or (if (i0.changedInstance(onSelect)) 2048 else 1024)
    val usedModifier: androidx.compose.ui.Modifier
    if (i0.shouldExecute((i3 and 0x493) != 1170, i3 and 1)) {
        var o1 = i0.rememberedValue()
        val a2 = f1.l_2.a
        if (o1 === a2) {
            o1 = f1.r_2.F(false)
            i0.updateRememberedValue(o1)
        }
        // The open flag is remembered once; both remembered toggle actions work on this same
        // state.
        val d1 = o1 as MutableState<Boolean>
        val measurePolicy = y.r_2.d(v1.b_2.g, false)
        val hashCode = i0.T.hashCode()
        val localMap = i0.currentCompositionLocalMap
        val g1 = v1.o_2.g
        val materialized = o7.s_2.B(i0, g1)
        val b = v2.h_2.b
        i0.startReusableNode()
        if (i0.S) {
            i0.createNode(b)
        } else {
            i0.useNode()
        }
        f1.r_2.R(i0, measurePolicy, v2.h_2.f)
        f1.r_2.R(i0, localMap, v2.h_2.e)
        f1.r_2.R(i0, hashCode, v2.h_2.g)
        f1.r_2.N(i0, v2.h_2.h)
        f1.r_2.R(i0, materialized, v2.h_2.d)
        var o2 = i0.rememberedValue()
        if (o2 === a2) {
            o2 = ToggleAction(5, d1)
            i0.updateRememberedValue(o2)
        }
        w7.u_2.g(
            o2 as Function0<Unit>, g1, false, null, null, null, p1.k_2.d(1109654888, LabelContent(s, 28), i0), i0,
            805306422, 508
        )
        // When the body runs, the restart lambda records g1 as the modifier; when skipped, it
        // keeps the modifier argument.
        usedModifier = g1
        val isOpen: Boolean = d1.value
        var o4 = i0.rememberedValue()
        if (o4 === a2) {
            o4 = ToggleAction(6, d1)
            i0.updateRememberedValue(o4)
        }
        b1.r_2.a(
            isOpen, o4 as Function0<Unit>, null, 0L, null, null, null, 0L, 0.0f, 0.0f,
            p1.k_2.d(1476920784, SelectionMenuContent(22, d1, list, onSelect), i0), i0, 48, 48
        )
        i0.endNode()
    } else {
        i0.skipToGroupEnd()
        usedModifier = modifier
    }
    val x1 = i0.endRestartGroup()
    if (x1 != null) {
        x1.d = IndexedRestart(i1, 20, s, list, usedModifier, onSelect)
    }
}

/**
 * Parses the whole deck, since null selects every visible slide at full width, using the sink's
 * image budget and decoder.
 */
fun decodeImageFile(file: File, c2: ActionSink): RowLayoutData =
    parseDeck(file, c2.imageBudget(), null, c2::decodeImage)

/**
 * Loads file as a parsed document and shows one of three states: a placeholder while the result is
 * null, the failure message with an onRefused call, or the document content with an onLoaded call.
 * Each early return registers its own restart lambda before leaving.
 */
fun showImageViewer(
    file: File,
    intent: ViewerIntent,
    z2: Boolean,
    onFirstContentRendered: Function0<Unit>,
    onLoaded: Function0<Unit>,
    onRefused: Function1<String, Unit>,
    onOpen: Function1<String, Unit>,
    i0: Composer,
    i1: Int
) {
    val f2: String = intent.source
    i0.startRestartGroup(-414658279)
    var i3: Int
    if ((i1 and 6) == 0) {
        i3 = (if (i0.changedInstance(file)) 4 else 2) or i1
    } else {
        i3 = i1
    }
    if ((i1 and 0x30) == 0) {
        i3 = i3 or (if (i0.changed(intent)) 32 else 16)
    }
    if ((i1 and 0x180) == 0) {
        i3 = i3 or (if (i0.changed(z2)) 256 else 128)
    }
    if ((i1 and 0xc00) == 0) {
        i3 = i3 or (if (i0.changedInstance(onFirstContentRendered)) 2048 else 1024)
    }
    if ((i1 and 0x6000) == 0) {
        i3 = i3 or (if (i0.changedInstance(onLoaded)) 16384 else 8192)
    }
    if ((0x30000 and i1) == 0) {
        i3 = i3 or (if (i0.changedInstance(onRefused)) 131072 else 65536)
    }
    if ((0x180000 and i1) == 0) {
        i3 = i3 or (if (i0.changedInstance(onOpen)) 1048576 else 524288)
    }
    if (i0.shouldExecute((0x92493 and i3) != 599186, i3 and 1)) {
        // Resources and context come from composition locals; the parse context derived from
        // resources is used both for loading and for failure texts.
        val resources: Resources = i0.consume(w2.m0_2.c) as Resources
        val parseContext = ViewerParsing.contextFor(resources)
        val context: Context = i0.consume(w2.m0_2.b) as Context
        var o1 = i0.rememberedValue()
        val a2 = f1.l_2.a
        if (o1 === a2) {
            o1 = f1.r_2.q(i0)
            i0.updateRememberedValue(o1)
        }
        val scope = o1 as we.x_2
        val f3 = intent.source
        val z4 = i0.changedInstance(file) or i0.changedInstance(parseContext)
        var o2 = i0.rememberedValue()
        // The load producer is rebuilt when the file or parse context instance changes.
        if (z4 || o2 === a2) {
            o2 = b1.s9_2(file, parseContext, null, 20)
            i0.updateRememberedValue(o2)
        }
        val loadState = f1.r_2.I(null, file, f3, resources, o2 as Function2<Any?, Any?, Any?>, i0, ((i3 shl 3) and 0x70) or 6)
        val z5 = i0.changed(file) or i0.changed(f2)
        var o4 = i0.rememberedValue()
        // The busy and ready flags are fresh for each file and source pair, so a new document
        // never inherits the previous one's flags.
        if (z5 || o4 === a2) {
            o4 = f1.r_2.F(false)
            i0.updateRememberedValue(o4)
        }
        val isBusy = o4 as MutableState<Boolean>
        val z6 = i0.changed(file) or i0.changed(f2)
        var o5 = i0.rememberedValue()
        if (z6 || o5 === a2) {
            o5 = f1.r_2.F(false)
            i0.updateRememberedValue(o5)
        }
        val ready = o5 as MutableState<Boolean>
        val enabledState = f1.r_2.P(z2, i0)
        val onOpenState = f1.r_2.P(onOpen, i0)
        val value: Boolean = isBusy.value
        val z7 = i0.changed(isBusy) or ((i3 and 0x1c00) == 2048)
        var o6 = i0.rememberedValue()
        // The first-render effect is rebuilt when the busy state or onFirstContentRendered
        // changes, and is registered with the current busy value.
        if (z7 || o6 === a2) {
            o6 = FirstRenderEffect(onFirstContentRendered, isBusy, null, 5)
            i0.updateRememberedValue(o6)
        }
        f1.r_2.g(i0, value, o6 as Function2<Any?, Any?, Any?>)
        val result = loadState.value as Result<ParsedDocument>?
        val g1 = v1.o_2.g
        if (result == null) {
            i0.startReplaceGroup(-757681721)
            b1.a7_2.a(y.a2_2.w(g1, 24), 0L, 0.0f, 0L, 0, 0.0f, i0, 6, 62)
            i0.endReplaceGroup()
            val x1 = i0.endRestartGroup()
            if (x1 != null) {
                x1.d = ImageViewerRestart(file, intent, z2, onFirstContentRendered, onLoaded, onRefused, onOpen, i1, 0)
            }
            return
        }
        i0.startReplaceGroup(945389669)
        i0.endReplaceGroup()
        val document: ParsedDocument? = result.getOrNull()
        if (document == null) {
            i0.startReplaceGroup(-757546282)
            val describe = parseContext.describeFailure
            val e1 = result.exceptionOrNull()
            val parseError = e1 as? ParseException
            // A failure that is not a ParseException is reported as a structure failure, so
            // describe always receives a kind.
            val kind: FailureKind = parseError?.kind ?: FailureKind.Structure
            val s: String = describe(kind)
            val z8 = ((0x70000 and i3) == 131072) or i0.changed(s)
            var o8 = i0.rememberedValue()
            // Rebuilt when onRefused or the message changes and registered with the result, so one
            // failed result leads to one report.
            if (z8 || o8 === a2) {
                o8 = RefusalEffect(onRefused, s, null, 2)
                i0.updateRememberedValue(o8)
            }
            f1.r_2.g(i0, result, o8 as Function2<Any?, Any?, Any?>)
            zc.x_2.b(
                s, y.a2_2.w(g1, 24), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                i0, 48, 0, 131068
            )
            i0.endReplaceGroup()
            val x1 = i0.endRestartGroup()
            if (x1 != null) {
                x1.d = ImageViewerRestart(file, intent, z2, onFirstContentRendered, onLoaded, onRefused, onOpen, i1, 1)
            }
            return
        }
        i0.startReplaceGroup(-757312759)
        i0.endReplaceGroup()
        val i4 = (0xe000 and i3) == 16384
        var o8 = i0.rememberedValue()
        // Rebuilt when onLoaded changes and registered with the document, so each newly parsed
        // document reports once.
        if (i4 || o8 === a2) {
            o8 = LoadedEffect(onLoaded, null, 3)
            i0.updateRememberedValue(o8)
        }
        f1.r_2.g(i0, document, o8 as Function2<Any?, Any?, Any?>)
        val r = y.a2_2.w(y.q2_2.c, 12)
        val z8 = i0.changedInstance(parseContext) or i0.changed(isBusy) or i0.changedInstance(document) or i0.changedInstance(scope) or i0.changedInstance(context) or ((i3 and 0x70) == 32) or
            i0.changed(enabledState) or i0.changed(onOpenState) or i0.changed(ready) or ((i3 and 0x380) == 256)
        var o10 = i0.rememberedValue()
        // The content lambda captures many inputs, so a change to any of them replaces it;
        // otherwise the same lambda is reused.
        if (z8 || o10 === a2) {
            val content = ImageViewerContent(document, parseContext, isBusy, scope, context, intent, enabledState, onOpenState, ready, z2)
            i0.updateRememberedValue(content)
            o10 = content
        }
        a.a_2.a(r, null, null, null, null, null, false, null, o10 as Function1<Any?, Unit>, i0, 6, 510)
    } else {
        i0.skipToGroupEnd()
    }
    val x1 = i0.endRestartGroup() ?: return
    x1.d = ImageViewerRestart(file, intent, z2, onFirstContentRendered, onLoaded, onRefused, onOpen, i1, 2)
}

/**
 * Reloads the file on the IO dispatcher and publishes it, then re-anchors any pending edit target
 * to the new data. A load that throws or returns null leaves both states unchanged; a pending
 * target that can no longer be located is cleared rather than left pointing at stale indexes.
 */
suspend fun loadFileAndApply(
    file: File,
    shareHandler: ActionSink,
    visualParagraphs: MutableState<RowLayoutData?>,
    pendingDic: MutableState<PptxEditTarget?>,
) {
    val fileData = withContext(Dispatchers.IO) {
        try {
            // Any exception becomes null, so the caller sees no error; the elvis return then skips
            // every update.
            shareHandler.loadFileForShare(file)
        } catch (_: Exception) {
            null
        }
    } ?: return
    // These cells come from the freshly loaded data, read before it is published.
    val oldVm = fileData.cells
    visualParagraphs.value = fileData
    pendingDic.value?.let { dic ->
        val targetVmIndex = oldVm.indexOfFirst { it.partPath == dic.partPath }
        val targetVm = oldVm.getOrNull(targetVmIndex)
        val p = targetVm?.let { findMatchingBlock(it.header, PageSize(dic.zoom, dic.key)) }
        // The footer entry for the block's element order supplies the start paragraph used below.
        val key = p?.let { targetVm?.footer?.get(it.elementOrder) }

        if (targetVm != null && p != null && key != null) {
            val tmpText = collectParagraphTexts(key, targetVm.rows, p.paragraphs)
            // The rebuilt target keeps the pending initial text but takes its indexes and
            // paragraph lists from the new data.
            pendingDic.value = PptxEditTarget(
                cellId = targetVmIndex,
                zoom = p.elementOrder,
                key = p.startIndex,
                partPath = dic.partPath,
                picturePath = key,
                valueLength = p.paragraphs.size,
                initialText = dic.initialText,
                initialParagraphs = tmpText,
                fullTemplate = p.paragraphs,
            )
        } else {
            pendingDic.value = null
        }
    }
}

/**
 * Composes one PDF page: it renders and caches the page bitmap at a width tied to pageWidth, loads
 * links and restores a selection per page, loads the text layer only when needed, and in focused
 * mode adds a sharper tile for the centred page. Drawing layers and gestures are handed to
 * PageLayers inside PageFrame.
 */
@Composable
fun renderPages(
    handle: PdfHandle,
    pageIndex: Int,
    cache: SnapshotStateMap<Int, Bitmap>,
    budget: PdfRenderBudget,
    centerPage: () -> Int,
    isVisible: Boolean,
    onTap: () -> Unit,
    selectionEnabled: Boolean,
    renderFailures: SnapshotStateMap<Int, Boolean>,
    pageWidth: Dp,
    horizontalScroll: ScrollState,
    listState: LazyListState,
    isFocusedMode: Boolean,
    overlay: PageOverlay,
    annotationColor: Int,
    annotationStyle: AnnotationStyle,
    onToggleZoom: () -> Unit,
    highlights: List<Any>,
    onTextSelected: (Int, String) -> Unit,
    searchMatches: List<SearchMatch>,
    nightMode: Boolean,
    nightStyle: NightStyle,
    strokes: List<Any>,
    onRendered: () -> Unit,
    onDismissSelection: () -> Unit,
    restoreSelection: suspend (PdfHandle, Int, Int) -> TextSelection?,
    onLinkClick: (Int, String) -> Unit,
    restoreSearchSelection: suspend (PdfHandle, Int, Int) -> TextSelection?,
    onCopy: (Int, String) -> Unit,
    loadPageLinks: suspend (PdfHandle, Int) -> List<Any>?,
    activeSelection: TextSelection?,
    onSelectionChange: (TextSelection?) -> Unit,
    onActivePageChange: (Int?) -> Unit,
    linkLimit: Int,
    onShare: (String) -> Unit,
    onSelectionAction: ((Int, TextSelection) -> Unit)?,
) {
    // These values are read through state holders so long-running gestures and effects see the
    // latest ones without restarting.
    val settings = rememberUpdatedState(LocalViewerSettings.current)
    val latestHighlights = rememberUpdatedState(highlights)
    val latestOnTextSelected = rememberUpdatedState(onTextSelected)
    val latestOnTap = rememberUpdatedState(onTap)
    // Keyed on page and handle, so the text layer, selection and links start empty again for
    // another page or document.
    val textLayout = remember(pageIndex, handle) { mutableStateOf<Any?>(null) }
    val hasSearchMatch = searchMatches.any { it.page == pageIndex }
    // Word boxes are keyed only on pageIndex and are also emptied when the page or handle goes
    // away, in the dispose block below.
    val wordBoxes = remember(pageIndex) { HashMap<Int, Any>() }
    val wordBoxLookup: (Int) -> Any? = { key -> wordBoxes[key] }
    val selection = remember(pageIndex, handle) { mutableStateOf<TextSelection?>(null) }
    val pageLinks = remember(pageIndex, handle) { mutableStateOf<List<Any>?>(null) }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val shareSelectionLabel = stringResource(R.string.viewer_share_selection)

    // Links load first, then a stored selection is tried before a search selection; the page and
    // selection are reported only when one was found.
    LaunchedEffect(pageIndex, handle) {
        pageLinks.value = loadPageLinks(handle, pageIndex)
        val restored = restoreSelection(handle, pageIndex, linkLimit)
            ?: restoreSearchSelection(handle, pageIndex, linkLimit)
        selection.value = restored
        if (restored != null) {
            onActivePageChange(pageIndex)
            onSelectionChange(restored)
        }
    }

    // When this page leaves or changes, the shared selection and active page are cleared, so no
    // selection stays reported for a page that is gone.
    DisposableEffect(pageIndex, handle) {
        onDispose {
            wordBoxes.clear()
            onSelectionChange(null)
            onActivePageChange(null)
        }
    }

    // The text layer is only needed when something on the page can be selected or highlighted.
    val canSelect = hasSearchMatch || highlights.isNotEmpty() ||
        (onSelectionAction != null && selection.value != null)
    LaunchedEffect(pageIndex, handle, canSelect, isVisible) {
        // The layer is loaded at most once per page and handle; hiding the page later does not
        // drop it.
        if (isVisible && canSelect && textLayout.value == null) {
            textLayout.value = handle.loadTextLayout(pageIndex)
        }
    }

    // Derived state makes this page recompose only for its own cache entry, not for changes to
    // other pages' bitmaps.
    val bitmapState = remember(handle, pageIndex) { derivedStateOf { cache[pageIndex] } }
    val density = LocalDensity.current
    // Focused mode caps the width at 1536 px even when the budget allows more.
    val maxPx = if (isFocusedMode) min(1536, budget.maxRenderPx) else budget.maxRenderPx
    // The width is held within 320 px and the cap; a cap below 320 gives an empty range, which
    // coerceIn rejects with an exception, so budgets must allow at least 320 px.
    val targetPx = (with(density) { pageWidth.toPx() } * 1.0f).toInt().coerceIn(320, maxPx)
    // Re-render only when the target width crosses a 256px bucket.
    val sizeBucket = targetPx / 256
    val pendingRenders = remember(pageIndex, handle) { mutableIntStateOf(0) }
    val retryCount = remember(pageIndex, handle) { mutableIntStateOf(0) }
    val renderedWidth = remember(pageIndex, handle) { mutableIntStateOf(0) }

    // sizeBucket is targetPx / 256, so e.g. 700 px and 1000 px (buckets 2 and 3) restart this
    // effect while 800 px and 1000 px (both 3) do not; retryCount is a key so raising it forces a
    // new attempt after a failure.
    LaunchedEffect(pageIndex, handle, sizeBucket, budget, isVisible, isFocusedMode, retryCount.intValue) {
        if (!isVisible) return@LaunchedEffect
        // An existing bitmap rendered at this width or wider is kept, e.g. a 1200 px render still
        // covers a later 1000 px target.
        if (renderedWidth.intValue >= targetPx && cache[pageIndex] != null) return@LaunchedEffect
        // The counter is raised before rendering and lowered in finally, so cancellation or an
        // exception can't leave it above zero.
        pendingRenders.intValue++
        try {
            val rendered = handle.renderPage(pageIndex, targetPx, budget)
            // A null render marks the page as failed and keeps any older bitmap in the cache.
            if (rendered == null) {
                renderFailures[pageIndex] = true
                return@LaunchedEffect
            }
            // On success the failure mark is removed before the new bitmap is stored and its width
            // recorded.
            renderFailures.remove(pageIndex)
            cache[pageIndex] = rendered
            renderedWidth.intValue = targetPx
            // onRendered fires only for the page currently at the centre in focused mode.
            if (isFocusedMode && centerPage() == pageIndex) onRendered()
        } finally {
            pendingRenders.intValue--
        }
    }

    // Sharp tiles are only requested for the centered page in focused mode once no full render is pending.
    val focusedSharp = isFocusedMode && isVisible && pendingRenders.intValue == 0 && centerPage() == pageIndex
    // Low-memory budgets use 1024 px tiles instead of 2048 px.
    val tileStep = if (budget.lowMemory) 1024 else 2048
    val tileRequest = remember(handle, pageIndex) { mutableStateOf<TileRequest?>(null) }
    val tileImage = remember(handle, pageIndex) { mutableStateOf<ImageBitmap?>(null) }
    // Outside focused sharp mode the request is null, so the effect restarts and clears the tile
    // image.
    val requestedTile = if (focusedSharp) tileRequest.value else null
    LaunchedEffect(handle, pageIndex, requestedTile) {
        // The tile is rendered for the last measured page size; a new size produces a new request
        // and therefore a new render.
        tileImage.value = requestedTile?.let { handle.renderTile(pageIndex, it) }
    }
    // Every layout pass stores the current size, so size changes flow into tileRequest.
    val pageModifier = Modifier
        .onGloballyPositioned { coordinates ->
            tileRequest.value = TileRequest(coordinates.size, tileStep)
        }
        .drawWithContent {
            // Order matters: page content, then the sharp tile, then the night overlay, then
            // strokes, so strokes are not tinted by the overlay.
            drawContent()
            val tile = tileImage.value
            if (focusedSharp && tile != null) drawImage(tile)
            if (nightMode) drawNightOverlay(nightStyle)
            drawStrokes(strokes)
        }

    val pageBitmap = bitmapState.value
    // A recycled or missing bitmap falls back to the document's aspect ratio; sides below 1 are
    // raised to 1 so a zero height cannot divide by zero.
    val aspectRatio = if (pageBitmap != null && !pageBitmap.isRecycled) {
        pageBitmap.width.coerceAtLeast(1).toFloat() / pageBitmap.height.coerceAtLeast(1)
    } else {
        handle.aspectRatio
    }

    PageFrame(horizontalScroll, listState, isFocusedMode, pageWidth, aspectRatio, nightMode) {
        PageLayers(
            bitmap = pageBitmap,
            pageIndex = pageIndex,
            nightMode = nightMode,
            nightStyle = nightStyle,
            highlights = highlights,
            onTap = latestOnTap,
            modifier = pageModifier,
            strokes = strokes,
            selection = selection,
            pageLinks = pageLinks,
            isFocusedMode = isFocusedMode,
            isVisible = isVisible,
            onToggleZoom = onToggleZoom,
            selectionEnabled = selectionEnabled,
            scope = scope,
            handle = handle,
            restoreSelection = restoreSelection,
            restoreSearchSelection = restoreSearchSelection,
            onActivePageChange = onActivePageChange,
            onSelectionChange = onSelectionChange,
            activeSelection = activeSelection,
            textLayout = textLayout,
            onTextSelected = latestOnTextSelected,
            highlightsState = latestHighlights,
            settings = settings,
            hasSearchMatch = hasSearchMatch,
            searchMatches = searchMatches,
            wordBoxLookup = wordBoxLookup,
            overlay = overlay,
            annotationColor = annotationColor,
            annotationStyle = annotationStyle,
            context = context,
            onShare = onShare,
            onSelectionAction = onSelectionAction,
            onLinkClick = onLinkClick,
            onCopy = onCopy,
            shareLabel = shareSelectionLabel,
            renderFailures = renderFailures,
            onDismissSelection = onDismissSelection,
            retryCount = retryCount,
        )
    }
}

// Reads at most 24 MiB; a null result means the file changed or is too large.
fun readPresentationBytes(file: File): ByteArray = FileFormats.readFileBounded(file, 24L * 1024L * 1024L, 1L)
    ?: throw IOException("The presentation changed or exceeds the in-slide editing limit.")

/**
 * Places the picture action bar with a custom measure policy that depends on anchor and the host
 * bar. A host bar from LocalPictureActionBar receives a model with no-op item and dismiss
 * callbacks; without one, a built-in rounded surface shows the buttons.
 */
@Composable
fun PictureActions(
    anchor: Rect?,
    editable: Boolean,
    onChange: (EmbeddedImagePlacement) -> Unit,
    onReplace: () -> Unit,
) {
    val actionBar = LocalPictureActionBar.current
    val items = pictureActionItems()
    // The menu flag lives as long as this composable, so it survives anchor changes.
    val menuExpanded = remember { mutableStateOf(false) }
    // The policy is recreated only when the anchor or host bar changes, so other recompositions
    // keep the same measurement.
    val measurePolicy = remember(anchor, actionBar) {
        MeasurePolicy { measurables, constraints -> measurePictureActions(measurables, constraints, anchor, actionBar) }
    }
    Layout(
        content = {
            if (actionBar != null) {
                // A host-provided action bar replaces the built-in surface.
                val onItem: (Any?) -> Unit = remember { { } }
                // Both no-op callbacks are remembered so the model receives the same instances on
                // each recomposition.
                val onDismiss: () -> Unit = remember { { } }
                actionBar(PictureActionBarModel(items, onItem, onDismiss, onChange, onReplace, { }))
            } else {
                Surface(
                    modifier = Modifier.widthIn(max = 400.dp).testTag("pdf-picture-actions"),
                    shape = RoundedCornerShape(28.dp),
                    color = MaterialTheme.colorScheme.surfaceContainerHigh,
                    contentColor = MaterialTheme.colorScheme.onSurface,
                    tonalElevation = 3.dp,
                    shadowElevation = 6.dp,
                    content = { PictureActionButtons(editable, onReplace, onChange, menuExpanded) },
                )
            }
        },
        modifier = Modifier.fillMaxSize(),
        measurePolicy = measurePolicy,
    )
}

/**
 * Wraps in-memory PDF bytes as a render source backed by a dedicated handler thread. The thread is
 * started here and released by the returned buffer through quitSafely; if building the buffer
 * throws, the thread is quit before the error propagates.
 */
fun createPdfSource(context: Context, name: String, bytes: ByteArray): PdfBuffer {
    // Empty input is rejected with IllegalArgumentException before any thread is created.
    require(bytes.isNotEmpty()) { "A PDF render source cannot be empty" }
    val storage = context.getSystemService(StorageManager::class.java)
        ?: throw IllegalArgumentException("StorageManager is unavailable")

    // Started before the try block so the catch below can stop it; its name is derived from the
    // given name.
    val thread = HandlerThread("$name-pdf-bytes").also { it.start() }
    val io = Handler(thread.looper)
    return try {
        // The opener passes the storage manager and this thread's handler to openBytesDescriptor
        // each time it is called.
        PdfBuffer(
            { openBytesDescriptor(storage, io, bytes) },
            null,
            thread::quitSafely,
            ByteSource { bytes },
            { describeSource(context, name) },
            backgroundWriter = { writeSourceCopy(context, name, bytes) },
        )
    } catch (error: Throwable) {
        thread.quitSafely()
        throw error
    }
}

/**
 * Draws an embedded picture on a PDF page and handles its gestures. Tap detection and drag
 * detection run in separate pointer-input blocks that read callbacks and flags through state
 * holders, so the latest values apply without restarting the gestures.
 */
@Composable
fun PictureOverlay(
    page: PdfPage?,
    placement: EmbeddedImagePlacement?,
    editable: Boolean,
    onSelect: (Note) -> Unit,
    onRefused: () -> Unit,
    onChange: (EmbeddedImagePlacement) -> Unit,
    onDrag: ((EmbeddedImagePlacement) -> Unit)?,
    onDrop: ((EmbeddedImagePlacement, Boolean, (EmbeddedImagePlacement) -> Unit) -> Unit)?,
) {
    // The in-progress preview is reset whenever a different picture is placed.
    val preview = remember(placement?.id) { mutableStateOf<EmbeddedImagePlacement?>(null) }
    val displayed = rememberUpdatedState(placement)
    val currentPage = rememberUpdatedState(page)
    val isEditable = rememberUpdatedState(editable)
    val currentOnSelect = rememberUpdatedState(onSelect)
    val currentOnChange = rememberUpdatedState(onChange)
    val currentOnRefused = rememberUpdatedState(onRefused)
    val currentOnDrag = rememberUpdatedState(onDrag)
    val currentOnDrop = rememberUpdatedState(onDrop)
    // The keys are the state holders themselves, which stay the same objects, so the handler is
    // created once and reads current values through them.
    val tapHandler = remember(isEditable, currentPage, currentOnDrop, currentOnSelect, currentOnRefused) {
        PointerInputEventHandler {
            detectPictureTaps(isEditable, currentPage, currentOnDrop, currentOnSelect, currentOnRefused)
        }
    }
    // Also built once from stable holders; it shares the preview state with the draw lambda, so
    // drag movement shows up in the drawing.
    val dragHandler = remember(displayed, isEditable, currentOnChange, preview, currentOnDrag) {
        PointerInputEventHandler {
            detectPictureDrags(displayed, isEditable, currentOnChange, preview, currentOnDrag)
        }
    }
    // Rebuilt when placement changes so the draw lambda sees the current placement; the preview is
    // read inside it.
    val onDraw = remember(preview, placement) {
        { drawPicturePreview(placement, preview) }
    }
    // The tap detector is keyed on Unit and never restarts, while the drag detector restarts for a
    // new picture id or an editability change.
    Canvas(
        modifier = Modifier
            .fillMaxSize()
            .testTag("pdf-picture-overlay")
            .pointerInput(Unit, tapHandler)
            // Restarts the drag gesture only when the picture or editability changes.
            .pointerInput(placement?.id, editable, dragHandler),
        onDraw = onDraw,
    )
}

fun defaultConfig(): ViewerConfig = ViewerConfig.Default

/**
 * Labelled tool button at least 56 dp tall and between 56 and 96 dp wide; when disabled, clicks
 * are ignored and icon and label drop to 38% alpha. The label wraps to two lines and is then cut
 * with an ellipsis; the icon has no content description because the label names the button.
 */
@Composable
private fun ToolButton(label: String, icon: ImageVector, enabled: Boolean, testTag: String, onClick: () -> Unit) {
    val minSize = 56.dp
    Column(
        modifier = Modifier
            .widthIn(minSize, 96.dp)
            .heightIn(min = minSize)
            .testTag(testTag)
            .clip(RoundedCornerShape(24.dp))
            .clickable(enabled = enabled, role = Role.Button, onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 6.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val contentColor = MaterialTheme.colorScheme.onSurface.copy(alpha = if (enabled) 1.0f else 0.38f)
        Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = contentColor)
        Spacer(Modifier.height(2.dp))
        Text(
            text = label,
            color = contentColor,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

/**
 * Rebuilds the folder output of an archive operation from its stored grant. It returns null when
 * there are no outputs, the folder is not wanted, the stored URI can't be parsed, it is not a
 * content URI, or adopting the tree grant fails.
 */
fun recoverFolderOutput(
    context: Context,
    recovery: ArchiveDestinationRecovery,
    outputCount: Int,
    operation: OutputOperation?,
    shareableUris: List<Uri>,
    includeFolder: Boolean,
): FolderOutputResult? {
    if (outputCount > 0 && includeFolder) {
        val uri = try {
            Uri.parse(recovery.grantUri)
        } catch (_: Exception) {
            return null
        }
        // A URI with no scheme fails this test, since the nullable equals treats null as unequal.
        if (uri.scheme.equals("content", ignoreCase = true)) {
            // The grant is adopted with the stored modes and lease id; no rollback URIs are
            // supplied.
            val grant = try {
                UriGrants.adoptTreeGrant(
                    context = context,
                    treeUri = uri,
                    modes = recovery.grantModes,
                    preExistingLeaseId = recovery.grantLeaseId,
                    allowedTreeRollbackUrisForLeaseAdoption = null,
                )
            } catch (_: Exception) {
                null
            }
            if (grant != null) {
                // Only a complete, bounded URI list is handed on for sharing.
                val uris = if (outputCount <= 0 || shareableUris.size != outputCount || shareableUris.size > 100) {
                    null
                } else {
                    shareableUris
                }
                // Example: 3 outputs with 3 URIs are passed on; 3 outputs with 2 URIs, or more
                // than 100 URIs, give an empty list while the folder result is still returned.
                return FolderOutputResult(
                    outputFolder = grant,
                    numberOfOutputFiles = outputCount,
                    operation = operation,
                    shareableUris = uris.orEmpty(),
                )
            }
        }
    }
    return null
}

internal fun loadCharts(reader: OpcPackageReader, content: PptxSlideContent, partPath: String): LinkedHashMap<String, XlsxChartPreview> {
    val rels = reader.getRelationshipsFor(partPath)
    val charts = LinkedHashMap<String, XlsxChartPreview>()
    for (chart in content.elements.filterIsInstance<Chart>().take(50)) {
        val rel = rels[chart.relationshipId] ?: continue
        if (rel.isExternal || rel.type != "http://schemas.openxmlformats.org/officeDocument/2006/relationships/chart") continue
        // Restricting targets to ppt/charts/ keeps chart reads inside the package's chart folder.
        val chartPath = rel.resolvedTarget?.takeIf { it.startsWith("ppt/charts/") && it.endsWith(".xml") } ?: continue
        val preview: XlsxChartPreview? = try {
            // Each chart part is read with an 8 MiB bound; any failure simply leaves that chart
            // out.
            reader.readPartBounded(chartPath, 8L * 1024 * 1024, ChartPartParser(0, reader, chartPath))
        } catch (e: Exception) {
            null
        }
        if (preview != null) {
            // A repeated relationship id is stored again under the same key, which keeps its first
            // position in the map.
            charts[chart.relationshipId] = preview
        }
    }
    return charts
}

/**
 * Starts a SlideRenderJob unless busy is set, in which case nothing is queued. The job starts
 * undispatched, so it runs on the calling thread until its first suspension before launch returns.
 */
internal fun launchRender(
    scope: CoroutineScope, busy: MutableState<Boolean>, renderer: SlideRenderer, commands: SnapshotStateMap<Pair<String, Int>, String>,
    resolver: EditorSession, strings: LocalizedStrings2, editTarget: MutableState<PptxEditTarget?>, textField: MutableState<TextFieldValue>,
    dirty: MutableState<Boolean>, anchor: MutableState<Pair<Int, Int>?>, file: File, renderState: MutableState<Any?>,
    undoStack: SnapshotStateList<SlideSessionSnapshot>, redoStack: SnapshotStateList<SlideSessionSnapshot>, deckBytes: MutableState<ByteArray?>,
    version: MutableLongState, pendingJob: MutableState<Any?>, apply: (() -> Unit)? = null, edit: () -> Unit
) {
    if (readVisibleFlag(busy)) return
    scope.launch(
        start = CoroutineStart.UNDISPATCHED,
        block = SlideRenderJob(
            renderer, commands, null, resolver, strings, apply, editTarget, textField, dirty, anchor, file, edit,
            renderState, undoStack, redoStack, deckBytes, version, pendingJob, null
        )
    )
}

/**
 * Reads a presentation file into per-slide PartInfo records, or null when the file can't be
 * opened, has no slides, yields no usable slide, or any step throws. With layoutStorage null every
 * visible slide is built at 1920 px width; with a number only that visible slide is built, at 192
 * px.
 */
internal fun parseDeck(file: File, page: Storage, layoutStorage: Int?, decode: (ByteArray, Int, Int) -> ImageBitmap?): RowLayoutData? {
    val reader = try {
        // Open failures return null directly; every later path closes the reader through use.
        FileOpener.open(10, file, page.options, null)
    } catch (e: Exception) {
        return null
    }
    return try {
        reader.use {
            val presentation = PresentationReader.readPresentation(reader)
            val size = presentation.slideSize
            val slides = presentation.slides
            if (slides.isEmpty()) return null
            // Deck-level colours come from the first slide's sources, even when that slide is
            // hidden.
            val layoutOrColors = ThemeColors.mapPartSourcesPlaceholder(
                reader, slides.first().path
            )
            val processor = DocumentProcessor(24)
            val cache = MemoryBudget(page.capacity)
            // A single requested slide is rendered as a small preview.
            val width = if (layoutStorage == null) 1920 else 192
            // Height follows the slide's aspect ratio, e.g. 1920 × 6858000 / 12192000 EMU gives
            // 1080; the divisor is at least 1 and the result is held within 1..32768.
            val cacheSize = PixelSize(
                width = width,
                height = (width.toDouble() * size.heightEmu / maxOf(size.widthEmu, 1L)).toInt().coerceIn(1, 32_768)
            )
            val resolver = MultiHolder(ValueMapper(19), SlideImageLoader(reader, decode, cache, cacheSize, 28))
            val result = ArrayList<PartInfo>()
            // Hidden slides are removed before numbering, so slideNumber counts visible slides
            // only and layoutStorage refers to that numbering.
            slides.filterNot { it.hidden }.forEachIndexed { index, ref ->
                val slideNumber = index + 1
                // Slides other than the requested one yield null and are not added.
                val part = if (layoutStorage != null && slideNumber != layoutStorage) null
                else {
                    val mapping = ThemeColors.mapPartSourcesPlaceholder(reader, ref.path)
                    val palette = ColorPalette2(mapping)
                    // A slide whose XML text or content can't be loaded is skipped without
                    // aborting the deck.
                    val root = reader.readPartText(ref.path) ?: return@forEachIndexed
                    val content = PageMapper.loadSlide(reader, ref.path) ?: return@forEachIndexed
                    val processed = processor.buildSlideResult(reader, ref.path, content, presentation.defaultTextStyleSizes)
                    val slide = processed.first as PptxSlideContent
                    val templateLayer = processed.second as PptxSlideTemplateLayer
                    // Template elements come first so the slide's own elements are drawn over
                    // them.
                    val effective = slide.copy(elements = templateLayer.elements + slide.elements)
                    val fallback = templateLayer.background
                    val background = fallback?.gradient?.let { gradient ->
                        CanvasGradient(
                            gradient.angleDegrees,
                            gradient.centerX,
                            gradient.centerY,
                            gradient.stops.map {
                                // Each gradient stop colour is resolved against this slide's
                                // palette, with the fallback colour when unresolved.
                                it.position to Color2(ArticleComponents.resolveColor(it.color, palette, Color2.FALLBACK))
                            },
                            gradient.radial
                        )
                    }
                    val pattern = fallback?.pattern?.let {
                        CanvasPatternKey(
                            foreground = ArticleComponents.resolveColor(it.foreground, palette, Color2.BLACK),
                            background = ArticleComponents.resolveColor(it.background, palette, Color2.FALLBACK),
                            preset = it.preset
                        )
                    }
                    // Solid background order: explicit fill colour, then sRGB hex, then scheme
                    // key, then the first gradient stop; if all are null the raw p:bg block is
                    // parsed when the PartInfo is built.
                    val solidFill = fallback?.fillColor?.let {
                        Color2(ArticleComponents.resolveColor(it, palette, Color2.DEFAULT_TEXT))
                    } ?: fallback?.srgbHex?.let {
                        Color2(ArticleComponents.resolveColor(ColorSpec(srgb = it), palette, Color2.DEFAULT_TEXT))
                    } ?: fallback?.schemeKey?.let {
                        Color2(ArticleComponents.resolveColor(ColorSpec(scheme = it), palette, Color2.DEFAULT_TEXT))
                    } ?: background?.stops?.firstOrNull()?.second
                    val images = buildMap<String, ImageBitmap?> {
                        for ((id, path) in MediaUtils.mapPartSources(reader, effective, ref.path)) {
                            // Only aliases with a path get a bitmap; the result is cast to
                            // ImageBitmap, so any other type throws and the outer catch returns
                            // null for the whole deck.
                            put(id, path?.let { resolver.resolvePath(it) as ImageBitmap })
                        }
                    }
                    val paragraphs = MediaUtils.getParagraphs(root)
                    val originalTexts = paragraphs.map { it.text }
                    // Segments are matched against the original paragraph texts, so their indexes
                    // line up with paragraphs.
                    val segments = matchSegments(effective, originalTexts, PptxTextPatterns.splitSegments(root))
                    val charts = loadCharts(reader, effective, ref.path)
                    PartInfo(
                        path = ref.path,
                        slideNumber = slideNumber,
                        slide = effective,
                        backgroundColor = solidFill ?: parseBackgroundColor(root),
                        imagesByAlias = images,
                        paragraphs = originalTexts,
                        textSegments = segments,
                        backgroundImage = fallback?.imagePath?.let { resolver.resolvePath(it) as ImageBitmap },
                        backgroundGradient = background,
                        backgroundPattern = pattern,
                        colors = palette,
                        backgroundDuotone = fallback?.duotone,
                        backgroundPictureFill = fallback?.pictureFill,
                        charts = charts
                    )
                }
                part?.let(result::add)
            }
            if (result.isEmpty()) return null
            // paths lists every slide including hidden ones, unlike parts.
            return RowLayoutData(
                slideWidthEmu = size.widthEmu,
                slideHeightEmu = size.heightEmu,
                colors = ColorPalette2(layoutOrColors),
                parts = result,
                paths = slides.map { it.path }
            )
        }
    } catch (e: Exception) {
        null
    }
}

/**
 * Commits the text field to the edit map for the current target. It returns true when there is no
 * target or the edit was applied in place; it returns false when no snapshot can be made or it is
 * too large, when the line count differs (a render job is started unless busy), or when busy
 * blocks that job.
 */
internal fun tryApplyEdits(
    commands: SnapshotStateMap<Pair<String, Int>, String>, resolver: EditorSession, strings: LocalizedStrings2,
    editTarget: MutableState<PptxEditTarget?>, textField: MutableState<TextFieldValue>, busy: MutableState<Boolean>, file: File,
    scope: CoroutineScope, renderer: SlideRenderer, dirty: MutableState<Boolean>, anchor: MutableState<Pair<Int, Int>?>,
    renderState: MutableState<Any?>, undoStack: SnapshotStateList<SlideSessionSnapshot>, redoStack: SnapshotStateList<SlideSessionSnapshot>,
    deckBytes: MutableState<ByteArray?>, version: MutableLongState, pendingJob: MutableState<Any?>, apply: (() -> Unit)? = null, saveUndo: Boolean = true
): Boolean {
    // With no open target there is nothing to commit, which counts as success.
    val target = editTarget.value ?: return true
    val initialText = target.initialText
    val originalTexts = target.originalTexts
    val sourceCount = target.paragraphCount
    val partPath = target.partPath
    val startIndex = target.startIndex
    // Lines map one-to-one onto paragraphs; typing or removing a newline changes the count and
    // takes the slower path below.
    val newParagraphs = textField.value.text.split('\n')
    if (newParagraphs.size == sourceCount) {
        // A line counts as unchanged when it equals the pending edit for its paragraph or, lacking
        // one, the original text.
        val unchanged = newParagraphs.withIndex().all { (index, text) ->
            val pendingText = commands[partPath to startIndex + index] ?: originalTexts.getOrNull(index)
            text == pendingText
        }
        if (!unchanged && saveUndo) {
            // Recording undo needs the deck bytes; without them the edit is refused and the map is
            // left untouched.
            val view = deckBytes.value ?: return false
            val snapshot = SlideSessionSnapshot(view, commands.toMap(), target, TextFieldValue(initialText), readDirtyFlag(dirty), anchor.value)
            // Refuse to record an undo step larger than 48 MiB.
            if (snapshot.estimateSize() > 50_331_648L) {
                // After the toast, returning false keeps the edit uncommitted and the map as it
                // was.
                resolver.showToast(strings.getString4(OcrAndOfficeStrings.officeFailChangeNotAllowed))
                return false
            }
            // Pushing the snapshot empties the redo stack and may evict the oldest undo steps.
            addWithCacheLimit(undoStack, redoStack, snapshot)
        }
        newParagraphs.forEachIndexed { index, text ->
            val paragraphIndex = startIndex + index
            // Text equal to the original removes the entry, so the map holds only real
            // differences; typing a word and deleting it again leaves no entry.
            if (text == originalTexts.getOrNull(index)) {
                commands.remove(partPath to paragraphIndex)
            } else {
                commands[partPath to paragraphIndex] = text
            }
        }
        // The target's initial text becomes the committed text, so the next comparison starts from
        // here.
        editTarget.value = target.copy(initialText = textField.value.text)
        return true
    }

    // A different line count needs a structural change, done by a render job that inserts
    // paragraphs and then retries this commit.
    if (!readVisibleFlag(busy)) {
        val size = newParagraphs.size
        val retry = RetryApplyEdits(
            apply, commands, resolver, strings, editTarget, textField, busy, file, scope, renderer, dirty, anchor,
            renderState, undoStack, redoStack, deckBytes, version, pendingJob
        )
        // addedCount is the difference in lines, e.g. 5 lines over 3 paragraphs gives 2, inserted
        // after the last existing paragraph at startIndex + 3; fewer lines give a negative count.
        val addedCount = size - sourceCount
        val insertAt = startIndex + sourceCount
        val initialValue = TextFieldValue(initialText)
        val insertEdits = InsertParagraphEdits(commands, target, insertAt, retry, addedCount, 2)
        val writeInserted = WriteInsertedParagraphs(addedCount, file, target, insertAt)
        if (!readVisibleFlag(busy)) {
            // The job finishes later, so the caller gets false and must not treat the edit as
            // committed yet.
            scope.launch(
                start = CoroutineStart.UNDISPATCHED,
                block = SlideRenderJob(
                    renderer, commands, initialValue, resolver, strings, insertEdits, editTarget, textField, dirty, anchor,
                    file, writeInserted, renderState, undoStack, redoStack, deckBytes, version, pendingJob, null
                )
            )
            return false
        }
    }
    return false
}

/**
 * Finds paragraphs containing the trimmed query, preferring edited text over the original for each
 * paragraph. A blank query returns no hits, and the search stops at 500 hits.
 */
internal fun searchSlides(
    slides: List<PartInfo>, edits: Map<Pair<String, Int>, String>, query: String, ignoreCase: Boolean
): List<PptxFindHit> {
    val trimmed = query.trim()
    if (trimmed.isEmpty()) return emptyList()

    val hits = ArrayList<PptxFindHit>()
    // slideIndex is the position in slides while slideNumber comes from the part, so the two
    // differ once hidden slides have been removed.
    slides.forEachIndexed { slideIndex, slide ->
        slide.paragraphs.forEachIndexed { paragraphIndex, paragraph ->
            val text = edits[slide.path to paragraphIndex] ?: paragraph
            if (text.contains(trimmed, ignoreCase)) {
                hits.add(PptxFindHit(slideIndex, slide.slideNumber, paragraphIndex))
                // This return leaves searchSlides itself, since forEachIndexed is inline.
                if (hits.size >= 500) {
                    return hits
                }
            }
        }
    }
    return hits
}

internal fun readInt(state: State<Int>): Int = state.value

// Returns (line index, start, end) of a selection that lies within a single line, or null.
internal fun findLineRange(selectionStart: Int, selectionEnd: Int, text: String): Triple<Int, Int, Int>? {
    // Offsets are ordered and held inside the text, so a reversed or out-of-range selection still
    // resolves.
    val start = minOf(selectionStart, selectionEnd).coerceIn(0, text.length)
    val end = maxOf(selectionStart, selectionEnd).coerceIn(0, text.length)
    var lineStart = 0
    text.split('\n').forEachIndexed { index, line ->
        val lineEnd = line.length + lineStart
        // An offset equal to a line's end belongs to that line; the next line starts one past it,
        // after the newline.
        if (lineStart <= start && start <= lineEnd && lineStart <= end && end <= lineEnd) {
            if (start == end) {
                // A collapsed selection selects the whole line, e.g. a caret inside "cd" of
                // "ab\ncd" gives (1, 0, 2).
                return Triple(index, 0, line.length)
            }
            // Offsets become line-relative: in "ab\ncd" a selection 4..5 gives (1, 1, 2); a
            // selection crossing the newline matches no line and yields null.
            return Triple(index, start - lineStart, end - lineStart)
        }
        lineStart = lineEnd + 1
    }
    return null
}

/**
 * Applies a run style to the selected range of one line through a render job. It needs a target, a
 * single-line selection, the line's text and a non-empty range; an empty line or range shows the
 * selection-required toast, other misses return quietly.
 */
internal fun applyRunStyleEdit(
    resolver: EditorSession, strings: LocalizedStrings2, editTarget: MutableState<PptxEditTarget?>, textField: MutableState<TextFieldValue>,
    commands: SnapshotStateMap<Pair<String, Int>, String>, file: File, scope: CoroutineScope, busy: MutableState<Boolean>,
    renderer: SlideRenderer, dirty: MutableState<Boolean>, anchor: MutableState<Pair<Int, Int>?>, renderState: MutableState<Any?>,
    undoStack: SnapshotStateList<SlideSessionSnapshot>, redoStack: SnapshotStateList<SlideSessionSnapshot>, deckBytes: MutableState<ByteArray?>,
    version: MutableLongState, pendingJob: MutableState<Any?>, transform: (Any?) -> Any?, property: (Any?) -> Any?
) {
    val target = editTarget.value ?: return
    val selection = locateSelection(
        textField, file, scope, editTarget, renderer, commands, resolver, strings, busy, dirty, anchor, renderState,
        undoStack, redoStack, deckBytes, version, pendingJob
    ) ?: return
    val index = selection.first
    val start = selection.second
    val end = selection.third
    val lineText = getLineAt(index, textField) ?: return
    if (lineText.isEmpty() || end <= start) {
        resolver.showToast(strings.getString4(ToolStrings.pptxTextSelectionRequired))
        return
    }
    val visualParagraph = target.paragraphs.getOrNull(index)
    // The style counts as already applied only when the line still matches the stored paragraph
    // and every overlapping run satisfies property; an edited line always counts as not applied.
    val alreadyApplied = visualParagraph != null && visualParagraph.text == lineText &&
        allRunsMatch(visualParagraph.runs, start, end, property)
    val editParagraphIndex = target.startIndex + index
    // The job gets a reset step for this paragraph and a style step carrying the range, the
    // transform, the already-applied flag and the line text.
    launchRender(
        scope, busy, renderer, commands, resolver, strings, editTarget, textField, dirty, anchor, file, renderState,
        undoStack, redoStack, deckBytes, version, pendingJob,
        ResetParagraphEdit(commands, target, editParagraphIndex, 0),
        ApplyRunStyle(file, target, editParagraphIndex, start, end, transform, alreadyApplied, lineText)
    )
}

/**
 * Picks for each visual paragraph the text at startIndex + index, falling back to the paragraph's
 * own text; e.g. start 2 with three texts overrides only the first visual paragraph.
 */
internal fun resolveParagraphTexts(startIndex: Int, texts: ArrayList<String>, visualParagraphs: List<TextParagraph>): List<String> =
    visualParagraphs.indices.map { index ->
        texts.getOrNull(startIndex + index) ?: visualParagraphs[index].text
    }

/**
 * Rescales the font size of the selected range on one line and sends it to a render job, with the
 * same selection checks as the run style edit but its own toast.
 */
internal fun applyScaleEdit(
    resolver: EditorSession, renderer: SlideRenderer, editTarget: MutableState<PptxEditTarget?>, busy: MutableState<Boolean>,
    textField: MutableState<TextFieldValue>, dirty: MutableState<Boolean>, anchor: MutableState<Pair<Int, Int>?>,
    renderState: MutableState<Any?>, deckBytes: MutableState<ByteArray?>, pendingJob: MutableState<Any?>, version: MutableLongState,
    file: File, scale: (Double) -> Double, strings: LocalizedStrings2, undoStack: SnapshotStateList<SlideSessionSnapshot>,
    redoStack: SnapshotStateList<SlideSessionSnapshot>, commands: SnapshotStateMap<Pair<String, Int>, String>, scope: CoroutineScope
) {
    val target = editTarget.value ?: return
    val selection = locateSelection(
        textField, file, scope, editTarget, renderer, commands, resolver, strings, busy, dirty, anchor, renderState,
        undoStack, redoStack, deckBytes, version, pendingJob
    ) ?: return
    val index = selection.first
    val start = selection.second
    val end = selection.third
    val lineText = getLineAt(index, textField) ?: return
    if (lineText.isEmpty() || end <= start) {
        resolver.showToast(strings.getString4(ToolStrings.pptxSlideNoText))
        return
    }
    val visualParagraph = target.paragraphs.getOrNull(index)
    // The scaled size is held within 6 to 96; e.g. 80 scaled by 1.25 gives 100, which is stored as
    // 96.
    val fontSize = scale(getFontSize(visualParagraph, lineText, start, end)).coerceIn(6.0, 96.0)
    val editParagraphIndex = target.startIndex + index
    launchRender(
        scope, busy, renderer, commands, resolver, strings, editTarget, textField, dirty, anchor, file, renderState,
        undoStack, redoStack, deckBytes, version, pendingJob,
        ResetParagraphEdit(commands, target, editParagraphIndex, 1),
        ApplyFontScale(file, target, editParagraphIndex, start, end, fontSize, lineText)
    )
}

/**
 * The 0-based line indexes touched by the current selection, limited to the
 * target's existing paragraphs. A collapsed (cursor-only) selection resolves
 * to the caret's line. Always ordered first→last.
 */
fun selectedLines(
    targetState: MutableState<Any?>,
    selectionState: MutableState<Any?>,
): List<Int> {
    // The selection state must hold a TextFieldValue; a null target gives no lines.
    val target = targetState.value as PptxEditTarget? ?: return emptyList()
    val sel = selectionState.value as TextFieldValue
    val text = sel.text
    val first = sel.selection.start
    val second = sel.selection.end
    val start = minOf(first, second).coerceIn(0, text.length)

    val end = maxOf(first, second).coerceIn(0, text.length)
    var offset = 0
    var startLine = 0
    var endLine = 0
    text.split('\n').forEachIndexed { index, line ->
        val lineEnd = offset + line.length
        if (start > lineEnd) startLine = index + 1
        if (end >= offset) endLine = index
        offset = lineEnd + 1
    }
    if (startLine > endLine) startLine = endLine
    // Lines beyond the target's paragraph count, such as newly typed ones, are left out.
    return (startLine..endLine).filter { it in 0 until target.paragraphCount }
}

/** Parse "<p:bg>...</p:bg>" into a background Color, or null. */
fun parseBackgroundColor(xml: String): Color? {
    // Only the first p:bg block and the first srgbClr value inside it are used; a missing tag,
    // attribute or non-hex value gives null.
    val start = xml.indexOf("<p:bg>").takeIf { it >= 0 } ?: return null
    val end = xml.indexOf("</p:bg>", start).takeIf { it >= 0 } ?: return null
    val block = xml.substring(start, end)
    val hex = findAttribute(block, "a:srgbClr", "val") ?: return null
    val rgb = hex.toLongOrNull(16) ?: return null
    // The colour is fully opaque; e.g. "FF8000" gives red 1.0, green about 0.5 and blue 0. Only
    // the low 24 bits are read, so extra leading digits are ignored.
    return Color(
        (rgb shr 16 and 0xffL) / 255f,
        (rgb shr 8 and 0xffL) / 255f,
        (rgb and 0xffL) / 255f,
    )
}

/** Does the selected range within a single line match [property] on every overlapping run? */
fun selectionHasProperty(
    targetState: MutableState<Any?>,
    selectionState: MutableState<Any?>,
    property: (Any?) -> Boolean,
): Boolean {
    // Returns false for no target, a selection spanning lines, an empty line or range, a missing
    // stored paragraph, or a line whose text was edited.
    val target = targetState.value as PptxEditTarget? ?: return false
    val sel = selectionState.value as TextFieldValue
    val (lineIndex, startOffset, endOffset) =
        locateSelection(sel.selection.start, sel.selection.end, sel.text) ?: return false
    val lineText = getLineAt(lineIndex, selectionState)
    if (lineText.isNullOrEmpty() || endOffset <= startOffset) return false
    val paragraph = target.paragraphs.getOrNull(lineIndex) as TextParagraph? ?: return false
    return paragraph.text == lineText && allRunsMatch(paragraph.runs, startOffset, endOffset, property)
}

/**
 * Smooth raw freehand points: drops points closer than 1.5 px to the last
 * kept one, then pulls each inner point halfway towards the midpoint of its
 * neighbours. The first and last points are kept as they are.
 */
fun smoothPoints(points: List<Offset>): List<Offset> {
    var result = points
    if (points.size >= 3) {
        val filtered = ArrayList<Offset>(points.size)
        filtered.add(points[0])
        for (i in 1 until points.size - 1) {
            val last = filtered[filtered.size - 1]
            val dx = points[i].x - last.x
            val dy = points[i].y - last.y
            // 2.25 is 1.5 squared, so distances are compared without a square root; e.g. (0,0),
            // (1,0), (4,0), (4,4) drops (1,0).
            if (dy * dy + dx * dx >= 2.25f) {
                filtered.add(points[i])
            }
        }
        // The last point is always kept, even when it lies close to the previous kept point.
        filtered.add(points[points.size - 1])
        result = filtered
    }
    if (result.size >= 3) {
        val strength = 0.5f.coerceIn(0f, 1f)
        repeat(1) {
            val smoothed = ArrayList<Offset>(result.size)
            smoothed.add(result[0])
            // Each inner point moves by strength towards its neighbours' midpoint, using
            // unsmoothed neighbours; continuing the example, (4,0) between (0,0) and (4,4) moves
            // to (3,1).
            for (i in 1 until result.size - 1) {
                val prev = result[i - 1]
                val current = result[i]
                val next = result[i + 1]
                val midX = (prev.x + next.x) / 2f
                val midY = (prev.y + next.y) / 2f
                smoothed.add(
                    Offset(
                        (midX - current.x) * strength + current.x,
                        (midY - current.y) * strength + current.y,
                    )
                )
            }
            smoothed.add(result[result.size - 1])
            result = smoothed
        }
    }
    return result
}

/**
 * Sets or clears the list type for all selected paragraphs through refreshPreview, doing nothing
 * without a target or selected lines. selectionState holds the edit target and resolverState the
 * text field value, matching the order selectedLines expects.
 */
fun drawText(
    selectionState: MutableState<Any?>,
    resolverState: MutableState<Any?>,
    file: File,
    scope: CoroutineScope,
    undoStack: MutableState<Any?>,
    loadingState: LoadingState,
    listState: SnapshotStateList<Any?>,
    editorViewModel: EditorViewModel,
    officeSupport: OfficeSupport,
    paletteState: MutableState<Any?>,
    activityState: MutableState<Any?>,
    sheetState: MutableState<Any?>,
    signatureState: PageList,
    exportPath: PageList,
    visibilityState: MutableState<Any?>,
    uiState: SnapshotStateList<Any?>,
    supportState: MutableState<Any?>,
    position: ListType,
) {
    val target = selectionState.value as PptxEditTarget? ?: return
    val lines = selectedLines(selectionState, resolverState)
    if (lines.isEmpty()) return
    val paragraphs = target.paragraphs
    val first = paragraphs.getOrNull(lines.first()) as TextParagraph?
    // Choosing the list type the first paragraph already has toggles it off.
    val resolvedPosition = when (position) {
        // None is applied as is, whatever the paragraphs currently have.
        ListType.None -> position

        ListType.Bulleted ->
            if (first?.bulleted == true) ListType.None else position

        ListType.AutoNumbered ->
            if (first?.autoNumbered == true) ListType.None else position
    }
    refreshPreview(
        editorViewModel,
        loadingState,
        selectionState,
        undoStack,
        resolverState,
        paletteState,
        activityState,
        sheetState,
        visibilityState,
        supportState,
        uiState,
        file,
        { _ ->
            target.setListTypeForParagraphs(lines, resolvedPosition)
        },
        officeSupport,
        signatureState,
        exportPath,
        listState,
        scope,
    )
}

/**
 * Formats a number for the stats line: non-finite values become "-", others are rounded to 6
 * decimals with ties to even. Whole results below 1e15 print as integers (2.0 gives "2"); the rest
 * use plain decimal notation without trailing zeros, e.g. 1.23456789 gives "1.234568" and 1e16
 * prints all its digits.
 */
fun formatNumber(value: Double): String {
    if (!value.isFinite()) {
        return "-"
    }

    val rounded = Math.rint(value * 1_000_000.0) / 1_000_000.0
    // The magnitude bound sends large values, where the long conversion would saturate, down the
    // BigDecimal path.
    return if (rounded == rounded.toLong().toDouble() && kotlin.math.abs(rounded) < 1e15) {
        rounded.toLong().toString()
    } else {
        BigDecimal.valueOf(rounded).stripTrailingZeros().toPlainString()
    }
}

/** Count, and sum/average/min/max of the numeric ones, over the non-blank cells; null for fewer than two. */
fun computeStats(cells: List<String>): SelectionStats? {
    val nonBlank = cells.filter { !it.isBlank() }
    if (nonBlank.size < 2) {
        return null
    }
    // The count is of non-blank cells, not numbers; e.g. "1", "x", "3" give count 3 and numbers 1
    // and 3, so sum 4, average 2, min 1, max 3.
    val numbers = nonBlank.mapNotNull { parseCellNumber(it) }
    if (numbers.isEmpty()) {
        // With no numeric cell the numeric fields are zero; formatStats then shows only the count.
        return SelectionStats(nonBlank.size, 0, 0.0, 0.0, 0.0, 0.0)
    }
    val sum = numbers.sum()
    return SelectionStats(nonBlank.size, numbers.size, sum, sum / numbers.size, numbers.min(), numbers.max())
}

/**
 * Uses fixed English labels; fields are separated by three spaces and each numeric value goes
 * through formatNumber.
 */
fun formatStats(stats: SelectionStats): String {
    return if (stats.numberCount == 0) {
        "Count ${stats.cellCount}"
    } else {
        "Sum ${formatNumber(stats.sum)}   Avg ${formatNumber(stats.average)}   Count ${stats.cellCount}   Min ${formatNumber(stats.min)}   Max ${formatNumber(stats.max)}"
    }
}
