/*
 * Packages a deferred call to one of four rendering functions as a Kotlin Function2, which is
 * later invoked with a Composer as its first argument; the second argument is ignored. The variant
 * field picks the target function. oldCap and newCap are cast back to that target's first two
 * object parameters, and packedValue is passed through unchanged. Each branch passes f1.r_2.T
 * applied to changedFlags with its lowest bit set, and every call returns Unit.INSTANCE.
 */
package app.viewer;

import c1.z0_2;
import document.render.PictureContentKt;
import document.render.TextBoxBlock;
import geo.GeoDocument;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeferredInvoker implements Function2 {
    public final int variant;
    public final long packedValue;
    public final int changedFlags;
    public final Object newCap;
    public final Object oldCap;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variants 0, 1 and 2 each have their own case. Any other value, including the 3 set by
        // the GeoDocument constructor, falls to the default branch.
        switch (this.variant) {
            case 0:
                androidx.compose.ui.graphics.vector.ImageVector icon = (androidx.compose.ui.graphics.vector.ImageVector) this.oldCap;
                String str = (String) this.newCap;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int r4 =
                    f1.r_2.T(this.changedFlags | 1);
                DocMeta2.MetaLabel(icon, str, this.packedValue, composer, r4);
                break;
            case 1:
                androidx.compose.ui.text.TextStyle textStyle = (androidx.compose.ui.text.TextStyle) this.oldCap;
                Function2 function2 =
                    (Function2) this.newCap;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int r42 = f1.r_2.T(this.changedFlags |
                    1);
                // Unlike the other branches, this target takes packedValue before the two captured
                // objects.
                z0_2.b(this.packedValue, textStyle, function2, composer2, r42);
                break;
            case 2:
                TextBoxBlock textBoxBlock =
                    (TextBoxBlock) this.oldCap;
                androidx.compose.ui.text.TextStyle textStyle2 = (androidx.compose.ui.text.TextStyle) this.newCap;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int r43 = f1.r_2.T(this.changedFlags |
                    1);
                PictureContentKt.ShapeContent(textBoxBlock, textStyle2, this.packedValue, composer3, r43);
                break;
            default:
                GeoDocument geoDocument = (GeoDocument) this.oldCap;
                String str2 = (String) this.newCap;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                int r44 = f1.r_2.T(this.changedFlags |
                    1);
                // This target also receives the fixed value v1.o_2.g between packedValue and the
                // composer.
                androidx.datastore.preferences.protobuf.k1_2.c(geoDocument, str2, this.packedValue, v1.o_2.g, composer4, r44);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * The first int is the flags and the second is the variant, so callers must not swap them. obj
     * becomes oldCap and obj2 becomes newCap.
     */
    public DeferredInvoker(int i, int i2, long j, Object obj, Object obj2) {
        this.variant = i2;
        this.oldCap = obj;
        this.newCap = obj2;
        this.packedValue = j;
        this.changedFlags = i;
    }

    public DeferredInvoker(long j, androidx.compose.ui.text.TextStyle textStyle2, Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> function2, int i) {
        this.variant = 1;
        this.packedValue = j;
        this.oldCap = textStyle2;
        this.newCap = function2;
        this.changedFlags = i;
    }

    public DeferredInvoker(GeoDocument geoDocument, String str, long j, int i) {
        this.variant = 3;
        this.oldCap = geoDocument;
        this.newCap = str;
        this.packedValue = j;
        this.changedFlags = i;
    }
}
