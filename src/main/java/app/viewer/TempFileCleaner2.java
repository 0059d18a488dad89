/*
 * Compose DisposableEffect result that passes its File to SqlTableViewRenderer.releaseFile when
 * the effect is disposed. Both switching_field branches make that same call, so the switch value
 * does not change the outcome.
 */
package app.viewer;

import java.io.File;
import androidx.compose.runtime.DisposableEffectResult;

public final class TempFileCleaner2 implements DisposableEffectResult {
    public final int switching_field;
    public final File file;

    public TempFileCleaner2(File file, int i) {
        this.switching_field = i;
        this.file = file;
    }

    @Override
    public final void dispose() {
        switch (this.switching_field) {
            case 0:
                SqlTableViewRenderer.releaseFile(this.file);
                return;
            default:
                SqlTableViewRenderer.releaseFile(this.file);
                return;
        }
    }
}
