/*
 * Draws the icon for the search previous- or next-match button. Mode 0 draws an up arrow labelled
 * with the previous-match text, and any other mode draws a down arrow labelled with the next-match
 * text. Both tint the theme icon colour at alpha 0.7 when the holder's second state is true and at
 * 0.3 otherwise, so the arrows dim while that flag is false.
 */
package app.viewer3;

import app.ui.AppColors;
import app.ui.Icon2;
import app.ui.LocalColors;
import app.viewer.ViewerUtils;
import c2.Color3;
import com.cynevex.universalfileopener.R;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kd.Unit;
import docx.DocumentHelpers;
import docx.OfficeUtils;
import kotlin.jvm.functions.Function2;

public final class SearchMatchNavContent implements Function2 {
    public final int mode;
    public final EditStateHolder searchState;

    public SearchMatchNavContent(EditStateHolder editStateHolder, int i) {
        this.mode = i;
        this.searchState = editStateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Passes whether (flags & 3) differs from 2 to shouldExecute. For example, flags 2
                // passes false, which lets the composer skip, while flags 3 passes true. When it
                // declines, skipToGroupEnd moves past this group so the composition stays aligned.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ImageVector keyboardArrowUp = OfficeUtils.keyboardArrowUp();
                    String stringRes = ViewerUtils.getStringRes(R.string.a11y_previous_match, composer);
                    long iconColor = ((AppColors) composer.consume(LocalColors.appColors)).iconColor;
                    // Reading searchState.second during composition ties this content to that
                    // state, so a change redraws the icon with the other alpha.
                    Icon2.draw(keyboardArrowUp, stringRes, null, Color3.withAlpha(((Boolean) this.searchState.second.getValue()).booleanValue() ? 0.7f : 0.3f, iconColor), composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                // Same skip rule as mode 0; only the icon and the label resource differ.
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    ImageVector keyboardArrowDownIcon = DocumentHelpers.getKeyboardArrowDownIcon();
                    String stringRes2 = ViewerUtils.getStringRes(R.string.a11y_next_match, composer2);
                    long iconColor2 = ((AppColors) composer2.consume(LocalColors.appColors)).iconColor;
                    Icon2.draw(keyboardArrowDownIcon, stringRes2, null, Color3.withAlpha(((Boolean) this.searchState.second.getValue()).booleanValue() ? 0.7f : 0.3f, iconColor2), composer2, 0, 4);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
