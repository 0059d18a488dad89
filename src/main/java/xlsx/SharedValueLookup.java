/*
 * Two index-based lookups, one returning a String and one an Integer, each of which may throw
 * IOException.
 */
package xlsx;

import java.io.IOException;

public interface SharedValueLookup {
    String lookupString(int index) throws IOException;

    Integer lookupInteger(int index) throws IOException;
}
