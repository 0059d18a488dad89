/*
 * Implements one zero-argument function object whose behavior is picked by an integer kind, with
 * two captured values, first and second, that each branch casts to the types it needs. Every
 * invoke call switches on kind and runs one branch. Most branches are short callbacks that forward
 * a captured value to a function, update observable state or run a handler. Three do heavier work:
 * kind 7 turns one parsed worksheet cell into its display text, formula and records; kind 9
 * evaluates a cell formula with memoization and cycle detection; kind 10 maps cell value-metadata
 * indices to rich-value targets in a workbook package. Because the constructor checks nothing, a
 * wrong pairing of kind and captured types only fails as a ClassCastException when invoke runs.
 */
package app.compose.lambdas;

import android.content.Context;
import android.content.Intent;

import app.billing.upsell.BillingViewModel;
import app.billing2.CellContentLambda;
import app.browse.BrowseCategory;
import app.browse.BrowseEntry;
import app.browse.BrowseStateHolder;
import app.browse.FolderAccessViewModel;
import app.browse.QuickAddFolder;
import app.cache.CacheEntry;
import app.document.DocumentSource;
import app.document2.ViewerIntent;
import app.events.ActionOnlyPayload;
import app.events.ActionPayload;
import app.events.Defaults;
import app.events.Envelope;
import djvu.OfficeParser;
import ooxml.OoxmlPackage;
import app.opener.ArrowHead;
import app.opener.OpenFileViewModel;
import app.opener.Ready;
import postscript.ByteSlice;
import postscript.PsArray;
import postscript.PsDictionary;
import app.savedpassword.PasswordEntry;
import app.sax.AttributeHelpers;
import app.support.ActionHolder;
import app.support.SettingsComponents;
import app.xlsx.CellAddress;
import xlsx.CellFormatter;
import xlsx.CellState;
import xlsx.CellValue;
import xlsx.ChunkedByteStore;
import xlsx.ClearFlagAction;
import xlsx.ComputationBudget;
import xlsx.FormulaParser;
import xlsx.FormulaReferenceShifter;
import xlsx.FormulaUtil;
import xlsx.LongArgAction;
import xlsx.Marker;
import xlsx.MemoryBudget;
import xlsx.MetadataHandler;
import xlsx.PathSearchResult;
import xlsx.RichValueHandler;
import xlsx.SharedFormulaMaster;
import xlsx.SharedStringsHandler;
import xlsx.SheetEvaluator;
import xlsx.SpreadsheetFormatException;
import app.xlsx.TextFormats;
import xlsx.TextValue;
import xlsx.WorksheetHandler;
import xlsx.XlsxCellStyle;
import xlsx.XlsxNumberFormat;
import xlsx.XlsxParseException;
import app.xlsx.XlsxParts;
import xlsx.XlsxStyles;
import app.xml.PartSchemaHandler;

import com.cynevex.universalfileopener.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import org.xml.sax.Attributes;

/**
 * The three fields are final and set once in a constructor, so a dispatcher always runs the same
 * branch on the same captured pair each time it is invoked.
 */
