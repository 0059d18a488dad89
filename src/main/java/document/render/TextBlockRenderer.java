/*
 * Adapts a large set of text and slide rendering inputs into a three-argument composable lambda.
 * The constructor stores every value, and each invocation forwards them, together with the
 * BoxWithConstraintsScope, the Composer and the changed flags, to ArticleComponents.renderItems.
 * No value is transformed or checked along the way, so each call hands renderItems exactly the
 * inputs given at construction.
 */
package document.render;

import androidx.compose.ui.graphics.ImageBitmap;
import font.Resolver;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import geom2.Unit;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import pptx.PptxDuotone;
import pptx.PptxShapePictureFill;
import pptx.PptxSlideContent;
import androidx.compose.runtime.Composer;
import text.TextLayoutFactory;

import java.util.Map;

/**
 * Holds 32 final fields, one per constructor parameter, listed in the same order in which
 * renderItems receives them.
 */
public final class TextBlockRenderer implements Function3 {
    public final ImageBitmap modifier;
    public final PptxShapePictureFill paragraphStyle;
    public final PptxDuotone characterStyle;
    public final ColorPalette2 colorScheme;
    public final long fontSize;
    public final PptxSlideContent lineHeight;
    public final ParseLimiter selection;
    public final CanvasPatternKey decorations;
    public final long backgroundColor;
    public final long foregroundColor;
    public final boolean singleLine;
    /**
     * Boxed and nullable; the constructor does no null checks, so a null here or in any other
     * reference field reaches renderItems unchanged.
     */
    public final Integer maxLines;
    public final Integer minLines;
    public final Function1 onClick;
    public final Function2 onValueChange;
    public final Function2 onLongPress;
    public final Map annotations;
    public final String label;
    public final String testTag;
    public final Function3 placeholder;
    public final Function3 trailing;
    public final PptxCanvasLabels overflow;
    public final Map inlineContent;
    public final Function1 onTextLayout;
    public final long letterSpacing;
    public final Resolver fontWeight;
    public final Map spanStyles;
    public final TextLayoutFactory defaultStyle;
    public final TextMeasurer decoration;
    public final PptxPlaceholderPrompts bounds;
    public final Function1 onSelect;
    public final Function1 onExpand;

    /**
     * Each parameter is assigned to the field of the same name, with no defaults or validation.
     */
    public TextBlockRenderer(ImageBitmap modifier, PptxShapePictureFill paragraphStyle, PptxDuotone characterStyle,
                             ColorPalette2 colorScheme, long fontSize, PptxSlideContent lineHeight,
                             ParseLimiter selection, CanvasPatternKey decorations,
                             long backgroundColor, long foregroundColor,
                             boolean singleLine, Integer maxLines,
                             Integer minLines, Function1 onClick,
                             Function2 onValueChange, Function2 onLongPress,
                             Map annotations, String label, String testTag,
                             Function3 placeholder, Function3 trailing, PptxCanvasLabels overflow,
                             Map inlineContent, Function1 onTextLayout, long letterSpacing,
                             Resolver fontWeight, Map spanStyles, TextLayoutFactory defaultStyle,
                             TextMeasurer decoration, PptxPlaceholderPrompts bounds, Function1 onSelect,
                             Function1 onExpand) {

        this.modifier = modifier;
        this.paragraphStyle = paragraphStyle;
        this.characterStyle = characterStyle;
        this.colorScheme = colorScheme;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.selection = selection;
        this.decorations = decorations;
        this.backgroundColor = backgroundColor;
        this.foregroundColor = foregroundColor;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.onClick = onClick;
        this.onValueChange = onValueChange;
        this.onLongPress = onLongPress;
        this.annotations = annotations;
        this.label = label;
        this.testTag = testTag;
        this.placeholder = placeholder;
        this.trailing = trailing;
        this.overflow = overflow;
        this.inlineContent = inlineContent;
        this.onTextLayout = onTextLayout;
        this.letterSpacing = letterSpacing;
        this.fontWeight = fontWeight;
        this.spanStyles = spanStyles;
        this.defaultStyle = defaultStyle;
        this.decoration = decoration;
        this.bounds = bounds;
        this.onSelect = onSelect;
        this.onExpand = onExpand;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Casts the three arguments; arguments of other types cause a ClassCastException, and a
        // null changed flag fails on unboxing.
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) p1;
        Composer composer = (Composer) p2;
        int changedFlags = (Integer) p3;

        // Arguments are positional, so this call must keep the field order. Several neighbours
        // share a type, such as backgroundColor and foregroundColor or maxLines and minLines, and
        // swapping them would still compile. No skip check happens here; changedFlags is passed on
        // as received.
        ArticleComponents.renderItems(this.modifier, this.paragraphStyle, this.characterStyle, this.colorScheme,
                this.fontSize, this.lineHeight, this.selection, this.decorations, this.backgroundColor,
                this.foregroundColor, this.singleLine, this.maxLines, this.minLines, this.onClick,
                this.onValueChange, this.onLongPress, this.annotations, this.label, this.testTag,
                this.placeholder, this.trailing, this.overflow, this.inlineContent, this.onTextLayout,
                this.letterSpacing, this.fontWeight, this.spanStyles, this.defaultStyle, this.decoration,
                this.bounds, this.onSelect, this.onExpand, scope, composer,
                changedFlags);
        // Returns Unit.INSTANCE as the lambda result; everything rendered goes through the
        // composer passed to renderItems.
        return Unit.INSTANCE;
    }
}
