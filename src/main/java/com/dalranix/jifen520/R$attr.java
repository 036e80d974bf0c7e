/*
 * Lists the IDs of theme attributes that the app's themes and layouts resolve indirectly, so that
 * one attribute, such as a background or text color, can take a different value in each theme.
 * Each value has the form 0x7f01nnnn: 0x7f marks the app's own package, 0x01 the attribute type,
 * and nnnn the entry index. Code passes these IDs to theme lookups, which turn them into the
 * color, drawable or dimension that the active theme assigns.
 */
package com.dalranix.jifen520;

/**
 * Every field is a static final int set from a literal, so Java copies its value into each class
 * that reads it when that class is built; a changed number here has no effect until those classes
 * are rebuilt against the same resource table.
 */
public final class R$attr {
    /**
     * The first entry is 2130771968, which is 0x7f010000, index 0. Later fields rise by one in
     * name order, so textColor at 2130772018 is index 50 and top_bg_shadow at 2130772020 is index
     * 52.
     */
    public static final int activity_bg_color = 2130771968;
    public static final int activity_title_bg = 2130771969;
    public static final int altText = 2130771970;
    public static final int base_divider = 2130771971;
    public static final int bottom_bg = 2130771972;
    public static final int bottom_bg_shadow = 2130771973;
    public static final int call_title_network_color = 2130771974;
    public static final int contact_card_bg = 2130771975;
    public static final int contact_invite_bg = 2130771976;
    public static final int contact_register_bg = 2130771977;
    public static final int contact_waiting_bg = 2130771978;
    public static final int contactdetail_phone_local_color = 2130771979;
    public static final int contactdetail_phone_number_color = 2130771980;
    public static final int contactdetail_tt_phone_number_color = 2130771981;
    public static final int dial_bg = 2130771982;
    public static final int dial_call_text = 2130771983;
    public static final int ic_ttcall = 2130771984;
    public static final int keyboard_backspace = 2130771985;
    public static final int keyboard_bg = 2130771986;
    public static final int keyboard_hide = 2130771987;
    public static final int list_add_contact = 2130771988;
    public static final int list_item_bg = 2130771989;
    public static final int list_sub_text = 2130771990;
    public static final int list_subtitle_dimen = 2130771991;
    public static final int list_text = 2130771992;
    public static final int list_text_a = 2130771993;
    public static final int list_text_sign = 2130771994;
    public static final int list_text_title = 2130771995;
    public static final int list_text_title_bg = 2130771996;
    public static final int list_time_text = 2130771997;
    public static final int list_title_dimen = 2130771998;
    public static final int main_bg = 2130771999;
    public static final int network_avail = 2130772000;
    public static final int network_status = 2130772001;
    public static final int network_unavail = 2130772002;
    public static final int new_mms = 2130772003;
    public static final int new_multi_mms = 2130772004;
    public static final int register_status = 2130772005;
    public static final int search_bar_below_bg = 2130772006;
    public static final int search_bar_bg = 2130772007;
    public static final int search_clear = 2130772008;
    public static final int search_close = 2130772009;
    public static final int tab_bg = 2130772010;
    public static final int tab_icon_contact = 2130772011;
    public static final int tab_icon_dial = 2130772012;
    public static final int tab_icon_online = 2130772013;
    public static final int tab_icon_setting = 2130772014;
    public static final int tab_icon_sms = 2130772015;
    public static final int tab_tt_call = 2130772016;
    public static final int text = 2130772017;
    public static final int textColor = 2130772018;
    public static final int textSize = 2130772019;
    public static final int top_bg_shadow = 2130772020;
}
