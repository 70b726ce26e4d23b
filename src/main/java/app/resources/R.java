package app.resources;

/*
 * Generated resource identifiers, grouped by resource type.
 */
public final class R {
    public static final class anim {
        public static int bottom_in_activity = 0x7f01000c;
        public static int bottom_out_activity = 0x7f01000d;
        public static int colorpickerview_fade_in = 0x7f01001a;
        public static int colorpickerview_fade_out = 0x7f01001b;
        public static int left_in_activity = 0x7f010027;
        public static int left_out_activity = 0x7f010028;
        public static int right_in_activity = 0x7f010038;
        public static int right_out_activity = 0x7f010039;
        public static int shake_anim = 0x7f01003a;
        public static int shake_interpolator = 0x7f01003b;
        public static int slide_down = 0x7f01003c;
        public static int slide_up = 0x7f01003d;
        public static int top_in_activity = 0x7f010046;
        public static int top_out_activity = 0x7f010047;
    }

    public static final class attr {
        public static int actionMode = 0x7f030013;
        public static int autoFillBarCount = 0x7f030046;
        public static int barColor = 0x7f030082;
        public static int barCornerRadius = 0x7f030083;
        public static int barCount = 0x7f030084;
        public static int barSpacing = 0x7f030086;
        public static int barWidth = 0x7f030088;
        public static int borderColor_AlphaSlideBar = 0x7f0300ae;
        public static int borderColor_BrightnessSlider = 0x7f0300af;
        public static int borderSize_AlphaSlideBar = 0x7f0300b2;
        public static int borderSize_BrightnessSlider = 0x7f0300b3;
        public static int cornerRadius = 0x7f0301ad;
        public static int cornerRadius_BrightnessSlider = 0x7f0301ae;
        public static int corner_radius = 0x7f0301b4;
        public static int ctv_autoToggle = 0x7f0301be;
        public static int ctv_collapseDrawable = 0x7f0301bf;
        public static int ctv_collapseText = 0x7f0301c0;
        public static int ctv_collapseTextColor = 0x7f0301c1;
        public static int ctv_drawablePaddingLeft = 0x7f0301c2;
        public static int ctv_drawablePaddingRight = 0x7f0301c3;
        public static int ctv_ellipsisText = 0x7f0301c4;
        public static int ctv_expandDrawable = 0x7f0301c5;
        public static int ctv_expandText = 0x7f0301c6;
        public static int ctv_expandTextColor = 0x7f0301c7;
        public static int ctv_maxCollapsedLines = 0x7f0301c8;
        public static int ctv_showDrawableOnly = 0x7f0301c9;
        public static int ctv_showTextAndDrawable = 0x7f0301ca;
        public static int danceDuration = 0x7f0301da;
        public static int debounceDuration = 0x7f0301e1;
        public static int dotColor = 0x7f0301fa;
        public static int dotRadius = 0x7f0301fb;
        public static int dotSpacing = 0x7f0301fc;
        public static int dotVolumeColor = 0x7f0301fd;
        public static int dotVolumeRadius = 0x7f0301fe;
        public static int dotVolumeSpacing = 0x7f0301ff;
        public static int edgeLineHeight = 0x7f030217;
        public static int edgeLinePadding = 0x7f030218;
        public static int enableBorder_BrightnessSlider = 0x7f030221;
        public static int etv_EllipsisHint = 0x7f03023b;
        public static int etv_EnableToggle = 0x7f03023c;
        public static int etv_GapToExpandHint = 0x7f03023d;
        public static int etv_GapToShrinkHint = 0x7f03023e;
        public static int etv_InitState = 0x7f03023f;
        public static int etv_MaxLinesOnShrink = 0x7f030240;
        public static int etv_ToExpandHint = 0x7f030241;
        public static int etv_ToExpandHintColor = 0x7f030242;
        public static int etv_ToExpandHintColorBgPressed = 0x7f030243;
        public static int etv_ToExpandHintShow = 0x7f030244;
        public static int etv_ToShrinkHint = 0x7f030245;
        public static int etv_ToShrinkHintColor = 0x7f030246;
        public static int etv_ToShrinkHintColorBgPressed = 0x7f030247;
        public static int etv_ToShrinkHintShow = 0x7f030248;
        public static int etv_collapseDrawable = 0x7f030249;
        public static int etv_drawableHeight = 0x7f03024a;
        public static int etv_drawableWidth = 0x7f03024b;
        public static int etv_expandDrawable = 0x7f03024c;
        public static int flag_alpha = 0x7f030271;
        public static int flag_isFlipAble = 0x7f030272;
        public static int idleDuration = 0x7f0302df;
        public static int indicatorMargin = 0x7f0302ef;
        public static int initialColor = 0x7f0302f3;
        public static int jumpHeightHigh = 0x7f030318;
        public static int jumpHeightLow = 0x7f030319;
        public static int jumpHeightMedium = 0x7f03031a;
        public static int left_bottom_corner_radius = 0x7f03038e;
        public static int left_top_corner_radius = 0x7f03038f;
        public static int lineColor = 0x7f030394;
        public static int lineHeight = 0x7f030396;
        public static int lineRadius = 0x7f030397;
        public static int lineSpacing = 0x7f030399;
        public static int lineWidth = 0x7f03039b;
        public static int linearPaletteRadius = 0x7f03039c;
        public static int mappingModel = 0x7f0303cc;
        public static int maxBarHeight = 0x7f030409;
        public static int maxDanceDelay = 0x7f03040c;
        public static int maxDecibel = 0x7f03040d;
        public static int maxIdleHeight = 0x7f03040f;
        public static int maxValue = 0x7f030414;
        public static int maxVolume = 0x7f030416;
        public static int maxVolumeBarHeight = 0x7f030417;
        public static int maxWidth = 0x7f030418;
        public static int minBarHeight = 0x7f030424;
        public static int minDecibel = 0x7f030425;
        public static int minValue = 0x7f03042a;
        public static int minVolume = 0x7f03042b;
        public static int minVolumeBarHeight = 0x7f03042c;
        public static int mode_BrightnessSlider = 0x7f030434;
        public static int palette = 0x7f030486;
        public static int preferenceName = 0x7f0304ad;
        public static int rcbv_corner_radius = 0x7f0304e4;
        public static int rcbv_left_bottom_corner_radius = 0x7f0304e5;
        public static int rcbv_left_top_corner_radius = 0x7f0304e6;
        public static int rcbv_right_bottom_corner_radius = 0x7f0304e7;
        public static int rcbv_right_top_corner_radius = 0x7f0304e8;
        public static int right_bottom_corner_radius = 0x7f030504;
        public static int right_top_corner_radius = 0x7f030505;
        public static int rulerBackgroundColor = 0x7f03050b;
        public static int rulerCornerRadius = 0x7f03050c;
        public static int selector = 0x7f03051d;
        public static int selector_AlphaSlideBar = 0x7f03051f;
        public static int selector_BrightnessSlider = 0x7f030520;
        public static int selector_alpha = 0x7f030521;
        public static int selector_size = 0x7f030522;
        public static int shadowOutlineColor = 0x7f030524;
        public static int shadowOutlineWidth = 0x7f030525;
        public static int shadowRotateAngle = 0x7f030526;
        public static int shadowText = 0x7f030527;
        public static int shadowTextColor = 0x7f030528;
        public static int shadowTextSize = 0x7f030529;
        public static int showFlagView = 0x7f03058a;
        public static int step = 0x7f0305ff;
        public static int textColor = 0x7f03066e;
        public static int textSize = 0x7f030680;
        public static int thumbColor = 0x7f030688;
        public static int thumbHeight = 0x7f03068a;
        public static int thumbRadius = 0x7f03068f;
        public static int thumbWidth = 0x7f030696;
        public static int tileEvenColor = 0x7f0306a0;
        public static int tileOddColor = 0x7f0306a1;
        public static int tileSize = 0x7f0306a2;
        public static int useLinearPalette = 0x7f030704;
        public static int volumeBarColor = 0x7f030711;
        public static int volumeBarHalfWidth = 0x7f030712;
        public static int volumeBarMargin = 0x7f030713;
        public static int volumeCount = 0x7f030714;
        public static int volumeIdleCount = 0x7f030715;
    }

    public static final class color {
        public static int activity_bg = 0x7f05001b;
        public static int black = 0x7f050022;
        public static int black10 = 0x7f050023;
        public static int black15 = 0x7f050024;
        public static int black20 = 0x7f050025;
        public static int black25 = 0x7f050026;
        public static int black30 = 0x7f050027;
        public static int black35 = 0x7f050028;
        public static int black40 = 0x7f050029;
        public static int black45 = 0x7f05002a;
        public static int black5 = 0x7f05002b;
        public static int black50 = 0x7f05002c;
        public static int black55 = 0x7f05002d;
        public static int black60 = 0x7f05002e;
        public static int black65 = 0x7f05002f;
        public static int black70 = 0x7f050030;
        public static int black75 = 0x7f050031;
        public static int black80 = 0x7f050032;
        public static int black85 = 0x7f050033;
        public static int black90 = 0x7f050034;
        public static int black95 = 0x7f050035;
        public static int blue = 0x7f050036;
        public static int common_accent_color = 0x7f050049;
        public static int common_button_disable_color = 0x7f05004a;
        public static int common_button_pressed_color = 0x7f05004b;
        public static int common_cancel_bg_color = 0x7f05004c;
        public static int common_cancel_text_color = 0x7f05004d;
        public static int common_confirm_bg_color = 0x7f05004e;
        public static int common_confirm_text_color = 0x7f05004f;
        public static int common_icon_color = 0x7f05005b;
        public static int common_line_color = 0x7f05005c;
        public static int common_primary_color = 0x7f05005d;
        public static int common_primary_dark_color = 0x7f05005e;
        public static int common_text_color = 0x7f05005f;
        public static int common_text_hint_color = 0x7f050060;
        public static int common_window_background_color = 0x7f050061;
        public static int cr_01 = 0x7f050062;
        public static int cr_066fff = 0x7f050063;
        public static int cr_0b0c0c = 0x7f050064;
        public static int cr_111827 = 0x7f050065;
        public static int cr_191919 = 0x7f050066;
        public static int cr_191a1c = 0x7f050067;
        public static int cr_191a1c_10 = 0x7f050068;
        public static int cr_191a1c_20 = 0x7f050069;
        public static int cr_191a1c_5 = 0x7f05006a;
        public static int cr_191a1c_50 = 0x7f05006b;
        public static int cr_191a1c_70 = 0x7f05006c;
        public static int cr_191a1c_75 = 0x7f05006d;
        public static int cr_1a73e8 = 0x7f05006e;
        public static int cr_1e1f21 = 0x7f05006f;
        public static int cr_30282E = 0x7f050070;
        public static int cr_333 = 0x7f050071;
        public static int cr_338bff = 0x7f050072;
        public static int cr_37202b = 0x7f050073;
        public static int cr_374151 = 0x7f050074;
        public static int cr_3D98EE = 0x7f050075;
        public static int cr_427BED = 0x7f050076;
        public static int cr_434546 = 0x7f050077;
        public static int cr_44464B = 0x7f050078;
        public static int cr_4b5563 = 0x7f050079;
        public static int cr_4b5563_70 = 0x7f05007a;
        public static int cr_666 = 0x7f05007b;
        public static int cr_6684ff_15 = 0x7f05007c;
        public static int cr_673ab7 = 0x7f05007d;
        public static int cr_6b7280 = 0x7f05007e;
        public static int cr_7C52DE = 0x7f05007f;
        public static int cr_959698 = 0x7f050080;
        public static int cr_959698_10 = 0x7f050081;
        public static int cr_959698_50 = 0x7f050082;
        public static int cr_959698_80 = 0x7f050083;
        public static int cr_9F7EED = 0x7f050084;
        public static int cr_9ca3af = 0x7f050085;
        public static int cr_BE4171 = 0x7f050086;
        public static int cr_CBCBCB = 0x7f050087;
        public static int cr_D0BCFF = 0x7f050088;
        public static int cr_EF3B3E = 0x7f050089;
        public static int cr_EFE4FF = 0x7f05008a;
        public static int cr_F6B4D4 = 0x7f05008b;
        public static int cr_F8CF94 = 0x7f05008c;
        public static int cr_FDA3C6 = 0x7f05008d;
        public static int cr_FED7FF = 0x7f05008e;
        public static int cr_FFB3D8 = 0x7f05008f;
        public static int cr_FFBADC = 0x7f050090;
        public static int cr_FFC3E9 = 0x7f050091;
        public static int cr_FFF0F8 = 0x7f050092;
        public static int cr_FFF3FB = 0x7f050093;
        public static int cr_c4c5c7 = 0x7f050094;
        public static int cr_c4c5c7_10 = 0x7f050095;
        public static int cr_ccc = 0x7f050096;
        public static int cr_ccc_10 = 0x7f050097;
        public static int cr_ce3737 = 0x7f050098;
        public static int cr_d8dce3 = 0x7f050099;
        public static int cr_d8dce3_5 = 0x7f05009a;
        public static int cr_d9_10 = 0x7f05009b;
        public static int cr_db3b89 = 0x7f05009c;
        public static int cr_dc2626 = 0x7f05009d;
        public static int cr_e5e7eb = 0x7f05009e;
        public static int cr_eb = 0x7f05009f;
        public static int cr_edeef0 = 0x7f0500a0;
        public static int cr_ef3434 = 0x7f0500a1;
        public static int cr_ef4444 = 0x7f0500a2;
        public static int cr_f0 = 0x7f0500a3;
        public static int cr_f3f2f2 = 0x7f0500a4;
        public static int cr_f3f3f4 = 0x7f0500a5;
        public static int cr_f3f4f6 = 0x7f0500a6;
        public static int cr_f4f6f8 = 0x7f0500a7;
        public static int cr_f5f6f6 = 0x7f0500a8;
        public static int cr_f99f3e = 0x7f0500a9;
        public static int cr_f9fafb = 0x7f0500aa;
        public static int cr_fd = 0x7f0500ab;
        public static int cr_fdd1a3 = 0x7f0500ac;
        public static int cr_fe = 0x7f0500ad;
        public static int cr_ff66b0 = 0x7f0500ae;
        public static int cr_ff66b0_10 = 0x7f0500af;
        public static int cr_ff66b0_15 = 0x7f0500b0;
        public static int cr_ff66b0_2 = 0x7f0500b1;
        public static int cr_ff66b0_5 = 0x7f0500b2;
        public static int cr_ff66b0_50 = 0x7f0500b3;
        public static int cr_ff66b0_75 = 0x7f0500b4;
        public static int cr_ff8731 = 0x7f0500b5;
        public static int cr_ff8dc4 = 0x7f0500b6;
        public static int cr_ff8dc4_10 = 0x7f0500b7;
        public static int cr_ff8dc4_20 = 0x7f0500b8;
        public static int cr_ff8dc4_50 = 0x7f0500b9;
        public static int cr_ffe4f1 = 0x7f0500ba;
        public static int cr_ffe5e5 = 0x7f0500bb;
        public static int cr_fff9f9 = 0x7f0500bc;
        public static int custom_theme_background_dark = 0x7f0500bd;
        public static int custom_theme_background_light = 0x7f0500be;
        public static int custom_theme_chat_background_dark = 0x7f0500bf;
        public static int custom_theme_chat_message_background_dark = 0x7f0500c0;
        public static int custom_theme_chat_message_background_light = 0x7f0500c1;
        public static int custom_theme_chat_message_bubble_other_dark = 0x7f0500c2;
        public static int custom_theme_chat_message_bubble_other_light = 0x7f0500c3;
        public static int custom_theme_chat_message_bubble_self_dark = 0x7f0500c4;
        public static int custom_theme_chat_message_bubble_self_light = 0x7f0500c5;
        public static int custom_theme_chat_message_bubble_self_text_dark = 0x7f0500c6;
        public static int custom_theme_chat_message_bubble_self_text_light = 0x7f0500c7;
        public static int custom_theme_chat_text_color_dark = 0x7f0500c8;
        public static int custom_theme_common_text_color_dark = 0x7f0500c9;
        public static int custom_theme_common_text_color_light = 0x7f0500ca;
        public static int custom_theme_cr_191a1c_5_to_d8dce3_5_dark = 0x7f0500cb;
        public static int custom_theme_cr_191a1c_5_to_d8dce3_5_light = 0x7f0500cc;
        public static int custom_theme_cr_191a1c_to_d8dce3_dark = 0x7f0500cd;
        public static int custom_theme_cr_191a1c_to_d8dce3_light = 0x7f0500ce;
        public static int custom_theme_cr_374151_to_d8dce3_dark = 0x7f0500cf;
        public static int custom_theme_cr_374151_to_d8dce3_light = 0x7f0500d0;
        public static int custom_theme_cr_4b5563_to_c4c5c7_dark = 0x7f0500d1;
        public static int custom_theme_cr_4b5563_to_c4c5c7_light = 0x7f0500d2;
        public static int custom_theme_cr_4b5563_to_d8dce3_dark = 0x7f0500d3;
        public static int custom_theme_cr_4b5563_to_d8dce3_light = 0x7f0500d4;
        public static int custom_theme_cr_f3f4f6_to_191919_dark = 0x7f0500d5;
        public static int custom_theme_cr_f3f4f6_to_191919_light = 0x7f0500d6;
        public static int custom_theme_cr_f5f6f6_to_191919_dark = 0x7f0500d7;
        public static int custom_theme_cr_f5f6f6_to_191919_light = 0x7f0500d8;
        public static int custom_theme_setting_bg_dark = 0x7f0500d9;
        public static int custom_theme_setting_bg_light = 0x7f0500da;
        public static int custom_theme_white_to_191919_dark = 0x7f0500db;
        public static int custom_theme_white_to_191919_light = 0x7f0500dc;
        public static int gold = 0x7f05010b;
        public static int gray = 0x7f05010c;
        public static int green = 0x7f05010d;
        public static int ic_launcher_background = 0x7f050110;
        public static int orange = 0x7f0503a1;
        public static int panda = 0x7f0503a2;
        public static int pink = 0x7f0503a9;
        public static int purple = 0x7f0503b2;
        public static int red = 0x7f0503b3;
        public static int text_highlight_color = 0x7f05040e;
        public static int transparent = 0x7f050411;
        public static int white = 0x7f050439;
        public static int white10 = 0x7f05043a;
        public static int white15 = 0x7f05043b;
        public static int white20 = 0x7f05043c;
        public static int white25 = 0x7f05043d;
        public static int white30 = 0x7f05043e;
        public static int white35 = 0x7f05043f;
        public static int white40 = 0x7f050440;
        public static int white45 = 0x7f050441;
        public static int white5 = 0x7f050442;
        public static int white50 = 0x7f050443;
        public static int white55 = 0x7f050444;
        public static int white60 = 0x7f050445;
        public static int white65 = 0x7f050446;
        public static int white70 = 0x7f050447;
        public static int white75 = 0x7f050448;
        public static int white79 = 0x7f050449;
        public static int white80 = 0x7f05044a;
        public static int white85 = 0x7f05044b;
        public static int white90 = 0x7f05044c;
        public static int white95 = 0x7f05044d;
        public static int yellow = 0x7f05044e;
    }

    public static final class dimen {
        public static int button_circle_size = 0x7f060054;
        public static int dialog_ui_round_size = 0x7f060091;
        public static int line_size = 0x7f060222;
    }

