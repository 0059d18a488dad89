/*
 * Enumerates three platforms; ordinals follow declaration order.
 */
package app.document2;

public enum Platform {
    DebianLinux,
    JailbrokenIPhone,
    Termux
}
