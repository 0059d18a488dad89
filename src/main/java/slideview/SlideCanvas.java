/*
 * Renders one slide inside a BoxWithConstraints scope by driving the Compose Composer directly. It
 * draws an optional background image first. It then stacks text shapes that lack a positive size
 * in a column, and places every other shape with a usable transform at its clamped bounds, drawn
 * according to its type. All sizes come from one scale, the converted box width divided by
 * slideWidth, applied to EMU values. Selection, text editing, clicks and move or resize handles
 * follow the ids and callbacks the caller passes in. Drag deltas live in remembered MutableState
 * slots that reset whenever the shape's id, position or size changes.
 */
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
 * Holds only static members. SlideContent receives the composer and a change mask from its caller
 * and reads the scope's maximum width to size everything it emits.
 */
public abstract class SlideCanvas {
    /** Outline color of the selected shape. */
    public static final long SELECTION_COLOR = c2.e0_2.d(4282549748L);
    /** Size of the move and resize handles. */
    public static final float HANDLE_SIZE;

    /** Draws the slide background and all of its shapes inside a BoxWithConstraints scope. */
    public static final void SlideContent(androidx.compose.ui.graphics.ImageBitmap backgroundImage, BackgroundFill backgroundFill,
            BackgroundOptions backgroundOptions, SlideTheme theme, long slideWidth, Slide slide,
            GradientBackground gradientBackground, PatternBackground patternBackground, long backgroundColor,
            long slideHeight, boolean showBounds, Integer selectedShapeId, Integer editingShapeId,
            kotlin.jvm.functions.Function1 onTextChange, kotlin.jvm.functions.Function2 onShapeMove, kotlin.jvm.functions.Function2 onShapeResize, Map images, String moveHandleLabel,
            String resizeHandleLabel, kotlin.jvm.functions.Function3 onPictureMove, kotlin.jvm.functions.Function3 onPictureResize,
            PlaceholderLabels placeholderLabels, Map charts, kotlin.jvm.functions.Function1 onShapeClick, long foregroundColor,
            androidx.compose.ui.text.input.TextFieldValue textFieldValue, Map bulletLabels, g3.q0_2 fontResolver, TextEnvironment textEnvironment,
            kotlin.jvm.functions.Function1 onPictureClick, kotlin.jvm.functions.Function1 onTableClick, androidx.compose.foundation.layout.BoxWithConstraintsScope scope, androidx.compose.runtime.Composer composer, int changed) {
        // The four alignments are looked up once per call and reused by the flow column, every
        // text box and every table cell. The anchor strings "ctr" and "b" select centerAnchor and
        // bottomAnchor; any other value, null included, selects topAnchor.
        androidx.compose.ui.Alignment bottomAnchor = androidx.compose.ui.Alignment.Companion.getBottomStart();
        androidx.compose.ui.Alignment centerAnchor = androidx.compose.ui.Alignment.Companion.getCenterStart();
        androidx.compose.ui.Alignment.Horizontal columnAlignment = androidx.compose.ui.Alignment.Companion.getStart();
        androidx.compose.ui.Alignment topAnchor = androidx.compose.ui.Alignment.Companion.getTopStart();
        // The bits tested by 6 carry the caller's knowledge of whether scope changed. When neither
        // bit is set, the composer is asked, and 4 (changed) or 2 (unchanged) is merged in, so the
        // skip test below has an answer for the one parameter it tracks.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // When this check fails, nothing is drawn, and only composer.skipToGroupEnd() in the final else branch
        // runs.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            // Sentinel for a remembered slot that has never been filled. Every cached value below
            // follows one pattern: read rememberedValue, and rebuild and store the value when any
            // keyed input reports a change or the slot still holds this sentinel. Slots are
            // matched by position within their group, so adding or removing a rememberedValue call
            // shifts every later slot.
            Object empty = f1.m_2.a;
            if (backgroundImage != null) {
                composer.startReplaceGroup(1507724859);
                androidx.compose.ui.Modifier fillModifier = scope.d();
                // changedInstance compares by reference. A new image, fill, options or theme
                // object therefore rebuilds the painter even if its content is equal. Without an
                // image, only an empty group is recorded and no background call is made.
                boolean backgroundChanged = composer.changedInstance(backgroundImage) | composer.changedInstance(backgroundFill)
                        | composer.changedInstance(backgroundOptions) | composer.changedInstance(theme);
                Object backgroundPainter = composer.rememberedValue();
                if (backgroundChanged || backgroundPainter == empty) {
                    backgroundPainter = new BackgroundPainter(backgroundImage, backgroundFill, backgroundOptions, theme,
                            15);
                    composer.updateRememberedValue(backgroundPainter);
                }
                q.n0_2.a(fillModifier, (kotlin.jvm.functions.Function1) backgroundPainter, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1508202476);
                composer.endReplaceGroup();
            }
            // Density is read from a composition local through composer.consume. It feeds scale,
            // every emuToDp call and the handle arithmetic below.
            s3.c_2 density = (s3.c_2) composer.consume(w2.r1_2.d());
            // pixels per EMU
            float scale = density.m0(y.BoxBridge.maxWidth(scope)) / slideWidth;
            // Both passes below walk this list in the order it comes back from ld.o_2.J1 with
            // ShapeComparator(21). That order decides which shape's nodes are emitted first.
            List shapes = ld.o_2.J1(slide.getShapes(), new ShapeComparator(21));
            long surfaceColor;
            // surfaceColor is the surface passed to readableTextColor, to the editor and to every
            // ParagraphText. It equals backgroundColor only for a plain background. Any image,
            // gradient or pattern switches it to the value of androidx.lifecycle.u0_2.k(), the
            // same call passed as the third argument to resolveColor below.
            if (backgroundImage == null && gradientBackground == null && patternBackground == null) {
                surfaceColor = backgroundColor;
            } else {
                surfaceColor = androidx.lifecycle.u0_2.k();
            }
            // Only TextShape instances can enter the flow column. Pictures, tables and other
            // shapes without a positive size are drawn by neither pass.
            ArrayList textShapes = new ArrayList<>();
            for (Object item : shapes) {
                if (item instanceof TextShape) {
                    textShapes.add(item);
                }
            }
            // Text shapes with content but without a positive size are stacked in a column instead
            ArrayList flowShapes = new ArrayList<>();
            for (Object item : textShapes) {
                TextShape textShape = (TextShape) item;
                if (!textShape.getParagraphs().isEmpty()) {
                    // Trace: no transform sends the shape to the flow column; a width that is null
                    // or 0 does too; width 500 with height null or 0 does too. Width 500 with
                    // height 300 is skipped here and left to the positioned pass. A shape with an
                    // empty paragraph list never enters, whatever its size.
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
            // The column and its node are emitted only when at least one flow shape exists.
            // Otherwise a single empty group takes this position, so a group sits here in both
            // cases.
            boolean noFlowShapes = flowShapes.isEmpty();
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
            if (!noFlowShapes) {
                composer.startReplaceGroup(1509318290);
                androidx.compose.ui.Modifier columnModifier = y.x1_2.w(scope.a(y.n2_2.e(modifier, 0.9F), topAnchor), 4);
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, columnAlignment, composer, 0);
                int compositeKey = Long.hashCode(f1.t_2.w(composer));
                androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, columnModifier);
                v2.g_2 nodeFactory = lf.b_2.q(v2.i_2.e, composer);
                // A node is created only while the composer is inserting, that is, on the first
                // composition at this position. On recomposition the existing node is reused.
                // Either way, the measure policy and the locals map are passed again through
                // f1.t_2.R before any children are emitted, and the node stays open until its
                // matching endNode.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                f1.t_2.R(composer, columnPolicy, v2.h_2.d());
                f1.t_2.R(composer, locals, v2.h_2.f());
                lf.b_2.B(composer, compositeKey, composer, composer, materialized);
                composer.startReplaceGroup(613685334);
                // Each flow shape becomes its own child column. Selection and editing are decided
                // by comparing the shape id with selectedShapeId and editingShapeId. Editing also
                // needs onTextChange, so a null callback keeps every shape read-only even when its
                // id matches.
                for (TextShape textShape : (ArrayList<TextShape>) flowShapes) {
                    int shapeId = textShape.getId();
                    Integer editIndex = textShape.editIndex;
                    boolean isSelected = selectedShapeId != null && selectedShapeId.intValue() == shapeId;
                    int editId = textShape.getId();
                    boolean isEditing;
                    if (editingShapeId == null || editingShapeId.intValue() != editId || onTextChange == null) {
                        isEditing = false;
                    } else {
                        isEditing = true;
                    }
                    // This group covers only the modifier decisions, which read remembered slots.
                    // It is closed before the child node is emitted.
                    composer.startReplaceGroup(613710115);
                    androidx.compose.ui.Modifier itemModifier = y.n2_2.f(modifier);
                    // Selection takes priority: a selected shape gets the width-2 call with the
                    // literal SELECTION_COLOR is built from, and the blank-placeholder check is
                    // skipped. A shape with editIndex -1 gets neither the marking nor a click. No
                    // shape gets either when onShapeClick is null.
                    if (isSelected) {
                        itemModifier = q.o_2.h(itemModifier, 2, c2.e0_2.d(4282549748L));
                    } else if (onShapeClick != null && (editIndex == null || editIndex.intValue() != -1)) {
                        String placeholderType = textShape.getPlaceholderType();
                        if (placeholderType != null || textShape.placeholderId != null) {
                            // Empty placeholders get a gray outline so that they can be found
                            boolean allBlank = true;
                            for (Object paragraph : textShape.getParagraphs()) {
                                if (!ie.m_2.q1(((Paragraph) paragraph).getText())) {
                                    allBlank = false;
                                    break;
                                }
                            }
                            if (allBlank) {
                                itemModifier = q.o_2.h(itemModifier, 1, c2.e0_2.d(4288323750L));
                            }
                        }
                    }
                    // The click is left off while the shape is being edited. BoundCallback is
                    // remembered against the callback and the shape instance, so a new TextShape
                    // object gets a fresh callback even when its id is unchanged.
                    if (onShapeClick != null && !isEditing && (editIndex == null || editIndex.intValue() != -1)) {
                        composer.startReplaceGroup(-1727049764);
                        boolean clickChanged = composer.changed(onShapeClick) | composer.changedInstance(textShape);
                        Object onClick = composer.rememberedValue();
                        if (clickChanged || onClick == empty) {
                            onClick = new BoundCallback(7, onShapeClick, textShape);
                            composer.updateRememberedValue(onClick);
                        }
                        itemModifier = q.o_2.l(itemModifier, false, null, null, (kotlin.jvm.functions.Function0) onClick, 15);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1726935808);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    androidx.compose.ui.Modifier paddedModifier = y.x1_2.w(itemModifier, 2);
                    androidx.compose.ui.layout.MeasurePolicy itemPolicy = y.y_2.a(y.k_2.c, columnAlignment, composer, 0);
                    int itemKey = Long.hashCode(f1.t_2.w(composer));
                    androidx.compose.runtime.CompositionLocalMap itemLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier itemMaterialized = me.j_2.u0(composer, paddedModifier);
                    v2.g_2 itemFactory = lf.b_2.q(v2.i_2.e, composer);
                    if (composer.getInserting()) {
                        composer.createNode(itemFactory);
                    } else {
                        composer.useNode();
                    }
                    f1.t_2.R(composer, itemPolicy, v2.h_2.d());
                    f1.t_2.R(composer, itemLocals, v2.h_2.f());
                    lf.b_2.B(composer, itemKey, composer, composer, itemMaterialized);
                    // Every flow shape is given the same surfaceColor and foregroundColor pair, so
                    // all of them share one text color from readableTextColor. Table cells pass
                    // their own background instead.
                    long textColor = readableTextColor(surfaceColor, foregroundColor);
                    // A shape whose id matches editingShapeId is shown through TextShapeEditor
                    // with the caller's single textFieldValue. Every other shape is rendered
                    // paragraph by paragraph.
                    if (isEditing) {
                        composer.startReplaceGroup(1905165479);
                        TextShapeEditor(textShape, textFieldValue, onTextChange, null, scale, theme, textColor,
                                surfaceColor, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1905829065);
                        // Keys are recomputed only on first use, or when composer.changed reports
                        // the paragraph list as changed; that check compares with equals.
                        // keyList.get(index) needs paragraphKeys to return at least one key per
                        // paragraph, otherwise it throws IndexOutOfBoundsException.
                        boolean paragraphsChanged = composer.changed(textShape.getParagraphs());
                        Object keys = composer.rememberedValue();
                        if (paragraphsChanged || keys == empty) {
                            keys = paragraphKeys(textShape.getParagraphs());
                            composer.updateRememberedValue(keys);
                        }
                        List keyList = (List) keys;
                        Iterator iterator = textShape.getParagraphs().iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Paragraph paragraph = (Paragraph) iterator.next();
                            // bulletLabels maps a shape id to a map from paragraph index to label.
                            // A shape or index with no entry gets a null label. bulletLabels
                            // itself is dereferenced without a check, so it must not be null.
                            Map shapeLabels = (Map) bulletLabels.get(textShape.getId());
                            String bulletLabel = shapeLabels != null ? (String) shapeLabels.get(Integer.valueOf(index))
                                    : null;
                            String key = (String) keyList.get(index);
                            // Only index 0 is passed as the first paragraph. Wrapping is on unless
                            // the body's wrap value equals "none", so a null wrap keeps it on.
                            // getBodyProperties() must be non-null here.
                            boolean isFirst = index == 0;
                            ParagraphText(paragraph, bulletLabel, textShape.inheritedStyles, scale, theme, textColor,
                                    surfaceColor, 0.0F, 0, false, isFirst,
                                    !"none".equals(textShape.getBodyProperties().getWrap()), fontResolver, images,
                                    textEnvironment, key, composer, 0, 896);
                            index++;
                        }
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                }
                // The three calls close, in reverse order of opening, the loop group, the column
                // node and the column's replace group.
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1512725996);
                composer.endReplaceGroup();
            }
            // Positioned pass over every shape. Each iteration opens one group, and every exit
            // closes it exactly once: the early continue for a missing transform, and each of the
            // size and bounds failures below. A shape that fails any check is not drawn in this
            // pass.
            for (SlideShape shape : (List<SlideShape>) shapes) {
                composer.startReplaceGroup(1513460665);
                ShapeTransform transform = shape.getTransform();
                if (transform == null) {
                    composer.endReplaceGroup();
                    continue;
                }
                // Only a TextShape can count as a line. Its preset geometry is lowercased with
                // Locale.ROOT, so the result does not depend on the device locale, and it must
                // equal "line" or pass the ie.m_2.a1 check with "connector". A null properties
                // object or a null geometry name leaves isLine false.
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
                    if (isLine && width == 0L) {
                        width = height;
                    }
                    Number heightValue = transform.getHeight();
                    if (heightValue != null) {
                        long rawHeight = heightValue.longValue();
                        if (!isLine || rawHeight != 0L) {
                            height = rawHeight;
                        }
                        // Negative sizes fail this test as well, so a missing or non-positive
                        // width or height leaves the shape undrawn.
                        if (width > 0L && height > 0L) {
                            ShapeMatrix matrix = transform.matrix;
                            // An explicit transform.matrix is used as it is; otherwise one is
                            // built from the rotation and the flips. Example: rotation 90 with
                            // flipH gives -0.0, -1, -1 and 0 as the first four entries. No
                            // rotation and no flips give 1, 0, -0.0 and 1. The next two entries
                            // are always 0.0 here.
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
                            // computeBounds and clampBounds work on raw EMU values, and a null
                            // from either drops the shape. Boxes take their position and size from
                            // the clamped bounds. Handles and the resize override use the
                            // unclamped transform x and y.
                            ShapeBounds rawBounds = computeBounds(transform.getX(), transform.getY(), width, height,
                                    slideWidth, slideHeight);
                            if (rawBounds != null) {
                                ShapeBounds bounds = clampBounds(rawBounds, slideWidth, slideHeight, scale);
                                if (bounds != null) {
                                    // Each bounds value goes through emuToDp(scale, value,
                                    // density) before the box is offset relative to topAnchor and
                                    // sized.
                                    androidx.compose.ui.Modifier boundsModifier = y.n2_2.p(y.n2_2.x(y.c_2.p(
                                            emuToDp(scale, bounds.getLeft(), density),
                                            emuToDp(scale, bounds.getTop(), density)), topAnchor, true),
                                            emuToDp(scale, bounds.getWidth(), density),
                                            emuToDp(scale, bounds.getHeight(), density));
                                    // BoundsPainter is rebuilt on any change of the bounds, scale,
                                    // showBounds flag or slide size. These checks use equality, so
                                    // an equal new bounds object reuses the old painter.
                                    boolean boundsChanged = composer.changed(bounds) | composer.changed(scale)
                                            | composer.changed(showBounds) | composer.changed(slideWidth)
                                            | composer.changed(slideHeight);
                                    Object boundsPainter = composer.rememberedValue();
                                    if (boundsChanged || boundsPainter == empty) {
                                        boundsPainter = new BoundsPainter(bounds, scale, showBounds, slideWidth,
                                                slideHeight);
                                        composer.updateRememberedValue(boundsPainter);
                                    }
                                    androidx.compose.ui.Modifier shapeModifier = z1.g_2.e(boundsModifier, (kotlin.jvm.functions.Function1) boundsPainter);
                                    float handleSize = HANDLE_SIZE;
                                    if (isTextShape) {
                                        composer.startReplaceGroup(1515239941);
                                        TextShape textShape = (TextShape) shape;
                                        Integer editIndex = textShape.editIndex;
                                        // The fill is resolved against theme, with the
                                        // androidx.lifecycle.u0_2.k() value as the third argument,
                                        // and is later handed to TextShapeContent. A shape without
                                        // a fill colour passes null.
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
                                        // The move slot is keyed on id and position. When the
                                        // shape's x or y changes, the next composition replaces
                                        // the slot with a new zero offset and discards any delta
                                        // it still held.
                                        boolean positionChanged = composer.changed(shapeId) | composer.changed(shapeX)
                                                | composer.changed(shapeY);
                                        Object moveState = composer.rememberedValue();
                                        if (positionChanged || moveState == empty) {
                                            moveState = f1.t_2.F(b2.b_2.a(0L));
                                            composer.updateRememberedValue(moveState);
                                        }
                                        androidx.compose.runtime.MutableState moveOffset = (androidx.compose.runtime.MutableState) moveState;
                                        androidx.compose.ui.Modifier dragModifier;
                                        // The drag modifier exists only for a selected shape that
                                        // has onShapeMove. It is built through y.c_2.o with an
                                        // OffsetUpdate lambda over moveOffset and is appended both
                                        // to the shape box and to each handle, so they all get the
                                        // same moveOffset-driven step.
                                        if (canMove) {
                                            composer.startReplaceGroup(1515832940);
                                            boolean moveOffsetChanged = composer.changed(moveOffset);
                                            Object offsetLambda = composer.rememberedValue();
                                            if (moveOffsetChanged || offsetLambda == empty) {
                                                offsetLambda = new OffsetUpdate(9, moveOffset);
                                                composer.updateRememberedValue(offsetLambda);
                                            }
                                            dragModifier = y.c_2.o(modifier, (kotlin.jvm.functions.Function1) offsetLambda);
                                            composer.endReplaceGroup();
                                        } else {
                                            composer.startReplaceGroup(1516148148);
                                            composer.endReplaceGroup();
                                            dragModifier = modifier;
                                        }
                                        boolean canResize = isSelected && onShapeResize != null;
                                        // The resize slot is keyed on id, width and height, so a
                                        // changed size resets the delta to zero. Width and height
                                        // here are the values after the line handling.
                                        boolean sizeChanged = composer.changed(textShape.getId()) | composer.changed(width)
                                                | composer.changed(height);
                                        Object resizeState = composer.rememberedValue();
                                        if (sizeChanged || resizeState == empty) {
                                            resizeState = f1.t_2.F(b2.b_2.a(0L));
                                            composer.updateRememberedValue(resizeState);
                                        }
                                        androidx.compose.runtime.MutableState resizeDelta = (androidx.compose.runtime.MutableState) resizeState;
                                        // The delta packs two floats: the upper 32 bits hold the x
                                        // part and the lower 32 bits hold the y part, each as raw
                                        // float bits. Each part is added to the current size times
                                        // scale and passed to w7.u_2.t with 24.0F. Example: width
                                        // 914,400 EMU at scale 0.0001 is 91.44, and a drag of 20
                                        // on x gives 111.44 before that call.
                                        float resizedWidth = w7.u_2.t(Float.intBitsToFloat(
                                                (int) (((b2.b_2) resizeDelta.getValue()).a >> 32)) + width * scale,
                                                24.0F);
                                        float resizedHeight = w7.u_2.t(Float.intBitsToFloat(
                                                (int) (((b2.b_2) resizeDelta.getValue()).a & 0xffffffffL))
                                                + height * scale, 24.0F);
                                        // While the delta is non-zero, shapeModifier is rebuilt
                                        // from scratch at the unclamped transform position, with
                                        // the resized size passed through fd.q0_2.d and density.S.
                                        // Until the delta resets, the clamped bounds and the
                                        // BoundsPainter step are not part of it.
                                        if (!b2.b_2.d(((b2.b_2) resizeDelta.getValue()).a, 0L)) {
                                            androidx.compose.ui.Modifier positioned = y.c_2.p(emuToDp(scale, transform.getX(), density),
                                                    emuToDp(scale, transform.getY(), density));
                                            m_2 resizedSize = fd.q0_2.d(resizedWidth, resizedHeight);
                                            shapeModifier = y.n2_2.p(positioned, density.S(resizedSize.a),
                                                    density.S(resizedSize.b));
                                        }
                                        composer.startReplaceGroup(1434453147);
                                        // withTransform is applied after the drag modifier is
                                        // chained, so the matrix covers the moved box. The
                                        // z1.g_2.b step is added only when clipsOverflow returns
                                        // true for this body.
                                        androidx.compose.ui.Modifier contentModifier = withTransform(shapeModifier.then(dragModifier), matrix);
                                        if (clipsOverflow(textShape.getBodyProperties())) {
                                            contentModifier = z1.g_2.b(contentModifier);
                                        }
                                        // ShapePainter is keyed by reference on shape, theme and
                                        // images, and by value on scale. A new images map object
                                        // rebuilds it even if its contents are the same.
                                        boolean painterChanged = composer.changedInstance(shape) | composer.changedInstance(theme)
                                                | composer.changedInstance(images) | composer.changed(scale);
                                        Object shapePainter = composer.rememberedValue();
                                        if (painterChanged || shapePainter == empty) {
                                            shapePainter = new ShapePainter(shape, theme, images, scale);
                                            composer.updateRememberedValue(shapePainter);
                                        }
                                        androidx.compose.ui.Modifier boxModifier = z1.g_2.c(contentModifier, (kotlin.jvm.functions.Function1) shapePainter);
                                        // The marking rules match the flow column with one
                                        // difference. A positioned shape may have no paragraphs,
                                        // in which case allBlank stays true and an empty
                                        // placeholder with no paragraphs is marked as well.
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
                                        // The click rule matches the flow column, but the
                                        // remembered callback is a ShapeClick with 2 rather than a
                                        // BoundCallback.
                                        if (onShapeClick != null && !isEditing
                                                && (editIndex == null || editIndex.intValue() != -1)) {
                                            composer.startReplaceGroup(-2048805451);
                                            boolean clickChanged = composer.changed(onShapeClick) | composer.changedInstance(shape);
                                            Object onClick = composer.rememberedValue();
                                            if (clickChanged || onClick == empty) {
                                                onClick = new ShapeClick(onShapeClick, shape, 2);
                                                composer.updateRememberedValue(onClick);
                                            }
                                            boxModifier = q.o_2.l(boxModifier, false, null, null, (kotlin.jvm.functions.Function0) onClick,
                                                    15);
                                            composer.endReplaceGroup();
                                        } else {
                                            composer.startReplaceGroup(-2048691495);
                                            composer.endReplaceGroup();
                                        }
                                        composer.endReplaceGroup();
                                        // The body's anchor picks the box alignment. "ctr" and "b"
                                        // are the only values with their own alignment; any other
                                        // value, null included, places the content at the top.
                                        String anchor = textShape.getBodyProperties().anchor;
                                        androidx.compose.ui.layout.MeasurePolicy boxPolicy = y.r_2.d("ctr".equals(anchor) ? centerAnchor
                                                : "b".equals(anchor) ? bottomAnchor : topAnchor, false);
                                        int boxKey = Long.hashCode(f1.t_2.w(composer));
                                        androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                                        androidx.compose.ui.Modifier boxMaterialized = me.j_2.u0(composer, boxModifier);
                                        v2.g_2 boxFactory = lf.b_2.q(v2.i_2.e, composer);
                                        if (composer.getInserting()) {
                                            composer.createNode(boxFactory);
                                        } else {
                                            composer.useNode();
                                        }
                                        f1.t_2.R(composer, boxPolicy, v2.h_2.d());
                                        f1.t_2.R(composer, boxLocals, v2.h_2.f());
                                        lf.b_2.B(composer, boxKey, composer, composer, boxMaterialized);
                                        // Geometry paths are built only while the shape is not
                                        // being edited. They use a box 1000 units wide whose
                                        // height is height × 1000 divided by w7.u_2.v(width, 1L).
                                        // Example: with width 2,000,000 and height 500,000 EMU,
                                        // that height is 250 when w7.u_2.v returns the width as it
                                        // is. The slot is keyed on the shape by equality and on
                                        // width and height.
                                        List geometryPaths;
                                        if (!isEditing) {
                                            composer.startReplaceGroup(1111761147);
                                            boolean geometryChanged = composer.changed(textShape) | composer.changed(width)
                                                    | composer.changed(height);
                                            Object paths = composer.rememberedValue();
                                            if (geometryChanged || paths == empty) {
                                                paths = PresetGeometry.INSTANCE.buildPaths(textShape, 1000.0,
                                                        height * 1000.0 / w7.u_2.v(width, 1L));
                                                composer.updateRememberedValue(paths);
                                            }
                                            geometryPaths = (List) paths;
                                            composer.endReplaceGroup();
                                        } else {
                                            composer.startReplaceGroup(1111968071);
                                            composer.endReplaceGroup();
                                            geometryPaths = null;
                                        }
                                        // A non-null path list draws the shape through
                                        // GeometryShapes.GeometryShape. Text therefore goes
                                        // through TextBodyBox only while the shape is being
                                        // edited, or when buildPaths returned null.
                                        if (geometryPaths != null) {
                                            composer.startReplaceGroup(1112020586);
                                            GeometryShapes.GeometryShape(textShape, geometryPaths, theme, images, scale,
                                                    foregroundColor, composer, 0);
                                            composer.endReplaceGroup();
                                        } else {
                                            composer.startReplaceGroup(312974014);
                                            TextBodyProperties bodyProperties = textShape.getBodyProperties();
                                            // TextShapeContent carries everything the body needs,
                                            // including the shapes list walked here and the
                                            // resolved fill. TextBodyBox receives it wrapped with
                                            // a fixed key through p1.l_2.d, and is given the body
                                            // properties separately.
                                            TextShapeContent content = new TextShapeContent(shape, width, height,
                                                    density, shapes, fillColor, theme, surfaceColor, foregroundColor,
                                                    isEditing, textFieldValue, onTextChange, scale, fontScale,
                                                    bulletLabels, fontResolver, images, textEnvironment);
                                            TextBodyBox(bodyProperties, p1.l_2.d(-1819821806, content, composer),
                                                    composer, 48);
                                            composer.endReplaceGroup();
                                        }
                                        // Closing the box node here makes the handles siblings of
                                        // the box rather than children. withTransform is not part
                                        // of their modifiers, so rotation and flips do not apply
                                        // to them.
                                        composer.endNode();
                                        if (canMove) {
                                            composer.startReplaceGroup(1523189550);
                                            // The move handle is centred on the shape's unclamped
                                            // top-left corner: half of HANDLE_SIZE is taken off
                                            // both coordinates, and then dragModifier is chained
                                            // through B. Example: a corner at 100 with a handle
                                            // size of 24 places the handle at 88.
                                            float handleLeft = emuToDp(scale, transform.getX(), density);
                                            float halfHandle = handleSize / 2;
                                            androidx.compose.ui.Modifier handleModifier = y.c_2.p(handleLeft - halfHandle,
                                                    emuToDp(scale, transform.getY(), density) - halfHandle)
                                                    .B(dragModifier);
                                            // Three callbacks share moveOffset: OffsetUpdate
                                            // handles drag steps, ShapeMoveEnd handles the end and
                                            // also captures scale and onShapeMove, and StateReset
                                            // handles cancel. ShapeMoveEnd is not given the shape
                                            // and onShapeMove is a Function2, whereas the picture
                                            // version captures the shape for a Function3.
                                            boolean dragChanged = composer.changed(moveOffset);
                                            Object onDrag = composer.rememberedValue();
                                            if (dragChanged || onDrag == empty) {
                                                onDrag = new OffsetUpdate(10, moveOffset);
                                                composer.updateRememberedValue(onDrag);
                                            }
                                            kotlin.jvm.functions.Function1 dragHandler = (kotlin.jvm.functions.Function1) onDrag;
                                            boolean endChanged = composer.changed(moveOffset) | composer.changed(scale)
                                                    | composer.changed(onShapeMove);
                                            Object onDragEnd = composer.rememberedValue();
                                            if (endChanged || onDragEnd == empty) {
                                                onDragEnd = new ShapeMoveEnd(scale, onShapeMove, moveOffset);
                                                composer.updateRememberedValue(onDragEnd);
                                            }
                                            kotlin.jvm.functions.Function0 dragEndHandler = (kotlin.jvm.functions.Function0) onDragEnd;
                                            boolean cancelChanged = composer.changed(moveOffset);
                                            Object onDragCancel = composer.rememberedValue();
                                            if (cancelChanged || onDragCancel == empty) {
                                                onDragCancel = new StateReset(21, moveOffset);
                                                composer.updateRememberedValue(onDragCancel);
                                            }
                                            MoveHandle(handleModifier, moveHandleLabel, dragHandler, dragEndHandler,
                                                    (kotlin.jvm.functions.Function0) onDragCancel, composer, 0);
                                            composer.endReplaceGroup();
                                        } else {
                                            composer.startReplaceGroup(1524233196);
                                            composer.endReplaceGroup();
                                        }
                                        if (canResize) {
                                            composer.startReplaceGroup(1524313145);
                                            // The resize handle sits on the bottom-right corner of
                                            // the resized box. The resized width and height,
                                            // converted through density.V, are added to the
                                            // unclamped left and top before half a handle is taken
                                            // off, so the handle tracks resizeDelta during a drag.
                                            // It also chains dragModifier.
                                            float handleLeft = emuToDp(scale, transform.getX(), density);
                                            float handleRight = density.V(resizedWidth) + handleLeft;
                                            float halfHandle = handleSize / 2;
                                            float handleTop = emuToDp(scale, transform.getY(), density);
                                            androidx.compose.ui.Modifier handleModifier = y.c_2.p(handleRight - halfHandle,
                                                    density.V(resizedHeight) + handleTop - halfHandle)
                                                    .B(dragModifier);
                                            boolean dragChanged = composer.changed(resizeDelta);
                                            Object onDrag = composer.rememberedValue();
                                            if (dragChanged || onDrag == empty) {
                                                onDrag = new OffsetUpdate(5, resizeDelta);
                                                composer.updateRememberedValue(onDrag);
                                            }
                                            kotlin.jvm.functions.Function1 dragHandler = (kotlin.jvm.functions.Function1) onDrag;
                                            // ShapeResizeEnd captures width, scale, height,
                                            // onShapeResize and resizeDelta, and a change in any
                                            // of the five rebuilds it.
                                            boolean endChanged = composer.changed(width) | composer.changed(scale)
                                                    | composer.changed(resizeDelta) | composer.changed(height)
                                                    | composer.changed(onShapeResize);
                                            Object onDragEnd = composer.rememberedValue();
                                            if (endChanged || onDragEnd == empty) {
                                                onDragEnd = new ShapeResizeEnd(width, scale, height, onShapeResize,
                                                        resizeDelta);
                                                composer.updateRememberedValue(onDragEnd);
                                            }
                                            kotlin.jvm.functions.Function0 dragEndHandler = (kotlin.jvm.functions.Function0) onDragEnd;
                                            boolean cancelChanged = composer.changed(resizeDelta);
                                            Object onDragCancel = composer.rememberedValue();
                                            if (cancelChanged || onDragCancel == empty) {
                                                onDragCancel = new StateReset(18, resizeDelta);
                                                composer.updateRememberedValue(onDragCancel);
                                            }
                                            ResizeHandle(handleModifier, resizeHandleLabel, dragHandler,
                                                    dragEndHandler, (kotlin.jvm.functions.Function0) onDragCancel, composer, 0);
                                            composer.endReplaceGroup();
                                        } else {
                                            composer.startReplaceGroup(1525684492);
                                            composer.endReplaceGroup();
                                        }
                                        composer.endReplaceGroup();
                                    } else if (shape instanceof PictureShape) {
                                        composer.startReplaceGroup(1525927656);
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
                                        boolean positionChanged = composer.changed(pictureId) | composer.changed(pictureX)
                                                | composer.changed(pictureY);
                                        Object moveState = composer.rememberedValue();
                                        if (positionChanged || moveState == empty) {
                                            moveState = f1.t_2.F(b2.b_2.a(0L));
                                            composer.updateRememberedValue(moveState);
                                        }
                                        androidx.compose.runtime.MutableState moveOffset = (androidx.compose.runtime.MutableState) moveState;
                                        androidx.compose.ui.Modifier dragModifier;
                                        if (canMove) {
                                            composer.startReplaceGroup(1526109378);
                                            boolean moveOffsetChanged = composer.changed(moveOffset);
                                            Object offsetLambda = composer.rememberedValue();
                                            if (moveOffsetChanged || offsetLambda == empty) {
                                                offsetLambda = new OffsetUpdate(6, moveOffset);
                                                composer.updateRememberedValue(offsetLambda);
                                            }
                                            dragModifier = y.c_2.o(modifier, (kotlin.jvm.functions.Function1) offsetLambda);
                                            composer.endReplaceGroup();
                                        } else {
                                            composer.startReplaceGroup(1526403444);
                                            composer.endReplaceGroup();
                                            dragModifier = modifier;
                                        }
                                        boolean canResize = isSelected && onPictureResize != null;
                                        boolean sizeChanged = composer.changed(picture.getId()) | composer.changed(width)
                                                | composer.changed(height);
                                        Object resizeState = composer.rememberedValue();
                                        if (sizeChanged || resizeState == empty) {
                                            resizeState = f1.t_2.F(b2.b_2.a(0L));
                                            composer.updateRememberedValue(resizeState);
                                        }
                                        androidx.compose.runtime.MutableState resizeDelta = (androidx.compose.runtime.MutableState) resizeState;
                                        float resizedWidth = w7.u_2.t(Float.intBitsToFloat(
                                                (int) (((b2.b_2) resizeDelta.getValue()).a >> 32)) + width * scale,
                                                24.0F);
                                        float resizedHeight = w7.u_2.t(Float.intBitsToFloat(
                                                (int) (((b2.b_2) resizeDelta.getValue()).a & 0xffffffffL))
                                                + height * scale, 24.0F);
                                        if (!b2.b_2.d(((b2.b_2) resizeDelta.getValue()).a, 0L)) {
                                            androidx.compose.ui.Modifier positioned = y.c_2.p(emuToDp(scale, transform.getX(), density),
                                                    emuToDp(scale, transform.getY(), density));
                                            m_2 resizedSize = fd.q0_2.d(resizedWidth, resizedHeight);
                                            shapeModifier = y.n2_2.p(positioned, density.S(resizedSize.a),
                                                    density.S(resizedSize.b));
                                        }
                                        String label;
                                        // A description for which ie.m_2.q1 is false becomes the
                                        // label. Otherwise placeholderLabels.getPictureLabel()
                                        // receives a 1-based position. Example: if the slide holds
                                        // a text box, a picture and then this picture, pictures
                                        // has two entries and this one gets 2. The count follows
                                        // slide.getShapes() in its own order, not the shapes list
                                        // walked here.
                                        if (description != null && !ie.m_2.q1(description)) {
                                            label = description;
                                        } else {
                                            // Unnamed pictures are labelled by their position among the pictures
                                            kotlin.jvm.functions.Function1 pictureLabel = placeholderLabels.getPictureLabel();
                                            Iterable slideShapes = slide.getShapes();
                                            ArrayList pictures = new ArrayList<>();
                                            for (Object item : slideShapes) {
                                                if (item instanceof PictureShape) {
                                                    pictures.add(item);
                                                }
                                            }
                                            label = (String) pictureLabel.invoke(pictures.indexOf(shape) + 1);
                                        }
                                        composer.startReplaceGroup(1434758038);
                                        // ContentDescription is keyed on the label string, so it
                                        // rebuilds only when the text changes. It is applied
                                        // through d3.s_2.c before dragModifier and before
                                        // withTransform.
                                        boolean labelChanged = composer.changed(label);
                                        Object semantics = composer.rememberedValue();
                                        if (labelChanged || semantics == empty) {
                                            semantics = new ContentDescription(label, 26);
                                            composer.updateRememberedValue(semantics);
                                        }
                                        androidx.compose.ui.Modifier pictureModifier = withTransform(
                                                d3.s_2.c(shapeModifier, (kotlin.jvm.functions.Function1) semantics).B(dragModifier), matrix);
                                        if (isSelected) {
                                            pictureModifier = q.o_2.h(pictureModifier, 2, SELECTION_COLOR);
                                        }
                                        // The click needs onPictureClick and an editIndex other
                                        // than -1. Both fallback arms open group 150365832 with no
                                        // content, so the two following endReplaceGroup calls
                                        // close that group and then the label group.
                                        if (onPictureClick != null) {
                                            Integer editIndex = picture.getEditIndex();
                                            if (editIndex == null || editIndex.intValue() != -1) {
                                                composer.startReplaceGroup(150364554);
                                                boolean clickChanged = composer.changed(onPictureClick) | composer.changedInstance(shape);
                                                Object onClick = composer.rememberedValue();
                                                if (clickChanged || onClick == empty) {
                                                    onClick = new ShapeClick(onPictureClick, shape, 0);
                                                    composer.updateRememberedValue(onClick);
                                                }
                                                pictureModifier = q.o_2.l(pictureModifier, false, null, null,
                                                        (kotlin.jvm.functions.Function0) onClick, 15);
                                            } else {
                                                composer.startReplaceGroup(150365832);
                                            }
                                        } else {
                                            composer.startReplaceGroup(150365832);
                                        }
                                        composer.endReplaceGroup();
                                        composer.endReplaceGroup();
                                        // images is keyed by image id. A missing entry falls back
                                        // to ShapePlaceholder, whose text is the description
                                        // unless that is null or ie.m_2.q1 is true for it, in
                                        // which case getMissingPicture() is used.
                                        androidx.compose.ui.graphics.ImageBitmap image = (androidx.compose.ui.graphics.ImageBitmap) images.get(picture.getImageId());
                                        if (image != null) {
                                            composer.startReplaceGroup(1528102709);
                                            boolean painterChanged = composer.changedInstance(shape) | composer.changedInstance(image)
                                                    | composer.changedInstance(theme);
                                            Object picturePainter = composer.rememberedValue();
                                            if (painterChanged || picturePainter == empty) {
                                                picturePainter = new PicturePainter(shape, image, theme, 27);
                                                composer.updateRememberedValue(picturePainter);
                                            }
                                            q.n0_2.a(pictureModifier, (kotlin.jvm.functions.Function1) picturePainter, composer, 0);
                                            composer.endReplaceGroup();
                                        } else {
                                            composer.startReplaceGroup(1528688857);
                                            String placeholderText = description;
                                            if (placeholderText != null && ie.m_2.q1(placeholderText)) {
                                                placeholderText = null;
                                            }
                                            if (placeholderText == null) {
                                                placeholderText = placeholderLabels.getMissingPicture();
                                            }
                                            ShapePlaceholder(0, composer, placeholderText, pictureModifier);
                                            composer.endReplaceGroup();
                                        }
                                        // Handle placement matches the text shape's.
                                        // PictureMoveEnd also captures the shape, and the
                                        // remembered value is keyed on the shape instance as well.
                                        if (canMove) {
                                            composer.startReplaceGroup(1528897921);
                                            float handleLeft = emuToDp(scale, transform.getX(), density);
                                            float halfHandle = handleSize / 2;
                                            androidx.compose.ui.Modifier handleModifier = y.c_2.p(handleLeft - halfHandle,
                                                    emuToDp(scale, transform.getY(), density) - halfHandle)
                                                    .B(dragModifier);
                                            boolean dragChanged = composer.changed(moveOffset);
                                            Object onDrag = composer.rememberedValue();
                                            if (dragChanged || onDrag == empty) {
                                                onDrag = new OffsetUpdate(7, moveOffset);
                                                composer.updateRememberedValue(onDrag);
                                            }
                                            kotlin.jvm.functions.Function1 dragHandler = (kotlin.jvm.functions.Function1) onDrag;
                                            boolean endChanged = composer.changed(moveOffset) | composer.changed(scale)
                                                    | composer.changed(onPictureMove) | composer.changedInstance(shape);
                                            Object onDragEnd = composer.rememberedValue();
                                            if (endChanged || onDragEnd == empty) {
                                                onDragEnd = new PictureMoveEnd(scale, onPictureMove, shape,
                                                        moveOffset);
                                                composer.updateRememberedValue(onDragEnd);
                                            }
                                            kotlin.jvm.functions.Function0 dragEndHandler = (kotlin.jvm.functions.Function0) onDragEnd;
                                            boolean cancelChanged = composer.changed(moveOffset);
                                            Object onDragCancel = composer.rememberedValue();
                                            if (cancelChanged || onDragCancel == empty) {
                                                onDragCancel = new StateReset(19, moveOffset);
                                                composer.updateRememberedValue(onDragCancel);
                                            }
                                            MoveHandle(handleModifier, moveHandleLabel, dragHandler, dragEndHandler,
                                                    (kotlin.jvm.functions.Function0) onDragCancel, composer, 0);
                                            composer.endReplaceGroup();
                                        } else {
                                            composer.startReplaceGroup(1529954060);
                                            composer.endReplaceGroup();
                                        }
                                        if (canResize) {
                                            composer.startReplaceGroup(1530034412);
                                            float handleLeft = emuToDp(scale, transform.getX(), density);
                                            float handleRight = density.V(resizedWidth) + handleLeft;
                                            float halfHandle = handleSize / 2;
                                            float handleTop = emuToDp(scale, transform.getY(), density);
                                            androidx.compose.ui.Modifier handleModifier = y.c_2.p(handleRight - halfHandle,
                                                    density.V(resizedHeight) + handleTop - halfHandle)
                                                    .B(dragModifier);
                                            boolean dragChanged = composer.changed(resizeDelta);
                                            Object onDrag = composer.rememberedValue();
                                            if (dragChanged || onDrag == empty) {
                                                onDrag = new OffsetUpdate(8, resizeDelta);
                                                composer.updateRememberedValue(onDrag);
                                            }
                                            kotlin.jvm.functions.Function1 dragHandler = (kotlin.jvm.functions.Function1) onDrag;
                                            // PictureResizeEnd captures width, height, scale,
                                            // onPictureResize, the shape and resizeDelta, and each
                                            // of them is a key for rebuilding it.
                                            boolean endChanged = composer.changed(width) | composer.changed(scale)
                                                    | composer.changed(resizeDelta) | composer.changed(height)
                                                    | composer.changed(onPictureResize) | composer.changedInstance(shape);
                                            Object onDragEnd = composer.rememberedValue();
                                            if (endChanged || onDragEnd == empty) {
                                                onDragEnd = new PictureResizeEnd(width, scale, height,
                                                        onPictureResize, shape, resizeDelta);
                                                composer.updateRememberedValue(onDragEnd);
                                            }
                                            kotlin.jvm.functions.Function0 dragEndHandler = (kotlin.jvm.functions.Function0) onDragEnd;
                                            boolean cancelChanged = composer.changed(resizeDelta);
                                            Object onDragCancel = composer.rememberedValue();
                                            if (cancelChanged || onDragCancel == empty) {
                                                onDragCancel = new StateReset(20, resizeDelta);
                                                composer.updateRememberedValue(onDragCancel);
                                            }
                                            ResizeHandle(handleModifier, resizeHandleLabel, dragHandler,
                                                    dragEndHandler, (kotlin.jvm.functions.Function0) onDragCancel, composer, 0);
                                            composer.endReplaceGroup();
                                        } else {
                                            composer.startReplaceGroup(1531418252);
                                            composer.endReplaceGroup();
                                        }
                                        composer.endReplaceGroup();
                                    } else if (shape instanceof TableShape) {
                                        composer.startReplaceGroup(1531571795);
                                        composer.startReplaceGroup(1434877873);
                                        androidx.compose.ui.Modifier tableModifier = withTransform(shapeModifier, matrix);
                                        if (onTableClick != null) {
                                            composer.startReplaceGroup(1634068858);
                                            boolean clickChanged = composer.changed(onTableClick) | composer.changedInstance(shape);
                                            Object onClick = composer.rememberedValue();
                                            if (clickChanged || onClick == empty) {
                                                onClick = new ShapeClick(onTableClick, shape, 1);
                                                composer.updateRememberedValue(onClick);
                                            }
                                            tableModifier = q.o_2.l(tableModifier, false, null, null,
                                                    (kotlin.jvm.functions.Function0) onClick, 15);
                                        } else {
                                            composer.startReplaceGroup(1634070074);
                                        }
                                        composer.endReplaceGroup();
                                        composer.endReplaceGroup();
                                        TableShape table = (TableShape) shape;
                                        TableProperties tableProperties = table.tableProperties;
                                        // Unless hideBorders is set, the call used for selection
                                        // marking is applied with 0.0F and foregroundColor, once
                                        // to the table and again to each cell.
                                        if (!tableProperties.hideBorders) {
                                            tableModifier = q.o_2.h(tableModifier, 0.0F, foregroundColor);
                                        }
                                        androidx.compose.ui.layout.MeasurePolicy tablePolicy = y.r_2.d(topAnchor, false);
                                        int tableKey = Long.hashCode(f1.t_2.w(composer));
                                        androidx.compose.runtime.CompositionLocalMap tableLocals = composer.getCurrentCompositionLocalMap();
                                        androidx.compose.ui.Modifier tableMaterialized = me.j_2.u0(composer, tableModifier);
                                        v2.g_2 tableFactory = lf.b_2.q(v2.i_2.e, composer);
                                        if (composer.getInserting()) {
                                            composer.createNode(tableFactory);
                                        } else {
                                            composer.useNode();
                                        }
                                        f1.t_2.R(composer, tablePolicy, v2.h_2.d());
                                        f1.t_2.R(composer, tableLocals, v2.h_2.f());
                                        lf.b_2.B(composer, tableKey, composer, composer, tableMaterialized);
                                        // Cell placement is cached per table object. A change
                                        // inside the table that does not make composer.changed(table)
                                        // report a change keeps the old layout.
                                        boolean tableChanged = composer.changed(table);
                                        Object cellsState = composer.rememberedValue();
                                        if (tableChanged || cellsState == empty) {
                                            // layoutCells yields CellPlacement entries whose left,
                                            // top, width and height are multiplied by the table's
                                            // width and height. Example: in a 3,000,000 by
                                            // 1,000,000 EMU table, left 0.25, width 0.5 and top
                                            // 0.4 become 750,000, 1,500,000 and 400,000 EMU, each
                                            // truncated to long before emuToDp.
                                            cellsState = TableLayout.layoutCells(table);
                                            composer.updateRememberedValue(cellsState);
                                        }
                                        List cells = (List) cellsState;
                                        composer.startReplaceGroup(-609982942);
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
                                            // cellBackground drives only the paragraph text colour
                                            // and the surface passed to ParagraphText, and it
                                            // falls back to backgroundColor even when the slide
                                            // has an image or gradient. The cell itself is filled
                                            // with cellFill whenever one exists. A fill whose
                                            // c2.v_2.e value is 0.05 or below is therefore still
                                            // applied, while text colours are chosen as if it were
                                            // absent.
                                            if (cellFill != null) {
                                                c2.v_2 visibleFill;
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
                                            float leftFraction = placement.getLeft();
                                            float tableWidth = width;
                                            float cellLeft = emuToDp(scale, (long) (leftFraction * tableWidth),
                                                    density);
                                            float tableHeight = height;
                                            androidx.compose.ui.Modifier cellModifier = y.n2_2.p(y.c_2.p(cellLeft,
                                                    emuToDp(scale, (long) (placement.getTop() * tableHeight), density)),
                                                    emuToDp(scale, (long) (placement.getWidth() * tableWidth), density),
                                                    emuToDp(scale, (long) (placement.getHeight() * tableHeight),
                                                            density));
                                            if (cellFill != null) {
                                                cellModifier = q.o_2.f(cellFill.a, cellModifier);
                                            }
                                            boolean cellChanged = composer.changedInstance(cell) | composer.changedInstance(theme)
                                                    | composer.changed(scale);
                                            Object cellPainter = composer.rememberedValue();
                                            if (cellChanged || cellPainter == empty) {
                                                cellPainter = new CellPainter(cell, theme, scale, 4);
                                                composer.updateRememberedValue(cellPainter);
                                            }
                                            androidx.compose.ui.Modifier paintedCell = z1.g_2.c(cellModifier, (kotlin.jvm.functions.Function1) cellPainter);
                                            if (!tableProperties.hideBorders) {
                                                paintedCell = q.o_2.h(paintedCell, 0.0F, foregroundColor);
                                            }
                                            // Missing margins default to 25,400 EMU left and right
                                            // and 12,700 EMU top and bottom, that is two points
                                            // and one point using the 12700-EMU point noted below.
                                            // Each margin passes through w7.u_2.C with 0 and the
                                            // table's width or height before conversion.
                                            // cell.margins is read without a check, so every cell
                                            // needs a margins object.
                                            Long leftMargin = margins.getLeft();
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
                                            androidx.compose.ui.Modifier paddedCell = y.x1_2.z(paintedCell, paddingStart, paddingTop,
                                                    paddingEnd, emuToDp(scale, w7.u_2.C(
                                                            bottomMargin != null ? bottomMargin.longValue() : 12700L,
                                                            0L, height), density));
                                            // Cells use the same anchor mapping as text boxes.
                                            String cellAnchor = cell.getAnchor();
                                            androidx.compose.ui.layout.MeasurePolicy cellPolicy = y.r_2.d("ctr".equals(cellAnchor) ? centerAnchor
                                                    : "b".equals(cellAnchor) ? bottomAnchor : topAnchor, false);
                                            int cellKey = Long.hashCode(f1.t_2.w(composer));
                                            androidx.compose.runtime.CompositionLocalMap cellLocals = composer.getCurrentCompositionLocalMap();
                                            androidx.compose.ui.Modifier cellMaterialized = me.j_2.u0(composer, paddedCell);
                                            v2.g_2 cellFactory = lf.b_2.q(v2.i_2.e, composer);
                                            if (composer.getInserting()) {
                                                composer.createNode(cellFactory);
                                            } else {
                                                composer.useNode();
                                            }
                                            f1.t_2.R(composer, cellPolicy, v2.h_2.d());
                                            f1.t_2.R(composer, cellLocals, v2.h_2.f());
                                            lf.b_2.B(composer, cellKey, composer, composer, cellMaterialized);
                                            androidx.compose.ui.Modifier cellColumnModifier = y.n2_2.f(modifier);
                                            androidx.compose.ui.layout.MeasurePolicy cellColumnPolicy = y.y_2.a(y.k_2.c, columnAlignment, composer, 0);
                                            int cellColumnKey = Long.hashCode(f1.t_2.w(composer));
                                            androidx.compose.runtime.CompositionLocalMap cellColumnLocals = composer.getCurrentCompositionLocalMap();
                                            androidx.compose.ui.Modifier cellColumnMaterialized = me.j_2.u0(composer, cellColumnModifier);
                                            // The inner column takes v2.h_2.b() as its factory and
                                            // is opened with startReusableNode, unlike the other
                                            // nodes here. It and the anchored cell box are closed
                                            // by the two endNode calls after the paragraphs.
                                            v2.g_2 cellColumnFactory = v2.h_2.b();
                                            composer.startReusableNode();
                                            if (composer.getInserting()) {
                                                composer.createNode(cellColumnFactory);
                                            } else {
                                                composer.useNode();
                                            }
                                            f1.t_2.R(composer, cellColumnPolicy, v2.h_2.d());
                                            f1.t_2.R(composer, cellColumnLocals, v2.h_2.f());
                                            lf.b_2.B(composer, cellColumnKey, composer, composer,
                                                    cellColumnMaterialized);
                                            List paragraphs = cell.getParagraphs();
                                            // A cell with an empty paragraph list is shown as one
                                            // Paragraph built from cell.getText(), with false or
                                            // null for the other arguments. That list is built
                                            // anew on each composition, and the keys rebuild
                                            // whenever composer.changed finds it unequal to the
                                            // last one.
                                            if (paragraphs.isEmpty()) {
                                                paragraphs = w7.u_2.c0(new Paragraph(cell.getText(), false, null, null,
                                                        null, null, null, null, null, null, null, null, null, null,
                                                        null, null, null, null, null, false, null, null, false, false,
                                                        null, null, 134217726));
                                            }
                                            boolean paragraphsChanged = composer.changed(paragraphs);
                                            Object keys = composer.rememberedValue();
                                            if (paragraphsChanged || keys == empty) {
                                                keys = paragraphKeys(paragraphs);
                                                composer.updateRememberedValue(keys);
                                            }
                                            List keyList = (List) keys;
                                            composer.startReplaceGroup(-4444825);
                                            Iterator iterator = paragraphs.iterator();
                                            int index = 0;
                                            while (iterator.hasNext()) {
                                                Paragraph paragraph = (Paragraph) iterator.next();
                                                // Cell text differs from flow text: there is no
                                                // bullet label, ld.w_2.h replaces the inherited
                                                // styles, the first-paragraph flag is always false,
                                                // wrapping is passed as false, and the tenth
                                                // argument is true. The text colour comes from the
                                                // cell background rather than from surfaceColor.
                                                long cellTextColor = readableTextColor(cellBackground, foregroundColor);
                                                String key = (String) keyList.get(index);
                                                ParagraphText(paragraph, null, ld.w_2.h, scale, theme, cellTextColor,
                                                        cellBackground, 0.0F, 0, true, false, false, fontResolver,
                                                        images, textEnvironment, key, composer, 805306800, 3456);
                                                index++;
                                            }
                                            composer.endReplaceGroup();
                                            composer.endNode();
                                            composer.endNode();
                                        }
                                        composer.endReplaceGroup();
                                        composer.endNode();
                                        composer.endReplaceGroup();
                                    } else if (shape instanceof ObjectShape) {
                                        composer.startReplaceGroup(1534418339);
                                        String previewId = ((ObjectShape) shape).getPreviewImageId();
                                        androidx.compose.ui.graphics.ImageBitmap preview;
                                        if (previewId != null) {
                                            preview = (androidx.compose.ui.graphics.ImageBitmap) images.get(previewId);
                                        } else {
                                            preview = null;
                                        }
                                        if (preview != null) {
                                            composer.startReplaceGroup(1434974359);
                                            androidx.compose.ui.Modifier previewModifier = withTransform(shapeModifier, matrix);
                                            boolean previewChanged = composer.changedInstance(preview);
                                            Object previewPainter = composer.rememberedValue();
                                            if (previewChanged || previewPainter == empty) {
                                                previewPainter = new ld.a_2(16, preview);
                                                composer.updateRememberedValue(previewPainter);
                                            }
                                            q.n0_2.a(previewModifier, (kotlin.jvm.functions.Function1) previewPainter, composer, 0);
                                            composer.endReplaceGroup();
                                        } else {
                                            composer.startReplaceGroup(1434977272);
                                            androidx.compose.ui.Modifier placeholderModifier = withTransform(shapeModifier, matrix);
                                            ShapePlaceholder(0, composer, placeholderLabels.getMissingObject(),
                                                    placeholderModifier);
                                            composer.endReplaceGroup();
                                        }
                                        composer.endReplaceGroup();
                                    } else if (shape instanceof ChartShape) {
                                        composer.startReplaceGroup(1534758812);
                                        ChartShape chartShape = (ChartShape) shape;
                                        // A chart embedded in the shape takes precedence over the
                                        // charts map; chartId is looked up only when getChart() is
                                        // null. drawn is only a marker: it is non-null exactly
                                        // when ChartGraphic ran, and the placeholder appears
                                        // otherwise.
                                        ChartData chart = chartShape.getChart();
                                        if (chart == null) {
                                            chart = (ChartData) charts.get(chartShape.chartId);
                                        }
                                        kotlin.Unit drawn;
                                        if (chart == null) {
                                            composer.startReplaceGroup(1534827135);
                                            composer.endReplaceGroup();
                                            drawn = null;
                                        } else {
                                            composer.startReplaceGroup(1534827136);
                                            // 12700 EMU make one point
                                            ChartGraphic(withTransform(shapeModifier, matrix), chart, foregroundColor,
                                                    12700.0F * scale / density.a(), theme, composer, 0, 0);
                                            composer.endReplaceGroup();
                                            drawn = kd.o_2.a;
                                        }
                                        // Both arms open a group that the first of the two
                                        // following endReplaceGroup calls closes. The second call
                                        // closes the chart branch group.
                                        if (drawn == null) {
                                            composer.startReplaceGroup(1434989048);
                                            androidx.compose.ui.Modifier placeholderModifier = withTransform(shapeModifier, matrix);
                                            ShapePlaceholder(0, composer, placeholderLabels.getMissingChart(),
                                                    placeholderModifier);
                                        } else {
                                            composer.startReplaceGroup(1434981670);
                                        }
                                        composer.endReplaceGroup();
                                        composer.endReplaceGroup();
                                    } else {
                                        // UnsupportedShape gets the unsupported placeholder. Any
                                        // other SlideShape type closes an empty group and throws,
                                        // so a new SlideShape subtype needs its own branch here
                                        // before it can appear on a slide.
                                        if (!(shape instanceof UnsupportedShape)) {
                                            composer.startReplaceGroup(1434359599);
                                            composer.endReplaceGroup();
                                            throw new b3.e_2(false);
                                        }
                                        composer.startReplaceGroup(1434992698);
                                        androidx.compose.ui.Modifier placeholderModifier = withTransform(shapeModifier, matrix);
                                        ShapePlaceholder(0, composer, placeholderLabels.getUnsupported(),
                                                placeholderModifier);
                                        composer.endReplaceGroup();
                                    }
                                    // Closes the per-shape group for a drawn shape. The continue
                                    // keeps the endReplaceGroup calls below from closing the same
                                    // group a second time.
                                    composer.endReplaceGroup();
                                    continue;
                                }
                            }
                            // Reached when computeBounds or clampBounds returns null.
                            composer.endReplaceGroup();
                        } else {
                            // Reached when width or height is not positive after the line
                            // handling.
                            composer.endReplaceGroup();
                        }
                    } else {
                        // Reached when the transform has no height.
                        composer.endReplaceGroup();
                    }
                } else {
                    // Reached when the transform has no width.
                    composer.endReplaceGroup();
                }
            }
        } else {
            // Skipping keeps what was emitted last time, including the background, the column and
            // the shapes, without running any of the code above.
            composer.skipToGroupEnd();
        }
    }
}