    public static final class drawable {
        public static int add_chat_background_icon = 2131165320;
        public static int add_create_group_memory_icon = 2131165321;
        public static int add_create_group_opening_icon = 2131165322;
        public static int add_create_label_icon = 2131165323;
        public static int add_ic = 2131165324;
        public static int add_message_create_role_icon = 2131165325;
        public static int add_message_icon = 2131165326;
        public static int add_role_create_timbre_icon = 2131165327;
        public static int arrows_bottom_create_group_introduction_expand_icon = 2131165328;
        public static int arrows_bottom_ic = 2131165329;
        public static int arrows_left_ic = 2131165330;
        public static int arrows_right_chat_set_enter_icon = 2131165331;
        public static int arrows_right_create_voice_enter_icon = 2131165332;
        public static int arrows_right_ic = 2131165333;
        public static int arrows_right_role_homepage_enter_icon = 2131165334;
        public static int arrows_top_ic = 2131165335;
        public static int author_add_icon = 2131165336;
        public static int author_block_black_icon = 2131165337;
        public static int author_block_red_icon = 2131165338;
        public static int author_follow_icon = 2131165339;
        public static int avatar_camera_ic = 2131165340;
        public static int avatar_placeholder_ic = 2131165341;
        public static int backup_delete_icon = 2131165344;
        public static int backup_download_icon = 2131165345;
        public static int backup_json_icon = 2131165346;
        public static int backup_record_icon = 2131165347;
        public static int black_back_icon = 2131165351;
        public static int button_circle_selector = 2131165361;
        public static int button_text_selector = 2131165362;
        public static int buy_memory_reduce_icon = 2131165363;
        public static int camera_ic = 2131165364;
        public static int chat_answer_icon = 2131165365;
        public static int chat_background_lock_icon = 2131165366;
        public static int chat_bg_replace_icon = 2131165367;
        public static int chat_expression_icon = 2131165368;
        public static int chat_expression_icon_night_mode = 2131165369;
        public static int chat_expression_pink_icon = 2131165370;
        public static int chat_expression_selector = 2131165371;
        public static int chat_expression_selector_night_mode = 2131165372;
        public static int chat_hand_up_icon = 2131165373;
        public static int chat_inspiration_icon = 2131165374;
        public static int chat_inspiration_icon_night_mode = 2131165375;
        public static int chat_inspiration_pink_icon = 2131165376;
        public static int chat_inspiration_selector = 2131165377;
        public static int chat_inspiration_selector_night_mode = 2131165378;
        public static int chat_keyboard_icon = 2131165379;
        public static int chat_memory_edit_icon = 2131165380;
        public static int chat_memory_left_decoration_icon = 2131165381;
        public static int chat_memory_right_decoration_icon = 2131165382;
        public static int chat_model_message_icon = 2131165383;
        public static int chat_model_selected_icon = 2131165384;
        public static int chat_model_speed_icon = 2131165385;
        public static int chat_more_icon = 2131165386;
        public static int chat_more_image_icon = 2131165387;
        public static int chat_more_image_icon_dark = 2131165388;
        public static int chat_more_report_icon = 2131165389;
        public static int chat_more_report_icon_dark = 2131165390;
        public static int chat_more_restart_icon = 2131165391;
        public static int chat_more_restart_icon_dark = 2131165392;
        public static int chat_more_share_icon = 2131165393;
        public static int chat_more_share_icon_dark = 2131165394;
        public static int chat_more_transfer_icon = 2131165395;
        public static int chat_more_transfer_icon_dark = 2131165396;
        public static int chat_pop_menu_backtrack_icon = 2131165397;
        public static int chat_pop_menu_delete_icon = 2131165398;
        public static int chat_pop_menu_refresh_icon = 2131165399;
        public static int chat_pop_menu_revoke_icon = 2131165400;
        public static int chat_pop_menu_rewrite_icon = 2131165401;
        public static int chat_pop_menu_text_copy_icon = 2131165402;
        public static int chat_pop_menu_voice_icon = 2131165403;
        public static int chat_remarks_editing_icon = 2131165404;
        public static int chat_send_icon = 2131165405;
        public static int chat_send_selector = 2131165406;
        public static int chat_send_unclickable_icon = 2131165407;
        public static int chat_set_icon = 2131165408;
        public static int chat_speech_voice_icon = 2131165409;
        public static int chat_voice_call2_icon = 2131165410;
        public static int chat_voice_call_icon = 2131165411;
        public static int chat_voice_icon = 2131165412;
        public static int chat_voice_play_01_icon = 2131165413;
        public static int chat_voice_play_02_icon = 2131165414;
        public static int chat_voice_play_03_icon = 2131165415;
        public static int chat_voice_play_icon = 2131165416;
        public static int chat_voice_play_message = 2131165417;
        public static int chat_voice_selector = 2131165418;
        public static int checkbox_checked_16_ic = 2131165419;
        public static int checkbox_checked_22_ic = 2131165420;
        public static int checkbox_checked_ic = 2131165421;
        public static int checkbox_checked_red_ic = 2131165422;
        public static int checkbox_disable_14_ic = 2131165423;
        public static int checkbox_disable_16_ic = 2131165424;
        public static int checkbox_disable_22_ic = 2131165425;
        public static int checkbox_disable_ic = 2131165426;
        public static int checkbox_disable_red_ic = 2131165427;
        public static int checkbox_selector = 2131165428;
        public static int checkbox_selector_14 = 2131165429;
        public static int checkbox_selector_16 = 2131165430;
        public static int checkbox_selector_22 = 2131165431;
        public static int checkbox_selector_red = 2131165432;
        public static int close_create_image_icon = 2131165433;
        public static int close_create_label_gary_icon = 2131165434;
        public static int close_create_label_pink_icon = 2131165435;
        public static int close_home_synopsis_icon = 2131165436;
        public static int close_role_create_timbre_2_icon = 2131165437;
        public static int close_role_create_timbre_3_icon = 2131165438;
        public static int colorpickerview_ic_bubble_big = 2131165439;
        public static int colorpickerview_ic_bubble_small = 2131165440;
        public static int colorpickerview_wheel = 2131165441;
        public static int comment_liked_ic = 2131165442;
        public static int comment_reply_to_ic = 2131165443;
        public static int comment_un_liked_ic = 2131165444;
        public static int compound_normal_14_ic = 2131165466;
        public static int compound_normal_16_ic = 2131165467;
        public static int compound_normal_22_ic = 2131165468;
        public static int compound_normal_ic = 2131165469;
        public static int compound_normal_red_ic = 2131165470;
        public static int countdown_color_selector = 2131165471;
        public static int create_group_delete_icon = 2131165472;
        public static int create_group_edit_icon = 2131165473;
        public static int create_group_remarks_edit_icon = 2131165474;
        public static int create_group_role_user_create_icon = 2131165475;
        public static int create_group_rule_icon = 2131165476;
        public static int create_group_share_icon = 2131165477;
        public static int create_group_text_mention_icon = 2131165478;
        public static int create_image_crop_icon = 2131165479;
        public static int create_image_icon = 2131165480;
        public static int create_voice_choice_icon = 2131165481;
        public static int create_voice_choice_tick_icon = 2131165482;
        public static int custom_thumb = 2131165483;
        public static int guide_refresh_icon = 2131165493;
        public static int home_bottom_bar_message_icon = 2131165494;
        public static int home_bottom_bar_message_selected_icon = 2131165495;
        public static int home_bottom_bar_moments_icon = 2131165496;
        public static int home_bottom_bar_moments_selected_icon = 2131165497;
        public static int home_bottom_bar_my_icon = 2131165498;
        public static int home_bottom_bar_my_selected_icon = 2131165499;
        public static int home_bottom_bar_square_icon = 2131165500;
        public static int home_bottom_bar_square_selected_icon = 2131165501;
        public static int home_chat_resend_icon = 2131165502;
        public static int home_message_selector = 2131165503;
        public static int home_moments_selector = 2131165504;
        public static int home_my_selector = 2131165505;
        public static int home_square_selector = 2131165506;
        public static int home_tip_write_icon = 2131165507;
        public static int home_voice_play_icon = 2131165508;
        public static int ic_launcher_foreground = 2131165519;
        public static int image_error_ic = 2131165529;
        public static int image_loading_ic = 2131165530;
        public static int image_preview_indicator = 2131165531;
        public static int info_ic = 2131165533;
        public static int intimacy_rule_icon = 2131165535;
        public static int launch_screen_logo_icon = 2131165536;
        public static int login_hide_icon = 2131165538;
        public static int login_public_icon = 2131165539;
        public static int menber_press = 2131165561;
        public static int message_add_friend_icon = 2131165562;
        public static int message_create_group_icon = 2131165563;
        public static int message_group_fans_icon = 2131165564;
        public static int message_group_icon = 2131165565;
        public static int message_group_message_icon = 2131165566;
        public static int message_interaction_expand_icon = 2131165567;
        public static int message_interaction_message_interaction_choice_icon = 2131165568;
        public static int message_notification_ic = 2131165569;
        public static int moments_chat_enter_icon = 2131165570;
        public static int moments_comment_icon = 2131165571;
        public static int moments_delete_icon = 2131165572;
        public static int moments_expand_icon = 2131165573;
        public static int moments_interaction_icon = 2131165574;
        public static int moments_like_black_icon = 2131165575;
        public static int moments_like_icon = 2131165576;
        public static int moments_like_pink_icon = 2131165577;
        public static int moments_lock_icon = 2131165578;
        public static int moments_management_add_icon = 2131165579;
        public static int moments_management_icon = 2131165580;
        public static int moments_operation_unfolding_icon = 2131165581;
        public static int moments_release_30px_icon = 2131165582;
        public static int moments_release_icon = 2131165583;
        public static int my_backup_icon = 2131165621;
        public static int my_check_in_icon = 2131165622;
        public static int my_cs_icon = 2131165623;
        public static int my_edit_icon = 2131165624;
        public static int my_feedback_icon = 2131165625;
        public static int my_group_icon = 2131165626;
        public static int my_invitation_icon = 2131165627;
        public static int my_moments_icon = 2131165628;
        public static int my_record_icon = 2131165629;
        public static int my_role_animation_icon = 2131165630;
        public static int my_role_arrow_img = 2131165631;
        public static int my_role_delete_icon = 2131165632;
        public static int my_role_edit_icon = 2131165633;
        public static int my_role_icon = 2131165634;
        public static int my_role_more_icon = 2131165635;
        public static int my_set_icon = 2131165636;
        public static int my_set_preference_close_icon = 2131165637;
        public static int my_shake_icon = 2131165638;
        public static int my_vip_icon = 2131165639;
        public static int my_wallet_icon = 2131165640;
        public static int no_comment_default_img = 2131165642;
        public static int no_detail_default_img = 2131165643;
        public static int no_fans_default_img = 2131165644;
        public static int no_follow_default_img = 2131165645;
        public static int pay_succeed_ic = 2131165665;
        public static int payment_received_big_icon = 2131165666;
        public static int payment_received_icon = 2131165667;
        public static int pending_payment_big_icon = 2131165668;
        public static int progress_bar_background = 2131165669;
        public static int progress_gradient_bg = 2131165670;
        public static int radiobutton_checked_ic = 2131165671;
        public static int radiobutton_disable_ic = 2131165672;
        public static int radiobutton_selector = 2131165673;
        public static int reboot_ic = 2131165677;
        public static int refunded_big_icon = 2131165678;
        public static int refunded_icon = 2131165679;
        public static int role_create_timbre_set_icon = 2131165680;
        public static int role_create_voice_hot2_icon = 2131165681;
        public static int role_create_voice_hot3_icon = 2131165682;
        public static int role_create_voice_hot_icon = 2131165683;
        public static int role_create_voice_play_icon = 2131165684;
        public static int role_homepage_chat_enter_icon = 2131165685;
        public static int role_homepage_comment_top_icon = 2131165686;
        public static int role_homepage_follow_icon = 2131165687;
        public static int role_homepage_follow_selector = 2131165688;
        public static int role_homepage_followed_icon = 2131165689;
        public static int role_homepage_moments_icon = 2131165690;
        public static int role_homepage_more_icon = 2131165691;
        public static int role_homepage_share_icon = 2131165692;
        public static int roll_accent_bg = 2131165693;
        public static int scrollbar_thumb = 2131165694;
        public static int search_message_icon = 2131165695;
        public static int search_moments_icon = 2131165696;
        public static int sex_man_icon = 2131165697;
        public static int sex_other_genders_icon = 2131165698;
        public static int sex_woman_icon = 2131165699;
        public static int shape_pay_normal = 2131165700;
        public static int shape_pay_press = 2131165701;
        public static int shape_solid = 2131165702;
        public static int shape_wallet_press = 2131165704;
        public static int share_button1_icon = 2131165705;
        public static int share_ic = 2131165706;
        public static int share_save_icon = 2131165707;
        public static int square_animation_icon = 2131165708;
        public static int square_logo_img = 2131165709;
        public static int square_recommend_fans_icon = 2131165710;
        public static int square_recommend_message_icon = 2131165711;
        public static int square_topic_icon = 2131165712;
        public static int status_empty_ic = 2131165713;
        public static int status_error_ic = 2131165714;
        public static int status_network_ic = 2131165715;
        public static int succeed_ic = 2131165915;
        public static int text_shadow_background = 2131165917;
        public static int tips_error_ic = 2131165918;
        public static int tips_finish_ic = 2131165919;
        public static int tips_warning_ic = 2131165920;
        public static int transfer_icon = 2131165923;
        public static int transparent_selector = 2131165924;
        public static int video_brightness_high_ic = 2131165944;
        public static int video_brightness_low_ic = 2131165945;
        public static int video_brightness_medium_ic = 2131165946;
        public static int video_lock_close_ic = 2131165947;
        public static int video_lock_open_ic = 2131165948;
        public static int video_progress_ball_bg = 2131165949;
        public static int video_progress_bg = 2131165950;
        public static int video_schedule_forward_ic = 2131165951;
        public static int video_schedule_rewind_ic = 2131165952;
        public static int video_volume_high_ic = 2131165953;
        public static int video_volume_low_ic = 2131165954;
        public static int video_volume_medium_ic = 2131165955;
        public static int video_volume_mute_ic = 2131165956;
        public static int videocam_ic = 2131165957;
        public static int vip_recycler_bg = 2131165958;
        public static int vip_recycler_press_bg = 2131165959;
        public static int voice_progress_bg = 2131165960;
        public static int wallet_liuli_expand_icon = 2131165961;
        public static int wallet_rule_icon = 2131165962;
        public static int white_back_icon = 2131165963;
    }

