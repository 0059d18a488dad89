/*
 * Replays a composable call as a two-argument function taking a Composer: variant 0 calls
 * AppUtilsKt2.EntryRow and variant 1 calls HomeScreenKt.ThumbnailTile, each with the same stored
 * icon, label, value, click callback and flags. The constructor that is called fixes the variant,
 * and the two are told apart by whether value comes before or after onClick.
 */
package app.viewer;

import app.home.HomeScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchableComposable implements Function2 {
    /**
     * Set to 0 or 1 by the constructor; invoke treats any non-zero value as 1.
     */
    public final int variant;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final String label;
    public final long value;
    public final Function0 onClick;
    public final int flags;

    public SwitchableComposable(androidx.compose.ui.graphics.vector.ImageVector icon, String label, long value, Function0 onClick, int changed, int flags) {
        this.variant = 1;
        this.icon = icon;
        this.label = label;
        this.value = value;
        this.onClick = onClick;
        this.flags = flags;
    }

    public SwitchableComposable(androidx.compose.ui.graphics.vector.ImageVector icon, String label, Function0 onClick, long value, int changed, int flags) {
        this.variant = 0;
        this.icon = icon;
        this.label = label;
        this.onClick = onClick;
        this.value = value;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Both branches pass f1.r_2.T(1) as their first argument regardless of the flags
                // field, which is forwarded separately, and both pass the composer in fourth
                // position.
                AppUtilsKt2.EntryRow(f1.r_2.T(1), this.flags, this.value, composer, this.icon, this.label, this.onClick);
                break;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                HomeScreenKt.ThumbnailTile(f1.r_2.T(1), this.flags, this.value, composer, this.icon, this.label, this.onClick);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
