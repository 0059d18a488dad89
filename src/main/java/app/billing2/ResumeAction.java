/*
 * Four reactions on resume: ignore, refresh inventory, cancel the active flow, or request its
 * resolution.
 */
package app.billing2;

public enum ResumeAction {
    Ignore,
    RefreshInventory,
    CancelActiveFlow,
    RequestActiveResolution
}
