package com.talsania.chat.master;

public final class R {
  private R() {}

  public static final class animator {
    public static final int anim_in = 0x7f020000;

    public static final int anim_out = 0x7f020001;

    private animator() {}
  }

  public static final class array {
    public static final int command_keyword = 0x7f030002;

    public static final int command_keyword_en = 0x7f030003;

    public static final int command_value = 0x7f030004;

    public static final int explore_1 = 0x7f030005;

    public static final int explore_2 = 0x7f030006;

    public static final int explore_3 = 0x7f030007;

    public static final int explore_4 = 0x7f030008;

    public static final int explore_5 = 0x7f030009;

    public static final int explore_6 = 0x7f03000a;

    public static final int explore_7 = 0x7f03000b;

    public static final int explore_8 = 0x7f03000c;

    public static final int explore_9 = 0x7f03000d;

    public static final int explore_prompt = 0x7f03000e;

    public static final int explore_recommend = 0x7f03000f;

    public static final int explore_role = 0x7f030010;

    public static final int explore_role_en = 0x7f030011;

    public static final int explore_role_title = 0x7f030012;

    public static final int plus = 0x7f030013;

    public static final int plus_des = 0x7f030014;

    public static final int plus_icon = 0x7f030015;

    private array() {}
  }

  public static final class color {
    public static final int ad_native_body = 0x7f060022;

    public static final int bg_edit = 0x7f06004b;

    public static final int bg_receive = 0x7f06004c;

    public static final int bg_send = 0x7f06004d;

    public static final int cancel = 0x7f060065;

    public static final int chat_error = 0x7f06006a;

    public static final int chat_receive_line = 0x7f06006b;

    public static final int chat_send_line = 0x7f06006c;

    public static final int chat_watch_ad_line = 0x7f06006d;

    public static final int hint = 0x7f0600d7;

    public static final int home_tab_text_color = 0x7f0600d8;

    public static final int plus_line = 0x7f0602f0;

    public static final int pop_bg = 0x7f0602f1;

    public static final int purple_200 = 0x7f0602fa;

    public static final int purple_500 = 0x7f0602fb;

    public static final int purple_700 = 0x7f0602fc;

    public static final int ripple_black = 0x7f0602fe;

    public static final int ripple_setting = 0x7f060301;

    public static final int setting_line = 0x7f060306;

    public static final int switch_select = 0x7f060308;

    public static final int teal_200 = 0x7f060310;

    public static final int teal_700 = 0x7f060311;

    public static final int text_cancel = 0x7f060315;

    public static final int text_item_suggestion = 0x7f060316;

    public static final int text_notification_toolbar = 0x7f060317;

    public static final int text_plus_des = 0x7f060318;

    public static final int text_plus_des_have = 0x7f060319;

    public static final int text_plus_des_normal = 0x7f06031a;

    public static final int text_plus_des_select = 0x7f06031b;

    public static final int text_plus_guide_des = 0x7f06031c;

    public static final int text_plus_guide_time = 0x7f06031d;

    public static final int text_plus_guide_title = 0x7f06031e;

    public static final int text_plus_privacy = 0x7f06031f;

    public static final int text_plus_title_have = 0x7f060320;

    public static final int text_plus_title_normal = 0x7f060321;

    public static final int text_plus_title_select = 0x7f060322;

    public static final int text_restore = 0x7f060323;

    public static final int theme_color3 = 0x7f060326;

    public static final int theme_color4 = 0x7f060327;

    public static final int toolbar_bg = 0x7f060328;

    public static final int toolbar_text_color = 0x7f060329;

    public static final int green = 0x7f060500;

    public static final int on_surface = 0x7f060501;

    public static final int page_text = 0x7f060502;

    private color() {}
  }

  public static final class drawable {
    public static final int bg_ad0 = 0x7f080138;

    public static final int bg_ad1 = 0x7f080139;

    public static final int bg_ad2 = 0x7f08013a;

    public static final int bg_ad3 = 0x7f08013b;

    public static final int bg_ad4 = 0x7f08013c;

    public static final int bg_ad5 = 0x7f08013d;

    public static final int bg_ad6 = 0x7f08013e;

    public static final int bg_ad_native = 0x7f08013f;

    public static final int bg_ad_tag_black = 0x7f080140;

    public static final int bg_chat_tag = 0x7f080141;

    public static final int bg_command = 0x7f080142;

    public static final int bg_custom_radio = 0x7f080143;

    public static final int bg_edit = 0x7f080144;

    public static final int bg_edit_cursor = 0x7f080145;

    public static final int bg_edit_explore = 0x7f080146;

    public static final int bg_exit = 0x7f080147;

    public static final int bg_explore_item_guide = 0x7f080148;

    public static final int bg_float_guide_bottom = 0x7f080149;

    public static final int bg_float_guide_top = 0x7f08014a;

    public static final int bg_float_guide_top2 = 0x7f08014b;

    public static final int bg_float_pop = 0x7f08014c;

    public static final int bg_float_remove = 0x7f08014d;

    public static final int bg_gray = 0x7f08014e;

    public static final int bg_invite = 0x7f08014f;

    public static final int bg_invite_card = 0x7f080150;

    public static final int bg_invite_how_number = 0x7f080151;

    public static final int bg_invite_text = 0x7f080152;

    public static final int bg_main = 0x7f080153;

    public static final int bg_main_plus = 0x7f080154;

    public static final int bg_my_plus_card = 0x7f080155;

    public static final int bg_new_chat_guide = 0x7f080156;

    public static final int bg_notification_edit = 0x7f080157;

    public static final int bg_notification_toolbar = 0x7f080158;

    public static final int bg_plus_button_have = 0x7f080159;

    public static final int bg_plus_button_normal = 0x7f08015a;

    public static final int bg_plus_button_select = 0x7f08015b;

    public static final int bg_plus_guide_center = 0x7f08015c;

    public static final int bg_plus_guide_ont_time = 0x7f08015d;

    public static final int bg_plus_save_top = 0x7f08015e;

    public static final int bg_pop_suggestion = 0x7f08015f;

    public static final int bg_popup_stop = 0x7f080160;

    public static final int bg_premium = 0x7f080161;

    public static final int bg_premium_guide = 0x7f080162;

    public static final int bg_ripple_button = 0x7f080163;

    public static final int bg_ripple_button_ad_history = 0x7f080164;

    public static final int bg_ripple_button_cancel = 0x7f080165;

    public static final int bg_ripple_button_no = 0x7f080166;

    public static final int bg_ripple_chat_tag = 0x7f080167;

    public static final int bg_ripple_chat_tag_remove_limits = 0x7f080168;

    public static final int bg_ripple_chat_tag_watch_ad = 0x7f080169;

    public static final int bg_ripple_item_history = 0x7f08016a;

    public static final int bg_ripple_item_language = 0x7f08016b;

    public static final int bg_ripple_item_setting = 0x7f08016c;

    public static final int bg_ripple_item_sug = 0x7f08016d;

