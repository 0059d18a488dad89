/*
 * Turns Markdown text into a list of block objects. parseWithMath first rewrites the text,
 * replacing fenced code bodies and math spans with placeholders built from a marker that does not
 * occur in the input. It then runs the lazily created parser and lets Decoder.restorePlaceholders
 * put the saved content back into the node tree. buildBlocks walks that tree's child chains into
 * headings, paragraphs, code, quotes, lists, tables, images, rules and math, recursing through
 * buildList for list items. collectInlines and appendInlines flatten inline nodes into styled
 * TextSpan2 runs, and extractText and appendText flatten them into plain text.
 */
package app.document2;

import app.media.TaggedHolder;
import formatting.BoxFormatter;
import support.IntFactory;
import viewer.layout.ViewerLambda;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public abstract class MarkdownReader {
   /**
    * Shared by every parseWithMath call, which reads it twice, once for the scanner and once to
    * parse. The Lazy defers creating the parser until first use.
    */
   public static final kotlin.Lazy parserLazy = o7.r_2.r0(new IntFactory(8));

   /**
    * Children are visited through the first-child link b and then the sibling link e, depth first.
    * Leaf nodes add a copy of the current style carrying their text. Container nodes recurse with
    * an adjusted copy of the style, so nested styles accumulate down the tree.
    */
   public static void appendInlines(vh.u_2 node, TextSpan2 style, ArrayList spans) {
      for (vh.u_2 child = node.b; child != null; child = child.e) {
         if (child instanceof vh.b0_2) {
            String literal = ((vh.b0_2) child).g;
            // A null literal is treated as empty so that a span is still added.
            if (literal == null) {
               literal = "";
            }

            spans.add(TextSpan2.copy$default(style, literal, null, null, 126));
         } else if (child instanceof StateHolder) {
            // The formula's source text becomes the span text, and the Formula itself is attached
            // to the span so later stages can render it as math.
            Formula formula = ((StateHolder) child).source.formula;
            spans.add(TextSpan2.copy$default(style, formula.source, null, formula, 62));
         } else if (child instanceof vh.d_2) {
            String literal = ((vh.d_2) child).g;
            if (literal == null) {
               literal = "";
            }

            spans.add(TextSpan2.copy$default(style, literal, null, null, 118));
         } else if (child instanceof vh.i_2) {
            // The int argument to copy$default selects which fields take the passed values. Here
            // every value passed is null, so only the style flags change.
            appendInlines(child, TextSpan2.copy$default(style, null, null, null, 123), spans);
         } else if (child instanceof vh.a0_2) {
            appendInlines(child, TextSpan2.copy$default(style, null, null, null, 125), spans);
         } else if (child instanceof nh.a_2) {
            appendInlines(child, TextSpan2.copy$default(style, null, null, null, 111), spans);
         } else if (child instanceof vh.q_2) {
            appendInlines(child, TextSpan2.copy$default(style, null, ((vh.q_2) child).g, null, 95), spans);
         } else if (child instanceof vh.o_2) {
            // The extracted child text is used first; the node's own g string is the fallback when
            // P0 holds for it. buildBlocks reads P0 as meaning "has no text".
            String text = extractText(child);
            if (te.n_2.P0(text)) {
               text = ((vh.o_2) child).g;
               if (text == null) {
                  text = "";
               }
            }

            spans.add(TextSpan2.copy$default(style, text, null, null, 122));
         } else if (child instanceof vh.y_2) {
            // The y_2 node becomes a single space but k_2 becomes a newline. appendText turns both
            // into a space instead.
            spans.add(TextSpan2.copy$default(style, " ", null, null, 126));
         } else if (child instanceof vh.k_2) {
            spans.add(TextSpan2.copy$default(style, "\n", null, null, 126));
         } else {
            // Unrecognised nodes pass their children through with the style unchanged, so their
            // text is not lost.
            appendInlines(child, style, spans);
         }
      }
   }

   /**
    * Walks the tree in the same order as appendInlines but keeps no styling. Every unmatched node,
    * images included, contributes its children's text recursively.
    */
   public static final void appendText(StringBuilder builder, vh.u_2 node) {
      for (vh.u_2 child = node.b; child != null; child = child.e) {
         if (child instanceof vh.b0_2) {
            String literal = ((vh.b0_2) child).g;
            if (literal == null) {
               literal = "";
            }

            builder.append(literal);
         } else if (child instanceof StateHolder) {
            builder.append(((StateHolder) child).source.formula.source);
         } else if (child instanceof vh.d_2) {
            String literal = ((vh.d_2) child).g;
            if (literal == null) {
               literal = "";
            }

            builder.append(literal);
         } else if (!(child instanceof vh.y_2) && !(child instanceof vh.k_2)) {
            appendText(builder, child);
         } else {
            // Reached only for y_2 and k_2 nodes. Both become a single space, so extracted text
            // never contains a line break from them.
            builder.append(' ');
         }
      }
   }

   public static List buildBlocks(vh.u_2 node, int depth) {
      // Quotes and list items each call back with depth + 1, so nesting deeper than 16 levels
      // beyond the starting depth throws instead of recursing further.
      if (depth > 16) {
         throw new IllegalArgumentException("The Markdown exceeds the reading structure limit.");
      }

      ArrayList blocks = new ArrayList();

      for (vh.u_2 child = node.b; child != null; child = child.e) {
         if (child instanceof vh.l_2) {
            blocks.add(new Heading(((vh.l_2) child).g, collectInlines(child)));
         } else if (child instanceof ValueWrapper) {
            blocks.add(new MathFormula(((ValueWrapper) child).value));
         } else if (child instanceof vh.x_2) {
            // Only the first child is checked. The image and math cases apply only when that child
            // has no sibling, that is, when e is null.
            vh.u_2 first = ((vh.x_2) child).b;
            vh.o_2 image = first instanceof vh.o_2 ? (vh.o_2) first : null;
            StateHolder math = first instanceof StateHolder ? (StateHolder) first : null;

            // A paragraph holding only display math becomes a math block.
            if (math != null && math.e == null) {
               // Inline (non-display) math that fills a paragraph falls through. image is null in
               // that case, so it becomes an ordinary paragraph of spans.
               MathSource source = math.source;
               if (source.display) {
                  blocks.add(new MathFormula(source.formula));
                  continue;
               }
            }

            // A paragraph whose only child is an image becomes an ImageBlock. A null destination
            // becomes "", and the alt text comes from the image's own children.
            if (image != null && image.e == null) {
               String destination = image.g;
               if (destination == null) {
                  destination = "";
               }

               blocks.add(new ImageBlock(destination, extractText(image)));
            } else {
               ArrayList spans = collectInlines(child);
               // A paragraph is dropped when it has no spans, or when P0 holds for the text of
               // every span.
               if (!spans.isEmpty()) {
                  boolean hasText = false;
                  Iterator iterator = spans.iterator();

                  while (iterator.hasNext()) {
                     if (!te.n_2.P0(((TextSpan2) iterator.next()).text)) {
                        hasText = true;
                        break;
                     }
                  }

                  if (hasText) {
                     blocks.add(new Paragraph(spans));
                  }
               }
            }
         } else if (child instanceof vh.j_2) {
            vh.j_2 fenced = (vh.j_2) child;
            String literal = fenced.k;
            if (literal == null) {
               literal = "";
            }

            String code = te.n_2.O1(literal, '\n');
            String info = fenced.j;
            String language = null;
            // The language is taken from info only when info is non-null and P0 does not hold for
            // it; otherwise the code block has a null language.
            if (info != null) {
               if (te.n_2.P0(info)) {
                  info = null;
               }

               if (info != null) {
                  language = te.n_2.A1(info, ' ', info);
               }
            }

            blocks.add(new CodeBlock(code, language));
         } else if (child instanceof vh.p_2) {
            String literal = ((vh.p_2) child).g;
            if (literal == null) {
               literal = "";
            }

            // This code node kind never records a language.
            blocks.add(new CodeBlock(te.n_2.O1(literal, '\n'), null));
         } else if (child instanceof vh.b_2) {
            // The quote's contents are rebuilt as full blocks one level deeper, which counts
            // toward the limit of 16.
            blocks.add(new Quote(buildBlocks(child, depth + 1)));
         } else if (child instanceof vh.c_2) {
            // The list itself keeps the current depth; buildList adds one for each item's
            // contents.
            blocks.add(buildList(child, false, 1, depth));
         } else if (child instanceof vh.w_2) {
            Integer startNumber = ((vh.w_2) child).i;
            int start;
            if (startNumber != null) {
               // When the node gives no start number, the ordered list starts at 1.
               start = startNumber.intValue();
            } else {
               start = 1;
            }

            blocks.add(buildList(child, true, start, depth));
         } else if (child instanceof vh.c0_2) {
            blocks.add(RuleBlock.INSTANCE);
         } else if (child instanceof ph.a_2) {
            vh.u_2 table = (ph.a_2) child;
            ArrayList rows = new ArrayList();
            List header = null;

            for (vh.u_2 section = table.b; section != null; section = section.e) {
               if (section instanceof ph.d_2) {
                  // Only the first row of this section is read.
                  List cells = vd.v_2.g;
                  for (vh.u_2 row = section.b; row != null; row = row.e) {
                     if (row instanceof ph.e_2) {
                        ArrayList rowCells = new ArrayList();
                        cells = rowCells;
                        for (vh.u_2 cell = row.b; cell != null; cell = cell.e) {
                           if (cell instanceof ph.c_2) {
                              rowCells.add(collectInlines(cell));
                           }
                        }
                        break;
                     }
                  }

                  header = cells;
               } else if (section instanceof ph.b_2) {
                  // Every row of this section is read. Only ph.c_2 children count as cells, each
                  // collected as its own span list.
                  for (vh.u_2 row = ((ph.b_2) section).b; row != null; row = row.e) {
                     if (row instanceof ph.e_2) {
                        ArrayList rowCells = new ArrayList();
                        for (vh.u_2 cell = row.b; cell != null; cell = cell.e) {
                           if (cell instanceof ph.c_2) {
                              rowCells.add(collectInlines(cell));
                           }
                        }

                        rows.add(rowCells);
                     }
                  }
               }
            }

            // A table with neither a header section nor any body row is dropped.
            if (header != null || !rows.isEmpty()) {
               // With no header section, vd.v_2.g is passed as the header instead of null.
               blocks.add(new Table(rows, header == null ? vd.v_2.g : header));
            }
         } else {
            // Other block kinds are reduced to their plain text and kept as a single-span
            // paragraph, unless P0 holds for that text.
            String text = extractText(child);
            if (!te.n_2.P0(text)) {
               blocks.add(new Paragraph(o7.s_2.w(new TextSpan2(text, 126))));
            }
         }
      }

      return blocks;
   }

   public static ListBlock buildList(vh.u_2 node, boolean ordered, int start, int depth) {
      ArrayList entries = new ArrayList();

      for (vh.u_2 child = node.b; child != null; child = child.e) {
         // Only t_2 children become entries; other children are skipped. Each entry stores the
         // list's depth, while its contents are built at depth + 1.
         if (child instanceof vh.t_2) {
            entries.add(new ListEntry(buildBlocks(child, depth + 1), depth));
         }
      }

      return new ListBlock(start, entries, ordered);
   }

   public static ArrayList collectInlines(vh.u_2 node) {
      ArrayList spans = new ArrayList();
      // The starting style has empty text and mask 126. Spans are then passed through
      // DocumentUtils2.mergeSpans before being returned.
      appendInlines(node, new TextSpan2("", 126), spans);
      return DocumentUtils2.mergeSpans(spans);
   }

   public static String extractText(vh.u_2 node) {
      StringBuilder builder = new StringBuilder();
      appendText(builder, node);
      String text = builder.toString();
      // The collected text is passed through te.n_2.L1 before it is returned.
      return te.n_2.L1(text).toString();
   }

   public static vh.h_2 parseWithMath(String markdown) {
      kotlin.Lazy lazy = parserLazy;
      Object value = lazy.getValue();
      wh.a_2 parser = (wh.a_2) value;
      ViewerLambda scanner = new ViewerLambda(20, parser);
      Prepared prepared;
      // When none of the checks for '$', "\\(", "\\[" or "math" succeeds, all preprocessing is
      // skipped. The text is parsed as is, with an empty marker and vd.w_2.g as the placeholder
      // map.
      if (!te.n_2.y0(markdown, '$') && !te.n_2.x0(markdown, "\\(", false) && !te.n_2.x0(markdown, "\\[", false) && !te.n_2.x0(markdown, "math", false)) {
         prepared = new Prepared(markdown, "", vd.w_2.g);
      } else {
         // The scan yields one flag per character for code positions, and a list of fences. Each
         // fence is a list of IntPair line ranges (start and length) into markdown.
         TaggedHolder scan = (TaggedHolder) scanner.invoke(markdown);
         boolean[] inCode = (boolean[]) scan.first;
         ArrayList fences = (ArrayList) scan.second;

         // Pick a two-character private-use marker that does not occur in the text.
         long[] usedPairs = new long[65601];
         int lastIndex = te.n_2.H0(markdown);
         int index = 0;
         while (index < lastIndex) {
            // Only characters from 57600 to 59648 (2049 values) are recorded. Each adjacent pair
            // (index, index + 1) is visited once.
            int high = markdown.charAt(index) - 57600;
            index++;
            int low = markdown.charAt(index) - 57600;
            if (high >= 0 && high < 2049 && low >= 0 && low < 2049) {
               // For example, the chars 57601 and 57602 give high 1 and low 2, so pair 2051 sets
               // bit 3 of word 32.
               int pair = high * 2049 + low;
               usedPairs[pair >>> 6] |= 1L << (pair & 0x3f);
            }
         }

         int free;
         // free ends as the lowest pair index not seen in the text. Using it guarantees the marker
         // never matches existing text.
         for (free = 0; (usedPairs[free >>> 6] >>> (free & 0x3f) & 1L) != 0L; free++) {
         }

         // This inverts the pair encoding. free = 2051 gives the chars 57601 and 57602, and free =
         // 0 gives two 57600 chars.
         String marker = "" + (char) (free / 2049 + 57600) + (char) (free % 2049 + 57600) + "";
         LinkedHashMap placeholders = new LinkedHashMap();
         StringBuilder builder = new StringBuilder();
         Map fenceBodies = new LinkedHashMap();

         // Replace fenced code ahead of time so its contents are not scanned for math.
         Iterator fenceIterator = fences.iterator();

         while (fenceIterator.hasNext()) {
            List lines = (List) fenceIterator.next();
            if (!lines.isEmpty()) {
               IntPair opening = (IntPair) vd.o_2.s0(lines);
               int openingStart = opening.start;
               String openingLine = markdown.substring(openingStart, opening.length + openingStart);
               // The fence is the leading run of backticks or tildes of the P1 result, cut at the
               // first other character.
               String fence = te.n_2.P1(openingLine).toString();
               int fenceLength = fence.length();

               for (int i = 0; i < fenceLength; i++) {
                  char c = fence.charAt(i);
                  if (c != '`' && c != '~') {
                     fence = fence.substring(0, i);
                     break;
                  }
               }

               IntPair closing = (IntPair) vd.o_2.C0(lines);
               int closingStart = closing.start;
               String closingLine = markdown.substring(closingStart, closing.length + closingStart);
               String closingFence = te.n_2.L1(closingLine).toString();
               boolean closed = false;
               // A single-line fence is never closed. Otherwise the L1-processed last line must be
               // at least as long as the fence and made only of E0(fence) characters.
               if (lines.size() > 1 && closingFence.length() >= fence.length()) {
                  closed = true;

                  for (int i = 0; i < closingFence.length(); i++) {
                     if (closingFence.charAt(i) != te.n_2.E0(fence)) {
                        closed = false;
                        break;
                     }
                  }
               }

               // The body is narrowed from lines by o0 and, when the fence is closed, once more by
               // p0.
               List body = vd.o_2.o0(lines, 1);
               if (closed) {
                  body = vd.o_2.p0(body);
               }

               // Only spaces count toward the indent; a tab ends it. Each body line later loses at
               // most this many leading spaces.
               String indent = openingLine;
               int openingLength = indent.length();

               for (int i = 0; i < openingLength; i++) {
                  if (indent.charAt(i) != ' ') {
                     indent = indent.substring(0, i);
                     break;
                  }
               }

               int indentLength = indent.length();
               StringBuilder content = new StringBuilder();
               Iterator lineIterator = body.iterator();
               int lineIndex = 0;

               while (lineIterator.hasNext()) {
                  IntPair line = (IntPair) lineIterator.next();
                  int lineStart = line.start;
                  String text = markdown.substring(lineStart, line.length + lineStart);
                  String leading = text;
                  int textLength = text.length();

                  for (int i = 0; i < textLength; i++) {
                     if (text.charAt(i) != ' ') {
                        leading = text.substring(0, i);
                        break;
                     }
                  }

                  int strip = leading.length();
                  // For example, a fence indented 2 spaces and a body line with 4 gives strip 2,
                  // so that line keeps 2 spaces of its own.
                  if (strip > indentLength) {
                     strip = indentLength;
                  }

                  content.append(te.n_2.A0(strip, text));
                  // The line's original line break is kept between lines. The u check leaves no
                  // break after the final body line.
                  if (lineIndex < o7.s_2.u(body)) {
                     content.append(DocumentUtils.detectLineBreak(markdown, line));
                  }

                  lineIndex++;
               }

               String code = content.toString();
               int openingEnd = ((IntPair) vd.o_2.s0(lines)).start + ((IntPair) vd.o_2.s0(lines)).length;
               // bodyStart is just past the opening line and its break. The rebuild loop below
               // matches this exact position, so the opening fence line is copied unchanged and
               // only the body is replaced.
               int bodyStart = DocumentUtils.detectLineBreak(markdown, (IntPair) vd.o_2.s0(lines)).length() + openingEnd;
               int end;
               if (closed) {
                  int lastStart = ((IntPair) vd.o_2.C0(lines)).start;
                  end = te.n_2.U0(markdown, new char[]{}, lastStart - 1) + 1;
               } else {
                  // An unclosed fence swallows the rest of the text.
                  end = markdown.length();
               }

               String firstIndent = null;
               IntPair firstLine = (IntPair) vd.o_2.u0(body);
               if (firstLine != null) {
                  int firstStart = firstLine.start;
                  // The text between the start of the first body line's line and that line's start
                  // is put before the placeholder, so the replacement keeps that leading text.
                  firstIndent = markdown.substring(te.n_2.U0(markdown, new char[]{}, firstStart - 1) + 1, firstStart);
               }

               String prefix = firstIndent == null ? "" : firstIndent;
               String placeholder = DocumentUtils.registerPlaceholder(marker, code, placeholders, true);
               String suffix;
               // Closed fences get a line break after the placeholder, falling back to "\n", so
               // the closing fence line that follows stays on its own line.
               if (closed) {
                  suffix = DocumentUtils.detectLineBreak(markdown, (IntPair) vd.o_2.s0(lines));
                  if (suffix.length() == 0) {
                     suffix = "\n";
                  }
               } else {
                  suffix = "";
               }

               String replacement = BoxFormatter.concat2(prefix, placeholder, suffix);
               fenceBodies.put(Integer.valueOf(bodyStart), new FenceBody(end, replacement));
            }
         }

         // A character is escaped when an odd number of backslashes precedes it.
         boolean[] escaped = new boolean[markdown.length()];
         int scan2 = 0;
         int slot = 0;
         int backslashes = 0;

         while (scan2 < markdown.length()) {
            char c = markdown.charAt(scan2);
            int nextSlot = slot + 1;
            // The flag is set before the current char is counted, so it reflects only the
            // backslashes before it. In a\$ the $ is escaped, but in a\\$ the two backslashes
            // cancel and it is not.
            escaped[slot] = backslashes % 2 == 1;
            if (c == '\\') {
               backslashes++;
            } else {
               backslashes = 0;
            }

            scan2++;
            slot = nextSlot;
         }

         // A closer whose forward search has already failed is recorded here, so later openers of
         // the same kind skip a repeated scan to the end.
         LinkedHashSet missingClosers = new LinkedHashSet();
         int position = 0;

         while (position < markdown.length()) {
            // Removing the entry means each fence body is replaced once. Position then jumps past
            // the whole body.
            FenceBody fenceBody = (FenceBody) fenceBodies.remove(Integer.valueOf(position));
            if (fenceBody != null) {
               builder.append(fenceBody.replacement);
               position = fenceBody.end;
               continue;
            }

            int next;
            // Math can only open at characters that are outside code and not escaped; every other
            // character is copied as is.
            if (!inCode[position] && !escaped[position]) {
               boolean dollarBlock = false;
               // "$$" opens a block only when spaces or tabs alone precede it on its line, while
               // "\\[" opens a block anywhere.
               if (te.u_2.q0(markdown, false, "$$", position)) {
                  String linePrefix = markdown.substring(te.n_2.U0(markdown, new char[]{}, position - 1) + 1, position);
                  dollarBlock = true;

                  for (int i = 0; i < linePrefix.length(); i++) {
                     char c = linePrefix.charAt(i);
                     if (c != ' ' && c != '\t') {
                        dollarBlock = false;
                        break;
                     }
                  }
               }

               boolean bracketBlock = te.u_2.q0(markdown, false, "\\[", position);
               if (dollarBlock || bracketBlock) {
                  int lineStart = te.n_2.U0(markdown, new char[]{}, position - 1) + 1;
                  String closer;
                  if (dollarBlock) {
                     closer = "$$";
                  } else {
                     closer = "\\]";
                  }

                  int closeIndex;
                  if (missingClosers.contains(closer)) {
                     closeIndex = -1;
                  } else {
                     closeIndex = te.n_2.M0(markdown, closer, position + 2, false, 4);
                  }

                  // Escaped closers are skipped. For "$$", one followed by another '$' is also
                  // skipped, so the first two characters of "$$$" do not close the block.
                  for (; closeIndex >= 0; closeIndex = te.n_2.M0(markdown, closer, closeIndex + 2, false, 4)) {
                     if (!escaped[closeIndex]) {
                        if (!dollarBlock) {
                           break;
                        }

                        Character after = te.n_2.I0(markdown, closeIndex + 2);
                        if (after == null || after.charValue() != '$') {
                           break;
                        }
                     }
                  }

                  // With no closer, the opener falls through to the inline checks below and may
                  // end up copied literally.
                  if (closeIndex < 0) {
                     missingClosers.add(closer);
                  }

                  if (closeIndex >= 0) {
                     // When both delimiters stand on their own lines, the content runs from the
                     // line after the opener to before the closer's line, with "\r" removed.
                     // Otherwise the content is exactly the text between the delimiters.
                     boolean standalone = DocumentUtils.isLineStandalone(position, markdown) && DocumentUtils.isLineStandalone(closeIndex, markdown);
                     char[] lineBreaks = {'\n', '\r'};
                     int contentStart = position + 2;
                     int lineEnd = te.n_2.O0(markdown, lineBreaks, contentStart, 4);
                     if (standalone) {
                        contentStart = (te.u_2.q0(markdown, false, "\r\n", lineEnd) ? 2 : 1) + lineEnd;
                     }

                     int contentEnd;
                     if (standalone) {
                        contentEnd = te.n_2.U0(markdown, new char[]{}, closeIndex - 1);
                        if (contentEnd < contentStart) {
                           // For empty standalone content the end is clamped to contentStart, so
                           // substring never gets a reversed range.
                           contentEnd = contentStart;
                        }
                     } else {
                        contentEnd = closeIndex;
                     }

                     // A delimiter preceded only by spaces or tabs passes that run on as the block
                     // indent; any other preceding text gives "".
                     String indent = markdown.substring(lineStart, position);

                     for (int i = 0; i < indent.length(); i++) {
                        char c = indent.charAt(i);
                        if (c != ' ' && c != '\t') {
                           indent = null;
                           break;
                        }
                     }

                     String blockIndent = indent == null ? "" : indent;
                     String formula = markdown.substring(contentStart, contentEnd);
                     if (standalone) {
                        formula = te.n_2.e1(formula, "\r");
                     }

                     DocumentUtils.appendPlaceholder(builder, marker, placeholders, formula, true, blockIndent);
                     // Both block closers are two characters long.
                     position = closeIndex + 2;
                     continue;
                  }
               }

               boolean parenInline = te.u_2.q0(markdown, false, "\\(", position);
               boolean dollarInline;
               int afterDollar;
               // A single '$' opens inline math only when it is not part of "$$", is not preceded
               // by '$', and the next char exists and fails o7.r_2.o0.
               if (markdown.charAt(position) == '$' && !te.u_2.q0(markdown, false, "$$", position) && (position == 0 || markdown.charAt(position - 1) != '$')
                     && (afterDollar = position + 1) < markdown.length() && !o7.r_2.o0(markdown.charAt(afterDollar))) {
                  dollarInline = true;
               } else {
                  dollarInline = false;
               }

               if (parenInline || dollarInline) {
                  String closer;
                  if (parenInline) {
                     closer = "\\)";
                  } else {
                     closer = "$";
                  }

                  int contentStart = (parenInline ? 2 : 1) + position;
                  // The closer search is bounded. For example, contentStart 10 with closer "$"
                  // gives limit min(length, 4011).
                  int limit = Math.min(markdown.length(), closer.length() + (contentStart + 4000));
                  int closeIndex;

                  // Inline math may not span a blank line.
                  for (closeIndex = contentStart; closeIndex < limit && (!te.u_2.q0(markdown, false, closer, closeIndex) || escaped[closeIndex]); closeIndex++) {
                     // At a line break the following spaces and tabs are skipped. If another line
                     // break or the limit comes next, the search stops, so the opener is not
                     // closed.
                     if (markdown.charAt(closeIndex) == '\n' || markdown.charAt(closeIndex) == '\r') {
                        int lineScan;
                        for (lineScan = (te.u_2.q0(markdown, false, "\r\n", closeIndex) ? 2 : 1) + closeIndex; lineScan < limit
                              && (markdown.charAt(lineScan) == ' ' || markdown.charAt(lineScan) == '\t'); lineScan++) {
                        }

                        if (lineScan == limit || markdown.charAt(lineScan) == '\n' || markdown.charAt(lineScan) == '\r') {
                           break;
                        }
                     }
                  }

                  boolean closes;
                  // A '$' cannot close when o7.r_2.o0 holds for the char before it, or when it is
                  // followed by '$' or by a digit. For example, the '$' in "$10" cannot close.
                  if (closeIndex < limit && te.u_2.q0(markdown, false, closer, closeIndex)) {
                     if (!parenInline) {
                        if (o7.r_2.o0(markdown.charAt(closeIndex - 1))) {
                           closes = false;
                        } else {
                           int afterClose = closeIndex + 1;
                           Character following = te.n_2.I0(markdown, afterClose);
                           if (following != null && following.charValue() == '$') {
                              closes = false;
                           } else {
                              Character followingChar = te.n_2.I0(markdown, afterClose);
                              if (followingChar != null && Character.isDigit(followingChar.charValue())) {
                                 closes = false;
                              } else {
                                 closes = true;
                              }
                           }
                        }
                     } else {
                        closes = true;
                     }
                  } else {
                     closes = false;
                  }

                  // Empty content such as "\\(\\)" is not turned into math and is copied
                  // literally.
                  if (closeIndex > contentStart && closes) {
                     String formula = markdown.substring(contentStart, closeIndex);
                     DocumentUtils.appendPlaceholder(builder, marker, placeholders, formula, false, "");
                     position = closer.length() + closeIndex;
                     continue;
                  }
               }

               next = position + 1;
               builder.append(markdown.charAt(position));
            } else {
               next = position + 1;
               builder.append(markdown.charAt(position));
            }

            position = next;
         }

         String text = builder.toString();
         prepared = new Prepared(text, marker, placeholders);
      }

      Object parserValue = lazy.getValue();
      // The parser sees the rewritten source; restorePlaceholders then needs the same marker and
      // map to put fence bodies and formulas back into the tree.
      vh.h_2 document = ((wh.a_2) parserValue).a(prepared.source);
      Decoder.restorePlaceholders(document, prepared);
      return document;
   }
}