@SuppressWarnings("unchecked")
public final class LambdaDispatcher implements kotlin.jvm.functions.Function0 {
    /**
     * Values 0 to 28 each have their own case; every other value reaches the default branch, which
     * treats first as a Function1 and second as a BrowseCategory.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * No check ties kind to the runtime types of first and second; a mismatch surfaces only inside
     * invoke.
     */
    public LambdaDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The marker argument is never read and only selects this overload, which fixes kind at 17,
     * the envelope-payload branch, so callers cannot pair that envelope and cache entry with
     * another kind.
     */
    public LambdaDispatcher(h0.o2_2 marker, Envelope first, CacheEntry second) {
        this.kind = 17;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // The content is read from the state at invoke time, not at construction, so each
                // call builds the result from the latest content value.
                androidx.compose.runtime.State contentState = (androidx.compose.runtime.State) first;
                androidx.compose.foundation.lazy.grid.LazyGridState state = (androidx.compose.foundation.lazy.grid.LazyGridState) second;
                b0.l_2 content = (b0.l_2) contentState.getValue();
                c0.m1_2 keyIndexMap = new c0.m1_2((kotlin.ranges.IntRange) state.d.f.getValue(), content);
                return new b0.m_2(state, content, keyIndexMap);
            }
            case 1: {
                b1.j8_2 ops = (b1.j8_2) first;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) second;
                // The Boolean result of the call decides the launch, but the branch returns TRUE
                // whether or not anything was launched.
                if ((Boolean) ops.d.d.invoke(b1.k8_2.PartiallyExpanded)) {
                    ke.a0_2.w(scope,
                            null, null, new b1.m5_2(ops, null, 7), 3);
                }
                return Boolean.TRUE;
            }
            case 2: {
                s1.e_2 sub = (s1.e_2) first;
                s1.b_2 si = (s1.b_2) second;
                return new c0.l1_2(sub, ld.w_2.h, si);
            }
            // This branch has no braces; the launch and the return TRUE below it both belong to
            // kind 3, and TRUE is returned every time.
            case 3: ke.a0_2.w((kotlinx.coroutines.CoroutineScope) first, null, null,
                    new c1.v_2((b1.dc_2) second, null, 0), 3);
            return Boolean.TRUE;
            case 4: {
                MainActivity ops = (MainActivity) first;
                androidx.compose.runtime.State sd = (androidx.compose.runtime.State) second;
                // This is a reference comparison, not equals: the handler runs only while the
                // state still holds the very same Intent object as pendingIntent.
                if ((Intent) sd.getValue() == ops.pendingIntent) ops.pendingIntentHandler.run();
                return Unit.INSTANCE;
            }
            case 5: {
                ((ae.s_2) first).h = (Boolean) ((kotlin.jvm.functions.Function0) second).invoke();
                return Unit.INSTANCE;
            }
            case 6: {
                // Same shape as kind 0 with other types: the state value is read at invoke time
                // and combined with the captured holder and an IntRange taken from it.
                androidx.compose.runtime.State sf = (androidx.compose.runtime.State) first;
                d0.d_2 sfd = (d0.d_2) second;
                d0.t_2 sub = (d0.t_2) sf.getValue();
                c0.m1_2 keyIndexMap = new c0.m1_2((kotlin.ranges.IntRange) ((c0.t0_2) sfd.d.f).getValue(), sub);
                return new d0.u_2(sfd, sub, keyIndexMap);
            }
            case 7: {
                WorksheetHandler ops = (WorksheetHandler) first;
                CellState st = (CellState) second;
                MemoryBudget budget = ops.budget;
                LinkedHashMap cmMap = ops.columnInfoMap;
                ChunkedByteStore sharedStrings = ops.sharedStrings;
                XlsxStyles ss = ops.styles;
                StringBuilder rawValue = st.rawValue;
                String cm = st.valueMetadata;
                StringBuilder fml = st.formula;
                StringBuilder textCollector = st.inlineText;
                Integer sfd = st.styleIdx;
                int columnIndex = st.col;
                // One cell's area is reserved, sized by the raw value's length, before any
                // per-cell memory charge is made.
                budget.reserveArea(rawValue.length(), 1);
                String type = st.type;
                // rvLen estimates the value's character count so the charge below matches the
                // final text rather than the raw index text.
                int rvLen;
                if (Intrinsics.areEqual(type, "s")) {
                    String rv = rawValue.toString();
                    // If the raw text does not give an integer index, the raw length is charged
                    // instead, and the strict lookup further down will throw.
                    Integer index = ie.t_2.U0(ie.m_2.l2(rv).toString());
                    if (index != null) {
                        int i = index;
                        Integer length;
                        // For a valid index the byte span is entry i's end minus entry i-1's end;
                        // for example, ends[2]=10 and ends[3]=20 give 10 bytes for index 3, or 5
                        // characters if its wide flag is set.
                        if (i >= 0 && i < sharedStrings.count) {
                            int[] ends = (int[]) sharedStrings.endOffsets;
                            int bytes = ends[i] - (i == 0 ? 0 : ends[i - 1]);
                            // Wide entries store two bytes per character.
                            length = (((long[]) sharedStrings.wideFlags)[i >>> 6] & 1L << (i & 0x3f)) != 0L
                                    ? bytes / 2 : bytes;
                        } else {
                            // An out-of-range index gives no length here, so the raw length is
                            // charged; the later lookup throws for the same index.
                            length = null;
                        }
                        rvLen = length != null ? length : rawValue.length();
                    } else {
                        rvLen = rawValue.length();
                    }
                } else {
                    // Inline strings charge the length of their collected text; every other type
                    // charges at least 64 characters, even for short raw values.
                    rvLen = Intrinsics.areEqual(type, "inlineStr") ? textCollector.length() : Math.max(rawValue.length(), 64);
                }
                // The formula is charged at 4 bytes per character and the value at 2 per
                // character, plus 96 fixed; for example, a 10-character formula with rvLen 64
                // charges 40 + 128 + 96 = 264.
                budget.charge(fml.length() * 4L + (rvLen * 2L + 96L));
                if (cm != null) {
                    // Cell metadata references are kept for at most 128 cells.
                    if (cmMap.size() < 128) {
                        // The map keys on row and column, so a later cell at the same address
                        // overwrites the earlier entry; once the cap is reached, emptyFlag is set
                        // instead and the cell is not recorded.
                        budget.reserveMetadata(1, 128L);
                        CellAddress address = new CellAddress(ops.currentRowIndex, columnIndex);
                        Integer metadataIndex = ie.t_2.U0(cm);
                        // An index that does not parse or is zero or negative is stored as null,
                        // so the address is still marked as having metadata but with no usable
                        // index.
                        cmMap.put(address, metadataIndex == null || metadataIndex <= 0 ? null : metadataIndex);
                    } else ops.emptyFlag = true;
                }
                ArrayList chunks = (ArrayList) sharedStrings.chunks;
                boolean date1904 = ss.date1904;
                Map numberFormats = ss.numberFormats;
                List formatIds = ss.cellFormatIds;
                String rv = rawValue.toString();
                String value = ie.m_2.l2(rv).toString();
                // The labeled block computes value; each break l1 skips the numeric check and
                // number formatting at the end of the block.
                l1: {
                    if (type != null) {
                        switch (type) {
                            // Date and error cells keep the text as read and are never validated
                            // or formatted as numbers.
                            case "d":
                            case "e":
                                break l1;
                            case "inlineStr":
                                value = textCollector.toString();
                                break l1;
                            case "str":
                                value = XlsxParts.unescapeText(rv);
                                break l1;
                            case "s": {
                                // An empty shared-string reference gives an empty value instead of
                                // an error.
                                if (value.length() == 0) {
                                    value = "";
                                    break l1;
                                }
                                // Only text that matches INDEX_PATTERN is looked up; anything else
                                // falls through to the exception below.
                                String indexText = CellFormatter.INDEX_PATTERN.matches(value) ? value : null;
                                if (indexText != null) {
                                    Integer index = ie.t_2.U0(indexText);
                                    if (index != null) {
                                        int i = index;
                                        String[] cachedStrings = (String[]) sharedStrings.cachedStrings;
                                        int[] cachedIndices = (int[]) sharedStrings.cachedIndices;
                                        String text;
                                        if (i >= 0 && i < sharedStrings.count) {
                                            // The decode cache has 4096 slots chosen by the
                                            // index's low 12 bits, so indices 1 and 4097 share
                                            // slot 1 and evict each other; cachedIndices records
                                            // which index a slot currently holds.
                                            int slot = i & 0xfff;
                                            if (cachedIndices[slot] == i) {
                                                text = cachedStrings[slot];
                                            } else {
                                                // Entry i starts where entry i-1 ends, and entry 0
                                                // starts at offset 0.
                                                int start = i == 0 ? 0 : ((int[]) sharedStrings.endOffsets)[i - 1];
                                                int end = ((int[]) sharedStrings.endOffsets)[i];
                                                // Bytes live in 64 KiB chunks; wide entries are big-endian pairs.
                                                if ((((long[]) sharedStrings.wideFlags)[i >>> 6] & 1L << (i & 0x3f)) != 0L) {
                                                    // Each character takes two bytes, the high byte at
                                                    // start and the low byte at start+1; for example,
                                                    // offset 70000 reads chunk 1 at position 4464.
                                                    int charCount = (end - start) / 2;
                                                    char[] cs = new char[charCount];
                                                    for (int k = 0; k < charCount; k++) {
                                                        int low = start + 1;
                                                        int high = ((byte[]) chunks.get(start / 65536))[start % 65536] & 0xff;
                                                        start += 2;
                                                        cs[k] = (char) (high << 8 | ((byte[]) chunks.get(low / 65536))[low % 65536] & 0xff);
                                                    }
                                                    text = new String(cs);
                                                } else {
                                                    // Narrow entries use one byte per character,
                                                    // zero-extended with & 0xff, so only code points 0
                                                    // to 255 can be stored this way.
                                                    int charCount = end - start;
                                                    char[] cs = new char[charCount];
                                                    for (int k = 0; k < charCount; k++) {
                                                        int offset = start + k;
                                                        cs[k] = (char) (((byte[]) chunks.get(offset / 65536))[offset % 65536] & 0xff);
                                                    }
                                                    text = new String(cs);
                                                }
                                                // The slot is overwritten after a decode, so a
                                                // repeated index is served from the cache on its
                                                // next lookup.
                                                cachedIndices[slot] = i;
                                                cachedStrings[slot] = text;
                                            }
                                        } else {
                                            text = null;
                                        }
                                        if (text != null) {
                                            value = text;
                                            break l1;
                                        }
                                    }
                                }
                                // Reached when the text does not match the pattern, does not
                                // parse, or is out of range; each case is reported as the same
                                // format error.
                                throw new SpreadsheetFormatException("Worksheet shared-string index is invalid.", 0);
                            }
                            case "b": {
                                // Matching ignores case in the root locale, so "True" and "FALSE"
                                // are accepted; "0"/"false" and "1"/"true" become the canonical
                                // FALSE and TRUE, and anything else throws.
                                String lower = value.toLowerCase(Locale.ROOT);
                                switch (lower) {
                                    case "0":
                                    case "false":
                                        value = "FALSE";
                                        break l1;
                                    case "1":
                                    case "true":
                                        value = "TRUE";
                                        break l1;
                                    default:
                                        break;
                                }
                                throw new SpreadsheetFormatException("Worksheet boolean value is invalid.", 0);
                            }
                            // Types with no case here, such as "n", reach the numeric check just
                            // like cells with no type.
                            default:
                                break;
                        }
                    }
                    // A non-empty value must parse to a finite double: infinities fail the
                    // magnitude test, and NaN fails because any comparison with it is false. An
                    // empty value skips the check.
                    if (value.length() > 0) {
                        Double parsed = ie.s_2.z0(value);
                        if (parsed == null || !(Math.abs(parsed) <= Double.MAX_VALUE)) {
                            throw new SpreadsheetFormatException("Worksheet numeric value is invalid.", 0);
                        }
                    }
                    Double number = ie.s_2.z0(value);
                    if (number != null) {
                        double doubleValue = number;
                        // The format id is looked up in cellFormatIds by the cell's style index,
                        // using 0 when the cell has none; with no format id, general number
                        // formatting is used.
                        Integer formatId = (Integer) ld.o_2.c1(sfd != null ? sfd : 0, formatIds);
                        if (formatId != null) {
                            value = CellFormatter.formatNumber(value, doubleValue, formatId,
                                    (String) numberFormats.get(formatId), date1904, Locale.US);
                        } else {
                            value = CellFormatter.formatGeneral(doubleValue, value);
                        }
                    }
                }
                String display;
                // Text-format sections apply only to "s", "inlineStr" and "str" cells; if there is
                // no format string or applyTextFormat returns null, the value is shown unchanged.
                if (ld.o_2.S0((Iterable) ld.m_2.n1(new String[]{"s", "inlineStr", "str"}), type)) {
                    Integer formatId = (Integer) ld.o_2.c1(sfd != null ? sfd : 0, formatIds);
                    if (formatId != null) {
                        String format = (String) numberFormats.get(formatId);
                        if (format != null) {
                            display = TextFormats.applyTextFormat(value, format);
                            if (display == null) {
                                display = value;
                            }
                        } else {
                            display = value;
                        }
                    } else {
                        display = value;
                    }
                } else {
                    display = value;
                }
                String formula = fml.toString();
                HashMap sharedFormulas = ops.sharedFormulas;
                Integer sharedIndex = ops.sharedFormulaIndex;
                // In a shared-formula group, the cell that has formula text becomes the master for
                // its index and stores its own row and column; a cell with empty formula text
                // reuses the master.
                if (Intrinsics.areEqual(ops.formulaType, "shared") && sharedIndex != null) {
                    if (formula.length() > 0) {
                        budget.charge(formula.length() * 2L + 96L);
                        sharedFormulas.put(sharedIndex, new SharedFormulaMaster(formula, ops.currentRowIndex, columnIndex));
                    } else {
                        SharedFormulaMaster master = (SharedFormulaMaster) sharedFormulas.get(sharedIndex);
                        if (master != null) {
                            String masterFormula = master.formula;
                            budget.charge(masterFormula.length() * 6L + 64L);
                            // The master's references are shifted by this cell's offset from it;
                            // for example, a master at row 2, column 1 read from row 5, column 3
                            // is shifted by 3 rows and 2 columns.
                            formula = FormulaReferenceShifter.shift(ops.currentRowIndex - master.row, masterFormula,
                                    columnIndex - master.col);
                        } else {
                            // A shared cell whose index has no master yet gets no formula.
                            formula = null;
                        }
                    }
                } else if (ie.m_2.q1(formula)) {
                    formula = null;
                }
                // Number styles are collected per column only for cells with no type or type "n"
                // that have a display value or a formula; a later cell in the same column replaces
                // the earlier entry.
                if (ops.collectNumberStyles && (type == null || type.equals("n")) && (display.length() > 0 || formula != null)) {
                    Integer styleFormat = (Integer) ld.o_2.c1(sfd != null ? sfd : 0, formatIds);
                    int formatId = styleFormat != null ? styleFormat : 0;
                    // Format id 0 is never stored, so columns using only the default format get no
                    // entry.
                    if (formatId != 0) {
                        budget.charge(96L);
                        ops.valueStyles.put(columnIndex,
                                new XlsxNumberFormat((String) numberFormats.get(Integer.valueOf(formatId)), date1904, formatId));
                    }
                }
                // Cell records are built only when the handler has a list for them; with no list,
                // this step is skipped.
                ArrayList records = ops.cellRecords;
                if (records != null) {
                    int col = st.col;
                    String raw;
                    // The raw form gives untyped cells their raw text, date, error and boolean
                    // cells their display text, and text cells the value with a leading
                    // apostrophe, which marks them as text.
                    if (type == null) {
                        raw = rv;
                    } else {
                        switch (type) {
                            case "d":
                            case "e":
                            case "b":
                                raw = display;
                                break;
                            case "inlineStr":
                            case "str":
                            case "s":
                                raw = "'" + value;
                                break;
                            default:
                                raw = rv;
                                break;
                        }
                    }
                    String formulaText;
                    if (formula != null) {
                        // Y0 is called with the "_xlfn." marker; when it is true the function
                        // prefixes are stripped before the formula text is stored, and otherwise
                        // the formula is kept unchanged.
                        formulaText = !ie.m_2.Y0(formula, "_xlfn.", true)
                                ? formula : FormulaUtil.stripFunctionPrefixes(formula, new d0.b_2(24));
                    } else {
                        formulaText = null;
                    }
                    XlsxCellStyle style = (XlsxCellStyle) ld.o_2.c1(sfd != null ? sfd : 0, ss.cellStyles);
                    // A style index with no matching entry in cellStyles falls back to
                    // DEFAULT_STYLE.
                    XlsxCellStyle cellStyle = style == null ? CellFormatter.DEFAULT_STYLE : style;
                    // Only untyped, "n" and "d" cells can be numeric, and then only when q1 is
                    // false for the display text.
                    boolean numeric = (type == null || type.equals("n") || type.equals("d")) && !ie.m_2.q1(display);
                    records.add(new CellValue(col, display, formulaText, cellStyle, numeric, raw));
                }
                if (formula != null) {
                    // A formula cell is listed as having a cached value only when a value element
                    // was seen, and either the raw value gives a false q1 or the type is "str".
                    if (st.valueSeen && (!ie.m_2.q1(rawValue) || Intrinsics.areEqual(type, "str"))) {
                        budget.charge(96L);
                        ops.cachedFormulaCells.add(new CellAddress(ops.currentRowIndex, columnIndex));
                    }
                    Integer styleFormat = (Integer) ld.o_2.c1(sfd != null ? sfd : 0, formatIds);
                    // Formula styles are stored per column and skip format id 0, the same rule
                    // used for number styles above.
                    if (styleFormat != null && styleFormat != 0) {
                        int formatId = styleFormat;
                        budget.charge(64L);
                        ops.formulaStyles.put(columnIndex,
                                new XlsxNumberFormat((String) numberFormats.get(Integer.valueOf(formatId)), date1904, formatId));
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                WorksheetHandler ops = (WorksheetHandler) first;
                Attributes executed = (Attributes) second;
                // A fixed 40 is charged for each new text buffer.
                ops.budget.charge(40L);
                ops.textBuffer = new StringBuilder();
                // The xml:space attribute is read under both its prefixed and local names, and
                // only the value "preserve" sets richTextActive.
                ops.richTextActive = Intrinsics.areEqual(AttributeHelpers.getAttributeValue(executed, "xml:space", "space"), "preserve");
                ops.inText = true;
                return Unit.INSTANCE;
            }
            case 9: {
                SheetEvaluator ops = (SheetEvaluator) first;
                ComputationBudget budget = ops.guard;
                CellAddress t = (CellAddress) second;
                // resolved holds addresses whose evaluation hit a limit, visiting holds addresses
                // being evaluated right now, and cache maps each finished address to its result,
                // which may be null.
                Set nested = ops.resolved, stack = ops.visiting;
                LinkedHashMap errors = ops.cache;
                Marker a = null;
                if (errors.containsKey(t)) {
                    // A cached cell that hit a limit sets limitHit again on each read, so the
                    // limit propagates to every formula that depends on it.
                    if (nested.contains(t)) ops.limitHit = true;
                    a = (Marker) errors.get(t);
                } else {
                    String rawText = ops.getRawText(t);
                    // If the cell has no raw text, or add returns false because the address is
                    // already being evaluated (a cycle), null is returned and nothing is cached.
                    if (rawText != null && stack.add(t)) {
                        boolean wasPropagating = ops.limitHit;
                        // limitHit is saved and cleared so that only this cell's own evaluation
                        // decides whether it is marked in resolved; the saved value is ORed back
                        // afterwards.
                        ops.limitHit = false;
                        try {
                            OfficeParser parser = new OfficeParser(rawText, ops, t);
                            try {
                                Marker parsed = (Marker) budget.runNested(
                                        new FormulaParser(parser, 0));
                                parser.skipWhitespace();
                                // A parse counts only if the parser consumed the whole formula
                                // text after trailing whitespace; for example, leftover characters
                                // after a full expression make the result null.
                                a = parsed == null || parser.position != rawText.length() ? null : parsed;
                            } catch (XlsxParseException e) {
                                SheetEvaluator owner = (SheetEvaluator) parser.evaluator;
                                // A parse error is swallowed and leaves the result null; limitHit
                                // is set only when the guard reports an abort.
                                if (owner.guard.aborted) owner.limitHit = true;
                            }
                        } finally {
                            // The finally block removes the address from visiting even when
                            // parsing throws, so a failed cell does not later look like a cycle.
                            stack.remove(t);
                        }
                        // Text results consume budget by their length, so long strings built by
                        // formulas draw down the computation budget.
                        if (a instanceof TextValue) budget.consume(((TextValue) a).value.length());
                        boolean stateError = ops.limitHit;
                        if (stateError) nested.add(t);
                        ops.limitHit = wasPropagating || stateError;
                        stack.remove(t);
                        // The result is cached even when it is null, so a failed formula is not
                        // parsed again.
                        errors.put(t, a);
                    }
                }
                return a;
            }
            case 10: {
                OoxmlPackage sem = (OoxmlPackage) first;
                MemoryBudget sd = (MemoryBudget) second;
                LongArgAction inc = new LongArgAction(sd, 1);
                ClearFlagAction absent = new ClearFlagAction(sd, 1);
                ae.s_2 pg = new ae.s_2(0);
                Map relationships = ld.w_2.h;
                Map rels;
                try {
                    // If the workbook's relationships cannot be read, an empty map is returned
                    // with the failure flag set; cancellation is rethrown so coroutine
                    // cancellation still propagates.
                    rels = sem.getPartRelationships("xl/workbook.xml");
                } catch (CancellationException ok) {
                    throw ok;
                } catch (Exception e) {
                    return new PathSearchResult(relationships, true);
                }
                ArrayList buffer = new ArrayList<>();
                ArrayList result = new ArrayList<>();
                ArrayList val = new ArrayList<>();
                // Four parts are parsed in order: value metadata fills buffer, result and val; the
                // rich-value structure fills names; rich values fill vals using names; the
                // rich-value relationship part fills strings.
                XlsxParts.parseXmlPart(pg, sem, XlsxParts.findRelationTarget("sheetMetadata", rels),
                        new MetadataHandler(absent, buffer, inc, val, result));
                ArrayList names = new ArrayList<>();
                XlsxParts.parseXmlPart(pg, sem, XlsxParts.findRelationTarget("rdRichValueStructure", rels),
                        new SharedStringsHandler(absent, names, inc));
                ArrayList vals = new ArrayList<>();
                XlsxParts.parseXmlPart(pg, sem, XlsxParts.findRelationTarget("rdRichValue", rels),
                        new RichValueHandler(absent, names, vals, inc));
                String rrvRel = XlsxParts.findRelationTarget("richValueRel", rels);
                if (rrvRel != null) {
                    try {
                        relationships = sem.getPartRelationships(rrvRel);
                    } catch (CancellationException ok) {
                        throw ok;
                    } catch (Exception e) {
                        // If that part's relationships cannot be read, the failure is recorded in
                        // pg.h while parsing continues with the empty map, and the flag is
                        // returned in the result.
                        pg.h = true;
                    }
                }
                ArrayList strings = new ArrayList<>();
                XlsxParts.parseXmlPart(pg, sem, rrvRel,
                        new PartSchemaHandler(absent, strings, relationships, sem, inc, 1));
                Map fm = new LinkedHashMap<>();
                Iterator it = val.iterator();
                // Cell value-metadata indices are 1-based.
                int idx = 0;
                while (it.hasNext()) {
                    idx++;
                    kotlin.Pair pair = (kotlin.Pair) it.next();
                    absent.a();
                    if (pair != null) {
                        Integer typeIndex = (Integer) pair.getFirst();
                        // The type index is 1-based into buffer, and a missing index becomes -1;
                        // only entries whose type name is XLRICHVALUE are kept.
                        if (!Intrinsics.areEqual(ld.o_2.c1((typeIndex != null ? typeIndex : 0) - 1, buffer), "XLRICHVALUE")) {
                            continue;
                        }
                        Integer valueIndex = (Integer) pair.getSecond();
                        if (valueIndex != null) {
                            // The chain runs value index, then rich-value index, then relationship
                            // index, then target string; for example, pair (1, 0) with
                            // buffer[0]=XLRICHVALUE, result[0]=5, vals[5]=2 maps idx to
                            // strings[2].
                            Integer richValueIndex = (Integer) ld.o_2.c1(valueIndex, result);
                            if (richValueIndex != null) {
                                Integer relIndex = (Integer) ld.o_2.c1(richValueIndex, vals);
                                if (relIndex != null) {
                                    String s2 = (String) ld.o_2.c1(relIndex, strings);
                                    if (s2 == null) {
                                        continue;
                                    }
                                    // Entries where any link in the chain is missing are skipped,
                                    // so fm has keys only for metadata indices that resolve all
                                    // the way.
                                    fm.put(idx, s2);
                                }
                            }
                        }
                    }
                }
                return new PathSearchResult(fm, pg.h);
            }
            // Only the password field of the entry is passed on, and the function's result is
            // returned as is.
            case 11: return ((kotlin.jvm.functions.Function1) first).invoke(((PasswordEntry) second).password);
            case 12: {
                LinkedHashMap sem = (LinkedHashMap) second;
                PsDictionary sd = (PsDictionary) first;
                // The dictionary's contents are replaced completely, so keys missing from the
                // captured map are removed.
                sd.entries.clear();
                sd.entries.putAll(sem);
                return Unit.INSTANCE;
            }
            case 13: {
                List semantics = (List) first;
                PsArray value = (PsArray) second;
                // Elements are written by position into the existing list, which must be at least
                // as long as the source; longer target lists keep their tail.
                for (int i = 0, max = semantics.size(); i < max; i++) {
                    value.values.set(i, semantics.get(i));
                }
                return Unit.INSTANCE;
            }
            case 14: {
                byte[] lex = (byte[]) first;
                ByteSlice bf = (ByteSlice) second;
                ld.m_2.m0(0, 0, 0, 14, lex, bf.bytes);
                return Unit.INSTANCE;
            }
            case 15: {
                Map sod = (LinkedHashMap) first;
                PsDictionary od = (PsDictionary) second;
                // This is a merge rather than a replace: a null value removes its key, other
                // values add or overwrite, and keys absent from the source stay as they were.
                Iterator<Map.Entry> it = ((Set<Map.Entry>) sod.entrySet()).iterator();
                while (it.hasNext()) {
                    Map.Entry en = it.next();
                    String k = (String) en.getKey();
                    Object v = en.getValue();
                    if (v == null) od.entries.remove(k);
                    else od.entries.put(k, v);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                DocumentSource nd = (DocumentSource) first;
                androidx.compose.runtime.MutableState sem = (androidx.compose.runtime.MutableState) second;
                // The state is written only when the uri key or the name differs, so equal sources
                // cause no state change.
                if (!Defaults.sameKey(nd.uri, ((DocumentSource) sem.getValue()).uri)
                        || !Intrinsics.areEqual(nd.name, ((DocumentSource) sem.getValue()).name)) {
                    sem.setValue(nd);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Envelope key = (Envelope) first;
                CacheEntry msg = (CacheEntry) second;
                Object p = key.payload;
                // A payload with a holder runs its action; an ActionPayload without one registers
                // its target instead, and an IllegalArgumentException from that registration is
                // ignored.
                if (p instanceof ActionPayload) {
                    ActionHolder r2 = ((ActionPayload) p).holder;
                    if (r2 != null) r2.action.invoke();
                    else {
                        try {
                            msg.register(((ActionPayload) p).target);
                        } catch (IllegalArgumentException ignored) {
                        }
                    }
                } else if (p instanceof ActionOnlyPayload) {
                    ActionHolder h3 = ((ActionOnlyPayload) p).holder;
                    if (h3 != null) h3.action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 18: ((kotlin.jvm.functions.Function1) first).invoke(second);
            return Unit.INSTANCE;
            case 19: {
                ke.o_2 sem = (ke.o_2) first;
                androidx.compose.runtime.MutableState ds = (androidx.compose.runtime.MutableState) second;
                // The state is cleared before R is called with FALSE.
                ds.setValue(null);
                ((ke.p_2) sem).R(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 20: {
                Long fieldValue = (Long) first;
                androidx.compose.runtime.MutableState rM = (androidx.compose.runtime.MutableState) second;
                rM.setValue(fieldValue);
                return Unit.INSTANCE;
            }
            case 21: {
                OpenFileViewModel ops = (OpenFileViewModel) first;
                Ready p1 = (Ready) second;
                ViewerIntent intent = p1.intent;
                kotlinx.coroutines.flow.MutableStateFlow ok = ops.state;
                // The branch proceeds only while the state still holds this exact Ready instance;
                // otherwise it returns false and changes nothing.
                if (ok.getValue() != p1) return false;
                String streamReopenKey = intent.cachedReopenSessionId;
                // Each session id is tracked only when it is present, and each goes to its own
                // tracker.
                if (streamReopenKey != null) ops.sessionTracker.track(streamReopenKey);
                String streamReopenKey2 = intent.streamSessionId;
                if (streamReopenKey2 != null) ops.detachTracker.track(streamReopenKey2);
                ok.m(null, ArrowHead.INSTANCE);
                return true;
            }
            case 22: {
                Regex dateFormatRegex = (Regex) first;
                CharSequence input = (CharSequence) second;
                // The search starts at index 0 and returns the first match, or null when nothing
                // matches.
                return dateFormatRegex.find(input, 0);
            }
            case 23: ((kotlin.jvm.functions.Function1) first).invoke((CellContentLambda) second);
            return Unit.INSTANCE;
            case 24: {
                BillingViewModel ops = (BillingViewModel) first;
                Context context = (Context) second;
                kotlinx.coroutines.flow.MutableStateFlow u = ops.session.state;
                // The session state is set to TRUE before the subscription management screen is
                // opened.
                u.setValue(Boolean.TRUE);
                SettingsComponents.openSubscriptionManagement(context);
                return Unit.INSTANCE;
            }
            case 25: ((kotlin.jvm.functions.Function1) first).invoke((QuickAddFolder) second);
            return Unit.INSTANCE;
            case 26: ((kotlin.jvm.functions.Function1) first).invoke((BrowseEntry) second);
            return Unit.INSTANCE;
            case 27: {
                BrowseStateHolder ops = (BrowseStateHolder) first;
                BrowseStateHolder st = (BrowseStateHolder) second;
                // The enabled flag is only ever cleared here, and only while pending is false.
                if (!(Boolean) ops.pending.getValue()) st.enabled.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 28: {
                FolderAccessViewModel tM = (FolderAccessViewModel) first;
                kotlin.jvm.functions.Function0 incomingOpts = (kotlin.jvm.functions.Function0) second;
                // The fallback runs only when the view model cannot navigate up itself.
                if (!tM.navigateUp()) incomingOpts.invoke();
                return Unit.INSTANCE;
            }
            // Every kind with no case of its own lands here, so an unknown kind fails with a cast
            // error unless its captured values happen to fit.
            default: ((kotlin.jvm.functions.Function1) first).invoke((BrowseCategory) second);
            return Unit.INSTANCE;
        }
    }
}
