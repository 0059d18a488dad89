/*
 * Function-reference object exposing SqliteTables.prepareSqliteCellEditCandidate as a
 * three-argument function. invoke casts its arguments to two Files and a List and forwards them in
 * that order.
 */
package app.viewer4;

import java.io.File;
import java.util.List;

public final class PrepareSqliteCellEditAdapter extends ae.j_2 implements kotlin.jvm.functions.Function3 {
    /**
     * Shared instance recording arity 3, the owner class, the name and a JVM descriptor. The
     * descriptor reads as two Files and a List, returning void.
     */
    public static final PrepareSqliteCellEditAdapter prepareCandidate = new PrepareSqliteCellEditAdapter(3, SqliteTables.class, "prepareSqliteCellEditCandidate", "prepareSqliteCellEditCandidate(Ljava/io/File;Ljava/io/File;Ljava/util/List;)V", 1);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        File file = (File) obj;
        File file2 = (File) obj2;
        List list = (List) obj3;
        ae.l_2.g(file, "p0");
        ae.l_2.g(file2, "p1");
        ae.l_2.g(list, "p2");
        SqliteTables.prepareSqliteCellEditCandidate(file, file2, list);
        return kd.o_2.a;
    }

    public PrepareSqliteCellEditAdapter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
