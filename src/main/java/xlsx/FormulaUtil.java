/*
 * Groups three independent formula and package helpers that share no state. One is a fixed set of
 * dotted and plain function names. Another checks an OoxmlPackage for VBA or macro-sheet parts.
 * The third walks a formula character by character, copying quoted literals and bracketed sections
 * untouched and passing only call-position identifiers to a caller-supplied transform.
 */
package xlsx;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import app.kotlin.collections.ArrayUtils;
import ooxml.OoxmlPackage;
import strings.StringUtils;
import strings.StringUtils2;

public abstract class FormulaUtil {
    /**
     * The names are upper-case and include dotted forms such as "BETA.DIST", so a String lookup
     * must use the same case and the full dotted name.
     */
    public static final Set newFunctionNames = ArrayUtils.setOf(new String[]{"ACOT", "ACOTH", "AGGREGATE", "ARABIC", "ARRAYTOTEXT", "BASE", "BETA.DIST", "BETA.INV", "BINOM.DIST", "BINOM.DIST.RANGE", "BINOM.INV", "BITAND", "BITLSHIFT", "BITOR", "BITRSHIFT", "BITXOR", "CEILING.MATH", "CEILING.PRECISE", "CHISQ.DIST", "CHISQ.DIST.RT", "CHISQ.INV", "CHISQ.INV.RT", "CHISQ.TEST", "COMBINA", "CONCAT", "CONFIDENCE.NORM", "CONFIDENCE.T", "COT", "COTH", "COVARIANCE.P", "COVARIANCE.S", "CSC", "CSCH", "DAYS", "DECIMAL", "ERF.PRECISE", "ERFC.PRECISE", "EXPON.DIST", "F.DIST", "F.DIST.RT", "F.INV", "F.INV.RT", "F.TEST", "FILTERXML", "FLOOR.MATH", "FLOOR.PRECISE", "FORECAST.ETS", "FORECAST.ETS.CONFINT", "FORECAST.ETS.SEASONALITY", "FORECAST.ETS.STAT", "FORECAST.LINEAR", "FORMULATEXT", "GAMMA", "GAMMA.DIST", "GAMMA.INV", "GAMMALN.PRECISE", "GAUSS", "HYPGEOM.DIST", "IFNA", "IFS", "IMCOSH", "IMCOT", "IMCSC", "IMCSCH", "IMSEC", "IMSECH", "IMSINH", "IMTAN", "ISFORMULA", "ISOWEEKNUM", "LOGNORM.DIST", "LOGNORM.INV", "MAXIFS", "MINIFS", "MODE.MULT", "MODE.SNGL", "MUNIT", "NEGBINOM.DIST", "NETWORKDAYS.INTL", "NORM.DIST", "NORM.INV", "NORM.S.DIST", "NORM.S.INV", "NUMBERVALUE", "PDURATION", "PERCENTILE.EXC", "PERCENTILE.INC", "PERCENTRANK.EXC", "PERCENTRANK.INC", "PERMUTATIONA", "PHI", "POISSON.DIST", "QUARTILE.EXC", "QUARTILE.INC", "QUERYSTRING", "RANK.AVG", "RANK.EQ", "RRI", "SEC", "SECH", "SHEET", "SHEETS", "SKEW.P", "STDEV.P", "STDEV.S", "SWITCH", "T.DIST", "T.DIST.2T", "T.DIST.RT", "T.INV", "T.INV.2T", "T.TEST", "TEXTAFTER", "TEXTBEFORE", "TEXTJOIN", "UNICHAR", "UNICODE", "VALUETOTEXT", "VAR.P", "VAR.S", "WEBSERVICE", "WEIBULL.DIST", "WORKDAY.INTL", "XLOOKUP", "XMATCH", "XOR", "Z.TEST"});

