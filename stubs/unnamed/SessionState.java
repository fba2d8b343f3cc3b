package unnamed;

/** Stand-in for the ad library's session state, handed on with an ad request. */
public class SessionState {
}
