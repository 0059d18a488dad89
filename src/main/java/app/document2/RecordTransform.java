/*
 * Groups thirty unrelated single-argument transforms behind one Function1, picked by the selector
 * fixed at construction. Cases 0 to 10 take a StreamOpenLedgerRecord. They return a copy with some
 * fields changed, or return the same record when a guard holds, or, in case 7, answer a yes or no
 * question about it. The other cases cover byte-to-hex formatting, literal regex quoting, numeric
 * code decoding from regex matches, an IBAN checksum, injection pattern scanning, a TGA footer
 * check and reading single unsigned bytes.
 */
package app.document2;

import app.docs.CommonUtils;
import app.navigation.ComposeUtilsKt;
import app.navigation.ViewerHelpers;
import app.zip.SeekableByteSource;
import format.BoxFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.regex.Pattern;
import shared.reader.HashCombiner;

public final class RecordTransform implements kotlin.jvm.functions.Function1 {
    /**
     * Values 0 to 28 select a case; any other value, including a negative one, falls to the
     * default branch.
     */
    public final int selector;

    public RecordTransform(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case casts obj to the type it expects, so passing the wrong type throws
        // ClassCastException.
        switch (selector) {
            case 0:
                StreamOpenLedgerRecord streamOpenLedgerRecord = (StreamOpenLedgerRecord) obj;
                le.k_2.g(streamOpenLedgerRecord, "current");
                // Unconditionally returns a copy carrying ABANDONED_BEFORE_RENDER, whatever the
                // record held before.
                return StreamOpenLedgerRecord.copy(streamOpenLedgerRecord, 0L, null, null, 0L, false, false, false, RenderFailure2.ABANDONED_BEFORE_RENDER, false, null, null, null, null, null, null, null, null, null, false, false, 33552383);
            case 1:
                StreamOpenLedgerRecord streamOpenLedgerRecord2 = (StreamOpenLedgerRecord) obj;
                le.k_2.g(streamOpenLedgerRecord2, "it");
                return StreamOpenLedgerRecord.copy(streamOpenLedgerRecord2, 0L, null, null, 0L, false, false, false, null, false, null, null, null, null, null, null, null, null, null, false, false, 33554271);
            case 2:
                StreamOpenLedgerRecord streamOpenLedgerRecord3 = (StreamOpenLedgerRecord) obj;
                le.k_2.g(streamOpenLedgerRecord3, "it");
                return StreamOpenLedgerRecord.copy(streamOpenLedgerRecord3, 0L, null, null, 0L, false, false, false, null, false, null, null, null, null, null, null, null, null, null, false, false, 25165823);
            case 3:
                StreamOpenLedgerRecord streamOpenLedgerRecord4 = (StreamOpenLedgerRecord) obj;
                le.k_2.g(streamOpenLedgerRecord4, "record");
                // Copies only when a retry is required and all of these hold: not rendered, no
                // cancellation reason, no release requested, a trial admission that is not
                // PlaybackCancelled, and an exact target identity. If any condition fails, the
                // same instance comes back.
                return (!streamOpenLedgerRecord4.renderRetryRequired || streamOpenLedgerRecord4.rendered || streamOpenLedgerRecord4.cancellationReason != null || streamOpenLedgerRecord4.releaseRequested || streamOpenLedgerRecord4.trialAdmission == null || (streamOpenLedgerRecord4.trialAdmission instanceof PlaybackCancelled) || streamOpenLedgerRecord4.exactTargetIdentity == null) ? streamOpenLedgerRecord4 : StreamOpenLedgerRecord.copy(streamOpenLedgerRecord4, 0L, null, null, 0L, false, false, false, null, false, null, null, null, null, null, null, null, null, null, false, false, 33554175);
            case 4:
                StreamOpenLedgerRecord streamOpenLedgerRecord5 = (StreamOpenLedgerRecord) obj;
                le.k_2.g(streamOpenLedgerRecord5, "it");
                return StreamOpenLedgerRecord.copy(streamOpenLedgerRecord5, 0L, null, null, 0L, false, false, false, null, false, null, null, null, null, null, null, null, null, null, false, false, 25165823);
            case 5:
                StreamOpenLedgerRecord streamOpenLedgerRecord6 = (StreamOpenLedgerRecord) obj;
                le.k_2.g(streamOpenLedgerRecord6, "it");
                return StreamOpenLedgerRecord.copy(streamOpenLedgerRecord6, 0L, null, null, 0L, false, false, false, null, false, null, null, null, null, null, null, null, null, null, false, false, 8388607);
            case 6:
                StreamOpenLedgerRecord streamOpenLedgerRecord7 = (StreamOpenLedgerRecord) obj;
                le.k_2.g(streamOpenLedgerRecord7, "record");
                // Three outcomes in priority order: a PlaybackCancelled trial wins, then a
                // rendered record, and otherwise the copy records ABANDONED_BEFORE_RENDER. Each
                // branch passes its own final int to copy.
                return streamOpenLedgerRecord7.trialAdmission instanceof PlaybackCancelled ? StreamOpenLedgerRecord.copy(streamOpenLedgerRecord7, 0L, null, null, 0L, false, false, false, null, true, null, null, null, null, null, null, null, null, null, false, false, 33550335) : streamOpenLedgerRecord7.rendered ? StreamOpenLedgerRecord.copy(streamOpenLedgerRecord7, 0L, null, null, 0L, false, false, true, null, false, null, null, null, null, null, null, null, null, null, false, false, 33553407) : StreamOpenLedgerRecord.copy(streamOpenLedgerRecord7, 0L, null, null, 0L, false, false, false, RenderFailure2.ABANDONED_BEFORE_RENDER, false, null, null, null, null, null, null, null, null, null, false, false, 33551967);
            case 7:
                StreamOpenLedgerRecord streamOpenLedgerRecord8 = (StreamOpenLedgerRecord) obj;
                le.k_2.g(streamOpenLedgerRecord8, "record");
                // Returns a boxed Boolean rather than a record. It is true only when admission was
                // requested and nothing has released it, cancelled it or made it
                // PlaybackCancelled.
                return streamOpenLedgerRecord8.getAdmissionRequested() && !streamOpenLedgerRecord8.getReleaseRequested() && streamOpenLedgerRecord8.getCancellationReason() == null && !(streamOpenLedgerRecord8.getTrialAdmission() instanceof PlaybackCancelled);
            case 8:
                StreamOpenLedgerRecord streamOpenLedgerRecord9 = (StreamOpenLedgerRecord) obj;
                le.k_2.g(streamOpenLedgerRecord9, "record");
                // Cancelled, released or PlaybackCancelled records are returned as they are; only
                // the rest are copied.
                return (streamOpenLedgerRecord9.cancellationReason != null || streamOpenLedgerRecord9.releaseRequested || (streamOpenLedgerRecord9.trialAdmission instanceof PlaybackCancelled)) ? streamOpenLedgerRecord9 : StreamOpenLedgerRecord.copy(streamOpenLedgerRecord9, 0L, null, null, 0L, false, false, false, null, false, null, null, null, null, null, null, null, null, null, false, false, 33554427);
            case 9:
                StreamOpenLedgerRecord streamOpenLedgerRecord10 = (StreamOpenLedgerRecord) obj;
                le.k_2.g(streamOpenLedgerRecord10, "current");
                // Copies only if no trial admission exists and admission has not started; once
                // either is set, the input comes back unchanged.
                return (streamOpenLedgerRecord10.trialAdmission != null || streamOpenLedgerRecord10.admissionStarted) ? streamOpenLedgerRecord10 : StreamOpenLedgerRecord.copy(streamOpenLedgerRecord10, 0L, null, null, 0L, false, false, false, null, false, null, null, null, null, null, null, null, null, null, false, false, 33554423);
            case 10:
                StreamOpenLedgerRecord streamOpenLedgerRecord11 = (StreamOpenLedgerRecord) obj;
                le.k_2.g(streamOpenLedgerRecord11, "current");
                // Returns the input once streamCompletionStarted is set; otherwise it copies with
                // true in the last boolean argument.
                return streamOpenLedgerRecord11.streamCompletionStarted ? streamOpenLedgerRecord11 : StreamOpenLedgerRecord.copy(streamOpenLedgerRecord11, 0L, null, null, 0L, false, false, false, null, false, null, null, null, null, null, null, null, null, null, false, true, 16777215);
            case 11:
                // Formatter renders a negative Byte by adding 256, so -1 becomes ff and 10 becomes
                // 0a.
                return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(((Byte) obj).byteValue())}, 1));
            case 12:
                String str = (String) obj;
                le.k_2.g(str, "it");
                // Quoting makes the text match literally: a.b then matches only a.b, not axb.
                String quote = Pattern.quote(str);
                le.k_2.f(quote, "quote(...)");
                return quote;
            case 13:
                String str2 = (String) obj;
                le.k_2.g(str2, "it");
                String quote2 = Pattern.quote(str2);
                le.k_2.f(quote2, "quote(...)");
                return quote2;
            case 14:
                kotlin.text.RegexOption regexOption = (kotlin.text.RegexOption) obj;
                le.k_2.g(regexOption, "it");
                // Gives the constant's name, for example IGNORE_CASE.
                return regexOption.name();
            case 15:
                String str3 = (String) obj;
                le.k_2.g(str3, "it");
                ArchiveSupport archiveSupport = ArchiveKt.companion;
                return ArchiveKt.resolve(str3);
            case 16:
                String str4 = (String) obj;
                le.k_2.g(str4, "it");
                return Boolean.valueOf(!te.n_2.P0(str4));
            case 17:
                kotlin.text.MatchResult regexMatch = (kotlin.text.MatchResult) obj;
                le.k_2.g(regexMatch, "it");
                // An escaped exclamation mark is removed; any other match becomes a thin space,
                // U+2009.
                return regexMatch.getValue().equals("\\!") ? "" : "\u2009";
            case 18:
                TrailingNumberCheck trailingNumberCheck = (TrailingNumberCheck) obj;
                le.k_2.g(trailingNumberCheck, "it");
                String str5 = trailingNumberCheck.label;
                // Whitespace is dropped and the rest is upper-cased with Locale.ROOT, so spaced or
                // lower-case input is checked the same way and no device locale alters the
                // letters.
                StringBuilder sb = BoxFormatter.newBuilder(str5, "raw");
                int length = str5.length();
                for (int i = 0; i < length; i++) {
                    char charAt = str5.charAt(i);
                    if (!ViewerHelpers.isWhitespace(charAt)) {
                        sb.append(charAt);
                    }
                }
                String upperCase = sb.toString().toUpperCase(Locale.ROOT);
                le.k_2.f(upperCase, "toUpperCase(...)");
                // Text that fails ibanShapePattern returns false before any arithmetic runs.
                if (!TextScanners.ibanShapePattern.matches(upperCase)) {
                    return Boolean.FALSE;
                }
                // IBAN checksum: move the first four characters to the end, map letters to numbers, then mod 97 must be 1
                String substring = upperCase.substring(4);
                le.k_2.f(substring, "substring(...)");
                String substring2 = upperCase.substring(0, 4);
                le.k_2.f(substring2, "substring(...)");
                String str6 = substring + substring2;
                int length2 = str6.length();
                int i2 = 0;
                for (int i3 = 0; i3 < length2; i3++) {
                    int charAt2 = (char) str6.charAt(i3);
                    // Letters A to Z become 10 to 35 by subtracting 55 from the code, so G (71)
                    // becomes 16; any other character is kept as it is.
                    String valueOf = (65 > charAt2 || charAt2 >= 91) ? String.valueOf((char) charAt2) : String.valueOf(charAt2 - 55);
                    int length3 = valueOf.length();
                    for (int i4 = 0; i4 < length3; i4++) {
                        // Feeds in one decimal digit at a time and keeps only the remainder, so
                        // the running value stays small however long the text is. For 16 the
                        // remainder goes 1, then 16.
                        i2 = ((valueOf.charAt(i4) - '0') + (i2 * 10)) % 97;
                    }
                }
                // A remainder of exactly 1 passes; any other remainder, including 0, fails.
                return Boolean.valueOf(i2 == 1);
            case 19:
                String str7 = (String) obj;
                le.k_2.g(str7, "line");
                ArrayList arrayList = TextScanners.injectionPatterns;
                // Returns true at the first pattern found anywhere in the line; an empty pattern
                // list yields false.
                if (arrayList == null || !arrayList.isEmpty()) {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        if (((kotlin.text.Regex) it.next()).containsMatchIn(str7)) {
                            return Boolean.TRUE;
                        }
                    }
                    return Boolean.FALSE;
                }
                return Boolean.FALSE;
            case 20:
                SeekableByteSource seekableByteSource = (SeekableByteSource) obj;
                le.k_2.g(seekableByteSource, "it");
                byte[] bArr = FormatSniffer.tgaFooter;
                try {
                    long size = seekableByteSource.getSize();
                    // Sources under 44 bytes are rejected without reading.
                    if (size >= 44) {
                        byte[] bArr2 = FormatSniffer.tgaFooter;
                        byte[] bArr3 = new byte[bArr2.length];
                        // Reads exactly as many bytes as the footer holds, from the very end. A
                        // short read returns false instead of comparing partial data.
                        if (CommonUtils.readFullyAt(seekableByteSource, seekableByteSource.getSize() - bArr2.length, bArr3, bArr3.length)) {
                            boolean equals = Arrays.equals(bArr3, bArr2);
                            return Boolean.valueOf(equals);
                        }
                    }
                    return Boolean.FALSE;
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception unused) {
                    return Boolean.FALSE;
                }
            case 21:
                String decodeUtf8String = AdmissionDigests.decodeUtf8String(obj);
                // validateFileName runs before the decoded name is returned; its result is not
                // used.
                AdmissionDigests.validateFileName(decodeUtf8String);
                return decodeUtf8String;
            case 22:
                return te.n_2.Z0('0', 2, HashCombiner.toRadixString(16, ((Byte) obj).byteValue() & 255, 16, "toString(...)"));
            case 23:
                String str8 = (String) obj;
                le.k_2.g(str8, "part");
                return ByteReader2.parsePart(str8);
            case 24:
                // Masking with 255 first turns the byte into 0 to 255, so -1 prints ff.
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
            case 25:
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
            case 26:
                ((Float) obj).floatValue();
                // The float is unboxed only through the cast and then discarded; the result does
                // not depend on the argument.
                Set set = VideoTranscoder.VIDEO_CODECS;
                return ud.o_2.a;
            case 27:
                kotlin.text.MatchResult regexMatch2 = (kotlin.text.MatchResult) obj;
                le.k_2.g(regexMatch2, "match");
                // Group 1 holds the code text; the radix is 16 or 10, depending on a check of that
                // group for x.
                String str9 = (String) ((MatchGroupList) regexMatch2.getGroupValues()).get(1);
                String digits = te.n_2.c1("X", te.n_2.c1("x", str9));
                Integer code = te.u_2.s0(te.u_2.p0(str9, "x", true) ? 16 : 10, digits);
                // A code that does not parse leaves the whole match as it was.
                if (code == null) {
                    return regexMatch2.getValue();
                }
                int intValue2 = code.intValue();
                Object decoded;
                // Any Throwable from fromCodePoint is caught and wrapped, so one bad code cannot
                // abort the surrounding replacement.
                try {
                    decoded = Decoder.fromCodePoint(intValue2);
                } catch (Throwable e) {
                    decoded = ComposeUtilsKt.wrapFailure(e);
                }
                // a failed decode keeps the original matched text
                String matchedText = regexMatch2.getValue();
                return (CharSequence) (decoded instanceof kotlin.Result.Failure ? matchedText : decoded);
            case 28:
                RawBytes rawBytes = (RawBytes) obj;
                le.k_2.g(rawBytes, "it");
                // Gives the first byte as an unsigned value from 0 to 255; an empty array throws.
                return Integer.valueOf(rawBytes.bytes[0] & 255);
            default:
                RawBytes rawBytes2 = (RawBytes) obj;
                le.k_2.g(rawBytes2, "it");
                // Gives the second byte, also unsigned; an array shorter than two bytes throws.
                return Integer.valueOf(rawBytes2.bytes[1] & 255);
        }
    }
}
