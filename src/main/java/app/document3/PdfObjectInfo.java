/*
 * Mutable holder of public fields with no behaviour or validation.
 */
package app.document3;

public final class PdfObjectInfo {
	public int objectId;
	public int generation;
	public long timestamp;
	public int length;
	public boolean encrypted;
	public boolean compressed;
}
