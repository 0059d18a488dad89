/*
 * One class serves as three different four-argument lambdas, chosen by the kind field set at
 * construction. Kind 0 is a composable that draws the bitmap held in the shared state, wrapped in
 * a remembered BitmapPainter and tinted with an optional colour filter. Every other kind reads
 * cell bytes from a file through CellReader, choosing column or row reading from the region of the
 * XlsxSelection held in the same state; kind 1 passes false as the last flag and any other kind
 * passes true. The one state field is therefore read as a Bitmap in kind 0 and as an XlsxSelection
 * otherwise, so the caller must supply a state of the matching type.
 */
package app.viewer;

import android.graphics.Bitmap;
import app.ui.core.LayoutFactory;
import color.ColorFilter;
import document.render.CellRegion;
import document.render.XlsxSelection;
import kotlin.jvm.functions.Function4;
import geom.Intrinsics;
import geom2.Unit;
import java.io.File;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import scale.ContentScale;
import xlsx.CellReader;

public final class ImageContent implements Function4 {
    /**
     * Chooses the behaviour of invoke: 0 for drawing, 1 for reading with the flag false, anything
     * else for reading with the flag true.
     */
    public final int kind;
    public final MutableState $excelImageSelection;

    public ImageContent(int i, MutableState mutableState) {
        this.kind = i;
        this.$excelImageSelection = mutableState;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int kind = this.kind;
        State state = this.$excelImageSelection;
        switch (kind) {
            case 0: {
                Modifier modifier = (Modifier) obj;
                ColorFilter colorFilter = (ColorFilter) obj2;
                Composer composer = (Composer) obj3;
                int iIntValue = (Integer) obj4;
                Intrinsics.checkNotNullParameter(modifier, "modifier");
                int i;
                // When the caller's change bits for the modifier are 0, the composer is asked
                // whether it changed and the bits are set to 4 (changed) or 2 (same); the colour
                // filter gets the same treatment in bits 0x30 with 32 or 16.
                if ((iIntValue & 6) == 0) {
                    i = (composer.changed(modifier) ? 4 : 2) | iIntValue;
                } else {
                    i = iIntValue;
                }
                if ((iIntValue & 0x30) == 0) {
                    i |= composer.changed(colorFilter) ? 32 : 16;
                }
                // The body is skipped only when the masked change bits equal 146, meaning both
                // parameters are reported unchanged, and the call is not forced through bit 1.
                if (composer.shouldExecute((i & 0x93) != 146, i & 1)) {
                    Bitmap bitmapH = (Bitmap) state.getValue();
                    // A null or recycled bitmap draws nothing, but both branches still open and
                    // close a replace group with their own key so the group structure stays
                    // consistent as the state switches between them.
                    if (bitmapH != null && !bitmapH.isRecycled()) {
                        composer.startReplaceGroup(-1623516806);
                        // The painter is cached in the composition and rebuilt only when a
                        // different bitmap arrives or the slot is still empty, so recompositions
                        // with the same bitmap reuse one painter.
                        boolean changed = composer.changed(bitmapH);
                        Object painter = composer.rememberedValue();
                        if (changed || painter == ComposerCompanion.Empty) {
                            painter = new BitmapPainter(bitmapH);
                            composer.updateRememberedValue(painter);
                        }
                        // The shifts move the modifier and colour-filter change bits into the
                        // positions the image call expects for those parameters, and the constant
                        // 0x6030 marks the fixed arguments as static.
                        LayoutFactory.image((BitmapPainter) painter, null, modifier, null, ContentScale.standard, 0.0F, colorFilter, composer, i << 6 & 0x380 | 0x6030 | i << 15 & 0x380000, 40);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1623090029);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                File file = (File) obj;
                String str = (String) obj2;
                int iIntValue = (Integer) obj3;
                int iIntValue2 = (Integer) obj4;
                Intrinsics.checkNotNullParameter(file, "f");
                Intrinsics.checkNotNullParameter(str, "p");
                XlsxSelection selection = (XlsxSelection) state.getValue();
                byte[] bArrX;
                // A null selection or any region other than Column falls back to reading by row:
                // row reads use the third argument as the index, column reads use the fourth.
                if ((selection != null ? selection.region : null) == CellRegion.Column) {
                    bArrX = CellReader.readByColumn(iIntValue2, file, str, false);
                } else {
                    bArrX = CellReader.readByRow(iIntValue, file, str, false);
                }
                return bArrX;
            }
            // Identical to kind 1 except that true is passed as the last CellReader argument.
            default: {
                File file = (File) obj;
                String str = (String) obj2;
                int iIntValue = (Integer) obj3;
                int iIntValue2 = (Integer) obj4;
                Intrinsics.checkNotNullParameter(file, "f");
                Intrinsics.checkNotNullParameter(str, "p");
                XlsxSelection selection = (XlsxSelection) state.getValue();
                byte[] bArrX;
                if ((selection != null ? selection.region : null) == CellRegion.Column) {
                    bArrX = CellReader.readByColumn(iIntValue2, file, str, true);
                } else {
                    bArrX = CellReader.readByRow(iIntValue, file, str, true);
                }
                return bArrX;
            }
        }
    }
}
