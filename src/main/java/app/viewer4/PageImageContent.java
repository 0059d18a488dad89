/*
 * Holds every argument for a PdfTextEditor call so the call can be made later as a two-argument
 * function. The constructor only stores the values in final fields. invoke takes the Composer from
 * its first argument and passes it to PdfTextEditor together with the stored fields.
 */
package app.viewer4;

import android.graphics.Bitmap;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import app.core.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import app.source.DocumentSource;
import app.document3.LoadResult;
import app.document3.TextTypeface;

public final class PageImageContent implements Function2 {
    public final IndexedLayout renderer;
    public final DocumentSource parent;
    public final Function1 onRender;
    public final Bitmap bitmap;
    public final LoadResult layout;
    public final float scale;
    public final float[] matrix;
    public final IntRange clip;
    public final TextTypeface tint;
    public final Function2 content;
    public final Function1 onCommit;
    public final androidx.compose.ui.Modifier modifier;

    public PageImageContent(IndexedLayout renderer, DocumentSource parent, Function1 onRender, Bitmap bitmap, LoadResult layout, float scale, float[] matrix, IntRange clip, TextTypeface tint, Function2 content, Function1 onCommit, androidx.compose.ui.Modifier modifier, int flags) {
        this.renderer = renderer;
        this.parent = parent;
        this.onRender = onRender;
        this.bitmap = bitmap;
        this.layout = layout;
        this.scale = scale;
        this.matrix = matrix;
        this.clip = clip;
        this.tint = tint;
        this.content = content;
        this.onCommit = onCommit;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // The first argument must be a Composer and the second an Integer, or the casts throw
        // ClassCastException; the integer is unboxed but its value is never used.
        Composer composer = (Composer) o1;
        ((Integer) o2).intValue();
        // The changed flags come from the constant 9 rather than from the second argument, so each
        // call passes the same flags whatever integer the caller supplies.
        int updateChangedFlags = ComposerKt.updateChangedFlags(9);
        // Arguments go in the constructor's order, followed by the composer and the computed
        // flags.
        PdfTextEditKt.PdfTextEditor(this.renderer, this.parent, this.onRender, this.bitmap, this.layout, this.scale, this.matrix, this.clip, this.tint, this.content, this.onCommit, this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