    public static final int bg_ripple_item_suggestion = 0x7f08016e;

    public static final int bg_ripple_item_suggestion_pop = 0x7f08016f;

    public static final int bg_ripple_item_suggestion_pop_bottom = 0x7f080170;

    public static final int bg_ripple_item_suggestion_pop_top = 0x7f080171;

    public static final int bg_ripple_receive = 0x7f080172;

    public static final int bg_ripple_send = 0x7f080173;

    public static final int bg_splash = 0x7f080174;

    public static final int bg_stop = 0x7f080175;

    public static final int bg_suggestion_item_normal = 0x7f080176;

    public static final int bg_suggestion_item_select = 0x7f080177;

    public static final int explore_1 = 0x7f0801b3;

    public static final int explore_10 = 0x7f0801b4;

    public static final int explore_11 = 0x7f0801b5;

    public static final int explore_12 = 0x7f0801b6;

    public static final int explore_13 = 0x7f0801b7;

    public static final int explore_14 = 0x7f0801b8;

    public static final int explore_15 = 0x7f0801b9;

    public static final int explore_16 = 0x7f0801ba;

    public static final int explore_17 = 0x7f0801bb;

    public static final int explore_2 = 0x7f0801bc;

    public static final int explore_3 = 0x7f0801bd;

    public static final int explore_4 = 0x7f0801be;

    public static final int explore_5 = 0x7f0801bf;

    public static final int explore_6 = 0x7f0801c0;

    public static final int explore_7 = 0x7f0801c1;

    public static final int explore_8 = 0x7f0801c2;

    public static final int explore_9 = 0x7f0801c3;

    public static final int ic_again = 0x7f0801c6;

    public static final int ic_ai = 0x7f0801c7;

    public static final int ic_back = 0x7f0801c8;

    public static final int ic_cancel = 0x7f0801c9;

    public static final int ic_cancel_round = 0x7f0801ca;

    public static final int ic_cancel_white = 0x7f0801cb;

    public static final int ic_chat_sub_more = 0x7f0801cc;

    public static final int ic_chat_sub_retract = 0x7f0801cd;

    public static final int ic_command = 0x7f0801cf;

    public static final int ic_copy = 0x7f0801d0;

    public static final int ic_empty = 0x7f0801d1;

    public static final int ic_explore_1 = 0x7f0801d2;

    public static final int ic_explore_2 = 0x7f0801d3;

    public static final int ic_explore_3 = 0x7f0801d4;

    public static final int ic_explore_4 = 0x7f0801d5;

    public static final int ic_explore_5 = 0x7f0801d6;

    public static final int ic_explore_6 = 0x7f0801d7;

    public static final int ic_explore_7 = 0x7f0801d8;

    public static final int ic_explore_8 = 0x7f0801d9;

    public static final int ic_explore_9 = 0x7f0801da;

    public static final int ic_float = 0x7f0801db;

    public static final int ic_float_guide_click = 0x7f0801dc;

    public static final int ic_float_history = 0x7f0801dd;

    public static final int ic_float_setting = 0x7f0801de;

    public static final int ic_float_sug = 0x7f0801df;

    public static final int ic_guide_1 = 0x7f0801e0;

    public static final int ic_guide_2 = 0x7f0801e1;

    public static final int ic_guide_3 = 0x7f0801e2;

    public static final int ic_guide_arrow = 0x7f0801e3;

    public static final int ic_history = 0x7f0801e4;

    public static final int ic_in = 0x7f0801e5;

    public static final int ic_in_white = 0x7f0801e6;

    public static final int ic_invite = 0x7f0801e7;

    public static final int ic_invite_ball = 0x7f0801e8;

    public static final int ic_invite_bottom = 0x7f0801e9;

    public static final int ic_invite_line = 0x7f0801ea;

    public static final int ic_invite_question = 0x7f0801eb;

    public static final int ic_invite_top = 0x7f0801ec;

    public static final int ic_launcher = 0x7f0801ee;

    public static final int ic_launcher_round = 0x7f0801ef;

    public static final int ic_loading = 0x7f0801f0;

    public static final int ic_new_chat = 0x7f0801f9;

    public static final int ic_new_chat_item = 0x7f0801fa;

    public static final int ic_notification = 0x7f0801fb;

    public static final int ic_plus = 0x7f0801fc;

    public static final int ic_plus_chat_item = 0x7f0801fd;

    public static final int ic_plus_check_have = 0x7f0801fe;

    public static final int ic_plus_check_no = 0x7f0801ff;

    public static final int ic_plus_check_yes = 0x7f080200;

    public static final int ic_plus_crown = 0x7f080201;

    public static final int ic_plus_my_title = 0x7f080202;

    public static final int ic_plus_privileges_1 = 0x7f080203;

    public static final int ic_plus_privileges_2 = 0x7f080204;

    public static final int ic_plus_privileges_3 = 0x7f080205;

    public static final int ic_plus_privileges_4 = 0x7f080206;

    public static final int ic_plus_privileges_5 = 0x7f080207;

    public static final int ic_plus_privileges_6 = 0x7f080208;

    public static final int ic_plus_privileges_7 = 0x7f080209;

    public static final int ic_plus_save_bottom = 0x7f08020a;

    public static final int ic_plus_user = 0x7f08020b;

    public static final int ic_premium_item_yes = 0x7f08020c;

    public static final int ic_premium_top = 0x7f08020d;

    public static final int ic_radio_normal = 0x7f08020e;

    public static final int ic_radio_selected = 0x7f08020f;

    public static final int ic_rate = 0x7f080210;

    public static final int ic_resend = 0x7f080211;

    public static final int ic_save = 0x7f080212;

    public static final int ic_search = 0x7f080213;

    public static final int ic_send = 0x7f080214;

    public static final int ic_setting = 0x7f080215;

    public static final int ic_setting_email = 0x7f080216;

    public static final int ic_setting_floating = 0x7f080217;

    public static final int ic_setting_invite = 0x7f080218;

    public static final int ic_setting_language = 0x7f080219;

    public static final int ic_setting_notification_bar = 0x7f08021a;

    public static final int ic_setting_privacy = 0x7f08021b;

    public static final int ic_setting_rate = 0x7f08021c;

    public static final int ic_setting_share = 0x7f08021d;

    public static final int ic_setting_terms = 0x7f08021e;

    public static final int ic_speak = 0x7f08021f;

    public static final int ic_speak_item = 0x7f080220;

    public static final int ic_speak_loading = 0x7f080221;

    public static final int ic_star = 0x7f080222;

    public static final int ic_start_chat = 0x7f080223;

    public static final int ic_stop = 0x7f080224;

    public static final int ic_suggestions = 0x7f080225;

    public static final int ic_user = 0x7f080226;

    public static final int ic_watch_ad = 0x7f080227;

    public static final int ic_yes = 0x7f080228;

    public static final int icon_black_ad = 0x7f080229;

    public static final int icon_black_close = 0x7f08022a;

