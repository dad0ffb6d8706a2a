package com.priratra.globallibs;

/**
 * Class containing resource IDs for the application.
 * This class is auto-generated and contains references to all resources defined in the project.
 */
public final class R {
    private R() {
    }

    /**
     * Contains IDs for animations.
     */
    public static final class anim {
        private anim() {
        }

        public static final int anim_in = 2130771980;
        public static final int anim_out = 2130771981;

    }

    /**
     * Contains IDs for XML attributes.
     */
    public static final class attr {
        private attr() {
        }

        public static final int createBorder = 2130968970;
        public static final int fullscreenBackgroundColor = 2130969151;
        public static final int fullscreenTextColor = 2130969152;
        public static final int mBorderColor = 2130969372;
        public static final int mBorderWidth = 2130969373;
        public static final int mRoundRadius = 2130969374;
        public static final int mShapeType = 2130969375;
        public static final int mTileX = 2130969376;
        public static final int mTileY = 2130969377;

    }

    /**
     * Contains IDs for colors.
     */
    public static final class color {
        private color() {
        }

        public static final int Alpha_0 = 2131099648;
        public static final int black_overlay = 2131099686;
        public static final int course_selected_color = 2131099704;
        public static final int index_top_gradual_change_color = 2131099762;
        public static final int light_blue_600 = 2131099763;
        public static final int light_blue_900 = 2131099764;
        public static final int light_blue_A200 = 2131099765;
        public static final int light_blue_A400 = 2131099766;
        public static final int main_button_color = 2131100183;
        public static final int no_data = 2131100410;
        public static final int policy = 2131100417;
        public static final int pressed = 2131100418;
        public static final int purple_500 = 2131100429;
        public static final int purple_700 = 2131100430;
        public static final int text_color = 2131100464;
        public static final int title_text_color = 2131100473;
        public static final int unlock_vip_text_color = 2131100481;
        public static final int unpressed = 2131100482;
        public static final int white = 2131100487;

    }

    /**
     * Contains IDs for dimensions.
     */
    public static final class dimen {
        private dimen() {
        }

