/*
 * Compose renderers and helpers for an app's action list, contacts, archive export, cell editing
 * and colour options, plus clipboard, hex colour and bitmap utilities. Each render function opens
 * a restart group and folds per-parameter change bits into dirty. It skips its body when nothing
 * relevant changed, keeps remembered values and any layout nodes in a fixed slot order, and hands
 * its arguments to a lambda set on the restart scope. startArchiveExport and exportEditedCopy work
 * on the MutableState holders that renderBookArchiveExport remembers per file and document key.
 * The clipboard helpers share showToastMessage, which cancels the toast it last showed before
 * showing a new one.
 */
package app.viewer4

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.widget.Toast
import com.cynevex.universalfileopener.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import np.NPFog
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer

object ComposeActions {

    /**
     * Draws one action entry as an outer row that holds a clickable inner row and, when
     * showPinToggle is true, a pin toggle. The inner row shows the action icon and a column with
     * the title (plus a badge when proMarked), an optional unavailable reason and a description
     * line. Clicks run onSelect with the row's action through a remembered lambda, and the toggle
     * runs onTogglePin with the same action.
     */
    @JvmStatic
    fun renderPinnableItem(
        item: wc.cu,
        pinned: Boolean,
        showPinToggle: Boolean,
        onSelect: (wc.f1_2) -> Unit,
        onTogglePin: (wc.f1_2) -> Unit,
        strings: wc.l1_2,
        proMarked: Boolean,
        composer: Composer,
        changed: Int
    ) {
        // Group key of this function's restart group; changing it makes the runtime treat the
        // group as new and discard the slots stored under it.
        composer.startRestartGroup(646037963)
        // Each parameter has a 3-bit slot starting at bit 1. The first parameter contributes 4
        // when the composer reports it changed and 2 when not, the second 32 or 16, and each later
        // one eight times more. The caller's own bits in changed are ORed in as they are.
        val dirty = changed or (if (composer.changedInstance(item)) 4 else 2) or (if (composer.changed(pinned)) 32 else 16) or
            (if (composer.changed(showPinToggle)) 256 else 128) or (if (composer.changedInstance(onSelect)) 2048 else 1024) or
            (if (composer.changedInstance(onTogglePin)) 16384 else 8192) or (if (composer.changedInstance(strings)) 131072 else 65536) or
            (if (composer.changed(proMarked)) 1048576 else 524288)
        // 0x92493 keeps bit 0 plus the low bit of each of the seven slots, and 599186 is that mask
        // without bit 0, so the parameter test is false only when every slot reports unchanged and
        // bit 0 is clear. Example: if only pinned changed, its slot holds 32 instead of 16, bit 4
        // is clear, the masked value differs from 599186 and the body runs.
        if (composer.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
            val info = item.a
            var label = item.c
            val availability = item.b
            val action = info.a
            val title = info.b
            // With proMarked the label is replaced by the formatted pro_marked_label string
            // holding the plain label; this combined text is what the row's semantics lambda
            // receives.
            if (proMarked) {
                // Both branches open a replace group under their own key, even the empty one, so
                // toggling proMarked swaps a whole group instead of shifting the slots that
                // follow.
                composer.startReplaceGroup(368896121)
                label = b4.d_2.l0(R.string.pro_marked_label, arrayOf<Any?>(label), composer)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(369055461)
                composer.endReplaceGroup()
            }
            val subtitle = info.e
            var unavailableReason: String? = null
            // Read-only actions don't show their subtitle
            val detail = if (action.g != wc.m00.ReadOnly) subtitle else null
            val modifier = v1.o_2.h
            val rowModifier = y.n2_2.e(modifier, 1.0F)
            val centerVertically = androidx.compose.ui.Alignment.CenterVertically
            val start = y.k_2.a
            // Layout node sequence used throughout this file: build the measure policy, read the
            // compound hash and local map, materialize the modifier, create or reuse the node,
            // then apply the values in this fixed order before emitting children.
            val rowPolicy = y.i2_2.a(start, centerVertically, composer, 48)
            val rowHash = composer.T.hashCode()
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = me.j_2.u0(composer, rowModifier)
            val nodeFactory = v2.h_2.b
            composer.startReusableNode()
            if (composer.S) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = v2.h_2.f
            f1.t_2.R(composer, rowPolicy, setMeasurePolicy)
            val setLocals = v2.h_2.e
            f1.t_2.R(composer, rowLocals, setLocals)
            val setHash = v2.h_2.g
            f1.t_2.R(composer, rowHash, setHash)
            val applyHash = v2.h_2.h
            f1.t_2.N(composer, applyHash)
            val setModifier = v2.h_2.d
            f1.t_2.R(composer, rowMaterialized, setModifier)
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero")
            }
            val contentModifier = y.n2_2.i(y.p1_2(if (1.0F > Float.MAX_VALUE) Float.MAX_VALUE else 1.0F, true), 56F, 0.0F, 2)
            // Only a wc.g1_2 availability counts as available. Any other value leaves runLabel
            // null, halves the icon alpha and draws the title at 0.62 alpha.
            val available = availability is wc.g1_2
            val runLabel: String?
            if (available) {
                runLabel = strings.a(R.string.action_run, "Run %1\$s", title)
            } else {
                runLabel = null
            }
            val role = d3.m_2(0)
            // (dirty and 0x1c00) == 2048 is onSelect's changed bit. The click lambda is rebuilt
            // only then or when the action instance changes; otherwise the remembered lambda is
            // reused, which keeps the click modifier equal between recompositions.
            val changedClick = ((dirty and 0x1c00) == 2048) or composer.changedInstance(action)
            // rememberedValue reads the next slot of the current group, so each remember step here
            // depends on its position. Adding, removing or reordering one shifts every later slot
            // on the next recomposition.
            var clickSlot = composer.rememberedValue()
            val empty = f1.m_2.a
            if (changedClick || clickSlot == empty) {
                clickSlot = sc.v4_2(14, onSelect, action)
                composer.updateRememberedValue(clickSlot)
            }
            val clickableModifier = q.o_2.l(contentModifier, available, runLabel, role, clickSlot as () -> Unit, 8)
            // Keyed only on label, which already contains the pro marker text whenever proMarked
            // is set.
            val changedSemantics = composer.changed(label)
            var semanticsSlot = composer.rememberedValue()
            if (changedSemantics || semanticsSlot == empty) {
                semanticsSlot = mc.u0_2(label, 12)
                composer.updateRememberedValue(semanticsSlot)
            }
            val innerModifier = y.x1_2.y(d3.s_2.b(clickableModifier, true, semanticsSlot as (Any?) -> Unit), 0.0F, 8F, 1)
            val innerPolicy = y.i2_2.a(start, centerVertically, composer, 48)
            val innerHash = composer.T.hashCode()
            val innerLocals = composer.currentCompositionLocalMap
            val innerMaterialized = me.j_2.u0(composer, innerModifier)
            composer.startReusableNode()
            if (composer.S) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            f1.t_2.R(composer, innerPolicy, setMeasurePolicy)
            f1.t_2.R(composer, innerLocals, setLocals)
            pb.g8_2.l(innerHash, composer, setHash, composer, applyHash)
            f1.t_2.R(composer, innerMaterialized, setModifier)
            // The icon is chosen by the ordinal of action.a, so inserting or reordering constants
            // in that enum changes the icon of every later constant. Ordinals without a case fall
            // through to sc.x_2.v(kind).
            val kind = action.a
            // Ordinals 0 and 2 share one vector, 22 and 61 share another, and 25 and 41 share a
            // third.
            val icon: androidx.compose.ui.graphics.vector.ImageVector = when (kind.ordinal) {
                0 -> z0.d_2.f()
                1 -> ye.a_2.b()
                2 -> z0.d_2.f()
                5 -> md.e_2.s()
                6 -> z0.h_2.a()
                7 -> z0.b_2.g()
                25, 41 -> z0.a_2.c()
                56 -> z0.e_2.i()
                59 -> pb.aa_2.E()
                61 -> z0.g_2.f()
                52 -> z0.b_2.f()
                53 -> pb.o5_2.t()
                63 -> yc.t_2.c()
                64 -> {
                    // Built only when the cached field is null, then written back, so every later
                    // composition reuses the same vector. The cases for ordinals 28 and 29 follow
                    // the same pattern with their own cache fields.
                    var menuBook = rg.b_2.m
                    if (menuBook == null) {
                        // 24 by 24 size and viewport. The boolean argument is true for the two
                        // builders named AutoMirrored and false for the Outlined.AttachFile one.
                        val builder = i2.e_2("AutoMirrored.Outlined.MenuBook", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96)
                        val black = c2.v_2.b
                        val outlineFill = c2.w0(black)
                        val path = tj0.e(21.0F, 5.0F)
                        path.u(-1.11F, -0.35F, -2.33F, -0.5F, -3.5F, -0.5F)
                        path.u(-1.95F, 0.0F, -4.05F, 0.4F, -5.5F, 1.5F)
                        path.u(-1.45F, -1.1F, -3.55F, -1.5F, -5.5F, -1.5F)
                        path.I(2.45F, 4.9F, 1.0F, 6.0F)
                        path.Q(14.65F)
                        path.u(0.0F, 0.25F, 0.25F, 0.5F, 0.5F, 0.5F)
                        path.u(0.1F, 0.0F, 0.15F, -0.05F, 0.25F, -0.05F)
                        path.t(3.1F, 20.45F, 5.05F, 20.0F, 6.5F, 20.0F)
                        path.u(1.95F, 0.0F, 4.05F, 0.4F, 5.5F, 1.5F)
                        path.u(1.35F, -0.85F, 3.8F, -1.5F, 5.5F, -1.5F)
                        path.u(1.65F, 0.0F, 3.35F, 0.3F, 4.75F, 1.05F)
                        path.u(0.1F, 0.05F, 0.15F, 0.05F, 0.25F, 0.05F)
                        path.u(0.25F, 0.0F, 0.5F, -0.25F, 0.5F, -0.5F)
                        path.P(6.0F)
                        path.t(22.4F, 5.55F, 21.75F, 5.25F, 21.0F, 5.0F)
                        path.p()
                        path.E(21.0F, 18.5F)
                        path.u(-1.1F, -0.35F, -2.3F, -0.5F, -3.5F, -0.5F)
                        path.u(-1.7F, 0.0F, -4.15F, 0.65F, -5.5F, 1.5F)
                        path.P(8.0F)
                        path.u(1.35F, -0.85F, 3.8F, -1.5F, 5.5F, -1.5F)
                        path.u(1.2F, 0.0F, 2.4F, 0.15F, 3.5F, 0.5F)
                        path.P(18.5F)
                        path.p()
                        // Adds the outline path with its own fill. The three line shapes below are
                        // added afterwards as separate paths, and each of their node lists ends
                        // with the shared close node.
                        i2.e_2.a(builder, path.i, 0, outlineFill, 1.0F, 2, 1.0F)
                        val firstLineFill = c2.w0(black)
                        val close = i2.j_2.c
                        val firstLine = arrayListOf(
                            i2.n_2(17.5F, 10.5F),
                            i2.s_2(0.88F, 0.0F, 1.73F, 0.09F, 2.5F, 0.26F),
                            i2.a0_2(9.24F),
                            i2.k_2(19.21F, 9.09F, 18.36F, 9.0F, 17.5F, 9.0F),
                            i2.s_2(-1.7F, 0.0F, -3.24F, 0.29F, -4.5F, 0.83F),
                            i2.z_2(1.66F),
                            i2.k_2(14.13F, 10.85F, 15.7F, 10.5F, 17.5F, 10.5F),
                            close
                        )
                        i2.e_2.a(builder, firstLine, 0, firstLineFill, 1.0F, 2, 1.0F)
                        val secondLineFill = c2.w0(black)
                        val secondLine = arrayListOf(
                            i2.n_2(13.0F, 12.49F),
                            i2.z_2(1.66F),
                            i2.s_2(1.13F, -0.64F, 2.7F, -0.99F, 4.5F, -0.99F),
                            i2.s_2(0.88F, 0.0F, 1.73F, 0.09F, 2.5F, 0.26F),
                            i2.a0_2(11.9F),
                            i2.s_2(-0.79F, -0.15F, -1.64F, -0.24F, -2.5F, -0.24F),
                            i2.k_2(15.8F, 11.66F, 14.26F, 11.96F, 13.0F, 12.49F),
                            close
                        )
                        i2.e_2.a(builder, secondLine, 0, secondLineFill, 1.0F, 2, 1.0F)
                        val thirdLineFill = c2.w0(black)
                        val thirdLine = arrayListOf(
                            i2.n_2(17.5F, 14.33F),
                            i2.s_2(-1.7F, 0.0F, -3.24F, 0.29F, -4.5F, 0.83F),
                            i2.z_2(1.66F),
                            i2.s_2(1.13F, -0.64F, 2.7F, -0.99F, 4.5F, -0.99F),
                            i2.s_2(0.88F, 0.0F, 1.73F, 0.09F, 2.5F, 0.26F),
                            i2.z_2(-1.52F),
                            i2.k_2(19.21F, 14.41F, 18.36F, 14.33F, 17.5F, 14.33F),
                            close
                        )
                        i2.e_2.a(builder, thirdLine, 0, thirdLineFill, 1.0F, 2, 1.0F)
                        menuBook = builder.b()
                        rg.b_2.m = menuBook
                    }
                    menuBook
                }
                20 -> yc.t_2.b()
                21 -> z0.d_2.g()
                22 -> z0.g_2.f()
                28 -> {
                    // Cached in pb.jb_2.b and built from a single path when the cache is empty.
                    var comment = pb.jb_2.b
                    if (comment == null) {
                        val builder = i2.e_2("AutoMirrored.Outlined.Comment", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96)
                        val fill = c2.w0(c2.v_2.b)
                        val path = tj0.e(21.99F, 4.0F)
                        path.u(0.0F, -1.1F, -0.89F, -2.0F, -1.99F, -2.0F)
                        path.C(4.0F, 2.0F)
                        path.u(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F)
                        path.Q(12.0F)
                        path.u(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F)
                        path.A(14.0F)
                        tj0.D(path, 4.0F, 4.0F, -0.01F, -18.0F)
                        path.E(20.0F, 4.0F)
                        path.Q(13.17F)
                        path.C(18.83F, 16.0F)
                        path.C(4.0F, 16.0F)
                        path.C(4.0F, 4.0F)
                        path.A(16.0F)
                        path.p()
                        q.w_2.t(path, 6.0F, 12.0F, 12.0F, 2.0F)
                        tj0.A(path, 6.0F, 14.0F, 6.0F, 9.0F)
                        path.A(12.0F)
                        path.Q(2.0F)
                        path.C(6.0F, 11.0F)
                        path.p()
                        q.w_2.t(path, 6.0F, 6.0F, 12.0F, 2.0F)
                        path.C(6.0F, 8.0F)
                        path.p()
                        i2.e_2.a(builder, path.i, 0, fill, 1.0F, 2, 1.0F)
                        comment = builder.b()
                        pb.jb_2.b = comment
                    }
                    comment
                }
                29 -> {
                    // Cached in z0.d_2.a and built once from a single path, like the comment icon.
                    var attachFile = z0.d_2.a
                    if (attachFile == null) {
                        val builder = i2.e_2("Outlined.AttachFile", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96)
                        val fill = c2.w0(c2.v_2.b)
                        val path = androidx.lifecycle.b_2(9)
                        path.E(16.5F, 6.0F)
                        path.Q(11.5F)
                        path.u(0.0F, 2.21F, -1.79F, 4.0F, -4.0F, 4.0F)
                        path.J(-4.0F, -1.79F, -4.0F, -4.0F)
                        path.P(5.0F)
                        path.u(0.0F, -1.38F, 1.12F, -2.5F, 2.5F, -2.5F)
                        path.J(2.5F, 1.12F, 2.5F, 2.5F)
                        path.Q(10.5F)
                        path.u(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F)
                        path.J(-1.0F, -0.45F, -1.0F, -1.0F)
                        path.P(6.0F)
                        path.z(10.0F)
                        path.Q(9.5F)
                        path.u(0.0F, 1.38F, 1.12F, 2.5F, 2.5F, 2.5F)
                        path.J(2.5F, -1.12F, 2.5F, -2.5F)
                        path.P(5.0F)
                        path.u(0.0F, -2.21F, -1.79F, -4.0F, -4.0F, -4.0F)
                        path.I(7.0F, 2.79F, 7.0F, 5.0F)
                        path.Q(12.5F)
                        path.u(0.0F, 3.04F, 2.46F, 5.5F, 5.5F, 5.5F)
                        path.J(5.5F, -2.46F, 5.5F, -5.5F)
                        path.P(6.0F)
                        path.A(-1.5F)
                        path.p()
                        i2.e_2.a(builder, path.i, 0, fill, 1.0F, 2, 1.0F)
                        attachFile = builder.b()
                        z0.d_2.a = attachFile
                    }
                    attachFile
                }
                30 -> z0.a_2.f()
                31 -> z0.f_2.g()
                else -> sc.x_2.v(kind)
            }
            val colorScheme = b1.b2_2.a
            // Tint alpha is 1.0 when available and 0.5 otherwise, applied to the scheme's s
            // colour; the description line below uses the same s colour at full alpha.
            val iconTint = c2.v_2.c(if (available) 1.0F else 0.5F, (composer.consume(colorScheme) as b1.z1_2).s)
            b1.m3_2.b(icon, null, y.n2_2.o(y.x1_2.A(modifier, 0.0F, 0.0F, 16F, 0.0F, 11), 22F), iconTint, composer, 432, 0)
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero")
            }
            val textWeight = y.p1_2(if (1.0F > Float.MAX_VALUE) Float.MAX_VALUE else 1.0F, true)
            val columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Start, composer, 0)
            val columnHash = composer.T.hashCode()
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = me.j_2.u0(composer, textWeight)
            composer.startReusableNode()
            if (composer.S) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            f1.t_2.R(composer, columnPolicy, setMeasurePolicy)
            f1.t_2.R(composer, columnLocals, setLocals)
            pb.g8_2.l(columnHash, composer, setHash, composer, applyHash)
            f1.t_2.R(composer, columnMaterialized, setModifier)
            val titleRowPolicy = y.i2_2.a(start, centerVertically, composer, 48)
            val titleRowHash = composer.T.hashCode()
            val titleRowLocals = composer.currentCompositionLocalMap
            val titleRowMaterialized = me.j_2.u0(composer, modifier)
            composer.startReusableNode()
            if (composer.S) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            f1.t_2.R(composer, titleRowPolicy, setMeasurePolicy)
            f1.t_2.R(composer, titleRowLocals, setLocals)
            pb.g8_2.l(titleRowHash, composer, setHash, composer, applyHash)
            f1.t_2.R(composer, titleRowMaterialized, setModifier)
            val name = info.b
            val typography = b1.jc_2.a
            val titleBaseStyle = (composer.consume(typography) as b1.ic_2).j
            val medium = androidx.compose.ui.text.font.FontWeight.Medium
            val titleStyle = g3.s0_2.a(titleBaseStyle, 0L, 0L, medium, null, null, null, 0L, null, null, null, 0, 0L, null, null, 0,
                16777211)
            val titleColor: Long
            if (available) {
                composer.startReplaceGroup(1599850843)
                titleColor = (composer.consume(colorScheme) as b1.z1_2).o
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1599950663)
                titleColor = c2.v_2.c(0.62F, (composer.consume(colorScheme) as b1.z1_2).o)
                composer.endReplaceGroup()
            }
            sc.x_2.a(name, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                65530)
            // The badge is emitted inside the title row after the title text, so it follows the
            // title on the same line.
            if (proMarked) {
                composer.startReplaceGroup(1600340860)
                val proIcon = uc.g_2.a()
                val proTint = uc.g_2.a
                b1.m3_2.b(proIcon, null, y.n2_2.o(y.x1_2.A(modifier, 6F, 0.0F, 0.0F, 0.0F, 14), 14F), proTint, composer, 432, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1600759577)
                composer.endReplaceGroup()
            }
            // Closes the title row; the text column stays open for the reason and description
            // lines.
            composer.endNode()
            // Only a wc.h1_2 availability can supply a reason. A null reason adds no line; a
            // present one is trimmed, so "  locked " is shown as the formatted text for "locked".
            val blocked = if (availability is wc.h1_2) availability else null
            if (blocked != null) {
                val reason = blocked.a
                if (reason != null) {
                    unavailableReason = reason.trim()
                }
            }
            if (unavailableReason == null) {
                composer.startReplaceGroup(-139086609)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-139086608)
                val reasonText = strings.a(R.string.action_unavailable_reason, "Unavailable: %1\$s", unavailableReason)
                val reasonStyle = g3.s0_2.a((composer.consume(typography) as b1.ic_2).l, 0L, 0L, medium, null, null, null, 0L, null, null,
                    null, 0, 0L, null, null, 0, 16777211)
                sc.x_2.a(reasonText, null, (composer.consume(colorScheme) as b1.z1_2).o, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, reasonStyle, composer, 0, 0, 65530)
                composer.endReplaceGroup()
            }
            // Joins the non-null parts with ". ": info.c "A" and detail "B" give "A. B". For
            // read-only actions detail is null, so only "A" shows, and with both null the text is
            // empty.
            val description = listOfNotNull(info.c, detail).joinToString(". ")
            val descriptionStyle = (composer.consume(typography) as b1.ic_2).l
            sc.x_2.a(description, null, (composer.consume(colorScheme) as b1.z1_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, descriptionStyle, composer, 0, 0, 65530)
            // These close the text column and then the clickable inner row. The pin toggle below
            // therefore becomes a sibling of the inner row inside the outer row, which closes at
            // the end.
            composer.endNode()
            composer.endNode()
            // The toggle only exists when showPinToggle is true; its label switches between the
            // unpin and pin strings, with the title as argument.
            if (showPinToggle) {
                composer.startReplaceGroup(-2121056652)
                val pinLabel: String
                if (pinned) {
                    pinLabel = strings.a(R.string.action_unpin, "Unpin %1\$s", title)
                } else {
                    pinLabel = strings.a(R.string.action_pin, "Pin %1\$s", title)
                }
                // (dirty and 0xe000) == 16384 is onTogglePin's changed bit; the toggle lambda
                // captures that callback and the action.
                val changedToggle = composer.changedInstance(action) or ((dirty and 0xe000) == 16384)
                var toggleSlot = composer.rememberedValue()
                if (changedToggle || toggleSlot == empty) {
                    toggleSlot = sc.b9_2(14, onTogglePin, action)
                    composer.updateRememberedValue(toggleSlot)
                }
                val onToggle = toggleSlot as (Boolean) -> Unit
                val buttonSize = 48F
                val buttonModifier = y.n2_2.r(modifier, buttonSize, buttonSize, 0.0F, 12)
                // (dirty and 0x70) == 32 is pinned's changed bit, so the semantics lambda is
                // rebuilt when the pin state flips, not only when the label text or strings
                // change.
                val changedPinSemantics = composer.changed(pinLabel) or ((dirty and 0x70) == 32) or composer.changedInstance(strings)
                var pinSemanticsSlot = composer.rememberedValue()
                if (changedPinSemantics || pinSemanticsSlot == empty) {
                    pinSemanticsSlot = d0.q_2(pinLabel, pinned, strings, 11)
                    composer.updateRememberedValue(pinSemanticsSlot)
                }
                // The toggle gets a 48 by 48 modifier. In the last argument, dirty shr 3 and 0xe
                // moves pinned's slot down into slot 1 because pinned is the callee's first
                // argument; 0xc00000 is a fixed value for its eighth slot.
                w7.u_2.d(pinned, onToggle, d3.s_2.b(buttonModifier, false, pinSemanticsSlot as (Any?) -> Unit), false, null, null,
                    p1.l_2.d(-1454255943, hb.z0_2(pinned, 5), composer), composer, (dirty shr 3 and 0xe) or 0xc00000)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-2119881349)
                composer.endReplaceGroup()
            }
            composer.endNode()
        } else {
            // Nothing relevant changed and skipping is allowed, so the previous output and every
            // slot of the group stay as they are.
            composer.skipToGroupEnd()
        }
        // The restart lambda captures the original arguments and the caller's changed, not dirty.
        // A recomposition of this scope alone therefore re-enters with the same inputs and
        // recomputes the change bits.
        composer.endRestartGroup()?.d = rc.b_2(item, pinned, showPinToggle, onSelect, onTogglePin, strings, proMarked, changed)
    }

    /**
     * Shows a heading, a search field and either an empty-state text or a list built from grouped
     * rows. The query lives in a remembered MutableState that starts empty. Results are cached and
     * recomputed only when actionContext, the query, the browse list or strings change; grouping
     * is applied afterwards, on every composition, by strings.d.
     */
    @JvmStatic
    fun renderActionSearchList(
        actionContext: wc.mk,
        onSelectAction: (wc.f1_2) -> Unit,
        modifier: androidx.compose.ui.Modifier,
        grouping: sc.wc_2,
        browseList: List<*>,
        pinnedActions: Set<*>,
        onTogglePin: (wc.f1_2) -> Unit,
        isProAction: (wc.f1_2) -> Boolean,
        canPin: (wc.f1_2) -> Boolean,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-987888097)
        // Nine 3-bit slots in parameter order: actionContext uses 4/2, onSelectAction 32/16, and
        // so on up to canPin at 67108864/33554432.
        val dirty = changed or (if (composer.changed(actionContext)) 4 else 2) or (if (composer.changedInstance(onSelectAction)) 32 else 16) or
            (if (composer.changed(modifier)) 256 else 128) or (if (composer.changed(grouping)) 2048 else 1024) or
            (if (composer.changedInstance(browseList)) 16384 else 8192) or (if (composer.changedInstance(pinnedActions)) 131072 else 65536) or
            (if (composer.changedInstance(onTogglePin)) 1048576 else 524288) or (if (composer.changedInstance(isProAction)) 8388608 else 4194304) or
            (if (composer.changedInstance(canPin)) 67108864 else 33554432)
        // 0x2492493 is bit 0 plus the low bit of all nine slots; 38347922 is the same mask without
        // bit 0.
        if (composer.shouldExecute((0x2492493 and dirty) != 38347922, dirty and 1)) {
            composer.startDefaults()
            // There are no default expressions here, so the defaults block only skips to its end
            // when bit 0 of changed is set and the composer reports defaults still valid.
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
            }
            composer.endDefaults()
            var querySlot = composer.rememberedValue()
            val empty = f1.m_2.a
            // No key: the query state is created on the first composition of this call site and
            // kept afterwards.
            if (querySlot == empty) {
                querySlot = f1.t_2.F("")
                composer.updateRememberedValue(querySlot)
            }
            val query = querySlot as MutableState<String>
            val strings = wc.k1_2.a(composer)
            var browseSlot = composer.rememberedValue()
            if (browseSlot == empty) {
                // Also unkeyed, so the value derived from browseList on the first composition is
                // kept; a different browseList passed later does not replace it.
                browseSlot = ld.o_2.W1(browseList)
                composer.updateRememberedValue(browseSlot)
            }
            val browseActions = browseSlot as List<*>
            // (dirty and 0xe) == 4 is actionContext's changed bit. grouping is not a key because
            // the cached list holds ungrouped actions.
            val changedResults = ((dirty and 0xe) == 4) or composer.changed(query.value) or composer.changed(browseActions) or composer.changed(strings)
            var results = composer.rememberedValue()
            if (changedResults || results == empty) {
                val value = query.value
                val searchText = strings::searchText
                if (value.isBlank()) {
                    // Without a query only the browse actions available here are listed
                    val available = wc.u1_2.a(actionContext)
                    // Collects the .a kind of every entry wc.u1_2.a returns for actionContext. A
                    // browse action stays when its own .a kind is among them, and the browse-list
                    // order is kept.
                    val availableKinds = HashSet<wc.j1_2>()
                    for (entry in available) {
                        availableKinds.add(entry.a)
                    }
                    results = browseActions.filter { availableKinds.contains((it as wc.f1_2).a) }
                } else {
                    // Starts from the full list wc.u1_2.a returns. When the normalized query is
                    // empty, this list is used unscored and in its original order.
                    var ranked: List<wc.f1_2> = wc.u1_2.a(actionContext)
                    // The query, titles and keywords all pass through wc.v1_2.e, so the
                    // comparisons below only compare normalized text.
                    val normalized = wc.v1_2.e(value.trim())
                    if (normalized.length != 0) {
                        val queryTokens = wc.v1_2.c(normalized)
                        // Scores each action by how well its title, keywords and tokens match the query
                        val scored = ranked.map { candidate ->
                            val text = searchText(candidate)
                            val rawTitle = text.a
                            val title = wc.v1_2.e(rawTitle)
                            // Title tiers are exclusive: exact match 100, prefix 60, substring 40,
                            // anything else 0.
                            var score = if (title == normalized) {
                                100
                            } else if (title.startsWith(normalized)) {
                                60
                            } else if (title.contains(normalized)) {
                                40
                            } else {
                                0
                            }
                            // Each keyword adds 90 on an exact match or 55 when either string
                            // contains the other, and matches over several keywords add up.
                            val keywords = text.c.map { wc.v1_2.e(it) }
                            for (keyword in keywords) {
                                if (keyword == normalized) {
                                    score += 90
                                    continue
                                }
                                if (!keyword.contains(normalized) && !normalized.contains(keyword)) {
                                    continue
                                }
                                score += 55
                            }
                            // The set holds the normalized title, the tokens of the raw title and
                            // of text.b, and each normalized keyword together with its tokens.
                            // Because it is a set, repeated tokens count once.
                            val tokens = buildSet {
                                add(title)
                                addAll(wc.v1_2.c(rawTitle))
                                addAll(wc.v1_2.c(text.b))
                                for (keyword in keywords) {
                                    add(keyword)
                                    addAll(wc.v1_2.c(keyword))
                                }
                            }
                            // Per query token: 15 if the set contains it, otherwise 6 if some
                            // token starts with it, at most once thanks to break. Example: take a
                            // query "merge" that splits into the single token "merge", a title
                            // "merge pages" left unchanged by normalization (prefix, 60) and a
                            // keyword "merge" (exact, 90; the keyword is also in the set, 15).
                            // Together these give 165.
                            for (token in queryTokens) {
                                if (tokens.contains(token)) {
                                    score += 15
                                    continue
                                }
                                if (tokens.isEmpty()) {
                                    continue
                                }
                                for (existing in tokens) {
                                    if (existing.startsWith(token)) {
                                        score += 6
                                        break
                                    }
                                }
                            }
                            Pair(candidate, score)
                        }
                        // Zero scores are dropped. sortedWith is stable, so equal scores keep the
                        // order wc.u1_2.a gave them, and reversed puts the highest score first.
                        val matches = scored.filter { it.second > 0 }
                        val sorted = matches.sortedWith(compareBy<Pair<wc.f1_2, Int>> { it.second }.reversed())
                        ranked = sorted.map { it.first }
                    }
                    results = ranked
                }
                // This list is reused by later compositions until one of the keys above changes.
                composer.updateRememberedValue(results)
            }
            // strings.d groups the cached results on every composition, so a new grouping takes
            // effect without recomputing scores.
            val rows = strings.d(results as List<wc.f1_2>, grouping)
            val columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Start, composer, 0)
            val columnHash = composer.T.hashCode()
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = me.j_2.u0(composer, modifier)
            val nodeFactory = v2.h_2.b
            composer.startReusableNode()
            if (composer.S) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            f1.t_2.R(composer, columnPolicy, v2.h_2.f)
            f1.t_2.R(composer, columnLocals, v2.h_2.e)
            f1.t_2.R(composer, columnHash, v2.h_2.g)
            f1.t_2.N(composer, v2.h_2.h)
            f1.t_2.R(composer, columnMaterialized, v2.h_2.d)
            val heading = strings.b().a
            val typography = b1.jc_2.a
            sc.x_2.a(heading, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                g3.s0_2.a((composer.consume(typography) as b1.ic_2).h, 0L, 0L, androidx.compose.ui.text.font.FontWeight.SemiBold, null, null, null, 0L, null, null, null, 0, 0L,
                    null, null, 0, 16777211), composer, 0, 0, 65534)
            val baseModifier = v1.o_2.h
            y.x1_2.i(composer, y.x1_2.A(baseModifier, 0.0F, 6F, 0.0F, 0.0F, 13))
            val queryText = query.value
            val fieldModifier = y.n2_2.e(baseModifier, 1.0F)
            val fieldShape = g0.e_2.a(28F)
            val colorScheme = b1.b2_2.a
            // Both border variables read the same scheme colour G; the two transparent entries sit
            // among otherwise unspecified colours.
            val focusedBorder = (composer.consume(colorScheme) as b1.z1_2).G
            val unfocusedBorder = (composer.consume(colorScheme) as b1.z1_2).G
            val transparent = c2.v_2.i
            val unspecified = c2.v_2.j
            val fieldColors = b1.fb_2.c(composer.consume(colorScheme) as b1.z1_2, composer.consume(v0.o1_2.a) as v0.n1_2)
                .a(unspecified, unspecified, unspecified, unspecified, focusedBorder, unfocusedBorder, unspecified, unspecified,
                    unspecified, unspecified, null, transparent, transparent, unspecified, unspecified, unspecified, unspecified,
                    unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                    unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                    unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                    unspecified, unspecified, unspecified)
            var queryChangeSlot = composer.rememberedValue()
            // Created once: it captures only the query state object, whose identity stays the same
            // for this call site.
            if (queryChangeSlot == empty) {
                queryChangeSlot = qc.r_2(15, query)
                composer.updateRememberedValue(queryChangeSlot)
            }
            b1.hb_2.a(queryText, queryChangeSlot as (String) -> Unit, fieldModifier, false, null,
                p1.l_2.d(340162574, o.d0_2(14, strings), composer), md_2.a, null, null, null, true, 0, 0, fieldShape, fieldColors,
                composer, 113246640)
            y.x1_2.i(composer, y.x1_2.A(baseModifier, 0.0F, 8F, 0.0F, 0.0F, 13))
            // rows is empty when strings.d yields nothing, for instance when no browse action is
            // available or no action scored above zero. The empty-state text from strings.b() then
            // replaces the list.
            if (rows.isEmpty()) {
                composer.startReplaceGroup(-801007006)
                val emptyText = strings.b().c
                val emptyStyle = (composer.consume(typography) as b1.ic_2).k
                val emptyColor = c2.v_2.c(0.62F, (composer.consume(colorScheme) as b1.z1_2).o)
                sc.x_2.a(emptyText, y.x1_2.y(baseModifier, 0.0F, 12F, 1), emptyColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, emptyStyle, composer, 48, 0, 65528)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-800693441)
                if (!(1.0F > 0.0)) {
                    z.a_2.a("invalid weight; must be greater than zero")
                }
                val listModifier = y.n2_2.i(y.p1_2(1.0F, false), 0.0F, 460F, 1)
                // Slot tests: 0x380000 is onTogglePin, 0xe000000 canPin, 0x70 onSelectAction and
                // 0x1c00000 isProAction; rows, pinnedActions and strings are compared by instance.
                val changedList = composer.changedInstance(rows) or composer.changedInstance(pinnedActions) or ((dirty and 0x380000) == 1048576) or
                    ((dirty and 0xe000000) == 67108864) or ((dirty and 0x70) == 32) or composer.changedInstance(strings) or
                    ((dirty and 0x1c00000) == 8388608)
                var listContent = composer.rememberedValue()
                if (changedList || listContent == empty) {
                    val content = mb.t1_2(rows, pinnedActions, onTogglePin, canPin, onSelectAction, strings, isProAction)
                    composer.updateRememberedValue(content)
                    listContent = content
                }
                a.a_2.d(listModifier, null, null, null, null, null, false, null, listContent as (Any?) -> Unit, composer, 0, 510)
                composer.endReplaceGroup()
            }
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.d = gc.h_2(actionContext, onSelectAction, modifier, grouping, browseList, pinnedActions, onTogglePin,
            isProAction, canPin, changed, 5)
    }

    /**
     * Passes onDismiss and a content lambda capturing every other parameter to b1.t5_2.a, together
     * with the state object from b1.t5_2.f and the scheme's n colour. It renders nothing else
     * itself.
     */
    @JvmStatic
    fun renderActionSheet(
        actionContext: wc.mk,
        onDismiss: () -> Unit,
        sheetHost: sc.ib_2,
        grouping: sc.wc_2,
        browseList: List<*>,
        pinnedActions: Set<*>,
        onTogglePin: (wc.f1_2) -> Unit,
        isProAction: (wc.f1_2) -> Boolean,
        canPin: (wc.f1_2) -> Boolean,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-27003702)
        // Only seven parameters are compared here; the onDismiss and canPin slots carry just the
        // bits the caller supplied in changed.
        val dirty = changed or (if (composer.changed(actionContext)) 4 else 2) or (if (composer.changedInstance(sheetHost)) 256 else 128) or
            (if (composer.changed(grouping)) 2048 else 1024) or (if (composer.changedInstance(browseList)) 16384 else 8192) or
            (if (composer.changedInstance(pinnedActions)) 131072 else 65536) or (if (composer.changedInstance(onTogglePin)) 1048576 else 524288) or
            (if (composer.changedInstance(isProAction)) 8388608 else 4194304)
        if (composer.shouldExecute((0x2492493 and dirty) != 38347922, dirty and 1)) {
            composer.startDefaults()
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
            }
            composer.endDefaults()
            b1.t5_2.a(onDismiss, null, b1.t5_2.f(6, 2, composer, true), 0.0F, false, null,
                (composer.consume(b1.b2_2.a) as b1.z1_2).n, 0L, 0.0F, 0L, null, null, null,
                p1.l_2.d(-1980961624, lc.l2_2(actionContext, sheetHost, onDismiss, grouping, browseList, pinnedActions, onTogglePin,
                    isProAction, canPin), composer), composer, 6, 8122)
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.d = gc.h_2(actionContext, onDismiss, sheetHost, grouping, browseList, pinnedActions, onTogglePin,
            isProAction, canPin, changed, 4)
    }

    /**
     * Coordinates the export of a book archive. It remembers per-document states for the metadata
     * editor, edited and original fields, chosen cover and error, then builds an exporter from
     * sc.y2.f and wires a start callback and an effect that both capture those states. It shows an
     * error dialog when an error is stored and the editor is closed, and an editor dialog while
     * the editor is open and active is true.
     */
    @JvmStatic
    fun renderBookArchiveExport(
        file: File,
        intent: wc.my0,
        isEpub: Boolean,
        active: Boolean,
        exportLabel: String?,
        onExported: (Any?, Any?) -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // documentKey is intent.r; together with file it keys the per-document states below, and
        // it is also part of the export key.
        val documentKey = intent.r
        composer.startRestartGroup(1495378460)
        // Each slot is computed by the composer only when the caller left it unset, so
        // caller-supplied slot bits take precedence over a fresh comparison.
        var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(file)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(intent)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(isEpub)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(active)) 2048 else 1024)
        }
        // Bit 0x10 of defaults marks exportLabel as omitted: its slot is set to 0x6000 and the
        // label becomes null inside the body.
        val labelDefault = defaults and 0x10
        if (labelDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changed(exportLabel)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(onExported)) 131072 else 65536)
        }
        val restartLabel: String?
        if (composer.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
            val label = if (labelDefault != 0) null else exportLabel
            val context = composer.consume(w2.m0_2.b) as Context
            val resources = composer.consume(w2.m0_2.c) as Resources
            var scopeSlot = composer.rememberedValue()
            val empty = f1.m_2.a
            if (scopeSlot == empty) {
                // The scope remembered here has no key and is handed to both the start callback
                // and the effect.
                scopeSlot = f1.t_2.q(composer)
                composer.updateRememberedValue(scopeSlot)
            }
            val scope = scopeSlot as ke.x_2
            val changedEditor = composer.changed(file) or composer.changed(documentKey)
            var editorSlot = composer.rememberedValue()
            if (changedEditor || editorSlot == empty) {
                // This state and the five created after it are recreated whenever file or
                // documentKey changes, so switching documents drops the previous edits, cover
                // choice and error.
                editorSlot = f1.t_2.F(false)
                composer.updateRememberedValue(editorSlot)
            }
            val editorShown = editorSlot as MutableState<Boolean>
            val changedEdited = composer.changed(file) or composer.changed(documentKey)
            var editedSlot = composer.rememberedValue()
            if (changedEdited || editedSlot == empty) {
                editedSlot = f1.t_2.F(null)
                composer.updateRememberedValue(editedSlot)
            }
            val editedFields = editedSlot as MutableState<Map<String, String>?>
            val changedOriginal = composer.changed(file) or composer.changed(documentKey)
            var originalSlot = composer.rememberedValue()
            if (changedOriginal || originalSlot == empty) {
                originalSlot = f1.t_2.F(emptyMap<String, String>())
                composer.updateRememberedValue(originalSlot)
            }
            val originalFields = originalSlot as MutableState<Map<String, String>>
            val changedCoverImage = composer.changed(file) or composer.changed(documentKey)
            var coverImageSlot = composer.rememberedValue()
            if (changedCoverImage || coverImageSlot == empty) {
                coverImageSlot = f1.t_2.F(null)
                composer.updateRememberedValue(coverImageSlot)
            }
            val coverImage = coverImageSlot as MutableState<Any?>
            val changedCoverUri = composer.changed(file) or composer.changed(documentKey)
            var coverUriSlot = composer.rememberedValue()
            if (changedCoverUri || coverUriSlot == empty) {
                coverUriSlot = f1.t_2.F(null)
                composer.updateRememberedValue(coverUriSlot)
            }
            val newCoverUri = coverUriSlot as MutableState<Uri?>
            val changedError = composer.changed(file) or composer.changed(documentKey)
            var errorSlot = composer.rememberedValue()
            if (changedError || errorSlot == empty) {
                errorSlot = f1.t_2.F(null)
                composer.updateRememberedValue(errorSlot)
            }
            val errorMessage = errorSlot as MutableState<String?>
            val activeState = f1.t_2.P(active, composer)
            val failureMessage = b4.d_2.k0(R.string.book_archive_preservation_failed, composer)
            // Example: documentKey "42" and intent.f "7" give "book-archive-copy:42:7", the first
            // argument to sc.y2.f.
            val exportKey = "book-archive-copy:" + documentKey + ":" + intent.f
            // (0x70000 and dirty) == 131072 is onExported's changed bit; the wrapper also captures
            // editorShown.
            val changedOnExported = composer.changed(editorShown) or ((0x70000 and dirty) == 131072)
            var exportedSlot = composer.rememberedValue()
            if (changedOnExported || exportedSlot == empty) {
                exportedSlot = o3_2(onExported, editorShown, 0)
                composer.updateRememberedValue(exportedSlot)
            }
            val onExportDone = exportedSlot as (Any?, Any?) -> Unit
            val changedFailure = composer.changed(errorMessage) or composer.changed(failureMessage)
            var failureSlot = composer.rememberedValue()
            if (changedFailure || failureSlot == empty) {
                failureSlot = sc.d9_2(failureMessage, errorMessage, 2)
                composer.updateRememberedValue(failureSlot)
            }
            val onExportFailed = failureSlot as (Any?) -> Unit
            val changedActive = composer.changed(activeState)
            var activeSlot = composer.rememberedValue()
            if (changedActive || activeSlot == empty) {
                activeSlot = d0_2(17, activeState)
                composer.updateRememberedValue(activeSlot)
            }
            val isActive = activeSlot as () -> Boolean
            // intentBits == 32 is intent's changed bit; the source lambda captures file and intent
            // and is rebuilt when either changes.
            val changedFile = composer.changedInstance(file)
            val intentBits = dirty and 0x70
            val changedSource = changedFile or (intentBits == 32)
            var sourceSlot = composer.rememberedValue()
            if (changedSource || sourceSlot == empty) {
                sourceSlot = sc.b9_2(17, file, intent)
                composer.updateRememberedValue(sourceSlot)
            }
            val exporter = sc.y2.f(exportKey, null, onExportDone, onExportFailed, null, null, null, null, null, isActive,
                sourceSlot as (Any?) -> Unit, composer, 0, 498)
            // exporting is exporter.a; startArchiveExport likewise refuses to start while
            // exporter.a is true.
            val exporting = exporter.a
            val pickContract = h.b_2(false, 1)
            val changedPick = composer.changed(activeState) or composer.changed(editorShown) or composer.changed(newCoverUri)
            var pickSlot = composer.rememberedValue()
            if (changedPick || pickSlot == empty) {
                pickSlot = mc.s1_2(1, activeState, editorShown, newCoverUri)
                composer.updateRememberedValue(pickSlot)
            }
            val coverPicker = jc.e_2.G(pickContract, pickSlot as (Any?) -> Unit, composer, 0)
            // True only for an EPUB that is active, with the editor closed and no export running;
            // it is passed with the start callback to sc.b5_2.o.
            val handleBack = isEpub && active && !editorShown.value && !exporting
            val changedStartBase = composer.changed(activeState) or composer.changed(exporter) or composer.changed(errorMessage)
            val epubBits = dirty and 0x380
            // 0x380 is isEpub's slot, 0x70 intent's and 0xe000 exportLabel's. Together with the
            // composer checks, these cover every value r3_2 captures, so the callback is rebuilt
            // after any of them changes.
            val changedStartInputs = changedStartBase or (epubBits == 256) or composer.changed(editedFields) or
                composer.changed(originalFields) or composer.changed(newCoverUri) or (intentBits == 32) or composer.changedInstance(resources) or
                composer.changed(failureMessage) or composer.changedInstance(file) or composer.changed(coverImage) or composer.changedInstance(context)
            val labelBits = dirty and 0xe000
            val changedStart = changedStartInputs or (labelBits == 16384) or composer.changed(editorShown) or composer.changedInstance(scope)
            var startSlot = composer.rememberedValue()
            if (changedStart || startSlot == empty) {
                startSlot = r3_2(exporter, isEpub, scope, activeState, errorMessage, intent, resources, failureMessage, editedFields,
                    originalFields, newCoverUri, file, label, context, coverImage, editorShown)
                composer.updateRememberedValue(startSlot)
            }
            sc.b5_2.o(handleBack, startSlot as () -> Unit, composer, 0)
            sc.b5_2.e(0, composer, editorShown.value)
            val messageHost = composer.consume(sc.o5_2.a) as sc.p5_2
            val changedEffect = (intentBits == 32) or ((epubBits == 256) or ((dirty and 0x1c00) == 2048) or
                composer.changed(exporter) or composer.changed(messageHost) or composer.changed(activeState) or composer.changed(errorMessage) or
                composer.changed(editedFields) or composer.changed(originalFields) or composer.changed(newCoverUri)) or composer.changedInstance(resources) or
                composer.changed(failureMessage) or composer.changedInstance(file) or composer.changed(coverImage) or composer.changedInstance(context) or
                (labelBits == 16384) or composer.changed(editorShown) or composer.changedInstance(scope)
            var effectSlot = composer.rememberedValue()
            if (changedEffect || effectSlot == empty) {
                val effect = s3_2(isEpub, active, exporter, messageHost, scope, activeState, errorMessage, intent, resources,
                    failureMessage, editedFields, originalFields, newCoverUri, file, label, context, coverImage, editorShown, null)
                composer.updateRememberedValue(effect)
                effectSlot = effect
            }
            // The effect is registered with messageHost, active and exporting; it is rebuilt
            // whenever any of the many values it captures changes.
            f1.t_2.h(messageHost, active, exporting, effectSlot as Function2<Any?, Any?, Any?>, composer)
            // The error dialog needs the editor closed, so an error stored while editing stays
            // hidden until the editor closes.
            if (!editorShown.value && errorMessage.value != null) {
                composer.startReplaceGroup(-1755174674)
                val changedDismiss = composer.changed(errorMessage)
                var dismissSlot = composer.rememberedValue()
                if (changedDismiss || dismissSlot == empty) {
                    dismissSlot = d0_2(18, errorMessage)
                    composer.updateRememberedValue(dismissSlot)
                }
                val onDismissError = dismissSlot as () -> Unit
                val confirmButton = p1.l_2.d(1188209071, b1.n_2(28, errorMessage), composer)
                val errorTitle = p1.l_2.d(1622172715, hb.z0_2(isEpub, 6), composer)
                val errorText = p1.l_2.d(-1490561846, b1.n_2(29, errorMessage), composer)
                b1.a0_2.a(onDismissError, confirmButton, null, null, null, errorTitle, errorText, null, 0L, 0L, 0L, 0L, 0.0F, null,
                    composer, 1769520, 0, 16284)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1424484774)
                composer.endReplaceGroup()
            }
            // Both the editor flag and active are required; when active is false the dialog is not
            // drawn, whatever the flag holds.
            if (editorShown.value && active) {
                composer.startReplaceGroup(-1755161736)
                val changedClose = composer.changed(exporter) or composer.changed(editorShown)
                var closeSlot = composer.rememberedValue()
                if (changedClose || closeSlot == empty) {
                    closeSlot = sc.v4_2(15, exporter, editorShown)
                    composer.updateRememberedValue(closeSlot)
                }
                b1.a0_2.a(closeSlot as () -> Unit,
                    p1.l_2.d(-678161498,
                        q3_2(context, resources, activeState, editedFields, originalFields, newCoverUri, coverImage, file,
                            failureMessage, label, exporter, intent, isEpub), composer), null,
                    p1.l_2.d(-464544412, mc.l1_2(22, editorShown, exporter), composer), null, q01.d,
                    p1.l_2.d(2003364865, b1.t0_2(coverPicker, exporter, editedFields, coverImage, newCoverUri, errorMessage, 8),
                        composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772592, 0, 16276)
                // restartLabel is the resolved label (null when defaulted) after execution and the
                // raw exportLabel after a skip; it is what the restart lambda replays.
                restartLabel = label
                composer.endReplaceGroup()
            } else {
                restartLabel = label
                composer.startReplaceGroup(1426033286)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
            restartLabel = exportLabel
        }
        composer.endRestartGroup()?.d = mc.m4_2(file, intent, isEpub, active, restartLabel, onExported, changed, defaults)
    }

    /**
     * Builds an export request and a writer from the current edits and hands both to exporter.d.n;
     * nothing is written here. It returns immediately when activeState is false. File name, MIME
     * type, extension and origin key all switch on isEpub.
     */
    @JvmStatic
    fun exportEditedCopy(
        context: Context,
        resources: Resources,
        activeState: MutableState<Boolean>,
        editedFields: MutableState<Map<String, String>?>,
        originalFields: MutableState<Map<String, String>>,
        newCoverUri: MutableState<Uri?>,
        coverImage: MutableState<Any?>,
        file: File,
        failureMessage: String,
        exportLabel: String?,
        exporter: sc.h2_2,
        intent: wc.my0,
        isEpub: Boolean
    ) {
        if (!activeState.value) {
            return
        }
        val edited = editedFields.value
        // editedFields is null when nothing was edited, including right after startArchiveExport
        // opens the EPUB editor. The map is then empty, and only a cover change, if any, reaches
        // the writer.
        val fields = edited ?: emptyMap()
        // Only fields that differ from the original metadata are written
        val changedFields = LinkedHashMap<String, String>()
        // Keeps only values that differ from originalFields: original {title=A, authors=X} and
        // edited {title=B, authors=X} leave just title=B. A key missing from the original counts
        // as changed.
        for ((key, value) in fields) {
            if (originalFields.value[key] != value) {
                changedFields[key] = value
            }
        }
        // authors is split on '|' into several values, and every other field becomes a one-element
        // list. Example: "X|Y" gives [X, Y] and title "B" gives [B].
        val updates = changedFields.mapValues { (key, value) -> if (key == "authors") value.split('|') else listOf(value) }
        val coverUri = newCoverUri.value
        val extension = if (isEpub) ".epub" else ".zip"
        val mimeType = if (isEpub) "application/epub+zip" else "application/zip"
        val sourceName = intent.c
        // substringBeforeLast, with sourceName as fallback, strips only the last extension:
        // "book.v2.epub" becomes "book.v2-edited.epub". A ZIP whose name has no dot, such as
        // "notes", becomes "notes-editable.zip".
        val suggestedName = sourceName.substringBeforeLast('.', sourceName) + (if (isEpub) "-edited.epub" else "-editable.zip")
        val savedMessage = resources.getString(R.string.create_tool_saved_export)
        // Only the non-null values among intent.b and intent.h are passed as sources.
        val sources = listOfNotNull(intent.b, intent.h)
        // Origin key "epub.edit" or "archive.edit", paired with wc.c00.AndroidApp.
        val origin = wc.d00.a(if (isEpub) "epub.edit" else "archive.edit", wc.c00.AndroidApp)
        // failureMessage fills all three message arguments that follow the saved message.
        val request = sc.w3_2(extension, mimeType, suggestedName, savedMessage, failureMessage, failureMessage, failureMessage, null,
            null, sources, origin, 384)
        val writer = b1.k1_2(file, intent, isEpub, coverUri, updates, exportLabel, context, coverImage, resources)
        exporter.d.n(request, writer)
    }

    /**
     * Shows the contact photo at 44 units with a clip shape when one is loaded; otherwise it shows
     * a placeholder of the same size and clip holding one initial.
     */
    @JvmStatic
    fun renderContactAvatar(contact: wc.nv0, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1553938523)
        val dirty = changed or (if (composer.changedInstance(contact)) 4 else 2)
        if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val changedContact = composer.changedInstance(contact)
            var loaderSlot = composer.rememberedValue()
            // The loader lambda is rebuilt for a new contact instance and passed, with contact as
            // key, to f1.t_2.K; a null value from it selects the placeholder branch.
            if (changedContact || loaderSlot == f1.m_2.a) {
                loaderSlot = pc.e_2(contact, null, 27)
                composer.updateRememberedValue(loaderSlot)
            }
            val photo = f1.t_2.K(null, contact, loaderSlot as Function2<Any?, Any?, Any?>, composer,
                (dirty shl 3 and 0x70) or 6).value as androidx.compose.ui.graphics.ImageBitmap?
            val modifier = v1.o_2.h
            if (photo == null) {
                composer.startReplaceGroup(2071825756)
                // First letter or digit of contact.a, upper-cased with Locale.ROOT so the result
                // doesn't depend on the device locale. "(+1) Ann" gives "1", "éva" gives "É", and
                // a name with neither gives "?".
                val initial = contact.a.firstOrNull { Character.isLetterOrDigit(it) }
                val initialText = if (initial != null) initial.toString().uppercase(Locale.ROOT) else "?"
                val center = androidx.compose.ui.Alignment.Center
                val clipped = z1.g_2.a(y.n2_2.o(modifier, 44F), g0.e_2.a)
                val colorScheme = b1.b2_2.a
                // The placeholder background is the scheme's o colour at 0.12 alpha, and its
                // initial uses the same colour at 0.7 alpha.
                val avatarModifier = q.o_2.e(clipped, c2.v_2.c(0.12F, (composer.consume(colorScheme) as b1.z1_2).o), c2.e0_2.b)
                val boxPolicy = y.r_2.d(center, false)
                val boxHash = composer.T.hashCode()
                val boxLocals = composer.currentCompositionLocalMap
                val boxMaterialized = me.j_2.u0(composer, avatarModifier)
                val nodeFactory = v2.h_2.b
                composer.startReusableNode()
                if (composer.S) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                f1.t_2.R(composer, boxPolicy, v2.h_2.f)
                f1.t_2.R(composer, boxLocals, v2.h_2.e)
                f1.t_2.R(composer, boxHash, v2.h_2.g)
                f1.t_2.N(composer, v2.h_2.h)
                f1.t_2.R(composer, boxMaterialized, v2.h_2.d)
                val initialStyle = g3.s0_2.a((composer.consume(b1.jc_2.a) as b1.ic_2).h, 0L, 0L, androidx.compose.ui.text.font.FontWeight.SemiBold, null, null, null, 0L, null, null,
                    null, 0, 0L, null, null, 0, 16777211)
                sc.x_2.a(initialText, null, c2.v_2.c(0.7F, (composer.consume(colorScheme) as b1.z1_2).o), 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, initialStyle, composer, 0, 0, 65530)
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(2071542230)
                // Same 44-unit size and clip as the placeholder, with the a11y_contact_photo text
                // as description.
                q.o_2.c(photo, b4.d_2.k0(R.string.a11y_contact_photo, composer),
                    z1.g_2.a(y.n2_2.o(modifier, 44F), g0.e_2.a), t2.l_2.a, null, composer, 24576, 232)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.d = o.d0_2(contact, changed, 19)
    }

    @JvmStatic
    fun renderContactActions(
        contact: wc.nv0,
        context: Context,
        canInsertContact: Boolean,
        appSupport: ContactAppSupport,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-123184464)
        val dirty = changed or (if (composer.changedInstance(contact)) 4 else 2) or (if (composer.changedInstance(context)) 32 else 16)
        // 0x493 tests the low bits of four slots, but only contact and context are compared by the
        // composer; the canInsertContact and appSupport slots rely on the caller's changed.
        if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            val resources = f1.t_2.P(composer.consume(w2.m0_2.c), composer)
            val noAppMessage = b4.d_2.k0(R.string.contact_no_app_for_contact, composer)
            val callLabel = b4.d_2.k0(R.string.contacts_action_call, composer)
            val emailLabel = b4.d_2.k0(R.string.contacts_action_email, composer)
            val mapLabel = b4.d_2.k0(R.string.contacts_action_map, composer)
            val shape = (composer.consume(b1.z7.a) as b1.y7_2).d
            val colorScheme = b1.b2_2.a
            val background = (composer.consume(colorScheme) as b1.z1_2).I
            val border = q.o_2.a(0.5F, (composer.consume(colorScheme) as b1.z1_2).B)
            b1.ea_2.a(y.n2_2.e(v1.o_2.h, 1.0F), shape, background, 0L, 0.0F, 0.0F, border,
                p1.l_2.d(1565854965, b1.k1_2(contact, canInsertContact, context, callLabel, noAppMessage, appSupport, emailLabel,
                    mapLabel, resources), composer), composer, 12582918, 56)
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.d = hb.w_2(contact, context, canInsertContact, appSupport, changed, 10)
    }

    /**
     * Shows a label and a value in a row. Tapping anywhere on the row copies the full value
     * through the remembered copy lambda, and an optional trailing button runs onAction.
     * actionIcon, actionDescription and onAction default to null through defaults bits 8, 0x10 and
     * 0x20.
     */
    @JvmStatic
    fun renderCopyableInfo(
        label: String,
        value: String,
        context: Context,
        actionIcon: androidx.compose.ui.graphics.vector.ImageVector?,
        actionDescription: String?,
        onAction: (() -> Unit)?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        composer.startRestartGroup(-702104468)
        var dirty = changed or (if (composer.changed(label)) 4 else 2) or (if (composer.changed(value)) 32 else 16) or
            (if (composer.changedInstance(context)) 256 else 128)
        val iconDefault = defaults and 8
        var icon = actionIcon
        // For an omitted argument the slot is filled with both bits (0xc00 here) instead of asking
        // the composer, and the value itself is reset to null in the body.
        dirty = if (iconDefault != 0) dirty or 0xc00 else dirty or (if (composer.changed(actionIcon)) 2048 else 1024)
        val descriptionDefault = defaults and 0x10
        var description = actionDescription
        dirty = if (descriptionDefault != 0) dirty or 0x6000 else dirty or (if (composer.changed(actionDescription)) 16384 else 8192)
        val actionDefault = defaults and 0x20
        var action = onAction
        dirty = if (actionDefault != 0) dirty or 0x30000 else dirty or (if (composer.changedInstance(onAction)) 131072 else 65536)
        if (composer.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
            if (iconDefault != 0) {
                icon = null
            }
            if (descriptionDefault != 0) {
                description = null
            }
            if (actionDefault != 0) {
                action = null
            }
            val copyLabel = b4.d_2.l0(R.string.a11y_copy_info_value, arrayOf<Any?>(label), composer)
            val top = androidx.compose.ui.Alignment.Top
            val modifier = v1.o_2.h
            val fullWidth = y.n2_2.e(modifier, 1.0F)
            val role = d3.m_2(0)
            // (dirty and 0x70) == 32 is value's changed bit, so the copy lambda is rebuilt with a
            // new value instead of copying the old one.
            val changedCopy = ((dirty and 0x70) == 32) or composer.changedInstance(context)
            var copySlot = composer.rememberedValue()
            if (changedCopy || copySlot == f1.m_2.a) {
                copySlot = pc.f_2(context, value, 4)
                composer.updateRememberedValue(copySlot)
            }
            // The click modifier carries the a11y_copy_info_value label built from label.
            val rowModifier = y.x1_2.y(q.o_2.l(fullWidth, false, copyLabel, role, copySlot as () -> Unit, 9), 0.0F, 3F, 1)
            val rowPolicy = y.i2_2.a(y.k_2.a, top, composer, 48)
            val rowHash = composer.T.hashCode()
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = me.j_2.u0(composer, rowModifier)
            val nodeFactory = v2.h_2.b
            composer.startReusableNode()
            if (composer.S) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            f1.t_2.R(composer, rowPolicy, v2.h_2.f)
            f1.t_2.R(composer, rowLocals, v2.h_2.e)
            f1.t_2.R(composer, rowHash, v2.h_2.g)
            f1.t_2.N(composer, v2.h_2.h)
            f1.t_2.R(composer, rowMaterialized, v2.h_2.d)
            val typography = b1.jc_2.a
            val labelStyle = g3.s0_2.a((composer.consume(typography) as b1.ic_2).o, 0L, 0L, androidx.compose.ui.text.font.FontWeight.SemiBold, null, null, null, 0L, null, null,
                null, 0, 0L, null, null, 0, 16777211)
            val colorScheme = b1.b2_2.a
            val labelColor = c2.v_2.c(0.62F, (composer.consume(colorScheme) as b1.z1_2).o)
            sc.x_2.a(label, y.x1_2.A(y.n2_2.s(modifier, 72F), 0.0F, 2F, 0.0F, 0.0F, 13), labelColor, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, labelStyle, composer, (dirty and 0xe) or 0x30, 0, 65528)
            // Display is capped at 5000 characters: a 12,000-character value shows its first 5000,
            // while a click still copies all 12,000.
            val shownValue = value.take(5000)
            val valueStyle = (composer.consume(typography) as b1.ic_2).k
            val valueColor = c2.v_2.c(0.85F, (composer.consume(colorScheme) as b1.z1_2).o)
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero")
            }
            sc.x_2.a(shownValue, y.p1_2(1.0F, true), valueColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 60, 0, null,
                valueStyle, composer, 0, 3120, 55288)
            // The trailing button needs both icon and action; either one alone draws nothing.
            if (icon != null && action != null) {
                composer.startReplaceGroup(1216247146)
                // dirty shr 15 and 0xe moves onAction's slot (bits 16 to 18) down to slot 1,
                // because the action is the callee's first argument.
                w7.u_2.b(action, null, false, null, null, p1.l_2.d(253018607, hb.j_2(icon, description, 2, 0.toByte()), composer),
                    composer, (dirty shr 15 and 0xe) or 0x180000, 62)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1216570042)
                composer.endReplaceGroup()
            }
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.d = b1.u0_2(label, value, context, icon, description, action, changed, defaults)
    }

    /**
     * Lists contacts, filtered by query when it yields a search value, or shows an empty message
     * when contactList holds none. The insert and app-support checks resolve intents against the
     * package manager once per call site and are reused afterwards.
     */
    @JvmStatic
    fun renderContactList(contactList: wc.pv0, query: String?, composer: Composer, changed: Int) {
        composer.startRestartGroup(1080509565)
        var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(contactList)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(query)) 32 else 16)
        }
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val context = composer.consume(w2.m0_2.b) as Context
            var contacts: List<wc.nv0> = contactList.a
            // An empty source list shows the contacts_empty text regardless of query and ends the
            // function early.
            if (contacts.isEmpty()) {
                composer.startReplaceGroup(-1319290933)
                ch_2.b(b4.d_2.k0(R.string.contacts_empty, composer), null, composer, 0, 2)
                composer.endReplaceGroup()
                // This early path ends the restart group itself before returning, because the call
                // at the bottom is not reached.
                composer.endRestartGroup()?.d = y7_2(contactList, query, changed, 0)
                return
            }
            composer.startReplaceGroup(-1319204443)
            composer.endReplaceGroup()
            var insertSlot = composer.rememberedValue()
            val empty = f1.m_2.a
            // Resolved once: whether any activity handles ACTION_INSERT for the contact directory
            // type. Apps installed later are not picked up while this call site stays in
            // composition.
            if (insertSlot == empty) {
                val insertIntent = Intent("android.intent.action.INSERT").setType("vnd.android.cursor.dir/contact")
                insertSlot = insertIntent.resolveActivity(context.packageManager) != null
                composer.updateRememberedValue(insertSlot)
            }
            val canInsertContact = insertSlot as Boolean
            var supportSlot = composer.rememberedValue()
            if (supportSlot == empty) {
                // Three flags, in order: an activity exists for dialing a tel: URI, one for
                // sending to a mailto: URI, and one for viewing a geo: query. Each is computed
                // once and kept.
                supportSlot = ContactAppSupport(
                    Intent("android.intent.action.DIAL", Uri.fromParts("tel", "", null))
                        .resolveActivity(context.packageManager) != null,
                    Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", "", null))
                        .resolveActivity(context.packageManager) != null,
                    Intent("android.intent.action.VIEW", Uri.parse("geo:0,0?q="))
                        .resolveActivity(context.packageManager) != null
                )
                composer.updateRememberedValue(supportSlot)
            }
            val appSupport = supportSlot as ContactAppSupport
            // A null result from ai_2.e1 means no filtering, so every contact is shown.
            val needle = ai_2.e1(query)
            if (needle != null) {
                val matches = ArrayList<wc.nv0>()
                for (contact in contacts) {
                    // A contact matches when ai_2.Q0 accepts one of its five direct fields, when
                    // an entry of b, c or d passes ai_2.P0 on its .a or .b, or when a string in g
                    // passes ai_2.P0. Evaluation stops at the first hit.
                    val matched = ai_2.Q0(needle, listOf(contact.a, contact.e, contact.f, contact.h, contact.i)) ||
                        contact.b.any { ai_2.P0(it.a, needle) || ai_2.P0(it.b, needle) } ||
                        contact.c.any { ai_2.P0(it.a, needle) || ai_2.P0(it.b, needle) } ||
                        contact.d.any { ai_2.P0(it.a, needle) || ai_2.P0(it.b, needle) } ||
                        contact.g.any { ai_2.P0(it, needle) }
                    if (matched) {
                        matches.add(contact)
                    }
                }
                // The filtered list keeps the source order.
                contacts = matches
            }
            // (dirty and 0x70) == 32 is query's changed bit; the content lambda is rebuilt
            // whenever the filtered list, needle or context changes.
            val changedContent = composer.changedInstance(contactList) or composer.changed(needle) or composer.changedInstance(contacts) or
                ((dirty and 0x70) == 32) or composer.changedInstance(context)
            var contentSlot = composer.rememberedValue()
            if (changedContent || contentSlot == empty) {
                contentSlot = b1.q5_2(contacts, contactList, needle, query, context, canInsertContact, appSupport)
                composer.updateRememberedValue(contentSlot)
            }
            ch_2.x(null, contentSlot as (Any?) -> Unit, composer, 0, 1)
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.d = y7_2(contactList, query, changed, 1)
    }

    /**
     * Reads a title and subtitle from the Resources held in state, remembers a mapper once, and
     * passes everything with a content lambda to ch_2.w. The content lambda captures file, intent,
     * onExported and exportLabel.
     */
    @JvmStatic
    fun renderShareSheet(
        file: File,
        intent: wc.my0,
        exportLabel: String?,
        onDismiss: () -> Unit,
        busy: Boolean,
        maxHeight: Long,
        onAction: () -> Unit,
        onExported: (Any?, Any?) -> Unit,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-28347288)
        val dirty = changed or (if (composer.changedInstance(file)) 4 else 2) or (if (composer.changed(intent)) 32 else 16) or
            (if (composer.changed(exportLabel)) 256 else 128) or (if (composer.changedInstance(onDismiss)) 2048 else 1024) or
            (if (composer.changed(busy)) 16384 else 8192) or (if (composer.changed(maxHeight)) 131072 else 65536) or
            (if (composer.changedInstance(onAction)) 1048576 else 524288) or (if (composer.changedInstance(onExported)) 8388608 else 4194304)
        if (composer.shouldExecute((0x492493 and dirty) != 4793490, dirty and 1)) {
            val resources = f1.t_2.P(composer.consume(w2.m0_2.c), composer)
            val title = (resources.value as Resources).getString(NPFog.d(2143490274))
            val subtitle = (resources.value as Resources).getString(NPFog.d(2143490282))
            var mapperSlot = composer.rememberedValue()
            if (mapperSlot == f1.m_2.a) {
                mapperSlot = p5_2(5)
                composer.updateRememberedValue(mapperSlot)
            }
            val mapper = mapperSlot as (Any?) -> Any?
            val content = p1.l_2.d(-812519097, e4_2(file, intent, onExported, exportLabel, 1), composer)
            val shifted = dirty shl 6
            // The flags re-map this function's slots to ch_2.w's argument positions. file stays in
            // slot 1 (dirty and 0xe), and onDismiss moves from slot 4 to 5 (shl 3 into 0xe000).
            // busy, maxHeight and onAction move three slots up with shl 6, into 0x380000,
            // 0x1c00000 and 0xe000000. 0x30030 sets fixed bits for the constant 16777216 in slot 2
            // and the remembered mapper in slot 6.
            ch_2.w(file, 16777216, title, subtitle, onDismiss, mapper, busy, maxHeight, onAction, null, null, content, composer,
                (dirty and 0xe) or 0x30030 or (dirty shl 3 and 0xe000) or (0x380000 and shifted) or (0x1c00000 and shifted) or
                    (shifted and 0xe000000), 1536)
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.d = f4_2(file, intent, exportLabel, onDismiss, busy, maxHeight, onAction, onExported, changed, 1)
    }

    /**
     * Remembers one aa_2 instance for this call site, created on first composition, and passes it
     * with content to w2.r2.a.
     */
    @JvmStatic
    fun renderPreviewWrapper(content: p1.g_2, composer: Composer, changed: Int) {
        composer.startRestartGroup(2076133240)
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            var stateSlot = composer.rememberedValue()
            if (stateSlot == f1.m_2.a) {
                stateSlot = aa_2()
                composer.updateRememberedValue(stateSlot)
            }
            w2.r2.a(stateSlot as aa_2, content, composer, 54)
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.d = b1.e_2(content, changed, 14)
    }

    /**
     * Lays out entries inside a container from y.x1_2.e. Its content lambda also receives the
     * selection, the enabled flag, onPick and the localized selected and not-selected texts.
     * modifier, selectedValue and enabled are optional through defaults bits 4, 8 and 0x10, and
     * resolve to the base modifier, null and true.
     */
    @JvmStatic
    fun renderSelectableChips(
        entries: List<*>,
        onPick: (Any?) -> Unit,
        modifier: androidx.compose.ui.Modifier?,
        selectedValue: String?,
        enabled: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        composer.startRestartGroup(1106930352)
        var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(entries)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(onPick)) 32 else 16)
        }
        val modifierDefault = defaults and 4
        var chipsModifier = modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
        }
        val selectedDefault = defaults and 8
        var selected = selectedValue
        if (selectedDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(selectedValue)) 2048 else 1024)
        }
        val enabledDefault = defaults and 0x10
        var isEnabled = enabled
        if (enabledDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changed(enabled)) 16384 else 8192)
        }
        // 0x2493 covers bit 0 and the low bit of the five slots; 9362 is the same mask without bit
        // 0.
        if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
            if (modifierDefault != 0) {
                chipsModifier = v1.o_2.h
            }
            if (selectedDefault != 0) {
                selected = null
            }
            if (enabledDefault != 0) {
                isEnabled = true
            }
            val selectedText = b4.d_2.k0(R.string.common_state_selected, composer)
            val notSelectedText = b4.d_2.k0(R.string.common_state_not_selected, composer)
            y.x1_2.e(y.n2_2.s(y.x1_2.y(chipsModifier, 10F, 0.0F, 2), 250F), null, null, null, 5, 0,
                p1.l_2.d(-1473342379, hb.a0_2(entries, selected, isEnabled, onPick, selectedText, notSelectedText), composer),
                composer, 1597440, 46)
        } else {
            composer.skipToGroupEnd()
        }
        // After execution the restart lambda receives the resolved modifier, selection and enabled
        // flag; after a skip it receives the parameters as passed.
        composer.endRestartGroup()?.d = gc.s_2(entries, onPick, chipsModifier, selected, isEnabled, changed, defaults)
    }

    /**
     * Draws one or two rounded colour squares; the square matching activeSlot gets the thicker
     * border in the scheme's a colour.
     */
    @JvmStatic
    fun renderColorSwatch(color: Long, secondary: c2.v_2?, activeSlot: ColorSlot, composer: Composer, changed: Int) {
        composer.startRestartGroup(1053421052)
        // activeSlot is compared by ordinal rather than by instance.
        val dirty = changed or (if (composer.changed(color)) 4 else 2) or (if (composer.changed(secondary)) 32 else 16) or
            (if (composer.changed(activeSlot.ordinal)) 256 else 128)
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val colorScheme = b1.b2_2.a
            val idleBorder = c2.v_2.c(0.72F, (composer.consume(colorScheme) as b1.z1_2).A)
            val activeBorder = (composer.consume(colorScheme) as b1.z1_2).a
            val modifier = v1.o_2.h
            val boxModifier = y.n2_2.p(modifier, 30F, 28F)
            val topStart = androidx.compose.ui.Alignment.TopStart
            val boxPolicy = y.r_2.d(topStart, false)
            val boxHash = composer.T.hashCode()
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = me.j_2.u0(composer, boxModifier)
            val nodeFactory = v2.h_2.b
            composer.startReusableNode()
            if (composer.S) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            f1.t_2.R(composer, boxPolicy, v2.h_2.f)
            f1.t_2.R(composer, boxLocals, v2.h_2.e)
            f1.t_2.R(composer, boxHash, v2.h_2.g)
            f1.t_2.N(composer, v2.h_2.h)
            f1.t_2.R(composer, boxMaterialized, v2.h_2.d)
            val frontSize = 20F
            val boxScope = y.v_2.a
            // With a secondary colour both squares are 20 units inside the 30 by 28 box, so they
            // overlap with an offset; without one the primary alone is 24 units.
            if (secondary != null) {
                composer.startReplaceGroup(-1905382373)
                // The secondary color sits behind the primary one, offset to the bottom end
                val back = y.n2_2.o(boxScope.a(modifier, androidx.compose.ui.Alignment.BottomEnd), 20F)
                val secondaryColor = secondary.a
                val corner = 4F
                val filled = q.o_2.e(back, secondaryColor, g0.e_2.a(corner))
                val secondarySlot = ColorSlot.Secondary
                // The active slot gets a 2-unit border in colour a; otherwise it gets 1 unit in
                // colour A at 0.72 alpha. The primary square below uses the same rule.
                y.r_2.a(0, composer, q.o_2.g(filled, if (activeSlot == secondarySlot) 2F else 1F,
                    if (activeSlot == secondarySlot) activeBorder else idleBorder, g0.e_2.a(corner)))
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1904904756)
                composer.endReplaceGroup()
            }
            val front = y.n2_2.o(boxScope.a(modifier, topStart), if (secondary == null) 24F else frontSize)
            val corner = 4F
            val filled = q.o_2.e(front, color, g0.e_2.a(corner))
            val primarySlot = ColorSlot.Primary
            y.r_2.a(0, composer, q.o_2.g(filled, if (activeSlot == primarySlot) 2F else 1F,
                if (activeSlot == primarySlot) activeBorder else idleBorder, g0.e_2.a(corner)))
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.d = b1.a4_2(color, secondary, activeSlot, changed, 6)
    }

    /**
     * Draws a clickable surface row whose content, from oc_2, receives the colours, slot,
     * selection and label. Six parameters have defaults, flagged by bits 8 through 0x100 of
     * defaults: activeSlot defaults to Primary, selected to null, enabled to true and compact to
     * false.
     */
    @JvmStatic
    fun renderOptionRow(
        color: Long,
        label: String,
        onClick: () -> Unit,
        modifier: androidx.compose.ui.Modifier?,
        secondary: c2.v_2?,
        activeSlot: ColorSlot?,
        enabled: Boolean,
        selected: Boolean?,
        compact: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        composer.startRestartGroup(-1084833220)
        var dirty = if ((changed and 6) == 0) (if (composer.changed(color)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(label)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
        }
        val modifierDefault = defaults and 8
        var rowBaseModifier = modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 2048 else 1024)
        }
        val secondaryDefault = defaults and 0x10
        var secondaryColor = secondary
        if (secondaryDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changed(secondary)) 16384 else 8192)
        }
        val slotDefault = defaults and 0x20
        // 196608 (0x30000) fills activeSlot's slot when it is defaulted. Otherwise the composer
        // compares its ordinal, using -1 for null, so null and a real slot never compare equal.
        var slotBits = 196608
        if (slotDefault == 0) {
            if ((0x30000 and changed) == 0) {
                slotBits = if (composer.changed(activeSlot?.ordinal ?: -1)) 131072 else 65536
                dirty = dirty or slotBits
            }
        } else {
            dirty = dirty or slotBits
        }
        val enabledDefault = defaults and 0x40
        var isEnabled = enabled
        if (enabledDefault != 0) {
            dirty = dirty or 0x180000
        } else if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composer.changed(enabled)) 1048576 else 524288)
        }
        val selectedDefault = defaults and 0x80
        if (selectedDefault != 0) {
            dirty = dirty or 0xc00000
        } else if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composer.changed(selected)) 8388608 else 4194304)
        }
        val compactDefault = defaults and 0x100
        var isCompact = compact
        if (compactDefault != 0) {
            dirty = dirty or 0x6000000
        } else if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composer.changed(compact)) 67108864 else 33554432)
        }
        val slot: ColorSlot?
        val isSelected: Boolean?
        if (composer.shouldExecute((dirty and 0x2492493) != 38347922, dirty and 1)) {
            if (modifierDefault != 0) {
                rowBaseModifier = v1.o_2.h
            }
            if (secondaryDefault != 0) {
                secondaryColor = null
            }
            if (slotDefault != 0) {
                // A defaulted slot becomes Primary, whereas an explicitly passed null stays null.
                slot = ColorSlot.Primary
            } else {
                slot = activeSlot
            }
            isEnabled = if (enabledDefault != 0) true else isEnabled
            if (selectedDefault != 0) {
                isSelected = null
            } else {
                isSelected = selected
            }
            var stateText: String? = null
            if (compactDefault != 0) {
                isCompact = false
            }
            // stateText exists only when a selection state is given: true maps to the selected
            // text and false to the not-selected text.
            if (isSelected == null) {
                composer.startReplaceGroup(1362788179)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1362788180)
                stateText = b4.d_2.k0(if (isSelected) R.string.common_state_selected else R.string.common_state_not_selected,
                    composer)
                composer.endReplaceGroup()
            }
            composer.startReplaceGroup(1152347537)
            val minSize = 48F
            // Both size calls get 48; the second gets 72 instead when the row isn't compact.
            var rowModifier = y.n2_2.u(y.n2_2.i(rowBaseModifier, minSize, 0.0F, 2), if (!isCompact) 72F else minSize, 0.0F, 2)
            // Extra semantics are merged only for compact rows or rows with a selection state; a
            // non-compact row without one gets none.
            if (!isCompact && stateText == null) {
                composer.startReplaceGroup(-941618221)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-941809801)
                // 0xe000000 is compact's slot and 0x70 is label's; the lambda captures label,
                // stateText and isCompact.
                val changedSemantics = ((dirty and 0xe000000) == 67108864) or ((dirty and 0x70) == 32) or composer.changed(stateText)
                var semanticsSlot = composer.rememberedValue()
                if (changedSemantics || semanticsSlot == f1.m_2.a) {
                    semanticsSlot = pc.m_2(3, label, stateText, isCompact)
                    composer.updateRememberedValue(semanticsSlot)
                }
                rowModifier = d3.s_2.b(rowModifier, false, semanticsSlot as (Any?) -> Unit)
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
            val shape = g0.e_2.a(12F)
            val background: Long
            // Only an explicit true picks scheme colour h; false and null both use colour r at
            // 0.72 alpha.
            if (isSelected == true) {
                composer.startReplaceGroup(1363516866)
                background = (composer.consume(b1.b2_2.a) as b1.z1_2).h
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1363590770)
                background = c2.v_2.c(0.72F, (composer.consume(b1.b2_2.a) as b1.z1_2).r)
                composer.endReplaceGroup()
            }
            // dirty shr 6 and 0xe moves onClick from slot 3 to slot 1, and dirty shr 12 and 0x380
            // moves enabled from slot 7 to slot 3, matching the surface's argument order.
            b1.ea_2.b(onClick, rowModifier, isEnabled, shape, background, 0L, 0.0F, null, null,
                p1.l_2.d(-743834031, oc_2(isCompact, color, secondaryColor, slot, isSelected, label), composer), composer,
                (dirty shr 6 and 0xe) or (dirty shr 12 and 0x380), 992)
        } else {
            composer.skipToGroupEnd()
            // On a skip the raw selected and activeSlot are replayed, so defaults are resolved
            // again on the next execution.
            isSelected = selected
            slot = activeSlot
        }
        composer.endRestartGroup()?.d = pc_2(color, label, onClick, rowBaseModifier, secondaryColor, slot, isEnabled, isSelected, isCompact, changed,
            defaults)
    }

    /**
     * Shows an edit field for one cell inside a surface. The text state starts from initialValue
     * and resets when initialValue or the key changes; the key defaults to cellRef. A validator
     * returning null marks the text valid, and any string it returns is passed on as the error. An
     * effect built around the focus requester is keyed on the key.
     */
    @JvmStatic
    fun renderEditableCell(
        cellRef: String,
        initialValue: String,
        onCommit: (String, Boolean) -> Boolean,
        onCancel: () -> Unit,
        validator: ((String) -> String?)?,
        hint: String?,
        onSecondaryAction: (() -> Unit)?,
        resetKey: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        composer.startRestartGroup(-499495429)
        var dirty = changed or (if (composer.changed(cellRef)) 4 else 2) or (if (composer.changed(initialValue)) 32 else 16) or
            (if (composer.changedInstance(onCommit)) 256 else 128) or (if (composer.changedInstance(onCancel)) 2048 else 1024)
        val validatorDefault = defaults and 0x10
        var cellValidator = validator
        dirty = if (validatorDefault != 0) dirty or 0x6000 else dirty or (if (composer.changedInstance(validator)) 16384 else 8192)
        val hintDefault = defaults and 0x20
        var cellHint = hint
        if (hintDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composer.changed(hint)) 131072 else 65536)
        }
        val actionDefault = defaults and 0x40
        var secondaryAction = onSecondaryAction
        dirty = if (actionDefault != 0) dirty or 0x180000 else dirty or (if (composer.changedInstance(onSecondaryAction)) 1048576 else 524288)
        var key = resetKey
        // resetKey is compared by instance unless defaulted; in that case its slot only gets
        // 4194304, the not-changed value for slot 8.
        val keyBits = if ((defaults and 0x80) == 0) {
            if (composer.changedInstance(resetKey)) 8388608 else 4194304
        } else {
            4194304
        }
        dirty = dirty or keyBits
        var valid = false
        if (composer.shouldExecute((0x492493 and dirty) != 4793490, dirty and 1)) {
            composer.startDefaults()
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                if ((defaults and 0x80) != 0) {
                    // 0xfe3fffff clears bits 22 to 24, resetKey's slot. A defaulted key is
                    // computed here rather than passed, so the caller's bits say nothing about it.
                    dirty = dirty and 0xfe3fffff.toInt()
                }
            } else {
                if (validatorDefault != 0) {
                    cellValidator = null
                }
                if (hintDefault != 0) {
                    cellHint = null
                }
                if (actionDefault != 0) {
                    secondaryAction = null
                }
                if ((defaults and 0x80) != 0) {
                    dirty = dirty and 0xfe3fffff.toInt()
                    // A defaulted resetKey falls back to cellRef, so the field resets when it
                    // moves to another cell.
                    key = cellRef
                }
            }
            composer.endDefaults()
            val editHost = composer.consume(sc.b8_2.a) as sc.e8_2
            val changedHost = composer.changed(editHost)
            var registerSlot = composer.rememberedValue()
            val empty = f1.m_2.a
            if (changedHost || registerSlot == empty) {
                registerSlot = pb.e4_2(28, editHost)
                composer.updateRememberedValue(registerSlot)
            }
            f1.t_2.c(editHost, key, initialValue, registerSlot as (Any?) -> Any?, composer)
            // (dirty and 0x70) == 32 is initialValue's changed bit. With a new key or initial
            // value, the typed text is discarded and restarts from initialValue.
            val changedText = ((dirty and 0x70) == 32) or composer.changed(key)
            var textSlot = composer.rememberedValue()
            if (changedText || textSlot == empty) {
                textSlot = f1.t_2.F(initialValue)
                composer.updateRememberedValue(textSlot)
            }
            val text = textSlot as MutableState<String>
            // Validation runs on every composition against the current text; with no validator the
            // text is always valid.
            val error: String?
            if (cellValidator != null) {
                error = cellValidator(text.value)
            } else {
                error = null
            }
            if (error == null) {
                valid = true
            }
            val focusSlot = composer.rememberedValue()
            val focusRequester = (if (focusSlot == empty) db.b3_2.f(composer) else focusSlot) as androidx.compose.ui.focus.FocusRequester
            val focusManager = composer.consume(w2.r1_2.i) as androidx.compose.ui.focus.FocusManager
            val keyboard = composer.consume(w2.r1_2.q) as androidx.compose.ui.platform.SoftwareKeyboardController?
            var focusEffectSlot = composer.rememberedValue()
            if (focusEffectSlot == empty) {
                focusEffectSlot = lc.w2_2(focusRequester, null, 6)
                composer.updateRememberedValue(focusEffectSlot)
            }
            // Keyed on key, so the effect built around focusRequester runs again when the field
            // switches to another key.
            f1.t_2.g(composer, key, focusEffectSlot as Function2<Any?, Any?, Any?>)
            b1.ea_2.a(null, null, (composer.consume(b1.b2_2.a) as b1.z1_2).G, 0L, 0.0F, 6F, null,
                p1.l_2.d(-71621738, gg_2(cellRef, focusRequester, valid, onCommit, text, focusManager, keyboard, onCancel, error,
                    cellHint, secondaryAction), composer), composer, 12779520, 91)
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.d = hg_2(cellRef, initialValue, onCommit, onCancel, cellValidator, cellHint, secondaryAction, key, changed,
            defaults)
    }

    /**
     * Commits text through onCommit; the focus and keyboard calls follow only for an accepted
     * commit that does not move to the next cell.
     */
    @JvmStatic
    fun dismissIfValid(
        valid: Boolean,
        onCommit: (String, Boolean) -> Boolean,
        text: MutableState<String>,
        focusManager: androidx.compose.ui.focus.FocusManager,
        keyboard: androidx.compose.ui.platform.SoftwareKeyboardController?,
        moveNext: Boolean
    ) {
        // Short-circuit order matters: onCommit is not called when the text is invalid. When
        // onCommit returns false or moveNext is true, the focus manager and keyboard are left
        // alone.
        if (valid && onCommit(text.value, moveNext) && !moveNext) {
            (focusManager as a2.r_2).b(8, true, true)
            if (keyboard != null) {
                (keyboard as w2.s1_2).a()
            }
        }
    }

    /**
     * Starts an export only when active is true and exporter.a is false, and first clears any
     * stored error. ZIP archives export at once through exportEditedCopy; EPUBs instead open the
     * editor and start loading metadata in scope.
     */
    @JvmStatic
    fun startArchiveExport(
        exporter: sc.h2_2,
        isEpub: Boolean,
        scope: ke.x_2,
        activeState: MutableState<Boolean>,
        errorMessage: MutableState<String?>,
        intent: wc.my0,
        resources: Resources,
        failureMessage: String,
        editedFields: MutableState<Map<String, String>?>,
        originalFields: MutableState<Map<String, String>>,
        newCoverUri: MutableState<Uri?>,
        file: File,
        exportLabel: String?,
        context: Context,
        coverImage: MutableState<Any?>,
        editorShown: MutableState<Boolean>
    ) {
        if (activeState.value && !exporter.a) {
            errorMessage.value = null
            if (!isEpub) {
                exportEditedCopy(context, resources, activeState, editedFields, originalFields, newCoverUri, coverImage, file,
                    failureMessage, exportLabel, exporter, intent, isEpub)
                return
            }
            // EPUB metadata is loaded first so it can be edited before exporting
            editorShown.value = true
            // Clears edits and the chosen cover before the load starts, so exportEditedCopy sees
            // no edits from an earlier session until new ones are set.
            editedFields.value = null
            newCoverUri.value = null
            // Launches db.g_2 in scope. It receives failureMessage, file, activeState and the
            // states for the editor, error, original fields, edited fields and cover.
            ke.a0_2.w(scope, null, null,
                db.g_2(failureMessage, file, activeState, editorShown, errorMessage, originalFields, editedFields, coverImage, null), 3)
        }
    }

    /**
     * Decodes an encoded image into packed RGB bytes. A bounds-only pass validates the size, a
     * power-of-two sample size brings the width down to maxWidth, and the decoded pixels are
     * written three bytes each. Violated limits throw IllegalArgumentException from require; a
     * failed full decode returns null.
     */
    @JvmStatic
    fun decodeRgbBitmap(maxWidth: Int, bytes: ByteArray): ad.t_2? {
        val options = BitmapFactory.Options()
        // Bounds-only pass: no pixels are allocated, and only outWidth and outHeight are filled.
        // For data the decoder can't read they stay at -1, so the require below throws.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
        val outWidth = options.outWidth
        require(outWidth in 1..16384)
        val outHeight = options.outHeight
        // Source limits: each side from 1 to 16384, at most 120,000,000 pixels, and maxWidth from
        // 1 to 16384. Example: 16000 by 8000 is 128,000,000 pixels and is rejected.
        require(outHeight in 1..16384 && outWidth.toLong() * outHeight <= 120000000L && maxWidth in 1..16384)
        var sampleSize = 1
        // Doubles the sample size (1, 2, 4, up to at most 16384) until the width computed by
        // ic.d2_2.c for that sample size no longer exceeds maxWidth.
        while (sampleSize < 16384 && ic.d2_2.c(options.outWidth, sampleSize, 1, sampleSize) > maxWidth) {
            sampleSize *= 2
        }
        // The sampled area must also stay at or below 4,000,000 pixels, even when the width
        // already fits maxWidth.
        require(ic.d2_2.c(options.outWidth, sampleSize, 1, sampleSize).toLong() *
            ic.d2_2.c(options.outHeight, sampleSize, 1, sampleSize) <= 4000000L)
        val length = bytes.size
        val decodeOptions = BitmapFactory.Options()
        // inSampleSize is always a power of two here.
        decodeOptions.inSampleSize = sampleSize
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, length, decodeOptions) ?: return null
        try {
            // Rechecks the decoded bitmap's own size, since the area bound above used computed
            // dimensions.
            require(bitmap.width.toLong() * bitmap.height <= 4000000L)
            // 16384 ints cover the widest image the checks above allow, so one buffer serves every
            // row.
            val row = IntArray(16384)
            val stream = ByteArrayOutputStream()
            val height = bitmap.height
            // Packs each pixel as an RGB triplet, row by row
            for (rowIndex in 0 until height) {
                // Checked once per row: an interrupted thread stops with CancellationException,
                // and finally still recycles the bitmap.
                if (Thread.currentThread().isInterrupted) {
                    throw CancellationException()
                }
                bitmap.getPixels(row, 0, bitmap.width, 0, rowIndex, bitmap.width, 1)
                val width = bitmap.width
                for (column in 0 until width) {
                    val pixel = row[column]
                    // ByteArrayOutputStream.write keeps only the low 8 bits, so these three writes
                    // emit red, green and blue and drop alpha. Example: 0xFF336699 becomes 0x33,
                    // 0x66, 0x99.
                    stream.write(pixel ushr 16)
                    stream.write(pixel ushr 8)
                    stream.write(pixel)
                }
            }
            val width = bitmap.width
            val bitmapHeight = bitmap.height
            val pixels = stream.toByteArray()
            // The byte array holds width times height times 3 bytes, row by row.
            return ad.t_2(pixels, width, bitmapHeight)
        } finally {
            // The bitmap is recycled on every exit path, including failed checks and cancellation;
            // only the packed bytes outlive this call.
            bitmap.recycle()
        }
    }

    /**
     * Maps the seven contact type codes to localized labels. Matching is exact and case-sensitive,
     * so "cell" or any other value is returned unchanged, and null returns null.
     */
    @JvmStatic
    fun contactTypeLabel(type: String?, composer: Composer): String? {
        if (type != null) {
            when (type) {
                "FAX" -> return ic.d2_2.g(composer, -1384901744, R.string.contacts_type_fax, composer, false)
                "CELL" -> return ic.d2_2.g(composer, -1384907341, R.string.contacts_type_mobile, composer, false)
                "HOME" -> return ic.d2_2.g(composer, -1384905423, R.string.contacts_type_home, composer, false)
                "MAIN" -> return ic.d2_2.g(composer, -1384899919, R.string.contacts_type_main, composer, false)
                "WORK" -> return ic.d2_2.g(composer, -1384903567, R.string.contacts_type_work, composer, false)
                "OTHER" -> return ic.d2_2.g(composer, -1384896110, R.string.contacts_type_other, composer, false)
                "PAGER" -> return ic.d2_2.g(composer, -1384898030, R.string.contacts_type_pager, composer, false)
                else -> {
                }
            }
        }
        // Unmatched types still open and close a group with a fixed key, keeping the group
        // structure in step with the matched branches.
        composer.startReplaceGroup(-1384894326)
        composer.endReplaceGroup()
        return type
    }

    /**
     * Copies value as plain text under label. Any failure shows an error toast, while success
     * shows confirmRes only below API 33.
     */
    @JvmStatic
    fun copyToClipboard(label: String?, confirmRes: Int, context: Context, value: String) {
        // runCatching turns a failed cast of the system service or any exception from the
        // clipboard into the failure branch.
        val result = runCatching {
            val clipboard = context.getSystemService("clipboard") as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText(label, value))
        }
        if (result.isFailure) {
            showToastMessage(context, context.getString(NPFog.d(2143492327)))
        } else if (Build.VERSION.SDK_INT < 33) {
            // Android 13+ shows its own confirmation for clipboard writes
            showToastMessage(context, context.resources.getString(confirmRes))
        }
    }

    /**
     * Same as copyToClipboard, with R.string.viewer_copied as the confirmation.
     */
    @JvmStatic
    fun copyToClipboardDefault(context: Context, label: String?, value: String) {
        copyToClipboard(label, R.string.viewer_copied, context, value)
    }

    /**
     * Like copyToClipboard, but the confirmation is a fixed resource formatted with
     * confirmArgument.
     */
    @JvmStatic
    fun copyWithConfirmArgument(context: Context, clipLabel: String, value: String, confirmArgument: String) {
        val result = runCatching {
            val clipboard = context.getSystemService("clipboard") as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText(clipLabel, value))
        }
        if (result.isFailure) {
            showToastMessage(context, context.getString(NPFog.d(2143492327)))
        } else if (Build.VERSION.SDK_INT < 33) {
            showToastMessage(context, context.resources.getString(NPFog.d(2143490299), confirmArgument))
        }
    }

    /**
     * Parses hex digits after trimming and removing an optional leading '#', then forces the top
     * byte to 0xFF before calling c2.e0_2.d. "#336699" gives 0xFF336699, "#80FF0000" loses its
     * 0x80 and gives 0xFFFF0000, and unparsable input gives 0xFF000000.
     */
    @JvmStatic
    fun parseHexColor(hex: String): Long {
        val parsed = hex.trim().removePrefix("#").toLongOrNull(16)
        return c2.e0_2.d((parsed ?: 0L) or 0xff000000L)
    }

    /**
     * Suspends through fd.q0_2.y0 with 8000L and an sc.fi block built from state, target and
     * onResult; a null result counts as false.
     */
    @JvmStatic
    suspend fun awaitWithTimeout(target: re_2, state: c1.m_2, onResult: pb.e4_2): Boolean {
        val result = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            fd.q0_2.y0(8000L, sc.fi(state, target, onResult, null), continuation)
        }
        return (result as Boolean?) ?: false
    }

    /**
     * Delegates to the receiver's j with context, checkActive and an h0.t2_2 built from actionId,
     * index and checkActive; a result that is not pc0 fails the cast.
     */
    @JvmStatic
    fun oc0.resolveActionState(context: Context, actionId: wc.j40, index: Int, checkActive: () -> Boolean): pc0 {
        return j(context, checkActive, h0.t2_2(actionId, index, checkActive, 4)) as pc0
    }

    /**
     * Same flow as copyToClipboard, but formats confirmRes with confirmArgument. It returns true
     * whenever the clipboard write succeeded, including on API 33 and above, where no toast is
     * shown.
     */
    @JvmStatic
    fun copyAndConfirm(context: Context, label: String?, value: String, confirmRes: Int, confirmArgument: String): Boolean {
        val result = runCatching {
            val clipboard = context.getSystemService("clipboard") as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText(label, value))
        }
        val failed = result.isFailure
        val copied = !failed
        if (failed) {
            showToastMessage(context, context.getString(NPFog.d(2143492327)))
        } else if (Build.VERSION.SDK_INT < 33) {
            showToastMessage(context, context.resources.getString(confirmRes, confirmArgument))
        }
        return copied
    }

    // Replaces any toast still on screen with the new message
    private fun showToastMessage(context: Context, message: String) {
        // vc.u_2.a holds a weak reference, so a toast that nothing else refers to can be
        // collected; get() then returns null and nothing is cancelled.
        val previous = vc.u_2.a
        if (previous != null) {
            val toast = previous.get() as Toast?
            toast?.cancel()
        }
        // The toast is made with the application context rather than the context passed in.
        val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
        // Stored before show, so the next call can cancel this toast even while it is still on
        // screen.
        vc.u_2.a = WeakReference(toast)
        toast.show()
    }
}