    public static final int icon_white_ad = 0x7f08022b;

    public static final int icon_white_close = 0x7f08022c;

    public static final int seek_bar_progress_web = 0x7f0802e8;

    public static final int set_indicator = 0x7f0802e9;

    public static final int ic_close = 0x7f080300;

    public static final int ic_red_close = 0x7f080301;

    public static final int history_ad_bg = 0x7f080302;

    public static final int icon_image_tip_green_dot = 0x7f080303;

    public static final int selector_rb_select = 0x7f080800;

    private drawable() {}
  }

  public static final class id {
    public static final int ads_media_view = 0x7f0a0051;

    public static final int back = 0x7f0a00ab;

    public static final int btn_lottie = 0x7f0a00c7;

    public static final int btn_start_chat = 0x7f0a00c8;

    public static final int button = 0x7f0a00c9;

    public static final int button_ads_call_to_action = 0x7f0a00cb;

    public static final int card = 0x7f0a00d1;

    public static final int center = 0x7f0a00d3;

    public static final int check = 0x7f0a00dc;

    public static final int content_root = 0x7f0a0101;

    public static final int edit = 0x7f0a0148;

    public static final int edit_root = 0x7f0a014a;

    public static final int empty_view = 0x7f0a014f;

    public static final int fragment_container = 0x7f0a0175;

    public static final int front = 0x7f0a0177;

    public static final int guide_root = 0x7f0a0184;

    public static final int image_view_ads_icon = 0x7f0a019a;

    public static final int include_text_1 = 0x7f0a019f;

    public static final int include_text_2 = 0x7f0a01a0;

    public static final int include_text_3 = 0x7f0a01a1;

    public static final int include_text_4 = 0x7f0a01a2;

    public static final int include_text_5 = 0x7f0a01a3;

    public static final int include_text_6 = 0x7f0a01a4;

    public static final int include_text_7 = 0x7f0a01a5;

    public static final int iv = 0x7f0a01ba;

    public static final int iv_ad = 0x7f0a01bb;

    public static final int iv_back = 0x7f0a01bc;

    public static final int iv_bg = 0x7f0a01bd;

    public static final int iv_cancel = 0x7f0a01be;

    public static final int iv_close = 0x7f0a01bf;

    public static final int iv_create_image = 0x7f0a01c0;

    public static final int iv_history = 0x7f0a01c1;

    public static final int iv_icon = 0x7f0a01c2;

    public static final int iv_in = 0x7f0a01c4;

    public static final int iv_new_chat = 0x7f0a01c5;

    public static final int iv_plus = 0x7f0a01c6;

    public static final int iv_question = 0x7f0a01c7;

    public static final int iv_root = 0x7f0a01c8;

    public static final int iv_send = 0x7f0a01c9;

    public static final int iv_setting = 0x7f0a01ca;

    public static final int iv_speak = 0x7f0a01cb;

    public static final int iv_speak_root = 0x7f0a01cc;

    public static final int iv_title = 0x7f0a01cd;

    public static final int iv_top = 0x7f0a01ce;

    public static final int iv_user = 0x7f0a01cf;

    public static final int iv_yes = 0x7f0a01d0;

    public static final int l = 0x7f0a01d3;

    public static final int layout_ads = 0x7f0a01d7;

    public static final int line = 0x7f0a01de;

    public static final int line_invite = 0x7f0a01e1;

    public static final int ll = 0x7f0a01e6;

    public static final int ll_info = 0x7f0a01e7;

    public static final int ll_webView = 0x7f0a01e8;

    public static final int lottie = 0x7f0a01eb;

    public static final int lottie_ad = 0x7f0a01ec;

    public static final int lottie_download = 0x7f0a01ed;

    public static final int lottie_loading = 0x7f0a01ef;

    public static final int lottie_root = 0x7f0a01f0;

    public static final int lottie_speak = 0x7f0a01f1;

    public static final int native_ad_view = 0x7f0a02d5;

    public static final int pop_root = 0x7f0a030c;

    public static final int progress_bar_web = 0x7f0a0313;

    public static final int rb_select = 0x7f0a031b;

    public static final int recyclerView = 0x7f0a031d;

    public static final int recyclerView_command = 0x7f0a031e;

    public static final int recyclerView_root = 0x7f0a031f;

    public static final int recycler_suggestion = 0x7f0a0320;

    public static final int recycler_template = 0x7f0a0321;

    public static final int right = 0x7f0a032b;

    public static final int root = 0x7f0a0330;

    public static final int rootView = 0x7f0a0331;

    public static final int root_1 = 0x7f0a0332;

    public static final int root_2 = 0x7f0a0333;

    public static final int root_3 = 0x7f0a0334;

    public static final int root_4 = 0x7f0a0335;

    public static final int root_Language = 0x7f0a0336;

    public static final int root_ad = 0x7f0a0337;

    public static final int root_card = 0x7f0a0338;

    public static final int root_center = 0x7f0a0339;

    public static final int root_change = 0x7f0a033a;

    public static final int root_command = 0x7f0a033b;

    public static final int root_download = 0x7f0a033c;

    public static final int root_email = 0x7f0a033d;

    public static final int root_floating = 0x7f0a033e;

    public static final int root_invite = 0x7f0a033f;

    public static final int root_notification_bar = 0x7f0a0340;

    public static final int root_plus = 0x7f0a0341;

    public static final int root_privacy = 0x7f0a0342;

    public static final int root_rate = 0x7f0a0343;

    public static final int root_share = 0x7f0a0344;

    public static final int root_sub = 0x7f0a0345;

    public static final int root_terms = 0x7f0a0346;

    public static final int root_watch_ad = 0x7f0a0348;

    public static final int save_root = 0x7f0a034f;

    public static final int stop = 0x7f0a0395;

    public static final int sub_root = 0x7f0a0397;

    public static final int sw_floating = 0x7f0a039c;

    public static final int sw_notification = 0x7f0a039d;

    public static final int tab = 0x7f0a039e;

    public static final int tag = 0x7f0a03a2;

    public static final int test = 0x7f0a03b0;

    public static final int text_view_ads_body = 0x7f0a03c0;

    public static final int text_view_ads_title = 0x7f0a03c1;

    public static final int toolbar = 0x7f0a03d2;

    public static final int toolbar_title = 0x7f0a03d3;

    public static final int touch_view = 0x7f0a03d7;

    public static final int tv = 0x7f0a040f;

    public static final int tv_again = 0x7f0a0410;

    public static final int tv_ask = 0x7f0a0411;

    public static final int tv_cancel = 0x7f0a0412;

    public static final int tv_cancel_text = 0x7f0a0413;

    public static final int tv_content = 0x7f0a0415;

    public static final int tv_copy = 0x7f0a0416;

    public static final int tv_des = 0x7f0a0417;

    public static final int tv_des_1 = 0x7f0a0418;

    public static final int tv_detail = 0x7f0a0419;

    public static final int tv_history = 0x7f0a041a;

