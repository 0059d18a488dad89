package app.document2;

import app.document5.DocumentUtils;
import app.viewer.SqliteSession;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import maps.MapLists;

public abstract class ForeignKeys {
    /**
     * Actions recognised by isReferentialAction, uppercase with single spaces; RESTRICT and NO
     * ACTION are absent, so keys using them count as having no action.
     */
    public static final Set referentialActions = vd.l_2.a2(new String[]{"CASCADE", "SET NULL", "SET DEFAULT"});

    /**
     * Lowercases table and parent with Locale.ROOT while keeping rowid and fkid, so the same
     * violation reported with different identifier case in the two databases produces matching map
     * keys.
     */
    public static final ForeignKeyViolation normalize(ForeignKeyViolation foreignKeyViolation) {
        String lowerCase = foreignKeyViolation.table.toLowerCase(Locale.ROOT);
        le.k_2.f(lowerCase, "toLowerCase(...)");
        String lowerCase2 = foreignKeyViolation.parent.toLowerCase(Locale.ROOT);
        le.k_2.f(lowerCase2, "toLowerCase(...)");
        return new ForeignKeyViolation(lowerCase, foreignKeyViolation.rowid, lowerCase2, foreignKeyViolation.fkid);
    }

    /**
     * The first session is the baseline and the second is the one being checked; only the second
     * session's schema is read.
     */
    public static final ReaderHandle diffForeignKeys(SqliteSession sqliteSession, SqliteSession sqliteSession2) throws IOException {
        ArrayList foreignKeyRows;
        ArrayList arrayList = null;
        // Virtual tables are excluded by their CREATE statement prefix; a null result here leaves
        // the key list null and the method returns ErrorMarker.
        ArrayList tableRows = sqliteSession2.queryRows(10000, "SELECT name FROM sqlite_master WHERE type = 'table' AND sql NOT LIKE 'CREATE VIRTUAL TABLE%'");
        if (tableRows != null) {
            ArrayList arrayList2 = new ArrayList();
            // Stays true only when every table's foreign keys were read within the limit
            boolean complete = true;
            Iterator it = tableRows.iterator();
            while (it.hasNext()) {
                String str = (String) vd.o_2.u0((List) it.next());
                // A row without a table name is skipped rather than failing the diff.
                if (str == null) {
                    continue;
                }
                foreignKeyRows = sqliteSession2.queryRows(10000, "PRAGMA foreign_key_list(" + MediaUtils.quoteIdentifier(str) + ")");
                if (foreignKeyRows == null) {
                    complete = false;
                    break;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                Iterator it2 = foreignKeyRows.iterator();
                while (it2.hasNext()) {
                    List list = (List) it2.next();
                    String str2 = (String) vd.o_2.v0(0, list);
                    Integer id = str2 != null ? te.u_2.t0(str2) : null;
                    Object obj2 = linkedHashMap.get(id);
                    if (obj2 == null) {
                        obj2 = MapLists.putNewList(linkedHashMap, id);
                    }
                    ((List) obj2).add(list);
                }
                for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                    Integer num = (Integer) entry.getKey();
                    // One row per group is enough, since the parent table (column 2), ON UPDATE
                    // (column 5) and ON DELETE (column 6) repeat on every row of the same key.
                    List list2 = (List) vd.o_2.s0((List) entry.getValue());
                    // Rows whose id gave no number fall under the null key and are dropped here.
                    if (num != null) {
                        int intValue = num.intValue();
                        String str3 = (String) vd.o_2.v0(2, list2);
                        // Missing parent or action columns become empty strings, which
                        // isReferentialAction does not accept.
                        if (str3 == null) {
                            str3 = "";
                        }
                        String str4 = (String) vd.o_2.v0(5, list2);
                        String str5 = str4 == null ? "" : str4;
                        String str6 = (String) vd.o_2.v0(6, list2);
                        arrayList2.add(new SqliteForeignKey(intValue, str, str3, str5, str6 == null ? "" : str6));
                    }
                }
                // Once more than 10000 keys have been collected, the scan stops and the result is
                // marked incomplete, so the caller gets ErrorMarker instead of a partial
                // comparison.
                if (arrayList2.size() > 10000) {
                    complete = false;
                    break;
                }
            }
            if (complete) {
                arrayList = arrayList2;
            }
        }
        if (arrayList == null) {
            return ErrorMarker.INSTANCE;
        }
        // A database that declares no foreign keys cannot have broken references.
        if (arrayList.isEmpty()) {
            return ProtectedMarker.INSTANCE;
        }
        // The second session is checked first; if it has no violations the first session is never
        // queried.
        ArrayList readForeignKeyViolations = readForeignKeyViolations(sqliteSession2);
        if (readForeignKeyViolations == null) {
            return ErrorMarker.INSTANCE;
        }
        if (readForeignKeyViolations.isEmpty()) {
            return ProtectedMarker.INSTANCE;
        }
        ArrayList readForeignKeyViolations2 = readForeignKeyViolations(sqliteSession);
        if (readForeignKeyViolations2 == null) {
            return ErrorMarker.INSTANCE;
        }
        // Counts each normalized violation of the first session as a multiset: two identical rows
        // there can cancel at most two identical rows in the second.
        HashMap hashMap = new HashMap();
        Iterator it3 = readForeignKeyViolations2.iterator();
        while (it3.hasNext()) {
            ForeignKeyViolation foreignKeyViolation = (ForeignKeyViolation) it3.next();
            ForeignKeyViolation normalize = normalize(foreignKeyViolation);
            Integer num2 = (Integer) hashMap.get(normalize(foreignKeyViolation));
            hashMap.put(normalize, Integer.valueOf((num2 != null ? num2.intValue() : 0) + 1));
        }
        ArrayList arrayList3 = new ArrayList();
        Iterator it4 = readForeignKeyViolations.iterator();
        while (it4.hasNext()) {
            ForeignKeyViolation foreignKeyViolation2 = (ForeignKeyViolation) it4.next();
            ForeignKeyViolation normalize2 = normalize(foreignKeyViolation2);
            Integer num3 = (Integer) hashMap.get(normalize2);
            int intValue2 = num3 != null ? num3.intValue() : 0;
            // A violation already present in the other database is matched off once
            if (intValue2 > 0) {
                hashMap.put(normalize2, Integer.valueOf(intValue2 - 1));
                continue;
            }
            // Unmatched violations are kept with their original case for grouping and display.
            arrayList3.add(foreignKeyViolation2);
        }
        if (arrayList3.isEmpty()) {
            return ProtectedMarker.INSTANCE;
        }
        int capacity = vd.c0_2.S(vd.p_2.R(arrayList, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        // Indexes the declared keys by lowercased child table and key id, the same pair that
        // foreign_key_check reports as table and fk index; initial capacity is at least 16.
        LinkedHashMap linkedHashMap2 = new LinkedHashMap(capacity);
        Iterator it5 = arrayList.iterator();
        while (it5.hasNext()) {
            SqliteForeignKey sqliteForeignKey = (SqliteForeignKey) it5.next();
            String lowerCase = sqliteForeignKey.table.toLowerCase(Locale.ROOT);
            le.k_2.f(lowerCase, "toLowerCase(...)");
            linkedHashMap2.put(new kotlin.Pair(lowerCase, Integer.valueOf(sqliteForeignKey.id)), sqliteForeignKey);
        }
        // Becomes true only if every remaining violation finds its key and that key has a
        // referential action on delete or on update; one unknown key or one key without an action
        // makes it false.
        boolean allHaveActions = false;
        if (!arrayList3.isEmpty()) {
            allHaveActions = true;
            if (!arrayList3.isEmpty()) {
                Iterator it6 = arrayList3.iterator();
                while (it6.hasNext()) {
                    ForeignKeyViolation foreignKeyViolation3 = (ForeignKeyViolation) it6.next();
                    String lowerCase2 = foreignKeyViolation3.table.toLowerCase(Locale.ROOT);
                    le.k_2.f(lowerCase2, "toLowerCase(...)");
                    SqliteForeignKey sqliteForeignKey2 = (SqliteForeignKey) linkedHashMap2.get(new kotlin.Pair(lowerCase2, Integer.valueOf(foreignKeyViolation3.fkid)));
                    if (sqliteForeignKey2 == null || (!isReferentialAction(sqliteForeignKey2.onDelete) && !isReferentialAction(sqliteForeignKey2.onUpdate))) {
                        allHaveActions = false;
                        break;
                    }
                }
            }
        }
        // Groups by the original-case child and parent table pair in first-seen order, so names
        // differing only in case form separate groups.
        LinkedHashMap linkedHashMap3 = new LinkedHashMap();
        Iterator it7 = arrayList3.iterator();
        while (it7.hasNext()) {
            ForeignKeyViolation foreignKeyViolation4 = (ForeignKeyViolation) it7.next();
            kotlin.Pair pair = new kotlin.Pair(foreignKeyViolation4.table, foreignKeyViolation4.parent);
            Object obj3 = linkedHashMap3.get(pair);
            if (obj3 == null) {
                obj3 = new ArrayList();
                linkedHashMap3.put(pair, obj3);
            }
            ((List) obj3).add(foreignKeyViolation4);
        }
        ArrayList arrayList4 = new ArrayList(linkedHashMap3.size());
        Iterator it8 = linkedHashMap3.entrySet().iterator();
        while (it8.hasNext()) {
            Map.Entry entry2 = (Map.Entry) it8.next();
            kotlin.Pair pair2 = (kotlin.Pair) entry2.getKey();
            List list3 = (List) entry2.getValue();
            // Each group records how many violations it holds with its child and parent table
            // names.
            arrayList4.add(new SqliteBrokenReferenceGroup(list3.size(), (String) pair2.getFirst(), (String) pair2.getSecond()));
        }
        // The grouped list is arranged with a comparator combined from two FieldMapper keys and
        // wrapped together with the action flag.
        return new Broken(new SqliteBrokenReferences(vd.o_2.c1(arrayList4, DocumentUtils.combine(new FieldMapper(19), new FieldMapper(20))), allHaveActions));
    }

    /**
     * Uppercases with Locale.ROOT and collapses each whitespace run to one space before the set
     * lookup, so "set   null" matches SET NULL.
     */
    public static final boolean isReferentialAction(String str) {
        String uppercase = te.n_2.L1(str).toString().toUpperCase(Locale.ROOT);
        le.k_2.f(uppercase, "toUpperCase(...)");
        Pattern compile = Pattern.compile("\\s+");
        le.k_2.f(compile, "compile(...)");
        String replaceAll = compile.matcher(uppercase).replaceAll(" ");
        le.k_2.f(replaceAll, "replaceAll(...)");
        return referentialActions.contains(replaceAll);
    }

    public static final ArrayList readForeignKeyViolations(SqliteSession sqliteSession) throws IOException {
        ForeignKeyViolation foreignKeyViolation;
        ArrayList rows = sqliteSession.queryRows(10000, "PRAGMA foreign_key_check");
        if (rows == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        Iterator it = rows.iterator();
        while (it.hasNext()) {
            List list = (List) it.next();
            String str = (String) vd.o_2.v0(0, list);
            if (str == null) {
                foreignKeyViolation = null;
            } else {
                String str2 = (String) vd.o_2.v0(1, list);
                // rowid can stay null; SQLite reports no rowid for violations in WITHOUT ROWID
                // tables.
                Long rowid = str2 != null ? te.u_2.v0(str2) : null;
                String str3 = (String) vd.o_2.v0(2, list);
                if (str3 == null) {
                    str3 = "";
                }
                String str4 = (String) vd.o_2.v0(3, list);
                Integer fkid;
                int intValue;
                // A missing or non-numeric fk index becomes -1, which matches no key id from
                // foreign_key_list, so diffForeignKeys counts that violation as lacking an action.
                if (str4 != null && (fkid = te.u_2.t0(str4)) != null) {
                    intValue = fkid.intValue();
                } else {
                    intValue = -1;
                }
                foreignKeyViolation = new ForeignKeyViolation(str, rowid, str3, intValue);
            }
            if (foreignKeyViolation != null) {
                arrayList.add(foreignKeyViolation);
            }
        }
        return arrayList;
    }
}
