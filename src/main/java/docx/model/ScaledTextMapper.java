/*
 * Maps one regex match to replacement text: the matched value goes through
 * DocumentSignatureUtils.resolveVmlValue with both lists and both scale factors, then through
 * ne.b_2.b0, then HashUtil.concat with two single-space strings.
 */
package docx.model;

import app.coroutine.jobs.HashUtil;
import app.document5.DocumentSignatureUtils;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ScaledTextMapper implements Function1 {
   public final ArrayList firstList;
   public final ArrayList secondList;
   public final double scaleX;
   public final double scaleY;

   public ScaledTextMapper(ArrayList firstList, ArrayList secondList, double scaleX, double scaleY) {
      this.firstList = firstList;
      this.secondList = secondList;
      this.scaleX = scaleX;
      this.scaleY = scaleY;
   }

   @Override
   public final Object invoke(Object obj) {
      // The argument must be a kotlin.text.MatchResult; anything else fails the cast.
      kotlin.text.MatchResult it = (kotlin.text.MatchResult) obj;
      Intrinsics.checkNotNullParameter(it, "it");
      String value = it.getValue();
      return HashUtil.concat(ne.b_2.b0(DocumentSignatureUtils.resolveVmlValue(this.firstList, this.secondList, this.scaleX, this.scaleY, value)), " ", " ");
   }
}
