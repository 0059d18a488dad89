package app.textstyle;

/** The TextStyle helpers of text.TextStyle2 under this package's name. */
public final class TextStyle2 extends text.TextStyle2 {
    private TextStyle2() {
    }
}
