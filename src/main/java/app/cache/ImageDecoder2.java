package app.cache;

import android.content.Context;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

/**
 * Static helpers handing on to libraries: the in-app review manager.
 */
public final class ImageDecoder2 {
    private ImageDecoder2() {
    }

    /** The Play in-app review manager for context. */
    public static ReviewManager create(Context context) {
        return ReviewManagerFactory.create(context);
    }
}
