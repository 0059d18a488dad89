/*
 * Two fixed lookup lists for PostScript handling: tray names paired with paper sizes, and error
 * names.
 */
package postscript;

import java.util.List;

import listutil.ResultUtils;

import kotlin.Pair;

public abstract class PsConstants {

    /**
     * Nine pairs, where each first component is its second plus the suffix tray, for example
     * a4tray to a4.
     */
    public static final List TRAY_SIZES = ResultUtils.listOf(new kotlin.Pair("lettertray", "letter"), new kotlin.Pair("legaltray", "legal"), new kotlin.Pair("ledgertray", "ledger"), new kotlin.Pair("11x17tray", "11x17"), new kotlin.Pair("a3tray", "a3"), new kotlin.Pair("a4tray", "a4"), new kotlin.Pair("a5tray", "a5"), new kotlin.Pair("b5tray", "b5"), new kotlin.Pair("executivetray", "executive"));

    /**
     * The 27 standard PostScript error names, all lower case except VMerror.
     */
    public static final List ERROR_NAMES = ResultUtils.listOf("configurationerror", "dictfull", "dictstackoverflow", "dictstackunderflow", "execstackoverflow", "interrupt", "invalidaccess", "invalidexit", "invalidfileaccess", "invalidfont", "invalidrestore", "ioerror", "limitcheck", "nocurrentpoint", "rangecheck", "stackoverflow", "stackunderflow", "syntaxerror", "timeout", "typecheck", "undefined", "undefinedfilename", "undefinedresource", "undefinedresult", "unmatchedmark", "unregistered", "VMerror");
}
