/*
 * Composable lambda that renders the selection overlay with the editor, controller, list and
 * scroll states, width, strings and column count it captured when it was built; only the Composer
 * argument is read.
 */
package document.render;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.ScrollState;

public final class ToolbarContent implements kotlin.jvm.functions.Function2 {
   public final int variant;
   public final DocumentEditor document;
   public final HyperlinkOverlayController context;
   /**
    * strings is a LazyListState and style is a ScrollState; both are forwarded unchanged to
    * SelectionOverlay.
    */
   public final LazyListState strings;
   public final androidx.compose.foundation.ScrollState style;
   public final long width;
   public final SelectionToolbarStrings toolbarStrings;
   public final int columns;
   public final int rows;

   public ToolbarContent(DocumentEditor document, HyperlinkOverlayController context, LazyListState strings, androidx.compose.foundation.ScrollState style, long width, SelectionToolbarStrings toolbarStrings, int columns, int rows, int variant) {
      this.variant = variant;
      this.document = document;
      this.context = context;
      this.strings = strings;
      this.style = style;
      this.width = width;
      this.toolbarStrings = toolbarStrings;
      this.columns = columns;
      this.rows = rows;
   }

   @Override
   public final Object invoke(Object o1, Object o2) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o1;
      // Every variant renders the same overlay.
      int changed = f1.r_2.T(this.rows | 1);
      DocxSelectionKt.SelectionOverlay(this.document, this.context, this.strings, this.style, this.width, this.toolbarStrings, this.columns, composer, changed);
      return ud.o_2.a;
   }
}
