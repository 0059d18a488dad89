/*
 * Converts a PictureInPictureUiState to a PipState. Every API branch returns new PipState(29).
 * Only on API 35 and up is the state also passed to PlatformApiHelpers.checkTransitioningToPip
 * first.
 */
package icons;

import android.app.PictureInPictureUiState;
import android.os.Build;

import app.viewer.PlatformApiHelpers;

import pip.PipState;

import q5.a_2;
import androidx.compose.ui.graphics.vector.ImageVector;


public abstract class PictureInPictureCompat {

    public static PipState toPipState(PictureInPictureUiState pictureInPictureUiState) {
        if (Build.VERSION.SDK_INT >= 35) {
            Object companion = PipState.DEFAULT;
            a_2.o(pictureInPictureUiState);
            PlatformApiHelpers.checkTransitioningToPip(pictureInPictureUiState);
            return new PipState(29);
        } else if (Build.VERSION.SDK_INT >= 31) {
            Object companion2 = PipState.DEFAULT;
            a_2.o(pictureInPictureUiState);
            return new PipState(29);
        } else {
            return new PipState(29);
        }
    }

    /**
     * No method in this class assigns this static icon field.
     */
    public static ImageVector pictureInPictureIcon;
}
