package measurement;

/** Stand-in for Firebase measurement's screen description: id, name and class. */
public class ScreenRecord {
    public final long id;
    public final String name;
    public final String className;

    public ScreenRecord(long id, String name, String className) {
        this.id = id;
        this.name = name;
        this.className = className;
    }
}
