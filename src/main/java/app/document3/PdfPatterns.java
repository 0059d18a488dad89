package app.document3;

public abstract class PdfPatterns {
    /**
     * Captures object and generation numbers from an indirect reference like /Encrypt 12 0 R.
     */
    public static final ie.k_2 encryptRefPattern = new ie.k_2("/Encrypt\\s+(\\d+)\\s+(\\d+)\\s+R\\b");
    public static final ie.k_2 encryptDictPattern = new ie.k_2("/Encrypt\\s*<<");
    public static final ie.k_2 digitsPattern = new ie.k_2("\\d+");
}
