package app.document3;

import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.ListUtils;
import collections.MapCapacity;
import compare.ComparisonUtils;
import database.ValueHelpers;
import hwpx.ComparatorFunction;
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
import app.opener.StringHelper;
import text.StringUtils2;
import util.RuntimeChecks;
import app.viewer4.SqliteDatabaseSession;

public abstract class ForeignKeyChecker {
    /**
     * Actions that count as referential once isReferentialAction has normalized the text; NO
     * ACTION and RESTRICT are not in the set.
     */
    public static final Set cascadeActions = ArrayUtils.setOf(new String[]{"CASCADE", "SET NULL", "SET DEFAULT"});

    /**
     * Lowercases table and parent with Locale.ROOT so names that differ only in case match as map
     * keys; row id and key id are copied unchanged.
     */
    public static final ForeignKeyViolation normalizeKey(ForeignKeyViolation key) {
        String table = key.table;
        Locale locale = Locale.ROOT;
        String lowerTable = ValueHelpers.toLowerCaseLocalized(locale, "ROOT", table, locale, "toLowerCase(...)");
        String parent = key.parent;
        String lowerParent = ValueHelpers.toLowerCaseLocalized(locale, "ROOT", parent, locale, "toLowerCase(...)");
        Long rowId = key.rowId;
        int foreignKeyId = key.foreignKeyId;
        return new ForeignKeyViolation(lowerTable, rowId, lowerParent, foreignKeyId);
    }

