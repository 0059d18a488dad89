/*
 * Three protection states: unencrypted, protected at user level, or protected at owner level.
 */
package app.document2;

public enum ProtectionType {
    Unencrypted,
    User,
    Owner
}
