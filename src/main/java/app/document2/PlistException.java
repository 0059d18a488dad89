/*
 * An IOException that carries only a message.
 */
package app.document2;

import java.io.IOException;

public final class PlistException extends IOException {

	public PlistException(String s) {
		super(s);
	}

}
