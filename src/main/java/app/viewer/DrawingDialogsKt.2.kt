package app.viewer

import android.content.Context
import android.content.res.Resources
import com.cynevex.universalfileopener.R
import pptx.TextBody
import parsing.FailureKind
import parsing.ParseException
import parsing.ParsedDocument
import app.document2.BusyGuard
import app.document2.ViewerIntent
import app.strings.LocalizedStrings2
import app.strings.ToolStrings
import java.io.File

fun showFilterBlanks(
    e1: XlsxFilterDialogState,
    onApply: Function1<Set<String>, Unit>,
    onDismiss: Function0<Unit>,
    z2: Boolean,
    z3: Boolean,
    i0: f1.i0_2,
    i1: Int
) {
    val d4: List<String> = e1.values
    i0.h0(642081151)
    val i3 = i1 or (if (i0.j(e1)) 4 else 2) or (if (i0.j(onApply)) 32 else 16) or (if (i0.j(onDismiss)) 256 else 128) or
        (if (i0.i(z2)) 2048 else 1024) or (if (i0.i(z3)) 16384 else 8192)
    // 9362 is 0x2493 itself, so the body runs unless every masked bit is set, or the first
    // argument asks for it.
    if (i0.W(i3 and 1, (i3 and 0x2493) != 9362)) {
        val h1 = i0.h(e1)
        var o1 = i0.T()
        val a2 = f1.l_2.a
        // The inclusion map is rebuilt from e1 whenever h1 is true or nothing is stored yet.
        // Choices made in the dialog are lost on such a rebuild.
        if (h1 || o1 === a2) {
            // Every value starts included unless the state says otherwise.
            val u = t1.u_2<String, Boolean>()
            o1 = u
            for (s in d4) {
                val b = e1.included[s]
                u[s] = b ?: true
            }
            i0.q0(o1)
        }
        val u = o1 as t1.u_2<String, Boolean>
        // This is true for an empty value list, because all() on an empty list is true.
        val allIncluded: Boolean = d4.all { u[it] == true }
        val s: String = ne.b_2.d0(R.string.xlsx_filter_blanks, i0)
        val i6 = ((i3 and 0x1c00) == 2048) || ((i3 and 0x380) == 256)
        var o2 = i0.T()
        if (i6 || o2 === a2) {
            o2 = DialogDismissAction(z2, onDismiss, 24)
            i0.q0(o2)
        }
        b1.a0_2.a(
            o2 as Function0<Unit>, p1.k_2.d(-2001656265, FilterBlanksDialogParts(z2, z3, onApply, e1, u), i0), null,
            p1.k_2.d(219077877, DialogDismissButton(z2, onDismiss, 17), i0), null,
            p1.k_2.d(-1855155277, DialogTitleContent(13, e1), i0),
            p1.k_2.d(1402695442, FilterBlanksBody(z2, z3, allIncluded, e1, u, s), i0), null, 0L, 0L, 0L, 0L, 0.0f, null, i0,
            1772592, 0, 16276
        )
    } else {
        i0.Z()
    }
    val x1 = i0.w()
    if (x1 != null) {
        x1.d = FilterBlanksDialogParts(e1, onApply, onDismiss, z2, z3, i1)
    }
}

