/*
 * A Function2 that Compose calls back with a composer to re-run DocumentViewerKt.ZoomControls with
 * the captured arguments. Both mode branches make the same call, so mode does not change what
 * happens.
 */
package app.viewer;

public final class DelegatedCall implements kotlin.jvm.functions.Function2 {
    /**
     * Set from the constructor's last argument. Every value leads to the same ZoomControls call.
     */
    public final int mode;
    public final int code;
    public final kotlin.jvm.functions.Function0 first;
    public final kotlin.jvm.functions.Function0 second;
    public final kotlin.jvm.functions.Function0 third;
    public final androidx.compose.ui.Modifier style;
    /**
     * offset is ORed with 1 before it goes through f1.r_2.T as the flags, so an offset of 6
     * becomes 7. limit is passed unchanged as ZoomControls' last argument.
     */
    public final int offset;
    public final int limit;

    /**
     * Constructor arguments map to fields in a different order from their names: i becomes code,
     * i2 offset, i3 limit and i4 mode.
     */
    public DelegatedCall(int i, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, androidx.compose.ui.Modifier modifier, int i2, int i3, int i4) {
        this.mode = i4;
        this.code = i;
        this.first = function0;
        this.second = function02;
        this.third = function03;
        this.style = modifier;
        this.offset = i2;
        this.limit = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int flags = f1.r_2.T(this.offset | 1);
                DocumentViewerKt.ZoomControls(this.code, this.first, this.second, this.third, this.style, composer, flags, this.limit);
                return ud.o_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int flags2 = f1.r_2.T(this.offset | 1);
                DocumentViewerKt.ZoomControls(this.code, this.first, this.second, this.third, this.style, composer2, flags2, this.limit);
                return ud.o_2.a;
            }
        }
    }
}
