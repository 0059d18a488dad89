/*
 * Interprets its one argument according to classId, working over a single shared list whose
 * element type depends on the mode. Two modes write text runs into a TextBuilder, one draws border
 * lines after the node's own content, one turns an archive entry into a tree node if its name
 * holds every filter term, one appends incoming strings to the list, and the rest map an index to
 * paragraph text. The list is read in every mode except the appending one.
 */
package app.lambda;

import app.document3.ArchiveExtractor;
import app.document2.ArchiveEntryInfo;
import app.document3.ArchiveUtils;
import app.docx.DocxTableBorderLineCommand;
import app.docx.StrokeStyle;
import app.draw.Color3;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.PathEffect;
import kotlin.jvm.functions.Function1;
import app.motion.Interpolator;
import app.base.Preconditions;
import app.strings.StringUtils;
import app.text.IconStyle;
import app.text.TextBuilder;
import app.kotlin.collections.ListUtils;
import app.viewer4.ArchiveNode;
import database.ValueHelpers;
import ooxml.Paragraph;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ResultLambda implements Function1 {
   public final int classId;
   public final ArrayList entries;

   public ResultLambda(int classId, ArrayList items) {
      this.classId = classId;
      this.entries = items;
   }

   @Override
   public final Object invoke(Object p1) {
      switch(this.classId) {
         case 0: {
            ArrayList entries = this.entries;
            TextBuilder builder = (TextBuilder)p1;
            int index = 0;
            int count = entries.size();

            while(index < count) {
               TextEntry entry = (TextEntry)entries.get(index);
               List runs = entry.runs;
               boolean forward = entry.forward;
               // Integer.MIN_VALUE marks an entry whose position has not been set, so placing it
               // fails the precondition rather than using an unset offset.
               if (entry.position == Integer.MIN_VALUE) {
                  Preconditions.fail("position() should be called first");
               }

               int runCount = runs.size();

               for(int run = 0; run < runCount; ++run) {
                  IconStyle style = (IconStyle)runs.get(run);
                  int[] offsets = entry.offsets;
                  int x = offsets[run * 2];
                  // each pair of ints is packed into one long, the first in the high half
                  long packed = offsets[run * 2 + 1] & 4294967295L | (long)x << 32;
                  long offset = Interpolator.interpolate(packed, entry.easing);
                  // Entries flagged forward go through appendReversed and the rest through append.
                  if (forward) {
                     TextBuilder.appendReversed(builder, style, offset);
                  } else {
                     TextBuilder.append(builder, style, offset);
                  }
               }

               ++index;
            }

            return Unit.INSTANCE;
         }
         case 1: {
            ContentDrawScope scope = (ContentDrawScope)p1;
            Intrinsics.checkNotNullParameter(scope, "$this$onDrawWithContent");
            // Drawing the content first puts every border line on top of it.
            scope.drawContent();

            for (Triple triple : (ArrayList<Triple>)this.entries) {
               DocxTableBorderLineCommand line = (DocxTableBorderLineCommand)triple.getFirst();
               long color = Color3.unbox(triple.getSecond());
               PathEffect pathEffect = (PathEffect)triple.getThird();
               float startX = line.startX;
               float startY = line.startY;
               // x in the high 32 bits, y in the low 32 bits
               long start = (long)Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(startY) & 4294967295L;
               float endX = line.endX;
               float endY = line.endY;
               DrawScope.drawLine(scope, color, start,
                     (long)Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 4294967295L,
                     line.strokeWidth, line.pattern == StrokeStyle.Dotted ? 1 : 0, pathEffect, 448);
            }

            return Unit.INSTANCE;
         }
         case 2: {
            ArchiveEntryInfo entry = (ArchiveEntryInfo)p1;

            Intrinsics.checkNotNullParameter(entry, "entry");
            ArchiveUtils pathTools = ArchiveExtractor.pathTools;
            // A blank normalized name yields null, so such entries are dropped from the result.
            String name = ArchiveExtractor.normalizeNameOrEmpty(entry.name);
            if (!StringUtils.isBlank(name)) {
               Locale locale = Locale.ROOT;
               // Lowercasing under Locale.ROOT keeps the match independent of the device's
               // language settings.
               String lowerName = ValueHelpers.lowercase(locale, "ROOT", name, locale, "toLowerCase(...)");
               // every filter term has to occur in the name
               if (!this.entries.isEmpty()) {
                  Iterator iterator = this.entries.iterator();

                  while(iterator.hasNext()) {
                     CharSequence term = (CharSequence)iterator.next();
                     if (!StringUtils.contains(lowerName, term, false)) {
                        return null;
                     }
                  }
               }

               // For "docs/a.txt" this gives fileName "a.txt", folder and title "docs" and leaf
               // "a.txt"; for "readme" fileName is "", folder and title stay "readme", and leaf is
               // null.
               String fileName = StringUtils.substringAfterLast(name, '/', "");
               String folder = StringUtils.substringBeforeLast(name, '/', name);
               // A name such as "/x" has an empty folder, so the full name becomes the title.
               String title = StringUtils.isBlank(folder) ? name : folder;
               long size = entry.size;
               boolean ambiguous = entry.hasAmbiguousNames;
               String leaf = StringUtils.isBlank(fileName) ? null : fileName;
               return new ArchiveNode(title, name, size, false, name, leaf, ambiguous);
            }

            return null;
         }
         case 3: {
            ArrayList entries = this.entries;
            TextBuilder builder = (TextBuilder)p1;
            int index = 0;

            for(int count = entries.size(); index < count; ++index) {
               // Each style is appended whole, with both trailing arguments fixed at 0.
               TextBuilder.appendAll(builder, (IconStyle)entries.get(index), 0, 0);
            }

            return Unit.INSTANCE;
         }
         case 4: {
            String it = (String)p1;
            Intrinsics.checkNotNullParameter(it, "it");
            // This mode collects the strings it is given into the shared list and returns nothing
            // useful.
            this.entries.add(it);
            return Unit.INSTANCE;
         }
         default: {
            // Any classId above 4 lands here and treats the argument as a paragraph index.
            Number number = (Integer)p1;
            String text;
            if (number != null) {
               Paragraph paragraph = (Paragraph)ListUtils.getOrNull(number.intValue(), this.entries);
               if (paragraph != null) {
                  text = paragraph.text;
               } else {
                  text = null;
               }
            } else {
               text = null;
            }

            // A null index, an index outside the list and a paragraph with null text all end up as
            // "", so callers never receive null from this mode.
            if (text == null) {
               text = "";
            }

            return text;
         }
      }
   }
}
