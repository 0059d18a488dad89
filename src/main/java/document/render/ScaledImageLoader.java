package document.render;

import app.strings.LambdaDispatcher;
import app.viewer.LazyFactory;

import java.util.concurrent.CancellationException;

/**
 * Loads bitmaps through a shared cache, decoding under the cache lock on a miss.
 */
public final class ScaledImageLoader {
    public final DecodedImageKey source;
    public final SeekableCursor cache;
    public final LambdaDispatcher decoder;

    public ScaledImageLoader(final DecodedImageKey source, final SeekableCursor cache, final LambdaDispatcher decoder) {
        this.source = source;
        this.cache = cache;
        this.decoder = decoder;
    }

    /**
     * Rounds the requested size up to a power of two between 256 and 2048 and
     * returns the cached or newly decoded bitmap, or null if decoding fails.
     */
    public final androidx.compose.ui.graphics.ImageBitmap loadScaled(final int n) {
        int n2;
        // For example, n = 300 gives 512, n ≤ 256 gives 256, n = 1024 stays 1024, and n = 5000 is
        // capped at 2048.
        for (n2 = 256; n2 < n && n2 < 2048; n2 *= 2) {}
        final SeekableCursor seekableCursor = this.cache;
        // The cache is checked before locking, so a hit never waits on the lock.
        final androidx.compose.ui.graphics.ImageBitmap acquire = seekableCursor.acquire(this.source, n2);
        if (acquire != null) {
            return acquire;
        }
        try {
            final LazyFactory lazyFactory = new LazyFactory(this, n2, 3);
            final LayoutUtils mutex = (LayoutUtils)seekableCursor.target;
            // The lock is the cache's target, so every loader sharing that cache decodes one at a
            // time.
            synchronized (mutex) {
                return (androidx.compose.ui.graphics.ImageBitmap)lazyFactory.invoke();
            }
        }
        catch (CancellationException ex) {
            // Cancellation is rethrown so that it reaches the caller, while any other failure
            // yields null.
            throw ex;
        }
        catch (Exception ex2) {
            return null;
        }
    }
}
