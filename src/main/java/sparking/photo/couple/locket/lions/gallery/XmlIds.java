/*
 * Holds two int constants with consecutive values, 2131099648 and 2131099649.
 */
package sparking.photo.couple.locket.lions.gallery;

public final class XmlIds {
    public static final int network_security_config = 2131099648;
    public static final int provider_paths = 2131099649;
}
