/*
 * Renders an xlsx chart preview in Compose and works out the colour of each series or point.
 * PreviewChart tracks which arguments changed and fills in a defaulted language, scale and theme.
 * It builds a label text style and one colour per series through seriesColor, and keeps a
 * ChartCanvasDrawer remembered until one of its inputs changes. seriesColor picks a ChartColor
 * from the preview's settings and fallbacks, and resolveColor turns that ChartColor into a colour
 * value through the theme palette.
 */
package document.render;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import ooxml.ChartAppearance;
import ooxml.ChartColor;
import pptx.ColorSpec;
import xlsx.ChartDefaults;
import xlsx.XlsxChartPreview;
import xlsx.XlsxChartSeriesPreview;

public abstract class PreviewChartSupport {

    /**
     * Read inside PreviewChart as a String and handed to the drawer, so a change in the provided
     * value rebuilds it.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal defaultTheme;

    static {
        DefaultValueFactory factory = new DefaultValueFactory(8);
        defaultTheme = new androidx.compose.runtime.StaticProvidableCompositionLocal(factory);
    }

    public static final void PreviewChart(XlsxChartPreview preview, androidx.compose.ui.Modifier modifier, long textColor, long chartColor, String language, float scale, ColorPalette2 theme, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        le.k_2.g(preview, "preview");
        String kind = preview.kind;
        composer.startRestartGroup(1081109613);
        // Compose change-tracking flags for the parameters
        int dirty;
        // Each parameter owns a three-bit slot in dirty: preview from bit 1, modifier from bit 4,
        // and so on up to theme from bit 19. Within a slot the lower value means unchanged and the
        // higher one means changed, and a slot the caller already filled in is kept as passed.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(preview) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(textColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(chartColor) ? 2048 : 1024;
        }
        // A set defaults bit (0x10 language, 0x20 scale, 0x40 theme) marks the argument as
        // omitted; its real value is filled in after startDefaults.
        int languageDefault = defaults & 0x10;
        String resolvedLanguage;
        if (languageDefault != 0) {
            dirty |= 0x6000;
            resolvedLanguage = language;
        } else if ((changed & 0x6000) == 0) {
            resolvedLanguage = language;
            dirty |= composer.changed(language) ? 16384 : 8192;
        } else {
            resolvedLanguage = language;
        }
        int scaleDefault = defaults & 0x20;
        if (scaleDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(scale) ? 131072 : 65536;
        }
        ColorPalette2 resolvedTheme;
        if ((changed & 0x180000) == 0) {
            resolvedTheme = theme;
            dirty |= (defaults & 0x40) == 0 && composer.changedInstance(theme) ? 1048576 : 524288;
        } else {
            resolvedTheme = theme;
        }
        // 0x92493 keeps bit 0 and each slot's unchanged bit, so the body is skipped only when the
        // result equals 0x92492, that is, when every parameter is reported unchanged and bit 0 is
        // clear.
        if (composer.shouldExecute((dirty & 0x92493) != 599186, dirty & 1)) {
            composer.startDefaults();
            // On recomposition with defaults still valid, the earlier resolved values stand.
            // Otherwise omitted arguments become "en-US", scale 1.0 and ColorPalette2.EMPTY. The
            // theme's slot is cleared whenever the theme was defaulted.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
            } else {
                if (languageDefault != 0) {
                    resolvedLanguage = "en-US";
                }
                if (scaleDefault != 0) {
                    scale = 1.0F;
                }
                if ((defaults & 0x40) != 0) {
                    resolvedTheme = ColorPalette2.EMPTY;
                    dirty &= ~0x380000;
                }
            }
            composer.endDefaults();
            String localValue = (String) composer.consume(PreviewChartSupport.defaultTheme);
            androidx.compose.ui.text.TextMeasurer textMeasurer = g3.f0_2.h(0, composer, 0, 1);
            Object textStyleCompanion = g3.p0_2.d;
            Double labelFontSizePoints = preview.labelFontSizePoints;
            // The label size in points, 9.5 when the preview gives none, is multiplied by a value
            // obtained from scale with the limits 0.1 and 100 before it becomes fontSize.
            double fontSizePoints = labelFontSizePoints != null ? labelFontSizePoints.doubleValue() : 9.5;
            long fontSize = o7.r_2.y0(o7.t_2.s(scale, 0.1F, 100.0F) * (float) fontSizePoints, 4294967296L);
            androidx.compose.ui.text.TextStyle textStyle = g3.p0_2.create(textColor, fontSize, null, null, null, null, 0L, null, 0, 0, 0L, null, null, null, 0, 16777212);
            ArrayList series = preview.series;
            // One colour per series, in series order, each taken from seriesColor with z false.
            int capacity = vd.p_2.R(series, 10);
            ArrayList arrayList = new ArrayList<>(capacity);
            int size = series.size();
            int position = 0;
            int index = 0;
            while (position < size) {
                Object item = series.get(position);
                position++;
                int nextIndex = index + 1;
                if (index < 0) {
                    o7.s_2.N();
                    throw null;
                }
                XlsxChartSeriesPreview xlsxChartSeriesPreview = (XlsxChartSeriesPreview) item;
                long color = seriesColor(preview, index, resolvedTheme, false);
                arrayList.add(new c2.v_2(color));
                index = nextIndex;
            }
            // Pie and doughnut charts are flagged for the drawer.
            boolean z = le.k_2.c(kind, "pie") || le.k_2.c(kind, "doughnut");
            // The drawer is rebuilt when nothing is remembered yet, or when scale, chartColor or
            // language is marked changed in dirty. It is also rebuilt when the measurer, style,
            // preview, colour list, theme, pie flag or local value differs. textColor reaches this
            // check only through textStyle.
            boolean z2 = (0x70000 & dirty) == 131072
                    | (composer.changed(textMeasurer) | composer.changed(textStyle) | (dirty & 0x1c00) == 2048 | (0xe000 & dirty) == 16384 | composer.changedInstance(preview))
                    | composer.changedInstance(arrayList) | composer.changedInstance(resolvedTheme) | composer.changed(z) | composer.changed(localValue);
            Object remembered = composer.rememberedValue();
            if (z2 || remembered == f1.l_2.a) {
                ChartCanvasDrawer drawer = new ChartCanvasDrawer(textMeasurer, textStyle, chartColor, resolvedLanguage, preview, scale, arrayList, resolvedTheme, z, localValue);
                composer.updateRememberedValue(drawer);
                remembered = drawer;
            }
            // dirty >> 3 & 0xe moves modifier's slot into the first slot position for this call.
            q.m0_2.a(modifier, (kotlin.jvm.functions.Function1) remembered, composer, dirty >> 3 & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda gets the resolved language, scale and theme but the original changed
        // and defaults words, so a restart resolves defaults again by the same rules.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PreviewChartRestart(preview, modifier, textColor, chartColor, resolvedLanguage, scale, resolvedTheme, changed, defaults));
        }
    }

    /**
     * When the appearance has no explicit colours and an empty colour list, and series i has no
     * colour, the default palette colour for i is returned at once. Otherwise z selects point
     * mode: it reads the first series' pointColors entry for i, or falls back to that series' own
     * colour, but only when i is 0. Without z, series i's own colour is used. If still none, the
     * appearance colours cycle, so three colours and i = 4 give the second. Failing that, an
     * accent style is built from i and colorStyle.
     */
    public static final long seriesColor(XlsxChartPreview preview, int i, ColorPalette2 theme, boolean z) {
        ChartColor chartColor = null;
        le.k_2.g(preview, "preview");
        le.k_2.g(theme, "theme");
        ArrayList series = preview.series;
        ChartAppearance appearance = preview.appearance;
        boolean explicitColors = appearance.explicitColors;
        List colors = appearance.colors;
        // Without any configured colors fall back to the default palette
        if (!explicitColors && colors.isEmpty()) {
            XlsxChartSeriesPreview seriesAtIndex = (XlsxChartSeriesPreview) vd.o_2.v0(i, series);
            if ((seriesAtIndex != null ? seriesAtIndex.color : null) == null) {
                List palette = ChartDefaults.palette;
                return c2.e0_2.d(ChartDefaults.paletteColor(i));
            }
        }
        if (z) {
            XlsxChartSeriesPreview xlsxChartSeriesPreview = (XlsxChartSeriesPreview) vd.o_2.u0(series);
            Map pointColors;
            ChartColor pointColor;
            if (xlsxChartSeriesPreview == null || (pointColors = xlsxChartSeriesPreview.pointColors) == null || (pointColor = (ChartColor) pointColors.get(i)) == null) {
                XlsxChartSeriesPreview xlsxChartSeriesPreview2 = (XlsxChartSeriesPreview) vd.o_2.u0(series);
                if (xlsxChartSeriesPreview2 != null) {
                    pointColor = xlsxChartSeriesPreview2.color;
                    if (pointColor != null && i == 0) {
                        chartColor = pointColor;
                    }
                }
            } else {
                chartColor = pointColor;
            }
        } else {
            XlsxChartSeriesPreview xlsxChartSeriesPreview3 = (XlsxChartSeriesPreview) vd.o_2.v0(i, series);
            if (xlsxChartSeriesPreview3 != null) {
                chartColor = xlsxChartSeriesPreview3.color;
            }
        }
        if (chartColor == null) {
            int size = colors.size();
            chartColor = (ChartColor) vd.o_2.v0(i % (size < 1 ? 1 : size), colors);
            if (chartColor == null) {
                chartColor = ArchiveHelpers.createAccentStyle(i, appearance.colorStyle);
            }
        }
        // The constant is passed as the fallback colour for resolveColor.
        return resolveColor(chartColor, theme, c2.e0_2.d(4282675908L));
    }

