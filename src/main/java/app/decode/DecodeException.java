/*
 * A Media3 DecoderException subtype that BitmapDecoder returns for image data it cannot decode or
 * read.
 */
package app.decode;

import androidx.media3.decoder.DecoderException;

public final class DecodeException extends DecoderException {
    public DecodeException(String message) {
        super(message);
    }

    public DecodeException(String message, Throwable cause) {
        super(message, cause);
    }

    public DecodeException(Throwable cause) {
        super(cause);
    }
}
