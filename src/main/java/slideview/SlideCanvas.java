package slideview;

import a11y.ContentDescription;
import actions.BoundCallback;
import actions.StateReset;
import backdrop.BackgroundPainter;
import charts.ChartData;
import geometry.PresetGeometry;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import app.docx.m_2;
import model.BackgroundFill;
import model.BackgroundOptions;
import model.CellMargins;
import model.ChartShape;
import model.ColorSpec;
import model.ObjectShape;
import model.Paragraph;
import pptx.PictureShape;
import model.ShapeMatrix;
import pptx.ShapeProperties;
import model.ShapeTransform;
import model.Slide;
import model.SlideShape;
import model.TableCell;
import model.TableProperties;
import model.TableShape;
import model.TextBodyProperties;
import model.TextShape;
import model.UnsupportedShape;
import paint.CellPainter;
import paint.PicturePainter;
import shapes.GeometryShapes;
import table.TableLayout;

/**
 * Static drawing code for one slide. The background is drawn first, then a column that stacks text
 * shapes lacking a usable size, then every shape that has a transform, placed by its EMU position
 * and size scaled to the canvas. A shape without a transform or without a positive size is left
 * out of the second pass. The only exception is a line, which is given a one-pixel extent.
 */
public abstract class SlideCanvas {
    /** Outline color of the selected shape. */
    public static final long SELECTION_COLOR = c2.e0_2.d(4282549748L);
    /** Size of the move and resize handles. */
    public static final float HANDLE_SIZE;

