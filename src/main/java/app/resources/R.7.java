package app.resources;

public final class R {

  public static final class StringRes {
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
}
