/*
 * IOException subtype that only passes a message to its superclass.
 */
package app.document2;

import java.io.IOException;

public final class DecodeException4 extends IOException {
	public DecodeException4(String message) {
		super(message);
	}
}