fun showInsertChart(
    title: String,
    onTitleChange: Function1<String, Unit>,
    onInsert: Function1<String, Unit>,
    onDismiss: Function0<Unit>,
    z2: Boolean,
    z3: Boolean,
    i0: f1.i0_2,
    i1: Int
) {
    i0.h0(-495238858)
    val i3 = i1 or (if (i0.h(title)) 4 else 2) or (if (i0.j(onTitleChange)) 32 else 16) or (if (i0.j(onInsert)) 256 else 128) or
        (if (i0.j(onDismiss)) 2048 else 1024) or (if (i0.i(z2)) 16384 else 8192) or (if (i0.i(z3)) 131072 else 65536)
    // 74898 is 0x12493 itself, so the body is skipped only when every masked bit is set and the
    // first argument allows it.
    if (i0.W(i3 and 1, (0x12493 and i3) != 74898)) {
        val kinds: List<Pair<String, String>> =
            listOf("col" to ne.b_2.d0(R.string.xlsx_chart_kind_column, i0), "bar" to ne.b_2.d0(R.string.xlsx_chart_kind_bar, i0), "line" to ne.b_2.d0(R.string.xlsx_chart_kind_line, i0), "area" to ne.b_2.d0(R.string.xlsx_chart_kind_area, i0), "pie" to ne.b_2.d0(R.string.xlsx_chart_kind_pie, i0))
        var o1 = i0.T()
        val a2 = f1.l_2.a
        // The selected kind is set only when nothing is stored yet, starting at "col", the first
        // entry of kinds. Later calls keep the user's pick.
        if (o1 === a2) {
            o1 = f1.r_2.F(kinds.first().first)
            i0.q0(o1)
        }
        val selected = o1 as f1.d1_2<String>
        val i4 = ((0xe000 and i3) == 16384) || ((i3 and 0x1c00) == 2048)
        var o2 = i0.T()
        if (i4 || o2 === a2) {
            o2 = DialogDismissAction(z2, onDismiss, 23)
            i0.q0(o2)
        }
        b1.a0_2.a(
            o2 as Function0<Unit>, p1.k_2.d(1155991022, InsertChartConfirm(z2, z3, onInsert, selected), i0), null,
            p1.k_2.d(-918242132, DialogDismissButton(z2, onDismiss, 16), i0), null, ChartDialogSingletons.chartTitle,
            p1.k_2.d(265375433, InsertChartDialogParts(z2, z3, title, onTitleChange, kinds, selected), i0), null, 0L, 0L, 0L, 0L,
            0.0f, null, i0, 1772592, 0, 16276
        )
    } else {
        i0.Z()
    }
    val x1 = i0.w()
    if (x1 != null) {
        x1.d = InsertChartDialogParts(title, onTitleChange, onInsert, onDismiss, z2, z3, i1)
    }
}

fun showPivotDepth(
    list: List<Int>,
    z2: Boolean,
    onDismiss: Function0<Unit>,
    apply: Function4<Any?, Any?, Any?, Any?, Unit>,
    i0: f1.i0_2,
    i1: Int
) {
    i0.h0(950509665)
    val i3 = i1 or (if (i0.j(list)) 4 else 2) or (if (i0.i(z2)) 32 else 16) or (if (i0.j(onDismiss)) 256 else 128) or
        (if (i0.j(apply)) 2048 else 1024)
    // 1170 is 0x493 itself, so the same all-bits-set rule decides whether the body is skipped.
    if (i0.W(i3 and 1, (i3 and 0x493) != 1170)) {
        val title: String = ne.b_2.d0(R.string.xlsx_depth_pivot, i0)
        var o1 = i0.T()
        val a2 = f1.l_2.a
        if (o1 === a2) {
            o1 = f1.r_2.F(title)
            i0.q0(o1)
        }
        val titleState = o1 as f1.d1_2<String>
        var o2 = i0.T()
        if (o2 === a2) {
            o2 = f1.r_2.F(o7.r_2.E0(0))
            i0.q0(o2)
        }
        val depth = o2 as f1.d1_2<Any?>
        var o4 = i0.T()
        if (o4 === a2) {
            o4 = f1.r_2.F(null)
            i0.q0(o4)
        }
        val pendingValue = o4 as f1.d1_2<Any?>
        val none: String = ne.b_2.d0(R.string.xlsx_depth_none, i0)
        i0.f0(-1388226341)
        // The order here fixes which index each aggregate gets in the options list: sum, count,
        // average, min, max.
        val options: List<String> =
            listOf(R.string.xlsx_depth_sum, R.string.xlsx_depth_count, R.string.xlsx_depth_average, R.string.xlsx_depth_min, R.string.xlsx_depth_max).map { ne.b_2.d0(it, i0) }
        i0.r(false)
        var o5 = i0.T()
        if (o5 === a2) {
            o5 = f1.r_2.F(vd.w_2.g)
            i0.q0(o5)
        }
        val selectedItems = o5 as f1.d1_2<Any?>
        val i4 = ((i3 and 0x70) == 32) || ((i3 and 0x380) == 256)
        var o6 = i0.T()
        if (i4 || o6 === a2) {
            o6 = DialogDismissAction(z2, onDismiss, 18)
            i0.q0(o6)
        }
        b1.a0_2.a(
            o6 as Function0<Unit>,
            p1.k_2.d(-704827735, b1.f9_2(z2, apply, depth, selectedItems, pendingValue, titleState, 11), i0),
            null, p1.k_2.d(699041451, DialogDismissButton(z2, onDismiss, 12), i0), null, PivotDialogSingletons.pivotTitle,
            p1.k_2.d(-1490122066, PivotDepthBody(list, none, titleState, depth, pendingValue, selectedItems, options, 6), i0),
            null, 0L, 0L, 0L, 0L, 0.0f, null, i0, 1772592, 0, 16276
        )
    } else {
        i0.Z()
    }
    val x1 = i0.w()
    if (x1 != null) {
        x1.d = PivotDepthDialogRestart(list, z2, onDismiss, apply, i1)
    }
}

