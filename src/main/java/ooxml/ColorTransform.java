/*
 * Six color transform modes; ordinals follow declaration order, with Norm at 0.
 */
package ooxml;

public enum ColorTransform {
   Norm,
   None,
   Lighten,
   LightenLess,
   Darken,
   DarkenLess;
}