    public static final int tv_keyword = 0x7f0a041b;

    public static final int tv_language = 0x7f0a041c;

    public static final int tv_line = 0x7f0a041d;

    public static final int tv_new_chat = 0x7f0a041e;

    public static final int tv_no = 0x7f0a041f;

    public static final int tv_number = 0x7f0a0420;

    public static final int tv_number_1 = 0x7f0a0421;

    public static final int tv_number_2 = 0x7f0a0422;

    public static final int tv_number_3 = 0x7f0a0423;

    public static final int tv_number_4 = 0x7f0a0424;

    public static final int tv_ont_time = 0x7f0a0425;

    public static final int tv_plus_time = 0x7f0a0427;

    public static final int tv_price = 0x7f0a0428;

    public static final int tv_price_introductory = 0x7f0a0429;

    public static final int tv_privacy = 0x7f0a042a;

    public static final int tv_resend = 0x7f0a042b;

    public static final int tv_restore = 0x7f0a042c;

    public static final int tv_role = 0x7f0a042d;

    public static final int tv_save = 0x7f0a042e;

    public static final int tv_setting = 0x7f0a042f;

    public static final int tv_sub1 = 0x7f0a0430;

    public static final int tv_sub2 = 0x7f0a0431;

    public static final int tv_sub3 = 0x7f0a0432;

    public static final int tv_sug = 0x7f0a0433;

    public static final int tv_suggestions = 0x7f0a0434;

    public static final int tv_time = 0x7f0a0436;

    public static final int tv_title = 0x7f0a0437;

    public static final int tv_title_1 = 0x7f0a0438;

    public static final int tv_title_2 = 0x7f0a0439;

    public static final int tv_title_3 = 0x7f0a043a;

    public static final int tv_title_4 = 0x7f0a043b;

    public static final int tv_title_icon = 0x7f0a043c;

    public static final int tv_unit_price = 0x7f0a043d;

    public static final int tv_user = 0x7f0a043e;

    public static final int tv_version = 0x7f0a043f;

    public static final int tv_yes = 0x7f0a0440;

    public static final int user_root = 0x7f0a0448;

    public static final int viewPager = 0x7f0a0452;

    public static final int week = 0x7f0a045c;

    public static final int year = 0x7f0a046c;

    public static final int bt_notification_chat = 0x7f0a0480;

    public static final int ad_container = 0x7f0a0481;

    private id() {}
  }

  public static final class integer {
    public static final int anim_half_length = 0x7f0b0004;

    public static final int anim_length = 0x7f0b0005;

    public static final int plus_button_height_weight = 0x7f0b0038;

    private integer() {}
  }

  public static final class layout {
    public static final int activity_ad = 0x7f0d002c;

    public static final int activity_app_open = 0x7f0d002d;

    public static final int activity_explore_chat = 0x7f0d002e;

    public static final int activity_guide = 0x7f0d002f;

    public static final int activity_history = 0x7f0d0030;

    public static final int activity_history_detail = 0x7f0d0031;

    public static final int activity_invite = 0x7f0d0032;

    public static final int activity_invite_how = 0x7f0d0033;

    public static final int activity_language = 0x7f0d0034;

    public static final int activity_main = 0x7f0d0035;

    public static final int activity_my_plus = 0x7f0d0036;

    public static final int activity_plus = 0x7f0d0037;

    public static final int activity_setting = 0x7f0d0038;

    public static final int activity_splash = 0x7f0d0039;

    public static final int activity_wake_up = 0x7f0d003a;

    public static final int activity_web_view = 0x7f0d003b;

    public static final int fragment_chat = 0x7f0d0066;

    public static final int fragment_explore = 0x7f0d0067;

    public static final int fragment_image = 0x7f0d0068;

    public static final int item_rv_chat_error = 0x7f0d0069;

    public static final int item_rv_chat_guide = 0x7f0d006a;

    public static final int item_rv_chat_guide_explore = 0x7f0d006b;

    public static final int item_rv_chat_receive = 0x7f0d006c;

    public static final int item_rv_chat_receive_history = 0x7f0d006d;

    public static final int item_rv_chat_receiving = 0x7f0d006e;

    public static final int item_rv_chat_remove_limits = 0x7f0d006f;

    public static final int item_rv_chat_send = 0x7f0d0070;

    public static final int item_rv_chat_send_history = 0x7f0d0071;

    public static final int item_rv_chat_watch_ad = 0x7f0d0072;

    public static final int item_rv_command = 0x7f0d0073;

    public static final int item_rv_explore = 0x7f0d0074;

    public static final int item_rv_guide = 0x7f0d0075;

    public static final int item_rv_history = 0x7f0d0076;

    public static final int item_rv_history_ad = 0x7f0d0077;

    public static final int item_rv_item_suggestion_pop = 0x7f0d0078;

    public static final int item_rv_item_suggestions = 0x7f0d0079;

    public static final int item_rv_language = 0x7f0d007a;

    public static final int item_rv_my_plus = 0x7f0d007b;

    public static final int item_rv_my_plus_foot = 0x7f0d007c;

    public static final int item_rv_my_plus_head = 0x7f0d007d;

    public static final int item_rv_plus = 0x7f0d007e;

    public static final int item_rv_suggestions = 0x7f0d007f;

    public static final int item_rv_template = 0x7f0d0080;

    public static final int layout_ad_native = 0x7f0d0081;

    public static final int layout_ad_native_history = 0x7f0d0082;

    public static final int layout_ad_native_history_max = 0x7f0d0083;

    public static final int layout_ad_native_max = 0x7f0d0084;

    public static final int layout_ad_tag_black = 0x7f0d0085;

    public static final int layout_empty = 0x7f0d0087;

    public static final int layout_float = 0x7f0d0088;

    public static final int layout_float_pop = 0x7f0d0089;

    public static final int layout_float_remove = 0x7f0d008a;

    public static final int layout_history_empty = 0x7f0d008b;

    public static final int layout_plus_button = 0x7f0d008c;

    public static final int layout_plus_front = 0x7f0d008d;

    public static final int layout_plus_guide = 0x7f0d008e;

    public static final int layout_tab_custom_item = 0x7f0d008f;

    public static final int view_notification_permanent = 0x7f0d012d;

    public static final int view_notification_permanent_big = 0x7f0d012e;

    public static final int view_popup_exit = 0x7f0d012f;

    public static final int view_popup_float_guide = 0x7f0d0130;

    public static final int view_popup_general_prompt = 0x7f0d0131;

    public static final int view_popup_item_suggestion = 0x7f0d0132;

    public static final int view_popup_rate = 0x7f0d0133;

    public static final int view_popup_stop = 0x7f0d0134;

    public static final int view_popup_suggestion = 0x7f0d0135;

    private layout() {}
  }

  public static final class string {
    public static final int Token_Adjust = 0x7f110000;

    public static final int _1 = 0x7f110001;

    public static final int _2 = 0x7f110002;

    public static final int _3 = 0x7f110003;

