/*
 * Runs one of two scans over the PDF text held by a PdfDocumentIndex, chosen by mode when invoked.
 * Mode 0 walks object references from the start of the text. It records each object number's
 * position in the returned map and its generation in the index's cache, and moves position past
 * any stream data it finds. Other modes visit the indexed offsets, pass dictionaries matched by
 * objStmPattern to loadObjectStream, and collect the results in one map. Both call activeCheck on
 * every step and, when a limit stops them early, set lenient and return what they have.
 */
package app.document3;

import java.lang.Number;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function0;

/**
 * Scans the PDF source text of a [PdfDocumentIndex]. Mode 0 maps each object
 * number to its offset, stepping over stream bodies; any other mode loads the
 * object streams found at the indexed offsets, within fixed size limits.
 */
public final class PdfStreamReader implements Function0 {

	public final int mode;

	public final PdfDocumentIndex scanner;

	public PdfStreamReader(PdfDocumentIndex pdfDocumentIndex, int i) {
		this.mode = i;
		this.scanner = pdfDocumentIndex;
	}

	@Override
	public final Object invoke() {
		switch (this.mode) {
			case 0:
				String str = this.scanner.source;
				HashMap offsets = new HashMap();
				int position = 0;
				while (true) {
					this.scanner.activeCheck.invoke();
					int[] ref = HeaderParser.findObjectReference(position, str);
					if (ref == null) {
						return offsets;
					}
					// ref[0] keys both maps, ref[1] goes to the generation cache, and ref[2] is
					// where this entry's text and the next search begin.
					position = ref[2];
					// In strict mode at most 200000 distinct numbers are kept: a repeated number
					// still overwrites its entry, but the 200001st new one ends the scan and marks
					// the index lenient.
					if (this.scanner.strict && !offsets.containsKey(Integer.valueOf(ref[0])) && offsets.size() >= 200000) {
						this.scanner.lenient = true;
						return offsets;
					}
					// A later definition of the same number replaces the earlier offset.
					offsets.put(Integer.valueOf(ref[0]), Integer.valueOf(position));
					this.scanner.generationCache.put(ref[0], ref[1]);
					int dictStart = PdfDocumentIndex.skipWhitespace(position, str);
					if (ie.t_2.Q0(dictStart, str, "<<", false)) {
						String dict = NumberParser.readDictionary(position, str);
						if (dict != null) {
							int afterDict = dict.length() + dictStart;
							int streamKeyword = PdfDocumentIndex.skipWhitespace(afterDict, str);
							if (ie.t_2.Q0(streamKeyword, str, "stream", false)) {
								// 6 is the length of "stream"; one optional CR and then one
								// optional LF after it are skipped to reach the first data byte.
								int dataStart = streamKeyword + 6;
								if (dataStart < str.length() && str.charAt(dataStart) == '\r') {
									dataStart++;
								}
								if (dataStart < str.length() && str.charAt(dataStart) == '\n') {
									dataStart++;
								}
								String lengthText = NumberParser.dictValue(dict, "Length");
								Integer streamEnd = null;
								Integer declaredLength = null;
								if (lengthText != null) {
									String trimmed = ie.m_2.l2(lengthText).toString();
									declaredLength = trimmed != null ? ie.t_2.U0(trimmed) : null;
								}
								// A /Length that is missing, yields null, is negative or would run
								// past the end of the text is dropped; the long cast keeps
								// dataStart plus length from overflowing int.
								if (declaredLength == null || declaredLength.intValue() < 0 || (long) dataStart + declaredLength.intValue() > str.length()) {
									declaredLength = null;
								}
								if (declaredLength != null) {
									int dataEnd = dataStart + declaredLength.intValue();
									// endstream is accepted right at dataStart plus Length or
									// after one CR and/or LF; 9 is its length. For example,
									// dataStart 50 and Length 10 with "\r\nendstream" at 60 gives
									// dataEnd 62 and streamEnd 71.
									if (ie.t_2.Q0(dataEnd, str, "endstream", false)) {
										streamEnd = Integer.valueOf(dataEnd + 9);
									} else {
										if (dataEnd < str.length() && str.charAt(dataEnd) == '\r') {
											dataEnd++;
										}
										if (dataEnd < str.length() && str.charAt(dataEnd) == '\n') {
											dataEnd++;
										}
										if (ie.t_2.Q0(dataEnd, str, "endstream", false)) {
											streamEnd = Integer.valueOf(dataEnd + 9);
										}
									}
								}
								// No usable /Length: search for the next endstream instead
								if (streamEnd == null) {
									int found = ie.m_2.n1(str, "endstream", dataStart, false, 4);
									if (found >= 0) {
										streamEnd = Integer.valueOf(found + 9);
									}
								}
								Integer num = streamEnd;
								// If no endstream was found, position stays where it was and the
								// scan goes on from there.
								position = num != null ? num.intValue() : position;
							}
						}
					}
				}
			default:
				String str2 = this.scanner.source;
				HashMap objects = new HashMap();
				long decodedTotal = 0;
				Iterator it = ((List) ld.o_2.H1((Iterable) this.scanner.getObjectIndex().values())).iterator();
				while (it.hasNext()) {
					int offset = ((Number) it.next()).intValue();
					this.scanner.activeCheck.invoke();
					// The running total is capped at 50331648 (48 × 1048576); once it is reached,
					// the index is marked lenient and the objects found so far are returned.
					if (decodedTotal >= 50331648) {
						this.scanner.lenient = true;
						return objects;
					}
					int dictStart = PdfDocumentIndex.skipWhitespace(offset, str2);
					if (ie.t_2.Q0(dictStart, str2, "<<", false)) {
						String dict = NumberParser.readDictionary(offset, str2);
						if (dict != null && PdfDocumentIndex.objStmPattern.a(dict)) {
							long decoded = 0;
							try {
								// Each stream gets a limit of 16777216. In strict mode this is
								// also capped to what is left of the total, so 40000000 already
								// decoded leaves 10331648.
								decoded = this.scanner.loadObjectStream(dict.length() + dictStart, dict, objects, this.scanner.strict ? (int) Math.min(16777216, 50331648 - decodedTotal) : 16777216);
							} catch (CancellationException e) {
								throw e;
							} catch (Error e2) {
								throw e2;
							} catch (Exception ignored) {
							}
							// Cancellation and Errors propagate, while other exceptions leave
							// decoded at 0. A zero result marks the index lenient, and the loop
							// goes on to the next offset.
							if (decoded == 0) {
								this.scanner.lenient = true;
							}
							decodedTotal += decoded;
						}
					}
				}
				return objects;
		}
	}
}
