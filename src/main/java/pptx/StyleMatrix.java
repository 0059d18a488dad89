/*
 * Resolves style references on slide shapes against four ordered tables of ShapeProperties: fills,
 * backgrounds, lines and effects. resolveContent walks a slide's items. For each TextBody it looks
 * up the referenced fill, line and effect entries and passes each through merge, which puts the
 * reference's color in place of "phClr" placeholders. It then fills in only the properties the
 * shape leaves unset. resolveColor and scalePercent do the color arithmetic in fixed-point units,
 * where a factor of 100000 leaves a value unchanged.
 */
package pptx;

import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.EmptyList;
import app.kotlin.collections.ListUtils;
import app.util.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import ranges.ResultUtils;

public final class StyleMatrix {
    /**
     * Fill style table, looked up with a 1-based reference index, so index 1 reads position 0.
     */
    public final List fills;
    /**
     * Background style table, addressed by reference indices from 1001 upward.
     */
    public final List backgrounds;
    /**
     * The line and effect tables are each looked up 1-based, like fills.
     */
    public final List lines;
    public final List effects;

    public StyleMatrix() {
        this(EmptyList.h, EmptyList.h, EmptyList.h, EmptyList.h);
    }

    public StyleMatrix(List fills, List backgrounds, List lines, List effects) {
        Intrinsics.g(fills, "fills");
        Intrinsics.g(backgrounds, "backgrounds");
        Intrinsics.g(lines, "lines");
        Intrinsics.g(effects, "effects");
        this.fills = fills;
        this.backgrounds = backgrounds;
        this.lines = lines;
        this.effects = effects;
    }

    /**
     * Returns a copy of shape in which every color slot that can hold a placeholder has been
     * passed through resolveColor with the reference color: solid fill, line, shadow, duotone
     * ends, gradient stops, and pattern foreground and background. Slots without the placeholder
     * come back unchanged.
     */
    public static ShapeProperties merge(ShapeProperties shape, PptxColorSpec color) {
        PptxColorSpec fill = resolveColor(color, shape.fill);
        PptxColorSpec line = resolveColor(color, shape.line);
        ShadowSpec shadowSpec = shape.shadow;
        // The shadow is rebuilt only when present, and its color can become null if it is a
        // placeholder and color is null.
        ShadowSpec shadowCopy = shadowSpec != null ? ShadowSpec.withColor(shadowSpec, resolveColor(color, shadowSpec.color)) : null;
        PictureFill pictureFill = shape.pictureFill;
        PictureFill pictureFillCopy;
        if (pictureFill != null) {
            Duotone duotone = pictureFill.duotone;
            Duotone duotoneCopy;
            if (duotone != null) {
                PptxColorSpec light = duotone.light;
                PptxColorSpec dark = duotone.dark;
                PptxColorSpec resolvedDark = resolveColor(color, dark);
                PptxColorSpec resolvedLight = resolveColor(color, light);
                // Each duotone end falls back to its original spec when resolution gives null, so
                // the duotone never loses a color here.
                duotoneCopy = new Duotone(resolvedDark != null ? resolvedDark : dark, resolvedLight != null ? resolvedLight : light);
            } else {
                duotoneCopy = null;
            }
            pictureFillCopy = PictureFill.copy(pictureFill, null, duotoneCopy, 23);
        } else {
            pictureFillCopy = null;
        }
        PptxGradientSpec pptxGradientSpec = shape.gradientFill;
        PptxGradientSpec gradient;
        if (pptxGradientSpec != null) {
            Iterable stops = pptxGradientSpec.stops;
            ArrayList list = new ArrayList<>();
            for (PptxGradientStop stop : (Iterable<PptxGradientStop>) stops) {
                PptxColorSpec stopColor = resolveColor(color, stop.color);
                // A stop whose placeholder cannot be resolved (null style color) is dropped rather
                // than kept with a null color. With a null color the gradient can therefore end up
                // with fewer stops, or none.
                PptxGradientStop resolvedStop = stopColor != null ? PptxGradientStop.copy(stop, stopColor, null, 2) : null;
                if (resolvedStop != null) {
                    list.add(resolvedStop);
                }
            }
            gradient = PptxGradientSpec.copy(pptxGradientSpec, list, null, false, 30);
        } else {
            gradient = null;
        }
        PatternFillSpec patternFillSpec = shape.patternFill;
        PatternFillSpec pattern;
        if (patternFillSpec != null) {
            PptxColorSpec foreground = resolveColor(color, patternFillSpec.foreground);
            PptxColorSpec background = resolveColor(color, patternFillSpec.background);
            // The preset is kept, and foreground and background are resolved separately, so either
            // one can become null.
            pattern = new PatternFillSpec(patternFillSpec.preset, foreground, background);
        } else {
            pattern = null;
        }
        return ShapeProperties.copy(shape, fill, line, null, null, null, null, shadowCopy, gradient, pattern, null, null, pictureFillCopy, null, null, null, false, null, 2092604);
    }

