/*
 * Holds a fixed table of named int constants, grouped by name prefix into colour families such as
 * abc_, material_, design_fab_, the sign-in button colours, place_autocomplete_, wallet_,
 * cardview_ and app-level colours. The class has no methods and no instance state. Every field is
 * public static final with a literal value, so each is a compile-time constant that javac copies
 * into the code that reads it, and a changed value takes effect only after those callers are
 * recompiled. The values run from 2131296256 to 2131296388 and no two constants share one, but the
 * declaration order does not follow numeric order.
 */
package sparking.photo.couple.locket.lions.gallery;

/**
 * Declared final so it cannot be subclassed; code reads its fields statically, as ColorIds.white,
 * without creating an instance.
 */
public final class ColorIds {

    /**
     * The first four constants take the consecutive values 2131296256 through 2131296259; the next
     * value in numeric order, 2131296260, appears further down at foreground_material_dark.
     */
    public static final int abc_search_url_text_normal = 2131296256;
    public static final int abc_search_url_text_selected = 2131296257;
    public static final int abc_search_url_text_pressed = 2131296258;
    public static final int abc_input_method_navigation_guard = 2131296259;
    /**
     * From here the values jump into the 2131296371 to 2131296380 range and are scattered:
     * abc_search_url_text is 2131296378, the primary text pair below is 2131296377 and 2131296376,
     * and the rest of that range sits among later abc_ entries, so finding values in order means
     * sorting them rather than scanning down.
     */
    public static final int abc_search_url_text = 2131296378;
    public static final int abc_primary_text_material_light = 2131296377;
    public static final int abc_primary_text_material_dark = 2131296376;
    public static final int abc_secondary_text_material_dark = 2131296379;
    public static final int abc_secondary_text_material_light = 2131296380;
    public static final int abc_background_cache_hint_selector_material_dark = 2131296371;
    public static final int abc_background_cache_hint_selector_material_light = 2131296372;
    /**
     * The foreground, background and floating background pairs resume the low run at 2131296260
     * through 2131296265, each dark entry one below its light partner.
     */
    public static final int foreground_material_dark = 2131296260;
    public static final int foreground_material_light = 2131296261;
    public static final int background_material_dark = 2131296262;
    public static final int background_material_light = 2131296263;
    public static final int background_floating_material_dark = 2131296264;
    public static final int background_floating_material_light = 2131296265;
    public static final int abc_color_highlight_material = 2131296373;
    /**
     * Light and dark order is not consistent: here primary_material_light is 2131296267 and its
     * dark entry 2131296266, while accent_material_light is 2131296272, below its dark 2131296273,
     * so a partner's value cannot be derived by adding or subtracting one from a fixed side.
     */
    public static final int primary_material_light = 2131296267;
    public static final int primary_material_dark = 2131296266;
    public static final int primary_dark_material_light = 2131296269;
    public static final int primary_dark_material_dark = 2131296268;
    public static final int ripple_material_light = 2131296271;
    public static final int ripple_material_dark = 2131296270;
    public static final int abc_primary_text_disable_only_material_light = 2131296375;
    public static final int abc_primary_text_disable_only_material_dark = 2131296374;
    public static final int accent_material_light = 2131296272;
    public static final int accent_material_dark = 2131296273;
    public static final int button_material_light = 2131296275;
    public static final int button_material_dark = 2131296274;
    /**
     * The switch thumb normal and disabled pairs fill 2131296276 through 2131296279, each dark
     * value one below the light one, continuing after the button pair at 2131296274 and
     * 2131296275.
     */
    public static final int switch_thumb_normal_material_light = 2131296277;
    public static final int switch_thumb_normal_material_dark = 2131296276;

    public static final int switch_thumb_disabled_material_light = 2131296279;
    public static final int switch_thumb_disabled_material_dark = 2131296278;

    /**
     * The bright, inverse and dim foreground entries count up by one from 2131296280 to 2131296289
     * in declaration order, dark before light in each pair.
     */
    public static final int bright_foreground_material_dark = 2131296280;
    public static final int bright_foreground_material_light = 2131296281;
    public static final int bright_foreground_disabled_material_dark = 2131296282;
    public static final int bright_foreground_disabled_material_light = 2131296283;

