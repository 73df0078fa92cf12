package o2;

/**
 * Stand-in for Material's navigation-item-selected listener, under the name the app calls it: a
 * marker for the screen that NavigationView hands to the item handler (accessibility.AnalyticsWrapper).
 */
public interface NavigationListener {
}
