/*
 * Captures every argument of one SheetGridKt.ColumnHeaderBar call and replays them when invoked
 * with a Composer as the first argument. Each invocation therefore draws the header bar from the
 * values fixed at construction.
 */
package document.render;

import java.util.List;
import androidx.compose.foundation.ScrollState;

public final class TextLayoutContent implements kotlin.jvm.functions.Function2 {
   public final int type;
   public final List items;
   public final int leftInset;
   public final int topInset;
   public final int rightInset;
   /**
    * Named textStyle but typed ScrollState. Like alignment, which is an IntRange, it goes to
    * ColumnHeaderBar unchanged and in the same position.
    */
   public final androidx.compose.foundation.ScrollState textStyle;
   public final long spacing;
   public final kotlin.ranges.IntRange alignment;
   public final long lineHeight;
   public final LabelState margin;
   public final kotlin.jvm.functions.Function2 header;
   public final kotlin.jvm.functions.Function2 footer;
   public final kotlin.jvm.functions.Function0 decorations;

   /**
    * Arguments are stored in parameter order, matching the order in which ColumnHeaderBar receives
    * them.
    */
   public TextLayoutContent(int type, List items, int leftInset, int topInset, int rightInset, androidx.compose.foundation.ScrollState textStyle, long spacing, kotlin.ranges.IntRange alignment, long lineHeight, LabelState margin, kotlin.jvm.functions.Function2 header, kotlin.jvm.functions.Function2 footer, kotlin.jvm.functions.Function0 decorations, int changed) {
      this.type = type;
      this.items = items;
      this.leftInset = leftInset;
      this.topInset = topInset;
      this.rightInset = rightInset;
      this.textStyle = textStyle;
      this.spacing = spacing;
      this.alignment = alignment;
      this.lineHeight = lineHeight;
      this.margin = margin;
      this.header = header;
      this.footer = footer;
      this.decorations = decorations;
   }

   @Override
   public final Object invoke(Object o1, Object o2) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o1;
      // The changed flags come from the constant 1 through f1.r_2.T on every call, so each replay
      // uses the same flags.
      int updatedChanged = f1.r_2.T(1);
      SheetGridKt.ColumnHeaderBar(this.type, this.items, this.leftInset, this.topInset, this.rightInset, this.textStyle, this.spacing, this.alignment, this.lineHeight, this.margin, this.header, this.footer, this.decorations, composer, updatedChanged);
      return ud.o_2.a;
   }
}
