/*
 * Holds the resource IDs of the app's animations, each of the form 0x7f04nnnn with nnnn the entry
 * index, so rotate at 2130968582 is entry 6.
 */
package com.dalranix.jifen520;

public final class R$anim {
    public static final int ows_alpha_anim_in = 2130968576;
    public static final int ows_alpha_anim_out = 2130968577;
    public static final int ows_flip_anim_in = 2130968578;
    public static final int ows_flip_anim_out = 2130968579;
    public static final int ows_slipping_anim_in = 2130968580;
    public static final int ows_slipping_anim_out = 2130968581;
    public static final int rotate = 2130968582;
}
