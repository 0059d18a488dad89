/*
 * Pairs a text body with an OperatorValue format; only the body is passed to ae.l_2.g.
 */
package xlsx;

public final class TextBlock {
    public final OperatorValue format;
    public final String text;

    public TextBlock(String body, OperatorValue format) {
        ae.l_2.g(body, "body");
        this.text = body;
        this.format = format;
    }
}
