/*
 * Feeds the finish-edit notice's text into Compose. Both the title and the detail switch to the
 * cutout-pending strings while the bound owner's passport is CutoutMode.AutomaticCutout, and to
 * the finish-cell-edit strings otherwise.
 */
package app.viewer3;

import app.billing.upsell.UpsellComponents;
import com.cynevex.universalfileopener.R;

// Composable content for the finish-edit notice: kind 0 shows the title, any other kind the detail text.
public final class EditFinishAction implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * Read again on each call to invoke rather than captured, so a passport change shows up at the
     * next recomposition.
     */
    public final OwnerBinding state;

    public EditFinishAction(OwnerBinding state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                int changed = (Integer) changedValue;
                // When the low two bits of changed equal 2, the composer may skip this group; the
                // else branch then calls skipToGroupEnd so the composer stays aligned with what
                // was emitted before.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    int title = this.state.passport == CutoutMode.AutomaticCutout ? R.string.cutout_auto_pending_title : R.string.viewer_finish_cell_edit;
                    UpsellComponents.Caption(b4.d_2.k0(title, composer), null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                int changed = (Integer) changedValue;
                // Same skip rule as the title branch; only the chosen string resource differs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    int detail = this.state.passport == CutoutMode.AutomaticCutout ? R.string.cutout_auto_pending_detail : R.string.viewer_finish_cell_edit_detail;
                    x_2.a(b4.d_2.k0(detail, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
        }
    }
}
