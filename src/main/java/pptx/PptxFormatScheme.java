/*
 * Resolves theme format-scheme style references on slide shapes into concrete shape properties. A
 * scheme holds four lists of ShapeProperties: fills, backgrounds, lines and effects.
 * resolveContent walks the slide's elements. For each TextBody it looks up the fill, line and
 * effect references and has applyPlaceholderColors and resolveColor put the reference's color in
 * place of "phClr" placeholders. The results are merged beneath the shape's own settings, and a
 * font reference colors text runs that have no color of their own. The input is never changed in
 * place: new copies of properties, runs, paragraphs, bodies and slide content are built.
 */
package pptx;

import app.navigation.MathUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import geom.Intrinsics;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the scheme's style lists in final fields, stored by reference exactly as passed to the
 * constructor.
 */
public final class PptxFormatScheme {
    public final List backgrounds;
    public final List effects;
    public final List fills;
    public final List lines;

    /**
     * An empty scheme: every reference lookup misses, so resolveStyleRef returns null and
     * resolveContent adds nothing from the theme.
     */
    public PptxFormatScheme() {
        this(EmptyLists.INSTANCE, EmptyLists.INSTANCE, EmptyLists.INSTANCE, EmptyLists.INSTANCE);
    }

    /**
     * The parameter order (fills, backgrounds, lines, effects) differs from the field order, so
     * positional callers must follow this signature.
     */
    public PptxFormatScheme(List fills, List backgrounds, List lines, List effects) {
        this.fills = fills;
        this.backgrounds = backgrounds;
        this.lines = lines;
        this.effects = effects;
    }

    /**
     * Returns a copy of a style entry in which each placeholder color in fill, line, shadow,
     * duotone, gradient stops and pattern is replaced by colorSpec. Colors that are not
     * placeholders pass through resolveColor unchanged.
     */
    public static ShapeProperties applyPlaceholderColors(ShapeProperties shapeProperties, ColorSpec colorSpec) {
        ColorSpec colorSpecResolveColor = resolveColor(colorSpec, shapeProperties.fill);
        ColorSpec colorSpecResolveColor2 = resolveColor(colorSpec, shapeProperties.line);
        PptxShadowSpec pptxShadowSpec = shapeProperties.shadow;
        // The shadow is kept; only its color is resolved.
        PptxShadowSpec pptxShadowSpecCopy = pptxShadowSpec != null ? PptxShadowSpec.copy$default(pptxShadowSpec, resolveColor(colorSpec, pptxShadowSpec.color)) : null;
        PptxShapePictureFill pptxShapePictureFill = shapeProperties.pictureFill;
        PptxShapePictureFill pptxShapePictureFill2;
        if (pptxShapePictureFill != null) {
            PptxDuotone pptxDuotone = pptxShapePictureFill.duotone;
            PptxDuotone pptxDuotone2;
            if (pptxDuotone != null) {
                ColorSpec colorSpec4 = pptxDuotone.light;
                ColorSpec colorSpec2 = pptxDuotone.dark;
                // If resolution gives null (a placeholder with no reference color), the original
                // duotone color is kept rather than left empty.
                ColorSpec colorSpec3 = resolveColor(colorSpec, colorSpec2);
                if (colorSpec3 == null) {
                    colorSpec3 = colorSpec2;
                }
                ColorSpec colorSpec5 = resolveColor(colorSpec, colorSpec4);
                if (colorSpec5 == null) {
                    colorSpec5 = colorSpec4;
                }
                // The constructor takes the dark color first and then the light one.
                pptxDuotone2 = new PptxDuotone(colorSpec3, colorSpec5);
            } else {
                pptxDuotone2 = null;
            }
            pptxShapePictureFill2 = PptxShapePictureFill.copy$default(pptxShapePictureFill, null, pptxDuotone2, 23);
        } else {
            pptxShapePictureFill2 = null;
        }
        GradientSpec gradientSpec = shapeProperties.gradientFill;
        GradientSpec gradientSpec2;
        if (gradientSpec != null) {
            Iterable list = gradientSpec.stops;
            ArrayList arrayList = new ArrayList<>();
            for (PptxGradientStop pptxGradientStop : (Iterable<PptxGradientStop>) list) {
                ColorSpec colorSpecResolveColor3 = resolveColor(colorSpec, pptxGradientStop.color);
                // A stop whose color resolves to null is dropped, so the copied gradient can have
                // fewer stops than the style, possibly none.
                PptxGradientStop pptxGradientStopCopy = colorSpecResolveColor3 != null ? PptxGradientStop.copy$default(pptxGradientStop, colorSpecResolveColor3, null, 2) : null;
                if (pptxGradientStopCopy != null) {
                    arrayList.add(pptxGradientStopCopy);
                }
            }
            gradientSpec2 = GradientSpec.copy$default(gradientSpec, arrayList, null, false, 30);
        } else {
            gradientSpec2 = null;
        }
        PptxPatternFillSpec pptxPatternFillSpec = shapeProperties.patternFill;
        if (pptxPatternFillSpec != null) {
            // Unlike the duotone colors, the pattern colors are not restored when they resolve to
            // null.
            pptxPatternFillSpec = new PptxPatternFillSpec(pptxPatternFillSpec.preset, resolveColor(colorSpec, pptxPatternFillSpec.foreground), resolveColor(colorSpec, pptxPatternFillSpec.background));
        }
        return ShapeProperties.copyWith(shapeProperties, colorSpecResolveColor, colorSpecResolveColor2, null, null, null, null, pptxShadowSpecCopy, gradientSpec2, pptxPatternFillSpec, null, null, pptxShapePictureFill2, null, null, null, false, null, 2092604);
    }