        public static final int common_margin = 2131165273;
        public static final int dp_0 = 2131165332;
        public static final int dp_0_1 = 2131165333;
        public static final int dp_0_5 = 2131165334;
        public static final int dp_1 = 2131165335;
        public static final int dp_10 = 2131165336;
        public static final int dp_100 = 2131165337;
        public static final int dp_101 = 2131165338;
        public static final int dp_102 = 2131165339;
        public static final int dp_103 = 2131165340;
        public static final int dp_104 = 2131165341;
        public static final int dp_105 = 2131165342;
        public static final int dp_106 = 2131165343;
        public static final int dp_107 = 2131165344;
        public static final int dp_108 = 2131165345;
        public static final int dp_109 = 2131165346;
        public static final int dp_11 = 2131165347;
        public static final int dp_110 = 2131165348;
        public static final int dp_111 = 2131165349;
        public static final int dp_112 = 2131165350;
        public static final int dp_113 = 2131165351;
        public static final int dp_114 = 2131165352;
        public static final int dp_115 = 2131165353;
        public static final int dp_116 = 2131165354;
        public static final int dp_117 = 2131165355;
        public static final int dp_118 = 2131165356;
        public static final int dp_119 = 2131165357;
        public static final int dp_12 = 2131165358;
        public static final int dp_120 = 2131165359;
        public static final int dp_121 = 2131165360;
        public static final int dp_122 = 2131165361;
        public static final int dp_123 = 2131165362;
        public static final int dp_124 = 2131165363;
        public static final int dp_125 = 2131165364;
        public static final int dp_126 = 2131165365;
        public static final int dp_127 = 2131165366;
        public static final int dp_128 = 2131165367;
        public static final int dp_129 = 2131165368;
        public static final int dp_13 = 2131165369;
        public static final int dp_130 = 2131165370;
        public static final int dp_131 = 2131165371;
        public static final int dp_132 = 2131165372;
        public static final int dp_133 = 2131165373;
        public static final int dp_134 = 2131165374;
        public static final int dp_135 = 2131165375;
        public static final int dp_136 = 2131165376;
        public static final int dp_137 = 2131165377;
        public static final int dp_138 = 2131165378;
        public static final int dp_139 = 2131165379;
        public static final int dp_14 = 2131165380;
        public static final int dp_140 = 2131165381;
        public static final int dp_141 = 2131165382;
        public static final int dp_142 = 2131165383;
        public static final int dp_143 = 2131165384;
        public static final int dp_144 = 2131165385;
        public static final int dp_145 = 2131165386;
        public static final int dp_146 = 2131165387;
        public static final int dp_147 = 2131165388;
        public static final int dp_148 = 2131165389;
        public static final int dp_149 = 2131165390;
        public static final int dp_15 = 2131165391;
        public static final int dp_150 = 2131165392;
        public static final int dp_151 = 2131165393;
        public static final int dp_152 = 2131165394;
        public static final int dp_153 = 2131165395;
        public static final int dp_154 = 2131165396;
        public static final int dp_155 = 2131165397;
        public static final int dp_156 = 2131165398;
        public static final int dp_157 = 2131165399;
        public static final int dp_158 = 2131165400;
        public static final int dp_159 = 2131165401;
        public static final int dp_16 = 2131165402;
        public static final int dp_160 = 2131165403;
        public static final int dp_161 = 2131165404;
        public static final int dp_162 = 2131165405;
        public static final int dp_163 = 2131165406;
        public static final int dp_164 = 2131165407;
        public static final int dp_165 = 2131165408;
        public static final int dp_166 = 2131165409;
        public static final int dp_167 = 2131165410;
        public static final int dp_168 = 2131165411;
        public static final int dp_169 = 2131165412;
        public static final int dp_17 = 2131165413;
        public static final int dp_170 = 2131165414;
        public static final int dp_171 = 2131165415;
        public static final int dp_172 = 2131165416;
        public static final int dp_173 = 2131165417;
        public static final int dp_174 = 2131165418;
        public static final int dp_175 = 2131165419;
        public static final int dp_176 = 2131165420;
        public static final int dp_177 = 2131165421;
        public static final int dp_178 = 2131165422;
        public static final int dp_179 = 2131165423;
        public static final int dp_18 = 2131165424;
        public static final int dp_180 = 2131165425;
        public static final int dp_181 = 2131165426;
        public static final int dp_182 = 2131165427;
        public static final int dp_183 = 2131165428;
        public static final int dp_184 = 2131165429;
        public static final int dp_185 = 2131165430;
        public static final int dp_186 = 2131165431;
        public static final int dp_187 = 2131165432;
        public static final int dp_188 = 2131165433;
        public static final int dp_189 = 2131165434;
        public static final int dp_19 = 2131165435;
        public static final int dp_190 = 2131165436;
        public static final int dp_191 = 2131165437;
        public static final int dp_192 = 2131165438;
        public static final int dp_193 = 2131165439;
        public static final int dp_194 = 2131165440;
        public static final int dp_195 = 2131165441;
        public static final int dp_196 = 2131165442;
        public static final int dp_197 = 2131165443;
        public static final int dp_198 = 2131165444;
        public static final int dp_199 = 2131165445;
        public static final int dp_1_5 = 2131165446;
        public static final int dp_2 = 2131165447;
        public static final int dp_20 = 2131165448;
        public static final int dp_200 = 2131165449;
        public static final int dp_201 = 2131165450;
        public static final int dp_202 = 2131165451;
        public static final int dp_203 = 2131165452;
        public static final int dp_204 = 2131165453;
        public static final int dp_205 = 2131165454;
        public static final int dp_206 = 2131165455;
        public static final int dp_207 = 2131165456;
        public static final int dp_208 = 2131165457;
        public static final int dp_209 = 2131165458;
        public static final int dp_21 = 2131165459;
        public static final int dp_210 = 2131165460;
        public static final int dp_211 = 2131165461;
        public static final int dp_212 = 2131165462;
        public static final int dp_213 = 2131165463;
        public static final int dp_214 = 2131165464;
        public static final int dp_215 = 2131165465;
        public static final int dp_216 = 2131165466;
        public static final int dp_217 = 2131165467;
        public static final int dp_218 = 2131165468;
        public static final int dp_219 = 2131165469;
        public static final int dp_22 = 2131165470;
        public static final int dp_220 = 2131165471;
        public static final int dp_221 = 2131165472;
        public static final int dp_222 = 2131165473;
        public static final int dp_223 = 2131165474;
        public static final int dp_224 = 2131165475;
        public static final int dp_225 = 2131165476;
        public static final int dp_226 = 2131165477;
        public static final int dp_227 = 2131165478;
        public static final int dp_228 = 2131165479;
        public static final int dp_229 = 2131165480;
        public static final int dp_23 = 2131165481;
        public static final int dp_230 = 2131165482;
        public static final int dp_231 = 2131165483;
        public static final int dp_232 = 2131165484;
        public static final int dp_233 = 2131165485;
        public static final int dp_234 = 2131165486;
        public static final int dp_235 = 2131165487;
        public static final int dp_236 = 2131165488;
        public static final int dp_237 = 2131165489;
        public static final int dp_238 = 2131165490;
        public static final int dp_239 = 2131165491;
        public static final int dp_24 = 2131165492;
        public static final int dp_240 = 2131165493;
        public static final int dp_241 = 2131165494;
        public static final int dp_242 = 2131165495;
        public static final int dp_243 = 2131165496;
        public static final int dp_244 = 2131165497;
        public static final int dp_245 = 2131165498;
        public static final int dp_246 = 2131165499;
        public static final int dp_247 = 2131165500;
        public static final int dp_248 = 2131165501;
        public static final int dp_249 = 2131165502;
        public static final int dp_25 = 2131165503;
        public static final int dp_250 = 2131165504;
        public static final int dp_251 = 2131165505;
        public static final int dp_252 = 2131165506;
        public static final int dp_253 = 2131165507;
        public static final int dp_254 = 2131165508;
        public static final int dp_255 = 2131165509;
        public static final int dp_256 = 2131165510;
        public static final int dp_257 = 2131165511;
        public static final int dp_258 = 2131165512;
        public static final int dp_259 = 2131165513;
        public static final int dp_26 = 2131165514;
        public static final int dp_260 = 2131165515;
        public static final int dp_261 = 2131165516;
        public static final int dp_262 = 2131165517;
        public static final int dp_263 = 2131165518;
        public static final int dp_264 = 2131165519;
        public static final int dp_265 = 2131165520;
        public static final int dp_266 = 2131165521;
        public static final int dp_267 = 2131165522;
        public static final int dp_268 = 2131165523;
        public static final int dp_269 = 2131165524;
        public static final int dp_27 = 2131165525;
        public static final int dp_270 = 2131165526;
        public static final int dp_271 = 2131165527;
        public static final int dp_272 = 2131165528;
        public static final int dp_273 = 2131165529;
        public static final int dp_274 = 2131165530;
        public static final int dp_275 = 2131165531;
        public static final int dp_276 = 2131165532;
        public static final int dp_277 = 2131165533;
        public static final int dp_278 = 2131165534;
        public static final int dp_279 = 2131165535;
        public static final int dp_28 = 2131165536;
        public static final int dp_280 = 2131165537;
        public static final int dp_281 = 2131165538;
        public static final int dp_282 = 2131165539;
        public static final int dp_283 = 2131165540;
        public static final int dp_284 = 2131165541;
        public static final int dp_285 = 2131165542;
        public static final int dp_286 = 2131165543;
        public static final int dp_287 = 2131165544;
        public static final int dp_288 = 2131165545;
        public static final int dp_289 = 2131165546;
        public static final int dp_29 = 2131165547;
        public static final int dp_290 = 2131165548;
        public static final int dp_291 = 2131165549;
        public static final int dp_292 = 2131165550;
        public static final int dp_293 = 2131165551;
        public static final int dp_294 = 2131165552;
        public static final int dp_295 = 2131165553;
        public static final int dp_296 = 2131165554;
        public static final int dp_297 = 2131165555;
        public static final int dp_298 = 2131165556;
        public static final int dp_299 = 2131165557;
        public static final int dp_2_5 = 2131165558;
        public static final int dp_3 = 2131165559;
        public static final int dp_30 = 2131165560;
        public static final int dp_300 = 2131165561;
        public static final int dp_301 = 2131165562;
        public static final int dp_302 = 2131165563;
        public static final int dp_303 = 2131165564;
        public static final int dp_304 = 2131165565;
        public static final int dp_305 = 2131165566;
        public static final int dp_306 = 2131165567;
        public static final int dp_307 = 2131165568;
        public static final int dp_308 = 2131165569;
        public static final int dp_309 = 2131165570;
        public static final int dp_31 = 2131165571;
        public static final int dp_310 = 2131165572;
        public static final int dp_311 = 2131165573;
        public static final int dp_312 = 2131165574;
        public static final int dp_313 = 2131165575;
        public static final int dp_314 = 2131165576;
        public static final int dp_315 = 2131165577;
        public static final int dp_316 = 2131165578;
        public static final int dp_317 = 2131165579;
        public static final int dp_318 = 2131165580;
        public static final int dp_319 = 2131165581;
        public static final int dp_32 = 2131165582;
        public static final int dp_320 = 2131165583;
        public static final int dp_321 = 2131165584;
        public static final int dp_322 = 2131165585;
        public static final int dp_323 = 2131165586;
        public static final int dp_324 = 2131165587;
        public static final int dp_325 = 2131165588;
        public static final int dp_326 = 2131165589;
        public static final int dp_327 = 2131165590;
        public static final int dp_328 = 2131165591;
        public static final int dp_329 = 2131165592;
        public static final int dp_33 = 2131165593;
        public static final int dp_330 = 2131165594;
        public static final int dp_331 = 2131165595;
        public static final int dp_332 = 2131165596;
        public static final int dp_333 = 2131165597;
        public static final int dp_334 = 2131165598;
        public static final int dp_335 = 2131165599;
        public static final int dp_336 = 2131165600;
        public static final int dp_337 = 2131165601;
        public static final int dp_338 = 2131165602;
        public static final int dp_339 = 2131165603;
        public static final int dp_34 = 2131165604;
        public static final int dp_340 = 2131165605;
        public static final int dp_341 = 2131165606;
        public static final int dp_342 = 2131165607;
        public static final int dp_343 = 2131165608;
        public static final int dp_344 = 2131165609;
        public static final int dp_345 = 2131165610;
        public static final int dp_346 = 2131165611;
        public static final int dp_347 = 2131165612;
        public static final int dp_348 = 2131165613;
        public static final int dp_349 = 2131165614;
        public static final int dp_35 = 2131165615;
        public static final int dp_350 = 2131165616;
        public static final int dp_351 = 2131165617;
        public static final int dp_352 = 2131165618;
        public static final int dp_353 = 2131165619;
        public static final int dp_354 = 2131165620;
        public static final int dp_355 = 2131165621;
        public static final int dp_356 = 2131165622;
        public static final int dp_357 = 2131165623;
        public static final int dp_358 = 2131165624;
        public static final int dp_359 = 2131165625;
        public static final int dp_36 = 2131165626;
        public static final int dp_360 = 2131165627;
        public static final int dp_365 = 2131165628;
        public static final int dp_37 = 2131165629;
        public static final int dp_370 = 2131165630;
        public static final int dp_38 = 2131165631;
        public static final int dp_39 = 2131165632;
        public static final int dp_3_5 = 2131165633;
        public static final int dp_4 = 2131165634;
        public static final int dp_40 = 2131165635;
        public static final int dp_400 = 2131165636;
        public static final int dp_41 = 2131165637;
        public static final int dp_410 = 2131165638;
        public static final int dp_42 = 2131165639;
        public static final int dp_422 = 2131165640;
        public static final int dp_43 = 2131165641;
        public static final int dp_44 = 2131165642;
        public static final int dp_45 = 2131165643;
        public static final int dp_46 = 2131165644;
        public static final int dp_47 = 2131165645;
        public static final int dp_472 = 2131165646;
        public static final int dp_48 = 2131165647;
        public static final int dp_49 = 2131165648;
        public static final int dp_4_5 = 2131165649;
        public static final int dp_5 = 2131165650;
        public static final int dp_50 = 2131165651;
        public static final int dp_500 = 2131165652;
        public static final int dp_51 = 2131165653;
        public static final int dp_52 = 2131165654;
        public static final int dp_53 = 2131165655;
        public static final int dp_54 = 2131165656;
        public static final int dp_55 = 2131165657;
        public static final int dp_56 = 2131165658;
        public static final int dp_57 = 2131165659;
        public static final int dp_58 = 2131165660;
        public static final int dp_59 = 2131165661;
        public static final int dp_6 = 2131165662;
        public static final int dp_60 = 2131165663;
        public static final int dp_600 = 2131165664;
        public static final int dp_61 = 2131165665;
        public static final int dp_62 = 2131165666;
        public static final int dp_63 = 2131165667;
        public static final int dp_64 = 2131165668;
        public static final int dp_640 = 2131165669;
        public static final int dp_65 = 2131165670;
        public static final int dp_66 = 2131165671;
        public static final int dp_67 = 2131165672;
        public static final int dp_68 = 2131165673;
        public static final int dp_69 = 2131165674;
        public static final int dp_7 = 2131165675;
        public static final int dp_70 = 2131165676;
        public static final int dp_71 = 2131165677;
        public static final int dp_72 = 2131165678;
        public static final int dp_720 = 2131165679;
        public static final int dp_73 = 2131165680;
        public static final int dp_74 = 2131165681;
        public static final int dp_75 = 2131165682;
        public static final int dp_76 = 2131165683;
        public static final int dp_77 = 2131165684;
        public static final int dp_78 = 2131165685;
        public static final int dp_79 = 2131165686;
        public static final int dp_8 = 2131165687;
        public static final int dp_80 = 2131165688;
        public static final int dp_81 = 2131165689;
        public static final int dp_82 = 2131165690;
        public static final int dp_83 = 2131165691;
        public static final int dp_84 = 2131165692;
        public static final int dp_85 = 2131165693;
        public static final int dp_86 = 2131165694;
        public static final int dp_87 = 2131165695;
        public static final int dp_88 = 2131165696;
        public static final int dp_89 = 2131165697;
        public static final int dp_9 = 2131165698;
        public static final int dp_90 = 2131165699;
        public static final int dp_91 = 2131165700;
        public static final int dp_92 = 2131165701;
        public static final int dp_93 = 2131165702;
        public static final int dp_94 = 2131165703;
        public static final int dp_95 = 2131165704;
        public static final int dp_96 = 2131165705;
        public static final int dp_97 = 2131165706;
        public static final int dp_98 = 2131165707;
        public static final int dp_99 = 2131165708;
        public static final int dp_m_1 = 2131165709;
        public static final int dp_m_10 = 2131165710;
        public static final int dp_m_12 = 2131165711;
        public static final int dp_m_2 = 2131165712;
        public static final int dp_m_20 = 2131165713;
        public static final int dp_m_30 = 2131165714;
        public static final int dp_m_5 = 2131165715;
        public static final int dp_m_60 = 2131165716;
        public static final int dp_m_8 = 2131165717;
        public static final int sp_10 = 2131166349;
        public static final int sp_11 = 2131166350;
        public static final int sp_12 = 2131166351;
        public static final int sp_13 = 2131166352;
        public static final int sp_14 = 2131166353;
        public static final int sp_15 = 2131166354;
        public static final int sp_16 = 2131166355;
        public static final int sp_17 = 2131166356;
        public static final int sp_18 = 2131166357;
        public static final int sp_19 = 2131166358;
        public static final int sp_20 = 2131166359;
        public static final int sp_21 = 2131166360;
        public static final int sp_22 = 2131166361;
        public static final int sp_23 = 2131166362;
        public static final int sp_24 = 2131166363;
        public static final int sp_25 = 2131166364;
        public static final int sp_28 = 2131166365;
        public static final int sp_30 = 2131166366;
        public static final int sp_32 = 2131166367;
        public static final int sp_34 = 2131166368;
        public static final int sp_36 = 2131166369;
        public static final int sp_38 = 2131166370;
        public static final int sp_40 = 2131166371;
        public static final int sp_42 = 2131166372;
        public static final int sp_48 = 2131166373;
        public static final int sp_6 = 2131166374;
        public static final int sp_7 = 2131166375;
        public static final int sp_8 = 2131166376;
        public static final int sp_9 = 2131166377;

    }

