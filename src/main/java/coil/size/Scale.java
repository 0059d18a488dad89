/*
 * Two scaling modes, FILL and FIT, with no behaviour of their own.
 */
package coil.size;

public enum Scale {
   FILL,
   FIT;
}
