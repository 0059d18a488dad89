package app.viewer;

/**
 * Maps a DocumentError ordinal to its switch case number, starting at 1 in declaration order; 0
 * stays for a constant without a case.
 */
public final class DocumentErrorMappings {
    public static final int[] cases;

    private DocumentErrorMappings() {
    }

    static {
        DocumentError[] errors = DocumentError.values();
        int[] table = new int[errors.length];
        for (int i = 0; i < errors.length; i++) {
            table[errors[i].ordinal()] = i + 1;
        }
        cases = table;
    }
}