    /**
     * Contains IDs for drawables.
     */
    public static final class drawable {
        private drawable() {
        }

        public static final int back = 2131230853;
        public static final int back_edit_button_background_cancel = 2131230855;
        public static final int back_edit_button_background_cancel_radius_25 = 2131230856;
        public static final int back_edit_button_background_confirm = 2131230857;
        public static final int back_edit_button_background_confirm_radius_25 = 2131230858;
        public static final int back_white = 2131230859;
        public static final int bg_shap_dialog = 2131230860;
        public static final int bg_tip_dialog = 2131230861;
        public static final int bg_update_dialog = 2131230862;
        public static final int btn_add_attach = 2131230873;
        public static final int btn_bg_bule = 2131230874;
        public static final int btn_contact_copy_background = 2131230879;
        public static final int btn_delete_attach = 2131230880;
        public static final int btn_floating_close = 2131230881;
        public static final int btn_login = 2131230882;
        public static final int btn_login_grey = 2131230883;
        public static final int btn_login_orange = 2131230884;
        public static final int btn_login_selector = 2131230885;
        public static final int btn_shape_gray = 2131230893;
        public static final int btn_shape_orange = 2131230894;
        public static final int btn_shape_selector = 2131230895;
        public static final int check_styles = 2131230909;
        public static final int close_gray = 2131230915;
        public static final int contact_info_img_cn = 2131230922;
        public static final int contact_info_img_jp = 2131230923;
        public static final int contact_info_img_tw = 2131230924;
        public static final int content_background_radius_10 = 2131230925;
        public static final int customer_main_bg = 2131230938;
        public static final int customer_problem_feedback = 2131230939;
        public static final int customer_service_img = 2131230940;
        public static final int dialog_background = 2131230955;
        public static final int dialog_background_center = 2131230956;
        public static final int dialog_background_radius_10 = 2131230957;
        public static final int dialog_close = 2131230959;
        public static final int dialog_login_background = 2131230960;
        public static final int dialog_privacy_text_back = 2131230961;
        public static final int email_icon = 2131230967;
        public static final int feed_back_title_bg = 2131230972;
        public static final int feedback_commit_button = 2131230973;
        public static final int file_icon_aac = 2131230975;
        public static final int file_icon_csv = 2131230976;
        public static final int file_icon_doc = 2131230977;
        public static final int file_icon_excel = 2131230978;
        public static final int file_icon_m4a = 2131230979;
        public static final int file_icon_mp3 = 2131230980;
        public static final int file_icon_pdf = 2131230981;
        public static final int file_icon_ppt = 2131230982;
        public static final int file_icon_txt = 2131230983;
        public static final int file_icon_unknown = 2131230984;
        public static final int file_icon_unkowm_voice = 2131230985;
        public static final int file_icon_wav = 2131230986;
        public static final int file_icon_word = 2131230987;
        public static final int filechooser_bg = 2131230988;
        public static final int filepicker_publicicon = 2131230989;
        public static final int filepicker_qqicon = 2131230990;
        public static final int filepicker_refresh = 2131230991;
        public static final int filepicker_search_bg = 2131230992;
        public static final int filepicker_searchicon = 2131230993;
        public static final int filepicker_selected = 2131230994;
        public static final int filepicker_submit_bg = 2131230995;
        public static final int filepicker_sysopen = 2131230996;
        public static final int filepicker_thirdopen = 2131230997;
        public static final int filepicker_type_bg = 2131230998;
        public static final int filepicker_type_bg_low = 2131230999;
        public static final int filepicker_unselect = 2131231000;
        public static final int filepicker_wxicon = 2131231001;
        public static final int global_phone_icon = 2131231012;
        public static final int google_login = 2131231014;
        public static final int guide = 2131231024;
        public static final int guide_background = 2131231025;
        public static final int line_icon = 2131231100;
        public static final int pay_method_selector = 2131231226;
        public static final int permission_audio = 2131231241;
        public static final int permission_camera = 2131231242;
        public static final int permission_item_background = 2131231243;
        public static final int permission_location = 2131231244;
        public static final int permission_phone = 2131231245;
        public static final int permission_sdcard = 2131231246;
        public static final int permission_storagemanage = 2131231247;
        public static final int phone_login_icon = 2131231249;
        public static final int privacy_activity_agree_background = 2131231254;
        public static final int privacy_activity_desc_background = 2131231255;
        public static final int privacy_activity_disagree_background = 2131231256;
        public static final int qq_contact = 2131231267;
        public static final int rate_us_background = 2131231278;
        public static final int rate_us_btn_1 = 2131231279;
        public static final int rate_us_btn_2 = 2131231280;
        public static final int rateus_bg = 2131231281;
        public static final int scopestoragedialog_bg = 2131231317;
        public static final int scopestoragedialog_btn_close = 2131231318;
        public static final int scopestoragedialog_btn_open = 2131231319;
        public static final int selected = 2131231327;
        public static final int sys_back = 2131231373;
        public static final int textview_gray_bg = 2131231380;
        public static final int top_radius_login_phone = 2131231398;
        public static final int unselected = 2131231406;
        public static final int warn_icon = 2131231417;
        public static final int work_time = 2131231420;
        public static final int wx_login_back = 2131231422;

    }

