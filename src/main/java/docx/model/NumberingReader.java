/*
 * Builds an in-memory picture of a Word numbering definition part as a streaming XML handler.
 * startElement reads attributes into shared cursor state: the abstract numbering, num id, level
 * and override currently open. endElement commits finished pieces into the public maps. Levels
 * inside an abstractNum become one AbstractNumbering per id. A num links its id to an abstract id
 * and may carry lvlOverride entries, whose start overrides and redefined levels are stored per num
 * id. Because the cursor fields span both callbacks, each start must be followed by its matching
 * end in document order.
 */
package docx.model;

import constants.ArrayUtils;
import constants.MapUtils;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.XmlHandler;
import text3.StringUtils2;

public final class NumberingReader implements XmlHandler {
    /**
     * Finished abstract numberings keyed by their id string, in the order first seen; a repeated
     * id replaces the earlier value.
     */
    public final LinkedHashMap abstractNumberings = new LinkedHashMap();
    /**
     * Filled only from abstractNumId elements met while a num is open, so an abstractNumId outside
     * a num is ignored.
     */
    public final LinkedHashMap numToAbstractId = new LinkedHashMap();
    /**
     * Per num id, a map from level index to the integer taken from startOverride.
     */
    public final LinkedHashMap levelOverridesByNum = new LinkedHashMap();
    /**
     * Per num id, a map from level index to a full level redefined inside lvlOverride.
     */
    public final LinkedHashMap levelsByNum = new LinkedHashMap();
    /**
     * Levels of the abstractNum being read. The field gets a fresh map both at abstractNum start
     * and end, so the map handed to MapUtils.toMap is never written again.
     */
    public LinkedHashMap levels = new LinkedHashMap();
    public String currentAbstractNumId;
    public String currentNumId;
    /**
     * Null whenever no usable lvl is open; every level property element checks this, so a numFmt
     * or ind met outside a level is dropped.
     */
    public PendingNumberingLevel currentLevel;
    /**
     * Decides at lvl end whether the level goes to levelsByNum (true) or to levels (false).
     */
    public boolean inNumLevelOverride;
    public Integer currentOverrideLevelId;
    public Integer currentStartOverride;

