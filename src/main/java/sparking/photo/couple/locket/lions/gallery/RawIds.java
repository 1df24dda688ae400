/*
 * Holds one int constant, gtm_analytics, fixed at compile time.
 */
package sparking.photo.couple.locket.lions.gallery;

public final class RawIds {
    public static final int gtm_analytics = 2131165184;
}