    // Only "phClr" placeholder colors are replaced by the style color, combined with the placeholder's modifiers
    public static final PptxColorSpec resolveColor(PptxColorSpec color, PptxColorSpec pptxColorSpec) {
        // A null spec or any non-placeholder scheme is returned as given, which lets merge pass
        // every slot through without checking first.
        if (!Intrinsics.c(pptxColorSpec != null ? pptxColorSpec.scheme : null, "phClr")) {
            return pptxColorSpec;
        }
        // There is a placeholder but no style color to put in its place, so the slot resolves to
        // null.
        if (color == null) {
            return null;
        }
        List transforms = color.transforms;
        List placeholderTransforms = pptxColorSpec.transforms;
        int lumMod = pptxColorSpec.lumMod;
        List list = ListUtils.O1(ListUtils.A1(transforms, placeholderTransforms), 64);
        // The style color is the base, and the placeholder's modifiers scale it. lumMod, alpha,
        // shade and tint are multiplied pairwise through scalePercent. lumOff is the base offset
        // scaled by the placeholder's lumMod plus the placeholder's own offset. satMod is
        // multiplied in long arithmetic and divided by 100000, with an upper bound of 400000.
        // Example: base lumMod 75000 with placeholder lumMod 50000 gives 75000*50000/100000 =
        // 37500.
        return PptxColorSpec.copy(color, null, scalePercent(color.lumMod, lumMod), ResultUtils.A(scalePercent(color.lumOff, lumMod) + pptxColorSpec.lumOff, 0, 100000), scalePercent(color.alpha, pptxColorSpec.alpha), scalePercent(color.shade, pptxColorSpec.shade), scalePercent(color.tint, pptxColorSpec.tint), (int) ResultUtils.C(((long) color.satMod * pptxColorSpec.satMod) / 100000, 0L, 400000L), list, 3);
    }

    public static final int scalePercent(int i, int percent) {
        // The product is formed as a long so that it cannot overflow int before the division. For
        // example, scalePercent(50000, 80000) computes 4000000000/100000 = 40000, and that product
        // is larger than an int can hold.
        return (int) ResultUtils.C(((long) i) * percent / 100000, 0L, 100000L);
    }

    /**
     * A null reference, or a lookup that yields null, gives null. Otherwise the entry is merged
     * with the reference color. Example: index 3 reads fills position 2, and index 1002 reads
     * backgrounds position 1.
     */
    public final ShapeProperties resolveStyle(StyleReference styleReference) {
        if (styleReference != null) {
            int index = styleReference.index;
            ShapeProperties shape;
            // indices from 1001 on refer to background styles
            if (index >= 1001) {
                shape = (ShapeProperties) ListUtils.c1(index - 1001, this.backgrounds);
            } else {
                shape = (ShapeProperties) ListUtils.c1(index - 1, this.fills);
            }
            if (shape != null) {
                return merge(shape, styleReference.color);
            }
        }
        return null;
    }