    public static final class id {
        public static int ablBar = 2131296279;
        public static int abl_bar = 2131296280;
        public static int ai = 2131296346;
        public static int alphaSlideBar = 2131296351;
        public static int always = 2131296352;
        public static int attention = 2131296365;
        public static int back = 2131296372;
        public static int backView = 2131296373;
        public static int banner = 2131296375;
        public static int bar = 2131296378;
        public static int bar1 = 2131296379;
        public static int bar2 = 2131296380;
        public static int barrier = 2131296381;
        public static int brightnessSlideBar = 2131296408;
        public static int btnCommit = 2131296416;
        public static int bubble = 2131296417;
        public static int bubbleIndicator = 2131296418;
        public static int cardView = 2131296430;
        public static int cardView1 = 2131296431;
        public static int cardView2 = 2131296432;
        public static int cardView3 = 2131296433;
        public static int cardView4 = 2131296434;
        public static int cardView5 = 2131296435;
        public static int cardView6 = 2131296436;
        public static int cardView7 = 2131296437;
        public static int cbCheck = 2131296446;
        public static int cbCheckbox = 2131296447;
        public static int cb_image_select_check = 2131296448;
        public static int ci_image_preview_indicator = 2131296463;
        public static int close = 2131296470;
        public static int colorPickerView = 2131296473;
        public static int confirm = 2131296478;
        public static int content = 2131296485;
        public static int content2 = 2131296486;
        public static int ctlBar = 2131296500;
        public static int cvAiListLayout = 2131296505;
        public static int cvBody = 2131296506;
        public static int cvCancel = 2131296507;
        public static int cvContentEmojisImageLayout = 2131296508;
        public static int cvContentImageLayout = 2131296509;
        public static int cvParent = 2131296510;
        public static int cvResetCountdown = 2131296511;
        public static int cvValueIndicatorLayout = 2131296512;
        public static int cv_player_view_message = 2131296513;
        public static int cv_ui_layout = 2131296514;
        public static int defaultModel = 2131296534;
        public static int deleteIcon = 2131296536;
        public static int dl_crash_drawer = 2131296555;
        public static int dtvBtnToggleKeyboardMode = 2131296567;
        public static int edit = 2131296573;
        public static int edtAge = 2131296576;
        public static int edtContact = 2131296577;
        public static int edtContent = 2131296578;
        public static int edtInput = 2131296579;
        public static int edtIntroduction = 2131296580;
        public static int edtName = 2131296581;
        public static int edtOpenRemark = 2131296582;
        public static int edtSearch = 2131296583;
        public static int edtSettings = 2131296584;
        public static int edt_content = 2131296585;
        public static int edt_name = 2131296586;
        public static int edt_personality_signature = 2131296587;
        public static int etCode = 2131296600;
        public static int etContent = 2131296601;
        public static int etEmail = 2131296602;
        public static int etPassword = 2131296603;
        public static int etReconfirm = 2131296604;
        public static int expand = 2131296617;
        public static int expandableLayout = 2131296623;
        public static int experiencePrice = 2131296625;
        public static int exponentialEnhanced = 2131296628;
        public static int fab_image_select_floating = 2131296629;
        public static int fab_video_select_floating = 2131296630;
        public static int fans = 2131296632;
        public static int flAvatarMsg = 2131296643;
        public static int flBtnAvatar = 2131296644;
        public static int flBtnCrop = 2131296645;
        public static int flBtnSwitch = 2131296646;
        public static int flChatBg = 2131296647;
        public static int flChatMessages = 2131296648;
        public static int flCheck = 2131296649;
        public static int flCheckContact = 2131296650;
        public static int flConfirmTime = 2131296651;
        public static int flContentMsg = 2131296652;
        public static int flImage = 2131296653;
        public static int flList = 2131296654;
        public static int flMyBubble = 2131296655;
        public static int flOtherBubble = 2131296656;
        public static int flParent = 2131296657;
        public static int flPlay = 2131296658;
        public static int flPlayAudition = 2131296659;
        public static int flPlayCollapse = 2131296660;
        public static int flPlayRemixingItem = 2131296661;
        public static int flRecordingLayout = 2131296662;
        public static int flRefuseTime = 2131296663;
        public static int flSoundRemixingOne = 2131296664;
        public static int flUser = 2131296665;
        public static int flUserBottomLittleContainer = 2131296666;
        public static int flWindowHandUpLayout = 2131296667;
        public static int flWindowLayout = 2131296668;
        public static int fl_btn_update_now = 2131296669;
        public static int fl_image_select_check = 2131296670;
        public static int fl_ui_cancel = 2131296671;
        public static int fl_video_select_check = 2131296672;
        public static int fold = 2131296677;
        public static int fragmentContainer = 2131296679;
        public static int hlCommentHint = 2131296708;
        public static int hlHint = 2131296709;
        public static int hl_browser_hint = 2131296710;
        public static int hl_image_select_hint = 2131296711;
        public static int hl_status_hint = 2131296712;
        public static int hl_video_select_hint = 2131296713;
        public static int icon = 2131296722;
        public static int iconVIP = 2131296723;
        public static int iconWallet = 2131296724;
        public static int imageView = 2131296732;
        public static int img = 2131296738;
        public static int img1 = 2131296739;
        public static int img2 = 2131296740;
        public static int img3 = 2131296741;
        public static int img4 = 2131296742;
        public static int img5 = 2131296743;
        public static int img6 = 2131296744;
        public static int img7 = 2131296745;
        public static int imgAnimation = 2131296746;
        public static int imgAvatar = 2131296747;
        public static int imgAvatarMine = 2131296748;
        public static int imgAvatarMineOther = 2131296749;
        public static int imgAvatarOther = 2131296750;
        public static int imgChoose = 2131296751;
        public static int imgDelete = 2131296752;
        public static int imgExperience = 2131296753;
        public static int imgGander = 2131296754;
        public static int imgGender = 2131296755;
        public static int imgGreat = 2131296756;
        public static int imgGuide = 2131296757;
        public static int imgIcon = 2131296758;
        public static int imgInteract = 2131296759;
        public static int imgLayout = 2131296760;
        public static int imgLeft = 2131296761;
        public static int imgLevel = 2131296762;
        public static int imgLike = 2131296763;
        public static int imgLimit = 2131296764;
        public static int imgLock = 2131296765;
        public static int imgLogo = 2131296766;
        public static int imgMore = 2131296767;
        public static int imgNormal = 2131296768;
        public static int imgPassword = 2131296769;
        public static int imgPost = 2131296770;
        public static int imgPro = 2131296771;
        public static int imgReconfirm = 2131296772;
        public static int imgRecyclerView = 2131296773;
        public static int imgRefresh = 2131296774;
        public static int imgRight = 2131296775;
        public static int imgRole = 2131296776;
        public static int imgSearch = 2131296777;
        public static int imgSelect1 = 2131296778;
        public static int imgSelect2 = 2131296779;
        public static int imgSend = 2131296780;
        public static int imgSetting = 2131296781;
        public static int imgTop = 2131296782;
        public static int imgUltra = 2131296783;
        public static int imgVip = 2131296784;
        public static int imgVoice = 2131296785;
        public static int include = 2131296790;
        public static int indexBar = 2131296793;
        public static int inputView = 2131296795;
        public static int interaction = 2131296798;
        public static int item2 = 2131296804;
        public static int item3 = 2131296805;
        public static int itemBackup = 2131296806;
        public static int itemChat = 2131296807;
        public static int itemEN = 2131296808;
        public static int itemFeedback = 2131296809;
        public static int itemInvite = 2131296810;
        public static int itemJA = 2131296811;
        public static int itemKO = 2131296812;
        public static int ivChecked = 2131296860;
        public static int ivTabImage = 2131296879;
        public static int ivTitleAvatar = 2131296880;
        public static int ivTitleEnter = 2131296881;
        public static int ivToCommentLock = 2131296882;
        public static int ivTransferMsg = 2131296883;
        public static int ivTransferToAvatar = 2131296884;
        public static int ivUserBottomLittleAvatar = 2131296885;
        public static int ivWindowAvatar = 2131296886;
        public static int ivWindowImageBg = 2131296887;
        public static int itemMoments = 2131296813;
        public static int itemRTW = 2131296814;
        public static int itemRecord = 2131296815;
        public static int itemRole = 2131296816;
        public static int itemShake = 2131296817;
        public static int itemSignIn = 2131296818;
        public static int itemUpdate = 2131296819;
        public static int itemZH = 2131296820;
        public static int ivAdd = 2131296822;
        public static int ivAudioPlayMsg = 2131296823;
        public static int ivAudioSinglePlayMsg = 2131296824;
        public static int ivAvatar = 2131296825;
        public static int ivAvatarContact = 2131296826;
        public static int ivAvatarFrameMsg = 2131296827;
        public static int ivAvatarMsg = 2131296828;
        public static int ivAvatarSelf = 2131296829;
        public static int ivBannerImage = 2131296830;
        public static int ivBannerImage2 = 2131296831;
        public static int ivBtnAdd = 2131296832;
        public static int ivBtnBack = 2131296833;
        public static int ivBtnCall = 2131296834;
        public static int ivBtnClose = 2131296835;
        public static int ivBtnCloseItem = 2131296836;
        public static int ivBtnCollapse = 2131296837;
        public static int ivBtnCollapse2 = 2131296838;
        public static int ivBtnDel = 2131296839;
        public static int ivBtnDelOpenRemark = 2131296840;
        public static int ivBtnEdit = 2131296841;
        public static int ivBtnEmojis = 2131296842;
        public static int ivBtnExpansion = 2131296843;
        public static int ivBtnFollowed = 2131296844;
        public static int ivBtnHandUp = 2131296845;
        public static int ivBtnImageDel = 2131296846;
        public static int ivBtnInspiration = 2131296847;
        public static int ivBtnMessageStatus = 2131296848;
        public static int ivBtnMore = 2131296849;
        public static int ivBtnReplace = 2131296850;
        public static int ivBtnRule = 2131296851;
        public static int ivBtnSend = 2131296852;
        public static int ivBtnSet = 2131296853;
        public static int ivBtnShare = 2131296854;
        public static int ivBtnVoice = 2131296855;
        public static int ivBtnWindowHandUp = 2131296856;
        public static int ivBtnWrite = 2131296857;
        public static int ivChatBg = 2131296858;
        public static int ivChatGroupAiAvatar = 2131296859;
        public static int ivContentEmojisImage = 2131296861;
        public static int ivContentImage = 2131296862;
        public static int ivEmojisImage = 2131296863;
        public static int ivEmptyHint = 2131296864;
        public static int ivExpand = 2131296865;
        public static int ivHot = 2131296866;
        public static int ivIcon = 2131296867;
        public static int ivImage = 2131296868;
        public static int ivImageBg = 2131296869;
        public static int ivLevel = 2131296870;
        public static int ivPlayAudition = 2131296871;
        public static int ivPlayCollapse = 2131296872;
        public static int ivPlayRemixingItem = 2131296873;
        public static int ivQrCode = 2131296874;
        public static int ivSearch = 2131296875;
        public static int ivSelected = 2131296876;
        public static int ivSex = 2131296877;
        public static int ivSexIcon = 2131296878;
        public static int iv_album_icon = 2131296888;
        public static int iv_avatar = 2131296889;
        public static int iv_avatar_camera = 2131296890;
        public static int iv_btn_update_close = 2131296891;
        public static int iv_checked = 2131296892;
        public static int iv_crash_info = 2131296893;
        public static int iv_crash_restart = 2131296894;
        public static int iv_crash_share = 2131296895;
        public static int iv_expandable = 2131296896;
        public static int iv_home_navigation_icon = 2131296897;
        public static int iv_image = 2131296898;
        public static int iv_image_select_image = 2131296899;
        public static int iv_liked = 2131296900;
        public static int iv_name_reply = 2131296901;
        public static int iv_play = 2131296902;
        public static int iv_player_view_control = 2131296903;
        public static int iv_player_view_left = 2131296904;
        public static int iv_player_view_lock = 2131296905;
        public static int iv_splash_debug = 2131296906;
        public static int iv_status_icon = 2131296907;
        public static int iv_status_retry = 2131296908;
        public static int iv_tips_icon = 2131296909;
        public static int iv_video_select_check = 2131296910;
        public static int iv_video_select_image = 2131296911;
        public static int last = 2131296916;
        public static int lavAvatarMsgVoiceLoading = 2131296917;
        public static int lavLoading = 2131296918;
        public static int lavSoundLottieAudition = 2131296919;
        public static int lavSoundLottieCollapse = 2131296920;
        public static int lavSoundLottieRemixingItem = 2131296921;
        public static int lav_loading = 2131296922;
        public static int lav_player_view_lottie = 2131296923;
        public static int lav_sound_lottie = 2131296924;
        public static int layout = 2131296925;
        public static int layout1 = 2131296926;
        public static int layout2 = 2131296927;
        public static int layout3 = 2131296928;
        public static int layoutAI = 2131296929;
        public static int layoutAgain = 2131296930;
        public static int layoutAttention = 2131296931;
        public static int layoutAuthor = 2131296932;
        public static int layoutCommit = 2131296933;
        public static int layoutContent = 2131296934;
        public static int layoutCopy = 2131296935;
        public static int layoutExclusive = 2131296936;
        public static int layoutFans = 2131296937;
        public static int layoutFour = 2131296938;
        public static int layoutIntimacy = 2131296939;
        public static int layoutLike = 2131296940;
        public static int layoutLiuLi = 2131296941;
        public static int layoutLogin = 2131296942;
        public static int layoutMore = 2131296943;
        public static int layoutMore2 = 2131296944;
        public static int layoutNewMessage = 2131296945;
        public static int layoutOther = 2131296946;
        public static int layoutPro = 2131296947;
        public static int layoutRemind = 2131296948;
        public static int layoutSend = 2131296949;
        public static int layoutStatus = 2131296950;
        public static int layoutTime = 2131296951;
        public static int layoutTitle = 2131296952;
        public static int layoutTop = 2131296953;
        public static int layoutTwo = 2131296954;
        public static int layoutUser = 2131296955;
        public static int layoutVip = 2131296956;
        public static int layoutWallet = 2131296957;
        public static int leftImg = 2131296962;
        public static int linear1 = 2131296970;
        public static int linear2 = 2131296971;
        public static int linear3 = 2131296972;
        public static int llAgreement = 2131296975;
        public static int llAudioTextLayout = 2131296976;
        public static int llBody = 2131296977;
        public static int llBottomLayout = 2131296978;
        public static int llBtmNameEdit = 2131296979;
        public static int llBtnAddImage = 2131296980;
        public static int llBtnAddSound = 2131296981;
        public static int llBtnAudioMsg = 2131296982;
        public static int llBtnAudioSingleLayout = 2131296983;
        public static int llBtnCode = 2131296984;
        public static int llBtnMyBubbleColorBg = 2131296985;
        public static int llBtnMyBubbleColorStroke = 2131296986;
        public static int llBtnMyBubbleColorText = 2131296987;
        public static int llBtnOtherBubbleColorBg = 2131296988;
        public static int llBtnOtherBubbleColorStroke = 2131296989;
        public static int llBtnOtherBubbleColorText = 2131296990;
        public static int llBtnParent = 2131296991;
        public static int llBtnShowPop = 2131296992;
        public static int llBtnSoundRemixingAudition = 2131296993;
        public static int llBtnToGroupChat = 2131296994;
        public static int llCode = 2131296995;
        public static int llContent = 2131296996;
        public static int llEmail = 2131296997;
        public static int llEmojisLayout = 2131296998;
        public static int llEmpty = 2131296999;
        public static int llInputLayout = 2131297000;
        public static int llLayoutEnd = 2131297001;
        public static int llLayoutInput = 2131297002;
        public static int llNameLayout = 2131297003;
        public static int llNumLayout = 2131297004;
        public static int llOpenRemark = 2131297005;
        public static int llParent = 2131297006;
        public static int llPassword = 2131297007;
        public static int llReconfirm = 2131297008;
        public static int llSoundRemixing = 2131297009;
        public static int llStatusContainer = 2131297010;
        public static int llStatusLayout = 2131297011;
        public static int llToChatLayout = 2131297012;
        public static int llUserBottomList = 2131297013;
        public static int llUserBottomLittle = 2131297014;
        public static int ll_btn_empty = 2131297015;
        public static int ll_btn_expand = 2131297016;
        public static int ll_btn_expandable = 2131297017;
        public static int ll_btn_fold = 2131297018;
        public static int ll_btn_liked = 2131297019;
        public static int ll_crash_bar = 2131297020;
        public static int ll_crash_info = 2131297021;
        public static int ll_expand = 2131297022;
        public static int ll_name = 2131297023;
        public static int ll_notification = 2131297024;
        public static int ll_player_view_bottom = 2131297025;
        public static int ll_player_view_top = 2131297026;
        public static int ll_tag = 2131297027;
        public static int ll_ui_container = 2131297028;
        public static int load_more_load_complete_view = 2131297029;
        public static int load_more_load_end_view = 2131297030;
        public static int load_more_load_fail_view = 2131297031;
        public static int load_more_loading_view = 2131297032;
        public static int loadingView = 2131297035;
        public static int logarithmic = 2131297037;
        public static int logo = 2131297038;
        public static int main = 2131297042;
        public static int margin = 2131297044;
        public static int nestedScrollView = 2131297121;
        public static int nullLayout = 2131297137;
        public static int otherAvatar = 2131297157;
        public static int pbAudioPlayProgress = 2131297174;
        public static int pbAudioSinglePlayProgress = 2131297175;
        public static int pbAvatarMsgVoiceLoadingProgress = 2131297176;
        public static int pbStatusProgress = 2131297177;
        public static int pb_browser_progress = 2131297178;
        public static int pb_update_progress = 2131297179;
        public static int piecewisePower = 2131297182;
        public static int playLayout = 2131297184;
        public static int playerView = 2131297185;
        public static int progress = 2131297197;
        public static int pv_video_play_view = 2131297202;
        public static int rbAgeFillSelf = 2131297206;
        public static int rbAgeUnknown = 2131297207;
        public static int rbCheck = 2131297208;
        public static int rbCheckContact = 2131297209;
        public static int rb_album_check = 2131297210;
        public static int recyclerView = 2131297213;
        public static int recyclerView1 = 2131297214;
        public static int recyclerView2 = 2131297215;
        public static int recyclerView3 = 2131297216;
        public static int recyclerViewContent = 2131297217;
        public static int recyclerViewGander = 2131297218;
        public static int recyclerViewLevel = 2131297219;
        public static int recyclerViewPrice = 2131297220;
        public static int recyclerViewTags = 2131297221;
        public static int recyclerViewType = 2131297222;
        public static int replyRecyclerView = 2131297223;
        public static int replyRecyclerView2 = 2131297224;
        public static int rgAge = 2131297229;
        public static int rightImg = 2131297231;
        public static int rlMessageContentLayout = 2131297236;
        public static int rlParent = 2131297237;
        public static int rlRefresh = 2131297238;
        public static int rlSoundRemixing = 2131297239;
        public static int role = 2131297240;
        public static int rvAiListLayout = 2131297247;
        public static int rvCategoryList = 2131297248;
        public static int rvChatMessages = 2131297249;
        public static int rvComments = 2131297250;
        public static int rvEmojisList = 2131297251;
        public static int rvEmojisTab = 2131297252;
        public static int rvGridView = 2131297253;
        public static int rvGridViewList = 2131297254;
        public static int rvGroupAiList = 2131297255;
        public static int rvInspirationList = 2131297256;
        public static int rvList = 2131297257;
        public static int rvListTag = 2131297258;
        public static int rvMoreList = 2131297259;
        public static int rvNavigation = 2131297260;
        public static int rvOpenRemarkList = 2131297261;
        public static int rvSettingAuthStatusList = 2131297262;
        public static int rvSexList = 2131297263;
        public static int rvSoundRemixingList = 2131297264;
        public static int rvSoundRemixingSetList = 2131297265;
        public static int rvTab = 2131297266;
        public static int rvTagList = 2131297267;
        public static int rvTags = 2131297268;
        public static int rvUserBottomList = 2131297269;
        public static int rv_album_list = 2131297270;
        public static int rv_grid_view = 2131297271;
        public static int rv_image_select_list = 2131297272;
        public static int rv_list = 2131297273;
        public static int rv_questions_list = 2131297274;
        public static int rv_reason_list = 2131297275;
        public static int rv_tab = 2131297276;
        public static int rv_video_select_list = 2131297277;
        public static int sb_account_cancellation = 2131297292;
        public static int sb_player_view_progress = 2131297293;
        public static int sb_setting_about = 2131297294;
        public static int sb_setting_account_management = 2131297295;
        public static int sb_setting_blacklist = 2131297296;
        public static int sb_setting_gender = 2131297297;
        public static int sb_setting_invitation_code = 2131297298;
        public static int sb_setting_language = 2131297299;
        public static int sb_setting_setting_exit = 2131297300;
        public static int sb_setting_switch = 2131297301;
        public static int sb_setting_switch_layout = 2131297302;
        public static int sbChangeBg = 2131297283;
        public static int sbChatBubbleCustom = 2131297284;
        public static int sbChatMode = 2131297285;
        public static int sbChatModel = 2131297286;
        public static int sbIdentitySetting = 2131297287;
        public static int sbManagement = 2131297288;
        public static int sbMemoryPool = 2131297289;
        public static int sbPassword = 2131297290;
        public static int sbProgress = 2131297291;
        public static int scaleRuler = 2131297304;
        public static int sclParent = 2131297306;
        public static int sflAvatarMsgVoiceLoading = 2131297331;
        public static int sflBtnAddJson = 2131297332;
        public static int sflBtnChat = 2131297333;
        public static int sflBtnChatMemoryNumAdd = 2131297334;
        public static int sflBtnChatMemoryNumReduce = 2131297335;
        public static int sflBtnGroupChatLock = 2131297336;
        public static int sflBtnToComment = 2131297337;
        public static int sflCheckedLayout = 2131297338;
        public static int sflEmptyLayout = 2131297339;
        public static int sflInputLayout = 2131297340;
        public static int sflLayoutInputBottom = 2131297341;
        public static int sflParent = 2131297342;
        public static int sflSoundView = 2131297343;
        public static int sflTags = 2131297344;
        public static int sfl_btn_add = 2131297345;
        public static int shadowTextView = 2131297346;
        public static int shakeImageView = 2131297347;
        public static int shrink = 2131297356;
        public static int sigmoid = 2131297357;
        public static int sivBtnRule = 2131297359;
        public static int sivBtnSpeechVoice = 2131297360;
        public static int siv_btn_del = 2131297361;
        public static int siv_btn_image = 2131297362;
        public static int sl_browser_refresh = 2131297365;
        public static int sllBody = 2131297367;
        public static int sllBtnPreviewInfoName = 2131297368;
        public static int sllBtnRule = 2131297369;
        public static int sllBtnSave = 2131297370;
        public static int sllBtnSoundLibrary = 2131297371;
        public static int sllBtnTitle = 2131297372;
        public static int sllCancel = 2131297373;
        public static int sllChatGroupAiParent = 2131297374;
        public static int sllChatInspirationParent = 2131297375;
        public static int sllEditInfoLayout = 2131297376;
        public static int sllFailReason = 2131297377;
        public static int sllParent = 2131297378;
        public static int sllPreviewInfoLayout = 2131297379;
        public static int sllSettingAuthStatusLayout = 2131297380;
        public static int smartStackedAvatars = 2131297381;
        public static int soundWaveView = 2131297387;
        public static int space = 2131297389;
        public static int space1 = 2131297390;
        public static int space2 = 2131297391;
        public static int square = 2131297403;
        public static int srlChatActionDesLayout = 2131297407;
        public static int srlChatMemoryNumLayout = 2131297408;
        public static int srlParent = 2131297409;
        public static int stackedAvatars = 2131297411;
        public static int statusImg = 2131297422;
        public static int string1 = 2131297426;
        public static int string2 = 2131297427;
        public static int string3 = 2131297428;
        public static int string4 = 2131297429;
        public static int stvBtnAdd = 2131297438;
        public static int stvContent = 2131297439;
        public static int stvCurrent = 2131297440;
        public static int stvInputContent = 2131297441;
        public static int stvTags = 2131297442;
        public static int stvUnread = 2131297443;
        public static int stv_btn_update_now = 2131297444;
        public static int svMyBubbleColorBg = 2131297448;
        public static int svMyBubbleColorStroke = 2131297449;
        public static int svMyBubbleColorText = 2131297450;
        public static int svOtherBubbleColorBg = 2131297451;
        public static int svOtherBubbleColorStroke = 2131297452;
        public static int svOtherBubbleColorText = 2131297453;
        public static int svTabLine = 2131297454;
        public static int switch1 = 2131297456;
        public static int switch2 = 2131297457;
        public static int switchChatActionDes = 2131297458;
        public static int switchChatMode = 2131297459;
        public static int switchNightMode = 2131297460;
        public static int switchProactivelySendMessages = 2131297461;
        public static int tbTitle = 2131297476;
        public static int title = 2131297504;
        public static int title2 = 2131297505;
        public static int titleBar = 2131297506;
        public static int topBg = 2131297524;
        public static int tv = 2131297544;
        public static int tv1 = 2131297545;
        public static int tv11 = 2131297546;
        public static int tv13 = 2131297547;
        public static int tv2 = 2131297548;
        public static int tv3 = 2131297549;
        public static int tv4 = 2131297550;
        public static int tv5 = 2131297551;
        public static int tv6 = 2131297552;
        public static int tvA = 2131297553;
        public static int tvAI = 2131297554;
        public static int tvAboutContent = 2131297555;
        public static int tvAdd = 2131297556;
        public static int tvAddSound = 2131297557;
        public static int tvAge = 2131297558;
        public static int tvAi = 2131297559;
        public static int tvAlias = 2131297560;
        public static int tvAll = 2131297561;
        public static int tvAllNum = 2131297562;
        public static int tvAttention = 2131297563;
        public static int tvAudioSingleTimeMsg = 2131297564;
        public static int tvAudioTimeMsg = 2131297565;
        public static int tvAuthor = 2131297566;
        public static int tvAuthorName = 2131297567;
        public static int tvBg = 2131297568;
        public static int tvBtn = 2131297569;
        public static int tvBtnAdd = 2131297570;
        public static int tvBtnAddOpenRemark = 2131297571;
        public static int tvBtnAddTransferDes = 2131297572;
        public static int tvBtnBackToTop = 2131297573;
        public static int tvBtnBackupChat = 2131297574;
        public static int tvBtnBuy = 2131297575;
        public static int tvBtnCancel = 2131297576;
        public static int tvBtnCheckbox = 2131297577;
        public static int tvBtnConfirm = 2131297578;
        public static int tvBtnDel = 2131297579;
        public static int tvBtnDownload = 2131297580;
        public static int tvBtnExpansion = 2131297581;
        public static int tvBtnGridViewEdit = 2131297582;
        public static int tvBtnPay = 2131297583;
        public static int tvBtnRecharge = 2131297584;
        public static int tvBtnReset = 2131297585;
        public static int tvBuyNum = 2131297586;
        public static int tvCallDuration = 2131297587;
        public static int tvCancel = 2131297588;
        public static int tvChat = 2131297589;
        public static int tvChatActionDesTitle = 2131297590;
        public static int tvChatGroupAiName = 2131297591;
        public static int tvChatMemoryNumTips = 2131297592;
        public static int tvChatMemoryNumTitle = 2131297593;
        public static int tvClose = 2131297594;
        public static int tvCode = 2131297595;
        public static int tvComment = 2131297596;
        public static int tvCommit = 2131297597;
        public static int tvConfirm = 2131297598;
        public static int tvConfirm2 = 2131297599;
        public static int tvConfirmTime = 2131297600;
        public static int tvContent = 2131297601;
        public static int tvContent2 = 2131297602;
        public static int tvContent3 = 2131297603;
        public static int tvContent4 = 2131297604;
        public static int tvContent5 = 2131297605;
        public static int tvContent6 = 2131297606;
        public static int tvContent7 = 2131297607;
        public static int tvContent8 = 2131297608;
        public static int tvContentCollapse = 2131297609;
        public static int tvContentMsg = 2131297610;
        public static int tvContentNum = 2131297611;
        public static int tvCopy = 2131297612;
        public static int tvCreate = 2131297613;
        public static int tvDay = 2131297614;
        public static int tvDelete = 2131297615;
        public static int tvDes = 2131297616;
        public static int tvDistance = 2131297617;
        public static int tvDollar = 2131297618;
        public static int tvDouble = 2131297619;
        public static int tvEdit = 2131297620;
        public static int tvEmptyHint = 2131297621;
        public static int tvExpand = 2131297622;
        public static int tvExperience = 2131297623;
        public static int tvExperienceTime = 2131297624;
        public static int tvFail = 2131297625;
        public static int tvFailReasonContent = 2131297626;
        public static int tvFailReasonTitle = 2131297627;
        public static int tvFans = 2131297628;
        public static int tvFansNumber = 2131297629;
        public static int tvFreeNum = 2131297630;
        public static int tvGander = 2131297631;
        public static int tvGridViewTitleNum = 2131297632;
        public static int tvGroupTitle = 2131297633;
        public static int tvHeader = 2131297634;
        public static int tvHeaderTitle = 2131297635;
        public static int tvHour = 2131297636;
        public static int tvImg = 2131297637;
        public static int tvInfo = 2131297638;
        public static int tvInputNum = 2131297639;
        public static int tvInteractionNumber = 2131297640;
        public static int tvIntimacyLevel = 2131297641;
        public static int tvIntimacyLevelContent = 2131297642;
        public static int tvIntroductionNum = 2131297643;
        public static int tvInviteContent = 2131297644;
        public static int tvInviteNumber = 2131297645;
        public static int tvItem1 = 2131297646;
        public static int tvItem2 = 2131297647;
        public static int tvLevel = 2131297648;
        public static int tvLikeName = 2131297649;
        public static int tvLikeNumber = 2131297650;
        public static int tvLimit = 2131297651;
        public static int tvLittle = 2131297652;
        public static int tvLiuLiNumber = 2131297653;
        public static int tvLiuli = 2131297654;
        public static int tvLoading = 2131297655;
        public static int tvLongPressToSpeak = 2131297656;
        public static int tvMax = 2131297657;
        public static int tvMember = 2131297658;
        public static int tvMemoryNum = 2131297659;
        public static int tvMineSound = 2131297660;
        public static int tvMoment = 2131297661;
        public static int tvMoney = 2131297662;
        public static int tvMonth = 2131297663;
        public static int tvMoodStatusContent = 2131297664;
        public static int tvMore = 2131297665;
        public static int tvMyBubble = 2131297666;
        public static int tvName = 2131297667;
        public static int tvNameAudition = 2131297668;
        public static int tvNameCollapse = 2131297669;
        public static int tvNameContact = 2131297670;
        public static int tvNameEnd = 2131297671;
        public static int tvNameItem = 2131297672;
        public static int tvNameMine = 2131297673;
        public static int tvNameMsg = 2131297674;
        public static int tvNameNum = 2131297675;
        public static int tvNameOther = 2131297676;
        public static int tvNameStart = 2131297677;
        public static int tvNightMode = 2131297678;
        public static int tvNum = 2131297679;
        public static int tvNumBalance = 2131297680;
        public static int tvNumComment = 2131297681;
        public static int tvNumFollowed = 2131297682;
        public static int tvNumMessage = 2131297683;
        public static int tvNumMsg = 2131297684;
        public static int tvNumSpeed = 2131297685;
        public static int tvNumber = 2131297686;
        public static int tvNumberLimit = 2131297687;
        public static int tvNumberPermanent = 2131297688;
        public static int tvNumberVIP = 2131297689;
        public static int tvNumberWallet = 2131297690;
        public static int tvOpenRemark = 2131297691;
        public static int tvOpenRemarkNum = 2131297692;
        public static int tvOtherBubble = 2131297693;
        public static int tvPayPrice = 2131297694;
        public static int tvPersonalitySignatureNum = 2131297695;
        public static int tvPraise = 2131297696;
        public static int tvPreviewInfoIntroduction = 2131297697;
        public static int tvPreviewInfoName = 2131297698;
        public static int tvPrice = 2131297699;
        public static int tvPrivacyAgreement = 2131297700;
        public static int tvPro = 2131297701;
        public static int tvProTime = 2131297702;
        public static int tvProactivelySendMessages = 2131297703;
        public static int tvProgress = 2131297704;
        public static int tvQ = 2131297705;
        public static int tvReadStatusMsg = 2131297706;
        public static int tvRecordingTips = 2131297707;
        public static int tvRefresh = 2131297708;
        public static int tvRefresh2 = 2131297709;
        public static int tvRefuseTime = 2131297710;
        public static int tvRegister = 2131297711;
        public static int tvRole = 2131297712;
        public static int tvRoleNumber = 2131297713;
        public static int tvRule = 2131297714;
        public static int tvSend = 2131297715;
        public static int tvSettingsNum = 2131297716;
        public static int tvSexName = 2131297717;
        public static int tvShow = 2131297718;
        public static int tvSoundLibraryName = 2131297719;
        public static int tvSoundRemixingOneName = 2131297720;
        public static int tvSoundRemixingTips = 2131297721;
        public static int tvStatus = 2131297722;
        public static int tvSubmit = 2131297723;
        public static int tvTabDesignTitle = 2131297724;
        public static int tvTabSlidingTitle = 2131297725;
        public static int tvTag = 2131297726;
        public static int tvTags = 2131297727;
        public static int tvTime = 2131297728;
        public static int tvTimeMsg = 2131297729;
        public static int tvTips = 2131297730;
        public static int tvTitle = 2131297731;
        public static int tvTitle2 = 2131297732;
        public static int tvTitleName = 2131297733;
        public static int tvTitleOpenRemarkTips = 2131297734;
        public static int tvToCommentHint = 2131297735;
        public static int tvTop = 2131297736;
        public static int tvTransferMsgContent = 2131297737;
        public static int tvTransferMsgNum = 2131297738;
        public static int tvTransferToName = 2131297739;
        public static int tvType = 2131297740;
        public static int tvTyping = 2131297741;
        public static int tvUID = 2131297742;
        public static int tvUltra = 2131297743;
        public static int tvUltraTime = 2131297744;
        public static int tvUnReadNum = 2131297745;
        public static int tvUnit = 2131297746;
        public static int tvUsed1 = 2131297747;
        public static int tvUsed2 = 2131297748;
        public static int tvUserAgreement = 2131297749;
        public static int tvUserBottomLittleName = 2131297750;
        public static int tvUserCode = 2131297751;
        public static int tvUserCodeNum = 2131297752;
        public static int tvVIP = 2131297753;
        public static int tvValueIndicator = 2131297754;
        public static int tvVersion = 2131297755;
        public static int tvWelcome = 2131297756;
        public static int tv_album_name = 2131297757;
        public static int tv_album_remark = 2131297758;
        public static int tv_btn_cancel_account = 2131297759;
        public static int tv_btn_confirm = 2131297760;
        public static int tv_btn_submit = 2131297761;
        public static int tv_content = 2131297762;
        public static int tv_content_num = 2131297763;
        public static int tv_crash_info = 2131297764;
        public static int tv_crash_message = 2131297765;
        public static int tv_crash_title = 2131297766;
        public static int tv_expandable = 2131297767;
        public static int tv_image_preview_indicator = 2131297768;
        public static int tv_input_message = 2131297769;
        public static int tv_input_num = 2131297770;
        public static int tv_like_num = 2131297771;
        public static int tv_message_message = 2131297772;
        public static int tv_name = 2131297773;
        public static int tv_name_reply = 2131297774;
        public static int tv_player_view_message = 2131297775;
        public static int tv_player_view_play_time = 2131297776;
        public static int tv_player_view_title = 2131297777;
        public static int tv_player_view_total_time = 2131297778;
        public static int tv_status_text = 2131297779;
        public static int tv_status_text_top = 2131297780;
        public static int tv_tab_sliding_title = 2131297781;
        public static int tv_tag_author = 2131297782;
        public static int tv_tag_author2 = 2131297783;
        public static int tv_tag_own = 2131297784;
        public static int tv_tag_own2 = 2131297785;
        public static int tv_tag_top = 2131297786;
        public static int tv_time = 2131297787;
        public static int tv_tips_message = 2131297788;
        public static int tv_title = 2131297789;
        public static int tv_ui_cancel = 2131297790;
        public static int tv_ui_confirm = 2131297791;
        public static int tv_ui_title = 2131297792;
        public static int tv_update_details = 2131297793;
        public static int tv_update_name = 2131297794;
        public static int tv_update_progress = 2131297795;
        public static int tv_video_select_duration = 2131297796;
        public static int tv_video_select_size = 2131297797;
        public static int tv_wait_message = 2131297798;
        public static int userName = 2131297807;
        public static int vBtnPlayCollapse = 2131297808;
        public static int vBtnPlayRemixingItem = 2131297809;
        public static int vDefault = 2131297810;
        public static int vLine = 2131297811;
        public static int vLineOpenRemark = 2131297812;
        public static int vMoodStatus = 2131297813;
        public static int vPaddingContact = 2131297814;
        public static int vTabSlidingLine = 2131297815;
        public static int v_btn_play = 2131297816;
        public static int v_line = 2131297817;
        public static int v_ui_line = 2131297818;
        public static int view = 2131297821;
        public static int view2 = 2131297822;
        public static int volumeResponseView = 2131297833;
        public static int vpEmojis = 2131297834;
        public static int vpPager = 2131297835;
        public static int vpPager2 = 2131297836;
        public static int vp_image_preview_pager = 2131297837;
        public static int vp_pager = 2131297838;
        public static int vv_player_view_video = 2131297839;
        public static int wv_browser_view = 2131297861;
    }

