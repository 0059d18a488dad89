/*
 * Supplies the composable body for a favorite toggle, picking between its text and its icon by
 * kind. Both read viewerState.favorite on each composition. Kind 0 shows the unfavorite string
 * when the file is a favorite and the favorite string otherwise. Any other kind shows the star
 * icon when favorited and the star-border icon otherwise.
 */
package app.viewer3;

import app.docs2.OfficeUtils;
import app.document5.DocumentUtils;
import app.ui.IconImage;
import com.cynevex.universalfileopener.R;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import layout.SizeModifiers;
import modifier.Alignment2;
import progress.StringResources;
import androidx.compose.runtime.Composer;

public final class FavoriteToggle implements Function2 {
    /**
     * 0 selects the text label; every other value selects the icon.
     */
    public final int kind;
    public final ReadyState viewerState;

    public FavoriteToggle(ReadyState last, int kind) {
        this.kind = kind;
        this.viewerState = last;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer composer2 = (Composer) obj;
                int alsoRecord = ((Integer) obj2).intValue();
                // When the composer says to skip, skipToGroupEnd is called instead and nothing is
                // emitted for this group.
                if (composer2.shouldExecute((alsoRecord & 3) != 2, alsoRecord & 1)) {
                    ViewerUiKt.text(StringResources.d0(viewerState.favorite ? R.string.viewer_unfavorite : R.string.viewer_favorite, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    return Unit.a;
                }
                composer2.skipToGroupEnd();
                return Unit.a;
            default:
                Composer composer3 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The icon is chosen by the same favorite flag as the text, so the two stay in
                    // step when built from the same state.
                    IconImage.b(viewerState.favorite ? OfficeUtils.starIcon() : DocumentUtils.getStarBorderIcon(), null, SizeModifiers.o(Alignment2.g, 18), 0L, composer3, 432, 8);
                    return Unit.a;
                }
                composer3.skipToGroupEnd();
                return Unit.a;
        }
    }
}
