package com.zenmedor.iaasdk;

public final class R {

    private R() {
    }

    public static final class color {

        public static int base_asset_text_color = 2131099681;

        public static int black = 2131099682;

        public static int blue = 2131099683;

        public static int colorAccent = 2131099692;

        public static int colorPrimary = 2131099693;

        public static int colorPrimaryDark = 2131099694;

        public static int demo_20_percent_gray = 2131099695;

        public static int dialog_title = 2131099696;

        public static int native_ads_background = 2131099840;

        public static int text_color = 2131099874;

        public static int transparent = 2131099877;

        public static int warning = 2131099883;

        public static int warning_background = 2131099884;

        public static int white = 2131099885;

        private color() {
        }
    }

    public static final class dimen {

        public static int call_to_action_asset_min_height = 2131165263;

        public static int item_padding = 2131165455;

        public static int native_asset_text_size_large = 2131165460;

        public static int native_asset_text_size_medium = 2131165461;

        public static int native_asset_text_size_small = 2131165462;

        public static int native_favicon_height = 2131165463;

        public static int native_favicon_width = 2131165464;

        public static int native_image_height = 2131165465;

        public static int native_image_width = 2131165466;

        public static int native_offset_large = 2131165467;

        public static int native_offset_medium = 2131165468;

        public static int native_offset_small = 2131165469;

        public static int navigation_item_text_size = 2131165470;

        private dimen() {
        }
    }

    public static final class drawable {

        public static int ad_close = 2131230806;

        public static int ad_close2 = 2131230807;

        public static int ad_close3 = 2131230808;

        public static int ad_close_small = 2131230809;

        public static int app_banner = 2131230811;

        public static int bicycle_rush = 2131230812;

        public static int btn_default_disabled_emui = 2131230817;

        public static int btn_default_normal_emui = 2131230818;

        public static int btn_default_pressed_emui = 2131230819;

        public static int call_to_action_background = 2131230832;

        public static int close_button = 2131230833;

        public static int default_slogan = 2131230834;

        public static int default_slogan_landscape = 2131230835;

        public static int emui_button_select = 2131230838;

        public static int load_shape = 2131230935;

        public static int native_button_rounded_corners_shape = 2131230936;

        public static int native_button_rounded_corners_shape_blue = 2131230937;

        public static int native_flag_rounded_corners_shape = 2131230938;

        public static int popup_full_bright_emui = 2131230974;

        public static int sdk_native_bg = 2131230975;

        public static int subway_runner = 2131230976;

        public static int transparent_button_shape = 2131230979;

        private drawable() {
        }
    }

    public static final class id {

        public static int LinearLayout = 2131296259;

        public static int ad_app_detail_layout = 2131296318;

        public static int ad_app_developer = 2131296319;

        public static int ad_app_version = 2131296320;

        public static int ad_call_to_action = 2131296321;

        public static int ad_close = 2131296322;

        public static int ad_container = 2131296323;

        public static int ad_detail = 2131296324;

        public static int ad_flag = 2131296325;

        public static int ad_media = 2131296326;

        public static int ad_permission = 2131296327;

        public static int ad_privacy = 2131296328;

        public static int ad_source = 2131296329;

        public static int ad_title = 2131296330;

        public static int ad_video_view = 2131296331;

        public static int app_download_btn = 2131296340;

        public static int avi = 2131296345;

        public static int background = 2131296347;

        public static int background_flag = 2131296348;

        public static int banner = 2131296349;

        public static int bottom_view = 2131296365;

        public static int bth_ad_container = 2131296366;

        public static int bth_ad_view = 2131296367;

        public static int bth_inter_ad_view = 2131296368;

        public static int bth_loadingView = 2131296369;

        public static int btn_consent_init_skip = 2131296370;

        public static int btn_consent_init_yes = 2131296371;

        public static int btn_consent_more_info_back = 2131296372;

        public static int btn_partners_list_back = 2131296373;