    public static final class integer {
        public static int activity_anim_duration = 2131361794;
        public static int sms_code_length = 2131361863;
    }

    public static final class layout {
        public static int activity_about = 2131492892;
        public static int activity_account_cancel = 2131492893;
        public static int activity_account_management = 2131492894;
        public static int activity_author_center = 2131492895;
        public static int activity_banner_info = 2131492896;
        public static int activity_blacklist = 2131492897;
        public static int activity_enter_invitation_code = 2131492898;
        public static int activity_feedback = 2131492899;
        public static int activity_guide_page_one = 2131492900;
        public static int activity_guide_page_three = 2131492901;
        public static int activity_guide_page_two = 2131492902;
        public static int activity_intimacy = 2131492903;
        public static int activity_intimacy_explain = 2131492904;
        public static int activity_invite = 2131492905;
        public static int activity_invite_rule = 2131492906;
        public static int activity_invite_vip = 2131492907;
        public static int activity_language = 2131492908;
        public static int activity_login = 2131492909;
        public static int activity_member = 2131492910;
        public static int activity_mine_chat = 2131492911;
        public static int activity_moment_bg = 2131492912;
        public static int activity_moment_detail = 2131492913;
        public static int activity_moment_friend = 2131492914;
        public static int activity_moment_interact_listctivity = 2131492915;
        public static int activity_moment_role_detail = 2131492916;
        public static int activity_moment_role_list = 2131492917;
        public static int activity_moments_mine = 2131492918;
        public static int activity_my_attention = 2131492919;
        public static int activity_my_fans = 2131492920;
        public static int activity_personal_data = 2131492921;
        public static int activity_post_moments = 2131492922;
        public static int activity_record = 2131492923;
        public static int activity_register = 2131492924;
        public static int activity_role = 2131492925;
        public static int activity_search = 2131492926;
        public static int activity_search_more = 2131492927;
        public static int activity_setting = 2131492928;
        public static int activity_shake = 2131492929;
        public static int activity_square_more = 2131492930;
        public static int activity_wallet = 2131492931;
        public static int adapter_attention = 2131492932;
        public static int adapter_author_chat = 2131492933;
        public static int adapter_author_role = 2131492934;
        public static int adapter_blacklist = 2131492935;
        public static int adapter_comment = 2131492936;
        public static int adapter_comment_img = 2131492937;
        public static int adapter_empty = 2131492938;
        public static int adapter_empty2 = 2131492939;
        public static int adapter_empty3 = 2131492940;
        public static int adapter_empty4 = 2131492941;
        public static int adapter_empty5 = 2131492942;
        public static int adapter_featured_content1 = 2131492943;
        public static int adapter_friends = 2131492944;
        public static int adapter_gander = 2131492945;
        public static int adapter_interact = 2131492946;
        public static int adapter_intimacy_item1 = 2131492947;
        public static int adapter_intimacy_item2 = 2131492948;
        public static int adapter_intimacy_level = 2131492949;
        public static int adapter_member = 2131492950;
        public static int adapter_mine_chat = 2131492951;
        public static int adapter_moment_four = 2131492952;
        public static int adapter_moment_friend_four = 2131492953;
        public static int adapter_moment_friend_one = 2131492954;
        public static int adapter_moment_friend_three = 2131492955;
        public static int adapter_moment_friend_two = 2131492956;
        public static int adapter_moment_mine_img = 2131492957;
        public static int adapter_moment_mine_string = 2131492958;
        public static int adapter_moment_one = 2131492959;
        public static int adapter_moment_role = 2131492960;
        public static int adapter_moment_three = 2131492961;
        public static int adapter_moment_two = 2131492962;
        public static int adapter_popup = 2131492963;
        public static int adapter_record = 2131492964;
        public static int adapter_reply = 2131492965;
        public static int adapter_role_mine = 2131492966;
        public static int adapter_role_preference = 2131492967;
        public static int adapter_rule_select = 2131492968;
        public static int adapter_search_group = 2131492969;
        public static int adapter_search_list = 2131492970;
        public static int adapter_search_user = 2131492971;
        public static int adapter_search_user_add = 2131492972;
        public static int adapter_sound_custom = 2131492973;
        public static int adapter_square_author = 2131492974;
        public static int adapter_square_featured = 2131492975;
        public static int adapter_square_group = 2131492976;
        public static int adapter_square_role = 2131492977;
        public static int adapter_string = 2131492978;
        public static int adapter_string_select = 2131492979;
        public static int adapter_string_tags = 2131492980;
        public static int adapter_vip_content = 2131492981;
        public static int adapter_wallet = 2131492982;
        public static int add_sound_activity = 2131492983;
        public static int add_sound_custom_item = 2131492984;
        public static int add_sound_fragment = 2131492985;
        public static int add_sound_list_fragment = 2131492986;
        public static int add_sound_list_item = 2131492987;
        public static int add_sound_remixing_item = 2131492988;
        public static int add_sound_remixing_set_item = 2131492989;
        public static int agreement_layout = 2131492990;
        public static int ai_create_activity = 2131492991;
        public static int ai_details_activity = 2131492992;
        public static int ai_rec_activity = 2131492993;
        public static int ai_rec_item = 2131492994;
        public static int album_dialog = 2131492995;
        public static int album_item = 2131492996;
        public static int browser_activity = 2131492999;
        public static int browser_fragment = 2131493000;
        public static int brvah_quick_view_load_more = 2131493001;
        public static int buy_call_duration_dialog = 2131493002;
        public static int buy_call_duration_dialog_item = 2131493003;
        public static int buy_memory_dialog = 2131493004;
        public static int call_activity = 2131493005;
        public static int call_rule_popup = 2131493006;
        public static int change_bg_activity = 2131493007;
        public static int change_bg_item = 2131493008;
        public static int change_remark_dialog = 2131493009;
        public static int change_sound_dialog = 2131493010;
        public static int chat_activity = 2131493011;
        public static int chat_bubble_custom_activity = 2131493012;
        public static int chat_emojis_fragment = 2131493013;
        public static int chat_emojis_item = 2131493014;
        public static int chat_fragment = 2131493015;
        public static int chat_group_ai_list_item = 2131493016;
        public static int chat_history_backup_activity = 2131493017;
        public static int chat_history_backup_item = 2131493018;
        public static int chat_history_backup_sel_activity = 2131493019;
        public static int chat_inspiration_item = 2131493020;
        public static int chat_messages_audio_and_text_item = 2131493021;
        public static int chat_messages_call_other_item = 2131493022;
        public static int chat_messages_call_self_item = 2131493023;
        public static int chat_messages_image_item = 2131493024;
        public static int chat_messages_menu_popup_item = 2131493025;
        public static int chat_messages_notice_item = 2131493026;
        public static int chat_messages_popup = 2131493027;
        public static int chat_messages_text_item = 2131493028;
        public static int chat_messages_transfer_other_item = 2131493029;
        public static int chat_messages_transfer_self_item = 2131493030;
        public static int chat_mode_list_activity = 2131493031;
        public static int chat_mode_list_item = 2131493032;
        public static int chat_model_dialog = 2131493033;
        public static int chat_model_item = 2131493034;
        public static int chat_more_list_item = 2131493035;
        public static int chat_rewrite_dialog = 2131493036;
        public static int chat_setting_activity = 2131493037;
        public static int color_picker_dialog = 2131493038;
        public static int colorpickerview_flag_bubble = 2131493039;
        public static int comment_folding_item = 2131493040;
        public static int comment_fragment = 2131493041;
        public static int comment_loading_item = 2131493042;
        public static int comment_primary_item = 2131493043;
        public static int comment_secondary_item = 2131493044;
        public static int common_status_list_layout = 2131493045;
        public static int contact_header_item = 2131493046;
        public static int contact_item = 2131493047;
        public static int contact_sticky_header_item = 2131493048;
        public static int contacts_indexed_list_fragment = 2131493049;
        public static int contacts_select_activity = 2131493050;
        public static int crash_activity = 2131493051;
        public static int dailog_vip_invite = 2131493053;
        public static int dailog_vip_invite_limit = 2131493054;
        public static int dialog_chat_send = 2131493070;
        public static int dialog_delete_comment = 2131493071;
        public static int dialog_delete_sound = 2131493072;
        public static int dialog_experience_success = 2131493073;
        public static int dialog_explain = 2131493074;
        public static int dialog_intimate_success = 2131493075;
        public static int dialog_pro_success = 2131493076;
        public static int dialog_register_ai = 2131493077;
        public static int dialog_role_ai = 2131493078;
        public static int dialog_role_preference = 2131493079;
        public static int dialog_shake = 2131493080;
        public static int dialog_share_img = 2131493081;
        public static int dialog_sign_in = 2131493082;
        public static int dialog_sound_custom = 2131493083;
        public static int dialog_ultra_success = 2131493084;
        public static int fragment_add_sound_custom = 2131493085;
        public static int fragment_author_chat = 2131493086;
        public static int fragment_author_role = 2131493087;
        public static int fragment_record_list = 2131493088;
        public static int fragment_selection = 2131493089;
        public static int fragment_square_author = 2131493090;
        public static int fragment_square_group = 2131493091;
        public static int fragment_square_item_list = 2131493092;
        public static int group_create_activity = 2131493093;
        public static int group_create_ai_settings_activity = 2131493094;
        public static int group_create_grid_ai_item = 2131493095;
        public static int group_create_open_remark_ai_item = 2131493096;
        public static int group_create_open_remark_item = 2131493097;
        public static int home_activity = 2131493098;
        public static int home_navigation_item = 2131493099;
        public static int image_crop_activity = 2131493100;
        public static int image_preview_activity = 2131493101;
        public static int image_preview_item = 2131493102;
        public static int image_select_activity = 2131493103;
        public static int image_select_item = 2131493104;
        public static int input_call_dialog = 2131493107;
        public static int input_comment_dialog = 2131493108;
        public static int input_dialog = 2131493109;
        public static int input_transfer_description_dialog = 2131493110;
        public static int item_header_layout = 2131493111;
        public static int layout_default_item_skeleton = 2131493112;
        public static int layout_default_item_skeleton_dark = 2131493113;
        public static int layout_shimmer = 2131493114;
        public static int layout_user_bottom_little = 2131493115;
        public static int memory_pool_activity = 2131493135;
        public static int menu_dialog = 2131493136;
        public static int menu_dialog_item = 2131493137;
        public static int menu_message_popup = 2131493138;
        public static int menu_message_popup_item = 2131493139;
        public static int menu_popup = 2131493140;
        public static int menu_popup_item = 2131493141;
        public static int menu_slide_down_popup = 2131493142;
        public static int menu_slide_down_popup_item = 2131493143;
        public static int message_common_dialog = 2131493144;
        public static int message_contacts_fragment = 2131493145;
        public static int message_dialog = 2131493146;
        public static int message_fragment = 2131493147;
        public static int message_group_list_activity = 2131493148;
        public static int message_group_list_item = 2131493149;
        public static int message_list_fragment = 2131493150;
        public static int message_list_item = 2131493151;
        public static int messages_interactive_activity = 2131493152;
        public static int messages_interactive_item = 2131493153;
        public static int messages_system_activity = 2131493154;
        public static int messages_system_des_activity = 2131493155;
        public static int messages_system_item = 2131493156;
        public static int mine_fragment = 2131493157;
        public static int moments_fragment = 2131493158;
        public static int nine_grid_item = 2131493191;
        public static int notification_permissions_dialog = 2131493194;
        public static int pay_dialog = 2131493199;
        public static int pay_dialog_item = 2131493200;
        public static int pay_succeed_dialog = 2131493201;
        public static int popup_moment = 2131493203;
        public static int popup_role = 2131493204;
        public static int popup_wallet = 2131493205;
        public static int report_activity = 2131493206;
        public static int role_tag_item = 2131493207;
        public static int role_tags_activity = 2131493208;
        public static int role_tags_activity_header_tag = 2131493209;
        public static int role_tags_category_item = 2131493210;
        public static int role_tags_header_custom_item = 2131493211;
        public static int role_tags_tag_item = 2131493212;
        public static int sel_chat_history_backup_item = 2131493213;
        public static int sel_questions_item = 2131493214;
        public static int sel_reason_item = 2131493215;
        public static int sel_role_category_item = 2131493216;
        public static int sel_sex_item = 2131493217;
        public static int sel_sex_user_identity_settings_item = 2131493218;
        public static int setting_auth_status_item = 2131493222;
        public static int share_dialog = 2131493223;
        public static int splash_activity = 2131493224;
        public static int square_fragment = 2131493226;
        public static int square_fragment_body = 2131493227;
        public static int square_rec_fragment = 2131493228;
        public static int square_rec_list_fragment = 2131493229;
        public static int tab_item_design = 2131493278;
        public static int tab_item_design_custom = 2131493279;
        public static int tab_item_design_custom_home = 2131493280;
        public static int tab_item_emojis = 2131493281;
        public static int tab_item_sliding = 2131493282;
        public static int tab_item_sliding_custom = 2131493283;
        public static int tag_item = 2131493284;
        public static int text_details_dialogfragment = 2131493285;
        public static int tips_dialog = 2131493286;
        public static int transfer_activity = 2131493287;
        public static int transfer_info_activity = 2131493288;
        public static int ui_common_dialog = 2131493296;
        public static int ui_dialog = 2131493297;
        public static int update_dialog = 2131493298;
        public static int user_bottom_list_item = 2131493299;
        public static int user_identity_settings_activity = 2131493300;
        public static int video_play_activity = 2131493301;
        public static int video_select_activity = 2131493302;
        public static int video_select_item = 2131493303;
        public static int wait_dialog = 2131493304;
        public static int widget_player_view = 2131493306;
        public static int widget_status_layout = 2131493307;
        public static int window_call_layout = 2131493308;
    }

