package docx.model;

/**
 * What writing a Word document gives: the counts written (WrittenCounts) or the reason it was
 * refused (RefusedResult); it declares no members.
 */
public interface BitmapDecoder2 {
}
