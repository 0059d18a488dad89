/*
 * Renders three Compose pieces: a spreadsheet chart preview with an optional title, a plot canvas
 * and a legend; an editable text field for a presentation text body; and a tappable title box
 * holding an icon. Each entry point follows the same composer protocol. It opens a restart group,
 * folds per-parameter change checks into a dirty bit set, then either emits UI or skips to the
 * group end, and finally registers a restart object that replays the call. UI nodes are created on
 * first insertion and reused afterwards, then receive measure policy, composition locals, key hash
 * and modifier in a fixed order. The chart preview builds one legend list that both its side
 * layout and its bottom layout read, and the editor keeps its visual transformation in the
 * composer's remembered slots.
 */
package document.render;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import viewer.LegendEntryContent;
import viewer.TitlePointerHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holds only static members, so it serves as a namespace; being abstract, it cannot be
 * instantiated directly.
 */
public abstract class ArticleComponents {
    /**
     * TextBoxEditor consumes this local and reads it as an int through Number.intValue, so the
     * provided value must be numeric.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal LocalEditFocusKey;
    public static final long DEFAULT_COLOR;
    /**
     * CardTitle passes this value together with its modifier to y.q2_2.o before it adds semantics
     * and pointer input.
     */
    public static final float POSITIONER_TITLE_HEIGHT;

