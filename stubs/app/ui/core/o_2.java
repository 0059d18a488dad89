package app.ui.core;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.ContentScale;

/**
 * The foundation statics of q.o_2 under the name some files import (same shrunk member names); only the members these
 * files call, each handing on to q.o_2.
 */
public final class o_2 {
    private o_2() {
    }

    public static void c(ImageBitmap bitmap, String description, Modifier modifier, ContentScale contentScale,
            ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        q.o_2.c(bitmap, description, modifier, contentScale, colorFilter, composer, changed, defaults);
    }

    public static Modifier e(Modifier modifier, long color, Shape shape) {
        return q.o_2.e(modifier, color, shape);
    }

    public static ScrollState r(Composer composer) {
        return q.o_2.r(composer);
    }
}
