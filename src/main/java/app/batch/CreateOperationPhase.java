/*
 * Names the six phases a CreateOperation can hold.
 */
package app.batch;

public enum CreateOperationPhase {
    Picking,
    Building,
    Cancelling,
    BatchOptions,
    Saving,
    Result
}
