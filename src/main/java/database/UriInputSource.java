/*
 * A no-argument supplier over a ContentResolver and a Uri. Class id 0 returns the file's
 * SourceVersion from queryFileInfo, and any other id opens an InputStream on the Uri. Every
 * failure, checked IOExceptions included, propagates unchanged through sneakyThrow.
 */
package database;

import android.content.ContentResolver;
import android.net.Uri;
import kotlin.jvm.functions.Function0;
import app.mapping.MediaUtils;

import java.io.IOException;
import java.io.InputStream;

public final class UriInputSource implements Function0 {
    public final int $r8$classId;
    public final ContentResolver f$0;
    public final Uri f$1;

    public UriInputSource(ContentResolver contentResolver, Uri uri, int i) {
        this.$r8$classId = i;
        this.f$0 = contentResolver;
        this.f$1 = uri;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.$r8$classId) {
                case 0:
                    return MediaUtils.queryFileInfo(this.f$0, this.f$1);
                default:
                    // The returned stream goes to the caller, which becomes responsible for
                    // closing it.
                    InputStream inputStreamOpenInputStream = this.f$0.openInputStream(this.f$1);
                    // openInputStream can return null; that case is turned into an IOException
                    // carrying a message about the selected files.
                    if (inputStreamOpenInputStream != null) {
                        return inputStreamOpenInputStream;
                    }
                    throw new IOException("Couldn't read one of the selected files");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave invoke without being declared. The
        // RuntimeException return type only lets callers write throw; nothing is ever returned.
        throw (T) thrown;
    }
}
