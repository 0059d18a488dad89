/*
 * Sixteen inspection categories whose declaration order fixes their ordinal values.
 */
package app.document2;

public enum InspectionCategory
{
    Type,
    Size,
    Structure,
    Compatibility,
    Editability,
    TextLayer,
    Forms,
    Signatures,
    Protection,
    Privacy,
    Findings,
    PersonalData,
    HiddenContent,
    Security,
    Integrity,
    Notes;
}
