package com.example.miaow.picture;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int oval_solid_black_stroke1_white = 2131231211;
        public static final int oval_solid_black_stroke2_white = 2131231212;
        public static final int oval_solid_blue_stroke1_white = 2131231213;
        public static final int oval_solid_blue_stroke2_white = 2131231214;
        public static final int oval_solid_green_stroke1_white = 2131231215;
        public static final int oval_solid_green_stroke2_white = 2131231216;
        public static final int oval_solid_purple_stroke1_white = 2131231217;
        public static final int oval_solid_purple_stroke2_white = 2131231218;
        public static final int oval_solid_red_stroke1_white = 2131231219;
        public static final int oval_solid_red_stroke2_white = 2131231220;
        public static final int oval_solid_white_stroke1_white = 2131231221;
        public static final int oval_solid_white_stroke2_white = 2131231222;
        public static final int oval_solid_yellow_stroke1_white = 2131231223;
        public static final int oval_solid_yellow_stroke2_white = 2131231224;
        public static final int p_close = 2131231225;
        public static final int pc_right = 2131231227;
        public static final int pc_rotate = 2131231228;
        public static final int pe_bin = 2131231230;
        public static final int pe_clip = 2131231231;
        public static final int pe_draw_line_checked = 2131231232;
        public static final int pe_draw_line_unchecked = 2131231233;
        public static final int pe_mosaic_checked = 2131231234;
        public static final int pe_mosaic_unchecked = 2131231235;
        public static final int pe_retake = 2131231236;
        public static final int pe_revoke = 2131231237;
        public static final int pe_sticker = 2131231238;
        public static final int pe_text = 2131231239;
        public static final int ps_arrow_down = 2131231259;
        public static final int ps_arrow_left = 2131231260;
        public static final int ps_arrow_up = 2131231261;
        public static final int ps_box_normal = 2131231262;
        public static final int ps_box_selected = 2131231263;
        public static final int ps_camera = 2131231264;
        public static final int ps_right = 2131231265;
        public static final int rectangle_solid_gray777_corners15 = 2131231285;
        public static final int rectangle_solid_gray_corners3 = 2131231286;
        public static final int rectangle_solid_green_corners3 = 2131231287;
        public static final int rectangle_solid_transparent_stroke3_green = 2131231288;
        public static final int selector_as_bucket = 2131231328;
        public static final int selector_as_right = 2131231329;
        public static final int selector_btn_config = 2131231330;
        public static final int selector_draw_line = 2131231331;
        public static final int selector_mosaic = 2131231333;
        public static final int selector_oval_black = 2131231334;
        public static final int selector_oval_blue = 2131231335;
        public static final int selector_oval_green = 2131231336;
        public static final int selector_oval_purple = 2131231337;
        public static final int selector_oval_red = 2131231338;
        public static final int selector_oval_white = 2131231339;
        public static final int selector_oval_yellow = 2131231340;

        private drawable() {}
    }

    public static final class id {
        public static final int album = 2131296358;
        public static final int album_box = 2131296359;
        public static final int album_name = 2131296360;
        public static final int back = 2131296384;
        public static final int black = 2131296397;
        public static final int blue = 2131296401;
        public static final int cancel = 2131296453;
        public static final int clip = 2131296479;
        public static final int color_bar = 2131296490;
        public static final int color_undo = 2131296493;
        public static final int complete = 2131296497;
        public static final int config = 2131296500;
        public static final int confirm = 2131296501;
        public static final int dim = 2131296559;
        public static final int edit_text = 2131296593;
        public static final int editor = 2131296595;
        public static final int graffiti = 2131296654;
        public static final int green = 2131296660;
        public static final int image = 2131296690;
        public static final int list = 2131296750;
        public static final int mosaic = 2131296831;
        public static final int mosaic_undo = 2131296832;
        public static final int name = 2131296863;
        public static final int nav_bar = 2131296864;
        public static final int original = 2131296900;
        public static final int original_box = 2131296901;
        public static final int photo = 2131296933;
        public static final int pic_editor = 2131296936;
        public static final int pic_preview = 2131296937;
        public static final int preview = 2131296947;
        public static final int progress = 2131296950;
        public static final int purple = 2131296954;
        public static final int red = 2131296967;
        public static final int reset = 2131296976;
        public static final int rotate = 2131296985;
        public static final int screenshot = 2131296999;
        public static final int select_box = 2131297035;
        public static final int selected = 2131297037;
        public static final int serial = 2131297039;
        public static final int size = 2131297051;
        public static final int sticker = 2131297093;
        public static final int tab_bar = 2131297106;
        public static final int tab_layout = 2131297107;
        public static final int tag = 2131297109;
        public static final int text = 2131297123;
        public static final int text_back = 2131297144;
        public static final int text_black = 2131297145;
        public static final int text_blue = 2131297146;
        public static final int text_color_bar = 2131297148;
        public static final int text_finish = 2131297149;
        public static final int text_green = 2131297150;
        public static final int text_purple = 2131297155;
        public static final int text_red = 2131297157;
        public static final int text_white = 2131297159;
        public static final int text_yellow = 2131297160;
        public static final int title = 2131297170;
        public static final int title_bar = 2131297184;
        public static final int tool_bar = 2131297190;
        public static final int viewpager2 = 2131297240;
        public static final int white = 2131297252;
        public static final int yellow = 2131297273;

        private id() {}
    }

    public static final class layout {
        public static final int picture_album_item = 2131493055;
        public static final int picture_album_popup_window = 2131493056;
        public static final int picture_clip_dialog = 2131493057;
        public static final int picture_editor_dialog = 2131493058;
        public static final int picture_preview_dialog = 2131493059;
        public static final int picture_preview_item = 2131493060;
        public static final int picture_preview_tab = 2131493061;
        public static final int picture_selector_dialog = 2131493062;
        public static final int picture_selector_item = 2131493063;
        public static final int picture_text_dialog = 2131493064;
        public static final int view_slide_photo = 2131493087;

        private layout() {}
    }
}
