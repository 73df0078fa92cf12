package accessibility;

/**
 * Stand-in for androidx's touch-exploration state listener, as TouchExplorationListener holds it:
 * the object a listener wraps and compares by. The listener itself does the work.
 */
public interface ExplorationHost {
}