    /** Draws the slide background and all of its shapes inside a BoxWithConstraints scope. */
    public static final void SlideContent(c2.g_2 backgroundImage, BackgroundFill backgroundFill,
            BackgroundOptions backgroundOptions, SlideTheme theme, long slideWidth, Slide slide,
            GradientBackground gradientBackground, PatternBackground patternBackground, long backgroundColor,
            long slideHeight, boolean showBounds, Integer selectedShapeId, Integer editingShapeId,
            zd.c_2 onTextChange, zd.e_2 onShapeMove, zd.e_2 onShapeResize, Map images, String moveHandleLabel,
            String resizeHandleLabel, zd.f_2 onPictureMove, zd.f_2 onPictureResize,
            PlaceholderLabels placeholderLabels, Map charts, zd.c_2 onShapeClick, long foregroundColor,
            l3.y_2 textFieldValue, Map bulletLabels, g3.q0_2 fontResolver, TextEnvironment textEnvironment,
            zd.c_2 onPictureClick, zd.c_2 onTableClick, y.x_2 scope, f1.l0_2 composer, int changed) {
        // These four locals name the alignments used for the column and for the "ctr" and "b"
        // anchors of text bodies and table cells.
        v1.i_2 bottomAnchor = v1.b_2.n;
        v1.i_2 centerAnchor = v1.b_2.k;
        v1.g_2 columnAlignment = v1.b_2.t;
        v1.i_2 topAnchor = v1.b_2.h;
        // Bits 2 and 4 of changed concern scope. When the caller set neither of them, one is
        // filled in here before the skip check reads them.
        if ((changed & 6) == 0) {
            changed |= composer.h(scope) ? 4 : 2;
        }
        // When this check fails, nothing is drawn, and only composer.Z() in the final else branch
        // runs.
        if (composer.W(changed & 1, (changed & 0x13) != 18)) {
            // Every cached object in this method follows one pattern. It is rebuilt only when one
            // of the flags or-ed just before it is set, or when the slot still holds this empty
            // marker. Any input the object reads must therefore be in that flag list, or the
            // object keeps using an old value.
            f1.z0_2 empty = f1.m_2.a;
            // Only the background image is painted here. gradientBackground and patternBackground
            // are read solely to choose surfaceColor below.
            if (backgroundImage != null) {
                composer.f0(1507724859);
                v1.r_2 fillModifier = scope.d();
                // The flags are joined with | rather than ||, so every comparison runs on every
                // pass. With || the later comparisons would be skipped as soon as an earlier one
                // reported a change.
                boolean backgroundChanged = composer.j(backgroundImage) | composer.j(backgroundFill)
                        | composer.j(backgroundOptions) | composer.j(theme);
                Object backgroundPainter = composer.T();
                if (backgroundChanged || backgroundPainter == empty) {
                    backgroundPainter = new BackgroundPainter(backgroundImage, backgroundFill, backgroundOptions, theme,
                            15);
                    composer.q0(backgroundPainter);
                }
                q.n0_2.a(fillModifier, (zd.c_2) backgroundPainter, composer, 0);
                composer.v();
            } else {
                composer.f0(1508202476);
                composer.v();
            }
            s3.c_2 density = (s3.c_2) composer.l(w2.r1_2.d());
            // pixels per EMU
            float scale = density.m0(scope.c()) / slideWidth;
            // shapes is the sorted copy built with ShapeComparator(21). The column, the positioned
            // pass and TextShapeContent all use it, while picture numbering reads
            // slide.getShapes() directly.
            List shapes = ld.o_2.J1(slide.getShapes(), new ShapeComparator(21));
            long surfaceColor;
            // surfaceColor is the color text is contrasted against. The plain backgroundColor is
            // used only when there is no image, gradient or pattern background. Any of those
            // switches to the fixed value from androidx.lifecycle.u0_2.k().
            if (backgroundImage == null && gradientBackground == null && patternBackground == null) {
                surfaceColor = backgroundColor;
            } else {
                surfaceColor = androidx.lifecycle.u0_2.k();
            }
            ArrayList textShapes = new ArrayList<>();
            for (Object item : shapes) {
                if (item instanceof TextShape) {
                    textShapes.add(item);
                }
            }
            // Text shapes with content but without a positive size are stacked in a column instead
            ArrayList flowShapes = new ArrayList<>();
            // A text shape goes into the column when it has paragraphs and either has no transform
            // or lacks a positive width or height. A null width or height counts as 0.
            for (Object item : textShapes) {
                TextShape textShape = (TextShape) item;
                // A text shape with no paragraphs never enters the column. If it also has no
                // transform, or has a non-positive size and is not a line, it is drawn nowhere at
                // all.
                if (!textShape.getParagraphs().isEmpty()) {
                    if (textShape.getTransform() != null) {
                        ShapeTransform transform = textShape.getTransform();
                        Long widthValue;
                        long width;
                        if (transform != null && (widthValue = transform.getWidth()) != null) {
                            width = widthValue;
                        } else {
                            width = 0L;
                        }
                        if (width > 0L) {
                            ShapeTransform sizeTransform = textShape.getTransform();
                            Long heightValue;
                            long height;
                            if (sizeTransform != null && (heightValue = sizeTransform.getHeight()) != null) {
                                height = heightValue;
                            } else {
                                height = 0L;
                            }
                            if (height > 0L) {
                                continue;
                            }
                        }
                    }
                    flowShapes.add(item);
                }
            }
            boolean noFlowShapes = flowShapes.isEmpty();
            v1.o_2 modifier = v1.o_2.h;
            if (!noFlowShapes) {
                composer.f0(1509318290);
                v1.r_2 columnModifier = y.x1_2.w(scope.a(y.n2_2.e(modifier, 0.9F), topAnchor), 4);
                y.a0_2 columnPolicy = y.y_2.a(y.k_2.c, columnAlignment, composer, 0);
                // This block and its copies below for the item, box, table, cell and cell column
                // all follow the same sequence, and each one is closed by a later composer.u.
                int compositeKey = Long.hashCode(f1.t_2.w(composer));
                f1.v_2 locals = composer.C();
                v1.r_2 materialized = me.j_2.u0(composer, columnModifier);
                v2.g_2 nodeFactory = lf.b_2.q(v2.i_2.e, composer);
                if (composer.G()) {
                    composer.m(nodeFactory);
                } else {
                    composer.t0();
                }
                f1.t_2.R(composer, columnPolicy, v2.h_2.d());
                f1.t_2.R(composer, locals, v2.h_2.f());
                lf.b_2.B(composer, compositeKey, composer, composer, materialized);
                composer.f0(613685334);
                for (TextShape textShape : (ArrayList<TextShape>) flowShapes) {
                    int shapeId = textShape.getId();
                    Integer editIndex = textShape.editIndex;
                    // Selection and editing are decided by comparing ids. A null selectedShapeId
                    // or editingShapeId matches nothing.
                    boolean isSelected = selectedShapeId != null && selectedShapeId.intValue() == shapeId;
                    int editId = textShape.getId();
                    boolean isEditing;
                    // A shape can only be edited when onTextChange is non-null. A matching
                    // editingShapeId alone keeps the shape read-only.
                    if (editingShapeId == null || editingShapeId.intValue() != editId || onTextChange == null) {
                        isEditing = false;
                    } else {
                        isEditing = true;
                    }
                    composer.f0(613710115);
                    v1.r_2 itemModifier = y.n2_2.f(modifier);
                    if (isSelected) {
                        itemModifier = q.o_2.h(itemModifier, 2, c2.e0_2.d(4282549748L));
                    } else if (onShapeClick != null && (editIndex == null || editIndex.intValue() != -1)) {
                        String placeholderType = textShape.getPlaceholderType();
                        if (placeholderType != null || textShape.placeholderId != null) {
                            // Empty placeholders get a gray outline so that they can be found
                            boolean allBlank = true;
                            // A placeholder with no paragraphs counts as blank here, so it always
                            // gets the outline.
                            for (Object paragraph : textShape.getParagraphs()) {
                                if (!ie.m_2.q1(((Paragraph) paragraph).getText())) {
                                    allBlank = false;
                                    break;
                                }
                            }
                            if (allBlank) {
                                // This outline is width 1 where the selection outline is width 2.
                                // A selected shape never reaches this branch.
                                itemModifier = q.o_2.h(itemModifier, 1, c2.e0_2.d(4288323750L));
                            }
                        }
                    }
                    // There is no click handler while this shape is being edited. The selection
                    // outline above does not depend on that.
                    if (onShapeClick != null && !isEditing && (editIndex == null || editIndex.intValue() != -1)) {
                        composer.f0(-1727049764);
                        boolean clickChanged = composer.h(onShapeClick) | composer.j(textShape);
                        Object onClick = composer.T();
                        if (clickChanged || onClick == empty) {
                            onClick = new BoundCallback(7, onShapeClick, textShape);
                            composer.q0(onClick);
                        }
                        itemModifier = q.o_2.l(itemModifier, false, null, null, (zd.a_2) onClick, 15);
                        composer.v();
                    } else {
                        composer.f0(-1726935808);
                        composer.v();
                    }
                    composer.v();
                    v1.r_2 paddedModifier = y.x1_2.w(itemModifier, 2);
                    y.a0_2 itemPolicy = y.y_2.a(y.k_2.c, columnAlignment, composer, 0);
                    int itemKey = Long.hashCode(f1.t_2.w(composer));
                    f1.v_2 itemLocals = composer.C();
                    v1.r_2 itemMaterialized = me.j_2.u0(composer, paddedModifier);
                    v2.g_2 itemFactory = lf.b_2.q(v2.i_2.e, composer);
                    if (composer.G()) {
                        composer.m(itemFactory);
                    } else {
                        composer.t0();
                    }
                    f1.t_2.R(composer, itemPolicy, v2.h_2.d());
                    f1.t_2.R(composer, itemLocals, v2.h_2.f());
                    lf.b_2.B(composer, itemKey, composer, composer, itemMaterialized);
                    // The text color is chosen against surfaceColor, which ignores any fill on the
                    // shape itself.
                    long textColor = readableTextColor(surfaceColor, foregroundColor);
                    if (isEditing) {
                        composer.f0(1905165479);
                        TextShapeEditor(textShape, textFieldValue, onTextChange, null, scale, theme, textColor,
                                surfaceColor, composer, 0);
                        composer.v();
                    } else {
                        composer.f0(1905829065);
                        // Keys are cached per paragraph list and read by position. paragraphKeys
                        // has to return at least one key per paragraph, or keyList.get throws an
                        // IndexOutOfBoundsException.
                        boolean paragraphsChanged = composer.h(textShape.getParagraphs());
                        Object keys = composer.T();
                        if (paragraphsChanged || keys == empty) {
                            keys = paragraphKeys(textShape.getParagraphs());
                            composer.q0(keys);
                        }
                        List keyList = (List) keys;
                        Iterator iterator = textShape.getParagraphs().iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Paragraph paragraph = (Paragraph) iterator.next();
                            // bulletLabels maps a shape id to a map of paragraph index to label.
                            // It must be non-null, while a missing entry for a shape or an index
                            // just means no bullet label.
                            Map shapeLabels = (Map) bulletLabels.get(textShape.getId());
                            String bulletLabel = shapeLabels != null ? (String) shapeLabels.get(Integer.valueOf(index))
                                    : null;
                            String key = (String) keyList.get(index);
                            boolean isFirst = index == 0;
                            // Wrapping stays on unless the body's wrap is exactly "none". A null
                            // wrap keeps it on.
                            ParagraphText(paragraph, bulletLabel, textShape.inheritedStyles, scale, theme, textColor,
                                    surfaceColor, 0.0F, 0, false, isFirst,
                                    !"none".equals(textShape.getBodyProperties().getWrap()), fontResolver, images,
                                    textEnvironment, key, composer, 0, 896);
                            index++;
                        }
                        composer.v();
                    }
                    composer.u();
                }
                composer.v();
                composer.u();
                composer.v();
            } else {
                composer.f0(1512725996);
                composer.v();
            }
            // Second pass over every sorted shape. A shape without a transform is skipped here, so
            // a text shape without one appears only in the column above and any other shape is not
            // drawn.
            for (SlideShape shape : (List<SlideShape>) shapes) {
                composer.f0(1513460665);
                ShapeTransform transform = shape.getTransform();
                if (transform == null) {
                    // Every exit from this iteration, the skips below included, calls composer.v
                    // once to match the composer.f0 at its start.
                    composer.v();
                    continue;
                }
                boolean isTextShape = shape instanceof TextShape;
                TextShape textShapeOrNull;
                if (isTextShape) {
                    textShapeOrNull = (TextShape) shape;
                } else {
                    textShapeOrNull = null;
                }
                boolean isLine = false;
                if (textShapeOrNull != null) {
                    ShapeProperties properties = textShapeOrNull.getShapeProperties();
                    if (properties != null) {
                        String geometryName = properties.presetGeometry;
                        if (geometryName != null) {
                            // The geometry name is lower-cased with Locale.ROOT, so the "line"
                            // comparison does not depend on the device locale. Only text shapes
                            // can count as lines.
                            String lowerName = geometryName.toLowerCase(Locale.ROOT);
                            isLine = "line".equals(lowerName) || ie.m_2.a1(lowerName, "connector");
                        }
                    }
                }
                double flipY = 1.0;
                // Lines may have a zero extent; they get one pixel in EMU instead
                long height = w7.u_2.v((long) Math.ceil(1.0 / scale), 1L);
                Number widthValue = transform.getWidth();
                if (widthValue != null) {
                    long width = widthValue.longValue();
                    // Only a line whose width is exactly 0 takes the one-pixel value. At scale
                    // 0.0001 px per EMU that value is ceil(1 / 0.0001) = 10000 EMU. A negative
                    // width is kept, and the size check below then skips the shape.
                    if (isLine && width == 0L) {
                        width = height;
                    }
                    Number heightValue = transform.getHeight();
                    if (heightValue != null) {
                        long rawHeight = heightValue.longValue();
                        // A missing height skips the shape even when it is a line. Only an
                        // explicit 0 height on a line is replaced by the one-pixel value; every
                        // other shape keeps its raw height.
                        if (!isLine || rawHeight != 0L) {
                            height = rawHeight;
                        }
                        // Only shapes whose width and height both end up positive are placed.
                        // Everything else falls through to the composer.v calls at the end of this
                        // iteration.
                        if (width > 0L && height > 0L) {
                            ShapeMatrix matrix = transform.matrix;
                            // An explicit transform.matrix wins, and rotation and flips are then
                            // ignored. Otherwise rotation is read in degrees, with null meaning 0.
                            // The first two entries are multiplied by flipX and the last two by
                            // flipY. Example: 90 degrees with flipH and no flipV gives about (0,
                            // -1, -1, 0).
                            if (matrix == null) {
                                Double rotation = transform.rotation;
                                double degrees = rotation != null ? rotation.doubleValue() : 0.0;
                                boolean flipH = transform.flipH;
                                boolean flipV = transform.flipV;
                                double radians = Math.toRadians(degrees);
                                double flipX;
                                if (flipH) {
                                    flipX = -1.0;
                                } else {
                                    flipX = 1.0;
                                }
                                if (flipV) {
                                    flipY = -1.0;
                                }
                                matrix = new ShapeMatrix(Math.cos(radians) * flipX, Math.sin(radians) * flipX,
                                        -Math.sin(radians) * flipY, Math.cos(radians) * flipY, 0.0, 0.0, 48);
                            }
                            // computeBounds and clampBounds may each yield null, and in either
                            // case the shape is not drawn.
                            ShapeBounds rawBounds = computeBounds(transform.getX(), transform.getY(), width, height,
                                    slideWidth, slideHeight);
                            if (rawBounds != null) {
                                ShapeBounds bounds = clampBounds(rawBounds, slideWidth, slideHeight, scale);
                                if (bounds != null) {
                                    v1.r_2 boundsModifier = y.n2_2.p(y.n2_2.x(y.c_2.p(
                                            emuToDp(scale, bounds.getLeft(), density),
                                            emuToDp(scale, bounds.getTop(), density)), topAnchor, true),
                                            emuToDp(scale, bounds.getWidth(), density),
                                            emuToDp(scale, bounds.getHeight(), density));
                                    // BoundsPainter is cached on bounds, scale, showBounds and the
                                    // slide size. It reads all five.
                                    boolean boundsChanged = composer.h(bounds) | composer.e(scale)
                                            | composer.i(showBounds) | composer.g(slideWidth)
                                            | composer.g(slideHeight);
                                    Object boundsPainter = composer.T();
                                    if (boundsChanged || boundsPainter == empty) {
                                        boundsPainter = new BoundsPainter(bounds, scale, showBounds, slideWidth,
                                                slideHeight);
                                        composer.q0(boundsPainter);
                                    }
                                    v1.r_2 shapeModifier = z1.g_2.e(boundsModifier, (zd.c_2) boundsPainter);
                                    // HANDLE_SIZE is read once per shape and halved for both the
                                    // move handle and the resize handle.
                                    float handleSize = HANDLE_SIZE;
                                    if (isTextShape) {
                                        composer.f0(1515239941);
                                        TextShape textShape = (TextShape) shape;
                                        Integer editIndex = textShape.editIndex;
                                        ColorSpec fill = textShape.getShapeProperties().fillColor;
                                        c2.v_2 fillColor;
                                        if (fill != null) {
                                            fillColor = c2.v_2.a(resolveColor(fill, theme,
                                                    androidx.lifecycle.u0_2.k()));
                                        } else {
                                            fillColor = null;
                                        }
                                        float fontScale = fontScaleOf(textShape.getBodyProperties());
                                        int selectedId = textShape.getId();
                                        boolean isSelected = selectedShapeId != null
                                                && selectedShapeId.intValue() == selectedId;
                                        int editId = textShape.getId();
                                        boolean isEditing = editingShapeId != null
                                                && editingShapeId.intValue() == editId && onTextChange != null;
                                        boolean canMove = isSelected && onShapeMove != null;
                                        int shapeId = textShape.getId();
                                        long shapeX = transform.getX();
                                        long shapeY = transform.getY();
                                        // The move state is keyed on the shape id and its stored x
                                        // and y. Once the stored position changes, a fresh state
                                        // starting from b2.b_2.a(0L) replaces the old one, so an
                                        // earlier drag offset is not carried over.
                                        boolean positionChanged = composer.f(shapeId) | composer.g(shapeX)
                                                | composer.g(shapeY);
                                        Object moveState = composer.T();
                                        if (positionChanged || moveState == empty) {
                                            moveState = f1.t_2.F(b2.b_2.a(0L));
                                            composer.q0(moveState);
                                        }
                                        f1.h1_2 moveOffset = (f1.h1_2) moveState;
                                        v1.r_2 dragModifier;
                                        if (canMove) {
                                            composer.f0(1515832940);
                                            boolean moveOffsetChanged = composer.h(moveOffset);
                                            Object offsetLambda = composer.T();
                                            if (moveOffsetChanged || offsetLambda == empty) {
                                                offsetLambda = new OffsetUpdate(9, moveOffset);
                                                composer.q0(offsetLambda);
                                            }
                                            // The drag modifier is attached only while the shape
                                            // is selected and has a move callback. Otherwise the
                                            // plain modifier stands in, so the handles and the box
                                            // share one modifier either way.
                                            dragModifier = y.c_2.o(modifier, (zd.c_2) offsetLambda);
                                            composer.v();
                                        } else {
                                            composer.f0(1516148148);
                                            composer.v();
                                            dragModifier = modifier;
                                        }
                                        boolean canResize = isSelected && onShapeResize != null;
                                        // Like the move state, the resize state is keyed on id and
                                        // size. A new stored width or height starts a fresh state
                                        // from b2.b_2.a(0L).
                                        boolean sizeChanged = composer.f(textShape.getId()) | composer.g(width)
                                                | composer.g(height);
                                        Object resizeState = composer.T();
                                        if (sizeChanged || resizeState == empty) {
                                            resizeState = f1.t_2.F(b2.b_2.a(0L));
                                            composer.q0(resizeState);
                                        }
                                        f1.h1_2 resizeDelta = (f1.h1_2) resizeState;
                                        // resizeDelta packs two float bit patterns into one long.
                                        // The upper 32 bits hold the horizontal delta and the
                                        // lower 32 bits the vertical one, both in pixels, because
                                        // they are added to width * scale. Example: width 1000000
                                        // EMU at scale 0.0001 is 100 px, and a 20 px horizontal
                                        // delta gives 120 before w7.u_2.t is applied with 24.0F.
                                        float resizedWidth = w7.u_2.t(Float.intBitsToFloat(
                                                (int) (((b2.b_2) resizeDelta.getValue()).a >> 32)) + width * scale,
                                                24.0F);
                                        float resizedHeight = w7.u_2.t(Float.intBitsToFloat(
                                                (int) (((b2.b_2) resizeDelta.getValue()).a & 0xffffffffL))
                                                + height * scale, 24.0F);
                                        // When this check passes, shapeModifier is rebuilt from
                                        // the stored x/y and the resized pixel size. This drops
                                        // both the clamped bounds and the BoundsPainter attached
                                        // above for as long as the delta is pending.
                                        if (!b2.b_2.d(((b2.b_2) resizeDelta.getValue()).a, 0L)) {
                                            v1.r_2 positioned = y.c_2.p(emuToDp(scale, transform.getX(), density),
                                                    emuToDp(scale, transform.getY(), density));
                                            m_2 resizedSize = fd.q0_2.d(resizedWidth, resizedHeight);
                                            shapeModifier = y.n2_2.p(positioned, density.S(resizedSize.a),
                                                    density.S(resizedSize.b));
                                        }
                                        composer.f0(1434453147);
                                        v1.r_2 contentModifier = withTransform(shapeModifier.B(dragModifier), matrix);
                                        if (clipsOverflow(textShape.getBodyProperties())) {
                                            contentModifier = z1.g_2.b(contentModifier);
                                        }
                                        // The painter is rebuilt on a change of shape, theme,
                                        // images or scale.
                                        boolean painterChanged = composer.j(shape) | composer.j(theme)
                                                | composer.j(images) | composer.e(scale);
                                        Object shapePainter = composer.T();
                                        if (painterChanged || shapePainter == empty) {
                                            shapePainter = new ShapePainter(shape, theme, images, scale);
                                            composer.q0(shapePainter);
                                        }
                                        v1.r_2 boxModifier = z1.g_2.c(contentModifier, (zd.c_2) shapePainter);
                                        // These are the same outline rules as in the column:
                                        // selection first at width 2, otherwise a width-1 outline
                                        // for a placeholder whose paragraphs all pass the
                                        // ie.m_2.q1 check.
                                        if (isSelected) {
                                            boxModifier = q.o_2.h(boxModifier, 2, c2.e0_2.d(4282549748L));
                                        } else if (onShapeClick != null
                                                && (editIndex == null || editIndex.intValue() != -1)
                                                && (textShape.getPlaceholderType() != null
                                                        || textShape.placeholderId != null)) {
                                            // Empty placeholders get a gray outline so that they can be found
                                            boolean allBlank = true;
                                            for (Object paragraph : textShape.getParagraphs()) {
                                                if (!ie.m_2.q1(((Paragraph) paragraph).getText())) {
                                                    allBlank = false;
                                                    break;
                                                }
                                            }
                                            if (allBlank) {
                                                boxModifier = q.o_2.h(boxModifier, 1, c2.e0_2.d(4288323750L));
                                            }
                                        }
                                        if (onShapeClick != null && !isEditing
                                                && (editIndex == null || editIndex.intValue() != -1)) {
                                            composer.f0(-2048805451);
                                            boolean clickChanged = composer.h(onShapeClick) | composer.j(shape);
                                            Object onClick = composer.T();
                                            if (clickChanged || onClick == empty) {
                                                onClick = new ShapeClick(onShapeClick, shape, 2);
                                                composer.q0(onClick);
                                            }
                                            boxModifier = q.o_2.l(boxModifier, false, null, null, (zd.a_2) onClick,
                                                    15);
                                            composer.v();
                                        } else {
                                            composer.f0(-2048691495);
                                            composer.v();
                                        }
                                        composer.v();
                                        // "ctr" centres the body and "b" aligns it to the bottom.
                                        // Any other value, null included, aligns it to the top.
                                        // Table cells below follow the same rule.
                                        String anchor = textShape.getBodyProperties().anchor;
                                        t2.x0_2 boxPolicy = y.r_2.d("ctr".equals(anchor) ? centerAnchor
                                                : "b".equals(anchor) ? bottomAnchor : topAnchor, false);
                                        int boxKey = Long.hashCode(f1.t_2.w(composer));
                                        f1.v_2 boxLocals = composer.C();
                                        v1.r_2 boxMaterialized = me.j_2.u0(composer, boxModifier);
                                        v2.g_2 boxFactory = lf.b_2.q(v2.i_2.e, composer);
                                        if (composer.G()) {
                                            composer.m(boxFactory);
                                        } else {
                                            composer.t0();
                                        }
                                        f1.t_2.R(composer, boxPolicy, v2.h_2.d());
                                        f1.t_2.R(composer, boxLocals, v2.h_2.f());
                                        lf.b_2.B(composer, boxKey, composer, composer, boxMaterialized);
                                        List geometryPaths;
                                        // Preset geometry is built in a box 1000 units wide, with
                                        // the height scaled to the shape's aspect ratio. Example:
                                        // 2000000 by 500000 EMU gives 1000 by 250. While the shape
                                        // is being edited, no paths are built.
                                        if (!isEditing) {
                                            composer.f0(1111761147);
                                            boolean geometryChanged = composer.h(textShape) | composer.g(width)
                                                    | composer.g(height);
                                            Object paths = composer.T();
                                            if (geometryChanged || paths == empty) {
                                                paths = PresetGeometry.INSTANCE.buildPaths(textShape, 1000.0,
                                                        height * 1000.0 / w7.u_2.v(width, 1L));
                                                composer.q0(paths);
                                            }
                                            geometryPaths = (List) paths;
                                            composer.v();
                                        } else {
                                            composer.f0(1111968071);
                                            composer.v();
                                            geometryPaths = null;
                                        }
                                        // A non-null path list draws the geometry in place of the
                                        // text body. A null result from buildPaths is cached like
                                        // any other value and leads to TextBodyBox.
                                        if (geometryPaths != null) {
                                            composer.f0(1112020586);
                                            GeometryShapes.GeometryShape(textShape, geometryPaths, theme, images, scale,
                                                    foregroundColor, composer, 0);
                                            composer.v();
                                        } else {
                                            composer.f0(312974014);
                                            TextBodyProperties bodyProperties = textShape.getBodyProperties();
                                            // width and height here are the EMU values after the
                                            // one-pixel line fallback, not the raw transform
                                            // values.
                                            TextShapeContent content = new TextShapeContent(shape, width, height,
                                                    density, shapes, fillColor, theme, surfaceColor, foregroundColor,
                                                    isEditing, textFieldValue, onTextChange, scale, fontScale,
                                                    bulletLabels, fontResolver, images, textEnvironment);
                                            TextBodyBox(bodyProperties, p1.l_2.d(-1819821806, content, composer),
                                                    composer, 48);
                                            composer.v();
                                        }
                                        composer.u();
                                        if (canMove) {
                                            composer.f0(1523189550);
                                            // The move handle is offset by half its size on both
                                            // axes, so it is centred on the top-left corner.
                                            // Example: a corner at (50, 30) with handleSize 20
                                            // gives (40, 20).
                                            float handleLeft = emuToDp(scale, transform.getX(), density);
                                            float halfHandle = handleSize / 2;
                                            v1.r_2 handleModifier = y.c_2.p(handleLeft - halfHandle,
                                                    emuToDp(scale, transform.getY(), density) - halfHandle)
                                                    .B(dragModifier);
                                            // The drag, end and cancel callbacks all hold
                                            // moveOffset, so a new state from a position change
                                            // also rebuilds them. ShapeMoveEnd is also keyed on
                                            // scale and onShapeMove.
                                            boolean dragChanged = composer.h(moveOffset);
                                            Object onDrag = composer.T();
                                            if (dragChanged || onDrag == empty) {
                                                onDrag = new OffsetUpdate(10, moveOffset);
                                                composer.q0(onDrag);
                                            }
                                            zd.c_2 dragHandler = (zd.c_2) onDrag;
                                            boolean endChanged = composer.h(moveOffset) | composer.e(scale)
                                                    | composer.h(onShapeMove);
                                            Object onDragEnd = composer.T();
                                            if (endChanged || onDragEnd == empty) {
                                                onDragEnd = new ShapeMoveEnd(scale, onShapeMove, moveOffset);
                                                composer.q0(onDragEnd);
                                            }
                                            zd.a_2 dragEndHandler = (zd.a_2) onDragEnd;
                                            boolean cancelChanged = composer.h(moveOffset);
                                            Object onDragCancel = composer.T();
                                            if (cancelChanged || onDragCancel == empty) {
                                                onDragCancel = new StateReset(21, moveOffset);
                                                composer.q0(onDragCancel);
                                            }
                                            MoveHandle(handleModifier, moveHandleLabel, dragHandler, dragEndHandler,
                                                    (zd.a_2) onDragCancel, composer, 0);
                                            composer.v();
                                        } else {
                                            composer.f0(1524233196);
                                            composer.v();
                                        }
                                        if (canResize) {
                                            composer.f0(1524313145);
                                            // The resize handle follows the pending size. Its
                                            // position is the left and top edge plus the resized
                                            // pixel size, minus half the handle on each axis.
                                            float handleLeft = emuToDp(scale, transform.getX(), density);
                                            float handleRight = density.V(resizedWidth) + handleLeft;
                                            float halfHandle = handleSize / 2;
                                            float handleTop = emuToDp(scale, transform.getY(), density);
                                            v1.r_2 handleModifier = y.c_2.p(handleRight - halfHandle,
                                                    density.V(resizedHeight) + handleTop - halfHandle)
                                                    .B(dragModifier);
                                            boolean dragChanged = composer.h(resizeDelta);
                                            Object onDrag = composer.T();
                                            if (dragChanged || onDrag == empty) {
                                                onDrag = new OffsetUpdate(5, resizeDelta);
                                                composer.q0(onDrag);
                                            }
                                            zd.c_2 dragHandler = (zd.c_2) onDrag;
                                            // ShapeResizeEnd is keyed on the stored width and
                                            // height as well as the delta, so it always holds the
                                            // size the delta was applied to.
                                            boolean endChanged = composer.g(width) | composer.e(scale)
                                                    | composer.h(resizeDelta) | composer.g(height)
                                                    | composer.h(onShapeResize);
                                            Object onDragEnd = composer.T();
                                            if (endChanged || onDragEnd == empty) {
                                                onDragEnd = new ShapeResizeEnd(width, scale, height, onShapeResize,
                                                        resizeDelta);
                                                composer.q0(onDragEnd);
                                            }
                                            zd.a_2 dragEndHandler = (zd.a_2) onDragEnd;
                                            boolean cancelChanged = composer.h(resizeDelta);
                                            Object onDragCancel = composer.T();
                                            if (cancelChanged || onDragCancel == empty) {
                                                onDragCancel = new StateReset(18, resizeDelta);
                                                composer.q0(onDragCancel);
                                            }
                                            ResizeHandle(handleModifier, resizeHandleLabel, dragHandler,
                                                    dragEndHandler, (zd.a_2) onDragCancel, composer, 0);
                                            composer.v();
                                        } else {
                                            composer.f0(1525684492);
                                            composer.v();
                                        }
                                        composer.v();
                                    } else if (shape instanceof PictureShape) {
                                        composer.f0(1525927656);
                                        PictureShape picture = (PictureShape) shape;
                                        String description = picture.description;
                                        int selectedId = picture.getId();
                                        boolean isSelected;
                                        if (selectedShapeId == null || selectedShapeId.intValue() != selectedId) {
                                            isSelected = false;
                                        } else {
                                            isSelected = true;
                                        }
                                        boolean canMove;
                                        if (isSelected && onPictureMove != null) {
                                            canMove = true;
                                        } else {
                                            canMove = false;
                                        }
                                        int pictureId = picture.getId();
                                        long pictureX = transform.getX();
                                        long pictureY = transform.getY();
                                        boolean positionChanged = composer.f(pictureId) | composer.g(pictureX)
                                                | composer.g(pictureY);
                                        Object moveState = composer.T();
                                        if (positionChanged || moveState == empty) {
                                            moveState = f1.t_2.F(b2.b_2.a(0L));
                                            composer.q0(moveState);
                                        }
                                        f1.h1_2 moveOffset = (f1.h1_2) moveState;
                                        v1.r_2 dragModifier;
                                        if (canMove) {
                                            composer.f0(1526109378);
                                            boolean moveOffsetChanged = composer.h(moveOffset);
                                            Object offsetLambda = composer.T();
                                            if (moveOffsetChanged || offsetLambda == empty) {
                                                offsetLambda = new OffsetUpdate(6, moveOffset);
                                                composer.q0(offsetLambda);
                                            }
                                            dragModifier = y.c_2.o(modifier, (zd.c_2) offsetLambda);
                                            composer.v();
                                        } else {
                                            composer.f0(1526403444);
                                            composer.v();
                                            dragModifier = modifier;
                                        }
                                        boolean canResize = isSelected && onPictureResize != null;
                                        boolean sizeChanged = composer.f(picture.getId()) | composer.g(width)
                                                | composer.g(height);
                                        Object resizeState = composer.T();
                                        if (sizeChanged || resizeState == empty) {
                                            resizeState = f1.t_2.F(b2.b_2.a(0L));
                                            composer.q0(resizeState);
                                        }
                                        f1.h1_2 resizeDelta = (f1.h1_2) resizeState;
                                        float resizedWidth = w7.u_2.t(Float.intBitsToFloat(
                                                (int) (((b2.b_2) resizeDelta.getValue()).a >> 32)) + width * scale,
                                                24.0F);
                                        float resizedHeight = w7.u_2.t(Float.intBitsToFloat(
                                                (int) (((b2.b_2) resizeDelta.getValue()).a & 0xffffffffL))
                                                + height * scale, 24.0F);
                                        if (!b2.b_2.d(((b2.b_2) resizeDelta.getValue()).a, 0L)) {
                                            v1.r_2 positioned = y.c_2.p(emuToDp(scale, transform.getX(), density),
                                                    emuToDp(scale, transform.getY(), density));
                                            m_2 resizedSize = fd.q0_2.d(resizedWidth, resizedHeight);
                                            shapeModifier = y.n2_2.p(positioned, density.S(resizedSize.a),
                                                    density.S(resizedSize.b));
                                        }
                                        String label;
                                        // A picture's own description is used only when it is
                                        // non-null and passes the ie.m_2.q1 check. Otherwise the
                                        // label comes from the picture's 1-based position among
                                        // PictureShapes in slide.getShapes() order, not in the
                                        // sorted drawing order. The third picture there, for
                                        // example, is passed 3.
                                        if (description != null && !ie.m_2.q1(description)) {
                                            label = description;
                                        } else {
                                            // Unnamed pictures are labelled by their position among the pictures
                                            zd.c_2 pictureLabel = placeholderLabels.getPictureLabel();
                                            Iterable slideShapes = slide.getShapes();
                                            ArrayList pictures = new ArrayList<>();
                                            for (Object item : slideShapes) {
                                                if (item instanceof PictureShape) {
                                                    pictures.add(item);
                                                }
                                            }
                                            label = (String) pictureLabel.invoke(pictures.indexOf(shape) + 1);
                                        }
                                        // The content description is cached per label string, so
                                        // renumbering a picture rebuilds it.
                                        composer.f0(1434758038);
                                        boolean labelChanged = composer.h(label);
                                        Object semantics = composer.T();
                                        if (labelChanged || semantics == empty) {
                                            semantics = new ContentDescription(label, 26);
                                            composer.q0(semantics);
                                        }
                                        v1.r_2 pictureModifier = withTransform(
                                                d3.s_2.c(shapeModifier, (zd.c_2) semantics).B(dragModifier), matrix);
                                        if (isSelected) {
                                            // Pictures use SELECTION_COLOR. The text-shape
                                            // outlines above repeat the same literal, so a color
                                            // change has to be made in both places.
                                            pictureModifier = q.o_2.h(pictureModifier, 2, SELECTION_COLOR);
                                        }
                                        // A picture click needs onPictureClick and an editIndex
                                        // other than -1. It is added even while the picture is
                                        // selected.
                                        if (onPictureClick != null) {
                                            Integer editIndex = picture.getEditIndex();
                                            if (editIndex == null || editIndex.intValue() != -1) {
                                                composer.f0(150364554);
                                                boolean clickChanged = composer.h(onPictureClick) | composer.j(shape);
                                                Object onClick = composer.T();
                                                if (clickChanged || onClick == empty) {
                                                    onClick = new ShapeClick(onPictureClick, shape, 0);
                                                    composer.q0(onClick);
                                                }
                                                pictureModifier = q.o_2.l(pictureModifier, false, null, null,
                                                        (zd.a_2) onClick, 15);
                                            } else {
                                                composer.f0(150365832);
                                            }
                                        } else {
                                            composer.f0(150365832);
                                        }
                                        composer.v();
                                        composer.v();
                                        // Images are looked up by picture id in images. When no
                                        // image is found, a placeholder is drawn with the same
                                        // modifier, so the click, the outline and the semantics
                                        // still apply.
                                        c2.g_2 image = (c2.g_2) images.get(picture.getImageId());
                                        if (image != null) {
                                            composer.f0(1528102709);
                                            boolean painterChanged = composer.j(shape) | composer.j(image)
                                                    | composer.j(theme);
                                            Object picturePainter = composer.T();
                                            if (painterChanged || picturePainter == empty) {
                                                picturePainter = new PicturePainter(shape, image, theme, 27);
                                                composer.q0(picturePainter);
                                            }
                                            q.n0_2.a(pictureModifier, (zd.c_2) picturePainter, composer, 0);
                                            composer.v();
                                        } else {
                                            composer.f0(1528688857);
                                            String placeholderText = description;
                                            // A blank description is treated like a missing one,
                                            // and getMissingPicture supplies the text.
                                            if (placeholderText != null && ie.m_2.q1(placeholderText)) {
                                                placeholderText = null;
                                            }
                                            if (placeholderText == null) {
                                                placeholderText = placeholderLabels.getMissingPicture();
                                            }
                                            ShapePlaceholder(0, composer, placeholderText, pictureModifier);
                                            composer.v();
                                        }
                                        // These are the same handles as for text shapes, but the
                                        // end callbacks also receive the picture shape itself.
                                        if (canMove) {
                                            composer.f0(1528897921);
                                            float handleLeft = emuToDp(scale, transform.getX(), density);
                                            float halfHandle = handleSize / 2;
                                            v1.r_2 handleModifier = y.c_2.p(handleLeft - halfHandle,
                                                    emuToDp(scale, transform.getY(), density) - halfHandle)
                                                    .B(dragModifier);
                                            boolean dragChanged = composer.h(moveOffset);
                                            Object onDrag = composer.T();
                                            if (dragChanged || onDrag == empty) {
                                                onDrag = new OffsetUpdate(7, moveOffset);
                                                composer.q0(onDrag);
                                            }
                                            zd.c_2 dragHandler = (zd.c_2) onDrag;
                                            boolean endChanged = composer.h(moveOffset) | composer.e(scale)
                                                    | composer.h(onPictureMove) | composer.j(shape);
                                            Object onDragEnd = composer.T();
                                            if (endChanged || onDragEnd == empty) {
                                                onDragEnd = new PictureMoveEnd(scale, onPictureMove, shape,
                                                        moveOffset);
                                                composer.q0(onDragEnd);
                                            }
                                            zd.a_2 dragEndHandler = (zd.a_2) onDragEnd;
                                            boolean cancelChanged = composer.h(moveOffset);
                                            Object onDragCancel = composer.T();
                                            if (cancelChanged || onDragCancel == empty) {
                                                onDragCancel = new StateReset(19, moveOffset);
                                                composer.q0(onDragCancel);
                                            }
                                            MoveHandle(handleModifier, moveHandleLabel, dragHandler, dragEndHandler,
                                                    (zd.a_2) onDragCancel, composer, 0);
                                            composer.v();
                                        } else {
                                            composer.f0(1529954060);
                                            composer.v();
                                        }
                                        if (canResize) {
                                            composer.f0(1530034412);
                                            float handleLeft = emuToDp(scale, transform.getX(), density);
                                            float handleRight = density.V(resizedWidth) + handleLeft;
                                            float halfHandle = handleSize / 2;
                                            float handleTop = emuToDp(scale, transform.getY(), density);
                                            v1.r_2 handleModifier = y.c_2.p(handleRight - halfHandle,
                                                    density.V(resizedHeight) + handleTop - halfHandle)
                                                    .B(dragModifier);
                                            boolean dragChanged = composer.h(resizeDelta);
                                            Object onDrag = composer.T();
                                            if (dragChanged || onDrag == empty) {
                                                onDrag = new OffsetUpdate(8, resizeDelta);
                                                composer.q0(onDrag);
                                            }
                                            zd.c_2 dragHandler = (zd.c_2) onDrag;
                                            boolean endChanged = composer.g(width) | composer.e(scale)
                                                    | composer.h(resizeDelta) | composer.g(height)
                                                    | composer.h(onPictureResize) | composer.j(shape);
                                            Object onDragEnd = composer.T();
                                            if (endChanged || onDragEnd == empty) {
                                                onDragEnd = new PictureResizeEnd(width, scale, height,
                                                        onPictureResize, shape, resizeDelta);
                                                composer.q0(onDragEnd);
                                            }
                                            zd.a_2 dragEndHandler = (zd.a_2) onDragEnd;
                                            boolean cancelChanged = composer.h(resizeDelta);
                                            Object onDragCancel = composer.T();
                                            if (cancelChanged || onDragCancel == empty) {
                                                onDragCancel = new StateReset(20, resizeDelta);
                                                composer.q0(onDragCancel);
                                            }
                                            ResizeHandle(handleModifier, resizeHandleLabel, dragHandler,
                                                    dragEndHandler, (zd.a_2) onDragCancel, composer, 0);
                                            composer.v();
                                        } else {
                                            composer.f0(1531418252);
                                            composer.v();
                                        }
                                        composer.v();
                                    } else if (shape instanceof TableShape) {
                                        composer.f0(1531571795);
                                        composer.f0(1434877873);
                                        // Tables have no editIndex check and no selection outline.
                                        // A click handler is added whenever onTableClick is
                                        // non-null.
                                        v1.r_2 tableModifier = withTransform(shapeModifier, matrix);
                                        if (onTableClick != null) {
                                            composer.f0(1634068858);
                                            boolean clickChanged = composer.h(onTableClick) | composer.j(shape);
                                            Object onClick = composer.T();
                                            if (clickChanged || onClick == empty) {
                                                onClick = new ShapeClick(onTableClick, shape, 1);
                                                composer.q0(onClick);
                                            }
                                            tableModifier = q.o_2.l(tableModifier, false, null, null,
                                                    (zd.a_2) onClick, 15);
                                        } else {
                                            composer.f0(1634070074);
                                        }
                                        composer.v();
                                        composer.v();
                                        TableShape table = (TableShape) shape;
                                        TableProperties tableProperties = table.tableProperties;
                                        // tableProperties and each cell's margins are dereferenced
                                        // without a null check, so both must be present. Borders
                                        // are drawn on the table and on every cell unless
                                        // hideBorders is set.
                                        if (!tableProperties.hideBorders) {
                                            tableModifier = q.o_2.h(tableModifier, 0.0F, foregroundColor);
                                        }
                                        t2.x0_2 tablePolicy = y.r_2.d(topAnchor, false);
                                        int tableKey = Long.hashCode(f1.t_2.w(composer));
                                        f1.v_2 tableLocals = composer.C();
                                        v1.r_2 tableMaterialized = me.j_2.u0(composer, tableModifier);
                                        v2.g_2 tableFactory = lf.b_2.q(v2.i_2.e, composer);
                                        if (composer.G()) {
                                            composer.m(tableFactory);
                                        } else {
                                            composer.t0();
                                        }
                                        f1.t_2.R(composer, tablePolicy, v2.h_2.d());
                                        f1.t_2.R(composer, tableLocals, v2.h_2.f());
                                        lf.b_2.B(composer, tableKey, composer, composer, tableMaterialized);
                                        // Cell placement is cached per table object. A change
                                        // inside the table that does not make composer.h(table)
                                        // report a change keeps the old layout.
                                        boolean tableChanged = composer.h(table);
                                        Object cellsState = composer.T();
                                        if (tableChanged || cellsState == empty) {
                                            cellsState = TableLayout.layoutCells(table);
                                            composer.q0(cellsState);
                                        }
                                        List cells = (List) cellsState;
                                        composer.f0(-609982942);
                                        for (CellPlacement placement : (List<CellPlacement>) cells) {
                                            TableCell cell = placement.getCell();
                                            ColorSpec cellFillSpec = cell.getFill();
                                            CellMargins margins = cell.margins;
                                            c2.v_2 cellFill;
                                            if (cellFillSpec != null) {
                                                cellFill = c2.v_2.a(resolveColor(cellFillSpec, theme,
                                                        androidx.lifecycle.u0_2.k()));
                                            } else {
                                                cellFill = null;
                                            }
                                            // Nearly transparent fills fall back to the slide background
                                            long cellBackground;
                                            if (cellFill != null) {
                                                c2.v_2 visibleFill;
                                                // A fill at or below the 0.05 threshold is still
                                                // painted on the cell further down. Only the text
                                                // color is then picked against backgroundColor
                                                // instead of the fill.
                                                if (c2.v_2.e(cellFill.a) > 0.05F) {
                                                    visibleFill = cellFill;
                                                } else {
                                                    visibleFill = null;
                                                }
                                                if (visibleFill != null) {
                                                    cellBackground = visibleFill.a;
                                                } else {
                                                    cellBackground = backgroundColor;
                                                }
                                            } else {
                                                cellBackground = backgroundColor;
                                            }
                                            // Placement values are fractions of the table size,
                                            // multiplied in EMU and truncated to long. Example:
                                            // left 0.25 of a 4000000 EMU wide table is 1000000 EMU
                                            // before emuToDp.
                                            float leftFraction = placement.getLeft();
                                            float tableWidth = width;
                                            float cellLeft = emuToDp(scale, (long) (leftFraction * tableWidth),
                                                    density);
                                            float tableHeight = height;
                                            v1.r_2 cellModifier = y.n2_2.p(y.c_2.p(cellLeft,
                                                    emuToDp(scale, (long) (placement.getTop() * tableHeight), density)),
                                                    emuToDp(scale, (long) (placement.getWidth() * tableWidth), density),
                                                    emuToDp(scale, (long) (placement.getHeight() * tableHeight),
                                                            density));
                                            if (cellFill != null) {
                                                cellModifier = q.o_2.f(cellFill.a, cellModifier);
                                            }
                                            boolean cellChanged = composer.j(cell) | composer.j(theme)
                                                    | composer.e(scale);
                                            Object cellPainter = composer.T();
                                            if (cellChanged || cellPainter == empty) {
                                                cellPainter = new CellPainter(cell, theme, scale, 4);
                                                composer.q0(cellPainter);
                                            }
                                            v1.r_2 paintedCell = z1.g_2.c(cellModifier, (zd.c_2) cellPainter);
                                            if (!tableProperties.hideBorders) {
                                                paintedCell = q.o_2.h(paintedCell, 0.0F, foregroundColor);
                                            }
                                            Long leftMargin = margins.getLeft();
                                            // When a margin is null, the defaults are 25400 EMU
                                            // (0.1 inch) for left and right and 12700 EMU (one
                                            // point) for top and bottom. Left and right are
                                            // bounded with the table width, top and bottom with
                                            // the table height.
                                            long rightMarginValue = 25400L;
                                            float paddingStart = emuToDp(scale, w7.u_2.C(
                                                    leftMargin != null ? leftMargin.longValue() : 25400L, 0L, width),
                                                    density);
                                            Long rightMargin = margins.getRight();
                                            if (rightMargin != null) {
                                                rightMarginValue = rightMargin;
                                            }
                                            float paddingEnd = emuToDp(scale, w7.u_2.C(rightMarginValue, 0L, width),
                                                    density);
                                            Long topMargin = margins.getTop();
                                            float paddingTop = emuToDp(scale, w7.u_2.C(
                                                    topMargin != null ? topMargin.longValue() : 12700L, 0L, height),
                                                    density);
                                            Long bottomMargin = margins.getBottom();
                                            v1.r_2 paddedCell = y.x1_2.z(paintedCell, paddingStart, paddingTop,
                                                    paddingEnd, emuToDp(scale, w7.u_2.C(
                                                            bottomMargin != null ? bottomMargin.longValue() : 12700L,
                                                            0L, height), density));
                                            String cellAnchor = cell.getAnchor();
                                            t2.x0_2 cellPolicy = y.r_2.d("ctr".equals(cellAnchor) ? centerAnchor
                                                    : "b".equals(cellAnchor) ? bottomAnchor : topAnchor, false);
                                            int cellKey = Long.hashCode(f1.t_2.w(composer));
                                            f1.v_2 cellLocals = composer.C();
                                            v1.r_2 cellMaterialized = me.j_2.u0(composer, paddedCell);
                                            v2.g_2 cellFactory = lf.b_2.q(v2.i_2.e, composer);
                                            if (composer.G()) {
                                                composer.m(cellFactory);
                                            } else {
                                                composer.t0();
                                            }
                                            f1.t_2.R(composer, cellPolicy, v2.h_2.d());
                                            f1.t_2.R(composer, cellLocals, v2.h_2.f());
                                            lf.b_2.B(composer, cellKey, composer, composer, cellMaterialized);
                                            v1.r_2 cellColumnModifier = y.n2_2.f(modifier);
                                            y.a0_2 cellColumnPolicy = y.y_2.a(y.k_2.c, columnAlignment, composer, 0);
                                            int cellColumnKey = Long.hashCode(f1.t_2.w(composer));
                                            f1.v_2 cellColumnLocals = composer.C();
                                            v1.r_2 cellColumnMaterialized = me.j_2.u0(composer, cellColumnModifier);
                                            v2.g_2 cellColumnFactory = v2.h_2.b();
                                            composer.j0();
                                            if (composer.G()) {
                                                composer.m(cellColumnFactory);
                                            } else {
                                                composer.t0();
                                            }
                                            f1.t_2.R(composer, cellColumnPolicy, v2.h_2.d());
                                            f1.t_2.R(composer, cellColumnLocals, v2.h_2.f());
                                            lf.b_2.B(composer, cellColumnKey, composer, composer,
                                                    cellColumnMaterialized);
                                            List paragraphs = cell.getParagraphs();
                                            // A cell without paragraphs is shown as one paragraph
                                            // built from cell.getText(). This keeps the keys and
                                            // the loop below at exactly one entry.
                                            if (paragraphs.isEmpty()) {
                                                paragraphs = w7.u_2.c0(new Paragraph(cell.getText(), false, null, null,
                                                        null, null, null, null, null, null, null, null, null, null,
                                                        null, null, null, null, null, false, null, null, false, false,
                                                        null, null, 134217726));
                                            }
                                            boolean paragraphsChanged = composer.h(paragraphs);
                                            Object keys = composer.T();
                                            if (paragraphsChanged || keys == empty) {
                                                keys = paragraphKeys(paragraphs);
                                                composer.q0(keys);
                                            }
                                            List keyList = (List) keys;
                                            composer.f0(-4444825);
                                            Iterator iterator = paragraphs.iterator();
                                            int index = 0;
                                            while (iterator.hasNext()) {
                                                Paragraph paragraph = (Paragraph) iterator.next();
                                                // Each cell's text color is chosen against that
                                                // cell's background: its visible fill, or else
                                                // backgroundColor.
                                                long cellTextColor = readableTextColor(cellBackground, foregroundColor);
                                                String key = (String) keyList.get(index);
                                                ParagraphText(paragraph, null, ld.w_2.h, scale, theme, cellTextColor,
                                                        cellBackground, 0.0F, 0, true, false, false, fontResolver,
                                                        images, textEnvironment, key, composer, 805306800, 3456);
                                                index++;
                                            }
                                            composer.v();
                                            composer.u();
                                            composer.u();
                                        }
                                        composer.v();
                                        composer.u();
                                        composer.v();
                                    } else if (shape instanceof ObjectShape) {
                                        composer.f0(1534418339);
                                        // An object shape shows its preview image when the id
                                        // resolves in images. Otherwise getMissingObject labels a
                                        // placeholder.
                                        String previewId = ((ObjectShape) shape).getPreviewImageId();
                                        c2.g_2 preview;
                                        if (previewId != null) {
                                            preview = (c2.g_2) images.get(previewId);
                                        } else {
                                            preview = null;
                                        }
                                        if (preview != null) {
                                            composer.f0(1434974359);
                                            v1.r_2 previewModifier = withTransform(shapeModifier, matrix);
                                            boolean previewChanged = composer.j(preview);
                                            Object previewPainter = composer.T();
                                            if (previewChanged || previewPainter == empty) {
                                                previewPainter = new ld.a_2(16, preview);
                                                composer.q0(previewPainter);
                                            }
                                            q.n0_2.a(previewModifier, (zd.c_2) previewPainter, composer, 0);
                                            composer.v();
                                        } else {
                                            composer.f0(1434977272);
                                            v1.r_2 placeholderModifier = withTransform(shapeModifier, matrix);
                                            ShapePlaceholder(0, composer, placeholderLabels.getMissingObject(),
                                                    placeholderModifier);
                                            composer.v();
                                        }
                                        composer.v();
                                    } else if (shape instanceof ChartShape) {
                                        composer.f0(1534758812);
                                        ChartShape chartShape = (ChartShape) shape;
                                        // The chart carried by the shape wins, and the charts map
                                        // keyed by chartId is only a fallback.
                                        ChartData chart = chartShape.getChart();
                                        if (chart == null) {
                                            chart = (ChartData) charts.get(chartShape.chartId);
                                        }
                                        kd.o_2 drawn;
                                        // drawn stays null only when no chart was found. That
                                        // sends the shape to the missing-chart placeholder below.
                                        if (chart == null) {
                                            composer.f0(1534827135);
                                            composer.v();
                                            drawn = null;
                                        } else {
                                            // At scale 0.0001 px per EMU, one point is 12700 ×
                                            // 0.0001 = 1.27 px before the division by density.a().
                                            composer.f0(1534827136);
                                            // 12700 EMU make one point
                                            ChartGraphic(withTransform(shapeModifier, matrix), chart, foregroundColor,
                                                    12700.0F * scale / density.a(), theme, composer, 0, 0);
                                            composer.v();
                                            drawn = kd.o_2.a;
                                        }
                                        if (drawn == null) {
                                            composer.f0(1434989048);
                                            v1.r_2 placeholderModifier = withTransform(shapeModifier, matrix);
                                            ShapePlaceholder(0, composer, placeholderLabels.getMissingChart(),
                                                    placeholderModifier);
                                        } else {
                                            composer.f0(1434981670);
                                        }
                                        composer.v();
                                        composer.v();
                                    } else {
                                        // Any SlideShape that is none of the handled types and is
                                        // not an UnsupportedShape ends in this throw. A new shape
                                        // type needs its own branch above this one.
                                        if (!(shape instanceof UnsupportedShape)) {
                                            composer.f0(1434359599);
                                            composer.v();
                                            throw new b3.e_2(false);
                                        }
                                        composer.f0(1434992698);
                                        v1.r_2 placeholderModifier = withTransform(shapeModifier, matrix);
                                        ShapePlaceholder(0, composer, placeholderLabels.getUnsupported(),
                                                placeholderModifier);
                                        composer.v();
                                    }
                                    composer.v();
                                    continue;
                                }
                            }
                            composer.v();
                        } else {
                            composer.v();
                        }
                    } else {
                        composer.v();
                    }
                } else {
                    composer.v();
                }
            }
        } else {
            composer.Z();
        }
    }
}
