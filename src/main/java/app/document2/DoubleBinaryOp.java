/*
 * Two-argument function that takes a pair of Doubles and forwards them to a PdfObjectParser
 * rotation routine chosen by opcode. The captured first, second and mode values are passed along
 * with them.
 */
package app.document2;

public final class DoubleBinaryOp implements kotlin.jvm.functions.Function2 {
    public final int opcode;
    public final int mode;
    public final double first;
    public final double second;

    /**
     * The parameters come in the order first, second, mode, opcode, which differs from the field
     * order.
     */
    public DoubleBinaryOp(double first, double second, int mode, int opcode) {
        this.opcode = opcode;
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Double x = (Double) arg1;
        // Opcode 0 selects rotatePoint4, and every other value falls through to rotatePoint3. arg2
        // is unboxed in both branches, so a null second argument throws NullPointerException.
        switch (opcode) {
            case 0 -> {
                double y = (Double) arg2;
                PdfObjectParser parser = PdfObjectParser.INSTANCE;
                return PdfObjectParser.rotatePoint4(x, y, first, second, mode);
            }
            default -> {
                double y = (Double) arg2;
                PdfObjectParser parser = PdfObjectParser.INSTANCE;
                return PdfObjectParser.rotatePoint3(x, y, first, second, mode);
            }
        }
    }
}