fun resolvePivotCells(
    c2: ActionSink,
    e: LocalizedStrings2,
    d1: f1.d1_2<ValueStep?>,
    d11: f1.d1_2<Boolean>,
    u: t1.u_2<Pair<String, Int>, String>,
    d3: f1.d1_2<PreviewInfo?>,
    d4: f1.d1_2<l3.z_2>,
    d5: f1.d1_2<Boolean>,
    file: File,
    x: we.x_2,
    wh: BusyGuard,
    d6: f1.d1_2<Boolean>,
    d7: f1.d1_2<Pair<AppTheme, SizeScale>?>,
    r: t1.r_2<Any?>,
    r1: t1.r_2<Any?>,
    d8: f1.d1_2<ViewerIntent?>,
    k1: f1.k1_2,
    d9: f1.d1_2<FloatArray?>,
    d10: f1.d1_2<String?>,
    i1: Int,
    wh1: PageEntry,
    z3: TextBody
) {
    // The previous step is cleared before anything else, so it stays cleared even when this block
    // turns out to have nothing to format.
    d1.value = null
    val g1: Map<Int, Int> = wh1.startByBlock
    val a2: String = wh1.key
    val b: Int = z3.blockIndex
    val f2: List<String> = z3.visualParagraphs
    val integer: Int? = g1[b]
    // Any edit stored for a paragraph is found by the block's start index plus the paragraph's
    // offset. For example, with a start of 5, the third paragraph is looked up as (key, 7).
    if (integer != null && f2.isNotEmpty()) {
        // If pending edits cannot be applied, this returns without a message and without touching
        // the preview or the key.
        if (tryApplyEdits(u, c2, e, d3, d4, d5, file, x, wh, d6, d1, d7, r, r1, d8, k1, d9, null, 393216)) {
            d10.value = a2
            val f3 = wh1.paragraphs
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
            // Paragraphs are joined with single newlines, so the text length is the sum of the
            // paragraph lengths plus one for each line break.
            val s: String = list1.joinToString("\n")
            // The preview keeps both the edited joined text and the unedited list, along with the
            // paragraph count from the visual paragraphs.
            d3.value = PreviewInfo(i1, z3.blockIndex, z3.anchor, wh1.key, integer, f2.size, s, list, z3.visualParagraphs)
            val length = s.length
            // The same length is passed for both arguments, so both ends sit at the end of the
            // joined text.
            d4.value = l3.z_2(4, b4.d_2.l(length, length), s)
        }
        return
    }
    d11.value = true
    c2.showMessage(e.text(ToolStrings.pptxNothingToFormat))
}

fun showSelectionSheet(
    s: String,
    list: ArrayList<TextTableCell>,
    modifier: androidx.compose.ui.Modifier,
    onSelect: Function1<Boolean, Unit>,
    i0: f1.i0_2,
    i1: Int
) {
    i0.h0(-891960539)
    // 0x180 is always set for modifier, so modifier never takes part in the change check.
    val i3 = i1 or (if (i0.h(s)) 4 else 2) or (if (i0.j(list)) 32 else 16) or 0x180 or (if (i0.j(onSelect)) 2048 else 1024)
    val usedModifier: androidx.compose.ui.Modifier
    if (i0.W(i3 and 1, (i3 and 0x493) != 1170)) {
        var o1 = i0.T()
        val a2 = f1.l_2.a
        if (o1 === a2) {
            o1 = f1.r_2.F(false)
            i0.q0(o1)
        }
        val d1 = o1 as f1.d1_2<Boolean>
        val measurePolicy = y.r_2.d(v1.b_2.g, false)
        val hashCode = i0.T.hashCode()
        val localMap = i0.n()
        val g1 = v1.o_2.g
        val materialized = o7.s_2.B(i0, g1)
        val b = v2.h_2.b
        i0.j0()
        if (i0.S) {
            i0.m(b)
        } else {
            i0.t0()
        }
        f1.r_2.R(i0, measurePolicy, v2.h_2.f)
        f1.r_2.R(i0, localMap, v2.h_2.e)
        f1.r_2.R(i0, hashCode, v2.h_2.g)
        f1.r_2.N(i0, v2.h_2.h)
        f1.r_2.R(i0, materialized, v2.h_2.d)
        var o2 = i0.T()
        if (o2 === a2) {
            o2 = ToggleAction(5, d1)
            i0.q0(o2)
        }
        w7.u_2.g(
            o2 as Function0<Unit>, g1, false, null, null, null, p1.k_2.d(1109654888, LabelContent(s, 28), i0), i0,
            805306422, 508
        )
        usedModifier = g1
        val isOpen: Boolean = d1.value
        var o4 = i0.T()
        if (o4 === a2) {
            o4 = ToggleAction(6, d1)
            i0.q0(o4)
        }
        b1.r_2.a(
            isOpen, o4 as Function0<Unit>, null, 0L, null, null, null, 0L, 0.0f, 0.0f,
            p1.k_2.d(1476920784, SelectionMenuContent(22, d1, list, onSelect), i0), i0, 48, 48
        )
        i0.r(true)
    } else {
        i0.Z()
        usedModifier = modifier
    }
    val x1 = i0.w()
    if (x1 != null) {
        x1.d = IndexedRestart(i1, 20, s, list, usedModifier, onSelect)
    }
}

