/*
 * Names the view IDs that layouts attach to widgets and that code uses to find those widgets or to
 * tell which view raised an event. Each value is 0x7f08 followed by an entry index, from
 * Button_Cancel at 2131230720 (index 0) to menu_settings at 2131231214 (index 494). The fields are
 * listed by name, uppercase first. IDs up to xinshou at index 311 largely rise with that order,
 * while the higher ones come in runs of neighbouring values spread through the list.
 */
package com.dalranix.jifen520;

/**
 * Each field is a compile-time constant, so code can use it as a case label in a switch on a
 * view's ID. For a duplicated ID, a lookup from a parent returns the first matching view it
 * reaches in the tree, so one ID used twice in a searched tree makes the result depend on layout
 * order.
 */
public final class R$id {
    /**
     * Button_Cancel is index 0 because the sort compares character codes and uppercase letters
     * come before lowercase. Every capitalized name therefore precedes the lowercase ones: Time is
     * index 58 and account_settings is index 59.
     */
    public static final int Button_Cancel = 2131230720;
    public static final int Button_OK = 2131230721;
    public static final int Button_Promote_Method = 2131230722;
    public static final int Button_get_promote_share = 2131230723;
    public static final int Button_get_promote_url = 2131230724;
    public static final int EditText_Feedback_Contact = 2131230725;
    public static final int EditText_Feedback_Content = 2131230726;
    public static final int EditText_Profile_Alipay = 2131230727;
    public static final int EditText_Profile_Email = 2131230728;
    public static final int EditText_Profile_NickName = 2131230729;
    public static final int EditText_Profile_Phone = 2131230730;
    public static final int EditText_Profile_QQ = 2131230731;
    public static final int EditText_Profile_password = 2131230732;
    /**
     * ImageView_00 to ImageView_04 are five unrelated IDs at indices 13 to 17; they are
     * consecutive only because their names sort together.
     */
    public static final int ImageView_00 = 2131230733;
    public static final int ImageView_01 = 2131230734;
    public static final int ImageView_02 = 2131230735;
    public static final int ImageView_03 = 2131230736;
    public static final int ImageView_04 = 2131230737;
    public static final int ImageView_App_Icon = 2131230738;
    public static final int ImageView_cfg_theme = 2131230739;
    public static final int Intro = 2131230740;
    /**
     * Sorting is by text, not by number: LinearLayout_1, _11, _111, _1111 and _2 take indices 21
     * to 25 in that order, so _2 comes after _1111.
     */
    public static final int LinearLayout_1 = 2131230741;
    public static final int LinearLayout_11 = 2131230742;
    public static final int LinearLayout_111 = 2131230743;
    public static final int LinearLayout_1111 = 2131230744;
    public static final int LinearLayout_2 = 2131230745;
    public static final int LinearLayout_Main = 2131230746;
    public static final int LinearLayout_Other = 2131230747;
    public static final int Message_Content = 2131230748;
    public static final int Message_Title = 2131230749;
    public static final int Name = 2131230750;
    public static final int ScrollView_Main = 2131230751;
    /**
     * TextView_00 to TextView_03 are indices 32 to 35, and TextView_10 and TextView_11 follow at
     * 36 and 37. Arithmetic on the IDs ignores the digits: TextView_00 + 4 gives TextView_10 (36).
     */
    public static final int TextView_00 = 2131230752;
    public static final int TextView_01 = 2131230753;
    public static final int TextView_02 = 2131230754;
    public static final int TextView_03 = 2131230755;
    public static final int TextView_10 = 2131230756;
    public static final int TextView_11 = 2131230757;
    public static final int TextView_Agreement = 2131230758;
    public static final int TextView_BD_Email = 2131230759;
    public static final int TextView_Copyritht_CH = 2131230760;
    public static final int TextView_Copyritht_EN = 2131230761;
    public static final int TextView_Copyritht_EN1 = 2131230762;
    public static final int TextView_Email = 2131230763;
    /**
     * The help IDs interleave by sort. TextView_Help_Answer_1 to _4 are 44 to 47,
     * TextView_Help_More_Info is 48, and TextView_Help_Question_1 to _4 are 49 to 52, so question
     * n and answer n are never adjacent.
     */
    public static final int TextView_Help_Answer_1 = 2131230764;
    public static final int TextView_Help_Answer_2 = 2131230765;
    public static final int TextView_Help_Answer_3 = 2131230766;
    public static final int TextView_Help_Answer_4 = 2131230767;
    public static final int TextView_Help_More_Info = 2131230768;
    public static final int TextView_Help_Question_1 = 2131230769;
    public static final int TextView_Help_Question_2 = 2131230770;
    public static final int TextView_Help_Question_3 = 2131230771;
    public static final int TextView_Help_Question_4 = 2131230772;
    public static final int TextView_Ver_Time = 2131230773;
    public static final int TextView_accountBalance = 2131230774;
    public static final int TextView_prompt = 2131230775;
    public static final int TextView_release_ver = 2131230776;
    public static final int TextView_rule = 2131230777;
    public static final int Time = 2131230778;
    /**
     * account is 2131231089, index 369, yet it is listed before account1 (338) and account2 (339).
     * All three belong to the higher run, where list position says nothing about value.
     */
    public static final int account = 2131231089;
    public static final int account1 = 2131231058;
    public static final int account2 = 2131231059;
    public static final int account_settings = 2131230779;
    public static final int action_type = 2131230780;
    public static final int affirmepassword = 2131230781;
    public static final int affirmpassword_layout = 2131230782;
    public static final int amount = 2131230783;
    /**
     * The arrow IDs are spread widely: arrow 389, arrow1 366, arrow2 438, arrow3 442, arrow4 446
     * and arrow5 450. Each sits numerically next to a row's other IDs; for example, arrow2 follows
     * tv_yaoyiyao at 437.
     */
    public static final int arrow = 2131231109;
    public static final int arrow1 = 2131231086;
    public static final int arrow2 = 2131231158;
    public static final int arrow3 = 2131231162;
    public static final int arrow4 = 2131231166;
    public static final int arrow5 = 2131231170;
    public static final int balance = 2131231091;
    public static final int banner = 2131230784;
    public static final int betTable = 2131230785;
    public static final int bottom_panel = 2131231077;
    /**
     * btn_view appears next to bottom_panel rather than among the btn_ names. Its value,
     * 2131231078 (index 358), follows bottom_panel at 357 and tv_download at 356.
     */
    public static final int btn_view = 2131231078;
    public static final int boundBy = 2131230786;
    public static final int boundByContent = 2131230787;
    public static final int btn = 2131230788;
    public static final int btn1 = 2131230789;
    public static final int btn2 = 2131230790;
    public static final int btn3 = 2131230791;
    public static final int btn4 = 2131230792;
    public static final int btnAffirm = 2131230793;
    /**
     * Cancel-like names are separate IDs: Button_Cancel 0, btnCancel 74, btn_cancel 82 and cancel
     * 98. A view tagged with one of them is never found through another.
     */
    public static final int btnCancel = 2131230794;
    public static final int btnDel = 2131230795;
    public static final int btnLotteryList = 2131230796;
    public static final int btnLotteryList1 = 2131230797;
    public static final int btnRandom = 2131230798;
    public static final int btnSubmit = 2131230799;
    public static final int btnTag = 2131230800;
    public static final int btn_Save = 2131230801;
    public static final int btn_cancel = 2131230802;
    public static final int btn_copy = 2131230803;
    public static final int btn_down = 2131230804;
    public static final int btn_exit = 2131230805;
    /**
     * btn_list, btn_point, btn_less and btn_list_recommed form the run 457 to 460 in that numeric
     * order. By name they are listed as btn_less 459, btn_list 457, btn_list_recommed 460 and,
     * after btn_newuser at 86, btn_point 458.
     */
    public static final int btn_less = 2131231179;
    public static final int btn_list = 2131231177;
    public static final int btn_list_recommed = 2131231180;
    public static final int btn_newuser = 2131230806;
    public static final int btn_point = 2131231178;
    public static final int btn_send = 2131230807;
    public static final int btn_share = 2131230808;
    public static final int btn_shareSina = 2131230809;
    public static final int btn_shareapk = 2131230810;
    public static final int btn_shareweb = 2131230811;
    public static final int btn_sign = 2131230812;
    public static final int btn_title_back = 2131230813;
    public static final int btnstar = 2131230814;
    public static final int button_clear = 2131230815;
    public static final int button_help = 2131230816;
    public static final int button_refresh = 2131230817;
    public static final int cancel = 2131230818;
    public static final int cateIcon = 2131230819;
    public static final int cateIntro = 2131230820;
    public static final int cateName = 2131230821;
    public static final int cate_list = 2131230822;
    public static final int cate_type = 2131230823;
    public static final int cbmsg = 2131230824;
    public static final int cfg_main = 2131230825;
    public static final int cfg_main_panel = 2131230826;
    public static final int cfg_main_panel2 = 2131230827;
    public static final int charge_image = 2131230828;
    public static final int click_me = 2131230829;
    public static final int confirm = 2131230830;
    public static final int content = 2131230831;
    public static final int content_layout = 2131230832;
    public static final int create_time = 2131230833;
    public static final int cursor = 2131230834;
    public static final int date = 2131231090;
    public static final int desc = 2131231087;
    public static final int description = 2131231060;
    public static final int down_progress_bar = 2131230835;
    public static final int down_progress_info = 2131230836;
    public static final int down_title = 2131230837;
    public static final int email = 2131230838;
    public static final int epassword = 2131230839;
    public static final int erroText = 2131230840;
    public static final int etLoginId = 2131230841;
    public static final int event_info = 2131230842;
    public static final int event_title = 2131230843;
    public static final int exchange_image_alipay = 2131230844;
    public static final int exchange_image_phonecharge = 2131230845;
    public static final int exchange_image_qq = 2131230846;
    public static final int exchange_image_tenpay = 2131230847;
    public static final int exchange_list = 2131230848;
    public static final int exitBtn0 = 2131230849;
    public static final int exit_layout = 2131230850;
    public static final int exitcontent = 2131230851;
    public static final int first_sign_weekly = 2131230852;
    public static final int firstnumber = 2131230853;
    public static final int free_typelist = 2131230854;
    public static final int freeinfolin = 2131230855;
    public static final int friend = 2131230856;
    public static final int gallery = 2131230857;
    public static final int gallery_image = 2131230858;
    public static final int gallery_point_linear = 2131230859;
    public static final int gameinfo = 2131230860;
    public static final int getMore = 2131230861;
    /**
     * The head_ IDs form the run 463 to 468 in the order rootLayout, contentLayout, progressBar,
     * arrowImageView, tipsTextView, lastUpdatedTextView. They are separate from the
     * pull_to_refresh_ IDs at 214 to 218.
     */
    public static final int head_arrowImageView = 2131231186;
    public static final int head_contentLayout = 2131231184;
    public static final int head_lastUpdatedTextView = 2131231188;
    public static final int head_progressBar = 2131231185;
    public static final int head_rootLayout = 2131231183;
    public static final int head_tipsTextView = 2131231187;
    public static final int history = 2131231095;
    /**
     * icon here, 2131231210 (index 490), tags a view, while R$drawable.icon, 2130837559, names a
     * drawable. Passing one where the other is expected asks for the wrong resource type.
     */
    public static final int icon = 2131231210;
    public static final int image = 2131230862;
    public static final int imageView = 2131231149;
    public static final int imageView2 = 2131231102;
    public static final int imageView2_bang = 2131231146;
    public static final int imageView3 = 2131231151;
    public static final int imageView_week = 2131231144;
    public static final int image_wall_gallery = 2131230863;
    public static final int imageview_basic = 2131230864;
    public static final int imageview_basic_10 = 2131230865;
    public static final int imageview_basic_20 = 2131230866;
    public static final int imageview_bask_free_icon = 2131230867;
    public static final int imageview_bask_in_single_icon = 2131230868;
    public static final int imageview_left_title_icon = 2131230869;
    public static final int imageview_more_about_icon = 2131230870;
    public static final int imageview_more_dele_icon = 2131230871;
    public static final int imageview_more_feedback_icon = 2131230872;
    public static final int imageview_more_help_icon = 2131230873;
    public static final int imageview_more_news_icon = 2131230874;
    public static final int imageview_more_ranklist_icon = 2131230875;
    public static final int imageview_more_setpassword_icon = 2131230876;
    public static final int imageview_more_update_icon = 2131230877;
    public static final int img_duihuan = 2131231175;
    public static final int img_indicator = 2131230878;
    public static final int img_kupao_dimond = 2131231125;
    public static final int img_kupao_feiche = 2131231127;
    public static final int img_kupao_huanledou = 2131231131;
    public static final int img_kupao_lol = 2131231129;
    public static final int img_kupao_share_feiche = 2131231135;
    public static final int img_kupao_share_kupao = 2131231133;
    public static final int img_point = 2131230879;
    public static final int img_share_huanledou = 2131231139;
    public static final int img_share_lol = 2131231137;
    public static final int img_sign = 2131231153;
    public static final int img_task1 = 2131231164;
    public static final int img_task2 = 2131231168;
    public static final int img_task3 = 2131231172;
    public static final int img_yaoyiyao = 2131231156;
    public static final int img_ziliao = 2131231160;
    public static final int imgpoint = 2131230880;
    public static final int info1 = 2131230881;
    public static final int info2 = 2131230882;
    public static final int info3 = 2131230883;
    public static final int info4 = 2131230884;
    public static final int initbg_frame = 2131230885;
    public static final int initbg_frame2 = 2131230886;
    public static final int item_subtitle = 2131231108;
    public static final int item_title = 2131231107;
    public static final int iv_back = 2131231208;
    public static final int iv_bg = 2131231195;
    public static final int iv_hot = 2131231190;
    public static final int iv_icon = 2131231189;
    public static final int iv_notice = 2131231204;
    /**
     * Each of layout_earn, layout_charge, layout_invite, layout_active and layout_award starts a
     * run of three: the layout, its tv_*_total and then its tv_*_today. For example, layout_earn
     * is 314, tv_earn_total 315 and tv_earn_today 316. By name, today sorts before total, so this
     * list shows each pair in reverse numeric order.
     */
    public static final int layout_active = 2131231043;
    public static final int layout_alipay = 2131231053;
    public static final int layout_award = 2131231046;
    public static final int layout_basic = 2131231049;
    public static final int layout_cell = 2131231106;
    public static final int layout_charge = 2131231037;
    public static final int layout_earn = 2131231034;
    public static final int layout_invite = 2131231040;
    public static final int layout_kupao = 2131231119;
    public static final int layout_message = 2131231075;
    /**
     * The layout_more_ IDs in the low run, layout_more_about to layout_more_update, are 167 to
     * 178. layout_more_daily_renwu (421), layout_more_daily_paihangbang (422),
     * layout_more_paihangbang (423) and layout_more_points_instr (427) sit among them by name
     * only.
     */
    public static final int layout_more_about = 2131230887;
    public static final int layout_more_bask_in_single = 2131230888;
    public static final int layout_more_daily_paihangbang = 2131231142;
    public static final int layout_more_daily_renwu = 2131231141;
    public static final int layout_more_dele = 2131230889;
    public static final int layout_more_feedback = 2131230890;
    public static final int layout_more_free = 2131230891;
    public static final int layout_more_help = 2131230892;
    public static final int layout_more_news = 2131230893;
    public static final int layout_more_paihangbang = 2131231143;
    public static final int layout_more_points_instr = 2131231147;
    public static final int layout_more_profile = 2131230894;
    public static final int layout_more_ranklist = 2131230895;
    public static final int layout_more_setpassword = 2131230896;
    public static final int layout_more_sign = 2131230897;
    public static final int layout_more_update = 2131230898;
    public static final int layout_mydetail = 2131231093;
    public static final int layout_nick_name = 2131231050;
    public static final int layout_novice = 2131231118;
    public static final int layout_profile_id = 2131230899;
    public static final int layout_promote = 2131230900;
    public static final int layout_promote_rule = 2131230901;
    public static final int layout_qq = 2131231052;
    public static final int layout_retrieve_byMailbox = 2131230902;
    public static final int layout_retrieve_byQQ = 2131230903;
    public static final int layout_rule = 2131231065;
    public static final int layout_sign = 2131231116;
    public static final int layout_title = 2131231061;
    public static final int layout_viewad = 2131231121;
    public static final int left = 2131231211;
    public static final int limei_layout = 2131231104;
    public static final int linearLayout = 2131231115;
    public static final int linearLayout_bang = 2131231140;
    public static final int linearLayout_row = 2131231105;
    public static final int listView = 2131231054;
    public static final int list_cell_last_depoist_desc = 2131230904;
    public static final int list_cell_last_depoist_time = 2131230905;
    public static final int list_cell_last_depoist_tvusername = 2131230906;
    public static final int list_progressBar = 2131230907;
    public static final int listempty = 2131230908;
    public static final int ll_search_item = 2131231206;
    public static final int ll_wall_display = 2131231181;
    public static final int log_info = 2131230909;
    public static final int lv_ad = 2131231182;
    public static final int main_container = 2131231114;
    public static final int main_layout = 2131230910;
    public static final int main_pull_refresh_view = 2131230911;
    public static final int mainimg = 2131230912;
    public static final int marquee = 2131230913;
    public static final int mistake = 2131230914;
    public static final int msgIcon = 2131230915;
    public static final int msgSubTitle = 2131230916;
    public static final int msgTime = 2131230917;
    public static final int msgTitle = 2131230918;
    /**
     * menu_settings, 2131231214, is index 494 and the highest view ID here, though it is listed
     * between msgTitle and netWorkErro. R$menu.main, 2131427328, is a separate menu resource and
     * is not interchangeable with it.
     */
    public static final int menu_settings = 2131231214;
    public static final int netWorkErro = 2131230919;
    public static final int new_learn = 2131230920;
    public static final int normal_sign_weekly = 2131230921;
    /**
     * The ows_ view IDs run 478 to 482 as ows_et_search, ows_iv_search_click,
     * ows_image_notification, ows_pb_notification and ows_tv_notification. The values around them,
     * 469 to 494, run from iv_icon to menu_settings and include iv_back at 488 and progress at
     * 489.
     */
    public static final int ows_et_search = 2131231198;
    public static final int ows_image_notification = 2131231200;
    public static final int ows_iv_search_click = 2131231199;
    public static final int ows_pb_notification = 2131231201;
    public static final int ows_tv_notification = 2131231202;
    public static final int pageview = 2131230922;
    public static final int panel_download = 2131230923;
    public static final int panel_event = 2131230924;
    public static final int panel_image = 2131230925;
    public static final int password_layout = 2131230926;
    public static final int pgsize = 2131230927;
    public static final int phone_number = 2131231051;
    public static final int points_change = 2131231088;
    public static final int points_history = 2131231094;
    public static final int progress = 2131231209;
    /**
     * Names that differ only in case are distinct: progressBar is 208 and progressbar is 209, so a
     * lookup with the wrong one of the pair finds a different view or none.
     */
    public static final int progressBar = 2131230928;
    public static final int progressbar = 2131230929;
    public static final int progressbar_layout = 2131230930;
    public static final int promote = 2131231123;
    /**
     * pull_to_load_image, _progress and _text are 211 to 213, and the pull_to_refresh_ IDs are 214
     * to 218. Both sets lie in the name-ordered low run, unlike the head_ IDs.
     */
    public static final int pull_to_load_image = 2131230931;
    public static final int pull_to_load_progress = 2131230932;
    public static final int pull_to_load_text = 2131230933;
    public static final int pull_to_refresh_header = 2131230934;
    public static final int pull_to_refresh_image = 2131230935;
    public static final int pull_to_refresh_progress = 2131230936;
    public static final int pull_to_refresh_text = 2131230937;
    public static final int pull_to_refresh_updated_at = 2131230938;
    public static final int quit = 2131231148;
    /**
     * realtabcontent, 2131231032 (index 312), is the first value after xinshou (311). From here
     * up, the numbers no longer follow the list: row_header is 313 and layout_earn is 314.
     */
    public static final int realtabcontent = 2131231032;
    public static final int relativeLayout2 = 2131231150;
    public static final int rewardinfo = 2131230939;
    public static final int right = 2131231212;
    public static final int right_text = 2131231213;
    public static final int rl_point = 2131231194;
    public static final int rl_point_reward = 2131231193;
    public static final int rl_popup = 2131231203;
    public static final int rlbuynum = 2131230940;
    public static final int rlrecommendbalance = 2131230941;
    public static final int rlrecommendnum = 2131230942;
    public static final int rltransactionlist = 2131230943;
    /**
     * row (365) and arrow1 (366) are adjacent values, as are desc (367) and points_change (368).
     */
    public static final int row = 2131231085;
    /**
     * row_qbi 376, row_alipay 377 and row_tenpay 378 are consecutive, then textView takes 379
     * before row_phone at 380. The list instead sorts them as row_alipay, row_phone, row_qbi,
     * row_tenpay.
     */
    public static final int row_alipay = 2131231097;
    /**
     * The img_kupao_ rows pair row_ and img_ IDs from 404 to 419: row_dimond 404 with
     * img_kupao_dimond 405, row_feiche 406 with img_kupao_feiche 407, and so on through
     * row_share_huanledou 418 with img_share_huanledou 419.
     */
    public static final int row_dimond = 2131231124;
    public static final int row_duihuan = 2131231174;
    public static final int row_feiche = 2131231126;
    public static final int row_header = 2131231033;
    public static final int row_huanledou = 2131231130;
    public static final int row_lol = 2131231128;
    public static final int row_phone = 2131231100;
    public static final int row_qbi = 2131231096;
    public static final int row_share_feiche = 2131231134;
    public static final int row_share_huanledou = 2131231138;
    public static final int row_share_kupao = 2131231132;
    public static final int row_share_lol = 2131231136;
    /**
     * row_sign, img_sign and tv_sign are 432 to 434. The rows after it come in fours, row, img, tv
     * and then arrow: row_yaoyiyao to arrow2 are 435 to 438, and row_ziliao to arrow3 are 439 to
     * 442.
     */
    public static final int row_sign = 2131231152;
    /**
     * row_task1, img_task1, tv_task1 and arrow4 are 443 to 446, and task2 with arrow5 is 447 to
     * 450. task3's row, img and tv take 451 to 453, and row_duihuan, img_duihuan and tv_duihuan
     * then take 454 to 456.
     */
    public static final int row_task1 = 2131231163;
    public static final int row_task2 = 2131231167;
    public static final int row_task3 = 2131231171;
    public static final int row_tenpay = 2131231098;
    public static final int row_yaoyiyao = 2131231155;
    public static final int row_ziliao = 2131231159;
    public static final int scrollView = 2131230944;
    public static final int secondnumber = 2131230945;
    public static final int sharefor = 2131230946;
    public static final int shareinfo = 2131230947;
    public static final int shoot = 2131230948;
    public static final int sign = 2131231117;
    public static final int sign_desc = 2131230949;
    public static final int split_column4 = 2131231083;
    public static final int status = 2131230950;
    public static final int submitpassword_layout = 2131230951;
    public static final int subtitle = 2131231057;
    public static final int suggestion_list = 2131230952;
    public static final int text = 2131231103;
    public static final int textView = 2131231099;
    public static final int textView1 = 2131230953;
    public static final int textView2 = 2131230954;
    public static final int textView4 = 2131231101;
    public static final int textView6 = 2131230955;
    public static final int textView_bang = 2131231145;
    public static final int textview_bask_in_single = 2131230956;
    public static final int textview_cfg_about = 2131230957;
    public static final int textview_charStat = 2131230958;
    public static final int textview_free_single = 2131230959;
    public static final int textview_more_about = 2131230960;
    public static final int textview_more_dele = 2131230961;
    public static final int textview_more_feedback = 2131230962;
    public static final int textview_more_help = 2131230963;
    public static final int textview_more_news = 2131230964;
    public static final int textview_more_profile = 2131230965;
    public static final int textview_more_ranklist = 2131230966;
    public static final int textview_top_title = 2131230967;
    public static final int textview_zqer_id = 2131230968;
    public static final int title = 2131230969;
    public static final int title1 = 2131230970;
    public static final int title2 = 2131230971;
    public static final int titleicon = 2131230972;
    public static final int titleinfo = 2131230973;
    public static final int toolbar_progressBar = 2131230974;
    public static final int top_view = 2131231055;
    public static final int tran_list = 2131230975;
    public static final int trancIcon = 2131230976;
    public static final int transaction_id = 2131230977;
    public static final int transaction_type = 2131230978;
    public static final int tv = 2131230979;
    public static final int tvCount = 2131231110;
    public static final int tvCountHeader = 2131231082;
    public static final int tvRanking = 2131231080;
    public static final int tvRegistTime = 2131231112;
    public static final int tvRewardDesc = 2131231079;
    public static final int tvTaskPoints = 2131231113;
    public static final int tvUserName = 2131231081;
    /**
     * tv_Name (342) sorts before tv_account_alipay because 'N' is below 'a'. It is a different ID
     * from the capitalized Name at index 30.
     */
    public static final int tv_Name = 2131231062;
    public static final int tv_account_alipay = 2131230980;
    public static final int tv_account_alipay_title = 2131230981;
    public static final int tv_account_id = 2131230982;
    public static final int tv_account_invite_records = 2131230983;
    public static final int tv_account_my_detail = 2131230984;
    public static final int tv_account_name = 2131230985;
    public static final int tv_account_name_title = 2131230986;
    public static final int tv_account_qq = 2131230987;
    public static final int tv_account_qq_title = 2131230988;
    public static final int tv_account_title = 2131230989;
    public static final int tv_active_today = 2131231045;
    public static final int tv_active_total = 2131231044;
    public static final int tv_ad_desc = 2131231066;
    public static final int tv_amount_title = 2131230990;
    public static final int tv_award_today = 2131231048;
    public static final int tv_award_total = 2131231047;
    public static final int tv_buynum = 2131230991;
    /**
     * tv_buynum, tv_buynum_10 and tv_buynum_20 (271 to 273) are three separate IDs. The bare name
     * sorts first because it is a prefix of the others; tv_recommendnum (286 to 288) and
     * tv_transactionlist (294 to 296) follow the same pattern.
     */
    public static final int tv_buynum_10 = 2131230992;
    public static final int tv_buynum_20 = 2131230993;
    public static final int tv_charge_today = 2131231039;
    public static final int tv_charge_total = 2131231038;
    public static final int tv_click = 2131231068;
    public static final int tv_current_point = 2131231064;
    public static final int tv_current_time = 2131231063;
    public static final int tv_download = 2131231076;
    public static final int tv_duihuan = 2131231176;
    public static final int tv_earn_today = 2131231036;
    public static final int tv_earn_total = 2131231035;
    public static final int tv_first_sign_reward = 2131230994;
    public static final int tv_first_sign_weekly = 2131230995;
    public static final int tv_invite_today = 2131231042;
    public static final int tv_invite_total = 2131231041;
    public static final int tv_none = 2131230996;
    public static final int tv_normal_sign_reward = 2131230997;
    public static final int tv_normal_sign_weekly = 2131230998;
    public static final int tv_notice = 2131231205;
    public static final int tv_phonenumber = 2131230999;
    public static final int tv_phonenumber_title = 2131231000;
    public static final int tv_point = 2131231196;
    public static final int tv_point_bl = 2131231197;
    public static final int tv_point_title = 2131231001;
    public static final int tv_promote = 2131231002;
    public static final int tv_promote_award = 2131231003;
    public static final int tv_promote_rule = 2131231004;
    public static final int tv_recommendbalance = 2131231005;
    public static final int tv_recommendnum = 2131231006;
    public static final int tv_recommendnum_10 = 2131231007;
    public static final int tv_recommendnum_20 = 2131231008;
    public static final int tv_request = 2131231192;
    public static final int tv_search_keywork = 2131231207;
    public static final int tv_sign = 2131231154;
    public static final int tv_sign_desc = 2131231009;
    public static final int tv_sign_remark = 2131231010;
    public static final int tv_summary = 2131231191;
    public static final int tv_task1 = 2131231165;
    public static final int tv_task2 = 2131231169;
    public static final int tv_task3 = 2131231173;
    public static final int tv_title = 2131231011;
    public static final int tv_title_10 = 2131231012;
    public static final int tv_title_20 = 2131231013;
    public static final int tv_transactionlist = 2131231014;
    public static final int tv_transactionlist_10 = 2131231015;
    public static final int tv_transactionlist_20 = 2131231016;
    public static final int tv_userbalance = 2131231017;
    public static final int tv_userid = 2131231018;
    public static final int tv_version = 2131231019;
    /**
     * In numeric order the tv_view_ IDs are time 347, amount 349, point 350, interval 351, name
     * 352, limition 353 and name_1 354, with tv_click at 348 between the first two.
     */
    public static final int tv_view_amount = 2131231069;
    public static final int tv_view_interval = 2131231071;
    public static final int tv_view_limition = 2131231073;
    public static final int tv_view_name = 2131231072;
    public static final int tv_view_name_1 = 2131231074;
    public static final int tv_view_point = 2131231070;
    public static final int tv_view_time = 2131231067;
    public static final int tv_yaoyiyao = 2131231157;
    public static final int tv_ziliao = 2131231161;
    /**
     * tvcolumn4 (364) follows split_column4 (363), which follows tvCountHeader (362).
     * tvRewardDesc, tvRanking and tvUserName sit just before them at 359 to 361.
     */
    public static final int tvcolumn4 = 2131231084;
    public static final int tvdown = 2131231020;
    public static final int tvsensor = 2131231120;
    public static final int tvsign = 2131231021;
    public static final int tvuserid = 2131231111;
    public static final int tvviewad = 2131231122;
    public static final int txt_bubble = 2131231022;
    public static final int txt_indicator = 2131231023;
    public static final int update_Account = 2131231092;
    public static final int user_progressBar = 2131231024;
    public static final int useramount = 2131231025;
    public static final int viewpager = 2131231026;
    /**
     * webView (336), webview_content (307), webview_progressBar1 (308) and
     * webview_progressbar_layout (309) differ in case or suffix and are four distinct IDs; wv at
     * 310 is a fifth.
     */
    public static final int webView = 2131231056;
    public static final int webview_content = 2131231027;
    public static final int webview_progressBar1 = 2131231028;
    public static final int webview_progressbar_layout = 2131231029;
    public static final int wv = 2131231030;
    public static final int xinshou = 2131231031;
}
