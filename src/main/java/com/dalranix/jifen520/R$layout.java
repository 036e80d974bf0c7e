/*
 * Lists the IDs, 0x7f03nnnn, of the layout resources that are inflated into view trees. The
 * widgets inside those trees carry the view IDs listed in R$id.
 */
package com.dalranix.jifen520;

public final class R$layout {
    /**
     * account_my_detail is 2130903040 = 0x7f030000, index 0. Indices rise by one in name order up
     * to vendor_cell at 2130903093, index 53.
     */
    public static final int account_my_detail = 2130903040;
    public static final int account_setting = 2130903041;
    public static final int activity_history = 2130903042;
    public static final int activity_web = 2130903043;
    public static final int activity_withdraw = 2130903044;
    public static final int advertise_view = 2130903045;
    public static final int bill_board_promote_week = 2130903046;
    public static final int bottom_tabs = 2130903047;
    public static final int cell_exchange = 2130903048;
    public static final int cell_history = 2130903049;
    public static final int cell_points_history = 2130903050;
    public static final int daily_sign = 2130903051;
    public static final int deposit_amount = 2130903052;
    public static final int exchange_item = 2130903053;
    public static final int fragment_account = 2130903054;
    public static final int fragment_exchange_center = 2130903055;
    public static final int invite_history = 2130903056;
    public static final int layout = 2130903057;
    public static final int limei = 2130903058;
    public static final int list_advertise = 2130903059;
    public static final int list_advertise_block = 2130903060;
    public static final int list_advertise_cell = 2130903061;
    public static final int list_cell_billboard = 2130903062;
    public static final int list_cell_invite_history = 2130903063;
    public static final int list_cell_last_depoist = 2130903064;
    /**
     * main here (index 25) and main in R$menu (2131427328) name different resources. The type
     * byte, 0x03 here and 0x0b there, keeps them apart.
     */
    public static final int main = 2130903065;
    public static final int main_advertise = 2130903066;
    public static final int main_kupao = 2130903067;
    public static final int more = 2130903068;
    public static final int more_help = 2130903069;
    public static final int novice_task = 2130903070;
    /**
     * The ows_ layouts occupy indices 31 to 41, from ows_activity_main to ows_view_head.
     */
    public static final int ows_activity_main = 2130903071;
    public static final int ows_activity_wall_display = 2130903072;
    public static final int ows_activity_webkit = 2130903073;
    public static final int ows_head = 2130903074;
    public static final int ows_lv_ad_item = 2130903075;
    public static final int ows_lv_ad_item_banner = 2130903076;
    public static final int ows_lv_search = 2130903077;
    public static final int ows_notification_downloadview = 2130903078;
    public static final int ows_popup_notice = 2130903079;
    public static final int ows_search_item_bg = 2130903080;
    public static final int ows_view_head = 2130903081;
    /**
     * progress here is a layout ID, 2130903082, while R$id.progress, 2131231209, tags a view; the
     * two are not interchangeable.
     */
    public static final int progress = 2130903082;
    public static final int promote = 2130903083;
    public static final int sensor_lottery = 2130903084;
    public static final int shan_ping = 2130903085;
    public static final int tab = 2130903086;
    public static final int tabhost = 2130903087;
    public static final int top_view = 2130903088;
    public static final int top_view_progress = 2130903089;
    public static final int transaction = 2130903090;
    public static final int transaction_item = 2130903091;
    public static final int vendor_block = 2130903092;
    public static final int vendor_cell = 2130903093;
}
