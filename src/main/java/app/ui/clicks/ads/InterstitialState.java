package app.ui.clicks.ads;

/**
 * The interstitial that is under way: who hears when it ends, and the dialog shown while it loads.
 */
public class InterstitialState {
    public static AdHelper.AdCallback callback;
    public static LoadingDialog loadingDialog;
    public static String loadingMessage = "Loading ad...";
}