    /**
     * Applies the style tables to every TextBody in content. Other items are kept unchanged and
     * in the same order.
     */
    public final PptxSlideContent resolveContent(PptxSlideContent content) {
        Intrinsics.g(content, "content");
        Iterable items = content.items;
        ArrayList list = new ArrayList<>(CollectionUtils.y0(items, 10));
        for (ChartItem item : (Iterable<ChartItem>) items) {
            if (item instanceof TextBody) {
                TextBody chartModel = (TextBody) item;
                List paragraphs = chartModel.paragraphs;
                ShapeProperties properties = chartModel.properties;
                StyleReference fillReference = properties.fillReference;
                boolean noFill = properties.noFill;
                PatternFillSpec patternFillSpec = properties.patternFill;
                PictureFill pictureFill = properties.pictureFill;
                PptxColorSpec pptxColorSpec = properties.fill;
                PptxGradientSpec pptxGradientSpec = properties.gradientFill;
                // The fill reference goes through resolveStyle, so it can also select a background
                // entry. The line and effect references below index their own tables 1-based and
                // never reach backgrounds.
                ShapeProperties fillStyle = resolveStyle(fillReference);
                StyleReference lineReference = properties.lineReference;
                ShapeProperties lineStyleShape;
                ShapeProperties lineStyle;
                if (lineReference != null && (lineStyleShape = (ShapeProperties) ListUtils.c1(lineReference.index - 1, this.lines)) != null) {
                    lineStyle = merge(lineStyleShape, lineReference.color);
                } else {
                    lineStyle = null;
                }
                StyleReference effectReference = properties.effectReference;
                ShapeProperties effectStyleShape;
                ShapeProperties effectStyle;
                if (effectReference != null && (effectStyleShape = (ShapeProperties) ListUtils.c1(effectReference.index - 1, this.effects)) != null) {
                    effectStyle = merge(effectStyleShape, effectReference.color);
                } else {
                    effectStyle = null;
                }
                // an explicit fill of any kind keeps the fill style from applying
                boolean hasExplicitFill = pptxColorSpec != null || pictureFill != null || patternFillSpec != null || noFill;
                PptxGradientSpec gradient;
                // An explicit gradient wins. If it has no stops and the fill style has a gradient,
                // the style's stops are borrowed. The explicit angle is kept when set, and the
                // style angle is used otherwise. The result is radial if either gradient is
                // radial.
                if (pptxGradientSpec != null) {
                    PptxGradientSpec styleGradient = fillStyle != null ? fillStyle.gradientFill : null;
                    if (pptxGradientSpec.stops.isEmpty() && styleGradient != null) {
                        Double angleDegrees = pptxGradientSpec.angleDegrees;
                        if (angleDegrees == null) {
                            angleDegrees = styleGradient.angleDegrees;
                        }
                        gradient = PptxGradientSpec.copy(pptxGradientSpec, styleGradient.stops, angleDegrees, pptxGradientSpec.radial || styleGradient.radial, 24);
                    } else {
                        gradient = pptxGradientSpec;
                    }
                } else if (fillStyle != null) {
                    gradient = fillStyle.gradientFill;
                    if (gradient == null || hasExplicitFill) {
                        gradient = null;
                    }
                } else {
                    gradient = null;
                }
                PptxColorSpec fill;
                // noFill clears the solid color outright. Otherwise an explicit color wins, and
                // the style color is used only when there is neither an explicit fill nor an
                // explicit gradient.
                if (!noFill) {
                    fill = pptxColorSpec;
                    if (fill == null) {
                        if (fillStyle == null) {
                            fill = null;
                        } else {
                            fill = fillStyle.fill;
                            if (fill == null || hasExplicitFill || pptxGradientSpec != null) {
                                fill = null;
                            }
                        }
                    }
                } else {
                    fill = null;
                }
                // noFill also removes the gradient, including one borrowed from the style above.
                PptxGradientSpec gradientResolved = !noFill ? gradient : null;
                // An explicit pattern is kept as it is. A style pattern is inherited under the
                // same conditions as the style color, and picture fills below follow the same
                // rule.
                PatternFillSpec pattern = patternFillSpec;
                if (pattern == null) {
                    if (fillStyle != null) {
                        pattern = fillStyle.patternFill;
                        if (pattern == null || hasExplicitFill || pptxGradientSpec != null) {
                            pattern = null;
                        }
                    } else {
                        pattern = null;
                    }
                }
                PictureFill picture = pictureFill;
                if (picture == null) {
                    if (fillStyle != null) {
                        picture = fillStyle.pictureFill;
                        if (picture == null || hasExplicitFill || pptxGradientSpec != null) {
                            picture = null;
                        }
                    } else {
                        picture = null;
                    }
                }
                PptxColorSpec lineResolved;
                // noLine removes the outline color. Otherwise an explicit line wins over the line
                // style's color.
                if (!properties.noLine) {
                    lineResolved = properties.line;
                    if (lineResolved == null) {
                        lineResolved = lineStyle != null ? lineStyle.line : null;
                    }
                } else {
                    lineResolved = null;
                }
                // The shadow comes from the effect style, and the line width and dash preset come
                // from the line style. Each is used only when the shape leaves that value null.
                ShadowSpec shadow = properties.shadow;
                if (shadow == null) {
                    shadow = effectStyle != null ? effectStyle.shadow : null;
                }
                Long lineWidthEmu = properties.lineWidthEmu;
                if (lineWidthEmu == null) {
                    lineWidthEmu = lineStyle != null ? lineStyle.lineWidthEmu : null;
                }
                String lineDashPreset = properties.lineDashPreset;
                if (lineDashPreset == null) {
                    lineDashPreset = lineStyle != null ? lineStyle.lineDashPreset : null;
                }
                ShapeProperties resolvedProperties = ShapeProperties.copy(properties, fill, lineResolved, lineWidthEmu, lineDashPreset, null, null, shadow, gradientResolved, pattern, null, null, picture, null, null, null, false, null, 2092592);
                PptxColorSpec fontReference = properties.fontReference;
                // Runs are recolored only when a font reference is present; otherwise the original
                // paragraph list is reused.
                if (fontReference != null) {
                    ArrayList paragraphList = new ArrayList<>(CollectionUtils.y0(paragraphs, 10));
                    for (Paragraph paragraph : (List<Paragraph>) paragraphs) {
                        Iterable runs = paragraph.runs;
                        PptxTextRun endRun = paragraph.endRun;
                        ArrayList runList = new ArrayList<>(CollectionUtils.y0(runs, 10));
                        for (PptxTextRun run : (Iterable<PptxTextRun>) runs) {
                            PptxColorSpec explicitRunColor = run.color;
                            PptxColorSpec runColor;
                            // Each run takes its color in this order: its own color, then the
                            // paragraph end run's color, then the font reference. Example: an
                            // uncolored run in a paragraph whose end run is colored takes the end
                            // run's color.
                            if (explicitRunColor == null) {
                                PptxColorSpec endRunColor = endRun != null ? endRun.color : null;
                                runColor = endRunColor == null ? fontReference : endRunColor;
                            } else {
                                runColor = explicitRunColor;
                            }
                            // inheritsColor becomes true if the run already had it set, or if the
                            // font reference supplied the color because neither the run nor the
                            // end run had one.
                            runList.add(PptxTextRun.copy(run, null, false, false, null, null, null, runColor, null, null, null, null, null, run.inheritsColor || explicitRunColor == null && (endRun != null ? endRun.color : null) == null, 2096895));
                        }
                        paragraphList.add(Paragraph.copy(paragraph, false, null, null, null, null, null, runList, null, null, null, null, null, null, null, null, null, null, null, false, null, null, false, null, null, 134217599));
                    }
                    paragraphs = paragraphList;
                }
                // The TextBody is replaced by a copy that carries the resolved properties and any
                // rebuilt paragraphs.
                item = TextBody.copy(chartModel, null, 0, resolvedProperties, paragraphs, null, null, null, 975);
            }
            list.add(item);
        }
        // The returned content is a copy of content built with the new item list, in the original
        // order.
        return PptxSlideContent.copy(content, list, null, 14);
    }
}