    /**
     * Contains IDs for the navigation resource in the app.
     */
    public static final class navigation {
        private navigation() {
        }

        public static final int mobile_navigation = 2131755008;

    }

    /**
     * Contains IDs for XML resources.
     */
    public static final class xml {
        private xml() {
        }

        // network_security_config.xml
        public static final int network_security_config = 2132148227;
        public static final int share_download_paths = 2132148228;

    }

    /**
     * Contains IDs for string messages.
     */
    public static final class string {
        private string() {
        }

        public static final int DELETE_ACCOUNT = 2131951616;
        public static final int DONOT_SAVE = 2131951617;
        public static final int SAVE = 2131951618;
        public static final int SAVE_HINT = 2131951619;
        public static final int SYS_HINT = 2131951620;
        public static final int The_file_name = 2131951621;
        public static final int activity_policy_appname = 2131951656;
        public static final int activity_policy_btn_agree = 2131951657;
        public static final int activity_policy_btn_disagree = 2131951658;
        public static final int activity_policy_permission_text = 2131951659;
        public static final int activity_policy_text1 = 2131951660;
        public static final int activity_policy_welcome = 2131951661;
        public static final int after_pay_bind_tip = 2131951665;
        public static final int agree = 2131951666;
        public static final int agree_and_continue = 2131951667;
        public static final int and = 2131951669;
        public static final int and_ = 2131951670;
        public static final int btn_continue = 2131951735;
        public static final int btn_submit = 2131951862;
        public static final int button_allow = 2131951898;
        public static final int button_getvcode = 2131951899;
        public static final int button_login = 2131951900;
        public static final int cancel = 2131951908;
        public static final int contact_error = 2131951926;
        public static final int contact_title = 2131951927;
        public static final int contact_title_not_null = 2131951928;
        public static final int default_username = 2131951946;
        public static final int determine = 2131951951;
        public static final int dialog_emaillogin_title = 2131951955;
        public static final int dialog_full_policy_text1 = 2131951956;
        public static final int dialog_full_policy_text2 = 2131951957;
        public static final int dialog_full_policy_text3 = 2131951958;
        public static final int dialog_permission_text1 = 2131951959;
        public static final int dialog_permission_text2 = 2131951960;
        public static final int dialog_permission_text3 = 2131951961;
        public static final int dialog_permission_text4 = 2131951962;
        public static final int dialog_permission_text5 = 2131951963;
        public static final int dialog_permission_title = 2131951964;
        public static final int dialog_phonelogin_title = 2131951965;
        public static final int dialog_policy_text1 = 2131951966;
        public static final int dialog_policy_text2 = 2131951967;
        public static final int dialog_policy_text3 = 2131951968;
        public static final int dialog_policy_text4 = 2131951969;
        public static final int dialog_policy_title = 2131951970;
        public static final int disagree = 2131951971;
        public static final int doc_saved_success = 2131951973;
        public static final int editor_exited_unexpectedly = 2131951976;
        public static final int email = 2131951977;
        public static final int email_input_tip = 2131951978;
        public static final int feedback_contact_information_hint = 2131952005;
        public static final int feedback_qq = 2131952006;
        public static final int feedback_text_hint = 2131952007;
        public static final int feedback_tip = 2131952008;
        public static final int feedback_title = 2131952009;
        public static final int feedback_title_not_null = 2131952010;
        public static final int feedback_wx = 2131952011;
        public static final int file_edit_2excel = 2131952012;
        public static final int file_edit_2pdf = 2131952013;
        public static final int file_edit_2ppt = 2131952014;
        public static final int file_edit_2word = 2131952015;
        public static final int file_edit_del = 2131952016;
        public static final int file_edit_download = 2131952017;
        public static final int file_edit_share = 2131952018;
        public static final int filepicker_advance_picker = 2131952020;
        public static final int filepicker_dir_phone = 2131952021;
        public static final int filepicker_dir_qq = 2131952022;
        public static final int filepicker_dir_weixin = 2131952023;
        public static final int filepicker_local_open = 2131952024;
        public static final int filepicker_outter_import = 2131952025;
        public static final int filepicker_query_hint = 2131952026;
        public static final int filepicker_refresh = 2131952027;
        public static final int filepicker_system_picker = 2131952028;
        public static final int filepicker_title = 2131952029;
        public static final int filepicker_type_all = 2131952030;
        public static final int filepicker_type_audio = 2131952031;
        public static final int filepicker_type_excel = 2131952032;
        public static final int filepicker_type_image = 2131952033;
        public static final int filepicker_type_pdf = 2131952034;
        public static final int filepicker_type_ppt = 2131952035;
        public static final int filepicker_type_word = 2131952036;
        public static final int googleplay_keep_active = 2131952039;
        public static final int i_accept = 2131952055;
        public static final int in_processing = 2131952058;
        public static final int lb_warning = 2131952532;
        public static final int log_out_or_not = 2131952556;
        public static final int login_bind_failed = 2131952558;
        public static final int msg_account_registered = 2131952614;
        public static final int over_100_immediately_minus_30_yuan = 2131952778;
        public static final int privacy_policy = 2131952801;
        public static final int privacy_policy_link = 2131952802;
        public static final int privacy_user_agreement_link = 2131952804;
        public static final int scopestorage_desc = 2131952821;
        public static final int scopestorage_request = 2131952822;
        public static final int sys_failed = 2131952882;
        public static final int sys_succeeded = 2131952883;
        public static final int tip_already_login = 2131952890;
        public static final int tip_fill_out_warn = 2131952891;
        public static final int tip_login_canceled = 2131952892;
        public static final int tip_login_failed = 2131952893;
        public static final int tip_login_success = 2131952894;
        public static final int tip_login_warn_phone = 2131952895;
        public static final int tip_login_warn_weixin = 2131952896;
        public static final int tip_phonenumber_nofind = 2131952897;
        public static final int tv_phone = 2131952899;
        public static final int tv_sign_in = 2131952900;
        public static final int tv_vcode = 2131952901;
        public static final int updater_cancel_btn = 2131952905;
        public static final int updater_content = 2131952906;
        public static final int updater_go_btn = 2131952907;
        public static final int updater_title = 2131952908;
        public static final int user_agreement = 2131952909;
        public static final int user_already_registered = 2131952911;
        public static final int wechat_login_user_cancel = 2131952918;
        public static final int wechat_not_installed = 2131952919;
        public static final int work_time_title = 2131952922;

    }

