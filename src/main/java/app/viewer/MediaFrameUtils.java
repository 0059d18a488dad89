/*
 * Static pass-throughs to MediaMetadataRetriever frame grabs and an AutofillManager visibility
 * notice.
 */
package app.viewer;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.view.autofill.AutofillManager;

public abstract class MediaFrameUtils
{
    public static Bitmap getScaledFrameClosest(final MediaMetadataRetriever mediaMetadataRetriever, final long n, final int n2, final int n3) {
        // Fixes the option to 3, OPTION_CLOSEST, so the frame nearest n is decoded even when it is
        // not a sync frame.
        return mediaMetadataRetriever.getScaledFrameAtTime(n, 3, n2, n3);
    }
    
    public static Bitmap getScaledFrame(final MediaMetadataRetriever mediaMetadataRetriever, final long n, final int n2, final int n3, final int n4) {
        return mediaMetadataRetriever.getScaledFrameAtTime(n, n2, n3, n4);
    }
    
    public static void notifyViewVisibility(final int n, final View view, final AutofillManager autofillManager, final boolean b) {
        // The caller passes the id first; it is moved into the platform's view, id, visible order.
        autofillManager.notifyViewVisibilityChanged(view, n, b);
    }
}
