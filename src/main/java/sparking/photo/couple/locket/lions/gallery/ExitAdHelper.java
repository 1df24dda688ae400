package sparking.photo.couple.locket.lions.gallery;

/**
 * The exit screen's ad helper. Sparking_Back_Activity declares a field of this type and asks
 * nothing of it yet.
 */
class ExitAdHelper {
}
