/*
 * Maps each string resource name to an ID of the form 0x7f09nnnn, which code passes to the
 * resource system to get the text for the device's current locale; the text itself lives in the
 * app's resource table, not here. IDs start at NULL_IMEI = 0x7f090000 and rise by one per entry in
 * name order, uppercase first, up to yaoyiyao_row at index 296.
 */
package com.dalranix.jifen520;

/**
 * An ID is only a key. Turning it into text needs the app's Resources, which resolve it against
 * the locale-specific values, so the same ID can yield different text on devices set to different
 * languages.
 */
public final class R$string {
    /**
     * NULL_IMEI is index 0 only because it is the one name here that starts with an uppercase
     * letter, and uppercase sorts before lowercase.
     */
    public static final int NULL_IMEI = 2131296256;
    public static final int account = 2131296257;
    public static final int account0 = 2131296258;
    public static final int account1_not_equal_account2 = 2131296259;
    public static final int account_invite_records = 2131296260;
    public static final int account_my_details = 2131296261;
    public static final int account_my_detial_active = 2131296262;
    public static final int account_my_detial_charge = 2131296263;
    public static final int account_my_detial_earn = 2131296264;
    public static final int account_my_detial_invite = 2131296265;
    public static final int account_my_detial_invite_award = 2131296266;
    public static final int account_my_detial_today = 2131296267;
    public static final int account_my_detial_zong = 2131296268;
    public static final int account_setting_alipay_holder = 2131296269;
    public static final int account_setting_phone_text_holder = 2131296270;
    public static final int account_setting_qq_holder = 2131296271;
    public static final int account_userfee = 2131296272;
    public static final int accountid = 2131296273;
    public static final int accountnickname = 2131296274;
    public static final int accountphonenumber = 2131296275;
    public static final int advertise_title = 2131296276;
    /**
     * This field is 2131296277 (index 21), while the field of the same name in R$drawable is
     * 2130837504. Equal names across the R$ classes never share an ID, because the type byte
     * differs.
     */
    public static final int alipay = 2131296277;
    /**
     * Sorting uses character codes even inside names: appUpdate (22) comes before app_name (23)
     * because 'U' (85) is below '_' (95). updateApp, updateMsg and update_account (286 to 288)
     * follow the same rule.
     */
    public static final int appUpdate = 2131296278;
    public static final int app_name = 2131296279;
    public static final int awardPoints = 2131296280;
    public static final int billboard_lastweek_title = 2131296281;
    public static final int billboard_today_title = 2131296282;
    public static final int billboard_week_title = 2131296283;
    public static final int billboard_yesterday_title = 2131296284;
    public static final int btn_get_promote_ok = 2131296285;
    public static final int btn_get_promote_share = 2131296286;
    public static final int btn_get_promote_share_text = 2131296287;
    public static final int btn_get_promote_url = 2131296288;
    public static final int btn_promote_method = 2131296289;
    public static final int btn_send = 2131296290;
    public static final int btn_send_describe = 2131296291;
    public static final int btn_send_log = 2131296292;
    public static final int btn_title_back = 2131296293;
    public static final int cancel = 2131296294;
    public static final int cancel_download = 2131296295;
    public static final int change_log = 2131296296;
    /**
     * Amount suffixes sort as text, so the IDs run _1 (41), _10 (42), _100 (43), _20 (44), _30
     * (45), _5 (46), _50 (47), _500 (48). Code that picks an entry from an amount cannot add an
     * offset to charge_alipay_1; it must map each amount to its own field.
     */
    public static final int charge_alipay_1 = 2131296297;
    public static final int charge_alipay_10 = 2131296298;
    public static final int charge_alipay_100 = 2131296299;
    public static final int charge_alipay_20 = 2131296300;
    public static final int charge_alipay_30 = 2131296301;
    public static final int charge_alipay_5 = 2131296302;
    public static final int charge_alipay_50 = 2131296303;
    public static final int charge_alipay_500 = 2131296304;
    public static final int charge_failed = 2131296305;
    public static final int charge_not_enough_balace = 2131296306;
    public static final int charge_ok = 2131296307;
    /**
     * charge_phone_, charge_qq_ and charge_tenpay_ repeat that order at 52 to 59, 60 to 67 and 68
     * to 75. The same suffix lies 8 apart between these three families (charge_phone_10 53,
     * charge_qq_10 61, charge_tenpay_10 69) but 11 from the alipay family, because charge_failed,
     * charge_not_enough_balace and charge_ok take 49 to 51 in between.
     */
    public static final int charge_phone_1 = 2131296308;
    public static final int charge_phone_10 = 2131296309;
    public static final int charge_phone_100 = 2131296310;
    public static final int charge_phone_20 = 2131296311;
    public static final int charge_phone_30 = 2131296312;
    public static final int charge_phone_5 = 2131296313;
    public static final int charge_phone_50 = 2131296314;
    public static final int charge_phone_500 = 2131296315;
    public static final int charge_qq_1 = 2131296316;
    public static final int charge_qq_10 = 2131296317;
    public static final int charge_qq_100 = 2131296318;
    public static final int charge_qq_20 = 2131296319;
    public static final int charge_qq_30 = 2131296320;
    public static final int charge_qq_5 = 2131296321;
    public static final int charge_qq_50 = 2131296322;
    public static final int charge_qq_500 = 2131296323;
    public static final int charge_tenpay_1 = 2131296324;
    public static final int charge_tenpay_10 = 2131296325;
    public static final int charge_tenpay_100 = 2131296326;
    public static final int charge_tenpay_20 = 2131296327;
    public static final int charge_tenpay_30 = 2131296328;
    public static final int charge_tenpay_5 = 2131296329;
    public static final int charge_tenpay_50 = 2131296330;
    public static final int charge_tenpay_500 = 2131296331;
    public static final int clear = 2131296332;
    public static final int confirm = 2131296333;
    public static final int confirm_exit = 2131296334;
    public static final int content_not_empty = 2131296335;
    public static final int currency_info = 2131296336;
    public static final int current_size = 2131296337;
    public static final int daily_promote_billboard_desc = 2131296338;
    public static final int daily_sign = 2131296339;
    public static final int daily_sign_done = 2131296340;
    public static final int daily_task_billboard_desc = 2131296341;
    /**
     * deposit_result_ strings take 86 to 88 and deposit_status_ strings 89 to 91; the two sets
     * share no IDs.
     */
    public static final int deposit_result_falied = 2131296342;
    public static final int deposit_result_ok = 2131296343;
    public static final int deposit_result_pending = 2131296344;
    public static final int deposit_status_approved = 2131296345;
    public static final int deposit_status_pending = 2131296346;
    public static final int deposit_status_refund = 2131296347;
    public static final int details = 2131296348;
    public static final int down = 2131296349;
    public static final int download = 2131296350;
    /**
     * ds_first_sign_reward to ds_normal_sign_weekly (95 to 98) share their name endings with
     * R$id's tv_first_sign_reward, tv_first_sign_weekly, tv_normal_sign_reward and
     * tv_normal_sign_weekly, but a string ID and a view ID are never interchangeable.
     */
    public static final int ds_first_sign_reward = 2131296351;
    public static final int ds_first_sign_weekly = 2131296352;
    public static final int ds_normal_sign_reward = 2131296353;
    public static final int ds_normal_sign_weekly = 2131296354;
    public static final int exchange = 2131296355;
    /**
     * Each exchange_ family puts its bare name just before its amounts. exchange_alipay is 100
     * with _1 to _500 at 101 to 108, exchange_phone is 111 with 112 to 119, and exchange_tenpay is
     * 130 with 131 to 138. exchange_qbi (120) is followed by the exchange_qq_ amounts at 121 to
     * 128.
     */
    public static final int exchange_alipay = 2131296356;
    public static final int exchange_alipay_1 = 2131296357;
    public static final int exchange_alipay_10 = 2131296358;
    public static final int exchange_alipay_100 = 2131296359;
    public static final int exchange_alipay_20 = 2131296360;
    public static final int exchange_alipay_30 = 2131296361;
    public static final int exchange_alipay_5 = 2131296362;
    public static final int exchange_alipay_50 = 2131296363;
    public static final int exchange_alipay_500 = 2131296364;
    public static final int exchange_description = 2131296365;
    public static final int exchange_menu = 2131296366;
    public static final int exchange_phone = 2131296367;
    public static final int exchange_phone_1 = 2131296368;
    public static final int exchange_phone_10 = 2131296369;
    public static final int exchange_phone_100 = 2131296370;
    public static final int exchange_phone_20 = 2131296371;
    public static final int exchange_phone_30 = 2131296372;
    public static final int exchange_phone_5 = 2131296373;
    public static final int exchange_phone_50 = 2131296374;
    public static final int exchange_phone_500 = 2131296375;
    public static final int exchange_qbi = 2131296376;
    public static final int exchange_qq_1 = 2131296377;
    public static final int exchange_qq_10 = 2131296378;
    public static final int exchange_qq_100 = 2131296379;
    public static final int exchange_qq_20 = 2131296380;
    public static final int exchange_qq_30 = 2131296381;
    public static final int exchange_qq_5 = 2131296382;
    public static final int exchange_qq_50 = 2131296383;
    public static final int exchange_qq_500 = 2131296384;
    public static final int exchange_records = 2131296385;
    public static final int exchange_tenpay = 2131296386;
    public static final int exchange_tenpay_1 = 2131296387;
    public static final int exchange_tenpay_10 = 2131296388;
    public static final int exchange_tenpay_100 = 2131296389;
    public static final int exchange_tenpay_20 = 2131296390;
    public static final int exchange_tenpay_30 = 2131296391;
    public static final int exchange_tenpay_5 = 2131296392;
    public static final int exchange_tenpay_50 = 2131296393;
    public static final int exchange_tenpay_500 = 2131296394;
    public static final int failure = 2131296395;
    public static final int get_failure = 2131296396;
    public static final int get_points = 2131296397;
    public static final int has_earned_point = 2131296398;
    public static final int has_earned_point_end = 2131296399;
    public static final int help = 2131296400;
    public static final int hint_2 = 2131296401;
    public static final int hint_alipay = 2131296402;
    public static final int hint_phone = 2131296403;
    public static final int hint_qq = 2131296404;
    public static final int hint_tenpay = 2131296405;
    public static final int history_date = 2131296406;
    public static final int history_points = 2131296407;
    public static final int is_exchange = 2131296408;
    public static final int kupao_dimond = 2131296409;
    public static final int kupao_feiche = 2131296410;
    public static final int kupao_huanledou = 2131296411;
    public static final int kupao_lol = 2131296412;
    public static final int kupao_row = 2131296413;
    public static final int kupao_share_feiche = 2131296414;
    public static final int kupao_share_huanledou = 2131296415;
    public static final int kupao_share_kupao = 2131296416;
    public static final int kupao_share_lol = 2131296417;
    public static final int kupao_title = 2131296418;
    public static final int lastweek_promote_billboard_title = 2131296419;
    public static final int loading = 2131296420;
    public static final int login_error_title = 2131296421;
    public static final int message_view = 2131296422;
    public static final int more = 2131296423;
    public static final int more_about = 2131296424;
    public static final int more_daily_niuren = 2131296425;
    public static final int more_daily_renwu = 2131296426;
    public static final int more_dele = 2131296427;
    public static final int more_exit = 2131296428;
    public static final int more_feedback = 2131296429;
    public static final int more_help = 2131296430;
    public static final int more_news = 2131296431;
    public static final int more_paihangbang = 2131296432;
    public static final int more_profile = 2131296433;
    public static final int more_yesterday_niuren = 2131296434;
    public static final int more_yesterday_renwu = 2131296435;
    public static final int network_error_title = 2131296436;
    public static final int not_exit = 2131296437;
    public static final int novice_done = 2131296438;
    public static final int novice_duihuan = 2131296439;
    public static final int novice_row = 2131296440;
    public static final int novice_task1 = 2131296441;
    public static final int novice_task2 = 2131296442;
    public static final int novice_title = 2131296443;
    public static final int novice_ziliao = 2131296444;
    /**
     * The ows_ strings take indices 189 to 213, from ows_dialog_cancel to ows_url_error, and
     * include the ows_pull_listview_tips_ entries at 206 to 209.
     */
    public static final int ows_dialog_cancel = 2131296445;
    public static final int ows_dialog_download = 2131296446;
    public static final int ows_dialog_downloading = 2131296447;
    public static final int ows_dialog_msg = 2131296448;
    public static final int ows_dialog_sure = 2131296449;
    public static final int ows_dialog_title = 2131296450;
    public static final int ows_lastupdate = 2131296451;
    public static final int ows_net_file_not_find = 2131296452;
    public static final int ows_net_info_exeception = 2131296453;
    public static final int ows_net_info_request_fail = 2131296454;
    public static final int ows_net_info_wall_close = 2131296455;
    public static final int ows_notification_download_done = 2131296456;
    public static final int ows_notification_download_text = 2131296457;
    public static final int ows_notification_progress_text = 2131296458;
    public static final int ows_notification_tickertext = 2131296459;
    public static final int ows_point_five = 2131296460;
    public static final int ows_point_four = 2131296461;
    public static final int ows_pull_listview_tips_lasttime = 2131296462;
    public static final int ows_pull_listview_tips_load = 2131296463;
    public static final int ows_pull_listview_tips_update = 2131296464;
    public static final int ows_pull_listview_tipstext = 2131296465;
    public static final int ows_sdcard_error = 2131296466;
    public static final int ows_times = 2131296467;
    public static final int ows_tv_no_info = 2131296468;
    public static final int ows_url_error = 2131296469;
    /**
     * points (214) comes before points_100 to points_50000 at 215 to 222, which follow text order:
     * 100, 1000, 10000, 2000, 3000, 500, 5000, 50000. points_instr (223) then separates them from
     * the points_less_than_ family at 224 to 231. Each threshold there sits 9 above its matching
     * points_ entry: points_500 is 220 and points_less_than_500 is 229.
     */
    public static final int points = 2131296470;
    public static final int points_100 = 2131296471;
    public static final int points_1000 = 2131296472;
    public static final int points_10000 = 2131296473;
    public static final int points_2000 = 2131296474;
    public static final int points_3000 = 2131296475;
    public static final int points_500 = 2131296476;
    public static final int points_5000 = 2131296477;
    public static final int points_50000 = 2131296478;
    public static final int points_instr = 2131296479;
    public static final int points_less_than_100 = 2131296480;
    public static final int points_less_than_1000 = 2131296481;
    public static final int points_less_than_10000 = 2131296482;
    public static final int points_less_than_2000 = 2131296483;
    public static final int points_less_than_3000 = 2131296484;
    public static final int points_less_than_500 = 2131296485;
    public static final int points_less_than_5000 = 2131296486;
    public static final int points_less_than_50000 = 2131296487;
    public static final int points_records = 2131296488;
    public static final int profile_qq_title_hint_1 = 2131296489;
    public static final int profile_qq_title_hint_2 = 2131296490;
    public static final int promote_row = 2131296491;
    public static final int promote_rule = 2131296492;
    public static final int promote_rule1 = 2131296493;
    public static final int promote_rule2 = 2131296494;
    public static final int promote_step = 2131296495;
    public static final int promote_step1 = 2131296496;
    public static final int promote_step2 = 2131296497;
    public static final int promote_step3 = 2131296498;
    public static final int promote_tab_title = 2131296499;
    public static final int promote_title = 2131296500;
    public static final int prompt = 2131296501;
    /**
     * The footer labels take 246 to 248 and the header labels 249 to 251, both in pull,
     * refreshing, release order.
     */
    public static final int pull_to_refresh_footer_pull_label = 2131296502;
    public static final int pull_to_refresh_footer_refreshing_label = 2131296503;
    public static final int pull_to_refresh_footer_release_label = 2131296504;
    public static final int pull_to_refresh_pull_label = 2131296505;
    public static final int pull_to_refresh_refreshing_label = 2131296506;
    public static final int pull_to_refresh_release_label = 2131296507;
    public static final int qq = 2131296508;
    public static final int records = 2131296509;
    public static final int remaing_points = 2131296510;
    public static final int remark = 2131296511;
    public static final int remindings = 2131296512;
    public static final int retrieve_my_password = 2131296513;
    public static final int reward = 2131296514;
    public static final int save = 2131296515;
    public static final int setting_feedback_title = 2131296516;
    public static final int share_content_feiche = 2131296517;
    public static final int share_content_huanledou = 2131296518;
    public static final int share_content_kupao = 2131296519;
    public static final int share_content_lol = 2131296520;
    /**
     * showOffersDialog (265) and showOffersWall (266) come before showSpot (267) because 'O' is
     * below 'S'.
     */
    public static final int showOffersDialog = 2131296521;
    public static final int showOffersWall = 2131296522;
    public static final int showSpot = 2131296523;
    public static final int sign = 2131296524;
    public static final int sign_description = 2131296525;
    public static final int sign_failed = 2131296526;
    public static final int sign_ok = 2131296527;
    public static final int sign_row = 2131296528;
    public static final int space_points = 2131296529;
    public static final int spendPoints = 2131296530;
    public static final int status = 2131296531;
    public static final int success = 2131296532;
    public static final int tab1_earn = 2131296533;
    public static final int tab2_exchange = 2131296534;
    public static final int tab2_exchange_title = 2131296535;
    public static final int title_promote_method = 2131296536;
    public static final int toAdActivity = 2131296537;
    public static final int toOffersActivity = 2131296538;
    public static final int transaction_list = 2131296539;
    public static final int txt_clear = 2131296540;
    public static final int unkown = 2131296541;
    public static final int updateApp = 2131296542;
    public static final int updateMsg = 2131296543;
    public static final int update_account = 2131296544;
    public static final int username = 2131296545;
    public static final int viewad_row = 2131296546;
    public static final int warm_prompt = 2131296547;
    public static final int weekly_promote_billboard_desc = 2131296548;
    public static final int weekly_promote_billboard_title = 2131296549;
    public static final int yaoyiyao = 2131296550;
    public static final int yaoyiyao_des = 2131296551;
    public static final int yaoyiyao_row = 2131296552;
}
