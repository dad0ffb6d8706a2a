package com.velritec.scanner2;

public final class R {

    public static final class anim {
        public static final int none = 2130772019;
        public static final int slide_in_bottom = 2130772021;
        public static final int slide_in_left = 2130772022;
        public static final int slide_in_right = 2130772023;
        public static final int slide_out_bottom = 2130772024;
        public static final int slide_out_left = 2130772025;
        public static final int slide_out_right = 2130772026;
        public static final int view_translate_left = 2130772027;
        public static final int view_translate_right = 2130772028;

        private anim() {
        }
    }

    public static final class array {
        public static final int planets_array = 2130903041;

        private array() {
        }
    }

    public static final class attr {
        public static final int average_daily = 2130968652;
        public static final int check_src = 2130968779;
        public static final int great_visibility = 2130969159;
        public static final int logo_src = 2130969353;
        public static final int original_price = 2130969525;
        public static final int price = 2130969573;
        public static final int text = 2130969820;
        public static final int vip_name = 2130969974;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131099685;
        public static final int camear_no_focus = 2131099698;
        public static final int color_null = 2131099703;
        public static final int details_text_gray = 2131099743;
        public static final int edit_bg = 2131099748;
        public static final int filter_item_bg = 2131099751;
        public static final int gray = 2131099754;
        public static final int home_line_color = 2131099761;
        public static final int line_color = 2131099769;
        public static final int move_color = 2131100350;
        public static final int my_scan_doc_bg = 2131100406;
        public static final int my_scan_doc_name = 2131100407;
        public static final int my_scan_doc_page = 2131100408;
        public static final int new_folder_hint_color = 2131100409;
        public static final int primary_color = 2131100419;
        public static final int purple_200 = 2131100428;
        public static final int purple_500 = 2131100429;
        public static final int purple_700 = 2131100430;
        public static final int red = 2131100431;
        public static final int search_color_gray = 2131100434;
        public static final int search_disable = 2131100435;
        public static final int search_item_img_border = 2131100436;
        public static final int secondary_color = 2131100437;
        public static final int set_bg = 2131100442;
        public static final int share_bg = 2131100443;
        public static final int share_image_color = 2131100444;
        public static final int share_text_color = 2131100445;
        public static final int teal_200 = 2131100457;
        public static final int teal_700 = 2131100458;
        public static final int text_blue = 2131100462;
        public static final int text_hint_color = 2131100466;
        public static final int text_purple = 2131100467;
        public static final int title_menu_bg = 2131100472;
        public static final int toolbar_color = 2131100474;
        public static final int tools_color = 2131100475;
        public static final int translucent_white = 2131100478;
        public static final int visitor_content = 2131100485;
        public static final int visitor_text = 2131100486;
        public static final int white = 2131100487;

        private color() {
        }
    }