        public static int button_layout = 2131296376;

        public static int center_view = 2131296381;

        public static int center_view_flag = 2131296382;

        public static int consent_basedialoglayout = 2131296400;

        public static int consent_center_init_content = 2131296401;

        public static int consent_center_layout = 2131296402;

        public static int consent_center_more_info_content = 2131296403;

        public static int consent_dialog_title = 2131296404;

        public static int consent_dialog_title_text = 2131296405;

        public static int dialog_click = 2131296417;

        public static int dialog_message_text = 2131296418;

        public static int dialog_title_text = 2131296419;

        public static int dialog_webview = 2131296420;

        public static int hw_bidding_splash_container = 2131296567;

        public static int image_view_1 = 2131296589;

        public static int image_view_2 = 2131296590;

        public static int image_view_3 = 2131296591;

        public static int left_bottom_layout = 2131296602;

        public static int left_bottom_view = 2131296603;

        public static int left_bottom_view1 = 2131296604;

        public static int logo_area = 2131296613;

        public static int main = 2131296614;

        public static int media_view = 2131296616;

        public static int message = 2131296617;

        public static int native_app_download_button_view = 2131296622;

        public static int native_common_template_root = 2131296623;

        public static int native_image_only_view = 2131296624;

        public static int native_medium_view = 2131296625;

        public static int native_small_view = 2131296626;

        public static int native_small_view_bth = 2131296627;

        public static int native_three_images = 2131296628;

        public static int native_three_images_bth = 2131296629;

        public static int no = 2131296631;

        public static int partners_list = 2131296640;

        public static int partners_list_content = 2131296641;

        public static int progressBar = 2131296662;

        public static int progressBar1 = 2131296663;

        public static int right_bottom_layout = 2131296669;

        public static int right_bottom_view = 2131296670;

        public static int right_bottom_view3 = 2131296671;

        public static int sdk_start_content1 = 2131296682;

        public static int sdk_start_content2 = 2131296683;

        public static int sdk_start_title = 2131296684;

        public static int splash_ad_view = 2131296715;

        public static int start_dialog = 2131296726;

        public static int start_logo = 2131296727;

        public static int start_splash = 2131296728;

        public static int title = 2131296752;

        public static int tv = 2131296771;

        public static int web_view = 2131296784;

        public static int yes = 2131296793;

        private id() {
        }
    }

    public static final class integer {

        public static int asset_body_max_lines = 2131361794;

        public static int asset_call_to_action_max_lines = 2131361795;

        public static int asset_domain_max_lines = 2131361796;

        public static int asset_review_count_max_lines = 2131361797;

        public static int asset_title_max_lines = 2131361798;

        public static int google_play_services_version = 2131361801;

        public static int init_here_end = 2131361802;

        public static int init_here_start = 2131361803;

        public static int more_info_here_end = 2131361804;

        public static int more_info_here_start = 2131361805;

        private integer() {
        }
    }

    public static final class layout {

        public static int activity_bidding_splash = 2131492892;

        public static int activity_dialog = 2131492893;

        public static int zenmedor_activity_webview = 2131492896;

        public static int zenmedor_ad_layout = 2131492897;

        public static int zenmedor_banner_layout = 2131492898;

        public static int zenmedor_inter_layout = 2131492899;

        public static int zenmedor_layout = 2131492900;

        public static int zenmedor_loading_layout = 2131492901;

        public static int dialog_consent = 2131492906;

        public static int dialog_consent_content = 2131492907;

        public static int dialog_consent_moreinfo = 2131492908;

        public static int dialog_consent_partner_list = 2131492909;

        public static int native_ad_with_app_download_btn_template = 2131492971;

        public static int native_ad_with_app_download_btn_template_land = 2131492972;

        public static int native_ad_with_app_download_btn_template_larger = 2131492973;

        public static int native_ad_with_app_download_btn_template_small = 2131492974;

