package xlsx;

/**
 * What planning a workbook import gives: the plan (ReadyState) or the reason it was refused
 * (Refusal); it declares no members.
 */
public interface PlanResult {
}