    public static final class dimen {
        public static final int list_item_spacing = 2131165734;
        public static final int list_item_spacing_half = 2131165735;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int add = 2131230840;
        public static final int agreement_icon = 2131230841;
        public static final int all = 2131230842;
        public static final int auto = 2131230844;
        public static final int black_white = 2131230863;
        public static final int border_gray_1 = 2131230866;
        public static final int bottom_border_gray = 2131230867;
        public static final int bottom_btn_pay_bg = 2131230868;
        public static final int bottom_btn_pay_bg1 = 2131230869;
        public static final int bottom_btn_pay_bg2 = 2131230870;
        public static final int bottom_pay_bg = 2131230871;
        public static final int brightness = 2131230872;
        public static final int btn_pay_bg = 2131230886;
        public static final int btn_pay_bg1 = 2131230887;
        public static final int btn_pay_bg_2 = 2131230888;
        public static final int button_login_blue = 2131230896;
        public static final int button_login_gray = 2131230897;
        public static final int button_purple_20 = 2131230898;
        public static final int button_vcode_blue = 2131230899;
        public static final int button_vcode_gray = 2131230900;
        public static final int button_white_19 = 2131230901;
        public static final int button_white_26 = 2131230902;
        public static final int camear_button = 2131230903;
        public static final int camear_exit = 2131230904;
        public static final int can_see = 2131230905;
        public static final int check_box = 2131230906;
        public static final int check_box_false = 2131230907;
        public static final int check_box_true = 2131230908;
        public static final int checkmark = 2131230910;
        public static final int chinese = 2131230911;
        public static final int choose_menu_down = 2131230912;
        public static final int clear = 2131230913;
        public static final int close_black = 2131230914;
        public static final int colored = 2131230916;
        public static final int combine_edit_radius = 2131230917;
        public static final int comments = 2131230918;
        public static final int contact = 2131230921;
        public static final int copy = 2131230926;
        public static final int countdown_bg = 2131230927;
        public static final int coupon_get = 2131230928;
        public static final int coupon_got = 2131230929;
        public static final int coupons = 2131230930;
        public static final int coupons_bg = 2131230931;
        public static final int customer_center_dialog = 2131230934;
        public static final int customer_head = 2131230935;
        public static final int customer_icon = 2131230936;
        public static final int customer_img = 2131230937;
        public static final int customer_problem_feedback = 2131230939;
        public static final int cut = 2131230941;
        public static final int delete = 2131230946;
        public static final int delete_black = 2131230947;
        public static final int delete_blue = 2131230948;
        public static final int delete_gray = 2131230949;
        public static final int dialog_bottom_radius = 2131230958;
        public static final int doc_text_bg = 2131230962;
        public static final int dotted_line = 2131230963;
        public static final int down_search = 2131230964;
        public static final int edit = 2131230965;
        public static final int edittext_cursor_blue = 2131230966;
        public static final int eraser = 2131230969;
        public static final int file = 2131230974;
        public static final int filter = 2131231002;
        public static final int filter_item_radius = 2131231003;
        public static final int filter_item_radius_selected = 2131231004;
        public static final int folder = 2131231007;
        public static final int folder_not_null = 2131231008;
        public static final int folder_null = 2131231009;
        public static final int fork = 2131231010;
        public static final int fork_black = 2131231011;
        public static final int go_binding_radius = 2131231013;
        public static final int gradient_purple = 2131231015;
        public static final int gradient_purple_12 = 2131231016;
        public static final int gradient_purple_20 = 2131231017;
        public static final int gray_gold_12 = 2131231018;
        public static final int gray_purple_20 = 2131231019;
        public static final int grayscale = 2131231020;
        public static final int great_value_bg = 2131231021;
        public static final int home_search_box_bg = 2131231026;
        public static final int hook = 2131231027;
        public static final int hook_blue = 2131231028;
        public static final int ic_launcher = 2131231051;
        public static final int ic_launcher_background = 2131231052;
        public static final int ic_launcher_foreground = 2131231053;
        public static final int ic_launcher_round = 2131231054;
        public static final int input_cursor_black = 2131231088;
        public static final int jpeg = 2131231089;
        public static final int language = 2131231090;
        public static final int latin = 2131231091;
        public static final int lead_page_img1 = 2131231092;
        public static final int lead_page_img2 = 2131231093;
        public static final int lead_page_img3 = 2131231094;
        public static final int lead_page_img4 = 2131231095;
        public static final int lead_page_img5 = 2131231096;
        public static final int left_arrow = 2131231097;
        public static final int left_arrow_black = 2131231098;
        public static final int left_turn = 2131231099;
        public static final int lock = 2131231108;
        public static final int login_dialog_bg = 2131231109;
        public static final int logo_background = 2131231111;
        public static final int logout_icon = 2131231112;
        public static final int main_body_radius = 2131231124;
        public static final int menu_title = 2131231142;
        public static final int merge = 2131231143;
        public static final int more_scan_img_radius = 2131231144;
        public static final int more_scan_text_radius = 2131231145;
        public static final int move = 2131231146;
        public static final int new_folder = 2131231185;
        public static final int new_scan = 2131231186;
        public static final int no_content = 2131231187;
        public static final int no_vip_text_bg = 2131231188;
        public static final int non_member_text_radius = 2131231189;
        public static final int not_see = 2131231192;
        public static final int note = 2131231193;
        public static final int null_folder = 2131231206;
        public static final int ocr_false = 2131231207;
        public static final int ocr_true = 2131231208;
        public static final int other_languages = 2131231209;
        public static final int oval_black = 2131231210;
        public static final int pdf = 2131231229;
        public static final int pen = 2131231240;
        public static final int phone = 2131231248;
        public static final int photo = 2131231250;
        public static final int photo_album = 2131231251;
        public static final int plaid = 2131231252;
        public static final int plus = 2131231253;
        public static final int privacy_icon = 2131231257;
        public static final int privilege_img = 2131231258;
        public static final int purchase_bg = 2131231266;
        public static final int radian_deep_purple_10 = 2131231268;
        public static final int radian_loding_10 = 2131231269;
        public static final int radian_white_4 = 2131231270;
        public static final int radius_black_15_15 = 2131231271;
        public static final int radius_black_25 = 2131231272;
        public static final int radius_black_border_25 = 2131231273;
        public static final int radius_gray_1 = 2131231274;
        public static final int radius_gray_6 = 2131231275;
        public static final int radius_purple_12 = 2131231276;
        public static final int radius_purple_20 = 2131231277;
        public static final int recovery_blue = 2131231282;
        public static final int rectangle = 2131231283;
        public static final int recycler_item_folder_radius = 2131231292;
        public static final int recycler_item_img_radius = 2131231293;
        public static final int rename = 2131231298;
        public static final int reset = 2131231299;
        public static final int restore = 2131231300;
        public static final int revert = 2131231301;
        public static final int revoke = 2131231302;
        public static final int revoke_blue = 2131231303;
        public static final int right_arrow = 2131231304;
        public static final int right_turn = 2131231305;
        public static final int rotating_img_1 = 2131231306;
        public static final int rotating_img_2 = 2131231307;
        public static final int rotating_img_3 = 2131231308;
        public static final int rotating_point_blue = 2131231309;
        public static final int rotating_point_gray = 2131231310;
        public static final int round_bg = 2131231311;
        public static final int round_black = 2131231312;
        public static final int round_blue = 2131231313;
        public static final int round_red = 2131231314;
        public static final int round_seleced_bg = 2131231315;
        public static final int save_50 = 2131231316;
        public static final int search_gray = 2131231320;
        public static final int search_gray_radius = 2131231321;
        public static final int search_gray_radius2 = 2131231322;
        public static final int search_home = 2131231323;
        public static final int search_item_img_radius = 2131231324;
        public static final int search_radius = 2131231325;
        public static final int search_title = 2131231326;
        public static final int set_gradient_purple = 2131231341;
        public static final int set_gray = 2131231342;
        public static final int setting = 2131231343;
        public static final int share = 2131231345;
        public static final int share2 = 2131231346;
        public static final int share_image_radius = 2131231347;
        public static final int share_image_radius_selected = 2131231348;
        public static final int share_size_radius = 2131231349;
        public static final int signatrue = 2131231350;
        public static final int size = 2131231351;
        public static final int splash_bg = 2131231357;
        public static final int splash_img = 2131231358;
        public static final int text = 2131231375;
        public static final int text2 = 2131231376;
        public static final int text_underline = 2131231377;
        public static final int textview_gray_bg = 2131231380;
        public static final int title_menu_choose = 2131231381;
        public static final int title_menu_date = 2131231382;
        public static final int title_menu_icon = 2131231383;
        public static final int title_menu_list = 2131231384;
        public static final int title_menu_name_aa = 2131231385;
        public static final int title_menu_name_size = 2131231386;
        public static final int title_menu_new = 2131231387;
        public static final int title_menu_text_size = 2131231388;
        public static final int title_menu_true = 2131231389;
        public static final int title_meun_type = 2131231390;
        public static final int to_vip = 2131231391;
        public static final int to_vip_en = 2131231392;
        public static final int to_vip_icon = 2131231393;
        public static final int toolbar_radius = 2131231394;
        public static final int tools_radius = 2131231395;
        public static final int track_selctor = 2131231399;
        public static final int track_selected = 2131231400;
        public static final int track_unselect = 2131231401;
        public static final int try_for_free = 2131231403;
        public static final int turn_right = 2131231404;
        public static final int undo = 2131231405;
        public static final int vip = 2131231408;
        public static final int vip_center_icon = 2131231409;
        public static final int vip_check_box_false = 2131231410;
        public static final int vip_check_box_true = 2131231411;
        public static final int vip_icon = 2131231412;
        public static final int vip_option_bg = 2131231413;
        public static final int vip_option_select_bg = 2131231414;
        public static final int vip_title_bg = 2131231415;
        public static final int visitor_heat_img = 2131231416;
        public static final int white_10 = 2131231418;
        public static final int word = 2131231419;
        public static final int wx_icon = 2131231421;
        public static final int zfb_icon = 2131231424;

