/*
 * Holds viewer UI helpers: casting accessors over MutableState, composables written directly
 * against the Composer API, a Material zoom bar, and plain helpers for list lookup, fonts,
 * cancellable copying, transfers, row chunking, media metadata and export formats. Each
 * hand-written composable follows the same sequence. It opens a restart group and builds a dirty
 * word from changed plus Composer.changed checks. It then runs or skips its body and stores a
 * restart lambda on the scope returned by endRestartGroup. Callbacks are kept with rememberedValue
 * and updateRememberedValue and rebuilt only when their inputs report a change. PdfPageLayout
 * sizes the page list first, then draws dialogs, editor, reflow view, find bar, scrollbar and
 * toolbar.
 */
@file:JvmName("ComposeHelpersKt")
@file:JvmMultifileClass

package app.viewer

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import android.os.CancellationSignal
import android.os.OperationCanceledException
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.LocalActivity
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.font.FontFamily
import androidx.media3.common.Format
import app.document2.CodecNames
import app.document2.Language
import app.document2.MediaMetadataUtils
import app.document2.ReaderHandle
import app.settings.ReaderFontStyle
import xlsx.XlsxSheet
import app.strings.DocumentStrings
import app.strings.LocalizedStrings
import app.theme.LocalAppTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.CancellationException
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import com.cynevex.universalfileopener.R
import java.util.concurrent.atomic.AtomicReference
import androidx.compose.runtime.Composer

// Grouped helper composables and state accessors used by the viewer UI

fun MutableState<*>.readBoolean(): Boolean = this.value as Boolean

/**
 * readString and readText do the same unchecked cast. A value of any other type throws
 * ClassCastException, and so does a null value, because the target type is non-null.
 */
fun MutableState<*>.readString(): String = this.value as String

/**
 * Same cast as readString. Callers can use either name and get the same result.
 */
fun MutableState<*>.readText(): String = this.value as String

/**
 * Same body as readBoolean: a non-Boolean or null value throws ClassCastException rather than
 * returning false.
 */
fun MutableState<*>.readFlag(): Boolean = this.value as Boolean

/**
 * Draws a column with a title, a description, a chip row for choosing one group and the chosen
 * group's items, plus optional actions underneath. Each parameter gets three bits in the dirty
 * word, with bit 0 kept apart. The bit pairs are title 4/2, description 32/16, groups 256/128,
 * modifier 2048/1024 and actions 16384/8192. The incoming changed word is OR-ed in without
 * checking whether the caller already supplied those bits.
 */
fun showGroupedDialog(
    title: String,
    description: String,
    groups: List<ItemGroup>,
    modifier: androidx.compose.ui.Modifier,
    actions: ke.e_2?,
    composer: Composer,
    changed: Int
) {
    // This group must be closed exactly once. Normally that happens at the bottom of the function;
    // on the empty-groups early return it happens before any node is emitted. An unbalanced start
    // and end would corrupt the composition's slot table.
    composer.startRestartGroup(-1523103965)
    // Worked example with changed = 0. If only title changed, dirty = 4|16|128|1024|8192 = 9364;
    // masked with 0x2493 that gives 9360, which is not 9362, so the body runs. If nothing changed,
    // dirty = 2|16|128|1024|8192 = 9362, the mask gives exactly 9362, and the body is skipped.
    val dirty = changed or (if (composer.changed(title)) 4 else 2) or (if (composer.changed(description)) 32 else 16) or
        (if (composer.changedInstance(groups)) 256 else 128) or (if (composer.changed(modifier)) 2048 else 1024) or
        (if (composer.changedInstance(actions)) 16384 else 8192)
    // The body runs unless every parameter reports unchanged. Otherwise composer.skipToGroupEnd() skips it and
    // the previous output stays.
    if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        // Only groups that have items are offered for selection
        val visibleGroups = groups.filter { it.items.isNotEmpty() }
        // When no group has items, nothing at all is drawn. The group is closed here, and a
        // restart lambda is still registered, with last argument 0 instead of the 1 used at the
        // bottom. That lets a later recomposition with non-empty groups reach the normal path.
        // Both inner branches return.
        if (visibleGroups.isEmpty()) {
            val emptyScope = composer.endRestartGroup()
            if (emptyScope != null) {
                emptyScope.d = GroupedDialogRestartLambda(title, description, groups, modifier, actions, changed, 0)
                return
            }
            return
        }
        val keys = arrayOf<Any>()
        // visibleGroups comes from filter, so it is a new list on every run of the body.
        // changedInstance compares by identity, so the provider is rebuilt whenever the stored
        // instance differs.
        val listChanged = composer.changedInstance(visibleGroups)
        var initialKey = composer.rememberedValue()
        if (listChanged || initialKey === f1.l_2.a) {
            initialKey = InitialValueProvider(1, visibleGroups)
            composer.updateRememberedValue(initialKey)
        }
        // The selection is held as a state object built from the empty key array and the
        // remembered provider. Its value is read as a group name String.
        val selectedGroup: State<Any?> = s1.k_2.d(keys, initialKey as ke.a_2, composer, 0) as MutableState<Any?>
        // Example: groups A (no items), B and C give visibleGroups [B, C]. A stored name "C"
        // selects C. A stored name "A", or any name not present, falls back to B, the first
        // visible group, so selected is never null here.
        val selected = visibleGroups.firstOrNull { it.name == selectedGroup.value as String } ?: visibleGroups.first()
        val columnModifier = y.a2_2.y(y.q2_2.i(y.q2_2.e(modifier, 1.0f), 0.0f, 720f, 1), 20f, 0.0f, 2)
        val arrangement = y.k_2.c
        val alignment = v1.b_2.s
        val measurePolicy = y.z_2.a(arrangement, alignment, composer, 0)
        val keyHash = composer.T.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = o7.s_2.B(composer, columnModifier)
        val nodeFactory = v2.h_2.b
        // Depending on composer.S, a new node is created from nodeFactory or the existing node is
        // reused. Measure policy, local map, key hash and modifier are then applied in that order.
        // This node stays open until the final endNode before the restart group closes.
        composer.startReusableNode()
        if (composer.S) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = v2.h_2.f
        f1.r_2.R(composer, measurePolicy, setMeasurePolicy)
        val setLocalMap = v2.h_2.e
        f1.r_2.R(composer, localMap, setLocalMap)
        val setKeyHash = v2.h_2.g
        f1.r_2.R(composer, keyHash, setKeyHash)
        val applyKeyHash = v2.h_2.h
        f1.r_2.N(composer, applyKeyHash)
        val setModifier = v2.h_2.d
        f1.r_2.R(composer, materialized, setModifier)
        val typographyLocal = b1.pc_2.a
        val titleStyle = (composer.consume(typographyLocal) as b1.oc_2).h
        val titleWeight = k3.d0_2.m
        val colorsLocal = b1.c2_2.a
        // (dirty and 0xe) forwards title's three change bits as the callee's first parameter slot.
        // The callee can then skip its own text work when the title is unchanged.
        zc.x_2.b(
            title, null, (composer.consume(colorsLocal) as b1.a2_2).q, 0L, null, titleWeight, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, titleStyle, composer, (dirty and 0xe) or 0x30000, 0, 65498
        )
        val descriptionStyle = (composer.consume(typographyLocal) as b1.oc_2).l
        val descriptionColor = c2.v_2.c(0.64f, (composer.consume(colorsLocal) as b1.a2_2).q)
        val baseModifier: androidx.compose.ui.Modifier.Companion = v1.o_2.g
        // Shifting dirty right by 3 moves description's bits (4 to 6) into bits 1 to 3, the slot
        // of the first argument of this second text call.
        zc.x_2.b(
            description, y.a2_2.A(baseModifier, 0.0f, 3f, 0.0f, 0.0f, 13), descriptionColor, 0L, null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, ((dirty shr 3) and 0xe) or 0x30, 0, 65528
        )
        val fullWidth = y.q2_2.e(baseModifier, 1.0f)
        val spacing = 12f
        // The chip row lambda captures the visible groups, the resolved selection and the
        // selection state object. It is wrapped through p1.k_2.d under a fixed key so the same
        // lambda identity is kept across recompositions.
        y.a2_2.d(
            y.a2_2.A(fullWidth, 0.0f, spacing, 0.0f, 0.0f, 13), y.k_2.g(8f), y.k_2.g(6f), null, 0, 0,
            p1.k_2.d(977552616, GroupChipsLambda(visibleGroups, selected, selectedGroup, 21), composer), composer,
            1573302, 56
        )
        if (!(1.0f > 0.0)) {
            z.a_2.a("invalid weight; must be greater than zero")
        }
        val contentModifier = q.o_2.v(y.s1_2(1.0f, false), q.o_2.r(composer), false, 14)
        val contentMeasurePolicy = y.z_2.a(arrangement, alignment, composer, 0)
        val contentKeyHash = composer.T.hashCode()
        val contentLocalMap = composer.currentCompositionLocalMap
        val contentMaterialized = o7.s_2.B(composer, contentModifier)
        // Second, nested node for the items area; it is closed by the endNode right after
        // showListContent. Key hash and setter application go through sb.e2_2.k here, while the
        // outer node uses separate R and N calls.
        composer.startReusableNode()
        if (composer.S) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        f1.r_2.R(composer, contentMeasurePolicy, setMeasurePolicy)
        f1.r_2.R(composer, contentLocalMap, setLocalMap)
        sb.e2_2.k(contentKeyHash, composer, setKeyHash, composer, applyKeyHash)
        f1.r_2.R(composer, contentMaterialized, setModifier)
        showListContent(selected.items, y.a2_2.A(baseModifier, 0.0f, spacing, 0.0f, 0.0f, 13), composer, 48)
        composer.endNode()
        // The two branches open replace groups with different keys, even the empty one. That way,
        // switching between having and not having actions replaces just that slot instead of
        // shifting the rest of the composition.
        if (actions != null) {
            composer.startReplaceGroup(-1980984950)
            y.a2_2.i(composer, y.q2_2.g(baseModifier, spacing))
            // Shifting right by 12 moves actions' bits (13 to 15) into bits 1 to 3, so the actions
            // lambda gets its own change flags as its first slot.
            actions.invoke(composer, (dirty shr 12) and 0xe)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1980912875)
            composer.endReplaceGroup()
        }
        // Closes the outer column node opened before the title. The content node was already
        // closed inside, so both nodes are balanced before the restart group ends.
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    // endRestartGroup returns null when the runtime needs no restart scope. Otherwise the stored
    // lambda recomposes this function with the same arguments and original changed word.
    val scope = composer.endRestartGroup()
    if (scope == null) {
        return
    }
    scope.d = GroupedDialogRestartLambda(title, description, groups, modifier, actions, changed, 1)
}

/**
 * Wraps grouped content in a dialog-style container that calls onDismiss. Unlike
 * showGroupedDialog, each slot's change bits are computed only when the caller left them at zero,
 * so caller-supplied knowledge is trusted. Bit 0x20 of defaults marks actions as defaulted.
 */
fun showInfoDialog(
    title: String,
    description: String,
    groups: List<ItemGroup>,
    onDismiss: ke.a_2,
    modifier: androidx.compose.ui.Modifier?,
    actions: ke.e_2?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    composer.startRestartGroup(-489278102)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(title)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(description)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(groups)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onDismiss)) 2048 else 1024)
    }
    // The modifier slot (bits 13 to 15) is forced to 0x6000 and is never compared. In the body the
    // modifier argument is not read. After the body runs, the value stored for restart is v1.o_2.g
    // instead of the argument.
    var dirtyWithDefaults = dirty or 0x6000
    val actionsDefault = defaults and 0x20
    var currentActions: ke.e_2?
    if (actionsDefault != 0) {
        dirtyWithDefaults = 0x36000 or dirty
        currentActions = actions
    } else if ((0x30000 and changed) == 0) {
        currentActions = actions
        dirtyWithDefaults = dirtyWithDefaults or (if (composer.changedInstance(actions)) 131072 else 65536)
    } else {
        currentActions = actions
    }
    val resolvedModifier: androidx.compose.ui.Modifier?
    if (composer.shouldExecute((0x12493 and dirtyWithDefaults) != 74898, dirtyWithDefaults and 1)) {
        if (actionsDefault != 0) {
            // The default is applied inside the body. The dialog then sees null actions, and the
            // restart lambda stores that null together with defaults, so later restarts reapply
            // the default consistently.
            currentActions = null
        }
        // (dirtyWithDefaults shr 9) and 0xe moves onDismiss's bits (10 to 12) into the first slot,
        // matching onDismiss as the container's first argument. currentActions != null is also
        // passed on as a flag.
        b1.x5_2.a(
            onDismiss, null, b1.x5_2.f(0, 2, composer, currentActions != null), 0.0f, false, null, 0L, 0L, 0.0f, 0L,
            null, null, null,
            p1.k_2.d(1651172168, InfoDialogContentLambda(title, description, groups, currentActions), composer),
            composer, (dirtyWithDefaults shr 9) and 0xe, 3072, 8186
        )
        resolvedModifier = v1.o_2.g
    } else {
        composer.skipToGroupEnd()
        resolvedModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = InfoDialogRestartLambda(
            title, description, groups, onDismiss, resolvedModifier, currentActions, changed, defaults, 2
        )
    }
}

/**
 * Shows one text, taken from oc.m1_2.f through oc.c3_2.c, in the given color, but only when at
 * least one of state.f, state.g or state.j is true. Otherwise an empty replace group keeps the
 * slot layout stable. Mask 0x13 against 18 skips the body when both state and color are unchanged
 * and bit 0 is clear.
 */
fun showStatusText(
    state: pb.w8_2,
    color: Long,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-2147431977)
    val dirty = changed or (if (composer.changedInstance(state)) 4 else 2) or (if (composer.changed(color)) 32 else 16)
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        if (!state.f && !state.g && !state.j) {
            composer.startReplaceGroup(-607928693)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-2097822259)
            // (dirty shl 3) and 0x380 moves color's bits (4 to 6) up to bits 7 to 9, the third
            // parameter slot, where color is passed.
            b1.ub_2.b(
                oc.c3_2.c(oc.m1_2.f, arrayOf<Any>(), composer), null, color, null, 0L, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, (dirty shl 3) and 0x380, 0, 262138
            )
            composer.endReplaceGroup()
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = StatusTextRestartLambda(state, color, changed)
    }
}

/**
 * Composes an editor surface with optional key handling, pointer input, themed colours and two
 * dialogs (info and go-to-page) driven by the editor's own state. The fifteen parameters use two
 * flag words: changed for the first ten slots, changed1 for darkMode, onClose and lightMode.
 * changed1's slots are computed only when the caller left them at zero.
 */
