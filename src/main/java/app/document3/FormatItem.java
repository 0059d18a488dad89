/*
 * Packs many small, unrelated one-argument functions into one class, with kind choosing the
 * behaviour each time invoke runs. Kinds 0 to 10 take a LedgerRecord and return either the record
 * itself or a changed copy made through LedgerRecord.copy, except kind 7, which tests the record
 * and returns a Boolean. The other kinds format bytes as hex, quote regex text, validate paths and
 * file names, check IBANs, detect prompt-injection lines, decode numeric character references and
 * pick single bytes from a ByteQuad. The argument is cast to the type the chosen kind expects, so
 * a mismatched object throws ClassCastException.
 */
package app.document3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;
import app.viewer4.ViewerUtils;

public final class FormatItem implements kotlin.jvm.functions.Function1 {
  /**
   * Fixed at construction. Any value outside 0 to 28, negatives included, falls to the default
   * branch and reads byte 3 of a ByteQuad.
   */
  public final int kind;

  public FormatItem(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(final Object obj) {
    boolean z = false;
    switch (this.kind) {
      case 0: {
        LedgerRecord record = (LedgerRecord) obj;
        ae.l_2.g(record, "current");
        return LedgerRecord.copy(record, 0L, null, null, 0L, false, false, false, RenderOutcome2.ABANDONED_BEFORE_RENDER, false, null, null, null, null, null, null, null, null, null, false, false, 33552383);
      }
      case 1: {
        LedgerRecord record = (LedgerRecord) obj;
        ae.l_2.g(record, "it");
        return LedgerRecord.copy(record, 0L, null, null, 0L, false, false, false, null, false, null, null, null, null, null, null, null, null, null, false, false, 33554271);
      }
      case 2: {
        LedgerRecord record = (LedgerRecord) obj;
        ae.l_2.g(record, "it");
        return LedgerRecord.copy(record, 0L, null, null, 0L, false, false, false, null, false, null, null, null, null, null, null, null, null, null, false, false, 25165823);
      }
      case 3: {
        LedgerRecord record = (LedgerRecord) obj;
        ae.l_2.g(record, "record");
        // Only a live record is a candidate: active and neither completed, failed nor cancelled.
        // It is copied only if it also has a non-special render target and an attempt.
        if (record.active && !record.completed && record.failure == null && !record.cancelled) {
          RenderTarget renderTarget = record.renderTarget;
          if (!(renderTarget != null) || (renderTarget instanceof SpecialRenderTarget) || record.attempt == null) {
            return record;
          }
          return LedgerRecord.copy(record, 0L, null, null, 0L, false, false, false, null, false, null, null, null, null, null, null, null, null, null, false, false, 33554175);
        }
        return record;
      }
      case 4: {
        LedgerRecord record = (LedgerRecord) obj;
        ae.l_2.g(record, "it");
        return LedgerRecord.copy(record, 0L, null, null, 0L, false, false, false, null, false, null, null, null, null, null, null, null, null, null, false, false, 25165823);
      }
      case 5: {
        LedgerRecord record = (LedgerRecord) obj;
        ae.l_2.g(record, "it");
        return LedgerRecord.copy(record, 0L, null, null, 0L, false, false, false, null, false, null, null, null, null, null, null, null, null, null, false, false, 8388607);
      }
      case 6: {
        LedgerRecord record = (LedgerRecord) obj;
        ae.l_2.g(record, "record");
        // Order matters here: a special render target takes precedence over completion, and only
        // records that are neither get RenderOutcome2.ABANDONED_BEFORE_RENDER.
        if (record.renderTarget instanceof SpecialRenderTarget) {
          return LedgerRecord.copy(record, 0L, null, null, 0L, false, false, false, null, true, null, null, null, null, null, null, null, null, null, false, false, 33550335);
        }
        if (record.completed) {
          return LedgerRecord.copy(record, 0L, null, null, 0L, false, false, true, null, false, null, null, null, null, null, null, null, null, null, false, false, 33553407);
        }
        return LedgerRecord.copy(record, 0L, null, null, 0L, false, false, false, RenderOutcome2.ABANDONED_BEFORE_RENDER, false, null, null, null, null, null, null, null, null, null, false, false, 33551967);
      }
      case 7: {
        LedgerRecord record = (LedgerRecord) obj;
        ae.l_2.g(record, "record");
        // True only for an active, uncompleted, unfailed record without a special render target.
        // Unlike case 3, this case does not check cancellation.
        if (!record.isActive() || record.isCompleted() || record.getFailure() != null || (record.getRenderTarget() instanceof SpecialRenderTarget)) {
          z = false;
        } else {
          z = true;
        }
        return Boolean.valueOf(z);
      }
      case 8: {
        LedgerRecord record = (LedgerRecord) obj;
        ae.l_2.g(record, "record");
        if (record.failure == null && !record.cancelled && !(record.renderTarget instanceof SpecialRenderTarget)) {
          return LedgerRecord.copy(record, 0L, null, null, 0L, false, false, false, null, false, null, null, null, null, null, null, null, null, null, false, false, 33554427);
        }
        return record;
      }
      case 9: {
        LedgerRecord record = (LedgerRecord) obj;
        ae.l_2.g(record, "current");
        if (record.renderTarget == null && !record.pending) {
          return LedgerRecord.copy(record, 0L, null, null, 0L, false, false, false, null, false, null, null, null, null, null, null, null, null, null, false, false, 33554423);
        }
        return record;
      }
      case 10: {
        LedgerRecord record = (LedgerRecord) obj;
        ae.l_2.g(record, "current");
        if (!record.finalized) {
          return LedgerRecord.copy(record, 0L, null, null, 0L, false, false, false, null, false, null, null, null, null, null, null, null, null, null, false, true, 16777215);
        }
        return record;
      }
      case 11: {
        // The Byte is formatted directly, and Formatter adds 256 to negative values for x. So -1
        // prints ff, the same result as the masked form in cases 21 and 23.
        Object[] args = Arrays.copyOf(new Object[]{Byte.valueOf(((Byte) obj).byteValue())}, 1);
        return String.format("%02x", args);
      }
      case 12: {
        String text = (String) obj;
        ae.l_2.g(text, "it");
        // Pattern.quote turns the text into a literal pattern, so characters such as . or * match
        // only themselves.
        String literal = Pattern.quote(text);
        ae.l_2.f(literal, "quote(...)");
        return literal;
      }
      case 13: {
        String text = (String) obj;
        ae.l_2.g(text, "it");
        String literal = Pattern.quote(text);
        ae.l_2.f(literal, "quote(...)");
        return literal;
      }
      case 14: {
        kotlin.text.RegexOption option = (kotlin.text.RegexOption) obj;
        ae.l_2.g(option, "it");
        return option.name();
      }
      case 15: {
        String path = (String) obj;
        ae.l_2.g(path, "it");
        ArchiveUtils pathTools = ArchiveExtractor.pathTools;
        return ArchiveExtractor.checkPath(path);
      }
      case 16: {
        String text = (String) obj;
        ae.l_2.g(text, "it");
        return Boolean.valueOf(!ie.m_2.q1(text));
      }
      case 17: {
        kotlin.text.MatchResult match = (kotlin.text.MatchResult) obj;
        ae.l_2.g(match, "it");
        // A match of backslash followed by exclamation mark is removed, and every other match
        // becomes a thin space, U+2009.
        if (match.getValue().equals("\\!")) {
          return "";
        }
        return "\u2009";
      }
      case 18: {
        MatchInfo matchInfo = (MatchInfo) obj;
        ae.l_2.g(matchInfo, "it");
        String raw = matchInfo.raw;
        // Characters for which ce.b_2.D is true are dropped. The rest is upper-cased with
        // Locale.ROOT and must match TextScanners.ibanFormat before any checksum work starts.
        StringBuilder builder = ViewerUtils.newCheckedBuilder(raw, "raw");
        for (int index = 0; index < raw.length(); index++) {
          char charAt = raw.charAt(index);
          if (!ce.b_2.D(charAt)) {
            builder.append(charAt);
          }
        }
        String upperCase = builder.toString().toUpperCase(Locale.ROOT);
        ae.l_2.f(upperCase, "toUpperCase(...)");
        if (TextScanners.ibanFormat.matcher(upperCase).matches()) {
          // IBAN check: move the first four characters to the end, turn letters into numbers, expect mod 97 == 1
          String tail = upperCase.substring(4);
          ae.l_2.f(tail, "substring(...)");
          String head = upperCase.substring(0, 4);
          ae.l_2.f(head, "substring(...)");
          String rearranged = tail.concat(head);
          int length = rearranged.length();
          int remainder = 0;
          for (int position = 0; position < length; position++) {
            int code = rearranged.charAt(position);
            String digits;
            // '[' follows 'Z', so this branch covers A to Z and maps them to 10 to 35. For
            // example, 'B' becomes the two digits 11.
            if ('A' <= code && code < '[') {
              code -= 55;
              digits = String.valueOf(code);
            } else {
              digits = String.valueOf((char) code);
            }
            int digitCount = digits.length();
            for (int digitIndex = 0; digitIndex < digitCount; digitIndex++) {
              // Folding in one decimal digit at a time keeps remainder below 97, so an input of
              // any length never overflows an int. For the digits 1 then 2, remainder goes 1, then
              // 12.
              remainder = ((digits.charAt(digitIndex) - '0') + (remainder * 10)) % 97;
            }
          }
          if (remainder == 1) {
            z = true;
          }
        }
        return Boolean.valueOf(z);
      }
      case 19: {
        String line = (String) obj;
        ae.l_2.g(line, "line");
        ArrayList patterns = TextScanners.promptInjectionPatterns;
        // An empty pattern list flags no line. Otherwise the first pattern that finds a match
        // anywhere in the line returns true.
        if (patterns != null && patterns.isEmpty()) {
          return Boolean.FALSE;
        }
        Iterator iterator = patterns.iterator();
        while (iterator.hasNext()) {
          if (((Pattern) iterator.next()).matcher(line).find()) {
            return Boolean.TRUE;
          }
        }
        return Boolean.FALSE;
      }
      case 20: {
        // The text is decoded first, and ArchiveTextUtil.validateFileName checks the decoded name
        // before it is returned.
        String text = ArchiveTextUtil.decodeUtf8Text(obj);
        ArchiveTextUtil.validateFileName(text);
        return text;
      }
      case 21: {
        Object[] args = Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1);
        return String.format("%02x", args);
      }
      case 22: {
        String part = (String) obj;
        ae.l_2.g(part, "part");
        return PathUtils.convertPart(part);
      }
      case 23: {
        Object[] args = Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1);
        return String.format("%02x", args);
      }
      // The input is only type-checked, by the cast and getClass, which throw for a non-Float or
      // null. The result is kd.o_2.a.
      case 24: {
        ((Float) obj).getClass();
        Set values = KnownValues.values;
        return kd.o_2.a;
      }
      case 25: {
        kotlin.text.MatchResult match = (kotlin.text.MatchResult) obj;
        ae.l_2.g(match, "match");
        String number = (String) ((java.util.List) match.getGroupValues()).get(1);
        // Group 1 holds the number. Every x and X is stripped, and the radix is 16 or 10 depending
        // on ie.t_2.R0's test for x in the number.
        String digits = ie.m_2.D1("X", ie.m_2.D1("x", number));
        Integer codePoint = ie.t_2.T0(ie.t_2.R0(number, "x", true) ? 16 : 10, digits);
        if (codePoint != null) {
          int value = codePoint.intValue();
          Object decoded;
          // Character.toChars throws for values above 0x10FFFF, for example 0x110000. That
          // failure, like a null parse result, keeps the original matched text.
          try {
            char[] chars = Character.toChars(value);
            ae.l_2.f(chars, "toChars(...)");
            decoded = new String(chars);
          } catch (Throwable th) {
            decoded = w7.u_2.H(th);
          }
          return decoded instanceof kotlin.Result.Failure ? match.getValue() : decoded;
        }
        return match.getValue();
      }
      case 26: {
        ByteQuad quad = (ByteQuad) obj;
        ae.l_2.g(quad, "it");
        // Masking with 255 makes the byte unsigned, so a stored -1 yields 255.
        return Integer.valueOf(quad.bytes[0] & 255);
      }
      case 27: {
        ByteQuad quad = (ByteQuad) obj;
        ae.l_2.g(quad, "it");
        return Integer.valueOf(quad.bytes[1] & 255);
      }
      case 28: {
        ByteQuad quad = (ByteQuad) obj;
        ae.l_2.g(quad, "it");
        return Integer.valueOf(quad.bytes[2] & 255);
      }
      default: {
        ByteQuad quad = (ByteQuad) obj;
        ae.l_2.g(quad, "it");
        return Integer.valueOf(quad.bytes[3] & 255);
      }
    }
  }
}
