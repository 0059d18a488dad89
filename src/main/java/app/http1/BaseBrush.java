/*
 * Declares an abstract ColumnNames subtype that adds no members.
 */
package app.http1;

import app.zip.ColumnNames;

public abstract class BaseBrush extends ColumnNames {
}
