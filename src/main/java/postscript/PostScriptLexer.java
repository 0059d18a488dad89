/*
 * Tokenizes a PostScript byte buffer from a mutable position: each nextObject call yields a
 * number, name, mark, string slice or procedure composite, or null at the end. Every step charges
 * operations or memory to the shared PsContext and checks composite lengths, which caps the total
 * work on large or deeply nested input. The hex, ASCII85 and raw-byte readers advance pos
 * themselves, so callers can mix them with nextObject. Comment skipping also spots DVIPS
 * bitmap-font comments and reports their first two fields through the context's resources
 * callback. Malformed input ends in Checks.fail, and exceeded depths raise PsLimitException.
 */
package postscript;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import chars.CharDigits;
import app.kotlin.collections.ArrayUtils;
import kotlin.collections.IntIterator;
import errors.Checks;
import app.util.LongRef;
import djvu.ComposeLambda;
import lookup.NameDictionary;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import regex.Strings;
import support.Outlined;
import text.Charsets;
import text.NumberParser;
import text.StringUtils;
import text.StringUtils2;

public final class PostScriptLexer {
   public final byte[] bytes;
   public final PsContext limits;
   /**
    * This is the index of the next unread byte. It is public and is also moved directly by the
    * SubFileDecode action.
    */
   public int pos;

   public PostScriptLexer(byte[] bytes, PsContext limits, int pos) {
      super();
      this.bytes = bytes;
      this.limits = limits;
      this.pos = pos;
   }

   /**
    * Writes the top count bytes of the 32-bit tuple, most significant first; count 2 writes bits
    * 31 to 24, then 23 to 16. Five base-85 digits can exceed 2^32-1, and such values are rejected.
    * The resulting size is checked against the limit before any byte is written.
    */
   public static final void writeAsciiTuple(LongRef tuple, PostScriptLexer lexer, ByteArrayOutputStream out, int count) {
      if (tuple.value > 4294967295L) {
         Checks.fail("ASCII85 overflow");
         throw null;
      } else {
         lexer.limits.checkCompositeLength(out.size() + count);

         for (int index = 0; index < count; ++index) {
            out.write((int)(tuple.value >> 24 - index * 8));
         }

      }
   }

