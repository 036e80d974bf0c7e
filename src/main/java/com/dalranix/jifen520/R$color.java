/*
 * Maps color resource names to the IDs that code hands to the resource system, which returns the
 * color for the current configuration. Values run up from 0x7f060000 in name order, one per entry.
 * The type byte 0x06 marks each ID in this class as a color.
 */
package com.dalranix.jifen520;

/**
 * The ID stays fixed while the color it yields can differ between resource configurations, so code
 * should look a color up through its ID each time rather than cache a single color value across
 * configuration changes.
 */
public final class R$color {
    /**
     * Index 0: 2131099648 is 0x7f060000.
     */
    public static final int album_image_bg = 2131099648;
    public static final int bg_toolbar = 2131099649;
    public static final int black = 2131099650;
    public static final int blue = 2131099651;
    public static final int bubble_new = 2131099652;
    public static final int bubble_new_bg = 2131099653;
    public static final int call_choose_text_color = 2131099654;
    public static final int call_status_text = 2131099655;
    public static final int calltool_bg_press = 2131099656;
    public static final int darkblack = 2131099657;
    public static final int darkblue = 2131099658;
    public static final int first_guide_text_bg = 2131099659;
    public static final int first_guide_text_content = 2131099660;
    public static final int first_guide_text_title = 2131099661;
    public static final int gray = 2131099662;
    public static final int grayblack = 2131099663;
    public static final int green = 2131099664;
    public static final int invite_text_color = 2131099665;
    public static final int invite_title_bg = 2131099666;
    public static final int item_bg_color = 2131099667;
    public static final int item_color = 2131099668;
    public static final int item_text_color = 2131099669;
    public static final int key_bg_press = 2131099670;
    public static final int keyboard_number = 2131099671;
    public static final int lightblack = 2131099672;
    public static final int mask = 2131099673;
    public static final int mms_content = 2131099674;
    public static final int mms_name = 2131099675;
    public static final int mms_time = 2131099676;
    public static final int mms_time_calllog = 2131099677;
    public static final int point_bg_color = 2131099678;
    public static final int rc_black = 2131099679;
    public static final int rc_detailblackground = 2131099680;
    public static final int rc_detailcontent = 2131099681;
    public static final int rc_detailtitle = 2131099682;
    public static final int rc_gray = 2131099683;
    public static final int rc_itemblackground1 = 2131099684;
    public static final int rc_itemblackground2 = 2131099685;
    public static final int rc_littlegray = 2131099686;
    public static final int rc_red = 2131099687;
    public static final int rc_white = 2131099688;
    public static final int skin_text_color = 2131099689;
    public static final int sms_invite_text_color = 2131099690;
    public static final int sms_send_bg_color = 2131099691;
    public static final int tab_active = 2131099692;
    public static final int tab_inactive = 2131099693;
    public static final int tab_main_normal = 2131099694;
    public static final int tab_main_selected = 2131099695;
    public static final int tab_text_normal = 2131099696;
    /**
     * tabbg and tabbg_selected also exist in R$drawable as 2130837622 and 2130837623. The type
     * byte, 0x06 here and 0x02 there, keeps the two pairs apart, so code must take the class that
     * matches the kind of lookup it makes.
     */
    public static final int tabbg = 2131099697;
    public static final int tabbg_selected = 2131099698;
    public static final int text_color = 2131099699;
    public static final int text_color_info_bar = 2131099700;
    public static final int text_color_msg = 2131099701;
    public static final int text_color_msg_date = 2131099702;
    public static final int text_color_msg_status = 2131099703;
    public static final int text_color_msg_text = 2131099704;
    public static final int text_color_msg_time = 2131099705;
    public static final int text_color_red = 2131099706;
    public static final int text_color_ruler = 2131099707;
    public static final int text_color_search = 2131099708;
    public static final int text_color_search_highlight = 2131099709;
    public static final int text_color_tab_normal = 2131099710;
    public static final int text_color_tab_selected = 2131099711;
    public static final int textblue = 2131099712;
    public static final int timestamp_color = 2131099713;
    public static final int timestamp_color_grey = 2131099714;
    public static final int transparent = 2131099715;
    public static final int vmmeter_pointer = 2131099716;
    public static final int vmmeter_shadow = 2131099717;
    public static final int vmmeter_text_bg = 2131099718;
    /**
     * 2131099719 − 2131099648 = 71, so the color entries use indices 0 to 71 with no gaps.
     */
    public static final int white = 2131099719;
}
