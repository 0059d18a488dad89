/*
 * Collects numbering definitions from a SAX stream of WordprocessingML numbering markup.
 * startElement opens an abstractNum, num, lvlOverride or lvl context and copies level attributes
 * into currentLevel; endElement turns a finished level into a NumberingLevel, files it, and closes
 * the other contexts. Levels of an abstractNum gather in levels until its end stores an
 * AbstractNumbering in abstractNums, while levels redefined inside a num override land in
 * levelsByNum. numIdToAbstract and levelOverrides record each num's base definition and its start
 * overrides. All of this is per-parse state, so one instance serves one document at a time.
 */
package docx;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public final class NumberingParser extends DefaultHandler {
    /**
     * True when the open lvl sits inside a num override rather than an abstractNum; endElement
     * uses it to decide where to file the level.
     */
    public boolean inNumberedLevel;
    /**
     * abstractNumId to AbstractNumbering; a repeated id replaces the earlier entry.
     */
    public final LinkedHashMap abstractNums = new LinkedHashMap();
    public final LinkedHashMap numIdToAbstract = new LinkedHashMap();
    /**
     * numId to a map from level index to start override value.
     */
    public final LinkedHashMap levelOverrides = new LinkedHashMap();
    /**
     * numId to a map from level index to the NumberingLevel defined inside that num's override.
     */
    public final LinkedHashMap levelsByNum = new LinkedHashMap();
    public String currentAbstractNumId;
    /**
     * Levels of the abstractNum now open, keyed by level index; it is replaced with a new map at
     * each abstractNum start and end, so two definitions never share one map.
     */
    public LinkedHashMap levels = new LinkedHashMap();
    public String currentNumId;
    /**
     * Level being built. It is null outside a lvl, or when the lvl's ilvl was missing or rejected,
     * and then that lvl's child elements are ignored.
     */
    public PendingNumberingLevel currentLevel;
    public Integer currentOverrideLevel;
    public Integer currentStartOverride;

    /**
     * Elements are matched by resolved name, so prefixed and unprefixed tags take the same branch.
     */
    public final void endElement(String uri, String localName, String qName) {
        switch (OfficeUtil.resolvePrefixedName(localName, qName)) {
            case "abstractNum":
                String abstractNumId = this.currentAbstractNumId;
                if (abstractNumId != null) {
                    this.abstractNums.put(abstractNumId, new AbstractNumbering(abstractNumId, ld.b0_2.I0(this.levels)));
                }
                this.currentAbstractNumId = null;
                this.levels = new LinkedHashMap();
                return;
            case "lvl":
                PendingNumberingLevel pendingLevel = this.currentLevel;
                if (pendingLevel != null) {
                    NumberingLevel level = new NumberingLevel(pendingLevel.level, pendingLevel.start, pendingLevel.format, pendingLevel.text, pendingLevel.restartLevel, pendingLevel.legalNumbering, pendingLevel.suffix, pendingLevel.leftIndentTwips, pendingLevel.hangingIndentTwips);
                    String numId = this.currentNumId;
                    // A level with no open num, or one opened inside an abstractNum, belongs to
                    // the abstractNum; a repeated level index overwrites the earlier level.
                    if (!this.inNumberedLevel || numId == null) {
                        this.levels.put(Integer.valueOf(pendingLevel.level), level);
                    } else {
                        LinkedHashMap byNum = this.levelsByNum;
                        Integer levelKey = Integer.valueOf(pendingLevel.level);
                        LinkedHashMap numLevels = (LinkedHashMap) byNum.get(numId);
                        if (numLevels == null) {
                            numLevels = new LinkedHashMap();
                            byNum.put(numId, numLevels);
                        }
                        numLevels.put(levelKey, level);
                    }
                }
                this.currentLevel = null;
                this.inNumberedLevel = false;
                return;
            case "num":
                // Closing a num clears its override state, so a later num cannot inherit it.
                this.currentNumId = null;
                this.currentOverrideLevel = null;
                this.currentStartOverride = null;
                return;
            case "lvlOverride":
                String overrideNumId = this.currentNumId;
                Integer overrideLevel = this.currentOverrideLevel;
                Integer startOverride = this.currentStartOverride;
                // An override is recorded only when numId, level and start value are all known;
                // for example, ilvl 1 with startOverride 5 under num 3 stores start 5 for level 1
                // under key 3.
                if (overrideNumId != null && overrideLevel != null && startOverride != null) {
                    Map overrides = (Map) this.levelOverrides.get(overrideNumId);
                    if (overrides == null) {
                        overrides = new LinkedHashMap();
                        this.levelOverrides.put(overrideNumId, overrides);
                    }
                    overrides.put(overrideLevel, startOverride);
                }
                this.currentOverrideLevel = null;
                this.currentStartOverride = null;
                return;
            default:
                return;
        }
    }

    public final void startElement(String uri, String localName, String qName, Attributes attrs) {
        ae.l_2.g(attrs, "attrs");
        switch (OfficeUtil.resolvePrefixedName(localName, qName)) {
            case "lvl":
                String ilvl = DocumentUtils.getAttributeValue(attrs, "w:ilvl", "ilvl");
                Integer levelIndex = ilvl != null ? ie.t_2.U0(ilvl) : null;
                // An open abstractNum takes precedence. Inside a num, a lvl counts only within an
                // open lvlOverride that has a level.
                if (levelIndex != null) {
                    if (this.currentAbstractNumId != null) {
                        this.currentLevel = new PendingNumberingLevel(levelIndex);
                        this.inNumberedLevel = false;
                        return;
                    } else if (this.currentNumId != null && this.currentOverrideLevel != null) {
                        this.currentLevel = new PendingNumberingLevel(levelIndex);
                        this.inNumberedLevel = true;
                        return;
                    } else {
                        return;
                    }
                }
                return;
            case "abstractNumId":
                String numId = this.currentNumId;
                String abstractNumId = DocumentUtils.getAttributeValue(attrs, "w:val", "val");
                if (numId == null || abstractNumId == null) {
                    return;
                }
                this.numIdToAbstract.put(numId, abstractNumId);
                return;
            case "abstractNum":
                // Starting an abstractNum drops any levels left over from an unclosed earlier one.
                this.currentAbstractNumId = DocumentUtils.getAttributeValue(attrs, "w:abstractNumId", "abstractNumId");
                this.levels = new LinkedHashMap();
                return;
            case "start":
                PendingNumberingLevel startLevel = this.currentLevel;
                if (startLevel != null) {
                    String start = DocumentUtils.getAttributeValue(attrs, "w:val", "val");
                    // A start value that does not convert sets start to null rather than keeping
                    // an earlier value.
                    startLevel.start = start != null ? ie.t_2.U0(start) : null;
                    return;
                }
                return;
            case "startOverride":
                // A startOverride outside an lvlOverride with a known level is ignored.
                if (this.currentOverrideLevel != null) {
                    String startOverride = DocumentUtils.getAttributeValue(attrs, "w:val", "val");
                    this.currentStartOverride = startOverride != null ? ie.t_2.U0(startOverride) : null;
                    return;
                }
                return;
            case "lvlOverride":
                if (this.currentNumId != null) {
                    String overrideIlvl = DocumentUtils.getAttributeValue(attrs, "w:ilvl", "ilvl");
                    this.currentOverrideLevel = overrideIlvl != null ? ie.t_2.U0(overrideIlvl) : null;
                    this.currentStartOverride = null;
                    return;
                }
                return;
            case "suff":
                PendingNumberingLevel suffixLevel = this.currentLevel;
                if (suffixLevel != null) {
                    suffixLevel.suffix = DocumentUtils.getAttributeValue(attrs, "w:val", "val");
                    return;
                }
                return;
            case "numFmt":
                PendingNumberingLevel formatLevel = this.currentLevel;
                if (formatLevel != null) {
                    formatLevel.format = DocumentUtils.getAttributeValue(attrs, "w:val", "val");
                    return;
                }
                return;
            case "lvlText":
                PendingNumberingLevel textLevel = this.currentLevel;
                if (textLevel != null) {
                    textLevel.text = DocumentUtils.getAttributeValue(attrs, "w:val", "val");
                    return;
                }
                return;
            case "num":
                // num ids stay strings, so 3 and 03 are separate keys.
                this.currentNumId = DocumentUtils.getAttributeValue(attrs, "w:numId", "numId");
                return;
            case "lvlRestart":
                PendingNumberingLevel restartLevel = this.currentLevel;
                if (restartLevel != null) {
                    String restart = DocumentUtils.getAttributeValue(attrs, "w:val", "val");
                    restartLevel.restartLevel = restart != null ? ie.t_2.U0(restart) : null;
                    return;
                }
                return;
            case "isLgl":
                PendingNumberingLevel legalLevel = this.currentLevel;
                if (legalLevel != null) {
                    String legalValue = DocumentUtils.getAttributeValue(attrs, "w:val", "val");
                    // A missing val means on. Only false, 0 or off, in any letter case, turn legal
                    // numbering off: Off gives false, 1 gives true.
                    boolean legal = true;
                    if (legalValue != null) {
                        String lowerCase = legalValue.toLowerCase(Locale.ROOT);
                        ae.l_2.f(lowerCase, "toLowerCase(...)");
                        legal = !ld.m_2.n1(new String[]{"false", "0", "off"}).contains(lowerCase);
                    }
                    legalLevel.legalNumbering = legal;
                    return;
                }
                return;
            case "ind":
                PendingNumberingLevel indentLevel = this.currentLevel;
                if (indentLevel != null) {
                    // The left indent comes from left or start, with or without the w prefix, and
                    // the hanging indent from hanging; both are twips in WordprocessingML.
                    String left = DocumentUtils.getAttributeValue(attrs, "w:left", "left", "w:start", "start");
                    indentLevel.leftIndentTwips = left != null ? ie.t_2.U0(left) : null;
                    String hanging = DocumentUtils.getAttributeValue(attrs, "w:hanging", "hanging");
                    indentLevel.hangingIndentTwips = hanging != null ? ie.t_2.U0(hanging) : null;
                    return;
                }
                return;
            default:
                return;
        }
    }
}
