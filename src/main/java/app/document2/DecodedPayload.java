/*
 * Bundles a byte array and two raw ArrayLists, stored exactly as passed with no copying or checks.
 */
package app.document2;

import java.util.ArrayList;

public final class DecodedPayload {
	public final byte[] data;
	public final ArrayList names;
	public final ArrayList values;

	public DecodedPayload(ArrayList names, ArrayList values, byte[] data) {
		this.data = data;
		this.names = names;
		this.values = values;
	}
}
