/*
 * Holds the nine arguments of an ActionUtils.CsvSettingsDialog call plus a flags value, and
 * repeats that call with the supplied Composer whenever invoked, returning Unit. Nothing in this
 * class opens or writes the file itself; the file is only handed on to the dialog.
 */
package app.viewer4;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import java.io.File;
import java.nio.charset.Charset;
import app.kotlin.Unit;

public final class TextFileWriter implements Function2 {
    public final String header;
    public final String footer;
    public final File file;
    public final char separator;
    public final Charset charset;
    public final boolean append;
    public final boolean flush;
    public final Function0 onError;
    public final Function2 next;
    /**
     * Despite its name, mode is the changed-flags bitmask for the replayed call, not a branch
     * selector, and it stays the same between calls.
     */
    public final int mode;

    public TextFileWriter(File file, char separator, Charset charset, boolean append, boolean flush, Function0 onError, Function2 next, String header, String footer, int mode) {
        this.file = file;
        this.separator = separator;
        this.charset = charset;
        this.append = append;
        this.flush = flush;
        this.onError = onError;
        this.next = next;
        this.header = header;
        this.footer = footer;
        this.mode = mode;
    }

    // Re-invokes the composable with the updated changed flags.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The low bit is ORed in before the flags pass through updateChangedFlags.
        int changed = ComposerKt.updateChangedFlags(this.mode | 1);
        ActionUtils.CsvSettingsDialog(this.file, this.separator, this.charset, this.append, this.flush, this.onError, this.next, this.header, this.footer, composer, changed);
        return Unit.INSTANCE;
    }
}