    // Replaces a "phClr" placeholder color with the given color, merging their adjustments.
    public static final ColorSpec resolveColor(ColorSpec colorSpec, ColorSpec colorSpec2) {
        // A null or non-placeholder color is returned as is. A placeholder needs a base color;
        // with none, the result is null. Otherwise the base color is copied and the placeholder's
        // modifiers are folded into it.
        if (!Intrinsics.areEqual(colorSpec2 != null ? colorSpec2.scheme : null, "phClr")) {
            return colorSpec2;
        }
        if (colorSpec == null) {
            return null;
        }
        // The base color's transforms come first, then the placeholder's; the take call below
        // keeps at most 64 of them.
        List listPlus = CollectionUtils.plus(colorSpec.transforms, colorSpec2.transforms);
        int i = colorSpec2.lumMod;
        // Example: base lumMod 75000 and placeholder lumMod 50000 give 37500. Base lumOff 20000 is
        // scaled by the same 50000 to 10000, then placeholder lumOff 10000 is added for 20000.
        // satMod multiplies like the others but may reach 400000.
        return ColorSpec.copy$default(colorSpec, null, scaleColorChannel(colorSpec.lumMod, i), MathUtils.clampInt(scaleColorChannel(colorSpec.lumOff, i) + colorSpec2.lumOff, 0, 100000), scaleColorChannel(colorSpec.alpha, colorSpec2.alpha), scaleColorChannel(colorSpec.shade, colorSpec2.shade), scaleColorChannel(colorSpec.tint, colorSpec2.tint), (int) MathUtils.clampLong((long) colorSpec.satMod * colorSpec2.satMod / 100000, 0L, 400000L), CollectionUtils.take(listPlus, 64), 3);
    }

    public static final int scaleColorChannel(int i, int i2) {
        // Multiplies in long because 100000 × 100000 exceeds int range. Example: 80000 and 50000
        // give 40000. Negative products clamp to 0 and values above 100000 clamp to 100000.
        return (int) MathUtils.clampLong((long) i * i2 / 100000, 0L, 100000L);
    }

    // Indices from 1001 on refer to background fills, lower ones to 1-based fills.
    public final ShapeProperties resolveStyleRef(EditOutcome editOutcome) {
        if (editOutcome == null) {
            return null;
        }
        int i = editOutcome.index;
        // Example: index 1003 reads backgrounds[2], and index 2 reads fills[1]. Index 0 maps to
        // position -1; like any missing entry, it is expected to give null, which is returned.
        ShapeProperties shapeProperties = (ShapeProperties) CollectionUtils.getOrNull(i >= 1001 ? i - 1001 : i - 1, i >= 1001 ? this.backgrounds : this.fills);
        if (shapeProperties != null) {
            return applyPlaceholderColors(shapeProperties, editOutcome.color);
        }
        return null;
    }

