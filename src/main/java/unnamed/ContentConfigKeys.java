/*
 * Static ConfigFlag definitions, each pairing a string key with a default value: five Long flags
 * and one Boolean flag that defaults to true.
 */
package unnamed;

public final class ContentConfigKeys {
    public static ConfigFlag<Long> contentAgeWeight = ConfigFlag.ofLong("gads:content_age_weight", 1L);
    public static ConfigFlag<Boolean> enableContentFetching = ConfigFlag.ofBoolean("gads:enable_content_fetching", true);
    public static ConfigFlag<Long> fingerprintNumber = ConfigFlag.ofLong("gads:fingerprint_number", 10L);
    public static ConfigFlag<Long> contentLengthWeight = ConfigFlag.ofLong("gads:content_length_weight", 1L);
    public static ConfigFlag<Long> minContentLength = ConfigFlag.ofLong("gads:min_content_len", 11L);
    public static ConfigFlag<Long> sleepSec = ConfigFlag.ofLong("gads:sleep_sec", 10L);
}
