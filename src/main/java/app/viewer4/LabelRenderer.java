/*
 * Composable content that shows one of three strings, chosen by two flags. Variant 0 draws a
 * NoticeText inside a list item; any other variant draws a Button label inside a TextButton. In
 * both cases isRecovered wins over isPublisher, and when neither is set the third string is used.
 */
package app.viewer4;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import app.util.Intrinsics;
import app.viewer.ViewerUtils;
import app.viewer3.Button;
import app.layout.SizeRange;
import y.ButtonScope;
import kd.Unit;
import com.cynevex.universalfileopener.R;

public final class LabelRenderer implements Function3 {
    public final int variant;
    public final boolean isRecovered;
    public final boolean isPublisher;

    public LabelRenderer(int variant, boolean isRecovered, boolean isPublisher) {
        this.variant = variant;
        this.isRecovered = isRecovered;
        this.isPublisher = isPublisher;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        switch (this.variant) {
            case 0: {
                SizeRange sizeRange = (SizeRange) o1;
                Composer parent = (Composer) o2;
                int intValue = (Integer) o3;
                Intrinsics.g(sizeRange, "$this$item");
                // The body runs unless the changed flags under mask 17 equal 16 and the composer
                // lets the group be skipped. In that case it jumps to the group's end instead.
                if (parent.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // With isRecovered and isPublisher both true, the recovered notice is shown.
                    // With only isPublisher true, the publisher notice is shown.
                    NoticeText.b(ViewerUtils.getStringRes(this.isRecovered ? R.string.recovered_document_notice : this.isPublisher ? R.string.publisher_notice : R.string.iwork_pages_notice, parent), null, null, parent, 0, 6);
                } else {
                    parent.skipToGroupEnd();
                }
                return Unit.a;
            }
            default: {
                ButtonScope buttonScope = (ButtonScope) o1;
                Composer parent2 = (Composer) o2;
                int intValue2 = (Integer) o3;
                Intrinsics.g(buttonScope, "$this$TextButton");
                if (parent2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    Button.a(ViewerUtils.getStringRes(this.isRecovered ? R.string.viewer_action_preparing : this.isPublisher ? R.string.pdf_form_apply : R.string.pdf_form_done, parent2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, parent2, 0, 0, 131070);
                } else {
                    parent2.skipToGroupEnd();
                }
                return Unit.a;
            }
        }
    }
}
