package measurement;

/** Stand-in for Firebase measurement's trigger record: its id and time. */
public class EventRecord {
    public final int id;
    public final long timestamp;

    public EventRecord(int id, long timestamp) {
        this.id = id;
        this.timestamp = timestamp;
    }
}
