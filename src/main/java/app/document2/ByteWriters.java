/*
 * Appends integers to a ByteBuilder in big-endian order, most significant byte first; writeShort
 * emits only the low 16 bits, so 0x1234 becomes 0x12 then 0x34.
 */
package app.document2;

public final class ByteWriters {

	public static final ByteWriters INSTANCE = new ByteWriters();

	public  static void writeShort(ByteBuilder builder, int v) {
		builder.writeByte((v >>> 8) & 0xFF);
		builder.writeByte(v & 0xFF);
	}

	public static void writeInt(ByteBuilder builder, int v) {
		builder.writeByte((v >>> 24) & 0xFF);
		builder.writeByte((v >>> 16) & 0xFF);
		builder.writeByte((v >>> 8) & 0xFF);
		builder.writeByte(v & 0xFF);
	}
}
