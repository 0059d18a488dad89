/*
 * One function object serving two callbacks, picked by the mode given at construction. Mode 0
 * turns a colour spec into ShapeSvg.colorValue's result, and any other mode hands a zip entry to
 * EntryInspector.inspect.
 */
package ooxml;

import app.util.j_2;
import archive.ZipEntry2;
import pptx.PptxColorSpec;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction extends j_2 implements kotlin.jvm.functions.Function1 {
    public final int mode;

    public DispatchFunction(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2, i3);
        this.mode = i4;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return ShapeSvg.colorValue((PptxColorSpec) obj);
            // Every mode other than 0 lands here, so the argument must be a ZipEntry2.
            default:
                return EntryInspector.inspect((ZipEntry2) obj);
        }
    }
}
