package work;

/** Stand-in for the result a constraint-tracking worker gives when it must run again later. */
public class WorkConstraintsState {
}
