/*
 * Three shared ViewerBase instances, told apart only by identity because the class adds no fields.
 */
package app.viewer4;

public final class InsertionModes extends ViewerBase {
    public static final InsertionModes Standard = new InsertionModes();
    public static final InsertionModes Alternate = new InsertionModes();
    public static final InsertionModes Extra = new InsertionModes();
}
