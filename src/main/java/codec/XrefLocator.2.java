/*
 * Reads entries from the page dictionaries found in PDF content text. describeActions turns the
 * pages' additional-action dictionaries into a one-line summary of counts and action types, and
 * getAnnotations gathers the annotation references of every page into one list. Both start from
 * the page entries that cachedEntries returns for the content, then look up named entries through
 * the shared INSTANCE, passing the full content with each lookup.
 */
package codec;

import app.util.a0_2;
import app.util.l_2;
import postscript.q0_2;
import kotlin.text.Regex;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import kotlin.Pair;
import app.kotlin.collections.c0_2;
import app.kotlin.collections.o_2;
import app.kotlin.collections.p_2;
import app.kotlin.collections.t_2;
import app.kotlin.collections.v_2;
import lf.b_2;
import w7.u_2;

// locates and summarizes objects in a pdf
public final class XrefLocator {
    /**
     * Single shared instance; the methods call their lookup helpers through it rather than on
     * this.
     */
    public static final XrefLocator INSTANCE = new XrefLocator();
    public static WeakReference cacheRef2;
    public static HashMap cache;
    // pdf date string: D:YYYYMMDDHHmmSS followed by an optional time zone offset
    public static final Regex datePattern = new Regex("^D:(\\d{4})(\\d{2})?(\\d{2})?(\\d{2})?(\\d{2})?(\\d{2})?(?:([Zz+-])(\\d{2})'?(\\d{2})?'?)?");

    // builds a summary of the pages' additional-action dictionaries
    // returns null if no AA dictionaries are found
    public final String describeActions(String content) {
        // gather /AA dictionaries from all page objects
        Iterable pageRefs = cachedEntries(content, "Page");
        // Holds only the AA values that were found, so pages without an AA entry add nothing here.
        ArrayList aaRefs = new ArrayList();
        for(Object ref : pageRefs) {
            String aaDict = INSTANCE.findStringEntry((String)ref, "AA", content);
            if(aaDict != null) {
                aaRefs.add(aaDict);
            }
        }
        // With no AA dictionary at all the result is null, not an empty string, so callers must
        // check for null.
        if(aaRefs.isEmpty()) {
            return null;
        }
        // The dictionary count is always the first part. For example, three pages with AA entries
        // give pluralize(3, ...) first.
        ArrayList parts = u_2.g0(new String[]{pluralize(aaRefs.size(), "page action dictionary", "page action dictionaries")});
        // Each pair maps an AA key (O for open, C for close) to its singular and plural labels.
        for(kotlin.Pair pair : (List<kotlin.Pair>)u_2.d0(new kotlin.Pair[]{new kotlin.Pair("O", new kotlin.Pair("page open action", "page open actions")), new kotlin.Pair("C", new kotlin.Pair("page close action", "page close actions"))})) {
            String key = (String)pair.h;
            kotlin.Pair labels = (kotlin.Pair)pair.i;
            int count = 0;
            if(!aaRefs.isEmpty()) {
                for(Object element : aaRefs) {
                    // The count goes up once per AA dictionary that holds the key, not once per
                    // page.
                    if(hasKey((String)element, key) && ++count < 0) {
                        u_2.s0();
                        throw null;
                    }
                }
            }
            // Keys with a zero count add no part. Two open actions and no close actions give only
            // the open-action part.
            if(count > 0) {
                parts.add(pluralize(count, (String)labels.getFirst(), (String)labels.getSecond()));
            }
        }
        // collect action types from the /S entries of the open and close actions
        ArrayList actionTypes = new ArrayList();
        // For each AA dictionary, O and C are looked up in turn and their S entry is read. A
        // missing action or a missing S is skipped, so each dictionary adds zero to two types.
        for(Object aaRef : aaRefs) {
            Iterable keys = u_2.d0(new String[]{"O", "C"});
            ArrayList actions = new ArrayList();
            for(Object key : keys) {
                String action = INSTANCE.findStringEntry((String)aaRef, (String)key, content);
                String sType = null;
                if(action != null) {
                    sType = INSTANCE.findText(action, "S", content);
                }
                if(sType != null) {
                    actions.add(sType);
                }
            }
            t_2.C0(actionTypes, actions);
        }
        ArrayList capitalizedActionTypes = new ArrayList(p_2.y0(actionTypes, 10));
        for(Object actionType : actionTypes) {
            capitalizedActionTypes.add(capitalize((String)actionType));
        }
        // A TreeMap keeps its keys sorted, so the listed types come out in key order.
        TreeMap paired = c0_2.x0(q0_2.F(new a0_2(24, capitalizedActionTypes)));
        // The "Action types" part is added only when at least one S entry was read.
        if(!paired.isEmpty()) {
            Set actionTypeString = paired.entrySet();
            l_2.f(actionTypeString, "<get-entries>(...)");
            b_2.x("Action types: ", o_2.h1((Iterable)actionTypeString, ", ", null, null, new TextFormatter(27), 30), parts);
        }
        // The parts, in the order they were added, are combined using the "; " argument into the
        // returned summary.
        return o_2.h1(parts, "; ", null, null, null, 62);
    }

    // locate annotation objects across all pages
    public final ArrayList getAnnotations(String content) {
        Iterable pageRefs = cachedEntries(content, "Page");
        ArrayList allAnnotRefs = new ArrayList();
        Iterator iterator = pageRefs.iterator();
        Iterable annotRefs;
        while(iterator.hasNext()) {
            String annotsEntry = INSTANCE.findStringInDict(0, (String)iterator.next(), "Annots", content);
            if(annotsEntry != null) {
                annotRefs = INSTANCE.findReferences(annotsEntry, content);
            } else {
                annotRefs = null;
            }
            // A page without an Annots entry falls back to v_2.h instead of null, so the loop goes
            // on to the next page.
            if(annotRefs == null) {
                annotRefs = v_2.h;
            }
            t_2.C0(allAnnotRefs, annotRefs);
        }
        // References are grouped page by page, in the order the pages were returned.
        return allAnnotRefs;
    }
}