    /**
     * Contains IDs for styles.
     */
    public static final class style {
        private style() {
        }

        public static final int BottomDialog = 2132017443;
        public static final int DialogAnimation = 2132017448;
        public static final int FilePickerBottomSheet = 2132017451;
        public static final int FilePickerBottomSheetStyle = 2132017452;
        public static final int FilePickerDialog = 2132017453;
        public static final int FilePickerSearchView = 2132017454;
        public static final int FullScreenDialog = 2132017458;
        public static final int MyDialog = 2132017479;
        public static final int PhoneLoginDialog = 2132017480;
        public static final int ThemeOverlay_Face2client_FullscreenContainer = 2132017862;
        public static final int UpdaterDialog = 2132017964;
        public static final int Widget_Theme_Face2client_ButtonBar_Fullscreen = 2132018339;
        public static final int full_screen_dialog = 2132018340;
        public static final int loading_dialog = 2132018341;
        public static final int progress_line = 2132018343;

    }

    /**
     * Contains IDs for the layout directory.
     */
    public static final class layout {
        private layout() {
        }

        public static final int activity_privacy = 2131492897;
        public static final int activity_user_feedback = 2131492901;
        public static final int agree_agreement_view = 2131492902;
        public static final int common_dialog = 2131492904;
        public static final int dialog_filepicker = 2131492921;
        public static final int dialog_input = 2131492938;
        public static final int dialog_loading = 2131492939;
        public static final int dialog_lottie_progress = 2131492940;
        public static final int dialog_progress = 2131492941;
        public static final int dialog_rateus = 2131492942;
        public static final int dialog_scopestorage = 2131492943;
        public static final int dialog_tip = 2131492944;
        public static final int doc_editor_dialog = 2131492945;
        public static final int filechooser = 2131492946;
        public static final int filepicker_audioitem = 2131492947;
        public static final int filepicker_diritem = 2131492948;
        public static final int filepicker_docitem = 2131492949;
        public static final int filepicker_imageitem = 2131492950;
        public static final int filepicker_permission_guide_dialog = 2131492951;
        public static final int filepicker_permission_guide_dialog2 = 2131492952;
        public static final int filepicker_typeitem = 2131492953;
        public static final int h5_dialog = 2131492964;
        public static final int item_attach_insert = 2131492969;
        public static final int layout_global_center_loading = 2131492970;
        public static final int login_china_dialog = 2131492977;
        public static final int login_dialog = 2131492978;
        public static final int login_email_dialog = 2131492979;
        public static final int login_global_dialog = 2131492980;
        public static final int login_phone_dialog = 2131492981;
        public static final int login_warn_dialog = 2131492982;
        public static final int phone_login_dialog = 2131493054;
        public static final int privacy_confirm_dialog = 2131493065;
        public static final int privacy_firstin_dialog = 2131493066;
        public static final int privacy_full_dialog = 2131493067;
        public static final int privacy_full_dialog_permission_item = 2131493068;
        public static final int privacy_full_dialog_permission_text_item = 2131493069;
        public static final int privacy_full_dialog_permission_text_tip_item = 2131493070;
        public static final int qw_filechooser = 2131493071;
        public static final int updater_dialog = 2131493083;
        public static final int weixin_login_dialog = 2131493092;

    }

