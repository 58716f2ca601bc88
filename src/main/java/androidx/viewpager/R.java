package androidx.viewpager;

public final class R {

    private R() {
    }

    public static final class attr {

        public static int alpha = 2130968617;

        public static int font = 2130968707;

        public static int fontProviderAuthority = 2130968709;

        public static int fontProviderCerts = 2130968710;

        public static int fontProviderFetchStrategy = 2130968711;

        public static int fontProviderFetchTimeout = 2130968712;

        public static int fontProviderPackage = 2130968713;

        public static int fontProviderQuery = 2130968714;

        public static int fontStyle = 2130968715;

        public static int fontVariationSettings = 2130968716;

        public static int fontWeight = 2130968717;

        public static int ttcIndex = 2130968889;

        private attr() {
        }
    }

    public static final class color {

        public static int notification_action_color_filter = 2131099841;

        public static int notification_icon_bg_color = 2131099842;

        public static int ripple_material_light = 2131099863;

        public static int secondary_text_default_material_light = 2131099865;

        private color() {
        }
    }

    public static final class dimen {

        public static int compat_button_inset_horizontal_material = 2131165271;

        public static int compat_button_inset_vertical_material = 2131165272;

        public static int compat_button_padding_horizontal_material = 2131165273;

        public static int compat_button_padding_vertical_material = 2131165274;

        public static int compat_control_corner_material = 2131165275;

        public static int compat_notification_large_icon_max_height = 2131165276;

        public static int compat_notification_large_icon_max_width = 2131165277;

        public static int notification_action_icon_size = 2131165471;

        public static int notification_action_text_size = 2131165472;

        public static int notification_big_circle_margin = 2131165473;

        public static int notification_content_margin_start = 2131165474;

        public static int notification_large_icon_height = 2131165475;

        public static int notification_large_icon_width = 2131165476;

        public static int notification_main_column_padding_top = 2131165477;

        public static int notification_media_narrow_margin = 2131165478;

        public static int notification_right_icon_size = 2131165479;

        public static int notification_right_side_padding_top = 2131165480;

        public static int notification_small_icon_background_padding = 2131165481;

        public static int notification_small_icon_size_as_large = 2131165482;

        public static int notification_subtext_size = 2131165483;

        public static int notification_top_pad = 2131165484;

        public static int notification_top_pad_large_text = 2131165485;

        private dimen() {
        }
    }

    public static final class drawable {

        public static int notification_action_background = 2131230939;

        public static int notification_bg = 2131230940;

        public static int notification_bg_low = 2131230941;

        public static int notification_bg_low_normal = 2131230942;

        public static int notification_bg_low_pressed = 2131230943;

        public static int notification_bg_normal = 2131230944;

        public static int notification_bg_normal_pressed = 2131230945;

        public static int notification_icon_background = 2131230946;

        public static int notification_template_icon_bg = 2131230947;

        public static int notification_template_icon_low_bg = 2131230948;

        public static int notification_tile_bg = 2131230949;

        public static int notify_panel_notification_icon_bg = 2131230950;

        private drawable() {
        }
    }

    public static final class id {

        public static int action_container = 2131296306;

        public static int action_divider = 2131296308;

        public static int action_image = 2131296309;

        public static int action_text = 2131296315;

        public static int actions = 2131296316;

        public static int async = 2131296344;

        public static int blocking = 2131296351;

        public static int chronometer = 2131296385;

        public static int forever = 2131296448;

        public static int icon = 2131296578;

        public static int icon_group = 2131296579;

        public static int info = 2131296593;

        public static int italic = 2131296595;

        public static int line1 = 2131296605;

        public static int line3 = 2131296606;

        public static int normal = 2131296633;

        public static int notification_background = 2131296634;

        public static int notification_main_column = 2131296635;

        public static int notification_main_column_container = 2131296636;

        public static int right_icon = 2131296672;

        public static int right_side = 2131296673;

        public static int tag_transition_group = 2131296741;

        public static int tag_unhandled_key_event_manager = 2131296742;

        public static int tag_unhandled_key_listeners = 2131296743;

        public static int text = 2131296744;

        public static int text2 = 2131296745;

        public static int time = 2131296751;

        public static int title = 2131296752;

        private id() {
        }
    }

    public static final class integer {

        public static int status_bar_notification_info_maxnum = 2131361806;

        private integer() {
        }
    }

    public static final class layout {

        public static int notification_action = 2131492998;

        public static int notification_action_tombstone = 2131492999;

        public static int notification_template_custom_big = 2131493000;

        public static int notification_template_icon_group = 2131493001;

        public static int notification_template_part_chronometer = 2131493002;

        public static int notification_template_part_time = 2131493003;

        private layout() {
        }
    }

    public static final class string {

        public static int status_bar_notification_info_overflow = 2131689894;

        private string() {
        }
    }

    public static final class style {

        public static int TextAppearance_Compat_Notification = 2131755273;

        public static int TextAppearance_Compat_Notification_Info = 2131755274;

        public static int TextAppearance_Compat_Notification_Line2 = 2131755275;

        public static int TextAppearance_Compat_Notification_Time = 2131755276;

        public static int TextAppearance_Compat_Notification_Title = 2131755277;

        public static int Widget_Compat_NotificationActionContainer = 2131755388;

        public static int Widget_Compat_NotificationActionText = 2131755389;

        private style() {
        }
    }

    public static final class styleable {

        public static int ColorStateListItem_alpha = 2;

        public static int ColorStateListItem_android_alpha = 1;

        public static int ColorStateListItem_android_color = 0;

        public static int FontFamilyFont_android_font = 0;

        public static int FontFamilyFont_android_fontStyle = 2;

        public static int FontFamilyFont_android_fontVariationSettings = 4;

        public static int FontFamilyFont_android_fontWeight = 1;

        public static int FontFamilyFont_android_ttcIndex = 3;

        public static int FontFamilyFont_font = 5;

        public static int FontFamilyFont_fontStyle = 6;

        public static int FontFamilyFont_fontVariationSettings = 7;

        public static int FontFamilyFont_fontWeight = 8;

        public static int FontFamilyFont_ttcIndex = 9;

        public static int FontFamily_fontProviderAuthority = 0;

        public static int FontFamily_fontProviderCerts = 1;

        public static int FontFamily_fontProviderFetchStrategy = 2;

        public static int FontFamily_fontProviderFetchTimeout = 3;

        public static int FontFamily_fontProviderPackage = 4;

        public static int FontFamily_fontProviderQuery = 5;

        public static int GradientColorItem_android_color = 0;

        public static int GradientColorItem_android_offset = 1;

        public static int GradientColor_android_centerColor = 7;

        public static int GradientColor_android_centerX = 3;

        public static int GradientColor_android_centerY = 4;

        public static int GradientColor_android_endColor = 1;

        public static int GradientColor_android_endX = 10;

        public static int GradientColor_android_endY = 11;

        public static int GradientColor_android_gradientRadius = 5;

        public static int GradientColor_android_startColor = 0;

        public static int GradientColor_android_startX = 8;

        public static int GradientColor_android_startY = 9;

        public static int GradientColor_android_tileMode = 6;

        public static int GradientColor_android_type = 2;

        public static int[] ColorStateListItem = new int[]{16843173, 16843551, 2130968617};

        public static int[] FontFamily = new int[]{2130968709, 2130968710, 2130968711, 2130968712, 2130968713, 2130968714};

        public static int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968707, 2130968715, 2130968716, 2130968717, 2130968889};

        public static int[] GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

        public static int[] GradientColorItem = new int[]{16843173, 16844052};

        private styleable() {
        }
    }
}
