/*
 * Derives a square size from the current display without using the continuation, and treats two
 * providers as equal by their Context.
 */
package app.dimension;

import app.util.l_2;

import android.content.Context;
import android.util.DisplayMetrics;

import r8.f_2;

public final class ScreenSizeProvider implements SizeProvider {
    public final Context context;

    public ScreenSizeProvider(Context context) {
        this.context = context;
    }

    // Square size using the larger side of the display.
    @Override
    public final Object getSize(f_2 continuation) {
        DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
        // For a 1080 by 2400 display this gives 2400, and the same PxDimension object fills both
        // sides; a zero-sized display makes PxDimension throw.
        int max = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
        PxDimension pxDimension = new PxDimension(max);
        return new Size2(pxDimension, pxDimension);
    }

    public final boolean equals(Object other) {
        return this == other
               || (other instanceof ScreenSizeProvider
                   && l_2.c(this.context, ((ScreenSizeProvider)other).context));
    }

    public final int hashCode() {
        return this.context.hashCode();
    }
}