fun renderEditorRow(
    editor: DocumentEditor,
    padding: Float,
    pageSource: pb.u4_2,
    pageStyle: pb.pb_2,
    pageOptions: pb.p9_2,
    onAction: ke.a_2,
    onValueChange: ke.c_2,
    modifier: androidx.compose.ui.Modifier,
    onSelect: ke.c_2,
    darkMode: Boolean,
    onClose: ke.a_2,
    lightMode: Boolean,
    composer: Composer,
    changed: Int,
    changed1: Int
) {
    composer.startRestartGroup(-724315578)
    // The padding slot is OR-ed with 0x30 and bits 25 to 27 with 0x6000000. Those slots therefore
    // always count as unchanged and are never compared. onSelect's check lands in bits 28 to 30.
    val dirty = changed or (if (composer.changedInstance(editor)) 4 else 2) or 0x30 or (if (composer.changedInstance(pageSource)) 256 else 128) or
        (if (composer.changed(pageStyle)) 2048 else 1024) or (if (composer.changed(pageOptions)) 16384 else 8192) or
        (if (composer.changedInstance(onAction)) 131072 else 65536) or (if (composer.changedInstance(onValueChange)) 1048576 else 524288) or
        (if (composer.changed(modifier)) 8388608 else 4194304) or 0x6000000 or
        (if (composer.changedInstance(onSelect)) 536870912 else 268435456)
    var dirty1: Int
    if ((changed1 and 6) == 0) {
        dirty1 = changed1 or (if (composer.changed(darkMode)) 4 else 2)
    } else {
        dirty1 = changed1
    }
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onClose)) 32 else 16)
    }
    val dirty2 = if ((changed1 and 0x180) == 0) dirty1 or (if (composer.changed(lightMode)) 256 else 128) else dirty1
    var currentPadding = padding
    val resolvedPadding: Float
    // The body runs if either word shows a change. Example: all unchanged gives dirty masked equal
    // to 306783378 and dirty2 masked equal to 146, so both comparisons are false and the group is
    // skipped unless bit 0 of dirty is set.
    if (composer.shouldExecute((dirty and 0x12492493) != 306783378 || (dirty2 and 0x93) != 146, dirty and 1)) {
        composer.startDefaults()
        // Padding keeps the passed value only when changed bit 1 is set and composer.defaultsInvalid is false.
        // Every other run resets it to 0.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
        } else {
            // Default padding
            currentPadding = 0f
        }
        composer.endDefaults()
        // EditorSyncEffect is rebuilt only when editor is a different instance. The current
        // viewport and ready flag are passed next to it into f1.r_2.h, so a change in either
        // reaches that call on every run of the body.
        val viewport = editor.viewportState.value as ud.g_2
        val ready = editor.isReady()
        val editorChanged = composer.changedInstance(editor)
        var syncEffect = composer.rememberedValue()
        val empty = f1.l_2.a
        if (editorChanged || syncEffect === empty) {
            syncEffect = EditorSyncEffect(editor, null)
            composer.updateRememberedValue(syncEffect)
        }
        f1.r_2.h(editor, viewport, ready, syncEffect as ke.e_2, composer)
        val focusEnabled = composer.consume(app.alert.InviteDialogs.enabledLocal) as Boolean
        val rememberedFocus = composer.rememberedValue()
        val focusRequester = (if (rememberedFocus === empty) ff.f_2.e(composer) else rememberedFocus) as androidx.compose.ui.focus.FocusRequester
        var rememberedScope = composer.rememberedValue()
        if (rememberedScope === empty) {
            // The coroutine scope is created once per slot and never replaced, even when editor
            // changes. Handlers that capture it keep working across editor swaps.
            rememberedScope = f1.r_2.q(composer)
            composer.updateRememberedValue(rememberedScope)
        }
        val coroutineScope = rememberedScope as we.x_2
        // scrollStep is derived from 48f through the consumed w2.r1_2.h value. It is one of the
        // keys for the key handler, so a change in that local value rebuilds the handler.
        val scrollStep = (composer.consume(w2.r1_2.h) as s3.c_2).k0(48f)
        val focusChanged = composer.changed(focusEnabled)
        var focusEffect = composer.rememberedValue()
        if (focusChanged || focusEffect === empty) {
            focusEffect = FocusRequestEffect(focusEnabled, focusRequester, null, 0)
            composer.updateRememberedValue(focusEffect)
        }
        f1.r_2.i(editor, focusEnabled, focusEffect as ke.e_2, composer)
        var keyModifier: androidx.compose.ui.Modifier = v1.o_2.g
        // With focus disabled, keyModifier stays at v1.o_2.g, so no focus requester or key handler
        // is attached. With focus enabled, EditorKeyHandler is rebuilt when editor, scrollStep or
        // the scope instance changes.
        if (!focusEnabled) {
            composer.startReplaceGroup(-282525074)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-282497263)
            val focusModifier = a2.d_2.k(keyModifier, focusRequester)
            val handlerChanged = composer.changedInstance(editor) or composer.changed(scrollStep) or composer.changedInstance(coroutineScope)
            var keyHandler = composer.rememberedValue()
            if (handlerChanged || keyHandler === empty) {
                keyHandler = EditorKeyHandler(editor, scrollStep, coroutineScope)
                composer.updateRememberedValue(keyHandler)
            }
            keyModifier = q.m0_2.e(n2.e_2.w(focusModifier, keyHandler as ke.c_2), false, 3)
            composer.endReplaceGroup()
        }
        val background: Long
        // darkMode takes precedence over lightMode. If both are true, the dark constant is used.
        // If neither is set, the colour comes from field n of the consumed colour scheme.
        if (darkMode) {
            composer.startReplaceGroup(-282495305)
            composer.endReplaceGroup()
            background = c2.e0_2.d(4280163870L)
        } else if (lightMode) {
            composer.startReplaceGroup(-282493621)
            composer.endReplaceGroup()
            background = c2.v_2.d
        } else {
            composer.startReplaceGroup(-282492080)
            background = (composer.consume(b1.c2_2.a) as b1.a2_2).n
            composer.endReplaceGroup()
        }
        val textColor: Long
        // Same precedence as the background: dark first, then light, then field o of the consumed
        // colour scheme. Background and text therefore always come from the same mode.
        if (darkMode) {
            composer.startReplaceGroup(-282490185)
            composer.endReplaceGroup()
            textColor = c2.e0_2.d(4293651435L)
        } else if (lightMode) {
            composer.startReplaceGroup(-282488681)
            composer.endReplaceGroup()
            textColor = c2.e0_2.d(4280295716L)
        } else {
            composer.startReplaceGroup(-282486766)
            textColor = (composer.consume(b1.c2_2.a) as b1.a2_2).o
            composer.endReplaceGroup()
        }
        val theme = composer.consume(oc.c3_2.a) as app.strings.LocalizedStrings2
        val gestures = android.support.v4.media.session.b_2.a0(editor.contentState, editor.layoutState, composer)
        val layoutModifier = modifier.B(y.q2_2.c).B(keyModifier)
        // The pointer handler is keyed on both editor and the gesture object from a0, so new
        // content or layout state gives a fresh handler instead of one holding stale references.
        val pointerChanged = composer.changedInstance(editor) or composer.changedInstance(gestures)
        var pointerHandler = composer.rememberedValue()
        if (pointerChanged || pointerHandler === empty) {
            pointerHandler = EditorPointerHandler(1, editor, gestures)
            composer.updateRememberedValue(pointerHandler)
        }
        // The padding resolved here (0 on a fresh run, see the defaults block) goes to both the
        // content lambda and the restart lambda. A restart therefore carries the padding that was
        // actually drawn.
        resolvedPadding = currentPadding
        y.a2_2.a(
            p2.k0_2.a(layoutModifier, editor, pointerHandler as PointerInputEventHandler), null,
            p1.k_2.d(
                -1336527972,
                EditorContentLambda(
                    editor, background, resolvedPadding, gestures, pageSource, pageOptions, pageStyle,
                    onValueChange, onAction, onSelect, darkMode, theme, onClose, textColor
                ),
                composer
            ),
            composer, 3072, 6
        )
        // The info dialog is visible while editor.infoDialogVisible holds true. Its dismiss action
        // is EditorAction variant 4, remembered per editor instance.
        if (editor.infoDialogVisible.value as Boolean) {
            composer.startReplaceGroup(-282291215)
            val dismissChanged = composer.changedInstance(editor)
            var dismissAction = composer.rememberedValue()
            if (dismissChanged || dismissAction === empty) {
                dismissAction = EditorAction(editor, 4)
                composer.updateRememberedValue(dismissAction)
            }
            app.alert.InviteDialogs.AlertDialogContent(
                dismissAction as ke.a_2,
                p1.k_2.d(-2129794855, EditorDialogLambda(editor, 2, 0.toByte()), composer), null, null,
                ComposableLambdas.infoDialogTitle,
                p1.k_2.d(1785979636, EditorDialogLambda(editor, 3, 0.toByte()), composer), null, 0L, 0L, 0L, 0L,
                0.0f, null, null, null, composer, 1769520, 0, 65436
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-160436708)
            composer.endReplaceGroup()
        }
        if (editor.goToPageDialogVisible.value as Boolean) {
            composer.startReplaceGroup(-160381621)
            // The input text is created once, as currentPage() + 1, inside this replace group.
            // When the dialog closes the group is removed and the remembered text is dropped, so
            // each reopening starts again from the current page.
            var rememberedInput = composer.rememberedValue()
            if (rememberedInput === empty) {
                rememberedInput = f1.r_2.F((editor.currentPage() + 1).toString())
                composer.updateRememberedValue(rememberedInput)
            }
            val pageInput = rememberedInput as MutableState<Any?>
            // Accept only page numbers inside the document
            var pageNumber = te.u_2.t0(pageInput.value as String)
            // Example: pageCount() is 12. Text "5" gives 5. Text "0" or "13" fails the range test
            // and becomes null, as does any text that te.u_2.t0 maps to null. PageConfirmLambda
            // receives that possibly null page number.
            if (pageNumber != null) {
                val value = pageNumber.toInt()
                if (1 > value || value > editor.pageCount()) {
                    pageNumber = null
                }
            }
            val dismissChanged = composer.changedInstance(editor)
            var dismissAction = composer.rememberedValue()
            if (dismissChanged || dismissAction === empty) {
                dismissAction = EditorAction(editor, 8)
                composer.updateRememberedValue(dismissAction)
            }
            app.alert.InviteDialogs.AlertDialogContent(
                dismissAction as ke.a_2,
                p1.k_2.d(-616337968, PageConfirmLambda(16, pageNumber, editor), composer), null,
                p1.k_2.d(-349164146, EditorDialogLambda(editor, 4, 0.toByte()), composer),
                ComposableLambdas.goToPageDialogTitle,
                p1.k_2.d(51596587, PageInputLambda(2, pageInput), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, null,
                null, composer, 1772592, 0, 65428
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-159442724)
            composer.endReplaceGroup()
        }
    } else {
        // On a skip the original padding argument is kept for the restart lambda, because the
        // defaults block did not run.
        composer.skipToGroupEnd()
        resolvedPadding = padding
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = EditorRestartLambda(
            editor, resolvedPadding, pageSource, pageStyle, pageOptions, onAction, onValueChange, modifier,
            onSelect, darkMode, onClose, lightMode, changed, changed1
        )
    }
}

/**
 * Material composable: an optional page indicator above minus, percent and plus buttons and a
 * reset button. Percent comes from zoomState.cache. Zoom-out is enabled only above 50, zoom-in
 * only below 1000, and reset whenever the value is not 100.
 */
@Composable
fun ZoomBar(zoomState: SelectionTracker) {
    val holder = zoomState.cache
    // The derived state is remembered per zoomState. Reads of pageIndex then trigger recomposition
    // only when currentPageIndex() yields a new value, not on every state it reads.
    val pageIndex = remember(zoomState) {
        derivedStateOf { zoomState.currentPageIndex() }
    }
    val isClassic = LocalAppColors.current && !LocalAppTheme.current
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        if (zoomState.pageCount() > 1) {
            // Example: index 7 with 5 pages gives currentPage 8, coerced to 5, so the indicator
            // shows page 5 of 5. safeTotal keeps the coerce range valid even if pageCount() were
            // 0, though this block only runs when it is above 1.
            val currentPage = pageIndex.value + 1
            val totalPages = zoomState.pageCount()
            val safeTotal = totalPages.coerceAtLeast(1)
            Text(
                text = LocalizedStrings.format(
                    DocumentStrings.PAGE_INDICATOR,
                    arrayOf<Any>(currentPage.coerceIn(1, safeTotal), totalPages)
                ),
                style = MaterialTheme.typography.labelMedium,
            )
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(
                onClick = zoomState::zoomOut,
                enabled = holder.intValue > 50,
            ) {
                Icon(
                    imageVector = Icons.Filled.Remove,
                    contentDescription = null
                )
            }
            Text(text = "${holder.intValue}%")
            IconButton(
                onClick = zoomState::zoomIn,
                enabled = holder.intValue < 1000,
            ) {
                Icon(
                    imageVector = Icons.Filled.Add,
                    contentDescription = null
                )
            }
            // isClassic is true only when LocalAppColors is true and LocalAppTheme is false. It is
            // passed to resetZoom, so the reset target can depend on the theme.
            IconButton(
                onClick = { zoomState.resetZoom(isClassic) },
                enabled = holder.intValue != 100,
            ) {
                Icon(
                    Icons.Filled.LocalActivity,
                    contentDescription = null
                )
            }
        }
    }
}

/**
 * Reads scaleHolder.floatValue as a plain Float.
 */
private val ZoomHolder.value: Float
    get() = scaleHolder.floatValue

/**
 * A null sheet or null drawings list yields an empty set. Paths are trimmed after blanks are
 * removed, so " a.png" and "a.png" collapse into one entry and "   " is dropped. Example: ["
 * a.png", "a.png", ""] gives {"a.png"}.
 */
private val XlsxSheet?.uniqueDrawings: Set<String>
    get() {
        val list = this?.drawings
        return (list ?: emptyList())
            .asSequence()
            .flatMap { it.imagePaths }
            .filter { it.isNotBlank() }
            .map { it.trim() }
            .toSet()
    }

/**
 * Only items whose index is strictly below searchOffset are eligible. Example: viewport 0 to 1000,
 * so mid is 500, with item 3 at offset 0 size 400 and item 4 at offset 400 size 400. searchOffset
 * 5 returns 4, whose span 400 to 800 covers 500. searchOffset 4 returns 3, the last one starting
 * at or above mid.
 */
