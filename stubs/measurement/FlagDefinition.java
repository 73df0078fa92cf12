package measurement;

/** Stand-in for a Firebase measurement flag: a name and the value it has when none is set. */
public class FlagDefinition {
    public final String name;
    public final boolean defaultValue;

    public FlagDefinition(String name, boolean defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
