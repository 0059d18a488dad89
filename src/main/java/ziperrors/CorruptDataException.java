package ziperrors;

import java.io.IOException;

/** Thrown when zip data holds a value the reader does not know, such as an unknown compression method. */
public class CorruptDataException extends IOException {
    public CorruptDataException(String message) {
        super(message);
    }
}
