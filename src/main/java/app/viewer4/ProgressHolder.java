/*
 * Holds a single mutable progress count, zero until assigned.
 */
package app.viewer4;

public final class ProgressHolder {
    public int progress;
}
