package app.resources;

/*
 * Generated resource identifiers, grouped by resource type.
 */
public final class R {

    public static final class DrawableIds {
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

    public static final class AnimIds {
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

    public static final class StringRes {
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
    }
}