    public static final class mipmap {
        public static int activity_bj = 0x7f0f0000;

        public static int activity_popup_img = 0x7f0f0001;

        public static int activity_title_icon = 0x7f0f0002;

        public static int background_upload_icon = 0x7f0f0003;

        public static int backup_import_icon = 0x7f0f0004;

        public static int card_bg = 0x7f0f0005;

        public static int card_buy_img = 0x7f0f0006;

        public static int card_purchase_successful_img = 0x7f0f0007;

        public static int card_purchase_successful_title_img = 0x7f0f0008;

        public static int chat_intimacy_heart_gary_icon = 0x7f0f0009;

        public static int chat_intimacy_heart_icon = 0x7f0f000a;

        public static int chat_memory_bg_bg = 0x7f0f000b;

        public static int check_in_img = 0x7f0f000c;

        public static int check_in_pg_star_icon = 0x7f0f000d;

        public static int create_group_add_icon = 0x7f0f000e;

        public static int create_hide_icon = 0x7f0f000f;

        public static int create_public_icon = 0x7f0f0010;

        public static int emoji_pack_icon = 0x7f0f0011;

        public static int guide_cloud_01_img = 0x7f0f0012;

        public static int guide_cloud_02_img = 0x7f0f0013;

        public static int guide_female_img = 0x7f0f0014;

        public static int guide_male_img = 0x7f0f0015;

        public static int guide_man_icon = 0x7f0f0016;

        public static int guide_other_genders_icon = 0x7f0f0017;

        public static int guide_other_img = 0x7f0f0018;

        public static int guide_woman_icon = 0x7f0f0019;

        public static int ic_launcher = 0x7f0f001a;

        public static int ic_launcher2 = 0x7f0f001b;

        public static int ic_launcher2_round = 0x7f0f001c;

        public static int ic_launcher_round = 0x7f0f001d;

        public static int intimacy_bg_bg = 0x7f0f001e;

        public static int intimacy_chat_icon = 0x7f0f001f;

        public static int intimacy_connect_icon = 0x7f0f0020;

        public static int intimacy_expand_icon = 0x7f0f0021;

        public static int intimacy_fold_up_icon = 0x7f0f0022;

        public static int intimacy_permission_normal_1 = 0x7f0f0023;

        public static int intimacy_permission_normal_2 = 0x7f0f0024;

        public static int intimacy_permission_normal_3 = 0x7f0f0025;

        public static int intimacy_permission_normal_4 = 0x7f0f0026;

        public static int intimacy_permission_normal_5 = 0x7f0f0027;

        public static int intimacy_permission_press_1 = 0x7f0f0028;

        public static int intimacy_permission_press_2 = 0x7f0f0029;

        public static int intimacy_permission_press_3 = 0x7f0f002a;

        public static int intimacy_permission_press_4 = 0x7f0f002b;

        public static int intimacy_permission_press_5 = 0x7f0f002c;

        public static int intimacy_promote_1 = 0x7f0f002d;

        public static int intimacy_promote_2 = 0x7f0f002e;

        public static int intimacy_promote_3 = 0x7f0f002f;

        public static int intimacy_promote_4 = 0x7f0f0030;

        public static int intimate_dialog = 0x7f0f0031;

        public static int invitation_bg = 0x7f0f0032;

        public static int invitation_rules_activity_img = 0x7f0f0033;

        public static int invite_friends_img = 0x7f0f0034;

        public static int kwai_img = 0x7f0f0035;

        public static int liuli_20px_icon = 0x7f0f0036;

        public static int liuli_29pt_icon = 0x7f0f0037;

        public static int login_bg = 0x7f0f0038;

        public static int message_group_popular_icon = 0x7f0f0039;

        public static int message_role_recommend_icon = 0x7f0f003a;

        public static int message_search_default_img = 0x7f0f003b;

        public static int moments_bg_bg = 0x7f0f003c;

        public static int moments_lock_icon = 0x7f0f003d;

        public static int moments_management_clock_icon = 0x7f0f003e;

        public static int moments_management_enter_icon = 0x7f0f003f;

        public static int my_bg = 0x7f0f0040;

        public static int my_default_avatar_icon = 0x7f0f0041;

        public static int my_heart_left_img = 0x7f0f0042;

        public static int my_heart_right_img = 0x7f0f0043;

        public static int my_invitation_bg = 0x7f0f0044;

        public static int my_set_language_chinese_simplified_icon = 0x7f0f0045;

        public static int my_set_language_chinese_traditional_icon = 0x7f0f0046;

        public static int my_set_language_english_icon = 0x7f0f0047;

        public static int my_set_language_japanese_icon = 0x7f0f0048;

        public static int my_set_language_korean_icon = 0x7f0f0049;

        public static int my_shake_img = 0x7f0f004a;

        public static int my_shake_pink_img = 0x7f0f004b;

        public static int my_update_img = 0x7f0f004c;

        public static int my_vip_enter_icon = 0x7f0f004d;

        public static int my_wallet_enter_icon = 0x7f0f004e;

        public static int no_content_default_img = 0x7f0f004f;

        public static int no_detail_default_img = 0x7f0f0050;

        public static int no_fans_default_img = 0x7f0f0051;

        public static int no_follow_default_img = 0x7f0f0052;

        public static int one_img = 0x7f0f0053;

        public static int placeholder_01_img = 0x7f0f0054;

        public static int popups_invite_friends = 0x7f0f0055;

        public static int redbook_img = 0x7f0f0058;

        public static int relo_creat_voice_more_icon = 0x7f0f0059;

        public static int role_create_figure_close_icon = 0x7f0f005a;

        public static int rule_bg = 0x7f0f005b;

        public static int setting_background_add_icon = 0x7f0f005c;

        public static int setting_background_selected_icon = 0x7f0f005d;

        public static int share_img = 0x7f0f005e;

        public static int square_group_recommend_img = 0x7f0f005f;

        public static int square_logo_img = 0x7f0f0060;

        public static int square_pro_label_icon = 0x7f0f0061;

        public static int square_role_fans_black_icon = 0x7f0f0062;

        public static int square_role_fans_icon = 0x7f0f0063;

        public static int square_role_message_black_icon = 0x7f0f0064;

        public static int square_role_message_icon = 0x7f0f0065;

        public static int square_ultra_label_icon = 0x7f0f0066;

        public static int text_space = 0x7f0f0067;

        public static int tiktok_img = 0x7f0f0068;

        public static int tips_warn_risk_ic = 0x7f0f0069;

        public static int two_img = 0x7f0f006a;

        public static int vip_bg = 0x7f0f006b;

        public static int vip_close_icon = 0x7f0f006c;

        public static int vip_great_valuet_icon = 0x7f0f006d;

        public static int vip_pro_icon = 0x7f0f006e;

        public static int vip_pro_subscribe_icon = 0x7f0f006f;

        public static int vip_pro_tick_icon = 0x7f0f0070;

        public static int vip_tiyan_icon = 0x7f0f0071;

        public static int vip_ultra_icon = 0x7f0f0072;

        public static int vip_ultra_subscribe_bg = 0x7f0f0073;

        public static int vip_ultra_subscribe_icon = 0x7f0f0074;

        public static int vip_ultra_tick_icon = 0x7f0f0075;

        public static int wallet_bg = 0x7f0f0076;

        public static int wallet_heart_decoration_left_icon = 0x7f0f0077;

        public static int wallet_heart_decoration_right_icon = 0x7f0f0078;

        public static int wallet_title_decoration_img = 0x7f0f0079;

    }

    public static final class raw {
        public static int chat_loading = 0x7f110000;

        public static int chat_voice_loding = 0x7f110001;

        public static int home_voice_loading = 0x7f110004;

        public static int home_voice_play = 0x7f110005;

        public static int loading = 0x7f110006;

        public static int loading3 = 0x7f110007;

        public static int progress = 0x7f110008;

        public static int sound_wave = 0x7f110009;

        public static int welcome = 0x7f11000a;

    }

    public static final class string {
        public static int about_copyright = 0x7f12001b;

        public static int about_love_ai = 0x7f12001c;

        public static int account_cancellation = 0x7f12001d;

        public static int account_management = 0x7f12001e;

        public static int adapter_add_success = 0x7f12001f;

        public static int adapter_add_tags = 0x7f120020;

        public static int adapter_add_user = 0x7f120021;

        public static int adapter_ai_normal = 0x7f120022;

        public static int adapter_anim = 0x7f120023;

        public static int adapter_audit = 0x7f120024;

        public static int adapter_audit_error = 0x7f120025;

        public static int adapter_average_velocity = 0x7f120026;

        public static int adapter_comment = 0x7f120027;

        public static int adapter_empty_attention = 0x7f120028;

        public static int adapter_empty_chat = 0x7f120029;

        public static int adapter_empty_content = 0x7f12002a;

        public static int adapter_empty_fans = 0x7f12002b;

        public static int adapter_empty_record = 0x7f12002c;

        public static int adapter_empty_role = 0x7f12002d;

        public static int adapter_empty_search = 0x7f12002e;

        public static int adapter_empty_search_string = 0x7f12002f;

        public static int adapter_fans_string = 0x7f120030;

        public static int adapter_feedback = 0x7f120031;

        public static int adapter_freeze = 0x7f120032;

        public static int adapter_frozen = 0x7f120033;

        public static int adapter_invisibility_content = 0x7f120034;

        public static int adapter_like_number = 0x7f120035;

        public static int adapter_liked = 0x7f120036;

        public static int adapter_load_more1 = 0x7f120037;

        public static int adapter_load_more2 = 0x7f120038;

        public static int adapter_load_more3 = 0x7f120039;

        public static int adapter_load_more4 = 0x7f12003a;

        public static int adapter_message_sum = 0x7f12003b;

        public static int adapter_more_details = 0x7f12003c;

        public static int adapter_open = 0x7f12003d;

        public static int adapter_open_content = 0x7f12003e;

        public static int adapter_praise = 0x7f12003f;

        public static int adapter_receiving_from = 0x7f120040;

        public static int adapter_reply = 0x7f120041;

        public static int adapter_reply_to = 0x7f120042;

        public static int adapter_retry = 0x7f120043;

        public static int adapter_review_failed = 0x7f120044;

        public static int adapter_sound_fast = 0x7f120045;

        public static int adapter_sound_slow = 0x7f120046;

        public static int adapter_sound_txt1 = 0x7f120047;

        public static int adapter_sound_txt2 = 0x7f120048;

        public static int adapter_today = 0x7f120049;

        public static int adapter_user = 0x7f12004a;

        public static int agree_title = 0x7f12004b;

        public static int ai_advanced_setup = 0x7f12004c;

        public static int ai_agent_create_success = 0x7f12004d;

        public static int ai_agent_error = 0x7f12004e;

        public static int ai_agent_error_string = 0x7f12004f;

        public static int ai_agent_first_chat = 0x7f120050;

        public static int ai_agent_gander_remind = 0x7f120051;

        public static int ai_agent_gander_select = 0x7f120052;

        public static int ai_agent_name = 0x7f120053;

        public static int ai_agent_range = 0x7f120054;

        public static int ai_agent_style = 0x7f120055;

        public static int ai_agent_supplement = 0x7f120056;

        public static int ai_agent_tag = 0x7f120057;

        public static int ai_agent_title = 0x7f120058;

        public static int ai_agent_update_success = 0x7f120059;

        public static int ai_attention_string = 0x7f12005a;

        public static int ai_bean_custom = 0x7f12005b;

        public static int ai_bean_style = 0x7f12005c;

        public static int ai_being_promoted = 0x7f12005d;

        public static int ai_button_buy = 0x7f12005e;

        public static int ai_character_design = 0x7f12005f;

        public static int ai_character_design_string = 0x7f120060;

        public static int ai_character_profile = 0x7f120061;

        public static int ai_character_profile_detail = 0x7f120062;

        public static int ai_character_profile_detail2 = 0x7f120063;

        public static int ai_character_profile_show = 0x7f120064;

        public static int ai_character_profile_show2 = 0x7f120065;

        public static int ai_complete_title = 0x7f120066;

        public static int ai_confirm_number = 0x7f120067;

        public static int ai_continue_promote = 0x7f120068;

        public static int ai_create = 0x7f120069;

        public static int ai_create_again = 0x7f12006a;

        public static int ai_create_an_agent = 0x7f12006b;

        public static int ai_create_custom_content = 0x7f12006c;

        public static int ai_create_describe = 0x7f12006d;

        public static int ai_create_error = 0x7f12006e;

        public static int ai_create_error_string = 0x7f12006f;

        public static int ai_create_number = 0x7f120070;

        public static int ai_create_str = 0x7f120071;

        public static int ai_customer_service = 0x7f120072;

        public static int ai_design_content = 0x7f120073;

        public static int ai_dialogue_information = 0x7f120074;

        public static int ai_editing_agent = 0x7f120075;

        public static int ai_error_msg = 0x7f120076;

        public static int ai_error_title = 0x7f120077;

        public static int ai_exposure_content = 0x7f120078;

        public static int ai_frozen = 0x7f120079;

        public static int ai_gender = 0x7f12007a;

        public static int ai_image_describe = 0x7f12007b;

        public static int ai_image_describe_hint = 0x7f12007c;

        public static int ai_image_refer = 0x7f12007d;

        public static int ai_image_size = 0x7f12007e;

        public static int ai_intelligent_create = 0x7f12007f;

        public static int ai_intro = 0x7f120080;

        public static int ai_intro_string = 0x7f120081;

        public static int ai_invisibility = 0x7f120082;

        public static int ai_loading = 0x7f120083;

        public static int ai_message_string = 0x7f120084;

        public static int ai_mixed = 0x7f120085;

        public static int ai_name = 0x7f120086;

        public static int ai_name_string = 0x7f120087;

        public static int ai_only_me = 0x7f120088;

        public static int ai_open_for_discussion = 0x7f120089;

        public static int ai_other_agent = 0x7f12008a;

        public static int ai_people_distinguish = 0x7f12008b;

        public static int ai_people_distinguish_string = 0x7f12008c;

        public static int ai_people_tag = 0x7f12008d;

        public static int ai_people_tag_string = 0x7f12008e;

        public static int ai_permission_setting = 0x7f12008f;

        public static int ai_plot_private = 0x7f120090;

        public static int ai_plot_public = 0x7f120091;

        public static int ai_prologue = 0x7f120092;

        public static int ai_prologue_string = 0x7f120093;

        public static int ai_purchase_exposure = 0x7f120094;

        public static int ai_purchased_exposure_string = 0x7f120095;

        public static int ai_rec_content_format = 0x7f120096;

        public static int ai_scope_title = 0x7f120097;

        public static int ai_select_agent = 0x7f120098;

        public static int ai_select_style = 0x7f120099;

        public static int ai_sound_custom = 0x7f12009a;

        public static int ai_sound_custom_string = 0x7f12009b;

        public static int ai_talked_string = 0x7f12009c;

        public static int ai_timeout = 0x7f12009d;

        public static int ai_title_image = 0x7f12009e;

        public static int ai_title_promotion = 0x7f12009f;

        public static int ai_to_submit = 0x7f1200a0;

        public static int ai_update_describe = 0x7f1200a1;

        public static int ai_upload_failed = 0x7f1200a2;

        public static int ai_upload_failed_again = 0x7f1200a3;

        public static int ai_voice = 0x7f1200a4;

        public static int ai_voice_string = 0x7f1200a5;

        public static int ai_will_private = 0x7f1200a6;

        public static int ai_will_public = 0x7f1200a7;

        public static int app_name = 0x7f1200ac;

        public static int app_name_debug = 0x7f1200ad;

        public static int app_welcome = 0x7f1200ae;

        public static int authentication_off = 0x7f1200b0;

        public static int authentication_on = 0x7f1200b1;

        public static int author_agent = 0x7f1200b2;

        public static int author_card = 0x7f1200b3;

        public static int author_certification = 0x7f1200b4;

        public static int author_interaction = 0x7f1200b5;

        public static int author_real_name = 0x7f1200b6;

        public static int author_role = 0x7f1200b7;

        public static int author_string1 = 0x7f1200b8;

        public static int author_string2 = 0x7f1200b9;

        public static int author_string3 = 0x7f1200ba;

        public static int author_string4 = 0x7f1200bb;

        public static int author_subscribed = 0x7f1200bc;

        public static int author_subscription = 0x7f1200bd;

        public static int author_thank = 0x7f1200be;

        public static int author_type = 0x7f1200bf;

        public static int backup_error = 0x7f1200c0;

        public static int backup_title = 0x7f1200c1;

        public static int banknote_exchange_success = 0x7f1200c2;

        public static int banknote_input_toast = 0x7f1200c3;

        public static int banknote_minimum_quantity_string = 0x7f1200c4;

        public static int banknote_transfer = 0x7f1200c5;

        public static int banknote_your_friends = 0x7f1200c6;

        public static int banknote_your_friends_confirm = 0x7f1200c7;

        public static int banknote_your_friends_success = 0x7f1200c8;

        public static int block = 0x7f1200cb;

        public static int call_buy_dialog_content = 0x7f1200d6;

        public static int call_buy_dialog_message_content = 0x7f1200d7;

        public static int call_buy_dialog_message_content2 = 0x7f1200d8;

        public static int call_buy_dialog_message_title = 0x7f1200d9;

        public static int call_buy_dialog_unit = 0x7f1200da;

        public static int call_connecting = 0x7f1200db;

        public static int call_hand_up = 0x7f1200dc;

        public static int call_input_hint = 0x7f1200dd;

        public static int call_message_dialog_content = 0x7f1200de;

        public static int call_message_dialog_title = 0x7f1200df;

        public static int call_toggle_keyboard_mode = 0x7f1200e7;

        public static int camera_image_error = 0x7f1200e8;

        public static int camera_launch_fail = 0x7f1200e9;

        public static int cancel_your_account = 0x7f1200ea;

        public static int cancellation_risk_warning = 0x7f1200eb;

        public static int cancellation_risk_warning_content2 = 0x7f1200ec;

        public static int cancellation_risk_warning_content3 = 0x7f1200ed;

        public static int cancellation_risk_warning_content4 = 0x7f1200ee;

        public static int cancellation_risk_warning_content5 = 0x7f1200ef;

        public static int cancellation_risk_warning_content6 = 0x7f1200f0;

        public static int cancellation_risk_warning_content7 = 0x7f1200f1;

        public static int cancellation_risk_warning_content8 = 0x7f1200f2;

        public static int cancellation_risk_warning_dialog1 = 0x7f1200f3;

        public static int cancellation_risk_warning_dialog2 = 0x7f1200f4;

        public static int cancellation_risk_warning_dialog3 = 0x7f1200f5;

        public static int cancellation_risk_warning_dialog4 = 0x7f1200f6;

        public static int card_ing = 0x7f1200f7;

        public static int chat_backup = 0x7f1200fb;

        public static int chat_backup_hint = 0x7f1200fc;

        public static int chat_backup_list_name_format = 0x7f1200fd;

        public static int chat_backup_record = 0x7f1200fe;

        public static int chat_backup_select_single = 0x7f1200ff;

        public static int chat_bubble_custom_background_color = 0x7f120100;

        public static int chat_bubble_custom_chat_bubble_preview = 0x7f120101;

        public static int chat_bubble_custom_color_settings = 0x7f120102;

        public static int chat_bubble_custom_message_received_example = 0x7f120103;

        public static int chat_bubble_custom_message_sent_example = 0x7f120104;

        public static int chat_bubble_custom_my_bubble = 0x7f120105;

        public static int chat_bubble_custom_other_bubble = 0x7f120106;

        public static int chat_bubble_custom_reset = 0x7f120107;

        public static int chat_bubble_custom_stroke_color = 0x7f120108;

        public static int chat_bubble_custom_text_color = 0x7f120109;

        public static int chat_bubble_custom_title = 0x7f12010a;

        public static int chat_buy_chat_memory_num_dialog_all = 0x7f12010b;

        public static int chat_buy_chat_memory_num_dialog_all_default = 0x7f12010c;

        public static int chat_buy_chat_memory_num_dialog_balance = 0x7f12010d;

        public static int chat_buy_chat_memory_num_dialog_balance_default = 0x7f12010e;

        public static int chat_buy_chat_memory_num_dialog_buy_num = 0x7f12010f;

        public static int chat_buy_chat_memory_num_dialog_content = 0x7f120110;

        public static int chat_buy_chat_memory_num_dialog_content_default = 0x7f120111;

