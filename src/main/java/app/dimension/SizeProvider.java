/*
 * Contract for anything that supplies a size, returned as Object given a continuation.
 */
package app.dimension;

import r8.f_2;

public interface SizeProvider {
    Object getSize(f_2 continuation);
}
