/*
 * Provides a composable body, taking a Composer and an Integer, in three forms fixed by which
 * constructor ran. Kinds 0 and 1 pass title, onAction and content on to
 * DjvuPageDecoder.showSection or DocumentSupport.showDetails, with values from f1.t_2.T. Kind 2
 * draws inline: an info-icon button when onAction is set, then a text-encoding label and a
 * ComposeLambda3 built from title and content when content is set.
 */
package app.viewer3;

import com.cynevex.universalfileopener.R;

import app.viewer4.ComposeLambda3;
import app.viewer4.FileNameUtils;

public final class ReaderPanelContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 onAction;
    public final kotlin.jvm.functions.Function1 content;
    public final String title;

    public ReaderPanelContent(String title, kotlin.jvm.functions.Function0 onAction, kotlin.jvm.functions.Function1 content, int dummy) {
        this.kind = 0;
        this.title = title;
        this.onAction = onAction;
        this.content = content;
    }

    /**
     * Differs from the first constructor only in parameter order; the trailing int is not stored,
     * so the overload picked is what sets kind.
     */
    public ReaderPanelContent(String title, kotlin.jvm.functions.Function1 content, kotlin.jvm.functions.Function0 onAction, int dummy) {
        this.kind = 1;
        this.title = title;
        this.content = content;
        this.onAction = onAction;
    }

    public ReaderPanelContent(String title, kotlin.jvm.functions.Function0 onAction, kotlin.jvm.functions.Function1 content) {
        this.kind = 2;
        this.onAction = onAction;
        this.content = content;
        this.title = title;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        int kindIdx = this.kind;
        androidx.compose.runtime.Composer pc = (androidx.compose.runtime.Composer) param1;

        // In kinds 0 and 1 the Integer is unboxed and dropped, but a value of another type still
        // throws ClassCastException.
        switch (kindIdx) {
            case 0:
                ((Integer) param2).intValue();
                DjvuPageDecoder.showSection(f1.t_2.T(49), pc, this.title, this.onAction, this.content);
                break;
            case 1:
                ((Integer) param2).intValue();
                DocumentSupport.showDetails(f1.t_2.T(433), pc, this.title, this.onAction, this.content);
                break;
            default:
                int changed = (Integer) param2;
                // The body draws only when app.support.W returns true for bit 0 of changed and for
                // the low two bits not being 2; otherwise app.support.Z runs.
                if (app.support.W(changed & 1, (changed & 3) != 2)) {
                    kotlin.jvm.functions.Function0 action = this.onAction;
                    if (action != null) {
                        // Each null and non-null branch opens its own keyed replace group, so
                        // Compose keeps the two shapes apart across recompositions.
                        pc.startReplaceGroup(1004233953);
                        ce.b_2.j(action, null, false, null, null, null, FileNameUtils.InfoIcon, pc, 805306368, 510);
                    } else {
                        pc.startReplaceGroup(1066567963);
                    }
                    pc.endReplaceGroup();
                    kotlin.jvm.functions.Function1 content = this.content;
                    if (content != null) {
                        pc.startReplaceGroup(1066636380);
                        ViewerDialogs.showLabel(b4.d_2.k0(R.string.info_label_text_encoding, pc), pc, 0);
                        y.x1_2.e(y.x1_2.y(y.n2_2.e(v1.o_2.h, 1.0F), 4, 0.0F, 2), null, null, null, 0, 0,
                                p1.l_2.d(-1736193922, new ComposeLambda3(3, this.title, content), pc), pc, 1572870, 62);
                        pc.endReplaceGroup();
                    } else {
                        pc.startReplaceGroup(1067496475);
                        pc.endReplaceGroup();
                    }
                } else {
                    app.support.Z();
                }
                return kd.o_2.a;
        }
        return kd.o_2.a;
    }
}
