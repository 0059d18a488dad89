package xlsx;

/**
 * What reading a workbook's sheets gives: the normalised sheet names with the cell count
 * (ReadyEvent) or the reason it was refused (Refused3); it declares no members.
 */
public interface RefusalResult {
}