    /**
     * Contains IDs for raw resources.
     */
    public static final class raw {
        private raw() {
        }

        public static final int loading = 2131886080;
        public static final int loading_gray = 2131886081;
        public static final int loding_line = 2131886082;
        public static final int three_dots_loading = 2131886083;

    }

    /**
     * Contains IDs for the layout components.
     */
    public static final class id {
        private id() {
        }

        public static final int agree = 2131296355;
        public static final int agreeUserAgreement = 2131296356;
        public static final int animation = 2131296370;
        public static final int attach_container = 2131296377;
        public static final int back = 2131296384;
        public static final int btn_allow = 2131296421;
        public static final int btn_cancel = 2131296423;
        public static final int btn_close = 2131296424;
        public static final int btn_copy_QQ = 2131296425;
        public static final int btn_copy_WX = 2131296426;
        public static final int btn_copy_email = 2131296427;
        public static final int btn_copy_line = 2131296428;
        public static final int btn_copy_phone = 2131296429;
        public static final int btn_feedback = 2131296431;
        public static final int btn_getvcode = 2131296433;
        public static final int btn_login = 2131296434;
        public static final int btn_rateus = 2131296437;
        public static final int btn_submit = 2131296440;
        public static final int btn_update_cancel = 2131296442;
        public static final int btn_update_sure = 2131296443;
        public static final int button_submit = 2131296447;
        public static final int cancel = 2131296453;
        public static final int checkbox = 2131296467;
        public static final int chinaLoginFragment = 2131296469;
        public static final int china_contact = 2131296470;
        public static final int chk_container = 2131296471;
        public static final int chk_file = 2131296472;
        public static final int circle = 2131296474;
        public static final int clamp = 2131296476;
        public static final int closebtn = 2131296484;
        public static final int contact = 2131296509;
        public static final int content = 2131296511;
        public static final int custom_text_view1 = 2131296534;
        public static final int custom_text_view2 = 2131296535;
        public static final int custom_text_view3 = 2131296536;
        public static final int custom_text_view4 = 2131296537;
        public static final int desc1 = 2131296551;
        public static final int determine = 2131296557;
        public static final int dir_container = 2131296561;
        public static final int disagree = 2131296567;
        public static final int edit = 2131296587;
        public static final int edit_email = 2131296590;
        public static final int edit_phone = 2131296591;
        public static final int edit_vcode = 2131296594;
        public static final int emailLoginFragment = 2131296597;
        public static final int email_icon = 2131296598;
        public static final int email_text = 2131296599;
        public static final int file_ctime_tv = 2131296611;
        public static final int file_name_tv = 2131296612;
        public static final int file_size_tv = 2131296613;
        public static final int fl_line = 2131296631;
        public static final int globalLoginFragment = 2131296647;
        public static final int global_contact = 2131296648;
        public static final int global_info1 = 2131296649;
        public static final int global_info2 = 2131296650;
        public static final int global_info3 = 2131296651;
        public static final int globalprogressbar = 2131296652;
        public static final int guide = 2131296667;
        public static final int imageView = 2131296691;
        public static final int imageView14 = 2131296692;
        public static final int imageView16 = 2131296693;
        public static final int imageView2 = 2131296694;
        public static final int imageView3 = 2131296695;
        public static final int imageView4 = 2131296696;
        public static final int image_view5 = 2131296699;
        public static final int image_view6 = 2131296700;
        public static final int img_allow = 2131296707;
        public static final int img_del = 2131296708;
        public static final int img_file = 2131296709;
        public static final int img_icon = 2131296710;
        public static final int img_log_dialog = 2131296711;
        public static final int img_logo = 2131296712;
        public static final int line_icon = 2131296741;
        public static final int line_text = 2131296742;
        public static final int linearLayout = 2131296744;
        public static final int linearLayout2 = 2131296745;
        public static final int linearLayout3 = 2131296746;
        public static final int link_container = 2131296749;
        public static final int ll_bg = 2131296753;
        public static final int ll_bottom = 2131296754;
        public static final int ll_cancel = 2131296755;
        public static final int ll_chooser0 = 2131296756;
        public static final int ll_chooser1 = 2131296757;
        public static final int ll_chooser2 = 2131296758;
        public static final int ll_fileitem = 2131296759;
        public static final int ll_global_center_loading = 2131296760;
        public static final int ll_item_container = 2131296761;
        public static final int ll_refresh = 2131296762;
        public static final int lxfs = 2131296768;
        public static final int mirror = 2131296814;
        public static final int mobile_navigation = 2131296817;
        public static final int nav_host_fragment_activity_main = 2131296866;
        public static final int phoneLoginFragment = 2131296930;
        public static final int phone_icon = 2131296931;
        public static final int phone_text = 2131296932;
        public static final int policy_privacy = 2131296941;
        public static final int policy_privacy_link = 2131296942;
        public static final int progressBar = 2131296951;
        public static final int qqInfo = 2131296955;
        public static final int qq_text = 2131296956;
        public static final int quit = 2131296957;
        public static final int rb_login_page = 2131296961;
        public static final int recyclerView = 2131296965;
        public static final int recyclerView1 = 2131296966;
        public static final int repeat = 2131296974;
        public static final int rounded_rect = 2131296989;
        public static final int searchview = 2131297031;
        public static final int statusBar = 2131297090;
        public static final int textView = 2131297133;
        public static final int textView2 = 2131297136;
        public static final int textView3 = 2131297137;
        public static final int textView4 = 2131297138;
        public static final int textView5 = 2131297139;
        public static final int textView9 = 2131297143;
        public static final int text_recyclerView = 2131297156;
        public static final int time = 2131297168;
        public static final int tip = 2131297169;
        public static final int title = 2131297170;
        public static final int to_email_login = 2131297187;
        public static final int to_phone_login = 2131297188;
        public static final int tv_cancel = 2131297204;
        public static final int tv_desc = 2131297205;
        public static final int tv_head = 2131297206;
        public static final int tv_ok = 2131297207;
        public static final int tv_privacy_policy = 2131297208;
        public static final int tv_title = 2131297209;
        public static final int tv_update_content = 2131297210;
        public static final int tv_update_title = 2131297211;
        public static final int tv_user_agreement = 2131297212;
        public static final int txt_appname = 2131297213;
        public static final int txt_input = 2131297214;
        public static final int txt_title = 2131297215;
        public static final int type_container = 2131297216;
        public static final int user_agreement = 2131297224;
        public static final int user_agreement_link = 2131297225;
        public static final int view = 2131297230;
        public static final int view2 = 2131297231;
        public static final int view_line = 2131297233;
        public static final int warnContent = 2131297249;
        public static final int webView = 2131297250;
        public static final int wxInfo = 2131297265;
        public static final int wx_text = 2131297267;
        public static final int yonghu = 2131297274;

    }

