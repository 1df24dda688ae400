/*
 * Holds six int constants whose values run one by one from 2130903040 to 2130903045 in the order
 * they are declared.
 */
package sparking.photo.couple.locket.lions.gallery;

public final class DrawableIds {
    public static final int ic_add_white = 2130903040;
    public static final int icon_delete = 2130903041;
    public static final int icon_flip = 2130903042;
    public static final int icon_resize = 2130903043;
    public static final int icon_size_up = 2130903044;
    public static final int icon_top_enable = 2130903045;
}