/**
 * The image budget and the decoder both come from c2, and null is passed as the third argument.
 */
fun decodeImageFile(file: File, c2: ActionSink): RowLayoutData =
    parseDeck(file, c2.imageBudget(), null, c2::decodeImage)

fun showImageViewer(
    file: File,
    intent: ViewerIntent,
    z2: Boolean,
    onFirstContentRendered: Function0<Unit>,
    onLoaded: Function0<Unit>,
    onRefused: Function1<String, Unit>,
    onOpen: Function1<String, Unit>,
    i0: f1.i0_2,
    i1: Int
) {
    val f2: String = intent.source
    i0.h0(-414658279)
    var i3: Int
    // A parameter's flag bits are only computed when i1 has none set for that parameter. Otherwise
    // the caller's bits are kept as they are.
    if ((i1 and 6) == 0) {
        i3 = (if (i0.j(file)) 4 else 2) or i1
    } else {
        i3 = i1
    }
    if ((i1 and 0x30) == 0) {
        i3 = i3 or (if (i0.h(intent)) 32 else 16)
    }
    if ((i1 and 0x180) == 0) {
        i3 = i3 or (if (i0.i(z2)) 256 else 128)
    }
    if ((i1 and 0xc00) == 0) {
        i3 = i3 or (if (i0.j(onFirstContentRendered)) 2048 else 1024)
    }
    if ((i1 and 0x6000) == 0) {
        i3 = i3 or (if (i0.j(onLoaded)) 16384 else 8192)
    }
    if ((0x30000 and i1) == 0) {
        i3 = i3 or (if (i0.j(onRefused)) 131072 else 65536)
    }
    if ((0x180000 and i1) == 0) {
        i3 = i3 or (if (i0.j(onOpen)) 1048576 else 524288)
    }
    // 599186 is 0x92493 itself, so this is true unless every one of those masked bits is set in
    // i3.
    if (i0.W(i3 and 1, (0x92493 and i3) != 599186)) {
        val resources: Resources = i0.l(w2.m0_2.c) as Resources
        val parseContext = ViewerParsing.contextFor(resources)
        val context: Context = i0.l(w2.m0_2.b) as Context
        var o1 = i0.T()
        val a2 = f1.l_2.a
        if (o1 === a2) {
            o1 = f1.r_2.q(i0)
            i0.q0(o1)
        }
        val scope = o1 as we.x_2
        val f3 = intent.source
        val z4 = i0.j(file) or i0.j(parseContext)
        var o2 = i0.T()
        if (z4 || o2 === a2) {
            o2 = b1.s9_2(file, parseContext, null, 20)
            i0.q0(o2)
        }
        val loadState = f1.r_2.I(null, file, f3, resources, o2 as Function2<Any?, Any?, Any?>, i0, ((i3 shl 3) and 0x70) or 6)
        // The busy and ready flags are recreated whenever the file or the intent's source changes,
        // so a new source starts with both false.
        val z5 = i0.h(file) or i0.h(f2)
        var o4 = i0.T()
        if (z5 || o4 === a2) {
            o4 = f1.r_2.F(false)
            i0.q0(o4)
        }
        val isBusy = o4 as f1.d1_2<Boolean>
        val z6 = i0.h(file) or i0.h(f2)
        var o5 = i0.T()
        if (z6 || o5 === a2) {
            o5 = f1.r_2.F(false)
            i0.q0(o5)
        }
        val ready = o5 as f1.d1_2<Boolean>
        val enabledState = f1.r_2.P(z2, i0)
        val onOpenState = f1.r_2.P(onOpen, i0)
        val value: Boolean = isBusy.value
        val z7 = i0.h(isBusy) or ((i3 and 0x1c00) == 2048)
        var o6 = i0.T()
        if (z7 || o6 === a2) {
            o6 = FirstRenderEffect(onFirstContentRendered, isBusy, null, 5)
            i0.q0(o6)
        }
        f1.r_2.g(i0, value, o6 as Function2<Any?, Any?, Any?>)
        val result = loadState.value as Result<ParsedDocument>?
        val g1 = v1.o_2.g
        // A null result means loading has not finished. Only the placeholder is shown, and the
        // restart is tagged 0.
        if (result == null) {
            i0.f0(-757681721)
            b1.a7_2.a(y.a2_2.w(g1, 24), 0L, 0.0f, 0L, 0, 0.0f, i0, 6, 62)
            i0.r(false)
            val x1 = i0.w()
            if (x1 != null) {
                x1.d = ImageViewerRestart(file, intent, z2, onFirstContentRendered, onLoaded, onRefused, onOpen, i1, 0)
            }
            return
        }
        i0.f0(945389669)
        i0.r(false)
        val document: ParsedDocument? = result.getOrNull()
        if (document == null) {
            i0.f0(-757546282)
            val describe = parseContext.describeFailure
            val e1 = result.exceptionOrNull()
            val parseError = e1 as? ParseException
            // Any failure that is not a ParseException is reported as a structure failure.
            val kind: FailureKind = parseError?.kind ?: FailureKind.Structure
            val s: String = describe(kind)
            // The refusal action is rebuilt when onRefused's flag bits differ or the message
            // changes. It runs keyed on the result.
            val z8 = ((0x70000 and i3) == 131072) or i0.h(s)
            var o8 = i0.T()
            if (z8 || o8 === a2) {
                o8 = RefusalEffect(onRefused, s, null, 2)
                i0.q0(o8)
            }
            f1.r_2.g(i0, result, o8 as Function2<Any?, Any?, Any?>)
            zc.x_2.b(
                s, y.a2_2.w(g1, 24), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                i0, 48, 0, 131068
            )
            i0.r(false)
            val x1 = i0.w()
            if (x1 != null) {
                // Tag 1 marks the failure exit, and tag 2 below marks the normal end, so each exit
                // passes its own tag.
                x1.d = ImageViewerRestart(file, intent, z2, onFirstContentRendered, onLoaded, onRefused, onOpen, i1, 1)
            }
            return
        }
        i0.f0(-757312759)
        i0.r(false)
        // The loaded action is keyed on the document, so it runs again only for a different
        // document.
        val i4 = (0xe000 and i3) == 16384
        var o8 = i0.T()
        if (i4 || o8 === a2) {
            o8 = LoadedEffect(onLoaded, null, 3)
            i0.q0(o8)
        }
        f1.r_2.g(i0, document, o8 as Function2<Any?, Any?, Any?>)
        val r = y.a2_2.w(y.q2_2.c, 12)
        // The content lambda is rebuilt if any captured value changes, so it never holds a stale
        // document, scope or callback.
        val z8 = i0.j(parseContext) or i0.h(isBusy) or i0.j(document) or i0.j(scope) or i0.j(context) or ((i3 and 0x70) == 32) or
            i0.h(enabledState) or i0.h(onOpenState) or i0.h(ready) or ((i3 and 0x380) == 256)
        var o10 = i0.T()
        if (z8 || o10 === a2) {
            val content = ImageViewerContent(document, parseContext, isBusy, scope, context, intent, enabledState, onOpenState, ready, z2)
            i0.q0(content)
            o10 = content
        }
        a.a_2.a(r, null, null, null, null, null, false, null, o10 as Function1<Any?, Unit>, i0, 6, 510)
    } else {
        i0.Z()
    }
    val x1 = i0.w() ?: return
    x1.d = ImageViewerRestart(file, intent, z2, onFirstContentRendered, onLoaded, onRefused, onOpen, i1, 2)
}