    /**
     * Contains attribute arrays and their indices for styleable resources.
     */
    public static final class styleable {
        private styleable() {
        }


        public static final int[] CircleImageView = new int[]{
                2130968833,
                2130968834,
                2130968835,
                2130968836,
                R.attr.createBorder,
                R.attr.mBorderColor,
                R.attr.mBorderWidth,
                R.attr.mRoundRadius,
                R.attr.mShapeType,
                R.attr.mTileX,
                R.attr.mTileY
        };
        public static final int CircleImageView_civ_border_color = 0;
        public static final int CircleImageView_civ_border_overlay = 1;
        public static final int CircleImageView_civ_border_width = 2;
        public static final int CircleImageView_civ_circle_background_color = 3;
        public static final int CircleImageView_createBorder = 4;
        public static final int CircleImageView_mBorderColor = 5;
        public static final int CircleImageView_mBorderWidth = 6;
        public static final int CircleImageView_mRoundRadius = 7;
        public static final int CircleImageView_mShapeType = 8;
        public static final int CircleImageView_mTileX = 9;
        public static final int CircleImageView_mTileY = 10;


        public static final int[] FullscreenAttrs = new int[]{
                R.attr.fullscreenBackgroundColor,
                R.attr.fullscreenTextColor
        };
        public static final int FullscreenAttrs_fullscreenBackgroundColor = 0;
        public static final int FullscreenAttrs_fullscreenTextColor = 1;

    }
}
