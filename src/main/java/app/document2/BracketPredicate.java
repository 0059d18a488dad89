/*
 * Each call to invoke answers one yes-or-no question about the scanner's current position, with
 * the question chosen by kind. The scanner is read afresh on every call, so the answer follows
 * wherever its position has moved since construction.
 */
package app.document2;

import androidx.datastore.preferences.protobuf.k_2;

public final class BracketPredicate implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final k_2 scanner;

    public BracketPredicate(k_2 scanner, int kind) {
        this.kind = kind;
        this.scanner = scanner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // closing bracket at the cursor
                return ((String) this.scanner.d).charAt(this.scanner.a) == ']';
            case 1:
                // Kinds 1 and 2 differ only in the word passed to the scanner's check, "right" or
                // "end"; every kind other than 0, 1 and 2 takes the default branch.
                return Boolean.valueOf(this.scanner.c("right"));
            case 2:
                return Boolean.valueOf(this.scanner.c("end"));
            default:
                // column separator, row break or end of environment
                k_2 latexParser = this.scanner;
                String text = (String) latexParser.d;
                boolean matched = false;
                if (text.charAt(latexParser.a) != '&') {
                    if (te.u_2.q0(text, false, "\\\\", latexParser.a) || latexParser.c("end")) {
                        matched = true;
                    }
                } else {
                    matched = true;
                }
                return Boolean.valueOf(matched);
        }
    }
}