fun findLineForOffset(searchOffset: Int, layout: LazyListLayoutInfo): Int {
    // This return also protects the final coerceIn. With searchOffset 0 the range would be 0..-1,
    // and coerceIn throws IllegalArgumentException when the maximum is below the minimum.
    if (searchOffset <= 0) return 0
    // Among the visible items before `searchOffset`, prefer the one under the
    // viewport center, then the last one starting above the center, then the last one.
    val mid = (layout.viewportStartOffset + layout.viewportEndOffset) / 2
    val chunkStartPage = layout.visibleItemsInfo
        .filter { it.index < searchOffset }
        .let { eligible ->
            eligible.firstOrNull { it.offset <= mid && it.offset + it.size > mid }
                ?: eligible.lastOrNull { it.offset <= mid }
                ?: eligible.lastOrNull()
        }
    // With no eligible visible item the result is 0. Otherwise the index is already below
    // searchOffset, so the coerce only guards against negative indices.
    return chunkStartPage?.index?.coerceIn(0, searchOffset - 1) ?: 0
}

/**
 * The when is exhaustive over the enum with no else branch. Adding a ReaderFontStyle entry will
 * not compile until it is mapped here. DEFAULT yields null; the other three map to Compose's
 * generic families.
 */
fun ReaderFontStyle.toFontFamily(): FontFamily? = when (this) {
    ReaderFontStyle.DEFAULT -> null
    ReaderFontStyle.MONOSPACE -> FontFamily.Monospace
    ReaderFontStyle.SERIF -> FontFamily.Serif
    ReaderFontStyle.CURSIVE -> FontFamily.Cursive
}

/**
 * Runs copyFile on Dispatchers.IO with a CancellationSignal that a watchdog cancels after
 * timeoutMillis. Example: a 2000 ms copy with a 5000 ms limit finishes first and the watchdog is
 * cancelled. An 8000 ms copy has its signal cancelled at 5000 ms, and whatever copyFile does then
 * decides the result.
 */
private suspend fun copyFileWithCancel(
    source: File,
    dest: File,
    timeoutMillis: Long,
): ReaderHandle {
    val cancelSignal = CancellationSignal()
    return try {
        val onCancel: () -> Unit = cancelSignal::cancel
        val copy: suspend () -> ReaderHandle = { copyFile(cancelSignal, source, dest) }
        coroutineScope {
            val copyJob = async(Dispatchers.IO) { copy() }
            // Cancels the copy through the signal once the time limit has passed.
            val watchdog = launch {
                delay(timeoutMillis)
                onCancel()
            }
            try {
                copyJob.await()
            } catch (e: CancellationException) {
                // When the calling coroutine is cancelled, the signal is cancelled too so the
                // blocking copy on the IO thread stops. The cancellation is then rethrown so
                // structured cancellation keeps propagating.
                onCancel()
                throw e
            } finally {
                watchdog.cancel()
            }
        }
    } catch (e: CancellationException) {
        // Coroutine cancellation and OperationCanceledException are rethrown unchanged.
        // OperationCanceledException is not a CancellationException, so it needs its own clause
        // before the general one. Every other exception becomes ReaderHandle.Aborted.
        throw e
    } catch (e: OperationCanceledException) {
        throw e
    } catch (e: Exception) {
        ReaderHandle.Aborted
    }
}

/**
 * Maps a RuleAction to a TransferResult. Both whens are exhaustive: over the enum and over the
 * ReaderHandle outcomes. A new mode or handle variant therefore has to be handled here.
 */
private suspend fun transferFile(
    mode: RuleAction,
    sourceFile: File,
    targetFile: File,
    resolveTarget: (File) -> File,
    checkWritable: (File) -> Unit,
    openSafStream: FileCopier,
): TransferResult = when (mode) {
    RuleAction.DIRECT -> {
        // DIRECT copies to the resolved target and publishes that resolved file. A Broken copy
        // keeps its full report in CopyFailed.
        val resolvedFile = resolveTarget(targetFile)
        when (val copyResult = openSafStream.copy(sourceFile, resolvedFile)) {
            ReaderHandle.Completed -> TransferResult.PublishFile(resolvedFile)
            ReaderHandle.Aborted -> TransferResult.Cancelled
            is ReaderHandle.Broken -> TransferResult.CopyFailed(copyResult.report)
        }
    }
    RuleAction.PROBE_REVOKE -> {
        // PROBE_REVOKE calls checkWritable first. Any ordinary exception becomes its message, or
        // the exception's simple class name when the message is null, and cancellation types are
        // rethrown. Only a clean probe leads to the copy.
        val probeError: String? = try {
            checkWritable(targetFile)
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: OperationCanceledException) {
            throw e
        } catch (e: Exception) {
            e.message ?: e::class.java.simpleName
        }
        if (probeError != null) {
            TransferResult.Error(probeError)
        } else {
            // This branch copies to the unresolved targetFile, unlike DIRECT. A Broken result is
            // reduced to the summed failure counts as text. Example: counts 2 and 3 give
            // Error("5").
            when (val probeResult = openSafStream.copy(sourceFile, targetFile)) {
                ReaderHandle.Completed -> TransferResult.PublishFile(targetFile)
                ReaderHandle.Aborted -> TransferResult.Cancelled
                is ReaderHandle.Broken -> TransferResult.Error(
                    probeResult.report.failures.sumOf { it.count }.toString()
                )
            }
        }
    }
    // No copy is made here: the resolved target is published as it is.
    RuleAction.FILE_IO_PRIMARY -> TransferResult.PublishFile(resolveTarget(targetFile))
}

/**
 * The bound is inclusive: 480 counts as wide and 479 does not.
 */
private fun isWideWidth(screenWidthDp: Int): Boolean = screenWidthDp >= 480

/**
 * Joins each row's parts with separator into one chunk. Each chunk is capped at maxChunkLength,
 * each part at maxPartLength, and all chunks together at 8192 characters. The flag reports whether
 * anything was cut or left unread.
 */
private fun chunkRows(
    rows: Sequence<Sequence<String>>,
    maxChunks: Int,
    maxPartLength: Int,
    maxChunkLength: Int,
    separator: String,
): ChunkedText {
    val chunks = ArrayList<String>()
    val iterator = rows.iterator()
    var truncated = false
    // At most 8192 characters in total across all chunks.
    var remaining = 8192
    // The loop stops at maxChunks, when the shared 8192 budget is used up, or when rows run out.
    // Rows not reached leave iterator.hasNext() true, and that counts as truncation in the result.
    while (iterator.hasNext() && chunks.size < maxChunks && remaining > 0) {
        val parts = iterator.next().iterator()
        // Each chunk's limit shrinks with the remaining budget. The builder never grows past
        // limit, so limit - builder.length is never negative below.
        val limit = minOf(maxChunkLength, remaining)
        val builder = StringBuilder(minOf(1024, limit))
        var first = true
        while (parts.hasNext()) {
            if (!first) {
                // Example: separator ", " with 1 character of room appends only "," and marks
                // truncation. With no room, nothing is appended.
                val separatorCount = minOf(separator.length, limit - builder.length)
                builder.append(separator, 0, separatorCount)
                if (separatorCount < separator.length) {
                    truncated = true
                }
            }
            val part = parts.next()
            // Example: row ["ab", "cd"], separator ", ", limit 5. "ab" fits; ", " makes 4
            // characters; "cd" gets count 1, so the chunk is "ab, c" and truncated becomes true.
            var count = minOf(part.length, minOf(maxPartLength, limit - builder.length))
            // Do not split a surrogate pair.
            if (count > 0 && count < part.length &&
                Character.isHighSurrogate(part[count - 1]) && Character.isLowSurrogate(part[count])
            ) {
                count--
            }
            builder.append(part, 0, count)
            if (count < part.length) {
                truncated = true
            }
            // Once the chunk is full and more parts exist, the remaining parts of this row are
            // skipped and marked as truncation. A chunk that ends full exactly on its last part is
            // not counted as truncated.
            if (builder.length == limit && parts.hasNext()) {
                truncated = true
                break
            }
            first = false
        }
        // A row with no parts still adds an empty chunk, which uses one of the maxChunks slots but
        // none of the budget.
        chunks.add(builder.toString())
        remaining -= builder.length
    }
    return ChunkedText(chunks, iterator.hasNext() || truncated)
}

@Composable
private fun rememberValueMap(sheet: XlsxSheet): Map<String, String> {
    // produceState shows an empty map first, then the values computed on Dispatchers.Default. A
    // new sheet restarts the producer and cancels any computation still running for the old sheet.
    return produceState(initialValue = emptyMap<String, String>(), sheet) {
        value = withContext(Dispatchers.Default) { sheet.cellValues() }
    }.value
}

fun TaskRunner.start(
    scope: CoroutineScope,
    onStart: () -> Unit,
    onProgress: (Any?) -> Unit,
    onFailure: (Any?) -> Unit,
    onRetry: () -> Unit,
    onReset: () -> Unit,
    onResult: (Any?) -> Unit,
    onCancel: () -> Unit,
    onFinish: () -> Unit,
) {
    // Passes the callbacks on in execute's parameter order. onRetry, onReset and onFailure are not
    // passed directly; instead they are folded into the error lambda.
    execute(
        scope,
        onStart,
        onProgress,
        onCancel,
        { error ->
            onFailure(error)
            onReset()
            onStart()
            onRetry()
        },
        onResult,
        onFinish
    )
}

fun getSupportedFormats(language: Language, segment: Boolean): List<ExportFormat> {
    return ExportFormat.entries.filter { format ->
        when (format.ordinal) {
            6 -> segment
            7, 8 -> language == Language.Json
            14 -> highlighterFor(language) != null
            else -> true
        }
    }
}

/**
 * buildMap keeps insertion order, so keys always come out Title, Language, Codec, Dimensions,
 * Frame rate, Rotation, Channels, Sample rate, Bitrate. Each key appears only when its field holds
 * a usable value.
 */
fun buildMediaInfo(format: Format): Map<String, String> {
    val frameRate = format.frameRate
    return buildMap {
        // Blank labels are skipped and long ones are cut to 4096 characters. Languages are cut to
        // 128, and the "und" code is left out.
        format.label
            ?.takeUnless { it.isBlank() }
            ?.let { put("Title", it.take(4096)) }

        format.language
            ?.takeUnless { it == "und" }
            ?.let { put("Language", it.take(128)) }

        format.sampleMimeType
            ?.let { put("Codec", CodecNames.describe(it)) }

        // Both sides must be positive. Example: 1920 by 0 adds no Dimensions entry, while 1920 by
        // 1080 adds "1920 × 1080".
        val w = format.width
        if (w > 0) {
            val h = format.height
            if (h > 0) {
                put("Dimensions", "$w \u00d7 $h")
            }
        }

        // The finiteness check rejects NaN and infinities, and the positivity check also rejects a
        // negative frame rate. The value is formatted with 3 passed to formatDecimal and followed
        // by " fps".
        if (frameRate.isFinite() && frameRate > 0f) {
            put("Frame rate", "${MediaMetadataUtils.formatDecimal(frameRate, 3)} fps")
        }

        // Zero and Format.NO_VALUE are both left out, so only a real rotation such as 90 appears
        // as "90°".
        format.rotationDegrees
            .takeIf { it != 0 && it != Format.NO_VALUE }
            ?.let { put("Rotation", "$it\u00b0") }

        // Channels, sample rate and bitrate all use the same rule: only positive values are shown,
        // so Format.NO_VALUE (-1) and 0 never appear.
        format.channelCount
            .takeIf { it > 0 }
            ?.let { put("Channels", "$it") }

        format.sampleRate
            .takeIf { it > 0 }
            ?.let { put("Sample rate", MediaMetadataUtils.formatSampleRate(it)) }

        format.bitrate
            .takeIf { it > 0 }
            ?.let { put("Bitrate", MediaMetadataUtils.formatBitrate(it)) }
    }
}

private fun getOffsetValue(state: MutableState<Offset>) : Offset

{
    return state.value
}

private fun getListValue(state: MutableState<List<*>>) : List<*>

{
    state.value = value
}

private fun getSelection(state: MutableState<ReaderMarker2?>): ReaderMarker2?

{
    return state.value
}

private fun getTextValue(state: MutableState<String>): String

{
    return state.value
}

private fun getIntValue(state : State<Int>): Int

{
    return state.value
}

/**
 * Reading intValue from a MutableIntState avoids the boxing that a State<Int> read would involve.
 * getPercentValue does the same read.
 */
private fun getCounterValue(state: MutableIntState): Int

{
    return state.intValue
}

private fun getPercentValue(state: MutableIntState): Int

{
    return state.intValue
}

private fun getMapValue(state: MutableState<Map<*, *>>) : Map<*,*>

{
    return state.value
}

private fun getItemList(state: State<List<*>>): List<*>

