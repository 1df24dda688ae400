package sparking.photo.couple.locket.lions.gallery;

/**
 * Where a creations list comes from. PhotoItemAdapter keeps a field of this type and asks nothing
 * of it yet.
 */
public class MediaSource {
}
