package app.ocr;

/** Why an OCR model install failed. */
public enum InstallFailure {
    /**
     * Other is also recorded when installing a bundled asset fails for any reason.
     */
    Offline, NotFromPlay, NoSpace, Other
}
