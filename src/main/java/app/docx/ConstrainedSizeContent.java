/*
 * Composable content for a BoxWithConstraints that draws one picture. Its size comes from the
 * picture's EMU width and height times a scale factor, shrunk to the box's maxWidth. The bitmap is
 * looked up by relationshipId in $fontsByName. The modifier sets the size, mirrors for each flip
 * and applies the rotation. A DispatchLambda capturing the bitmap and size spec is remembered and
 * rebuilt only when either input changes, then handed with the modifier to q.n0_2.a.
 */
package app.docx;

import java.util.Map;
import pptx.PptxParagraphPicture;

public final class ConstrainedSizeContent implements kotlin.jvm.functions.Function3 {
    public final PptxParagraphPicture $sizeSpec;
    public final float $scaleFactor;
    public final s3.c_2 $density;
    public final Map $fontsByName;

    public ConstrainedSizeContent(PptxParagraphPicture pptxParagraphPicture, float f, s3.c_2 density, Map map) {
        this.$sizeSpec = pptxParagraphPicture;
        this.$scaleFactor = f;
        this.$density = density;
        this.$fontsByName = map;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.BoxWithConstraintsScope scope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int changed = (Integer) obj3;
        ae.l_2.g(scope, "$this$BoxWithConstraints");
        // Compose change tracking: when the caller left scope's bits unset, they become 4 if scope
        // changed and 2 if not. When (changed & 19) equals 18, shouldExecute may let the body
        // skip.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            PptxParagraphPicture sizeSpec = this.$sizeSpec;
            // The width in EMU goes through w7.u_2.C with 1 and 13335000 before scaling. A scaled
            // width under 1 is raised to 1, so the division below never divides by zero.
            float widthEmu = w7.u_2.C(sizeSpec.widthEmu, 1L, 13335000L);
            float scaleFactor = this.$scaleFactor;
            float scaledWidth = widthEmu * scaleFactor;
            if (scaledWidth < 1.0f) {
                scaledWidth = 1.0f;
            }
            float maxWidth = y.BoxBridge.maxWidth(scope);
            s3.c_2 density = this.$density;
            // Shrink to the available width, never enlarge
            float fMin = Math.min(1.0f, density.m0(maxWidth) / scaledWidth);
            // Example: a scaledWidth of 800 against a density.m0(maxWidth) of 400 gives fMin 0.5,
            // so width is density.V(400) and the height is halved too. With 1000 available, fMin
            // stays 1.
            float width = density.V(scaledWidth * fMin);
            float scaledHeight = w7.u_2.C(sizeSpec.heightEmu, 1L, 13335000L) * scaleFactor * fMin;
            float height = density.V(scaledHeight < 1.0f ? 1.0f : scaledHeight);
            String str = sizeSpec.relationshipId;
            androidx.compose.ui.graphics.ImageBitmap image = (androidx.compose.ui.graphics.ImageBitmap) this.$fontsByName.get(str);
            androidx.compose.ui.Modifier sized = y.n2_2.p(v1.o_2.h, width, height);
            float rotationDegrees = sizeSpec.rotationDegrees;
            androidx.compose.ui.Modifier transformed = c2.e0_2.t(sized, sizeSpec.flipHorizontal ? -1.0f : 1.0f, sizeSpec.flipVertical ? -1.0f : 1.0f, 0.0f, rotationDegrees, null, 524028);
            boolean inputsChanged = composer.changedInstance(image) | composer.changedInstance(sizeSpec);
            Object remembered = composer.rememberedValue();
            // A new lambda is built when the image or sizeSpec instance changed, or when the slot
            // holds f1.m_2.a.
            if (inputsChanged || remembered == f1.m_2.a) {
                remembered = new DispatchLambda(7, image, sizeSpec);
                composer.updateRememberedValue(remembered);
            }
            q.n0_2.a(transformed, (kotlin.jvm.functions.Function1) remembered, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