    public static final int _4 = 0x7f110004;

    public static final int a_short_description_of_the_picture_you_want = 0x7f110005;

    public static final int admob_sdk_key = 0x7f110021;

    public static final int app_name = 0x7f110059;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f110086;

    public static final int command_10_keyword = 0x7f11009e;

    public static final int command_10_keyword_en = 0x7f11009f;

    public static final int command_10_value = 0x7f1100a0;

    public static final int command_11_keyword = 0x7f1100a1;

    public static final int command_11_keyword_en = 0x7f1100a2;

    public static final int command_11_value = 0x7f1100a3;

    public static final int command_12_keyword = 0x7f1100a4;

    public static final int command_12_keyword_en = 0x7f1100a5;

    public static final int command_12_value = 0x7f1100a6;

    public static final int command_13_keyword = 0x7f1100a7;

    public static final int command_13_keyword_en = 0x7f1100a8;

    public static final int command_13_value = 0x7f1100a9;

    public static final int command_14_keyword = 0x7f1100aa;

    public static final int command_14_keyword_en = 0x7f1100ab;

    public static final int command_14_value = 0x7f1100ac;

    public static final int command_1_keyword = 0x7f1100ad;

    public static final int command_1_keyword_en = 0x7f1100ae;

    public static final int command_1_value = 0x7f1100af;

    public static final int command_2_keyword = 0x7f1100b0;

    public static final int command_2_keyword_en = 0x7f1100b1;

    public static final int command_2_value = 0x7f1100b2;

    public static final int command_3_keyword = 0x7f1100b3;

    public static final int command_3_keyword_en = 0x7f1100b4;

    public static final int command_3_value = 0x7f1100b5;

    public static final int command_4_keyword = 0x7f1100b6;

    public static final int command_4_keyword_en = 0x7f1100b7;

    public static final int command_4_value = 0x7f1100b8;

    public static final int command_5_keyword = 0x7f1100b9;

    public static final int command_5_keyword_en = 0x7f1100ba;

    public static final int command_5_value = 0x7f1100bb;

    public static final int command_6_keyword = 0x7f1100bc;

    public static final int command_6_keyword_en = 0x7f1100bd;

    public static final int command_6_value = 0x7f1100be;

    public static final int command_7_keyword = 0x7f1100bf;

    public static final int command_7_keyword_en = 0x7f1100c0;

    public static final int command_7_value = 0x7f1100c1;

    public static final int command_8_keyword = 0x7f1100c2;

    public static final int command_8_keyword_en = 0x7f1100c3;

    public static final int command_8_value = 0x7f1100c4;

    public static final int command_9_keyword = 0x7f1100c5;

    public static final int command_9_keyword_en = 0x7f1100c6;

    public static final int command_9_value = 0x7f1100c7;

    public static final int create_image_failed = 0x7f1100db;

    public static final int default_notification_channel_id = 0x7f1100dc;

    public static final int default_web_client_id = 0x7f1100dd;

    public static final int dialog_content_need_voice_recognition_engine = 0x7f1100df;

    public static final int dialog_title_warning = 0x7f1100e0;

    public static final int enter_a_picture_description = 0x7f1100f2;

    public static final int explore_1_1 = 0x7f1100f4;

    public static final int explore_1_10 = 0x7f1100f5;

    public static final int explore_1_11 = 0x7f1100f6;

    public static final int explore_1_12 = 0x7f1100f7;

    public static final int explore_1_13 = 0x7f1100f8;

    public static final int explore_1_14 = 0x7f1100f9;

    public static final int explore_1_2 = 0x7f1100fa;

    public static final int explore_1_3 = 0x7f1100fb;

    public static final int explore_1_4 = 0x7f1100fc;

    public static final int explore_1_5 = 0x7f1100fd;

    public static final int explore_1_6 = 0x7f1100fe;

    public static final int explore_1_7 = 0x7f1100ff;

    public static final int explore_1_8 = 0x7f110100;

    public static final int explore_1_9 = 0x7f110101;

    public static final int explore_2_1 = 0x7f110102;

    public static final int explore_2_10 = 0x7f110103;

    public static final int explore_2_11 = 0x7f110104;

    public static final int explore_2_12 = 0x7f110105;

    public static final int explore_2_13 = 0x7f110106;

    public static final int explore_2_14 = 0x7f110107;

    public static final int explore_2_15 = 0x7f110108;

    public static final int explore_2_16 = 0x7f110109;

    public static final int explore_2_17 = 0x7f11010a;

    public static final int explore_2_2 = 0x7f11010b;

    public static final int explore_2_3 = 0x7f11010c;

    public static final int explore_2_4 = 0x7f11010d;

    public static final int explore_2_5 = 0x7f11010e;

    public static final int explore_2_6 = 0x7f11010f;

    public static final int explore_2_7 = 0x7f110110;

    public static final int explore_2_8 = 0x7f110111;

    public static final int explore_2_9 = 0x7f110112;

    public static final int explore_3_1 = 0x7f110113;

    public static final int explore_3_10 = 0x7f110114;

    public static final int explore_3_11 = 0x7f110115;

    public static final int explore_3_12 = 0x7f110116;

    public static final int explore_3_2 = 0x7f110117;

    public static final int explore_3_3 = 0x7f110118;

    public static final int explore_3_4 = 0x7f110119;

    public static final int explore_3_5 = 0x7f11011a;

    public static final int explore_3_6 = 0x7f11011b;

    public static final int explore_3_7 = 0x7f11011c;

    public static final int explore_3_8 = 0x7f11011d;

    public static final int explore_3_9 = 0x7f11011e;

    public static final int explore_4_1 = 0x7f11011f;

    public static final int explore_4_10 = 0x7f110120;

    public static final int explore_4_11 = 0x7f110121;

    public static final int explore_4_12 = 0x7f110122;

    public static final int explore_4_13 = 0x7f110123;

    public static final int explore_4_14 = 0x7f110124;

    public static final int explore_4_15 = 0x7f110125;

    public static final int explore_4_2 = 0x7f110126;

    public static final int explore_4_3 = 0x7f110127;

    public static final int explore_4_4 = 0x7f110128;

    public static final int explore_4_5 = 0x7f110129;

    public static final int explore_4_6 = 0x7f11012a;

    public static final int explore_4_7 = 0x7f11012b;

    public static final int explore_4_8 = 0x7f11012c;

    public static final int explore_4_9 = 0x7f11012d;

    public static final int explore_5_1 = 0x7f11012e;

    public static final int explore_5_2 = 0x7f11012f;

    public static final int explore_5_3 = 0x7f110130;

    public static final int explore_5_4 = 0x7f110131;

    public static final int explore_5_5 = 0x7f110132;

    public static final int explore_5_6 = 0x7f110133;

    public static final int explore_5_7 = 0x7f110134;

    public static final int explore_6_1 = 0x7f110135;

    public static final int explore_6_2 = 0x7f110136;

    public static final int explore_6_3 = 0x7f110137;

