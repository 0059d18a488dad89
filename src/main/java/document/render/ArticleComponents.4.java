package document.render;

import app.dispatch.TaskRunner;
import app.ui.ActionHandler;
import app.ui2.SemanticsLambda;
import app.viewer.DispatchLambda2;
import app.viewer.OverlayFunction;
import app.viewer.ScrollDispatcher;
import office.util.OfficeUtilsKt;
import ooxml.WarpPathBuilder;
import postscript.JpxBoxParser;
import pptx.AffineTransform;
import pptx.Chart;
import pptx.ColorSpec;
import pptx.Diagram;
import pptx.Media;
import pptx.Picture;
import pptx.PictureFill;
import pptx.PptxDuotone;
import pptx.PptxElementBox;
import pptx.PptxElementSource;
import pptx.PptxShapeStyle;
import pptx.PptxSlideContent;
import pptx.PptxTable;
import pptx.PptxTableCell;
import pptx.PptxTableCellMargins;
import pptx.PptxTableProperties;
import pptx.ShapeProperties;
import pptx.TextBody;
import pptx.TextParagraph;
import xlsx.XlsxChartPreview;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class ArticleComponents {
    public static final f1.u_2 LocalHolder;
    public static final long SelectionBorderColor;
    public static final float DefaultFontSize;

    /**
     * Draws one slide in order: an optional background image, then a column of text bodies that
     * lack a usable box, then each element at its scaled and clipped position. Selection outlines,
     * click targets and drag/resize handles appear only where their nullable callbacks are
     * supplied.
     */
    public static final void renderItems(c2.g_2 image, PictureFill pictureFill, PptxDuotone duotone, Theme2 theme,
            long unitSize, PptxSlideContent content, ParseLimiter limiter, CanvasPatternKey patternKey,
            long fallbackColor, long clipLimit, boolean clip, Integer selectedId, Integer focusedId,
            ke.c_2 onShapeClick, ke.e_2 onTextChanged, ke.e_2 onTextBoxRect, Map partImages, String title,
            String label, ke.f_2 onMediaOverlayClick, ke.f_2 onChartOverlayClick, PptxCanvasLabels labels,
            Map previews, ke.c_2 onTextBoxClick, long pageLength, l3.z_2 resolverType, Map paragraphStyleIds,
            g3.n0_2 textSpanStyles, TextMeasureCache textMeasurer, PptxPlaceholderPrompts prompts,
            ke.c_2 onShapeSelect, ke.c_2 onBoxDrag, y.y_2 boxWithConstraintsScope, f1.i0_2 composer,
            int $changed) {
        v1.i_2 bottomAlignment = v1.b_2.m;
        v1.i_2 centerAlignment = v1.b_2.j;
        v1.g_2 startAlignment = v1.b_2.s;
        v1.i_2 topAlignment = v1.b_2.g;
        if (($changed & 6) == 0) {
            $changed |= composer.h(boxWithConstraintsScope) ? 4 : 2;
        }
        if (!composer.W($changed & 1, ($changed & 0x13) != 18)) {
            composer.Z();
            return;
        }
        f1.w0_2 empty = f1.l_2.a;
        // The background lambda is rebuilt only when image, fill, duotone or theme reports a
        // change, or when the held value is still the empty marker. Otherwise the held lambda is
        // reused. The same pattern recurs throughout this method.
        if (image != null) {
            composer.f0(-1247376342);
            v1.r_2 fillModifier = boxWithConstraintsScope.d();
            boolean hasCustomImage = composer.j(image) | composer.j(pictureFill) | composer.j(duotone)
                    | composer.j(theme);
            Object it = composer.T();
            if (hasCustomImage || it == empty) {
                DispatchLambda2 drawBackground = new DispatchLambda2(image, pictureFill, duotone, theme, 26);
                composer.q0(drawBackground);
                it = drawBackground;
            }
            q.m0_2.a(fillModifier, (ke.c_2) it, composer, 0);
            composer.v();
        } else {
            composer.f0(-1246898725);
            composer.v();
        }
        s3.c_2 density = (s3.c_2) composer.l(w2.r1_2.c());
        // This is pixels per slide unit: the constraint width converted through density, divided
        // by unitSize. For example, 1,000 px across 10,000 units gives 0.1, so a 2,000-unit box
        // draws 200 px wide.
        float scaleFactor = density.k0(boxWithConstraintsScope.c()) / unitSize;
        List sortedElements = vd.o_2.c1(content.elements(), new ElementComparator(21));
        long defaultTextColor;
        // defaultTextColor is fallbackColor only when there is no image, limiter or pattern key.
        // If any of them is present, it comes from androidx.lifecycle.u0_2.l() instead.
        if (image == null && limiter == null && patternKey == null) {
            defaultTextColor = fallbackColor;
        } else {
            defaultTextColor = androidx.lifecycle.u0_2.l();
        }
        ArrayList allTextBodies = new ArrayList<>();
        for (Object item : sortedElements) {
            if (item instanceof TextBody) {
                allTextBodies.add(item);
            }
        }
        // text bodies without a positive box are laid out in a column instead of being positioned
        ArrayList textBodies = new ArrayList<>();
        int count = allTextBodies.size();
        int index = 0;
        while (index < count) {
            Object item = allTextBodies.get(index);
            index++;
            TextBody textBody = (TextBody) item;
            // Bodies with no paragraphs never enter the column. A body is kept only if its box is
            // null, or if its width or height (null read as 0) is not positive. Bodies with both
            // sides positive are left to the positioned pass below.
            if (!textBody.paragraphs().isEmpty()) {
                if (textBody.box() != null) {
                    PptxElementBox box = textBody.box();
                    Long boxWidth;
                    long width = box != null && (boxWidth = box.width()) != null ? boxWidth : 0L;
                    if (width > 0L) {
                        PptxElementBox box2 = textBody.box();
                        Long boxHeight;
                        long height = box2 != null && (boxHeight = box2.height()) != null ? boxHeight : 0L;
                        if (height > 0L) {
                            continue;
                        }
                    }
                }
                textBodies.add(item);
            }
        }
        v1.o_2 emptyModifier = v1.o_2.g;
        if (!textBodies.isEmpty()) {
            composer.f0(-1245782911);
            v1.r_2 columnModifier = y.a2_2.w(
                    boxWithConstraintsScope.a(y.q2_2.e(emptyModifier, 0.9F), topAlignment), 4);
            y.b0_2 columnPolicy = y.z_2.a(y.k_2.c, startAlignment, composer, 0);
            int hash = Long.hashCode(f1.r_2.w(composer));
            f1.t_2 compositionLocalMap = composer.C();
            v1.r_2 materialized = o7.s_2.B(composer, columnModifier);
            v2.g_2 factory = n2.a_2.p(v2.i_2.d, composer);
            if (composer.G()) {
                composer.m(factory);
            } else {
                composer.t0();
            }
            f1.r_2.R(composer, columnPolicy, v2.h_2.d());
            f1.r_2.R(composer, compositionLocalMap, v2.h_2.f());
            DocxXmlUtils.applySemantics(composer, hash, composer, composer, materialized);
            composer.f0(902086903);
            int textBodyCount = textBodies.size();
            int textBodyIndex = 0;
            while (textBodyIndex < textBodyCount) {
                Object item = textBodies.get(textBodyIndex);
                textBodyIndex++;
                TextBody textBody = (TextBody) item;
                int id = textBody.id();
                Integer editIndex = textBody.editIndex;
                boolean isSelected = selectedId != null && selectedId.intValue() == id;
                int id2 = textBody.id();
                // Focus counts only when onShapeClick is present, so without that callback no body
                // is treated as focused.
                boolean isFocused = focusedId != null && focusedId.intValue() == id2 && onShapeClick != null;
                composer.f0(902111684);
                v1.r_2 itemModifier = y.q2_2.f(emptyModifier);
                // The selection outline takes precedence over the placeholder outline. A body
                // whose editIndex is -1 gets neither the placeholder outline nor a click target.
                if (isSelected) {
                    itemModifier = q.o_2.h(itemModifier, 2, c2.e0_2.d(4282549748L));
                } else if (onTextBoxClick != null && (editIndex == null || editIndex.intValue() != -1)
                        && (textBody.placeholderType() != null || textBody.placeholder != null)) {
                    // placeholders whose paragraphs are all blank get an outline
                    boolean allBlank = true;
                    for (Object paragraph : textBody.paragraphs()) {
                        if (!te.n_2.P0(((TextParagraph) paragraph).text())) {
                            allBlank = false;
                            break;
                        }
                    }
                    if (allBlank) {
                        itemModifier = q.o_2.h(itemModifier, 1, c2.e0_2.d(4288323750L));
                    }
                }
                // A focused body gets no click target here. The same applies to a body whose
                // editIndex is -1.
                if (onTextBoxClick != null && !isFocused && (editIndex == null || editIndex.intValue() != -1)) {
                    composer.f0(192775823);
                    boolean changed = composer.h(onTextBoxClick) | composer.j(textBody);
                    Object it = composer.T();
                    if (changed || it == empty) {
                        it = new TaskRunner(23, onTextBoxClick, textBody);
                        composer.q0(it);
                    }
                    itemModifier = q.o_2.l(itemModifier, false, null, null, (ke.a_2) it, 15);
                    composer.v();
                } else {
                    composer.f0(192889779);
                    composer.v();
                }
                composer.v();
                v1.r_2 paddedModifier = y.a2_2.w(itemModifier, 2);
                y.b0_2 itemPolicy = y.z_2.a(y.k_2.c, startAlignment, composer, 0);
                int itemHash = Long.hashCode(f1.r_2.w(composer));
                f1.t_2 itemLocalMap = composer.C();
                v1.r_2 itemMaterialized = o7.s_2.B(composer, paddedModifier);
                v2.g_2 itemFactory = n2.a_2.p(v2.i_2.d, composer);
                if (composer.G()) {
                    composer.m(itemFactory);
                } else {
                    composer.t0();
                }
                f1.r_2.R(composer, itemPolicy, v2.h_2.d());
                f1.r_2.R(composer, itemLocalMap, v2.h_2.f());
                DocxXmlUtils.applySemantics(composer, itemHash, composer, composer, itemMaterialized);
                // The colour inputs are the same for every body, so all bodies in the column get
                // the same text colour.
                long textColor = ensureContrast(defaultTextColor, pageLength);
                if (isFocused) {
                    composer.f0(-912418346);
                    renderTextBlock(textBody, resolverType, onShapeClick, null, scaleFactor, theme, textColor,
                            defaultTextColor, composer, 0);
                    composer.v();
                } else {
                    composer.f0(-911754760);
                    boolean paragraphsChanged = composer.h(textBody.paragraphs());
                    Object it = composer.T();
                    if (paragraphsChanged || it == empty) {
                        it = buildListLabels(textBody.paragraphs());
                        composer.q0(it);
                    }
                    List listLabels = (List) it;
                    Iterator paragraphs = textBody.paragraphs().iterator();
                    int paragraphIndex = 0;
                    while (paragraphs.hasNext()) {
                        TextParagraph paragraph = (TextParagraph) paragraphs.next();
                        // Style ids are looked up first by body id, then by the zero-based
                        // paragraph index boxed as an Integer. A missing outer or inner map yields
                        // a null id.
                        Map styleIds = (Map) paragraphStyleIds.get(textBody.id());
                        String paraId = styleIds != null ? (String) styleIds.get(Integer.valueOf(paragraphIndex)) : null;
                        // buildListLabels must return an entry for every paragraph, because the
                        // list is read by paragraph position with no bounds check.
                        String listLabel = (String) listLabels.get(paragraphIndex);
                        boolean isFirst = paragraphIndex == 0;
                        renderParagraph(paragraph, paraId, textBody.listStyles, scaleFactor, theme, textColor,
                                defaultTextColor, 0.0F, 0, false, isFirst,
                                !le.k_2.c(textBody.properties().wrap(), "none"), textSpanStyles, partImages,
                                textMeasurer, listLabel, composer, 0, 0, 896);
                        paragraphIndex++;
                    }
                    composer.v();
                }
                composer.u();
            }
            composer.v();
            composer.u();
            composer.v();
        } else {
            composer.f0(-1242375205);
            composer.v();
        }
        // Both passes walk the same sorted list, so sibling order comes from ElementComparator.
        // Every early continue calls composer.v() to match the composer.f0 at the top of the body.
        // Any new exit path must keep that pairing, as the normal path does at the end.
        for (PptxElementSource element : (List<PptxElementSource>) sortedElements) {
            composer.f0(-1241552062);
            PptxElementBox position = element.box();
            if (position == null) {
                composer.v();
                continue;
            }
            boolean isTextBody = element instanceof TextBody;
            TextBody shapeBody = isTextBody ? (TextBody) element : null;
            boolean isLineShape = false;
            if (shapeBody != null) {
                PptxShapeStyle style = shapeBody.shape();
                if (style != null) {
                    String preset = style.preset;
                    if (preset != null) {
                        String lowerPreset = preset.toLowerCase(Locale.ROOT);
                        isLineShape = le.k_2.c(lowerPreset, "line") || te.n_2.z0(lowerPreset, "connector");
                    }
                }
            }
            // lines and connectors may have a zero extent; they get at least one rendered unit
            long minSize = o7.t_2.n((long) Math.ceil(1.0 / scaleFactor), 1L);
            Long boxWidth = position.width();
            if (boxWidth == null) {
                composer.v();
                continue;
            }
            long width = boxWidth;
            // With a scale of 0.1, ceil(1 / 0.1) is 10 units, which draws as 1 px. Only an extent
            // of exactly zero is replaced. A negative extent still reaches the skip below.
            if (isLineShape && width == 0L) {
                width = minSize;
            }
            Long boxHeight = position.height();
            if (boxHeight == null) {
                composer.v();
                continue;
            }
            long height = boxHeight;
            if (isLineShape && height == 0L) {
                height = minSize;
            }
            if (width <= 0L || height <= 0L) {
                composer.v();
                continue;
            }
            AffineTransform transform = position.transform;
            // When no explicit transform is given, one is built from the rotation in degrees and
            // the flip flags. At 90 degrees cos is 0 and sin is 1. flipH negates the first two
            // values, so a flipped 90-degree shape gets 0 and -1 there.
            if (transform == null) {
                Double rotation = position.rotation;
                double degrees = rotation != null ? rotation.doubleValue() : 0.0;
                double radians = degrees * 0.017453292519943295;
                double scaleX = position.flipH ? -1.0 : 1.0;
                double scaleY = position.flipV ? -1.0 : 1.0;
                transform = new AffineTransform(Math.cos(radians) * scaleX, Math.sin(radians) * scaleX,
                        -Math.sin(radians) * scaleY, Math.cos(radians) * scaleY, 0.0, 0.0, 48);
            }
            // Elements whose preview box or clipped rectangle comes back null are skipped
            // entirely, after the group is closed.
            PptxDrawnBox bounds = renderPreviewBox(position.x(), position.y(), width, height, unitSize, clipLimit);
            if (bounds == null) {
                composer.v();
                continue;
            }
            PptxDrawnBox clipped = clipRect(bounds, unitSize, clipLimit, scaleFactor);
            if (clipped == null) {
                composer.v();
                continue;
            }
            v1.r_2 boxModifier = y.q2_2.p(y.q2_2.x(y.c_2.p(emptyModifier,
                    scaleSize(scaleFactor, clipped.left(), density), scaleSize(scaleFactor, clipped.top(), density)),
                    topAlignment, true), scaleSize(scaleFactor, clipped.width(), density),
                    scaleSize(scaleFactor, clipped.height(), density));
            // The clip drawer is rebuilt only when the clipped box, scale, clip flag, unitSize or
            // clipLimit reports a change.
            boolean clipChanged = composer.h(clipped) | composer.e(scaleFactor) | composer.i(clip)
                    | composer.g(unitSize) | composer.g(clipLimit);
            Object clipBlock = composer.T();
            if (clipChanged || clipBlock == empty) {
                ScaledClipDrawer drawer = new ScaledClipDrawer(clipped, scaleFactor, clip, unitSize, clipLimit);
                composer.q0(drawer);
                clipBlock = drawer;
            }
            v1.r_2 layoutModifier = z1.g_2.e(boxModifier, (ke.c_2) clipBlock);
            float handleSize = DefaultFontSize;
            if (isTextBody) {
                composer.f0(-1239772786);
                TextBody textElement = (TextBody) element;
                Integer editIndex = textElement.editIndex;
                ColorSpec fillSpec = textElement.shape().fill;
                c2.v_2 fillColor;
                if (fillSpec != null) {
                    fillColor = c2.v_2.a(resolveColor(fillSpec, theme, androidx.lifecycle.u0_2.l()));
                } else {
                    fillColor = null;
                }
                float fontScale = computeFontScale(textElement.properties());
                int id = textElement.id();
                boolean isSelected = selectedId != null && selectedId.intValue() == id;
                int id2 = textElement.id();
                boolean isFocused = focusedId != null && focusedId.intValue() == id2 && onShapeClick != null;
                // Each handle needs both selection and its callback. A selected body without
                // onTextChanged or onTextBoxRect shows no drag or resize handle.
                boolean showBoxDragHandle = isSelected && onTextChanged != null;
                int id3 = textElement.id();
                long boxX = position.x();
                long boxY = position.y();
                // A fresh drag state at packed 0L is created whenever the id or the model x or y
                // changes. Once a move is committed and the element comes back at its new
                // position, the leftover offset is dropped rather than added twice.
                boolean dragKeysChanged = composer.f(id3) | composer.g(boxX) | composer.g(boxY);
                Object dragState = composer.T();
                if (dragKeysChanged || dragState == empty) {
                    dragState = f1.r_2.F(b2.b_2.a(0L));
                    composer.q0(dragState);
                }
                f1.d1_2 dragDelta = (f1.d1_2) dragState;
                v1.r_2 dragModifier;
                if (showBoxDragHandle) {
                    composer.f0(-1239268261);
                    boolean changed = composer.h(dragDelta);
                    Object it = composer.T();
                    if (changed || it == empty) {
                        it = new StateSetter2(4, dragDelta);
                        composer.q0(it);
                    }
                    dragModifier = y.c_2.o(emptyModifier, (ke.c_2) it);
                    composer.v();
                } else {
                    composer.f0(-1238953053);
                    composer.v();
                    dragModifier = emptyModifier;
                }
                boolean showResizeHandle = isSelected && onTextBoxRect != null;
                // The size state works the same way but is keyed on the id, width and height. A
                // committed resize therefore resets the live delta to 0L.
                boolean sizeKeysChanged = composer.f(textElement.id()) | composer.g(width) | composer.g(height);
                Object sizeState = composer.T();
                if (sizeKeysChanged || sizeState == empty) {
                    sizeState = f1.r_2.F(b2.b_2.a(0L));
                    composer.q0(sizeState);
                }
                f1.d1_2 sizeDelta = (f1.d1_2) sizeState;
                // The size delta packs two floats into one long. The high 32 bits are the x change
                // and the low 32 bits the y change, and each is added to the scaled box size. For
                // example, width 2,000, scale 0.1 and an x change of 15 give 215 before o7.t_2.l
                // with 24 is applied.
                float effectiveWidth = o7.t_2.l(Float.intBitsToFloat((int) (((b2.b_2) sizeDelta.getValue()).a
                        >> 32)) + width * scaleFactor, 24.0F);
                float effectiveHeight = o7.t_2.l(Float.intBitsToFloat((int) (((b2.b_2) sizeDelta.getValue()).a
                        & 0xffffffffL)) + height * scaleFactor, 24.0F);
                // While b2.b_2.d reports that the packed delta differs from 0L, the clipped layout
                // modifier is replaced by one built from the unclipped model position. Its size
                // comes from JpxBoxParser.clampedSize, so the box follows the handle during a
                // resize.
                if (!b2.b_2.d(((b2.b_2) sizeDelta.getValue()).a, 0L)) {
                    v1.r_2 offsetModifier = y.c_2.p(emptyModifier, scaleSize(scaleFactor, position.x(), density),
                            scaleSize(scaleFactor, position.y(), density));
                    SizePair size = JpxBoxParser.clampedSize(effectiveWidth, effectiveHeight);
                    layoutModifier = y.q2_2.p(offsetModifier, density.T(size.width), density.T(size.height));
                }
                composer.f0(-1563915060);
                v1.r_2 transformed = decomposeTransform(layoutModifier.B(dragModifier), transform);
                if (shouldClip(textElement.properties())) {
                    transformed = z1.g_2.b(transformed);
                }
                boolean overlayChanged = composer.j(element) | composer.j(theme) | composer.j(partImages)
                        | composer.e(scaleFactor);
                Object overlay = composer.T();
                if (overlayChanged || overlay == empty) {
                    overlay = new OverlayFunction(element, theme, partImages, scaleFactor);
                    composer.q0(overlay);
                }
                v1.r_2 contentModifier = z1.g_2.c(transformed, (ke.c_2) overlay);
                if (isSelected) {
                    contentModifier = q.o_2.h(contentModifier, 2, c2.e0_2.d(4282549748L));
                } else if (onTextBoxClick != null && (editIndex == null || editIndex.intValue() != -1)
                        && (textElement.placeholderType() != null || textElement.placeholder != null)) {
                    // placeholders whose paragraphs are all blank get an outline
                    boolean allBlank = true;
                    for (Object paragraph : textElement.paragraphs()) {
                        if (!te.n_2.P0(((TextParagraph) paragraph).text())) {
                            allBlank = false;
                            break;
                        }
                    }
                    if (allBlank) {
                        contentModifier = q.o_2.h(contentModifier, 1, c2.e0_2.d(4288323750L));
                    }
                }
                if (onTextBoxClick != null && !isFocused && (editIndex == null || editIndex.intValue() != -1)) {
                    composer.f0(-1179940586);
                    boolean changed = composer.h(onTextBoxClick) | composer.j(element);
                    Object it = composer.T();
                    if (changed || it == empty) {
                        it = new DeferredAction(onTextBoxClick, element, 2);
                        composer.q0(it);
                    }
                    contentModifier = q.o_2.l(contentModifier, false, null, null, (ke.a_2) it, 15);
                    composer.v();
                } else {
                    composer.f0(-1179826630);
                    composer.v();
                }
                composer.v();
                String anchor = textElement.properties().anchor;
                // Anchor "ctr" centres the content and "b" bottom-aligns it. Anything else, null
                // included, top-aligns; table cells follow the same rule.
                t2.x0 boxPolicy = y.r_2.d(le.k_2.c(anchor, "ctr") ? centerAlignment
                        : le.k_2.c(anchor, "b") ? bottomAlignment : topAlignment, false);
                int hash = Long.hashCode(f1.r_2.w(composer));
                f1.t_2 compositionLocalMap = composer.C();
                v1.r_2 materialized = o7.s_2.B(composer, contentModifier);
                v2.g_2 factory = n2.a_2.p(v2.i_2.d, composer);
                if (composer.G()) {
                    composer.m(factory);
                } else {
                    composer.t0();
                }
                f1.r_2.R(composer, boxPolicy, v2.h_2.d());
                f1.r_2.R(composer, compositionLocalMap, v2.h_2.f());
                DocxXmlUtils.applySemantics(composer, hash, composer, composer, materialized);
                List warpedGeometry;
                // Warping is skipped while the body is focused, so a focused body always goes
                // through renderBlock. The shape is built at width 1000 with the height scaled by
                // the aspect ratio: a 4,000 by 1,000 box gives 1000 by 250. Width is already
                // positive at this point.
                if (!isFocused) {
                    composer.f0(-102319190);
                    boolean changed = composer.h(textElement) | composer.g(width) | composer.g(height);
                    Object it = composer.T();
                    if (changed || it == empty) {
                        it = WarpPathBuilder.INSTANCE.buildWarpedShape(textElement, 1000.0,
                                height * 1000.0 / o7.t_2.n(width, 1L));
                        composer.q0(it);
                    }
                    warpedGeometry = (List) it;
                    composer.v();
                } else {
                    composer.f0(-102112266);
                    composer.v();
                    warpedGeometry = null;
                }
                // A null result from buildWarpedShape also falls back to renderBlock with a
                // ParagraphNode.
                if (warpedGeometry != null) {
                    composer.f0(-102059751);
                    JpxBoxParser.renderWarpedText(textElement, warpedGeometry, theme, partImages, scaleFactor,
                            pageLength, composer, 0);
                    composer.v();
                } else {
                    composer.f0(-973113003);
                    ShapeProperties properties = textElement.properties();
                    ParagraphNode node = new ParagraphNode(element, width, height, density, sortedElements,
                            fillColor, theme, defaultTextColor, pageLength, isFocused, resolverType, onShapeClick,
                            scaleFactor, fontScale, onTextBoxClick, paragraphStyleIds, prompts, textSpanStyles,
                            partImages, textMeasurer);
                    renderBlock(properties, p1.k_2.d(-385545077, node, composer), composer, 48);
                    composer.v();
                }
                composer.u();
                if (showBoxDragHandle) {
                    composer.f0(-1229080483);
                    // The drag handle is centred on the model top-left corner by subtracting half
                    // of DefaultFontSize from both coordinates.
                    float anchorX = scaleSize(scaleFactor, position.x(), density);
                    float halfHandle = handleSize / 2;
                    v1.r_2 handleModifier = y.c_2.p(emptyModifier, anchorX - halfHandle,
                            scaleSize(scaleFactor, position.y(), density) - halfHandle).B(dragModifier);
                    boolean changed = composer.h(dragDelta);
                    Object it = composer.T();
                    if (changed || it == empty) {
                        it = new StateSetter2(5, dragDelta);
                        composer.q0(it);
                    }
                    ke.c_2 onDrag = (ke.c_2) it;
                    boolean startChanged = composer.h(dragDelta) | composer.e(scaleFactor)
                            | composer.h(onTextChanged);
                    Object start = composer.T();
                    if (startChanged || start == empty) {
                        start = new ScrollDispatcher(scaleFactor, onTextChanged, dragDelta);
                        composer.q0(start);
                    }
                    ke.a_2 onDragEnd = (ke.a_2) start;
                    boolean cancelChanged = composer.h(dragDelta);
                    Object cancel = composer.T();
                    if (cancelChanged || cancel == empty) {
                        cancel = new StateSetterAction(7, dragDelta);
                        composer.q0(cancel);
                    }
                    renderTitle(handleModifier, title, onDrag, onDragEnd, (ke.a_2) cancel, composer, 0);
                    composer.v();
                } else {
                    composer.f0(-1228036837);
                    composer.v();
                }
                if (showResizeHandle) {
                    composer.f0(-1227956888);
                    // The resize handle sits at the far corner: the model position plus the live
                    // effective size, offset by half the handle so that it is centred on that
                    // corner.
                    float anchorX = scaleSize(scaleFactor, position.x(), density);
                    float handleX = density.W(effectiveWidth) + anchorX;
                    float halfHandle = handleSize / 2;
                    float anchorY = scaleSize(scaleFactor, position.y(), density);
                    v1.r_2 handleModifier = y.c_2.p(emptyModifier, handleX - halfHandle,
                            density.W(effectiveHeight) + anchorY - halfHandle).B(dragModifier);
                    boolean changed = composer.h(sizeDelta);
                    Object it = composer.T();
                    if (changed || it == empty) {
                        it = new StateSetter2(6, sizeDelta);
                        composer.q0(it);
                    }
                    ke.c_2 onResize = (ke.c_2) it;
                    boolean endChanged = composer.g(width) | composer.e(scaleFactor) | composer.h(sizeDelta)
                            | composer.g(height) | composer.h(onTextBoxRect);
                    Object end = composer.T();
                    if (endChanged || end == empty) {
                        ResizeAction resize = new ResizeAction(width, scaleFactor, height, onTextBoxRect, sizeDelta);
                        composer.q0(resize);
                        end = resize;
                    }
                    ke.a_2 onResizeEnd = (ke.a_2) end;
                    boolean cancelChanged = composer.h(sizeDelta);
                    Object cancel = composer.T();
                    if (cancelChanged || cancel == empty) {
                        cancel = new StateSetterAction(4, sizeDelta);
                        composer.q0(cancel);
                    }
                    renderClickableItem(handleModifier, label, onResize, onResizeEnd, (ke.a_2) cancel, composer, 0);
                    composer.v();
                } else {
                    composer.f0(-1226585541);
                    composer.v();
                }
                composer.v();
            } else if (element instanceof Picture) {
                composer.f0(-1226342377);
                Picture picture = (Picture) element;
                String description = picture.description;
                int id = picture.id();
                boolean isSelected = selectedId != null && selectedId.intValue() == id;
                // For pictures, the drag handle depends on onMediaOverlayClick and the resize
                // handle on onChartOverlayClick, rather than on the text-body callbacks.
                boolean showBoxDragHandle = isSelected && onMediaOverlayClick != null;
                int id2 = picture.id();
                long boxX = position.x();
                long boxY = position.y();
                boolean dragKeysChanged = composer.f(id2) | composer.g(boxX) | composer.g(boxY);
                Object dragState = composer.T();
                if (dragKeysChanged || dragState == empty) {
                    dragState = f1.r_2.F(b2.b_2.a(0L));
                    composer.q0(dragState);
                }
                f1.d1_2 dragDelta = (f1.d1_2) dragState;
                v1.r_2 dragModifier;
                if (showBoxDragHandle) {
                    composer.f0(-1226160655);
                    boolean changed = composer.h(dragDelta);
                    Object it = composer.T();
                    if (changed || it == empty) {
                        it = new StateSetter2(1, dragDelta);
                        composer.q0(it);
                    }
                    dragModifier = y.c_2.o(emptyModifier, (ke.c_2) it);
                    composer.v();
                } else {
                    composer.f0(-1225866589);
                    composer.v();
                    dragModifier = emptyModifier;
                }
                boolean showResizeHandle = isSelected && onChartOverlayClick != null;
                boolean sizeKeysChanged = composer.f(picture.id()) | composer.g(width) | composer.g(height);
                Object sizeState = composer.T();
                if (sizeKeysChanged || sizeState == empty) {
                    sizeState = f1.r_2.F(b2.b_2.a(0L));
                    composer.q0(sizeState);
                }
                f1.d1_2 sizeDelta = (f1.d1_2) sizeState;
                float effectiveWidth = o7.t_2.l(Float.intBitsToFloat((int) (((b2.b_2) sizeDelta.getValue()).a
                        >> 32)) + width * scaleFactor, 24.0F);
                float effectiveHeight = o7.t_2.l(Float.intBitsToFloat((int) (((b2.b_2) sizeDelta.getValue()).a
                        & 0xffffffffL)) + height * scaleFactor, 24.0F);
                if (!b2.b_2.d(((b2.b_2) sizeDelta.getValue()).a, 0L)) {
                    v1.r_2 offsetModifier = y.c_2.p(emptyModifier, scaleSize(scaleFactor, position.x(), density),
                            scaleSize(scaleFactor, position.y(), density));
                    SizePair size = JpxBoxParser.clampedSize(effectiveWidth, effectiveHeight);
                    layoutModifier = y.q2_2.p(offsetModifier, density.T(size.width), density.T(size.height));
                }
                // pictures without a description are named by their position among the slide's pictures
                String accessibilityLabel = null;
                if (description != null && !te.n_2.P0(description)) {
                    accessibilityLabel = description;
                }
                if (accessibilityLabel == null) {
                    ke.c_2 nameFormatter = labels.pictureName();
                    Iterable slideElements = content.elements();
                    ArrayList pictures = new ArrayList<>();
                    for (Object item : slideElements) {
                        if (item instanceof Picture) {
                            pictures.add(item);
                        }
                    }
                    // Numbering is 1-based, so the third Picture in content.elements() is named
                    // with 3. indexOf uses equals, so equal pictures share the first match's
                    // number. An element not found in the list would be named with 0.
                    accessibilityLabel = (String) nameFormatter.invoke(pictures.indexOf(element) + 1);
                }
                composer.f0(-1563518841);
                boolean labelChanged = composer.h(accessibilityLabel);
                Object semantics = composer.T();
                if (labelChanged || semantics == empty) {
                    semantics = new SemanticsLambda(accessibilityLabel, 10);
                    composer.q0(semantics);
                }
                v1.r_2 pictureModifier = decomposeTransform(
                        d3.s_2.c(layoutModifier, (ke.c_2) semantics).B(dragModifier), transform);
                if (isSelected) {
                    pictureModifier = q.o_2.h(pictureModifier, 2, SelectionBorderColor);
                }
                // Picture clicks need onShapeSelect and an editIndex other than -1. All three
                // branches open one group, which is closed at 637.
                if (onShapeSelect != null) {
                    Integer editIndex = picture.editIndex();
                    if (editIndex == null || editIndex.intValue() != -1) {
                        composer.f0(255930873);
                        boolean changed = composer.h(onShapeSelect) | composer.j(element);
                        Object it = composer.T();
                        if (changed || it == empty) {
                            it = new DeferredAction(onShapeSelect, element, 0);
                            composer.q0(it);
                        }
                        pictureModifier = q.o_2.l(pictureModifier, false, null, null, (ke.a_2) it, 15);
                    } else {
                        composer.f0(255932151);
                    }
                } else {
                    composer.f0(255932151);
                }
                composer.v();
                composer.v();
                // When partImages has no image for the id, a text label is shown instead. It uses
                // the description when that is not blank, otherwise labels.missingPicture().
                c2.g_2 pictureImage = (c2.g_2) partImages.get(picture.imageId);
                if (pictureImage != null) {
                    composer.f0(-1224167324);
                    boolean changed = composer.j(element) | composer.j(pictureImage) | composer.j(theme);
                    Object it = composer.T();
                    if (changed || it == empty) {
                        it = new ImageDrawLambda(element, pictureImage, theme, 4);
                        composer.q0(it);
                    }
                    q.m0_2.a(pictureModifier, (ke.c_2) it, composer, 0);
                    composer.v();
                } else {
                    composer.f0(-1223581176);
                    String altText;
                    if (description != null && !te.n_2.P0(description)) {
                        altText = description;
                    } else {
                        altText = labels.missingPicture();
                    }
                    renderLabel(0, composer, altText, pictureModifier);
                    composer.v();
                }
                if (showBoxDragHandle) {
                    composer.f0(-1223372112);
                    float anchorX = scaleSize(scaleFactor, position.x(), density);
                    float halfHandle = handleSize / 2;
                    v1.r_2 handleModifier = y.c_2.p(emptyModifier, anchorX - halfHandle,
                            scaleSize(scaleFactor, position.y(), density) - halfHandle).B(dragModifier);
                    boolean changed = composer.h(dragDelta);
                    Object it = composer.T();
                    if (changed || it == empty) {
                        it = new StateSetter2(2, dragDelta);
                        composer.q0(it);
                    }
                    ke.c_2 onDrag = (ke.c_2) it;
                    boolean endChanged = composer.h(dragDelta) | composer.e(scaleFactor)
                            | composer.h(onMediaOverlayClick) | composer.j(element);
                    Object end = composer.T();
                    if (endChanged || end == empty) {
                        end = new PictureDragAction(scaleFactor, onMediaOverlayClick, element, dragDelta);
                        composer.q0(end);
                    }
                    ke.a_2 onDragEnd = (ke.a_2) end;
                    boolean cancelChanged = composer.h(dragDelta);
                    Object cancel = composer.T();
                    if (cancelChanged || cancel == empty) {
                        cancel = new StateSetterAction(5, dragDelta);
                        composer.q0(cancel);
                    }
                    renderTitle(handleModifier, title, onDrag, onDragEnd, (ke.a_2) cancel, composer, 0);
                    composer.v();
                } else {
                    composer.f0(-1222315973);
                    composer.v();
                }
                if (showResizeHandle) {
                    composer.f0(-1222235621);
                    float anchorX = scaleSize(scaleFactor, position.x(), density);
                    float handleX = density.W(effectiveWidth) + anchorX;
                    float halfHandle = handleSize / 2;
                    float anchorY = scaleSize(scaleFactor, position.y(), density);
                    v1.r_2 handleModifier = y.c_2.p(emptyModifier, handleX - halfHandle,
                            density.W(effectiveHeight) + anchorY - halfHandle).B(dragModifier);
                    boolean changed = composer.h(sizeDelta);
                    Object it = composer.T();
                    if (changed || it == empty) {
                        it = new StateSetter2(3, sizeDelta);
                        composer.q0(it);
                    }
                    ke.c_2 onResize = (ke.c_2) it;
                    boolean endChanged = composer.g(width) | composer.e(scaleFactor) | composer.h(sizeDelta)
                            | composer.g(height) | composer.h(onChartOverlayClick) | composer.j(element);
                    Object end = composer.T();
                    if (endChanged || end == empty) {
                        PictureResizeAction resize = new PictureResizeAction(width, scaleFactor, height,
                                onChartOverlayClick, element, sizeDelta);
                        composer.q0(resize);
                        end = resize;
                    }
                    ke.a_2 onResizeEnd = (ke.a_2) end;
                    boolean cancelChanged = composer.h(sizeDelta);
                    Object cancel = composer.T();
                    if (cancelChanged || cancel == empty) {
                        cancel = new StateSetterAction(6, sizeDelta);
                        composer.q0(cancel);
                    }
                    renderClickableItem(handleModifier, label, onResize, onResizeEnd, (ke.a_2) cancel, composer, 0);
                    composer.v();
                } else {
                    composer.f0(-1220851781);
                    composer.v();
                }
                composer.v();
            } else if (element instanceof PptxTable) {
                composer.f0(-1220698238);
                composer.f0(-1563399006);
                v1.r_2 tableModifier = decomposeTransform(layoutModifier, transform);
                if (onBoxDrag != null) {
                    composer.f0(518807301);
                    boolean changed = composer.h(onBoxDrag) | composer.j(element);
                    Object it = composer.T();
                    if (changed || it == empty) {
                        it = new DeferredAction(onBoxDrag, element, 1);
                        composer.q0(it);
                    }
                    tableModifier = q.o_2.l(tableModifier, false, null, null, (ke.a_2) it, 15);
                } else {
                    composer.f0(518808517);
                }
                composer.v();
                composer.v();
                PptxTable table = (PptxTable) element;
                PptxTableProperties tableProperties = table.properties;
                // Without custom borders, the same default border is applied to the table and
                // again to each cell.
                if (!tableProperties.customBorders) {
                    tableModifier = q.o_2.h(tableModifier, 0.0F, pageLength);
                }
                t2.x0 tablePolicy = y.r_2.d(topAlignment, false);
                int hash = Long.hashCode(f1.r_2.w(composer));
                f1.t_2 compositionLocalMap = composer.C();
                v1.r_2 materialized = o7.s_2.B(composer, tableModifier);
                v2.g_2 factory = n2.a_2.p(v2.i_2.d, composer);
                if (composer.G()) {
                    composer.m(factory);
                } else {
                    composer.t0();
                }
                f1.r_2.R(composer, tablePolicy, v2.h_2.d());
                f1.r_2.R(composer, compositionLocalMap, v2.h_2.f());
                DocxXmlUtils.applySemantics(composer, hash, composer, composer, materialized);
                boolean tableChanged = composer.h(table);
                Object cachedCells = composer.T();
                if (tableChanged || cachedCells == empty) {
                    // Cell placement comes from OfficeUtilsKt.buildSeriesPoints(table) and is
                    // rebuilt only when the table reports a change.
                    cachedCells = OfficeUtilsKt.buildSeriesPoints(table);
                    composer.q0(cachedCells);
                }
                List cells = (List) cachedCells;
                composer.f0(-1156131069);
                for (PositionedCell positionedCell : (List<PositionedCell>) cells) {
                    PptxTableCell cell = positionedCell.cell();
                    ColorSpec fillSpec = cell.fill();
                    PptxTableCellMargins margins = cell.margins;
                    c2.v_2 backgroundColor;
                    if (fillSpec != null) {
                        backgroundColor = c2.v_2.a(resolveColor(fillSpec, theme, androidx.lifecycle.u0_2.l()));
                    } else {
                        backgroundColor = null;
                    }
                    // nearly transparent fills fall back to the slide color for text contrast
                    long cellBackground;
                    if (backgroundColor != null && c2.v_2.e(backgroundColor.a) > 0.05F) {
                        cellBackground = backgroundColor.a;
                    } else {
                        cellBackground = fallbackColor;
                    }
                    // Cell geometry is held as fractions of the table box. An x of 0.25 in a
                    // 4,000-unit table gives 1,000 units, truncated by the long cast, before
                    // scaling.
                    float widthF = width;
                    float cellX = scaleSize(scaleFactor, (long) (positionedCell.x() * widthF), density);
                    float heightF = height;
                    v1.r_2 cellModifier = y.q2_2.p(y.c_2.p(emptyModifier, cellX,
                            scaleSize(scaleFactor, (long) (positionedCell.y() * heightF), density)),
                            scaleSize(scaleFactor, (long) (positionedCell.width() * widthF), density),
                            scaleSize(scaleFactor, (long) (positionedCell.height() * heightF), density));
                    if (backgroundColor != null) {
                        cellModifier = q.o_2.f(cellModifier, backgroundColor.a);
                    }
                    boolean cellChanged = composer.j(cell) | composer.j(theme) | composer.e(scaleFactor);
                    Object cellDraw = composer.T();
                    if (cellChanged || cellDraw == empty) {
                        cellDraw = new ActionHandler(cell, theme, scaleFactor, 7);
                        composer.q0(cellDraw);
                    }
                    v1.r_2 drawnCell = z1.g_2.c(cellModifier, (ke.c_2) cellDraw);
                    if (!tableProperties.customBorders) {
                        drawnCell = q.o_2.h(drawnCell, 0.0F, pageLength);
                    }
                    Long marginLeft = margins.left();
                    // Unset margins default to 25400 for left and right and 12700 for top and
                    // bottom. Each value is passed through o7.t_2.v together with 0 and the table
                    // width or height.
                    long rightValue = 25400L;
                    float paddingLeft = scaleSize(scaleFactor,
                            o7.t_2.v(marginLeft != null ? marginLeft.longValue() : 25400L, 0L, width), density);
                    Long marginRight = margins.right();
                    if (marginRight != null) {
                        rightValue = marginRight;
                    }
                    float paddingRight = scaleSize(scaleFactor, o7.t_2.v(rightValue, 0L, width), density);
                    Long marginTop = margins.top();
                    long bottomValue = 12700L;
                    float paddingTop = scaleSize(scaleFactor,
                            o7.t_2.v(marginTop != null ? marginTop.longValue() : 12700L, 0L, height), density);
                    Long marginBottom = margins.bottom();
                    if (marginBottom != null) {
                        bottomValue = marginBottom;
                    }
                    v1.r_2 paddedCell = y.a2_2.z(drawnCell, paddingLeft, paddingTop, paddingRight,
                            scaleSize(scaleFactor, o7.t_2.v(bottomValue, 0L, height), density));
                    String cellAnchor = cell.anchor();
                    t2.x0 cellPolicy = y.r_2.d(le.k_2.c(cellAnchor, "ctr") ? centerAlignment
                            : le.k_2.c(cellAnchor, "b") ? bottomAlignment : topAlignment, false);
                    int cellHash = Long.hashCode(f1.r_2.w(composer));
                    f1.t_2 cellLocalMap = composer.C();
                    v1.r_2 cellMaterialized = o7.s_2.B(composer, paddedCell);
                    v2.g_2 cellFactory = n2.a_2.p(v2.i_2.d, composer);
                    if (composer.G()) {
                        composer.m(cellFactory);
                    } else {
                        composer.t0();
                    }
                    f1.r_2.R(composer, cellPolicy, v2.h_2.d());
                    f1.r_2.R(composer, cellLocalMap, v2.h_2.f());
                    DocxXmlUtils.applySemantics(composer, cellHash, composer, composer, cellMaterialized);
                    v1.r_2 columnModifier = y.q2_2.f(emptyModifier);
                    y.b0_2 columnPolicy = y.z_2.a(y.k_2.c, startAlignment, composer, 0);
                    int columnHash = Long.hashCode(f1.r_2.w(composer));
                    f1.t_2 columnLocalMap = composer.C();
                    v1.r_2 columnMaterialized = o7.s_2.B(composer, columnModifier);
                    v2.g_2 columnFactory = v2.h_2.b();
                    composer.j0();
                    if (composer.G()) {
                        composer.m(columnFactory);
                    } else {
                        composer.t0();
                    }
                    f1.r_2.R(composer, columnPolicy, v2.h_2.d());
                    f1.r_2.R(composer, columnLocalMap, v2.h_2.f());
                    DocxXmlUtils.applySemantics(composer, columnHash, composer, composer, columnMaterialized);
                    List paragraphs = cell.paragraphs();
                    // A cell with no paragraphs gets a single paragraph built from cell.text().
                    // This guarantees the list-label lookup below always has an entry at index 0.
                    if (paragraphs.isEmpty()) {
                        paragraphs = o7.s_2.w(new TextParagraph(cell.text(), false, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null,
                                null, null, null, false, null, null, false, false, null, null,
                                null, null, 536870910));
                    }
                    boolean paragraphsChanged = composer.h(paragraphs);
                    Object cachedLabels = composer.T();
                    if (paragraphsChanged || cachedLabels == empty) {
                        cachedLabels = buildListLabels(paragraphs);
                        composer.q0(cachedLabels);
                    }
                    List listLabels = (List) cachedLabels;
                    composer.f0(1724554188);
                    Iterator paragraphIterator = paragraphs.iterator();
                    int paragraphIndex = 0;
                    while (paragraphIterator.hasNext()) {
                        TextParagraph paragraph = (TextParagraph) paragraphIterator.next();
                        // Cell text colour is derived from the cell's own background, or from
                        // fallbackColor when the fill is absent or fails the 0.05 test, not from
                        // the slide default.
                        long paraTextColor = ensureContrast(cellBackground, pageLength);
                        String listLabel = (String) listLabels.get(paragraphIndex);
                        renderParagraph(paragraph, null, vd.w_2.g, scaleFactor, theme, paraTextColor, cellBackground,
                                0.0F, 0, true, false, false, textSpanStyles, partImages, textMeasurer, listLabel,
                                composer, 805306800, 0, 3456);
                        paragraphIndex++;
                    }
                    composer.v();
                    composer.u();
                    composer.u();
                }
                composer.v();
                composer.u();
                composer.v();
            } else if (element instanceof Media) {
                composer.f0(-1217851694);
                // Media with a null imageId, or with no entry in partImages, shows
                // labels.missingMedia() in its box.
                String imageId = ((Media) element).imageId();
                c2.g_2 mediaImage;
                if (imageId != null) {
                    mediaImage = (c2.g_2) partImages.get(imageId);
                } else {
                    mediaImage = null;
                }
                if (mediaImage != null) {
                    composer.f0(-1563302520);
                    v1.r_2 mediaModifier = decomposeTransform(layoutModifier, transform);
                    boolean changed = composer.j(mediaImage);
                    Object it = composer.T();
                    if (changed || it == empty) {
                        it = new ActionLambda(11, mediaImage);
                        composer.q0(it);
                    }
                    q.m0_2.a(mediaModifier, (ke.c_2) it, composer, 0);
                    composer.v();
                } else {
                    composer.f0(-1563299607);
                    v1.r_2 mediaModifier = decomposeTransform(layoutModifier, transform);
                    renderLabel(0, composer, labels.missingMedia(), mediaModifier);
                    composer.v();
                }
                composer.v();
            } else if (element instanceof Chart) {
                composer.f0(-1217511221);
                Chart chart = (Chart) element;
                // The chart's own preview is used first. The previews map keyed by chartId is
                // consulted only when that preview is null, and with neither a missing-chart label
                // fills the box.
                XlsxChartPreview preview = chart.preview();
                if (preview == null) {
                    preview = (XlsxChartPreview) previews.get(chart.chartId);
                }
                boolean rendered;
                if (preview == null) {
                    composer.f0(-1217442898);
                    composer.v();
                    rendered = false;
                } else {
                    composer.f0(-1217442897);
                    renderPreview(decomposeTransform(layoutModifier, transform), preview, pageLength,
                            scaleFactor * 12700.0F / density.b(), theme, composer, 0, 0);
                    composer.v();
                    rendered = true;
                }
                if (!rendered) {
                    composer.f0(-1563287831);
                    v1.r_2 chartModifier = decomposeTransform(layoutModifier, transform);
                    renderLabel(0, composer, labels.missingChart(), chartModifier);
                } else {
                    composer.f0(-1563295209);
                }
                composer.v();
                composer.v();
            } else {
                // Diagrams get a placeholder label. Any other element type throws b3.e_2, so a new
                // PptxElementSource subtype needs its own branch above this one.
                if (!(element instanceof Diagram)) {
                    composer.f0(-1564005754);
                    composer.v();
                    throw new b3.e_2(false);
                }
                composer.f0(-1563284181);
                v1.r_2 diagramModifier = decomposeTransform(layoutModifier, transform);
                renderLabel(0, composer, labels.unsupported(), diagramModifier);
                composer.v();
            }
            composer.v();
        }
    }
}
