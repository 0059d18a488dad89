package docx.model;

/**
 * Two constants; the trailing comments give the aspect each one names.
 */
public enum PageOrientation {
    Portrait,   // taller than wide
    Landscape   // wider than tall
}
