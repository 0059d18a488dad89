/*
 * Compose callback that, when invoked with a Composer and an Integer, renders
 * AppUtilsKt2.FilePreview for the stored file, name, secret string and enabled flag, then returns
 * Unit. Every kind value makes the same call.
 */
package app.viewer;

import java.io.File;

public final class PdfWriteAction implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final File file;
    public final int kind;
    public final String name;
    public final int options;
    public final String secret;

    /**
     * The first string becomes name and the second becomes secret; options is forwarded later with
     * its low bit set.
     */
    public PdfWriteAction(File file, String str, String str2, boolean enabled, int options, int kind) {
        this.kind = kind;
        this.file = file;
        this.name = str;
        this.secret = str2;
        this.enabled = enabled;
        this.options = options;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The second argument must be an Integer, so a null fails at getClass with
                // NullPointerException; apart from that check its value is unused.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // options | 1 sets the low bit before f1.r_2.T receives it, so options 4 is passed
                // as 5 and options 5 stays 5.
                AppUtilsKt2.FilePreview(this.file, this.name, this.secret, this.enabled, composer, f1.r_2.T(this.options | 1));
                break;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                AppUtilsKt2.FilePreview(this.file, this.name, this.secret, this.enabled, composer2, f1.r_2.T(this.options | 1));
                break;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                AppUtilsKt2.FilePreview(this.file, this.name, this.secret, this.enabled, composer3, f1.r_2.T(this.options | 1));
                break;
        }
        return ud.o_2.a;
    }
}
