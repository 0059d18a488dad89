/*
 * Single-method contract for producing a size, returned as Object.
 */
package coil.size;

import colors.ColorValue2;

public interface SizeResolver {
   Object resolve(ColorValue2 $completion);
}
