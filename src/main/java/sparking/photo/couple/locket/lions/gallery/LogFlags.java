/*
 * Holds one constant switch, enabled, fixed to false.
 */
package sparking.photo.couple.locket.lions.gallery;

public final class LogFlags
{
    public static final boolean enabled = false;
}
