package app.viewer3;

import com.cynevex.universalfileopener.R;

import app.document2.PassportFact;
import app.input.InputUtilsKt;

/**
 * Variant 0 draws the text-button content: an 18 icon, an 8 spacer, then the action label. Every
 * other variant draws info.label as a faded caption.
 */
public final class ViewerSheetContent implements ke.f_2 {
    public final int variant;
    public final PassportFact info;

    public ViewerSheetContent(PassportFact passportFact, int i) {
        this.variant = i;
        this.info = passportFact;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        f1.i0_2 composer = (f1.i0_2) obj2;
        int intValue = (Integer) obj3;
        switch (i) {
            case 0:
                y.n2_2 button = (y.n2_2) obj;
                le.k_2.g(button, "$this$TextButton");
                // Bits 0 and 4 of intValue feed this check. For example, 16 gives a false second
                // argument and 17 gives true.
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    i2.f_2 iconSpec = rb.f_2.g();
                    v1.o_2 baseModifier = v1.o_2.g;
                    b1.r3_2.b(iconSpec, null, y.q2_2.o(baseModifier, 18), 0L, composer, 432, 8);
                    y.a2_2.i(composer, y.q2_2.o(baseModifier, 8));
                    String string = this.info.actionLabel;
                    // A null actionLabel falls back to the viewer_share_clean_copy string
                    // resource. Any non-null label is shown unchanged.
                    if (string == null) {
                        string = InputUtilsKt.readFormattedString(composer, -1865681479, R.string.viewer_share_clean_copy, composer, false);
                    } else {
                        composer.f0(-1865682378);
                        composer.r(false);
                    }
                    TextComposables.Text(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.Z();
                }
                return ud.o_2.a;
            default:
                a0.c_2 item = (a0.c_2) obj;
                le.k_2.g(item, "$this$item");
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    String label = this.info.label;
                    g3.p0_2 labelStyle = ((b1.oc_2) composer.l(b1.pc_2.a)).o;
                    // The caption colour is colour o from b1.c2_2.a at 0.62 alpha.
                    long alpha = c2.v_2.c(0.62f, ((b1.a2_2) composer.l(b1.c2_2.a)).o);
                    TextComposables.Text(label, y.a2_2.A(v1.o_2.g, 0.0f, 10, 0.0f, 2, 5), alpha, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0, 65528);
                } else {
                    composer.Z();
                }
                return ud.o_2.a;
        }
    }
}
