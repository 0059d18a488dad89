/*
 * Enum with one constant, CurrentFolder, as a start-folder choice.
 */
package app.home;

public enum StartFolder {
    CurrentFolder
}
