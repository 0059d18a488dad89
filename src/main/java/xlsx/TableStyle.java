/*
 * Single shared instance of this DefaultBase subclass, reachable through INSTANCE.
 */
package xlsx;

public final class TableStyle extends DefaultBase {
    public static final TableStyle INSTANCE = new TableStyle();
}
