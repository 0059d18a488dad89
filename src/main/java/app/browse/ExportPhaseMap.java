/*
 * Two-argument callback that re-runs one composable chosen by kind with the captured modifier and
 * the received Composer: the protected-folders note, a billing status indicator, a share icon
 * preview, or, for any other kind, the opening-document status, returning Unit each time.
 */
package app.browse;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import app.kotlin.Unit;

import app.paywall.BillingUiKt;
import app.viewer3.ShareUtilsKt;
import app.viewer4.DocumentViewerKt;

public final class ExportPhaseMap implements Function2 {
    public final int kind;
    public final androidx.compose.ui.Modifier modifier;

    public ExportPhaseMap(androidx.compose.ui.Modifier modifier2, int x, int kind) {
        this.kind = kind;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Kind 0 passes 7 to updateChangedFlags, while kinds 1, 2 and every other value pass 1.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int changedBit = ComposerKt.updateChangedFlags(7);
                BrowseUiKt.ProtectedFoldersNote(changedBit, composer, modifier);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                int changedBit = ComposerKt.updateChangedFlags(1);
                BillingUiKt.showStatusIndicator(changedBit, composer, modifier);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObj;
                int changedBit = ComposerKt.updateChangedFlags(1);
                ShareUtilsKt.ShareIconPreview(changedBit, composer, modifier);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                int changedBit = ComposerKt.updateChangedFlags(1);
                DocumentViewerKt.OpeningDocumentStatus(changedBit, composer, modifier);
                return Unit.INSTANCE;
            }
        }
    }
}
