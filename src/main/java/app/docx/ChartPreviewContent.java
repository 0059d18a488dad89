/*
 * Resolves chart series colors against a theme and draws an XLSX chart preview. resolveSeriesColor
 * takes a color from the series, the chart palette or built-in defaults and passes it to
 * resolveThemeColor, which turns scheme names into hex before ChartContentKt.resolveColor returns
 * the long color. renderChartPreview precomputes one color per series, sizes the labels and
 * remembers a ChartRenderer2 that it hands to ChartContainerKt.a. chartTextStyle supplies the font
 * family string the renderer receives.
 */
package app.docx;

import app.compose.foundation.ChartContainerKt;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import androidx.compose.runtime.ScopeUpdateScope;
import app.compose.runtime.StateProducer;
import app.compose.text.ParagraphKt;
import app.compose.text.TextMeasurer2;
import app.compose.text.TextStyle2;
import androidx.compose.ui.Modifier;
import app.graphics.Color3;
import app.graphics.ColorUtils;
import kotlin.Pair;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.ListUtils;
import app.kotlin.collections.MapFactory;
import app.kotlin.util.ResultUtils;
import app.opener.DefaultValueProvider;
import app.util.Intrinsics;
import app.util3.NavigationUtilKt;
import docx2.ContentData;
import kotlin.jvm.functions.Function1;
import ooxml.ChartLayoutSpec;
import ooxml.Color2;
import pptx.PptxColorSpec;
import xlsx.XlsxChartPreview;
import xlsx.XlsxChartSeriesPreview;
import spreadsheet.XlsxPalette;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class ChartPreviewContent {
    /**
     * Built from DefaultValueProvider(24) and read through composer.consume in renderChartPreview,
     * where the value is cast to String and used as the font family.
     */
    public static final StateProducer chartTextStyle;

    static {
        DefaultValueProvider provider = new DefaultValueProvider(24);
        StateProducer staticProvidableCompositionLocal = new StateProducer(provider);
        chartTextStyle = staticProvidableCompositionLocal;
    }

    public static final StateProducer getChartTextStyle() {
        return chartTextStyle;
    }

    /**
     * Returns the color for series i, or for point i when z is true. Order: the built-in palette
     * when the chart has no explicit or palette colors and series i has none; else the series' or
     * point's own color; else the palette entry at i modulo its size; else
     * ContentData.defaultSeriesColor.
     */
    public static final long resolveSeriesColor(XlsxChartPreview xlsxChartPreview, int i, ColorScheme colorScheme, boolean z) {
        Intrinsics.g(xlsxChartPreview, "preview");
        ArrayList arrayList = xlsxChartPreview.series;
        Intrinsics.g(colorScheme, "theme");
        ChartLayoutSpec appearance = xlsxChartPreview.appearance;
        boolean explicitColors = appearance.explicitColors;
        List list = appearance.paletteColors;
        androidx.compose.ui.graphics.Color color = null;
        // This early return skips both the point-color lookup and resolveThemeColor.
        if (!explicitColors && list.isEmpty()) {
            XlsxChartSeriesPreview seriesPreview = (XlsxChartSeriesPreview) ListUtils.c1(i, arrayList);
            if ((seriesPreview != null ? seriesPreview.color : null) == null) {
                List defaultPalette = XlsxPalette.colors;
                return ColorUtils.d(XlsxPalette.colorAt(i));
            }
        }
        if (z) {
            // pie-like charts color each point of the first series
            XlsxChartSeriesPreview first = (XlsxChartSeriesPreview) ListUtils.b1(arrayList);
            Map pointColors;
            androidx.compose.ui.graphics.Color pointColor;
            // Takes the first series' point_colors entry keyed by i; without one, the first
            // series' own color serves only index 0, so later points fall through to the palette.
            if (first == null || (pointColors = first.point_colors) == null || (pointColor = (androidx.compose.ui.graphics.Color) pointColors.get(i)) == null) {
                XlsxChartSeriesPreview first2 = (XlsxChartSeriesPreview) ListUtils.b1(arrayList);
                if (first2 != null) {
                    pointColor = first2.color;
                    if (pointColor != null && i == 0) {
                        color = pointColor;
                    }
                }
            } else {
                color = pointColor;
            }
        } else {
            XlsxChartSeriesPreview seriesPreview = (XlsxChartSeriesPreview) ListUtils.c1(i, arrayList);
            if (seriesPreview != null) {
                color = seriesPreview.color;
            }
        }
        if (color == null) {
            int size = list.size();
            // Wraps i around the palette, e.g. i = 4 with three palette colors picks entry 1; the
            // divisor is at least 1, so an empty palette does not divide by zero.
            color = (androidx.compose.ui.graphics.Color) ListUtils.c1(i % (size < 1 ? 1 : size), list);
            if (color == null) {
                color = ContentData.defaultSeriesColor(i, appearance.colorStyle);
            }
        }
        // The constant converted by ColorUtils.d is the fallback resolveThemeColor returns when
        // color is still null.
        return resolveThemeColor(color, colorScheme, ColorUtils.d(4282675908L));
    }

    /**
     * Returns j when color is null. Otherwise the hex is the color's srgb if set, else the theme's
     * value for the scheme name, else for its lt/dk alias, else a built-in default keyed by the
     * original name; hex, scheme name, lumMod and lumOff go to ChartContentKt.resolveColor in a
     * PptxColorSpec, along with j.
     */
    public static final long resolveThemeColor(androidx.compose.ui.graphics.Color color, ColorScheme colorScheme, long j) {
        if (color == null) {
            return j;
        }
        String str = color.scheme;
        // Only these eight names have a built-in default, so e.g. bg2 found under neither bg2 nor
        // lt2 in the theme leaves the hex null, as does a color with neither srgb nor a scheme
        // name.
        Map defaults = MapFactory.A0(new kotlin.Pair("accent1", "4472C4"), new kotlin.Pair("accent2", "ED7D31"), new kotlin.Pair("accent3", "A5A5A5"), new kotlin.Pair("accent4", "FFC000"), new kotlin.Pair("accent5", "5B9BD5"), new kotlin.Pair("accent6", "70AD47"), new kotlin.Pair("bg1", "FFFFFF"), new kotlin.Pair("tx1", "000000"));
        // scheme colors may be named by their background/text alias
        String alias;
        if (str != null) {
            switch (str) {
                case "bg1":
                    alias = "lt1";
                    break;
                case "bg2":
                    alias = "lt2";
                    break;
                case "tx1":
                    alias = "dk1";
                    break;
                case "tx2":
                    alias = "dk2";
                    break;
                default:
                    alias = str;
                    break;
            }
        } else {
            alias = str;
        }
        String hex = color.srgb;
        if (hex == null) {
            hex = null;
            if (str != null) {
                String direct = colorScheme.resolve(str);
                if (direct == null) {
                    if (alias != null) {
                        hex = colorScheme.resolve(alias);
                    }
                    if (hex == null) {
                        hex = (String) defaults.get(str);
                    }
                } else {
                    hex = direct;
                }
            }
        }
        PptxColorSpec pptxColorSpec = new PptxColorSpec(hex, color.scheme, color.lumMod, color.lumOff, 0, 0, 0, 496);
        return ChartContentKt.resolveColor(pptxColorSpec, colorScheme, j);
    }

    /**
     * Draws the preview inside a restartable Composer group. i carries the caller's per-parameter
     * change bits and i2 marks parameters to default: bit 16 selects Locale.US, bit 32 a scale f
     * of 1.0 and bit 64 ColorScheme.DEFAULT_COLORS. j becomes the first argument of the label
     * TextStyle and j2 goes to ChartRenderer2.
     */
    public static final void renderChartPreview(XlsxChartPreview xlsxChartPreview, androidx.compose.ui.Modifier modifier, long j, long j2, Locale locale, float f, ColorScheme colorScheme, Composer composer, int i, int i2) {
        Intrinsics.g(xlsxChartPreview, "preview");
        String str = xlsxChartPreview.kind;
        composer.startRestartGroup(1706730038);
        int changed;
        // Where the caller's bits leave a parameter's state open, the composer is asked whether it
        // changed and the answer is recorded in changed; a defaulted locale or theme is recorded
        // with the same bits as an unchanged one.
        if ((i & 6) == 0) {
            changed = (composer.changedInstance(xlsxChartPreview) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 48) == 0) {
            changed |= composer.changed(modifier) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            changed |= composer.changed(j) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            changed |= composer.changed(j2) ? 2048 : 1024;
        }
        Locale currentLocale;
        if ((i & 24576) == 0) {
            int localeFlag;
            if ((i2 & 16) == 0) {
                currentLocale = locale;
                if (composer.changed(locale)) {
                    localeFlag = 16384;
                } else {
                    localeFlag = 8192;
                }
            } else {
                currentLocale = locale;
                localeFlag = 8192;
            }
            changed |= localeFlag;
        } else {
            currentLocale = locale;
        }
        int scaleDefault = i2 & 32;
        if (scaleDefault != 0) {
            changed |= 196608;
        } else if ((196608 & i) == 0) {
            changed |= composer.changed(f) ? 131072 : 65536;
        }
        ColorScheme theme;
        if ((i & 1572864) == 0) {
            theme = colorScheme;
            changed |= (i2 & 64) == 0 && composer.changedInstance(colorScheme) ? 1048576 : 524288;
        } else {
            theme = colorScheme;
        }
        // The body runs only when shouldExecute allows it for the masked change bits; otherwise
        // skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute((changed & 599187) != 599186, changed & 1)) {
            composer.startDefaults();
            // When bit 1 of i is set and defaults are still valid, the defaults group is skipped
            // and defaulted parameters keep their passed-in values with only their change bits
            // cleared; otherwise i2's defaults are applied here.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((i2 & 16) != 0) {
                    changed &= -57345;
                }
                changed = (i2 & 64) != 0 ? changed & -3670017 : changed;
            } else {
                if ((i2 & 16) != 0) {
                    currentLocale = Locale.US;
                    Intrinsics.f(currentLocale, "US");
                    changed &= -57345;
                }
                f = scaleDefault != 0 ? 1.0f : f;
                if ((i2 & 64) != 0) {
                    theme = ColorScheme.DEFAULT_COLORS;
                    changed &= -3670017;
                }
            }
            composer.endDefaults();
            String fontFamily = (String) composer.consume(ChartPreviewContent.chartTextStyle);
            TextMeasurer2 textMeasurer = ParagraphKt.h(0, composer, 0, 1);
            Object defaultStyle = TextStyle2.d;
            Double d = xlsxChartPreview.label_font_size_points;
            // Label size is the chart's label_font_size_points, or 9.5 when absent, multiplied by
            // f after f is passed with 0.1 and 100 to ResultUtils.z, and then converted by
            // NavigationUtilKt.F.
            double labelSize = d != null ? d.doubleValue() : 9.5d;
            long fontSize = NavigationUtilKt.F(ResultUtils.z(f, 0.1f, 100.0f) * ((float) labelSize), 4294967296L);
            androidx.compose.ui.text.TextStyle textStyle = TextStyle2.create(j, fontSize, null, null, null, null, 0L, null, 0, 0, 0L, null, null, null, 0, 16777212);
            ArrayList list = xlsxChartPreview.series;
            // One theme-resolved color per series, in series order, always resolved in per-series
            // mode even for pie charts; the pie flag reaches the renderer separately.
            ArrayList arrayList = new ArrayList(CollectionUtils.y0(list, 10));
            int i6 = 0;
            for (Object item : list) {
                int i7 = i6 + 1;
                if (i6 < 0) {
                    ResultUtils.t0();
                    throw null;
                }
                XlsxChartSeriesPreview seriesPreview = (XlsxChartSeriesPreview) item;
                arrayList.add(Color3.box(resolveSeriesColor(xlsxChartPreview, i6, theme, false)));
                i6 = i7;
            }
            boolean z = Intrinsics.c(str, "pie") || Intrinsics.c(str, "doughnut");
            // Any change among the renderer's inputs, or a slot still holding ComposerEmpty.a,
            // rebuilds ChartRenderer2 and stores it; otherwise the stored renderer is reused
            // across recompositions.
            boolean inputsChanged = composer.changed(textMeasurer) | composer.changed(textStyle) | (changed & 7168) == 2048 | ((((57344 & changed) ^ 24576) > 16384 && composer.changed(currentLocale)) || (changed & 24576) == 16384) | composer.changedInstance(xlsxChartPreview) | (458752 & changed) == 131072 | composer.changedInstance(arrayList) | composer.changedInstance(theme) | composer.changed(z) | composer.changed(fontFamily);
            Object remembered = composer.rememberedValue();
            if (inputsChanged || remembered == ComposerEmpty.a) {
                ChartRenderer2 renderer = new ChartRenderer2(textMeasurer, textStyle, j2, currentLocale, xlsxChartPreview, f, arrayList, theme, z, fontFamily);
                composer.updateRememberedValue(renderer);
                remembered = renderer;
            }
            ChartContainerKt.a(modifier, (Function1) remembered, composer, (changed >> 3) & 14);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets a TextBlockContent holding the same arguments, with the resolved
        // locale and theme, so this function can be run again on recomposition.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new TextBlockContent(xlsxChartPreview, modifier, j, j2, currentLocale, f, theme, i, i2));
        }
    }
}
