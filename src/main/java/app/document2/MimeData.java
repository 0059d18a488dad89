/*
 * Immutable descriptor of a byte range, given as offset and length, with a MIME type and a name.
 */
package app.document2;

public final class MimeData {

	public final String mime;
	public final long byteOffset;
	public final long byteLength;
	public final String name;

	/**
	 * Arguments come in the order offset, length, mime, name, which differs from the field order.
	 */
	public MimeData(long byteOffset, long byteLength, String mime, String name) {
		le.k_2.g(mime, "mime");
		this.mime = mime;
		this.byteOffset = byteOffset;
		this.byteLength = byteLength;
		this.name = name;
	}
}
