/*
 * Holds style and theme IDs from 0x7f0a0000 up; common_image_icon is entry 7 but is listed before
 * widget_dropdownlistview, entry 6.
 */
package com.dalranix.jifen520;

public final class R$style {
    public static final int AppBaseTheme = 2131361792;
    public static final int AppTheme = 2131361793;
    public static final int DropDownListView_NoScrollbar = 2131361794;
    public static final int Theme_Default = 2131361795;
    public static final int Theme_FullScreen = 2131361796;
    public static final int Theme_NoTitle = 2131361797;
    public static final int common_image_icon = 2131361799;
    public static final int widget_dropdownlistview = 2131361798;
}
