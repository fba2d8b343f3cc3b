package unnamed;

/** Stand-in for the ad library's request waiting in a queue. */
public class QueuedRequest {
}
