package app.viewer3;

import com.cynevex.universalfileopener.R;

import app.viewer4.ComposeLambda3;
import app.viewer4.FileNameUtils;

/**
 * Compose content lambda; kind is fixed by which constructor is used. The trailing int argument
 * only selects the overload and is not stored.
 */
public final class ReaderPanelContent implements zd.e_2 {
    public final int kind;
    public final zd.a_2 onAction;
    public final zd.c_2 content;
    public final String title;

    public ReaderPanelContent(String title, zd.a_2 onAction, zd.c_2 content, int dummy) {
        this.kind = 0;
        this.title = title;
        this.onAction = onAction;
        this.content = content;
    }

    public ReaderPanelContent(String title, zd.c_2 content, zd.a_2 onAction, int dummy) {
        this.kind = 1;
        this.title = title;
        this.content = content;
        this.onAction = onAction;
    }

    public ReaderPanelContent(String title, zd.a_2 onAction, zd.c_2 content) {
        this.kind = 2;
        this.onAction = onAction;
        this.content = content;
        this.title = title;
    }

    @Override
    public final Object n(Object param1, Object param2) {
        int kindIdx = this.kind;
        f1.l0_2 pc = (f1.l0_2) param1;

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
                // Bit 0 of changed and the two low bits decide whether this body runs or the group
                // is skipped.
                if (app.support.W(changed & 1, (changed & 3) != 2)) {
                    zd.a_2 action = this.onAction;
                    if (action != null) {
                        // Distinct group keys for the present and absent cases keep their slots
                        // apart when onAction switches between null and non-null.
                        pc.f0(1004233953);
                        ce.b_2.j(action, null, false, null, null, null, FileNameUtils.InfoIcon, pc, 805306368, 510);
                    } else {
                        pc.f0(1066567963);
                    }
                    pc.r(false);
                    zd.c_2 content = this.content;
                    // The encoding label and its content are shown only when content is non-null;
                    // title is passed through to the inner lambda.
                    if (content != null) {
                        pc.f0(1066636380);
                        ViewerDialogs.showLabel(b4.d_2.k0(R.string.info_label_text_encoding, pc), pc, 0);
                        y.x1_2.e(y.x1_2.y(y.n2_2.e(v1.o_2.h, 1.0F), 4, 0.0F, 2), null, null, null, 0, 0,
                                p1.l_2.d(-1736193922, new ComposeLambda3(3, this.title, content), pc), pc, 1572870, 62);
                        pc.r(false);
                    } else {
                        pc.f0(1067496475);
                        pc.r(false);
                    }
                } else {
                    app.support.Z();
                }
                return kd.o_2.a;
        }
        return kd.o_2.a;
    }
}
