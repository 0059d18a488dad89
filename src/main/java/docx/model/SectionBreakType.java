package docx.model;

/**
 * How a section starts (w:type), with its WordprocessingML value; the values are those the app
 * lists for section breaks elsewhere, in the same order.
 */
public enum SectionBreakType {
    NextPage("nextPage"),
    NextColumn("nextColumn"),
    Continuous("continuous"),
    EvenPage("evenPage"),
    OddPage("oddPage");

    public static final kotlin.enums.EnumEntries<SectionBreakType> allValues = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public final String xmlValue;

    SectionBreakType(String xmlValue) {
        this.xmlValue = xmlValue;
    }
}