    public static final ResourceListener findViolations(SqliteDatabaseSession target, SqliteDatabaseSession scratch) throws IOException {
        ArrayList tableRows = scratch.queryRows(10000, "SELECT name FROM sqlite_master WHERE type = 'table' AND sql NOT LIKE 'CREATE VIRTUAL TABLE%'");
        ArrayList foreignKeys = null;
        if (tableRows != null) {
            ArrayList collectedKeys = new ArrayList();
            Iterator tableIterator = tableRows.iterator();
            // foreignKeys is set only when the iterator is exhausted; every break below leaves it
            // null, which makes the whole check unavailable.
            while (true) {
                if (!tableIterator.hasNext()) {
                    foreignKeys = collectedKeys;
                    break;
                }
                List row = (List) tableIterator.next();
                String tableName = (String) ListUtils.firstOrNull(row);
                if (tableName != null) {
                    ArrayList keyRows = scratch.queryRows(10000, "PRAGMA foreign_key_list(" + FormatUtils.quoteIdentifier(tableName) + ')');
                    // One table whose key list cannot be read abandons the whole scan rather than
                    // producing a partial key set.
                    if (keyRows == null) {
                        break;
                    }
                    // A composite key spans several pragma rows sharing the same id.
                    LinkedHashMap rowsById = new LinkedHashMap();
                    for (Object keyRow : keyRows) {
                        Integer idOrNull = null;
                        // Column 0 of foreign_key_list is the key id; text that does not parse as
                        // an int is grouped under a null id.
                        String idText = (String) ListUtils.getOrNull(0, (List) keyRow);
                        if (idText != null) {
                            idOrNull = StringUtils2.toIntOrNull(idText);
                        }
                        Object idRows = rowsById.get(idOrNull);
                        if (idRows == null) {
                            idRows = maps.HashMix.putNewList(rowsById, idOrNull);
                        }
                        ((List) idRows).add(keyRow);
                    }
                    // Only the first row of each id group is read, since the parent table and both
                    // actions repeat on every row of one key; the null-id group is skipped.
                    for (Map.Entry entry : (Set<Map.Entry>) rowsById.entrySet()) {
                        Integer id = (Integer) entry.getKey();
                        List firstRow = (List) ListUtils.first((List) entry.getValue());
                        if (id != null) {
                            int idValue = id.intValue();
                            // Columns 2, 5 and 6 hold the parent table and the ON UPDATE and ON
                            // DELETE actions; missing values become empty strings, which
                            // isReferentialAction rejects.
                            String parentTable = (String) ListUtils.getOrNull(2, firstRow);
                            if (parentTable == null) {
                                parentTable = "";
                            }
                            String onUpdate = (String) ListUtils.getOrNull(5, firstRow);
                            if (onUpdate == null) {
                                onUpdate = "";
                            }
                            String onDelete = (String) ListUtils.getOrNull(6, firstRow);
                            if (onDelete == null) {
                                onDelete = "";
                            }
                            collectedKeys.add(new SqliteForeignKey(idValue, tableName, parentTable, onUpdate, onDelete));
                        }
                    }
                    // This check runs only after each whole table, so the key list can pass 10000
                    // before the scan stops; stopping leaves the result unavailable.
                    if (collectedKeys.size() > 10000) {
                        break;
                    }
                }
            }
        }
        if (foreignKeys != null) {
            // With no foreign keys declared, foreign_key_check is not run at all.
            if (foreignKeys.isEmpty()) {
                return NoBrokenReferences.INSTANCE;
            }
            // The scratch is checked first, so the target is queried only when the scratch
            // actually has violations.
            ArrayList scratchViolations = readForeignKeyChecks(scratch);
            if (scratchViolations != null) {
                if (scratchViolations.isEmpty()) {
                    return NoBrokenReferences.INSTANCE;
                }
                ArrayList targetViolations = readForeignKeyChecks(target);
                if (targetViolations != null) {
                    // Violations already present in the target are counted so that only new ones remain.
                    HashMap existingCounts = new HashMap();
                    Iterator targetIterator = targetViolations.iterator();
                    while (targetIterator.hasNext()) {
                        ForeignKeyViolation normalized = normalizeKey((ForeignKeyViolation) targetIterator.next());
                        Integer one = 1;
                        // Each normalized target violation enters the map with 1 on its first
                        // occurrence, and repeats are combined by the given merge function.
                        existingCounts.merge(normalized, one, new ComparatorFunction(6, false));
                    }
                    ArrayList newViolations = new ArrayList();
                    for (Object violation : scratchViolations) {
                        ForeignKeyViolation check = normalizeKey((ForeignKeyViolation) violation);
                        // Example: if the target's count for a key is 2 and the scratch holds that
                        // same violation 3 times, the first two lower the count to 1 and then 0,
                        // and only the third becomes new.
                        Integer remaining = (Integer) existingCounts.get(check);
                        int count = remaining != null ? remaining.intValue() : 0;
                        if (count > 0) {
                            existingCounts.put(check, Integer.valueOf(count - 1));
                        } else {
                            // The violation is kept as read, not lowercased, so grouping and
                            // output keep the scratch's own name casing.
                            newViolations.add(violation);
                        }
                    }
                    if (!newViolations.isEmpty()) {
                        int capacity = MapCapacity.capacityFor(CollectionUtils.sizeOrDefault(foreignKeys, 10));
                        if (capacity < 16) {
                            capacity = 16;
                        }
                        LinkedHashMap keysByTableAndId = new LinkedHashMap(capacity);
                        Iterator keyIterator = foreignKeys.iterator();
                        while (keyIterator.hasNext()) {
                            Object next = keyIterator.next();
                            SqliteForeignKey sqliteForeignKey = (SqliteForeignKey) next;
                            String table = sqliteForeignKey.table;
                            Locale locale = Locale.ROOT;
                            // Keys are indexed by lowercased table name plus key id, so violations
                            // can find their key regardless of case; a later key with the same
                            // pair replaces an earlier one.
                            keysByTableAndId.put(new kotlin.Pair(ValueHelpers.toLowerCaseLocalized(locale, "ROOT", table, locale, "toLowerCase(...)"), sqliteForeignKey.id), next);
                        }
                        // True only when every new violation belongs to a key with a cascading or value-setting action.
                        boolean allReferentialActions = false;
                        if (!newViolations.isEmpty()) {
                            allReferentialActions = true;
                            if (!newViolations.isEmpty()) {
                                Iterator violationIterator = newViolations.iterator();
                                while (violationIterator.hasNext()) {
                                    ForeignKeyViolation newViolation = (ForeignKeyViolation) violationIterator.next();
                                    String violationTable = newViolation.table;
                                    Locale violationLocale = Locale.ROOT;
                                    SqliteForeignKey matchingKey = (SqliteForeignKey) keysByTableAndId.get(new kotlin.Pair(ValueHelpers.toLowerCaseLocalized(violationLocale, "ROOT", violationTable, violationLocale, "toLowerCase(...)"), newViolation.foreignKeyId));
                                    // A violation whose key is not found, such as one with key id
                                    // -1 from an unparseable check row, clears the flag; otherwise
                                    // one referential action on either side is enough.
                                    if (matchingKey == null || (!isReferentialAction(matchingKey.onDelete) && !isReferentialAction(matchingKey.onUpdate))) {
                                        allReferentialActions = false;
                                        break;
                                    }
                                }
                            }
                        }
                        // Groups use the exact table and parent names in first-seen order, so case
                        // variants of one name form separate groups.
                        LinkedHashMap violationsByTables = new LinkedHashMap();
                        for (Object grouped : newViolations) {
                            ForeignKeyViolation groupedViolation = (ForeignKeyViolation) grouped;
                            kotlin.Pair pair = new kotlin.Pair(groupedViolation.table, groupedViolation.parent);
                            Object bucket = violationsByTables.get(pair);
                            if (bucket == null) {
                                bucket = new ArrayList();
                                violationsByTables.put(pair, bucket);
                            }
                            ((List) bucket).add(grouped);
                        }
                        ArrayList groups = new ArrayList(violationsByTables.size());
                        for (Map.Entry groupEntry : (Set<Map.Entry>) violationsByTables.entrySet()) {
                            kotlin.Pair tables = (kotlin.Pair) groupEntry.getKey();
                            groups.add(new SqliteBrokenReferenceGroup(((List) groupEntry.getValue()).size(), (String) tables.getFirst(), (String) tables.getSecond()));
                        }
                        // Groups are sorted by two key selectors in turn before being wrapped with
                        // the referential-action flag.
                        return new Broken(new BrokenReferences(ListUtils.sortedWith(groups, ComparisonUtils.compareBy(new SortKeySelector(19), new SortKeySelector(20))), allReferentialActions));
                    }
                    // Reached when every scratch violation was matched by an equal one already in
                    // the target.
                    return NoBrokenReferences.INSTANCE;
                }
            }
        }
        return CheckUnavailable.INSTANCE;
    }