// Content of the PDF viewer's BoxWithConstraints: sizes and places the page list, side rail,
// thumbnail strip, floating bars, dialogs, page editor, reflow view, find bar, scrollbar and toolbar.
fun PdfPageLayout(
    document: PdfHandle,
    toolbarsVisible: Boolean,
    showThumbnails: Boolean,
    budget: PdfRenderBudget,
    skipWhite: Boolean,
    appearance: db.n0_2,
    file: File,
    pageSizes: ArrayList<*>,
    threadSafeZoom: ZoomHolder,
    viewportSize: MutableState<Any?>,
    pageIndex: Int,
    deleteDialogState: MutableState<Any?>,
    onDeletePage: ke.c_2,
    saving: Boolean,
    selectPagesDialogState: MutableState<Any?>,
    onSelectPages: ke.e_2,
    onInsertBlankPage: ke.e_2,
    insertDialogState: MutableState<Any?>,
    moveDialogState: MutableState<Any?>,
    onMovePage: ke.e_2,
    copyDialogState: MutableState<Any?>,
    onCopyPage: ke.e_2,
    listDialogState: MutableState<Any?>,
    compressOptions: ke.g_2,
    scope: we.x_2,
    messages: zc.n2_2,
    context: Context,
    compressAllowed: Boolean,
    documentFile: File,
    scanResultState: MutableState<Any?>,
    onScanAction: ke.e_2,
    scanDialogState: MutableState<Any?>,
    onGoToPage: ke.c_2,
    goToPageDialogState: MutableState<Any?>,
    onSavePageNote: ke.e_2,
    onPageNoteChanged: ke.l_2,
    pageNoteDialogState: MutableState<Any?>,
    onPagesSelected: ke.c_2,
    pageSelectionDialogState: MutableState<Any?>,
    onRangeSelected: ke.c_2,
    rangeDialogState: MutableState<Any?>,
    onRangeFromCurrent: ke.e_2,
    rangeFromCurrentDialogState: MutableState<Any?>,
    onTextEntered: ke.c_2,
    textInputDialogState: MutableState<Any?>,
    flattenDialogState: MutableState<Any?>,
    onFlatten: ke.a_2,
    clearAnnotationsDialogState: MutableState<Any?>,
    onClearAnnotations: ke.a_2,
    annotations: List<*>,
    onAnnotationAction: ke.e_2,
    annotationListState: MutableState<Any?>,
    onOpenPage: ke.c_2,
    markedPages: List<*>,
    highlightColor: Int,
    onReorderPages: ke.c_2,
    onDeletePages: ke.c_2,
    thumbnails: t1.u_2,
    editorRequested: Boolean,
    listState: androidx.compose.foundation.lazy.LazyListState,
    density: s3.c_2,
    horizontalScroll: androidx.compose.foundation.ScrollState,
    canUndo: Boolean,
    onUndo: ke.a_2,
    onEditorAction: ke.e_2?,
    onMarkPage: ke.c_2,
    onEditorEvent: ke.c_2,
    onEditorClose: ke.a_2,
    onRedo: ke.a_2,
    onEditorCommit: ke.e_2,
    onEditorTool: ke.c_2,
    onEditorRotate: ke.e_2,
    toolSettings: AnnotationToolSettings,
    onEditorSave: ke.a_2,
    onEditorStroke: ke.f_2,
    onEditorText: ke.e_2,
    onError: ke.c_2,
    onEditorImage: ke.e_2,
    onEditorShape: ke.e_2,
    annotationStyles: Map<*, *>,
    selectedPages: t1.u_2,
    onThumbnailsClosed: ke.a_2,
    readAloud: kb.e_2?,
    reflowBlocks: List<*>,
    reflowContentState: MutableState<Any?>,
    reflowErrorState: MutableState<Any?>,
    reflowModeState: MutableState<Any?>,
    readOnly: Boolean,
    exportInProgressState: MutableState<Any?>,
    query: String,
    highlight: TextHighlight,
    reflowPages: List<*>,
    reflowListState: androidx.compose.foundation.lazy.LazyListState,
    onAppearanceChange: ke.c_2,
    appearancePanelState: MutableState<Any?>,
    thumbnailPagesState: State<Any?>,
    chromeState: ChromeState,
    scrollbarDragState: MutableState<Any?>,
    pendingScrollState: MutableState<Any?>,
    scrollLock: Any?,
    reflowScaleState: MutableState<Any?>,
    outline: List<*>,
    attachments: List<*>,
    links: List<*>,
    onToolbarBack: ke.a_2,
    menuExpandedState: MutableState<Any?>,
    overflowMenuState: MutableState<Any?>,
    outlineSheetState: MutableState<Any?>,
    attachmentsSheetState: MutableState<Any?>,
    linksSheetState: MutableState<Any?>,
    bookmarksSheetState: MutableState<Any?>,
    infoSheetState: MutableState<Any?>,
    shareSheetState: MutableState<Any?>,
    printSheetState: MutableState<Any?>,
    propertiesSheetState: MutableState<Any?>,
    settingsSheetState: MutableState<Any?>,
    currentPageState: State<Any?>,
    editingPageState: MutableState<Any?>,
    fitToWidthState: MutableState<Any?>,
    zoomHolder: ZoomHolder,
    zoomMenuState: MutableState<Any?>,
    floatingBarState: MutableState<Any?>,
    thumbnailStripHeightState: MutableIntState,
    floatingBarHeightState: MutableIntState,
    selectedAnnotations: Set<*>,
    onPageTap: ke.a_2,
    pageLinks: Map<*, *>,
    pageLoadState: MutableState<Any?>,
    searchResults: t1.u_2,
    onAnnotationTap: ke.i_2,
    onLinkTap: ke.e_2,
    onFormFieldTap: ke.i_2,
    onTextSelected: ke.e_2,
    onLongPress: ke.h_2,
    selectionState: MutableState<Any?>,
    dragState: MutableState<Any?>,
    formState: MutableState<Any?>,
    editorLayerState: MutableState<Any?>,
    editorDirtyState: MutableState<Any?>,
    pageRenderState: MutableState<Any?>,
    editorRangeState: MutableState<Any?>,
    listDialogTextState: MutableState<Any?>,
    compressDialogState: MutableState<Any?>,
    pageGridState: MutableState<Any?>,
    thumbnailsExpandedState: MutableState<Any?>,
    editorBitmapState: MutableState<Any?>,
    editorPageSizeState: MutableState<Any?>,
    editorStrokeWidthState: MutableState<Any?>,
    editorToolState: MutableState<Any?>,
    editorColorState: MutableIntState,
    toolSettingsState: MutableState<Any?>,
    pendingExportState: MutableState<Any?>,
    exportJob: AtomicReference<*>,
    fileName: String,
    exportWidth: Int,
    exportHeight: Int,
    onExported: ke.c_2,
    onExportFormat: ke.c_2,
    exportProgressState: MutableState<Any?>,
    exportResultState: MutableState<Any?>,
    thumbnailJumpState: MutableState<Any?>,
    scrollTargetState: MutableState<Any?>,
    autoScrollState: MutableState<Any?>,
    textLayout: androidx.compose.ui.focus.FocusRequester,
    baseZoom: ZoomHolder,
    findBarState: MutableState<Any?>,
    findMatchIndexState: MutableIntState,
    findMatches: List<*>,
    noSearchableText: Boolean,
    findMatchCountState: MutableIntState,
    chromeHiddenState: MutableState<Any?>,
    reflowStatusState: MutableState<Any?>,
    outlineState: State<Any?>,
    attachmentsState: State<Any?>,
    annotationsState: State<Any?>,
    linksState: State<Any?>,
    onToolbarContent: ke.c_2,
    boxScope: androidx.compose.foundation.layout.BoxWithConstraintsScope,
    composer: Composer,
    changed: Int
) {
    // The bottom-centre alignment is shared by the thumbnail strip, all three floating bars and
    // the reflow zoom controls, so they stack in the same place and never show together.
    val bottomAlignment: androidx.compose.ui.Alignment = v1.b_2.n
    var changedFlags = changed
    // Only boxScope is checked for changes, in bits 1 to 3. The other parameters are never
    // compared, so this layout is skipped only when boxScope is unchanged and bit 0 of changed is
    // clear (mask 0x13 against 18).
    if ((changedFlags and 6) == 0) {
        changedFlags = changedFlags or if (composer.changed(boxScope)) 4 else 2
    }
    if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
        // 0.707f is the aspect used until the producer keyed on document yields one for the
        // current page. The producer is rebuilt only when document is a different instance.
        val defaultAspect: Float? = 0.707f
        val currentPage = currentPageNumber(currentPageState)
        val documentChanged = composer.changedInstance(document)
        var aspectProducer = composer.rememberedValue()
        val empty: f1.w0_2 = f1.l_2.a
        if (documentChanged || aspectProducer === empty) {
            aspectProducer = b1.s9_2(document, currentPageState, null, 26)
            composer.updateRememberedValue(aspectProducer)
        }
        val pageAspectState = f1.r_2.J(defaultAspect, document, currentPage, aspectProducer as ke.e_2, composer, 6)
        // The side page rail only fits on wide layouts with the toolbars shown.
        val showSideRail = toolbarsVisible && s3.f_2.b(boxScope.c(), 600f) >= 0 && !isReflowMode(reflowModeState) &&
            !showThumbnails && !budget.isExhausted() && document.pageCount() > 1 &&
            editingPageIndex(editingPageState) == null
        // The rail's 88 width is subtracted before fitting pages. Example: a box width of 800 with
        // the rail leaves 712 for the page, and 800 without it.
        val sideRailWidth: Float = if (showSideRail) 88f else 0f
        val availableWidth = boxScope.c() - sideRailWidth
        val availableHeight = boxScope.b()
        // verticalGap is 8 when the page is fitted. The scrollbar section later reassigns it to 68
        // or 64 for its own top padding, and that does not affect the fitted width computed here.
        var verticalGap = 8f
        val fittedWidth = fitPageWidth(
            availableWidth, availableHeight - verticalGap, pageAspect(pageAspectState),
            fitToWidthState.value as Boolean
        )
        val scaledPageWidth =
            (o7.t_2.o(s3.f_2.a(zoomOf(zoomHolder) * fittedWidth), s3.f_2.a(1f)) as s3.f_2).e()
        // Only the dismiss callback is remembered here. fitAction and zoomAction are new
        // FitModeAction objects on every run, each getting the two states in opposite order.
        if (isZoomMenuVisible(zoomMenuState)) {
            composer.startReplaceGroup(1344161228)
            val fitToWidth = fitToWidthState.value as Boolean
            val zoom = zoomOf(zoomHolder)
            val fitAction = FitModeAction(fitToWidthState, zoomHolder)
            val zoomAction = FitModeAction(zoomHolder, fitToWidthState)
            var dismissMenu = composer.rememberedValue()
            if (dismissMenu === empty) {
                dismissMenu = StateAction(18, zoomMenuState)
                composer.updateRememberedValue(dismissMenu)
            }
            ZoomMenu(fitToWidth, zoom, fitAction, zoomAction, dismissMenu as ke.a_2, composer, 24576)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1344400517)
            composer.endReplaceGroup()
        }
        if (toolbarsVisible && !isReflowMode(reflowModeState) && editingPageIndex(editingPageState) == null) {
            composer.startReplaceGroup(1344472778)
            ZoomBadge(
                ne.b_2.a0(zoomOf(zoomHolder) * 100), ZoomStepAction(zoomHolder, 1), ZoomStepAction(zoomHolder, 2),
                ZoomStepAction(zoomHolder, 3), null, composer, 0, 16
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1344652485)
            composer.endReplaceGroup()
        }
        val colorStyle: db.o0_2 = appearance.b()
        val invertFilter: c2.x_2 = PdfColors.invertFilter
        // Inversion applies only when skipWhite is set and the appearance's colour style is
        // Invert. The producer is rebuilt when that flag or the file instance changes, and its
        // state starts as noPages.
        val invert = skipWhite && colorStyle == db.o0_2.Invert
        val invertKey: Boolean? = invert
        val invertChanged = composer.changed(invert) or composer.changedInstance(file)
        var invertProducer = composer.rememberedValue()
        if (invertChanged || invertProducer === empty) {
            invertProducer = InvertProducer(invert, file, null, 1)
            composer.updateRememberedValue(invertProducer)
        }
        val producer = invertProducer as ke.e_2
        val noPages: vd.v_2 = vd.v_2.g
        val invertedPagesState = f1.r_2.I(noPages, document, file, invertKey, producer, composer, 6)
        var reflowItems: List<*> = noPages
        val showThumbnailStrip: Boolean
        // The strip needs toolbars hidden, no reflow, the floating flag on, no thumbnails, budget
        // left, more than one page, no editing, and zoom at most 1.01. The 0.01 slack tolerates
        // rounding near 100%. Only then is the screen height checked.
        if (!toolbarsVisible && !isReflowMode(reflowModeState) && floatingBarState.value as Boolean && !showThumbnails &&
            !budget.isExhausted() && document.pageCount() > 1 && zoomOf(zoomHolder) <= 1.01f &&
            editingPageIndex(editingPageState) == null
        ) {
            composer.startReplaceGroup(-1619156005)
            showThumbnailStrip = hasRoomForThumbnails((composer.consume(w2.m0_2.b()) as Configuration).screenHeightDp)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1345772634)
            composer.endReplaceGroup()
            showThumbnailStrip = false
        }
        // This flag only reserves bottom space; the bars themselves are chosen by three later
        // conditions. Example: a single page at 1.0 zoom with empty pageSizes gives false here,
        // and no bar branch matches either.
        val showFloatingBar = !toolbarsVisible && !isReflowMode(reflowModeState) &&
            editingPageIndex(editingPageState) == null &&
            (document.pageCount() > 1 ||
                (floatingBarState.value as Boolean) && (zoomOf(zoomHolder) > 1.01f || !pageSizes.isEmpty()))
        val localDensity = composer.consume(w2.r1_2.c()) as s3.c_2
        val bottomBarHeight: Float
        // The added 72 and 16 match the bottom padding given to the strip and to the bars below.
        // Their measured heights come back through IntStateCallback, so the first frame uses 0
        // plus the padding until a measurement arrives.
        if (showThumbnailStrip) {
            bottomBarHeight = localDensity.T(thumbnailStripHeight(thumbnailStripHeightState)) + 72f
        } else if (!showFloatingBar) {
            bottomBarHeight = 0f
        } else {
            bottomBarHeight = localDensity.T(floatingBarHeight(floatingBarHeightState)) + 16f
        }
        val listGap = 10f
        val bottomSpace = bottomBarHeight + listGap
        val systemInset: Float
        if (toolbarsVisible) {
            composer.startReplaceGroup(-1619135740)
            systemInset = (composer.consume(zc.g5_2.b) as s3.f_2).e()
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1619135265)
            composer.endReplaceGroup()
            systemInset = 0f
        }
        // The same bottomPadding is used later for the scrollbar's bottom padding, so the
        // scrollbar ends where the list's content padding ends.
        val bottomPadding = bottomSpace + systemInset
        val pageCount = document.pageCount()
        val listPadding: androidx.compose.foundation.layout.PaddingValues = y.a2_2.h(0.0f, listGap, 0.0f, bottomPadding, 5)
        val base: androidx.compose.ui.Modifier.Companion = v1.o_2.g
        val listModifier: androidx.compose.ui.Modifier =
            y.a2_2.A(y.q2_2.d(w2.x2.M(base, "pdf-page-list")), sideRailWidth, 0.0f, 0.0f, 0.0f, 14)
        val sizeChanged = composer.changed(viewportSize)
        var sizeCallback = composer.rememberedValue()
        if (sizeChanged || sizeCallback === empty) {
            sizeCallback = StateConsumer(12, viewportSize)
            composer.updateRememberedValue(sizeCallback)
        }
        val measuredModifier = t2.d0_2.i(listModifier, sizeCallback as ke.c_2)
        // centerOffset stays 0 unless the editor's page is among the visible list items. The
        // editor then gets a zero vertical offset.
        var centerOffset = 0.0f
        PdfPageList(
            threadSafeZoom, pageCount, listPadding, measuredModifier,
            p1.k_2.d(
                -1324315159,
                PageListItemContent(
                    selectedAnnotations, annotationStyles, onPageTap, highlight, pageLinks, threadSafeZoom,
                    appearance, document, thumbnails, budget, listState, pageLoadState, readOnly, searchResults,
                    scaledPageWidth, horizontalScroll, markedPages, skipWhite, onThumbnailsClosed, selectedPages,
                    onAnnotationTap, onLinkTap, onFormFieldTap, onTextSelected, onLongPress, selectionState,
                    dragState, formState, invertedPagesState, annotations, editorLayerState, editorDirtyState,
                    editingPageState, zoomHolder, pageRenderState, onMarkPage, editorRangeState, currentPageState
                ), composer
            ), composer, 24576
        )
        // Dialog texts use 1-based page numbers. Example: pageIndex 0 gives "1". The confirm
        // action is rebuilt when the dialog state, onDeletePage or pageIndex changes, so it always
        // refers to the page shown.
        if (isDeleteDialogVisible(deleteDialogState)) {
            composer.startReplaceGroup(1353652095)
            val detailArgs = arrayOfNulls<Any>(1)
            val titleArgs = arrayOfNulls<Any>(1)
            val pageNumber = pageIndex + 1
            titleArgs[0] = pageNumber
            val title = ne.b_2.e0(R.string.pdf_delete_page_title, titleArgs, composer)
            detailArgs[0] = pageNumber
            val detail = ne.b_2.e0(R.string.pdf_delete_page_detail, detailArgs, composer)
            val confirmLabel = ne.b_2.d0(R.string.ui_delete, composer)
            val confirmChanged = composer.changed(deleteDialogState) or composer.changed(onDeletePage) or composer.changed(pageIndex)
            var confirm = composer.rememberedValue()
            if (confirmChanged || confirm === empty) {
                confirm = DeletePageAction(onDeletePage, pageIndex, deleteDialogState, 0)
                composer.updateRememberedValue(confirm)
            }
            val confirmAction = confirm as ke.a_2
            val dismissChanged = composer.changed(deleteDialogState)
            var dismiss = composer.rememberedValue()
            if (dismissChanged || dismiss === empty) {
                dismiss = ViewerStateAction(12, deleteDialogState)
                composer.updateRememberedValue(dismiss)
            }
            pc.f0_2.a(title, detail, confirmLabel, confirmAction, dismiss as ke.a_2, true, false, false, composer, 196608, 448)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1354180645)
            composer.endReplaceGroup()
        }
        // The select, move and copy dialogs share one shape. Dismiss is rebuilt when saving or its
        // state changes, and confirm is rebuilt when its callback or state changes. The last
        // ConfirmPagesAction argument (0, 1, 2) tells the three uses apart.
        if (isSelectPagesDialogVisible(selectPagesDialogState)) {
            composer.startReplaceGroup(1354221007)
            val total = document.pageCount()
            val dismissChanged = composer.changed(saving) or composer.changed(selectPagesDialogState)
            var dismiss = composer.rememberedValue()
            if (dismissChanged || dismiss === empty) {
                dismiss = DismissDialogAction(saving, selectPagesDialogState, 11)
                composer.updateRememberedValue(dismiss)
            }
            val dismissAction = dismiss as ke.a_2
            val confirmChanged = composer.changed(onSelectPages) or composer.changed(selectPagesDialogState)
            var confirm = composer.rememberedValue()
            if (confirmChanged || confirm === empty) {
                confirm = ConfirmPagesAction(onSelectPages, selectPagesDialogState, 0)
                composer.updateRememberedValue(confirm)
            }
            SelectPagesDialog(total, 0, composer, dismissAction, confirm as ke.c_2, saving)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1354549669)
            composer.endReplaceGroup()
        }
        if (isInsertDialogVisible(insertDialogState)) {
            composer.startReplaceGroup(1354583304)
            val dismissChanged = composer.changed(insertDialogState)
            var dismiss = composer.rememberedValue()
            if (dismissChanged || dismiss === empty) {
                dismiss = StateAction(15, insertDialogState)
                composer.updateRememberedValue(dismiss)
            }
            InsertBlankPageDialog(onInsertBlankPage, dismiss as ke.a_2, composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1354734181)
            composer.endReplaceGroup()
        }
        if (isMoveDialogVisible(moveDialogState)) {
            composer.startReplaceGroup(1354777240)
            val total = document.pageCount()
            val dismissChanged = composer.changed(saving) or composer.changed(moveDialogState)
            var dismiss = composer.rememberedValue()
            if (dismissChanged || dismiss === empty) {
                dismiss = DismissDialogAction(saving, moveDialogState, 12)
                composer.updateRememberedValue(dismiss)
            }
            val dismissAction = dismiss as ke.a_2
            val confirmChanged = composer.changed(onMovePage) or composer.changed(moveDialogState)
            var confirm = composer.rememberedValue()
            if (confirmChanged || confirm === empty) {
                confirm = ConfirmPagesAction(onMovePage, moveDialogState, 1)
                composer.updateRememberedValue(confirm)
            }
            MovePageDialog(total, pageIndex, 0, composer, dismissAction, confirm as ke.c_2, saving)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1355158757)
            composer.endReplaceGroup()
        }
        if (isCopyDialogVisible(copyDialogState)) {
            composer.startReplaceGroup(1355198468)
            val total = document.pageCount()
            val dismissChanged = composer.changed(saving) or composer.changed(copyDialogState)
            var dismiss = composer.rememberedValue()
            if (dismissChanged || dismiss === empty) {
                dismiss = DismissDialogAction(saving, copyDialogState, 13)
                composer.updateRememberedValue(dismiss)
            }
            val dismissAction = dismiss as ke.a_2
            val confirmChanged = composer.changed(onCopyPage) or composer.changed(copyDialogState)
            var confirm = composer.rememberedValue()
            if (confirmChanged || confirm === empty) {
                confirm = ConfirmPagesAction(onCopyPage, copyDialogState, 2)
                composer.updateRememberedValue(confirm)
            }
            CopyPageDialog(total, pageIndex, 0, composer, dismissAction, confirm as ke.c_2, saving)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1355568453)
            composer.endReplaceGroup()
        }
        // Entries are derived from the page count and the dialog's text state on every run. The
        // list therefore follows the text as it is typed.
        if (isListDialogVisible(listDialogState)) {
            composer.startReplaceGroup(1355636126)
            val text = listDialogText(listDialogTextState)
            val entries: List<*> = ed.dd0.d2(document.pageCount(), text)
            val dismissChanged = composer.changed(listDialogState)
            var dismiss = composer.rememberedValue()
            if (dismissChanged || dismiss === empty) {
                dismiss = StateAction(16, listDialogState)
                composer.updateRememberedValue(dismiss)
            }
            b1.a0_2.a(
                dismiss as ke.a_2,
                p1.k_2.d(-1989598995, GroupListContent(entries, document, onOpenPage, listDialogState, 12), composer),
                null,
                p1.k_2.d(1995919659, b1.n_2(21, listDialogState), composer),
                null, PdfComposables.listDialogTitle,
                p1.k_2.d(1531746696, TwoValueLambda(3, document, listDialogTextState), composer),
                null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772592, 0, 16276
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1356934437)
            composer.endReplaceGroup()
        }
        if (isCompressDialogVisible(compressDialogState)) {
            composer.startReplaceGroup(1357082679)
            val lifecycle: androidx.lifecycle.Lifecycle = (composer.consume(c5.k_2.a) as androidx.lifecycle.LifecycleOwner).lifecycle
            val lifecycleChanged = composer.changed(lifecycle)
            var rememberedChannel = composer.rememberedValue()
            // The channel is remembered per lifecycle instance, and the observer effect is keyed
            // on both channel and lifecycle. A new lifecycle owner gives a new channel and a new
            // observer together.
            if (lifecycleChanged || rememberedChannel === empty) {
                rememberedChannel = ze.h_2.a(1, 5, null)
                composer.updateRememberedValue(rememberedChannel)
            }
            val channel = rememberedChannel as ze.g0_2
            val observerChanged = composer.changedInstance(channel) or composer.changedInstance(lifecycle)
            var observer = composer.rememberedValue()
            if (observerChanged || observer === empty) {
                observer = LifecycleEffect(17, lifecycle, channel)
                composer.updateRememberedValue(observer)
            }
            f1.r_2.d(lifecycle, channel, observer as ke.c_2, composer)
            val savedMessage = ne.b_2.d0(R.string.pdf_compressed_saved, composer)
            val resources = composer.consume(w2.m0_2.d()) as Resources
            val messenger = composer.consume(zc.a3_2.a) as zc.d3_2
            var firstMapper = composer.rememberedValue()
            // The two mappers and dismiss have no keys and are created once for as long as this
            // replace group stays in the composition.
            if (firstMapper === empty) {
                firstMapper = StatelessMapper(3)
                composer.updateRememberedValue(firstMapper)
            }
            val qualityMapper = firstMapper as ke.c_2
            var dismiss = composer.rememberedValue()
            if (dismiss === empty) {
                dismiss = StateAction(17, compressDialogState)
                composer.updateRememberedValue(dismiss)
            }
            val dismissAction = dismiss as ke.a_2
            // The save action is rebuilt when the file, message text, scope, messages or context
            // changes. It is handed all five, so none of them can go stale.
            val saveChanged = composer.changedInstance(file) or composer.changed(savedMessage) or composer.changedInstance(scope) or
                composer.changed(messages) or composer.changedInstance(context)
            var save = composer.rememberedValue()
            if (saveChanged || save === empty) {
                save = SaveCompressedAction(file, savedMessage, scope, messages, context, 15)
                composer.updateRememberedValue(save)
            }
            val saveAction = save as ke.c_2
            var secondMapper = composer.rememberedValue()
            if (secondMapper === empty) {
                secondMapper = StatelessMapper(4)
                composer.updateRememberedValue(secondMapper)
            }
            val sizeMapper = secondMapper as ke.c_2
            val shareChanged = composer.changedInstance(scope) or composer.changedInstance(context) or composer.changedInstance(file) or composer.changedInstance(messenger)
            var share = composer.rememberedValue()
            if (shareChanged || share === empty) {
                share = b0.a0_2(scope, context, file, messenger, 25)
                composer.updateRememberedValue(share)
            }
            val shareAction = share as ke.c_2
            val contextChanged = composer.changedInstance(context)
            var upgrade = composer.rememberedValue()
            if (contextChanged || upgrade === empty) {
                upgrade = ContextAction(context, 8)
                composer.updateRememberedValue(upgrade)
            }
            val upgradeAction = upgrade as ke.a_2
            val resourcesChanged = composer.changedInstance(resources)
            var sizeLabel = composer.rememberedValue()
            if (resourcesChanged || sizeLabel === empty) {
                sizeLabel = ResourceFormatter(resources, 7)
                composer.updateRememberedValue(sizeLabel)
            }
            val sizeFormatter = sizeLabel as ke.c_2
            val resourcesChangedAgain = composer.changedInstance(resources)
            var savingLabel = composer.rememberedValue()
            if (resourcesChangedAgain || savingLabel === empty) {
                savingLabel = ResourceFormatter(resources, 8)
                composer.updateRememberedValue(savingLabel)
            }
            CompressDialog(
                compressOptions, qualityMapper, dismissAction, saveAction, sizeMapper, shareAction, compressAllowed,
                upgradeAction, channel, sizeFormatter, savingLabel as ke.c_2, composer, 25008
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1360847877)
            composer.endReplaceGroup()
        }
        // The scan effect is keyed on the visible flag and documentFile. The result state is then
        // split: results are non-null only for ScanDone, and the failure message only for
        // ScanFailed.
        if (scanDialogState.value as Boolean) {
            composer.startReplaceGroup(1360915891)
            val visible = scanDialogState.value as Boolean
            val scanChanged = composer.changed(scanResultState) or composer.changedInstance(documentFile) or composer.changedInstance(context)
            var scan = composer.rememberedValue()
            if (scanChanged || scan === empty) {
                scan = b1.s9_2(documentFile, context, scanResultState, null, 25)
                composer.updateRememberedValue(scan)
            }
            f1.r_2.i(visible, documentFile, scan as ke.e_2, composer)
            val state: ScanState? = scanState(scanResultState)
            val done: ScanDone? = if (state is ScanDone) state else null
            val results: Map<*, *>? = done?.results()
            val failed: ScanFailed? = if (state is ScanFailed) state else null
            val failureMessage: Int? = failed?.messageRes()
            val actionChanged = composer.changedInstance(state) or composer.changed(onScanAction)
            var action = composer.rememberedValue()
            if (actionChanged || action === empty) {
                action = TwoValueLambda(4, state, onScanAction)
                composer.updateRememberedValue(action)
            }
            val scanAction = action as ke.e_2
            val dismissChanged = composer.changed(scanDialogState) or composer.changed(scanResultState)
            var dismiss = composer.rememberedValue()
            if (dismissChanged || dismiss === empty) {
                dismiss = TwoStateAction(19, scanDialogState, scanResultState)
                composer.updateRememberedValue(dismiss)
            }
            ScanResultDialog(results, scanAction, dismiss as ke.a_2, failureMessage, composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1362132517)
            composer.endReplaceGroup()
        }
        if (isGoToPageDialogVisible(goToPageDialogState)) {
            composer.startReplaceGroup(1362158278)
            val dismissChanged = composer.changed(goToPageDialogState)
            var dismiss = composer.rememberedValue()
            if (dismissChanged || dismiss === empty) {
                dismiss = StateAction(20, goToPageDialogState)
                composer.updateRememberedValue(dismiss)
            }
            GoToPageDialog(0, composer, dismiss as ke.a_2, onGoToPage)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1362249573)
            composer.endReplaceGroup()
        }
        if (isPageNoteDialogVisible(pageNoteDialogState)) {
            composer.startReplaceGroup(1362463008)
            // The dialog shows the 1-based page, while both callbacks keep the 0-based pageIndex
            // and are rebuilt when it changes.
            val pageNumber = pageIndex + 1
            val saveChanged = composer.changedInstance(onSavePageNote) or composer.changed(pageIndex)
            var save = composer.rememberedValue()
            if (saveChanged || save === empty) {
                save = PageSuspendAction(onSavePageNote, pageIndex, null, 0)
                composer.updateRememberedValue(save)
            }
            val saveAction = save as ke.c_2
            val noteChanged = composer.changed(onPageNoteChanged) or composer.changed(pageIndex)
            var note = composer.rememberedValue()
            if (noteChanged || note === empty) {
                note = PageNoteCallback(onPageNoteChanged, pageIndex)
                composer.updateRememberedValue(note)
            }
            val noteAction = note as ke.i_2
            val dismissChanged = composer.changed(pageNoteDialogState)
            var dismiss = composer.rememberedValue()
            if (dismissChanged || dismiss === empty) {
                dismiss = StateAction(21, pageNoteDialogState)
                composer.updateRememberedValue(dismiss)
            }
            PageNoteDialog(pageNumber, saveAction, noteAction, dismiss as ke.a_2, composer, 24576)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1363031269)
            composer.endReplaceGroup()
        }
        if (isPageSelectionDialogVisible(pageSelectionDialogState)) {
            composer.startReplaceGroup(1363061959)
            val total = document.pageCount()
            val confirmChanged = composer.changed(onPagesSelected) or composer.changed(pageSelectionDialogState)
            var confirm = composer.rememberedValue()
            if (confirmChanged || confirm === empty) {
                confirm = DialogResultAction(onPagesSelected, pageSelectionDialogState, 16)
                composer.updateRememberedValue(confirm)
            }
            val confirmAction = confirm as ke.c_2
            val dismissChanged = composer.changed(pageSelectionDialogState)
            var dismiss = composer.rememberedValue()
            if (dismissChanged || dismiss === empty) {
                dismiss = StateAction(22, pageSelectionDialogState)
                composer.updateRememberedValue(dismiss)
            }
            PageSelectionDialog(total, 0, composer, dismiss as ke.a_2, confirmAction)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1363275301)
            composer.endReplaceGroup()
        }
        if (isRangeDialogVisible(rangeDialogState)) {
            composer.startReplaceGroup(1363313772)
            val total = document.pageCount()
            val confirmChanged = composer.changed(onRangeSelected) or composer.changed(rangeDialogState)
            var confirm = composer.rememberedValue()
            if (confirmChanged || confirm === empty) {
                confirm = DialogResultAction(onRangeSelected, rangeDialogState, 17)
                composer.updateRememberedValue(confirm)
            }
            val confirmAction = confirm as ke.c_2
            val dismissChanged = composer.changed(rangeDialogState)
            var dismiss = composer.rememberedValue()
            if (dismissChanged || dismiss === empty) {
                dismiss = StateAction(23, rangeDialogState)
                composer.updateRememberedValue(dismiss)
            }
            PageRangePicker(total, 0, 8, composer, dismiss as ke.a_2, confirmAction, false)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1363553061)
            composer.endReplaceGroup()
        }
        // This picker is keyed on pageIndex as well, so its result callback always uses the page
        // current when the dialog is drawn.
        if (isRangeFromCurrentDialogVisible(rangeFromCurrentDialogState)) {
            composer.startReplaceGroup(1363603622)
            val confirmChanged = composer.changed(onRangeFromCurrent) or composer.changed(pageIndex) or
                composer.changed(rangeFromCurrentDialogState)
            var confirm = composer.rememberedValue()
            if (confirmChanged || confirm === empty) {
                confirm = PageResultAction(onRangeFromCurrent, pageIndex, rangeFromCurrentDialogState, 6)
                composer.updateRememberedValue(confirm)
            }
            val confirmAction = confirm as ke.c_2
            val dismissChanged = composer.changed(rangeFromCurrentDialogState)
            var dismiss = composer.rememberedValue()
            if (dismissChanged || dismiss === empty) {
                dismiss = StateAction(24, rangeFromCurrentDialogState)
                composer.updateRememberedValue(dismiss)
            }
            PageRangePicker(1, 3078, 0, composer, dismiss as ke.a_2, confirmAction, true)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1363910181)
            composer.endReplaceGroup()
        }
        if (isTextInputDialogVisible(textInputDialogState)) {
            composer.startReplaceGroup(1363941615)
            val confirmChanged = composer.changed(onTextEntered) or composer.changed(textInputDialogState)
            var confirm = composer.rememberedValue()
            if (confirmChanged || confirm === empty) {
                confirm = DialogResultAction(onTextEntered, textInputDialogState, 18)
                composer.updateRememberedValue(confirm)
            }
            val confirmAction = confirm as ke.c_2
            val dismissChanged = composer.changed(textInputDialogState)
            var dismiss = composer.rememberedValue()
            if (dismissChanged || dismiss === empty) {
                dismiss = StateAction(25, textInputDialogState)
                composer.updateRememberedValue(dismiss)
            }
            TextInputDialog(0, composer, dismiss as ke.a_2, confirmAction)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1364116517)
            composer.endReplaceGroup()
        }
        if (isFlattenDialogVisible(flattenDialogState)) {
            composer.startReplaceGroup(1364163823)
            val title = ne.b_2.d0(R.string.ui_flatten_annotations, composer)
            val detail = ne.b_2.d0(R.string.ui_bakes_all_saved_annotations_and_filled_form_fields_p, composer)
            val confirmLabel = ne.b_2.d0(R.string.ui_flatten, composer)
            val confirmChanged = composer.changed(flattenDialogState) or composer.changed(onFlatten)
            var confirm = composer.rememberedValue()
            if (confirmChanged || confirm === empty) {
                confirm = ConfirmAction(onFlatten, flattenDialogState, 15)
                composer.updateRememberedValue(confirm)
            }
            val confirmAction = confirm as ke.a_2
            val dismissChanged = composer.changed(flattenDialogState)
            var dismiss = composer.rememberedValue()
            if (dismissChanged || dismiss === empty) {
                dismiss = StateAction(26, flattenDialogState)
                composer.updateRememberedValue(dismiss)
            }
            pc.f0_2.a(title, detail, confirmLabel, confirmAction, dismiss as ke.a_2, true, false, false, composer, 196608, 448)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1364615493)
            composer.endReplaceGroup()
        }
        if (isClearAnnotationsDialogVisible(clearAnnotationsDialogState)) {
            composer.startReplaceGroup(1364673494)
            val title = ne.b_2.d0(R.string.ui_clear_annotations, composer)
            val detail = ne.b_2.d0(R.string.ui_removes_saved_comments_and_markup_annotations_while, composer)
            val confirmLabel = ne.b_2.d0(R.string.ui_clear, composer)
            val confirmChanged = composer.changed(clearAnnotationsDialogState) or composer.changed(onClearAnnotations)
            var confirm = composer.rememberedValue()
            if (confirmChanged || confirm === empty) {
                confirm = ConfirmAction(onClearAnnotations, clearAnnotationsDialogState, 16)
                composer.updateRememberedValue(confirm)
            }
            val confirmAction = confirm as ke.a_2
            val dismissChanged = composer.changed(clearAnnotationsDialogState)
            var dismiss = composer.rememberedValue()
            if (dismissChanged || dismiss === empty) {
                dismiss = StateAction(27, clearAnnotationsDialogState)
                composer.updateRememberedValue(dismiss)
            }
            pc.f0_2.a(title, detail, confirmLabel, confirmAction, dismiss as ke.a_2, true, false, false, composer, 196608, 448)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1365149189)
            composer.endReplaceGroup()
        }
        if (isAnnotationListVisible(annotationListState)) {
            composer.startReplaceGroup(1365198727)
            val annotationList: List<*> = annotations
            val annotationsChanged = composer.changed(annotations)
            var rememberedAnnotations = composer.rememberedValue()
            // The list is stored and compared with composer.changed, which uses equals. The
            // filtered copy below is rebuilt only when the annotations differ in content, not
            // merely in instance. Each entry is cast to ed.t90, and any other type throws.
            if (annotationsChanged || rememberedAnnotations === empty) {
                composer.updateRememberedValue(annotations)
                rememberedAnnotations = annotationList
            }
            val source = rememberedAnnotations as List<*>
            val sourceChanged = composer.changed(source)
            var rememberedFiltered = composer.rememberedValue()
            if (sourceChanged || rememberedFiltered === empty) {
                val filtered = ArrayList<Any?>()
                rememberedFiltered = filtered
                val entries = source.iterator()
                while (entries.hasNext()) {
                    val entry = entries.next()
                    if (ed.dd0.n0(entry as ed.t90)) {
                        filtered.add(entry)
                    }
                }
                composer.updateRememberedValue(rememberedFiltered)
            }
            val listed = rememberedFiltered as List<*>
            val actionChanged = composer.changed(onAnnotationAction) or composer.changedInstance(listed)
            var action = composer.rememberedValue()
            if (actionChanged || action === empty) {
                action = TwoValueLambda(5, onAnnotationAction, listed)
                composer.updateRememberedValue(action)
            }
            val annotationAction = action as ke.e_2
            val dismissChanged = composer.changed(annotationListState)
            var dismiss = composer.rememberedValue()
            if (dismissChanged || dismiss === empty) {
                dismiss = StateAction(28, annotationListState)
                composer.updateRememberedValue(dismiss)
            }
            AnnotationListDialog(listed, annotationAction, dismiss as ke.a_2, source, composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1365873349)
            composer.endReplaceGroup()
        }
        if (isPageGridVisible(pageGridState)) {
            composer.startReplaceGroup(1365927630)
            // The grid is enabled only while thumbnailsExpandedState is true and the render budget
            // is not used up. The sheet is still shown otherwise, with that flag false.
            val gridEnabled = thumbnailsExpandedState.value as Boolean && !budget.isExhausted()
            val openChanged = composer.changed(onOpenPage) or composer.changedInstance(markedPages) or composer.changed(highlightColor)
            var open = composer.rememberedValue()
            if (openChanged || open === empty) {
                open = b1.i_2(onOpenPage, markedPages, highlightColor, pageGridState, 2)
                composer.updateRememberedValue(open)
            }
            val openAction = open as ke.c_2
            var dismiss = composer.rememberedValue()
            if (dismiss === empty) {
                dismiss = ViewerStateAction(0, pageGridState)
                composer.updateRememberedValue(dismiss)
            }
            PageGridSheet(document, gridEnabled, openAction, onReorderPages, onDeletePages, dismiss as ke.a_2, composer, 196608)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1366780037)
            composer.endReplaceGroup()
        }
        val editingPage = editingPageIndex(editingPageState)
        val openChanged = composer.changedInstance(document) or composer.changed(thumbnails)
        var openEffect = composer.rememberedValue()
        // The open effect is keyed on the editing page and the document. The exit effect is keyed
        // on editorRequested and the document. The dispose effect uses the constant key ud.o_2.a,
        // so it runs its cleanup with editorBitmapState only when this layout leaves the
        // composition.
        if (openChanged || openEffect === empty) {
            openEffect = OpenEditorEffect(document, editingPageState, editorBitmapState, editorPageSizeState, thumbnails, null, 18)
            composer.updateRememberedValue(openEffect)
        }
        f1.r_2.i(editingPage, document, openEffect as ke.e_2, composer)
        val requested: Boolean? = editorRequested
        val requestChanged = composer.changed(editorRequested) or composer.changedInstance(document)
        var exitEffect = composer.rememberedValue()
        if (requestChanged || exitEffect === empty) {
            exitEffect = EditorExitEffect(editorRequested, document, editingPageState, editorDirtyState, currentPageState, null, 2)
            composer.updateRememberedValue(exitEffect)
        }
        f1.r_2.i(requested, document, exitEffect as ke.e_2, composer)
        var releaseBitmap = composer.rememberedValue()
        if (releaseBitmap === empty) {
            releaseBitmap = StateConsumer(11, editorBitmapState)
            composer.updateRememberedValue(releaseBitmap)
        }
        val onDispose = releaseBitmap as ke.c_2
        f1.r_2.e(ud.o_2.a, onDispose, composer)
        val editorPage = editingPageIndex(editingPageState)
        val bitmap: Bitmap? = editorBitmap(editorBitmapState)
        val pageSize: ud.g_2? = editorPageSize(editorPageSizeState)
        // The editor is shown only when page index, bitmap and page size are all present. Example:
        // an index set before the bitmap has arrived shows nothing yet.
        if (editorPage != null && bitmap != null && pageSize != null) {
            composer.startReplaceGroup(1371324141)
            val layoutInfo: a0.y_2 = listState.h()
            val items = layoutInfo.j().iterator()
            var found: Any?
            while (true) {
                if (!items.hasNext()) {
                    found = null
                    break
                }
                found = items.next()
                if ((found as a0.z_2).index == editorPage) {
                    break
                }
            }
            val pageItem = found as a0.z_2?
            val pageWidthPx = density.k0(scaledPageWidth)
            // The high 32 bits of the packed layoutInfo.h() value go to horizontalOffset with the
            // page width in pixels and the horizontal scroll position.
            val offsetX = horizontalOffset(pageWidthPx, (layoutInfo.h() shr 32).toInt(), horizontalScroll.g())
            if (pageItem != null) {
                val itemTop = pageItem.l().toFloat()
                val itemCenter = pageItem.m() / 2.0f + itemTop
                val beforePadding = layoutInfo.i()
                // Example: item top 300 and size 800 give a centre of 700. With g() of 1600 and
                // i() of 0, centerOffset = 700 - 800 = -100, that is, 100 above the midpoint.
                centerOffset = itemCenter - (layoutInfo.g() + beforePadding) / 2.0f
            }
            // Packs x into the high and y into the low 32 bits of one offset value.
            val packedOffset = (java.lang.Float.floatToRawIntBits(offsetX).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(centerOffset).toLong() and 0xffffffffL)
            val editorPageNumber: Int = editorPage
            // Size values are truncated toward zero before use. Example: 612.7 becomes 612.0.
            val pageWidth = (pageSize.c() as Number).toInt().toFloat()
            val pageHeight = (pageSize.d() as Number).toInt().toFloat()
            val zoom = zoomOf(zoomHolder)
            val viewport = s3.l_2.a(layoutInfo.h())
            val itemViewport = if (pageItem != null) viewport else null
            val container = containerSize(viewportSize)
            // Undo is passed as null when canUndo is false, so the editor receives no undo
            // callback at all.
            val undoAction = if (canUndo) onUndo else null
            val totalPages = document.pageCount()
            val editorActionCallback: ke.c_2?
            if (onEditorAction == null) {
                composer.startReplaceGroup(1373859041)
                composer.endReplaceGroup()
                editorActionCallback = null
            } else {
                composer.startReplaceGroup(1373859042)
                val actionChanged = composer.changedInstance(onEditorAction) or composer.changed(editorPage)
                var action = composer.rememberedValue()
                if (actionChanged || action === empty) {
                    action = EditorSuspendAction(onEditorAction, editorPage, null, 1)
                    composer.updateRememberedValue(action)
                }
                editorActionCallback = action as ke.c_2
                composer.endReplaceGroup()
            }
            val strokeWidth = (editorStrokeWidthState.value as Number).toInt()
            val tool: EditorTool = editorTool(editorToolState)
            val color = editorColor(editorColorState)
            val range: ud.g_2? = editorRange(editorRangeState)
            val layer: Int? = editorLayer(editorLayerState)
            val pageWidthBoxed: Float? = pageWidthPx
            // Both rotate actions wrap onEditorRotate for the same page. They differ only in the
            // last argument, 0 or 1.
            val rotateLeftChanged = composer.changed(onEditorRotate) or composer.changed(editorPage)
            var rotateLeft = composer.rememberedValue()
            if (rotateLeftChanged || rotateLeft === empty) {
                rotateLeft = EditorPageAction(onEditorRotate, editorPage, 0)
                composer.updateRememberedValue(rotateLeft)
            }
            val rotateLeftAction = rotateLeft as ke.a_2
            val rotateRightChanged = composer.changed(onEditorRotate) or composer.changed(editorPage)
            var rotateRight = composer.rememberedValue()
            if (rotateRightChanged || rotateRight === empty) {
                rotateRight = EditorPageAction(onEditorRotate, editorPage, 1)
                composer.updateRememberedValue(rotateRight)
            }
            val rotateRightAction = rotateRight as ke.a_2
            val closeChanged = composer.changed(editorPage)
            var close = composer.rememberedValue()
            if (closeChanged || close === empty) {
                close = CloseEditorAction(23, editorPage, editingPageState)
                composer.updateRememberedValue(close)
            }
            val closeAction = close as ke.a_2
            val switchChanged = composer.changed(editorPage) or composer.changedInstance(document)
            var switchPage = composer.rememberedValue()
            if (switchChanged || switchPage === empty) {
                switchPage = ThreeValueAction(editorPage, document, editingPageState, 12)
                composer.updateRememberedValue(switchPage)
            }
            val switchPageAction = switchPage as ke.a_2
            var openSettings = composer.rememberedValue()
            if (openSettings === empty) {
                openSettings = ViewerStateAction(1, toolSettingsState)
                composer.updateRememberedValue(openSettings)
            }
            val openSettingsAction = openSettings as ke.a_2
            val noteChanged = composer.changedInstance(onSavePageNote) or composer.changed(editorPage)
            var saveNote = composer.rememberedValue()
            if (noteChanged || saveNote === empty) {
                saveNote = EditorSuspendAction(onSavePageNote, editorPage, null, 2)
                composer.updateRememberedValue(saveNote)
            }
            val saveNoteAction = saveNote as ke.c_2
            val shareChanged = composer.changedInstance(context) or composer.changedInstance(documentFile) or composer.changed(onError)
            var share = composer.rememberedValue()
            if (shareChanged || share === empty) {
                share = ThreeValueAction(context, documentFile, onError, 13)
                composer.updateRememberedValue(share)
            }
            val shareAction = share as ke.a_2
            val imageChanged = composer.changedInstance(onEditorImage) or composer.changed(editorPage)
            var image = composer.rememberedValue()
            if (imageChanged || image === empty) {
                image = EditorSuspendAction(onEditorImage, editorPage, null, 3)
                composer.updateRememberedValue(image)
            }
            val imageAction = image as ke.c_2
            val noteEditChanged = composer.changed(onPageNoteChanged) or composer.changed(editorPage)
            var noteEdit = composer.rememberedValue()
            if (noteEditChanged || noteEdit === empty) {
                noteEdit = EditorNoteCallback(onPageNoteChanged, editorPage)
                composer.updateRememberedValue(noteEdit)
            }
            val noteEditAction = noteEdit as ke.k_2
            val noteDialogChanged = composer.changed(pageNoteDialogState)
            var openNote = composer.rememberedValue()
            if (noteDialogChanged || openNote === empty) {
                openNote = ViewerStateAction(2, pageNoteDialogState)
                composer.updateRememberedValue(openNote)
            }
            val openNoteAction = openNote as ke.a_2
            var toolMenu = composer.rememberedValue()
            if (toolMenu === empty) {
                toolMenu = ViewerStateAction(3, editorToolState)
                composer.updateRememberedValue(toolMenu)
            }
            val toolMenuAction = toolMenu as ke.a_2
            var colorPick = composer.rememberedValue()
            if (colorPick === empty) {
                colorPick = IntStateCallback(editorColorState, 11)
                composer.updateRememberedValue(colorPick)
            }
            val colorAction = colorPick as ke.c_2
            var rangeReset = composer.rememberedValue()
            if (rangeReset === empty) {
                rangeReset = ViewerStateAction(4, editorRangeState)
                composer.updateRememberedValue(rangeReset)
            }
            val rangeAction = rangeReset as ke.a_2
            val listChanged = composer.changed(annotationListState)
            var openList = composer.rememberedValue()
            if (listChanged || openList === empty) {
                openList = ViewerStateAction(5, annotationListState)
                composer.updateRememberedValue(openList)
            }
            val openListAction = openList as ke.a_2
            var layerReset = composer.rememberedValue()
            if (layerReset === empty) {
                layerReset = TwoStateAction(20, editorLayerState, editorDirtyState)
                composer.updateRememberedValue(layerReset)
            }
            val layerAction = layerReset as ke.a_2
            val layerChanged = composer.changedInstance(document)
            var layerSelect = composer.rememberedValue()
            if (layerChanged || layerSelect === empty) {
                layerSelect = ThreeStateLambda(document, editorLayerState, editingPageState, 26)
                composer.updateRememberedValue(layerSelect)
            }
            PageEditor(
                bitmap, editorPageNumber, pageWidth, pageHeight, zoom, packedOffset, pageWidthBoxed, itemViewport,
                container, markedPages, onMarkPage, onEditorEvent, onEditorClose, undoAction, onRedo, false,
                highlightColor, onEditorCommit, onEditorTool, rotateLeftAction, rotateRightAction, totalPages,
                closeAction, switchPageAction, openSettingsAction, toolSettings, editorActionCallback, onEditorSave,
                onEditorStroke, onEditorText, saveNoteAction, shareAction, imageAction, onEditorShape, noteEditAction,
                openNoteAction, strokeWidth, tool, toolMenuAction, color, colorAction, range, rangeAction,
                annotations, annotationStyles, onAnnotationAction, openListAction, layer, layerAction,
                layerSelect as ke.e_2, composer, 0
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1376267525)
            composer.endReplaceGroup()
        }
        if (isToolSettingsVisible(toolSettingsState)) {
            composer.startReplaceGroup(1376299145)
            var dismiss = composer.rememberedValue()
            if (dismiss === empty) {
                dismiss = ViewerStateAction(6, toolSettingsState)
                composer.updateRememberedValue(dismiss)
            }
            ToolSettingsSheet(toolSettings, dismiss as ke.a_2, composer, 48)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1376387557)
            composer.endReplaceGroup()
        }
        val export: zc.c2_2? = pendingExport(pendingExportState)
        if (export == null) {
            composer.startReplaceGroup(1376432847)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1376432848)
            val formats = kb.d_2.b() as Iterable<*>
            val formatCount = vd.p_2.R(formats, 10)
            val formatNames = ArrayList<Any?>(formatCount)
            for (format in formats) {
                formatNames.add((format as kb.c_2).a())
            }
            // Cancel is rebuilt when the pending export or job reference changes. Start is rebuilt
            // on any of its many inputs, so a pending export always runs with the current
            // document, file name and size.
            val cancelChanged = composer.changedInstance(export) or composer.changedInstance(exportJob)
            var cancel = composer.rememberedValue()
            if (cancelChanged || cancel === empty) {
                cancel = b1.l5_2(export, exportJob, exportProgressState, pendingExportState, 25)
                composer.updateRememberedValue(cancel)
            }
            val cancelAction = cancel as ke.a_2
            val exportChanged = composer.changed(readOnly) or composer.changed(onError) or composer.changed(exportInProgressState) or
                composer.changedInstance(document) or composer.changedInstance(scope) or composer.changedInstance(documentFile) or composer.changedInstance(context) or
                composer.changed(fileName) or composer.changedInstance(exportJob) or composer.changed(exportWidth) or
                composer.changed(exportHeight) or composer.changed(onExported) or composer.changed(reflowModeState) or
                composer.changedInstance(export)
            var start = composer.rememberedValue()
            if (exportChanged || start === empty) {
                start = ExportAction(
                    export, readOnly, onError, document, scope, exportInProgressState, exportProgressState,
                    exportResultState, pendingExportState, context, exportJob, exportHeight, onExported,
                    documentFile, fileName, exportWidth, editingPageState, reflowModeState
                )
                composer.updateRememberedValue(start)
            }
            val startAction = start as ke.a_2
            val contextChanged = composer.changedInstance(context)
            var open = composer.rememberedValue()
            if (contextChanged || open === empty) {
                open = ContextCallback(context, 10)
                composer.updateRememberedValue(open)
            }
            zc.x1_2.c(export, cancelAction, startAction, fileName, onExportFormat, formatNames, open as ke.c_2, null, composer, 0, 128)
            composer.endReplaceGroup()
        }
        if (showSideRail) {
            composer.startReplaceGroup(1377644049)
            // The side rail and the bottom strip build ThumbnailClickAction from the same states,
            // with variant 0 for the rail and 1 for the strip. Both select the current page minus
            // one, the 0-based index.
            ThumbnailStrip(
                document, currentPageNumber(currentPageState) - 1, selectedPages, onThumbnailsClosed,
                ThumbnailClickAction(
                    document, scope, thumbnailJumpState, scrollTargetState, listState, horizontalScroll,
                    reflowListState, scrollLock, zoomHolder, reflowModeState, reflowScaleState, autoScrollState,
                    pendingScrollState, 0
                ),
                y.q2_2.s(boxScope.a(base, v1.b_2.j), 88f), thumbnailPagesState.value as List<*>,
                thumbnailsExpandedState.value as Boolean, thumbnails, true, composer, 805306368, 0
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1377940037)
            composer.endReplaceGroup()
        }
        if (showThumbnailStrip) {
            composer.startReplaceGroup(1377996829)
            val selectedIndex = currentPageNumber(currentPageState) - 1
            val expanded = thumbnailsExpandedState.value as Boolean
            val stripModifier = y.a2_2.A(boxScope.a(base, bottomAlignment), 0.0f, 0.0f, 0.0f, 72f, 7)
            var measure = composer.rememberedValue()
            if (measure === empty) {
                measure = IntStateCallback(thumbnailStripHeightState, 12)
                composer.updateRememberedValue(measure)
            }
            val measuredStrip = t2.d0_2.j(stripModifier, measure as ke.c_2)
            val pages = thumbnailPagesState.value as List<*>
            ThumbnailStrip(
                document, selectedIndex, selectedPages, onThumbnailsClosed,
                ThumbnailClickAction(
                    document, scope, thumbnailJumpState, scrollTargetState, listState, horizontalScroll,
                    reflowListState, scrollLock, zoomHolder, reflowModeState, reflowScaleState, autoScrollState,
                    pendingScrollState, 1
                ),
                measuredStrip, pages, expanded, thumbnails, false, composer, 0, 512
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1378567973)
            composer.endReplaceGroup()
        }
        // The three bar branches never overlap. Multi-page with the floating flag gives the full
        // bar, multi-page without it gives the compact bar, and a single page with the flag and
        // zoom above 1.01 or known pageSizes gives the single-page bar.
        if (!toolbarsVisible && !isReflowMode(reflowModeState) && floatingBarState.value as Boolean &&
            document.pageCount() > 1 && editingPageIndex(editingPageState) == null
        ) {
            composer.startReplaceGroup(1378784942)
            val barModifier = y.a2_2.A(boxScope.a(base, bottomAlignment), 0.0f, 0.0f, 0.0f, 16f, 7)
            // Each branch writes its measured height into floatingBarHeightState through its own
            // IntStateCallback (13, 14, 15). The bottom space computed earlier then tracks
            // whichever bar is showing.
            var measure = composer.rememberedValue()
            if (measure === empty) {
                measure = IntStateCallback(floatingBarHeightState, 13)
                composer.updateRememberedValue(measure)
            }
            b1.fa_2.a(
                t2.d0_2.j(barModifier, measure as ke.c_2), g0.e_2.a(999f),
                c2.v_2.c(0.85f, (composer.consume(b1.c2_2.a) as b1.a2_2).u), 0L, 0.0f, 0.0f, null,
                p1.k_2.d(
                    496125669,
                    FloatingBarContent(
                        pageSizes, document, menuExpandedState, overflowMenuState, floatingBarState, scope,
                        editingPageState, thumbnailJumpState, autoScrollState, scrollTargetState, readOnly, listState,
                        scrollLock, reflowListState, textLayout, baseZoom, zoomHolder, reflowModeState,
                        reflowScaleState, horizontalScroll, pendingScrollState, currentPageState,
                        thumbnailPagesState, exportInProgressState
                    ), composer
                ), composer, 12582912, 120
            )
            composer.endReplaceGroup()
        } else if (!toolbarsVisible && !isReflowMode(reflowModeState) && !(floatingBarState.value as Boolean) &&
            document.pageCount() > 1 && editingPageIndex(editingPageState) == null
        ) {
            composer.startReplaceGroup(1382150147)
            val barModifier = y.a2_2.A(boxScope.a(base, bottomAlignment), 0.0f, 0.0f, 0.0f, 16f, 7)
            var measure = composer.rememberedValue()
            if (measure === empty) {
                measure = IntStateCallback(floatingBarHeightState, 14)
                composer.updateRememberedValue(measure)
            }
            b1.fa_2.a(
                t2.d0_2.j(barModifier, measure as ke.c_2), g0.e_2.a(999f),
                c2.v_2.c(0.85f, (composer.consume(b1.c2_2.a) as b1.a2_2).u), 0L, 0.0f, 0.0f, null,
                p1.k_2.d(
                    1259215772,
                    CompactBarContent(
                        pageSizes, floatingBarState, scope, editingPageState, thumbnailJumpState, autoScrollState,
                        scrollTargetState, readOnly, listState, scrollLock, reflowListState, textLayout, baseZoom,
                        zoomHolder, reflowModeState, reflowScaleState, horizontalScroll, pendingScrollState
                    ), composer
                ), composer, 12582912, 120
            )
            composer.endReplaceGroup()
        } else if (!toolbarsVisible && !isReflowMode(reflowModeState) && floatingBarState.value as Boolean &&
            document.pageCount() == 1 && (zoomOf(zoomHolder) > 1.01f || !pageSizes.isEmpty()) &&
            editingPageIndex(editingPageState) == null
        ) {
            composer.startReplaceGroup(1383412591)
            val barModifier = y.a2_2.A(boxScope.a(base, bottomAlignment), 0.0f, 0.0f, 0.0f, 16f, 7)
            var measure = composer.rememberedValue()
            if (measure === empty) {
                measure = IntStateCallback(floatingBarHeightState, 15)
                composer.updateRememberedValue(measure)
            }
            b1.fa_2.a(
                t2.d0_2.j(barModifier, measure as ke.c_2), g0.e_2.a(999f),
                c2.v_2.c(0.85f, (composer.consume(b1.c2_2.a) as b1.a2_2).u), 0L, 0.0f, 0.0f, null,
                p1.k_2.d(
                    -218498467,
                    SinglePageBarContent(
                        pageSizes, document, menuExpandedState, overflowMenuState, scope, editingPageState,
                        thumbnailJumpState, autoScrollState, scrollTargetState, readOnly, listState, scrollLock,
                        reflowListState, textLayout, baseZoom, zoomHolder, reflowModeState, reflowScaleState,
                        horizontalScroll, pendingScrollState, currentPageState, thumbnailPagesState,
                        exportInProgressState
                    ), composer
                ), composer, 12582912, 120
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1384940581)
            composer.endReplaceGroup()
        }
        val reflowMode = isReflowMode(reflowModeState)
        val findHidden = FindBarHidden
        if (reflowMode) {
            composer.startReplaceGroup(1385038417)
            // In reflow mode without read-aloud, reflowItems becomes reflowBlocks; otherwise it
            // stays noPages. Without read-aloud the view also gets an exit action.
            if (readAloud == null) {
                reflowItems = reflowBlocks
            }
            val scale = reflowScale(reflowScaleState)
            val maxLineWidth = 120f
            val background = q.o_2.f(y.q2_2.d(base), (composer.consume(b1.c2_2.a) as b1.a2_2).b())
            // The text starts 68 below the top when the find bar is showing and 16 otherwise, so
            // the find bar does not cover the first lines.
            val topInset: Float = if (findBarMode(findBarState) == findHidden) 16f else 68f
            val exitAction: ke.a_2?
            if (readAloud == null) {
                composer.startReplaceGroup(1385873743)
                val exitChanged = composer.changedInstance(scope) or composer.changedInstance(context) or composer.changedInstance(documentFile) or
                    composer.changed(budget) or composer.changed(reflowContentState) or composer.changed(onError) or
                    composer.changed(reflowErrorState) or composer.changed(reflowModeState) or composer.changed(readOnly) or
                    composer.changed(exportInProgressState) or composer.changedInstance(document)
                var exit = composer.rememberedValue()
                if (exitChanged || exit === empty) {
                    exit = ExitReflowAction(
                        scope, exportProgressState, onError, readOnly, context, document, documentFile, budget,
                        reflowContentState, reflowErrorState, editingPageState, reflowModeState,
                        exportInProgressState, pendingExportState, 0
                    )
                    composer.updateRememberedValue(exit)
                }
                exitAction = exit as ke.a_2
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1385901952)
                composer.endReplaceGroup()
                exitAction = null
            }
            // The query is passed only when non-empty. The highlight is passed only during
            // read-aloud with auto-scroll off, so it shows only when read-aloud is driving the
            // position.
            ReflowView(
                reflowPages, reflowListState, scale, appearance, maxLineWidth, topInset, background, exitAction,
                readAloud != null, reflowContent(reflowContentState), if (query.length >= 1) query else "",
                if (readAloud != null && !(autoScrollState.value as Boolean)) highlight else null,
                findMatchIndexState.intValue,
                ReflowLinkHandler(
                    reflowListState, scrollTargetState, listState, horizontalScroll, scrollLock, zoomHolder,
                    reflowModeState, reflowScaleState, document, pendingScrollState, null
                ),
                reflowItems, composer, 24576
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1386912677)
            composer.endReplaceGroup()
        }
        // This column holds the find bar and, when there is no searchable text, a button below it.
        // It opens a node directly, and that node is closed by the endNode after the button
        // branch.
        val findBarModifier = y.a2_2.A(boxScope.a(base, v1.b_2.h), 0.0f, 12f, 0.0f, 0.0f, 13)
        val startAlignment: androidx.compose.ui.Alignment.Horizontal = v1.b_2.t
        val columnPolicy: androidx.compose.ui.layout.MeasurePolicy = y.z_2.a(y.k_2.c, startAlignment, composer, 48)
        val compositeKey = java.lang.Long.hashCode(f1.r_2.w(composer))
        val localMap: f1.t_2 = composer.currentCompositionLocalMap
        val materialized = o7.s_2.B(composer, findBarModifier)
        val nodeFactory: v2.g_2 = n2.a_2.p(v2.i_2.d, composer)
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        f1.r_2.R(composer, columnPolicy, v2.h_2.d())
        f1.r_2.R(composer, localMap, v2.h_2.f())
        pb.md_2.t(composer, compositeKey, composer, composer, materialized)
        // Previous and next navigation share all their states and differ only in the last
        // argument. The empty-result message depends on whether the document has any searchable
        // text.
        FindBar(
            findBarMode(findBarState), findMatchCountState.intValue, findMatches.size,
            FindNavigationAction(
                findMatches, listState, horizontalScroll, reflowListState, scrollLock, zoomHolder, reflowModeState,
                reflowScaleState, scrollTargetState, autoScrollState, findMatchIndexState, findMatchCountState, 0
            ),
            FindNavigationAction(
                findMatches, listState, horizontalScroll, reflowListState, scrollLock, zoomHolder, reflowModeState,
                reflowScaleState, scrollTargetState, autoScrollState, findMatchIndexState, findMatchCountState, 1
            ),
            null,
            ne.b_2.d0(
                if (noSearchableText) R.string.pdf_find_no_text_to_search else R.string.pdf_find_no_matches,
                composer
            ),
            composer, 0
        )
        // Both branches set this to false. Its real value is decided later, in the toolbar
        // section, from the reflow blocks and status.
        var hasReflowContent: Boolean
        if (noSearchableText) {
            composer.startReplaceGroup(1277919056)
            val buttonColor = (composer.consume(b1.c2_2.a) as b1.a2_2).a
            val buttonShape: androidx.compose.foundation.shape.RoundedCornerShape = g0.e_2.a(16f)
            val elevation = 3f
            val buttonModifier = y.a2_2.A(base, 0.0f, verticalGap, 0.0f, 0.0f, 13)
            hasReflowContent = false
            val role: d3.m_2 = d3.m_2.a(0)
            val clickChanged = composer.changedInstance(scope) or composer.changedInstance(context) or composer.changedInstance(documentFile) or
                composer.changed(budget) or composer.changed(reflowContentState) or composer.changed(onError) or
                composer.changed(reflowErrorState) or composer.changed(reflowModeState) or composer.changed(readOnly) or
                composer.changed(exportInProgressState) or composer.changedInstance(document)
            var click = composer.rememberedValue()
            if (clickChanged || click === empty) {
                // This remembered ExitReflowAction (variant 1) has the same keys as the one in the
                // reflow block, so both are rebuilt under the same conditions.
                click = ExitReflowAction(
                    scope, exportProgressState, onError, readOnly, context, document, documentFile, budget,
                    reflowContentState, reflowErrorState, editingPageState, reflowModeState, exportInProgressState,
                    pendingExportState, 1
                )
                composer.updateRememberedValue(click)
            }
            b1.fa_2.a(
                q.o_2.l(buttonModifier, false, null, role, click as ke.a_2, 11), buttonShape, buttonColor, 0L, 0.0f,
                elevation, null, PdfComposables.findButtonContent, composer, 12779520, 88
            )
            composer.endReplaceGroup()
        } else {
            hasReflowContent = false
            composer.startReplaceGroup(1278670031)
            composer.endReplaceGroup()
        }
        composer.endNode()
        if (isAppearancePanelVisible(appearancePanelState) && editingPageIndex(editingPageState) == null) {
            composer.startReplaceGroup(1389525481)
            val dismissChanged = composer.changed(appearancePanelState)
            var dismiss = composer.rememberedValue()
            if (dismissChanged || dismiss === empty) {
                dismiss = ViewerStateAction(7, appearancePanelState)
                composer.updateRememberedValue(dismiss)
            }
            AppearancePanel(appearance, onAppearanceChange, dismiss as ke.a_2, reflowScale(reflowScaleState), composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1389644645)
            composer.endReplaceGroup()
        }
        // The scrollbar needs at least 10 pages, no reflow, no editing and visible chrome. Its top
        // padding becomes 68 with the find bar, 64 with thumbnails, and otherwise stays 8. Its
        // bottom padding equals the list's bottom padding.
        if (!isReflowMode(reflowModeState) && editingPageIndex(editingPageState) == null &&
            !(chromeHiddenState.value as Boolean) && document.pageCount() >= 10
        ) {
            composer.startReplaceGroup(1389997828)
            val scrollbarState: ScrollbarState = rememberScrollbarState(listState, composer)
            val scrollbarBase = boxScope.a(base, v1.b_2.i)
            if (findBarMode(findBarState) != findHidden) {
                verticalGap = 68f
            } else if (showThumbnails) {
                verticalGap = 64f
            }
            val scrollbarModifier = y.a2_2.A(scrollbarBase, 0.0f, verticalGap, 0.0f, bottomPadding, 5)
            val dragChanged = composer.changedInstance(document) or composer.changed(thumbnailPagesState)
            var drag = composer.rememberedValue()
            if (dragChanged || drag === empty) {
                drag = ScrollbarDragAction(document, currentPageState, thumbnailPagesState, 3)
                composer.updateRememberedValue(drag)
            }
            val dragAction = drag as ke.c_2
            val label = ScrollbarLabel(
                thumbnailJumpState, scrollTargetState, listState, horizontalScroll, reflowListState, scrollLock,
                zoomHolder, reflowModeState, reflowScaleState, scrollbarDragState, autoScrollState
            )
            val jumpChanged = composer.changed(scrollbarDragState) or composer.changed(listState) or
                composer.changed(pendingScrollState) or composer.changedInstance(document) or composer.changedInstance(scrollLock)
            var jump = composer.rememberedValue()
            if (jumpChanged || jump === empty) {
                // The jump action is rebuilt when the drag state, list state, pending scroll,
                // document or scroll lock changes, because it acts on all five.
                jump = ScrollbarJumpAction(listState, scrollbarDragState, document, scrollLock, pendingScrollState)
                composer.updateRememberedValue(jump)
            }
            PageScrollbar(scrollbarState, dragAction, scrollbarModifier, null, chromeState, label, jump as ke.a_2, composer, 24576, 8)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1391023525)
            composer.endReplaceGroup()
        }
        if (editingPageIndex(editingPageState) == null) {
            composer.startReplaceGroup(1391198458)
            // In reflow mode the zoom controls adjust reflowScaleState through three remembered
            // actions (9, 10, 11), each rebuilt when that state object changes.
            if (isReflowMode(reflowModeState)) {
                composer.startReplaceGroup(1391129886)
                val scale = reflowScale(reflowScaleState)
                val controlsModifier = boxScope.a(base, bottomAlignment)
                val zoomOutChanged = composer.changed(reflowScaleState)
                var zoomOut = composer.rememberedValue()
                if (zoomOutChanged || zoomOut === empty) {
                    zoomOut = ViewerStateAction(9, reflowScaleState)
                    composer.updateRememberedValue(zoomOut)
                }
                val zoomOutAction = zoomOut as ke.a_2
                val zoomInChanged = composer.changed(reflowScaleState)
                var zoomIn = composer.rememberedValue()
                if (zoomInChanged || zoomIn === empty) {
                    zoomIn = ViewerStateAction(10, reflowScaleState)
                    composer.updateRememberedValue(zoomIn)
                }
                val zoomInAction = zoomIn as ke.a_2
                val resetChanged = composer.changed(reflowScaleState)
                var reset = composer.rememberedValue()
                if (resetChanged || reset === empty) {
                    reset = ViewerStateAction(11, reflowScaleState)
                    composer.updateRememberedValue(reset)
                }
                ReflowZoomControls(
                    scale, zoomOutAction, zoomInAction, reset as ke.a_2, controlsModifier,
                    p1.k_2.d(
                        -236664316,
                        ReflowBarContent(
                            pageSizes, reflowModeState, scope, editingPageState, thumbnailJumpState,
                            autoScrollState, scrollTargetState, readOnly, listState, scrollLock, reflowListState,
                            textLayout, baseZoom, zoomHolder, reflowScaleState, horizontalScroll, pendingScrollState
                        ), composer
                    ), composer, 196608, 0
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1391857797)
                composer.endReplaceGroup()
            }
            val toolbarConfig = composer.consume(oc.c3_2.a()) as app.strings.LocalizedStrings2
            val inReflow = isReflowMode(reflowModeState)
            val total = document.pageCount()
            // Reflow content counts as available when blocks exist, or, with no blocks, when a
            // status exists and its b flag is false.
            if (reflowBlocks.isEmpty()) {
                val status = reflowStatusState.value as ed.u80?
                if (status != null && !status.b) {
                    hasReflowContent = true
                }
            } else {
                hasReflowContent = true
            }
            // Each of the four features gets two flags: whether its list argument is non-empty and
            // whether its State list is non-empty. The toolbar can tell the two sources apart.
            val hasOutline = !outline.isEmpty()
            val outlineLoaded = !(outlineState.value as List<*>).isEmpty()
            val hasAttachments = !attachments.isEmpty()
            val attachmentsLoaded = !(attachmentsState.value as List<*>).isEmpty()
            val hasAnnotations = !annotations.isEmpty()
            val annotationsLoaded = !(annotationsState.value as List<*>).isEmpty()
            val hasLinks = !links.isEmpty()
            val linksLoaded = !(linksState.value as List<*>).isEmpty()
            val availability = ToolbarAvailability(
                hasReflowContent, hasOutline, outlineLoaded, hasAttachments, attachmentsLoaded, hasAnnotations,
                annotationsLoaded, hasLinks, linksLoaded
            )
            val handlerChanged = composer.changed(reflowModeState) or composer.changed(readOnly) or composer.changed(onToolbarBack) or
                composer.changed(appearancePanelState) or composer.changed(menuExpandedState) or composer.changedInstance(document) or
                composer.changed(overflowMenuState) or composer.changed(outlineSheetState) or
                composer.changed(attachmentsSheetState) or composer.changed(linksSheetState) or
                composer.changed(bookmarksSheetState) or composer.changed(infoSheetState) or composer.changed(shareSheetState) or
                composer.changed(printSheetState) or composer.changed(propertiesSheetState) or composer.changed(settingsSheetState)
            var handler = composer.rememberedValue()
            // The handler is rebuilt when any sheet or menu state, readOnly, onToolbarBack or
            // document changes. currentPageState is captured but is not one of the keys.
            if (handlerChanged || handler === empty) {
                handler = ToolbarActionHandler(
                    readOnly, onToolbarBack, document, reflowModeState, appearancePanelState, currentPageState,
                    menuExpandedState, overflowMenuState, outlineSheetState, attachmentsSheetState,
                    linksSheetState, bookmarksSheetState, infoSheetState, shareSheetState, printSheetState,
                    propertiesSheetState, settingsSheetState
                )
                composer.updateRememberedValue(handler)
            }
            val toolbarActions: wd.b_2 =
                buildToolbarActions(toolbarConfig, inReflow, skipWhite, total, availability, handler as ke.c_2)
            AutoHideBox(
                chromeState, y.a2_2.A(boxScope.a(base, v1.b_2.l), 0.0f, 0.0f, 6f, 0.0f, 11),
                p1.k_2.d(1070668259, ThreeStateLambda(chromeHiddenState, onToolbarContent, toolbarActions, 27), composer),
                composer, 390
            )
            composer.endReplaceGroup()
            // While a page is being edited the whole toolbar section is reduced to an empty
            // replace group. The page editor then has the screen to itself.
            return
        }
        composer.startReplaceGroup(1395452805)
        composer.endReplaceGroup()
        return
    }
    // PdfPageLayout opens no restart group of its own, so this skip jumps to the end of the group
    // the caller opened and keeps what was composed before.
    composer.skipToGroupEnd()
}
