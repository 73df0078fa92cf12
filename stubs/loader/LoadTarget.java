package loader;

import accessibility.ExplorationHost;

/**
 * Stand-in for Material's dropdown end-icon touch-exploration hook, as TouchExplorationListener
 * casts its host to it: keeps the holder it was built with.
 */
public class LoadTarget implements ExplorationHost {
    public final Object holder;

    public LoadTarget(Object holder) {
        this.holder = holder;
    }
}
