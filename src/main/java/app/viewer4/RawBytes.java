/*
 * Prepared payload holding raw bytes; the replace-part check accepts only this payload type.
 */
package app.viewer4;

public final class RawBytes implements ViewMarker2 {
	public final byte[] bytes;

	public RawBytes(byte[] bytes) {
		this.bytes = bytes;
	}
}
