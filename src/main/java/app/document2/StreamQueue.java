/*
 * Names two queues: encoder packets and sink submissions.
 */
package app.document2;

public enum StreamQueue {
    EncoderPackets,
    SinkSubmissions
}