    public final PptxSlideContent resolveContent(PptxSlideContent pptxSlideContent) {
        Iterable elements = pptxSlideContent.elements;
        // Builds a new list in the same order. Only TextBody elements are rewritten; all others
        // are added unchanged.
        ArrayList arrayList = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(elements, 10));
        for (PptxElementSource pptxElementSource : (Iterable<PptxElementSource>) elements) {
            if (pptxElementSource instanceof TextBody) {
                TextBody textBody = (TextBody) pptxElementSource;
                List list2 = textBody.paragraphs;
                ShapeProperties props = textBody.shapeProperties;
                EditOutcome fillRef = props.fillReference;
                boolean z = props.noFill;
                PptxPatternFillSpec patternFillSpec = props.patternFill;
                PptxShapePictureFill pictureFill = props.pictureFill;
                ColorSpec color = props.fill;
                GradientSpec gradientSpec = props.gradientFill;
                ShapeProperties shapePropertiesResolveStyleRef = resolveStyleRef(fillRef);
                EditOutcome lineReference = props.lineReference;
                ShapeProperties lineStyle;
                ShapeProperties shapePropertiesResolveStyleRef2;
                // Line and effect references index their lists from 1, with no background offset.
                if (lineReference != null && (lineStyle = (ShapeProperties) CollectionUtils.getOrNull(lineReference.index - 1, this.lines)) != null) {
                    shapePropertiesResolveStyleRef2 = applyPlaceholderColors(lineStyle, lineReference.color);
                } else {
                    shapePropertiesResolveStyleRef2 = null;
                }
                EditOutcome effectReference = props.effectReference;
                ShapeProperties effectStyle;
                ShapeProperties shapePropertiesResolveStyleRef3;
                if (effectReference != null && (effectStyle = (ShapeProperties) CollectionUtils.getOrNull(effectReference.index - 1, this.effects)) != null) {
                    shapePropertiesResolveStyleRef3 = applyPlaceholderColors(effectStyle, effectReference.color);
                } else {
                    shapePropertiesResolveStyleRef3 = null;
                }
                // True when the shape sets its own non-gradient fill.
                boolean z2 = color != null || pictureFill != null || patternFillSpec != null || z;
                GradientSpec gradientSpec2;
                // Gradient precedence: an own gradient wins. If it has no stops, it takes the
                // style's stops, uses the style's angle when it has none, and is radial if either
                // gradient is.
                if (gradientSpec != null) {
                    GradientSpec styleGradient = shapePropertiesResolveStyleRef != null ? shapePropertiesResolveStyleRef.gradientFill : null;
                    if (gradientSpec.stops.isEmpty() && styleGradient != null) {
                        List list3 = styleGradient.stops;
                        Double d = gradientSpec.angleDegrees;
                        if (d == null) {
                            d = styleGradient.angleDegrees;
                        }
                        gradientSpec2 = GradientSpec.copy$default(gradientSpec, list3, d, gradientSpec.radial || styleGradient.radial, 24);
                    } else {
                        gradientSpec2 = gradientSpec;
                    }
                } else if (shapePropertiesResolveStyleRef != null) {
                    gradientSpec2 = shapePropertiesResolveStyleRef.gradientFill;
                    // A style gradient is inherited only when the shape sets no solid, picture or
                    // pattern fill and no noFill.
                    if (gradientSpec2 == null || z2) {
                        gradientSpec2 = null;
                    }
                } else {
                    gradientSpec2 = null;
                }
                ColorSpec color2;
                // Fill color precedence: noFill clears it, then the shape's own color is used, and
                // then the style's fill.
                if (!z) {
                    color2 = color;
                    if (color2 == null) {
                        if (shapePropertiesResolveStyleRef == null) {
                            color2 = null;
                        } else {
                            color2 = shapePropertiesResolveStyleRef.fill;
                            // The style's solid fill is skipped when the shape has its own
                            // gradient or any other own fill.
                            if (color2 == null || z2 || gradientSpec != null) {
                                color2 = null;
                            }
                        }
                    }
                } else {
                    color2 = null;
                }
                // noFill also discards any gradient, including one the shape set itself.
                GradientSpec gradientSpec3 = !z ? gradientSpec2 : null;
                // A style pattern is inherited under the same conditions as the style's solid
                // fill. A pattern the shape sets itself is kept even with noFill.
                if (patternFillSpec == null) {
                    if (shapePropertiesResolveStyleRef != null) {
                        patternFillSpec = shapePropertiesResolveStyleRef.patternFill;
                        if (patternFillSpec == null || z2 || gradientSpec != null) {
                            patternFillSpec = null;
                        }
                    } else {
                        patternFillSpec = null;
                    }
                }
                // A style picture fill follows the same inheritance rule as the pattern.
                if (pictureFill == null) {
                    if (shapePropertiesResolveStyleRef != null) {
                        pictureFill = shapePropertiesResolveStyleRef.pictureFill;
                        if (pictureFill == null || z2 || gradientSpec != null) {
                            pictureFill = null;
                        }
                    } else {
                        pictureFill = null;
                    }
                }
                ColorSpec line;
                // noLine clears only the line color. Width and dash below still fall back to the
                // line style.
                if (!props.noLine) {
                    line = props.line;
                    if (line == null) {
                        line = shapePropertiesResolveStyleRef2 == null ? null : shapePropertiesResolveStyleRef2.line;
                    }
                } else {
                    line = null;
                }
                PptxShadowSpec shadow = props.shadow;
                // The shadow comes from the shape, otherwise from the effect style with its
                // placeholders resolved.
                PptxShadowSpec shadow2 = shadow != null ? shadow : shapePropertiesResolveStyleRef3 != null ? shapePropertiesResolveStyleRef3.shadow : null;
                Long widthEmu = props.lineWidthEmu;
                Long widthEmu2 = widthEmu != null ? widthEmu : shapePropertiesResolveStyleRef2 != null ? shapePropertiesResolveStyleRef2.lineWidthEmu : null;
                String dashPreset = props.lineDashPreset;
                if (dashPreset == null) {
                    dashPreset = shapePropertiesResolveStyleRef2 != null ? shapePropertiesResolveStyleRef2.lineDashPreset : null;
                }
                ShapeProperties shapePropertiesCopyWith = ShapeProperties.copyWith(props, color2, line, widthEmu2, dashPreset, null, null, shadow2, gradientSpec3, patternFillSpec, null, null, pictureFill, null, null, null, false, null, 2092592);
                ColorSpec colorSpec = props.fontReference;
                // A font reference colors runs; without one, paragraphs are passed on as they are.
                if (colorSpec != null) {
                    ArrayList arrayList2 = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(list2, 10));
                    for (TextParagraph textParagraph : (List<TextParagraph>) list2) {
                        Iterable runs = textParagraph.runs;
                        PptxTextRun textRun = textParagraph.defaultRunProperties;
                        ArrayList arrayList3 = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(runs, 10));
                        for (PptxTextRun textRun2 : (Iterable<PptxTextRun>) runs) {
                            ColorSpec color3 = textRun2.color;
                            ColorSpec color4;
                            if (color3 == null) {
                                ColorSpec colorTextRun = textRun != null ? textRun.color : null;
                                // Run color precedence: the run's own color, then the paragraph's
                                // default run color, then the font reference color, which is used
                                // without going through resolveColor.
                                color4 = colorTextRun == null ? colorSpec : colorTextRun;
                            } else {
                                color4 = color3;
                            }
                            // Marks runs whose color came from the font reference; a flag already
                            // set stays set. Example: a run with no color under a default with no
                            // color gets true, but a run colored by the default gets false.
                            boolean z4 = textRun2.colorFromStyleReference || color3 == null && (textRun != null ? textRun.color : null) == null;
                            arrayList3.add(PptxTextRun.copy(textRun2, null, false, false, null, null, null, color4, null, null, null, null, null, z4, 2096895));
                        }
                        arrayList2.add(TextParagraph.copy$default(textParagraph, false, null, null, null, null, null, arrayList3, null, null, null, null, null, null, null, null, null, null, null, false, null, null, false, null, null, null, null, 536870783));
                    }
                    list2 = arrayList2;
                }
                // Replaces the body's shape properties and paragraphs; the other fields are
                // carried over by the copy.
                pptxElementSource = TextBody.copy(textBody, null, 0, shapePropertiesCopyWith, list2, null, null, null, 975);
            }
            arrayList.add(pptxElementSource);
        }
        // Returns a copy of the slide content with the rewritten element list.
        return PptxSlideContent.copy(pptxSlideContent, arrayList, null, 14);
    }
}