        public static int chat_buy_chat_memory_num_dialog_content_group = 0x7f120112;

        public static int chat_buy_chat_memory_num_dialog_current = 0x7f120113;

        public static int chat_buy_chat_memory_num_dialog_current_num = 0x7f120114;

        public static int chat_buy_chat_memory_num_dialog_current_num_default = 0x7f120115;

        public static int chat_buy_chat_memory_num_dialog_success = 0x7f120116;

        public static int chat_buy_chat_memory_num_dialog_title = 0x7f120117;

        public static int chat_chatting = 0x7f120118;

        public static int chat_down_cancle_send = 0x7f120119;

        public static int chat_gold_little_pay = 0x7f12011a;

        public static int chat_group_dialog_prompt_confirm_go = 0x7f12011b;

        public static int chat_group_dialog_prompt_content = 0x7f12011c;

        public static int chat_group_dialog_prompt_content_highlight_keywords = 0x7f12011d;

        public static int chat_group_dialog_prompt_pro_content = 0x7f12011e;

        public static int chat_group_dialog_prompt_pro_content_highlight_keywords = 0x7f12011f;

        public static int chat_group_dialog_prompt_title = 0x7f120120;

        public static int chat_group_hint_lock = 0x7f120121;

        public static int chat_long_press_to_speak = 0x7f120122;

        public static int chat_message_dialog_tips = 0x7f120123;

        public static int chat_model_change_content = 0x7f120124;

        public static int chat_model_change_success = 0x7f120125;

        public static int chat_model_dialog_tips = 0x7f120126;

        public static int chat_model_reply_content = 0x7f120127;

        public static int chat_model_reply_item1 = 0x7f120128;

        public static int chat_model_reply_item2 = 0x7f120129;

        public static int chat_model_reply_item3 = 0x7f12012a;

        public static int chat_model_reply_item4 = 0x7f12012b;

        public static int chat_model_reply_item5 = 0x7f12012c;

        public static int chat_model_reply_item6 = 0x7f12012d;

        public static int chat_model_reply_title = 0x7f12012e;

        public static int chat_model_title = 0x7f12012f;

        public static int chat_msg_backtrack = 0x7f120130;

        public static int chat_msg_backtrack_content = 0x7f120131;

        public static int chat_msg_backtrack_failed = 0x7f120132;

        public static int chat_msg_backtrack_success = 0x7f120133;

        public static int chat_msg_backtrack_title = 0x7f120134;

        public static int chat_msg_connective_out = 0x7f120135;

        public static int chat_msg_copy = 0x7f120136;

        public static int chat_msg_create_failed = 0x7f120137;

        public static int chat_msg_delete_confirm = 0x7f120138;

        public static int chat_msg_delete_content = 0x7f120139;

        public static int chat_msg_delete_content1 = 0x7f12013a;

        public static int chat_msg_expand_comments = 0x7f12013b;

        public static int chat_msg_expand_more = 0x7f12013c;

        public static int chat_msg_file_failed = 0x7f12013d;

        public static int chat_msg_first_hint = 0x7f12013e;

        public static int chat_msg_friendly_comments = 0x7f12013f;

        public static int chat_msg_go = 0x7f120140;

        public static int chat_msg_input = 0x7f120141;

        public static int chat_msg_loaded = 0x7f120142;

        public static int chat_msg_loading = 0x7f120143;

        public static int chat_msg_memory = 0x7f120144;

        public static int chat_msg_memory_success = 0x7f120145;

        public static int chat_msg_not_data = 0x7f120146;

        public static int chat_msg_open_vip = 0x7f120147;

        public static int chat_msg_operation = 0x7f120148;

        public static int chat_msg_permissions = 0x7f120149;

        public static int chat_msg_reboot = 0x7f12014a;

        public static int chat_msg_regenerate = 0x7f12014b;

        public static int chat_msg_regenerate_content = 0x7f12014c;

        public static int chat_msg_regenerate_title = 0x7f12014d;

        public static int chat_msg_remind = 0x7f12014e;

        public static int chat_msg_reply_comments = 0x7f12014f;

        public static int chat_msg_reply_failed = 0x7f120150;

        public static int chat_msg_request_error = 0x7f120151;

        public static int chat_msg_restart = 0x7f120152;

        public static int chat_msg_restart_failed = 0x7f120153;

        public static int chat_msg_restart_failed2 = 0x7f120154;

        public static int chat_msg_rewrite = 0x7f120155;

        public static int chat_msg_share = 0x7f120156;

        public static int chat_msg_speech_transfer = 0x7f120157;

        public static int chat_msg_system_details = 0x7f120158;

        public static int chat_msg_system_error = 0x7f120159;

        public static int chat_msg_withdraw = 0x7f12015a;

        public static int chat_msg_withdraw_content = 0x7f12015b;

        public static int chat_msg_withdraw_failed = 0x7f12015c;

        public static int chat_msg_withdraw_success = 0x7f12015d;

        public static int chat_msg_withdraw_title = 0x7f12015e;

        public static int chat_prompt = 2131886431;
        public static int chat_read = 2131886432;
        public static int chat_record_audio_failed = 2131886433;
        public static int chat_record_audio_failed_not_exist = 2131886434;
        public static int chat_record_audio_failed_text_empty = 2131886435;
        public static int chat_record_error = 2131886436;
        public static int chat_record_fail = 2131886437;
        public static int chat_report = 2131886438;
        public static int chat_restart = 2131886439;
        public static int chat_restart_hint = 2131886440;
        public static int chat_restart_title = 2131886441;
        public static int chat_say_time_short = 2131886442;
        public static int chat_select_one_img = 2131886443;
        public static int chat_select_picture = 2131886444;
        public static int chat_send_image = 2131886445;
        public static int chat_sending = 2131886446;
        public static int chat_sending_base = 2131886447;
        public static int chat_set_change_bg = 2131886448;
        public static int chat_set_change_bg_confirm = 2131886449;
        public static int chat_set_change_bg_current = 2131886450;
        public static int chat_set_change_bg_custom = 2131886451;
        public static int chat_set_change_bg_default = 2131886452;
        public static int chat_set_change_bg_dialog_message = 2131886453;
        public static int chat_set_change_bg_dialog_title = 2131886454;
        public static int chat_set_change_bg_no_vip_hint = 2131886455;
        public static int chat_set_change_bg_other = 2131886456;
        public static int chat_set_change_bg_upload_hint = 2131886457;
        public static int chat_set_change_remark_hint = 2131886458;
        public static int chat_set_change_remark_title = 2131886459;
        public static int chat_set_chat_memory_num_tips = 2131886460;
        public static int chat_set_id_setting = 2131886461;
        public static int chat_set_id_setting_name_hint = 2131886462;
        public static int chat_set_id_setting_name_title = 2131886463;
        public static int chat_set_id_setting_setting_hint = 2131886464;
        public static int chat_set_id_setting_setting_title = 2131886465;
        public static int chat_set_id_setting_sex_title = 2131886466;
        public static int chat_set_memory_pool = 2131886467;
        public static int chat_set_memory_pool_empty = 2131886468;
        public static int chat_set_memory_pool_empty_hint = 2131886469;
        public static int chat_set_mode = 2131886470;
        public static int chat_set_model = 2131886471;
        public static int chat_set_model_sel_money = 2131886472;
        public static int chat_set_model_sel_title = 2131886473;
        public static int chat_set_proactively_send_messages = 2131886474;
        public static int chat_set_proactively_send_messages_hint = 2131886475;
        public static int chat_setting_chat_bubble_custom = 2131886476;
        public static int chat_setting_night_mode = 2131886477;
        public static int chat_setting_night_mode_tip = 2131886478;
        public static int chat_time_today = 2131886479;
        public static int chat_toast_croup_not_add = 2131886480;
        public static int chat_toast_replying = 2131886481;
        public static int chat_toast_waite_no_data = 2131886482;
        public static int chat_typing = 2131886483;
        public static int chat_typing_base = 2131886484;
        public static int chat_un_read = 2131886485;
        public static int chat_up_cancle_send = 2131886486;
        public static int chat_verification = 2131886487;
        public static int check_update = 2131886488;
        public static int color_picker = 2131886492;
        public static int common_add = 2131886493;
        public static int common_cancel = 2131886494;
        public static int common_circle_of_friends = 2131886495;
        public static int common_code_error_hint = 2131886496;
        public static int common_code_input_hint = 2131886497;
        public static int common_code_send = 2131886498;
        public static int common_code_send_hint = 2131886499;
        public static int common_confirm = 2131886500;
        public static int common_crash_hint = 2131886501;
        public static int common_day = 2131886502;
        public static int common_download = 2131886503;
        public static int common_email_input_hint = 2131886504;
        public static int common_enter_email_code_hint = 2131886505;
        public static int common_enter_email_password_hint = 2131886506;
        public static int common_enter_the_graphical_verification_code = 2131886507;
        public static int common_hour = 2131886523;
        public static int common_image_captcha_input_error = 2131886524;
        public static int common_image_code_error_hint = 2131886525;
        public static int common_loading = 2131886526;
        public static int common_minute = 2131886527;
        public static int common_month = 2131886528;
        public static int common_network_error = 2131886529;
        public static int common_network_hint = 2131886530;
        public static int common_no_more_data = 2131886531;
        public static int common_permission_activity_recognition = 2131886533;
        public static int common_permission_alert = 2131886534;
        public static int common_permission_calendar = 2131886535;
        public static int common_permission_call_log = 2131886536;
        public static int common_permission_camera = 2131886537;
        public static int common_permission_contacts = 2131886538;
        public static int common_permission_fail_1 = 2131886539;
        public static int common_permission_fail_2 = 2131886540;
        public static int common_permission_fail_3 = 2131886541;
        public static int common_permission_fail_4 = 2131886542;
        public static int common_permission_goto = 2131886543;
        public static int common_permission_install = 2131886544;
        public static int common_permission_location = 2131886545;
        public static int common_permission_location_background = 2131886546;
        public static int common_permission_microphone = 2131886547;
        public static int common_permission_notification = 2131886548;
        public static int common_permission_phone = 2131886549;
        public static int common_permission_sensors = 2131886550;
        public static int common_permission_setting = 2131886551;
        public static int common_permission_sms = 2131886552;
        public static int common_permission_storage = 2131886553;
        public static int common_permission_window = 2131886554;
        public static int common_phone_input_error = 2131886555;
        public static int common_phone_input_hint = 2131886556;
        public static int common_rec = 2131886557;
        public static int common_second = 2131886558;
        public static int common_share = 2131886559;
        public static int common_share_role = 2131886560;
        public static int common_step_commit = 2131886563;
        public static int common_step_complete = 2131886564;
        public static int common_step_next = 2131886565;
        public static int common_transfer = 2131886566;
        public static int common_transfer_des = 2131886567;
        public static int common_transfer_des_input_hint = 2131886568;
        public static int common_unknown = 2131886569;
        public static int common_unknown_error = 2131886570;
        public static int common_video_error_not_support = 2131886571;
        public static int common_video_error_supplement = 2131886572;
        public static int common_video_error_unknown = 2131886573;
        public static int common_web_call_phone_allow = 2131886574;
        public static int common_web_call_phone_reject = 2131886575;
        public static int common_web_call_phone_title = 2131886576;
        public static int common_web_location_permission_allow = 2131886577;
        public static int common_web_location_permission_reject = 2131886578;
        public static int common_web_location_permission_title = 2131886579;
        public static int common_web_ssl_error_allow = 2131886580;
        public static int common_web_ssl_error_reject = 2131886581;
        public static int common_web_ssl_error_title = 2131886582;
        public static int common_year = 2131886583;
        public static int confirm = 2131886584;
        public static int create_add_sound_library_1 = 2131886586;
        public static int create_add_sound_library_2 = 2131886587;
        public static int create_add_sound_toast = 2131886588;
        public static int create_add_tags_string = 2131886589;
        public static int create_age_fill_self = 2131886590;
        public static int create_age_string = 2131886591;
        public static int create_age_text_hint = 2131886592;
        public static int create_age_title = 2131886593;
        public static int create_age_unknown = 2131886594;
        public static int create_category_string = 2131886595;
        public static int create_category_title = 2131886596;
        public static int create_create_success = 2131886597;
        public static int create_feature_tags_string = 2131886598;
        public static int create_feature_tags_title = 2131886599;
        public static int create_hide = 2131886600;
        public static int create_image_content = 2131886601;
        public static int create_image_string = 2131886602;
        public static int create_image_title = 2131886603;
        public static int create_introduction_string = 2131886604;
        public static int create_introduction_text_hint = 2131886605;
        public static int create_introduction_title = 2131886606;
        public static int create_introduction_title_content = 2131886607;
        public static int create_name_string = 2131886608;
        public static int create_name_text_hint = 2131886609;
        public static int create_name_title = 2131886610;
        public static int create_open_remark_string = 2131886611;
        public static int create_open_remark_text_hint = 2131886612;
        public static int create_open_remark_title = 2131886613;
        public static int create_public = 2131886614;
        public static int create_role_editing_title = 2131886615;
        public static int create_role_title = 2131886616;
        public static int create_setting_auth_status_title = 2131886617;
        public static int create_settings_string = 2131886618;
        public static int create_settings_text_hint = 2131886619;
        public static int create_settings_title = 2131886620;
        public static int create_settings_title_content = 2131886621;
        public static int create_sex_title = 2131886622;
        public static int create_sound_string = 2131886623;
        public static int create_sound_title = 2131886624;
        public static int create_toast_supplement = 2131886625;
        public static int create_update_success = 2131886626;
        public static int crop_avatar = 2131886627;
        public static int crop_ing = 2131886628;
        public static int crop_title = 2131886629;
        public static int date_day_short = 2131886630;
        public static int date_hour_short = 2131886631;
        public static int date_minute_short = 2131886632;
        public static int date_month_short = 2131886633;
        public static int date_second_short = 2131886634;
        public static int date_year_short = 2131886635;
        public static int date_yesterday = 2131886636;
        public static int day_before_yesterday = 2131886637;
        public static int dialog_about_memory = 2131886640;
        public static int dialog_add_book_title = 2131886641;
        public static int dialog_add_tags_string = 2131886642;
        public static int dialog_agent_model = 2131886643;
        public static int dialog_animation = 2131886644;
        public static int dialog_auto_voice = 2131886645;
        public static int dialog_background_setting = 2131886646;
        public static int dialog_book_rules = 2131886647;
        public static int dialog_buy_content = 2131886648;
        public static int dialog_buy_title = 2131886649;
        public static int dialog_chat_background_setting = 2131886650;
        public static int dialog_chat_model = 2131886651;
        public static int dialog_common_title = 2131886652;
        public static int dialog_confirm = 2131886653;
        public static int dialog_content = 2131886654;
        public static int dialog_content_string = 2131886655;
        public static int dialog_current_background = 2131886656;
        public static int dialog_custom_content = 2131886657;
        public static int dialog_custom_tag = 2131886658;
        public static int dialog_default = 2131886659;
        public static int dialog_delete = 2131886660;
        public static int dialog_delete_agent = 2131886661;
        public static int dialog_dialog_setting = 2131886662;
        public static int dialog_diamonds_cancel = 2131886663;
        public static int dialog_diamonds_confirm = 2131886664;
        public static int dialog_draft_cancel = 2131886665;
        public static int dialog_draft_content = 2131886666;
        public static int dialog_draft_sure = 2131886667;
        public static int dialog_draft_title = 2131886668;
        public static int dialog_edit_hint = 2131886669;
        public static int dialog_follow = 2131886670;
        public static int dialog_forwarding = 2131886671;
        public static int dialog_fqa = 2131886672;
        public static int dialog_global_setting = 2131886673;
        public static int dialog_invite_rules = 2131886674;
        public static int dialog_memory = 2131886675;
        public static int dialog_mind_you = 2131886676;
        public static int dialog_mind_you_content = 2131886677;
        public static int dialog_mine_call = 2131886678;
        public static int dialog_mine_call_ai = 2131886679;
        public static int dialog_mine_gander_ai = 2131886680;
        public static int dialog_mine_identity = 2131886681;
        public static int dialog_mine_other = 2131886682;
        public static int dialog_mine_setting = 2131886683;
        public static int dialog_mine_setting2 = 2131886684;
        public static int dialog_more_functions = 2131886685;
        public static int dialog_news = 2131886686;
        public static int dialog_not_update = 2131886687;
        public static int dialog_operation = 2131886688;
        public static int dialog_operation_content = 2131886689;
        public static int dialog_paying = 2131886690;
        public static int dialog_paying_now = 2131886691;
        public static int dialog_paying_title = 2131886692;
        public static int dialog_paying_type = 2131886693;
        public static int dialog_people = 2131886694;
        public static int dialog_position = 2131886695;
        public static int dialog_regenerate = 2131886696;
        public static int dialog_restart_session = 2131886697;
        public static int dialog_rewrite = 2131886698;
        public static int dialog_save = 2131886699;
        public static int dialog_send_pictures = 2131886700;
        public static int dialog_sound_custom_creat = 2131886701;
        public static int dialog_sound_custom_title = 2131886702;
        public static int dialog_sound_custom_title_error = 2131886703;
        public static int dialog_sound_custom_title_loading = 2131886704;
        public static int dialog_sound_custom_title_start = 2131886705;
        public static int dialog_sound_custom_title_success = 2131886706;
        public static int dialog_teen_content = 2131886707;
        public static int dialog_teenager_close = 2131886708;
        public static int dialog_teenager_content = 2131886709;
        public static int dialog_tip_off = 2131886710;
        public static int dialog_title = 2131886711;
        public static int dialog_to_invite = 2131886712;
        public static int dialog_to_invite_content = 2131886713;
        public static int dialog_update_name = 2131886714;
        public static int dialog_update_progress = 2131886715;
        public static int dialog_upgrade_now = 2131886716;
        public static int dialog_vip_until = 2131886717;
        public static int dialog_voice_content = 2131886718;
        public static int dialog_voice_long = 2131886719;
        public static int dialog_voice_style = 2131886720;
        public static int dialog_voice_title = 2131886721;
        public static int empty_follow_tips = 2131886723;
        public static int empty_friends_tips = 2131886724;
        public static int empty_group_chat_tips = 2131886725;
        public static int empty_message_tips = 2131886726;
        public static int exchange = 2131886729;
        public static int feedback = 2131886736;
        public static int feedback_a = 2131886737;
        public static int feedback_q = 2131886738;
        public static int feedback_tv_content1 = 2131886739;
        public static int feedback_tv_string1 = 2131886740;
        public static int feedback_tv_string2 = 2131886741;
        public static int feedback_tv_string3 = 2131886742;
        public static int feedback_tv_string4 = 2131886743;
        public static int follow_tile = 2131886744;
        public static int follow_unsubscribe = 2131886745;
        public static int follow_unsubscribe_confirm = 2131886746;
        public static int fragment_agent_bg = 2131886747;
        public static int fragment_agent_delete = 2131886748;
        public static int fragment_agent_delete_answer = 2131886749;
        public static int fragment_agent_delete_content = 2131886750;
        public static int fragment_agent_delete_error = 2131886751;
        public static int fragment_agent_delete_title = 2131886752;
        public static int fragment_animation = 2131886753;
        public static int fragment_animation_audit = 2131886754;
        public static int fragment_animation_wait = 2131886755;
        public static int fragment_copy_success = 2131886756;
        public static int fragment_delete = 2131886757;
        public static int fragment_delete_chat = 2131886758;
        public static int fragment_delete_confirm = 2131886759;
        public static int fragment_known = 2131886760;
        public static int fragment_notification = 2131886761;
        public static int fragment_profile_string = 2131886762;
        public static int fragment_prompt = 2131886763;
        public static int fragment_search_hint = 2131886764;
        public static int fragment_send_news = 2131886765;
        public static int fragment_top = 2131886766;
        public static int fragment_top_chat = 2131886767;
        public static int fragment_unpinned = 2131886768;
        public static int friday = 2131886769;
        public static int friends_rec = 2131886770;
        public static int gander_man = 2131886771;
        public static int gander_null = 2131886772;
        public static int gander_other = 2131886773;
        public static int gander_other_string = 2131886774;
        public static int gander_women = 2131886775;
        public static int gander_women_string = 2131886776;
        public static int giving = 2131886777;
        public static int group_author_name_format = 2131886779;
        public static int group_change_remark = 2131886780;
        public static int group_change_remark_tips = 2131886781;
        public static int group_create = 2131886782;
        public static int group_create_add_one_more = 2131886783;
        public static int group_create_chat_action_des_tips = 2131886784;
        public static int group_create_chat_action_des_title = 2131886785;
        public static int group_create_chat_memory_num_tips = 2131886786;
        public static int group_create_chat_memory_num_title = 2131886787;
        public static int group_create_collapse = 2131886788;
        public static int group_create_expansion = 2131886789;
        public static int group_create_introduction = 2131886790;
        public static int group_create_introduction_hint = 2131886791;
        public static int group_create_invite_join = 2131886792;
        public static int group_create_members = 2131886793;
        public static int group_create_members_default = 2131886794;
        public static int group_create_members_edit = 2131886795;
        public static int group_create_members_format = 2131886796;
        public static int group_create_mention = 2131886797;
        public static int group_create_name = 2131886798;
        public static int group_create_name_hint = 2131886799;
        public static int group_create_please_add = 2131886800;
        public static int group_create_remark = 2131886801;
        public static int group_create_select_member = 2131886802;
        public static int group_create_select_member_hint = 2131886803;
        public static int group_create_settings = 2131886804;
        public static int group_create_settings_hint = 2131886805;
        public static int group_create_success = 2131886806;
        public static int group_create_user = 2131886807;
        public static int group_edit = 2131886808;
        public static int group_edit_success = 2131886809;
        public static int group_exit = 2131886810;
        public static int group_exit_hint = 2131886811;
        public static int group_exit_toast = 2131886812;
        public static int group_join = 2131886813;
        public static int group_rec = 2131886814;
        public static int group_rules_message = 2131886815;
        public static int group_rules_title = 2131886816;
        public static int guide_string = 2131886817;
        public static int hello_blank_fragment = 2131886818;
        public static int hint = 2131886820;
        public static int home_exit_hint = 2131886821;
        public static int http_data_explain_error = 2131886822;
        public static int http_loading = 2131886823;
        public static int http_network_error = 2131886824;
        public static int http_request_cancel = 2131886825;
        public static int http_response_error = 2131886826;
        public static int http_response_md5_error = 2131886827;
        public static int http_response_null_body = 2131886828;
        public static int http_server_error = 2131886829;
        public static int http_server_out_time = 2131886830;
        public static int http_token_error = 2131886831;
        public static int http_unknown_error = 2131886832;
        public static int image_crop_err_toast = 2131886834;
        public static int image_crop_error_not_support = 2131886835;
        public static int image_load_error = 2131886836;
        public static int image_select_all = 2131886837;
        public static int image_select_error = 2131886838;
        public static int image_select_max_hint = 2131886839;
        public static int image_select_title = 2131886840;
        public static int image_select_total = 2131886841;
        public static int intimacy_content1 = 2131886845;
        public static int intimacy_content2 = 2131886846;
        public static int intimacy_content3 = 2131886847;
        public static int intimacy_content4 = 2131886848;
        public static int intimacy_day = 2131886849;
        public static int intimacy_item1 = 2131886850;
        public static int intimacy_item2 = 2131886851;
        public static int intimacy_level = 2131886852;
        public static int intimacy_promote_normal1 = 2131886853;
        public static int intimacy_promote_normal2 = 2131886854;
        public static int intimacy_promote_normal3 = 2131886855;
        public static int intimacy_promote_normal4 = 2131886856;
        public static int intimacy_promote_press1 = 2131886857;
        public static int intimacy_promote_press2 = 2131886858;
        public static int intimacy_promote_press3 = 2131886859;
        public static int intimacy_promote_press4 = 2131886860;
        public static int intimacy_share = 2131886861;
        public static int intimacy_title = 2131886862;
        public static int intimacy_title2 = 2131886863;
        public static int intimacy_title_content = 2131886864;
        public static int intimacy_title_content2 = 2131886865;
        public static int intimacy_title_explain = 2131886866;
        public static int intimacy_title_explain1 = 2131886867;
        public static int intimacy_title_explain2 = 2131886868;
        public static int intimacy_tv = 2131886869;
        public static int invite_content = 2131886870;
        public static int invite_content2 = 2131886871;
        public static int invite_content2_color = 2131886872;
        public static int invite_content3 = 2131886873;
        public static int invite_content3_color = 2131886874;
        public static int invite_content_color = 2131886875;
        public static int invite_content_img = 2131886876;
        public static int invite_copy = 2131886877;
        public static int invite_friend_now = 2131886878;
        public static int invite_gifts = 2131886879;
        public static int invite_input_code = 2131886880;
        public static int invite_input_hint = 2131886881;
        public static int invite_my_code = 2131886882;
        public static int invite_peoples = 2131886883;
        public static int invite_red_book = 2131886884;
        public static int invite_red_book_content = 2131886885;
        public static int invite_red_book_rule = 2131886886;
        public static int invite_reward = 2131886887;
        public static int invite_rule_content = 2131886888;
        public static int invite_rule_content1 = 2131886889;
        public static int invite_rule_content2 = 2131886890;
        public static int invite_rule_content3 = 2131886891;
        public static int invite_rule_content4 = 2131886892;
        public static int invite_rule_content5 = 2131886893;
        public static int invite_rule_content6 = 2131886894;
        public static int invite_rule_content7 = 2131886895;
        public static int invite_rule_title = 2131886896;
        public static int invite_rule_title2 = 2131886897;
        public static int invite_share = 2131886898;
        public static int invite_share_button = 2131886899;
        public static int invite_string1 = 2131886900;
        public static int invite_string2 = 2131886901;
        public static int invite_string3 = 2131886902;
        public static int invite_success_get = 2131886903;
        public static int invite_success_string = 2131886904;
        public static int invite_title = 2131886905;
        public static int invite_vip_confirm = 2131886906;
        public static int invite_vip_content1 = 2131886907;
        public static int invite_vip_content2 = 2131886908;
        public static int invite_vip_error = 2131886909;
        public static int invite_vip_go = 2131886910;
        public static int language_en = 2131886912;
        public static int language_ja = 2131886913;
        public static int language_ko = 2131886914;
        public static int language_rtw = 2131886915;
        public static int language_title = 2131886916;
        public static int language_type = 2131886917;
        public static int language_zh = 2131886918;
        public static int liuli_content = 2131886919;
        public static int liuli_explain1 = 2131886920;
        public static int liuli_explain2 = 2131886921;
        public static int liuli_record = 2131886922;
        public static int liuli_title = 2131886923;
        public static int login_login = 2131886924;
        public static int login_login_error = 2131886925;
        public static int login_privacy_policy = 2131886926;
        public static int login_register = 2131886927;
        public static int login_set_paw = 2131886928;
    public static int login_title = 2131886929;

