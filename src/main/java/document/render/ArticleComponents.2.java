package document.render;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import viewer.LegendEntryContent;
import viewer.TitlePointerHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class ArticleComponents {
    public static final f1.u_2 LocalEditFocusKey;
    public static final long DEFAULT_COLOR;
    public static final float POSITIONER_TITLE_HEIGHT;

    /**
     * Draws the preview of {@code preview} inside {@code modifier}.
     *
     * @param theme     series/slice palette; {@link ColorPalette#EMPTY} when not given
     * @param fontScale multiplier for all labels
     */
    public static final void XlsxChartPreview(v1.r_2 modifier, xlsx.XlsxChartPreview preview, long textColor,
            float fontScale, ColorPalette theme, f1.i0_2 composer, int changed, int defaults) {
        v1.g_2 horizontalStart = v1.b_2.s;
        Integer legendEntryFlags = 384;
        Integer canvasFlags = 48;
        le.k_2.g(modifier, "modifier");
        le.k_2.g(preview, "preview");
        ooxml.ChartAppearance appearance = preview.appearance;
        composer.h0(2119770456);
        // Each parameter takes a three-bit slot in dirty: 4/2 for modifier, 32/16 for preview,
        // 256/128 for textColor and so on, where the higher value means the composer saw a
        // different value.
        int dirty = (composer.h(modifier) ? 4 : 2) | changed | (composer.j(preview) ? 32 : 16);
        // textColor is compared here only when the caller left its slot (bits 0x180) empty;
        // otherwise the caller's bits are kept.
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(textColor) ? 256 : 128;
        }
        // Bit 8 of defaults means fontScale was omitted, so its slot is forced to 0xc00 and never
        // compared.
        int fontScaleDefault = defaults & 8;
        int dirtyWithScale;
        if (fontScaleDefault != 0) {
            dirtyWithScale = dirty | 0xc00;
        } else {
            dirtyWithScale = dirty | (composer.e(fontScale) ? 2048 : 1024);
        }
        // Bit 0x10 of defaults means theme was omitted; it is then marked unchanged instead of
        // being compared.
        int dirtyWithTheme = dirtyWithScale | ((defaults & 0x10) == 0 && composer.j(theme) ? 16384 : 8192);
        float resolvedFontScale;
        ColorPalette resolvedTheme;
        // The body is skipped only when all five slots read "unchanged" (0x2492) and bit 0 of
        // dirty is clear; any other combination draws again.
        if (composer.W(dirtyWithTheme & 1, (dirtyWithTheme & 0x2493) != 9362)) {
            composer.b0();
            // On a restart with bit 0 of changed set, the values passed in were already resolved,
            // so the defaults below are not applied again.
            if ((changed & 1) != 0 && !composer.E()) {
                composer.Z();
                resolvedTheme = theme;
            } else {
                // An omitted fontScale becomes 1.0, and an omitted theme becomes
                // ColorPalette.EMPTY.
                if (fontScaleDefault != 0) {
                    fontScale = 1.0F;
                }
                if ((defaults & 0x10) != 0) {
                    resolvedTheme = ColorPalette.EMPTY;
                } else {
                    resolvedTheme = theme;
                }
            }
            composer.s();
            // Legend labels are 10 * fontScale in size, e.g. 15 at fontScale 1.5.
            g3.p0_2 labelStyle = new g3.p0_2(c2.v_2.c(0.75F, textColor), o7.r_2.y0(10 * fontScale, 4294967296L), null,
                    null, null, null, 0L, null, 0, 0, 0L, null, null, null, 0, 16777212);
            v1.r_2 paddedModifier = y.a2_2.w(modifier, 4);
            y.b0_2 columnPolicy = y.z_2.a(y.k_2.c, horizontalStart, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            f1.q1_2 localMap = composer.n();
            v1.r_2 materializedModifier = o7.s_2.B(composer, paddedModifier);
            v2.i_2.d.getClass();
            v2.g_2 nodeConstructor = v2.h_2.b;
            composer.j0();
            if (composer.S) {
                composer.m(nodeConstructor);
            } else {
                composer.t0();
            }
            f1.r_2.R(composer, columnPolicy, v2.h_2.f);
            f1.r_2.R(composer, localMap, v2.h_2.e);
            f1.r_2.R(composer, compositeKeyHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materializedModifier, v2.h_2.d);
            String title = preview.title;
            // A null or blank title draws no title row. Otherwise the title is drawn at 18 *
            // fontScale.
            if (title == null || te.n_2.P0(title)) {
                title = null;
            }
            v1.o_2 modifierCompanion = v1.o_2.g;
            if (title == null) {
                composer.f0(648314010);
                composer.r(false);
            } else {
                composer.f0(648314011);
                h0.v0_2.b(title, y.q2_2.e(modifierCompanion, 1.0F),
                        new g3.p0_2(textColor, o7.r_2.y0(18 * fontScale, 4294967296L), null, null, null, null, 0L, null,
                        3, 0, 0L, null, null, null, 0, 16744444), null, 0, false, 0, 0, null, composer, 48, 1016);
                composer.r(false);
            }
            f1.x2 chartLocal = PreviewChartSupport.chartLocal;
            String chartType = preview.chartType;
            le.k_2.g(resolvedTheme, "theme");
            boolean showLegend = preview.showLegend;
            // The legend stays empty unless showLegend is set.
            List legendEntries = vd.v_2.g;
            if (showLegend) {
                // Resolve a human name + parallel color list independent of chart type.
                int pieLike;
                // Pie and doughnut charts get one legend entry per category. Every other type gets
                // one entry per series.
                if (!le.k_2.c(chartType, "pie") && !le.k_2.c(chartType, "doughnut")) {
                    pieLike = 0;
                } else {
                    pieLike = 1;
                }
                ArrayList list;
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
                        // This guards against the int index overflowing past Integer.MAX_VALUE
                        // entries.
                        if (index < 0) {
                            o7.s_2.N();
                            throw null;
                        }
                        String category = (String) item;
                        // The last argument is true for per-category colors and false for
                        // per-series colors in the branch below.
                        long seriesColor = PreviewChartSupport.seriesColor(preview, index, resolvedTheme, true);
                        c2.v_2 boxedColor = new c2.v_2(seriesColor);
                        list.add(new ud.g_2(category, boxedColor));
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
                        String name = ((xlsx.XlsxChartSeriesPreview) item).name;
                        // A missing or blank series name becomes "Series N" with N counted from 1,
                        // e.g. an unnamed third series is "Series 3".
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
                        list.add(new ud.g_2(name, boxedColor));
                        index = nextIndex;
                    }
                }
                // A non-pie chart with one series gets no legend entries. A pie chart keeps even a
                // single category, but both layouts below draw entries only when there are at
                // least two.
                if (list.size() > 1 || pieLike != 0) {
                    legendEntries = vd.o_2.h1(list, 8);
                }
            }
            ooxml.ChartLegend legend = appearance.legend;
            String legendPosition = appearance.legendPosition;
            // The legend goes beside the plot only when a legend object exists, its position is
            // "l", "r" or "tr", and there are at least two entries. In every other case it goes in
            // a row below the plot.
            int legendOnSide = legend != null && vd.l_2.a2(new String[]{"l", "r", "tr"}).contains(legendPosition)
                    && legendEntries.size() > 1 ? 1 : 0;
            p1.f_2 chartCanvas = p1.k_2.d(-2122247456,
                    new ChartCanvasContent(preview, textColor, resolvedFontScale = fontScale, resolvedTheme), composer);
            p1.f_2 legendEntry = p1.k_2.d(-751499923, new LegendEntryContent(2, labelStyle), composer);
            if (legendOnSide != 0) {
                composer.f0(649315559);
                v1.r_2 fullWidth = y.q2_2.e(modifierCompanion, 1.0F);
                if (!(1.0F > 0.0)) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                v1.r_2 weighted = w0.a_2.h(1.0F, fullWidth, true);
                v1.h_2 centerVertically = v1.b_2.q;
                y.m2_2 rowPolicy = y.l2_2.a(y.k_2.a, centerVertically, composer, 48);
                int rowKeyHash = Long.hashCode(composer.T);
                f1.q1_2 rowLocalMap = composer.n();
                v1.r_2 rowModifier = o7.s_2.B(composer, weighted);
                v2.i_2.d.getClass();
                v2.g_2 rowConstructor = v2.h_2.b;
                composer.j0();
                if (composer.S) {
                    composer.m(rowConstructor);
                } else {
                    composer.t0();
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
                    composer.f0(2007713225);
                    // Each side panel takes 22% of the row width. The canvas, weighted 1, gets the
                    // rest.
                    v1.r_2 panelModifier = y.q2_2.e(modifierCompanion, 0.22F);
                    y.b0_2 panelPolicy = y.z_2.a(y.k_2.c, horizontalStart, composer, 0);
                    int panelKeyHash = Long.hashCode(composer.T);
                    f1.q1_2 panelLocalMap = composer.n();
                    v1.r_2 panelMaterialized = o7.s_2.B(composer, panelModifier);
                    composer.j0();
                    if (composer.S) {
                        composer.m(rowConstructor);
                    } else {
                        composer.t0();
                    }
                    f1.r_2.R(composer, panelPolicy, setMeasurePolicy);
                    f1.r_2.R(composer, panelLocalMap, setLocalMap);
                    support.NodeUpdates.applyHashAndInit(panelKeyHash, composer, setCompositeHash, composer, nodeInit);
                    f1.r_2.R(composer, panelMaterialized, setModifier);
                    composer.f0(1508888107);
                    for (ud.g_2 entry : (Iterable<ud.g_2>) entries) {
                        String label = (String) entry.g;
                        long color = ((c2.v_2) entry.h).a;
                        legendEntry.h(label, new c2.v_2(color), composer, legendEntryFlags);
                    }
                    ComposeGroups.endGroups(composer, false, true, false);
                } else {
                    composer.f0(2109656245);
                    composer.r(false);
                }
                if (!(1.0F > 0.0)) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                chartCanvas.b(new y.s1_2(1.0F, true).B(y.q2_2.b), composer, canvasFlags);
                if (!le.k_2.c(legendPosition, "l")) {
                    composer.f0(2007720009);
                    v1.r_2 panelModifier = y.q2_2.e(modifierCompanion, 0.22F);
                    y.b0_2 panelPolicy = y.z_2.a(y.k_2.c, horizontalStart, composer, 0);
                    int panelKeyHash = Long.hashCode(composer.T);
                    f1.q1_2 panelLocalMap = composer.n();
                    v1.r_2 panelMaterialized = o7.s_2.B(composer, panelModifier);
                    v2.i_2.d.getClass();
                    v2.g_2 panelConstructor = v2.h_2.b;
                    composer.j0();
                    if (composer.S) {
                        composer.m(panelConstructor);
                    } else {
                        composer.t0();
                    }
                    f1.r_2.R(composer, panelPolicy, v2.h_2.f);
                    f1.r_2.R(composer, panelLocalMap, v2.h_2.e);
                    f1.r_2.R(composer, panelKeyHash, v2.h_2.g);
                    f1.r_2.N(composer, v2.h_2.h);
                    f1.r_2.R(composer, panelMaterialized, v2.h_2.d);
                    composer.f0(1606838306);
                    for (ud.g_2 entry : (Iterable<ud.g_2>) entries) {
                        String label = (String) entry.g;
                        long color = ((c2.v_2) entry.h).a;
                        legendEntry.h(label, new c2.v_2(color), composer, legendEntryFlags);
                    }
                    ComposeGroups.endGroups(composer, false, true, false);
                } else {
                    composer.f0(2109866549);
                    composer.r(false);
                }
                composer.r(true);
                composer.r(false);
            } else {
                composer.f0(649801794);
                v1.r_2 fullWidth = y.q2_2.e(modifierCompanion, 1.0F);
                if (!(1.0F > 0.0)) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                // Plot area
                chartCanvas.b(w0.a_2.h(1.0F, fullWidth, true), composer, canvasFlags);
                // Legend row below the plot
                if (legendEntries.size() > 1) {
                    composer.f0(-117583266);
                    y.m2_2 rowPolicy = y.l2_2.a(y.k_2.g(8), v1.b_2.p, composer, 6);
                    int rowKeyHash = Long.hashCode(composer.T);
                    f1.q1_2 rowLocalMap = composer.n();
                    v1.r_2 rowModifier = o7.s_2.B(composer, modifierCompanion);
                    v2.i_2.d.getClass();
                    v2.g_2 rowConstructor = v2.h_2.b;
                    composer.j0();
                    if (composer.S) {
                        composer.m(rowConstructor);
                    } else {
                        composer.t0();
                    }
                    f1.r_2.R(composer, rowPolicy, v2.h_2.f);
                    f1.r_2.R(composer, rowLocalMap, v2.h_2.e);
                    f1.r_2.R(composer, rowKeyHash, v2.h_2.g);
                    f1.r_2.N(composer, v2.h_2.h);
                    f1.r_2.R(composer, rowModifier, v2.h_2.d);
                    composer.f0(-1038337922);
                    for (ud.g_2 entry : (List<ud.g_2>) legendEntries) {
                        String label = (String) entry.g;
                        long color = ((c2.v_2) entry.h).a;
                        legendEntry.h(label, new c2.v_2(color), composer, legendEntryFlags);
                    }
                    ComposeGroups.endGroups(composer, false, true, false);
                } else {
                    composer.f0(649993684);
                    composer.r(false);
                }
                composer.r(false);
            }
            composer.r(true);
        } else {
            composer.Z();
            resolvedTheme = theme;
            resolvedFontScale = fontScale;
        }
        f1.x1_2 scope = composer.w();
        if (scope != null) {
            // The restart captures the resolved fontScale and theme, so a recomposition reuses
            // them rather than the omitted defaults.
            scope.d = new XlsxChartPreviewRestart(modifier, preview, textColor, resolvedFontScale, resolvedTheme, changed,
                    defaults);
        }
    }

    public static final void TextBoxEditor(pptx.TextBody body, l3.z_2 value, ke.c_2 onValueChange,
            l3.i0_2 transformation, float scale, ColorPalette theme, long textColor, long fallbackColor,
            f1.i0_2 composer, int changed) {
        composer.h0(-1537863242);
        boolean bodyChanged = composer.j(body);
        int textAlign = 4;
        int dirty = changed | (bodyChanged ? 4 : 2) | (composer.h(value) ? 32 : 16)
                | (composer.j(onValueChange) ? 256 : 128) | (composer.h(transformation) ? 2048 : 1024)
                | (composer.e(scale) ? 16384 : 8192) | (composer.j(theme) ? 131072 : 65536)
                | (composer.g(textColor) ? 1048576 : 524288) | (composer.g(fallbackColor) ? 8388608 : 4194304);
        boolean noChange = false;
        // Mask 0x492493 covers the eight parameter slots plus bit 0. The body is skipped only if
        // every slot reads "unchanged".
        if (composer.W(dirty & 1, (dirty & 0x492493) != 4793490)) {
            s3.c_2 density = (s3.c_2) composer.l(w2.r1_2.h);
            Object rememberedRequester = composer.T();
            f1.w0_2 empty = f1.l_2.a;
            // The focus requester is created on first composition and then reused from the slot
            // table.
            a2.x_2 focusRequester = (a2.x_2) (rememberedRequester == empty ? ff.f_2.e(composer) : rememberedRequester);
            int focusKey = ((Number) composer.l(LocalEditFocusKey)).intValue();
            Integer editRequestId = body.editRequestId;
            Integer boxedFocusKey = focusKey;
            Object focusEffect = composer.T();
            if (focusEffect == empty) {
                // The focus effect object is created once and stored, so later compositions pass
                // the same instance.
                focusEffect = new viewer.FocusRequestEffect(focusRequester, null, 7);
                composer.q0(focusEffect);
            }
            f1.r_2.i(editRequestId, boxedFocusKey, (ke.e_2) focusEffect, composer);
            pptx.TextParagraph firstParagraph = (pptx.TextParagraph) vd.o_2.u0(body.paragraphs);
            pptx.TextRun run = firstRun(firstParagraph);
            Map levelFontSizes = body.levelFontSizes;
            Integer level;
            int levelValue;
            // The level is 0 when there is no first paragraph or it has no level.
            if (firstParagraph != null && (level = firstParagraph.level) != null) {
                levelValue = level;
            } else {
                levelValue = 0;
            }
            Integer levelFontSize = (Integer) levelFontSizes.get(levelValue);
            // 1800 is the fallback size in hundredths of a point, i.e. 18 pt, used when the body
            // defines no size for this level.
            int fontSize = resolveFontSize(run, levelFontSize != null ? levelFontSize.intValue() : 1800);
            // The run's color is resolved against the theme first; chooseColor then weighs it
            // against fallbackColor and textColor.
            long color = chooseColor(resolveColor(run != null ? run.color : null, theme, textColor), fallbackColor,
                    textColor);
            // The cached transformation is rebuilt when textColor, body, theme, fallbackColor,
            // scale or density changes, or on first composition.
            boolean invalid = (dirty & 0x380000) == 1048576 | (composer.h(body) | composer.h(theme))
                    | (dirty & 0x1c00000) == 8388608 | ((dirty & 0xe000) == 16384 ? true : noChange)
                    | composer.h(density);
            Object cachedTransformation = composer.T();
            Object transformationValue;
            s3.c_2 usedDensity;
            if (!invalid && cachedTransformation != empty) {
                transformationValue = cachedTransformation;
                usedDensity = density;
            } else {
                transformationValue = new TextBoxTransformation(body, theme, textColor, fallbackColor, scale,
                        usedDensity = density);
                composer.q0(transformationValue);
            }
            l3.i0_2 defaultTransformation = (l3.i0_2) transformationValue;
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
                // Every hash match is confirmed with equals, so a colliding string falls through
                // to start (5). textAlign keeps its initial 4 only for "just".
                int hashCode = alignment.hashCode();
                if (hashCode != 114) {
                    if (hashCode != 98849) {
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
            g3.p0_2 textStyle = new g3.p0_2(color, fontSizeUnits, null, null, null, null, 0L, null, textAlign, 0, 0L,
                    null, null, null, 0, 16744444);
            c2.w0_2 cursorBrush = new c2.w0_2(color);
            // A transformation supplied by the caller takes precedence over the built-in one.
            l3.i0_2 visualTransformation = transformation == null ? defaultTransformation : transformation;
            h0.t_2.b(value, onValueChange, a2.d_2.k(sa.p_2.I(y.q2_2.e(v1.o_2.g, 1.0F)), focusRequester), false,
                    false, textStyle, null, null, false, 0, 0, visualTransformation, null, null, cursorBrush, null,
                    composer, dirty >> 3 & 0x7e, 0, 47064);
        } else {
            composer.Z();
        }
        f1.x1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new TextBoxEditorRestart(body, value, onValueChange, transformation, scale, theme, textColor,
                    fallbackColor, changed);
        }
    }

    public static final void CardTitle(v1.r_2 modifier, String title, ke.c_2 onTitleSizeChanged, ke.a_2 onTap,
            ke.a_2 onLongTap, f1.i0_2 composer, int changed) {
        composer.h0(1162355346);
        int dirty = changed | (composer.h(modifier) ? 4 : 2) | (composer.h(title) ? 32 : 16)
                | (composer.j(onTitleSizeChanged) ? 256 : 128) | (composer.j(onTap) ? 2048 : 1024)
                | (composer.j(onLongTap) ? 16384 : 8192);
        if (composer.W(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The callbacks are held in states so the handler built below can read the newest
            // lambdas without being replaced.
            f1.d1_2 currentOnTitleSizeChanged = f1.r_2.P(onTitleSizeChanged, composer);
            f1.d1_2 currentOnTap = f1.r_2.P(onTap, composer);
            f1.d1_2 currentOnLongTap = f1.r_2.P(onLongTap, composer);
            composer.f0(332004715);
            // The title area has the fixed height POSITIONER_TITLE_HEIGHT whatever the modifier
            // says.
            v1.r_2 titleModifier = y.q2_2.o(modifier, ArticleComponents.POSITIONER_TITLE_HEIGHT);
            f1.w0_2 empty = f1.l_2.a;
            // A null title adds no text semantics. The title must still be non-null for
            // accessibility text to exist.
            if (title == null) {
                composer.f0(-1683364552);
            } else {
                composer.f0(-1683364219);
                // The semantics object is rebuilt only when title changed (slot 0x70 equals 32).
                // Otherwise the stored one is reused.
                int titleChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object properties = composer.T();
                if (titleChanged != 0 || properties == empty) {
                    properties = new accessibility.TextSemantics(title, 12);
                    composer.q0(properties);
                }
                titleModifier = d3.s_2.b(titleModifier, false, (ke.c_2) properties);
            }
            composer.r(false);
            composer.r(false);
            // The pointer handler reads the latest callbacks through their states.
            boolean callbacksChanged = composer.h(currentOnTap) | composer.h(currentOnLongTap)
                    | composer.h(currentOnTitleSizeChanged);
            // The handler is recreated only when one of the three state holders differs or on
            // first composition, not on each new lambda.
            Object pointerHandler = composer.T();
            if (callbacksChanged || pointerHandler == empty) {
                pointerHandler = new TitlePointerHandler(2, currentOnTap, currentOnLongTap, currentOnTitleSizeChanged);
                composer.q0(pointerHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) pointerHandler;
            v1.r_2 inputModifier = p2.k0_2.a(titleModifier, ud.o_2.a, handler);
            t2.x0 boxPolicy = y.r_2.d(v1.b_2.k, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            f1.q1_2 localMap = composer.n();
            v1.r_2 materializedModifier = o7.s_2.B(composer, inputModifier);
            v2.i_2.d.getClass();
            v2.g_2 nodeConstructor = v2.h_2.b;
            composer.j0();
            if (composer.S) {
                composer.m(nodeConstructor);
            } else {
                composer.t0();
            }
            f1.r_2.R(composer, boxPolicy, v2.h_2.f);
            f1.r_2.R(composer, localMap, v2.h_2.e);
            f1.r_2.R(composer, compositeKeyHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materializedModifier, v2.h_2.d);
            // The icon is a 28-unit square. Its drawer is created once with the same size and then
            // reused.
            v1.r_2 iconModifier = y.q2_2.o(v1.o_2.g, 28);
            Object iconDrawer = composer.T();
            if (iconDrawer == empty) {
                iconDrawer = new TitleIconDrawer(28);
                composer.q0(iconDrawer);
            }
            q.m0_2.a(iconModifier, (ke.c_2) iconDrawer, composer, 54);
            composer.r(true);
        } else {
            composer.Z();
        }
        f1.x1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new CardTitleRestart(modifier, title, onTitleSizeChanged, onTap, onLongTap, changed, 1);
        }
    }
}
