package menu;

/**
 * Stand-in for androidx appcompat's menu builder, under the name the bundled files call it: a menu
 * entry that hands its events to a listener.
 */
public class ViewEntry {
    public ViewListener listener;
}
