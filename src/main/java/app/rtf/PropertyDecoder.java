/*
 * Decodes one formatting record, found at the offset passed to invoke, from a StreamReader's byte
 * array, and works as a function object. With kind 0 it turns a character-properties record into a
 * CharacterFormat; the bit layout it reads differs when reader.wide is set. With any other kind it
 * walks a paragraph-properties record code by code and builds a Paragraph. Both branches check the
 * record's length byte against the array size before reading. They return null when the record is
 * empty or too short.
 */
package app.rtf;

import binary.StreamReader;
import java.util.Map;

public final class PropertyDecoder implements kotlin.jvm.functions.Function1 {
	public final int kind;
	public final StreamReader reader;

	public PropertyDecoder(StreamReader reader, int kind) {
		this.kind = kind;
		this.reader = reader;
	}

	// kind 0 decodes character properties, any other kind paragraph properties
	@Override
	public final Object invoke(Object op) {
		int kind = this.kind;
		String fontName = null;
		Object result = null;
		StreamReader reader = this.reader;
		switch (kind) {
			case 0: {
				int nowPos = (Integer)op;
				// The first byte is the record length, and the data starts one byte after it.
				int length = reader.readByte(nowPos);
				if (length != 0) {
					Object fontNames = BrowserEngine.fontNames;
					int start = nowPos + 1;
					// Bounds check example: offset 10 with length 6 needs an array of at least 17
					// bytes.
					BrowserEngine.require("Short character properties", start + length <= ((byte[])reader.data).length);
					Integer codeByte = length > 0 ? reader.readByte(start) : null;
					int code = codeByte != null ? codeByte : 0;
					if (reader.wide) {
						// In the wide layout, bold is bit 0x80, italic 0x40 and the last flag
						// 0x01; the narrow layout below uses 0x01, 0x02 and 0x80.
						boolean bold = (code & 0x80) != 0;
						boolean italic = (code & 0x40) != 0;
						// The size is data byte 4 and is read only when length exceeds 4; values
						// outside 8..255 are dropped to null.
						Integer size = 4 < length ? reader.readByte(nowPos + 5) : null;
						if (size != null) {
							int sizeValue = size;
							if (8 > sizeValue || sizeValue >= 256)
								size = null;
						}
						if (length >= 4) {
							nowPos += 3;
							// The font id is the short at data bytes 2 and 3, looked up in
							// BrowserEngine.fontNames; an unknown id gives a null font.
							fontName = (String)((Map)BrowserEngine.fontNames).get(reader.readShort(nowPos));
						}
						result = new CharacterFormat(bold, italic, size, fontName, (code & 1) != 0);
					} else {
						boolean bold = (code & 1) != 0;
						boolean italic = (code & 2) != 0;
						// In the narrow layout the size is data byte 6, and no font is read.
						Integer size = 6 < length ? reader.readByte(nowPos + 7) : null;
						if (size != null) {
							int sizeValue = size;
							if (8 > sizeValue || sizeValue >= 256)
								size = null;
						}
						result = new CharacterFormat(bold, italic, size, null, (code & 0x80) != 0);
					}
				}
				return result;
			}
			default: {
				int nowPos = (Integer)op;
				int length = reader.readByte(nowPos);
				if (length >= 4) {
					// length counts 2-byte units. For example, offset 0 with length 4 gives end 9,
					// and codes start at offset 8, which leaves one byte for them.
					int end = length * 2 + (nowPos + 1);
					Object fontNames = BrowserEngine.fontNames;
					BrowserEngine.require("Short paragraph properties", end <= ((byte[])reader.data).length);
					int cursor = nowPos + 8;
					String align = null;
					Integer left = null;
					Integer right = null;
					Integer firstLine = null;
					Integer before = null;
					Integer after = null;
					Integer lineHeight = null;
					while (cursor < end) {
						reader.mark();
						int operand = cursor + 1;
						int code = reader.readByte(cursor);
						// A zero code ends the record.
						if (code == 0)
							break;
						int operandLength;
						// Operand sizes: codes 5 to 11, 13, 14, 24, 25 and 29 take 1 byte; codes
						// 2, 16 to 22, 26 to 28 and 30 to 36 take 2; codes 12, 15 and 23 carry
						// their own length byte; any other code stops decoding.
						if (5 <= code && code < 12 || code == 13 || code == 14 || code == 24 || code == 25 || code == 29) {
							operandLength = 1;
						} else if (code != 2 && (16 > code || code >= 23) && (26 > code || code >= 29)
								&& (30 > code || code >= 37)) {
							// only these codes carry a length byte before their operand
							if (code != 12 && code != 15 && code != 23 || operand >= end)
								break;
							// The cursor skips the code byte and the length byte, so the operand
							// starts right after them.
							cursor += 2;
							operandLength = reader.readByte(operand);
							operand = cursor;
						} else {
							operandLength = 2;
						}
						cursor = operand + operandLength;
						// An operand that would run past end stops decoding, and that operand is
						// not applied.
						if (cursor > end)
							break;
						switch (code) {
							case 5: {
								int value = reader.readByte(operand);
								// 1 maps to center, 2 to right, 3 to both, and any other value to
								// left.
								align = value != 1 ? (value != 2 ? (value != 3 ? "left" : "both") : "right") : "center";
								break;
							}
							case 16:
								// The short cast keeps the low 16 bits as a signed value, so an
								// int 65526 becomes -10.
								right = (int)(short)reader.readShort(operand);
								break;
							case 17:
								left = (int)(short)reader.readShort(operand);
								break;
							case 19:
								firstLine = (int)(short)reader.readShort(operand);
								break;
							case 20:
								lineHeight = (int)(short)reader.readShort(operand);
								break;
							case 21:
								before = reader.readShort(operand);
								break;
							case 22:
								after = reader.readShort(operand);
								break;
							// Other codes whose size is known are stepped over without effect.
							default:
								break;
						}
					}
					return new Paragraph(align, left, right, firstLine, before, after, lineHeight);
				}
				return result;
			}
		}
	}
}
