/*
 * Lays out a page preview inside BoxWithConstraints. From the available width, the available
 * height minus reservedHeight, and the page's width-to-height ratio it computes a fit width,
 * together with a wide flag. That width, the text state, the label and the page size build a
 * remembered LayerDrawer. a.a_2.d then receives the LayerDrawer as its content, along with the
 * LazyListState held in shape and padding that grows at the bottom by reservedHeight.
 */
package app.viewer4;

import app.util.Intrinsics;
import kd.Unit;
import app.docx.LayerDrawer;
import app.docx.PageSize;
import y.BoxWithConstraintsScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ResponsiveLayoutContent implements Function3 {
    /**
     * Taken off the height used for fitting and added to the bottom padding, so content is not
     * laid out under that band.
     */
    public final float reservedHeight;
    public final PageSize imageSize;
    public final androidx.compose.foundation.lazy.LazyListState shape;
    public final androidx.compose.runtime.MutableState textState;
    public final String label;

    public ResponsiveLayoutContent(float f, PageSize pageSize, androidx.compose.foundation.lazy.LazyListState shape, androidx.compose.runtime.MutableState mutableState, String str) {
        this.reservedHeight = f;
        this.imageSize = pageSize;
        this.shape = shape;
        this.textState = mutableState;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        Intrinsics.g(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // When the caller supplied no change bits for the scope, they are worked out here: 4 if
        // the scope changed, 2 if it did not.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(boxWithConstraintsScope) ? 4 : 2;
        }
        // The body is skipped only when the masked bits equal 18, that is, when the scope bits
        // read 2 and bit 0, the force flag, is clear.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            float maxWidth = boxWithConstraintsScope.c();
            float maxHeight = boxWithConstraintsScope.b();
            float f2 = this.reservedHeight;
            PageSize pageSize = this.imageSize;
            // Wide layouts start at 600dp of available width.
            float x1 = FileTree.computeFitWidth(maxWidth, maxHeight - f2, (float) pageSize.width / pageSize.height, s3.f_2.b(boxWithConstraintsScope.c(), 600) >= 0);
            androidx.compose.ui.Modifier fillModifier = y.n2_2.c;
            // With reservedHeight 56, the padding is 12 on the left, top and right and 68 at the
            // bottom.
            androidx.compose.foundation.layout.PaddingValues paddingValues = new y.d2_2(12, 12, 12, 12 + f2);
            // The page size is compared by identity and the fit width by value, so resizing the
            // box rebuilds the drawer.
            boolean j = composer.changedInstance(pageSize) | composer.changed(x1);
            androidx.compose.runtime.MutableState mutableState = this.textState;
            boolean h = composer.changed(mutableState) | j | composer.changed(this.label);
            Object T2 = composer.rememberedValue();
            if (h || T2 == f1.m_2.a) {
                // The drawer is rebuilt only when the page size, fit width, text state or label
                // changes.
                T2 = new LayerDrawer(x1, mutableState, this.label, pageSize);
                composer.updateRememberedValue(T2);
            }
            a.a_2.d(fillModifier, this.shape, paddingValues, y.k_2.h(12), v1.b_2.u, null, false, null, (Function1) T2, composer, 221190, 456);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.a;
    }
}
