/*
 * Wraps a one-argument callback and picks its behaviour from mode, with flag shared by every
 * branch. Mode 0 passes an ImageRequest on unless flag is set. Mode 1 calls the callback with the
 * boxed flag and returns its result as a RunFormat. Any other mode forwards a rescaled Float.
 */
package app.ui5;

import java.io.File;

import odf.RunFormat;

public final class CallbackAdapter implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final kotlin.jvm.functions.Function1 callback;
    public final boolean flag;

    public CallbackAdapter(int mode, kotlin.jvm.functions.Function1 callback, boolean flag) {
        this.mode = mode;
        this.callback = callback;
        this.flag = flag;
    }

    /**
     * Leaves mode at 0, the ImageRequest branch.
     */
    public CallbackAdapter(kotlin.jvm.functions.Function1 callback, boolean flag) {
        this(0, callback, flag);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                {
                    ImageRequest request = (ImageRequest) obj;
                    ae.l_2.g(request, "request");
                    if (!this.flag) {
                        this.callback.invoke(request);
                    }
                    return kd.o_2.a;
                }
            case 1:
                {
                    ae.l_2.g((File) obj, "it");
                    Boolean boxedFlag = this.flag;
                    return (RunFormat) this.callback.invoke(boxedFlag);
                }
            default:
                {
                    // With flag set, 0 maps to 0.35 and 1 maps to 0.95 (1 × 0.6 + 0.35); without
                    // it, 0.5 becomes 0.475.
                    float f = (Float) obj;
                    boolean flag = this.flag;
                    // Rescales the progress value into the range used by the current mode.
                    Float scaled = f * (flag ? 0.6F : 0.95F) + (flag ? 0.35F : 0.0F);
                    this.callback.invoke(scaled);
                    return kd.o_2.a;
                }
        }
    }
}
