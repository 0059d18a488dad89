/*
 * Renders chart previews and chart text with Jetpack Compose. ChartPreview lays out an optional
 * title, a plot drawn through PlotFrame and a legend of at most eight colored labels, which it
 * places beside or below the plot. DataLabel renders the TextFieldValue `parts` with a text style
 * taken from the first paragraph of a TextBody, its font-size table and the theme. ChartTitle
 * builds a centered box that carries pointer handling and, when text is given, a semantics block.
 * Each function follows Compose's restart pattern: it folds per-parameter change bits into a dirty
 * mask, skips its body when nothing changed, and registers a restart object built from its
 * arguments.
 */
package app.docx;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ledger.SqlActionFunction;
import database.ValueHelpers;
import app.browse.SuspendAction;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import ooxml.ChartLayoutSpec;
import ooxml.ChartView3D;
import pptx.Paragraph;
import pptx.PptxTextRun;
import pptx.TextBody;
import xlsx.ChartSeries;
import xlsx.XlsxChartPreview;

/**
 * Holds only static members; per-call state lives in the Composer's remembered slots, not in
 * fields.
 */
public abstract class ChartContentKt {
    /**
     * Shared dimension that ChartTitle passes together with the caller's modifier when it builds
     * its box.
     */
    public static final float padding;

