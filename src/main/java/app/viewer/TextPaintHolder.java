/*
 * Holds one Paint with flag 1 set, with text aligned left.
 */
package app.viewer;

import android.graphics.Paint;

public final class TextPaintHolder {
    public final Paint paint = new Paint(1);

    public TextPaintHolder() {
        this.paint.setTextAlign(Paint.Align.LEFT);
    }
}