    public static final int bright_foreground_inverse_material_dark = 2131296284;
    public static final int bright_foreground_inverse_material_light = 2131296285;

    public static final int dim_foreground_material_dark = 2131296286;
    public static final int dim_foreground_material_light = 2131296287;
    public static final int dim_foreground_disabled_material_dark = 2131296288;
    public static final int dim_foreground_disabled_material_light = 2131296289;

    public static final int hint_foreground_material_dark = 2131296290;
    public static final int hint_foreground_material_light = 2131296291;
    public static final int highlighted_text_material_dark = 2131296292;
    public static final int highlighted_text_material_light = 2131296293;
    /**
     * Default text values interleave across names: primary light is 2131296294, secondary light
     * 2131296295, primary dark 2131296296 and secondary dark 2131296297; the disabled block
     * repeats this pattern with 2131296298 to 2131296301.
     */
    public static final int primary_text_default_material_light = 2131296294;
    public static final int primary_text_default_material_dark = 2131296296;
    public static final int secondary_text_default_material_light = 2131296295;
    public static final int secondary_text_default_material_dark = 2131296297;
    public static final int primary_text_disabled_material_light = 2131296298;
    public static final int primary_text_disabled_material_dark = 2131296300;
    public static final int secondary_text_disabled_material_light = 2131296299;
    public static final int secondary_text_disabled_material_dark = 2131296301;
    /**
     * Grey shades are listed from 900 down to 50 while their values rise by one, from 2131296302
     * to 2131296308; the deep teal and blue grey entries below instead fall in value as the shade
     * number falls.
     */
    public static final int material_grey_900 = 2131296302;
    public static final int material_grey_850 = 2131296303;
    public static final int material_grey_800 = 2131296304;
    public static final int material_grey_600 = 2131296305;
    public static final int material_grey_300 = 2131296306;
    public static final int material_grey_100 = 2131296307;
    public static final int material_grey_50 = 2131296308;
    public static final int material_deep_teal_500 = 2131296310;
    public static final int material_deep_teal_200 = 2131296309;

    public static final int material_blue_grey_950 = 2131296313;

    public static final int material_blue_grey_900 = 2131296312;

    public static final int material_blue_grey_800 = 2131296311;

    /**
     * The floating button shadow and stroke colours count down by one from 2131296320 to
     * 2131296314 in declaration order.
     */
    public static final int design_fab_shadow_end_color= 2131296320;

    public static final int design_fab_shadow_mid_color = 2131296319;

    public static final int design_fab_shadow_start_color = 2131296318;

    public static final int design_fab_stroke_end_inner_color = 2131296317;

    public static final int design_fab_stroke_end_outer_color = 2131296316;

    public static final int design_fab_stroke_top_inner_color = 2131296315;

    public static final int design_fab_stroke_top_outer_color = 2131296314;

    /**
     * The snackbar background at 2131296322 sits one above the text input error colour at
     * 2131296321, closing the run the floating button colours began.
     */
    public static final int design_snackbar_background_color = 2131296322;

    public static final int design_textinput_error_color = 2131296321;

    /**
     * The google sign-in colours use 2131296331 to 2131296339, with the action bar splitter first;
     * within each theme the focused entry takes the highest value although it is declared second,
     * for example 2131296335 for dark focused against 2131296333 for dark pressed.
     */
    public static final int common_action_bar_splitter = 2131296331;
    public static final int common_google_signin_btn_text_dark_default = 2131296332;
    public static final int common_google_signin_btn_text_dark_focused = 2131296335;
    public static final int common_google_signin_btn_text_dark_pressed = 2131296333;
    public static final int common_google_signin_btn_text_dark_disabled = 2131296334;
    public static final int common_google_signin_btn_text_light_default = 2131296336;
    public static final int common_google_signin_btn_text_light_focused = 2131296339;
    public static final int common_google_signin_btn_text_light_pressed = 2131296337;
    public static final int common_google_signin_btn_text_light_disabled = 2131296338;

