package com.ironsource.sdk.k;

/** Stand-in for an ironSource native-ad presenter (an R8-renamed internal): the listener told which of its views was clicked. */
public class e_2 {
    public a_2 a;

    /** Told of clicks. */
    public interface a_2 {
        void a(b_2 viewName);
    }

    /** The names of the ad's views. */
    public enum b_2 {
        TITLE, ADVERTISER, BODY, CALL_TO_ACTION, ICON, MEDIA
    }
}
