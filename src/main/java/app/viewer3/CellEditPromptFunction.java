/*
 * Compose content lambda with two branches, picked by caseIndex. Index 0 draws a heading, and
 * every other index draws detail text through ViewerUiKt.CachedLambdaB. Both branches choose their
 * string resource from the shared OwnerScope. When its scope is CutoutMode.AutomaticCutout they
 * show the automatic-cutout pending texts. Otherwise they show the finish-cell-edit texts.
 */
package app.viewer3;

import app.review.PaywallKt;
import com.cynevex.universalfileopener.R;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import progress.StringResources;
import androidx.compose.runtime.Composer;

public final class CellEditPromptFunction implements Function2 {
    public final int caseIndex;
    public final OwnerScope state;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // Passes whether work is needed. For example, changed = 2 gives false, so the
                // composer may take the skip path below instead of redrawing.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The title and the detail branch read the same scope, so the heading and the
                    // body always describe the same mode.
                    int resId = this.state.scope == CutoutMode.AutomaticCutout ? R.string.cutout_auto_pending_title : R.string.viewer_finish_cell_edit;
                    String title = StringResources.stringResource(resId, composer);
                    PaywallKt.Heading(title, null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                // The Function2 contract needs a return value, and Unit is returned whether the
                // body ran or was skipped.
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Integer) obj2).intValue();
                // This uses the same skip test as case 0, applied to this branch's own changed
                // flags.
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    int resId2 = this.state.scope == CutoutMode.AutomaticCutout ? R.string.cutout_auto_pending_detail : R.string.viewer_finish_cell_edit_detail;
                    String detail = StringResources.stringResource(resId2, composer2);
                    ViewerUiKt.CachedLambdaB(detail, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public CellEditPromptFunction(OwnerScope ownerScope, int i) {
        this.caseIndex = i;
        this.state = ownerScope;
    }
}