    public static int login_try = 2131886930;

    public static int login_try_code = 2131886931;

    public static int login_try_string = 2131886932;

    public static int login_user_agreement = 2131886933;

    public static int member_commit = 2131887029;

    public static int member_day = 2131887030;

    public static int member_day2 = 2131887031;

    public static int member_experience = 2131887032;

    public static int member_experience_title = 2131887033;

    public static int member_ing = 2131887034;

    public static int member_record = 2131887035;

    public static int member_save_five_months = 2131887036;

    public static int member_save_two_months = 2131887037;

    public static int member_sign_success = 2131887038;

    public static int menu_add_friend = 2131887039;

    public static int menu_create_group = 2131887040;

    public static int menu_create_role = 2131887041;

    public static int menu_del_tips = 2131887042;

    public static int menu_hide_chat = 2131887043;

    public static int menu_top_chat = 2131887044;

    public static int menu_un_top = 2131887045;

    public static int message_all_title = 2131887046;

    public static int message_ban_content = 2131887047;

    public static int message_ban_title = 2131887048;

    public static int message_detail = 2131887049;

    public static int message_group_chat = 2131887050;

    public static int message_interactive = 2131887051;

    public static int message_likes = 2131887052;

    public static int message_notification = 2131887053;

    public static int message_received = 2131887054;

    public static int message_send = 2131887055;

    public static int message_system_title = 2131887056;

    public static int message_tab_chat = 2131887057;

    public static int message_tab_contacts = 2131887058;

    public static int message_type1 = 2131887059;

    public static int message_type2 = 2131887060;

    public static int message_type3 = 2131887061;

    public static int message_type4 = 2131887062;

    public static int message_type6 = 2131887063;

    public static int message_type7 = 2131887064;

    public static int message_unban_title = 2131887065;

    public static int message_unfollow_title = 2131887066;

    public static int mine_ai = 2131887067;

    public static int mine_ai_number = 2131887068;

    public static int mine_ai_preference = 2131887069;

    public static int mine_attention = 2131887070;

    public static int mine_author = 2131887071;

    public static int mine_chat = 2131887072;

    public static int mine_chat_remove = 2131887073;

    public static int mine_chat_remove_success = 2131887074;

    public static int mine_chat_remove_title = 2131887075;

    public static int mine_content1 = 2131887076;

    public static int mine_draw = 2131887077;

    public static int mine_edit_materials = 2131887078;

    public static int mine_fans = 2131887079;

    public static int mine_free_create = 2131887080;

    public static int mine_gender_preference = 2131887081;

    public static int mine_have_talked = 2131887082;

    public static int mine_invitation_with_prizes = 2131887083;

    public static int mine_invited_friends = 2131887084;

    public static int mine_invites = 2131887085;

    public static int mine_invites_button = 2131887086;

    public static int mine_invites_people = 2131887087;

    public static int mine_nike_name = 2131887088;

    public static int mine_personalized_signature = 2131887089;

    public static int mine_role = 2131887090;

    public static int mine_setting_language = 2131887091;

    public static int mine_share = 2131887092;

    public static int mine_sign_in = 2131887093;

    public static int mine_sound = 2131887094;

    public static int model_item_check1 = 2131887095;

    public static int model_item_check2 = 2131887096;

    public static int model_item_content = 2131887097;

    public static int model_item_title = 2131887098;

    public static int model_vip = 2131887099;

    public static int moment_adapter_img = 2131887100;

    public static int moment_add_friends = 2131887101;

    public static int moment_add_friends_error = 2131887102;

    public static int moment_button = 2131887103;

    public static int moment_chat_hint = 2131887104;

    public static int moment_detail_delete = 2131887105;

    public static int moment_detail_limit = 2131887106;

    public static int moment_detail_null = 2131887107;

    public static int moment_detail_title = 2131887108;

    public static int moment_empty_string = 2131887109;

    public static int moment_expand = 2131887110;

    public static int moment_interact_title = 2131887111;

    public static int moment_invite_confirm = 2131887112;

    public static int moment_invite_content = 2131887113;

    public static int moment_invite_title = 2131887114;

    public static int moment_invite_title_string = 2131887115;

    public static int moment_invite_tv1 = 2131887116;

    public static int moment_invite_tv2 = 2131887117;

    public static int moment_invite_tv3 = 2131887118;

    public static int moment_invite_tv4 = 2131887119;

    public static int moment_invite_tv5 = 2131887120;

    public static int moment_reply = 2131887121;

    public static int moment_role_buy1 = 2131887122;

    public static int moment_role_buy2 = 2131887123;

    public static int moment_role_buy3 = 2131887124;

    public static int moment_role_detail_tv = 2131887125;

    public static int moment_role_select1 = 2131887126;

    public static int moment_role_select2 = 2131887127;

    public static int moment_role_time_end = 2131887128;

    public static int moment_role_time_expired = 2131887129;

    public static int moment_role_time_string = 2131887130;

    public static int moment_role_time_tv = 2131887131;

    public static int moment_role_title = 2131887132;

    public static int moment_role_tv = 2131887133;

    public static int moment_role_vip = 2131887134;

    public static int moment_send = 2131887135;

    public static int moment_send_error_content = 2131887136;

    public static int moment_send_error_title = 2131887137;

    public static int moment_string = 2131887138;

    public static int moment_title = 2131887139;

    public static int moments_draft_title = 2131887140;

    public static int moments_message_string = 2131887141;

    public static int moments_send = 2131887142;

    public static int moments_send_hint = 2131887143;

    public static int moments_send_success = 2131887144;

    public static int moments_send_tv1 = 2131887145;

    public static int moments_send_tv2 = 2131887146;

    public static int moments_toast_error = 2131887147;

    public static int monday = 2131887148;

    public static int month_day_format = 2131887149;

    public static int new_version = 2131887213;

    public static int nothing_behind = 2131887215;

    public static int only = 2131887216;

    public static int pay_conent = 2131887222;

    public static int permission_avatar_content = 2131887223;

    public static int permission_moment_content = 2131887224;

    public static int permission_string = 2131887225;

    public static int privacy_policy = 2131887226;

    public static int pro_member_message = 2131887227;

    public static int pro_member_message2 = 2131887228;

    public static int real_name_authentication = 2131887231;

    public static int register_code_send = 2131887232;

    public static int registration_agreement = 2131887233;

    public static int rename = 2131887234;

    public static int rename_error = 2131887235;

    public static int resume_chatting_content = 2131887236;

    public static int resume_chatting_loading_error = 2131887237;

    public static int resume_chatting_loading_error2 = 2131887238;

    public static int resume_chatting_loading_error3 = 2131887239;

    public static int resume_chatting_loading_error4 = 2131887240;

    public static int resume_chatting_loading_error5 = 2131887241;

    public static int resume_chatting_loading_success = 2131887242;

    public static int resume_chatting_loading_success2 = 2131887243;

    public static int resume_chatting_loading_success3 = 2131887244;

    public static int resume_chatting_string = 2131887245;

    public static int resume_chatting_success = 2131887246;

    public static int role_ai = 2131887247;

    public static int role_details_add_succeed = 2131887248;

    public static int role_details_age = 2131887249;

    public static int role_details_age_unknown = 2131887250;

    public static int role_details_chat = 2131887251;

    public static int role_details_comment_back_to_top = 2131887252;

    public static int role_details_comment_hint = 2131887253;

    public static int role_details_comment_hint_level = 2131887254;

    public static int role_details_comment_hint_level_toast = 2131887255;

    public static int role_details_comment_now_hint = 2131887256;

    public static int role_details_comment_number = 2131887257;

    public static int role_details_comment_number_default = 2131887258;

    public static int rule = 2131887259;

    public static int rule_error = 2131887260;

    public static int rule_success = 2131887261;

    public static int saturday = 2131887262;

    public static int search_hint = 2131887263;

    public static int select_max_hint = 2131887268;

    public static int select_min_hint = 2131887269;

    public static int setting_enable_acceleration = 2131887271;

    public static int setting_exit = 2131887272;

    public static int setting_hint_invitation_code = 2131887273;

    public static int setting_save_choose = 2131887274;

    public static int setting_switch_the_sound_mode = 2131887275;

    public static int setting_tv_invitation_code = 2131887276;

    public static int shake_again = 2131887277;

    public static int shake_error = 2131887278;

    public static int shake_title = 2131887279;

    public static int share_invite_content1 = 2131887280;

    public static int share_invite_content2 = 2131887281;

    public static int share_invite_content3 = 2131887282;

    public static int share_invite_content4 = 2131887283;

    public static int share_invite_content5 = 2131887284;

    public static int share_invite_content6 = 2131887285;

    public static int share_string = 2131887286;

    public static int sign_daily_signed = 2131887289;

    public static int sign_friday = 2131887290;

    public static int sign_monday = 2131887291;

    public static int sign_saturday = 2131887292;

    public static int sign_sunday = 2131887293;

    public static int sign_thursday = 2131887294;

    public static int sign_title = 2131887295;

    public static int sign_tuesday = 2131887296;

    public static int sign_wednesday = 2131887297;

    public static int signed = 2131887298;

    public static int sound_all = 2131887299;

    public static int sound_choose = 2131887300;

    public static int sound_delete_content = 2131887301;

    public static int sound_listen = 2131887302;

    public static int sound_man = 2131887303;

    public static int sound_man_gander = 2131887304;

    public static int sound_select_three = 2131887305;

    public static int sound_select_three_string = 2131887306;

    public static int sound_title = 2131887307;

    public static int sound_tv_test = 2131887308;

    public static int sound_tv_women = 2131887309;

    public static int sound_women = 2131887310;

    public static int sound_women_gander = 2131887311;

    public static int square_author = 2131887312;

    public static int square_feature = 2131887313;

    public static int square_feature_number = 2131887314;

    public static int status_layout_error_network = 2131887321;

    public static int status_layout_error_request = 2131887322;

    public static int status_layout_no_data = 2131887323;

    public static int status_layout_retry = 2131887324;

    public static int sunday = 2131887771;

    public static int teen_mode = 2131887774;

    public static int thursday = 2131887776;

    public static int time_style1 = 2131887777;

    public static int time_style2 = 2131887778;

    public static int time_style3 = 2131887779;

    public static int title_accounts = 2131887780;

    public static int title_change_password = 2131887781;

    public static int title_select_more = 2131887782;

    public static int title_setting = 2131887783;

    public static int toast_alipay = 2131887784;

    public static int toast_attention = 2131887785;

    public static int toast_audio_error = 2131887786;

    public static int toast_audio_max = 2131887787;

    public static int toast_buy_success = 2131887788;

    public static int toast_change_success = 2131887789;

    public static int toast_code_error = 2131887790;

    public static int toast_completing = 2131887791;

    public static int toast_confirm_success = 2131887792;

    public static int toast_confirm_success2 = 2131887793;

    public static int toast_copied = 2131887794;

    public static int toast_download_success = 2131887795;

    public static int toast_email_error = 2131887796;

    public static int toast_error = 2131887797;

    public static int toast_error_fast = 2131887798;

    public static int toast_failure = 2131887799;

    public static int toast_file_corruption = 2131887800;

    public static int toast_go_down = 2131887801;

    public static int toast_google_fast = 2131887802;

    public static int toast_id_number = 2131887803;

    public static int toast_liked_error = 2131887804;

    public static int toast_no_data = 2131887805;

    public static int toast_no_memory = 2131887806;

    public static int toast_null = 2131887807;

    public static int toast_passwordConfirm_null = 2131887808;

    public static int toast_password_error = 2131887809;

    public static int toast_password_fail = 2131887810;

    public static int toast_password_null = 2131887811;

    public static int toast_pay_error = 2131887812;

    public static int toast_pay_error2 = 2131887813;

    public static int toast_pay_error_http = 2131887814;

    public static int toast_pay_error_result = 2131887815;

    public static int toast_pay_error_string = 2131887816;

    public static int toast_pay_normal = 2131887817;

    public static int toast_pay_success = 2131887818;

    public static int toast_paying = 2131887819;

    public static int toast_paying2 = 2131887820;

    public static int toast_paying_error3 = 2131887821;

    public static int toast_paying_error4 = 2131887822;

    public static int toast_paying_error5 = 2131887823;

    public static int toast_paying_error_string2 = 2131887824;

    public static int toast_paying_success = 2131887825;

    public static int toast_question_error = 2131887826;

    public static int toast_question_error2 = 2131887827;

    public static int toast_read_error = 2131887828;

    public static int toast_refunded = 2131887829;

    public static int toast_request_error = 2131887830;

    public static int toast_setting_success = 2131887831;

    public static int toast_sign_success = 2131887832;

    public static int toast_switch = 2131887833;

    public static int toast_switch_success = 2131887834;

    public static int toast_tag_error = 2131887835;

    public static int toast_tag_select = 2131887836;

    public static int toast_teach_me = 2131887837;

    public static int toast_unknown_error = 2131887838;

    public static int toast_update_name = 2131887839;

    public static int toast_user_cancel = 2131887840;

    public static int toast_user_cancel2 = 2131887841;

    public static int toast_video_cache = 2131887842;

    public static int toast_wait = 2131887843;

    public static int toast_waite = 2131887844;

    public static int toast_waiting = 2131887845;

    public static int toast_your_name = 2131887846;

    public static int today = 2131887847;

    public static int transfer_amount = 2131887850;

    public static int transfer_confirm = 2131887851;

    public static int transfer_confirm_time_label = 2131887852;

    public static int transfer_des_add = 2131887853;

    public static int transfer_description_label = 2131887854;

    public static int transfer_name = 2131887855;

    public static int transfer_pending_receive_format = 2131887856;

    public static int transfer_pending_receive_you = 2131887857;

    public static int transfer_receive = 2131887858;

    public static int transfer_received = 2131887859;

    public static int transfer_received_format = 2131887860;

    public static int transfer_received_you = 2131887861;

    public static int transfer_refund = 2131887862;

    public static int transfer_refunded = 2131887863;

    public static int transfer_refunded_format = 2131887864;

    public static int transfer_refunded_you = 2131887865;

    public static int transfer_refuse_time_label = 2131887866;

    public static int transfer_time_label = 2131887867;

    public static int transfer_to = 2131887868;

    public static int transfer_to_default = 2131887869;

    public static int transfer_to_format = 2131887870;

    public static int transfer_to_you = 2131887871;

    public static int transfer_user_received = 2131887872;

    public static int transfer_user_refunded = 2131887873;

    public static int tuesday = 2131887874;

    public static int tv_about = 2131887875;

    public static int tv_add = 2131887876;

    public static int tv_add_success = 2131887877;

    public static int tv_agree = 2131887878;

    public static int tv_ai_content = 2131887879;

    public static int tv_ai_content2 = 2131887880;

    public static int tv_ai_content3 = 2131887881;

    public static int tv_ai_friends = 2131887882;

    public static int tv_ai_setting = 2131887883;

    public static int tv_attention = 2131887884;

    public static int tv_attention_string = 2131887885;

    public static int tv_author = 2131887886;

    public static int tv_blacklist = 2131887887;

    public static int tv_cancel = 2131887888;

    public static int tv_change_password = 2131887889;

    public static int tv_chat_at = 2131887890;

    public static int tv_close_need1 = 2131887891;

    public static int tv_close_need2 = 2131887892;

    public static int tv_comment = 2131887893;

    public static int tv_comment_number = 2131887894;

    public static int tv_comment_string = 2131887895;

    public static int tv_confirm_pass = 2131887896;

