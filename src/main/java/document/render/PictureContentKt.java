/*
 * Turns document model objects into Compose UI. DocumentContent provides string resources, a word
 * collector and a chart renderer as composition locals, and PageLayer rebuilds the density local
 * around one page. PageItem dispatches each element by kind: paragraphs to FramedPicture, pictures
 * to PictureBlock, tables to TableGrid and shapes to ShapeContent, re-packing its dirty fields
 * into each callee's slot layout. HeaderFooterSection feeds header and footer blocks through
 * PageItem with defaults. Plain helpers turn EMU sizes, crop fractions, rotation angles, contrast,
 * brightness, hex colors and pixel strings into the values these composables draw with, and build
 * accessibility text for pictures.
 */
package document.render;

import android.graphics.Bitmap;

import borders.BorderDrawer;
import cells.CellRef;
import charts.ChartData;
import direction.DirectionContent;
import docx.model.DocxImageCrop;
import docx.model.DocxImageTransform;
import docx.model.DocxWordDrawing;
import docx.model.DrawingOccurrence;
import docx.model.HtmlEmbed;
import docx.model.ImageAdjustments;
import docx.model.SharedOutlines;
import embeds.EmbedDrawer;
import fonts.FontPreviews;
import frames.FramedParagraph;
import frames.TrimmedStyleFactory;
import lambdas.DocumentBody;
import lambdas.FontRowRestart;
import lambdas.PictureDragData;
import lambdas.PictureDrawer;
import lambdas.PictureSemantics;
import lambdas.RowBorderDrawer;
import lambdas.ShapeContentRestart;
import lambdas.TableMeasurePolicy;
import paragraph.ParagraphLayout;
import recompose.DocumentContentRestart;
import recompose.PictureBlockRestart;
import recompose.PictureImageRestart;
import renderers.DefaultRenderers;
import semantics.ContentDescriptionSetter;
import styles.StyleResolver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Renders document content: pages, header and footer bands, paragraphs, tables, pictures and
 * shapes. Each render method packs one 3-bit field per parameter into dirty: the first sits at
 * 0x6, the next at 0x30, and so on. The composer.W guard compares dirty against a mask with its
 * bit 0 cleared, for example 0x93 against 0x92 (146). The body is skipped only when bit 0 is clear
 * and the lowest bit of every masked field is set, so adding a parameter means widening both
 * constants. Each method ends by storing, in the scope returned by composer.endRestartGroup() when there is one,
 * a restart object built from its original arguments and change flags.
 */
