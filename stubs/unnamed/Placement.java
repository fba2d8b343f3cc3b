package unnamed;

/** Stand-in for the ad library's stored placement: its id, type (1 for banners) and snooze state. */
public class Placement {
    public final String id;
    public final int type;
    /** Epoch milliseconds until which the placement is snoozed. */
    public long snoozedUntil;
    public boolean headerBidding;
    /** A sleeping placement wakes up and loads again when its snooze ends. */
    public boolean sleeping;

    public Placement(String id, int type) {
        this.id = id;
        this.type = type;
    }

    public boolean isSleeping() {
        return sleeping;
    }
}
