package app.viewer3;

/**
 * An event of the save-as-copy flow that parks the viewer while the system picker is open:
 * BeginRequest, ParkedStatus, PickerAcceptedEvent, CopiedResult or Terminal. ExportFlow.advancePhase
 * tells them apart by their class. It declares no members.
 */
public interface ParkStatus {
}
