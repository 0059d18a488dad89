/*
 * Renders slide content as HTML fragments: custom and preset geometry as positioned divs holding
 * inline SVG, lines and connectors with arrow markers, SmartArt text nodes, media placeholders and
 * speaker notes. It also caps chart text and image loading by a caller-supplied budget. Placement
 * goes through positionCss, which renderCustomGeometry and renderLine both call to turn a
 * ShapeFrame (such as one built by toFrame) and the canvas scale into pixel box CSS plus an
 * optional transform. Markup is built in an HtmlWriter sized by the caller's capacity, and path
 * data, colours and file or note text go through its escaping methods. Several renderers return
 * null instead of markup when there is nothing to draw.
 */
package pptx;

import imaging.ImageAssets;
import imaging.ImageLoadOptions;
import imaging.ImageRequest;
import imaging.ImageResult;
import graphics3.PixelSize;
import notes.NotesReader;
import ooxml.ChartData;
import ooxml.DrawingMlGeometry;
import ooxml.DrawingMlGeometryPath;
import ooxml.OoxmlChartPoint;
import ooxml.OoxmlChartSeries;
import ooxml.OpcPackageReader;
import ooxml.PathFillMode;
import ooxml.PresetShapes;
import shared.ImageFetcher;
import shared.PathMarkupLambda;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static members, so callers pass every input, including canvas, theme and budgets, on
 * each call.
 */
public final class ChartHtml {
    /**
     * Group 1 captures the digits of a data-list-level attribute in generated markup.
     */
    public static final kotlin.text.Regex LIST_LEVEL_REGEX = new kotlin.text.Regex("data-list-level=\"(\\d+)\"");
    /**
     * The leading word boundary keeps the match from starting inside a longer word that ends in
     * "value".
     */
    public static final kotlin.text.Regex VALUE_ATTRIBUTE_REGEX = new kotlin.text.Regex("\\bvalue=\"\\d+\"");
    // Scheme colour names mapped to the theme slots they stand for.
    public static final Object SCHEME_COLOR_ALIASES = vd.b0_2.X(new kotlin.Pair("bg1", "lt1"), new kotlin.Pair("tx1", "dk1"),
            new kotlin.Pair("bg2", "lt2"), new kotlin.Pair("tx2", "dk2"));
    /**
     * Lazy matching with DOT_MATCHES_ALL lets group 1 span line breaks and stop at the first
     * closing background tag.
     */
    public static final kotlin.text.Regex BACKGROUND_REGEX = new kotlin.text.Regex("<p:bg\\b[^>]*>(.*?)</p:bg>", kotlin.text.RegexOption.DOT_MATCHES_ALL);
    // Placeholder types that are left out of the speaker notes.
    public static final Set SKIPPED_NOTES_PLACEHOLDERS = vd.l_2.a2(new String[]{"sldimg", "sldnum", "dt", "hdr", "ftr"});

