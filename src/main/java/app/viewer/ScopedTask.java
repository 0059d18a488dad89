/*
 * A no-argument callback that does one of four jobs, chosen by kind, over a target, a payload, an
 * extra object and an int count. Kind 0 builds a JSON path for a tree node and passes it, together
 * with a key, to a two-argument callback. Kind 1 reports a selected index and sets a flag, and
 * kind 2 collects the indices not marked as checked. Any other kind cuts a section out of a
 * PostScript scanner's bytes, ending at a delimiter or after a byte count. The fields are untyped,
 * so each branch casts them to the types its constructor stored.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;
import app.document2.JsonKind;
import app.document2.JsonTree;
import app.document2.ReviewState;
import app.navigation.MathUtils;
import java.util.ArrayList;
import java.util.Iterator;
import postscript.LazyOption;
import postscript.PostScriptInterpreter;
import postscript.PsContext;
import postscript.PsOperators;
import postscript.PsScanner;
import postscript.PsString;
import support.PsCommon;
import text2.HashUtils;

public final class ScopedTask implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;
    public final int count;
    public final Object payload;
    public final Object extra;

    /**
     * General constructor where the caller picks the kind. The target, payload and extra must
     * match that kind's casts, or invoke fails with ClassCastException.
     */
    public ScopedTask(kotlin.jvm.functions.Function1 callback, int count, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.target = callback;
        this.count = count;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Fixes kind 0. Here count is the index, in tree.nodes, of the node whose path is built.
     */
    public ScopedTask(kotlin.jvm.functions.Function2 onPath, String key, JsonTree tree, int count) {
        this.kind = 0;
        this.target = onPath;
        this.payload = key;
        this.extra = tree;
        this.count = count;
    }

    /**
     * Fixes kind 3, which runs the default branch. Here count is the byte length used when the
     * delimiter is empty.
     */
    public ScopedTask(LazyOption lazyOption, PsString psString, int count, PsOperators psOperators) {
        this.kind = 3;
        this.target = lazyOption;
        this.payload = psString;
        this.count = count;
        this.extra = psOperators;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                kotlin.jvm.functions.Function2 onPath = (kotlin.jvm.functions.Function2) this.target;
                String key = (String) this.payload;
                ArrayList nodes = ((JsonTree) this.extra).nodes;
                // A deque lets segments be pushed onto the front while the walk moves toward index
                // 0. The root at index 0 adds no segment, so a count of 0 adds no segments at all.
                kotlin.collections.ArrayDeque path = new kotlin.collections.ArrayDeque();
                ReviewState treeNode;
                // Walks from the node up to the root, building the path segments front to back
                for (int i = this.count; i > 0; i = treeNode.parent) {
                    treeNode = (ReviewState) nodes.get(i);
                    int parentIndex = treeNode.parent;
                    String name = treeNode.name;
                    String segment;
                    resolved: {
                        // An element of an array is named by its value wrapped in brackets through
                        // HashUtil.wrap, not by its name.
                        if (((ReviewState) nodes.get(parentIndex)).kind == JsonKind.ARRAY) {
                            segment = HashUtil.wrap(treeNode.value, "[", "]");
                        } else {
                            // Names of letters, digits and '_' use dot notation, others are quoted in brackets
                            if (name != null) {
                                int index = 0;
                                while (true) {
                                    if (index >= name.length()) {
                                        // Reached only when every character passed the scan. Empty
                                        // names, and names that fail the te.n_2.E0 digit test,
                                        // fall through to the bracket form.
                                        if (name.length() > 0 && !Character.isDigit(te.n_2.E0(name))) {
                                            segment = ".".concat(name);
                                            break resolved;
                                        }
                                        break;
                                    }
                                    char ch = name.charAt(index);
                                    if (!Character.isLetterOrDigit(ch) && ch != '_') {
                                        break;
                                    }
                                    index++;
                                }
                            }
                            // A null name is bracketed as empty text.
                            if (name == null) {
                                name = "";
                            }
                            // The name goes through te.u_2.l0 twice, first with the backslash
                            // arguments and then with the quote arguments, before being wrapped in
                            // the bracket form.
                            segment = HashUtils.concat("[\"", te.u_2.l0(te.u_2.l0(name, "\\", "\\\\", false), "\"", "\\\"", false), "\"]");
                        }
                    }
                    // Example: node 2 sits in array node 1, which is the root's key "items". The
                    // bracketed value of node 2 is added first, then ".items" goes in front of it.
                    path.addFirst(segment);
                }
                onPath.invoke(key, "$" + vd.o_2.A0(path, "", null, null, null, 62));
                return ud.o_2.a;
            }
            case 1: {
                kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) this.target;
                kotlin.jvm.functions.Function1 onDone = (kotlin.jvm.functions.Function1) this.payload;
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.extra;
                // Reports the stored index first, then sets the shared flag to true, then passes
                // true to onDone. The flag is therefore already set when onDone runs.
                onSelect.invoke(this.count);
                Boolean boolTrue = Boolean.TRUE;
                mutableState.setValue(boolTrue);
                onDone.invoke(boolTrue);
                return ud.o_2.a;
            }
            case 2: {
                kotlin.jvm.functions.Function1 onResult = (kotlin.jvm.functions.Function1) this.target;
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.payload;
                androidx.compose.runtime.snapshots.SnapshotStateMap checked = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.extra;
                // Clears the flag before building the result. It then collects each index in the
                // range from MathUtils.until(0, count) whose entry in checked fails the le.k_2.c
                // test against Boolean.TRUE.
                mutableState.setValue(Boolean.FALSE);
                kotlin.ranges.IntProgression range = MathUtils.until(0, this.count);
                ArrayList arrayList = new ArrayList<>();
                Iterator it = range.iterator();
                while (((kotlin.ranges.IntProgressionIterator) it).hasNext()) {
                    Object next = ((kotlin.collections.IntIterator) it).next();
                    if (!le.k_2.c(checked.get(((Number) next).intValue()), Boolean.TRUE)) {
                        arrayList.add(next);
                    }
                }
                onResult.invoke(arrayList);
                return ud.o_2.a;
            }
            default: {
                LazyOption lazyOption = (LazyOption) this.target;
                PsString psString = (PsString) this.payload;
                PostScriptInterpreter postScriptInterpreter = ((PsOperators) this.extra).interpreter;
                PsScanner value = lazyOption.getValue();
                // The section starts at the scanner's current position.
                int start = value.pos;
                byte[] bArr = value.bytes;
                int delimiterLength = psString.length;
                int length;
                // With a delimiter, a byte-by-byte search from start finds its first occurrence.
                // Each candidate position and each compared byte is charged one operation on the
                // host.
                if (delimiterLength != 0) {
                    int found = start;
                    outer: while (true) {
                        // The search stops once fewer than delimiterLength bytes remain. For
                        // example, 9 bytes with a 3-byte delimiter try positions up to 6.
                        if (found > bArr.length - delimiterLength) {
                            found = -1;
                            break;
                        }
                        postScriptInterpreter.host.countOperations(1);
                        for (int i = 0; i < delimiterLength; i++) {
                            postScriptInterpreter.host.countOperations(1);
                            if ((bArr[found + i] & 0xff) != psString.byteAt(i)) {
                                found++;
                                continue outer;
                            }
                        }
                        break;
                    }
                    // A missing delimiter ends the read through PsCommon.fail with the message
                    // shown.
                    if (found < 0) {
                        PsCommon.fail("Truncated SubFileDecode");
                        throw null;
                    }
                    // The length does not include the delimiter. Bytes "abcEODxyz" read from pos 0
                    // with delimiter "EOD" give found 3 and length 3.
                    length = found - start;
                } else {
                    // Without a delimiter, count gives the length. A count of 0 takes everything
                    // from start to the end of the buffer; any other value is range-checked
                    // against the buffer size.
                    length = this.count;
                    if (length == 0) {
                        length = bArr.length - start;
                    } else {
                        PsCommon.checkRange(start, length, bArr.length);
                    }
                }
                PsContext psContext = postScriptInterpreter.host;
                // The host checks and reserves the length before any bytes are taken.
                psContext.checkComposite(length);
                psContext.reserveBytes(length);
                int end = length + start;
                // Moves the source scanner past the section and the delimiter. In the example, end
                // is 3 and pos becomes 6, just after "EOD"; with no delimiter, pos becomes end.
                value.pos = (delimiterLength <= 0 ? 0 : delimiterLength) + end;
                // Returns a new scanner over the bytes from start to end, using the same host
                // context and starting at position 0.
                return new PsScanner(vd.l_2.c1(bArr, start, end), psContext, 0);
            }
        }
    }
}
