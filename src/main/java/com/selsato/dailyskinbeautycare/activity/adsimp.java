package com.selsato.dailyskinbeautycare.activity;

/**
 * The ad unit ids that the screens read. Placeholders: no ad account is set up here.
 */
public class adsimp {
    public static String splashInterstitialId = "splash-interstitial";
    public static String nativeAdId = "start-native";
    public static String mainBannerId = "main-banner";
    public static String detailBannerId = "detail-banner";
    public static String moreInterstitialId = "more-interstitial";
    public static String bannerAdId = "exit-dialog-banner";
}
