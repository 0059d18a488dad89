/*
 * Runs one of four no-argument jobs, chosen by a kind value that each of the four constructors
 * fixes. Every constructor fills the same count, offset, target and source fields, and invoke
 * casts target and source back to the types that constructor took. Kind 0 turns a drag amount into
 * an index step. Kind 1 writes a number into one state as text and then sets another state to
 * true. Kind 2 renders pages of a file to bytes, and kind 3, through the default branch, formats
 * one value read from a record.
 */
package app.viewer;

import androidx.compose.runtime.MutableState;

import java.io.File;
import java.util.ArrayList;

import app.navigation.MathUtils;
import biff.BiffRecord;
import biff.BiffUtils;
import biff.Document2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import pptx.PageRenderer;

public final class BackgroundJob implements Function0 {
   /**
    * Selects the branch in invoke: 0, 1 and 2 have their own cases, and every other value (3 from
    * its constructor) falls to the record-formatting default.
    */
   public final int kind;
   public final int count;
   public final int offset;
   /**
    * target and source hold a different type for each kind, so their casts in invoke are valid
    * only for the constructor that set kind.
    */
   public final Object target;
   public final Object source;

   /**
    * Builds kind 1; offset is passed as the upper bound beside 1 to MathUtils.clamp.
    */
   public BackgroundJob(int count, int offset, MutableState textState, MutableState doneState) {
      this.kind = 1;
      this.count = count;
      this.offset = offset;
      this.target = textState;
      this.source = doneState;
   }

   public BackgroundJob(int count, File file, PreviewInfo previewInfo, int offset) {
      this.kind = 2;
      this.count = count;
      this.target = file;
      this.source = previewInfo;
      this.offset = offset;
   }

   /**
    * Builds kind 3, which invoke handles in its default branch.
    */
   public BackgroundJob(int count, Ref.ObjectRef objectRef, int offset, Document2 document) {
      this.kind = 3;
      this.count = count;
      this.target = objectRef;
      this.offset = offset;
      this.source = document;
   }

   public BackgroundJob(Ref.FloatRef floatRef, Function1 function1, int count, int offset) {
      this.kind = 0;
      this.target = floatRef;
      this.source = function1;
      this.count = count;
      this.offset = offset;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      String result = "";
      int forward = 1;
      int count = this.count;
      int offset = this.offset;
      switch (this.kind) {
         case 0: {
            Ref.FloatRef drag = (Ref.FloatRef) this.target;
            Function1 onIndexChange = (Function1) this.source;
            // Only a drag past the threshold moves the index.
            if (Math.abs(drag.element) > 60.0F) {
               // A non-negative drag passes -1 and a negative drag passes +1 (forward); e.g. drag
               // -75 steps +1, drag 75 steps -1, and drag 40 does nothing.
               BitmapCacheKt.notifyIndexChanged(count, offset, !(drag.element < 0.0F) ? -1 : forward, onIndexChange);
            }

            return unit;
         }
         case 1: {
            MutableState textState = (MutableState) this.target;
            MutableState doneState = (MutableState) this.source;
            // The text is set before the done flag, so anything that sees doneState true already
            // finds the new text in textState.
            textState.setValue(String.valueOf(MathUtils.clamp(count, 1, offset)));
            doneState.setValue(Boolean.TRUE);
            return unit;
         }
         case 2: {
            File file = (File) this.target;
            String name = ((PreviewInfo) this.source).name;
            byte[] bytes;
            // A positive count renders count pages starting at offset - 1; e.g. count 3 and offset
            // 5 give start index 4 and three placeholders. Zero or a negative count uses
            // renderRange with a span built from count + offset and offset.
            if (count > 0) {
               int startIndex = offset - 1;
               // One empty placeholder per requested page, so the list length equals count.
               ArrayList placeholders = new ArrayList<>(count);
               for (int index = 0; index < count; index++) {
                  placeholders.add("");
               }

               bytes = PageRenderer.renderPages(file, name, startIndex, placeholders);
            } else {
               bytes = PageRenderer.renderRange(file, name, MathUtils.span(count + offset, offset));
            }

            return bytes;
         }
         default: {
            Ref.ObjectRef recordRef = (Ref.ObjectRef) this.target;
            Document2 document = (Document2) this.source;
            // Only a count of 6 reads the record; for any other count the empty result is
            // returned.
            if (count == 6) {
               BiffRecord record = (BiffRecord) recordRef.element;
               // Entries are count bytes wide, so base is the entry start; e.g. offset 2 gives
               // base 12, with the value read at 18 and the unsigned short at 16.
               int base = offset * count;
               result = Document2.formatValue(document, BiffUtils.decode(record.readValue(base + 6)), ((BiffRecord) recordRef.element).readUnsignedShort(base + 4));
            }

            return result;
         }
      }
   }
}
