/*
 * Packs five unrelated callbacks into one two-argument function and chooses among them with kind.
 * Kind 0 makes pixels that match a key colour transparent, row by row. Kinds 1 and 2 call
 * composable content. Kind 3 renders a PdfHandle and encodes it to a stream. The remaining kind
 * steps a Compose index by the sign of a scroll delta. The same source, target, color and
 * tolerance fields hold different things for each kind, so the constructor that is used decides
 * how invoke reads them.
 */
package app.viewer;

import android.graphics.Bitmap;

import app.ui2.DetailScreens;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import kotlin.Function;
import geom2.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import java.io.IOException;
import java.io.OutputStream;

public final class BitmapTask implements Function2 {
    public final int kind;
    public final Object source;
    public final Object target;
    public final int color;
    public final int tolerance;

    /**
     * Always builds the stepping variant: color and tolerance become the first two arguments to
     * DetailScreens.stepToIndex.
     */
    public BitmapTask(int i, int i2, MutableState mutableState, MutableIntState mutableIntState2) {
        this.kind = 4;
        this.color = i;
        this.tolerance = i2;
        this.source = mutableState;
        this.target = mutableIntState2;
    }

    /**
     * This is the only constructor that accepts an arbitrary kind, so kinds 0, 1 and 2 can only
     * come from here, with source and target typed to suit the chosen branch.
     */
    public BitmapTask(int i, int i2, int kind, Object obj, Function function) {
        this.kind = kind;
        this.source = obj;
        this.target = function;
        this.color = i;
        this.tolerance = i2;
    }

    /**
     * Here color is the resolution-related second argument of renderAppearance and tolerance is
     * the encoder quality.
     */
    public BitmapTask(PdfHandle pdfHandle, int i, Bitmap.CompressFormat compressFormat, int i2) {
        this.kind = 3;
        this.source = pdfHandle;
        this.color = i;
        this.target = compressFormat;
        this.tolerance = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Bitmap bmp = (Bitmap) this.source;
                Function0 onProgress = (Function0) this.target;

                int[] pixelsBuffer = (int[]) p1;
                Function2 onRow = (Function2) p2;

                Intrinsics.checkNotNullParameter(pixelsBuffer, "row");
                Intrinsics.checkNotNullParameter(onRow, "changed");
                // Progress is reported once before each row, so the callback fires exactly height
                // times for a full pass.
                int h = bmp.getHeight();
                for (int y = 0; y < h; ++y) {
                    onProgress.invoke();

                    // Reads a single row into the shared buffer. The buffer needs room for at
                    // least one row's width, and the inner loop scans its whole length.
                    bmp.getPixels(pixelsBuffer, 0, bmp.getWidth(), 0, y, bmp.getWidth(), 1);
                    boolean modified = false;
                    for (int x = 0; x < pixelsBuffer.length; ++x) {
                        int pixel = pixelsBuffer[x];
                        // Only opaque or partly opaque pixels are compared against the key color
                        if ((pixel >>> 24) != 0) {
                            int tolerance = this.tolerance;
                            if (tolerance < 0 || tolerance >= 256) {
                                throw new IllegalArgumentException("Color tolerance must be between 0 and 255");
                            }
                            // Each channel must lie within tolerance of the key colour's channel,
                            // and the key colour's alpha is ignored. Example: key 0xFF808080 with
                            // tolerance 10 against pixel 0xFF858A7A gives differences of 5, 10 and
                            // 6, so the pixel becomes 0x00858A7A.
                            boolean matchesR = Math.abs(((pixel >>> 16) & 0xFF) - ((this.color >>> 16) & 0xFF)) <= tolerance;
                            boolean matchesG = Math.abs(((pixel >>> 8) & 0xFF) - ((this.color >>> 8) & 0xFF)) <= tolerance;

                            if (matchesR && matchesG && Math.abs((pixel & 0xFF) - (this.color & 0xFF)) <= tolerance) {
                                // Only alpha is cleared and RGB is kept, so a later consumer still
                                // sees the original colour bits.
                                pixelsBuffer[x] = pixel & 0x00FFFFFF;
                                modified = true;
                            }
                        }
                    }

                    if (modified) {
                        // The row callback sees the buffer only for rows that changed, and the
                        // next iteration overwrites the buffer, so the callback must use the data
                        // before it returns.
                        onRow.invoke(y, pixelsBuffer);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                String str = (String) this.source;
                Function1 onFinish = (Function1) this.target;
                Composer composer = (Composer) p1;
                // In this variant tolerance carries the Compose changed flags, and bit 1 is forced
                // on before they are passed on.
                int v = ComposerKt.updateChangedFlags(this.tolerance | 1);
                PaintToolsKt.LabeledTextField(str, onFinish, this.color, composer, v);
                return Unit.INSTANCE;
            case 2:
                Function2 iContent = (Function2) this.source;
                ComposableLambda content = (ComposableLambda) this.target;
                Composer composer2 = (Composer) p1;

                // In this variant color carries the changed flags and tolerance is passed as the
                // extra fifth argument.
                int v2 = ComposerKt.updateChangedFlags(this.color | 1);
                EventSectionKt.sectionContent(iContent, content, composer2, v2, this.tolerance);
                return Unit.INSTANCE;
            case 3:
                PdfHandle d = (PdfHandle) this.source;
                Bitmap.CompressFormat quality = (Bitmap.CompressFormat) this.target;
                int i = this.tolerance;
                int i2 = this.color;
                int resolution = (Integer) p1;
                OutputStream outputStream = (OutputStream) p2;
                Intrinsics.checkNotNullParameter(outputStream, "output");
                // The bitmap is created for each call and is owned here, which is why it is
                // recycled in the finally block whether encoding succeeds, returns false or
                // throws.
                Bitmap bitmap = d.renderAppearance(resolution, i2);
                try {
                    if (!bitmap.compress(quality, i, outputStream)) {
                        // A false result from compress is turned into an IOException that
                        // propagates unchecked through invoke.
                        throw sneakyThrow(new IOException("Image encoder did not produce output"));
                    }
                    return Unit.INSTANCE;
                } finally {
                    bitmap.recycle();
                }
            default:
                MutableState mutableState = (MutableState) this.source;
                MutableIntState mutableIntState2 = (MutableIntState) this.target;
                float delta = (Float) p1;
                boolean stepped;
                // A zero delta returns false without calling stepToIndex. Any other delta is
                // reduced to a step of plus or minus one, so -3.5 steps by -1.
                if (delta != 0.0f) {
                    stepped = DetailScreens.stepToIndex(this.color, this.tolerance, mutableState, mutableIntState2, delta > 0.0f ? 1 : -1);
                } else {
                    stepped = false;
                }
                return Boolean.valueOf(stepped);
        }
    }

    // Throws a checked exception through a method that does not declare it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original checked exception object propagates
        // unchanged and this method never returns normally.
        throw (T) thrown;
    }
}