    public static int tv_confirm_pass_error = 2131887897;

    public static int tv_contraction = 2131887898;

    public static int tv_delete_role_title = 2131887899;

    public static int tv_dollar = 2131887900;

    public static int tv_dollar_string = 2131887901;

    public static int tv_each_year = 2131887902;

    public static int tv_edit_materials = 2131887903;

    public static int tv_email_code = 2131887904;

    public static int tv_enjoy = 2131887905;

    public static int tv_expand = 2131887906;

    public static int tv_expire_string = 2131887907;

    public static int tv_fans = 2131887908;

    public static int tv_feedback = 2131887909;

    public static int tv_focus_success = 2131887910;

    public static int tv_followed = 2131887911;

    public static int tv_group_chat = 2131887912;

    public static int tv_hint_email = 2131887913;

    public static int tv_hint_password = 2131887914;

    public static int tv_id_setting = 2131887915;

    public static int tv_input_pass = 2131887916;

    public static int tv_introduce = 2131887917;

    public static int tv_introduce_hint = 2131887918;

    public static int tv_invitation_gifts = 2131887919;

    public static int tv_invite_code_string = 2131887920;

    public static int tv_language = 2131887921;

    public static int tv_language_content = 2131887922;

    public static int tv_login_out = 2131887923;

    public static int tv_login_welcome = 2131887924;

    public static int tv_member_title = 2131887925;

    public static int tv_message = 2131887926;

    public static int tv_money_string = 2131887927;

    public static int tv_monthly = 2131887928;

    public static int tv_my_gander = 2131887929;

    public static int tv_my_moments = 2131887930;

    public static int tv_my_role = 2131887931;

    public static int tv_my_setting = 2131887932;

    public static int tv_open_need1 = 2131887933;

    public static int tv_open_need2 = 2131887934;

    public static int tv_page2 = 2131887935;

    public static int tv_page2_next = 2131887936;

    public static int tv_page3 = 2131887937;

    public static int tv_page3_next = 2131887938;

    public static int tv_page3_refresh = 2131887939;

    public static int tv_password = 2131887940;

    public static int tv_personal_title = 2131887941;

    public static int tv_popup_content1 = 2131887942;

    public static int tv_popup_content2 = 2131887943;

    public static int tv_popup_content3 = 2131887944;

    public static int tv_recharge_glassware = 2131887945;

    public static int tv_register = 2131887946;

    public static int tv_remove = 2131887947;

    public static int tv_role_create = 2131887948;

    public static int tv_role_create_ai = 2131887949;

    public static int tv_role_create_hint = 2131887950;

    public static int tv_role_create_string = 2131887951;

    public static int tv_search = 2131887952;

    public static int tv_selecte_gander = 2131887953;

    public static int tv_selecte_type = 2131887954;

    public static int tv_setting_pass = 2131887955;

    public static int tv_sign_in_btn = 2131887956;

    public static int tv_sign_in_content_normal = 2131887957;

    public static int tv_sign_in_content_vip = 2131887958;

    public static int tv_sign_in_normal = 2131887959;

    public static int tv_sign_in_vip = 2131887960;

    public static int tv_six_months = 2131887961;

    public static int tv_string1 = 2131887962;

    public static int tv_subscript_success = 2131887963;

    public static int tv_teenager_close = 2131887964;

    public static int tv_teenager_normal = 2131887965;

    public static int tv_teenager_open = 2131887966;

    public static int tv_teenager_press = 2131887967;

    public static int tv_to_chat = 2131887968;

    public static int tv_transaction_record = 2131887969;

    public static int tv_uid_signature = 2131887970;

    public static int tv_understand = 2131887971;

    public static int tv_vip = 2131887972;

    public static int tv_vip_subscribe = 2131887973;

    public static int tv_wallet_first_string = 2131887974;

    public static int tv_wallet_submit = 2131887975;

    public static int ultra_member_message = 2131887984;

    public static int ultra_member_message2 = 2131887985;

    public static int update_content = 2131887986;

    public static int update_no = 2131887987;

    public static int update_no_update = 2131887988;

    public static int update_notification_channel_id = 2131887989;

    public static int update_notification_channel_name = 2131887990;

    public static int update_now = 2131887991;

    public static int update_permission_hint = 2131887992;

    public static int update_status_failed = 2131887993;

    public static int update_status_running = 2131887994;

    public static int update_status_start = 2131887995;

    public static int update_status_successful = 2131887996;

    public static int update_title = 2131887997;

    public static int update_yes = 2131887998;

    public static int utils_consumption = 2131887999;

    public static int utils_file_error = 2131888000;

    public static int utils_file_exist = 2131888001;

    public static int utils_pay = 2131888002;

    public static int utils_send_type3 = 2131888003;

    public static int utils_send_type5 = 2131888004;

    public static int utils_view_more = 2131888005;

    public static int version_number = 2131888006;

    public static int video_select_all = 2131888007;

    public static int video_select_error = 2131888008;

    public static int video_select_max_hint = 2131888009;

    public static int video_select_title = 2131888010;

    public static int video_select_total = 2131888011;

    public static int vip_details_table2 = 2131888012;

    public static int vip_details_table3 = 2131888013;

    public static int vip_details_table4 = 2131888014;

    public static int vip_string1 = 2131888015;

    public static int vip_time_Limit = 2131888016;

    public static int vip_time_out = 2131888017;

    public static int wallet_detail = 2131888019;

    public static int wallet_recharge_now = 2131888020;

    public static int wallet_title = 2131888021;

    public static int web_title = 2131888022;

    public static int wednesday = 2131888023;

    public static int xml_agree = 2131888024;

    public static int xml_and = 2131888025;

    public static int xml_author = 2131888026;

    public static int xml_create_img = 2131888027;

    public static int xml_description = 2131888028;

    public static int xml_evidence = 2131888029;

    public static int xml_question = 2131888030;

    public static int xml_reply = 2131888031;

    public static int xml_reporting = 2131888032;

    public static int yesterday = 2131888033;
    }

    public static final class style {

        public static int AppTheme=2131951627;

        public static int CommonButtonCancelStateStyle=2131951921;

        public static int CommonButtonStateStyle=2131951922;

        public static int CommonButtonStateStyleTransparent=2131951923;

        public static int CommonButtonStyle=2131951924;

        public static int CommonButtonStyleR14=2131951925;

        public static int CommonButtonStyleR20TextWhiteSp16=2131951926;

        public static int CommonButtonStyleR6TextWhiteSp14=2131951927;

        public static int CommonEditTextStyle=2131951928;

        public static int CountdownViewStyle=2131951929;

        public static int EditTextStyle=2131951933;

        public static int FullScreenTheme=2131951936;

        public static int MomentCommentSP13=2131951959;

        public static int MomentSP15=2131951960;

        public static int MomentSP17=2131951961;

        public static int ShapeViewBgCr2a2b2eR8=2131952061;

        public static int SplashTheme=2131952063;

        public static int TextCommon=2131952233;

        public static int TextCommon70=2131952234;

        public static int TextCommon70Sp10=2131952235;

        public static int TextCommon70Sp12=2131952236;

        public static int TextCommon70Sp14=2131952237;

        public static int TextCommonAccent=2131952238;

        public static int TextCommonAccentSp10=2131952239;

        public static int TextCommonAccentSp12=2131952240;

        public static int TextCommonAccentSp14=2131952241;

        public static int TextCommonAccentSp14Bold=2131952242;

        public static int TextCommonAccentSp20=2131952243;

        public static int TextCommonHint=2131952244;

        public static int TextCommonHint50=2131952245;

        public static int TextCommonHint50Sp12=2131952246;

        public static int TextCommonHint50Sp12Bold=2131952247;

        public static int TextCommonHint50Sp13=2131952248;

        public static int TextCommonHint50Sp13Bold=2131952249;

        public static int TextCommonHint50Sp16=2131952250;

        public static int TextCommonHint80=2131952251;

        public static int TextCommonHint80Sp10=2131952252;

        public static int TextCommonHint80Sp11=2131952253;

        public static int TextCommonHintSp10=2131952254;

        public static int TextCommonHintSp11=2131952255;

        public static int TextCommonHintSp12=2131952256;

        public static int TextCommonHintSp14=2131952257;

        public static int TextCommonHintSp14Bold=2131952258;

        public static int TextCommonHintSp15=2131952259;

        public static int TextCommonHintSp16=2131952260;

        public static int TextCommonPrimary=2131952261;

        public static int TextCommonPrimarySp14=2131952262;

        public static int TextCommonPrimarySp18=2131952263;

        public static int TextCommonPrimarySp18Bold=2131952264;

        public static int TextCommonSp10=2131952265;

        public static int TextCommonSp12=2131952266;

        public static int TextCommonSp14=2131952267;

        public static int TextCommonSp14Bold=2131952268;

        public static int TextCommonSp15=2131952269;

        public static int TextCommonSp16=2131952270;

        public static int TextCommonSp16Bold=2131952271;

        public static int TextCommonSp18=2131952272;

        public static int TextCommonSp18Bold=2131952273;

        public static int TextCommonSp20=2131952274;

        public static int TextCommonSp20Bold=2131952275;

        public static int TextCommonSp24=2131952276;

        public static int TextCommonSp24Bold=2131952277;

        public static int TextCr4b5563=2131952278;

        public static int TextCr4b5563Sp12=2131952279;

        public static int TextCr4b5563Sp16=2131952280;

        public static int TextCr666=2131952281;

        public static int TextCr666Sp14=2131952282;

        public static int TextCr6b7280=2131952283;

        public static int TextCr6b7280Sp12=2131952284;

        public static int TextCr6b7280Sp13=2131952285;

        public static int TextCrc4c5c7=2131952286;

        public static int TextCrc4c5c7Sp10=2131952287;

        public static int TextCrc4c5c7Sp12=2131952288;

        public static int TextCrc4c5c7Sp14=2131952289;

        public static int TextCrc4c5c7Sp16=2131952290;

        public static int TextCrccc=2131952291;

        public static int TextCrcccSp12=2131952292;

        public static int TextCrdc2626=2131952293;

        public static int TextCrdc2626Sp14=2131952294;

        public static int TextCref3434=2131952295;

        public static int TextCref3434Sp14=2131952296;

        public static int TextCref3434Sp16=2131952297;

        public static int TextCref3434Sp16Bold=2131952298;

        public static int TextWhite=2131952299;

        public static int TextWhite75=2131952300;

        public static int TextWhite75Sp12=2131952301;

        public static int TextWhiteSp10=2131952302;

        public static int TextWhiteSp12=2131952303;

        public static int TextWhiteSp13=2131952304;

        public static int TextWhiteSp14=2131952305;

        public static int TextWhiteSp14Bold=2131952306;

        public static int TextWhiteSp15=2131952307;

        public static int TextWhiteSp16=2131952308;

        public static int TextWhiteSp16Bold=2131952309;

        public static int TextWhiteSp30=2131952310;

    }

    public static final class styleable {


        public static int[] AlphaSlideBar={2130903214, 2130903218, 2130904351};

        public static int AlphaSlideBar_borderColor_AlphaSlideBar=0;

        public static int AlphaSlideBar_borderSize_AlphaSlideBar=1;

        public static int AlphaSlideBar_selector_AlphaSlideBar=2;


        public static int[] AlphaTileView={2130904736, 2130904737, 2130904738};

        public static int AlphaTileView_tileEvenColor=0;

        public static int AlphaTileView_tileOddColor=1;

        public static int AlphaTileView_tileSize=2;


        public static int[] BrightnessSlideBar={2130903215, 2130903219, 2130903470, 2130903585, 2130904116, 2130904352};

        public static int BrightnessSlideBar_borderColor_BrightnessSlider=0;

        public static int BrightnessSlideBar_borderSize_BrightnessSlider=1;

        public static int BrightnessSlideBar_cornerRadius_BrightnessSlider=2;

        public static int BrightnessSlideBar_enableBorder_BrightnessSlider=3;

        public static int BrightnessSlideBar_mode_BrightnessSlider=4;

        public static int BrightnessSlideBar_selector_BrightnessSlider=5;


        public static int[] CollapsibleTextView={2130903486, 2130903487, 2130903488, 2130903489, 2130903490, 2130903491, 2130903492, 2130903493, 2130903494, 2130903495, 2130903496, 2130903497, 2130903498};

        public static int CollapsibleTextView_ctv_autoToggle=0;

        public static int CollapsibleTextView_ctv_collapseDrawable=1;

        public static int CollapsibleTextView_ctv_collapseText=2;

        public static int CollapsibleTextView_ctv_collapseTextColor=3;

        public static int CollapsibleTextView_ctv_drawablePaddingLeft=4;

        public static int CollapsibleTextView_ctv_drawablePaddingRight=5;

        public static int CollapsibleTextView_ctv_ellipsisText=6;

        public static int CollapsibleTextView_ctv_expandDrawable=7;

        public static int CollapsibleTextView_ctv_expandText=8;

        public static int CollapsibleTextView_ctv_expandTextColor=9;

        public static int CollapsibleTextView_ctv_maxCollapsedLines=10;

        public static int CollapsibleTextView_ctv_showDrawableOnly=11;

        public static int CollapsibleTextView_ctv_showTextAndDrawable=12;


        public static int[] ColorPickerView={2130903059, 2130903521, 2130903665, 2130903666, 2130903795, 2130903964, 2130904198, 2130904237, 2130904349, 2130904353, 2130904354, 2130904458, 2130904836};

        public static int ColorPickerView_actionMode=0;

        public static int ColorPickerView_debounceDuration=1;

        public static int ColorPickerView_flag_alpha=2;

        public static int ColorPickerView_flag_isFlipAble=3;

        public static int ColorPickerView_initialColor=4;

        public static int ColorPickerView_linearPaletteRadius=5;

        public static int ColorPickerView_palette=6;

        public static int ColorPickerView_preferenceName=7;

        public static int ColorPickerView_selector=8;

        public static int ColorPickerView_selector_alpha=9;

        public static int ColorPickerView_selector_size=10;

        public static int ColorPickerView_showFlagView=11;

        public static int ColorPickerView_useLinearPalette=12;


        public static int[] ExpandableTextView={2130903611, 2130903612, 2130903613, 2130903614, 2130903615, 2130903616, 2130903617, 2130903618, 2130903619, 2130903620, 2130903621, 2130903622, 2130903623, 2130903624, 2130903625, 2130903626, 2130903627, 2130903628};

        public static int ExpandableTextView_etv_EllipsisHint=0;

        public static int ExpandableTextView_etv_EnableToggle=1;

        public static int ExpandableTextView_etv_GapToExpandHint=2;

        public static int ExpandableTextView_etv_GapToShrinkHint=3;

        public static int ExpandableTextView_etv_InitState=4;

        public static int ExpandableTextView_etv_MaxLinesOnShrink=5;

        public static int ExpandableTextView_etv_ToExpandHint=6;

        public static int ExpandableTextView_etv_ToExpandHintColor=7;

        public static int ExpandableTextView_etv_ToExpandHintColorBgPressed=8;

        public static int ExpandableTextView_etv_ToExpandHintShow=9;

        public static int ExpandableTextView_etv_ToShrinkHint=10;

        public static int ExpandableTextView_etv_ToShrinkHintColor=11;

        public static int ExpandableTextView_etv_ToShrinkHintColorBgPressed=12;

        public static int ExpandableTextView_etv_ToShrinkHintShow=13;

        public static int ExpandableTextView_etv_collapseDrawable=14;

        public static int ExpandableTextView_etv_drawableHeight=15;

        public static int ExpandableTextView_etv_drawableWidth=16;

        public static int ExpandableTextView_etv_expandDrawable=17;


        public static int[] RoundCornerBlurView={2130904292, 2130904293, 2130904294, 2130904295, 2130904296};

        public static int RoundCornerBlurView_rcbv_corner_radius=0;

        public static int RoundCornerBlurView_rcbv_left_bottom_corner_radius=1;

        public static int RoundCornerBlurView_rcbv_left_top_corner_radius=2;

        public static int RoundCornerBlurView_rcbv_right_bottom_corner_radius=3;

        public static int RoundCornerBlurView_rcbv_right_top_corner_radius=4;


        public static int[] RoundFrameLayout={2130903476, 2130903950, 2130903951, 2130904324, 2130904325};

        public static int RoundFrameLayout_corner_radius=0;

        public static int RoundFrameLayout_left_bottom_corner_radius=1;

        public static int RoundFrameLayout_left_top_corner_radius=2;

        public static int RoundFrameLayout_right_bottom_corner_radius=3;

        public static int RoundFrameLayout_right_top_corner_radius=4;


        public static int[] ScaleRulerView={2130903575, 2130903576, 2130903791, 2130903956, 2130903958, 2130903959, 2130903961, 2130903963, 2130904084, 2130904106, 2130904331, 2130904332, 2130904575, 2130904686, 2130904704, 2130904712, 2130904714, 2130904719, 2130904726};

        public static int ScaleRulerView_edgeLineHeight=0;

        public static int ScaleRulerView_edgeLinePadding=1;

        public static int ScaleRulerView_indicatorMargin=2;

        public static int ScaleRulerView_lineColor=3;

        public static int ScaleRulerView_lineHeight=4;

        public static int ScaleRulerView_lineRadius=5;

        public static int ScaleRulerView_lineSpacing=6;

        public static int ScaleRulerView_lineWidth=7;

        public static int ScaleRulerView_maxValue=8;

        public static int ScaleRulerView_minValue=9;

        public static int ScaleRulerView_rulerBackgroundColor=10;

        public static int ScaleRulerView_rulerCornerRadius=11;

        public static int ScaleRulerView_step=12;

        public static int ScaleRulerView_textColor=13;

        public static int ScaleRulerView_textSize=14;

        public static int ScaleRulerView_thumbColor=15;

        public static int ScaleRulerView_thumbHeight=16;

        public static int ScaleRulerView_thumbRadius=17;

        public static int ScaleRulerView_thumbWidth=18;


        public static int[] ShadowTextView={2130904356, 2130904357, 2130904358, 2130904359, 2130904360, 2130904361};

        public static int ShadowTextView_shadowOutlineColor=0;

        public static int ShadowTextView_shadowOutlineWidth=1;

        public static int ShadowTextView_shadowRotateAngle=2;

        public static int ShadowTextView_shadowText=3;

        public static int ShadowTextView_shadowTextColor=4;

        public static int ShadowTextView_shadowTextSize=5;


        public static int[] SoundWaveView={2130903514, 2130903775, 2130904076, 2130904079, 2130904086, 2130904087, 2130904107, 2130904108, 2130904849, 2130904850, 2130904851, 2130904852, 2130904853};

        public static int SoundWaveView_danceDuration=0;

        public static int SoundWaveView_idleDuration=1;

        public static int SoundWaveView_maxDanceDelay=2;

        public static int SoundWaveView_maxIdleHeight=3;

        public static int SoundWaveView_maxVolume=4;

        public static int SoundWaveView_maxVolumeBarHeight=5;

        public static int SoundWaveView_minVolume=6;

        public static int SoundWaveView_minVolumeBarHeight=7;

        public static int SoundWaveView_volumeBarColor=8;

        public static int SoundWaveView_volumeBarHalfWidth=9;

        public static int SoundWaveView_volumeBarMargin=10;

        public static int SoundWaveView_volumeCount=11;

        public static int SoundWaveView_volumeIdleCount=12;


        public static int[] ThreeDotLoadingView={2130903546, 2130903547, 2130903548};

        public static int ThreeDotLoadingView_dotColor=0;

        public static int ThreeDotLoadingView_dotRadius=1;

        public static int ThreeDotLoadingView_dotSpacing=2;


        public static int[] VolumeResponseView={2130903171, 2130903549, 2130903550, 2130903551, 2130903832, 2130903833, 2130903834};

        public static int VolumeResponseView_barCornerRadius=0;

        public static int VolumeResponseView_dotVolumeColor=1;

        public static int VolumeResponseView_dotVolumeRadius=2;

        public static int VolumeResponseView_dotVolumeSpacing=3;

        public static int VolumeResponseView_jumpHeightHigh=4;

        public static int VolumeResponseView_jumpHeightLow=5;

        public static int VolumeResponseView_jumpHeightMedium=6;


        public static int[] WaveformView={2130903110, 2130903170, 2130903172, 2130903174, 2130903176, 2130903469, 2130904012, 2130904073, 2130904077, 2130904100, 2130904101};

        public static int WaveformView_autoFillBarCount=0;

        public static int WaveformView_barColor=1;

        public static int WaveformView_barCount=2;

        public static int WaveformView_barSpacing=3;

        public static int WaveformView_barWidth=4;

        public static int WaveformView_cornerRadius=5;

        public static int WaveformView_mappingModel=6;

        public static int WaveformView_maxBarHeight=7;

        public static int WaveformView_maxDecibel=8;

        public static int WaveformView_minBarHeight=9;

        public static int WaveformView_minDecibel=10;


        public static int[] max_width_style={2130904088};

        public static int max_width_style_maxWidth=0;

    }

    public static final class xml {


        public static int backup_rules=2132082688;

        public static int data_extraction_rules=2132082690;

        public static int network_security_config=2132082692;

        public static int provider_paths=2132082693;

    }
}
