/*
 * Three composable lambdas that share two flags and are picked by classId. Id 0 wraps caller
 * content in a loading container, id 1 shows a notice caption, and any other id shows a text
 * button label. For the caption and the label, isRecovered takes priority over isPublisher when
 * choosing the text.
 */
package app.viewer;

import app.async.AnimPair;
import app.strings.LocalizedStrings;
import app.strings.PdfDocumentStrings;
import app.strings.UiStringKeys;
import app.viewer3.ViewerUiKt;
import com.cynevex.universalfileopener.R;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import geom2.Unit;
import androidx.compose.foundation.layout.RowScope;
import progress.StringResources;
import androidx.compose.runtime.Composer;

public final class NoticeContent implements Function3 {
   public final int classId;
   public final boolean isRecovered;
   public final boolean isPublisher;

   public NoticeContent(int i, boolean z, boolean z2) {
      this.classId = i;
      this.isRecovered = z;
      this.isPublisher = z2;
   }

   @Override
   public final Object invoke(Object p0, Object p1, Object p2) {
      switch (this.classId) {
         case 0:
            Function2 function2 = (Function2) p0;
            Composer composer = (Composer) p1;
            int intValue = (Integer) p2;
            Intrinsics.checkNotNullParameter(function2, "content");
            if ((intValue & 6) == 0) {
               // If the caller supplied no change flags for the content, they are computed here: 4
               // if the lambda instance changed, 2 if not.
               intValue |= composer.changedInstance(function2) ? 4 : 2;
            }
            if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
               // The container flag is true only for a recovered, non-publisher document. Shifting
               // by 6 and masking with 896 moves the content's flags into the third-parameter
               // slot; for example, 4 becomes 256.
               ViewerUtilsKt.LoadingContainer(this.isRecovered && !this.isPublisher, null, function2, composer, (intValue << 6) & 896);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         case 1:
            AnimPair animPair = (AnimPair) p0;
            Composer composer2 = (Composer) p1;
            int intValue2 = (Integer) p2;
            Intrinsics.checkNotNullParameter(animPair, "$this$item");
            if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
               // A recovered document takes priority, then a publisher one; otherwise the third
               // notice string is used.
               EditorKt.Caption(StringResources.getString(this.isRecovered ? R.string.recovered_document_notice : this.isPublisher ? R.string.publisher_notice : R.string.iwork_pages_notice, composer2), null, null, composer2, 0, 6);
            } else {
               composer2.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         default:
            androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) p0;
            Composer composer3 = (Composer) p1;
            int intValue3 = (Integer) p2;
            Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
            if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
               // Same priority as the caption: the preparing text when recovered, apply when
               // publisher, and done otherwise.
               ViewerUiKt.TextButton(LocalizedStrings.getString(this.isRecovered ? UiStringKeys.VIEWER_ACTION_PREPARING : this.isPublisher ? PdfDocumentStrings.pdfFormApply : PdfDocumentStrings.pdfFormDone, new Object[0], composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
            } else {
               composer3.skipToGroupEnd();
            }
            return Unit.INSTANCE;
      }
   }
}
