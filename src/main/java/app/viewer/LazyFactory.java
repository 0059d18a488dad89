/*
 * Picks one of several deferred computations by the variant code and runs it when invoke is
 * called, using the stored source object and int key. The variants look up a bitmap or rectangle
 * in a map, build a memory cache sized from the key, wrap the source function in a LazyItem, fetch
 * or decode a scaled image into a size-bounded list, evict a key from a session, or read a
 * holder's store cache. The fields are set once in a constructor, so each instance always performs
 * the same computation.
 */
package app.viewer;

import android.graphics.Bitmap;

import com.cynevex.universalfileopener.UniversalFileOpenerApplication;

import cache.MemoryCacheBuilder;
import androidx.compose.ui.graphics.ImageBitmap;
import core2.Holder;
import document.render.BitmapSize;
import document.render.DecodedImageKey;
import document.render.ScaledImageLoader;
import document.render.SeekableCursor;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.geometry.Rect;
import session.CacheSession;
import viewer.layout.LazyItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class LazyFactory implements Function0 {
    public final int key;
    public final Object source;
    public final int variant;

    public LazyFactory(Object obj, int i, int i2) {
        this.variant = i2;
        this.source = obj;
        this.key = i;
    }

    /**
     * The variant is fixed at 2, so invoke always builds a LazyItem from this key and function.
     */
    public LazyFactory(int i, Function0 function0) {
        this.variant = 2;
        this.key = i;
        this.source = function0;
    }

    @Override
    public final Object invoke() {
        return switch (this.variant) {
            // The key is boxed to Integer for the lookup, and a missing entry returns null.
            case 0 -> (Bitmap) ((Map) this.source).get(this.key);
            case 1 -> {
                UniversalFileOpenerApplication application = (UniversalFileOpenerApplication) this.source;
                int h = this.key;
                int cacheVersion = UniversalFileOpenerApplication.cacheVersion;
                // For example, key 256 gives 256 * 1048576 / 8 = 33554432 bytes, key 512 would
                // give 67108864 and is capped at 50331648, and a key of 0 or below counts as 1,
                // giving 131072. The product is computed in long so large keys do not overflow
                // int.
                MemoryCacheBuilder builder = new MemoryCacheBuilder(application);
                // An eighth of the given megabytes, at most 48 MiB
                int maxBytes = (int) Math.min(50331648L, (h >= 1 ? h : 1) * 1048576L / 8L);
                if (maxBytes < 0) {
                    throw new IllegalArgumentException("size must be >= 0.");
                }
                builder.maxSizePercent = 0.0;
                builder.maxSizeBytes = maxBytes;
                yield builder.build();
            }
            case 2 -> {
                yield new LazyItem(this.key, 0.0f, (Function0) this.source);
            }
            case 3 -> {
                ScaledImageLoader scaledImageLoader = (ScaledImageLoader) this.source;
                int i = this.key;
                // The cache is tried first. The decoder runs only on a miss, and only a non-null
                // decoded image is stored.
                ImageBitmap acquire = scaledImageLoader.cache.acquire(scaledImageLoader.source, i);
                if (acquire == null && (acquire = (ImageBitmap) scaledImageLoader.decoder.invoke(Integer.valueOf(i))) != null) {
                    SeekableCursor seekableCursor = scaledImageLoader.cache;
                    DecodedImageKey decodedImageKey = scaledImageLoader.source;
                    // position is the area budget and anchor is the running total of stored areas.
                    // Holding the cursor's lock makes the add, the total update and the evictions
                    // one step for any other code that locks it.
                    synchronized (seekableCursor) {
                        BitmapSize bitmapSize = new BitmapSize(decodedImageKey, i, acquire);
                        // An image larger than the whole budget is returned but never stored. For
                        // example, with budget 100 and stored areas 40 and 50, adding 30 makes the
                        // total 120, so the 40 entry is removed and the total becomes 80.
                        if (bitmapSize.area() <= seekableCursor.position) {
                            ((ArrayList) seekableCursor.source).add(bitmapSize);
                            seekableCursor.anchor += bitmapSize.area();
                            // Evict the oldest entries until the total fits, keeping at least one
                            while (seekableCursor.anchor > seekableCursor.position && ((ArrayList) seekableCursor.source).size() > 1) {
                                seekableCursor.anchor -= ((BitmapSize) ((ArrayList) seekableCursor.source).remove(0)).area();
                            }
                        }
                    }
                }
                // Yields the cached or freshly decoded image, or null when the decoder returned
                // null.
                yield acquire;
            }
            case 4 -> (androidx.compose.ui.geometry.Rect) ((HashMap) this.source).get(this.key);
            case 5 -> {
                ((CacheSession) this.source).evict(this.key);
                // TRUE is returned whatever evict did.
                yield Boolean.TRUE;
            }
            // Every variant other than 0 to 5 falls through to the holder's store cache.
            default -> ((Holder) this.source).store.cache.get(this.key);
        };
    }
}
