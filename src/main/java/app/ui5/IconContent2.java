/*
 * Holds two unrelated five-argument routines chosen by kind. $area is cast to a MutableState for
 * kind 0 and to a Bitmap for any other kind. Kind 0 composes a button from an index, an icon and a
 * launch callback. Its click handler, a StateSetterAction2, is remembered and rebuilt only when
 * the state or the callback changes. The other kind scales the bitmap to the requested width and
 * height, copies its pixels into the caller's int array, and recycles the scaled copy.
 */
package app.ui5;

import android.graphics.Bitmap;
import app.ui4.PageActionContent;
import app.viewer2.StateSetterAction2;

public final class IconContent2 implements kotlin.jvm.functions.Function5 {
    public final int kind;
    public final Object $area;

    public IconContent2(int i, Object obj) {
        this.kind = i;
        this.$area = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        int i = this.kind;
        Object obj6 = this.$area;
        switch (i) {
            case 0:
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) obj6;
                int intValue = ((Integer) obj).intValue();
                androidx.compose.ui.graphics.vector.ImageVector imageVector = (androidx.compose.ui.graphics.vector.ImageVector) obj2;
                kotlin.jvm.functions.Function0 noArgFunction = (kotlin.jvm.functions.Function0) obj3;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj4;
                int intValue2 = ((Integer) obj5).intValue();
                ae.l_2.g(imageVector, "icon");
                ae.l_2.g(noArgFunction, "launch");
                // Each argument slot whose bits in the incoming mask are zero is asked of the
                // composer. For the index, a changed value gives 4 and an unchanged one gives 2.
                // The icon slot uses 32 or 16, and the launch slot uses 256 or 128.
                int flags = intValue2;
                if ((intValue2 & 6) == 0) {
                    flags = (composer.changed(intValue) ? 4 : 2) | intValue2;
                }
                if ((intValue2 & 48) == 0) {
                    flags |= composer.changed(imageVector) ? 32 : 16;
                }
                if ((intValue2 & 384) == 0) {
                    flags |= composer.changedInstance(noArgFunction) ? 256 : 128;
                }
                // Masked with 1171, the flags equal 1170 only when bits 2, 16, 128 and 1024 are
                // set and bit 0 is clear. If the index changed, 4 replaces 2, the masked value
                // becomes 1168, and the body runs.
                if (composer.shouldExecute((flags & 1171) != 1170, flags & 1)) {
                    androidx.compose.runtime.internal.ComposableLambda composableLambdaImpl = p1.l_2.d(-1599495122, new PageActionContent(intValue, 4, (byte) 0), composer);
                    // The test (flags & 896) == 256 holds only when the launch slot was marked
                    // changed. Together with the state check, this forces a new handler, so a new
                    // callback is never hidden behind a stale remembered one.
                    boolean changed = composer.changed(mutableState) | ((flags & 896) == 256);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == f1.m_2.a) {
                        rememberedValue = new StateSetterAction2(noArgFunction, mutableState, 2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The icon goes through an IconButton of kind 0, which draws it with no extra
                    // third argument. The remembered handler is passed as the second argument.
                    b1.r_2.b(composableLambdaImpl, (kotlin.jvm.functions.Function0) rememberedValue, null, p1.l_2.d(768529649, new IconButton(imageVector, 0), composer), null, false, null, null, composer, 3078, 500);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            default:
                Bitmap bitmap = (Bitmap) obj6;
                int intValue3 = ((Integer) obj).intValue();
                int intValue4 = ((Integer) obj2).intValue();
                int[] iArr = (int[]) obj3;
                int intValue5 = ((Integer) obj4).intValue();
                int intValue6 = ((Integer) obj5).intValue();
                // createScaledBitmap may return the source bitmap itself when no scaling is
                // needed. That is why the finally block compares references before recycling.
                Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, intValue3, intValue4, true);
                ae.l_2.f(createScaledBitmap, "createScaledBitmap(...)");
                try {
                    // getPixels writes width times height values starting at the offset, stepping
                    // by the stride for each row. For example, 4 by 3 with offset 0 and stride 4
                    // fills indices 0 to 11. If the array is too small the call throws, but the
                    // finally block still recycles the scaled copy.
                    createScaledBitmap.getPixels(iArr, intValue5, intValue6, 0, 0, intValue3, intValue4);
                    return kd.o_2.a;
                } finally {
                    if (createScaledBitmap != bitmap) {
                        createScaledBitmap.recycle();
                    }
                }
        }
    }
}
