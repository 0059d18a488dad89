package app.docx;

/** Header or footer region of a page. */
public enum PageRegionKind {
    /** Document part rendered at the top of a page. */
    Header,
    /** Document part rendered at the bottom of a page. */
    Footer,
}
