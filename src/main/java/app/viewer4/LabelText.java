/*
 * Supplies the content lambda of a TextButton row. It composes one text item whose string comes
 * from the DicomWindow's name, or from the fallback text given at construction, and returns
 * kd.o_2.a whether it composed or skipped.
 */
package app.viewer4;

import app.dicom.DicomWindow;

public final class LabelText implements kotlin.jvm.functions.Function3 {
    public final String fallbackText;
    public final DicomWindow labelSource;

    public LabelText(DicomWindow dicomWindow, String str) {
        this.labelSource = dicomWindow;
        this.fallbackText = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        ae.l_2.g(buttonScope, "$this$TextButton");
        // When shouldExecute reports nothing to redraw, the else branch skips the group and the
        // text composed earlier stays on screen.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            // label capped at 64 characters, fallback when blank
            String label = ie.m_2.h2(64, this.labelSource.name);
            b1.pb_2.b(ie.m_2.q1(label) ? this.fallbackText : label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