    public static final int explore_6_4 = 0x7f110138;

    public static final int explore_6_5 = 0x7f110139;

    public static final int explore_6_6 = 0x7f11013a;

    public static final int explore_6_7 = 0x7f11013b;

    public static final int explore_6_8 = 0x7f11013c;

    public static final int explore_6_9 = 0x7f11013d;

    public static final int explore_7_1 = 0x7f11013e;

    public static final int explore_7_10 = 0x7f11013f;

    public static final int explore_7_2 = 0x7f110140;

    public static final int explore_7_3 = 0x7f110141;

    public static final int explore_7_4 = 0x7f110142;

    public static final int explore_7_5 = 0x7f110143;

    public static final int explore_7_6 = 0x7f110144;

    public static final int explore_7_7 = 0x7f110145;

    public static final int explore_7_8 = 0x7f110146;

    public static final int explore_7_9 = 0x7f110147;

    public static final int explore_8_1 = 0x7f110148;

    public static final int explore_8_10 = 0x7f110149;

    public static final int explore_8_11 = 0x7f11014a;

    public static final int explore_8_12 = 0x7f11014b;

    public static final int explore_8_2 = 0x7f11014c;

    public static final int explore_8_3 = 0x7f11014d;

    public static final int explore_8_4 = 0x7f11014e;

    public static final int explore_8_5 = 0x7f11014f;

    public static final int explore_8_6 = 0x7f110150;

    public static final int explore_8_7 = 0x7f110151;

    public static final int explore_8_8 = 0x7f110152;

    public static final int explore_8_9 = 0x7f110153;

    public static final int explore_9_1 = 0x7f110154;

    public static final int explore_9_2 = 0x7f110155;

    public static final int explore_9_3 = 0x7f110156;

    public static final int explore_9_4 = 0x7f110157;

    public static final int explore_9_5 = 0x7f110158;

    public static final int explore_9_6 = 0x7f110159;

    public static final int explore_9_7 = 0x7f11015a;

    public static final int explore_9_8 = 0x7f11015b;

    public static final int explore_9_9 = 0x7f11015c;

    public static final int explore_prompt_1 = 0x7f11015d;

    public static final int explore_prompt_10 = 0x7f11015e;

    public static final int explore_prompt_11 = 0x7f11015f;

    public static final int explore_prompt_12 = 0x7f110160;

    public static final int explore_prompt_13 = 0x7f110161;

    public static final int explore_prompt_14 = 0x7f110162;

    public static final int explore_prompt_15 = 0x7f110163;

    public static final int explore_prompt_16 = 0x7f110164;

    public static final int explore_prompt_17 = 0x7f110165;

    public static final int explore_prompt_2 = 0x7f110166;

    public static final int explore_prompt_3 = 0x7f110167;

    public static final int explore_prompt_4 = 0x7f110168;

    public static final int explore_prompt_5 = 0x7f110169;

    public static final int explore_prompt_6 = 0x7f11016a;

    public static final int explore_prompt_7 = 0x7f11016b;

    public static final int explore_prompt_8 = 0x7f11016c;

    public static final int explore_prompt_9 = 0x7f11016d;

    public static final int explore_recommend_1 = 0x7f11016e;

    public static final int explore_recommend_10 = 0x7f11016f;

    public static final int explore_recommend_11 = 0x7f110170;

    public static final int explore_recommend_12 = 0x7f110171;

    public static final int explore_recommend_13 = 0x7f110172;

    public static final int explore_recommend_14 = 0x7f110173;

    public static final int explore_recommend_15 = 0x7f110174;

    public static final int explore_recommend_16 = 0x7f110175;

    public static final int explore_recommend_17 = 0x7f110176;

    public static final int explore_recommend_2 = 0x7f110177;

    public static final int explore_recommend_3 = 0x7f110178;

    public static final int explore_recommend_4 = 0x7f110179;

    public static final int explore_recommend_5 = 0x7f11017a;

    public static final int explore_recommend_6 = 0x7f11017b;

    public static final int explore_recommend_7 = 0x7f11017c;

    public static final int explore_recommend_8 = 0x7f11017d;

    public static final int explore_recommend_9 = 0x7f11017e;

    public static final int explore_role_1 = 0x7f11017f;

    public static final int explore_role_10 = 0x7f110180;

    public static final int explore_role_10_en = 0x7f110181;

    public static final int explore_role_11 = 0x7f110182;

    public static final int explore_role_11_en = 0x7f110183;

    public static final int explore_role_12 = 0x7f110184;

    public static final int explore_role_12_en = 0x7f110185;

    public static final int explore_role_13 = 0x7f110186;

    public static final int explore_role_13_en = 0x7f110187;

    public static final int explore_role_14 = 0x7f110188;

    public static final int explore_role_14_en = 0x7f110189;

    public static final int explore_role_15 = 0x7f11018a;

    public static final int explore_role_15_en = 0x7f11018b;

    public static final int explore_role_16 = 0x7f11018c;

    public static final int explore_role_16_en = 0x7f11018d;

    public static final int explore_role_17 = 0x7f11018e;

    public static final int explore_role_17_en = 0x7f11018f;

    public static final int explore_role_1_en = 0x7f110190;

    public static final int explore_role_2 = 0x7f110191;

    public static final int explore_role_2_en = 0x7f110192;

    public static final int explore_role_3 = 0x7f110193;

    public static final int explore_role_3_en = 0x7f110194;

    public static final int explore_role_4 = 0x7f110195;

    public static final int explore_role_4_en = 0x7f110196;

    public static final int explore_role_5 = 0x7f110197;

    public static final int explore_role_5_en = 0x7f110198;

    public static final int explore_role_6 = 0x7f110199;

    public static final int explore_role_6_en = 0x7f11019a;

    public static final int explore_role_7 = 0x7f11019b;

    public static final int explore_role_7_en = 0x7f11019c;

    public static final int explore_role_8 = 0x7f11019d;

    public static final int explore_role_8_en = 0x7f11019e;

    public static final int explore_role_9 = 0x7f11019f;

    public static final int explore_role_9_en = 0x7f1101a0;

    public static final int explore_role_title_1 = 0x7f1101a1;

    public static final int explore_role_title_10 = 0x7f1101a2;

    public static final int explore_role_title_11 = 0x7f1101a3;

    public static final int explore_role_title_12 = 0x7f1101a4;

    public static final int explore_role_title_13 = 0x7f1101a5;

    public static final int explore_role_title_14 = 0x7f1101a6;

    public static final int explore_role_title_15 = 0x7f1101a7;

    public static final int explore_role_title_16 = 0x7f1101a8;

    public static final int explore_role_title_17 = 0x7f1101a9;

    public static final int explore_role_title_2 = 0x7f1101aa;

    public static final int explore_role_title_3 = 0x7f1101ab;

    public static final int explore_role_title_4 = 0x7f1101ac;

    public static final int explore_role_title_5 = 0x7f1101ad;

