/*
 * Lays out a slide text body inside a SubcomposeLayout. It picks the measuring axis from the
 * vertical-text mode and subcomposes the content at decreasing scales until it fits the available
 * extent. It then offsets the result according to the vertical anchor and passes it to
 * MultiCaseLambda2 for placement. The same class also serves as a composable wrapper that draws
 * CardContent.
 */
package app.docx;

import app.ui.MultiCaseLambda2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import pptx.PptxTextBodyProperties;

/**
 * Variant 0 measures a text body, shrinking it step by step to fit when autofit is "normal",
 * and anchors it vertically; variant 1 recomposes the card content.
 */
public final class TextLayoutMeasurer implements Function2 {
    /**
     * The two-argument constructor sets 0; the three-argument constructor sets 1 and ignores its
     * third argument.
     */
    public final int variant;
    public final PptxTextBodyProperties style;
    public final androidx.compose.runtime.internal.ComposableLambda content;

    public TextLayoutMeasurer(PptxTextBodyProperties style, androidx.compose.runtime.internal.ComposableLambda content) {
        variant = 0;
        this.style = style;
        this.content = content;
    }

    public TextLayoutMeasurer(PptxTextBodyProperties style, androidx.compose.runtime.internal.ComposableLambda content, int ignored) {
        variant = 1;
        this.style = style;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                t2.a2_2 scope = (t2.a2_2) obj;
                androidx.compose.ui.unit.Constraints constraints = (androidx.compose.ui.unit.Constraints) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$SubcomposeLayout");
                Iterable verticalModes = (Iterable) ld.m_2.n1(new String[]{"vert", "vert270"});
                PptxTextBodyProperties body = this.style;
                String vert = body.verticalText;
                String autofit = body.autofit;
                // Text is vertical only when verticalText equals "vert" or "vert270"; any other
                // value, including null, counts as horizontal.
                boolean vertical = ld.o_2.S0(verticalModes, vert);
                int width;
                // For vertical text the two constraint readings swap roles, so the content's width
                // and its height limit come from opposite axes.
                if (vertical) {
                    width = s3.a_2.h(s3.a_2.unbox(constraints));
                } else {
                    width = s3.a_2.i(s3.a_2.unbox(constraints));
                }
                int maxHeight;
                if (vertical) {
                    maxHeight = s3.a_2.i(s3.a_2.unbox(constraints));
                } else {
                    maxHeight = s3.a_2.h(s3.a_2.unbox(constraints));
                }
                // Shrinking applies only when autofit is "normal" and no explicit fontScale is
                // given; otherwise a single pass is made at lineSpacingRatio(body).
                boolean shrinkToFit = Intrinsics.areEqual(autofit, "normal") && body.fontScale == null;
                int attempts = shrinkToFit ? 20 : 1;
                androidx.compose.ui.layout.Placeable lastPlaceable = null;
                for (int attempt = 0; attempt < attempts; attempt++) {
                    float fontSize;
                    if (!shrinkToFit) {
                        fontSize = ChartContentKt.lineSpacingRatio(body);
                    } else {
                        // Scales per attempt: attempt 0 and attempt 1 both use 1.0, attempt 2 uses
                        // 0.95, and attempt 19 reaches 1 − 18 × 0.05 = 0.1.
                        fontSize = 1.0f;
                        if (attempt != 0) {
                            // Each further attempt shrinks by 5%, never below 10%.
                            fontSize = 1.0f - (attempt - 1) * 0.05f;
                            if (fontSize < 0.1f) {
                                fontSize = 0.1f;
                            }
                        }
                    }
                    int lineSpacingReduction;
                    // An explicit reduction is used on every attempt. Without one, attempt 0 uses
                    // 0 and later attempts use 20000, so attempt 1 differs from attempt 0 only in
                    // line spacing.
                    if (Intrinsics.areEqual(autofit, "normal")) {
                        Integer num = body.lineSpacingReduction;
                        if (num != null) {
                            lineSpacingReduction = num;
                        } else if (attempt != 0) {
                            lineSpacingReduction = 20000;
                        } else {
                            lineSpacingReduction = 0;
                        }
                    } else {
                        lineSpacingReduction = 0;
                    }
                    // Each attempt uses its own slot key, so every scale is subcomposed separately
                    // rather than replacing an earlier one.
                    Integer slotKey = attempt;
                    ScaledTextContent measure = new ScaledTextContent(content, fontSize, lineSpacingReduction);
                    // Width is passed as both of the first two constraint arguments, with 0 and
                    // Integer.MAX_VALUE for the others.
                    lastPlaceable = ((androidx.compose.ui.layout.Measurable) ld.o_2.E1(scope.l0(slotKey, p1.ComposableLambdas.of(measure, true, 1314613670))))
                            .u(s3.b_2.b(width, width, 0, Integer.MAX_VALUE, 4));
                    // The loop stops at the first result that fits; if none fits, the last and
                    // smallest attempt is kept.
                    if (lastPlaceable.getHeight() <= maxHeight) {
                        break;
                    }
                }
                // Because attempts is always 1 or 20, the loop runs at least once and this branch
                // is not reached.
                if (lastPlaceable == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                String anchor = body.verticalAnchor;
                // With maxHeight 100 and content height 60, "ctr" gives 20, "b" gives 40 and any
                // other anchor gives 0. Overflowing content makes the first two negative.
                int offset = Intrinsics.areEqual(anchor, "ctr")
                        ? (maxHeight - lastPlaceable.getHeight()) / 2
                        : Intrinsics.areEqual(anchor, "b") ? maxHeight - lastPlaceable.getHeight() : 0;
                // The layout reports the unswapped constraint readings, whatever the text
                // direction.
                int i10 = s3.a_2.i(s3.a_2.unbox(constraints));
                int i11 = s3.a_2.h(s3.a_2.unbox(constraints));
                MultiCaseLambda2 layout = new MultiCaseLambda2(body, lastPlaceable, offset, constraints, 2);
                return scope.o0(i10, i11, ld.w_2.h, layout);
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Recomposes CardContent with the captured style and content, passing the flags
                // from f1.t_2.T(49).
                int changedFlags = f1.t_2.T(49);
                ChartContentKt.CardContent(this.style, content, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }

}
