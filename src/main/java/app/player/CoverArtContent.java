/*
 * Composable body for the player's cover art, with the body chosen by variant. Variant 0 shows the
 * track's bitmap when there is one. When there is no bitmap, it builds a box holding a placeholder
 * icon scaled from the given size. Variant 1 forwards the stored track and size to
 * Palette.drawCover, so the same object can serve as the redraw callback for the cover section.
 */
package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.navigation.s_2;

import app.ui.core.o_2;

import app.docs.e0_2;

import t2.l_2;
import t2.x0;

import v2.i_2;

import y.q2_2;
import y.r_2;

public final class CoverArtContent implements Function2 {
    // 0 draws the cover content, 1 recomposes the cover section.
    public final int variant;
    public final TrackItem info;
    public final float size;

    public CoverArtContent(TrackItem info, float size) {
        this.variant = 0;
        this.info = info;
        this.size = size;
    }

    /**
     * The variantTag value is never read; calling this overload is what selects variant 1.
     */
    public CoverArtContent(TrackItem info, float size, int variantTag) {
        this.variant = 1;
        this.info = info;
        this.size = size;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    Composer c = (Composer) obj;
                    int changed = (Integer) obj2;
                    // Drawing runs only when app.systembars.W accepts the low bits of changed;
                    // otherwise app.systembars.Z is called and nothing is emitted.
                    if (app.systembars.W(changed & 1, (changed & 3) != 2)) {
                        androidx.compose.ui.graphics.ImageBitmap imageBitmap = this.info.coverArt;
                        if (imageBitmap != null) {
                            // The two branches use different replace-group keys, so switching
                            // between the bitmap and the placeholder swaps their composition state
                            // instead of mixing it.
                            c.startReplaceGroup(-1307632711);
                            o_2.c(imageBitmap, null, q2_2.c, l_2.b, null, c, 25008, 232);
                            c.endReplaceGroup();
                        } else {
                            c.startReplaceGroup(-1307629639);
                            x0 boxPolicy = r_2.d(v1.b_2.k, false);
                            int hashCode = Long.hashCode(app.systembars.T);
                            CompositionLocalMap locals = c.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier.Companion baseModifier = v1.o_2.g;
                            androidx.compose.ui.Modifier materializedModifier = s_2.B(c, baseModifier);
                            i_2.d.getClass();
                            v2.g_2 nodeFactory = v2.h_2.b;
                            // After the node is created or reused, its measure policy, composition
                            // locals, key hash and modifier are written in that order; endNode
                            // below closes it.
                            c.startReusableNode();
                            if (app.systembars.S) {
                                c.createNode(nodeFactory);
                            } else {
                                c.useNode();
                            }
                            f1.r_2.R(c, boxPolicy, v2.h_2.f);
                            f1.r_2.R(c, locals, v2.h_2.e);
                            f1.r_2.R(c, Integer.valueOf(hashCode), v2.h_2.g);
                            f1.r_2.N(c, v2.h_2.h);
                            f1.r_2.R(c, materializedModifier, v2.h_2.d);
                            androidx.compose.ui.graphics.vector.ImageVector placeholderIcon = e0_2.u();
                            // The icon edge is 40% of size, capped at 96. Size 200 gives 80; size
                            // 300 gives 120, which is clamped to 96.
                            s3.f_2 iconSize = new s3.f_2(this.size * 0.4F);
                            s3.f_2 maxIconSize = new s3.f_2(96);
                            if (iconSize.compareTo(maxIconSize) > 0) {
                                iconSize = maxIconSize;
                            }
                            jb.b_2.a(placeholderIcon, null, q2_2.o(baseModifier, iconSize.g), Palette.iconTint, c, 3120, 0);
                            c.endNode();
                            c.endReplaceGroup();
                        }
                    } else {
                        app.systembars.Z();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer c = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // The flags come from f1.r_2.T(1) rather than from the incoming integer, which
                    // is only cast.
                    int changedFlags = f1.r_2.T(1);
                    Palette.drawCover(this.info, this.size, c, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