    /**
     * Bit 8 of defaults means scale was omitted and becomes 1.0; bit 0x10 means theme was omitted
     * and becomes ColorScheme.DEFAULT_COLORS. The changed argument carries the caller's own change
     * bits for each parameter.
     */
    public static final void ChartPreview(Modifier modifier, XlsxChartPreview preview, long color, float scale, ColorScheme theme, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.ui.Alignment.Horizontal start = androidx.compose.ui.Alignment.Companion.getStart();
        // Fixed change masks passed each time the legend-item lambda and the plot lambda are
        // invoked below.
        Integer legendItemFlags = 384;
        Integer plotFlags = 48;
        // Supplies view3D and legendPosition, which decide between a side legend and a legend
        // below the plot.
        ChartLayoutSpec layout = preview.appearance;
        composer.startRestartGroup(2119770456);
        // Each parameter owns a three-bit slot above bit 0: modifier uses the 2/4 bits and preview
        // uses the 16/32 bits, where the higher value marks a changed argument.
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed | (composer.changedInstance(preview) ? 32 : 16);
        // Color is compared only when the caller has left its slot (0x180) empty.
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(color) ? 256 : 128;
        }
        int scaleDefault = defaults & 8;
        int dirtyWithScale;
        // An omitted scale has its slot filled with 0xc00 so it never counts as changed on its
        // own.
        if (scaleDefault != 0) {
            dirtyWithScale = dirty | 0xc00;
        } else {
            dirtyWithScale = dirty | (composer.changed(scale) ? 2048 : 1024);
        }
        int themeBits;
        ColorScheme resolvedTheme;
        // An omitted theme is marked unchanged (8192); resolvedTheme keeps the passed value until
        // the defaults block below replaces it.
        if ((defaults & 0x10) == 0) {
            resolvedTheme = theme;
            if (composer.changedInstance(theme)) {
                themeBits = 16384;
            } else {
                themeBits = 8192;
            }
        } else {
            resolvedTheme = theme;
            themeBits = 8192;
        }
        int $dirty = dirtyWithScale | themeBits;
        float finalScale;
        // The body runs unless every slot reports unchanged and bit 0 is clear. For example, if
        // only color changed, bit 256 breaks the 9362 pattern and the layout is recomposed.
        if (composer.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 1)) {
            composer.startDefaults();
            // When the caller's bit 0 is set and the stored defaults are still valid, default
            // evaluation is skipped and scale and theme stay as passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                if (scaleDefault != 0) {
                    scale = 1.0F;
                }
                if ((defaults & 0x10) != 0) {
                    resolvedTheme = ColorScheme.DEFAULT_COLORS;
                }
            }
            composer.endDefaults();
            // Legend labels derive from color with a 0.75 factor, and their size argument scales
            // with 10 * scale, so scale 1.5 gives 15.
            androidx.compose.ui.text.TextStyle legendTextStyle = g3.s0_2.create(c2.v_2.c(0.75F, color), me.u_2.F(10 * scale, 4294967296L), null, null, null, null, 0L,
                    null, 0, 0, 0L, null, null, null, 0, 16777212);
            Modifier paddedModifier = y.x1_2.w(modifier, 4);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, start, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = me.j_2.u0(composer, paddedModifier);
            v2.g_2 factory = v2.h_2.b;
            // Emits the root layout node: it is created on the first composition and reused
            // afterwards, then its measure policy, composition locals, composite key hash and
            // modifier are written, in that order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, columnPolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, hashCode, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materialized, v2.h_2.d);
            String title = preview.title;
            // A blank title counts as absent, so "   " draws no title row.
            if (title == null || StringsKt.isBlank(title)) {
                title = null;
            }
            Modifier.Companion companion = Modifier.Companion;
            // Distinct replace-group keys keep the title and no-title branches apart in the slot
            // table.
            if (title == null) {
                composer.startReplaceGroup(648314010);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(648314011);
                // Title size argument is 18 * scale, on a full-width modifier.
                h0.e1_2.b(title, y.n2_2.e(companion, 1.0F),
                        g3.s0_2.create(color, me.u_2.F(18 * scale, 4294967296L), null, null, null, null, 0L, null, 3, 0, 0L,
                        null, null, null, 0, 16744444), null, 0, false, 0, 0, null, composer, 48, 1016);
                composer.endReplaceGroup();
            }
            String chartType = preview.chartType;
            boolean showLegend = preview.showLegend;
            // Stays empty when showLegend is false, which suppresses every legend branch below.
            List legendItems = CollectionsKt.emptyList();
            if (showLegend) {
                // Pie-like charts list their categories, other charts list their series.
                boolean pieStyle = Intrinsics.areEqual(chartType, "pie") || Intrinsics.areEqual(chartType, "doughnut");
                ArrayList list;
                if (pieStyle) {
                    Iterable categories = preview.categories;
                    // Capacity follows the collection size, or 10 when the collection reports
                    // none.
                    list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
                    int index = 0;
                    for (Object item : categories) {
                        int next = index + 1;
                        // Guards against the running index wrapping past Integer.MAX_VALUE.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String name = (String) item;
                        // The final true asks seriesColor for a category color; the series branch
                        // passes false.
                        long itemColor = ChartPreviewContent.seriesColor(preview, index, resolvedTheme, true);
                        c2.v_2 boxedColor = new c2.v_2(itemColor);
                        list.add(new Pair(name, boxedColor));
                        index = next;
                    }
                } else {
                    ArrayList series = preview.series;
                    list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(series, 10));
                    int index = 0;
                    for (Object item : series) {
                        int next = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String seriesName = ((ChartSeries) item).name;
                        // Null or blank names fall back to a 1-based label, so an unnamed third
                        // series shows as "Series 3".
                        if (seriesName != null) {
                            if (StringsKt.isBlank(seriesName)) {
                                seriesName = null;
                            }
                            if (seriesName == null) {
                                seriesName = "Series " + next;
                            }
                        } else {
                            seriesName = "Series " + next;
                        }
                        long itemColor = ChartPreviewContent.seriesColor(preview, index, resolvedTheme, false);
                        c2.v_2 boxedColor = new c2.v_2(itemColor);
                        list.add(new Pair(seriesName, boxedColor));
                        index = next;
                    }
                }
                // Pie charts keep even a single entry; other charts need two or more series. Only
                // the first eight survive, so a pie with 12 categories lists 8 labels, and a
                // one-series bar chart gets no legend.
                if (list.size() > 1 || pieStyle) {
                    legendItems = CollectionsKt.take(list, 8);
                }
            }
            ChartView3D view3D = layout.view3D;
            String legendPosition = layout.legendPosition;
            // Left/right legends sit beside the plot, all others below it.
            boolean isVerticalLegend = view3D != null && CollectionsKt.listOf("l", "r", "tr").contains(legendPosition) && legendItems.size() > 1;
            // finalScale is fixed here so the restart object receives the resolved scale, 1.0 when
            // it was omitted.
            androidx.compose.runtime.internal.ComposableLambda plot = p1.l_2.d(-2122247456, new PlotFrame(preview, color, finalScale = scale, resolvedTheme), composer);
            // One legend-item lambda serves all three legend placements below.
            androidx.compose.runtime.internal.ComposableLambda legendItem = p1.l_2.d(-751499923, new LabelComposable(0, legendTextStyle), composer);
            // Side layout: a row holding a legend column at left or right and the plot between.
            if (isVerticalLegend) {
                composer.startReplaceGroup(649315559);
                Modifier fullWidth = y.n2_2.e(companion, 1.0F);
                if (!(1.0F > 0.0)) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                Modifier weighted = x0.a_2.c(1.0F, true, fullWidth);
                androidx.compose.ui.Alignment.Vertical rowAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(y.k_2.a, rowAlignment, composer, 48);
                int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = me.j_2.u0(composer, weighted);
                v2.g_2 rowFactory = v2.h_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                v2.f_2 setMeasurePolicy = v2.h_2.f;
                f1.t_2.R(composer, rowPolicy, setMeasurePolicy);
                v2.f_2 setCompositionLocals = v2.h_2.e;
                f1.t_2.R(composer, rowLocalMap, setCompositionLocals);
                Integer rowHashValue = rowHash;
                v2.f_2 setCompositeKeyHash = v2.h_2.g;
                f1.t_2.R(composer, rowHashValue, setCompositeKeyHash);
                v2.e_2 applyNode = v2.h_2.h;
                f1.t_2.N(composer, applyNode);
                v2.f_2 setModifier = v2.h_2.d;
                f1.t_2.R(composer, rowModifier, setModifier);
                // Position "l" emits the legend before the plot; "r" and "tr" reach the block
                // after the plot, so exactly one legend column is emitted.
                if (Intrinsics.areEqual(legendPosition, "l")) {
                    composer.startReplaceGroup(2007713225);
                    // Both side legend columns use the 0.22 width argument, and the plot between
                    // them gets the 1.0 weight argument with fill set.
                    Modifier legendModifier = y.n2_2.e(companion, 0.22F);
                    androidx.compose.foundation.layout.Arrangement.Vertical arrangement = y.k_2.c;
                    androidx.compose.ui.layout.MeasurePolicy legendPolicy = y.y_2.a(arrangement, start, composer, 0);
                    int legendHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap legendLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier legendMaterialized = me.j_2.u0(composer, legendModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(rowFactory);
                    } else {
                        composer.useNode();
                    }
                    f1.t_2.R(composer, legendPolicy, setMeasurePolicy);
                    f1.t_2.R(composer, legendLocalMap, setCompositionLocals);
                    f1.t_2.R(composer, legendHash, setCompositeKeyHash);
                    f1.t_2.N(composer, applyNode);
                    f1.t_2.R(composer, legendMaterialized, setModifier);
                    composer.startReplaceGroup(1508888107);
                    // Each entry is the name/color pair built in the legend step above.
                    for (Object entry : legendItems) {
                        Pair pair = (Pair) entry;
                        String label = (String) pair.getFirst();
                        long itemColor = ((c2.v_2) pair.getSecond()).a;
                        legendItem.invoke(label, new c2.v_2(itemColor), composer, legendItemFlags);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(2109656245);
                    composer.endReplaceGroup();
                }
                if (!(1.0F > 0.0)) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                // The plot sits between the two possible legend slots, so legend order is decided
                // only by the "l" test.
                plot.invoke(new y.p1_2(1.0F, true).B(y.n2_2.b), composer, plotFlags);
                if (!Intrinsics.areEqual(legendPosition, "l")) {
                    composer.startReplaceGroup(2007720009);
                    Modifier legendModifier = y.n2_2.e(companion, 0.22F);
                    androidx.compose.ui.layout.MeasurePolicy legendPolicy = y.y_2.a(y.k_2.c, start, composer, 0);
                    int legendHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap legendLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier legendMaterialized = me.j_2.u0(composer, legendModifier);
                    v2.g_2 legendFactory = v2.h_2.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(legendFactory);
                    } else {
                        composer.useNode();
                    }
                    f1.t_2.R(composer, legendPolicy, v2.h_2.f);
                    f1.t_2.R(composer, legendLocalMap, v2.h_2.e);
                    f1.t_2.R(composer, legendHash, v2.h_2.g);
                    f1.t_2.N(composer, v2.h_2.h);
                    f1.t_2.R(composer, legendMaterialized, v2.h_2.d);
                    composer.startReplaceGroup(1606838306);
                    for (Object entry : legendItems) {
                        Pair pair = (Pair) entry;
                        String label = (String) pair.getFirst();
                        long itemColor = ((c2.v_2) pair.getSecond()).a;
                        legendItem.invoke(label, new c2.v_2(itemColor), composer, legendItemFlags);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(2109866549);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Below layout: the plot takes the weighted full-width slot and the legend row
                // follows it.
                composer.startReplaceGroup(649801794);
                Modifier fullWidth = y.n2_2.e(companion, 1.0F);
                if (!(1.0F > 0.0)) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                plot.invoke(x0.a_2.c(1.0F, true, fullWidth), composer, plotFlags);
                // Requires two or more items, so a one-category pie legend kept earlier is not
                // drawn in this layout.
                if (legendItems.size() > 1) {
                    composer.startReplaceGroup(-117583266);
                    // Legend items are spaced by the 8 argument and aligned to the top.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(y.k_2.h(8), androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
                    int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = me.j_2.u0(composer, companion);
                    v2.g_2 rowFactory = v2.h_2.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(rowFactory);
                    } else {
                        composer.useNode();
                    }
                    f1.t_2.R(composer, rowPolicy, v2.h_2.f);
                    f1.t_2.R(composer, rowLocalMap, v2.h_2.e);
                    f1.t_2.R(composer, rowHash, v2.h_2.g);
                    f1.t_2.N(composer, v2.h_2.h);
                    f1.t_2.R(composer, rowModifier, v2.h_2.d);
                    composer.startReplaceGroup(-1038337922);
                    for (Object entry : legendItems) {
                        Pair pair = (Pair) entry;
                        String label = (String) pair.getFirst();
                        long itemColor = ((c2.v_2) pair.getSecond()).a;
                        legendItem.invoke(label, new c2.v_2(itemColor), composer, legendItemFlags);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(649993684);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            // Closes the root column node opened before the title.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, the restart keeps the scale exactly as passed.
            finalScale = scale;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart object receives the resolved scale and theme rather than the raw
            // arguments.
            endRestartGroup.updateScope(new TextLayoutRenderer(modifier, preview, color, finalScale, resolvedTheme, changed, defaults));
        }
    }

    /**
     * Renders the first paragraph's text. A non-null document transformation overrides the one
     * built from the body's runs, and weight and color feed the readable-color choice.
     */
    public static final void DataLabel(TextBody chart, androidx.compose.ui.text.input.TextFieldValue parts, Function1 onOpenEmbeddedExcel, androidx.compose.ui.text.input.VisualTransformation document, float scale, ColorScheme theme, long color, long weight,
            androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1537863242);
        boolean chartChanged = composer.changedInstance(chart);
        // Nine parameters each take a three-bit slot, with the higher value of each pair marking a
        // changed argument.
        int $dirty = changed | (chartChanged ? 4 : 2) | (composer.changed(parts) ? 32 : 16) | (composer.changedInstance(onOpenEmbeddedExcel) ? 256 : 128)
                | (composer.changed(document) ? 2048 : 1024) | (composer.changed(scale) ? 16384 : 8192)
                | (composer.changedInstance(theme) ? 131072 : 65536) | (composer.changed(color) ? 1048576 : 524288)
                | (composer.changed(weight) ? 8388608 : 4194304);
        // The body is skipped only when every slot reports unchanged and bit 0 is clear.
        if (composer.shouldExecute(($dirty & 0x492493) != 4793490, $dirty & 1)) {
            // Used both for the font-size conversion and as a key of the remembered
            // transformation.
            s3.c_2 density = (s3.c_2) composer.consume(w2.r1_2.h);
            Object rememberedHelper = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The helper is remembered across recompositions and is obtained through ValueHelpers
            // only while the slot is still empty.
            androidx.compose.ui.focus.FocusRequester embeddedExcelHelper = (androidx.compose.ui.focus.FocusRequester) (rememberedHelper == empty ? ValueHelpers.createAccumulator(composer) : rememberedHelper);
            Integer focusToken = chart.focusToken;
            Object effect = composer.rememberedValue();
            // The effect is built once and keeps pointing at the same remembered helper.
            if (effect == empty) {
                effect = new SuspendAction(embeddedExcelHelper, null, 1);
                composer.updateRememberedValue(effect);
            }
            // The effect is passed together with chart.focusToken.
            f1.t_2.g(composer, focusToken, (Function2) effect);
            // Only the first paragraph is considered; an empty list yields null, which leads to
            // size key 0 and Start alignment.
            Paragraph paragraph = (Paragraph) CollectionsKt.firstOrNull(chart.paragraphs);
            PptxTextRun selectedRun = selectDominantRun(paragraph);
            Map fontSizes = chart.fontSizes;
            Integer sizeIndex;
            int sizeKey;
            if (paragraph != null && (sizeIndex = paragraph.sizeIndex) != null) {
                sizeKey = sizeIndex;
            } else {
                sizeKey = 0;
            }
            // With sizeIndex 2 and a table mapping 2 to 2400, 2400 is used; a missing key falls
            // back to 1800.
            Integer baseSize = (Integer) fontSizes.get(sizeKey);
            // Sizes are in hundredths of a point; 1800 is 18 pt.
            int fontSize = fontSizeForRun(selectedRun, baseSize != null ? baseSize.intValue() : 1800);
            // The run color is resolved against the theme first, then adjusted against weight and
            // color.
            long chooseReadableColor = chooseReadableColor(resolveThemeColor(selectedRun != null ? selectedRun.color : null, theme, color), weight, color);
            // The transformation is rebuilt when the color, weight or scale slot marks a change,
            // or when chart, theme or density differs; parts and document are not part of this
            // check.
            boolean invalid = ($dirty & 0x380000) == 1048576 | (composer.changed(chart) | composer.changed(theme)) | ($dirty & 0x1c00000) == 8388608
                    | ($dirty & 0xe000) == 16384 | composer.changed(density);
            Object transformation = composer.rememberedValue();
            if (invalid || transformation == empty) {
                transformation = new RunsVisualTransformation(chart, theme, color, weight, scale, density);
                composer.updateRememberedValue(transformation);
            }
            androidx.compose.ui.text.input.VisualTransformation defaultTransformation = (androidx.compose.ui.text.input.VisualTransformation) transformation;
            // Worked case: fontSize 1800 at scale 1 gives 18 * 12700 = 228600, which is passed to
            // density.K.
            long sizeSp = density.K(fontSize / 100.0F * 12700.0F * scale);
            String str = paragraph != null ? paragraph.alignment : null;
            // TextAlign values: 3 = Center, 4 = Justify, 5 = Start, 6 = End.
            int align = 5;
            if (str != null) {
                switch (str) {
                    case "r":
                        align = 6;
                        break;
                    case "ctr":
                        align = 3;
                        break;
                    case "just":
                        align = 4;
                        break;
                    default:
                        align = 5;
                        break;
                }
            }
            androidx.compose.ui.text.TextStyle textStyle = g3.s0_2.create(chooseReadableColor, sizeSp, null, null, null, null, 0L, null, align, 0, 0L, null, null, null, 0,
                    16744444);
            c2.w0 solidColor = new c2.w0(chooseReadableColor);
            // A caller-supplied transformation wins over the remembered one.
            androidx.compose.ui.text.input.VisualTransformation documentPosition = document == null ? defaultTransformation : document;
            // Shifting $dirty right by 3 and masking with 0x7e moves the slots for parts and
            // onOpenEmbeddedExcel into the callee's first two slots.
            h0.u_2.b(parts, onOpenEmbeddedExcel, a2.d_2.k(mf.d_2.n(y.n2_2.e(Modifier.Companion, 1.0F)), embeddedExcelHelper), false, false, textStyle, null, null, false, 0,
                    0, documentPosition, null, null, solidColor, null, composer, $dirty >> 3 & 0x7e, 0, 47064);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart object re-supplies all eight arguments with the original changed bits.
            endRestartGroup.updateScope(new TextLayoutContent(chart, parts, onOpenEmbeddedExcel, document, scale, theme, color, weight, changed));
        }
    }

    /**
     * Builds a centered box with a pointer handler, and adds text semantics only when text is
     * non-null.
     */
    public static final void ChartTitle(Modifier modifier, String text, Function1 onOffset, Function0 action, Function0 onStart, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(1162355346);
        int $dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(text) ? 32 : 16) | (composer.changedInstance(onOffset) ? 256 : 128)
                | (composer.changedInstance(action) ? 2048 : 1024) | (composer.changedInstance(onStart) ? 16384 : 8192);
        if (composer.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 1)) {
            // Each callback is wrapped in a state holder, and the pointer handler is given the
            // holders rather than the raw lambdas.
            androidx.compose.runtime.MutableState onOffsetState = f1.t_2.P(onOffset, composer);
            androidx.compose.runtime.MutableState actionState = f1.t_2.P(action, composer);
            androidx.compose.runtime.MutableState onStartState = f1.t_2.P(onStart, composer);
            // The outer group wraps the semantics branch; both groups end before the handler is
            // set up.
            composer.startReplaceGroup(332004715);
            Modifier size = y.n2_2.o(modifier, padding);
            Object empty = Composer.Companion.getEmpty();
            // A null text adds no semantics, and the modifier stays as sized.
            if (text == null) {
                composer.startReplaceGroup(-1683364552);
            } else {
                composer.startReplaceGroup(-1683364219);
                // The semantics object is rebuilt only when the text slot reports a change.
                boolean textChanged = ($dirty & 0x70) == 32;
                Object semantics = composer.rememberedValue();
                if (textChanged || semantics == empty) {
                    semantics = new SqlActionFunction(text, 28);
                    composer.updateRememberedValue(semantics);
                }
                size = d3.s_2.b(size, false, (Function1) semantics);
            }
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            // The handler is rebuilt when any of the three holders differs from the stored one.
            boolean handlerChanged = composer.changed(actionState) | composer.changed(onStartState) | composer.changed(onOffsetState);
            Object handler = composer.rememberedValue();
            if (handlerChanged || handler == empty) {
                handler = new DragPointerHandler(0, actionState, onStartState, onOffsetState);
                composer.updateRememberedValue(handler);
            }
            PointerInputEventHandler bounded = (PointerInputEventHandler) handler;
            // The pointer-input modifier is layered on top of the sized modifier and its optional
            // semantics.
            Modifier then = p2.k0_2.a(size, Unit.INSTANCE, bounded);
            // The box centers its single child.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = me.j_2.u0(composer, then);
            v2.g_2 factory = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, boxPolicy, v2.h_2.f);
            f1.t_2.R(composer, currentCompositionLocalMap, v2.h_2.e);
            f1.t_2.R(composer, hashCode, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, boxModifier, v2.h_2.d);
            // The child uses the 28 size argument; its content function captures no parameter, so
            // it is created once.
            Modifier padSize = y.n2_2.o(Modifier.Companion, 28);
            Object content = composer.rememberedValue();
            if (content == empty) {
                content = new BranchFunction(8);
                composer.updateRememberedValue(content);
            }
            q.n0_2.a(padSize, (Function1) content, composer, 54);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart object repeats all five arguments with the original changed bits and a
            // trailing 1.
            endRestartGroup.updateScope(new TextLayoutAction(modifier, text, onOffset, action, onStart, changed, 1));
        }
    }
}
