/*
 * One-method interface that maps a path string to a long and may fail with FileNotFoundException
 * or PreviewLimitException.
 */
package xlsx;

import java.io.FileNotFoundException;

public interface FileLengthSource {

    long getLength(String path) throws FileNotFoundException, PreviewLimitException;
}
