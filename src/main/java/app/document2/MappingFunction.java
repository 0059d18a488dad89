package app.document2;

import app.coroutine.jobs.HashUtil;
import app.zip.ArchiveEntry;
import app.zip.ArchiveReader;
import helpers.CallHelpers;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A single Function1 class whose behaviour is picked by the variant passed to the constructor, so
 * one class serves as many small lambdas. Variants 13 to 16 build on one another: block text uses
 * 14 for list items, and uses 15 for table rows, which in turn uses 16 for each cell. Any variant
 * without its own case falls to the default branch.
 */
public final class MappingFunction implements Function1 {
   public final int variant;

   public MappingFunction(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object o) {
      switch (this.variant) {
         case 0: {
            CleanupPlan it = (CleanupPlan) o;
            Intrinsics.checkNotNullParameter(it, "it");
            return it.getId();
         }
         case 1:
            // For a Byte, %02x prints the unsigned value in two hex digits, so -1 becomes "ff" and
            // 10 becomes "0a". Variants 2 and 26 do the same.
            return String.format("%02x", ((Byte) o).byteValue());
         case 2:
            return String.format("%02x", ((Byte) o).byteValue());
         case 3: {
            Map.Entry entry = (Map.Entry) o;
            Intrinsics.checkNotNullParameter(entry, "it");
            return vd.o_2.h0(((EntryGroup) entry.getValue()).items);
         }
         case 4: {
            CodedToken token = (CodedToken) o;
            Intrinsics.checkNotNullParameter(token, "it");
            // Variants 4, 6 and 8 are predicates that match tokens whose code is 49, 40 and 41
            // respectively.
            return token.code == 49;
         }
         case 5: {
            CodedToken token = (CodedToken) o;
            Intrinsics.checkNotNullParameter(token, "it");
            Object result = null;
            Number number = te.t_2.W(token.text);
            if (number != null) {
               double value = number.doubleValue();
               // The first test fails for NaN and infinity. Together the tests keep only finite
               // values whose magnitude is below 1e6.
               if (!(Math.abs(value) <= Double.MAX_VALUE) || !(Math.abs(value) < 1E06)) {
                  number = null;
               }
               if (number != null) {
                  // The result is the magnitude with a floor of 0.01: a text of -0.004 yields
                  // 0.01, "-3" yields 3.0, and 2500000 yields null.
                  result = Math.max(Math.abs(number.doubleValue()), 0.01);
               }
            }
            return result;
         }
         case 6: {
            CodedToken token = (CodedToken) o;
            Intrinsics.checkNotNullParameter(token, "it");
            return token.code == 40;
         }
         case 7: {
            CodedToken token = (CodedToken) o;
            Intrinsics.checkNotNullParameter(token, "it");
            Number number = te.t_2.W(token.text);
            // Infinite or NaN results become null; any finite number is returned unchanged, sign
            // included.
            return number != null && Math.abs(number.doubleValue()) <= Double.MAX_VALUE ? number : null;
         }
         case 8: {
            CodedToken token = (CodedToken) o;
            Intrinsics.checkNotNullParameter(token, "it");
            return token.code == 41;
         }
         case 9: {
            CodedToken token = (CodedToken) o;
            Intrinsics.checkNotNullParameter(token, "it");
            Double parsed = te.t_2.W(token.text);
            double value = 1.0;
            if (parsed != null) {
               double candidate = parsed.doubleValue();
               // Only values in (0, 1e9] are kept. Zero, negatives, 2e9 or unreadable text all
               // give the default 1.0.
               if (Math.abs(candidate) <= Double.MAX_VALUE && candidate > 0.0 && candidate <= 1E09) {
                  value = candidate;
               }
            }
            return value;
         }
         case 10: {
            String s = (String) o;
            return CallHelpers.checkAndMap(s, "it", s);
         }
         case 11: {
            String s = (String) o;
            Intrinsics.checkNotNullParameter(s, "it");
            // Acts as a filter that keeps only non-empty strings.
            return s.length() > 0;
         }
         case 12:
            // Masking with 0xff turns a signed byte into 0..255 before it is converted with radix
            // 16; -1 becomes 255.
            return te.n_2.Z0('0', 2, CallHelpers.toRadixString(16, ((Byte) o).byteValue() & 0xff, 16, "toString(...)"));
         case 13: {
            ContentBlock block = (ContentBlock) o;
            Intrinsics.checkNotNullParameter(block, "block");
            String text;
            if (block instanceof LeveledTextBlock) {
               text = TextRenderer.joinSpans(((LeveledTextBlock) block).spans);
            } else if (block instanceof SpanBlock) {
               text = TextRenderer.joinSpans(((SpanBlock) block).spans);
            } else if (block instanceof WrappedBlock) {
               text = ((WrappedBlock) block).inner.text;
            } else if (block instanceof RawTextBlock) {
               text = ((RawTextBlock) block).text;
            } else if (block instanceof InlineBlock) {
               text = TextRenderer.spanText(((InlineBlock) block).content);
            } else if (block instanceof ItemListBlock) {
               // List items are mapped through variant 14, with "\n" as the separator argument.
               text = vd.o_2.A0(((ItemListBlock) block).items, "\n", null, null, new MappingFunction(14), 30);
            } else if (block instanceof TableBlock) {
               TableBlock table = (TableBlock) block;
               // The table header is passed along with the body rows. Each row goes through
               // variant 15, which uses "\t" for cells inside a row.
               text = vd.o_2.A0(vd.o_2.S0(o7.s_2.w(table.header), table.rows), "\n", null, null,
                     new MappingFunction(15), 30);
            } else {
               // EmptyBlock and the BreakBlock singleton produce empty text. Any other unhandled
               // block type throws b3.e_2.
               if (!(block instanceof EmptyBlock) && !block.equals(BreakBlock.INSTANCE)) {
                  throw new b3.e_2(0);
               }
               text = "";
            }
            return text;
         }
         case 14: {
            ListItem item = (ListItem) o;
            Intrinsics.checkNotNullParameter(item, "it");
            return TextRenderer.spanText(item.content);
         }
         case 15: {
            List row = (List) o;
            Intrinsics.checkNotNullParameter(row, "row");
            return vd.o_2.A0(row, "\t", null, null, new MappingFunction(16), 30);
         }
         case 16: {
            List spans = (List) o;
            Intrinsics.checkNotNullParameter(spans, "it");
            return TextRenderer.joinSpans(spans);
         }
         case 17: {
            LabeledItem item = (LabeledItem) o;
            Intrinsics.checkNotNullParameter(item, "it");
            return item.label;
         }
         case 18:
            Intrinsics.checkNotNullParameter((String) o, "it");
            // Variants 18 and 19 only reject a null string and always map to null.
            return null;
         case 19:
            Intrinsics.checkNotNullParameter((String) o, "it");
            return null;
         case 20: {
            PairValue pair = (PairValue) o;
            Intrinsics.checkNotNullParameter(pair, "it");
            return pair.second;
         }
         case 21: {
            String href = (String) o;
            Intrinsics.checkNotNullParameter(href, "href");
            // Only base64 image data URLs within the size limits are decoded
            if (te.u_2.p0(href, "data:image/", false) && te.u_2.f0(te.n_2.A1(href, ',', href), ";base64", false)
                  && href.length() <= 2796330L) {
               // The payload is taken from the href around the first comma, with the whole href
               // passed as the fallback argument.
               String payload = te.n_2.t1(href, ',', href);
               byte[] bytes;
               int i = 0;
               while (true) {
                  if (i >= payload.length()) {
                     try {
                        // A decoder failure also becomes null rather than propagating.
                        bytes = Base64Codec.decode(payload);
                     } catch (Throwable e) {
                        bytes = null;
                     }
                     break;
                  }
                  char c = payload.charAt(i);
                  // The ranges accept 'A'..'Z', 'a'..'z' and '0'..'9' ('[', '{' and ':' are the
                  // next characters after Z, z and 9), plus '+', '/' and '='. Any other character,
                  // whitespace included, rejects the payload before decoding.
                  if (('A' > c || c >= '[') && ('a' > c || c >= '{') && ('0' > c || c >= ':') && c != '+'
                        && c != '/' && c != '=') {
                     bytes = null;
                     break;
                  }
                  i++;
               }
               // Decoded data over 2097152 bytes (2 MiB) is dropped, so callers get either bytes
               // within that size or null.
               if (bytes != null && bytes.length <= 2097152) {
                  return bytes;
               }
            }
            return null;
         }
         case 22: {
            SingleValue value = (SingleValue) o;
            Intrinsics.checkNotNullParameter(value, "it");
            return value.value;
         }
         case 23: {
            int index = (Integer) o;
            return HashUtil.formatPair(index, index, "<item id=\"c", "\" href=\"chapter-",
                  ".xhtml\" media-type=\"application/xhtml+xml\"/>");
         }
         case 24:
            return HashUtil.formatInt((Integer) o, "<itemref idref=\"c", "\"/>");
         case 25: {
            int index = (Integer) o;
            // Unlike variant 23, the second value is index+1, so index 0 is paired with 1.
            return HashUtil.formatPair(index, index + 1, "<li><a href=\"chapter-", ".xhtml\">", "</a></li>");
         }
         case 26:
            return String.format("%02x", ((Byte) o).byteValue());
         case 27: {
            ArchiveEntry entry = (ArchiveEntry) o;
            Intrinsics.checkNotNullParameter(entry, "it");
            // Variant 27 keeps non-directory archive entries, and variant 28 maps each entry to
            // its name.
            return !entry.isDirectory();
         }
         case 28: {
            ArchiveEntry entry = (ArchiveEntry) o;
            Intrinsics.checkNotNullParameter(entry, "it");
            return entry.getName();
         }
         // Every other variant, including the ArchiveReader case, returns vd.w_2.g after a null
         // check.
         default:
            Intrinsics.checkNotNullParameter((ArchiveReader) o, "it");
            return vd.w_2.g;
      }
   }
}