    @Override
    public final void startElement(OfficeXmlElementName element, IndexedAttributes attrs) {
        String name = element.localName;
        // Dispatch hashes the local name and then confirms it with equals, so a different name
        // with the same hash still reaches return without effect.
        switch(name.hashCode()) {
            case -2014130113:
                if (name.equals("abstractNumId")) {
                    String numId = this.currentNumId;
                    // Mapping is only stored when both the enclosing num id and the val attribute
                    // are present.
                    String abstractNumId = IndexedAttributes.findFirstNamedValue(attrs, "w:val", "val");
                    if (numId != null && abstractNumId != null) {
                        this.numToAbstractId.put(numId, abstractNumId);
                    }
                }
                return;
            case -1034390745:
                if (name.equals("numFmt")) {
                    PendingNumberingLevel level = this.currentLevel;
                    if (level != null) {
                        level.format = IndexedAttributes.findFirstNamedValue(attrs, "w:val", "val");
                    }
                }
                return;
            case -717178876:
                if (name.equals("abstractNum")) {
                    // Starts a new abstract numbering with an empty level map, even if its id
                    // attribute is missing; such a numbering is discarded at its end.
                    this.currentAbstractNumId = IndexedAttributes.findFirstNamedValue(attrs, "w:abstractNumId", "abstractNumId");
                    this.levels = new LinkedHashMap();
                }
                return;
            case -567736435:
                if (name.equals("lvlRestart")) {
                    PendingNumberingLevel level = this.currentLevel;
                    if (level != null) {
                        String restart = IndexedAttributes.findFirstNamedValue(attrs, "w:val", "val");
                        // A missing val leaves restartLevel null instead of going through the
                        // parser.
                        level.restartLevel = restart != null ? StringUtils2.toIntOrNull(restart) : null;
                    }
                }
                return;
            case 104415:
                if (name.equals("ind")) {
                    PendingNumberingLevel level = this.currentLevel;
                    if (level != null) {
                        // Indent is read under both the left and start attribute names; each of
                        // the two values stays null independently when absent.
                        String left = IndexedAttributes.findFirstNamedValue(attrs, "w:left", "left", "w:start", "start");
                        level.leftIndentTwips = left != null ? StringUtils2.toIntOrNull(left) : null;
                        String hanging = IndexedAttributes.findFirstNamedValue(attrs, "w:hanging", "hanging");
                        level.hangingIndentTwips = hanging != null ? StringUtils2.toIntOrNull(hanging) : null;
                    }
                }
                return;
            case 107554:
                if (name.equals("lvl")) {
                    Integer levelIndex = null;
                    String ilvl = IndexedAttributes.findFirstNamedValue(attrs, "w:ilvl", "ilvl");
                    if (ilvl != null) {
                        levelIndex = StringUtils2.toIntOrNull(ilvl);
                    }

                    // Without a level index no PendingNumberingLevel is created, so the level's
                    // child elements are ignored and its end commits nothing.
                    if (levelIndex != null) {
                        // abstractNum context is tested first. A lvl inside a num counts only
                        // within a lvlOverride whose ilvl was read; any other lvl is skipped.
                        if (this.currentAbstractNumId != null) {
                            this.currentLevel = new PendingNumberingLevel(levelIndex.intValue());
                            this.inNumLevelOverride = false;
                        } else if (this.currentNumId != null && this.currentOverrideLevelId != null) {
                            // A level redefined inside a w:num's lvlOverride
                            this.currentLevel = new PendingNumberingLevel(levelIndex.intValue());
                            this.inNumLevelOverride = true;
                        }
                    }
                }
                return;
            case 109446:
                if (name.equals("num")) {
                    this.currentNumId = IndexedAttributes.findFirstNamedValue(attrs, "w:numId", "numId");
                }
                return;
            case 3541666:
                if (name.equals("suff")) {
                    PendingNumberingLevel level = this.currentLevel;
                    if (level != null) {
                        level.suffix = IndexedAttributes.findFirstNamedValue(attrs, "w:val", "val");
                    }
                }
                return;
            case 100472007:
                if (name.equals("isLgl")) {
                    PendingNumberingLevel level = this.currentLevel;
                    if (level != null) {
                        String value = IndexedAttributes.findFirstNamedValue(attrs, "w:val", "val");
                        if (value != null) {
                            // Lowercasing makes the test case-insensitive: "Off" becomes "off" and
                            // yields false, while "1" or "on" yield true.
                            String lower = value.toLowerCase(Locale.ROOT);
                            value = ArrayUtils.toSet(new String[]{"false", "0", "off"}).contains(lower) ? "false" : "true";
                        } else {
                            // An isLgl element with no val switches legal numbering on.
                            value = "true";
                        }

                        level.legalNumbering = Boolean.parseBoolean(value);
                    }
                }
                return;
            case 109757538:
                if (name.equals("start")) {
                    PendingNumberingLevel level = this.currentLevel;
                    if (level != null) {
                        String start = IndexedAttributes.findFirstNamedValue(attrs, "w:val", "val");
                        level.start = start != null ? StringUtils2.toIntOrNull(start) : null;
                    }
                }
                return;
            case 447078926:
                // Ignored outside a num, so currentOverrideLevelId stays null and a later
                // startOverride or lvl has no override to attach to.
                if (name.equals("lvlOverride") && this.currentNumId != null) {
                    String ilvl = IndexedAttributes.findFirstNamedValue(attrs, "w:ilvl", "ilvl");
                    this.currentOverrideLevelId = ilvl != null ? StringUtils2.toIntOrNull(ilvl) : null;
                    // Clears any start value left from an earlier override, so it cannot be
                    // credited to this level.
                    this.currentStartOverride = null;
                }

                return;
            case 546733167:
                if (name.equals("lvlText")) {
                    PendingNumberingLevel level = this.currentLevel;
                    if (level != null) {
                        level.text = IndexedAttributes.findFirstNamedValue(attrs, "w:val", "val");
                    }
                }
                return;
            case 657113678:
                // Accepted only while an override level index is known.
                if (name.equals("startOverride") && this.currentOverrideLevelId != null) {
                    String startOverride = IndexedAttributes.findFirstNamedValue(attrs, "w:val", "val");
                    this.currentStartOverride = startOverride != null ? StringUtils2.toIntOrNull(startOverride) : null;
                }

                return;
            default:
                return;
        }
    }

