/*
 * Supplies the composable bodies for picture controls, chosen by variant. Variant 0 repeats
 * ImageDialogs.CreateImageDialog with the captured callbacks and flag. Variant 1 lays out
 * rotate-left, rotate-right, flip horizontal, flip vertical and size buttons, and any other
 * variant lays out delete and deselect buttons. The first constructor always sets variant 0 and
 * ignores its int, while the second uses its int as the variant. In the button variants each click
 * handler is remembered per button and rebuilt only when the callback it wraps changes, so
 * recomposition keeps the same handler object.
 */
package app.ui5;

import app.ui4.ValueCallback2;
import app.viewer4.ToolbarButtons;
import app.xml.KindCallback;
import com.cynevex.universalfileopener.R;

public final class PictureRibbonActions implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final boolean $enabled;
    public final kotlin.jvm.functions.Function0 $onDeselect;
    public final kotlin.jvm.functions.Function1 $onRotate;

    public PictureRibbonActions(kotlin.jvm.functions.Function0 noArgFunction, kotlin.jvm.functions.Function1 oneArgFunction, boolean z, int i) {
        this.variant = 0;
        this.$onDeselect = noArgFunction;
        this.$onRotate = oneArgFunction;
        this.$enabled = z;
    }

    /**
     * The variant comes straight from i: 0 gives the dialog, 1 the rotate group, and any other
     * value the delete group.
     */
    public PictureRibbonActions(boolean z, kotlin.jvm.functions.Function1 oneArgFunction, kotlin.jvm.functions.Function0 noArgFunction, int i) {
        this.variant = i;
        this.$enabled = z;
        this.$onRotate = oneArgFunction;
        this.$onDeselect = noArgFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        switch (this.variant) {
            case 0:
                ((Integer) obj2).getClass();
                ImageDialogs.CreateImageDialog(this.$onDeselect, this.$onRotate, this.$enabled, composer, f1.t_2.T(1));
                break;
            case 1:
                // Rotate, flip and size actions
                int iIntValue = ((Integer) obj2).intValue();
                // A mask of 2 means the inputs are unchanged, which lets the composer keep the
                // previous buttons instead of redrawing them.
                if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    androidx.compose.ui.graphics.vector.ImageVector imageVectorJ = pb.o7_2.J();
                    String stringRes = b4.d_2.k0(R.string.office_ribbon_rotate_picture_left, composer);
                    kotlin.jvm.functions.Function1 oneArgFunction = this.$onRotate;
                    // Each remember site checks $onRotate with its own changed call, since each
                    // call compares against the value recorded at that site.
                    boolean zH = composer.changed(oneArgFunction);
                    Object objT = composer.rememberedValue();
                    if (zH || objT == f1.m_2.a) {
                        // The rotate and flip handlers all wrap $onRotate and differ only in the
                        // int passed to ValueCallback2, 11 to 14.
                        objT = new ValueCallback2(11, oneArgFunction);
                        composer.updateRememberedValue(objT);
                    }
                    // The rotate buttons use ToolbarButtons.k with an icon; the flip and size
                    // buttons use ToolbarButtons.s with text only. All of these take $enabled.
                    ToolbarButtons.k(imageVectorJ, stringRes, this.$enabled, null, false, (kotlin.jvm.functions.Function0) objT, composer, 0, 24);
                    androidx.compose.ui.graphics.vector.ImageVector imageVectorF = wh.a_2.F();
                    String stringRes2 = b4.d_2.k0(R.string.office_ribbon_rotate_picture_right, composer);
                    boolean zH2 = composer.changed(oneArgFunction);
                    Object objT2 = composer.rememberedValue();
                    if (zH2 || objT2 == f1.m_2.a) {
                        objT2 = new ValueCallback2(12, oneArgFunction);
                        composer.updateRememberedValue(objT2);
                    }
                    ToolbarButtons.k(imageVectorF, stringRes2, this.$enabled, null, false, (kotlin.jvm.functions.Function0) objT2, composer, 0, 24);
                    String stringRes3 = b4.d_2.k0(R.string.office_ribbon_flip_h, composer);
                    boolean zH3 = composer.changed(oneArgFunction);
                    Object objT3 = composer.rememberedValue();
                    if (zH3 || objT3 == f1.m_2.a) {
                        objT3 = new ValueCallback2(13, oneArgFunction);
                        composer.updateRememberedValue(objT3);
                    }
                    boolean z = this.$enabled;
                    ToolbarButtons.s(stringRes3, z, null, null, (kotlin.jvm.functions.Function0) objT3, composer, 0, 12);
                    String stringRes4 = b4.d_2.k0(R.string.office_ribbon_flip_v, composer);
                    boolean zH4 = composer.changed(oneArgFunction);
                    Object objT4 = composer.rememberedValue();
                    if (zH4 || objT4 == f1.m_2.a) {
                        objT4 = new ValueCallback2(14, oneArgFunction);
                        composer.updateRememberedValue(objT4);
                    }
                    ToolbarButtons.s(stringRes4, z, null, null, (kotlin.jvm.functions.Function0) objT4, composer, 0, 12);
                    String stringRes5 = b4.d_2.k0(R.string.office_ribbon_size, composer);
                    kotlin.jvm.functions.Function0 noArgFunction = this.$onDeselect;
                    boolean zH5 = composer.changed(noArgFunction);
                    Object objT5 = composer.rememberedValue();
                    if (zH5 || objT5 == f1.m_2.a) {
                        // The size button's handler wraps $onDeselect through KindCallback with
                        // 21, not $onRotate.
                        objT5 = new KindCallback(21, noArgFunction);
                        composer.updateRememberedValue(objT5);
                    }
                    ToolbarButtons.s(stringRes5, this.$enabled, null, null, (kotlin.jvm.functions.Function0) objT5, composer, 0, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                // Delete and deselect actions
                int iIntValue2 = ((Integer) obj2).intValue();
                if (composer.shouldExecute((iIntValue2 & 3) != 2, iIntValue2 & 1)) {
                    androidx.compose.ui.graphics.vector.ImageVector imageVectorP = pb.jb_2.p();
                    String stringRes6 = b4.d_2.k0(R.string.office_ribbon_delete_picture, composer);
                    kotlin.jvm.functions.Function1 oneArgFunction2 = this.$onRotate;
                    boolean zH6 = composer.changed(oneArgFunction2);
                    Object objT6 = composer.rememberedValue();
                    if (zH6 || objT6 == f1.m_2.a) {
                        // Delete also wraps $onRotate, this time with ValueCallback2 code 15.
                        objT6 = new ValueCallback2(15, oneArgFunction2);
                        composer.updateRememberedValue(objT6);
                    }
                    kotlin.jvm.functions.Function0 noArgFunction2 = (kotlin.jvm.functions.Function0) objT6;
                    ToolbarButtons.k(imageVectorP, stringRes6, this.$enabled, null, false, noArgFunction2, composer, 0, 24);
                    String stringRes7 = b4.d_2.k0(R.string.common_deselect, composer);
                    kotlin.jvm.functions.Function0 noArgFunction3 = this.$onDeselect;
                    boolean zH7 = composer.changed(noArgFunction3);
                    Object objT7 = composer.rememberedValue();
                    if (zH7 || objT7 == f1.m_2.a) {
                        objT7 = new KindCallback(22, noArgFunction3);
                        composer.updateRememberedValue(objT7);
                    }
                    // Deselect passes a literal true where the other buttons pass $enabled, and a
                    // mask of 48 instead of 0.
                    ToolbarButtons.s(stringRes7, true, null, null, (kotlin.jvm.functions.Function0) objT7, composer, 48, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }
        return kd.o_2.a;
    }
}