    /**
     * Returns null for line shapes, and also when there is no custom geometry and
     * PresetShapes.build yields nothing; otherwise returns one div holding per-path SVG fills,
     * strokes and optional text.
     */
    public static String renderCustomGeometry(ShapeProperties shape, ShapeFrame frame, PptxCanvasSize canvas, PptxTheme theme,
            int zIndex, String fillColor, String idPrefix, String textHtml, PptxTextBodyProperties textBody,
            int capacity) {
        long width = frame.width;
        if (!isLineShape(shape)) {
            CustomGeometry customGeometry = shape.customGeometry;
            long height = frame.height;
            long max = Math.max(width, height);
            // The longer side is scaled to 1000 units and the shorter keeps the aspect ratio. For
            // example, a 2,000,000 by 1,000,000 frame builds the preset in a 1000 by 500 box.
            // Flooring the divisor at 1 avoids dividing by zero for empty frames.
            double extent = max < 1L ? 1L : max;
            DrawingMlGeometry preset;
            if (customGeometry == null) {
                preset = PresetShapes.build(shape.geometryPreset, width * 1000.0 / extent, height * 1000.0 / extent,
                        shape.adjustValues);
            } else {
                preset = null;
            }
            Iterable customPaths;
            ArrayList paths;
            // Custom path strings are wrapped as normally filled, stroked paths; presets keep the
            // fill modes and stroke flags chosen by PresetShapes.
            if (customGeometry != null && (customPaths = customGeometry.paths) != null) {
                paths = new ArrayList<>(vd.p_2.R(customPaths, 10));
                for (String pathData : (Iterable<String>) customPaths) {
                    paths.add(new DrawingMlGeometryPath(pathData, PathFillMode.Norm, true));
                }
            } else {
                if (preset == null) {
                    return null;
                }
                paths = preset.paths;
            }
            // The viewBox comes from the same source as the paths, so their coordinates map onto
            // the full div.
            double viewWidth;
            if (customGeometry != null) {
                viewWidth = customGeometry.width;
            } else {
                viewWidth = preset.width;
            }
            double viewHeight;
            if (customGeometry != null) {
                viewHeight = customGeometry.height;
            } else {
                viewHeight = preset.height;
            }
            // A null stroke colour suppresses every stroke below, and a missing fill style becomes
            // an empty string so the style attribute stays well formed.
            String strokeColor = lineColorCss(shape.lineColor, theme);
            String fillStyle = fillCss(shape.fill, theme, canvas);
            if (fillStyle == null) {
                fillStyle = "";
            }
            Number lineWidth = shape.lineWidth;
            int strokeWidth;
            // The stroke width is the scaled line width with a floor of 1px, and it is also 1px
            // when no width is set.
            if (lineWidth == null || (strokeWidth = scaleLength(lineWidth.longValue(), canvas)) < 1) {
                strokeWidth = 1;
            }
            String dash = dashArray(strokeWidth, shape.lineDash);
            String dashAttribute;
            if (dash != null) {
                dashAttribute = " stroke-dasharray=\"" + dash + "\"";
            } else {
                dashAttribute = null;
            }
            if (dashAttribute == null) {
                dashAttribute = "";
            }
            // The outer div is absolutely positioned by positionCss, carries any shape fill as
            // background CSS, and stacks by zIndex.
            HtmlWriter writer = new HtmlWriter(capacity);
            writer.appendText("<div class=\"pptx-custom-geometry\" style=\"");
            writer.appendText(positionCss(frame, canvas));
            writer.appendText(fillStyle);
            writer.appendText(" z-index:");
            writer.appendText(String.valueOf(zIndex));
            writer.appendText(";\">\n");
            Iterator iterator = paths.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                DrawingMlGeometryPath path = (DrawingMlGeometryPath) iterator.next();
                // Clip ids combine idPrefix with the path's position in the list, so they are
                // unique within one shape only as long as idPrefix differs between shapes on a
                // page.
                String clipId = "pptx-clip-" + idPrefix + "-" + index;
                // A path is filled only when a fill colour was given, the shape is not marked
                // noFill, and the path's own fill mode is not None.
                if (fillColor != null && !shape.noFill) {
                    PathFillMode fillMode = path.fillMode;
                    String pathData = path.pathData;
                    if (fillMode != PathFillMode.None) {
                        // The clip path is scaled into the 0..1 bounding box of the element it clips.
                        writer.appendText("<svg width=\"0\" height=\"0\" aria-hidden=\"true\"><defs><clipPath clipPathUnits=\"objectBoundingBox\" id=\"");
                        writer.appendText(clipId);
                        writer.appendText("\"><path transform=\"scale(");
                        writer.appendText(String.valueOf(1.0 / viewWidth));
                        writer.appendChar(' ');
                        writer.appendText(String.valueOf(1.0 / viewHeight));
                        writer.appendText(")\" d=\"");
                        writer.appendEscapedText(pathData);
                        writer.appendText("\" fill-rule=\"");
                        // Custom geometry uses evenodd so that inner subpaths cut holes, while
                        // presets use nonzero. The SVG branch below chooses the same way.
                        String clipFillRule = "nonzero";
                        if (customGeometry != null) {
                            clipFillRule = "evenodd";
                        }
                        writer.appendText(clipFillRule);
                        writer.appendText("\"/></clipPath></defs></svg>");
                        // Lighten/darken fill modes become CSS filters.
                        int ordinal = path.fillMode.ordinal();
                        String shadeFilter;
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    if (ordinal != 5) {
                                        shadeFilter = "";
                                    } else {
                                        shadeFilter = "filter:brightness(0.8);";
                                    }
                                } else {
                                    shadeFilter = "filter:brightness(0.6);";
                                }
                            } else {
                                shadeFilter = "filter:invert(1) brightness(0.8) invert(1);";
                            }
                        } else {
                            shadeFilter = "filter:invert(1) brightness(0.6) invert(1);";
                        }
                        // A plain colour is drawn as an SVG path. When the shape has a gradient,
                        // picture or pattern fill, a div is clipped to the path with the clip
                        // defined above, and fillColor is written as its CSS background.
                        if (shape.gradientFill == null && shape.pictureFill == null && shape.patternFill == null) {
                            writer.appendText("<svg class=\"pptx-custom-geometry-svg\" viewBox=\"0 0 ");
                            writer.appendText(String.valueOf(viewWidth));
                            writer.appendChar(' ');
                            writer.appendText(String.valueOf(viewHeight));
                            writer.appendText("\" preserveAspectRatio=\"none\" aria-hidden=\"true\"><path d=\"");
                            writer.appendEscapedText(pathData);
                            writer.appendText("\" fill=\"");
                            writer.appendEscapedText(fillColor);
                            writer.appendText("\" fill-rule=\"");
                            writer.appendText(customGeometry != null ? "evenodd" : "nonzero");
                            writer.appendText("\" style=\"");
                            writer.appendText(shadeFilter);
                            writer.appendText("\"/></svg>");
                        } else {
                            writer.appendText("<div style=\"position:absolute;inset:0;clip-path:url(#");
                            writer.appendText(clipId);
                            writer.appendText(");background:");
                            writer.appendEscapedText(fillColor);
                            writer.appendChar(';');
                            writer.appendText(shadeFilter);
                            writer.appendText("\"></div>");
                        }
                    }
                }
                // Strokes are drawn in a separate SVG per path, so each stroked path is outlined
                // even when its fill is skipped.
                if (path.stroked && strokeColor != null && !shape.noLine) {
                    writer.appendText("<svg class=\"pptx-custom-geometry-svg\" viewBox=\"0 0 ");
                    writer.appendText(String.valueOf(viewWidth));
                    writer.appendChar(' ');
                    writer.appendText(String.valueOf(viewHeight));
                    writer.appendText("\" preserveAspectRatio=\"none\" aria-hidden=\"true\"><path d=\"");
                    writer.appendEscapedText(path.pathData);
                    writer.appendText("\" fill=\"none\" stroke=\"");
                    writer.appendEscapedText(strokeColor);
                    writer.appendText("\" stroke-width=\"");
                    writer.appendText(String.valueOf(strokeWidth));
                    writer.appendChar('"');
                    writer.appendText(dashAttribute);
                    // With preserveAspectRatio set to none the SVG stretches unevenly, and
                    // non-scaling-stroke keeps the line at strokeWidth pixels instead of
                    // distorting it.
                    writer.appendText(" stroke-linejoin=\"round\" vector-effect=\"non-scaling-stroke\"/></svg>");
                }
                index++;
            }
            // The text layer covers the whole shape. It takes the theme's tx1 colour, or #111111
            // when the theme lacks that key, and textHtml is appended without escaping.
            if (!te.n_2.P0(textHtml)) {
                writer.appendText("<div class=\"pptx-text pptx-custom-geometry-text\" style=\"position:absolute;left:0;top:0;width:100%;height:100%;color:");
                String textColor = (String) theme.colors.get("tx1");
                writer.appendText(textColor == null ? "#111111" : textColor);
                writer.appendChar(';');
                writer.appendText(buildTextBodyCss(textBody, canvas));
                writer.appendText("\">");
                writer.appendText(textHtml);
                writer.appendText("</div>");
            }
            writer.appendText("</div>");
            return writer.toString();
        }
        return null;
    }

    /**
     * Always returns markup starting with a SmartArt heading. With no line, only the heading is
     * written. With exactly one line, that line is written as a paragraph. With two or more lines,
     * every line becomes a node span inside one container.
     */
    public static String renderSmartArt(int capacity, String text) {
        se.i_2 lines = se.p_2.S0(se.p_2.Z0(te.n_2.W0(text), new TextLineLambda(15)), new TextLineLambda(1));
        se.h_2 iterator = new se.h_2(lines);
        boolean hasNext = iterator.hasNext();
        String second = null;
        String first;
        // Pulling the first two items ahead of time is what decides between the single-paragraph
        // and node-list layouts without collecting the whole sequence.
        if (hasNext) {
            first = (String) iterator.next();
        } else {
            first = null;
        }
        if (iterator.hasNext()) {
            second = (String) iterator.next();
        }
        HtmlWriter writer = new HtmlWriter(capacity);
        writer.appendText("<strong>SmartArt</strong>");
        if (first != null) {
            if (second == null) {
                writer.appendText("<p>");
                writer.appendEscapedText(first);
                writer.appendText("</p>");
            } else {
                writer.appendText("<div class=\"pptx-diagram-nodes\">");
                writer.appendText("<span class=\"pptx-diagram-node\">");
                writer.appendEscapedText(first);
                writer.appendText("</span>");
                writer.appendText("<span class=\"pptx-diagram-node\">");
                writer.appendEscapedText(second);
                writer.appendText("</span>");
                while (iterator.hasNext()) {
                    writer.appendText("<span class=\"pptx-diagram-node\">");
                    writer.appendEscapedText((CharSequence) iterator.next());
                    writer.appendText("</span>");
                }
                writer.appendText("</div>");
            }
        }
        return writer.toString();
    }

    // Turns a "#rrggbb" colour and an alpha in 1/100000 units into a CSS rgba() value.
    public static String colorWithAlpha(int alpha, String color) {
        // Full opacity, or any value above it, returns the input untouched, so fully opaque
        // colours stay in hex form.
        if (alpha >= 100000) {
            return color;
        }
        ArrayList hexPairs = te.n_2.w0(2, te.n_2.c1("#", color));
        ArrayList components = new ArrayList<>();
        int size = hexPairs.size();
        int index = 0;
        while (index < size) {
            Object pair = hexPairs.get(index);
            index++;
            Integer component = te.u_2.s0(16, (String) pair);
            if (component != null) {
                components.add(component);
            }
        }
        // A colour that does not yield exactly three parsed components, such as a named colour or
        // a short or malformed hex, is returned as given.
        if (components.size() != 3) {
            return color;
        }
        Object[] formatArgs = new Object[1];
        // The alpha is formatted with three decimals in Locale.US so the decimal separator is
        // always a dot, whatever the default locale is. For example, 50000 gives an opacity of
        // 0.5.
        double opacity = o7.t_2.t(alpha, 0, 100000) / 100000.0;
        Locale locale = Locale.US;
        formatArgs[0] = opacity;
        String opacityText = te.n_2.O1(te.n_2.O1(String.format(locale, "%.3f", Arrays.copyOf(formatArgs, 1)), '0'), '.');
        Object red = components.get(0);
        Object green = components.get(1);
        Object blue = components.get(2);
        return "rgba(" + red + "," + green + "," + blue + "," + opacityText + ")";
    }

    /**
     * Escapes text through the writer's multiline method into a writer sized by capacity.
     */
    public static String renderEscapedText(int capacity, String text) {
        HtmlWriter writer = new HtmlWriter(capacity);
        writer.appendEscapedMultiline(text);
        return writer.toString();
    }

    /**
     * Estimates output length for a map of string attributes. Each entry adds its key and value
     * lengths plus 19, and one separator is counted between entries. For example, a single entry
     * with key "id" and value "a" gives 1+1+15+2+3 = 22, plus 1 minus 1 = 22. An empty map returns
     * 0 rather than -1.
     */
    public static long estimatedAttributesLength(LinkedHashMap map) {
        boolean empty = map.isEmpty();
        long length = 0L;
        if (empty) {
            return 0L;
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            length += ((String) entry.getValue()).length() + 1L + 15 + key.length() + 3;
        }
        return length + map.size() - 1L;
    }

    /**
     * Returns null unless isConnectorLine accepts the shape with the connector flag and the line
     * colour resolves; otherwise returns a div with a 1000 by 1000 SVG that the frame stretches.
     */
    public static String renderLine(ShapeProperties shape, ShapeFrame frame, PptxCanvasSize canvas, PptxTheme theme,
            String idPrefix, int zIndex, boolean connector) {
        boolean visible = isConnectorLine(shape, connector);
        String dashAttribute = null;
        if (visible) {
            String strokeColor = lineColorCss(shape.lineColor, theme);
            if (strokeColor != null) {
                Number lineWidth = shape.lineWidth;
                int strokeWidth;
                if (lineWidth == null || (strokeWidth = scaleLength(lineWidth.longValue(), canvas)) < 1) {
                    strokeWidth = 1;
                }
                String[] markers = new String[2];
                // Marker ids are built from idPrefix and zIndex, and the url(#...) references
                // below must use the same strings.
                String markerId = "pptx-line-" + idPrefix + "-" + zIndex;
                String startMarker = markers[0] = markerDefinition(shape.headEnd, markerId + "-start", strokeColor, true);
                LineHeadSpec tailEnd = shape.tailEnd;
                String endMarkerId = markerId + "-end";
                int index = 0;
                String endMarker = markers[1] = markerDefinition(tailEnd, endMarkerId, strokeColor, false);
                // Only the non-null marker definitions are joined. The defs element is written
                // only when at least one head or tail marker exists, and marker-start or
                // marker-end is set only for a marker that was defined.
                String markerDefinitions = vd.o_2.A0(vd.l_2.n1(markers), "", null, null, null, 62);
                if (markerDefinitions.length() <= 0) {
                    markerDefinitions = null;
                }
                String defs;
                if (markerDefinitions != null) {
                    defs = "<defs>" + markerDefinitions + "</defs>";
                } else {
                    defs = null;
                }
                String empty = "";
                if (defs == null) {
                    defs = "";
                }
                String startAttribute;
                if (startMarker != null) {
                    startAttribute = " marker-start=\"url(#" + markerId + "-start)\"";
                } else {
                    startAttribute = null;
                }
                if (startAttribute == null) {
                    startAttribute = "";
                }
                String endAttribute;
                if (endMarker != null) {
                    endAttribute = " marker-end=\"url(#" + markerId + "-end)\"";
                } else {
                    endAttribute = null;
                }
                if (endAttribute == null) {
                    endAttribute = "";
                }
                String dash = dashArray(strokeWidth, shape.lineDash);
                if (dash != null) {
                    dashAttribute = " stroke-dasharray=\"" + dash + "\"";
                }
                String dashPart = dashAttribute != null ? dashAttribute : empty;
                String geometryPreset = shape.geometryPreset;
                Map adjustValues = shape.adjustValues;
                String strokeAttributes = new StringBuilder("stroke=\"").append(strokeColor)
                        .append("\" stroke-width=\"").append(strokeWidth)
                        .append("\" stroke-linecap=\"round\" stroke-linejoin=\"round\" fill=\"none\"")
                        .append(dashPart).append(startAttribute).append(endAttribute).toString();
                // The preset is built in the same 1000 by 1000 box as the viewBox, so its paths
                // need no scaling. Only stroked paths are drawn, each with the shared stroke
                // attributes.
                DrawingMlGeometry geometry = PresetShapes.build(geometryPreset, 1000.0, 1000.0, adjustValues);
                String shapeMarkup;
                if (geometry != null) {
                    ArrayList geometryPaths = geometry.paths;
                    ArrayList strokedPaths = new ArrayList<>();
                    int size = geometryPaths.size();
                    while (index < size) {
                        Object path = geometryPaths.get(index);
                        index++;
                        if (((DrawingMlGeometryPath) path).stroked) {
                            strokedPaths.add(path);
                        }
                    }
                    shapeMarkup = vd.o_2.A0(strokedPaths, "\n", null, null, new PathMarkupLambda(strokeAttributes, 22), 30);
                    if (shapeMarkup == null) {
                        shapeMarkup = "<line x1=\"0\" y1=\"0\" x2=\"1000\" y2=\"1000\" " + strokeAttributes + "/>";
                    }
                } else {
                    // When there is no preset geometry, a diagonal from the top-left to the
                    // bottom-right of the box is drawn. Flips applied by positionCss reorient it.
                    shapeMarkup = "<line x1=\"0\" y1=\"0\" x2=\"1000\" y2=\"1000\" " + strokeAttributes + "/>";
                }
                return te.o_2.R(new StringBuilder("\n            <div class=\"pptx-line\" style=\"")
                        .append(positionCss(frame, canvas)).append("z-index:").append(zIndex)
                        .append(";\">\n                <svg class=\"pptx-line-svg\" viewBox=\"0 0 1000 1000\" preserveAspectRatio=\"none\" aria-hidden=\"true\">\n                    ")
                        .append(defs).append("\n                    ").append(shapeMarkup)
                        .append("\n                </svg>\n            </div>\n        ").toString());
            }
        }
        return null;
    }

    // Copies the chart while charging every title, series name and category against the budget.
    public static ChartData enforceChartTextBudget(ChartData chart, int budget) {
        // The budget is turned into a character allowance by dividing by 144; for example, 14,400
        // allows 100 characters. The title, then each series name, then each category, in order,
        // is charged against this shared allowance.
        int remaining = budget / 144;
        String title = chart.title;
        if (title != null) {
            // A string longer than what remains throws immediately, and the exception carries the
            // original budget rather than the reduced allowance. A budget under 144 leaves no room
            // for any non-empty string.
            if (title.length() > remaining) {
                throw new ChartTextBudgetExceededException(budget);
            }
            remaining -= title.length();
        }
        Iterable seriesList = chart.series;
        ArrayList copiedSeries = new ArrayList<>(vd.p_2.R(seriesList, 10));
        for (OoxmlChartSeries series : (Iterable<OoxmlChartSeries>) seriesList) {
            String name = series.name;
            if (name != null) {
                if (name.length() > remaining) {
                    throw new ChartTextBudgetExceededException(budget);
                }
                remaining -= name.length();
            }
            Iterable points = series.points;
            ArrayList copiedPoints = new ArrayList<>(vd.p_2.R(points, 10));
            for (OoxmlChartPoint point : (Iterable<OoxmlChartPoint>) points) {
                String category = point.category;
                if (category != null) {
                    if (category.length() > remaining) {
                        throw new ChartTextBudgetExceededException(budget);
                    }
                    remaining -= category.length();
                }
                // Null categories are copied as empty strings, so the returned points never carry
                // a null category.
                if (category == null) {
                    category = "";
                }
                Double value = point.value;
                Double secondaryValue = point.secondaryValue;
                copiedPoints.add(new OoxmlChartPoint(category, value, secondaryValue));
            }
            // Each series and the chart are rebuilt with the copied lists, so the result does not
            // share point lists with the input.
            copiedSeries.add(OoxmlChartSeries.copy(series, name, copiedPoints, null, null, 32764));
        }
        return ChartData.copy(chart, title, copiedSeries, null, 4089);
    }

    /**
     * The label is Audio or Video when kind matches either word in any case, and Media otherwise.
     * A file name taken from path is added only when one is found, so a null path yields just the
     * label.
     */
    public static String renderMediaPlaceholder(int capacity, String kind, String path) {
        String lowerKind = kind.toLowerCase(Locale.ROOT);
        String label = lowerKind.equals("audio") ? "Audio" : lowerKind.equals("video") ? "Video" : "Media";
        String fileName = null;
        if (path != null) {
            String lastSegment = te.n_2.x1(path, '/', path);
            if (!te.n_2.P0(lastSegment)) {
                fileName = lastSegment;
            }
        }
        HtmlWriter writer = new HtmlWriter(capacity);
        writer.appendText("<strong>");
        writer.appendText(label);
        writer.appendText("</strong>");
        if (fileName != null) {
            writer.appendText("<span>");
            writer.appendEscapedText(fileName);
            writer.appendText("</span>");
        }
        return writer.toString();
    }

    /**
     * Produces left, top, width and height in pixels by multiplying the frame by canvas.scale,
     * followed by an optional transform centred on the box.
     */
    public static String positionCss(ShapeFrame frame, PptxCanvasSize canvas) {
        double scale = canvas.scale;
        TransformMatrix matrix = frame.matrix;
        boolean flipVertical = frame.flipVertical;
        boolean flipHorizontal = frame.flipHorizontal;
        Double rotation = frame.rotation;
        String transform;
        resolved: {
            simpleTransform: {
                // A matrix is written as-is when the frame has no rotation and no flips. When
                // rotation or flips are present, the matrix is written only if some entry differs
                // by more than 1e-9 from the rotation-times-flip matrix computed here.
                if (matrix != null) {
                    double d = matrix.d;
                    double c = matrix.c;
                    double b = matrix.b;
                    double a = matrix.a;
                    // Degrees are converted to radians. For example, a rotation of 90 with no
                    // flips expects a=0, b=1, c=-1, d=0, so a matching matrix falls through to
                    // rotate() below.
                    double radians = (rotation != null ? rotation.doubleValue() : 0.0) * 0.017453292519943295;
                    double scaleY = 1.0;
                    double scaleX;
                    if (flipHorizontal) {
                        scaleX = -1.0;
                    } else {
                        scaleX = 1.0;
                    }
                    if (flipVertical) {
                        scaleY = -1.0;
                    }
                    double expectedA = Math.cos(radians) * scaleX;
                    double expectedB = Math.sin(radians) * scaleX;
                    double expectedC = -Math.sin(radians) * scaleY;
                    double expectedD = Math.cos(radians) * scaleY;
                    // The matrix is skipped when it only repeats the frame's rotation and flips.
                    if (rotation != null || flipHorizontal || flipVertical) {
                        List deltas = o7.s_2.x(new Double[]{a - expectedA, b - expectedB, c - expectedC, d - expectedD});
                        if (deltas.isEmpty()) {
                            break simpleTransform;
                        }
                        Iterator iterator = deltas.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break simpleTransform;
                            }
                        } while (!(Math.abs(((Number) iterator.next()).doubleValue()) > 1e-09));
                    }
                    StringBuilder builder = new StringBuilder("transform:matrix(").append(a).append(",");
                    builder.append(b);
                    builder.append(",").append(c).append(",");
                    // Translation is fixed at 0,0 because left and top already place the box.
                    transform = builder.append(d).append(",0,0);transform-origin:center center;").toString();
                    break resolved;
                }
            }
            ArrayList transforms = new ArrayList<>();
            if (rotation != null) {
                // A zero rotation is treated as no rotation, so an unrotated, unflipped frame gets
                // no transform text at all.
                if (rotation.doubleValue() == 0.0) {
                    rotation = null;
                }
                if (rotation != null) {
                    // Rotation comes before the flips in the list, and CSS applies these functions
                    // in that order.
                    transforms.add("rotate(" + formatTwoDecimals(rotation.doubleValue()) + "deg)");
                }
            }
            if (flipHorizontal) {
                transforms.add("scaleX(-1)");
            }
            if (flipVertical) {
                transforms.add("scaleY(-1)");
            }
            transform = transforms.isEmpty() ? ""
                    : "transform:" + vd.o_2.A0(transforms, " ", null, null, null, 62)
                    + ";transform-origin:center center;";
        }
        int left = ne.b_2.Z(frame.x * scale);
        int top = ne.b_2.Z(frame.y * scale);
        int scaledWidth = ne.b_2.Z(frame.width * scale);
        // Width and height are floored at 1px so that hairline or empty frames stay visible. For
        // example, a width of 1000 at scale 0.0001 would otherwise become 0px.
        int width = scaledWidth < 1 ? 1 : scaledWidth;
        int scaledHeight = ne.b_2.Z(frame.height * scale);
        int height = scaledHeight >= 1 ? scaledHeight : 1;
        StringBuilder builder = new StringBuilder("position:absolute;left:").append(left).append("px;top:").append(top)
                .append("px;width:");
        builder.append(width).append("px;height:").append(height).append("px;");
        return builder.append(transform).toString();
    }

    /**
     * Returns null when notesPath is null, when no notes are read, or when the kept text yields
     * nothing. Otherwise it returns an open details block whose text is escaped line by line.
     */
    public static String renderSpeakerNotes(int capacity, OpcPackageReader pkg, String notesPath) {
        if (notesPath != null) {
            TextBody notes = NotesReader.readNotes(pkg, notesPath);
            if (notes != null) {
                Iterable blocks = notes.blocks;
                ArrayList kept = new ArrayList<>();
                for (Object block : blocks) {
                    boolean isPlaceholder = block instanceof PlaceholderBlock;
                    PlaceholderBlock placeholder;
                    if (isPlaceholder) {
                        placeholder = (PlaceholderBlock) block;
                    } else {
                        placeholder = null;
                    }
                    String type;
                    String placeholderType;
                    if (placeholder != null && (type = placeholder.placeholderType) != null) {
                        placeholderType = type.toLowerCase(Locale.ROOT);
                    } else {
                        placeholderType = null;
                    }
                    // Only PlaceholderBlock entries are kept, and only those whose lower-cased
                    // type is not in SKIPPED_NOTES_PLACEHOLDERS. Blocks of any other class are
                    // dropped.
                    if (isPlaceholder && !vd.o_2.l0((Iterable) SKIPPED_NOTES_PLACEHOLDERS, placeholderType)) {
                        kept.add(block);
                    }
                }
                String text = new TextBody(kept, null, null, null, 14).toPlainText(null);
                if (te.n_2.P0(text)) {
                    text = null;
                }
                if (text != null) {
                    HtmlWriter writer = new HtmlWriter(capacity);
                    writer.appendText("<details class=\"notes\" open>\n<summary>Speaker notes</summary>\n<p>");
                    writer.appendEscapedMultiline(text);
                    writer.appendText("</p>\n</details>");
                    return writer.toString();
                }
            }
        }
        return null;
    }

    /**
     * Passes position, rotation, flips and matrix through unchanged. A missing width or height
     * falls back to 4200000 or 760000, and a null transform gives a null frame.
     */
    public static ShapeFrame toFrame(ShapeTransform transform) {
        if (transform != null) {
            Long width;
            Long height;
            return new ShapeFrame(transform.x, transform.y, (width = transform.width) != null ? width.longValue() : 4200000L,
                    (height = transform.height) != null ? height.longValue() : 760000L, transform.rotation,
                    transform.flipHorizontal, transform.flipVertical, transform.matrix);
        }
        return null;
    }

    public static ImageResult loadShapeImage(OpcPackageReader pkg, String path, ShapeFrame frame, PptxCanvasSize canvas,
            ImageFetcher fetcher, int budget) {
        double scale = canvas.scale;
        ImageLoadOptions options = ImageLoadOptions.DEFAULT;
        // 512 is reserved out of the budget. The remainder, clamped to between 0 and 8 MiB, is the
        // byte budget; for example, a budget of 1,000,000 leaves 999,488.
        int available = budget - 512;
        long byteBudget = available < 0 ? 0 : available;
        if (byteBudget > 8388608L) {
            byteBudget = 8388608L;
        }
        // A byte budget below 4 disables decoding by giving a limit of 0; otherwise the decode
        // limit is 12 MiB.
        long decodeLimit = byteBudget >= 4L ? 12582912L : 0L;
        int widthPx;
        int heightPx;
        // The requested pixel size is the frame scaled to the canvas, floored at 1 on each side.
        // The second limit is three quarters of the byte budget, capped at 5 MiB, and it divides
        // before it multiplies: 999,488 / 4 × 3 = 749,616.
        return ImageAssets.loadImage(new ImageRequest(path, ImageAssets.mimeTypeOf(path),
                new PixelSize((widthPx = ne.b_2.Z(frame.width * scale)) < 1 ? 1 : widthPx,
                        (heightPx = ne.b_2.Z(frame.height * scale)) >= 1 ? heightPx : 1), decodeLimit,
                Math.min(5242880L, byteBudget / 4L * 3L), byteBudget, false, 192), fetcher, options,
                new PackageLambdas(pkg, 0));
    }
}