        public static int native_common_medium_download_banner = 2131492975;

        public static int native_common_medium_template = 2131492976;

        public static int native_common_medium_template2 = 2131492977;

        public static int native_common_medium_template3 = 2131492978;

        public static int native_common_medium_template_banner = 2131492979;

        public static int native_common_medium_template_bth = 2131492980;

        public static int native_common_medium_template_bth_d = 2131492981;

        public static int native_common_medium_template_larger = 2131492982;

        public static int native_common_medium_template_small = 2131492983;

        public static int native_common_template = 2131492984;

        public static int native_image_only_template = 2131492985;

        public static int native_image_only_template_banner = 2131492986;

        public static int native_image_only_template_bth = 2131492987;

        public static int native_image_only_template_larger = 2131492988;

        public static int native_image_only_template_samll = 2131492989;

        public static int native_layout = 2131492990;

        public static int native_small_image_template = 2131492991;

        public static int native_small_image_template_bth = 2131492992;

        public static int native_small_image_template_larger = 2131492993;

        public static int native_small_image_template_small = 2131492994;

        public static int native_three_images_template = 2131492995;

        public static int native_three_images_template_bth = 2131492996;

        public static int no_title_dialog_layout = 2131492997;

        public static int sdk_activity_splash = 2131493011;

        public static int sdk_activity_start = 2131493012;

        public static int sdk_common_dialog = 2131493013;

        public static int sdk_login_load = 2131493014;

        public static int sdk_main = 2131493015;

        public static int sdk_webview_dialog = 2131493016;

        private layout() {
        }
    }

    public static final class mipmap {

        public static int ic_launcher = 2131558400;

        private mipmap() {
        }
    }

    public static final class string {

        public static int Consent_text = 2131689472;

        public static int action_remove_ads = 2131689502;

        public static int ad_flag = 2131689503;

        public static int ad_not_readdy = 2131689504;

        public static int app_detail = 2131689622;

        public static int app_permission = 2131689624;

        public static int app_privacy = 2131689625;

        public static int app_version = 2131689626;

        public static int consent_back = 2131689638;

        public static int consent_change_setting = 2131689639;

        public static int consent_init_text = 2131689640;

        public static int consent_more_info_text = 2131689641;

        public static int consent_skip = 2131689642;

        public static int consent_title = 2131689643;

        public static int consent_yes = 2131689644;

        public static int copyright_info = 2131689645;

        public static int dialog_accept = 2131689646;

        public static int dialog_close = 2131689647;

        public static int dialog_exit = 2131689648;

        public static int dialog_loading = 2131689649;

        public static int dialog_login_failed = 2131689650;

        public static int dialog_reject = 2131689651;

        public static int dialog_retry = 2131689652;

        public static int mediation_partners = 2131689851;

        public static int no_network_message = 2131689854;

        public static int no_network_title = 2131689855;

        public static int privacy_policy = 2131689873;

        public static int reward_ad_loading = 2131689876;

        public static int sdk_game_loading = 2131689877;

        public static int sdk_huawei_logout_text = 2131689878;

        public static int sdk_huawei_privacy_text = 2131689879;

        public static int sdk_net_error = 2131689880;

        public static int sdk_start_btn_text = 2131689881;

        public static int sdk_start_company_code_text = 2131689882;

        public static int sdk_start_company_text = 2131689883;

        public static int sdk_start_content1 = 2131689884;

        public static int sdk_start_content2 = 2131689885;

        public static int sdk_start_title = 2131689886;

        public static int splash_skip = 2131689893;

        public static int thank_you = 2131689895;

        private string() {
        }
    }

    public static final class style {

        public static int BaseUnityTheme = 2131755177;

        public static int SDKDialogActivityTheme = 2131755224;

        public static int UnityThemeSelector = 2131755312;

        public static int UnityThemeSelector_Translucent = 2131755313;

        public static int dialog = 2131755390;

        private style() {
        }
    }
}
