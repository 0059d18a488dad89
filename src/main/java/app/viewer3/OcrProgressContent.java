/*
 * Supplies two Compose content lambdas over one page state, chosen by kind. Kind 0 casts the state
 * to OcrInProgress and shows a title. Any other kind casts it to GeometryBudget and builds a
 * column node holding a page-progress label, a progress indicator and a dimmed note. Both kinds
 * skip their body when the composer reports that nothing changed, so a state of the wrong type
 * only fails when the body actually runs.
 */
package app.viewer3;

import com.cynevex.universalfileopener.R;

import app.opener.StringHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui5.DispatchTask;
import s8.ClickHandler;

public final class OcrProgressContent implements Function2 {
   public final int kind;
   public final PageState state;

   public OcrProgressContent(PageState state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke(Object value, Object value1) {
       switch(this.kind) {
       case 0: {
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)value;
         int changed = (Integer)value1;
         // When the low two bits of changed equal 2, no argument changed, and the composer may
         // then skip the whole group.
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Claimed OCR shows the make-searchable title; otherwise the read-all-text title is
            // shown.
            jc.e_2.b(b4.d_2.k0(((OcrInProgress)this.state).claimed ? R.string.pdf_tool_make_searchable : R.string.ocr_dialog_read_all_text, composer), null, composer, 0, 2);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
       }
       default: {
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)value;
         int changed = (Integer)value1;
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The column node is built by hand. Measure policy, composition locals, key hash and
            // materialized modifier are written between startReusableNode and endNode, and those
            // two calls must stay paired.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, modifier);
            v2.g_2 nodeFactory = v2.h_2.b;
            composer.startReusableNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            f1.t_2.R(composer, measurePolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materialized, v2.h_2.d);
            PageState state = this.state;
            GeometryBudget progress = (GeometryBudget)state;
            int pageIndex = progress.pageIndex;
            int pageCount = progress.pageCount;
            String label;
            // A page count of zero or less falls back to the generic reading text, so no page
            // numbers are formatted.
            if (pageCount <= 0) {
               label = StringHelper.formatComposableString(composer, 1047188679, R.string.ocr_dialog_reading_text, composer, false);
            } else {
               composer.startReplaceGroup(1047259328);
               // pageIndex is zero-based. Index 4 of 10 passes 5 and 10, while index 10 of 10
               // gives 11, which is clamped to 10.
               int page = pageIndex + 1;
               // The shown page number never exceeds the page count.
               label = b4.d_2.l0(R.string.ocr_progress_reading_page, new Object[]{page > pageCount ? pageCount : page, pageCount}, composer);
               composer.endReplaceGroup();
            }

            Object semanticsBlock = composer.rememberedValue();
            Object empty = f1.m_2.a;
            // The semantics block depends on nothing, so it is created once and kept in the
            // composition slot.
            if (semanticsBlock == empty) {
               semanticsBlock = new ClickHandler(7);
               composer.updateRememberedValue(semanticsBlock);
            }

            Button.text(label, d3.s_2.b(modifier, false, (Function1)semanticsBlock), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
            // The progress block is rebuilt whenever the state instance changes, so the indicator
            // does not keep reading a replaced state.
            boolean stateChanged = composer.changedInstance(state);
            Object progressBlock = composer.rememberedValue();
            if (stateChanged || progressBlock == empty) {
               // Supplies the progress fraction for the indicator from the page state.
               progressBlock = new DispatchTask(17, state);
               composer.updateRememberedValue(progressBlock);
            }

            Function0 progressValue = (Function0)progressBlock;
            androidx.compose.ui.Modifier fullWidth = y.n2_2.e(modifier, 1.0F);
            b1.z6_2.b(progressValue, y.x1_2.A(fullWidth, 0.0F, 12.0F, 0.0F, 0.0F, 13), 0L, 0L, 0, 0.0F, null, composer, 48);
            String note = b4.d_2.k0(R.string.ocr_running_note, composer);
            androidx.compose.ui.text.TextStyle noteStyle = ((b1.ic_2)composer.consume(b1.jc_2.a)).o;
            // The note colour is computed from a theme colour and 0.62, and its text style is read
            // from a composition local.
            long noteColor = c2.v_2.c(0.62F, ((b1.z1_2)composer.consume(b1.b2_2.a)).q);
            Button.text(note, y.x1_2.A(modifier, 0.0F, 12.0F, 0.0F, 0.0F, 13), noteColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 48, 0, 65528);
            // Closes the node opened by startReusableNode above.
            composer.endNode();
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
       }
        }
   }
}
