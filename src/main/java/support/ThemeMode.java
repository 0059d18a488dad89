/*
 * Three theme choices: follow the system, light, or dark.
 */
package support;

public enum ThemeMode {
    System,
    Light,
    Dark
}
