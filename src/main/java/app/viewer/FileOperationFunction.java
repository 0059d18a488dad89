/*
 * Wraps one of two composable calls as a two-argument function that the Compose runtime can invoke
 * with a Composer and an Integer. Each constructor captures its arguments into shared fields and
 * fixes kind. invoke then switches on kind, casts the shared fields back to the types that kind
 * stored, and forwards them, together with the composer, to either ViewerUtilsKt.MapPreview or
 * ArchiveExportUtils.renderExportStatus.
 */
package app.viewer;

import java.io.File;

import app.document2.ViewerIntent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Function;
import geom2.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class FileOperationFunction implements Function2 {
    /**
     * Set only by the constructors: 0 routes invoke to MapPreview, 1 to renderExportStatus.
     */
    public final int kind;
    public final File $file;
    public final boolean $finished;
    public final Function0 $hasNext;
    public final boolean $ok;
    public final Function $onComplete;
    public final Function2 $onDismiss;
    /**
     * Holds a String for kind 0 and a ViewerIntent for kind 1, so invoke must cast it according to
     * kind; $onComplete likewise holds a Function0 or a Function1.
     */
    public final Object $targetUri;
    public final long $text;

    public FileOperationFunction(File file, ViewerIntent viewerIntent, long j, boolean z, Function0 function0, boolean z2, Function1 function1, Function2 function2, int i) {
        this.kind = 1;
        this.$file = file;
        this.$targetUri = viewerIntent;
        this.$text = j;
        this.$finished = z;
        this.$hasNext = function0;
        this.$ok = z2;
        this.$onComplete = function1;
        this.$onDismiss = function2;
    }

    public FileOperationFunction(File file, String str, boolean z, long j, Function0 function0, Function0 function02, boolean z2, Function2 function2, int i) {
        this.kind = 0;
        this.$file = file;
        this.$targetUri = str;
        this.$finished = z;
        this.$text = j;
        this.$hasNext = function0;
        this.$onComplete = function02;
        this.$ok = z2;
        this.$onDismiss = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit;
        switch (this.kind) {
            case 0:
                String str = (String) this.$targetUri;
                Function0 function0 = (Function0) this.$onComplete;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The flags are recomputed on every invocation and passed as the callee's final
                // argument.
                int iT2 = ComposerKt.changedFlags(1);
                ViewerUtilsKt.MapPreview(this.$file, str, this.$finished, this.$text, this.$hasNext, function0, this.$ok, this.$onDismiss, composer, iT2);
                unit = Unit.INSTANCE;
                break;
            // Also taken for any kind other than 0, though the constructors only set 1 here.
            default:
                ViewerIntent viewerIntent = (ViewerIntent) this.$targetUri;
                Function1 function1 = (Function1) this.$onComplete;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iT3 = ComposerKt.changedFlags(1);
                // The long $text comes before the boolean $finished here, the reverse of the
                // MapPreview call above.
                ArchiveExportUtils.renderExportStatus(this.$file, viewerIntent, this.$text, this.$finished, this.$hasNext, this.$ok, function1, this.$onDismiss, composer2, iT3);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