    public static final boolean isReferentialAction(String action) {
        // Example: '  set   null ' is trimmed, uppercased with Locale.ROOT and has each whitespace
        // run collapsed to one space, giving 'SET NULL', which matches; an empty string and 'NO
        // ACTION' do not.
        String trimmed = text.StringUtils.trim(action).toString();
        Locale locale = Locale.ROOT;
        String upperCaseLocale = StringHelper.toUpperCaseLocale(locale, "ROOT", trimmed, locale, "toUpperCase(...)");
        Pattern compile = Pattern.compile("\\s+");
        RuntimeChecks.requireValue(compile, "compile(...)");
        String replaceAll = compile.matcher(upperCaseLocale).replaceAll(" ");
        RuntimeChecks.requireValue(replaceAll, "replaceAll(...)");
        return cascadeActions.contains(replaceAll);
    }

    /**
     * Maps foreign_key_check rows (table, rowid, parent, key id) to violations; rows without a
     * table are dropped, a missing or non-numeric rowid becomes null, a missing or unparseable key
     * id becomes -1, and a null query result is returned as null.
     */
    public static final ArrayList readForeignKeyChecks(SqliteDatabaseSession sqliteDatabaseSession) throws IOException {
        ArrayList queryRows = sqliteDatabaseSession.queryRows(10000, "PRAGMA foreign_key_check");
        if (queryRows == null) {
            return null;
        }
        ArrayList violations = new ArrayList();
        for (List row : (ArrayList<List>) queryRows) {
            String table = (String) ListUtils.getOrNull(0, row);
            ForeignKeyViolation violation = null;
            if (table != null) {
                String rowIdText = (String) ListUtils.getOrNull(1, row);
                Long rowId = rowIdText != null ? StringUtils2.toLongOrNull(rowIdText) : null;
                String parent = (String) ListUtils.getOrNull(2, row);
                if (parent == null) {
                    parent = "";
                }
                String keyIdText = (String) ListUtils.getOrNull(3, row);
                Integer keyId = keyIdText != null ? StringUtils2.toIntOrNull(keyIdText) : null;
                violation = new ForeignKeyViolation(table, rowId, parent, keyId != null ? keyId.intValue() : -1);
            }
            if (violation != null) {
                violations.add(violation);
            }
        }
        return violations;
    }
}
