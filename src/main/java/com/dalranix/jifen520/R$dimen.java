/*
 * Gives each dimension resource an ID of the form 0x7f07nnnn. Code passes the ID to the resource
 * system, which scales the stored size, for example in dp or sp, into pixels for the running
 * device. Names containing land or detail, such as free_padding_right_land, are separate entries
 * with their own IDs, not variants of one ID.
 */
package com.dalranix.jifen520;

/**
 * getDimension returns the scaled float, getDimensionPixelOffset truncates it and
 * getDimensionPixelSize rounds it, so one ID can give sizes that differ by a pixel depending on
 * the getter used.
 */
public final class R$dimen {
    /**
     * 2131165184 is 0x7f070000, index 0. Entries follow name order with no gaps up to title_height
     * at 2131165262, index 78.
     */
    public static final int button_block = 2131165184;
    public static final int call_imageview = 2131165185;
    public static final int call_imageview_radius = 2131165186;
    public static final int call_tool_radius = 2131165187;
    public static final int callcontrol_margin = 2131165188;
    public static final int calling_title_margin = 2131165189;
    public static final int calltool_short_padding = 2131165190;
    public static final int calltool_short_top = 2131165191;
    public static final int calltool_single_bottom = 2131165192;
    public static final int calltool_single_lr = 2131165193;
    public static final int calltool_single_padding = 2131165194;
    public static final int calltool_text = 2131165195;
    public static final int compose_message_time_textsize = 2131165196;
    public static final int contactdetail_calllog_textsize = 2131165197;
    public static final int contactdetail_calllog_timesize = 2131165198;
    public static final int contactdetail_free_call_size = 2131165199;
    public static final int contactdetail_phonenumber_textsize = 2131165200;
    public static final int contactdetail_phonetype_textsize = 2131165201;
    public static final int content_textsize = 2131165202;
    public static final int detail_btn_margin = 2131165203;
    public static final int detail_btn_padding = 2131165204;
    public static final int dialog_bottom_margin = 2131165205;
    public static final int dialog_btn_close_right_margin = 2131165206;
    public static final int dialog_btn_close_top_margin = 2131165207;
    public static final int dialog_left_margin = 2131165208;
    public static final int dialog_right_margin = 2131165209;
    public static final int dialog_title_height = 2131165210;
    public static final int dialog_title_logo_left_margin = 2131165211;
    public static final int dialog_top_margin = 2131165212;
    public static final int first_guide_line1 = 2131165213;
    public static final int first_guide_line2 = 2131165214;
    public static final int first_guide_text = 2131165215;
    /**
     * The free_padding_ and free_top_margin entries take indices 32 to 39. Because the _detail and
     * _land forms are distinct resources, code that wants the landscape size must read the _land
     * ID itself; the resource system only swaps values within a single ID.
     */
    public static final int free_padding_left_detail_land = 2131165216;
    public static final int free_padding_right = 2131165217;
    public static final int free_padding_right_detail = 2131165218;
    public static final int free_padding_right_land = 2131165219;
    public static final int free_padding_top = 2131165220;
    public static final int free_padding_top_detail = 2131165221;
    public static final int free_padding_top_detail_land = 2131165222;
    public static final int free_top_margin = 2131165223;
    public static final int invite_textsize = 2131165224;
    public static final int list_basic_height = 2131165225;
    public static final int list_imageview = 2131165226;
    public static final int list_imageview_album = 2131165227;
    public static final int list_imageview_album_all = 2131165228;
    public static final int list_imageview_left = 2131165229;
    public static final int list_imageview_right = 2131165230;
    public static final int list_large_height = 2131165231;
    public static final int list_left_offset_textsize = 2131165232;
    public static final int list_left_offset_textsizesmall = 2131165233;
    public static final int list_left_sub_title_textsize = 2131165234;
    public static final int list_left_title_textsize = 2131165235;
    public static final int list_message_subjext_textsize = 2131165236;
    public static final int list_message_time_textsize = 2131165237;
    public static final int list_mid_title_textsize = 2131165238;
    public static final int list_nostatus_left = 2131165239;
    public static final int list_right_title_textsize = 2131165240;
    public static final int list_small_height = 2131165241;
    public static final int list_status_width = 2131165242;
    public static final int max_calllog_name = 2131165243;
    public static final int msg_item_text_size = 2131165244;
    public static final int msg_title_text_size = 2131165245;
    /**
     * Names sort by character code and '_' (95) is below 'b' (98), so every pad_ entry comes
     * before the padbutton_ entries: pad_padding_top is index 65 and padbutton_land_bottom is
     * index 66.
     */
    public static final int pad_land_padding_bottom = 2131165246;
    public static final int pad_land_padding_top = 2131165247;
    public static final int pad_padding_left = 2131165248;
    public static final int pad_padding_top = 2131165249;
    public static final int padbutton_land_bottom = 2131165250;
    public static final int padbutton_letter = 2131165251;
    public static final int padbutton_number = 2131165252;
    public static final int pic_block = 2131165253;
    public static final int plus_padding_right = 2131165254;
    public static final int self_button_right = 2131165255;
    public static final int sign_blank = 2131165256;
    public static final int sign_blank_word = 2131165257;
    public static final int sms_padding_right = 2131165258;
    public static final int step_block = 2131165259;
    public static final int text_btn_common = 2131165260;
    public static final int textview_agree_top = 2131165261;
    public static final int title_height = 2131165262;
}
