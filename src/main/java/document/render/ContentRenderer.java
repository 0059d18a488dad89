/*
 * Composable body that sizes and decorates a slide area, then hands all of its drawing data to a
 * TextBlockRenderer. When the composer lets it run, it remembers a TextMeasurer tied to the
 * current font resolver and clamps the source width and height to at least 1. It then builds a
 * ratio-based modifier from those sizes and chains optional modifiers for the parse limiter and
 * the canvas pattern. The finished modifier goes to y.a2_2.a together with a composable wrapping
 * TextBlockRenderer, which receives the stored fields, the clamped sizes and both measurers. The
 * constructor sets every field once, and invoke only reads them.
 */
package document.render;

import app.draw.StringBuilder2;
import java.util.Map;
import pptx.PptxDuotone;
import pptx.PptxShapePictureFill;
import pptx.PptxSlideContent;

public final class ContentRenderer implements kotlin.jvm.functions.Function2 {
    /**
     * Values below 1 in this field and in sourceHeight are raised to 1 inside invoke before the
     * ratio is taken.
     */
    public final long sourceWidth;
    public final long sourceHeight;
    public final androidx.compose.ui.Modifier modifier;
    public final long padding;
    /**
     * Optional: when null, no limiter modifier is chained and null is passed on to the renderer.
     */
    public final ParseLimiter limiter;
    /**
     * Optional: when present, its modifier lambda is remembered against both this key and the
     * clamped width.
     */
    public final CanvasPatternKey pattern;
    public final androidx.compose.ui.graphics.ImageBitmap image;
    public final PptxShapePictureFill fill;
    public final PptxDuotone duotone;
    public final ColorPalette2 palette;
    public final PptxSlideContent content;
    public final boolean clip;
    public final Integer width;
    public final Integer height;
    public final kotlin.jvm.functions.Function1 onClick;
    public final kotlin.jvm.functions.Function2 onStart;
    public final kotlin.jvm.functions.Function2 onEnd;
    public final Map labels;
    public final String title;
    public final String subtitle;
    public final kotlin.jvm.functions.Function3 rowContent;
    public final kotlin.jvm.functions.Function3 headerContent;
    public final PptxCanvasLabels canvasLabels;
    public final Map styles;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final long delay;
    public final androidx.compose.ui.text.input.TextFieldValue resolver;
    public final Map cache;
    public final PptxPlaceholderPrompts prompts;
    public final kotlin.jvm.functions.Function1 onChange;
    public final kotlin.jvm.functions.Function1 onDismiss;

