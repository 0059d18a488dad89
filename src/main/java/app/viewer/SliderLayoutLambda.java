/*
 * Three composable bodies that take a modifier or box scope, a composer and changed bits. Kinds 0
 * and 1 both attach a remembered semantics lambda to the slider modifier and call
 * ComposeHelpersKt.brightnessSlider with the stored value and callbacks; they differ only in range
 * and callback handling. Kind 2 sizes a picture from its EMU dimensions, the stored scale and the
 * box's width limit, applies flips and rotation, and draws the bitmap looked up from the media map
 * through a remembered drawing lambda.
 */
package app.viewer;

import app.navigation.MathUtils;
import app.strings.LambdaDispatcher;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import pptx.PptxParagraphPicture;

// Lambda group: kinds 0 and 1 lay out a labelled slider, kind 2 draws a picture
// scaled down to the available width.
public final class SliderLayoutLambda implements Function3 {
    public final int kind;
    public final Object payload; // slider label (kinds 0, 1) or picture (kind 2)
    public final float scale;    // slider value (kinds 0, 1) or render scale (kind 2)
    public final Object content; // value-change callback (kinds 0, 1) or density (kind 2)
    public final Object extra;   // further slider callback (kinds 0, 1) or media map (kind 2)

    /**
     * The parameter order differs from the field order: scale comes first and kind second, so
     * callers must follow this signature.
     */
    public SliderLayoutLambda(float scale, int kind, Object payload, Object content, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.scale = scale;
        this.content = content;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: {
                String label = (String) payload;
                Function1 onValueChangeTarget = (Function1) content;
                Function0 onFinished = (Function0) extra;
                androidx.compose.ui.Modifier sliderModifier = (androidx.compose.ui.Modifier) p1;
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p2;
                int $changed = (Integer) p3;
                Intrinsics.checkNotNullParameter(sliderModifier, "sliderModifier");
                // If the caller left bits 1 and 2 unset, the composer is asked about the modifier:
                // 4 means it changed and 2 means it is the same; (dirty & 19) != 18 then decides
                // whether the body runs.
                int $dirty = $changed;
                if (($changed & 6) == 0) $dirty |= $composer.changed(sliderModifier) ? 4 : 2;
                if (!$composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
                    $composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Kind 0 allows values from -45 to 45, while kind 1 uses 0 to 1.
                kotlin.ranges.ClosedFloatingPointRange<Float> range = kotlin.ranges.RangesKt.rangeTo(-45.0f, 45.0f);
                boolean invalid$iv = $composer.changed(label) | $composer.changed(scale);
                Object it$iv = $composer.rememberedValue();
                Object empty = f1.l_2.a;
                if (invalid$iv || it$iv == empty) {
                    // The semantics lambda is rebuilt only when the label or value changes;
                    // variant 1 here and variant 2 in kind 1 select different SemanticsDescriber
                    // behaviour.
                    it$iv = new SemanticsDescriber(label, scale, 1);
                    $composer.updateRememberedValue(it$iv);
                }
                Function1 semanticsFn = (Function1) it$iv;
                androidx.compose.ui.Modifier modifier = d3.s_2.b(sliderModifier, false, semanticsFn);
                boolean contentChanged = $composer.changed(onValueChangeTarget);
                Object it$iv2 = $composer.rememberedValue();
                if (contentChanged || it$iv2 == empty) {
                    // Kind 0 wraps its callback in a remembered b1.g9_2 with tag 10 that is
                    // rebuilt only when the callback changes, whereas kind 1 passes its callback
                    // to the slider directly.
                    it$iv2 = new b1.g9_2(10, onValueChangeTarget);
                    $composer.updateRememberedValue(it$iv2);
                }
                Function1 onValueChange = (Function1) it$iv2;
                ComposeHelpersKt.brightnessSlider(scale, onValueChange, modifier, false, range, 0, onFinished, $composer, 0, 40);
                return Unit.INSTANCE;
            }
            case 1: {
                String label = (String) payload;
                Function1 onValueChange = (Function1) content;
                Function0 onFinished = (Function0) extra;
                androidx.compose.ui.Modifier sliderModifier = (androidx.compose.ui.Modifier) p1;
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p2;
                int $changed = (Integer) p3;
                Intrinsics.checkNotNullParameter(sliderModifier, "sliderModifier");
                int $dirty = $changed;
                if (($changed & 6) == 0) $dirty |= $composer.changed(sliderModifier) ? 4 : 2;
                if (!$composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
                    $composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                kotlin.ranges.ClosedFloatingPointRange<Float> range = kotlin.ranges.RangesKt.rangeTo(0.0f, 1.0f);
                boolean invalid$iv = $composer.changed(label) | $composer.changed(scale);
                Object it$iv = $composer.rememberedValue();
                if (invalid$iv || it$iv == f1.l_2.a) {
                    it$iv = new SemanticsDescriber(label, scale, 2);
                    $composer.updateRememberedValue(it$iv);
                }
                Function1 semanticsFn = (Function1) it$iv;
                androidx.compose.ui.Modifier modifier = d3.s_2.b(sliderModifier, false, semanticsFn);
                ComposeHelpersKt.brightnessSlider(scale, onValueChange, modifier, false, range, 0, onFinished, $composer, 0, 40);
                return Unit.INSTANCE;
            }
            default: {
                PptxParagraphPicture element = (PptxParagraphPicture) payload;
                s3.c_2 density = (s3.c_2) content;
                Map mediaMap = (Map) extra;
                androidx.compose.foundation.layout.BoxWithConstraintsScope $this$BoxWithConstraints = (androidx.compose.foundation.layout.BoxWithConstraintsScope) p1;
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p2;
                int $changed = (Integer) p3;
                Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
                int $dirty = $changed;
                if (($changed & 6) == 0) $dirty |= $composer.changed($this$BoxWithConstraints) ? 4 : 2;
                if (!$composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
                    $composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The width comes from widthEmu through MathUtils.emuToFloat with the fixed
                // divisor 13335000, multiplied by the stored scale.
                float baseWidthDp = MathUtils.emuToFloat(element.widthEmu, 1L, 13335000L) * scale;
                float f = 1;
                // A floor of 1 keeps the divisor in the shrink ratio at least 1, so the ratio
                // stays finite.
                if (baseWidthDp < f) baseWidthDp = f;
                float maxWidthPx = density.k0($this$BoxWithConstraints.c());
                // Shrinks the picture only and never enlarges it: with a base width of 400 and an
                // available width of 300 the factor is 0.75, while 500 available leaves it at 1.
                float shrinkScale = Math.min(f, maxWidthPx / baseWidthDp);
                float widthDp = density.W(baseWidthDp * shrinkScale);
                // The height gets the same shrink factor so the aspect ratio holds: continuing the
                // example, a base height of 200 becomes 150, and it is then floored at 1.
                float baseHeightDp = MathUtils.emuToFloat(element.heightEmu, 1L, 13335000L) * scale * shrinkScale;
                if (baseHeightDp < f) baseHeightDp = f;
                float heightDp = density.W(baseHeightDp);
                String relationshipId = element.relationshipId;
                // Map.get yields null when no bitmap exists for the relationship id, and that null
                // is passed on to the drawing lambda.
                androidx.compose.ui.graphics.ImageBitmap imageBitmap = (androidx.compose.ui.graphics.ImageBitmap) mediaMap.get(relationshipId);
                androidx.compose.ui.Modifier modifier = y.q2_2.p(v1.o_2.g, widthDp, heightDp);
                // Each flip flag becomes a -1 scale factor on its axis and is passed with
                // rotationDegrees to c2.e0_2.t.
                float scaleX = element.flipHorizontal ? -1.0f : 1.0f;
                float scaleY = element.flipVertical ? -1.0f : 1.0f;
                androidx.compose.ui.Modifier shapeProps = c2.e0_2.t(modifier, scaleX, scaleY, 0.0f, element.rotationDegrees, null, 524028);
                // The drawing lambda is rebuilt whenever the bitmap or the picture element is a
                // different instance.
                boolean invalid$iv = $composer.changedInstance(imageBitmap) | $composer.changedInstance(element);
                Object container$iv$iv = $composer.rememberedValue();
                if (invalid$iv || container$iv$iv == f1.l_2.a) {
                    container$iv$iv = new LambdaDispatcher(24, imageBitmap, element);
                    $composer.updateRememberedValue(container$iv$iv);
                }
                Function1 content2 = (Function1) container$iv$iv;
                q.m0_2.a(shapeProps, content2, $composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
