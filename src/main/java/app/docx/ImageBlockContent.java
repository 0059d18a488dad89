/*
 * Draws one image element inside a node that uses a centre-aligned measure policy, as a function
 * of a string, a Composer and a flags int. It first resolves the element's drawing occurrence,
 * dropping it when the layout is detached or the selectable set excludes it. That occurrence
 * decides two things: whether the image is highlighted, by equality with $tag, and whether it is
 * clickable through $onLinkClick. The modifier chain is fill-width, then click handling, then a
 * semantics lambda built by ImageSemantics. Inside the node it draws a chart preview when anchor
 * is set, else the bitmap through pageThumbnail, else a text placeholder.
 */
package app.docx;

import docx.DocxDrawingOccurrence;
import java.util.Set;
import ui.ImageSemantics;
import ui.ImageTapGesture;

public final class ImageBlockContent implements kotlin.jvm.functions.Function3 {
    /**
     * The element being drawn. Its effects field supplies the occurrence, and its transform, crop,
     * adjustments, anchor, paint and name pick what is drawn.
     */
    public final ImageElement $paragraph;
    /**
     * A null set puts no limit on which occurrences count. A non-null set keeps the occurrence
     * only if the set contains it.
     */
    public final Set<DocxDrawingOccurrence> $selectedImages;
    /**
     * Occurrence to highlight: the highlight modifier is used only when the resolved occurrence
     * equals this one.
     */
    public final DocxDrawingOccurrence $tag;
    /**
     * When null, no click handling is attached and the semantics flag z2 is false.
     */
    public final kotlin.jvm.functions.Function1 $onLinkClick;
    /**
     * Passed to q.o_2.g together with 1 and the shape when building the highlight modifier.
     */
    public final long $indent;

