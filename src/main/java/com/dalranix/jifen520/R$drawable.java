/*
 * Assigns each drawable resource an ID of the form 0x7f02nnnn, which views and code pass to the
 * resource system to get a drawable. Most IDs run in name order from index 0, but line,
 * tab_setting and tab_setting_pressed sit numerically after all the rest. Source order therefore
 * does not match ID order in this class.
 */
package com.dalranix.jifen520;

/**
 * Each lookup picks the variant for the current screen density, so one ID can yield images of
 * different pixel sizes on different devices.
 */
public final class R$drawable {
    /**
     * The first field, at 2130837504 = 0x7f020000, holds index 0.
     */
    public static final int alipay = 2130837504;
    public static final int base_divider = 2130837505;
    public static final int bottom_bg_shadow = 2130837506;
    public static final int btn_down = 2130837507;
    public static final int btn_title_back_disable = 2130837508;
    public static final int btn_title_back_selector = 2130837509;
    public static final int btn_up = 2130837510;
    public static final int btntext_bg = 2130837511;
    public static final int bubble_oval_new_bg = 2130837512;
    public static final int button_common_disable = 2130837513;
    public static final int button_common_normal = 2130837514;
    public static final int button_common_normal_bak = 2130837515;
    public static final int button_common_pressed = 2130837516;
    public static final int button_common_selector = 2130837517;
    public static final int button_invite_normal = 2130837518;
    public static final int button_invite_pressed = 2130837519;
    public static final int button_invite_selector = 2130837520;
    public static final int contact_detail_calllog_bottom = 2130837521;
    public static final int contact_detail_calllog_bottom_normal = 2130837522;
    public static final int contact_detail_calllog_bottom_pressed = 2130837523;
    public static final int contact_detail_calllog_mid = 2130837524;
    public static final int contact_detail_calllog_mid_normal = 2130837525;
    public static final int contact_detail_calllog_mid_pressed = 2130837526;
    /**
     * The dianjing_ group is 23 consecutive entries, indices 23 to 45. Paired names such as
     * dianjing_next, _next_anim, _next_off and _next_on are separate drawables, each with its own
     * ID.
     */
    public static final int dianjing_banner = 2130837527;
    public static final int dianjing_close_insertial = 2130837528;
    public static final int dianjing_exit = 2130837529;
    public static final int dianjing_exit_anim = 2130837530;
    public static final int dianjing_exit_on = 2130837531;
    public static final int dianjing_fillbox = 2130837532;
    public static final int dianjing_loading = 2130837533;
    public static final int dianjing_next = 2130837534;
    public static final int dianjing_next_anim = 2130837535;
    public static final int dianjing_next_off = 2130837536;
    public static final int dianjing_next_on = 2130837537;
    public static final int dianjing_on = 2130837538;
    public static final int dianjing_out = 2130837539;
    public static final int dianjing_out_anim = 2130837540;
    public static final int dianjing_out_on = 2130837541;
    public static final int dianjing_preview = 2130837542;
    public static final int dianjing_preview_anim = 2130837543;
    public static final int dianjing_preview_off = 2130837544;
    public static final int dianjing_preview_on = 2130837545;
    public static final int dianjing_progress_anim = 2130837546;
    public static final int dianjing_refresh = 2130837547;
    public static final int dianjing_refresh_anim = 2130837548;
    public static final int dianjing_refresh_on = 2130837549;
    public static final int fankui = 2130837550;
    public static final int gd = 2130837551;
    public static final int gonggao = 2130837552;
    public static final int guanyu = 2130837553;
    public static final int hqjf = 2130837554;
    public static final int ic_launcher = 2130837555;
    public static final int ic_sign = 2130837556;
    public static final int ic_yaoyiyao = 2130837557;
    public static final int ic_ziliao = 2130837558;
    public static final int icon = 2130837559;
    public static final int ip_setting_more_nor = 2130837560;
    public static final int ip_setting_more_press = 2130837561;
    public static final int jfdh = 2130837562;
    public static final int jifenshuoming = 2130837563;
    public static final int kupao_dimod = 2130837564;
    public static final int kupao_feiche = 2130837565;
    public static final int kupao_huanledou = 2130837566;
    public static final int kupao_lol = 2130837567;
    public static final int kupao_more = 2130837568;
    public static final int left_arrow = 2130837569;
    public static final int light = 2130837570;
    /**
     * line is 2130837638, which is index 134 (2130837638 − 2130837504). That is above zhzx at
     * index 133, even though line sorts between light (index 66) and list_btn_bg (index 67).
     */
    public static final int line = 2130837638;
    public static final int list_btn_bg = 2130837571;
    public static final int list_item_bg_normal = 2130837572;
    public static final int list_item_bg_pressed = 2130837573;
    public static final int list_item_bg_selector = 2130837574;
    public static final int loading_progress = 2130837575;
    public static final int navigation_bg = 2130837576;
    /**
     * The ows_ entries take indices 73 to 92 (2130837577 to 2130837596). The same prefix marks
     * ows_ IDs in R$anim, R$id, R$layout and R$string.
     */
    public static final int ows_bg_blue = 2130837577;
    public static final int ows_bg_red = 2130837578;
    public static final int ows_display_banner_back = 2130837579;
    public static final int ows_display_banner_bg = 2130837580;
    public static final int ows_display_banner_text = 2130837581;
    public static final int ows_download_ticker = 2130837582;
    public static final int ows_hot = 2130837583;
    public static final int ows_icon = 2130837584;
    public static final int ows_notice = 2130837585;
    public static final int ows_notice_1 = 2130837586;
    public static final int ows_pulltorefresh_arrow = 2130837587;
    public static final int ows_refresh = 2130837588;
    public static final int ows_search_clear = 2130837589;
    public static final int ows_search_click = 2130837590;
    public static final int ows_search_item_bg = 2130837591;
    public static final int ows_search_item_bg_bottom = 2130837592;
    public static final int ows_search_item_bg_middle = 2130837593;
    public static final int ows_search_item_bg_top = 2130837594;
    public static final int ows_search_item_glass = 2130837595;
    public static final int ows_search_side = 2130837596;
    public static final int paihangbang = 2130837597;
    public static final int phonecharge = 2130837598;
    public static final int point = 2130837599;
    public static final int qq = 2130837600;
    public static final int right_arrow = 2130837601;
    public static final int selector_tab = 2130837602;
    public static final int selector_tab_bg = 2130837603;
    public static final int setting_single = 2130837604;
    public static final int setting_single_normal = 2130837605;
    public static final int setting_single_pressed = 2130837606;
    public static final int setting_top = 2130837607;
    public static final int setting_top_normal = 2130837608;
    public static final int setting_top_pressed = 2130837609;
    public static final int shake = 2130837610;
    public static final int shanping = 2130837611;
    /**
     * spinner_01 to spinner_37 are five separate drawables at indices 108 to 112; each number
     * suffix is its own resource with its own ID.
     */
    public static final int spinner_01 = 2130837612;
    public static final int spinner_10 = 2130837613;
    public static final int spinner_19 = 2130837614;
    public static final int spinner_28 = 2130837615;
    public static final int spinner_37 = 2130837616;
    public static final int tab_bg_focus = 2130837617;
    public static final int tab_bg_normal = 2130837618;
    public static final int tab_bg_selector = 2130837619;
    public static final int tab_main_text = 2130837620;
    /**
     * tab_setting and tab_setting_pressed take indices 135 and 136, after every other drawable,
     * while tab_setting_selector just below is index 117, right after tab_main_text at 116.
     * Neighbours in this list need not be neighbours in value.
     */
    public static final int tab_setting = 2130837639;
    public static final int tab_setting_pressed = 2130837640;
    public static final int tab_setting_selector = 2130837621;
    public static final int tabbg = 2130837622;
    public static final int tabbg_selected = 2130837623;
    public static final int tenpay = 2130837624;
    public static final int text_normal = 2130837625;
    public static final int text_press = 2130837626;
    public static final int text_select = 2130837627;
    public static final int text_selected = 2130837628;
    public static final int toolbar_refresh_icon = 2130837629;
    public static final int toolbar_refresh_icon_nor = 2130837630;
    public static final int toolbar_refresh_icon_res = 2130837631;
    public static final int top_bg_shadow = 2130837632;
    public static final int tuichu = 2130837633;
    public static final int video_bulk_delete_normal = 2130837634;
    public static final int wane = 2130837635;
    public static final int xinshoubangzhu = 2130837636;
    public static final int zhzx = 2130837637;
}
