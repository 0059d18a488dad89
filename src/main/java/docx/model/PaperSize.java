/*
 * Standard paper sizes with portrait width and height in twips; 1440 twips make an inch, so
 * Letter's 12240 is 8.5 inches.
 */
package docx.model;

public enum PaperSize {
    Letter(12240, 15840),
    Legal(12240, 20160),
    Tabloid(15840, 24480),
    Executive(10440, 15120),
    A3(16838, 23811),
    A4(11906, 16838),
    A5(8391, 11906),
    B5(10319, 14570);

    public final int widthTwips;
    public final int heightTwips;

    PaperSize(int widthTwips, int heightTwips) {
        this.widthTwips = widthTwips;
        this.heightTwips = heightTwips;
    }
}
