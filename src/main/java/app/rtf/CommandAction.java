/*
 * Deferred drawing command that, when invoked, reads its owner's writer and writes one fixed
 * integer command built from the stored argument array. The kind chosen at construction selects
 * the command code and layout. Nothing is written until invoke runs, so the owner's writer and pen
 * style are read at that moment, not when the action was created.
 */
package app.rtf;

import app.decoder.CryptoDataWriter;

public final class CommandAction implements kotlin.jvm.functions.Function0 {

    /**
     * Selects the branch: 0 writes a six-value command, 1 and any other value write a four-value
     * command under different codes.
     */
    public final int kind;
    public final PictReader owner;
    public final int[] args;

    public CommandAction(PictReader owner, int[] args, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.args = args;
    }

    @Override
    public final Object invoke() {
        int[] parameters;
        CryptoDataWriter writer;
        int[] r;
        switch (this.kind) {
            case 0:
                {
                    parameters = new int[6];
                    writer = this.owner.writer;
                    int[] oval = this.owner.penStyle;
                    writer.getClass();
                    r = this.args;
                    // Requires at least four entries in args, since indices 0 to 3 are read.
                    le.k_2.g(r, "r");
                    le.k_2.g(oval, "oval");
                    // Pen style values come first, swapped, then the four args in reverse; for
                    // example, oval {5,7} and args {10,20,30,40} give {7,5,40,30,20,10}.
                    parameters[0] = oval[1];
                    parameters[1] = oval[0];
                    parameters[2] = r[3];
                    parameters[3] = r[2];
                    parameters[4] = r[1];
                    parameters[5] = r[0];
                    writer.writeIntCommand(1564, parameters);
                    break;
                }
            case 1:
                writer = this.owner.writer;
                writer.getClass();
                parameters = new int[4];
                r = this.args;
                le.k_2.g(r, "r");
                // Reverses the four args, so {10,20,30,40} is written as {40,30,20,10}.
                parameters[0] = r[3];
                parameters[1] = r[2];
                parameters[2] = r[1];
                parameters[3] = r[0];
                writer.writeIntCommand(1048, parameters);
                break;
            // Any kind other than 0 or 1 lands here with the same reversed layout as kind 1.
            default:
                writer = this.owner.writer;
                writer.getClass();
                parameters = new int[4];
                r = this.args;
                le.k_2.g(r, "r");
                parameters[0] = r[3];
                parameters[1] = r[2];
                parameters[2] = r[1];
                parameters[3] = r[0];
                writer.writeIntCommand(1051, parameters);
        }
        return ud.o_2.a;
    }
}
