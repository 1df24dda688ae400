/*
 * Holds named int constants that other code refers to by name. The class is final and has only
 * public static final int fields with literal values, so they are compile-time constants copied
 * into each caller, and a changed value reaches a caller only when that caller is recompiled.
 */
package sparking.photo.couple.locket.lions.gallery;

/**
 * All 75 values are distinct and together fill every integer from 2131558400 to 2131558474 with no
 * gap, so a value maps back to at most one name. Fields are listed by name, not by value, so
 * nothing may rely on the order of declaration matching numeric order.
 */
public final class StringIds {
    /**
     * The abc_ constants, with status_bar_notification_info_overflow, take exactly the values
     * 2131558400 to 2131558419; for example, abc_action_mode_done holds the lowest value,
     * 2131558400, and abc_capital_off the highest, 2131558419.
     */
    public static final int abc_action_bar_home_description = 2131558401;
    public static final int abc_action_bar_home_description_format = 2131558405;
    public static final int abc_action_bar_home_subtitle_description_format = 2131558406;
    public static final int abc_action_bar_up_description = 2131558402;
    public static final int abc_action_menu_overflow_description = 2131558403;
    public static final int abc_action_mode_done = 2131558400;
    public static final int abc_activity_chooser_view_see_all = 2131558414;
    public static final int abc_activitychooserview_choose_application = 2131558413;
    public static final int abc_capital_off = 2131558419;
    public static final int abc_capital_on = 2131558418;
    public static final int abc_search_hint = 2131558408;
    public static final int abc_searchview_description_clear = 2131558410;
    public static final int abc_searchview_description_query = 2131558409;
    public static final int abc_searchview_description_search = 2131558407;
    public static final int abc_searchview_description_submit = 2131558411;
    public static final int abc_searchview_description_voice = 2131558412;
    public static final int abc_shareactionprovider_share_with = 2131558416;
    public static final int abc_shareactionprovider_share_with_application = 2131558415;
    public static final int abc_toolbar_collapse_description = 2131558404;
    public static final int accept = 2131558424;
    /**
     * The ten names action_complete, add_bubble, add_sticker, admob_banner, admob_full, app_name,
     * complete, double_click_input_text, over_text_limit and publish_comment hold the top ten
     * values, 2131558465 to 2131558474, in name order.
     */
    public static final int action_complete = 2131558465;
    public static final int add_bubble = 2131558466;
    public static final int add_sticker = 2131558467;
    public static final int admob_banner = 2131558468;
    public static final int admob_full = 2131558469;
    public static final int app_name = 2131558470;
    public static final int appbar_scrolling_view_behavior = 2131558420;
    public static final int auth_google_play_services_client_facebook_display_name = 2131558429;
    public static final int auth_google_play_services_client_google_display_name = 2131558428;
    public static final int cast_notification_connected_message = 2131558459;
    public static final int cast_notification_connecting_message = 2131558458;
    public static final int cast_notification_disconnect = 2131558460;
    public static final int character_counter_pattern = 2131558421;
    /**
     * The common_ constants take every value from 2131558430 to 2131558457, plus 2131558461 for
     * common_google_play_services_unknown_issue. Their order by value differs from their order
     * here: common_google_play_services_install_title is 2131558431 while
     * common_google_play_services_install_button is 2131558434.
     */
    public static final int common_google_play_services_api_unavailable_text = 2131558451;
    public static final int common_google_play_services_enable_button = 2131558437;
    public static final int common_google_play_services_enable_text = 2131558436;
    public static final int common_google_play_services_enable_title = 2131558435;
    public static final int common_google_play_services_install_button = 2131558434;
    public static final int common_google_play_services_install_text_phone = 2131558432;
    public static final int common_google_play_services_install_text_tablet = 2131558433;
    public static final int common_google_play_services_install_title = 2131558431;
    public static final int common_google_play_services_invalid_account_text = 2131558446;
    public static final int common_google_play_services_invalid_account_title = 2131558445;
    public static final int common_google_play_services_network_error_text = 2131558444;
    public static final int common_google_play_services_network_error_title = 2131558443;
    public static final int common_google_play_services_notification_ticker = 2131558430;
    public static final int common_google_play_services_restricted_profile_text = 2131558455;
    public static final int common_google_play_services_restricted_profile_title = 2131558454;
    public static final int common_google_play_services_sign_in_failed_text = 2131558453;
    public static final int common_google_play_services_sign_in_failed_title = 2131558452;
    public static final int common_google_play_services_unknown_issue = 2131558461;
    public static final int common_google_play_services_unsupported_text = 2131558448;
    public static final int common_google_play_services_unsupported_title = 2131558447;
    public static final int common_google_play_services_update_button = 2131558449;
    public static final int common_google_play_services_update_text = 2131558439;
    public static final int common_google_play_services_update_title = 2131558438;
    public static final int common_google_play_services_updating_text = 2131558442;
    public static final int common_google_play_services_updating_title = 2131558441;
    public static final int common_google_play_services_wear_update_text = 2131558440;
    public static final int common_open_on_phone = 2131558450;
    public static final int common_signin_button_text = 2131558456;
    public static final int common_signin_button_text_long = 2131558457;
    public static final int complete = 2131558471;
    public static final int create_calendar_message = 2131558427;
    public static final int create_calendar_title = 2131558426;
    public static final int decline = 2131558425;
    public static final int double_click_input_text = 2131558472;
    public static final int over_text_limit = 2131558473;
    public static final int place_autocomplete_clear_button = 2131558463;
    public static final int place_autocomplete_search_hint = 2131558462;
    public static final int publish_comment = 2131558474;
    public static final int status_bar_notification_info_overflow = 2131558417;
    public static final int store_picture_message = 2131558423;
    public static final int store_picture_title = 2131558422;
    /**
     * wallet_buy_button_place_holder takes 2131558464, the one value between the
     * place_autocomplete pair at 2131558462 and 2131558463 and action_complete at 2131558465. A
     * new constant given a value already listed here would leave two names sharing one id.
     */
    public static final int wallet_buy_button_place_holder = 2131558464;
}