        private drawable() {
        }
    }

    public static final class id {
        public static final int a3 = 2131296290;
        public static final int a4 = 2131296291;
        public static final int a5 = 2131296292;
        public static final int add = 2131296350;
        public static final int addImg = 2131296351;
        public static final int addNote = 2131296352;
        public static final int addSignature = 2131296353;
        public static final int addText = 2131296354;
        public static final int agree = 2131296355;
        public static final int agreement = 2131296357;
        public static final int all = 2131296363;
        public static final int auto = 2131296378;
        public static final int autoImg = 2131296293;
        public static final int average_daily = 2131296383;
        public static final int back = 2131296384;
        public static final int banner = 2131296388;
        public static final int black = 2131296397;
        public static final int blackWhite = 2131296398;
        public static final int blackWhiteImg = 2131296399;
        public static final int blue = 2131296401;
        public static final int bottom_btn_pay = 2131296405;
        public static final int bottom_original_price = 2131296407;
        public static final int bottom_pay = 2131296408;
        public static final int bottom_price = 2131296409;
        public static final int bottom_rmb_symbol = 2131296410;
        public static final int brightnessBar = 2131296415;
        public static final int brightnessImg = 2131296416;
        public static final int brightnessPercent = 2131296417;
        public static final int brightnessSeekBar = 2131296418;
        public static final int btmTab = 2131296419;
        public static final int btnCustomerEmail = 2131296294;
        public static final int btnCustomerQQ = 2131296327;
        public static final int btnCustomerWX = 2131296328;
        public static final int btnPay = 2131296420;
        public static final int btnSubmit = 2131296329;
        public static final int btn_getvcode = 2131296433;
        public static final int btn_login = 2131296434;
        public static final int btn_pay = 2131296436;
        public static final int business_card = 2131296444;
        public static final int button = 2131296445;
        public static final int camearButton = 2131296450;
        public static final int camearExit = 2131296451;
        public static final int camearPreviewView = 2131296330;
        public static final int canSee = 2131296452;
        public static final int cancel = 2131296453;
        public static final int check = 2131296465;
        public static final int checkBoxFalse = 2131296331;
        public static final int checkBoxTrue = 2131296332;
        public static final int chinaContact = 2131296333;
        public static final int clear = 2131296477;
        public static final int close = 2131296483;
        public static final int colored = 2131296494;
        public static final int coloredImg = 2131296495;
        public static final int constraintLayout = 2131296504;
        public static final int constraintLayout2 = 2131296505;
        public static final int constraintLayout3 = 2131296506;
        public static final int constraintLayout4 = 2131296507;
        public static final int content = 2131296511;
        public static final int contrastPercent = 2131296515;
        public static final int contrastSeekBar = 2131296516;
        public static final int copyAll = 2131296518;
        public static final int coupon = 2131296521;
        public static final int coupon_desc = 2131296522;
        public static final int coupon_get = 2131296523;
        public static final int coupon_got = 2131296524;
        public static final int coupon_value = 2131296525;
        public static final int crop = 2131296527;
        public static final int cropImageView = 2131296528;
        public static final int customer = 2131296538;
        public static final int customer_center_logo = 2131296334;
        public static final int customization = 2131296539;
        public static final int data = 2131296541;
        public static final int delete = 2131296547;
        public static final int delete_account = 2131296548;
        public static final int doc = 2131296569;
        public static final int docImg = 2131296570;
        public static final int doc_text_bg = 2131296571;
        public static final int edirPasswordText = 2131296586;
        public static final int edit = 2131296587;
        public static final int editImg = 2131296588;
        public static final int editText = 2131296589;
        public static final int editor = 2131296595;
        public static final int edtContact = 2131296335;
        public static final int edtProblemFeedback = 2131296336;
        public static final int emailInfo = 2131296337;
        public static final int eraser = 2131296606;
        public static final int exit = 2131296338;
        public static final int filterBar = 2131296621;
        public static final int filterImg = 2131296622;
        public static final int finish = 2131296624;
        public static final int folderImg = 2131296635;
        public static final int fork = 2131296637;
        public static final int fragment = 2131296638;
        public static final int frgmentMoveFolder = 2131296256;
        public static final int freeDay = 2131296640;
        public static final int function = 2131296643;
        public static final int gone = 2131296653;
        public static final int googleContact = 2131296339;
        public static final int grayscale = 2131296657;
        public static final int grayscaleImg = 2131296658;
        public static final int great_value = 2131296659;
        public static final int height = 2131296670;
        public static final int height_text = 2131296671;
        public static final int homeDownTable = 2131296340;
        public static final int homeDownTableDeleteImg = 2131296341;
        public static final int homeDownTableDeleteText = 2131296342;
        public static final int homeDownTableMoveImg = 2131296343;
        public static final int homeDownTableMoveText = 2131296344;
        public static final int hook = 2131296677;
        public static final int icon1 = 2131296681;
        public static final int icon2 = 2131296682;
        public static final int icon3 = 2131296683;
        public static final int icon4 = 2131296684;
        public static final int icon5 = 2131296685;
        public static final int image = 2131296690;
        public static final int imageView = 2131296691;
        public static final int imageView14 = 2131296692;
        public static final int imageView16 = 2131296693;
        public static final int imageView3 = 2131296695;
        public static final int imageView4 = 2131296696;
        public static final int imageView5 = 2131296697;
        public static final int imageView6 = 2131296345;
        public static final int imageView7 = 2131296698;
        public static final int images = 2131296701;
        public static final int img = 2131296702;
        public static final int img1 = 2131296703;
        public static final int img2 = 2131296704;
        public static final int img3 = 2131296705;
        public static final int img4 = 2131296706;
        public static final int imgs = 2131296713;
        public static final int info = 2131296346;
        public static final int invisible = 2131296722;
        public static final int jpeg = 2131296727;
        public static final int ledger = 2131296732;
        public static final int left = 2131296733;
        public static final int leftTurn = 2131296347;
        public static final int legal_doc = 2131296736;
        public static final int lengthDescription = 2131296737;
        public static final int liaison = 2131296738;
        public static final int linearLayout5 = 2131296747;
        public static final int linearLayout6 = 2131296348;
        public static final int linearLayout7 = 2131296748;
        public static final int logo = 2131296764;
        public static final int logout = 2131296765;
        public static final int mail = 2131296770;
        public static final int main = 2131296771;
        public static final int mainView = 2131296772;
        public static final int menu = 2131296800;
        public static final int menuTitle = 2131296801;
        public static final int meunChoose = 2131296803;
        public static final int meunDate = 2131296804;
        public static final int meunIcon = 2131296805;
        public static final int meunList = 2131296806;
        public static final int meunName = 2131296807;
        public static final int meunNewFile = 2131296808;
        public static final int meunSize = 2131296809;
        public static final int mid = 2131296810;
        public static final int mine = 2131296812;
        public static final int mm1 = 2131296815;
        public static final int mm2 = 2131296816;
        public static final int mode = 2131296818;
        public static final int monthPay = 2131296819;
        public static final int month_vip = 2131296826;
        public static final int moreScan = 2131296827;
        public static final int moreScanImg = 2131296828;
        public static final int moreScanText = 2131296829;
        public static final int moreScanView = 2131296830;
        public static final int move = 2131296834;
        public static final int moveFolderImg = 2131296835;
        public static final int moveFolderRecycler = 2131296349;
        public static final int moveName = 2131296836;
        public static final int moveRecycler = 2131296837;
        public static final int myBar = 2131296862;
        public static final int name = 2131296863;
        public static final int newFolder = 2131296879;
        public static final int newFolderBody = 2131296361;
        public static final int newFolderClear = 2131296362;
        public static final int newFolderComplete = 2131296364;
        public static final int newFolderEdit = 2131296365;
        public static final int newFolderImg = 2131296880;
        public static final int newFolderText = 2131296367;
        public static final int noContent = 2131296881;
        public static final int noVip = 2131296884;
        public static final int notSee = 2131296888;
        public static final int nullImg = 2131296892;
        public static final int null_img = 2131296368;
        public static final int ocrFalse = 2131296893;
        public static final int ocrTrue = 2131296894;
        public static final int oneScan = 2131296899;
        public static final int original_price = 2131296902;
        public static final int pageInfo = 2131296907;
        public static final int paintView = 2131296908;
        public static final int panel = 2131296912;
        public static final int password = 2131296918;
        public static final int passwordSwitch = 2131296919;
        public static final int payInfo = 2131296923;
        public static final int pdf = 2131296924;
        public static final int permanent_vip = 2131296929;
        public static final int phoneEdit = 2131296369;
        public static final int phoneLogin = 2131296371;
        public static final int phoneNum = 2131296372;
        public static final int photo = 2131296933;
        public static final int photoAlbum = 2131296934;
        public static final int photoImg = 2131296935;
        public static final int place = 2131296939;
        public static final int plus = 2131296940;
        public static final int preview = 2131296947;
        public static final int price = 2131296948;
        public static final int privacy = 2131296949;
        public static final int privacy_policy = 2131296373;
        public static final int qqInfo = 2131296955;
        public static final int qt = 2131296374;
        public static final int recovery = 2131296962;
        public static final int recycler = 2131296964;
        public static final int recyclerView = 2131296965;
        public static final int red = 2131296967;
        public static final int refreshLayout = 2131296972;
        public static final int rename = 2131296973;
        public static final int revoke = 2131296980;
        public static final int right = 2131296981;
        public static final int rightTurn = 2131296375;
        public static final int save = 2131296992;
        public static final int scanDocRecycler = 2131296376;
        public static final int scroll = 2131297000;
        public static final int searchBar = 2131297005;
        public static final int searchBody = 2131296257;
        public static final int searchEdit = 2131296379;
        public static final int searchFinish = 2131296380;
        public static final int searchHead = 2131296381;
        public static final int searchIcon = 2131297006;
        public static final int searchRecycler = 2131296382;
        public static final int seekBar = 2131297032;
        public static final int selFalse = 2131297033;
        public static final int selTrue = 2131297034;
        public static final int setPDFPwd = 2131297040;
        public static final int share = 2131297041;
        public static final int shareImg = 2131297042;
        public static final int shareText = 2131297043;
        public static final int size = 2131297051;
        public static final int spin_kit = 2131297066;
        public static final int statusBar = 2131297090;
        public static final int symbol = 2131297104;
        public static final int tabloid = 2131297108;
        public static final int text = 2131297123;
        public static final int textContent = 2131297125;
        public static final int textImg = 2131297127;
        public static final int textText = 2131297131;
        public static final int textView = 2131297133;
        public static final int textView1 = 2131296385;
        public static final int textView10 = 2131297134;
        public static final int textView16 = 2131297135;
        public static final int textView3 = 2131297137;
        public static final int textView5 = 2131297139;
        public static final int textView6 = 2131297140;
        public static final int textView7 = 2131297141;
        public static final int textView8 = 2131297142;
        public static final int textView9 = 2131297143;
        public static final int time = 2131297168;
        public static final int title = 2131297170;
        public static final int title1 = 2131297171;
        public static final int title1Back = 2131296386;
        public static final int title1Meun = 2131296387;
        public static final int title1Search = 2131297172;
        public static final int title1Text = 2131297173;
        public static final int title2 = 2131297174;
        public static final int title2All = 2131297175;
        public static final int title2Complete = 2131296389;
        public static final int title2Finih = 2131297176;
        public static final int title2SelItems = 2131297177;
        public static final int title2Text = 2131296390;
        public static final int title2UnAll = 2131296391;
        public static final int title2Unall = 2131297178;
        public static final int titleCancel = 2131297179;
        public static final int titleComplete = 2131297180;
        public static final int titleMeun = 2131297182;
        public static final int titleText = 2131297183;
        public static final int title_finish = 2131297185;
        public static final int toolbar2 = 2131296392;
        public static final int tools = 2131297191;
        public static final int tools_main = 2131297192;
        public static final int txt_title = 2131297215;
        public static final int userInfo = 2131297223;
        public static final int user_agreement = 2131297224;
        public static final int username = 2131297226;
        public static final int vcode = 2131296393;
        public static final int vcodeEdit = 2131296394;
        public static final int version = 2131297227;
        public static final int viewPager = 2131297232;
        public static final int vipIcon = 2131297241;
        public static final int vipInfo = 2131297242;
        public static final int vip_center = 2131297243;
        public static final int vip_img = 2131297244;
        public static final int vip_name = 2131297245;
        public static final int visible = 2131297246;
        public static final int visitorHead = 2131297248;
        public static final int width = 2131297254;
        public static final int width_text = 2131297255;
        public static final int word = 2131297259;
        public static final int wxInfo = 2131297265;
        public static final int wx_login = 2131296395;
        public static final int wx_pay = 2131297266;
        public static final int yearPay = 2131297270;
        public static final int yearPayText = 2131297271;
        public static final int year_vip = 2131297272;
        public static final int zfb_pay = 2131297275;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_camera = 2131493006;
        public static final int activity_crop = 2131493007;
        public static final int activity_customer_center = 2131493008;
        public static final int activity_eraser = 2131493009;
        public static final int activity_folder = 2131493010;
        public static final int activity_home = 2131492892;
        public static final int activity_lead_page = 2131492894;
        public static final int activity_move = 2131493011;
        public static final int activity_new_folder = 2131493012;
        public static final int activity_non_member_text = 2131493013;
        public static final int activity_pdf_password = 2131492896;
        public static final int activity_scan_edit = 2131492898;
        public static final int activity_search = 2131493014;
        public static final int activity_set = 2131492899;
        public static final int activity_text = 2131492900;
        public static final int dialog_fragment_annotate = 2131492922;
        public static final int dialog_fragment_camera = 2131492923;
        public static final int dialog_fragment_crop = 2131492924;
        public static final int dialog_fragment_eraser = 2131492925;
        public static final int dialog_fragment_folder = 2131492926;
        public static final int dialog_fragment_google_purchase = 2131492927;
        public static final int dialog_fragment_move = 2131492928;
        public static final int dialog_fragment_new_folder = 2131492929;
        public static final int dialog_fragment_phone_login = 2131493015;
        public static final int dialog_fragment_purchase = 2131492930;
        public static final int dialog_fragment_rename = 2131492931;
        public static final int dialog_fragment_scan_share = 2131492932;
        public static final int dialog_fragment_scan_tools = 2131492933;
        public static final int dialog_fragment_search = 2131492934;
        public static final int dialog_fragment_share = 2131492935;
        public static final int dialog_fragment_sign = 2131492936;
        public static final int dialog_fragment_size_customization = 2131492937;
        public static final int fragment_login = 2131493016;
        public static final int fragment_move_folder = 2131493017;
        public static final int icon_item_first = 2131492965;
        public static final int icon_item_folder = 2131492966;
        public static final int icon_item_scan_doc = 2131492967;
        public static final int lead_page_item = 2131492971;
        public static final int lead_page_item_last = 2131492972;
        public static final int list_item_first = 2131492973;
        public static final int list_item_folder = 2131492974;
        public static final int list_item_scan_doc = 2131492975;
        public static final int loading = 2131492976;
        public static final int move_doc_item = 2131493004;
        public static final int move_folder_item = 2131493005;
        public static final int pay_method_item_view = 2131493053;
        public static final int scan_edit_adapter_item = 2131493072;
        public static final int search_item = 2131493073;
        public static final int text_adapter_item = 2131493082;
        public static final int vip_option_item_view = 2131493091;

