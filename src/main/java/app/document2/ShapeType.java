/*
 * Lists the two kinds a shape can take: rectangle and oval.
 */
package app.document2;

public enum ShapeType {
    Rectangle,
    Oval;
}
