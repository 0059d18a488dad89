package app.viewer;

import app.async.AnimPair;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import document.render.ReviewState;
import docx.model.FailedResult2;
import docx.model.FailedResult3;
import app.viewer3.ViewerUiKt;

/**
 * Two renderers share this class: variant 0 shows the failure message from reviewState.revisions,
 * and any other variant shows the one from reviewState.comments.
 */
public final class ItemRenderer implements kotlin.jvm.functions.Function3 {
    public final int variant;
    public final ReviewState reviewState;

    public ItemRenderer(ReviewState reviewState, int i) {
        this.variant = i;
        this.reviewState = reviewState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                AnimPair animPair = (AnimPair) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                le.k_2.g(animPair, "$this$item");
                // The second flag is true unless bits 0 and 4 of intValue read exactly 16. For
                // example, 16 gives false, while 17 or 0 give true. When W returns false, Z runs
                // and no message is shown.
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                    return ud.o_2.a;
                }
                // reviewState.revisions must hold a FailedResult2 here, or the cast throws
                // ClassCastException.
                ViewerUiKt.showMessage(((FailedResult2) this.reviewState.revisions).message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppSettings) composer.consume(ContentColorKey.key)).colors, composer, 0, 0, 65534);
                return ud.o_2.a;
            default:
                AnimPair animPair2 = (AnimPair) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                le.k_2.g(animPair2, "$this$item");
                if (!composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    composer2.skipToGroupEnd();
                    return ud.o_2.a;
                }
                // reviewState.comments must hold a FailedResult3 here, or the cast throws
                // ClassCastException.
                ViewerUiKt.showMessage(((FailedResult3) this.reviewState.comments).message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppSettings) composer2.consume(ContentColorKey.key)).colors, composer2, 0, 0, 65534);
                return ud.o_2.a;
        }
    }
}
