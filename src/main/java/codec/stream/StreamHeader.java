/*
 * Plain holder for three integers: index, count and size.
 */
package codec.stream;

import app.mapping.AppUtils;

public final class StreamHeader extends AppUtils {
    public int index;
    public int count;
    public int size;
}
