package docx;

/**
 * What writing a Word document gives: the counts written (WrittenCounts) or the limit that made
 * it refuse (RefusedOutcome); it declares no members.
 */
public interface Outcome {
}
