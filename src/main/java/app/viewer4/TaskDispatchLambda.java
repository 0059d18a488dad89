/*
 * A composable content lambda that shows one of two dialogs for the same editor, session and
 * action. Mode 0 shows CertificateViewer.HeaderFooterDialog, and any other mode shows
 * FileNameUtils.EditSessionDialog. The caller's changed flags are ignored, and t_2.T(73) is passed
 * instead to both dialogs.
 */
package app.viewer4;

import app.docx.DocumentEditor;
import app.docx.DocxEditSession;
import androidx.compose.runtime.Composer;
import app.compose.runtime.t_2;
import kd.o_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TaskDispatchLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 action;
    public final DocxEditSession options;
    public final DocumentEditor presenter;
    public final int mode;

    public TaskDispatchLambda(DocumentEditor presenter, DocxEditSession options, kotlin.jvm.functions.Function0 action, int flags, int mode) {
        this.mode = mode;
        this.presenter = presenter;
        this.options = options;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // mode is fixed at construction, so 1 and -1 alike take the default branch.
        switch (this.mode) {
            case 0: {
                int changed = t_2.T(73);
                CertificateViewer.HeaderFooterDialog(this.presenter, this.options, this.action, composer, changed);
                break;
            }
            default: {
                int changed = t_2.T(73);
                FileNameUtils.EditSessionDialog(this.presenter, this.options, this.action, composer, changed);
                break;
            }
        }
        return o_2.a;
    }
}
