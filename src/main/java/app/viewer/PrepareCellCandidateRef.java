/*
 * Wraps ChartDialogs.prepareSqliteCellEditCandidate as one shared three-argument function object.
 * Callers invoke it with the database file, the candidate file and the list of edits. The
 * arguments are cast to File, File and List, passed through in that order, and Unit is returned.
 */
package app.viewer;

import java.io.File;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PrepareCellCandidateRef extends FunctionReferenceImpl implements Function3 {
  public PrepareCellCandidateRef(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }

  /**
   * Arity 3 matches the three invoke arguments, and the name and JVM signature describe the target
   * static method.
   */
  public static final PrepareCellCandidateRef INSTANCE = new PrepareCellCandidateRef(3, ChartDialogs.class,
          "prepareSqliteCellEditCandidate",
          "prepareSqliteCellEditCandidate(Ljava/io/File;Ljava/io/File;Ljava/util/List;)V", 1);

  @Override
  public final Object invoke(Object database, Object sqliteCellTransactionLabel, Object job) {
    // Arguments of any other type fail here with ClassCastException before the target runs.
    File databaseFile = (File) database;
    File candidateFile = (File) sqliteCellTransactionLabel;
    List edits = (List) job;
    le.k_2.g(databaseFile, "p0");
    le.k_2.g(candidateFile, "p1");
    le.k_2.g(edits, "p2");
    ChartDialogs.prepareSqliteCellEditCandidate(databaseFile, candidateFile, edits);
    return Unit.INSTANCE;
  }
}
