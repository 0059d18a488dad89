/*
 * Enumerates three terminal environments, with ordinals following the declaration order.
 */
package app.document3;

public enum TerminalEnvironment {
    DebianLinux,
    JailbrokenIPhone,
    Termux
}
