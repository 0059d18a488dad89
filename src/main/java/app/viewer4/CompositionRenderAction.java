/*
 * Re-issues a call to ActionUtils.FileViewerContent with values captured at construction, as a
 * two-argument function of Composer and int. The ten arguments and the changed mask sit in final
 * fields and are forwarded in the same order on every invocation.
 */
package app.viewer4;

import app.docx.ColorScheme;

import java.io.File;

public final class CompositionRenderAction implements kotlin.jvm.functions.Function2 {
    public final PptxToolTarget renderSource;
    public final File outputFile;
    public final long startOffset;
    public final boolean enabled;
    public final long endOffset;
    public final long totalLength;
    public final ColorScheme colors;
    public final kotlin.jvm.functions.Function1 onRender;
    public final kotlin.jvm.functions.Function0 onStart;
    public final kotlin.jvm.functions.Function0 onDone;
    /**
     * Changed-flags mask of the captured call. invoke ORs in bit 1 before passing the mask to
     * f1.t_2.T.
     */
    public final int changed;

    public CompositionRenderAction(PptxToolTarget pptxToolTarget, File file, long j, boolean z, long j2, long j3, ColorScheme colorScheme, kotlin.jvm.functions.Function1 oneArgFunction, kotlin.jvm.functions.Function0 noArgFunction, kotlin.jvm.functions.Function0 noArgFunction2, int i) {
        this.renderSource = pptxToolTarget;
        this.outputFile = file;
        this.startOffset = j;
        this.enabled = z;
        this.endOffset = j2;
        this.totalLength = j3;
        this.colors = colorScheme;
        this.onRender = oneArgFunction;
        this.onStart = noArgFunction;
        this.onDone = noArgFunction2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming int is unboxed and ignored, so only the stored mask decides the flags.
        // Example: changed = 6 becomes 7 before f1.t_2.T.
        int updateChangedFlags = f1.t_2.T(this.changed | 1);
        // Several arguments share a type (three longs, function values), so this order must stay
        // in step with FileViewerContent's parameters; a mismatch would still compile.
        ActionUtils.FileViewerContent(this.renderSource, this.outputFile, this.startOffset, this.enabled, this.endOffset, this.totalLength, this.colors, this.onRender, this.onStart, this.onDone, composer, updateChangedFlags);
        return kd.o_2.a;
    }
}
