/*
 * Function2 that captures every argument needed for one ArticleComponents.renderArticleContent
 * call and replays that call when invoked with a Composer. The constructor stores its parameters
 * in fields in the same order, and invoke passes those fields back in that order. The composer and
 * values derived from rowSpan and colSpan are inserted near the end. Positions must therefore stay
 * aligned across the constructor, the field list and the render call. All fields are final and are
 * set once.
 */
package document.render;

import androidx.compose.runtime.Composer;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import pptx.PptxDuotone;
import pptx.PptxShapePictureFill;
import pptx.PptxSlideContent;
import semantics.Resolver;

public final class ShapeRenderState implements Function2 {
    public final PptxSlideContent document;
    public final long offsetX;
    public final long offsetY;
    public final long extent;
    public final ColorPalette2 anchor;
    public final Map styles;
    public final long lineWidth;
    public final androidx.compose.ui.Modifier paint;
    public final PptxCanvasLabels geometry;
    public final ParseLimiter fill;
    public final androidx.compose.ui.graphics.ImageBitmap colorScheme;
    public final PptxDuotone textBody;
    public final PptxShapePictureFill shapeProps;
    public final CanvasPatternKey outline;
    public final boolean visible;
    public final Map bindings;
    public final Map overrides;
    public final Integer rotation;
    public final Function1 onClick;
    public final PptxPlaceholderPrompts hyperlink;
    public final Integer zIndex;
    public final Resolver semantics;
    public final Function1 onChange;
    public final Function2 onMeasure;
    public final String label;
    public final Function2 onFocus;
    public final String description;
    public final Function1 onLongPress;
    public final Function3 enterTransition;
    public final Function3 exitTransition;
    public final Function1 onDrag;
    public final int rowSpan;
    public final int colSpan;
    public final int padding;
    public final int flags;

    /**
     * Several parameter names differ from the fields they fill: animationTransform goes to anchor,
     * transform to styles, canvasDecorations to paint, bounds3D to geometry, layoutState to fill,
     * renderSurface to colorScheme, pointerHandlers to bindings, keyHandlers to overrides,
     * surfaceRect to hyperlink, layer to label and brush to padding. Match them by position, not
     * by name.
     */
    public ShapeRenderState(PptxSlideContent document, long offsetX, long offsetY, long extent, ColorPalette2 animationTransform, Map transform, long lineWidth, androidx.compose.ui.Modifier canvasDecorations, PptxCanvasLabels bounds3D, ParseLimiter layoutState, androidx.compose.ui.graphics.ImageBitmap renderSurface,
                            PptxDuotone textBody, PptxShapePictureFill shapeProps, CanvasPatternKey outline, boolean visible, Map pointerHandlers, Map keyHandlers, Integer rotation, Function1 onClick, PptxPlaceholderPrompts surfaceRect, Integer zIndex, Resolver semantics, Function1 onChange, Function2 onMeasure, String layer,
                            Function2 onFocus, String description, Function1 onLongPress, Function3 enterTransition, Function3 exitTransition, Function1 onDrag, int rowSpan, int colSpan, int brush, int flags) {
        this.document = document;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.extent = extent;
        this.anchor = animationTransform;
        this.styles = transform;
        this.lineWidth = lineWidth;
        this.paint = canvasDecorations;
        this.geometry = bounds3D;
        this.fill = layoutState;
        this.colorScheme = renderSurface;
        this.textBody = textBody;
        this.shapeProps = shapeProps;
        this.outline = outline;
        this.visible = visible;
        this.bindings = pointerHandlers;
        this.overrides = keyHandlers;
        this.rotation = rotation;
        this.onClick = onClick;
        this.hyperlink = surfaceRect;
        this.zIndex = zIndex;
        this.semantics = semantics;
        this.onChange = onChange;
        this.onMeasure = onMeasure;
        this.label = layer;
        this.onFocus = onFocus;
        this.description = description;
        this.onLongPress = onLongPress;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.onDrag = onDrag;
        this.rowSpan = rowSpan;
        this.colSpan = colSpan;
        this.padding = brush;
        this.flags = flags;
    }

    /**
     * The second argument is not used, and the method always returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // rowSpan goes through f1.r_2.T with its lowest bit forced on, while colSpan goes through
        // the same call unchanged.
        int changedFlags = f1.r_2.T(this.rowSpan | 1);
        // The composer sits between onDrag and the derived values, while padding and flags pass
        // through as stored. Adding a captured value therefore means changing the fields, the
        // constructor and this call together.
        ArticleComponents.renderArticleContent(this.document, this.offsetX, this.offsetY, this.extent, this.anchor, this.styles, this.lineWidth, this.paint, this.geometry, this.fill, this.colorScheme, this.textBody, this.shapeProps, this.outline, this.visible, this.bindings, this.overrides, this.rotation, this.onClick, this.hyperlink, this.zIndex, this.semantics, this.onChange, this.onMeasure, this.label, this.onFocus, this.description, this.onLongPress, this.enterTransition, this.exitTransition, this.onDrag, composer, changedFlags, f1.r_2.T(this.colSpan), this.padding, this.flags);
        return Unit.INSTANCE;
    }
}
