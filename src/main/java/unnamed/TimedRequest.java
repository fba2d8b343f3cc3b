/*
 * Immutable record that ties a queued request to its attempt number and a timestamp, all set once
 * in the constructor.
 */
package unnamed;

public final class TimedRequest {
    public final int attempt;
    public final QueuedRequest request;
    public final long timestamp;

    public TimedRequest(QueuedRequest queuedRequest, int attempt, long timestamp) {
        this.request = queuedRequest;
        this.attempt = attempt;
        this.timestamp = timestamp;
    }
}
