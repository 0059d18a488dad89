/*
 * Line and indentation helpers for an editor: wrapping long lines into bounded-width ranges,
 * building a line-number gutter, indenting and outdenting selected lines, guessing the indent unit
 * and mapping "text-line" locations to and from line numbers. Several methods count columns alike:
 * a tab jumps to the next multiple of 8, tab, newline and carriage return reset the column to 0,
 * and other chars add one modulo 8. collectWrappedRanges writes into the caller's list and carries
 * the column across pieces through appendRange.
 */
package app.viewer4;

import app.docx.TextLayoutProjection;
import app.docx.TextSegmenter;
import app.document3.CodeLanguage;
import database.FileLocation;
import json.JsonReformatter;
import outline.SubstringOutlines;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class EditorTextKt {
	/**
	 * Matches a JSON number (no leading zeros, optional fraction and exponent) or true, false or
	 * null; -0.5e+3 matches as a whole.
	 */
	public static final kotlin.text.Regex literalPattern = new kotlin.text.Regex("-?(?:0|[1-9][0-9]*)(?:\\.[0-9]+)?(?:[eE][+-]?[0-9]+)?|true|false|null");

	// Splits [start, end) into ranges whose visual width (tabs expanded to 8 columns) stays within 5000.
	public static final void collectWrappedRanges(int start, int end, String fullText, ArrayList soft) {
		// An empty range still yields one LineRange starting at column 0.
		if (end == start) {
			soft.add(new LineRange(start, end, 0, false));
			return;
		}
		// A range over 5000 chars cannot fit, since each char adds at least 1 to the width.
		// Example: "a\tb" measures 1 + 7 + 1 = 9.
		if (end - start <= 5000) {
			int total = 0;
			int c = 0;
			for (int pos = start; pos < end; pos++) {
				total += fullText.charAt(pos) == '\t' ? 8 - c % 8 : 1;
				char ch = fullText.charAt(pos);
				if (ch != '\t' && ch != '\n' && ch != '\r') {
					c++;
					c %= 8;
				} else {
					c = 0;
				}
				if (total > 5000) {
					break;
				}
			}
			if (total <= 5000) {
				soft.add(new LineRange(start, end, 0, false));
				return;
			}
		}
		String lineText = fullText.substring(start, end);
		ae.l_2.f(lineText, "substring(...)");
		// Offsets from here on are relative to lineText, and appendRange adds start back; omitted
		// ranges are appended whole with the flag set, other blocks are cut into pieces below.
		TextLayoutProjection projection = TextSegmenter.splitText$default(lineText, 5000, null, 4);
		ArrayList omitted = projection.omitted;
		// Running tab column; only appendRange advances it, so each piece starts at the column
		// where the previous one ended.
		ae.v_2 column = new ae.v_2(0);
		Iterator it2 = ld.o_2.J1(ld.o_2.A1(projection.blocks, omitted), new BinaryUtils(8)).iterator();
		while (it2.hasNext()) {
			kotlin.ranges.IntProgression block = (kotlin.ranges.IntRange) it2.next();
			if (omitted.contains(block)) {
				appendRange(soft, start, column, lineText, block.getFirst(), block.getLast() + 1, true);
			} else {
				int lineStart = block.getFirst();
				int lineEnd = block.getLast() + 1;
				int nextLineStart;
				for (; lineStart < lineEnd; lineStart = nextLineStart) {
					int col = column.h;
					int pos = lineStart;
					int width = 0;
					// Stops after 5000 chars or once the width passes 5000, leaving pos at the
					// first char that does not fit.
					for (; pos < lineEnd && pos - lineStart < 5000; pos++) {
						width += lineText.charAt(pos) == '\t' ? 8 - col % 8 : 1;
						if (width > 5000) {
							break;
						}
						char ch = lineText.charAt(pos);
						if (ch != '\t' && ch != '\n' && ch != '\r') {
							col++;
							col %= 8;
						} else {
							col = 0;
						}
					}
					if (pos == lineEnd) {
						appendRange(soft, start, column, lineText, lineStart, lineEnd, false);
						break;
					}
					String lineText2 = lineText.substring(lineStart, lineEnd);
					ae.l_2.f(lineText2, "substring(...)");
					// Re-splits the block with the fitting char count as limit and keeps the range
					// with the lowest first index; its indices count from lineStart, hence
					// nextLineStart is lineStart + last + 1.
					TextLayoutProjection chunkProjection = TextSegmenter.splitText$default(lineText2, pos - lineStart, null, 4);
					ArrayList chunkOmitted = chunkProjection.omitted;
					Iterator iterator = ld.o_2.A1(chunkProjection.blocks, chunkOmitted).iterator();
					if (!iterator.hasNext()) {
						throw new NoSuchElementException();
					}
					Object minElem = iterator.next();
					if (iterator.hasNext()) {
						int minValue = ((kotlin.ranges.IntRange) minElem).getFirst();
						do {
							Object candidate = iterator.next();
							int candidateStart = ((kotlin.ranges.IntRange) candidate).getFirst();
							if (minValue > candidateStart) {
								minValue = candidateStart;
								minElem = candidate;
							}
						} while (iterator.hasNext());
					}
					kotlin.ranges.IntProgression bestRange = (kotlin.ranges.IntRange) minElem;
					boolean isOmitted = chunkOmitted.contains(bestRange);
					nextLineStart = bestRange.getLast() + lineStart + 1;
					appendRange(soft, start, column, lineText, lineStart, nextLineStart, isOmitted);
				}
			}
		}
	}

	/**
	 * Records the column the piece starts at, then walks [from, to) to advance it. Example: "ab"
	 * from column 6 ends at 0 (7, then 8 mod 8).
	 */
	public static final void appendRange(ArrayList soft, int offset, ae.v_2 column, String text, int from, int to, boolean omitted) {
		soft.add(new LineRange(offset + from, offset + to, column.h, omitted));
		for (; from < to; from++) {
			int col = column.h;
			char ch = text.charAt(from);
			int next;
			if (ch != '\t' && ch != '\n' && ch != '\r') {
				col++;
				next = col % 8;
			} else {
				next = 0;
			}
			column.h = next;
		}
	}

	/**
	 * Builds only the gutter: one number per source line, formatted against width with ' ', none
	 * of the source text, joined by newlines with none after the last.
	 */
	public static final String withLineNumbers(String text, androidx.compose.ui.text.TextLayoutResult transformed, int width) {
		StringBuilder builder = TextOutlines.newBuilder(text, "text");
		int length = text.length();
		int lineNumber = 1;
		int lineStart = 0;
		while (true) {
			builder.append(ie.m_2.A1(String.valueOf(lineNumber), width, ' '));
			int newline = ie.m_2.m1(text, '\n', lineStart, false, 4);
			int lineEnd = newline < 0 ? length : newline;
			if (transformed != null) {
				Object startResult;
				try {
					startResult = transformed.getMultiParagraph().getLineForOffset(lineStart);
				} catch (Throwable e) {
					startResult = w7.u_2.H(e);
				}
				boolean startFailed = startResult instanceof kotlin.Result.Failure;
				Object endValue = null;
				if (startFailed) {
					startResult = null;
				}
				Integer startOffset = (Integer) startResult;
				Object endResult;
				try {
					endResult = transformed.getMultiParagraph().getLineForOffset(lineEnd);
				} catch (Throwable e) {
					endResult = w7.u_2.H(e);
				}
				if (!(endResult instanceof kotlin.Result.Failure)) {
					endValue = endResult;
				}
				Integer endOffset = (Integer) endValue;
				// Pad with blank lines when the transformed line spans more lines.
				if (startOffset != null && endOffset != null && endOffset.intValue() > startOffset.intValue()) {
					int extra = endOffset.intValue() - startOffset.intValue();
					for (int n = 0; n < extra; n++) {
						builder.append('\n');
					}
				}
			}
			if (newline < 0) {
				String result = builder.toString();
				ae.l_2.f(result, "toString(...)");
				return result;
			}
			builder.append('\n');
			lineStart = newline + 1;
			lineNumber++;
		}
	}

	/**
	 * Removes one level of indent from each line touched by the selection: a leading tab, or else
	 * up to indent.length spaces (4 when indent is a tab, at least 1). An empty selection still
	 * covers its own line through the limit start + 1, and when nothing is removed the input value
	 * is returned as is.
	 */
	public static final androidx.compose.ui.text.input.TextFieldValue indentLines(String indent, androidx.compose.ui.text.input.TextFieldValue documentSource) {
		ae.l_2.g(documentSource, "f");
		ae.l_2.g(indent, "indent");
		String text = documentSource.getAnnotatedString().getText();
		long selection = l3.z_2.selection(documentSource);
		int start = g3.r0_2.g(selection);
		int end = g3.r0_2.f(selection);
		int lineStart = EditorTextKt.findLineStart(start, text);
		StringBuilder block = new StringBuilder();
		boolean atStart = true;
		int removedBefore = 0;
		int removed = 0;
		int pos = lineStart;
		for (int limit = end > start ? end : start + 1; pos < text.length() && pos < limit; pos++) {
			if (atStart) {
				int offset = 0;
				int len = 0;
				if (pos < text.length() && text.charAt(pos) == '\t') {
					len = 1;
				} else {
					int maxSpaces = indent.equals("\t") ? 4 : indent.length();
					if (maxSpaces < 1) {
						maxSpaces = 1;
					}
					while (true) {
						if (offset >= maxSpaces) {
							break;
						}
						int p = pos + offset;
						if (p >= text.length() || text.charAt(p) != ' ') {
							break;
						}
						len++;
						offset++;
					}
				}
				// Removals before start shift the selection start; every removal shifts the end.
				if (pos < start) {
					removedBefore += len;
				}
				removed += len;
				pos += len;
				if (pos >= text.length() || pos >= limit) {
					break;
				}
				atStart = false;
			}
			char ch = text.charAt(pos);
			block.append(ch);
			if (ch == '\n') {
				atStart = true;
			}
		}
		if (removed == 0) {
			return documentSource;
		}
		String head = text.substring(0, lineStart);
		String tail = SubstringOutlines.checkedSuffix(pos, head, "substring(...)", text, "substring(...)");
		String str = head + block + tail;
		// The start stays at or after lineStart and the end at or after the start. Example:
		// four-space indent, caret at 1 in "    x": 1 - 4 = -3 becomes 0 for both ends.
		int ns = start - removedBefore;
		if (ns < lineStart) {
			ns = lineStart;
		}
		int ne = end - removed;
		if (ne < ns) {
			ne = ns;
		}
		return l3.y_2.create(4, b4.d_2.c(ns, ne), str);
	}

	/**
	 * Counts lines starting with a tab, with a space run that is a multiple of 4, or with one that
	 * is a multiple of 2 but not 4; all-space lines and odd runs are skipped. Tabs win only with
	 * more lines than both space counts, two spaces need strictly more lines than four spaces, and
	 * otherwise, including no indented lines, four spaces is returned.
	 */
	public static final String detectIndentUnit(String content) {
		ae.l_2.g(content, "content");
		Iterator iterator = ie.m_2.x1(content).iterator();
		int tabs = 0;
		int fourSpaces = 0;
		int twoSpaces = 0;
		while (iterator.hasNext()) {
			String line = (String) iterator.next();
			if (line.length() == 0) {
				continue;
			}
			char ch = line.charAt(0);
			if (ch == '\t') {
				tabs++;
				continue;
			}
			if (ch == ' ') {
				int spaces = 0;
				while (spaces < line.length() && line.charAt(spaces) == ' ') {
					spaces++;
				}
				if (spaces != line.length()) {
					if (spaces % 4 == 0) {
						fourSpaces++;
						continue;
					}
					if (spaces % 2 == 0) {
						twoSpaces++;
					}
				}
			}
		}
		if (tabs <= fourSpaces || tabs <= twoSpaces) {
			if (twoSpaces > fourSpaces) {
				return "  ";
			}
			if (fourSpaces > 0 || tabs <= 0) {
				return "    ";
			}
		}
		return "\t";
	}

	/**
	 * Inserts indent before each line that has a char in [its line start, end), so a line starting
	 * at end is skipped and an empty selection at a line start changes nothing. Example: "a\nb"
	 * fully selected with four spaces becomes selection 4 to 11.
	 */
	public static final androidx.compose.ui.text.input.TextFieldValue indentSelection(String indent, androidx.compose.ui.text.input.TextFieldValue documentSource) {
		ae.l_2.g(documentSource, "f");
		ae.l_2.g(indent, "indent");
		String text = documentSource.getAnnotatedString().getText();
		long selection = l3.z_2.selection(documentSource);
		int start = g3.r0_2.g(selection);
		int end = g3.r0_2.f(selection);
		int lineStart = EditorTextKt.findLineStart(start, text);
		StringBuilder block = new StringBuilder();
		boolean atStart = true;
		int addedBefore = 0;
		int added = 0;
		for (int pos = lineStart; pos < end; pos++) {
			if (atStart) {
				block.append(indent);
				added += indent.length();
				if (pos <= start) {
					addedBefore += indent.length();
				}
				atStart = false;
			}
			char ch = text.charAt(pos);
			block.append(ch);
			if (ch == '\n') {
				atStart = true;
			}
		}
		String head = text.substring(0, lineStart);
		String tail = SubstringOutlines.checkedSuffix(end, head, "substring(...)", text, "substring(...)");
		String str = head + block + tail;
		long sel = b4.d_2.c(start + addedBefore, end + added);
		return l3.y_2.create(4, sel, str);
	}

	/**
	 * Switches on ordinal, so the mapping follows CodeLanguage's declaration order; null means no
	 * line-comment token.
	 */
	public static final String lineCommentPrefix(CodeLanguage language) {
		ae.l_2.g(language, "language");
		switch (language.ordinal()) {
			case 0:
			case 11:
			case 14:
			case 17:
			case 21:
			case 22:
				return null;
			case 1:
			case 2:
			case 3:
			case 4:
			case 6:
			case 7:
			case 8:
			case 9:
			case 18:
				return "//";
			case 5:
			case 10:
			case 12:
			case 13:
			case 15:
			case 20:
				return "#";
			case 16:
			case 19:
				return "--";
			default:
				throw new b3.e_2(0);
		}
	}

	/**
	 * Expects ranges ordered by start and counts both ends as inside; a hit keeps searching right,
	 * so [0,10], [10,20] with offset 10 gives 1. No match gives 0.
	 */
	public static final int findRangeIndex(int offset, List<LineRange> list) {
		ae.l_2.g(list, "ranges");
		int high = list.size() - 1;
		int low = 0;
		int found = 0;
		while (low <= high) {
			int mid = low + high >>> 1;
			LineRange range = (LineRange) list.get(mid);
			if (offset < range.start) {
				high = mid - 1;
			} else if (offset > range.end) {
				low = mid + 1;
			} else {
				found = mid;
				low = mid + 1;
			}
		}
		if (found < 0) {
			return 0;
		}
		return found;
	}

	/**
	 * Returns the index after the last newline before position, or 0 when there is none; in
	 * "ab\ncd" position 4 gives 3.
	 */
	public static final int findLineStart(int position, String text) {
		ae.l_2.g(text, "text");
		int i = w7.u_2.A(position, 0, text.length()) - 1;
		while (i >= 0 && text.charAt(i) != '\n') {
			i--;
		}
		return i + 1;
	}

	/**
	 * Returns the reformatter output only when one value plus surrounding whitespace consumes all
	 * of text; otherwise, or on IllegalArgumentException, null.
	 */
	public static final String unquote(String text, boolean option) {
		ae.l_2.g(text, "text");
		try {
			JsonReformatter reformatter = new JsonReformatter(text, option);
			reformatter.skipWhitespace();
			reformatter.readValue(0);
			reformatter.skipWhitespace();
			if (reformatter.position != text.length()) {
				throw new IllegalArgumentException("Failed requirement.");
			}
			String result = ((StringBuilder) reformatter.output).toString();
			ae.l_2.f(result, "toString(...)");
			return result;
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	/**
	 * Maps a 1-based "text-line" value to a 0-based index capped at maxLines - 1, so "12" with 5
	 * lines gives 4; other kinds, maxLines of 0 or less, an unparsed value or one below 1 give
	 * null.
	 */
	public static final Integer lineNumberOf(FileLocation schemeTarget, int maxLines) {
		if (!ae.l_2.c(schemeTarget != null ? schemeTarget.kind : null, "text-line")) {
			return null;
		}
		if (maxLines <= 0) {
			return null;
		}
		Integer parsed = ie.t_2.U0(schemeTarget.value);
		if (parsed != null) {
			int value = parsed;
			if (value < 1) {
				return null;
			}
			int line = value - 1;
			int lastLine = maxLines - 1;
			return line > lastLine ? lastLine : line;
		}
		return null;
	}

	public static final FileLocation createTextLineNode(int lineNumber, int lineCount, kotlin.jvm.functions.Function2 contentDescription) {
		if (lineCount > 1 && lineNumber > 1) {
			int lineNumber2 = lineCount < lineNumber ? lineCount : lineNumber;
			return new FileLocation("text-line", String.valueOf(lineNumber2), (String) contentDescription.invoke(Integer.valueOf(lineNumber2), Integer.valueOf(lineCount)));
		}
		return null;
	}

	/**
	 * Limits: 200000 chars, 5000 lines (5000 newlines already exceed it), and 20000 chars or
	 * tab-expanded columns on one line; the last line, having no newline, is checked by length
	 * after the loop.
	 */
	public static final boolean isTooLarge(String content) {
		ae.l_2.g(content, "content");
		int lineStart = 0;
		int width = 0;
		int lines = 1;
		if (content.length() > 200000) {
			return true;
		}
		int col = 0;
		for (int i = 0; i < content.length(); i++) {
			char ch = content.charAt(i);
			int tabSize = 8;
			if (ch == '\n') {
				if (i - lineStart > 20000) {
					return true;
				}
				lineStart = i + 1;
				lines++;
				if (lines > 5000) {
					return true;
				}
				width = 0;
			} else {
				width += content.charAt(i) == '\t' ? 8 - (col % 8) : 1;
				if (width > 20000) {
					return true;
				}
			}
			char ch2 = content.charAt(i);
			if ((4 & 4) == 0) {
				tabSize = 0;
			}
			if (ch2 != '\t' && ch2 != '\n' && ch2 != '\r') {
				col++;
				col %= tabSize;
			} else {
				col = 0;
			}
		}
		return content.length() - lineStart > 20000;
	}
}
