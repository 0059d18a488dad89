/*
 * Renders one slide's elements as Jetpack Compose nodes inside a BoxWithConstraints scope, working
 * from content.elements() after sorting them with ElementComparator. An optional background image
 * is drawn first. Text bodies that have paragraphs but no usable box are then stacked in a column.
 * Every element with a positive box is then positioned, transformed and drawn according to its
 * type. All geometry flows through one scaleFactor and the current density, and drag and resize
 * offsets live in remembered MutableState values keyed on each element's id and geometry. Which
 * editing features appear depends on which callback parameters are non-null; selection and focus
 * come from selectedId and focusedId.
 */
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

/**
 * The members shown here are all static, so renderItems is called without an instance of this
 * abstract class.
 */
public abstract class ArticleComponents {
    public static final androidx.compose.runtime.ProvidableCompositionLocal LocalHolder;
    /**
     * Border colour for a selected picture, drawn with width 2; selected text bodies use an inline
     * colour constant with the same width instead.
     */
    public static final long SelectionBorderColor;
    /**
     * Read into handleSize in renderItems; every drag and resize handle is shifted up and left by
     * half of this value so the handle is centred on its corner point.
     */
    public static final float DefaultFontSize;

    /**
     * Composes the slide in three steps: the remembered background canvas, the fallback text
     * column, then one node per element with a box. The callbacks gate features. A null
     * onTextBoxClick turns off text clicks and placeholder outlines. A null onShapeClick stops any
     * body from counting as focused. Null onTextChanged or onTextBoxRect hides the text drag or
     * resize handle, and null onMediaOverlayClick or onChartOverlayClick hides the picture ones. A
     * null onShapeSelect or onBoxDrag turns off picture or table clicks.
     */
    public static final void renderItems(androidx.compose.ui.graphics.ImageBitmap image, PictureFill pictureFill, PptxDuotone duotone, Theme2 theme,
            long unitSize, PptxSlideContent content, ParseLimiter limiter, CanvasPatternKey patternKey,
            long fallbackColor, long clipLimit, boolean clip, Integer selectedId, Integer focusedId,
            kotlin.jvm.functions.Function1 onShapeClick, kotlin.jvm.functions.Function2 onTextChanged, kotlin.jvm.functions.Function2 onTextBoxRect, Map partImages, String title,
            String label, kotlin.jvm.functions.Function3 onMediaOverlayClick, kotlin.jvm.functions.Function3 onChartOverlayClick, PptxCanvasLabels labels,
            Map previews, kotlin.jvm.functions.Function1 onTextBoxClick, long pageLength, androidx.compose.ui.text.input.TextFieldValue resolverType, Map paragraphStyleIds,
            androidx.compose.ui.text.TextMeasurer textSpanStyles, TextMeasureCache textMeasurer, PptxPlaceholderPrompts prompts,
            kotlin.jvm.functions.Function1 onShapeSelect, kotlin.jvm.functions.Function1 onBoxDrag, androidx.compose.foundation.layout.BoxWithConstraintsScope boxWithConstraintsScope, androidx.compose.runtime.Composer composer,
            int $changed) {
        // Read once and shared by every box and column built below; a shape or cell anchor of
        // "ctr" picks centerAlignment, "b" picks bottomAlignment and any other value falls to
        // topAlignment.
        androidx.compose.ui.Alignment bottomAlignment = v1.b_2.m;
        androidx.compose.ui.Alignment centerAlignment = v1.b_2.j;
        androidx.compose.ui.Alignment.Horizontal startAlignment = v1.b_2.s;
        androidx.compose.ui.Alignment topAlignment = v1.b_2.g;
        // Compose change tracking: the bits worth 2 and 4 in $changed record whether
        // boxWithConstraintsScope changed. When the caller left both bits 0, the composer is asked
        // and 4 (different) or 2 (same) is recorded.
        if (($changed & 6) == 0) {
            $changed |= composer.changed(boxWithConstraintsScope) ? 4 : 2;
        }
        // The body is skipped only when ($changed & 0x13) equals 18, meaning the bit worth 16 and
        // the "same scope" bit worth 2 are set and the bit worth 1 is clear. For example, $changed
        // 18 skips, while 20 (scope different) runs. skipToGroupEnd keeps the slot table aligned
        // when nothing is emitted.
        if (!composer.shouldExecute(($changed & 0x13) != 18, $changed & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        // Every rememberedValue below is compared with this value; a slot still holding it gets
        // its lambda or state created and stored, as does any slot whose keys changed.
        Object empty = f1.l_2.a;
        // The background lambda is rebuilt only when the image, picture fill, duotone or theme
        // instance changes. Both branches open a replace group with their own key, so the slot
        // layout stays consistent when the image appears or disappears between compositions.
        if (image != null) {
            composer.startReplaceGroup(-1247376342);
            androidx.compose.ui.Modifier fillModifier = boxWithConstraintsScope.d();
            boolean hasCustomImage = composer.changedInstance(image) | composer.changedInstance(pictureFill) | composer.changedInstance(duotone)
                    | composer.changedInstance(theme);
            Object it = composer.rememberedValue();
            if (hasCustomImage || it == empty) {
                DispatchLambda2 drawBackground = new DispatchLambda2(image, pictureFill, duotone, theme, 26);
                composer.updateRememberedValue(drawBackground);
                it = drawBackground;
            }
            // Emitted before any element node, so every element composes on top of the background
            // drawing.
            q.m0_2.a(fillModifier, (kotlin.jvm.functions.Function1) it, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1246898725);
            composer.endReplaceGroup();
        }
        // The density read here is passed to every scaleSize call and to the handle placement, so
        // all layout below uses the same value.
        s3.c_2 density = (s3.c_2) composer.consume(w2.r1_2.c());
        // Example: a k0 result of 1200 with unitSize 12000 gives 0.1, so an element 3000 wide is
        // laid out at 300. Handles, table cells and the chart preview all reuse this one factor.
        float scaleFactor = density.k0(boxWithConstraintsScope.c()) / unitSize;
        // sortedElements is also handed to every ParagraphNode, so text blocks see the same
        // ordering the two passes use.
        List sortedElements = vd.o_2.c1(content.elements(), new ElementComparator(21));
        long defaultTextColor;
        // defaultTextColor equals fallbackColor only when image, limiter and patternKey are all
        // null. With any of them present it comes from androidx.lifecycle.u0_2.l(), the same value
        // resolveColor receives as fallback for fills.
        if (image == null && limiter == null && patternKey == null) {
            defaultTextColor = fallbackColor;
        } else {
            defaultTextColor = androidx.lifecycle.u0_2.l();
        }
        // Collects text bodies in sorted order; no other element type can enter the fallback
        // column.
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
            // A body with no paragraphs is left out of the column entirely. Otherwise it stays
            // only when its box is null or its width or height, read as 0 when absent, is not
            // positive. For example, width 500 and height 0 keeps it here, while 500 by 300
            // continues and is drawn in the positioned pass.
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
        androidx.compose.ui.Modifier.Companion emptyModifier = v1.o_2.g;
        // Emits one column node holding every fallback body. Its measure policy and composition
        // locals are written before its children, and the endNode after the loop closes it; the
        // replace groups around it keep the slot layout the same whether or not the column exists.
        if (!textBodies.isEmpty()) {
            composer.startReplaceGroup(-1245782911);
            androidx.compose.ui.Modifier columnModifier = y.a2_2.w(
                    boxWithConstraintsScope.a(y.q2_2.e(emptyModifier, 0.9F), topAlignment), 4);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, startAlignment, composer, 0);
            int hash = Long.hashCode(f1.r_2.w(composer));
            androidx.compose.runtime.CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, columnModifier);
            v2.g_2 factory = n2.a_2.p(v2.i_2.d, composer);
            // getInserting is true only while this node's slots are being created, so exactly one
            // of createNode or useNode runs; both paths need the same matching endNode.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The policy and the composition locals are set before applySemantics receives the
            // compound hash and the materialized modifier. The same create, set, set, apply
            // sequence repeats for every node this method emits.
            f1.r_2.R(composer, columnPolicy, v2.h_2.d());
            f1.r_2.R(composer, compositionLocalMap, v2.h_2.f());
            DocxXmlUtils.applySemantics(composer, hash, composer, composer, materialized);
            // Group 902086903 wraps the loop so the number of bodies can change between
            // compositions without disturbing the slots after it.
            composer.startReplaceGroup(902086903);
            int textBodyCount = textBodies.size();
            int textBodyIndex = 0;
            while (textBodyIndex < textBodyCount) {
                Object item = textBodies.get(textBodyIndex);
                textBodyIndex++;
                TextBody textBody = (TextBody) item;
                int id = textBody.id();
                Integer editIndex = textBody.editIndex;
                // Selection only needs a matching selectedId. Focus also needs onShapeClick,
                // because only the focused branch hands onShapeClick to renderTextBlock.
                boolean isSelected = selectedId != null && selectedId.intValue() == id;
                int id2 = textBody.id();
                boolean isFocused = focusedId != null && focusedId.intValue() == id2 && onShapeClick != null;
                composer.startReplaceGroup(902111684);
                androidx.compose.ui.Modifier itemModifier = y.q2_2.f(emptyModifier);
                // A selected body gets the width-2 outline. Only unselected bodies are checked for
                // the width-1 placeholder outline, which also needs onTextBoxClick, an editIndex
                // other than -1, and either a placeholder type or a placeholder value.
                if (isSelected) {
                    itemModifier = q.o_2.h(itemModifier, 2, c2.e0_2.d(4282549748L));
                } else if (onTextBoxClick != null && (editIndex == null || editIndex.intValue() != -1)
                        && (textBody.placeholderType() != null || textBody.placeholder != null)) {
                    // placeholders whose paragraphs are all blank get an outline
                    boolean allBlank = true;
                    // Stops at the first paragraph for which te.n_2.P0 returns false; a body with
                    // no paragraphs never gets here, because the filter above removed it.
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
                // A body is clickable only when it is not focused and its editIndex is not -1. The
                // TaskRunner is remembered against the callback and this exact body instance, so
                // recompositions reuse it.
                if (onTextBoxClick != null && !isFocused && (editIndex == null || editIndex.intValue() != -1)) {
                    composer.startReplaceGroup(192775823);
                    boolean changed = composer.changed(onTextBoxClick) | composer.changedInstance(textBody);
                    Object it = composer.rememberedValue();
                    if (changed || it == empty) {
                        it = new TaskRunner(23, onTextBoxClick, textBody);
                        composer.updateRememberedValue(it);
                    }
                    itemModifier = q.o_2.l(itemModifier, false, null, null, (kotlin.jvm.functions.Function0) it, 15);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(192889779);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                // itemModifier, carrying any outline and click set up above, goes through y.a2_2.w
                // with 2 before it materializes this body's own child node inside the column.
                androidx.compose.ui.Modifier paddedModifier = y.a2_2.w(itemModifier, 2);
                androidx.compose.ui.layout.MeasurePolicy itemPolicy = y.z_2.a(y.k_2.c, startAlignment, composer, 0);
                int itemHash = Long.hashCode(f1.r_2.w(composer));
                androidx.compose.runtime.CompositionLocalMap itemLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier itemMaterialized = o7.s_2.B(composer, paddedModifier);
                v2.g_2 itemFactory = n2.a_2.p(v2.i_2.d, composer);
                if (composer.getInserting()) {
                    composer.createNode(itemFactory);
                } else {
                    composer.useNode();
                }
                f1.r_2.R(composer, itemPolicy, v2.h_2.d());
                f1.r_2.R(composer, itemLocalMap, v2.h_2.f());
                DocxXmlUtils.applySemantics(composer, itemHash, composer, composer, itemMaterialized);
                // Computed once per body from defaultTextColor and pageLength; the paragraph
                // renderers receive both the adjusted colour and the original one.
                long textColor = ensureContrast(defaultTextColor, pageLength);
                // A focused body goes to renderTextBlock, with resolverType as its field value and
                // onShapeClick as its callback; every other body is drawn paragraph by paragraph
                // with renderParagraph.
                if (isFocused) {
                    composer.startReplaceGroup(-912418346);
                    renderTextBlock(textBody, resolverType, onShapeClick, null, scaleFactor, theme, textColor,
                            defaultTextColor, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-911754760);
                    boolean paragraphsChanged = composer.changed(textBody.paragraphs());
                    Object it = composer.rememberedValue();
                    // List labels are rebuilt only when the paragraph list changes. The loop reads
                    // one label per paragraph index, so buildListLabels must return at least as
                    // many entries as there are paragraphs, or List.get throws.
                    if (paragraphsChanged || it == empty) {
                        it = buildListLabels(textBody.paragraphs());
                        composer.updateRememberedValue(it);
                    }
                    List listLabels = (List) it;
                    Iterator paragraphs = textBody.paragraphs().iterator();
                    int paragraphIndex = 0;
                    while (paragraphs.hasNext()) {
                        TextParagraph paragraph = (TextParagraph) paragraphs.next();
                        // Style ids are looked up by the body's id, then by the paragraph's index;
                        // a missing key at either level leaves paraId null. Example: body 7,
                        // paragraph 2 reads the entry for 2 inside the map stored under 7.
                        Map styleIds = (Map) paragraphStyleIds.get(textBody.id());
                        String paraId = styleIds != null ? (String) styleIds.get(Integer.valueOf(paragraphIndex)) : null;
                        String listLabel = (String) listLabels.get(paragraphIndex);
                        boolean isFirst = paragraphIndex == 0;
                        // The wrap argument negates the check of the body's wrap property against
                        // "none". isFirst is true only for index 0, and the positional 0.0F, 0 and
                        // false stay fixed for every paragraph in this column pass.
                        renderParagraph(paragraph, paraId, textBody.listStyles, scaleFactor, theme, textColor,
                                defaultTextColor, 0.0F, 0, false, isFirst,
                                !le.k_2.c(textBody.properties().wrap(), "none"), textSpanStyles, partImages,
                                textMeasurer, listLabel, composer, 0, 0, 896);
                        paragraphIndex++;
                    }
                    composer.endReplaceGroup();
                }
                // Closes this body's node; the endNode after the loop then closes the column node
                // itself.
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1242375205);
            composer.endReplaceGroup();
        }
        // Both passes walk the same sorted list, so sibling order comes from ElementComparator.
        // Every early continue calls composer.endReplaceGroup() to match the composer.f0 at the top of the body.
        // Any new exit path must keep that pairing, as the normal path does at the end.
        for (PptxElementSource element : (List<PptxElementSource>) sortedElements) {
            // Each element gets a replace group with one fixed key, and each type branch opens its
            // own keyed group inside it, so an element whose type changes between compositions
            // gets different slots.
            composer.startReplaceGroup(-1241552062);
            PptxElementBox position = element.box();
            // Non-text elements without a box are not drawn at all; text bodies without one were
            // already placed in the column if they had paragraphs.
            if (position == null) {
                composer.endReplaceGroup();
                continue;
            }
            boolean isTextBody = element instanceof TextBody;
            TextBody shapeBody = isTextBody ? (TextBody) element : null;
            boolean isLineShape = false;
            // Only text bodies can count as line shapes. The preset is lower-cased with
            // Locale.ROOT, so the result does not depend on the device locale; it is then checked
            // against "line" and for "connector".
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
                composer.endReplaceGroup();
                continue;
            }
            long width = boxWidth;
            // Only an exact 0 on a line shape is replaced. A line with negative width, or any
            // other shape with zero width, falls through to the skip below. Example: a connector 0
            // wide and 5000 high becomes minSize by 5000.
            if (isLineShape && width == 0L) {
                width = minSize;
            }
            Long boxHeight = position.height();
            if (boxHeight == null) {
                composer.endReplaceGroup();
                continue;
            }
            long height = boxHeight;
            if (isLineShape && height == 0L) {
                height = minSize;
            }
            if (width <= 0L || height <= 0L) {
                composer.endReplaceGroup();
                continue;
            }
            // An explicit transform takes precedence; otherwise one is built from the rotation (0
            // when absent) and the flip flags. Example: rotation 90 with flipH gives cos 0 and sin
            // 1 with scaleX -1, so the matrix starts (0, -1, -1, 0) with zero translation, and 48
            // is passed through as given.
            AffineTransform transform = position.transform;
            if (transform == null) {
                Double rotation = position.rotation;
                double degrees = rotation != null ? rotation.doubleValue() : 0.0;
                double radians = degrees * 0.017453292519943295;
                double scaleX = position.flipH ? -1.0 : 1.0;
                double scaleY = position.flipV ? -1.0 : 1.0;
                transform = new AffineTransform(Math.cos(radians) * scaleX, Math.sin(radians) * scaleX,
                        -Math.sin(radians) * scaleY, Math.cos(radians) * scaleY, 0.0, 0.0, 48);
            }
            // renderPreviewBox combines the element's x and y with the adjusted width and height,
            // using unitSize and clipLimit. If it or clipRect (which also takes scaleFactor)
            // returns null, nothing of this element is laid out.
            PptxDrawnBox bounds = renderPreviewBox(position.x(), position.y(), width, height, unitSize, clipLimit);
            if (bounds == null) {
                composer.endReplaceGroup();
                continue;
            }
            PptxDrawnBox clipped = clipRect(bounds, unitSize, clipLimit, scaleFactor);
            if (clipped == null) {
                composer.endReplaceGroup();
                continue;
            }
            // The node's offset and size come from the clipped box rather than the raw position;
            // each of its four values is converted by scaleSize with scaleFactor and density.
            androidx.compose.ui.Modifier boxModifier = y.q2_2.p(y.q2_2.x(y.c_2.p(emptyModifier,
                    scaleSize(scaleFactor, clipped.left(), density), scaleSize(scaleFactor, clipped.top(), density)),
                    topAlignment, true), scaleSize(scaleFactor, clipped.width(), density),
                    scaleSize(scaleFactor, clipped.height(), density));
            // The clip drawer is keyed on all five values it captures, so a change in any of them
            // rebuilds it. Attached with z1.g_2.e, it forms the base layoutModifier that every
            // element type starts from.
            boolean clipChanged = composer.changed(clipped) | composer.changed(scaleFactor) | composer.changed(clip)
                    | composer.changed(unitSize) | composer.changed(clipLimit);
            Object clipBlock = composer.rememberedValue();
            if (clipChanged || clipBlock == empty) {
                ScaledClipDrawer drawer = new ScaledClipDrawer(clipped, scaleFactor, clip, unitSize, clipLimit);
                composer.updateRememberedValue(drawer);
                clipBlock = drawer;
            }
            androidx.compose.ui.Modifier layoutModifier = z1.g_2.e(boxModifier, (kotlin.jvm.functions.Function1) clipBlock);
            float handleSize = DefaultFontSize;
            // This branch covers text bodies with a positive box: fill, selection, drag state,
            // resize state, the content box, then the two handles. Everything sits inside group
            // -1239772786, which closes at the end of the branch.
            if (isTextBody) {
                composer.startReplaceGroup(-1239772786);
                TextBody textElement = (TextBody) element;
                Integer editIndex = textElement.editIndex;
                // The fill is resolved against the theme with u0_2.l() as fallback; it stays null
                // when the shape has no fill, and it only reaches ParagraphNode.
                ColorSpec fillSpec = textElement.shape().fill;
                c2.v_2 fillColor;
                if (fillSpec != null) {
                    fillColor = c2.v_2.a(resolveColor(fillSpec, theme, androidx.lifecycle.u0_2.l()));
                } else {
                    fillColor = null;
                }
                // The font scale comes from the shape properties and is passed only to
                // ParagraphNode.
                float fontScale = computeFontScale(textElement.properties());
                int id = textElement.id();
                boolean isSelected = selectedId != null && selectedId.intValue() == id;
                int id2 = textElement.id();
                boolean isFocused = focusedId != null && focusedId.intValue() == id2 && onShapeClick != null;
                boolean showBoxDragHandle = isSelected && onTextChanged != null;
                int id3 = textElement.id();
                long boxX = position.x();
                long boxY = position.y();
                // Because the drag offset is keyed on id, x and y, it starts again from zero
                // whenever the element's stored position changes or a different element takes this
                // slot; a stored offset never carries over to a new position.
                boolean dragKeysChanged = composer.changed(id3) | composer.changed(boxX) | composer.changed(boxY);
                Object dragState = composer.rememberedValue();
                if (dragKeysChanged || dragState == empty) {
                    dragState = f1.r_2.F(b2.b_2.a(0L));
                    composer.updateRememberedValue(dragState);
                }
                androidx.compose.runtime.MutableState dragDelta = (androidx.compose.runtime.MutableState) dragState;
                androidx.compose.ui.Modifier dragModifier;
                // dragModifier is built from dragDelta through StateSetter2 variant 4. It is
                // chained both onto the content box and onto each handle below, so the box and its
                // handles follow the same offset.
                if (showBoxDragHandle) {
                    composer.startReplaceGroup(-1239268261);
                    boolean changed = composer.changed(dragDelta);
                    Object it = composer.rememberedValue();
                    if (changed || it == empty) {
                        it = new StateSetter2(4, dragDelta);
                        composer.updateRememberedValue(it);
                    }
                    dragModifier = y.c_2.o(emptyModifier, (kotlin.jvm.functions.Function1) it);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1238953053);
                    composer.endReplaceGroup();
                    dragModifier = emptyModifier;
                }
                boolean showResizeHandle = isSelected && onTextBoxRect != null;
                // Keyed on id, width and height, so the resize offset starts from zero again once
                // the element's stored size changes.
                boolean sizeKeysChanged = composer.changed(textElement.id()) | composer.changed(width) | composer.changed(height);
                Object sizeState = composer.rememberedValue();
                if (sizeKeysChanged || sizeState == empty) {
                    sizeState = f1.r_2.F(b2.b_2.a(0L));
                    composer.updateRememberedValue(sizeState);
                }
                androidx.compose.runtime.MutableState sizeDelta = (androidx.compose.runtime.MutableState) sizeState;
                // The offset is a packed pair: the upper 32 bits hold the width change and the
                // lower 32 bits the height change, each as float bits. Example: width 1000 at
                // scaleFactor 0.1 with a stored width change of 20 gives 120, which then goes
                // through o7.t_2.l with 24.0F.
                float effectiveWidth = o7.t_2.l(Float.intBitsToFloat((int) (((b2.b_2) sizeDelta.getValue()).a
                        >> 32)) + width * scaleFactor, 24.0F);
                float effectiveHeight = o7.t_2.l(Float.intBitsToFloat((int) (((b2.b_2) sizeDelta.getValue()).a
                        & 0xffffffffL)) + height * scaleFactor, 24.0F);
                // Unless b2.b_2.d matches the packed offset against 0L, the clipped layout and its
                // ScaledClipDrawer are replaced. The replacement is a plain offset at the unscaled
                // box's x and y, with a size from clampedSize converted by density.T.
                if (!b2.b_2.d(((b2.b_2) sizeDelta.getValue()).a, 0L)) {
                    androidx.compose.ui.Modifier offsetModifier = y.c_2.p(emptyModifier, scaleSize(scaleFactor, position.x(), density),
                            scaleSize(scaleFactor, position.y(), density));
                    SizePair size = JpxBoxParser.clampedSize(effectiveWidth, effectiveHeight);
                    layoutModifier = y.q2_2.p(offsetModifier, density.T(size.width), density.T(size.height));
                }
                composer.startReplaceGroup(-1563915060);
                // The drag modifier is chained before decomposeTransform, so the transform
                // receives it. The optional clip from shouldClip, the overlay, the outline and the
                // click are added after the transform.
                androidx.compose.ui.Modifier transformed = decomposeTransform(layoutModifier.then(dragModifier), transform);
                if (shouldClip(textElement.properties())) {
                    transformed = z1.g_2.b(transformed);
                }
                // The overlay is rebuilt when the element, theme or image map instance changes, or
                // when scaleFactor changes; z1.g_2.c attaches it to the transformed modifier.
                boolean overlayChanged = composer.changedInstance(element) | composer.changedInstance(theme) | composer.changedInstance(partImages)
                        | composer.changed(scaleFactor);
                Object overlay = composer.rememberedValue();
                if (overlayChanged || overlay == empty) {
                    overlay = new OverlayFunction(element, theme, partImages, scaleFactor);
                    composer.updateRememberedValue(overlay);
                }
                androidx.compose.ui.Modifier contentModifier = z1.g_2.c(transformed, (kotlin.jvm.functions.Function1) overlay);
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
                // Same click rule as in the column pass, but here the remembered lambda is a
                // DeferredAction variant 2 over the element instead of a TaskRunner.
                if (onTextBoxClick != null && !isFocused && (editIndex == null || editIndex.intValue() != -1)) {
                    composer.startReplaceGroup(-1179940586);
                    boolean changed = composer.changed(onTextBoxClick) | composer.changedInstance(element);
                    Object it = composer.rememberedValue();
                    if (changed || it == empty) {
                        it = new DeferredAction(onTextBoxClick, element, 2);
                        composer.updateRememberedValue(it);
                    }
                    contentModifier = q.o_2.l(contentModifier, false, null, null, (kotlin.jvm.functions.Function0) it, 15);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1179826630);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                // Vertical placement inside the box follows properties().anchor, with the same
                // ctr, b or top choice that table cells use.
                String anchor = textElement.properties().anchor;
                t2.x0 boxPolicy = y.r_2.d(le.k_2.c(anchor, "ctr") ? centerAlignment
                        : le.k_2.c(anchor, "b") ? bottomAlignment : topAlignment, false);
                int hash = Long.hashCode(f1.r_2.w(composer));
                androidx.compose.runtime.CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, contentModifier);
                v2.g_2 factory = n2.a_2.p(v2.i_2.d, composer);
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                f1.r_2.R(composer, boxPolicy, v2.h_2.d());
                f1.r_2.R(composer, compositionLocalMap, v2.h_2.f());
                DocxXmlUtils.applySemantics(composer, hash, composer, composer, materialized);
                List warpedGeometry;
                // A focused body never gets warped geometry, so while focused it always goes
                // through renderBlock. Otherwise the warp is built at a width of 1000 with the
                // height kept in proportion. Example: 4000 by 2000 gives 1000 by 500, with width
                // passed through o7.t_2.n with 1L before the division.
                if (!isFocused) {
                    composer.startReplaceGroup(-102319190);
                    boolean changed = composer.changed(textElement) | composer.changed(width) | composer.changed(height);
                    Object it = composer.rememberedValue();
                    if (changed || it == empty) {
                        it = WarpPathBuilder.INSTANCE.buildWarpedShape(textElement, 1000.0,
                                height * 1000.0 / o7.t_2.n(width, 1L));
                        composer.updateRememberedValue(it);
                    }
                    warpedGeometry = (List) it;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-102112266);
                    composer.endReplaceGroup();
                    warpedGeometry = null;
                }
                // A null result from buildWarpedShape falls back to the ordinary block path,
                // exactly as for a focused body.
                if (warpedGeometry != null) {
                    composer.startReplaceGroup(-102059751);
                    JpxBoxParser.renderWarpedText(textElement, warpedGeometry, theme, partImages, scaleFactor,
                            pageLength, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-973113003);
                    ShapeProperties properties = textElement.properties();
                    // ParagraphNode captures everything the block needs: the element,
                    // sortedElements, both colours, the focus flag, the edit callbacks, prompts
                    // and the caches. p1.k_2.d wraps it under key -385545077 before renderBlock
                    // receives it together with the shape properties.
                    ParagraphNode node = new ParagraphNode(element, width, height, density, sortedElements,
                            fillColor, theme, defaultTextColor, pageLength, isFocused, resolverType, onShapeClick,
                            scaleFactor, fontScale, onTextBoxClick, paragraphStyleIds, prompts, textSpanStyles,
                            partImages, textMeasurer);
                    renderBlock(properties, p1.k_2.d(-385545077, node, composer), composer, 48);
                    composer.endReplaceGroup();
                }
                // Closes the content box before the handles are emitted, so the handles are
                // separate nodes whose modifiers carry neither the element's transform nor its
                // clip.
                composer.endNode();
                // The drag handle is centred on the box's top-left point: the scaled x and y minus
                // half of handleSize. StateSetter2 variant 5 is passed as onDrag, ScrollDispatcher
                // (given scaleFactor, onTextChanged and dragDelta) as onDragEnd, and
                // StateSetterAction variant 7 as cancel; each is remembered against the values it
                // captures.
                if (showBoxDragHandle) {
                    composer.startReplaceGroup(-1229080483);
                    float anchorX = scaleSize(scaleFactor, position.x(), density);
                    float halfHandle = handleSize / 2;
                    androidx.compose.ui.Modifier handleModifier = y.c_2.p(emptyModifier, anchorX - halfHandle,
                            scaleSize(scaleFactor, position.y(), density) - halfHandle).then(dragModifier);
                    boolean changed = composer.changed(dragDelta);
                    Object it = composer.rememberedValue();
                    if (changed || it == empty) {
                        it = new StateSetter2(5, dragDelta);
                        composer.updateRememberedValue(it);
                    }
                    kotlin.jvm.functions.Function1 onDrag = (kotlin.jvm.functions.Function1) it;
                    boolean startChanged = composer.changed(dragDelta) | composer.changed(scaleFactor)
                            | composer.changed(onTextChanged);
                    Object start = composer.rememberedValue();
                    if (startChanged || start == empty) {
                        start = new ScrollDispatcher(scaleFactor, onTextChanged, dragDelta);
                        composer.updateRememberedValue(start);
                    }
                    kotlin.jvm.functions.Function0 onDragEnd = (kotlin.jvm.functions.Function0) start;
                    boolean cancelChanged = composer.changed(dragDelta);
                    Object cancel = composer.rememberedValue();
                    if (cancelChanged || cancel == empty) {
                        cancel = new StateSetterAction(7, dragDelta);
                        composer.updateRememberedValue(cancel);
                    }
                    renderTitle(handleModifier, title, onDrag, onDragEnd, (kotlin.jvm.functions.Function0) cancel, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1228036837);
                    composer.endReplaceGroup();
                }
                // The resize handle is centred on the bottom-right point, computed from
                // effectiveWidth and effectiveHeight through density.W. It therefore includes the
                // current resize offset, not just the stored size. Example: anchorX 100 and a
                // converted width of 120 put its centre at x 220.
                if (showResizeHandle) {
                    composer.startReplaceGroup(-1227956888);
                    float anchorX = scaleSize(scaleFactor, position.x(), density);
                    float handleX = density.W(effectiveWidth) + anchorX;
                    float halfHandle = handleSize / 2;
                    float anchorY = scaleSize(scaleFactor, position.y(), density);
                    androidx.compose.ui.Modifier handleModifier = y.c_2.p(emptyModifier, handleX - halfHandle,
                            density.W(effectiveHeight) + anchorY - halfHandle).then(dragModifier);
                    boolean changed = composer.changed(sizeDelta);
                    Object it = composer.rememberedValue();
                    if (changed || it == empty) {
                        it = new StateSetter2(6, sizeDelta);
                        composer.updateRememberedValue(it);
                    }
                    kotlin.jvm.functions.Function1 onResize = (kotlin.jvm.functions.Function1) it;
                    // ResizeAction is keyed on the values it captures: width, height, scaleFactor,
                    // sizeDelta and onTextBoxRect. Unlike the picture version, it does not receive
                    // the element.
                    boolean endChanged = composer.changed(width) | composer.changed(scaleFactor) | composer.changed(sizeDelta)
                            | composer.changed(height) | composer.changed(onTextBoxRect);
                    Object end = composer.rememberedValue();
                    if (endChanged || end == empty) {
                        ResizeAction resize = new ResizeAction(width, scaleFactor, height, onTextBoxRect, sizeDelta);
                        composer.updateRememberedValue(resize);
                        end = resize;
                    }
                    kotlin.jvm.functions.Function0 onResizeEnd = (kotlin.jvm.functions.Function0) end;
                    boolean cancelChanged = composer.changed(sizeDelta);
                    Object cancel = composer.rememberedValue();
                    if (cancelChanged || cancel == empty) {
                        cancel = new StateSetterAction(4, sizeDelta);
                        composer.updateRememberedValue(cancel);
                    }
                    renderClickableItem(handleModifier, label, onResize, onResizeEnd, (kotlin.jvm.functions.Function0) cancel, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1226585541);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else if (element instanceof Picture) {
                composer.startReplaceGroup(-1226342377);
                Picture picture = (Picture) element;
                String description = picture.description;
                int id = picture.id();
                boolean isSelected = selectedId != null && selectedId.intValue() == id;
                boolean showBoxDragHandle = isSelected && onMediaOverlayClick != null;
                int id2 = picture.id();
                long boxX = position.x();
                long boxY = position.y();
                boolean dragKeysChanged = composer.changed(id2) | composer.changed(boxX) | composer.changed(boxY);
                Object dragState = composer.rememberedValue();
                if (dragKeysChanged || dragState == empty) {
                    dragState = f1.r_2.F(b2.b_2.a(0L));
                    composer.updateRememberedValue(dragState);
                }
                androidx.compose.runtime.MutableState dragDelta = (androidx.compose.runtime.MutableState) dragState;
                androidx.compose.ui.Modifier dragModifier;
                if (showBoxDragHandle) {
                    composer.startReplaceGroup(-1226160655);
                    boolean changed = composer.changed(dragDelta);
                    Object it = composer.rememberedValue();
                    if (changed || it == empty) {
                        it = new StateSetter2(1, dragDelta);
                        composer.updateRememberedValue(it);
                    }
                    dragModifier = y.c_2.o(emptyModifier, (kotlin.jvm.functions.Function1) it);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1225866589);
                    composer.endReplaceGroup();
                    dragModifier = emptyModifier;
                }
                boolean showResizeHandle = isSelected && onChartOverlayClick != null;
                boolean sizeKeysChanged = composer.changed(picture.id()) | composer.changed(width) | composer.changed(height);
                Object sizeState = composer.rememberedValue();
                if (sizeKeysChanged || sizeState == empty) {
                    sizeState = f1.r_2.F(b2.b_2.a(0L));
                    composer.updateRememberedValue(sizeState);
                }
                androidx.compose.runtime.MutableState sizeDelta = (androidx.compose.runtime.MutableState) sizeState;
                float effectiveWidth = o7.t_2.l(Float.intBitsToFloat((int) (((b2.b_2) sizeDelta.getValue()).a
                        >> 32)) + width * scaleFactor, 24.0F);
                float effectiveHeight = o7.t_2.l(Float.intBitsToFloat((int) (((b2.b_2) sizeDelta.getValue()).a
                        & 0xffffffffL)) + height * scaleFactor, 24.0F);
                if (!b2.b_2.d(((b2.b_2) sizeDelta.getValue()).a, 0L)) {
                    androidx.compose.ui.Modifier offsetModifier = y.c_2.p(emptyModifier, scaleSize(scaleFactor, position.x(), density),
                            scaleSize(scaleFactor, position.y(), density));
                    SizePair size = JpxBoxParser.clampedSize(effectiveWidth, effectiveHeight);
                    layoutModifier = y.q2_2.p(offsetModifier, density.T(size.width), density.T(size.height));
                }
                // pictures without a description are named by their position among the slide's pictures
                String accessibilityLabel = null;
                if (description != null && !te.n_2.P0(description)) {
                    accessibilityLabel = description;
                }
                // Falls back to labels.pictureName() called with a 1-based index among the Picture
                // elements of content.elements(), taken in unsorted order. Example: the third
                // picture gets 3. indexOf compares with equals, and an element not found there
                // gives -1 + 1 = 0.
                if (accessibilityLabel == null) {
                    kotlin.jvm.functions.Function1 nameFormatter = labels.pictureName();
                    Iterable slideElements = content.elements();
                    ArrayList pictures = new ArrayList<>();
                    for (Object item : slideElements) {
                        if (item instanceof Picture) {
                            pictures.add(item);
                        }
                    }
                    accessibilityLabel = (String) nameFormatter.invoke(pictures.indexOf(element) + 1);
                }
                // Group -1563518841 covers semantics, transform, outline and click; the second
                // endReplaceGroup after the click block closes it.
                composer.startReplaceGroup(-1563518841);
                boolean labelChanged = composer.changed(accessibilityLabel);
                Object semantics = composer.rememberedValue();
                if (labelChanged || semantics == empty) {
                    // The semantics lambda (variant 10) is rebuilt only when the label string
                    // changes and is attached before the drag modifier and the transform.
                    semantics = new SemanticsLambda(accessibilityLabel, 10);
                    composer.updateRememberedValue(semantics);
                }
                androidx.compose.ui.Modifier pictureModifier = decomposeTransform(
                        d3.s_2.c(layoutModifier, (kotlin.jvm.functions.Function1) semantics).B(dragModifier), transform);
                // Selected pictures get the width-2 SelectionBorderColor outline; pictures get no
                // placeholder outline.
                if (isSelected) {
                    pictureModifier = q.o_2.h(pictureModifier, 2, SelectionBorderColor);
                }
                // Each of the three paths opens exactly one replace group: 255930873 when
                // clickable and 255932151 otherwise. The single endReplaceGroup after them closes
                // it, so the group count matches in every case.
                if (onShapeSelect != null) {
                    Integer editIndex = picture.editIndex();
                    if (editIndex == null || editIndex.intValue() != -1) {
                        composer.startReplaceGroup(255930873);
                        boolean changed = composer.changed(onShapeSelect) | composer.changedInstance(element);
                        Object it = composer.rememberedValue();
                        if (changed || it == empty) {
                            it = new DeferredAction(onShapeSelect, element, 0);
                            composer.updateRememberedValue(it);
                        }
                        pictureModifier = q.o_2.l(pictureModifier, false, null, null, (kotlin.jvm.functions.Function0) it, 15);
                    } else {
                        composer.startReplaceGroup(255932151);
                    }
                } else {
                    composer.startReplaceGroup(255932151);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                // The image is looked up by imageId in partImages. If it is missing, renderLabel
                // shows the description, or labels.missingPicture() when the description is absent
                // or te.n_2.P0 returns true for it, in the same transformed box.
                androidx.compose.ui.graphics.ImageBitmap pictureImage = (androidx.compose.ui.graphics.ImageBitmap) partImages.get(picture.imageId);
                if (pictureImage != null) {
                    composer.startReplaceGroup(-1224167324);
                    boolean changed = composer.changedInstance(element) | composer.changedInstance(pictureImage) | composer.changedInstance(theme);
                    Object it = composer.rememberedValue();
                    if (changed || it == empty) {
                        it = new ImageDrawLambda(element, pictureImage, theme, 4);
                        composer.updateRememberedValue(it);
                    }
                    // The remembered ImageDrawLambda is keyed on the element, image and theme
                    // instances and is drawn through the same q.m0_2.a call the background uses.
                    q.m0_2.a(pictureModifier, (kotlin.jvm.functions.Function1) it, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1223581176);
                    String altText;
                    if (description != null && !te.n_2.P0(description)) {
                        altText = description;
                    } else {
                        altText = labels.missingPicture();
                    }
                    renderLabel(0, composer, altText, pictureModifier);
                    composer.endReplaceGroup();
                }
                // Uses the same corner placement as the text-body drag handle. Here the end action
                // is a PictureDragAction that also captures the element and onMediaOverlayClick,
                // and cancel is StateSetterAction variant 5.
                if (showBoxDragHandle) {
                    composer.startReplaceGroup(-1223372112);
                    float anchorX = scaleSize(scaleFactor, position.x(), density);
                    float halfHandle = handleSize / 2;
                    androidx.compose.ui.Modifier handleModifier = y.c_2.p(emptyModifier, anchorX - halfHandle,
                            scaleSize(scaleFactor, position.y(), density) - halfHandle).then(dragModifier);
                    boolean changed = composer.changed(dragDelta);
                    Object it = composer.rememberedValue();
                    if (changed || it == empty) {
                        it = new StateSetter2(2, dragDelta);
                        composer.updateRememberedValue(it);
                    }
                    kotlin.jvm.functions.Function1 onDrag = (kotlin.jvm.functions.Function1) it;
                    boolean endChanged = composer.changed(dragDelta) | composer.changed(scaleFactor)
                            | composer.changed(onMediaOverlayClick) | composer.changedInstance(element);
                    Object end = composer.rememberedValue();
                    if (endChanged || end == empty) {
                        end = new PictureDragAction(scaleFactor, onMediaOverlayClick, element, dragDelta);
                        composer.updateRememberedValue(end);
                    }
                    kotlin.jvm.functions.Function0 onDragEnd = (kotlin.jvm.functions.Function0) end;
                    boolean cancelChanged = composer.changed(dragDelta);
                    Object cancel = composer.rememberedValue();
                    if (cancelChanged || cancel == empty) {
                        cancel = new StateSetterAction(5, dragDelta);
                        composer.updateRememberedValue(cancel);
                    }
                    renderTitle(handleModifier, title, onDrag, onDragEnd, (kotlin.jvm.functions.Function0) cancel, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1222315973);
                    composer.endReplaceGroup();
                }
                // Uses the same bottom-right placement as for text. PictureResizeAction also
                // receives the element, so its remembered value is keyed on the element instance
                // as well as on the sizes, scaleFactor, sizeDelta and onChartOverlayClick.
                if (showResizeHandle) {
                    composer.startReplaceGroup(-1222235621);
                    float anchorX = scaleSize(scaleFactor, position.x(), density);
                    float handleX = density.W(effectiveWidth) + anchorX;
                    float halfHandle = handleSize / 2;
                    float anchorY = scaleSize(scaleFactor, position.y(), density);
                    androidx.compose.ui.Modifier handleModifier = y.c_2.p(emptyModifier, handleX - halfHandle,
                            density.W(effectiveHeight) + anchorY - halfHandle).then(dragModifier);
                    boolean changed = composer.changed(sizeDelta);
                    Object it = composer.rememberedValue();
                    if (changed || it == empty) {
                        it = new StateSetter2(3, sizeDelta);
                        composer.updateRememberedValue(it);
                    }
                    kotlin.jvm.functions.Function1 onResize = (kotlin.jvm.functions.Function1) it;
                    boolean endChanged = composer.changed(width) | composer.changed(scaleFactor) | composer.changed(sizeDelta)
                            | composer.changed(height) | composer.changed(onChartOverlayClick) | composer.changedInstance(element);
                    Object end = composer.rememberedValue();
                    if (endChanged || end == empty) {
                        PictureResizeAction resize = new PictureResizeAction(width, scaleFactor, height,
                                onChartOverlayClick, element, sizeDelta);
                        composer.updateRememberedValue(resize);
                        end = resize;
                    }
                    kotlin.jvm.functions.Function0 onResizeEnd = (kotlin.jvm.functions.Function0) end;
                    boolean cancelChanged = composer.changed(sizeDelta);
                    Object cancel = composer.rememberedValue();
                    if (cancelChanged || cancel == empty) {
                        cancel = new StateSetterAction(6, sizeDelta);
                        composer.updateRememberedValue(cancel);
                    }
                    renderClickableItem(handleModifier, label, onResize, onResizeEnd, (kotlin.jvm.functions.Function0) cancel, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1220851781);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else if (element instanceof PptxTable) {
                composer.startReplaceGroup(-1220698238);
                composer.startReplaceGroup(-1563399006);
                androidx.compose.ui.Modifier tableModifier = decomposeTransform(layoutModifier, transform);
                if (onBoxDrag != null) {
                    composer.startReplaceGroup(518807301);
                    boolean changed = composer.changed(onBoxDrag) | composer.changedInstance(element);
                    Object it = composer.rememberedValue();
                    if (changed || it == empty) {
                        it = new DeferredAction(onBoxDrag, element, 1);
                        composer.updateRememberedValue(it);
                    }
                    tableModifier = q.o_2.l(tableModifier, false, null, null, (kotlin.jvm.functions.Function0) it, 15);
                } else {
                    composer.startReplaceGroup(518808517);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                PptxTable table = (PptxTable) element;
                PptxTableProperties tableProperties = table.properties;
                // When the table has no custom borders, q.o_2.h is applied with 0.0F and
                // pageLength to the whole table here and to every cell below.
                if (!tableProperties.customBorders) {
                    tableModifier = q.o_2.h(tableModifier, 0.0F, pageLength);
                }
                t2.x0 tablePolicy = y.r_2.d(topAlignment, false);
                int hash = Long.hashCode(f1.r_2.w(composer));
                androidx.compose.runtime.CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, tableModifier);
                v2.g_2 factory = n2.a_2.p(v2.i_2.d, composer);
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                f1.r_2.R(composer, tablePolicy, v2.h_2.d());
                f1.r_2.R(composer, compositionLocalMap, v2.h_2.f());
                DocxXmlUtils.applySemantics(composer, hash, composer, composer, materialized);
                // Cell placements come from OfficeUtilsKt.buildSeriesPoints and are recomputed
                // only when the table changes. Each PositionedCell pairs a cell with x, y, width
                // and height values that are multiplied by the table's own width and height.
                boolean tableChanged = composer.changed(table);
                Object cachedCells = composer.rememberedValue();
                if (tableChanged || cachedCells == empty) {
                    cachedCells = OfficeUtilsKt.buildSeriesPoints(table);
                    composer.updateRememberedValue(cachedCells);
                }
                List cells = (List) cachedCells;
                composer.startReplaceGroup(-1156131069);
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
                    // Also falls back when there is no fill, or when c2.v_2.e returns 0.05F or
                    // less; exactly 0.05F still falls back. A fill that exists is still painted as
                    // the cell background below, whatever this check decides.
                    if (backgroundColor != null && c2.v_2.e(backgroundColor.a) > 0.05F) {
                        cellBackground = backgroundColor.a;
                    } else {
                        cellBackground = fallbackColor;
                    }
                    // Example: x 0.25 and width 0.5 in a table 8000 wide place the cell at 2000
                    // with width 4000; each product is truncated to long before scaleSize.
                    float widthF = width;
                    float cellX = scaleSize(scaleFactor, (long) (positionedCell.x() * widthF), density);
                    float heightF = height;
                    androidx.compose.ui.Modifier cellModifier = y.q2_2.p(y.c_2.p(emptyModifier, cellX,
                            scaleSize(scaleFactor, (long) (positionedCell.y() * heightF), density)),
                            scaleSize(scaleFactor, (long) (positionedCell.width() * widthF), density),
                            scaleSize(scaleFactor, (long) (positionedCell.height() * heightF), density));
                    if (backgroundColor != null) {
                        cellModifier = q.o_2.f(cellModifier, backgroundColor.a);
                    }
                    // The cell drawing lambda (ActionHandler variant 7) is remembered per cell
                    // instance, theme and scaleFactor, and is attached after the background
                    // colour.
                    boolean cellChanged = composer.changedInstance(cell) | composer.changedInstance(theme) | composer.changed(scaleFactor);
                    Object cellDraw = composer.rememberedValue();
                    if (cellChanged || cellDraw == empty) {
                        cellDraw = new ActionHandler(cell, theme, scaleFactor, 7);
                        composer.updateRememberedValue(cellDraw);
                    }
                    androidx.compose.ui.Modifier drawnCell = z1.g_2.c(cellModifier, (kotlin.jvm.functions.Function1) cellDraw);
                    if (!tableProperties.customBorders) {
                        drawnCell = q.o_2.h(drawnCell, 0.0F, pageLength);
                    }
                    // Missing margins default to 25400 for left and right and 12700 for top and
                    // bottom. Each value then goes through o7.t_2.v with 0L and the table's width
                    // (left, right) or height (top, bottom) before scaleSize turns it into
                    // padding.
                    Long marginLeft = margins.left();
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
                    androidx.compose.ui.Modifier paddedCell = y.a2_2.z(drawnCell, paddingLeft, paddingTop, paddingRight,
                            scaleSize(scaleFactor, o7.t_2.v(bottomValue, 0L, height), density));
                    // Each cell is a box aligned by cell.anchor() with the same ctr, b or top
                    // choice, holding a column created through startReusableNode. The two endNode
                    // calls after the paragraphs close the column first and then the box.
                    String cellAnchor = cell.anchor();
                    t2.x0 cellPolicy = y.r_2.d(le.k_2.c(cellAnchor, "ctr") ? centerAlignment
                            : le.k_2.c(cellAnchor, "b") ? bottomAlignment : topAlignment, false);
                    int cellHash = Long.hashCode(f1.r_2.w(composer));
                    androidx.compose.runtime.CompositionLocalMap cellLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier cellMaterialized = o7.s_2.B(composer, paddedCell);
                    v2.g_2 cellFactory = n2.a_2.p(v2.i_2.d, composer);
                    if (composer.getInserting()) {
                        composer.createNode(cellFactory);
                    } else {
                        composer.useNode();
                    }
                    f1.r_2.R(composer, cellPolicy, v2.h_2.d());
                    f1.r_2.R(composer, cellLocalMap, v2.h_2.f());
                    DocxXmlUtils.applySemantics(composer, cellHash, composer, composer, cellMaterialized);
                    androidx.compose.ui.Modifier columnModifier = y.q2_2.f(emptyModifier);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, startAlignment, composer, 0);
                    int columnHash = Long.hashCode(f1.r_2.w(composer));
                    androidx.compose.runtime.CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier columnMaterialized = o7.s_2.B(composer, columnModifier);
                    v2.g_2 columnFactory = v2.h_2.b();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(columnFactory);
                    } else {
                        composer.useNode();
                    }
                    f1.r_2.R(composer, columnPolicy, v2.h_2.d());
                    f1.r_2.R(composer, columnLocalMap, v2.h_2.f());
                    DocxXmlUtils.applySemantics(composer, columnHash, composer, composer, columnMaterialized);
                    List paragraphs = cell.paragraphs();
                    // A cell without paragraph objects falls back to its plain text. paragraphs
                    // becomes o7.s_2.w over a TextParagraph built from cell.text(), with every
                    // other field null or false and 536870910 passed as given.
                    if (paragraphs.isEmpty()) {
                        paragraphs = o7.s_2.w(new TextParagraph(cell.text(), false, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null,
                                null, null, null, false, null, null, false, false, null, null,
                                null, null, 536870910));
                    }
                    // Labels are cached per paragraph list as in the column pass, with the same
                    // rule that there is one label for each paragraph index.
                    boolean paragraphsChanged = composer.changed(paragraphs);
                    Object cachedLabels = composer.rememberedValue();
                    if (paragraphsChanged || cachedLabels == empty) {
                        cachedLabels = buildListLabels(paragraphs);
                        composer.updateRememberedValue(cachedLabels);
                    }
                    List listLabels = (List) cachedLabels;
                    composer.startReplaceGroup(1724554188);
                    Iterator paragraphIterator = paragraphs.iterator();
                    int paragraphIndex = 0;
                    while (paragraphIterator.hasNext()) {
                        TextParagraph paragraph = (TextParagraph) paragraphIterator.next();
                        // Cell text is contrasted against cellBackground rather than the slide
                        // colour. Every cell paragraph gets no style id, the list styles in
                        // vd.w_2.g, true in the tenth argument, and false for both isFirst and the
                        // wrap flag.
                        long paraTextColor = ensureContrast(cellBackground, pageLength);
                        String listLabel = (String) listLabels.get(paragraphIndex);
                        renderParagraph(paragraph, null, vd.w_2.g, scaleFactor, theme, paraTextColor, cellBackground,
                                0.0F, 0, true, false, false, textSpanStyles, partImages, textMeasurer, listLabel,
                                composer, 805306800, 0, 3456);
                        paragraphIndex++;
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    composer.endNode();
                }
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            } else if (element instanceof Media) {
                composer.startReplaceGroup(-1217851694);
                String imageId = ((Media) element).imageId();
                androidx.compose.ui.graphics.ImageBitmap mediaImage;
                if (imageId != null) {
                    mediaImage = (androidx.compose.ui.graphics.ImageBitmap) partImages.get(imageId);
                } else {
                    mediaImage = null;
                }
                if (mediaImage != null) {
                    composer.startReplaceGroup(-1563302520);
                    androidx.compose.ui.Modifier mediaModifier = decomposeTransform(layoutModifier, transform);
                    boolean changed = composer.changedInstance(mediaImage);
                    Object it = composer.rememberedValue();
                    if (changed || it == empty) {
                        it = new ActionLambda(11, mediaImage);
                        composer.updateRememberedValue(it);
                    }
                    q.m0_2.a(mediaModifier, (kotlin.jvm.functions.Function1) it, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1563299607);
                    androidx.compose.ui.Modifier mediaModifier = decomposeTransform(layoutModifier, transform);
                    renderLabel(0, composer, labels.missingMedia(), mediaModifier);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else if (element instanceof Chart) {
                composer.startReplaceGroup(-1217511221);
                Chart chart = (Chart) element;
                XlsxChartPreview preview = chart.preview();
                if (preview == null) {
                    preview = (XlsxChartPreview) previews.get(chart.chartId);
                }
                boolean rendered;
                if (preview == null) {
                    composer.startReplaceGroup(-1217442898);
                    composer.endReplaceGroup();
                    rendered = false;
                } else {
                    composer.startReplaceGroup(-1217442897);
                    // renderPreview receives scaleFactor times 12700 divided by density.b().
                    // Example: scaleFactor 0.01 gives 127 divided by density.b().
                    renderPreview(decomposeTransform(layoutModifier, transform), preview, pageLength,
                            scaleFactor * 12700.0F / density.b(), theme, composer, 0, 0);
                    composer.endReplaceGroup();
                    rendered = true;
                }
                // The group opened here (-1563287831 or -1563295209) is separate from the preview
                // group above; the two endReplaceGroup calls after this block close it and then
                // the chart branch group.
                if (!rendered) {
                    composer.startReplaceGroup(-1563287831);
                    androidx.compose.ui.Modifier chartModifier = decomposeTransform(layoutModifier, transform);
                    renderLabel(0, composer, labels.missingChart(), chartModifier);
                } else {
                    composer.startReplaceGroup(-1563295209);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                // Diagram elements show labels.unsupported(). Any element that is none of
                // TextBody, Picture, PptxTable, Media, Chart or Diagram throws b3.e_2 after an
                // empty balanced group.
                if (!(element instanceof Diagram)) {
                    composer.startReplaceGroup(-1564005754);
                    composer.endReplaceGroup();
                    throw new b3.e_2(false);
                }
                composer.startReplaceGroup(-1563284181);
                androidx.compose.ui.Modifier diagramModifier = decomposeTransform(layoutModifier, transform);
                renderLabel(0, composer, labels.unsupported(), diagramModifier);
                composer.endReplaceGroup();
            }
            // Closes the per-element group opened at the top of the loop body; every branch
            // balances its own inner groups before reaching this call.
            composer.endReplaceGroup();
        }
    }
}