    /**
     * Returns true at once when "xl/vbaProject.bin" exists under that exact name; otherwise it
     * scans the listed parts for a loosely spelled match.
     */
    public static boolean hasMacros(OoxmlPackage pkg) {
        if (!pkg.hasPart("xl/vbaProject.bin")) {
            ArrayList list = OoxmlPackage.parts(pkg, null, null, 3);
            if (!list.isEmpty()) {
                for (String part : (ArrayList<String>) list) {
                    // Normalizes each name before matching: backslashes become slashes and outer
                    // slashes are trimmed, so "\XL\vbaProject.bin" becomes "XL/vbaProject.bin".
                    String trimmed = StringUtils.trim(StringUtils2.replace(part, '\\', '/'), '/');
                    // Locale.ROOT keeps lower-casing independent of the default locale, for
                    // example so that "I" does not become a dotless i.
                    String normalized = trimmed.toLowerCase(Locale.ROOT);
                    // A part counts as a macro when its last path segment is "vbaproject.bin" or
                    // it lies under "xl/macrosheets/"; the first such part ends the loop.
                    if (!StringUtils.substringAfterLast(normalized, '/', normalized).equals("vbaproject.bin")
                            && !StringUtils2.startsWith(normalized, "xl/macrosheets/", false)) {
                        continue;
                    }
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /** Applies a map to Excel call identifiers without changing string/sheet-name literals. */
    public static String mapFunctionNames(String formula, Function1 transform) {
        // The extra 16 characters are only an initial capacity; the builder still grows if mapped
        // names are longer.
        final StringBuilder output = new StringBuilder(formula.length() + 16);
        final int length = formula.length();
        int position = 0;
        while (position < length) {
            // This holds whatever character is current, not only quote marks; the next test
            // decides whether it opens a literal.
            final char quote = formula.charAt(position);
            // Copies a double-quoted string or single-quoted sheet name unchanged. A doubled quote
            // is an escape, so in 'It''s'!A1 the scan passes the '' and stops after the final
            // quote. An unclosed literal is copied to the end of the formula.
            if (quote == '"' || quote == '\'') {
                final int start = position++;
                while (position < length) {
                    if (formula.charAt(position) == quote) {
                        if (position + 1 < length && formula.charAt(position + 1) == quote) {
                            position += 2;
                        } else {
                            position++;
                            break;
                        }
                    } else {
                        position++;
                    }
                }
                output.append(formula, start, position);
                continue;
            }
            // Copies a bracketed section whole, tracking nesting depth. For T[[x],[y]] the depth
            // runs 1,2,1,2,1,0 and copying stops after the last ']'. An apostrophe skips the
            // character after it, so an escaped bracket does not change the depth. An unbalanced
            // section is copied to the end.
            if (formula.charAt(position) == '[') {
                final int start = position;
                int nesting = 0;
                while (position < length) {
                    final char character = formula.charAt(position);
                    if (character == '\'' && position + 1 < length) {
                        position += 2;
                        continue;
                    }
                    if (character == '[') {
                        nesting++;
                    }
                    if (character == ']' && --nesting == 0) {
                        position++;
                        break;
                    }
                    position++;
                }
                output.append(formula, start, position);
                continue;
            }
            // Operators, spaces, commas, parentheses, '$' and '.' cannot start a token, so each is
            // copied as a single character.
            if (!(Character.isLetterOrDigit(formula.charAt(position)) || formula.charAt(position) == '_' || formula.charAt(position) == '\\')) {
                output.append(formula.charAt(position++));
                continue;
            }

            final int start = position;
            // A token may contain dots, so "beta.dist" is read as one identifier. Because '$' ends
            // a token, "$A$1" splits into "A" and "1".
            while (position < length && (
                    Character.isLetterOrDigit(formula.charAt(position))
                            || formula.charAt(position) == '_'
                            || formula.charAt(position) == '.'
                            || formula.charAt(position) == '\\')) {
                position++;
            }
            final String identifier = formula.substring(start, position);
            String mapped = null;
            // The transform runs only when '(' follows the token immediately and the token does
            // not start with a digit. "sum(" is mapped, while "sum (" and "A1" are not. The
            // identifier is passed in its original case.
            if (position < length && formula.charAt(position) == '(' && !Character.isDigit(formula.charAt(start))) {
                mapped = (String) transform.invoke(identifier);
            }
            // A null result from the transform keeps the identifier unchanged.
            output.append(mapped != null ? mapped : identifier);
        }
        return output.toString();
    }
}
