/*
 * Predicate over File objects: both switch branches run the same steps, passing the file to
 * le.k_2.d and ne.b_2.c0 and returning whether names contains the string c0 gives back, so kind
 * does not change the answer.
 */
package app.document2;

import java.io.File;
import java.util.Set;

public final class FileNameFilter implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Set names;

    public FileNameFilter(int kind, Set names) {
        this.kind = kind;
        this.names = names;
    }

    @Override
    public final Object invoke(Object p1) {
        int kind = this.kind;
        File it = (File) p1;
        switch (kind) {
            case 0:
                le.k_2.d(it);
                String name = ne.b_2.c0(it);
                return Boolean.valueOf(this.names.contains(name));
            default:
                le.k_2.d(it);
                String fileName = ne.b_2.c0(it);
                return Boolean.valueOf(this.names.contains(fileName));
        }
    }
}
