/*
 * Supplies header content in one of two forms, chosen by the constructor that built it. The
 * one-argument form draws a padded surface whose content is a ContentLambda6 bound to the Song.
 * The two-argument form hands the Song to ViewerUtilsKt.PreviewHost.
 */
package app.viewer;

import app.document2.Song;
import app.fileicon.FileColors;
import app.ui.ContentLambda6;

public final class HeaderContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Song text;

    public HeaderContent(Song text) {
        this.kind = 0;
        this.text = text;
    }

    public HeaderContent(Song text, int unused) {
        this.kind = 1;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                int changed = (Integer) changedObj;
                // The surface body is skipped with skipToGroupEnd only when the low two bits of
                // changed equal 2 and shouldExecute declines.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    androidx.compose.ui.Modifier modifier = y.a2_2.y(y.q2_2.e(v1.o_2.g, 1.0F), 24, 0.0F, 2);
                    // The same 12 is used for all four sides of the y.g2_2 value.
                    float padding = 12;
                    FileColors.drawSurface(modifier, new y.g2_2(padding, padding, padding, padding), p1.k_2.d(-1249764676, new ContentLambda6(10, this.text), composer), composer, 438, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                ((Integer) changedObj).getClass();
                // Unlike kind 0, the incoming changed bits are ignored here, and PreviewHost
                // always gets f1.r_2.T(1).
                int changed = f1.r_2.T(1);
                ViewerUtilsKt.PreviewHost(this.text, composer, changed);
                return ud.o_2.a;
            }
        }
    }
}
