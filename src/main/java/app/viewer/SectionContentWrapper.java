/*
 * Composes a FileSection for one file when called as a Compose function, with the same behaviour
 * for every caseId. Both branches take the Composer from the first argument and ignore the second.
 * They pass the stored file, flag, action and section on with the updated flags.
 */
package app.viewer;

import java.io.File;

public final class SectionContentWrapper implements kotlin.jvm.functions.Function2 {
    // Selects which of the merged callbacks this instance runs.
    public final int caseId;
    public final File file;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 action;
    public final kotlin.jvm.functions.Function2 section;
    public final int flags;

    public SectionContentWrapper(File file, boolean enabled, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function2 section, int flags, int caseId) {
        this.caseId = caseId;
        this.file = file;
        this.enabled = enabled;
        this.action = action;
        this.section = section;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (caseId) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    // flags | 1 sets the lowest bit before f1.r_2.T is applied; flags 6 becomes 7,
                    // and flags 7 stays 7.
                    int updated = f1.r_2.T(flags | 1);
                    SectionLayout.FileSection(file, this.enabled, action, section, composer, updated);
                    break;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    int updated = f1.r_2.T(flags | 1);
                    SectionLayout.FileSection(file, this.enabled, action, section, composer, updated);
                    break;
                }
        }
        return ud.o_2.a;
    }
}
