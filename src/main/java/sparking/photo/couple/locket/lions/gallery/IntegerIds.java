/*
 * Holds seven int constants that fill 2131427328 to 2131427334 with no repeat; fields are ordered
 * by name, so abc_config_activityShortDur holds the lowest value.
 */
package sparking.photo.couple.locket.lions.gallery;

public final class IntegerIds {
    public static final int abc_config_activityDefaultDur = 2131427329;
    public static final int abc_config_activityShortDur = 2131427328;
    public static final int abc_max_action_buttons = 2131427332;
    public static final int cancel_button_image_alpha = 2131427331;
    public static final int design_snackbar_text_max_lines = 2131427333;
    public static final int google_play_services_version = 2131427334;
    public static final int status_bar_notification_info_maxnum = 2131427330;
}
