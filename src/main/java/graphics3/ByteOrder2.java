/*
 * Two-valued byte order, little-endian or big-endian, stored in TiffDirectory.
 */
package graphics3;

public enum ByteOrder2 {
    Little,
    Big
}
