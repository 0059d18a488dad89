/*
 * For kind 0, scans a bitmap row by row, turns pixels near targetColor fully transparent in a
 * caller-supplied buffer, and reports each changed row. Any other kind shows a Compose text input,
 * reusing targetColor and tolerance as arguments.
 */
package app.viewer4;

import android.graphics.Bitmap;

public final class TransparentColorFilter implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object subject;
    public final kotlin.Function action;
    public final int targetColor;
    public final int tolerance;

    /**
     * subject and action must be a Bitmap and Function0 for kind 0, and a String and Function1
     * otherwise, or invoke throws ClassCastException.
     */
    public TransparentColorFilter(int targetColor, int tolerance, int kind, Object subject, kotlin.Function action) {
        this.kind = kind;
        this.subject = subject;
        this.action = action;
        this.targetColor = targetColor;
        this.tolerance = tolerance;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Bitmap bitmap = (Bitmap) this.subject;
                kotlin.jvm.functions.Function0 onRow = (kotlin.jvm.functions.Function0) this.action;
                int[] row = (int[]) obj;
                kotlin.jvm.functions.Function2 changed = (kotlin.jvm.functions.Function2) obj2;
                ae.l_2.g(row, "row");
                ae.l_2.g(changed, "changed");
                int height = bitmap.getHeight();
                for (int y = 0; y < height; y++) {
                    onRow.invoke();
                    // Reads one row of width pixels into the start of row, so the buffer must hold
                    // at least that many. The inner loop still visits all row.length entries.
                    bitmap.getPixels(row, 0, bitmap.getWidth(), 0, y, bitmap.getWidth(), 1);
                    boolean rowChanged = false;
                    for (int x = 0; x < row.length; x++) {
                        int pixel = row[x];
                        // Only non-transparent pixels close to the target color are cleared
                        if ((pixel >>> 24) != 0) {
                            int tolerance = this.tolerance;
                            // The range is checked only on reaching a pixel with non-zero alpha,
                            // so a bitmap whose pixels all have alpha 0 never triggers it.
                            if (tolerance < 0 || tolerance >= 256) {
                                throw new IllegalArgumentException("Color tolerance must be between 0 and 255");
                            }
                            int target = this.targetColor;
                            // Red, green and blue must each lie within tolerance, and alpha is
                            // ignored. For example, target 0xFF102030 and pixel 0xFF12201E differ
                            // by 2, 0 and 2, which matches at tolerance 5.
                            if (Math.abs(((pixel >>> 16) & 255) - ((target >>> 16) & 255)) <= tolerance && Math.abs(((pixel >>> 8) & 255) - ((target >>> 8) & 255)) <= tolerance && Math.abs((pixel & 255) - (target & 255)) <= tolerance) {
                                // Masking with 16777215 (0x00FFFFFF) zeroes alpha but keeps RGB,
                                // so 0xFF12201E becomes 0x0012201E.
                                row[x] = pixel & 16777215;
                                rowChanged = true;
                            }
                        }
                    }
                    if (rowChanged) {
                        // changed receives the buffer that the next getPixels call overwrites, so
                        // it must use or copy the data before returning.
                        changed.invoke(Integer.valueOf(y), row);
                    }
                }
                return kd.o_2.a;
            default:
                String text = (String) this.subject;
                kotlin.jvm.functions.Function1 onTextChange = (kotlin.jvm.functions.Function1) this.action;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // tolerance is combined with 1 before f1.t_2.T, so 4 becomes 5.
                int flags = f1.t_2.T(this.tolerance | 1);
                BitmapUtilsKt.showTextInput(text, onTextChange, this.targetColor, composer, flags);
                return kd.o_2.a;
        }
    }
}
