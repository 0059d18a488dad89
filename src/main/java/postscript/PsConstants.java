package postscript;

import java.util.List;

import listutil.ResultUtils;

import tuples.Pair2;

public abstract class PsConstants {

    /**
     * Each pair holds a tray name and its paper size name, fixed when the class loads.
     */
    public static final List TRAY_SIZES = ResultUtils.listOf(new Pair2("lettertray", "letter"), new Pair2("legaltray", "legal"), new Pair2("ledgertray", "ledger"), new Pair2("11x17tray", "11x17"), new Pair2("a3tray", "a3"), new Pair2("a4tray", "a4"), new Pair2("a5tray", "a5"), new Pair2("b5tray", "b5"), new Pair2("executivetray", "executive"));

    /**
     * PostScript error names in alphabetical order; VMerror is the only entry with mixed case.
     */
    public static final List ERROR_NAMES = ResultUtils.listOf("configurationerror", "dictfull", "dictstackoverflow", "dictstackunderflow", "execstackoverflow", "interrupt", "invalidaccess", "invalidexit", "invalidfileaccess", "invalidfont", "invalidrestore", "ioerror", "limitcheck", "nocurrentpoint", "rangecheck", "stackoverflow", "stackunderflow", "syntaxerror", "timeout", "typecheck", "undefined", "undefinedfilename", "undefinedresource", "undefinedresult", "unmatchedmark", "unregistered", "VMerror");
}