    public ContentRenderer(long sourceWidth, long sourceHeight, androidx.compose.ui.Modifier modifier, long padding, ParseLimiter limiter,
            CanvasPatternKey pattern, androidx.compose.ui.graphics.ImageBitmap image, PptxShapePictureFill fill, PptxDuotone duotone,
            ColorPalette2 palette, PptxSlideContent content, boolean clip, Integer width, Integer height,
            kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function2 onStart, kotlin.jvm.functions.Function2 onEnd, Map labels, String title, String subtitle,
            kotlin.jvm.functions.Function3 rowContent, kotlin.jvm.functions.Function3 headerContent, PptxCanvasLabels canvasLabels, Map styles, kotlin.jvm.functions.Function1 onSelect,
            long delay, androidx.compose.ui.text.input.TextFieldValue resolver, Map cache, PptxPlaceholderPrompts prompts, kotlin.jvm.functions.Function1 onChange,
            kotlin.jvm.functions.Function1 onDismiss) {
        this.sourceWidth = sourceWidth;
        this.sourceHeight = sourceHeight;
        this.modifier = modifier;
        this.padding = padding;
        this.limiter = limiter;
        this.pattern = pattern;
        this.image = image;
        this.fill = fill;
        this.duotone = duotone;
        this.palette = palette;
        this.content = content;
        this.clip = clip;
        this.width = width;
        this.height = height;
        this.onClick = onClick;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.labels = labels;
        this.title = title;
        this.subtitle = subtitle;
        this.rowContent = rowContent;
        this.headerContent = headerContent;
        this.canvasLabels = canvasLabels;
        this.styles = styles;
        this.onSelect = onSelect;
        this.delay = delay;
        this.resolver = resolver;
        this.cache = cache;
        this.prompts = prompts;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        int intValue = (Integer) o2;
        // The low bits of the changed-flags argument decide whether this body runs or the group is
        // skipped to its end, in which case nothing is rebuilt.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            androidx.compose.ui.text.TextMeasurer measurerState = g3.f0_2.h(128, composer, 6, 0);
            androidx.compose.ui.text.font.FontFamily.Resolver fontResolver = (androidx.compose.ui.text.font.FontFamily.Resolver) composer.consume(w2.r1_2.k);
            boolean changed = composer.changed(fontResolver);
            Object objT = composer.rememberedValue();
            Object emptyMarker = f1.l_2.a;
            // The measurer is rebuilt only when the consumed font resolver changed or the slot
            // still holds the emptyMarker value, so the first composition creates it and later
            // ones reuse it.
            if (changed || objT == emptyMarker) {
                objT = new TextMeasurer(fontResolver);
                composer.updateRememberedValue(objT);
            }
            TextMeasurer textMeasurer = (TextMeasurer) objT;
            // Clamping both sides keeps the ratio finite: a height of 0 would otherwise divide by
            // zero, so width 1920 with height 0 becomes 1920 over 1, which is 1920.
            long j = this.sourceWidth;
            long j2 = 1L;
            if (j < 1L) {
                j = 1L;
            }
            long j3 = this.sourceHeight;
            if (j3 >= 1L) {
                j2 = j3;
            }
            // j is cast to float before the division, so 1920 over 1080 yields about 1.78 instead
            // of the integer 1.
            androidx.compose.ui.Modifier aspectFitRatio = y.c_2.i((float) j / j2, y.q2_2.e(modifier, 1.0F), false);
            androidx.compose.ui.graphics.Shape shape = c2.e0_2.b;
            long padding = this.padding;
            androidx.compose.ui.Modifier backgroundModifier = q.o_2.e(aspectFitRatio, padding, shape);
            androidx.compose.ui.Modifier baseModifier = v1.o_2.g;
            ParseLimiter parseLimiter = this.limiter;
            androidx.compose.ui.Modifier limiterModifier;
            // Both branches open and close a replace group under different keys, so the composer's
            // slot layout stays consistent whether or not a limiter is present.
            if (parseLimiter != null) {
                composer.startReplaceGroup(-248994672);
                boolean changed2 = composer.changedInstance(parseLimiter);
                Object objT2 = composer.rememberedValue();
                // The ActionLambda is recreated when the limiter instance changes, and is
                // otherwise reused across recompositions.
                if (changed2 || objT2 == emptyMarker) {
                    objT2 = new ActionLambda(12, parseLimiter);
                    composer.updateRememberedValue(objT2);
                }
                limiterModifier = z1.g_2.c(baseModifier, (kotlin.jvm.functions.Function1) objT2);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-248992891);
                composer.endReplaceGroup();
                limiterModifier = baseModifier;
            }
            // The limiter modifier, or the plain base when there is no limiter, is chained after
            // the sized background.
            androidx.compose.ui.Modifier modifierB = backgroundModifier.then(limiterModifier);
            CanvasPatternKey canvasPatternKey = this.pattern;
            if (canvasPatternKey != null) {
                composer.startReplaceGroup(-248990642);
                // The lambda is keyed on the clamped width as well, so a change in source width
                // rebuilds it even when the pattern key is unchanged.
                boolean changed3 = composer.changed(canvasPatternKey) | composer.changed(j);
                Object objT3 = composer.rememberedValue();
                if (changed3 || objT3 == emptyMarker) {
                    objT3 = new StringBuilder2(canvasPatternKey, j, 7);
                    composer.updateRememberedValue(objT3);
                }
                // baseModifier is reassigned here, so the chain built below runs background, then
                // limiter, then pattern; with no pattern, the untouched base is appended instead.
                baseModifier = z1.g_2.c(baseModifier, (kotlin.jvm.functions.Function1) objT3);
            } else {
                composer.startReplaceGroup(-248987931);
            }
            // This single endReplaceGroup closes whichever group the branch above opened.
            composer.endReplaceGroup();
            // The renderer gets the clamped width and height rather than the raw fields, and the
            // same parseLimiter and canvasPatternKey that the modifiers were built from.
            y.a2_2.a(modifierB.then(baseModifier), null,
                    p1.k_2.d(557030855,
                    new TextBlockRenderer(image, fill, duotone, palette, j, content, parseLimiter, canvasPatternKey,
                    padding, j2, clip, width, height, onClick, onStart, onEnd, labels, title, subtitle, rowContent,
                    headerContent, canvasLabels, styles, onSelect, delay, resolver, cache, measurerState,
                    textMeasurer, prompts, onChange, onDismiss), composer), composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
