package app.document3;

/**
 * Kinds of reconstruction problems. Reordering the constants changes their ordinal values.
 */
public enum ReconstructionIssue {
   Missing,
   Duplicate,
   WrongSet,
   Damaged;
}