   /**
    * PostScript whitespace here means NUL, tab, LF, FF, CR and space.
    */
   public static boolean isWhitespace(int ch) {
      boolean result;
      if (ch != 0 && ch != 9 && ch != 10 && ch != 12 && ch != 13 && ch != 32) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   /**
    * Decodes from pos up to "~>"; the opening "<~" has already been consumed. Each group of five
    * digits becomes four bytes.
    */
   public final byte[] decodeAscii85() {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      LongRef tuple = new LongRef(0);
      int count = 0;

      while(true) {
         byte[] bytes = this.bytes;
         if (this.pos >= bytes.length) {
            Checks.fail("Unterminated ASCII85 string");
            throw null;
         }

         PsContext limits = this.limits;
         limits.chargeOperations(1);
         int ch = bytes[this.pos++] & 255;
         if (isWhitespace(ch)) {
            continue;
         }

         // A '~' must be followed by '>'. Ending with exactly one leftover digit is invalid, since
         // it cannot produce a byte.
         if (ch == 126) {
            int next = this.pos;
            if (next < bytes.length) {
               this.pos = next + 1;
               if (bytes[next] == 62 && count != 1) {
                  if (count > 1) {
                     // A partial group is padded with 'u' and yields one byte less than its length
                     int length = count - 1;
                     // With 3 leftover digits, two digits of value 84 are appended and the top 2
                     // bytes are written.
                     while (count < 5) {
                        tuple.value = tuple.value * 85 + 84;
                        ++count;
                     }

                     writeAsciiTuple(tuple, this, out, length);
                  }

                  // Memory is charged once, for the whole decoded output, only at the end.
                  limits.chargeMemory((long)out.size());
                  return out.toByteArray();
               }
            }

            Checks.fail("Invalid ASCII85 end");
            throw null;
         }

         // A 'z' stands for four zero bytes and is accepted only between groups.
         if (ch == 122) {
            if (count != 0) {
               Checks.fail("ASCII85 z in tuple");
               throw null;
            }

            tuple.value = 0L;
            writeAsciiTuple(tuple, this, out, 4);
            continue;
         }

         // Valid digits are '!' through 'u', that is 33 to 117, with values 0 to 84.
         if (33 > ch || ch >= 118) {
            Checks.fail("Invalid ASCII85 byte");
            throw null;
         }

         // The tuple is a long, so five digits, which stay below 2^33, cannot overflow it; the
         // 32-bit check happens when writing.
         tuple.value = tuple.value * 85 + ch - 33;
         if (++count == 5) {
            writeAsciiTuple(tuple, this, out, 4);
            tuple.value = 0L;
            count = 0;
         }
      }
   }

   public final byte[] getBytes() {
      return this.bytes;
   }

   /**
    * Reads hex digit pairs up to '>', ignoring whitespace. A final odd digit is padded with zero,
    * so "<A>" gives 0xA0 and "<4142>" gives 0x41 0x42. The value high is -1 while no half-byte is
    * pending.
    */
   public final byte[] readHexString() {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      int high = -1;

      while(true) {
         while(true) {
            int position = this.pos;
            byte[] bytes = this.bytes;
            endOfData: {
               if (position >= bytes.length) {
                  break endOfData;
               }

               PsContext limits = this.limits;
               limits.chargeOperations(1);
               int ch = bytes[this.pos++] & 255;
               if (ch == 62) {
                  if (high >= 0) {
                     out.write(high * 16);
                  }

                  limits.chargeMemory((long)out.size());
                  return out.toByteArray();
               }

               if (!isWhitespace(ch)) {
                  Integer digit = CharDigits.digitOrNull((char)ch, 16);
                  if (digit != null) {
                     int value = digit;
                     if (high >= 0) {
                        // The length limit is checked before each completed byte is written.
                        limits.checkCompositeLength(out.size() + 1);
                        out.write(high * 16 + value);
                        high = -1;
                     } else {
                        high = value;
                     }
                     continue;
                  }

                  Checks.fail("Invalid hex string");
                  throw null;
               }
               continue;
            }

            Checks.fail("Unterminated hex string");
            throw null;
         }
      }
   }

   /**
    * Range-checks first, then charges memory and one operation per byte, copies the bytes, and
    * finally advances pos by length.
    */
   public final byte[] readBytes(int length) {
      byte[] bytes = this.bytes;
      Checks.checkRange(this.pos, length, bytes.length);
      PsContext limits = this.limits;
      limits.chargeMemory((long)length);
      int start = this.pos;
      byte[] result = ArrayUtils.copyOfRange(bytes, start, start + length);
      this.pos += length;
      limits.chargeOperations(length);
      return result;
   }

   public final void seek(int pos) {
      this.pos = pos;
   }

   /**
    * Leaves pos at the first byte that is neither whitespace nor part of a comment, or at the end
    * of input. The line break ending a comment is not consumed here; the whitespace branch handles
    * it on the next pass.
    */
   public final void skipWhitespaceAndComments() {
      nextChar:
      while(true) {
         byte[] bytes = this.bytes;
         if (this.pos >= bytes.length) {
            return;
         }

         PsContext limits = this.limits;
         limits.chargeOperations(1);
         int ch = bytes[this.pos] & 255;
         if (isWhitespace(ch)) {
            ++this.pos;
            continue;
         }

         if (ch != 37) {
            return;
         }

         int start = this.pos;
         int end;
         // The comment runs up to, but not including, the next LF or CR.
         while(true) {
            end = this.pos;
            if (end >= bytes.length) {
               break;
            }

            byte current = bytes[end];
            if (current == 10 || current == 13) {
               break;
            }

            ++end;
            this.pos = end;
            limits.chargeOperations(1);
         }

         // A "%%" comment is matched from its second percent sign
         int textStart = start + 1;
         if (textStart >= end || bytes[textStart] != 37) {
            textStart = start;
         }

         // Only comments of at most 1024 bytes with at least 17 bytes from textStart are compared
         // with the 17-character prefix. Both "%DVIPSBitmapFont:" and "%%DVIPSBitmapFont:" match;
         // on any mismatch scanning simply resumes.
         if (end - start <= 1024 && end - textStart >= 17) {
            IntRange indices = StringUtils.indices("%DVIPSBitmapFont:");
            if (!(indices instanceof Collection) || !((Collection)indices).isEmpty()) {
               Iterator iterator = indices.iterator();

               while(((IntProgressionIterator)iterator).hasNext()) {
                  int index = ((IntIterator)iterator).nextInt();
                  if (bytes[textStart + index] != "%DVIPSBitmapFont:".charAt(index)) {
                     continue nextChar;
                  }
               }
            }

            // Charged at two bytes per character for the strings built below.
            limits.chargeMemory((long)(this.pos - start) * 2L);
            // The text after the prefix is trimmed and split on runs of spaces and tabs. The first
            // two fields, each 1 to 128 characters, go to the resources callback if one is set.
            // For example, "%%DVIPSBitmapFont: Fa cmr10 10 2" reports "Fa" and "cmr10".
            List parts = Strings.split(4, "[ \t]+", StringUtils.trim(new String(bytes, textStart + 17, this.pos - textStart - 17, Charsets.ISO_8859_1)).toString());
            if (parts.size() >= 2) {
               int length = ((String)parts.get(0)).length();
               if (1 <= length && length < 129) {
                  length = ((String)parts.get(1)).length();
                  if (1 <= length && length < 129) {
                     ComposeLambda resources = limits.resources;
                     if (resources != null) {
                        resources.invoke(parts.get(0), parts.get(1));
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Returns null at the end of input. The depth value counts nested procedures and may not exceed
    * 64.
    */
   public final Object nextObject(int depth) {
      PsContext limits = this.limits;
      limits.chargeOperations(1);
      if (depth > 64) {
         throw new PsLimitException("PostScript scanner depth");
      }

      skipWhitespaceAndComments();
      int start = this.pos;
      byte[] bytes = this.bytes;
      Number number = null;
      if (start == bytes.length) {
         return null;
      }

      int next = start + 1;
      this.pos = next;
      char ch = (char)(bytes[start] & 255);
      // A literal string tracks balanced parentheses. The one that brings nesting back to zero
      // ends it and is not written, and the result is a ByteSlice.
      if (ch == '(') {
         ByteArrayOutputStream out = new ByteArrayOutputStream();
         int nesting = 1;

         while(this.pos < bytes.length) {
            limits.chargeOperations(1);
            limits.checkCompositeLength(out.size() + 1);
            int at = this.pos;
            int after = at + 1;
            this.pos = after;
            int value = bytes[at] & 255;
            // A bare CR or a CR LF pair inside a string becomes a single LF.
            if (value == 13) {
               if (after < bytes.length && bytes[after] == 10) {
                  this.pos = at + 2;
               }

               value = 10;
            } else if (value == 92) {
               // A backslash as the last byte leaves the loop and fails as unterminated.
               if (after >= bytes.length) {
                  break;
               }

               int afterEscape = at + 2;
               this.pos = afterEscape;
               // An escaped byte with no special meaning, such as "\(", is written as itself and
               // does not change nesting, because the later parenthesis branches are skipped.
               value = bytes[after] & 255;
               char escaped = (char)value;
               if (escaped == 'n') {
                  value = 10;
               } else if (escaped == 'r') {
                  value = 13;
               } else if (escaped == 't') {
                  value = 9;
               } else if (escaped == 'b') {
                  value = 8;
               } else if (escaped == 'f') {
                  value = 12;
               } else {
                  // An escaped line break is a line continuation
                  if (escaped == '\n') {
                     continue;
                  }

                  if (escaped == '\r') {
                     if (afterEscape < bytes.length && bytes[afterEscape] == 10) {
                        this.pos = at + 3;
                     }

                     continue;
                  }

                  // Octal escape of up to three digits
                  if ('0' <= escaped && escaped < '8') {
                     value -= 48;

                     for (int digits = 1; digits < 3; ++digits) {
                        int position = this.pos;
                        if (position >= bytes.length) {
                           break;
                        }

                        byte digit = bytes[position];
                        if (48 > digit || digit >= 56) {
                           break;
                        }

                        this.pos = position + 1;
                        value = value * 8 + digit - 48;
                     }

                     value &= 255;
                  }
               }
            } else if (value == 40) {
               // An unescaped '(' is written to the output as well as raising nesting; going
               // beyond 64 is a limit error.
               if (++nesting > 64) {
                  throw new PsLimitException("PostScript string depth");
               }
            } else if (value == 41 && --nesting == 0) {
               limits.chargeMemory((long)out.size());
               return new ByteSlice(out.toByteArray());
            }

            out.write(value);
         }

         Checks.fail("Unterminated string");
         throw null;
      }

      // "/x" gives a PsName with flag false, unlike bare names below. "//x" instead returns
      // whatever the context's immediateNames dictionary yields for x. A "/" directly before a
      // delimiter gives an empty name.
      if (ch == '/') {
         // "//name" is looked up immediately
         boolean immediate = next < bytes.length && bytes[next] == 47;
         if (immediate) {
            this.pos = start + 2;
         }

         String name = readToken();
         if (immediate) {
            NameDictionary dictionary = limits.immediateNames;
            if (dictionary == null) {
               Checks.fail("No immediate-name dictionary");
               throw null;
            }

            return dictionary.invoke(name);
         }

         return new PsName(name, false);
      }

      if (ch == '<') {
         // The three cases are "<<" giving a mark, "<~" giving ASCII85 data, and anything else
         // giving a hex string.
         if (next < bytes.length && bytes[next] == 60) {
            this.pos = start + 2;
            return new PsMark("<<");
         }

         if (next < bytes.length && bytes[next] == 126) {
            this.pos = start + 2;
            byte[] decoded = decodeAscii85();
            return new ByteSlice(decoded);
         }

         byte[] decoded = readHexString();
         return new ByteSlice(decoded);
      }

      if (ch == '>') {
         if (next < bytes.length) {
            this.pos = start + 2;
            if (bytes[next] == 62) {
               return new PsMark(">>");
            }
         }

         Checks.fail("Unexpected >");
         throw null;
      }

      if (ch == '[') {
         return new PsMark("[");
      }

      if (ch == ']') {
         return new PsMark("]");
      }

      // Elements are parsed recursively at depth+1 until a '}' closes the procedure. Each element
      // is length-checked and charged a fixed 16 bytes.
      if (ch == '{') {
         ArrayList list = new ArrayList<>();

         while(true) {
            skipWhitespaceAndComments();
            int position = this.pos;
            if (position >= bytes.length) {
               break;
            }

            if (bytes[position] == 125) {
               this.pos = position + 1;
               return new PsComposite(22, list);
            }

            limits.checkCompositeLength(list.size() + 1);
            limits.chargeMemory(16L);
            Object item = nextObject(depth + 1);
            // Null here means the input ended inside the nested call.
            if (item == null) {
               Checks.fail("Unterminated procedure");
               throw null;
            }

            list.add(item);
         }

         Checks.fail("Unterminated procedure");
         throw null;
      }

      if (ch == '}') {
         Checks.fail("Unexpected procedure end");
         throw null;
      }

      // Anything else is re-read from start as a token ending at whitespace or one of
      // "()<>[]{}/%".
      this.pos = start;
      String token = readToken();
      // This catches a stray ')', which yields an empty token.
      if (token.length() == 0) {
         Checks.fail("Invalid token");
         throw null;
      }

      // "radix#digits" numbers
      int hash = StringUtils.indexOf(token, '#', 0, false, 6);
      Number parsed;
      if (hash > 0) {
         String radixText = token.substring(0, hash);
         Integer radix = StringUtils2.toIntOrNull(radixText);
         if (radix != null) {
            int radixValue = radix;
            if (2 <= radixValue && radixValue < 37) {
               String digits = Outlined.substringFrom(hash, 1, token, "substring(...)");
               Number value = StringUtils2.toLongOrNull(radix, digits);
               if (value != null) {
                  long longValue = value.longValue();
                  if (-2147483648L <= longValue && longValue <= 2147483647L) {
                     parsed = (int)longValue;
                  } else {
                     parsed = (double)longValue;
                  }

                  number = parsed;
               }
            }
         }
      } else {
         // Tries int first and then double. A non-finite result, such as from "1e999", fails the
         // check and the token becomes a name.
         parsed = StringUtils2.toIntOrNull(token);
         if (parsed == null) {
            parsed = NumberParser.toDoubleOrNull(token);
            if (parsed != null && Math.abs(parsed.doubleValue()) <= Double.MAX_VALUE) {
               number = parsed;
            }
         } else {
            number = parsed;
         }
      }

      if (number == null) {
         // Anything that is not a number becomes a name with flag true.
         return new PsName(token, true);
      }

      return number;
   }

   /**
    * Each byte is charged and length-checked as it is consumed. ISO-8859-1 maps each byte to
    * exactly one character.
    */
   public final String readToken() {
      int start = this.pos;
      byte[] bytes;
      PsContext limits;

      while(true) {
         int position = this.pos;
         bytes = this.bytes;
         limits = this.limits;
         if (position >= bytes.length) {
            break;
         }

         int ch = bytes[position] & 255;
         if (isWhitespace(ch) || StringUtils.contains("()<>[]{}/%", (char)ch)) {
            break;
         }

         ++this.pos;
         limits.chargeOperations(1);
         limits.checkCompositeLength(this.pos - start);
      }

      // Charged at two bytes per character for the resulting String.
      limits.chargeMemory((long)(this.pos - start) * 2L);
      String token = new String(bytes, start, this.pos - start, Charsets.ISO_8859_1);
      int position = this.pos;
      // One whitespace byte (or CR LF) after the token is consumed
      if (position < bytes.length && isWhitespace(bytes[position] & 255)) {
         int at = this.pos;
         int after = at + 1;
         this.pos = after;
         if (bytes[at] == 13 && after < bytes.length && bytes[after] == 10) {
            this.pos = at + 2;
         }
      }

      return token;
   }
}
