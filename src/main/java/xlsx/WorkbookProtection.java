/*
 * Decides whether workbook XML declares protection. The XML can be checked either as raw text with
 * regular expressions (hasLockAttribute) or as a parsed DOM element (isLockedElement). Both apply
 * the same rule: the workbook counts as locked if any lock attribute is 1 or true, or if any
 * password or hash attribute has a non-empty value. The class holds only static members and is
 * never instantiated.
 */
package xlsx;

import androidx.lifecycle.PatternFlags;
import app.navigation.ComposeUtilsKt;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import ooxml.OoxmlDom;
import org.w3c.dom.Element;
import text3.StringUtils2;

public abstract class WorkbookProtection {
    public static final List<String> LOCK_ATTRIBUTES;
    public static final List<String> PASSWORD_ATTRIBUTES;
    public static final Regex WORKBOOK_PROTECTION_PATTERN;

    static {
        LOCK_ATTRIBUTES = ComposeUtilsKt.listOfElements(new String[]{"lockStructure", "lockWindows", "lockRevision"});
        PASSWORD_ATTRIBUTES = ComposeUtilsKt.listOfElements(new String[]{"workbookPassword", "workbookHashValue", "revisionsPassword", "revisionsHashValue"});
        // Matches a workbookProtection start tag with an optional namespace prefix. Group 1
        // captures the attribute text up to the first >, and the word boundary rejects longer
        // element names that merely begin with workbookProtection.
        WORKBOOK_PROTECTION_PATTERN = new Regex("<(?:[A-Za-z_][\\w.-]*:)?workbookProtection\\b([^>]*)>");
    }

    public static final boolean hasLockAttribute(String xml) {
        // Every match is examined, and the method returns true as soon as any one element
        // qualifies.
        Iterator matches = WORKBOOK_PROTECTION_PATTERN.findAll(xml, 0).iterator();

        String attributes;
        while(true) {
            boolean found = false;
            if(!matches.hasNext()) {
                return false;
            }

            attributes = (String)((MatchResult)matches.next()).getGroupValues().get(1);
            Iterator lockIterator = LOCK_ATTRIBUTES.iterator();

            Pattern pattern;
            while(true) {
                if(lockIterator.hasNext()) {
                    String attribute = (String)lockIterator.next();
                    StringBuilder builder = new StringBuilder();
                    builder.append("\\b");
                    builder.append(attribute);
                    // The value must be a quoted 1 or true. For example, lockStructure="1"
                    // matches, while lockStructure="0" does not.
                    builder.append("\\s*=\\s*[\"\'](1|true)[\"\']");
                    String regex = builder.toString();
                    pattern = Pattern.compile(regex, PatternFlags.of(2));
                    if(pattern.matcher(attributes).find()) {
                        found = true;
                        break;
                    }

                    continue;
                }

                // The lock attributes are exhausted, so the password check runs for this same
                // element.
                found = false;
                break;
            }

            if(found) {
                break;
            }

            Iterator passwordIterator = PASSWORD_ATTRIBUTES.iterator();

            while(true) {
                if(passwordIterator.hasNext()) {
                    String attribute = (String)passwordIterator.next();
                    StringBuilder builder = new StringBuilder();
                    builder.append("\\b");
                    builder.append(attribute);
                    // The value needs at least one character, so an empty workbookPassword="" does
                    // not count as protection.
                    builder.append("\\s*=\\s*[\"\'][^\"\']+[\"\']");
                    String regex = builder.toString();
                    pattern = Pattern.compile(regex);
                    if(!pattern.matcher(attributes).find()) {
                        continue;
                    }

                    found = true;
                    break;
                }

                // Neither check matched this element, so the outer loop moves on to the next
                // match.
                found = false;
                break;
            }

            if(found) {
                break;
            }
        }

        // This is reached only through a break after a match, so the result is true.
        return true;
    }

    public static final boolean isLockedElement(Element root) {
        Element protection = OoxmlDom.firstChildNamed(root, "workbookProtection");
        // With no workbookProtection child, the workbook counts as unlocked.
        if(protection == null) {
            return false;
        } else {
            Iterator attributeIterator = LOCK_ATTRIBUTES.iterator();

            String value;
            while(true) {
                if(attributeIterator.hasNext()) {
                    String attributeName = (String)attributeIterator.next();
                    // DOM getAttribute returns an empty string for an absent attribute, so no null
                    // check is needed.
                    value = protection.getAttribute(attributeName);
                    // Locked when the value is exactly 1, or when it passes
                    // StringUtils2.equalsIgnoreCase against true.
                    if(Intrinsics.areEqual(value, "1") || StringUtils2.equalsIgnoreCase(value, "true", true)) {
                        return true;
                    }

                    continue;
                }

                attributeIterator = PASSWORD_ATTRIBUTES.iterator();

                do {
                    if(!attributeIterator.hasNext()) {
                        return false;
                    }

                    value = protection.getAttribute((String)attributeIterator.next());
                } while(value.length() <= 0);

                return true;
            }
        }
    }
}