    /**
     * Arguments arrive in a different order from the fields: indent, set, element, occurrence to
     * highlight, then the callback.
     */
    public ImageBlockContent(long l, Set<DocxDrawingOccurrence> set, ImageElement imageElement, DocxDrawingOccurrence docxDrawingOccurrence, kotlin.jvm.functions.Function1 oneArgFunction) {
        this.$paragraph = imageElement;
        this.$selectedImages = set;
        this.$tag = docxDrawingOccurrence;
        this.$onLinkClick = oneArgFunction;
        this.$indent = l;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o4) {
        String str = (String) o1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
        int i = (Integer) o4;
        ae.l_2.g(str, "it");
        // The first argument is true unless the 0x11 bits of i are exactly 16. For example, i = 17
        // gives 17 & 0x11 = 17, which is not 16, so the first argument is true. When this returns
        // false, the else branch calls skipToGroupEnd.
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            ImageElement imageElement = this.$paragraph;
            ae.l_2.g(imageElement, "<this>");
            // The image's own occurrence is only usable when its layout allows it and it is among the selectable images
            DocxDrawingOccurrence extractDocxImageTag = imageElement.effects;
            if (extractDocxImageTag != null) {
                if (imageElement.layout.detached) {
                    extractDocxImageTag = null;
                }
                if (extractDocxImageTag != null) {
                    Set<DocxDrawingOccurrence> selectedImages = this.$selectedImages;
                    if (selectedImages != null && !selectedImages.contains(extractDocxImageTag)) {
                        extractDocxImageTag = null;
                    }
                }
            }
            // True only for a non-null resolved occurrence equal to $tag; a dropped occurrence
            // never highlights.
            boolean zEquals = extractDocxImageTag != null && extractDocxImageTag.equals(this.$tag);
            // These three derived values are used for drawing and are also keys of the remembered
            // semantics lambda, so a change in any of them rebuilds it.
            PictureGraphicsTransform pictureGraphicsTransformComputeRotationScale = MarkdownBlocks.computeRotationScale(imageElement.transform, imageElement.width, imageElement.height);
            ColorMatrix colorMatrixCropToRect = MarkdownBlocks.cropToRect(imageElement.crop);
            DocxPictureAdjustment colorMatrixBuildColorMatrix = MarkdownBlocks.buildColorMatrix(imageElement.adjustments);
            kotlin.jvm.functions.Function1 oneArgFunction = this.$onLinkClick;
            // Same test as the branch below, kept as a boolean so it can serve both as a key and
            // as an ImageSemantics argument.
            boolean z2 = extractDocxImageTag != null && oneArgFunction != null;
            androidx.compose.ui.Modifier fillWidth = y.n2_2.c;
            Object empty = f1.m_2.a;
            androidx.compose.ui.Modifier.Companion companion = v1.o_2.h;
            androidx.compose.ui.Modifier clickModifier;
            if (extractDocxImageTag != null && oneArgFunction != null) {
                // Each branch opens and closes its own group with a distinct key, so the slot
                // table stays matched when clickability changes between compositions.
                composer.startReplaceGroup(312206836);
                d3.m_2 role = new d3.m_2(5);
                // The non-short-circuit | makes every changed call run on each pass. The click
                // action is rebuilt only when the callback or occurrence changes, or when nothing
                // is remembered yet.
                boolean changed = composer.changed(oneArgFunction) | composer.changedInstance(extractDocxImageTag);
                Object onClick = composer.rememberedValue();
                if (changed || onClick == empty) {
                    onClick = new ImageClickAction(oneArgFunction, extractDocxImageTag, 1);
                    composer.updateRememberedValue(onClick);
                }
                androidx.compose.ui.Modifier clickable = q.o_2.l(companion, false, null, role, (kotlin.jvm.functions.Function0) onClick, 11);
                // The clickable modifier is extended through p2.k0_2.a, keyed by the occurrence
                // and given an ImageTapGesture built from the same callback and occurrence.
                clickModifier = p2.k0_2.a(clickable, extractDocxImageTag, new ImageTapGesture(3, oneArgFunction, extractDocxImageTag));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(312391813);
                composer.endReplaceGroup();
                // With no callback or no occurrence, the plain Modifier.Companion adds nothing to
                // the chain.
                clickModifier = companion;
            }
            // Fill-width comes first, so the click modifier follows it in the chain.
            androidx.compose.ui.Modifier modifier2C = fillWidth.then(clickModifier);
            // The semantics lambda is cached and rebuilt only when one of its six inputs changes
            // or no value is remembered yet.
            boolean changed = composer.changed(z2) | composer.changed(zEquals) | composer.changed(pictureGraphicsTransformComputeRotationScale)
                    | composer.changed(colorMatrixCropToRect) | composer.changed(colorMatrixBuildColorMatrix) | composer.changedInstance(imageElement);
            Object semantics = composer.rememberedValue();
            if (changed || semantics == empty) {
                semantics = new ImageSemantics(z2, zEquals, pictureGraphicsTransformComputeRotationScale, colorMatrixCropToRect, colorMatrixBuildColorMatrix, imageElement, 2);
                composer.updateRememberedValue(semantics);
            }
            androidx.compose.ui.Modifier selectionModifier = d3.s_2.b(modifier2C, true, (kotlin.jvm.functions.Function1) semantics);
            androidx.compose.ui.graphics.ImageBitmap paint = imageElement.paint;
            androidx.compose.ui.layout.MeasurePolicy alignmentE = y.r_2.d(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap compositionLocalMapN = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier2U0 = me.j_2.u0(composer, selectionModifier);
            v2.i_2.e.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            // The node opened here is closed by composer.endNode() after the content. Each branch
            // below keeps its own f0 and r(false) pair balanced.
            composer.startReusableNode();
            // A node is created on first insertion and reused on later recompositions.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, alignmentE, v2.h_2.f);
            f1.t_2.R(composer, compositionLocalMapN, v2.h_2.e);
            f1.t_2.R(composer, iHashCode, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, modifier2U0, v2.h_2.d);
            // A non-null anchor takes precedence: the chart preview is drawn and paint is ignored.
            if (imageElement.anchor != null) {
                composer.startReplaceGroup(-2046172019);
                ChartContentKt.ChartPreview(MarkdownBlocks.applyTransform(fillWidth, pictureGraphicsTransformComputeRotationScale), imageElement.anchor, c2.v_2.b, 0.0F, null, composer, 384, 24);
                composer.endReplaceGroup();
            } else {
                androidx.compose.ui.graphics.Shape shape = c2.e0_2.b;
                long indent = this.$indent;
                // With a bitmap, the transformed modifier gets the highlight modifier appended
                // only when zEquals holds; otherwise the empty companion is appended.
                if (paint != null) {
                    composer.startReplaceGroup(-2046002015);
                    String name = imageElement.name;
                    MarkdownBlocks.pageThumbnail(paint, imageElement.crop, imageElement.adjustments, name,
                            MarkdownBlocks.applyTransform(fillWidth, pictureGraphicsTransformComputeRotationScale)
                                    .B(zEquals ? q.o_2.g(companion, 1, indent, shape) : companion),
                            composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-2045561815);
                    // Without a bitmap, the highlight modifier is still applied through y.r_2.a
                    // when zEquals holds. The empty group in the other branch keeps the group
                    // structure matched.
                    if (zEquals) {
                        composer.startReplaceGroup(-2045542130);
                        y.r_2.a(0, composer, q.o_2.g(MarkdownBlocks.applyTransform(fillWidth, pictureGraphicsTransformComputeRotationScale), 1, indent, shape));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-2045210585);
                        composer.endReplaceGroup();
                    }
                    String name = imageElement.name;
                    // A name that ie.m_2.q1 accepts is handled the same as a missing name.
                    if (name != null && ie.m_2.q1(name)) {
                        name = null;
                    }
                    // For example, name "chart" gives "[image: chart]", and a null name gives
                    // "[image]".
                    String strConcat = name != null ? "[image: " + name + "]" : "[image]";
                    long fontSize = me.u_2.C(10);
                    // The placeholder label uses a text style built from fontSize; the remaining
                    // style arguments are the literal values passed here.
                    EpubBarKt.drawLabel(strConcat, null,
                            g3.s0_2.create(0L, fontSize, null, new k3.x_2(1), null, null, 0L, null, 0, 0, 0L, null, null, null,
                                    0, 16777205), 0, false, 0, 0, composer, 0, 506);
                    composer.endReplaceGroup();
                }
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
