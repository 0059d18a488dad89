package docx.model;

/**
 * Where a page number field goes: Top is the header, Bottom the footer.
 */
public enum Placement {
   Top,
   Bottom
}
