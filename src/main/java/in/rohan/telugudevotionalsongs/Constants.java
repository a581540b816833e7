package in.rohan.telugudevotionalsongs;

/**
 * Configuration for the splash screen, app title, the eight home buttons and the AdMob ids; every
 * field is a mutable static, so any code can change it at runtime.
 */
public class Constants {

    // Splash Screen Logic
    /**
     * If you want to show splash screen ad before first screen, then provide the youtube search url
     * to SPLASH_URL, else put empty like ""
     */
    public static String SPLASH_URL = "https://www.youtube.com/results?search_query=Telugu+Devotional+Songs";

    // App Name
    public static String APP_TITLE = "Telugu Devotional Songs";

    // Button 1
    public static String BUTTON_1 = "Allu Arjun Movies";
    /**
     * Button URLs hold a raw space; they are passed to WebActivity exactly as written, with no
     * encoding done here.
     */
    public static String BUTTON_1_URL = "https://www.youtube.com/results?search_query=Allu Arjun+Movies";
    // Button 2
    public static String BUTTON_2 = "Allu Arjun Songs";
    /**
     * Each BUTTON_n_URL pairs with BUTTON_n, and MainActivity passes the pair to openWebView as
     * title and url.
     */
    public static String BUTTON_2_URL = "https://www.youtube.com/results?search_query=Allu Arjun+Songs+Jukebox";
    // Button 3
    public static String BUTTON_3 = "Allu Arjun Videos";
    public static String BUTTON_3_URL = "https://www.youtube.com/results?search_query=Allu Arjun+Videos";
    // Button 4
    public static String BUTTON_4 = "Allu Arjun Comedy";
    public static String BUTTON_4_URL = "https://www.youtube.com/results?search_query=Allu Arjun+Comedy";
    // Button 5
    public static String BUTTON_5 = "Allu Arjun Speech";
    public static String BUTTON_5_URL = "https://www.youtube.com/results?search_query=Allu Arjun+Speech";
    // Button 6
    public static String BUTTON_6 = "Allu Arjun Action Scenes";
    public static String BUTTON_6_URL = "https://www.youtube.com/results?search_query=Allu Arjun+Action+Scenes";
    // Button 7
    public static String BUTTON_7 = "Allu Arjun Interview";
    public static String BUTTON_7_URL = "https://www.youtube.com/results?search_query=Allu Arjun+Interview";
    // Button 8
    public static String BUTTON_8 = "Allu Arjun Dialogues";
    public static String BUTTON_8_URL = "https://www.youtube.com/results?search_query=Allu Arjun+Dialogues";

    //Admob
    /**
     * You need to create the app in Admob and replace just add the ids here.
     */
    public static String add_unit_id = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    /**
     * Passed to MobileAds.initialize by both activities, while add_unit_id is set on every
     * InterstitialAd they create.
     */
    public static String add_mob_id = "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX";


}
