/*
 * Four copy stages, declared in order: preparing, awaiting picker, copying, result.
 */
package app.viewer3;

public enum CopyStage {
   Preparing,
   AwaitingPicker,
   Copying,
   Result;
}