    @Override
    public final void endElement(OfficeXmlElementName element) {
        switch (element.localName) {
            case "abstractNum":
                // The level map is copied via MapUtils.toMap before the field is replaced.
                String abstractNumId = this.currentAbstractNumId;
                if (abstractNumId != null) {
                    this.abstractNumberings.put(abstractNumId, new AbstractNumbering(abstractNumId, MapUtils.toMap((Map) this.levels)));
                }

                this.currentAbstractNumId = null;
                this.levels = new LinkedHashMap();
                break;
            case "lvl":
                PendingNumberingLevel pending = this.currentLevel;
                if (pending != null) {
                    // Freezes the collected properties; any still null stay null in the built
                    // level.
                    DocxNumberingLevel level = new DocxNumberingLevel(
                            pending.level,
                            pending.start,
                            pending.format,
                            pending.text,
                            pending.restartLevel,
                            pending.legalNumbering,
                            pending.suffix,
                            pending.leftIndentTwips,
                            pending.hangingIndentTwips);
                    String numId = this.currentNumId;
                    // Override levels are grouped by num id; the inner map is created the first
                    // time that num gets a redefined level.
                    if (this.inNumLevelOverride && numId != null) {
                        LinkedHashMap byNum = this.levelsByNum;
                        Object existing = byNum.get(numId);
                        Object numLevels;
                        if (existing == null) {
                            LinkedHashMap created = new LinkedHashMap();
                            byNum.put(numId, created);
                            numLevels = created;
                        } else {
                            numLevels = existing;
                        }

                        ((Map) numLevels).put(pending.level, level);
                    } else {
                        this.levels.put(pending.level, level);
                    }
                }

                // Cleared so property elements after the level closes are not applied to it.
                this.currentLevel = null;
                this.inNumLevelOverride = false;
                break;
            case "lvlOverride":
                String numId = this.currentNumId;
                Integer overrideLevel = this.currentOverrideLevelId;
                Integer startOverride = this.currentStartOverride;
                // All three values are needed; an override that only redefines a lvl and has no
                // startOverride adds nothing here. For example, numId "3", ilvl 1, startOverride 5
                // stores 1 → 5 under "3".
                if (numId != null && overrideLevel != null && startOverride != null) {
                    LinkedHashMap overridesByNum = this.levelOverridesByNum;
                    Object existing = overridesByNum.get(numId);
                    Object overrides;
                    if (existing == null) {
                        LinkedHashMap created = new LinkedHashMap();
                        overridesByNum.put(numId, created);
                        overrides = created;
                    } else {
                        overrides = existing;
                    }

                    ((Map) overrides).put(overrideLevel, startOverride);
                }

                // Reset so a later override starts without stale level or start values.
                this.currentOverrideLevelId = null;
                this.currentStartOverride = null;
                break;
            case "num":
                // Closing a num ends its scope: later abstractNumId, lvlOverride or lvl elements
                // are no longer attributed to it.
                this.currentNumId = null;
                this.currentOverrideLevelId = null;
                this.currentStartOverride = null;
        }
    }
}
