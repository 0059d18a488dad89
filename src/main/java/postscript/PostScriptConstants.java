package postscript;

import app.navigation.ComposeUtilsKt;
import geom2.Pair2;
import java.util.List;

public abstract class PostScriptConstants {
    public static final List errorNames;

    public static final List trayPapers;

    static {
        // These are the standard PostScript error names. PostScript names are case-sensitive, so
        // VMerror must keep its casing.
        errorNames = ComposeUtilsKt.listOfElements(new String[]{"configurationerror", "dictfull", "dictstackoverflow", "dictstackunderflow", "execstackoverflow", "interrupt", "invalidaccess", "invalidexit", "invalidfileaccess", "invalidfont", "invalidrestore", "ioerror", "limitcheck", "nocurrentpoint", "rangecheck", "stackoverflow", "stackunderflow", "syntaxerror", "timeout", "typecheck", "undefined", "undefinedfilename", "undefinedresource", "undefinedresult", "unmatchedmark", "unregistered", "VMerror"});
        // Each pair maps a tray operator name to its paper size name.
        trayPapers = ComposeUtilsKt.listOfElements(new Pair2[]{new Pair2("lettertray", "letter"), new Pair2("legaltray", "legal"), new Pair2("ledgertray", "ledger"), new Pair2("11x17tray", "11x17"), new Pair2("a3tray", "a3"), new Pair2("a4tray", "a4"), new Pair2("a5tray", "a5"), new Pair2("b5tray", "b5"), new Pair2("executivetray", "executive")});
    }
}
