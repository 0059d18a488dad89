/*
 * Enumerates the phases a connection can be in; ordinals follow declaration order.
 */
package billing2;

public enum ConnectionState {
    Idle,
    Connecting,
    Ready,
    Unavailable
}