        private layout() {
        }
    }

    public static final class menu {
        public static final int folder_title_menu = 2131623936;
        public static final int home_title_menu = 2131623937;
        public static final int scan_edit_menu = 2131623938;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_round = 2131689473;
        public static final int logo = 2131689474;
        public static final int logo_foreground = 2131689475;
        public static final int logo_round = 2131689476;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int tone_cuver_sample = 2131886084;

        private raw() {
        }
    }

    public static final class string {
        public static final int a3 = 2131951622;
        public static final int a3_size = 2131951623;
        public static final int a4 = 2131951624;
        public static final int a4_size = 2131951625;
        public static final int a5 = 2131951626;
        public static final int a5_size = 2131951627;
        public static final int a_doc = 2131951628;
        public static final int add = 2131951662;
        public static final int add_note = 2131951663;
        public static final int add_signature = 2131951664;
        public static final int all = 2131951668;
        public static final int and = 2131951669;
        public static final int annotate = 2131951672;
        public static final int app_name = 2131951673;
        public static final int auto = 2131951676;
        public static final int back = 2131951678;
        public static final int black_white = 2131951681;
        public static final int brightness = 2131951690;
        public static final int business_card = 2131951896;
        public static final int business_card_size = 2131951897;
        public static final int cancel = 2131951908;
        public static final int cancel_account = 2131951909;
        public static final int cancel_account_tip = 2131951910;
        public static final int chinese_combo = 2131951914;
        public static final int chinese_simple = 2131951915;
        public static final int chinese_traditional = 2131951916;
        public static final int choose = 2131951917;
        public static final int chosen_count = 2131951918;
        public static final int close = 2131951920;
        public static final int colored = 2131951923;
        public static final int combine = 2131951924;
        public static final int confirm = 2131951925;
        public static final int contin = 2131951929;
        public static final int contrast = 2131951930;
        public static final int copied_to_clipboard = 2131951931;
        public static final int copy = 2131951932;
        public static final int copy_all = 2131951933;
        public static final int customer_center_describe = 2131951935;
        public static final int customer_center_head_text = 2131951936;
        public static final int customer_center_submit = 2131951937;
        public static final int customer_center_work_time = 2131951938;
        public static final int customer_email = 2131951939;
        public static final int customer_qq = 2131951940;
        public static final int customer_service_center = 2131951941;
        public static final int customer_wx = 2131951942;
        public static final int customization = 2131951943;
        public static final int delete = 2131951947;
        public static final int delete_doc = 2131951948;
        public static final int delete_tip = 2131951949;
        public static final int dialog_account_message = 2131951952;
        public static final int dialog_account_tip1 = 2131951953;
        public static final int dialog_account_tip2 = 2131951954;
        public static final int doc = 2131951972;
        public static final int download_fail = 2131952697;
        public static final int edit = 2131951975;
        public static final int english = 2131951979;
        public static final int english_combo = 2131951980;
        public static final int enter_keyword = 2131951981;
        public static final int eraser = 2131951982;
        public static final int eraser_size = 2131951983;
        public static final int etting_started = 2131952000;
        public static final int fail = 2131952698;
        public static final int failed_to_create_folder = 2131952699;
        public static final int filename_already_exists = 2131952019;
        public static final int finish = 2131952038;
        public static final int folder_with_name = 2131952700;
        public static final int grayscale = 2131952040;
        public static final int height = 2131952042;
        public static final int hello_blank_fragment = 2131952043;
        public static final int home_down_tab1 = 2131952045;
        public static final int home_down_tab2 = 2131952046;
        public static final int home_down_tab3 = 2131952047;
        public static final int home_down_tab4 = 2131952048;
        public static final int home_head_text = 2131952049;
        public static final int home_menu_itme2 = 2131952050;
        public static final int home_menu_itme3 = 2131952051;
        public static final int home_menu_itme4 = 2131952052;
        public static final int home_menu_itme5 = 2131952053;
        public static final int home_menu_itme6 = 2131952054;
        public static final int input_new_folder_name = 2131952063;
        public static final int invalid_password = 2131952064;
        public static final int language = 2131952066;
        public static final int language_doc = 2131952067;
        public static final int language_group = 2131952068;
        public static final int latin_combo = 2131952069;
        public static final int lb_fail_purchase_vip = 2131952701;
        public static final int lb_hava_s_pages = 2131952702;
        public static final int lead_page_content1 = 2131952542;
        public static final int lead_page_content2 = 2131952543;
        public static final int lead_page_content3 = 2131952544;
        public static final int lead_page_content4 = 2131952545;
        public static final int lead_page_content5 = 2131952546;
        public static final int lead_page_title1 = 2131952547;
        public static final int lead_page_title2 = 2131952548;
        public static final int lead_page_title3 = 2131952549;
        public static final int lead_page_title4 = 2131952550;
        public static final int ledger = 2131952551;
        public static final int ledger_size = 2131952552;
        public static final int left_turn = 2131952553;
        public static final int legal_doc = 2131952554;
        public static final int legal_doc_size = 2131952555;
        public static final int login = 2131952557;
        public static final int login_failure = 2131952559;
        public static final int login_success = 2131952560;
        public static final int logout = 2131952561;
        public static final int mail = 2131952577;
        public static final int mail_size = 2131952578;
        public static final int mid = 2131952606;
        public static final int move = 2131952608;
        public static final int move_to = 2131952609;
        public static final int msg_add_size = 2131952615;
        public static final int msg_create_tag_ok = 2131952703;
        public static final int msg_name_already_exist = 2131952704;
        public static final int new_folder = 2131952762;
        public static final int new_scan = 2131952763;
        public static final int no_content = 2131952765;
        public static final int no_file = 2131952766;
        public static final int no_login = 2131952768;
        public static final int no_permission = 2131952769;
        public static final int non_member_text_info = 2131952770;
        public static final int origin = 2131952775;
        public static final int other_language = 2131952776;
        public static final int other_login = 2131952777;
        public static final int page = 2131952779;
        public static final int page_Info = 2131952780;
        public static final int password = 2131952781;
        public static final int pdf_password = 2131952787;
        public static final int pdf_password_description = 2131952788;
        public static final int pdf_password_length_description = 2131952789;
        public static final int percent = 2131952790;
        public static final int personal = 2131952791;
        public static final int photo = 2131952792;
        public static final int placement_sign = 2131952793;
        public static final int please_enter_the_content = 2131952794;
        public static final int please_fill_in_your_contact_information = 2131952795;
        public static final int please_leave_you_mobile_phone_number = 2131952796;
        public static final int please_login = 2131952797;
        public static final int pls_input_password = 2131952798;
        public static final int privacy_policy_symbols = 2131952803;
        public static final int rate_us = 2131952807;
        public static final int recovery_subscription = 2131952808;
        public static final int register_login = 2131952809;
        public static final int regular_size = 2131952810;
        public static final int rename = 2131952811;
        public static final int rename_folder = 2131952812;
        public static final int reprocess = 2131952813;
        public static final int reset = 2131952814;
        public static final int revert = 2131952815;
        public static final int right_turn = 2131952816;
        public static final int save = 2131952818;
        public static final int search = 2131952823;
        public static final int select_all = 2131952828;
        public static final int set = 2131952830;
        public static final int set_pdf_password = 2131952831;
        public static final int share = 2131952832;
        public static final int share_choose = 2131952833;
        public static final int share_doc_scan = 2131952834;
        public static final int share_evaluation = 2131952835;
        public static final int show_text = 2131952836;
        public static final int sign = 2131952839;
        public static final int size = 2131952840;
        public static final int size_info = 2131952841;
        public static final int small = 2131952842;
        public static final int subscription_services = 2131952880;
        public static final int tabloid = 2131952885;
        public static final int tabloid_size = 2131952886;
        public static final int text = 2131952888;
        public static final int thank_uou_for_feedback = 2131952889;
        public static final int tip_failed_to_download = 2131952705;
        public static final int title_text = 2131952898;
        public static final int type = 2131952902;
        public static final int un_select_all = 2131952903;
        public static final int undo = 2131952904;
        public static final int user_agreement_symbols = 2131952910;
        public static final int vcode = 2131952912;
        public static final int vip_center = 2131952913;
        public static final int visitor_content = 2131952914;
        public static final int visitor_go_binding = 2131952915;
        public static final int visitor_name = 2131952916;
        public static final int visitor_to_vip = 2131952917;
        public static final int width = 2131952921;
        public static final int wx_login = 2131952923;

        private string() {
        }
    }

    public static final class style {
        public static final int DialogBottomAnimation = 2132017449;
        public static final int Dialog_FullScreen = 2132017447;
        public static final int Splash = 2132017620;
        public static final int Theme_Scanner2Client = 2132017848;

        private style() {
        }
    }

    public static final class styleable {
        public static final int PayMethod_check_src = 0;
        public static final int PayMethod_logo_src = 1;
        public static final int PayMethod_text = 2;
        public static final int PayMethod_pay_check = 0;
        public static final int PayMethod_pay_logo = 1;
        public static final int PayMethod_pay_text = 2;
        public static final int VipOption_average_daily = 0;
        public static final int VipOption_great_visibility = 1;
        public static final int VipOption_great = 1;
        public static final int VipOption_original_price = 2;
        public static final int VipOption_price = 3;
        public static final int VipOption_vip_name = 4;
        public static final int[] PayMethod = {R.attr.check_src, R.attr.logo_src, R.attr.text};
        public static final int[] VipOption = {R.attr.average_daily, R.attr.great_visibility, R.attr.original_price, R.attr.price, R.attr.vip_name};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132148224;
        public static final int data_extraction_rules = 2132148225;

        private xml() {
        }
    }

    private R() {
    }
}