    /**
     * Returns j for a null colour. Otherwise the colour text comes from enabledForAll, then the
     * palette entry for metadata, then the entry for its alias (tx1 to dk1, tx2 to dk2, bg1 to
     * lt1, bg2 to lt2), then a fixed table of eight names in which tx2 and bg2 have no entry. For
     * example, metadata "bg1" with no palette entry under bg1 or lt1 takes the table's bg1 value.
     * The text is wrapped with the original metadata and passed to ArticleComponents.resolveColor
     * with j as the fallback.
     */
    public static final long resolveColor(ChartColor chartColor, ColorPalette2 colorPalette2, long j) {
        if (chartColor == null) {
            return j;
        }
        String str = chartColor.metadata;
        Map defaultColors = vd.b0_2.X(new kotlin.Pair("accent1", "4472C4"), new kotlin.Pair("accent2", "ED7D31"), new kotlin.Pair("accent3", "A5A5A5"), new kotlin.Pair("accent4", "FFC000"), new kotlin.Pair("accent5", "5B9BD5"), new kotlin.Pair("accent6", "70AD47"), new kotlin.Pair("bg1", "FFFFFF"), new kotlin.Pair("tx1", "000000"));
        String str2 = str;
        if (str != null) {
            switch (str) {
                case "tx1":
                    str2 = "dk1";
                    break;
                case "tx2":
                    str2 = "dk2";
                    break;
                case "bg1":
                    str2 = "lt1";
                    break;
                case "bg2":
                    str2 = "lt2";
                    break;
            }
        }
        String str3 = chartColor.enabledForAll;
        if (str3 == null) {
            str3 = str != null ? colorPalette2.colorFor(str) : null;
            if (str3 == null) {
                str3 = str2 != null ? colorPalette2.colorFor(str2) : null;
                if (str3 == null) {
                    str3 = (String) defaultColors.get(str);
                }
            }
        }
        return ArticleComponents.resolveColor(new ColorSpec(str3, chartColor.metadata, chartColor.backgroundColor, chartColor.message, 0, 0, 0, 496), colorPalette2, j);
    }

    public static final androidx.compose.runtime.ProvidableCompositionLocal getDefaultTheme() {
        return defaultTheme;
    }
}
