package unnamed;

/**
 * Stand-in for the ad library's ad request callback: a failed request ends the placement's loading
 * and reports error REQUEST_FAILED to the listener.
 */
public class AdRequestCallback {
    public static final int REQUEST_FAILED = 20;
    private final AdManager manager;
    private final AdListener listener;
    private final AdManager.PlacementRequest request;
    public final SessionState sessionState;
    public final long requestStart;

    public AdRequestCallback(AdManager manager, AdListener listener, AdManager.PlacementRequest request,
            SessionState sessionState, long requestStart) {
        this.manager = manager;
        this.listener = listener;
        this.request = request;
        this.sessionState = sessionState;
        this.requestStart = requestStart;
    }

    public void onFailure(HttpAdCall<?> call, Throwable cause) {
        AdManager.setLoading(manager, request.placementId, false);
        listener.onError(new AdError(REQUEST_FAILED), request.placementId, null);
    }
}
