/*
 * Parses JSON text by recursive descent into Serializable values: lists for arrays,
 * insertion-ordered maps for objects, strings, Booleans, null and numbers from
 * ModelParser.parseNumber. Every method reads and advances the shared position cursor, and
 * parseValue counts each value in nodeCount to enforce the node limit beside the depth and
 * string-length limits. Callers enter through parse, which requires the whole text to be one value
 * plus whitespace. Position and nodeCount are never reset, so an instance parses its text once.
 */
package app.model;

import app.document.util.DocumentUtils;
import app.strings.StringParsing;
import app.strings.StringUtils;
import app.util.Checks;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.regex.Pattern;

public final class JsonParser {
	public final String text;
	public final int maxNodes;
	public final int maxDepth;
	public final int maxStringLength;
	public int position;
	public int nodeCount;

	public JsonParser(int maxNodes, int maxDepth, int maxStringLength, String text) {
		Checks.checkNotNull(text, "text");
		this.text = text;
		this.maxNodes = maxNodes;
		this.maxDepth = maxDepth;
		this.maxStringLength = maxStringLength;
	}

	/**
	 * Defaults allow 1,000,000 values, nesting depth 48 and strings of 16,777,216 characters.
	 */
	public JsonParser(String text) {
		this(1000000, 48, 16_777_216, text);
	}

	/**
	 * The 16,777,216-character cap on the whole text is fixed and independent of maxStringLength.
	 */
	public final Serializable parse() {
		String source = text;
		DocumentUtils.requireValidModel(source.length() <= 16_777_216);
		Serializable result = parseValue(0);
		skipWhitespace();
		DocumentUtils.requireValidModel(position == source.length());
		return result;
	}

	/**
	 * consume skips whitespace before the opening quote. Each raw character is checked before
	 * escape decoding to be at least a space and to fit under maxStringLength, so control
	 * characters are rejected and a string holds at most maxStringLength characters.
	 */
	public final String parseString() {
		DocumentUtils.requireValidModel(consume('"'));
		StringBuilder result = new StringBuilder();
		while (true) {
			if (position >= text.length()) {
				throw new DecodeException("Unterminated JSON string.", 0);
			}
			char c = text.charAt(position++);
			if (c == '"') {
				return result.toString();
			}
			DocumentUtils.requireValidModel(c >= ' ' && result.length() < maxStringLength);
			if (c == '\\') {
				DocumentUtils.requireValidModel(position < text.length());
				c = text.charAt(position++);
				switch (c) {
					case '"':
					case '\\':
					case '/':
						break;
					case 'b':
						c = '\b';
						break;
					case 'f':
						c = '\f';
						break;
					case 'n':
						c = '\n';
						break;
					case 'r':
						c = '\r';
						break;
					case 't':
						c = '\t';
						break;
					case 'u':
						DocumentUtils.requireValidModel(position + 4 <= text.length());
						Integer codePoint = StringParsing.parseInt(16, text.substring(position, position + 4));
						if (codePoint == null) {
							throw new DecodeException("Invalid JSON escape.", 0);
						}
						position += 4;
						c = (char) codePoint.intValue();
						break;
					default:
						throw new DecodeException("Invalid JSON escape.", 0);
				}
			}
			result.append(c);
		}
	}

	public final boolean consume(char expected) {
		skipWhitespace();
		if (position >= text.length() || text.charAt(position) != expected) {
			return false;
		}
		position++;
		return true;
	}

	public final Serializable parseValue(int depth) {
		// The node counter only advances once the depth check has passed.
		if (!(depth <= maxDepth && ++nodeCount <= maxNodes)) {
			throw new DecodeException("glTF JSON structure limit exceeded.", 0);
		}
		skipWhitespace();
		DocumentUtils.requireValidModel(position < text.length());
		char first = text.charAt(position);
		if (first == '"') {
			return parseString();
		}
		// Empty brackets close at once; otherwise a trailing comma such as [1,] fails, because the
		// value after the comma starts with ']' and falls through to the number scan, which finds
		// no digits.
		if (first == '[') {
			position++;
			ArrayList values = new ArrayList();
			if (!consume(']')) {
				do {
					values.add(parseValue(depth + 1));
				} while (consume(','));
				DocumentUtils.requireValidModel(consume(']'));
			}
			return values;
		}
		if (first == 'f') {
			DocumentUtils.requireValidModel(StringParsing.regionMatches(position, text, "false", false));
			position += 5;
			return Boolean.FALSE;
		}
		if (first == 'n') {
			DocumentUtils.requireValidModel(StringParsing.regionMatches(position, text, "null", false));
			position += 4;
			return null;
		}
		if (first == 't') {
			DocumentUtils.requireValidModel(StringParsing.regionMatches(position, text, "true", false));
			position += 4;
			return Boolean.TRUE;
		}
		// Keys must be strings and unique; a repeated key is rejected rather than overwritten.
		if (first == '{') {
			position++;
			LinkedHashMap values = new LinkedHashMap();
			if (!consume('}')) {
				do {
					String key = parseString();
					DocumentUtils.requireValidModel(!values.containsKey(key));
					DocumentUtils.requireValidModel(consume(':'));
					values.put(key, parseValue(depth + 1));
				} while (consume(','));
				DocumentUtils.requireValidModel(consume('}'));
			}
			return values;
		}

		// The scan takes at most 64 characters from the number alphabet, then the regex enforces
		// JSON number grammar: 0, -1.5 and 2e10 pass, while 01, +1, .5 and 1. fail.
		int start = position;
		while (position < text.length()
			&& StringUtils.containsChar("-+0123456789.eE", text.charAt(position))) {
			DocumentUtils.requireValidModel(position - start < 64);
			position++;
		}
		DocumentUtils.requireValidModel(position > start);
		String number = text.substring(start, position);
		Checks.checkNotNullExpressionValue(number, "substring(...)");
		Pattern compile = Pattern.compile("-?(0|[1-9][0-9]*)(\\.[0-9]+)?([eE][+-]?[0-9]+)?");
		Checks.checkNotNullExpressionValue(compile, "compile(...)");
		DocumentUtils.requireValidModel(compile.matcher(number).matches());
		LinkedHashSet set = ModelParser.SUPPORTED_EXTENSIONS;
		return ModelParser.parseNumber(number);
	}

	public final void skipWhitespace() {
		while (position < text.length() && StringUtils.containsChar(" \r\n\t", text.charAt(position))) {
			position++;
		}
	}
}