    /**
     * Place autocomplete text colours count up from 2131296340 to 2131296344; the separator in
     * this family is declared apart from them at 2131296345.
     */
    public static final int place_autocomplete_search_text = 2131296340;

    public static final int place_autocomplete_search_hint = 2131296341;
    public static final int place_autocomplete_prediction_primary_text = 2131296342;

    public static final int place_autocomplete_prediction_primary_text_highlight = 2131296343;

    public static final int place_autocomplete_prediction_secondary_text = 2131296344;
    /**
     * The plus sign-in block is declared after the google block but holds the lower values
     * 2131296323 to 2131296330, again with focused taking the highest value in each theme.
     */
    public static final int common_plus_signin_btn_text_dark_default = 2131296323;
    public static final int common_plus_signin_btn_text_dark_focused = 2131296326;
    public static final int common_plus_signin_btn_text_dark_pressed = 2131296324;
    public static final int common_plus_signin_btn_text_dark_disabled = 2131296325;
    public static final int common_plus_signin_btn_text_light_default = 2131296327;
    public static final int common_plus_signin_btn_text_light_focused = 2131296330;
    public static final int common_plus_signin_btn_text_light_pressed = 2131296328;
    public static final int common_plus_signin_btn_text_light_disabled = 2131296329;

    public static final int place_autocomplete_separator = 2131296345;

    /**
     * Wallet holo colours count up by one from 2131296346 to 2131296358 in declaration order,
     * mixing dark and light names rather than pairing them.
     */
    public static final int wallet_bright_foreground_holo_dark = 2131296346;

    public static final int wallet_dim_foreground_holo_dark = 2131296347;
    public static final int wallet_dim_foreground_disabled_holo_dark = 2131296348;
    public static final int wallet_dim_foreground_inverse_holo_dark = 2131296349;

    public static final int wallet_dim_foreground_inverse_disabled_holo_dark = 2131296350;

    public static final int wallet_bright_foreground_disabled_holo_light = 2131296351;

    public static final int wallet_bright_foreground_holo_light = 2131296352;
    public static final int wallet_hint_foreground_holo_light = 2131296353;
    public static final int wallet_hint_foreground_holo_dark = 2131296354;

    public static final int wallet_highlighted_text_holo_light = 2131296355;
    public static final int wallet_highlighted_text_holo_dark = 2131296356;

    public static final int wallet_holo_blue_light = 2131296357;

    public static final int wallet_link_text_light = 2131296358;

    /**
     * The card view shadow colours are declared first but hold 2131296361 and 2131296362, above
     * the light and dark backgrounds at 2131296359 and 2131296360.
     */
    public static final int cardview_shadow_start_color = 2131296361;
    public static final int cardview_shadow_end_color = 2131296362;

    public static final int cardview_light_background = 2131296359;
    public static final int cardview_dark_background = 2131296360;

    /**
     * App-level colour names take 2131296363 to 2131296370 in declaration order, black first and
     * white last.
     */
    public static final int black = 2131296363;
    public static final int colorAccent = 2131296364;
    public static final int colorPrimary = 2131296365;
    public static final int colorPrimaryDark = 2131296366;

    public static final int grey_8b8b8b = 2131296367;
    public static final int red_e73a3d = 2131296368;
    public static final int transparent = 2131296369;
    public static final int white = 2131296370;
    /**
     * The last group, sign-in text, switch thumb and wallet text colours, takes the highest values
     * 2131296381 to 2131296388, above the abc_ entries declared near the top.
     */
    public static final int common_google_signin_btn_text_dark = 2131296381;

    public static final int common_google_signin_btn_text_light = 2131296382;

    public static final int common_plus_signin_btn_text_dark = 2131296383;

    public static final int common_plus_signin_btn_text_light = 2131296384;

    public static final int switch_thumb_material_dark = 2131296385;

    public static final int switch_thumb_material_light = 2131296386;

    public static final int wallet_primary_text_holo_light = 2131296387;

    public static final int wallet_secondary_text_holo_dark = 2131296388;
}
