/*
 * Receives one string from a copy action and hands it to BooleanUtils.deliverCopyResult. Along
 * with the string it passes the stored context, showToast flag, callback and state, plus a label
 * and a message resource chosen by kind.
 */
package app.viewer4;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import app.util.Intrinsics;
import com.cynevex.universalfileopener.R;
import kd.Unit;

public final class CopyResultHandler implements Function1 {
    /**
     * 0 selects the action label and 1 the link label; any other value falls to the signature
     * branch.
     */
    public final int kind;
    public final Context context;
    public final boolean showToast;
    public final Function1 onResult;
    public final MutableState clipboardHelper;

    public CopyResultHandler(Context context, boolean z, Function1 oneArgFunction, MutableState mutableState, int i) {
        this.kind = i;
        this.context = context;
        this.showToast = z;
        this.onResult = oneArgFunction;
        this.clipboardHelper = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Context context = this.context;
        boolean z = this.showToast;
        Function1 oneArgFunction = this.onResult;
        MutableState mutableState = this.clipboardHelper;
        // The branches differ only in the label, the name given to checkParam and the message
        // resource.
        switch (i) {
            case 0:
                // The argument must be a String; otherwise this cast throws ClassCastException
                // before deliverCopyResult runs.
                String str = (String) obj;
                Intrinsics.checkParam(str, "detail");
                BooleanUtils.deliverCopyResult(z, oneArgFunction, mutableState, context, "PDF action", str, R.string.viewer_msg_action_copied);
                break;
            case 1:
                String str2 = (String) obj;
                Intrinsics.checkParam(str2, "uri");
                BooleanUtils.deliverCopyResult(z, oneArgFunction, mutableState, context, "PDF link", str2, R.string.viewer_msg_link_copied);
                break;
            default:
                String str3 = (String) obj;
                Intrinsics.checkParam(str3, "summary");
                BooleanUtils.deliverCopyResult(z, oneArgFunction, mutableState, context, "PDF signature", str3, R.string.viewer_msg_signature_copied);
                break;
        }
        return Unit.INSTANCE;
    }
}
