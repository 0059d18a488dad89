/*
 * Copies a list of PDF items to the clipboard as text, with kind choosing the category: 0
 * comments, 1 form fields, 2 attachments, anything else layers. Each branch gets its text from
 * ld.o_2.h1, given the items, a newline separator and a category-specific formatter. It then
 * passes that text to FileTree.copyToClipboard with a clip label, the matching success string
 * resource and the captured notify, onDone and host. Every branch returns Unit.
 */
package app.viewer4;

import android.content.Context;
import com.cynevex.universalfileopener.R;
import java.util.List;
import java.util.Set;

public final class ClipboardCopier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Context context;
    public final List items;
    public final boolean notify;
    public final kotlin.jvm.functions.Function1 onDone;
    public final androidx.compose.runtime.MutableState host;

    public ClipboardCopier(Context context, List items, boolean notify, kotlin.jvm.functions.Function1 onDone, androidx.compose.runtime.MutableState host, int kind) {
        this.kind = kind;
        this.context = context;
        this.items = items;
        this.notify = notify;
        this.onDone = onDone;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        kotlin.Unit unit = kd.o_2.a;
        switch (kind) {
            case 0:
                {
                    Set commentTypes = app.document3.CommentTypes.ALL;
                    // Comments use a TextFormatter, while the other three categories use
                    // DescriptionFormatter with different constructor arguments (20, 0, 4); the
                    // trailing 30 is the same in every branch.
                    app.document3.TextFormatter formatter = new app.document3.TextFormatter(1);
                    String text = ld.o_2.h1(this.items, "\n", null, null, formatter, 30);
                    // Clip label and message resource are paired per category, so adding a
                    // category means supplying both together.
                    FileTree.copyToClipboard(notify, onDone, host, context, "PDF comments", text, R.string.viewer_msg_comments_copied);
                    return unit;
                }
            case 1:
                {
                    app.document3.PdfUtils pdfUtils = app.document3.PdfUtils.INSTANCE;
                    List fields = this.items;
                    ae.l_2.g(fields, "fields");
                    String text = ld.o_2.h1(fields, "\n", null, null, new app.document3.DescriptionFormatter(20), 30);
                    FileTree.copyToClipboard(notify, onDone, host, context, "PDF form fields", text, R.string.viewer_msg_fields_copied);
                    return unit;
                }
            case 2:
                {
                    app.document3.DescriptionFormatter formatter = new app.document3.DescriptionFormatter(0);
                    String text = ld.o_2.h1(this.items, "\n", null, null, formatter, 30);
                    FileTree.copyToClipboard(notify, onDone, host, context, "PDF attachments", text, R.string.viewer_msg_attachments_copied);
                    return unit;
                }
            default:
                {
                    app.document3.DescriptionFormatter formatter = new app.document3.DescriptionFormatter(4);
                    String text = ld.o_2.h1(this.items, "\n", null, null, formatter, 30);
                    FileTree.copyToClipboard(notify, onDone, host, context, "PDF layers", text, R.string.viewer_msg_layers_copied);
                    return unit;
                }
        }
    }
}
