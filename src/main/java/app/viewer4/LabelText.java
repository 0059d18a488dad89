package app.viewer4;

import app.dicom.DicomWindow;

/**
 * Button label taken from the name of labelSource.
 */
public final class LabelText implements zd.f_2 {
    public final String fallbackText;
    public final DicomWindow labelSource;

    /**
     * Parameter order is the window, then the fallback string, the reverse of the field
     * declarations.
     */
    public LabelText(DicomWindow dicomWindow, String str) {
        this.labelSource = dicomWindow;
        this.fallbackText = str;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        y.k2_2 buttonScope = (y.k2_2) obj;
        f1.l0_2 composer = (f1.l0_2) obj2;
        int intValue = ((Number) obj3).intValue();
        ae.l_2.g(buttonScope, "$this$TextButton");
        if (composer.W(intValue & 1, (intValue & 17) != 16)) {
            // label capped at 64 characters, fallback when blank
            String label = ie.m_2.h2(64, this.labelSource.name);
            b1.pb_2.b(ie.m_2.q1(label) ? this.fallbackText : label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }
}
