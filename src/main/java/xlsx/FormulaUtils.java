/*
 * Helpers for spreadsheet packages and formula text: a macro check over a package's entries, a
 * tokenizer that rewrites function names in a formula, and a translation built on that tokenizer.
 * rewriteFormula walks the formula once, copying quoted text and bracketed references unchanged
 * and handing each name that directly precedes '(' to a caller-supplied function. translateFormula
 * calls rewriteFormula up to twice: first over otherFormula, when given, with a lambda that holds
 * a lookup map, then over the expression with a lambda that holds that map, a fresh map and the
 * option flag.
 */
package xlsx;

import app.viewer.CellLookupLambda;
import app.viewer.DispatchLambda3;
import ooxml.OpcPackageReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class FormulaUtils {
    /**
     * Function names, many containing dots such as BETA.DIST; rewriteFormula reads a dotted name
     * like that as a single token.
     */
    public static final Set<String> EXCEL_FUNCTION_NAMES = vd.l_2.a2(new String[]{"ACOT", "ACOTH", "AGGREGATE", "ARABIC", "ARRAYTOTEXT", "BASE", "BETA.DIST", "BETA.INV", "BINOM.DIST", "BINOM.DIST.RANGE", "BINOM.INV", "BITAND", "BITLSHIFT", "BITOR", "BITRSHIFT", "BITXOR", "CEILING.MATH", "CEILING.PRECISE", "CHISQ.DIST", "CHISQ.DIST.RT", "CHISQ.INV", "CHISQ.INV.RT", "CHISQ.TEST", "COMBINA", "CONCAT", "CONFIDENCE.NORM", "CONFIDENCE.T", "COT", "COTH", "COVARIANCE.P", "COVARIANCE.S", "CSC", "CSCH", "DAYS", "DECIMAL", "ERF.PRECISE", "ERFC.PRECISE", "EXPON.DIST", "F.DIST", "F.DIST.RT", "F.INV", "F.INV.RT", "F.TEST", "FILTERXML", "FLOOR.MATH", "FLOOR.PRECISE", "FORECAST.ETS", "FORECAST.ETS.CONFINT", "FORECAST.ETS.SEASONALITY", "FORECAST.ETS.STAT", "FORECAST.LINEAR", "FORMULATEXT", "GAMMA", "GAMMA.DIST", "GAMMA.INV", "GAMMALN.PRECISE", "GAUSS", "HYPGEOM.DIST", "IFNA", "IFS", "IMCOSH", "IMCOT", "IMCSC", "IMCSCH", "IMSEC", "IMSECH", "IMSINH", "IMTAN", "ISFORMULA", "ISOWEEKNUM", "LOGNORM.DIST", "LOGNORM.INV", "MAXIFS", "MINIFS", "MODE.MULT", "MODE.SNGL", "MUNIT", "NEGBINOM.DIST", "NETWORKDAYS.INTL", "NORM.DIST", "NORM.INV", "NORM.S.DIST", "NORM.S.INV", "NUMBERVALUE", "PDURATION", "PERCENTILE.EXC", "PERCENTILE.INC", "PERCENTRANK.EXC", "PERCENTRANK.INC", "PERMUTATIONA", "PHI", "POISSON.DIST", "QUARTILE.EXC", "QUARTILE.INC", "QUERYSTRING", "RANK.AVG", "RANK.EQ", "RRI", "SEC", "SECH", "SHEET", "SHEETS", "SKEW.P", "STDEV.P", "STDEV.S", "SWITCH", "T.DIST", "T.DIST.2T", "T.DIST.RT", "T.INV", "T.INV.2T", "T.TEST", "TEXTAFTER", "TEXTBEFORE", "TEXTJOIN", "UNICHAR", "UNICODE", "VALUETOTEXT", "VAR.P", "VAR.S", "WEBSERVICE", "WEIBULL.DIST", "WORKDAY.INTL", "XLOOKUP", "XMATCH", "XOR", "Z.TEST"});

    public static final boolean containsMacros(final OpcPackageReader opcPackageReader) {
        if (opcPackageReader.hasPart("xl/vbaProject.bin")) {
            return true;
        }
        ArrayList<String> parts = OpcPackageReader.listEntries(opcPackageReader, null, null, 3);
        if (parts.isEmpty()) {
            return false;
        }
        for (String str : parts) {
            // Each entry name is normalized by helper calls and then lowercased with Locale.ROOT,
            // so the lowercase checks below match regardless of letter case and of the default
            // locale.
            String s = te.n_2.Q1(te.u_2.m0(str, '\\', '/'), '/').toLowerCase(Locale.ROOT);
            le.k_2.f(s, "toLowerCase(...)");
            if (te.n_2.x1(s, '/', s).equals("vbaproject.bin") || te.u_2.p0(s, "xl/macrosheets/", false)) {
                return true;
            }
        }
        return false;
    }

    public static final String rewriteFormula(String formula, kotlin.jvm.functions.Function1 mapper) {
        StringBuilder sb = new StringBuilder(formula.length() + 16);
        int length = formula.length();
        int i = 0;
        while (i < length) {
            char charAt = formula.charAt(i);
            // Quoted text runs to the matching quote, and an unterminated quote copies the rest of
            // the formula. Example: 'It''s' is copied whole because the doubled quote does not end
            // it.
            if (charAt == '\"' || charAt == '\'') {
                int i2 = i + 1;
                while (i2 < length) {
                    if (formula.charAt(i2) != charAt) {
                        i2++;
                        continue;
                    }
                    i2++;
                    // a doubled quote character stays inside the quoted text
                    if (i2 >= length || formula.charAt(i2) != charAt) {
                        break;
                    }
                    i2++;
                }
                sb.append(formula, i, i2);
                i = i2;
            } else if (charAt == '[') {
                // bracketed references are copied unchanged, including nested brackets
                int i3 = i;
                int i4 = 0;
                while (i3 < length) {
                    char charAt2 = formula.charAt(i3);
                    // An apostrophe escapes the next character, so an escaped bracket does not
                    // change the depth; because scanning starts on the opening '[', the depth is 1
                    // after it, and an unclosed bracket copies everything to the end.
                    if (charAt2 == '\'' && i3 + 1 < length) {
                        i3 += 2;
                    } else {
                        if (charAt2 == '[') {
                            i4++;
                        }
                        if (charAt2 == ']') {
                            i4--;
                            if (i4 == 0) {
                                i3++;
                                break;
                            }
                        }
                        i3++;
                    }
                }
                sb.append(formula, i, i3);
                i = i3;
            } else {
                // Characters that cannot start a name, such as operators, spaces and commas, are
                // copied one at a time.
                if (!Character.isLetterOrDigit(charAt) && charAt != '_' && charAt != '\\') {
                    sb.append(charAt);
                    i++;
                    continue;
                }
                int i5 = i;
                // A name may contain letters, digits, underscore, backslash and '.', but it cannot
                // start with '.'.
                while (i5 < length && (Character.isLetterOrDigit(formula.charAt(i5)) || formula.charAt(i5) == '_' || formula.charAt(i5) == '.' || formula.charAt(i5) == '\\')) {
                    i5++;
                }
                String substring = formula.substring(i, i5);
                le.k_2.f(substring, "substring(...)");
                // a name followed by '(' is a function call and may be replaced by the mapper
                if (i5 < length && formula.charAt(i5) == '(' && !Character.isDigit(charAt)) {
                    String replacement = (String) mapper.invoke(substring);
                    if (replacement != null) {
                        substring = replacement;
                    }
                }
                sb.append(substring);
                i = i5;
            }
        }
        String sb2 = sb.toString();
        le.k_2.f(sb2, "toString(...)");
        return sb2;
    }

    public static final String translateFormula(String expression, String otherFormula, boolean option) {
        Map map;
        le.k_2.g(expression, "expression");
        kotlin.jvm.functions.Function1 cellLookupLambda;
        if (otherFormula != null) {
            HashMap lookups = new HashMap();
            map = lookups;
            cellLookupLambda = new CellLookupLambda(1, lookups);
            // The rewritten text is discarded, so this pass matters only through the lambda, which
            // is given lookups.
            rewriteFormula(otherFormula, cellLookupLambda);
        } else {
            map = null;
        }
        if (map == null) {
            map = vd.w_2.g;
        }
        HashMap hashMap = new HashMap();

        // The lambda gets a fresh map, the lookup map from the first pass or the fallback, and
        // option; any non-null string it returns for a name replaces that name in the result.
        cellLookupLambda = new DispatchLambda3(hashMap, map, option, 12);
        return rewriteFormula(expression, cellLookupLambda);
    }
}
