/*
 * Two fixed lookup lists built once at class initialization: the standard PostScript error names,
 * and pairs of tray names with the paper name each maps to.
 */
package postscript;

import app.navigation.ComposeUtilsKt;
import kotlin.Pair;
import java.util.List;

public abstract class PostScriptConstants {
    public static final List errorNames;

    public static final List trayPapers;

    static {
        // Twenty-seven names, alphabetical except VMerror, which keeps its mixed case and sits
        // last; a case-sensitive lookup must match that spelling exactly.
        errorNames = ComposeUtilsKt.listOfElements(new String[]{"configurationerror", "dictfull", "dictstackoverflow", "dictstackunderflow", "execstackoverflow", "interrupt", "invalidaccess", "invalidexit", "invalidfileaccess", "invalidfont", "invalidrestore", "ioerror", "limitcheck", "nocurrentpoint", "rangecheck", "stackoverflow", "stackunderflow", "syntaxerror", "timeout", "typecheck", "undefined", "undefinedfilename", "undefinedresource", "undefinedresult", "unmatchedmark", "unregistered", "VMerror"});
        // Nine pairs, tray name first and paper name second; each tray name is its paper name with
        // "tray" appended, as with a4tray and a4.
        trayPapers = ComposeUtilsKt.listOfElements(new kotlin.Pair[]{new kotlin.Pair("lettertray", "letter"), new kotlin.Pair("legaltray", "legal"), new kotlin.Pair("ledgertray", "ledger"), new kotlin.Pair("11x17tray", "11x17"), new kotlin.Pair("a3tray", "a3"), new kotlin.Pair("a4tray", "a4"), new kotlin.Pair("a5tray", "a5"), new kotlin.Pair("b5tray", "b5"), new kotlin.Pair("executivetray", "executive")});
    }
}
