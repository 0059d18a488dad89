/*
 * BIFF format variants, declared from Biff2 up to Biff8; ordinals follow this order.
 */
package biff;

public enum BiffVersion {
    Biff2,
    ByteSheet,
    Biff34,
    Biff5,
    Biff8;

    BiffVersion() {
    }
}
