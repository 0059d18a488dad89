/*
 * Composable content for a lazy list sticky header that shows a row of column captions. It emits a
 * full-width outer row with the background colour, holding an empty selectable label and an inner
 * row tied to scrollState. The inner row gets one caption per column name of tableOfContents, each
 * taken with the segment at the same index. Both rows are emitted as layout nodes by hand: a
 * reusable node is started, created or reused, then given its measure policy, composition locals,
 * key hash and modifier. When the composer reports nothing to do, the whole header is skipped.
 */
package app.viewer;

import document.render.DocxXmlUtils;
import geo.AttributeTable;
import java.util.Iterator;
import java.util.List;
import strings.BuilderAppender;

public final class StickyHeaderContent2 implements kotlin.jvm.functions.Function4 {
   public final long backgroundColor;
   public final long textColor;
   public final androidx.compose.foundation.ScrollState scrollState;
   public final AttributeTable tableOfContents;
   public final List segments;

   public StickyHeaderContent2(long backgroundColor, long textColor, List segments, AttributeTable tableOfContents, androidx.compose.foundation.ScrollState scrollState) {
      this.backgroundColor = backgroundColor;
      this.textColor = textColor;
      this.scrollState = scrollState;
      this.tableOfContents = tableOfContents;
      this.segments = segments;
   }

   @Override
   public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
      androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope)scopeArg;
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      int flags = (Integer)flagsArg;
      le.k_2.g(scope, "$this$stickyHeader");
      // changed is false only when bit 7 is set and bit 0 is clear: flags 128 gives 0x80 and may
      // be skipped, while 129 or 0 count as changed.
      boolean changed = (flags & 0x81) != 128;
      int skipBit = flags & 1;
      androidx.compose.runtime.Applier applier = composer.getApplier();
      if (composer.shouldExecute(changed, skipBit)) {
         androidx.compose.ui.Modifier.Companion baseModifier = v1.o_2.g;
         androidx.compose.ui.Modifier fillModifier = y.q2_2.e(baseModifier, 1.0F);
         androidx.compose.ui.graphics.Shape shape = c2.e0_2.b;
         androidx.compose.ui.Modifier backgroundModifier = q.o_2.e(fillModifier, this.backgroundColor, shape);
         androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = y.k_2.a;
         androidx.compose.ui.Alignment.Vertical alignment = v1.b_2.p;
         androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(arrangement, alignment, composer, 0);
         int compositeHash = Long.hashCode(composer.getCompositeKeyHashCode());
         androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier rowModifier = o7.s_2.B(composer, backgroundModifier);
         v2.i_2.d.getClass();
         v2.g_2 nodeFactory = v2.h_2.b;
         composer.startReusableNode();
         // Inserting means first composition, so a new node is created; on recomposition the
         // existing node is reused.
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         v2.f_2 setMeasurePolicy = v2.h_2.f;
         f1.r_2.R(composer, rowPolicy, setMeasurePolicy);
         v2.f_2 setLocals = v2.h_2.e;
         f1.r_2.R(composer, locals, setLocals);
         Integer hashValue = compositeHash;
         v2.f_2 setHash = v2.h_2.g;
         f1.r_2.R(composer, hashValue, setHash);
         v2.e_2 onAttach = v2.h_2.h;
         f1.r_2.N(composer, onAttach);
         v2.f_2 setModifier = v2.h_2.d;
         f1.r_2.R(composer, rowModifier, setModifier);
         long textColor = this.textColor;
         // First child of the outer row; it uses the same text colour as the captions.
         CellEditor.ShowSelectableRow("", 48, textColor, false, 0L, null, composer, 54, 56);
         // Second child: an inner row whose modifier is derived from the base modifier and
         // scrollState.
         androidx.compose.ui.Modifier scrollModifier = q.o_2.o(baseModifier, this.scrollState, 14);
         androidx.compose.ui.layout.MeasurePolicy innerPolicy = y.l2_2.a(arrangement, alignment, composer, 0);
         int innerHash = Long.hashCode(composer.getCompositeKeyHashCode());
         androidx.compose.runtime.CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier innerModifier = o7.s_2.B(composer, scrollModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         f1.r_2.R(composer, innerPolicy, setMeasurePolicy);
         f1.r_2.R(composer, innerLocals, setLocals);
         // The inner row's hash and attach steps go through BuilderAppender.applyHash instead of
         // the separate calls used for the outer row.
         BuilderAppender.applyHash(innerHash, composer, setHash, composer, onAttach);
         f1.r_2.R(composer, innerModifier, setModifier);
         composer.startReplaceGroup(-1246595002);
         // One caption per column, sized by the matching segment width.
         Iterator iterator = this.tableOfContents.table.columnNames.iterator();
         int index = 0;
         while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            // index goes negative only after int overflow, and that branch ends by throwing.
            if (index < 0) {
               o7.s_2.N();
               throw null;
            }

            // segments needs at least as many entries as there are column names, or get throws
            // IndexOutOfBoundsException.
            CellEditor.ShowCaption((String)next, ((s3.f_2)this.segments.get(index)).g, textColor, k3.d0_2.n, 0, false, false, 0L, null, null, null, null, null, null, null, composer, 3072, 32752);
            index = nextIndex;
         }

         DocxXmlUtils.endNodes(composer, false, true, true);
      } else {
         // Skipping keeps the output of the previous composition for this header.
         composer.skipToGroupEnd();
      }

      return ud.o_2.a;
   }
}
