/*
 * Holds one fixed ad size per config. AdSize gives each constant its request name, and
 * isBannerAdSize counts only BANNER and BANNER_LEADERBOARD, so DEFAULT and null both count as
 * non-banner.
 */
package com.vungle.warren;

/** Stand-in for the ad library's ad settings: here the ad's size. */
public class AdConfig {
    private final AdSize adSize;

    public AdConfig(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public enum AdSize {
        DEFAULT("default"), BANNER("banner"), BANNER_LEADERBOARD("banner_leaderboard");

        private final String name;

        AdSize(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public static boolean isBannerAdSize(AdSize adSize) {
            return adSize == BANNER || adSize == BANNER_LEADERBOARD;
        }
    }
}
