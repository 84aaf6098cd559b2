package app.ui.clicks;

/**
 * Shared through a static field, so the last click before opening wins.
 */
public class ResultState {
    // Code of the item chosen before the description screen is opened
    public static int code = 0;
}
