package app.viewer;

import java.io.File;

/**
 * Both cases run the same call, so caseId does not change what is drawn.
 */
public final class SectionContentWrapper implements ke.e_2 {
    // Selects which of the merged callbacks this instance runs.
    public final int caseId;
    public final File file;
    public final boolean enabled;
    public final ke.a_2 action;
    public final ke.e_2 section;
    public final int flags;

    public SectionContentWrapper(File file, boolean enabled, ke.a_2 action, ke.e_2 section, int flags, int caseId) {
        this.caseId = caseId;
        this.file = file;
        this.enabled = enabled;
        this.action = action;
        this.section = section;
        this.flags = flags;
    }

    @Override
    public final Object m(Object first, Object second) {
        switch (caseId) {
            case 0:
                {
                    f1.i0_2 composer = (f1.i0_2) first;
                    // The lowest bit of flags is set before the value is passed to f1.r_2.T.
                    int updated = f1.r_2.T(flags | 1);
                    SectionLayout.FileSection(file, this.enabled, action, section, composer, updated);
                    break;
                }
            default:
                {
                    f1.i0_2 composer = (f1.i0_2) first;
                    int updated = f1.r_2.T(flags | 1);
                    SectionLayout.FileSection(file, this.enabled, action, section, composer, updated);
                    break;
                }
        }
        return ud.o_2.a;
    }
}
