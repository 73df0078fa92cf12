package time;

/** Stand-in for Play services' clock; the bundled code only fetches it and reads the system time itself. */
public class TimeSource {
}
