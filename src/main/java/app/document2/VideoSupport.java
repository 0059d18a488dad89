/*
 * Static guards used around video output: byte-size and offset checks against a cap chosen by
 * platform level, a free-space check that wants 64 MiB of headroom, cancellation polling, and
 * picking track indices by MIME prefix. Size checks throw VideoOutputLimitException, too little
 * space throws ParseException, and an unusable track list ends in LoadException, which is rethrown
 * unchecked.
 */
package app.document2;

import android.os.Build;

import app.navigation.ComposeUtilsKt;
import kotlin.jvm.functions.Function0;
import geom.Intrinsics;
import kotlin.ranges.IntRange;
import text3.StringUtils2;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

public abstract class VideoSupport {
    public static final long sizeLimit;

    static {
        long limit;
        // API level 36 and above gets a far higher cap; earlier levels get the smaller fixed one.
        if (Build.VERSION.SDK_INT >= 36) {
            limit = 2305843009213693951L;
        } else {
            limit = 4227858432L;
        }
        sizeLimit = limit;
    }

    public static final void checkRegion(long size, long available, boolean enforceLimit) throws ParseException, VideoOutputLimitException {
        // A zero or negative size always fails; enforceLimit false skips only the cap, not the
        // positivity check.
        if (size <= 0 || (enforceLimit && size > sizeLimit)) {
            throw new VideoOutputLimitException();
        }
        // 64 MiB beyond the region
        if (available < size + 67108864L) {
            // Example: a 100 MiB region needs at least 164 MiB available.
            throw new ParseException(0);
        }
    }

    public static final void checkWindow(int length, long offset, long available, long limit) throws ParseException, VideoOutputLimitException {
        // The limit is always non-null here, so checkOffset always runs and rejects a negative
        // length before the space check.
        checkOffset(offset, length, Long.valueOf(limit));
        if (available < (length < 0 ? 0 : length) + 67108864L) {
            throw new ParseException(0);
        }
    }

    /**
     * The supplier is invoked only when a limit is given; a null limit disables the check.
     */
    public static final void checkMaxValue(Function0 value, Long limit) throws VideoOutputLimitException {
        if (limit != null) {
            if (((Number) value.invoke()).longValue() > limit.longValue()) {
                throw new VideoOutputLimitException();
            }
        }
    }

    public static final void checkOffset(long offset, int length, Long limit) throws VideoOutputLimitException {
        if (limit != null) {
            // Comparing offset against limit minus length avoids overflowing offset plus length;
            // with limit 1000 and length 300, offset 700 passes and 701 throws.
            if (length < 0 || offset > limit.longValue() - length) {
                throw new VideoOutputLimitException();
            }
        }
    }

    /**
     * The supplier returns true to keep going; false raises CancellationException.
     */
    public static final void throwIfCancelled(Function0 shouldContinue) {
        Intrinsics.checkNotNullParameter(shouldContinue, "shouldContinue");
        if (((Boolean) shouldContinue.invoke()).booleanValue()) {
            return;
        }
        throw new CancellationException("video operation cancelled");
    }

    public static final long getSizeLimit() {
        return sizeLimit;
    }

    public static final ArrayList selectVideoTracks(ArrayList mimeTypes, boolean includeVideo, boolean includeAudio) {
        try {
            int size = mimeTypes.size();
            // Only lists of 1 to 16 entries are handled; anything else falls through to
            // LoadException.
            if (1 <= size && size < 17) {
                int videoCount = 0;
                for (int position = 0; position < size; position++) {
                    String mimeType = (String) mimeTypes.get(position);
                    if (mimeType != null && StringUtils2.startsWith(mimeType, "video/", false) && ++videoCount < 0) {
                        ComposeUtilsKt.throwCountOverflow();
                        throw null;
                    }
                }
                // More than one video track rejects the whole list.
                if (videoCount <= 1) {
                    boolean hasOtherTrack = false;
                    // With video requested, a null or non-audio, non-video entry also rejects the
                    // list.
                    if (includeVideo) {
                        for (int position = 0; position < size; position++) {
                            String mimeType = (String) mimeTypes.get(position);
                            if (mimeType == null || !(StringUtils2.startsWith(mimeType, "video/", false) || StringUtils2.startsWith(mimeType, "audio/", false))) {
                                hasOtherTrack = true;
                                break;
                            }
                        }
                    }
                    if (!hasOtherTrack) {
                        IntRange indices = ComposeUtilsKt.indicesOf(mimeTypes);
                        ArrayList selected = new ArrayList();
                        for (Object next : indices) {
                            Number index = (Number) next;
                            String mimeType = (String) mimeTypes.get(index.intValue());
                            String type = mimeType == null ? "" : mimeType;
                            // Null MIME types become empty and never match. Example: ["video/avc",
                            // "audio/mp4a"] with only audio requested yields [1].
                            if (!(includeVideo && StringUtils2.startsWith(type, "video/", false)) && !(includeAudio && StringUtils2.startsWith(type, "audio/", false))) {
                                continue;
                            }
                            selected.add(index);
                        }
                        return selected;
                    }
                }
            }
            throw new LoadException(0);
        } catch (Throwable thrown) {
            // Every throwable, including the LoadException above, leaves unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
