package de.rallaza.govdata.data.api.dto.util;

/**
 * Constants for the social media platforms and their related values.
 */
@SuppressWarnings("checkstyle:visibilitymodifier")
public abstract class SocialMediaPlatformsConsts {

  /**
   * Platform keys are lowercase; any code comparing against these must match case exactly.
   */
  public static final String TWITTER = "twitter";

  /**
   * Each platform pairs with its own reshare term, so keep these constants paired when adding
   * platforms.
   */
  public static final String TWITTER_RETWEETED = "retweeted";

  public static final String MASTODON = "mastodon";

  public static final String MASTODON_BOOSTED = "boosted";

}