    public static final int explore_role_title_6 = 0x7f1101ae;

    public static final int explore_role_title_7 = 0x7f1101af;

    public static final int explore_role_title_8 = 0x7f1101b0;

    public static final int explore_role_title_9 = 0x7f1101b1;

    public static final int facebook_application_id = 0x7f1101b5;

    public static final int gcm_defaultSenderId = 0x7f1101ba;

    public static final int google_api_key = 0x7f1101bb;

    public static final int google_app_id = 0x7f1101bc;

    public static final int google_crash_reporting_api_key = 0x7f1101bd;

    public static final int google_storage_bucket = 0x7f1101be;

    public static final int guide_detail_1 = 0x7f1101bf;

    public static final int guide_detail_2 = 0x7f1101c0;

    public static final int guide_detail_3 = 0x7f1101c1;

    public static final int guide_title_1 = 0x7f1101c2;

    public static final int guide_title_2 = 0x7f1101c3;

    public static final int guide_title_3 = 0x7f1101c4;

    public static final int item_suggestions_1_keyword = 0x7f1101c7;

    public static final int item_suggestions_1_keyword_en = 0x7f1101c8;

    public static final int item_suggestions_1_value = 0x7f1101c9;

    public static final int item_suggestions_2_keyword = 0x7f1101ca;

    public static final int item_suggestions_2_keyword_en = 0x7f1101cb;

    public static final int item_suggestions_2_value = 0x7f1101cc;

    public static final int item_suggestions_3_keyword = 0x7f1101cd;

    public static final int item_suggestions_3_keyword_en = 0x7f1101ce;

    public static final int item_suggestions_3_value = 0x7f1101cf;

    public static final int item_suggestions_4_keyword = 0x7f1101d0;

    public static final int item_suggestions_4_keyword_en = 0x7f1101d1;

    public static final int item_suggestions_4_value = 0x7f1101d2;

    public static final int item_suggestions_5_keyword = 0x7f1101d3;

    public static final int item_suggestions_5_keyword_en = 0x7f1101d4;

    public static final int item_suggestions_5_value = 0x7f1101d5;

    public static final int item_suggestions_6_keyword = 0x7f1101d6;

    public static final int item_suggestions_6_keyword_en = 0x7f1101d7;

    public static final int item_suggestions_6_value = 0x7f1101d8;

    public static final int item_suggestions_7_keyword = 0x7f1101d9;

    public static final int item_suggestions_7_keyword_en = 0x7f1101da;

    public static final int item_suggestions_7_value = 0x7f1101db;

    public static final int item_suggestions_7_value_1 = 0x7f1101dc;

    public static final int item_suggestions_7_value_2 = 0x7f1101dd;

    public static final int item_suggestions_7_value_3 = 0x7f1101de;

    public static final int item_suggestions_7_value_4 = 0x7f1101df;

    public static final int item_suggestions_7_value_5 = 0x7f1101e0;

    public static final int item_suggestions_8_keyword = 0x7f1101e1;

    public static final int item_suggestions_8_keyword_en = 0x7f1101e2;

    public static final int item_suggestions_8_value = 0x7f1101e3;

    public static final int label_ad_tag = 0x7f1101e6;

    public static final int label_add = 0x7f1101e7;

    public static final int label_again = 0x7f1101e8;

    public static final int label_cancel = 0x7f1101e9;

    public static final int label_change_subscription = 0x7f1101ea;

    public static final int label_chat = 0x7f1101eb;

    public static final int label_continue = 0x7f1101ec;

    public static final int label_copy = 0x7f1101ed;

    public static final int label_details = 0x7f1101ee;

    public static final int label_dialogues = 0x7f1101ef;

    public static final int label_error = 0x7f1101f0;

    public static final int label_explore = 0x7f1101f1;

    public static final int label_explore_1 = 0x7f1101f2;

    public static final int label_explore_1_en = 0x7f1101f3;

    public static final int label_explore_2 = 0x7f1101f4;

    public static final int label_explore_2_en = 0x7f1101f5;

    public static final int label_explore_3 = 0x7f1101f6;

    public static final int label_explore_3_en = 0x7f1101f7;

    public static final int label_explore_4 = 0x7f1101f8;

    public static final int label_explore_4_en = 0x7f1101f9;

    public static final int label_explore_5 = 0x7f1101fa;

    public static final int label_explore_5_en = 0x7f1101fb;

    public static final int label_explore_6 = 0x7f1101fc;

    public static final int label_explore_6_en = 0x7f1101fd;

    public static final int label_explore_7 = 0x7f1101fe;

    public static final int label_explore_7_en = 0x7f1101ff;

    public static final int label_explore_8 = 0x7f110200;

    public static final int label_explore_8_en = 0x7f110201;

    public static final int label_explore_9 = 0x7f110202;

    public static final int label_explore_9_en = 0x7f110203;

    public static final int label_got_it = 0x7f110204;

    public static final int label_history = 0x7f110205;

    public static final int label_how_works = 0x7f110206;

    public static final int label_image_draw = 0x7f110207;

    public static final int label_invite = 0x7f110208;

    public static final int label_load_ad_error = 0x7f110209;

    public static final int label_me = 0x7f11020a;

    public static final int label_new_chat = 0x7f11020b;

    public static final int label_next = 0x7f11020c;

    public static final int label_no = 0x7f11020d;

    public static final int label_no_content = 0x7f11020e;

    public static final int label_no_results = 0x7f11020f;

    public static final int label_pay_now = 0x7f110210;

    public static final int label_plus = 0x7f110700;

    public static final int label_resend = 0x7f110211;

    public static final int label_restore = 0x7f110212;

    public static final int label_setting = 0x7f110213;

    public static final int label_start_chatting = 0x7f110214;

    public static final int label_start_free_trial = 0x7f110215;

    public static final int label_start_new_chat = 0x7f110216;

    public static final int label_stop_generating = 0x7f110217;

    public static final int label_suggestions = 0x7f110218;

    public static final int label_version = 0x7f110219;

    public static final int label_watch_ads = 0x7f11021a;

    public static final int label_yes = 0x7f11021b;

    public static final int line = 0x7f11021c;

    public static final int max_sdk_key = 0x7f110246;

    public static final int point = 0x7f110291;

    public static final int project_id = 0x7f110292;

    public static final int save_image = 0x7f11029c;

    public static final int save_image_failed = 0x7f11029d;

    public static final int save_image_succeed = 0x7f11029e;

    public static final int setting_floating = 0x7f1102a0;

    public static final int setting_invite = 0x7f1102a1;

    public static final int setting_language = 0x7f1102a2;

    public static final int setting_notification_bar = 0x7f1102a3;

    public static final int setting_privacy_policy = 0x7f1102a4;

    public static final int setting_rate_us = 0x7f1102a5;

    public static final int setting_share_app = 0x7f1102a6;

    public static final int setting_support = 0x7f1102a7;

    public static final int setting_terms_of_use = 0x7f1102a8;

    public static final int test = 0x7f1102aa;