public abstract class PictureContentKt {
    /**
     * Static local that only FramedPicture reads, and only for whether it holds a value. When a
     * frame selection exists and this local is non-null, the paragraph gets no description
     * semantics of its own.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal LocalFrameSelectionHost;
    /**
     * Provided by DocumentContent and read by PictureBlock and ShapeContent. When it resolves to
     * null, charts and drawings are not drawn, and embeds fall back to a plain border.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal LocalChartDrawingRenderer;

    static {
        // Each local gets its own DefaultValueFactory instance. Because both are static locals,
        // providing a new value recomposes the whole subtree under the provider instead of
        // tracking individual readers.
        DefaultValueFactory hostDefault = new DefaultValueFactory(2);
        LocalFrameSelectionHost = new androidx.compose.runtime.StaticProvidableCompositionLocal(hostDefault);
        DefaultValueFactory rendererDefault = new DefaultValueFactory(2);
        LocalChartDrawingRenderer = new androidx.compose.runtime.StaticProvidableCompositionLocal(rendererDefault);
    }

    /**
     * Provides LayoutDirection.Rtl when isRtl is true and Ltr otherwise through the w2.r1_2.n
     * local, then composes content inside DirectionContent with modifier. Only isRtl and modifier
     * are compared here. Content's field comes only from changed, so the body reruns unless the
     * caller marks content with the low bit of its slot.
     */
    public static final void LayoutDirectionWrapper(boolean isRtl, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-245770844);
        int dirty = (composer.changed(isRtl) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            f1.r_2.a(w2.r1_2.n.a(isRtl ? androidx.compose.ui.unit.LayoutDirection.Rtl : androidx.compose.ui.unit.LayoutDirection.Ltr),
                    p1.k_2.d(-1934845724, new DirectionContent(modifier, content), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the group can trigger a restart, and then
        // no restart object is stored.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DirectionRestart(isRtl, modifier, content, changed, 0));
        }
    }

    /**
     * Entry point for a section's content. It chooses the chart renderer default, provides the
     * three locals that later composables read, and hands document, pageIndex, baseStyle, modifier
     * and wordCollector to DocumentBody.
     */
    public static final void DocumentContent(SectionData document, int pageIndex, androidx.compose.ui.text.TextStyle baseStyle, androidx.compose.ui.Modifier modifier,
            StringResources strings, PageWordCollector wordCollector, ChartDrawingRenderer chartRenderer, androidx.compose.runtime.Composer composer,
            int changed) {
        composer.startRestartGroup(814087030);
        // baseStyle is never compared: its field comes only from changed. chartRenderer's slot
        // (bits 19 to 21) is fixed by 0x80000, the same low-bit pattern as the 2 written for an
        // unchanged first argument, so the renderer never counts as changed.
        int dirty = changed | (composer.changedInstance(document) ? 4 : 2) | (composer.changed(pageIndex) ? 32 : 16) | (composer.changed(modifier) ? 2048 : 1024)
                | (composer.changed(strings) ? 16384 : 8192) | (composer.changedInstance(wordCollector) ? 131072 : 65536) | 0x80000;
        ChartDrawingRenderer renderer;
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            // The chartRenderer default is chosen between startDefaults and endDefaults. When bit
            // 0 of changed is set and the defaults are still valid, the defaults group is skipped
            // and the caller's renderer is kept. In every other case DefaultRenderers.NONE is
            // used.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                renderer = chartRenderer;
            } else {
                renderer = DefaultRenderers.NONE;
            }
            composer.endDefaults();
            // Three locals are provided at once: strings under DocumentDescriber.cache,
            // wordCollector under StyledText.TEXT_STYLE_LOCAL, and the chosen renderer under
            // LocalChartDrawingRenderer. Composables beneath, such as HeaderFooterSection,
            // FramedPicture, TableGrid, PictureBlock and ShapeContent, consume the cache and
            // renderer locals.
            f1.r_2.b(new androidx.compose.runtime.ProvidedValue[]{DocumentDescriber.cache.a(strings), StyledText.TEXT_STYLE_LOCAL.a(wordCollector),
                    LocalChartDrawingRenderer.a(renderer)},
                    p1.k_2.d(1873317942, new DocumentBody(modifier, wordCollector, document, pageIndex, baseStyle), composer),
                    composer, 56);
        } else {
            composer.skipToGroupEnd();
            // On skip the incoming renderer is kept, so the stored restart object repeats the same
            // call.
            renderer = chartRenderer;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DocumentContentRestart(document, pageIndex, baseStyle, modifier, strings, wordCollector, renderer, changed));
        }
    }

    /**
     * Draws image with its crop, tone adjustment and an optional extra color filter, and attaches
     * a content description when one is given. It uses three remembered slots in a fixed order:
     * whether to apply the ColorMatrixes filter, the resulting color filter, and the
     * PictureDrawer. A replace group for the label sits between the second and third slots.
     * rememberedValue reads slots by position, so this order must not change between runs.
     */
    public static final void PictureImage(androidx.compose.ui.graphics.ImageBitmap image, DocxImageCrop crop, ImageAdjustments adjustments, String contentDescription,
            androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        String label = contentDescription;
        composer.startRestartGroup(257429868);
        int dirty = changed | (composer.changedInstance(image) ? 4 : 2) | (composer.changedInstance(crop) ? 32 : 16) | (composer.changedInstance(adjustments) ? 256 : 128)
                | (composer.changed(contentDescription) ? 2048 : 1024) | (composer.changed(modifier) ? 16384 : 8192);
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // Crop geometry and adjustment are rebuilt on every run. They act as keys for the
            // remembered color filter and draw block, which are checked with composer.changed.
            PictureCropGeometry cropGeometry = toCropRect(crop);
            PictureAdjustment adjustment = toAdjustmentMatrix(adjustments);
            // The filter flag comes from the ColorMatrixes.yuvToRgbFilter local. When it is false,
            // applyFilter is false and the pixel scan never runs. The decision is remembered until
            // image or the flag changes.
            boolean filterEnabled = (Boolean) composer.consume(ColorMatrixes.yuvToRgbFilter);
            boolean filterInvalid = composer.changed(image) | composer.changed(filterEnabled);
            Object applyFilterValue = composer.rememberedValue();
            Object empty = f1.l_2.a;
            if (filterInvalid || applyFilterValue == empty) {
                boolean applyFilter;
                if (filterEnabled) {
                    Bitmap bitmap = image.a;
                    boolean isFlatArtwork;
                    // Bitmaps without alpha, or with zero width or height, skip sampling and count
                    // as not flat, so an enabled filter applies to them.
                    if (bitmap.hasAlpha() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
                        // Samples up to 17 rows: flat artwork has translucent pixels and few dominant opaque colors.
                        Object result;
                        scanned: {
                            Throwable error;
                            failed: {
                                int[] row;
                                HashMap colorCounts;
                                int rowIndex;
                                int hasTranslucent;
                                int opaqueCount;
                                int sampledRows;
                                int width;
                                try {
                                    // Even the setup runs inside try. A Throwable thrown here
                                    // skips the loop and goes straight to the error handling after
                                    // the failed block.
                                    sampledRows = Math.min(image.a.getHeight(), 17);
                                    width = image.a.getWidth();
                                    row = new int[width];
                                    colorCounts = new HashMap<>();
                                    rowIndex = 0;
                                    hasTranslucent = 0;
                                    opaqueCount = 0;
                                } catch (Throwable t) {
                                    error = t;
                                    break failed;
                                }
                                // Each pass does one of three things: it finishes the scan and
                                // leaves the outer block, it reads one row and continues, or it
                                // stores a thrown error and breaks out to the error handling.
                                while (true) {
                                    if (rowIndex >= sampledRows) {
                                        try {
                                            Collection counts = colorCounts.values();
                                            // dominantCount is derived from the bucket counts
                                            // through the vd.o_2 calls, with 4 passed as an
                                            // argument. The result is true only when some sampled
                                            // pixel had alpha below 250 and dominantCount is at
                                            // least 0.8 of the opaque pixel count. For example,
                                            // 1000 opaque pixels need a dominantCount of 800 or
                                            // more.
                                            int dominantCount = vd.o_2.f1(vd.o_2.h1(vd.o_2.c1((Iterable) counts, xd.b_2.i), 4));
                                            result = hasTranslucent != 0 && dominantCount >= opaqueCount * 0.8;
                                            break scanned;
                                        } catch (Throwable t) {
                                            error = t;
                                        }
                                        break;
                                    }
                                    int y;
                                    try {
                                        // Spreads the sampled rows evenly from top to bottom. A
                                        // 100-pixel-high bitmap with 17 samples reads y = 99 × i /
                                        // 16 in integer arithmetic, giving 0, 6, 12 and so on up
                                        // to 99. A one-row sample reads only row 0, which avoids
                                        // dividing by zero.
                                        y = sampledRows == 1 ? 0 : (image.a.getHeight() - 1) * rowIndex / (sampledRows - 1);
                                    } catch (Throwable t) {
                                        error = t;
                                        break;
                                    }
                                    try {
                                        // After this call the loop treats each int in row as a
                                        // packed ARGB pixel for line y, reading alpha from the top
                                        // byte.
                                        c2.g_2.c(image, row, 0, y, image.a.getWidth(), 96);
                                        for (int x = 0; x < width; x++) {
                                            int pixel = row[x];
                                            // Alpha below 250 marks the image as having
                                            // translucent pixels. Such pixels are neither bucketed
                                            // nor counted as opaque.
                                            if (pixel >>> 24 < 250) {
                                                hasTranslucent = 1;
                                            } else {
                                                opaqueCount++;
                                                // Masking with 0xf8f8f8 drops alpha and the low
                                                // three bits of red, green and blue, so close shades
                                                // share a bucket. For example, 0x123457 and 0x133556
                                                // both map to 0x103050.
                                                int bucket = pixel & 0xf8f8f8;
                                                Integer bucketKey = bucket;
                                                Integer previous = (Integer) colorCounts.get(bucket);
                                                int count;
                                                if (previous != null) {
                                                    count = previous;
                                                } else {
                                                    count = 0;
                                                }
                                                count++;
                                                colorCounts.put(bucketKey, count);
                                            }
                                        }
                                        rowIndex++;
                                        continue;
                                    } catch (Throwable t) {
                                        error = t;
                                    }
                                    break;
                                }
                            }
                            // Any Throwable caught during setup, row indexing or reading lands
                            // here and is passed to o7.s_2.h. A kotlin.Result.Failure result turns
                            // into false below, so a failed scan treats the image as not flat.
                            result = o7.s_2.h(error);
                        }
                        Boolean fallback = Boolean.FALSE;
                        isFlatArtwork = (Boolean) (result instanceof kotlin.Result.Failure ? fallback : result);
                    } else {
                        isFlatArtwork = false;
                    }
                    // The filter applies only to images not judged flat artwork, and only when the
                    // local enabled it.
                    if (!isFlatArtwork) {
                        applyFilter = true;
                    } else {
                        applyFilter = false;
                    }
                } else {
                    applyFilter = false;
                }
                applyFilterValue = applyFilter;
                composer.updateRememberedValue(applyFilterValue);
            }
            boolean applyFilter = (Boolean) applyFilterValue;
            // The color filter is recomputed only when the adjustment or the filter decision
            // changes.
            boolean matrixInvalid = composer.changed(adjustment) | composer.changed(applyFilter);
            Object colorFilterValue = composer.rememberedValue();
            androidx.compose.ui.Modifier semanticsModifier = null;
            if (matrixInvalid || colorFilterValue == empty) {
                float scale = adjustment.channelScale;
                float[] matrix;
                // A scale of 1 with a bias of 0 needs no matrix. Without the extra filter, no
                // color filter is created at all.
                if (scale == 1.0F && adjustment.channelBias == 0.0F) {
                    matrix = null;
                } else {
                    float bias = adjustment.channelBias;
                    // A 4 × 5 row-major matrix in Android's ColorMatrix layout. Each of red, green
                    // and blue becomes scale times itself plus bias, and alpha passes through
                    // unchanged. With scale 2 and bias −128, a channel value of 100 becomes 72.
                    matrix = new float[]{scale, 0.0F, 0.0F, 0.0F, bias, 0.0F, scale, 0.0F, 0.0F, bias, 0.0F, 0.0F, scale, 0.0F, bias, 0.0F,
                            0.0F, 0.0F, 1.0F, 0.0F};
                }
                float[] filterMatrix = ColorMatrixes.yuvToRgbMatrix;
                if (applyFilter) {
                    if (matrix == null) {
                        matrix = filterMatrix;
                    } else {
                        // When both exist, ColorMatrixes.multiplyColorMatrix combines them, with
                        // the filter matrix as its first argument.
                        matrix = ColorMatrixes.multiplyColorMatrix(filterMatrix, matrix);
                    }
                }
                if (matrix != null) {
                    colorFilterValue = c2.ColorFilterBridge.colorMatrix(matrix);
                } else {
                    colorFilterValue = null;
                }
                composer.updateRememberedValue(colorFilterValue);
            }
            c2.w_2 colorFilter = (c2.w_2) colorFilterValue;
            // A null description, or one for which te.n_2.P0 returns true, leaves the picture
            // without description semantics.
            if (contentDescription == null || te.n_2.P0(contentDescription)) {
                label = null;
            }
            androidx.compose.ui.Modifier baseModifier = v1.o_2.g;
            // The two replace-group keys differ by one. This gives the label branch's remembered
            // ContentDescriptionSetter its own slot, so switching between having and not having a
            // label never reuses the other branch's slots.
            if (label == null) {
                composer.startReplaceGroup(-1717415730);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1717415729);
                boolean labelChanged = composer.changed(label);
                Object labelSetter = composer.rememberedValue();
                if (labelChanged || labelSetter == empty) {
                    labelSetter = new ContentDescriptionSetter(label, 8);
                    composer.updateRememberedValue(labelSetter);
                }
                semanticsModifier = d3.s_2.b(baseModifier, false, (kotlin.jvm.functions.Function1) labelSetter);
                composer.endReplaceGroup();
            }
            androidx.compose.ui.Modifier combined = modifier.then(semanticsModifier != null ? semanticsModifier : baseModifier);
            // The draw block is rebuilt when crop geometry, image identity, adjustment or color
            // filter changes. Otherwise the remembered PictureDrawer is reused.
            boolean drawInvalid = composer.changed(cropGeometry) | composer.changedInstance(image) | composer.changed(adjustment) | composer.changed(colorFilter);
            Object drawBlock = composer.rememberedValue();
            if (drawInvalid || drawBlock == empty) {
                PictureDrawer drawer = new PictureDrawer(cropGeometry, image, adjustment, colorFilter, 21);
                composer.updateRememberedValue(drawer);
                drawBlock = drawer;
            }
            q.o_2.a(combined, (kotlin.jvm.functions.Function1) drawBlock, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PictureImageRestart(image, crop, adjustments, contentDescription, modifier, changed, 19));
        }
    }

    /**
     * Maps the fractional span from start to end onto integer indexes of count items, treating a
     * count below 1 as 1. The first index is floor(start × count), bounded by 0 and count − 1. The
     * second is ceil(end × count), bounded by first + 1 and count. For example, start 0.25, end
     * 0.5 and count 10 give 2 and 5. Start and end both 0.9 give 9, and a ceil of 9, which is
     * below its lower bound of 10.
     */
    public static final kotlin.Pair indexRange(float start, float end, int count) {
        if (count < 1) {
            count = 1;
        }
        float total = count;
        int first = o7.t_2.t((int) (float) Math.floor(start * total), 0, count - 1);
        int last = o7.t_2.t((int) (float) Math.ceil(end * total), first + 1, count);
        return new kotlin.Pair(Integer.valueOf(first), Integer.valueOf(last));
    }

    /**
     * Lays out one block-level picture as a full-width row. The row holds either a chart drawn by
     * the renderer local, the bitmap drawn through PictureImage, or a text placeholder. Size comes
     * from the EMU extents, or from spec when one exists. When resolveEditableOccurrence yields an
     * occurrence and a callback is given, the picture becomes clickable and draggable and reports
     * that occurrence through onPictureSelected.
     */
    public static final void PictureBlock(PictureShape block, androidx.compose.ui.text.TextStyle baseStyle, boolean selected, long selectionColor,
            Set editablePictureOccurrences, kotlin.jvm.functions.Function1 onPictureSelected, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.ui.Alignment centerAlignment = v1.b_2.k;
        composer.startRestartGroup(-371079862);
        int dirty;
        // Each parameter is compared only when the caller left its slot in changed at zero.
        // Otherwise the caller's verdict is used as it stands.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(block) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(baseStyle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(selectionColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(editablePictureOccurrences) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onPictureSelected) ? 131072 : 65536;
        }
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            PictureSpec spec = block.spec;
            ParagraphVisual visual = block.visual;
            DrawingOccurrence occurrence = resolveEditableOccurrence(block, editablePictureOccurrences);
            Long widthEmu = block.widthEmu;
            Long heightEmu = block.heightEmu;
            Float maxWidth = block.maxWidthDp;
            // Missing or non-positive extents fall back to 96 wide and 24 high. Present extents
            // become EMU divided by 9525, within 1 and 1400.
            float width = emuToDp(widthEmu, 96.0F);
            float height = emuToDp(heightEmu, 24.0F);
            float maxWidthValue;
            // Only a finite, positive maxWidthDp is kept. NaN fails the comparisons and is dropped
            // as well.
            if (maxWidth == null || !(Math.abs(maxWidthValue = maxWidth.floatValue()) <= Float.MAX_VALUE) || !(maxWidthValue > 0.0F)) {
                maxWidth = null;
            }
            // Shrinks to maxWidth while keeping the aspect ratio: 200 × 100 with a maxWidth of 150
            // becomes 150 × 75. Pictures narrower than maxWidth are left as they are, never
            // enlarged.
            if (maxWidth != null && width > maxWidth) {
                height *= maxWidth / width;
                width = maxWidth;
            }
            // Height is kept at 1 or more, even after scaling a very flat picture down. Width gets
            // no such floor here.
            if (height < 1.0F) {
                height = 1.0F;
            }
            // A non-null spec replaces both computed dimensions, including the maxWidth result.
            if (spec != null) {
                width = spec.width;
            }
            if (spec != null) {
                height = spec.height;
            }
            // Transform, crop and adjustment are derived from the block on every run and serve as
            // keys for the remembered semantics block.
            PictureTransform transform = computeTransform(block.transform, width, height);
            PictureCropGeometry cropGeometry = toCropRect(block.crop);
            PictureAdjustment adjustment = toAdjustmentMatrix(block.adjustments);
            boolean editable;
            if (occurrence != null && onPictureSelected != null) {
                editable = true;
            } else {
                editable = false;
            }
            Object empty = f1.l_2.a;
            androidx.compose.ui.Modifier.Companion baseModifier = v1.o_2.g;
            androidx.compose.ui.Modifier interaction;
            // Interaction is added only when the picture is editable and a callback exists.
            // Separate replace-group keys keep the remembered click action apart from the plain
            // branch.
            if (occurrence != null && onPictureSelected != null) {
                composer.startReplaceGroup(406793631);
                d3.m_2 role = new d3.m_2(5);
                // The click action is rebuilt when onPictureSelected's slot reads as changed
                // (131072) or when the occurrence instance changes.
                boolean clickInvalid = (0x70000 & dirty) == 131072 | composer.changedInstance(occurrence);
                Object onClick = composer.rememberedValue();
                if (clickInvalid || onClick == empty) {
                    onClick = new SelectPictureAction(onPictureSelected, occurrence, 0);
                    composer.updateRememberedValue(onClick);
                }
                androidx.compose.ui.Modifier clickable = q.o_2.l(baseModifier, false, null, role, (kotlin.jvm.functions.Function0) onClick, 11);
                // p2.k0_2.a receives the clickable modifier, the occurrence, and a PictureDragData
                // that holds the callback and the occurrence.
                interaction = p2.k0_2.a(clickable, occurrence, new PictureDragData(4, onPictureSelected, occurrence));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(406978608);
                composer.endReplaceGroup();
                interaction = baseModifier;
            }
            // (dirty & 0x380) == 256 is true when selected was reported as changed. The semantics
            // block also depends on editable, transform, crop, adjustment and the block instance.
            boolean semanticsInvalid = (dirty & 0x380) == 256 | composer.changed(editable) | composer.changed(transform) | composer.changed(cropGeometry)
                    | composer.changed(adjustment) | composer.changedInstance(block);
            Object semanticsBlock = composer.rememberedValue();
            PictureTransform appliedTransform;
            if (!semanticsInvalid && semanticsBlock != empty) {
                appliedTransform = transform;
            } else {
                PictureSemantics pictureSemantics = new PictureSemantics(editable, selected, appliedTransform = transform, cropGeometry,
                        adjustment, block, 3);
                composer.updateRememberedValue(pictureSemantics);
                semanticsBlock = pictureSemantics;
            }
            // semanticsModifier is built on top of interaction, so click and drag travel with it.
            // Only the bitmap and placeholder boxes attach it; the chart branch and the outer row
            // do not.
            androidx.compose.ui.Modifier semanticsModifier = d3.s_2.b(interaction, true, (kotlin.jvm.functions.Function1) semanticsBlock);
            androidx.compose.ui.Modifier fillWidth = y.q2_2.e(baseModifier, 1.0F);
            boolean floating = block.placement.floating;
            // Floating pictures get no vertical spacing. Other pictures get spaceBefore above and
            // spaceAfter plus b_2.I(block) below.
            androidx.compose.ui.Modifier padded = y.a2_2.A(fillWidth, 0.0F, floating ? 0 : visual.spaceBefore, 0.0F,
                    floating ? 0 : visual.spaceAfter + android.support.v4.media.session.b_2.I(block), 5);
            r3.k_2 textAlign = visual.textAlign;
            // A textAlign value of 3 chooses centerAlignment, 6 chooses v1.b_2.l, and anything
            // else, null included, chooses v1.b_2.j.
            t2.x0 measurePolicy = y.r_2.d(textAlign == null || textAlign.a != 3 ? textAlign == null || textAlign.a != 6 ? v1.b_2.j : v1.b_2.l
                    : centerAlignment, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, padded);
            v2.g_2 constructor = v2.h_2.b;
            // Emits the outer layout node: a new node when inserting, the existing one otherwise.
            // It then sets the measure policy, locals, key hash and modifier, in that order. The
            // endNode after the branches closes it, so every branch in between must open and close
            // its own nodes and groups in balance.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.r_2.R(composer, measurePolicy, setMeasurePolicy);
            v2.f_2 setLocals = v2.h_2.e;
            f1.r_2.R(composer, locals, setLocals);
            Integer keyHashBoxed = keyHash;
            v2.f_2 setKeyHash = v2.h_2.g;
            f1.r_2.R(composer, keyHashBoxed, setKeyHash);
            v2.e_2 reapply = v2.h_2.h;
            f1.r_2.N(composer, reapply);
            v2.f_2 setModifier = v2.h_2.d;
            f1.r_2.R(composer, materialized, setModifier);
            androidx.compose.ui.graphics.ImageBitmap bitmap = PictureLoader.rememberBitmap(spec, width, height, composer);
            // A spec with a chart goes to the renderer local. If no renderer is provided, the row
            // stays empty apart from its spacing.
            if ((spec != null ? spec.chart : null) != null) {
                composer.startReplaceGroup(94983473);
                ChartDrawingRenderer renderer = (ChartDrawingRenderer) composer.consume(LocalChartDrawingRenderer);
                if (renderer == null) {
                    composer.startReplaceGroup(94983472);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-2075145999);
                    // The chart gets the final width × height and the same transform a picture
                    // would get.
                    androidx.compose.ui.Modifier chartModifier = applyTransform(y.q2_2.p(baseModifier, width, height), appliedTransform);
                    ChartData chart = spec.chart;
                    long textColor = baseStyle.c();
                    c2.v_2 tint = new c2.v_2(textColor);
                    // When the text color equals c2.v_2.j, tint is dropped and c2.v_2.b is passed
                    // in its place.
                    if (c2.v_2.d(textColor, c2.v_2.j)) {
                        tint = null;
                    }
                    renderer.drawChart(chartModifier, chart, tint != null ? tint.a : c2.v_2.b, composer, 0);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                // With a bitmap, PictureImage draws inside a box of the final size. When the
                // picture is selected, a 2-wide border in selectionColor is added after the
                // transform.
                androidx.compose.ui.graphics.Shape rectangle = c2.e0_2.b;
                if (bitmap != null) {
                    composer.startReplaceGroup(95226327);
                    androidx.compose.ui.Modifier boxModifier = y.q2_2.p(baseModifier, width, height).then(semanticsModifier);
                    t2.x0 boxPolicy = y.r_2.d(v1.b_2.g, false);
                    int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier boxMaterialized = o7.s_2.B(composer, boxModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    f1.r_2.R(composer, boxPolicy, setMeasurePolicy);
                    f1.r_2.R(composer, boxLocals, setLocals);
                    SharedOutlines.applyCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer, reapply);
                    f1.r_2.R(composer, boxMaterialized, setModifier);
                    String altText = block.altText;
                    PictureImage(bitmap, block.crop, block.adjustments, altText,
                            applyTransform(y.q2_2.c, appliedTransform).B(selected ? q.o_2.g(baseModifier, 2, selectionColor, rectangle)
                                    : baseModifier), composer, 0);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(95933561);
                    androidx.compose.ui.Modifier boxModifier = y.q2_2.p(baseModifier, width, height).then(semanticsModifier);
                    t2.x0 boxPolicy = y.r_2.d(centerAlignment, false);
                    int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier boxMaterialized = o7.s_2.B(composer, boxModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    f1.r_2.R(composer, boxPolicy, setMeasurePolicy);
                    f1.r_2.R(composer, boxLocals, setLocals);
                    SharedOutlines.applyCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer, reapply);
                    f1.r_2.R(composer, boxMaterialized, setModifier);
                    if (selected) {
                        composer.startReplaceGroup(1807766708);
                        y.r_2.a(q.o_2.g(applyTransform(y.q2_2.c, appliedTransform), 2, selectionColor, rectangle), composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1808031944);
                        composer.endReplaceGroup();
                    }
                    String altText = block.altText;
                    String placeholderText;
                    // The placeholder reads "[image: alt]" when the alt text survives the
                    // te.n_2.P0 check, and "[image]" otherwise. The null check on the joined
                    // string also falls back to "[image]".
                    if (altText != null) {
                        if (te.n_2.P0(altText)) {
                            altText = null;
                        }
                        if (altText != null) {
                            placeholderText = q5.x_2.j("[image: ", altText, "]");
                            if (placeholderText == null) {
                                placeholderText = "[image]";
                            }
                        } else {
                            placeholderText = "[image]";
                        }
                    } else {
                        placeholderText = "[image]";
                    }
                    // 16777207 leaves only bit 3 clear. Under Kotlin's default-argument mask
                    // convention, that marks the fourth argument after baseStyle, k3.x_2(1), as
                    // the only one supplied.
                    androidx.compose.ui.text.TextStyle italicStyle = g3.p0_2.a(baseStyle, 0L, 0L, null, new k3.x_2(1), null, null, 0L, null, null, 0L, null, 0,
                            0L, null, null, 0, 16777207);
                    PlainText.Text(placeholderText, y.a2_2.w(baseModifier, 4), italicStyle, 0, false, 0, 0, composer, 48, 504);
                    composer.endNode();
                    composer.endReplaceGroup();
                }
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PictureBlockRestart(block, baseStyle, selected, selectionColor, editablePictureOccurrences, onPictureSelected, changed));
        }
    }

    /**
     * Renders one font registry entry as a column with 16 of top padding. It holds a divider drawn
     * with dividerColor, the label, and then one line per preview entry set in that entry's font
     * at 0.85 of the base size. Spacers of 8 and 4 separate the divider, the label and the
     * previews.
     */
    public static final void FontRegistryRow(String label, List preview, androidx.compose.ui.text.TextStyle baseStyle, long dividerColor, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1488124713);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changedInstance(preview) ? 32 : 16) | (composer.changed(baseStyle) ? 256 : 128)
                | (composer.changed(dividerColor) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion baseModifier = v1.o_2.g;
            androidx.compose.ui.Modifier columnModifier = y.a2_2.A(y.q2_2.e(baseModifier, 1.0F), 0.0F, 16, 0.0F, 0.0F, 13);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, columnModifier);
            v2.g_2 constructor = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, columnPolicy, v2.h_2.f);
            f1.r_2.R(composer, locals, v2.h_2.e);
            f1.r_2.R(composer, keyHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materialized, v2.h_2.d);
            y.r_2.a(q.o_2.e(y.q2_2.g(y.q2_2.e(baseModifier, 1.0F), 1), dividerColor, c2.e0_2.b), composer, 0);
            y.a2_2.i(composer, y.q2_2.g(baseModifier, 8));
            // 16777211 leaves only bit 2 clear, so k3.d0_2.n, the third argument after baseStyle,
            // is the only change applied to the label's style.
            StyledText.Text(g3.AnnotatedStrings.create(label),
                    g3.p0_2.a(baseStyle, 0L, 0L, k3.d0_2.n, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0,
                    16777211), null, null, null, 0.0F, false, false, null, null, composer, 0, 1020);
            y.a2_2.i(composer, y.q2_2.g(baseModifier, 4));
            composer.startReplaceGroup(-803634307);
            // The preview loop sits in its own replace group, so a change in the number of preview
            // lines does not shift the slots of siblings.
            for (FontPreviewLine line : (List<FontPreviewLine>) preview) {
                String fontName = line.fontName;
                String sample = line.sample;
                androidx.compose.ui.text.AnnotatedString text = FontPreviews.preview(fontName, g3.AnnotatedStrings.create(sample)).j(g3.AnnotatedStrings.create(sample));
                // The preview size is 0.85 of the base font size. 0xff00000000L keeps bits 32 to
                // 39 of the packed size, which scaleTextUnit receives as a separate argument.
                // 16777213 clears only bit 1, marking the size as the single supplied argument.
                long fontSize = baseStyle.a.b;
                o7.r_2.J(fontSize);
                StyledText.Text(text,
                        g3.p0_2.a(baseStyle, 0L, SharedOutlines.scaleTextUnit(0.85F, fontSize, 0xff00000000L & fontSize), null, null, null,
                        null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777213), y.a2_2.y(baseModifier, 0.0F, 2, 1), null, null,
                        0.0F, false, false, null, null, composer, 384, 1016);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FontRowRestart(label, preview, baseStyle, dividerColor, changed));
        }
    }

    /**
     * Composes one page under a rebuilt density local and passes every argument on to
     * PageLayerContent. Eighteen parameters plus four null slots fill three dirty words of up to
     * ten slots each. The body reruns when any word differs from its skip pattern.
     */
    public static final void PageLayer(PageContent page, boolean showHeadersFooters, SectionData document, androidx.compose.ui.text.TextStyle baseStyle,
            long selectedCellRows, long selectedCellColumns, FramedSelection frameSelection, long pageNumber, long totalPages,
            long workspaceFiles, Map proofingDecorations, long footnotes, long endnotes, long backlink, DrawingOccurrence comments,
            Set editablePictureOccurrences, kotlin.jvm.functions.Function1 onPictureSelected, kotlin.jvm.functions.Function1 onChromeActivated, androidx.compose.runtime.Composer composer, int changed,
            int changed1, int changed2) {
        composer.startRestartGroup(-1142914303);
        // The first four slots are always compared, whatever changed says. The remaining slots are
        // compared only when their field in changed is zero.
        int dirty = (composer.changedInstance(page) ? 4 : 2) | changed | (composer.changed(showHeadersFooters) ? 32 : 16);
        dirty |= composer.changedInstance(document) ? 256 : 128;
        dirty |= composer.changed(baseStyle) ? 2048 : 1024;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(selectedCellRows) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(selectedCellColumns) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(null) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(frameSelection) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(pageNumber) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(totalPages) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(workspaceFiles) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(proofingDecorations) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            // The test is negated, but the outcome is the same as elsewhere: 256 when footnotes
            // changed, 128 otherwise.
            dirty1 |= !composer.changed(footnotes) ? 128 : 256;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changed(endnotes) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changed(backlink) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changedInstance(comments) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changedInstance(editablePictureOccurrences) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.changedInstance(onPictureSelected) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.changedInstance(null) ? 67108864 : 33554432;
        }
        if ((changed1 & 0x30000000) == 0) {
            dirty1 |= composer.changedInstance(null) ? 536870912 : 268435456;
        }
        int dirty2;
        if ((changed2 & 6) == 0) {
            dirty2 = changed2 | (composer.changedInstance(onChromeActivated) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }
        if ((changed2 & 0x30) == 0) {
            dirty2 |= composer.changedInstance(null) ? 32 : 16;
        }
        // Skipping requires all three words to match: dirty and dirty1 on ten slots each, dirty2
        // on its two slots, and bit 0 clear on each.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x13) != 18, dirty & 1)) {
            androidx.compose.runtime.ProvidableCompositionLocal localDensity = w2.r1_2.h;
            // The current density is read only to build the new value. That value, built with 1.0F
            // as its second argument, is provided around PageLayerContent.
            float density = ((s3.c_2) composer.consume(localDensity)).b();
            f1.r_2.a(localDensity.a(new s3.d_2(density, 1.0F)),
                    p1.k_2.d(-552114623,
                    new PageLayerContent(page, document, selectedCellColumns, selectedCellRows, onChromeActivated, baseStyle,
                            frameSelection, pageNumber, totalPages, workspaceFiles, proofingDecorations, footnotes, endnotes, backlink,
                            comments, editablePictureOccurrences, onPictureSelected, showHeadersFooters), composer), composer,
                    56);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PageLayerRestart(page, showHeadersFooters, document, baseStyle, selectedCellRows, selectedCellColumns,
                    frameSelection, pageNumber, totalPages, workspaceFiles, proofingDecorations, footnotes, endnotes, backlink, comments,
                    editablePictureOccurrences, onPictureSelected, onChromeActivated, changed, changed1, changed2));
        }
    }

    /**
     * Lays out a page header or footer band. Title and hint become semantics through
     * DocxPageChromeActivation, and a non-null onActivate makes the band clickable with an edit
     * action label. HeaderFooterMeasurePolicy places one box per block, and each box renders its
     * block with PageItem, supplying only style and border color.
     */
    public static final void HeaderFooterSection(List blocks, HeaderFooterKind2 kind, PageGeometry geometry, int pageNumber,
            androidx.compose.ui.text.TextStyle baseStyle, long borderColor, kotlin.jvm.functions.Function0 onActivate, boolean reserveMinHeight, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer,
            int changed) {
        composer.startRestartGroup(155613421);
        // kind is not compared here. Its slot (0x70) comes only from changed.
        int dirty = changed | (composer.changedInstance(blocks) ? 4 : 2) | (composer.changedInstance(geometry) ? 256 : 128) | (composer.changed(pageNumber) ? 2048 : 1024)
                | (composer.changed(baseStyle) ? 16384 : 8192) | (composer.changed(borderColor) ? 131072 : 65536) | (composer.changedInstance(onActivate) ? 1048576 : 524288)
                | (composer.changed(reserveMinHeight) ? 8388608 : 4194304) | (composer.changed(modifier) ? 67108864 : 33554432);
        if (composer.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            int editable;
            if (onActivate != null) {
                editable = 1;
            } else {
                editable = 0;
            }
            StringResources strings = (StringResources) composer.consume(DocumentDescriber.cache);
            // Ordinal 0 titles the band PageHeader and ordinal 1 titles it PageFooter. Any other
            // ordinal throws b3.e_2.
            int ordinal = kind.ordinal();
            String title;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new b3.e_2(0);
                }
                title = strings.getString(IssueCode.PageFooter);
            } else {
                title = strings.getString(IssueCode.PageHeader);
            }
            String hint;
            // Editable bands get the ChromePreview hint and an EditHeader or EditFooter action
            // label. Read-only bands get ReadOnlySelection and no label.
            if (editable != 0) {
                hint = strings.getString(IssueCode.ChromePreview);
            } else {
                hint = strings.getString(IssueCode.ReadOnlySelection);
            }
            String actionLabel = editable != 0 ? strings.getString(kind == HeaderFooterKind2.Header ? IssueCode.EditHeader : IssueCode.EditFooter) : null;
            DocxPageChromeActivation activation = new DocxPageChromeActivation(title, hint, actionLabel);
            androidx.compose.ui.Modifier.Companion baseModifier = v1.o_2.g;
            androidx.compose.ui.Modifier clickModifier;
            if (onActivate != null) {
                androidx.compose.ui.Modifier withPointer = p2.l0_2.i(baseModifier, p2.t_2.c);
                // actionLabel and clickModifier both depend on onActivate being non-null, so
                // whenever this branch runs, actionLabel has already been computed.
                if (actionLabel == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                clickModifier = q.o_2.l(withPointer, false, actionLabel, new d3.m_2(0), onActivate, 9);
            } else {
                clickModifier = baseModifier;
            }
            // The caller's modifier comes first. With reserveMinHeight, y.q2_2.b is applied with
            // 32, and the click modifier comes last.
            androidx.compose.ui.Modifier sized = modifier.then(reserveMinHeight ? y.q2_2.b(baseModifier, 0.0F, 32, 1) : baseModifier).B(clickModifier);
            boolean activationChanged = composer.changed(activation);
            Object semanticsBlock = composer.rememberedValue();
            Object empty = f1.l_2.a;
            // Semantics are rebuilt only when the activation triple of title, hint and label
            // compares as changed.
            if (activationChanged || semanticsBlock == empty) {
                semanticsBlock = new RenderLambdas(4, activation);
                composer.updateRememberedValue(semanticsBlock);
            }
            androidx.compose.ui.Modifier semanticsModifier = d3.s_2.b(sized, true, (kotlin.jvm.functions.Function1) semanticsBlock);
            // The measure policy is keyed on the blocks and geometry instances and on pageNumber's
            // changed flag ((dirty & 0x1c00) == 2048).
            boolean policyInvalid = composer.changedInstance(blocks) | composer.changedInstance(geometry) | (dirty & 0x1c00) == 2048;
            Object policy = composer.rememberedValue();
            if (policyInvalid || policy == empty) {
                policy = new HeaderFooterMeasurePolicy(blocks, kind, geometry, pageNumber);
                composer.updateRememberedValue(policy);
            }
            t2.x0 measurePolicy = (t2.x0) policy;
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, semanticsModifier);
            v2.g_2 constructor = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, measurePolicy, v2.h_2.f);
            f1.r_2.R(composer, locals, v2.h_2.e);
            f1.r_2.R(composer, keyHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materialized, v2.h_2.d);
            composer.startReplaceGroup(339758792);
            // Emits one child box per block, in list order. The measure policy receives the same
            // list and pageNumber.
            for (ElementBase element : (List<ElementBase>) blocks) {
                t2.x0 boxPolicy = y.r_2.d(v1.b_2.g, false);
                int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier boxMaterialized = o7.s_2.B(composer, baseModifier);
                v2.g_2 boxConstructor = v2.h_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(boxConstructor);
                } else {
                    composer.useNode();
                }
                f1.r_2.R(composer, boxPolicy, v2.h_2.f);
                f1.r_2.R(composer, boxLocals, v2.h_2.e);
                f1.r_2.R(composer, boxKeyHash, v2.h_2.g);
                f1.r_2.N(composer, v2.h_2.h);
                f1.r_2.R(composer, boxMaterialized, v2.h_2.d);
                // 65528 (0xfff8) sets defaults bits 3 to 15, so PageItem replaces every argument
                // from its fourth slot on with its own defaults. dirty >> 9 & 0x3f0 moves
                // baseStyle from bits 13–15 to 4–6 and borderColor from bits 16–18 to 7–9, which
                // are PageItem's second and third slots. The body slot stays 0, so PageItem
                // compares it itself.
                PageItem(element, baseStyle, borderColor, null, 0L, 0L, 0L, null, 0L, 0L, 0L, null, null, null, null, composer,
                        dirty >> 9 & 0x3f0, 65528);
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HeaderFooterRecompose(blocks, kind, geometry, pageNumber, baseStyle, borderColor, onActivate, reserveMinHeight,
                    modifier, changed));
        }
    }

    /**
     * Renders one text paragraph along one of three paths. A paragraph with a frame goes to
     * FramedParagraph.render. An empty paragraph with no inline object and no frame selection
     * becomes a one-line spacer with an optional border. Any other paragraph gets a fully resolved
     * TextStyle and is composed by ParagraphContent inside LayoutDirectionWrapper. Each path ends
     * the restart group itself and stores a FramedPictureRecompose whose last argument is 0, 1 or
     * 2.
     */
    public static final void FramedPicture(TextParagraph framed, androidx.compose.ui.text.TextStyle baseStyle, FramedSelection frameSelection, long highlightColor,
            long matchColor, long activeMatchColor, Map proofingDecorations, long spellingColor, long grammarColor, long selectionColor,
            boolean nothingSelected, DrawingOccurrence selectedOccurrence, Set editablePictureOccurrences, kotlin.jvm.functions.Function1 onPictureSelected,
            kotlin.Pair joins, androidx.compose.runtime.Composer composer, int changed, int changed1) {
        Object empty = f1.l_2.a;
        androidx.compose.ui.Modifier baseModifier = v1.o_2.g;
        composer.startRestartGroup(788510896);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(framed) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(baseStyle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(null) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // When the caller sets 0x1000, the high bit of this slot, frameSelection is compared
            // with changedInstance; otherwise it is compared with changed.
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(frameSelection) : composer.changedInstance(frameSelection)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(highlightColor) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(matchColor) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(activeMatchColor) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(proofingDecorations) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(spellingColor) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(grammarColor) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(selectionColor) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(nothingSelected) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(selectedOccurrence) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(editablePictureOccurrences) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changedInstance(onPictureSelected) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changed(joins) ? 131072 : 65536;
        }
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12493) != 74898, dirty & 1)) {
            ParagraphVisual visual = framed.visual;
            // The framed path passes only the paragraph and style slots (dirty & 0x7e) to
            // FramedParagraph.render.
            if (visual.frame != null) {
                composer.startReplaceGroup(1352675185);
                FramedParagraph.render(framed, baseStyle, composer, dirty & 0x7e);
                composer.endReplaceGroup();
                // This path closes the restart group and returns by itself, so the shared tail at
                // the end of the method does not call endRestartGroup a second time.
                androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new FramedPictureRecompose(framed, baseStyle, frameSelection, highlightColor, matchColor, activeMatchColor,
                            proofingDecorations, spellingColor, grammarColor, selectionColor, nothingSelected, selectedOccurrence,
                            editablePictureOccurrences, onPictureSelected, joins, changed, changed1, 0));
                    return;
                }
                return;
            }
            composer.startReplaceGroup(1352737650);
            composer.endReplaceGroup();
            CellRef cellRef = framed.cellRef;
            // A paragraph takes the spacer path only when its text has length zero, it has no
            // inline object and no frame selection is active.
            if ((framed.content.text.length() == 0 ? 1 : 0) != 0 && framed.inlineObject == null && frameSelection == null) {
                composer.startReplaceGroup(1352934252);
                Float emptyLineHeight = visual.emptyLineHeight;
                float rowHeight;
                // Row height is emptyLineHeight when set. Otherwise it is the font size times 1.2,
                // when s3.o_2.f accepts the packed size, and 16 as a last resort. The result is
                // then bounded by 0 and 2000. A font size of 12 gives 14.4.
                if (emptyLineHeight != null) {
                    rowHeight = emptyLineHeight;
                } else {
                    long fontSize = baseStyle.a.b;
                    s3.o_2 fontSizeUnit = new s3.o_2(fontSize);
                    if (!s3.o_2.f(fontSize)) {
                        fontSizeUnit = null;
                    }
                    Float scaled;
                    if (fontSizeUnit != null) {
                        scaled = s3.o_2.d(fontSizeUnit.a) * 1.2F;
                    } else {
                        scaled = null;
                    }
                    rowHeight = scaled != null ? scaled.floatValue() : 16.0F;
                }
                androidx.compose.ui.Modifier spacer = y.q2_2.g(y.a2_2.A(t2.h0_2.i(y.q2_2.e(baseModifier, 1.0F), new ParagraphLayout(1, visual)), 0.0F,
                        visual.spaceBefore, 0.0F, visual.spaceAfter, 5), o7.t_2.s(rowHeight, 0.0F, 2000.0F));
                ParagraphBorder border = visual.border;
                // When a border exists, BorderDrawer draws it with joins on the spacer's modifier
                // before y.a2_2.i emits the spacer.
                y.a2_2.i(composer, border != null ? z1.g_2.d(spacer, new BorderDrawer(border, joins, visual, 29)) : spacer);
                composer.endReplaceGroup();
                androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new FramedPictureRecompose(framed, baseStyle, frameSelection, highlightColor, matchColor, activeMatchColor,
                            proofingDecorations, spellingColor, grammarColor, selectionColor, nothingSelected, selectedOccurrence,
                            editablePictureOccurrences, onPictureSelected, joins, changed, changed1, 1));
                    return;
                }
                return;
            }
            composer.startReplaceGroup(1353309042);
            composer.endReplaceGroup();
            CellOverride override;
            // A cell override exists only when the paragraph has a cell reference and a frame
            // selection is active. It is looked up by cell index in the cellOverrides map of the
            // selection state.
            if (cellRef != null && frameSelection != null) {
                int index = cellRef.index;
                override = (CellOverride) ((Map) frameSelection.state.cellOverrides.getValue()).get(index);
            } else {
                override = null;
            }
            r3.k_2 overrideAlign;
            if (override == null || (overrideAlign = override.textAlign) == null) {
                overrideAlign = null;
            }
            androidx.compose.ui.text.TextStyle paragraphStyle = StyleResolver.paragraphStyle(framed.content, baseStyle, visual.gridSpacing);
            Float lineSpacing;
            // An override's line spacing wins over the paragraph's. This value only decides the
            // alignment below; the line height step reads it again on its own.
            if (override == null || (lineSpacing = override.lineSpacing) == null) {
                lineSpacing = visual.lineSpacing;
            }
            boolean keepLeading = visual.keepLeading;
            float alignment;
            // Grid-spaced paragraphs with line spacing above 1 and without keepLeading use
            // alignment 0. All others use r3.f_2.c.
            if (visual.gridSpacing && !keepLeading && lineSpacing != null && lineSpacing > 1.0F) {
                alignment = 0.0F;
            } else {
                alignment = r3.f_2.c;
            }
            r3.i_2 lineHeightStyle = new r3.i_2(alignment, 0, 0);
            int textAlign;
            // Text alignment comes from the override first, then the paragraph, then baseStyle.
            if (overrideAlign != null) {
                textAlign = overrideAlign.a;
            } else {
                r3.k_2 visualAlign = visual.textAlign;
                textAlign = visualAlign != null ? visualAlign.a : baseStyle.b.a;
            }
            // rightToLeft paragraphs pass text direction 2; all others pass 4.
            int textDirection = visual.rightToLeft ? 2 : 4;
            r3.r_2 indent;
            // A non-zero first-line indent replaces baseStyle's indent, but a paragraph with an
            // inline object gets 0 in that indent. A zero indent keeps baseStyle's.
            if ((visual.firstLineIndent == 0.0F ? 1 : 0) == 0) {
                // 4294967296L is 1L << 32 and is passed as the unit argument of o7.r_2.y0.
                long firstLine = o7.r_2.y0(framed.inlineObject != null ? 0.0F : visual.firstLineIndent, 4294967296L);
                indent = new r3.r_2(firstLine, 2);
            } else {
                indent = baseStyle.b.d;
            }
            Float exactHeight = visual.exactLineHeight;
            long lineHeight;
            // exactLineHeight is used only when there is no override line spacing. Otherwise, or
            // when no exact height is set, StyleResolver.lineHeight derives the height from
            // spacing, content, style and lineRule.
            resolved: {
                if (exactHeight != null) {
                    if (((override != null ? override.lineSpacing : null) == null ? 1 : 0) == 0) {
                        exactHeight = null;
                    }
                    if (exactHeight != null) {
                        lineHeight = o7.r_2.y0(exactHeight, 4294967296L);
                        break resolved;
                    }
                }
                Float spacing;
                if (override == null || (spacing = override.lineSpacing) == null) {
                    spacing = visual.lineSpacing;
                }
                lineHeight = StyleResolver.lineHeight(spacing, framed.content, paragraphStyle, visual.lineRule);
            }
            // Merges alignment, direction, line height, indent and line-height style into
            // paragraphStyle, then applies the paragraph shading through
            // StyleResolver.withShading.
            androidx.compose.ui.text.TextStyle resolvedStyle = StyleResolver.withShading(paragraphStyle.e(g3.p0_2.create(0L, 0L, null, null, null, null, 0L, null,
                    textAlign, textDirection, lineHeight, indent, null, lineHeightStyle, 0, 15237119)), visual.shading);
            boolean gridSpacing = visual.gridSpacing;
            composer.startReplaceGroup(-1981052418);
            // For grid spacing, unless LineMetrics.trimDisabled is set, the style is passed
            // through TrimmedStyleFactory with the density and a text measurer. The result is
            // remembered until style or density changes, inside a replace group that isolates the
            // slot.
            if (gridSpacing) {
                if (!LineMetrics.trimDisabled) {
                    s3.c_2 density = (s3.c_2) composer.consume(w2.r1_2.h);
                    androidx.compose.ui.text.TextMeasurer measurer = g3.f0_2.h(0, composer, 6, 0);
                    boolean styleInvalid = composer.changed(resolvedStyle) | composer.changed(density);
                    Object trimmed = composer.rememberedValue();
                    if (styleInvalid || trimmed == empty) {
                        trimmed = (androidx.compose.ui.text.TextStyle) new TrimmedStyleFactory(resolvedStyle, density, measurer, 6).create();
                        composer.updateRememberedValue(trimmed);
                    }
                    resolvedStyle = (androidx.compose.ui.text.TextStyle) trimmed;
                }
            }
            composer.endReplaceGroup();
            ParagraphDescription description = DocumentDescriber.describeParagraph(framed,
                    (StringResources) composer.consume(DocumentDescriber.cache));
            int hasHost;
            // The host local is consumed only when a frame selection exists, in its own replace
            // group, so switching branches does not shift the slots that follow.
            if (frameSelection != null) {
                composer.startReplaceGroup(1844831037);
                hasHost = composer.consume(LocalFrameSelectionHost) != null ? 1 : 0;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1355188536);
                composer.endReplaceGroup();
                hasHost = 0;
            }
            androidx.compose.ui.Modifier semanticsModifier;
            // Description semantics are attached only when no host is present and
            // describeParagraph produced a description.
            if (hasHost == 0 && description.description != null) {
                composer.startReplaceGroup(1355339945);
                boolean descriptionChanged = composer.changed(description);
                Object semanticsBlock = composer.rememberedValue();
                if (descriptionChanged || semanticsBlock == empty) {
                    semanticsBlock = new RenderLambdas(5, description);
                    composer.updateRememberedValue(semanticsBlock);
                }
                semanticsModifier = d3.s_2.b(baseModifier, true, (kotlin.jvm.functions.Function1) semanticsBlock);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1355539802);
                composer.endReplaceGroup();
                semanticsModifier = baseModifier;
            }
            androidx.compose.ui.Modifier layoutModifier = t2.h0_2.i(y.q2_2.e(baseModifier, 1.0F), new ParagraphLayout(1, visual));
            Float overrideBefore;
            float spaceBefore;
            // Override spacing before and after wins when non-null; otherwise the paragraph's own
            // spacing applies.
            if (override != null && (overrideBefore = override.spaceBefore) != null) {
                spaceBefore = overrideBefore;
            } else {
                spaceBefore = visual.spaceBefore;
            }
            Float overrideAfter;
            float spaceAfter;
            if (override != null && (overrideAfter = override.spaceAfter) != null) {
                spaceAfter = overrideAfter;
            } else {
                spaceAfter = visual.spaceAfter;
            }
            androidx.compose.ui.Modifier padded = y.a2_2.A(layoutModifier, 0.0F, spaceBefore, 0.0F, spaceAfter, 5);
            c2.v_2 shading = visual.shading;
            // Shading fills behind the padded paragraph. The baseModifier variable is reused to
            // carry the shading modifier into the chain.
            if (shading != null) {
                androidx.compose.ui.Modifier shadingModifier = q.o_2.e(baseModifier, shading.a, c2.e0_2.b);
                if (shadingModifier != null) {
                    baseModifier = shadingModifier;
                }
            }
            androidx.compose.ui.Modifier shaded = padded.then(baseModifier);
            ParagraphBorder border = visual.border;
            // The resulting modifier chain is: full width with ParagraphLayout, padding, shading,
            // an optional border, and then semantics.
            androidx.compose.ui.Modifier content = (border != null ? z1.g_2.d(shaded, new BorderDrawer(border, joins, visual, 29)) : shaded).B(semanticsModifier);
            // 384 sets both low bits of the content slot (bits 7 and 8), which satisfies
            // LayoutDirectionWrapper's skip test for content. isRtl and modifier are still
            // compared there.
            LayoutDirectionWrapper(visual.rightToLeft, content,
                    p1.k_2.d(753839895, new ParagraphContent(framed, visual, resolvedStyle, frameSelection, highlightColor, matchColor,
                            activeMatchColor, proofingDecorations, spellingColor, grammarColor, selectionColor, nothingSelected,
                            selectedOccurrence, editablePictureOccurrences, onPictureSelected, cellRef),
                    composer), composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FramedPictureRecompose(framed, baseStyle, frameSelection, highlightColor, matchColor, activeMatchColor,
                    proofingDecorations, spellingColor, grammarColor, selectionColor, nothingSelected, selectedOccurrence,
                    editablePictureOccurrences, onPictureSelected, joins, changed, changed1, 2));
        }
    }

    /**
     * Fills in defaulted arguments from the defaults mask, then dispatches the body by its kind
     * ordinal: 0 paragraph, 1 picture, 2 table, 3 shape. The dirty fields are re-packed into the
     * callee's slot layout. Bit k of defaults stands for slot k, from 0x8 for the null slot and
     * 0x10 for frameSelection up to 0x8000 for joins.
     */
    public static final void PageItem(ElementBase body, androidx.compose.ui.text.TextStyle baseStyle, long borderColor, FramedSelection frameSelection,
            long highlightColor, long matchColor, long activeMatchColor, Map proofingDecorations, long spellingColor, long grammarColor,
            long selectionColor, DrawingOccurrence selectedOccurrence, Set editablePictureOccurrences, kotlin.jvm.functions.Function1 onPictureSelected,
            kotlin.Pair joins, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-2087768776);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(body) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(baseStyle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(borderColor) ? 256 : 128;
        }
        // A defaulted slot gets both low bits (6 within the slot, 0xc00 here). The skip test
        // accepts that as unchanged without any comparison.
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(null) ? 2048 : 1024;
        }
        int frameSelectionDefault = defaults & 0x10;
        if (frameSelectionDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ((changed & 0x8000) == 0 ? composer.changed(frameSelection) : composer.changedInstance(frameSelection)) ? 16384 : 8192;
        }
        int highlightDefault = defaults & 0x20;
        if (highlightDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(highlightColor) ? 131072 : 65536;
        }
        int matchDefault = defaults & 0x40;
        if (matchDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(matchColor) ? 1048576 : 524288;
        }
        int activeMatchDefault = defaults & 0x80;
        if (activeMatchDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(activeMatchColor) ? 8388608 : 4194304;
        }
        int decorationsDefault = defaults & 0x100;
        if (decorationsDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(proofingDecorations) ? 67108864 : 33554432;
        }
        int spellingDefault = defaults & 0x200;
        if (spellingDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(spellingColor) ? 536870912 : 268435456;
        }
        // grammarColor and later parameters live in dirty1. No changed1 exists here, so each
        // non-defaulted slot is compared directly.
        int grammarDefault = defaults & 0x400;
        int dirty1;
        if (grammarDefault != 0) {
            dirty1 = 6;
        } else if (composer.changed(grammarColor)) {
            dirty1 = 4;
        } else {
            dirty1 = 2;
        }
        int selectionDefault = defaults & 0x800;
        dirty1 = selectionDefault != 0 ? dirty1 | 0x30 : dirty1 | (composer.changed(selectionColor) ? 32 : 16);
        int occurrenceDefault = defaults & 0x1000;
        if (occurrenceDefault != 0) {
            dirty1 |= 0x180;
        } else {
            dirty1 |= composer.changedInstance(selectedOccurrence) ? 256 : 128;
        }
        int editableDefault = defaults & 0x2000;
        if (editableDefault != 0) {
            dirty1 |= 0xc00;
        } else {
            dirty1 |= composer.changedInstance(editablePictureOccurrences) ? 2048 : 1024;
        }
        int callbackDefault = defaults & 0x4000;
        if (callbackDefault != 0) {
            dirty1 |= 0x6000;
        } else {
            dirty1 |= composer.changedInstance(onPictureSelected) ? 16384 : 8192;
        }
        int joinsDefault = defaults & 0x8000;
        if (joinsDefault != 0) {
            dirty1 |= 0x30000;
        } else {
            dirty1 |= composer.changed(joins) ? 131072 : 65536;
        }
        kotlin.Pair resolvedJoins;
        Map decorations;
        DrawingOccurrence occurrence;
        Set editable;
        kotlin.jvm.functions.Function1 callback;
        FramedSelection selection;
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (0x12493 & dirty1) != 74898, dirty & 1)) {
            if (frameSelectionDefault != 0) {
                selection = null;
            } else {
                selection = frameSelection;
            }
            // Defaults are c2.v_2.i for highlight, match, active match, spelling and grammar
            // colors, and c2.v_2.b for the selection color. Decorations default to vd.w_2.g, the
            // editable set to vd.x_2.g, and joins to a pair of two false values. Selection,
            // occurrence and callback default to null.
            highlightColor = highlightDefault != 0 ? c2.v_2.i : highlightColor;
            if (matchDefault != 0) {
                matchColor = c2.v_2.i;
            }
            if (activeMatchDefault != 0) {
                activeMatchColor = c2.v_2.i;
            }
            if (decorationsDefault != 0) {
                decorations = vd.w_2.g;
            } else {
                decorations = proofingDecorations;
            }
            if (spellingDefault != 0) {
                spellingColor = c2.v_2.i;
            }
            if (grammarDefault != 0) {
                grammarColor = c2.v_2.i;
            }
            if (selectionDefault != 0) {
                selectionColor = c2.v_2.b;
            }
            if (occurrenceDefault != 0) {
                occurrence = null;
            } else {
                occurrence = selectedOccurrence;
            }
            if (editableDefault != 0) {
                editable = vd.x_2.g;
            } else {
                editable = editablePictureOccurrences;
            }
            if (callbackDefault != 0) {
                callback = null;
            } else {
                callback = onPictureSelected;
            }
            if (joinsDefault != 0) {
                Boolean noJoin = Boolean.FALSE;
                resolvedJoins = new kotlin.Pair(noJoin, noJoin);
            } else {
                resolvedJoins = joins;
            }
            // Dispatch depends on the enum's declaration order through ordinal, so reordering the
            // kinds changes which renderer runs.
            int ordinal = body.kind.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            // An ordinal above 3 throws through a0.t_2.g.
                            throw a0.t_2.g(-596038820, composer, false);
                        }
                        composer.startReplaceGroup(-1295422991);
                        // ShapeContent takes its three parameters in the same order as PageItem's
                        // first three, so dirty & 0x3fe passes those slots straight through.
                        ShapeContent((TextBoxBlock) body, baseStyle, borderColor, composer, dirty & 0x3fe);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1296024794);
                        // TableGrid shares PageItem's parameter order, so both words pass through
                        // unchanged apart from clearing bit 0.
                        TableGrid((TableElement) body, baseStyle, borderColor, selection, highlightColor, matchColor, activeMatchColor,
                                decorations, spellingColor, grammarColor, selectionColor, occurrence, editable, callback, composer,
                                dirty & 0x7ffffffe, dirty1 & 0xfffe);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(-1296545625);
                    PictureShape picture = (PictureShape) body;
                    // The picture counts as selected only when an occurrence is selected and
                    // le.k_2.c matches it against the picture's editable occurrence. A floating
                    // picture resolves to null and is never selected.
                    boolean selected = occurrence != null && le.k_2.c(resolveEditableOccurrence(picture, editable), occurrence);
                    int shifted = dirty1 << 3;
                    // Re-packing: body and style keep bits 1 to 6. selectionColor moves from
                    // dirty1 bits 4–6 to bits 10–12 (<< 6). The editable set and callback move
                    // from dirty1 bits 10–15 to bits 13–18 (<< 3). The selected slot stays 0, so
                    // PictureBlock compares it.
                    PictureBlock(picture, baseStyle, selected, selectionColor, editable, callback, composer,
                            dirty & 0x7e | dirty1 << 6 & 0x1c00 | shifted & 0xe000 | shifted & 0x70000);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-1297315262);
                TextParagraph paragraph = (TextParagraph) body;
                int shifted = dirty >> 3;
                // FramedPicture has no borderColor, so PageItem slots 3 to 9 move down one slot
                // (>> 3), and grammarColor moves from dirty1 bits 1–3 to bits 28–30 (<< 27). In
                // the second word, selectionColor moves to slot 0, while occurrence, editable set,
                // callback and joins keep their positions. nothingSelected, computed as occurrence
                // == null, keeps slot 1 at 0 and is compared.
                FramedPicture(paragraph, baseStyle, selection, highlightColor, matchColor, activeMatchColor, decorations, spellingColor,
                        grammarColor, selectionColor, occurrence == null, occurrence, editable, callback, resolvedJoins, composer,
                        dirty & 0x7e | shifted & 0x380 | shifted & 0x1c00 | shifted & 0xe000 | shifted & 0x70000 | shifted & 0x380000
                        | shifted & 0x1c00000 | shifted & 0xe000000 | dirty1 << 27 & 0x70000000,
                        dirty1 & 0x380 | dirty1 >> 3 & 0xe | dirty1 & 0x1c00 | dirty1 & 0xe000 | dirty1 & 0x70000);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
            // On skip the raw arguments are kept, so PageItemRecompose repeats the call with the
            // same defaults mask.
            selection = frameSelection;
            occurrence = selectedOccurrence;
            editable = editablePictureOccurrences;
            callback = onPictureSelected;
            resolvedJoins = joins;
            decorations = proofingDecorations;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PageItemRecompose(body, baseStyle, borderColor, selection, highlightColor, matchColor, activeMatchColor,
                    decorations, spellingColor, grammarColor, selectionColor, occurrence, editable, callback, resolvedJoins, changed,
                    defaults));
        }
    }

    /**
     * Renders a table as one layout node. Its children come in a fixed order: a box for each
     * non-merged cell, then one border overlay per row, all measured by TableMeasurePolicy with
     * the flattened cell list. When the table has no explicit borders but asks for a grid, a plain
     * grid is drawn. Explicit borders are drawn per row through RowBorderDrawer. Table and cell
     * semantics come from DocumentDescriber.
     */
    public static final void TableGrid(TableElement table, androidx.compose.ui.text.TextStyle baseStyle, long borderColor, FramedSelection frameSelection,
            long highlightColor, long matchColor, long activeMatchColor, Map proofingDecorations, long spellingColor, long grammarColor,
            long selectionColor, DrawingOccurrence selectedOccurrence, Set editablePictureOccurrences, kotlin.jvm.functions.Function1 onPictureSelected,
            androidx.compose.runtime.Composer composer, int changed, int changed1) {
        composer.startRestartGroup(1300366095);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(table) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(baseStyle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(borderColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(null) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ((0x8000 & changed) == 0 ? composer.changed(frameSelection) : composer.changedInstance(frameSelection)) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(highlightColor) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(matchColor) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(activeMatchColor) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(proofingDecorations) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(spellingColor) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(grammarColor) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(selectionColor) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(selectedOccurrence) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(editablePictureOccurrences) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changedInstance(onPictureSelected) ? 16384 : 8192;
        }
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x2493) != 9362, dirty & 1)) {
            StringResources strings = (StringResources) composer.consume(DocumentDescriber.cache);
            TableDescription tableDescription = DocumentDescriber.describeTable(table, strings);
            Object rows = table.rows;
            TableBorders borders = table.borders;
            int showGrid;
            // Explicit borders suppress the plain grid even when table.showGrid is set.
            if (borders == null && table.showGrid) {
                showGrid = 1;
            } else {
                showGrid = 0;
            }
            long textColor = baseStyle.c();
            // lineColor falls back to c2.v_2.b when the packed text color is 16L. It colors only
            // the per-row border overlays.
            long lineColor = (textColor != 16L ? 1 : 0) == 0 ? c2.v_2.b : textColor;
            // Flattens rows into (row, column, cell) triples, skipping merged continuation cells.
            ArrayList cells = new ArrayList<>();
            // Rows are walked with a running index, which becomes the row number in every triple
            // and is later used to look up that row's properties.
            Iterator rowIterator = ((Iterable) rows).iterator();
            int rowIndex = 0;
            while (rowIterator.hasNext()) {
                Object row = rowIterator.next();
                int nextRow = rowIndex + 1;
                if (rowIndex < 0) {
                    o7.s_2.N();
                    throw null;
                }
                Iterable rowCells = ((TableRow) row).cells;
                ArrayList rowEntries = new ArrayList<>();
                int column = 0;
                // Columns advance by each cell's span, with spans below 1 counted as 1, and merged
                // cells advance too, so later cells keep their grid column. A row of [span 2,
                // merged, span 1] yields entries at columns 0 and 3.
                for (TableCell cell : (Iterable<TableCell>) rowCells) {
                    int span = cell.columnSpan;
                    if (span < 1) {
                        span = 1;
                    }
                    int nextColumn = column + span;
                    kotlin.Triple entry;
                    if (cell.merged) {
                        entry = null;
                    } else {
                        entry = new kotlin.Triple(rowIndex, column, cell);
                    }
                    if (entry != null) {
                        rowEntries.add(entry);
                    }
                    column = nextColumn;
                }
                vd.t_2.V(cells, rowEntries);
                rowIndex = nextRow;
            }
            androidx.compose.ui.Modifier baseModifier = v1.o_2.g;
            androidx.compose.ui.Modifier fillWidth = y.q2_2.e(baseModifier, 1.0F);
            androidx.compose.ui.graphics.Shape rectangle = c2.e0_2.b;
            // With showGrid, the whole table gets an outline of width 1 in borderColor.
            androidx.compose.ui.Modifier gridModifier = fillWidth.then(showGrid != 0 ? q.o_2.g(baseModifier, 1, borderColor, rectangle) : baseModifier);
            boolean descriptionChanged = composer.changed(tableDescription);
            Object tableSemantics = composer.rememberedValue();
            Object empty = f1.l_2.a;
            if (descriptionChanged || tableSemantics == empty) {
                tableSemantics = new RenderLambdas(6, tableDescription);
                composer.updateRememberedValue(tableSemantics);
            }
            androidx.compose.ui.Modifier describedGrid = d3.s_2.b(gridModifier, false, (kotlin.jvm.functions.Function1) tableSemantics);
            // The measure policy is keyed on the table instance and the cells list instance.
            boolean policyInvalid = composer.changedInstance(table) | composer.changedInstance(cells);
            Object policy = composer.rememberedValue();
            if (policyInvalid || policy == empty) {
                policy = new TableMeasurePolicy(1, table, cells);
                composer.updateRememberedValue(policy);
            }
            t2.x0 measurePolicy = (t2.x0) policy;
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, describedGrid);
            v2.g_2 constructor = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, measurePolicy, v2.h_2.f);
            f1.r_2.R(composer, locals, v2.h_2.e);
            f1.r_2.R(composer, keyHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materialized, v2.h_2.d);
            composer.startReplaceGroup(-1191273716);
            int size = cells.size();
            int entryIndex = 0;
            while (entryIndex < size) {
                Object item = cells.get(entryIndex);
                entryIndex++;
                kotlin.Triple entry = (kotlin.Triple) item;
                int row = ((Number) entry.getFirst()).intValue();
                int col = ((Number) entry.getSecond()).intValue();
                TableCell cell = (TableCell) entry.getThird();
                // Each cell's description also receives its row's properties, found in rows by the
                // triple's row index.
                CellDescription cellDescription = DocumentDescriber.describeCell(tableDescription, row, col, cell,
                        ((TableRow) ((List) rows).get(row)).properties, strings);
                boolean merged = cell.merged;
                c2.v_2 shading = cell.shading;
                // Vertical alignment ordinals 0, 1 and 2 map to v1.b_2.g, v1.b_2.j and v1.b_2.m.
                // Any other ordinal throws b3.e_2.
                int ordinal = cell.verticalAlign.ordinal();
                androidx.compose.ui.Alignment alignment;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new b3.e_2(0);
                        }
                        alignment = v1.b_2.m;
                    } else {
                        alignment = v1.b_2.j;
                    }
                } else {
                    alignment = v1.b_2.g;
                }
                // Grid cells get a 0.5-wide border in borderColor. After the border, the chain
                // applies shading, then semantics, then the cell padding.
                androidx.compose.ui.Modifier cellBorder = showGrid != 0 ? q.o_2.g(baseModifier, (float) 0.5, borderColor, rectangle) : baseModifier;
                androidx.compose.ui.Modifier shadingModifier;
                if (shading == null || (shadingModifier = q.o_2.e(baseModifier, shading.a, rectangle)) == null) {
                    shadingModifier = baseModifier;
                }
                androidx.compose.ui.Modifier decorated = cellBorder.then(shadingModifier);
                androidx.compose.ui.Modifier cellSemantics;
                if (!merged) {
                    composer.startReplaceGroup(1726101087);
                    boolean cellChanged = composer.changed(cellDescription);
                    Object cellBlock = composer.rememberedValue();
                    if (cellChanged || cellBlock == empty) {
                        cellBlock = new RenderLambdas(7, cellDescription);
                        composer.updateRememberedValue(cellBlock);
                    }
                    cellSemantics = d3.s_2.b(baseModifier, false, (kotlin.jvm.functions.Function1) cellBlock);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1726704378);
                    composer.endReplaceGroup();
                    cellSemantics = baseModifier;
                }
                androidx.compose.ui.Modifier described = decorated.then(cellSemantics);
                CellPadding padding = cell.padding;
                androidx.compose.ui.Modifier padded = y.a2_2.z(described, padding.start, padding.top, padding.end, padding.bottom);
                t2.x0 cellPolicy = y.r_2.d(alignment, false);
                int cellKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap cellLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier cellMaterialized = o7.s_2.B(composer, padded);
                v2.g_2 cellConstructor = v2.h_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(cellConstructor);
                } else {
                    composer.useNode();
                }
                f1.r_2.R(composer, cellPolicy, v2.h_2.f);
                f1.r_2.R(composer, cellLocals, v2.h_2.e);
                f1.r_2.R(composer, cellKeyHash, v2.h_2.g);
                f1.r_2.N(composer, v2.h_2.h);
                f1.r_2.R(composer, cellMaterialized, v2.h_2.d);
                if (!merged) {
                    composer.startReplaceGroup(-636779293);
                    // Cell text uses baseStyle with the cell's shading applied. The highlight,
                    // proofing and selection arguments pass through CellContent unchanged.
                    androidx.compose.ui.text.TextStyle cellStyle = StyleResolver.withShading(baseStyle, shading);
                    androidx.datastore.preferences.protobuf.k1_2.a(cell.content,
                            p1.k_2.d(-669182288, new CellContent(cellStyle, borderColor, frameSelection, highlightColor, matchColor,
                                    activeMatchColor, proofingDecorations, spellingColor, grammarColor, selectionColor, selectedOccurrence,
                                    editablePictureOccurrences, onPictureSelected), composer),
                            composer, 48);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-635589575);
                    composer.endReplaceGroup();
                }
                composer.endNode();
            }
            composer.endReplaceGroup();
            // The second loop adds one overlay per row after all cells, in a separate replace
            // group from the cell children.
            composer.startReplaceGroup(-1191163552);
            Iterator borderIterator = ((Iterable) rows).iterator();
            int borderRow = 0;
            while (borderIterator.hasNext()) {
                borderIterator.next();
                int next = borderRow + 1;
                if (borderRow < 0) {
                    o7.s_2.N();
                    throw null;
                }
                // Right-to-left tables pass −1 as the first argument to c2.e0_2.t; all other
                // tables pass 1.
                androidx.compose.ui.Modifier mirrored = c2.e0_2.t(baseModifier, table.rightToLeft ? -1.0F : 1.0F, 0.0F, 0.0F, 0.0F, null, 524286);
                long color;
                androidx.compose.ui.Modifier borderModifier;
                if (borders != null) {
                    ArrayList horizontal = borders.horizontal;
                    List columnWeights = table.columnWeights;
                    // The top line is horizontal[borderRow] and the sides are vertical[borderRow].
                    // Missing lists fall back to vd.v_2.g. Only the row where borderRow equals
                    // o7.s_2.u(rows) takes horizontal[borderRow + 1] as its bottom; every other
                    // row keeps vd.v_2.g.
                    List top = (List) vd.o_2.v0(borderRow, horizontal);
                    List bottom = vd.v_2.g;
                    if (top == null) {
                        top = bottom;
                    }
                    List sides = (List) vd.o_2.v0(borderRow, borders.vertical);
                    if (sides == null) {
                        sides = bottom;
                    }
                    if (borderRow == o7.s_2.u((List) rows)) {
                        List last = (List) vd.o_2.v0(next, horizontal);
                        if (last != null) {
                            bottom = last;
                        }
                    }
                    borderModifier = z1.g_2.d(baseModifier, new RowBorderDrawer(columnWeights, top, sides, bottom, color = lineColor));
                } else {
                    color = lineColor;
                    borderModifier = baseModifier;
                }
                // One overlay child per row is emitted even without explicit borders, so the child
                // count is always the number of cell entries plus the number of rows.
                y.r_2.a(mirrored.then(borderModifier), composer, 0);
                borderRow = next;
                lineColor = color;
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TableGridRecompose(table, baseStyle, borderColor, frameSelection, highlightColor, matchColor, activeMatchColor,
                    proofingDecorations, spellingColor, grammarColor, selectionColor, selectedOccurrence, editablePictureOccurrences,
                    onPictureSelected, changed, changed1));
        }
    }

    /**
     * Draws a text box's content. A DocxWordDrawing is handed to the renderer local at its
     * EMU-derived size. Without a drawing, the box text is shown with 12 of inset, drawn over an
     * HTML embed by EmbedDrawer when both a source and a renderer exist, and inside a plain border
     * otherwise.
     */
    public static final void ShapeContent(TextBoxBlock box, androidx.compose.ui.text.TextStyle baseStyle, long borderColor, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.ui.Alignment topStart = v1.b_2.g;
        composer.startRestartGroup(-1118750713);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(box) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(baseStyle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(borderColor) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            DocxWordDrawing drawing = box.drawing;
            androidx.compose.ui.Modifier.Companion baseModifier = v1.o_2.g;
            androidx.compose.runtime.ProvidableCompositionLocal rendererLocal = LocalChartDrawingRenderer;
            // A drawing takes precedence over everything else, and the box text is not rendered on
            // this path.
            if (drawing != null) {
                composer.startReplaceGroup(243889101);
                // 9525 EMU per pixel.
                float width = o7.t_2.s(drawing.widthEmu / 9525.0F, 1.0F, 1400.0F);
                // Both extents are bounded by 1 and 1400, as in emuToDp. Unlike emuToDp, zero or
                // negative EMU values get no fallback here.
                float height = o7.t_2.s(drawing.heightEmu / 9525.0F, 1.0F, 1400.0F);
                Float minHeight = box.visual.minHeight;
                // minHeight, when set, replaces the drawing's height in the call to y.q2_2.i, and
                // the result goes through z1.g_2.b.
                androidx.compose.ui.Modifier clipped = z1.g_2.b(y.q2_2.i(baseModifier, 0.0F, minHeight != null ? minHeight.floatValue() : height, 1));
                t2.x0 measurePolicy = y.r_2.d(topStart, false);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, clipped);
                v2.g_2 constructor = v2.h_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                f1.r_2.R(composer, measurePolicy, v2.h_2.f);
                f1.r_2.R(composer, locals, v2.h_2.e);
                f1.r_2.R(composer, keyHash, v2.h_2.g);
                f1.r_2.N(composer, v2.h_2.h);
                f1.r_2.R(composer, materialized, v2.h_2.d);
                ChartDrawingRenderer renderer = (ChartDrawingRenderer) composer.consume(rendererLocal);
                if (renderer == null) {
                    composer.startReplaceGroup(-598626253);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1820425842);
                    DocumentTheme theme = box.theme;
                    Map relationships = box.relationships;
                    long textColor = baseStyle.c();
                    // A text color of 16L is replaced by c2.v_2.b before it reaches the renderer,
                    // matching TableGrid's rule for line color.
                    renderer.drawDrawing(drawing, theme, relationships, textColor == 16L ? c2.v_2.b : textColor,
                            y.q2_2.l(baseModifier, width, height), composer, 0);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(244471126);
                HtmlEmbed embed = box.embed;
                String source = embed != null ? embed.source : null;
                androidx.compose.ui.Modifier padded = y.a2_2.y(baseModifier, 0.0F, 6, 1);
                // A valid pixel width goes to y.q2_2.s. A missing or rejected width falls back to
                // y.q2_2.e with 1.0F.
                Number embedWidth = parsePixels(embed != null ? embed.width : null);
                androidx.compose.ui.Modifier sized;
                if (embedWidth == null || (sized = y.q2_2.s(padded, embedWidth.floatValue())) == null) {
                    sized = y.q2_2.e(padded, 1.0F);
                }
                Number embedHeight = parsePixels(embed != null ? embed.height : null);
                if (embedHeight != null) {
                    float heightValue = embedHeight.floatValue();
                    // Heights above 2048 are capped at 2048. parsePixels has already rejected
                    // anything below 1 or above 10000.
                    sized = y.q2_2.i(sized, heightValue > 2048.0F ? 2048.0F : heightValue, 0.0F, 2);
                }
                ChartDrawingRenderer renderer = (ChartDrawingRenderer) composer.consume(rendererLocal);
                androidx.compose.ui.Modifier decorated;
                // The EmbedDrawer is remembered per embed, renderer and source. Without both a
                // source and a renderer, a 1-wide border in borderColor marks the area instead.
                if (source != null && renderer != null) {
                    composer.startReplaceGroup(-1377562787);
                    boolean drawInvalid = composer.changedInstance(embed) | composer.changedInstance(renderer) | composer.changed(source);
                    Object drawBlock = composer.rememberedValue();
                    if (drawInvalid || drawBlock == f1.l_2.a) {
                        drawBlock = new EmbedDrawer(embed, renderer, source);
                        composer.updateRememberedValue(drawBlock);
                    }
                    decorated = z1.g_2.c(sized, (kotlin.jvm.functions.Function1) drawBlock);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1377564323);
                    composer.endReplaceGroup();
                    decorated = q.o_2.g(sized, 1, borderColor, c2.e0_2.b);
                }
                androidx.compose.ui.Modifier inset = y.a2_2.w(decorated, 12);
                t2.x0 measurePolicy = y.r_2.d(topStart, false);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, inset);
                v2.g_2 constructor = v2.h_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                f1.r_2.R(composer, measurePolicy, v2.h_2.f);
                f1.r_2.R(composer, locals, v2.h_2.e);
                f1.r_2.R(composer, keyHash, v2.h_2.g);
                f1.r_2.N(composer, v2.h_2.h);
                f1.r_2.R(composer, materialized, v2.h_2.d);
                // dirty & 0x70 forwards baseStyle's slot, which is also the second slot of
                // StyledText.Text.
                StyledText.Text(box.text, baseStyle, null, null, null, 0.0F, false, false, null, null, composer, dirty & 0x70, 1020);
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ShapeContentRestart(changed, 2, borderColor, box, baseStyle));
        }
    }

    /**
     * Returns an opaque color when the string, after te.n_2.c1 is applied with "#", is six
     * characters that parse in base 16. It returns null for null input, any other length, or a
     * failed parse. OR-ing with 0xff000000 forces full alpha, so 336699 becomes 0xFF336699.
     */
    public static final c2.v_2 parseHexColor(String value) {
        if (value != null) {
            String hex = te.n_2.c1("#", value);
            if (hex.length() != 6) {
                hex = null;
            }
            if (hex != null) {
                Number parsed = te.u_2.u0(16, hex);
                if (parsed != null) {
                    long color = c2.e0_2.d(parsed.longValue() | 0xff000000L);
                    return new c2.v_2(color);
                }
            }
        }
        return null;
    }

    /**
     * Parses a pixel count after te.n_2.e1 is applied with "px". Only finite values from 1 to
     * 10000 inclusive are accepted, so "0.5" and "20000" both return null, as does null input.
     */
    public static final Float parsePixels(String value) {
        if (value != null) {
            Float parsed = te.t_2.X(te.n_2.e1(value, "px"));
            if (parsed != null) {
                float pixels = parsed.floatValue();
                if (Math.abs(pixels) <= Float.MAX_VALUE && 1.0F <= pixels && pixels <= 10000.0F) {
                    return parsed;
                }
            }
        }
        return null;
    }

    // Wraps an angle in 1/60000 degree units into [0, 21600000).
    public static final int normalizeRotation(int angle) {
        // Java's % keeps the dividend's sign, so the remainder lies strictly between −21600000 and
        // 21600000, and 0x1499700 equals 21600000. ((r ^ M) & (-r | r)) >> 31 is −1 exactly when r
        // is negative and 0 otherwise, so one full turn is added only to negatives. For example,
        // −5400000 becomes 16200000 and 27000000 becomes 5400000.
        int remainder = angle % 21600000;
        return remainder + (0x1499700 & ((remainder ^ 0x1499700) & (-remainder | remainder)) >> 31);
    }

    /**
     * Inactive adjustments return PictureAdjustment.NEUTRAL. Otherwise the result holds alpha 1 −
     * transparency / 100000, a channel scale from contrast / 1000, and a bias from brightness /
     * 1000 and that scale.
     */
    public static final PictureAdjustment toAdjustmentMatrix(ImageAdjustments adjustments) {
        if (!adjustments.isActive()) {
            return PictureAdjustment.NEUTRAL;
        }
        double contrast = adjustments.contrast / 1000.0;
        double scale;
        if (contrast >= 0.0) {
            // Non-negative contrast c gives a scale of 128 / (128 − 1.27c), so c = 50 gives 128 /
            // 64.5 ≈ 1.98. Negative contrast goes through a1.j_2.a with the same constants.
            scale = 128.0 / (128.0 - contrast * 1.27);
        } else {
            scale = a1.j_2.a(contrast, 1.27, 128.0, 128.0);
        }
        // The (1 − scale) × 128 term keeps mid-gray fixed under scaling. With scale 2 and no
        // brightness, bias is −128 and 128 still maps to 128. Brightness b adds (1 + scale) × 2.55
        // × b / 2.
        double bias = (1.0 + scale) * (adjustments.brightness / 1000.0 * 2.55) / 2.0 + (1.0 - scale) * 128.0;
        return new PictureAdjustment(1.0F - adjustments.transparency / 100000.0F, (float) scale, (float) bias);
    }

    /**
     * Formats value / 1000 at scale 3, rounding half up, then .i() and .k() produce the text, and
     * "%" is appended. Only positive values with signed set get a leading "+"; zero and negatives
     * get no added prefix.
     */
    public static final String formatPercent(int value, boolean signed) {
        String formatted = z0.m_2.e(value).d(z0.m_2.e(1000L), 3, zb.f_2.HalfUp).i().k();
        if (signed && value > 0) {
            return q5.x_2.j("+", formatted, "%");
        }
        return formatted.concat("%");
    }

    /**
     * Crop edges are in units of 1/100000 of the image size. Each edge must lie in [−100000,
     * 100000) and each pair of opposite edges must sum below 100000; otherwise UNCROPPED is
     * returned. The first four fields are the visible bounds clamped to the range 0 to 1. The last
     * four give those clamped bounds as fractions of the unclamped visible region.
     */
    public static final PictureCropGeometry toCropRect(DocxImageCrop crop) {
        Integer[] edges = new Integer[4];
        int left = crop.left;
        edges[0] = left;
        int top = crop.top;
        edges[1] = top;
        int right = crop.right;
        edges[2] = right;
        int bottom = crop.bottom;
        edges[3] = bottom;
        List values = o7.s_2.x(edges);
        inRange: {
            if (!values.isEmpty()) {
                Iterator iterator = values.iterator();
                int valid;
                // The loop stops at the first out-of-range edge and returns UNCROPPED. Running out
                // of edges means all four passed.
                do {
                    if (!iterator.hasNext()) {
                        break inRange;
                    }
                    int edge = ((Number) iterator.next()).intValue();
                    valid = 0;
                    if (-100000 <= edge && edge < 100000) {
                        valid = 1;
                    }
                } while (valid != 0);
                return PictureCropGeometry.UNCROPPED;
            }
        }
        // With left 10000 and right 20000, the visible span runs from 0.1 to 0.8, already inside
        // the range, so the inner fractions are 0 and 1. A left of −20000 with a right of 0 gives
        // a visible left of −0.2, clamped to 0, which sits 0.2 / 1.2 ≈ 0.167 of the way across.
        if (left + right < 100000 && top + bottom < 100000) {
            float visibleLeft = left / 100000.0F;
            float visibleTop = top / 100000.0F;
            float visibleRight = 1.0F - right / 100000.0F;
            float visibleBottom = 1.0F - bottom / 100000.0F;
            float clampedLeft = o7.t_2.s(visibleLeft, 0.0F, 1.0F);
            float clampedTop = o7.t_2.s(visibleTop, 0.0F, 1.0F);
            float clampedRight = o7.t_2.s(visibleRight, 0.0F, 1.0F);
            float clampedBottom = o7.t_2.s(visibleBottom, 0.0F, 1.0F);
            float visibleWidth = visibleRight - visibleLeft;
            float visibleHeight = visibleBottom - visibleTop;
            return new PictureCropGeometry(clampedLeft, clampedTop, clampedRight, clampedBottom, (clampedLeft - visibleLeft) / visibleWidth,
                    (clampedTop - visibleTop) / visibleHeight, (clampedRight - visibleLeft) / visibleWidth,
                    (clampedBottom - visibleTop) / visibleHeight);
        }
        return PictureCropGeometry.UNCROPPED;
    }

    /**
     * Converts EMU to dp at 9525 EMU each, with bounds 1 and 1400 passed to o7.t_2.s. 914400 EMU
     * gives 96. Null, zero, negative or non-finite results return fallback instead.
     */
    public static final float emuToDp(Long emu, float fallback) {
        if (emu != null) {
            long emuValue = emu.longValue();
            Float dp = null;
            if (emuValue <= 0L) {
                emu = null;
            }
            if (emu != null) {
                Float converted = emu.longValue() / 9525.0F;
                if (Math.abs(converted.floatValue()) <= Float.MAX_VALUE) {
                    dp = converted;
                }
                if (dp != null) {
                    return o7.t_2.s(dp, 1.0F, 1400.0F);
                }
            }
        }
        return fallback;
    }

    /**
     * Wraps transform in RenderLambdas variant 8 and applies it to modifier through c2.e0_2.r.
     * PictureBlock uses this for charts, bitmaps and selection borders alike.
     */
    public static final androidx.compose.ui.Modifier applyTransform(androidx.compose.ui.Modifier modifier, PictureTransform transform) {
        return c2.e0_2.r(modifier, new RenderLambdas(8, transform));
    }

    /**
     * Returns the rotation in degrees, horizontal and vertical scales that combine the flips with
     * a shrink factor, and the factor itself. The factor is 1 unless width and height are both
     * finite and positive and the rotation is non-zero.
     */
    public static final PictureTransform computeTransform(DocxImageTransform transform, float width, float height) {
        int rotation = normalizeRotation(transform.rotation);
        float absWidth = Math.abs(width);
        int normalized;
        float fit;
        if (absWidth <= Float.MAX_VALUE && Math.abs(height) <= Float.MAX_VALUE && !(width <= 0.0F) && !(height <= 0.0F)
                && (normalized = normalizeRotation(rotation)) != 0) {
            // Scale needed for the rotated bounding box to fit the original box.
            double radians = (double) normalized / 60000 * 0.017453292519943295;
            double cos = Math.abs(Math.cos(radians));
            double sin = Math.abs(Math.sin(radians));
            double w = width;
            double h = height;
            // For example, 90 degrees on 200 × 100 gives min(1, 200 / 100, 100 / 200) = 0.5, and
            // 45 degrees on a square gives about 0.707. The second normalizeRotation call leaves
            // an already wrapped angle unchanged.
            fit = (float) Math.min(1.0, Math.min(w / (sin * h + cos * w), h / (cos * h + sin * w)));
        } else {
            fit = 1.0F;
        }
        // The wrapped angle divided by 60000 gives degrees, so 5400000 becomes 90. A flip negates
        // only the sign of its scale.
        return new PictureTransform((float) rotation / 60000, (transform.flipHorizontal ? -1.0F : 1.0F) * fit,
                (transform.flipVertical ? -1.0F : 1.0F) * fit, fit);
    }

    /**
     * Builds an accessibility string whose parts are joined by "; ": the picture label, then
     * rotation, flips, cropped edges and adjustments, each included only when non-neutral. A
     * selected picture that is only flipped horizontally yields "Selected picture; Flipped
     * horizontally".
     */
    public static final String describePicture(DocxImageTransform transform, boolean selected, DocxImageCrop crop,
            ImageAdjustments adjustments) {
        // The 1 × 1 box is used only to read the flip signs. The factor is always positive, so the
        // signs of scaleX and scaleY come from the flip flags alone.
        PictureTransform pictureTransform = computeTransform(transform, 1.0F, 1.0F);
        float scaleY = pictureTransform.scaleY;
        ArrayList parts = o7.s_2.C(new String[]{selected ? "Selected picture" : "Picture"});
        int rotation = normalizeRotation(transform.rotation);
        if (rotation != 0) {
            // The rotation text divides the wrapped angle by 60000 at five decimal places,
            // rounding half up.
            n2.a_2.u("Rotated ", z0.m_2.e(rotation).d(z0.m_2.e(60000L), 5, zb.f_2.HalfUp).i().k(), " degrees clockwise", parts);
        }
        float scaleX = pictureTransform.scaleX;
        if (scaleX < 0.0F && scaleY < 0.0F) {
            parts.add("Flipped horizontally and vertically");
        } else if (scaleX < 0.0F) {
            parts.add("Flipped horizontally");
        } else if (scaleY < 0.0F) {
            parts.add("Flipped vertically");
        }
        // Crop is described only when toCropRect reports a non-full rectangle. Edges with value 0
        // are left out, and EntryFormatter(11) formats the rest.
        if (!toCropRect(crop).isFull()) {
            kotlin.Pair[] edges = new kotlin.Pair[4];
            Integer left = crop.left;
            edges[0] = new kotlin.Pair("left", left);
            Integer top = crop.top;
            edges[1] = new kotlin.Pair("top", top);
            Integer right = crop.right;
            edges[2] = new kotlin.Pair("right", right);
            Integer bottom = crop.bottom;
            edges[3] = new kotlin.Pair("bottom", bottom);
            Iterable edgeList = o7.s_2.x(edges);
            ArrayList croppedEdges = new ArrayList<>();
            for (Object edge : edgeList) {
                if (((Number) ((kotlin.Pair) edge).getSecond()).intValue() != 0) {
                    croppedEdges.add(edge);
                }
            }
            n2.a_2.v("Crop: ", vd.o_2.A0(croppedEdges, null, null, null, new EntryFormatter(11), 31), parts);
        }
        int contrast = adjustments.contrast;
        int brightness = adjustments.brightness;
        int transparency = adjustments.transparency;
        boolean active = adjustments.isActive();
        String adjustmentText = null;
        // Adjustment text requires isActive and at least one non-zero value. Brightness and
        // contrast are formatted with a sign; transparency is not.
        if (active && (transparency != 0 || brightness != 0 || contrast != 0)) {
            java.util.List builder = o7.s_2.j();
            if (transparency != 0) {
                builder.add("transparency " + formatPercent(transparency, false));
            }
            if (brightness != 0) {
                builder.add("brightness " + formatPercent(brightness, true));
            }
            if (contrast != 0) {
                builder.add("contrast " + formatPercent(contrast, true));
            }
            java.util.List built = o7.s_2.d(builder);
            if (built.isEmpty()) {
                built = null;
            }
            if (built != null) {
                adjustmentText = vd.o_2.A0(built, null, "Adjustment preview: ", null, null, 61);
            }
        }
        if (adjustmentText != null) {
            parts.add(adjustmentText);
        }
        return vd.o_2.A0(parts, "; ", null, null, null, 62);
    }

    /**
     * Measures every page with the document geometry and returns the widest pageWidthDp plus 48,
     * or the geometry's widthDp plus 48 when there are no pages. Pages 600 and 640 wide give 688.
     */
    public static final float documentHeight(SectionData document) {
        PageGeometry geometry = document.geometry;
        Iterator iterator = document.pages.iterator();
        Float widest;
        if (!iterator.hasNext()) {
            widest = null;
        } else {
            float max = ((PageContent) iterator.next()).measure(geometry).pageWidthDp;
            while (iterator.hasNext()) {
                max = Math.max(max, ((PageContent) iterator.next()).measure(geometry).pageWidthDp);
            }
            widest = max;
        }
        return (widest != null ? widest.floatValue() : geometry.widthDp) + 48.0F;
    }

    public static final androidx.compose.runtime.ProvidableCompositionLocal getLocalChartDrawingRenderer() {
        return LocalChartDrawingRenderer;
    }

    /**
     * Builds an inline-content entry for a picture inside running text. It pairs a placeholder,
     * sized from the picture's width and height through b_2.y, with a composable
     * PictureInlineContent that carries the selection state and callback. Baseline-aligned
     * pictures with a null or zero baselineOffset use vertical alignment 1; every other case uses
     * 6.
     */
    public static final h0.z0_2 pictureInlineContent(long selectionColor, Set editablePictureOccurrences, kotlin.jvm.functions.Function1 onPictureSelected,
            PictureSpec image, DrawingOccurrence selectedOccurrence) {
        float width = image.width;
        float height = image.height;
        int verticalAlign;
        if (image.baselineAligned) {
            Number offset = image.baselineOffset;
            if (offset == null || offset.intValue() == 0) {
                verticalAlign = 1;
            } else {
                verticalAlign = 6;
            }
        } else {
            verticalAlign = 6;
        }
        g3.v_2 placeholder = new g3.v_2(android.support.v4.media.session.b_2.y(width), android.support.v4.media.session.b_2.y(height),
                verticalAlign);
        PictureInlineContent content = new PictureInlineContent(selectionColor, editablePictureOccurrences, onPictureSelected, image,
                selectedOccurrence);
        androidx.compose.runtime.internal.ComposableLambda composable = p1.ComposableLambdas.of(content, true, -1333934719);
        return new h0.z0_2(placeholder, composable);
    }

    /**
     * Returns the picture's occurrence only when it may be edited. The result is null when the
     * picture has no occurrence, when it floats, or when a non-null editable set lacks it. A null
     * set admits any non-floating occurrence. PictureBlock uses the result for interaction and
     * PageItem uses it for selection.
     */
    public static final DrawingOccurrence resolveEditableOccurrence(PictureShape shape, Set editablePictureOccurrences) {
        DrawingOccurrence occurrence = shape.occurrence;
        if (occurrence != null) {
            if (shape.placement.floating) {
                occurrence = null;
            }
            if (occurrence != null) {
                if (editablePictureOccurrences != null && !editablePictureOccurrences.contains(occurrence)) {
                    return null;
                }
                return occurrence;
            }
        }
        return null;
    }
}
