package navigation;

/** The settings screen's navigation callback: going back from it (a Function0, like f9.a_2). */
public interface NavigationCallback extends f9.a_2 {
}
