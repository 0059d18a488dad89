/*
 * Maps a read failure to a TextReadFailure that pairs a string resource with a stable key, and
 * tells whether a key belongs to the resource-limit group. Recoverable I/O failures split by their
 * limit violation, and out-of-memory errors get their own key. Anything else gets a storage
 * message with a key built from the exception's class.
 */
package app.viewer;

import app.document2.LimitViolation;
import app.document2.RecoverableIoException;
import com.cynevex.universalfileopener.R;
import constants.ArrayUtils;
import constants.CollectionUtils;
import geom.Intrinsics;

import java.util.List;

public abstract class ReadErrors {
    public static final TextReadFailure noSpaceError = new TextReadFailure(R.string.text_read_no_space, "text-no-space");
    public static final TextReadFailure timeoutError = new TextReadFailure(R.string.text_read_timeout, "text-timeout");

    /**
     * Whether the failure key is one of the resource-limit failures.
     */
    public static final boolean isLimitError(String contentExtension) {
        // Source-changed and text-io-* keys are outside this set, so only size, space and memory
        // failures count.
        List lExt = ArrayUtils.toList((Object[]) new String[]{"text-size-limit", "text-no-space", "text-oom"});
        return CollectionUtils.contains((Iterable) lExt, (Object) contentExtension);
    }

    public static final TextReadFailure toReadError(Throwable failure) {
        Intrinsics.checkNotNullParameter(failure, "failure");

        if (failure instanceof RecoverableIoException) {
            LimitViolation vio = ((RecoverableIoException) failure).details;
            switch (CachedValue.$SwitchMap$app$document2$LimitViolation[vio.ordinal()]) {
                case 1: return new TextReadFailure(R.string.text_read_source_changed, "text-source-changed");
                default: return new TextReadFailure(R.string.text_read_size_limit, "text-size-limit");
            }
        } else if (failure instanceof OutOfMemoryError) {
            return new TextReadFailure(R.string.text_read_memory, "text-oom");
        } else {
            // For example, a FileNotFoundException yields the key text-io-FileNotFoundException.
            return new TextReadFailure(R.string.text_read_storage, "text-io-" + failure.getClass().getSimpleName());
        }
    }

}
