/*
 * FlowRow content that emits the title in titleColor, styled from field i of the consumed oc_2
 * with k3.d0_2.m. When subtitle is non-null, it also passes fa_2.a a RoundedCornerShape, a
 * background derived from subtitleColor, and a LabelSlot holding the subtitle. Null and non-null
 * subtitles use distinct replace-group keys.
 */
package app.review;

import app.viewer.LabelSlot;

import b1.fa_2;
import b1.oc_2;
import b1.pc_2;
import b1.ub_2;

import androidx.compose.runtime.Composer;

import g3.p0_2;

import y.a3_2;
import androidx.compose.foundation.layout.RowScope;

public final class SubtitleContent implements kotlin.jvm.functions.Function3 {
   public final long subtitleColor;
   public final String title;
   public final long titleColor;
   public final String subtitle;

   /**
    * Colors come before strings here, unlike the field order. ProPlanContent passes its card
    * color, badge color, period and badge in that order.
    */
   public SubtitleContent(long titleColor, long subtitleColor, String title, String subtitle) {
      this.title = title;
      this.titleColor = titleColor;
      this.subtitle = subtitle;
      this.subtitleColor = subtitleColor;
   }

   @Override
   public final Object invoke(Object o1, Object o2, Object o3) {
      RowScope scope = (RowScope)o1;
      Composer composer = (Composer)o2;
      int flags = (Integer)o3;
      le.k_2.g(scope, "$this$FlowRow");
      if((flags & 6) == 0) {
         flags |= composer.changed(scope) ? 4 : 2;
      }

      if(composer.shouldExecute((flags & 19) != 18, flags & 1)) {
         androidx.compose.ui.text.TextStyle titleStyle = p0_2.a(((oc_2)composer.consume(pc_2.a)).i, 0L, 0L, k3.d0_2.m, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211);
         a3_2 titleModifier = new a3_2();
         ub_2.b(this.title, titleModifier, this.titleColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131064);
         String subtitle = this.subtitle;
         // A null subtitle still opens and closes an empty keyed group, so the group structure
         // matches between passes.
         if(subtitle == null) {
            composer.startReplaceGroup(-2058076018);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-2058076017);
            androidx.compose.foundation.shape.RoundedCornerShape shape = g0.e_2.a(999);
            long subtitleColor = this.subtitleColor;
            // The background is subtitleColor passed through c2.v_2.c with 0.14, while the
            // LabelSlot receives subtitleColor unchanged.
            long background = c2.v_2.c(0.14F, subtitleColor);
            fa_2.a(new a3_2(), shape, background, 0L, 0.0F, 0.0F, null, p1.k_2.d(-381964994, new LabelSlot(2, subtitleColor, subtitle), composer), composer, 12582912, 120);
            composer.endReplaceGroup();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return ud.o_2.a;
   }
}
