/*
 * Enumerates ten document actions, from viewing and editing through extracting.
 */
package app.document2;

public enum DocumentAction {
    View,
    Edit,
    Create,
    Convert,
    Search,
    Copy,
    Print,
    Resume,
    Play,
    Extract
}
