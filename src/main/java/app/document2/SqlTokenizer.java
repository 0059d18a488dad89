/*
 * Splits SQL text into upper-cased string tokens, returning null when the input is over 16384
 * chars, a block comment has no closer, or a quoted name is never closed. Comments, and characters
 * accepted by o7.r_2.o0, produce no token. Text in single, double or back quotes or in brackets
 * becomes one token prefixed with #, runs of word characters become one token, and every other
 * character is a token on its own. functionNames is a fixed set of upper-case SQL function names.
 */
package app.document2;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;

public abstract class SqlTokenizer {
    public static final Set functionNames = vd.l_2.a2(new String[]{"RAISE", "ABS", "LENGTH", "COALESCE", "IFNULL", "NULLIF", "MIN", "MAX", "ROUND", "TYPEOF", "LOWER", "UPPER", "TRIM", "LTRIM", "RTRIM", "SUBSTR", "SUBSTRING", "INSTR", "UNICODE", "DATE", "TIME", "DATETIME", "JULIANDAY", "UNIXEPOCH"});

    public static final ArrayList tokenize(String sql) {
        char close;
        // null means rejected, while an empty string gives an empty list.
        if (sql.length() > 16384) {
            return null;
        }
        ArrayList tokens = new ArrayList<>();
        int i = 0;
        while (i < sql.length()) {
            char c = sql.charAt(i);
            if (o7.r_2.o0(c)) {
                i++;
            } else {
                // A line comment skips up to the newline without consuming it, or to the end of
                // the input.
                if (te.u_2.q0(sql, false, "--", i)) {
                    while (i < sql.length() && sql.charAt(i) != '\n') {
                        i++;
                    }
                } else if (te.u_2.q0(sql, false, "/*", i)) {
                    int commentEnd = te.n_2.M0(sql, "*/", i + 2, false, 4);
                    if (commentEnd < 0) {
                        return null;
                    }
                    i = commentEnd + 2;
                } else if (c == '\'' || c == '\"' || c == '`' || c == '[') {
                    // Brackets close with ], and the other quotes close with themselves.
                    if (c == '[') {
                        close = ']';
                    } else {
                        close = c;
                    }
                    StringBuilder builder = new StringBuilder();
                    int cursor = i + 1;
                    boolean closed = false;
                    while (true) {
                        if (cursor < sql.length()) {
                            int nextIndex = cursor + 1;
                            char ch = sql.charAt(cursor);
                            if (ch == close) {
                                // a doubled quote inside a quoted name stands for the quote itself
                                Character next = c == '[' ? null : te.n_2.I0(sql, nextIndex);
                                if (next == null || next.charValue() != close) {
                                    closed = true;
                                    cursor = nextIndex;
                                    break;
                                }
                                // A doubled quote appends one quote and skips both, so 'it''s'
                                // yields IT'S.
                                builder.append(ch);
                                cursor = nextIndex + 1;
                            } else {
                                builder.append(ch);
                                cursor = nextIndex;
                            }
                        } else {
                            break;
                        }
                    }
                    if (!closed) {
                        return null;
                    }
                    String quoted = builder.toString();
                    le.k_2.f(quoted, "toString(...)");
                    String quotedUpper = quoted.toUpperCase(Locale.ROOT);
                    le.k_2.f(quotedUpper, "toUpperCase(...)");
                    // The # prefix keeps quoted names apart from bare words: "select" becomes
                    // #SELECT while select becomes SELECT.
                    tokens.add("#".concat(quotedUpper));
                    i = cursor;
                } else if (Character.isLetterOrDigit(c) || c == '_') {
                    int j = i + 1;
                    while (j < sql.length() && (Character.isLetterOrDigit(sql.charAt(j)) || sql.charAt(j) == '_' || sql.charAt(j) == '$')) {
                        j++;
                    }
                    String word = sql.substring(i, j);
                    le.k_2.f(word, "substring(...)");
                    String wordUpper = word.toUpperCase(Locale.ROOT);
                    le.k_2.f(wordUpper, "toUpperCase(...)");
                    tokens.add(wordUpper);
                    i = j;
                } else {
                    // Operators and punctuation become one-char tokens, so <= yields two tokens, <
                    // and =.
                    tokens.add(String.valueOf(c));
                    i++;
                }
            }
        }
        return tokens;
    }
}
