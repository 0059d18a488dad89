/*
 * Holds one float and a variant selector, and applies the float in four ways. Cases 0 to 2 set up
 * a layer scope with different subsets of calls. The default case rotates a bitmap by the float,
 * read as degrees.
 */
package app.docx;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.util.List;

import app.viewer4.ImageUtils;

public final class LayerScaleLambda implements kotlin.jvm.functions.Function1 {
    public final int classId;
    public final float scale;

    public LayerScaleLambda(float f, int i) {
        this.classId = i;
        this.scale = f;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.classId;
        kotlin.Unit unit = kd.o_2.a;
        float f = this.scale;
        switch (i) {
            case 0:
                // Case 0 passes the float to both h and i, and passes c2.e0_2.j(0.0f, 0.0f) to m.
                c2.q0_2 layerScope = (c2.q0_2) obj;
                ae.l_2.g(layerScope, "$this$placeWithLayer");
                layerScope.h(f);
                layerScope.i(f);
                layerScope.m(c2.e0_2.j(0.0f, 0.0f));
                return unit;
            case 1:
                // Case 1 skips the i call, so only h gets the float before m gets the zero point.
                c2.q0_2 layerScope2 = (c2.q0_2) obj;
                ae.l_2.g(layerScope2, "$this$graphicsLayer");
                layerScope2.h(f);
                layerScope2.m(c2.e0_2.j(0.0f, 0.0f));
                return unit;
            case 2:
                // Case 2 passes the float to h and i but leaves m unset.
                c2.q0_2 layerScope3 = (c2.q0_2) obj;
                ae.l_2.g(layerScope3, "$this$graphicsLayer");
                layerScope3.h(f);
                layerScope3.i(f);
                return unit;
            default:
                Bitmap bitmap = (Bitmap) obj;
                List list = ImageUtils.FILTERS;
                ae.l_2.g(bitmap, "src");
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                Matrix matrix = new Matrix();
                // Matrix.postRotate takes degrees, so here the field named scale is an angle.
                matrix.postRotate(f);
                // The whole bitmap is copied through the rotation matrix with filtering on; the
                // result is the rotated bounding box, so a 200x100 source turned by 90 becomes
                // 100x200.
                Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
                ae.l_2.f(createBitmap, "createBitmap(...)");
                return createBitmap;
        }
    }
}
