/*
 * Collects LocalizedString constants whose keys all begin with xlsx_, covering message, note,
 * number-format, ribbon, rotation and validation keys; each key is its field name in lower case.
 * Entries follow alphabetical key order, so each sub-prefix such as num_, ribbon_ or rot_ stays in
 * one block.
 */
package app.strings;

/** XLSX ribbon / number-format / rotation labels. */
public abstract class XlsxStrings2 {

    /**
     * The msg key leads because msg sorts before note, num, ribbon and rot.
     */
    public static final LocalizedString XLSX_MSG_SAVE_OR_DISCARD_YOUR_EDITS_FIRST = new LocalizedString("xlsx_msg_save_or_discard_your_edits_first");

    public static final LocalizedString XLSX_NOTE = new LocalizedString("xlsx_note");

    /**
     * Thirteen num_ keys start here; accounting precedes currency, and the four currency keys
     * follow as eur, gbp, jpy, usd.
     */
    public static final LocalizedString XLSX_NUM_ACCOUNTING_USD = new LocalizedString("xlsx_num_accounting_usd");

    public static final LocalizedString XLSX_NUM_CURRENCY_EUR = new LocalizedString("xlsx_num_currency_eur");

    public static final LocalizedString XLSX_NUM_CURRENCY_GBP = new LocalizedString("xlsx_num_currency_gbp");

    public static final LocalizedString XLSX_NUM_CURRENCY_JPY = new LocalizedString("xlsx_num_currency_jpy");

    public static final LocalizedString XLSX_NUM_CURRENCY_USD = new LocalizedString("xlsx_num_currency_usd");

    /**
     * xlsx_num_date precedes xlsx_num_date_time because a key sorts ahead of a longer key it
     * prefixes.
     */
    public static final LocalizedString XLSX_NUM_DATE = new LocalizedString("xlsx_num_date");

    public static final LocalizedString XLSX_NUM_DATE_TIME = new LocalizedString("xlsx_num_date_time");

    public static final LocalizedString XLSX_NUM_FRACTION = new LocalizedString("xlsx_num_fraction");

    public static final LocalizedString XLSX_NUM_GENERAL = new LocalizedString("xlsx_num_general");

    /**
     * The same rule puts xlsx_num_percent before xlsx_num_percent_2dp.
     */
    public static final LocalizedString XLSX_NUM_PERCENT = new LocalizedString("xlsx_num_percent");

    public static final LocalizedString XLSX_NUM_PERCENT_2DP = new LocalizedString("xlsx_num_percent_2dp");

    public static final LocalizedString XLSX_NUM_SCIENTIFIC = new LocalizedString("xlsx_num_scientific");

    public static final LocalizedString XLSX_NUM_TIME = new LocalizedString("xlsx_num_time");

    /**
     * Eleven ribbon_ keys, chart through wrap_text, follow all num_ keys because ribbon sorts
     * after num.
     */
    public static final LocalizedString XLSX_RIBBON_CHART = new LocalizedString("xlsx_ribbon_chart");

    public static final LocalizedString XLSX_RIBBON_CONDITIONAL = new LocalizedString("xlsx_ribbon_conditional");

    public static final LocalizedString XLSX_RIBBON_DROPDOWN = new LocalizedString("xlsx_ribbon_dropdown");

    public static final LocalizedString XLSX_RIBBON_FILTER = new LocalizedString("xlsx_ribbon_filter");

    public static final LocalizedString XLSX_RIBBON_FREEZE = new LocalizedString("xlsx_ribbon_freeze");

    public static final LocalizedString XLSX_RIBBON_INDENT = new LocalizedString("xlsx_ribbon_indent");

    public static final LocalizedString XLSX_RIBBON_MERGE = new LocalizedString("xlsx_ribbon_merge");

    /**
     * xlsx_ribbon_number is a separate key from the num_ block and sits in the ribbon run because
     * its prefix is ribbon_.
     */
    public static final LocalizedString XLSX_RIBBON_NUMBER = new LocalizedString("xlsx_ribbon_number");

    public static final LocalizedString XLSX_RIBBON_RECALCULATE = new LocalizedString("xlsx_ribbon_recalculate");

    public static final LocalizedString XLSX_RIBBON_SHRINK_TO_FIT = new LocalizedString("xlsx_ribbon_shrink_to_fit");

    public static final LocalizedString XLSX_RIBBON_WRAP_TEXT = new LocalizedString("xlsx_ribbon_wrap_text");

    /**
     * Six rot_ keys follow spelling, not angle: horizontal falls between down_90 and up_45, and
     * vertical comes last.
     */
    public static final LocalizedString XLSX_ROT_DOWN_45 = new LocalizedString("xlsx_rot_down_45");

    public static final LocalizedString XLSX_ROT_DOWN_90 = new LocalizedString("xlsx_rot_down_90");

    public static final LocalizedString XLSX_ROT_HORIZONTAL = new LocalizedString("xlsx_rot_horizontal");

    public static final LocalizedString XLSX_ROT_UP_45 = new LocalizedString("xlsx_rot_up_45");

    public static final LocalizedString XLSX_ROT_UP_90 = new LocalizedString("xlsx_rot_up_90");

    public static final LocalizedString XLSX_ROT_VERTICAL = new LocalizedString("xlsx_rot_vertical");

    /**
     * validation_help and yes_no_maybe close the class because both sort after rot.
     */
    public static final LocalizedString XLSX_VALIDATION_HELP = new LocalizedString("xlsx_validation_help");

    public static final LocalizedString XLSX_YES_NO_MAYBE = new LocalizedString("xlsx_yes_no_maybe");

}