    /**
     * Draws the preview of {@code preview} inside {@code modifier}.
     *
     * @param theme     series/slice palette; {@link ColorPalette#EMPTY} when not given
     * @param fontScale multiplier for all labels
     */
    public static final void XlsxChartPreview(androidx.compose.ui.Modifier modifier, xlsx.XlsxChartPreview preview, long textColor,
            float fontScale, ColorPalette theme, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // horizontalStart is shared by the outer column and both side legend panels, so all three
        // align their children the same way.
        androidx.compose.ui.Alignment.Horizontal horizontalStart = v1.b_2.s;
        // These are the fixed changed flags passed on every legend-entry call (384) and every
        // canvas call (48).
        Integer legendEntryFlags = 384;
        Integer canvasFlags = 48;
        le.k_2.g(modifier, "modifier");
        le.k_2.g(preview, "preview");
        ooxml.ChartAppearance appearance = preview.appearance;
        // Every path, executed or skipped, must reach endRestartGroup at the bottom, or the
        // composer's group stack goes out of balance.
        composer.startRestartGroup(2119770456);
        // Bit 0 is the force flag and each parameter owns a three-bit slot: 4/2 mark modifier
        // changed or unchanged, 32/16 do the same for preview, and each later parameter's slot is
        // shifted three bits further.
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed | (composer.changedInstance(preview) ? 32 : 16);
        // Bits 0x180 belong to textColor's slot; when the caller already filled them, those bits
        // are kept and no comparison runs.
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(textColor) ? 256 : 128;
        }
        int fontScaleDefault = defaults & 8;
        int dirtyWithScale;
        // Bit 8 of defaults means the caller omitted fontScale, so its slot is filled with 0xc00
        // instead of comparing a value that will be replaced anyway.
        if (fontScaleDefault != 0) {
            dirtyWithScale = dirty | 0xc00;
        } else {
            dirtyWithScale = dirty | (composer.changed(fontScale) ? 2048 : 1024);
        }
        // Bit 0x10 of defaults marks an omitted theme; in that case the instance check is skipped
        // and 8192, the unchanged mark for that slot, is recorded.
        int dirtyWithTheme = dirtyWithScale | ((defaults & 0x10) == 0 && composer.changedInstance(theme) ? 16384 : 8192);
        float resolvedFontScale;
        ColorPalette resolvedTheme;
        // The body runs unless the masked bits equal 9362, the all-unchanged pattern, with bit 0
        // passed separately as the force flag.
        if (composer.shouldExecute((dirtyWithTheme & 0x2493) != 9362, dirtyWithTheme & 1)) {
            composer.startDefaults();
            // If the caller set bit 0 and the defaults are still valid, default evaluation is
            // skipped: the theme is kept as passed and fontScale keeps its argument.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedTheme = theme;
            } else {
                if (fontScaleDefault != 0) {
                    // Example: a call without fontScale draws labels at 10 * 1.0 = 10 and the
                    // title at 18, while fontScale 1.5 gives 15 and 27.
                    fontScale = 1.0F;
                }
                if ((defaults & 0x10) != 0) {
                    resolvedTheme = ColorPalette.EMPTY;
                } else {
                    resolvedTheme = theme;
                }
            }
            composer.endDefaults();
            // Label text for legend entries is derived from textColor through c2.v_2.c with 0.75,
            // at 10 times the resolved scale.
            androidx.compose.ui.text.TextStyle labelStyle = g3.p0_2.create(c2.v_2.c(0.75F, textColor), o7.r_2.y0(10 * fontScale, 4294967296L), null,
                    null, null, null, 0L, null, 0, 0, 0L, null, null, null, 0, 16777212);
            androidx.compose.ui.Modifier paddedModifier = y.a2_2.w(modifier, 4);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, horizontalStart, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = o7.s_2.B(composer, paddedModifier);
            v2.i_2.d.getClass();
            v2.g_2 nodeConstructor = v2.h_2.b;
            // Outer column node: the composer creates it with nodeConstructor when inserting and
            // reuses it otherwise, and the composer.endNode near the end of the executed branch
            // closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, columnPolicy, v2.h_2.f);
            f1.r_2.R(composer, localMap, v2.h_2.e);
            f1.r_2.R(composer, compositeKeyHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materializedModifier, v2.h_2.d);
            String title = preview.title;
            // A null title, or one that te.n_2.P0 accepts, is dropped, so no title text is
            // emitted.
            if (title == null || te.n_2.P0(title)) {
                title = null;
            }
            androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.g;
            if (title == null) {
                // The empty group keeps a distinct key for the no-title branch, so the composer
                // can tell the two branches apart when the title appears or vanishes.
                composer.startReplaceGroup(648314010);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(648314011);
                h0.v0_2.b(title, y.q2_2.e(modifierCompanion, 1.0F),
                        g3.p0_2.create(textColor, o7.r_2.y0(18 * fontScale, 4294967296L), null, null, null, null, 0L, null,
                        3, 0, 0L, null, null, null, 0, 16744444), null, 0, false, 0, 0, null, composer, 48, 1016);
                composer.endReplaceGroup();
            }
            androidx.compose.runtime.ProvidableCompositionLocal chartLocal = PreviewChartSupport.chartLocal;
            String chartType = preview.chartType;
            le.k_2.g(resolvedTheme, "theme");
            boolean showLegend = preview.showLegend;
            // legendEntries keeps vd.v_2.g unless showLegend is set and the entry check further
            // down passes.
            List legendEntries = vd.v_2.g;
            if (showLegend) {
                // Resolve a human name + parallel color list independent of chart type.
                int pieLike;
                // Only the exact strings "pie" and "doughnut" count as pie-like; any other chart
                // type, including null, takes the series path.
                if (!le.k_2.c(chartType, "pie") && !le.k_2.c(chartType, "doughnut")) {
                    pieLike = 0;
                } else {
                    pieLike = 1;
                }
                ArrayList list;
                // Pie-like charts label one legend entry per category, colored by category index;
                // the other charts label one entry per series.
                if (pieLike != 0) {
                    ArrayList categories = preview.categories;
                    list = new ArrayList<>(vd.p_2.R(categories, 10));
                    int size = categories.size();
                    int index = 0;
                    int position = 0;
                    while (position < size) {
                        Object item = categories.get(position);
                        position++;
                        int nextIndex = index + 1;
                        if (index < 0) {
                            o7.s_2.N();
                            throw null;
                        }
                        String category = (String) item;
                        // The last argument to seriesColor is true for category colors and false
                        // for series colors, so the same index can resolve to different colors in
                        // the two paths.
                        long seriesColor = PreviewChartSupport.seriesColor(preview, index, resolvedTheme, true);
                        c2.v_2 boxedColor = new c2.v_2(seriesColor);
                        list.add(new kotlin.Pair(category, boxedColor));
                        index = nextIndex;
                    }
                } else {
                    ArrayList series = preview.series;
                    list = new ArrayList<>(vd.p_2.R(series, 10));
                    int size = series.size();
                    int index = 0;
                    int position = 0;
                    while (position < size) {
                        Object item = series.get(position);
                        position++;
                        int nextIndex = index + 1;
                        if (index < 0) {
                            o7.s_2.N();
                            throw null;
                        }
                        // A null name, or one that te.n_2.P0 accepts, falls back to a label built
                        // by a1.j_2.h from "Series " and the one-based position; example: an
                        // unnamed third series has index 2, so nextIndex is 3.
                        String name = ((xlsx.XlsxChartSeriesPreview) item).name;
                        if (name != null) {
                            if (te.n_2.P0(name)) {
                                name = null;
                            }
                            if (name == null) {
                                name = a1.j_2.h(nextIndex, "Series ");
                            }
                        } else {
                            name = a1.j_2.h(nextIndex, "Series ");
                        }
                        long seriesColor = PreviewChartSupport.seriesColor(preview, index, resolvedTheme, false);
                        c2.v_2 boxedColor = new c2.v_2(seriesColor);
                        list.add(new kotlin.Pair(name, boxedColor));
                        index = nextIndex;
                    }
                }
                // A non-pie chart with a single series gets no legend entries, whereas a pie-like
                // chart keeps its entries even for one slice; the list then goes through vd.o_2.h1
                // with 8.
                if (list.size() > 1 || pieLike != 0) {
                    legendEntries = vd.o_2.h1(list, 8);
                }
            }
            ooxml.ChartLegend legend = appearance.legend;
            String legendPosition = appearance.legendPosition;
            // The side layout needs a legend object, a position of exactly "l", "r" or "tr", and
            // more than one entry; example: "tr" with three entries puts the legend to the right,
            // while "b" or a null position puts it below.
            int legendOnSide = legend != null && vd.l_2.a2(new String[]{"l", "r", "tr"}).contains(legendPosition)
                    && legendEntries.size() > 1 ? 1 : 0;
            androidx.compose.runtime.internal.ComposableLambda chartCanvas = p1.k_2.d(-2122247456,
                    new ChartCanvasContent(preview, textColor, resolvedFontScale = fontScale, resolvedTheme), composer);
            androidx.compose.runtime.internal.ComposableLambda legendEntry = p1.k_2.d(-751499923, new LegendEntryContent(2, labelStyle), composer);
            // Side layout: a row holds an optional left panel, the canvas, and an optional right
            // panel; exactly one panel is emitted, chosen by legendPosition.
            if (legendOnSide != 0) {
                composer.startReplaceGroup(649315559);
                androidx.compose.ui.Modifier fullWidth = y.q2_2.e(modifierCompanion, 1.0F);
                if (!(1.0F > 0.0)) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                androidx.compose.ui.Modifier weighted = w0.a_2.h(1.0F, fullWidth, true);
                androidx.compose.ui.Alignment.Vertical centerVertically = v1.b_2.q;
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.a, centerVertically, composer, 48);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowModifier = o7.s_2.B(composer, weighted);
                v2.i_2.d.getClass();
                v2.g_2 rowConstructor = v2.h_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                v2.f_2 setMeasurePolicy = v2.h_2.f;
                f1.r_2.R(composer, rowPolicy, setMeasurePolicy);
                v2.f_2 setLocalMap = v2.h_2.e;
                f1.r_2.R(composer, rowLocalMap, setLocalMap);
                Integer boxedRowKeyHash = rowKeyHash;
                v2.f_2 setCompositeHash = v2.h_2.g;
                f1.r_2.R(composer, boxedRowKeyHash, setCompositeHash);
                v2.e_2 nodeInit = v2.h_2.h;
                f1.r_2.N(composer, nodeInit);
                Iterable entries = legendEntries;
                v2.f_2 setModifier = v2.h_2.d;
                f1.r_2.R(composer, rowModifier, setModifier);
                // Legend panel (left or right, fixed 22 % width)
                if (le.k_2.c(legendPosition, "l")) {
                    // "l" puts the panel before the canvas in the row, so it is drawn to the left
                    // of the plot.
                    composer.startReplaceGroup(2007713225);
                    androidx.compose.ui.Modifier panelModifier = y.q2_2.e(modifierCompanion, 0.22F);
                    androidx.compose.ui.layout.MeasurePolicy panelPolicy = y.z_2.a(y.k_2.c, horizontalStart, composer, 0);
                    int panelKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap panelLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier panelMaterialized = o7.s_2.B(composer, panelModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(rowConstructor);
                    } else {
                        composer.useNode();
                    }
                    f1.r_2.R(composer, panelPolicy, setMeasurePolicy);
                    f1.r_2.R(composer, panelLocalMap, setLocalMap);
                    support.NodeUpdates.applyHashAndInit(panelKeyHash, composer, setCompositeHash, composer, nodeInit);
                    f1.r_2.R(composer, panelMaterialized, setModifier);
                    composer.startReplaceGroup(1508888107);
                    // Each pair holds a label string and a boxed color; the color is unwrapped and
                    // reboxed before each legend-entry call.
                    for (kotlin.Pair entry : (Iterable<kotlin.Pair>) entries) {
                        String label = (String) entry.g;
                        long color = ((c2.v_2) entry.h).a;
                        legendEntry.invoke(label, new c2.v_2(color), composer, legendEntryFlags);
                    }
                    ComposeGroups.endGroups(composer, false, true, false);
                } else {
                    composer.startReplaceGroup(2109656245);
                    composer.endReplaceGroup();
                }
                if (!(1.0F > 0.0)) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                // The canvas sits between the two panel slots and is the only child built with
                // weight 1.0 here.
                chartCanvas.invoke(new y.s1_2(1.0F, true).B(y.q2_2.b), composer, canvasFlags);
                // Every side position other than "l", which means "r" and "tr", emits the panel
                // after the canvas.
                if (!le.k_2.c(legendPosition, "l")) {
                    composer.startReplaceGroup(2007720009);
                    androidx.compose.ui.Modifier panelModifier = y.q2_2.e(modifierCompanion, 0.22F);
                    androidx.compose.ui.layout.MeasurePolicy panelPolicy = y.z_2.a(y.k_2.c, horizontalStart, composer, 0);
                    int panelKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap panelLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier panelMaterialized = o7.s_2.B(composer, panelModifier);
                    v2.i_2.d.getClass();
                    v2.g_2 panelConstructor = v2.h_2.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(panelConstructor);
                    } else {
                        composer.useNode();
                    }
                    f1.r_2.R(composer, panelPolicy, v2.h_2.f);
                    f1.r_2.R(composer, panelLocalMap, v2.h_2.e);
                    f1.r_2.R(composer, panelKeyHash, v2.h_2.g);
                    f1.r_2.N(composer, v2.h_2.h);
                    f1.r_2.R(composer, panelMaterialized, v2.h_2.d);
                    composer.startReplaceGroup(1606838306);
                    for (kotlin.Pair entry : (Iterable<kotlin.Pair>) entries) {
                        String label = (String) entry.g;
                        long color = ((c2.v_2) entry.h).a;
                        legendEntry.invoke(label, new c2.v_2(color), composer, legendEntryFlags);
                    }
                    ComposeGroups.endGroups(composer, false, true, false);
                } else {
                    composer.startReplaceGroup(2109866549);
                    composer.endReplaceGroup();
                }
                // endNode closes the row node, and endReplaceGroup closes the side-layout group
                // opened at its start.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Bottom layout: the canvas takes the weighted share of the column and an optional
                // legend row follows it.
                composer.startReplaceGroup(649801794);
                androidx.compose.ui.Modifier fullWidth = y.q2_2.e(modifierCompanion, 1.0F);
                if (!(1.0F > 0.0)) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                // Plot area
                chartCanvas.invoke(w0.a_2.h(1.0F, fullWidth, true), composer, canvasFlags);
                // Legend row below the plot
                if (legendEntries.size() > 1) {
                    composer.startReplaceGroup(-117583266);
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.g(8), v1.b_2.p, composer, 6);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rowModifier = o7.s_2.B(composer, modifierCompanion);
                    v2.i_2.d.getClass();
                    v2.g_2 rowConstructor = v2.h_2.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(rowConstructor);
                    } else {
                        composer.useNode();
                    }
                    f1.r_2.R(composer, rowPolicy, v2.h_2.f);
                    f1.r_2.R(composer, rowLocalMap, v2.h_2.e);
                    f1.r_2.R(composer, rowKeyHash, v2.h_2.g);
                    f1.r_2.N(composer, v2.h_2.h);
                    f1.r_2.R(composer, rowModifier, v2.h_2.d);
                    composer.startReplaceGroup(-1038337922);
                    for (kotlin.Pair entry : (List<kotlin.Pair>) legendEntries) {
                        String label = (String) entry.g;
                        long color = ((c2.v_2) entry.h).a;
                        legendEntry.invoke(label, new c2.v_2(color), composer, legendEntryFlags);
                    }
                    ComposeGroups.endGroups(composer, false, true, false);
                } else {
                    composer.startReplaceGroup(649993684);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            // Skipped path: nothing is emitted, and the arguments as passed become the values that
            // the restart object replays.
            composer.skipToGroupEnd();
            resolvedTheme = theme;
            resolvedFontScale = fontScale;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        // The scope is null when the composer has no restart scope to update; otherwise
        // recomposition calls the function again through XlsxChartPreviewRestart with the resolved
        // scale and theme and the original flags.
        if (scope != null) {
            scope.updateScope(new XlsxChartPreviewRestart(modifier, preview, textColor, resolvedFontScale, resolvedTheme, changed,
                    defaults));
        }
    }

    /**
     * Shows one text field for a whole text body. Its style comes from the first paragraph and
     * run: size from the run or from the level map, color from the run's color resolved against
     * theme and fallbacks, and alignment from the paragraph. A remembered transformation renders
     * the text unless the caller passes a transformation.
     */
    public static final void TextBoxEditor(pptx.TextBody body, androidx.compose.ui.text.input.TextFieldValue value, kotlin.jvm.functions.Function1 onValueChange,
            androidx.compose.ui.text.input.VisualTransformation transformation, float scale, ColorPalette theme, long textColor, long fallbackColor,
            androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1537863242);
        boolean bodyChanged = composer.changedInstance(body);
        int textAlign = 4;
        // Eight parameters fill eight three-bit slots starting at bit 1; for example, textColor
        // uses 1048576 or 524288 and fallbackColor uses 8388608 or 4194304.
        int dirty = changed | (bodyChanged ? 4 : 2) | (composer.changed(value) ? 32 : 16)
                | (composer.changedInstance(onValueChange) ? 256 : 128) | (composer.changed(transformation) ? 2048 : 1024)
                | (composer.changed(scale) ? 16384 : 8192) | (composer.changedInstance(theme) ? 131072 : 65536)
                | (composer.changed(textColor) ? 1048576 : 524288) | (composer.changed(fallbackColor) ? 8388608 : 4194304);
        boolean noChange = false;
        // The body is skipped only when the masked bits equal 4793490, the all-unchanged pattern,
        // and bit 0 does not force it.
        if (composer.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            s3.c_2 density = (s3.c_2) composer.consume(w2.r1_2.h);
            Object rememberedRequester = composer.rememberedValue();
            Object empty = f1.l_2.a;
            // The requester is reused from its remembered slot; when the slot is empty,
            // ff.f_2.e(composer) supplies one.
            androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) (rememberedRequester == empty ? ff.f_2.e(composer) : rememberedRequester);
            int focusKey = ((Number) composer.consume(LocalEditFocusKey)).intValue();
            Integer editRequestId = body.editRequestId;
            Integer boxedFocusKey = focusKey;
            Object focusEffect = composer.rememberedValue();
            // The effect object is built once, around the same requester that the field's modifier
            // receives below, and then stored so later passes reuse it.
            if (focusEffect == empty) {
                focusEffect = new viewer.FocusRequestEffect(focusRequester, null, 7);
                composer.updateRememberedValue(focusEffect);
            }
            // body.editRequestId and the value consumed from LocalEditFocusKey go to f1.r_2.i
            // alongside the remembered effect.
            f1.r_2.i(editRequestId, boxedFocusKey, (kotlin.jvm.functions.Function2) focusEffect, composer);
            pptx.TextParagraph firstParagraph = (pptx.TextParagraph) vd.o_2.u0(body.paragraphs);
            pptx.TextRun run = firstRun(firstParagraph);
            Map levelFontSizes = body.levelFontSizes;
            Integer level;
            int levelValue;
            // The level defaults to 0 when there is no first paragraph or when it has no level.
            if (firstParagraph != null && (level = firstParagraph.level) != null) {
                levelValue = level;
            } else {
                levelValue = 0;
            }
            Integer levelFontSize = (Integer) levelFontSizes.get(levelValue);
            // The fallback 1800 is in hundredths of a point, that is 18 pt, and applies only when
            // levelFontSizes has no entry for the level; resolveFontSize receives it together with
            // the run.
            int fontSize = resolveFontSize(run, levelFontSize != null ? levelFontSize.intValue() : 1800);
            long color = chooseColor(resolveColor(run != null ? run.color : null, theme, textColor), fallbackColor,
                    textColor);
            // The transformation is rebuilt when the textColor, fallbackColor or scale slots
            // report a change, when body or theme are no longer equal in the composer, or when the
            // density changes.
            boolean invalid = (dirty & 0x380000) == 1048576 | (composer.changed(body) | composer.changed(theme))
                    | (dirty & 0x1c00000) == 8388608 | ((dirty & 0xe000) == 16384 ? true : noChange)
                    | composer.changed(density);
            Object cachedTransformation = composer.rememberedValue();
            Object transformationValue;
            s3.c_2 usedDensity;
            // On reuse, usedDensity still takes the current density, so the font size below always
            // uses the density that was just consumed.
            if (!invalid && cachedTransformation != empty) {
                transformationValue = cachedTransformation;
                usedDensity = density;
            } else {
                transformationValue = new TextBoxTransformation(body, theme, textColor, fallbackColor, scale,
                        usedDensity = density);
                composer.updateRememberedValue(transformationValue);
            }
            androidx.compose.ui.text.input.VisualTransformation defaultTransformation = (androidx.compose.ui.text.input.VisualTransformation) transformationValue;
            // Hundredths of a point to EMUs, scaled.
            long fontSizeUnits = usedDensity.L(fontSize / 100.0F * 12700.0F * scale);
            String alignment;
            if (firstParagraph != null) {
                alignment = firstParagraph.alignment;
            } else {
                alignment = null;
            }
            // Paragraph alignment to text align: "r" end, "ctr" center, "just" justify, else start.
            if (alignment != null) {
                // The hash code is compared first and equals is checked afterwards, so a different
                // string with the same hash falls back to 5, the start alignment.
                int hashCode = alignment.hashCode();
                if (hashCode != 114) {
                    if (hashCode != 98849) {
                        // Only "just" passes both checks here, which leaves textAlign at its
                        // initial 4.
                        if (hashCode != 3273964 || !alignment.equals("just")) {
                            textAlign = 5;
                        }
                    } else if (alignment.equals("ctr")) {
                        textAlign = 3;
                    } else {
                        textAlign = 5;
                    }
                } else if (alignment.equals("r")) {
                    textAlign = 6;
                } else {
                    textAlign = 5;
                }
            } else {
                textAlign = 5;
            }
            androidx.compose.ui.text.TextStyle textStyle = g3.p0_2.create(color, fontSizeUnits, null, null, null, null, 0L, null, textAlign, 0, 0L,
                    null, null, null, 0, 16744444);
            c2.w0_2 cursorBrush = new c2.w0_2(color);
            // A caller-supplied transformation takes precedence, and the remembered one is used
            // only when the argument is null.
            androidx.compose.ui.text.input.VisualTransformation visualTransformation = transformation == null ? defaultTransformation : transformation;
            // dirty >> 3 & 0x7e moves the value and onValueChange slots (bits 4 to 9) into the
            // first two parameter slots the callee expects.
            h0.t_2.b(value, onValueChange, a2.d_2.k(sa.p_2.I(y.q2_2.e(v1.o_2.g, 1.0F)), focusRequester), false,
                    false, textStyle, null, null, false, 0, 0, visualTransformation, null, null, cursorBrush, null,
                    composer, dirty >> 3 & 0x7e, 0, 47064);
        } else {
            // A skipped pass emits nothing and leaves the remembered requester, effect and
            // transformation untouched.
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextBoxEditorRestart(body, value, onValueChange, transformation, scale, theme, textColor,
                    fallbackColor, changed));
        }
    }

    /**
     * Draws a fixed-height box with a 28-sized icon. The box carries title semantics when a title
     * exists and a pointer handler that forwards taps, long taps and title size changes to the
     * newest callbacks.
     */
    public static final void CardTitle(androidx.compose.ui.Modifier modifier, String title, kotlin.jvm.functions.Function1 onTitleSizeChanged, kotlin.jvm.functions.Function0 onTap,
            kotlin.jvm.functions.Function0 onLongTap, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(1162355346);
        // There are five parameter slots; title uses 32 or 16 and onLongTap uses 16384 or 8192.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(title) ? 32 : 16)
                | (composer.changedInstance(onTitleSizeChanged) ? 256 : 128) | (composer.changedInstance(onTap) ? 2048 : 1024)
                | (composer.changedInstance(onLongTap) ? 16384 : 8192);
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // These three states are refreshed from the current callbacks on every executed pass.
            androidx.compose.runtime.MutableState currentOnTitleSizeChanged = f1.r_2.P(onTitleSizeChanged, composer);
            androidx.compose.runtime.MutableState currentOnTap = f1.r_2.P(onTap, composer);
            androidx.compose.runtime.MutableState currentOnLongTap = f1.r_2.P(onLongTap, composer);
            composer.startReplaceGroup(332004715);
            androidx.compose.ui.Modifier titleModifier = y.q2_2.o(modifier, ArticleComponents.POSITIONER_TITLE_HEIGHT);
            Object empty = f1.l_2.a;
            // A null title opens an empty branch group, so no semantics are attached and the box
            // has no accessible text.
            if (title == null) {
                composer.startReplaceGroup(-1683364552);
            } else {
                composer.startReplaceGroup(-1683364219);
                // The title slot bits equal 32 only when the title was reported changed, which
                // forces the semantics object to be rebuilt.
                int titleChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object properties = composer.rememberedValue();
                if (titleChanged != 0 || properties == empty) {
                    // The semantics object is built from the title and 12 and stored, so it
                    // survives passes where the title is unchanged.
                    properties = new accessibility.TextSemantics(title, 12);
                    composer.updateRememberedValue(properties);
                }
                titleModifier = d3.s_2.b(titleModifier, false, (kotlin.jvm.functions.Function1) properties);
            }
            // The first call closes the title branch group and the second closes the group opened
            // with key 332004715, so both branches leave the group stack balanced.
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            // The pointer handler reads the latest callbacks through their states.
            boolean callbacksChanged = composer.changed(currentOnTap) | composer.changed(currentOnLongTap)
                    | composer.changed(currentOnTitleSizeChanged);
            Object pointerHandler = composer.rememberedValue();
            // The handler is rebuilt when any of the three state objects differs in the composer
            // or the slot is empty; otherwise the stored handler stays in place.
            if (callbacksChanged || pointerHandler == empty) {
                pointerHandler = new TitlePointerHandler(2, currentOnTap, currentOnLongTap, currentOnTitleSizeChanged);
                composer.updateRememberedValue(pointerHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) pointerHandler;
            androidx.compose.ui.Modifier inputModifier = p2.k0_2.a(titleModifier, ud.o_2.a, handler);
            // The box measure policy comes from v1.b_2.k with false, and the box node follows the
            // same create-or-reuse order as the chart nodes.
            t2.x0 boxPolicy = y.r_2.d(v1.b_2.k, false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = o7.s_2.B(composer, inputModifier);
            v2.i_2.d.getClass();
            v2.g_2 nodeConstructor = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, boxPolicy, v2.h_2.f);
            f1.r_2.R(composer, localMap, v2.h_2.e);
            f1.r_2.R(composer, compositeKeyHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materializedModifier, v2.h_2.d);
            androidx.compose.ui.Modifier iconModifier = y.q2_2.o(v1.o_2.g, 28);
            Object iconDrawer = composer.rememberedValue();
            // The icon drawer has no changing inputs, so it is created once and reused on every
            // later pass.
            if (iconDrawer == empty) {
                iconDrawer = new TitleIconDrawer(28);
                composer.updateRememberedValue(iconDrawer);
            }
            q.m0_2.a(iconModifier, (kotlin.jvm.functions.Function1) iconDrawer, composer, 54);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On recomposition the function is called again through CardTitleRestart with the same
            // arguments and changed flags.
            scope.updateScope(new CardTitleRestart(modifier, title, onTitleSizeChanged, onTap, onLongTap, changed, 1));
        }
    }
}
