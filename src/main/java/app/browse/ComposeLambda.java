package app.browse;

import app.ui5.SectionContent;
import app.viewer4.PresetCallbackInvoker;
import app.viewer4.PreviewUtils;

public final class ComposeLambda implements zd.e_2 {
    public final int caseIndex;
    public final String text;
    public final zd.c_2 content;

    /**
     * The first int argument is ignored. Only caseIndex, text and content are kept.
     */
    public ComposeLambda(int unused, int caseIndex, String text, zd.c_2 content) {
        this.caseIndex = caseIndex;
        this.text = text;
        this.content = content;
    }

    /**
     * Fixes caseIndex at 2, which selects the default branch below.
     */
    public ComposeLambda(String text, zd.c_2 content) {
        this.caseIndex = 2;
        this.text = text;
        this.content = content;
    }

    @Override
    public final Object n(Object first, Object second) {
        // Cases 0 and 1 ignore second and pass the flags from f1.t_2.T(1) to the delegate.
        switch (caseIndex) {
            case 0: {
                f1.l0_2 composer = (f1.l0_2) first;
                int changedFlags = f1.t_2.T(1);
                BrowseUiKt.SearchBar(text, content, composer, changedFlags);
                return kd.o_2.a;
            }
            case 1: {
                f1.l0_2 composer = (f1.l0_2) first;
                int changedFlags = f1.t_2.T(1);
                SectionContent.render(text, content, composer, changedFlags);
                return kd.o_2.a;
            }
            default: {
                f1.l0_2 composer = (f1.l0_2) first;
                int flags = (Integer) second;
                // When (flags & 3) == 2 the body is skipped and composer.Z() runs instead.
                if (composer.W(flags & 1, (flags & 3) != 2)) {
                    // An empty text still opens and closes its own group, so both branches must
                    // keep their f0/r(false) pair.
                    if (text.length() > 0) {
                        composer.f0(534325765);
                        zd.c_2 callback = content;
                        boolean changed = composer.h(callback);
                        Object remembered = composer.T();
                        // The invoker is rebuilt only when content changed or the slot still holds
                        // f1.m_2.a. Otherwise the remembered one is reused.
                        if (changed || remembered == f1.m_2.a) {
                            remembered = new PresetCallbackInvoker(9, callback);
                            composer.q0(remembered);
                        }
                        w7.u_2.b((zd.a_2) remembered, null, false, null, null, PreviewUtils.composableLambda101, composer, 1572864, 62);
                        composer.r(false);
                    } else {
                        composer.f0(-615594604);
                        composer.r(false);
                    }
                } else {
                    composer.Z();
                }
                return kd.o_2.a;
            }
        }
    }
}
