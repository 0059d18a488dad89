/*
 * Partial-image callback for ImageDecoder: it returns false, aborting the decode, only when the
 * platform error code is 1, and keeps partial data otherwise.
 */
package app.document2;

import android.graphics.ImageDecoder;
import app.viewer.PlatformApi;
import geom.Checks;

public final class PartialImageDecodeListener implements ImageDecoder.OnPartialImageListener {
    @Override
    public boolean onPartialImage(ImageDecoder.DecodeException error) {
        Checks.checkParameter(error, "error");
        return PlatformApi.getDecodeErrorCode(error) != 1;
    }
}
