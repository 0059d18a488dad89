/*
 * Serves two jobs over one shared `paths` list, chosen by `mode`. The non-zero modes take an
 * element path, an unused name and an attribute set, and append the `full-path` of each OPF
 * package `rootfile` entry. Mode 0 is the body of a lazy-list item: it shows a caption built from
 * a localized string, a newline and the collected paths. Every call returns `ud.o_2.a`.
 */
package app.viewer;

import java.util.ArrayList;
import java.util.List;

public final class OpfPathCollector implements kotlin.jvm.functions.Function3 {
    public final int mode;
    public final ArrayList paths;

    public OpfPathCollector(int mode, ArrayList paths) {
        this.mode = mode;
        this.paths = paths;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (mode) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) first;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                int changedFlags = ((Integer) third).intValue();
                le.k_2.g(itemScope, "$this$item");
                // When the lazy item's parameters are unchanged the composer may skip the body
                // entirely.
                if (!composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Caption text is the string from `oc.c2_2.p0`, then "\n", then the result of
                    // passing `paths` and "\n" to `vd.o_2.A0`.
                    EditorKt.Caption(w0.a_2.d(oc.c3_2.c(oc.c2_2.p0, new Object[0], composer), "\n", vd.o_2.A0(paths, "\n", null, null, null, 62)), null, null, composer, 0, 6);
                    break;
                }
            default:
                List list = (List) first;
                String unusedName = (String) second;
                cc.f0_2 attributes = (cc.f0_2) third;
                le.k_2.g(list, "path");
                le.k_2.g(unusedName, "<unused var>");
                le.k_2.g(attributes, "attrs");
                // Records the full-path of every rootfile entry that points to an OPF package document.
                if (list.equals(o7.s_2.x(new String[]{"container", "rootfiles", "rootfile"})) && le.k_2.c(attributes.a("media-type"), "application/oebps-package+xml")) {
                    String fullPath = attributes.a("full-path");
                    if (fullPath != null) {
                        // The same path is appended again if another matching entry repeats it; no
                        // duplicate check is made.
                        paths.add(fullPath);
                        break;
                    } else {
                        // A matching entry without `full-path` stops the walk with an exception
                        // instead of being skipped.
                        throw new IllegalArgumentException("Required value was null.");
                    }
                }
                break;
        }
        return ud.o_2.a;
    }
}