    public static final int text_all_my_privileges = 0x7f1102ab;

    public static final int text_ask = 0x7f1102ac;

    public static final int text_best_value = 0x7f1102ad;

    public static final int text_cancel_anytime = 0x7f1102ae;

    public static final int text_chat_error = 0x7f1102af;

    public static final int text_chat_guide = 0x7f1102b0;

    public static final int text_date_d = 0x7f1102b1;

    public static final int text_date_m = 0x7f1102b2;

    public static final int text_date_w = 0x7f1102b3;

    public static final int text_date_y = 0x7f1102b4;

    public static final int text_downloaded = 0x7f1102b5;

    public static final int text_edit_hint = 0x7f1102b6;

    public static final int text_edit_hint_explore = 0x7f1102b7;

    public static final int text_float_guide = 0x7f1102b9;

    public static final int text_invite_how_des_1 = 0x7f1102ba;

    public static final int text_invite_how_des_2 = 0x7f1102bb;

    public static final int text_invite_how_des_3 = 0x7f1102bc;

    public static final int text_invite_how_des_4 = 0x7f1102bd;

    public static final int text_invite_how_title = 0x7f1102be;

    public static final int text_invite_how_title_1 = 0x7f1102bf;

    public static final int text_invite_how_title_2 = 0x7f1102c0;

    public static final int text_invite_how_title_3 = 0x7f1102c1;

    public static final int text_invite_how_title_4 = 0x7f1102c2;

    public static final int text_invite_title = 0x7f1102c3;

    public static final int text_is_typing = 0x7f1102c4;

    public static final int text_language_default = 0x7f1102c5;

    public static final int text_new_chat_guide = 0x7f1102c6;

    public static final int text_not_again = 0x7f1102c7;

    public static final int text_notification_hint = 0x7f1102c8;

    public static final int text_permission_external_storage = 0x7f1102c9;

    public static final int text_plus_1 = 0x7f1102ca;

    public static final int text_plus_1_des = 0x7f1102cb;

    public static final int text_plus_2 = 0x7f1102cc;

    public static final int text_plus_2_des = 0x7f1102cd;

    public static final int text_plus_3 = 0x7f1102ce;

    public static final int text_plus_3_des = 0x7f1102cf;

    public static final int text_plus_4 = 0x7f1102d0;

    public static final int text_plus_4_des = 0x7f1102d1;

    public static final int text_plus_5 = 0x7f1102d2;

    public static final int text_plus_5_des = 0x7f1102d3;

    public static final int text_plus_6 = 0x7f1102d4;

    public static final int text_plus_6_des = 0x7f1102d5;

    public static final int text_plus_7 = 0x7f1102d6;

    public static final int text_plus_7_des = 0x7f1102d7;

    public static final int text_plus_auto_renewable = 0x7f1102d8;

    public static final int text_plus_free_d = 0x7f1102d9;

    public static final int text_plus_free_m = 0x7f1102da;

    public static final int text_plus_free_w = 0x7f1102db;

    public static final int text_plus_free_week = 0x7f1102dc;

    public static final int text_plus_free_y = 0x7f1102dd;

    public static final int text_plus_free_year = 0x7f1102de;

    public static final int text_plus_nofree_week = 0x7f1102df;

    public static final int text_plus_nofree_year = 0x7f1102e0;

    public static final int text_plus_one_time_deal = 0x7f1102e1;

    public static final int text_plus_price_year = 0x7f1102e2;

    public static final int text_plus_unit_price_week = 0x7f1102e3;

    public static final int text_plus_user = 0x7f1102e4;

    public static final int text_privacy = 0x7f1102e5;

    public static final int text_quit = 0x7f1102e6;

    public static final int text_rate_no = 0x7f1102e7;

    public static final int text_rate_yes = 0x7f1102e8;

    public static final int text_rating = 0x7f1102e9;

    public static final int text_remove_limits = 0x7f1102ea;

    public static final int text_remove_limits_des = 0x7f1102eb;

    public static final int text_restart = 0x7f1102ec;

    public static final int text_save = 0x7f1102ed;

    public static final int text_search = 0x7f1102ee;

    public static final int text_setting_invite = 0x7f1102ef;

    public static final int text_share = 0x7f1102f0;

    public static final int text_special_offer = 0x7f1102f1;

    public static final int text_sure_stop = 0x7f1102f2;

    public static final int text_terms = 0x7f1102f3;

    public static final int text_time_limit = 0x7f1102f4;

    public static final int text_unlock = 0x7f1102f5;

    public static final int text_watch_ads = 0x7f1102f6;

    public static final int text_watch_ads_invite = 0x7f1102f7;

    public static final int text_week_title = 0x7f1102f8;

    public static final int text_year_plus = 0x7f1102f9;

    public static final int text_year_title = 0x7f1102fa;

    public static final int toast_add_success = 0x7f1102fc;

    public static final int toast_already_purchased = 0x7f1102fd;

    public static final int toast_exit = 0x7f1102ff;

    public static final int toast_net_error = 0x7f110300;

    public static final int toast_no_command = 0x7f110301;

    public static final int toast_permission_float = 0x7f110302;

    public static final int toast_reached_daily_limit = 0x7f110303;

    public static final int toast_typing = 0x7f110304;

    public static final int message = 0x7f110500;

    public static final int share_message = 0x7f110501;

    public static final int new_chat_done = 0x7f110502;

    public static final int err_msg_server_toast = 0x7f110503;

    public static final int tell_me_more_then_can_generate_image = 0x7f110504;

    public static final int chat_error_tip = 0x7f110505;

    public static final int chat_tip = 0x7f110506;

    public static final int image_generate_limit = 0x7f110507;

    public static final int wait_a_moment = 0x7f110508;

    public static final int image_ok = 0x7f110509;

    public static final int text_notification_chat = 0x7f110e00;

    public static final int label_read_aloud = 0x7f110800;

    public static final int label_send = 0x7f110801;

    public static final int label_speak = 0x7f110802;

    private string() {}
  }

  public static final class style {
    public static final int AppTheme = 0x7f12002a;

    public static final int AppTheme_NoActionBar = 0x7f12002b;

    public static final int AppTheme_TranslucentTheme = 0x7f12002c;

    public static final int ProgressBarWebStyle = 0x7f120170;

    public static final int SettingItemIcon = 0x7f120182;

    public static final int SettingItemIn = 0x7f120183;

    public static final int SettingItemLayout = 0x7f120184;

    public static final int SettingItemTitle = 0x7f120185;

    public static final int SplashTheme = 0x7f1201b9;

    public static final int SwitchCompat_Control = 0x7f1201ba;

    public static final int Theme_AIChat = 0x7f120244;

    public static final int Theme_CleanMaster_AppBarOverlay = 0x7f12025b;

    public static final int TranslucentTheme = 0x7f120312;

    private style() {}
  }

  public static final class xml {
    public static final int network_security_config = 0x7f140002;

    private xml() {}
  }
}
