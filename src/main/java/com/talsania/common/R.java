package com.talsania.common;

/**
 * The resource ids of the common module, one nested class per resource type.
 */
public final class R {
  private R() {}

/**
 * Holds Android resource identifiers for animations. Each value is a lookup key, not the animation
 * itself.
 */
public static final class anim {
  /**
   * Load it with AnimationUtils.loadAnimation(context, rotate).
   */
  public static final int rotate = 2130772002;

  /**
   * The private constructor blocks instances, so the class is used only through its static fields.
   */
  private anim() {}
}

/**
 * Every field is a color resource identifier, not an ARGB value. Get the color with
 * ContextCompat.getColor or Resources.getColor before drawing.
 */
public static final class color {
  /**
   * Both this id and a real color are plain ints, so passing the id where a color is expected
   * compiles but paints the wrong color.
   */
  public static final int black = 2131099726;

  /**
   * Named without the underscore that black_10 and black_30 use. It is still a separate id, so
   * rename it only together with every reference.
   */
  public static final int black40 = 2131099727;

  public static final int black_10 = 2131099728;

  public static final int black_30 = 2131099729;

  public static final int black_46 = 2131099730;

  public static final int black_5 = 2131099731;

  public static final int black_50 = 2131099732;

  public static final int black_60 = 2131099733;

  public static final int black_70 = 2131099734;

  public static final int black_80 = 2131099735;

  public static final int blue_ff = 2131099736;

  /**
   * These are static final compile-time constants, so javac copies their values into every class
   * that reads them. Any class still holding an old value must be recompiled after a change.
   */
  public static final int colorAccent = 2131099759;

  public static final int colorLoading = 2131099760;

  public static final int colorPrimary = 2131099761;

  public static final int colorPrimaryDark = 2131099762;

  public static final int gray_1 = 2131099847;

  public static final int gray_10 = 2131099848;

  public static final int gray_11 = 2131099849;

  public static final int gray_12 = 2131099850;

  public static final int gray_13 = 2131099851;

  public static final int gray_14 = 2131099852;

  public static final int gray_2 = 2131099853;

  public static final int gray_3 = 2131099854;

  public static final int gray_4 = 2131099855;

  public static final int gray_5 = 2131099856;

  public static final int gray_6 = 2131099857;

  public static final int gray_7 = 2131099858;

  public static final int gray_8 = 2131099859;

  public static final int gray_9 = 2131099860;

  public static final int navigation_bar_color = 2131100396;

  public static final int status_bar_color = 2131100423;

  public static final int theme_color = 2131100452;

  public static final int theme_color2 = 2131100453;

  /**
   * Resolve it like any other entry here. The name says nothing a caller can rely on about the
   * stored color.
   */
  public static final int transparent = 2131100460;

  public static final int white = 2131100515;

  public static final int white_30 = 2131100516;

  public static final int white_50 = 2131100517;

  public static final int white_6 = 2131100518;

  public static final int white_60 = 2131100519;

  public static final int white_70 = 2131100520;

  public static final int white_80 = 2131100521;

  public static final int white_96 = 2131100522;

  /**
   * The private constructor blocks instances, so the class is used only through its static fields.
   */
  private color() {}
}

/**
 * Every field is a dimension resource identifier, not a size in pixels or dp. Read the size with
 * Resources.getDimension, getDimensionPixelSize or getDimensionPixelOffset. Those calls differ in
 * rounding and truncation, so keep the same one when switching between entries.
 */
public static final class dimen {
  /**
   * Both the id and a pixel size are plain ints, so setting a margin or padding from the raw field
   * compiles but gives a very large wrong size. Always go through Resources first.
   */
  public static final int chat_item_margin = 2131165318;

  public static final int chat_item_padding = 2131165319;

  public static final int chat_item_tag_height = 2131165320;

  public static final int chat_item_tag_radius = 2131165321;

  public static final int chat_tag_margin = 2131165322;

  public static final int common_margin = 2131165340;

  /**
   * The fields are listed in string order of their names, not numeric order. That is why dp_10,
   * dp_100 through dp_109 and dp_10_minus all come before dp_11. In the dp_ run the ids go up by
   * exactly one per line, from 2131165466 here to 2131165907 at dp_m_8.
   */
  public static final int dp_0 = 2131165466;

  /**
   * This name and dp_0_5 are used as they stand. Nothing shown here ties them to a numeric size,
   * so read the actual value through Resources.
   */
  public static final int dp_0_1 = 2131165467;

  public static final int dp_0_5 = 2131165468;

  public static final int dp_1 = 2131165469;

  public static final int dp_10 = 2131165470;

  public static final int dp_100 = 2131165471;

  public static final int dp_101 = 2131165472;

  public static final int dp_102 = 2131165473;

  public static final int dp_103 = 2131165474;

  public static final int dp_104 = 2131165475;

  public static final int dp_105 = 2131165476;

  public static final int dp_106 = 2131165477;

  public static final int dp_107 = 2131165478;

  public static final int dp_108 = 2131165479;

  public static final int dp_109 = 2131165480;

  /**
   * This entry and dp_m_10 further down are two separate ids. Changing one does not change the
   * other, so a caller that picks one name is unaffected by edits to the other.
   */
  public static final int dp_10_minus = 2131165481;

  public static final int dp_11 = 2131165482;

  public static final int dp_110 = 2131165483;

  public static final int dp_111 = 2131165484;

  public static final int dp_112 = 2131165485;

  public static final int dp_113 = 2131165486;

  public static final int dp_114 = 2131165487;

  public static final int dp_115 = 2131165488;

  public static final int dp_116 = 2131165489;

  public static final int dp_117 = 2131165490;

  public static final int dp_118 = 2131165491;

  public static final int dp_119 = 2131165492;

  public static final int dp_11_minus = 2131165493;

  public static final int dp_12 = 2131165494;

  public static final int dp_120 = 2131165495;

  public static final int dp_121 = 2131165496;

  public static final int dp_122 = 2131165497;

  public static final int dp_123 = 2131165498;

  public static final int dp_124 = 2131165499;

  public static final int dp_125 = 2131165500;

  public static final int dp_126 = 2131165501;

  public static final int dp_127 = 2131165502;

  public static final int dp_128 = 2131165503;

  public static final int dp_129 = 2131165504;

  public static final int dp_12_minus = 2131165505;

  public static final int dp_13 = 2131165506;

  public static final int dp_130 = 2131165507;

  public static final int dp_131 = 2131165508;

  public static final int dp_132 = 2131165509;

  public static final int dp_133 = 2131165510;

  public static final int dp_134 = 2131165511;

  public static final int dp_135 = 2131165512;

  public static final int dp_136 = 2131165513;

  public static final int dp_137 = 2131165514;

  public static final int dp_138 = 2131165515;

  public static final int dp_139 = 2131165516;

  public static final int dp_13_minus = 2131165517;

  public static final int dp_14 = 2131165518;

  public static final int dp_140 = 2131165519;

  public static final int dp_141 = 2131165520;

  public static final int dp_142 = 2131165521;

  public static final int dp_143 = 2131165522;

  public static final int dp_144 = 2131165523;

  public static final int dp_145 = 2131165524;

  public static final int dp_146 = 2131165525;

  public static final int dp_147 = 2131165526;

  public static final int dp_148 = 2131165527;

  public static final int dp_149 = 2131165528;

  public static final int dp_14_minus = 2131165529;

  public static final int dp_15 = 2131165530;

  public static final int dp_150 = 2131165531;

  public static final int dp_151 = 2131165532;

  public static final int dp_152 = 2131165533;

  public static final int dp_153 = 2131165534;

  public static final int dp_154 = 2131165535;

  public static final int dp_155 = 2131165536;

  public static final int dp_156 = 2131165537;

  public static final int dp_157 = 2131165538;

  public static final int dp_158 = 2131165539;

  public static final int dp_159 = 2131165540;

  public static final int dp_15_minus = 2131165541;

  public static final int dp_16 = 2131165542;

  public static final int dp_160 = 2131165543;

  public static final int dp_161 = 2131165544;

  public static final int dp_162 = 2131165545;

  public static final int dp_163 = 2131165546;

  public static final int dp_164 = 2131165547;

  public static final int dp_165 = 2131165548;

  public static final int dp_166 = 2131165549;

  public static final int dp_167 = 2131165550;

  public static final int dp_168 = 2131165551;

  public static final int dp_169 = 2131165552;

  public static final int dp_16_minus = 2131165553;

  public static final int dp_17 = 2131165554;

  public static final int dp_170 = 2131165555;

  public static final int dp_171 = 2131165556;

  public static final int dp_172 = 2131165557;

  public static final int dp_173 = 2131165558;

  public static final int dp_174 = 2131165559;

  public static final int dp_175 = 2131165560;

  public static final int dp_176 = 2131165561;

  public static final int dp_177 = 2131165562;

  public static final int dp_178 = 2131165563;

  public static final int dp_179 = 2131165564;

  public static final int dp_17_minus = 2131165565;

  public static final int dp_18 = 2131165566;

  public static final int dp_180 = 2131165567;

  public static final int dp_181 = 2131165568;

  public static final int dp_182 = 2131165569;

  public static final int dp_183 = 2131165570;

  public static final int dp_184 = 2131165571;

  public static final int dp_185 = 2131165572;

  public static final int dp_186 = 2131165573;

  public static final int dp_187 = 2131165574;

  public static final int dp_188 = 2131165575;

  public static final int dp_189 = 2131165576;

  public static final int dp_18_minus = 2131165577;

  public static final int dp_19 = 2131165578;

  public static final int dp_190 = 2131165579;

  public static final int dp_191 = 2131165580;

  public static final int dp_192 = 2131165581;

  public static final int dp_193 = 2131165582;

  public static final int dp_194 = 2131165583;

  public static final int dp_195 = 2131165584;

  public static final int dp_196 = 2131165585;

  public static final int dp_197 = 2131165586;

  public static final int dp_198 = 2131165587;

  public static final int dp_199 = 2131165588;

  public static final int dp_19_minus = 2131165589;

  public static final int dp_1_5 = 2131165590;

  public static final int dp_2 = 2131165591;

  public static final int dp_20 = 2131165592;

  public static final int dp_200 = 2131165593;

  public static final int dp_201 = 2131165594;

  public static final int dp_202 = 2131165595;

  public static final int dp_203 = 2131165596;

  public static final int dp_204 = 2131165597;

  public static final int dp_205 = 2131165598;

  public static final int dp_206 = 2131165599;

  public static final int dp_207 = 2131165600;

  public static final int dp_208 = 2131165601;

  public static final int dp_209 = 2131165602;

  public static final int dp_20_minus = 2131165603;

  public static final int dp_21 = 2131165604;

  public static final int dp_210 = 2131165605;

  public static final int dp_211 = 2131165606;

  public static final int dp_212 = 2131165607;

  public static final int dp_213 = 2131165608;

  public static final int dp_214 = 2131165609;

  public static final int dp_215 = 2131165610;

  public static final int dp_216 = 2131165611;

  public static final int dp_217 = 2131165612;

  public static final int dp_218 = 2131165613;

  public static final int dp_219 = 2131165614;

  public static final int dp_21_minus = 2131165615;

  public static final int dp_22 = 2131165616;

  public static final int dp_220 = 2131165617;

  public static final int dp_221 = 2131165618;

  public static final int dp_222 = 2131165619;

  public static final int dp_223 = 2131165620;

  public static final int dp_224 = 2131165621;

  public static final int dp_225 = 2131165622;

  public static final int dp_226 = 2131165623;

  public static final int dp_227 = 2131165624;

  public static final int dp_228 = 2131165625;

  public static final int dp_229 = 2131165626;

  public static final int dp_22_minus = 2131165627;

  public static final int dp_23 = 2131165628;

  public static final int dp_230 = 2131165629;

  public static final int dp_231 = 2131165630;

  public static final int dp_232 = 2131165631;

  public static final int dp_233 = 2131165632;

  public static final int dp_234 = 2131165633;

  public static final int dp_235 = 2131165634;

  public static final int dp_236 = 2131165635;

  public static final int dp_237 = 2131165636;

  public static final int dp_238 = 2131165637;

  public static final int dp_239 = 2131165638;

  public static final int dp_23_minus = 2131165639;

  public static final int dp_24 = 2131165640;

  public static final int dp_240 = 2131165641;

  public static final int dp_241 = 2131165642;

  public static final int dp_242 = 2131165643;

  public static final int dp_243 = 2131165644;

  public static final int dp_244 = 2131165645;

  public static final int dp_245 = 2131165646;

  public static final int dp_246 = 2131165647;

  public static final int dp_247 = 2131165648;

  public static final int dp_248 = 2131165649;

  public static final int dp_249 = 2131165650;

  public static final int dp_24_minus = 2131165651;

  public static final int dp_25 = 2131165652;

  public static final int dp_250 = 2131165653;

  public static final int dp_251 = 2131165654;

  public static final int dp_252 = 2131165655;

  public static final int dp_253 = 2131165656;

  public static final int dp_254 = 2131165657;

  public static final int dp_255 = 2131165658;

  public static final int dp_256 = 2131165659;

  public static final int dp_257 = 2131165660;

  public static final int dp_258 = 2131165661;

  public static final int dp_259 = 2131165662;

  public static final int dp_25_minus = 2131165663;

  public static final int dp_26 = 2131165664;

  public static final int dp_260 = 2131165665;

  public static final int dp_261 = 2131165666;

  public static final int dp_262 = 2131165667;

  public static final int dp_263 = 2131165668;

  public static final int dp_264 = 2131165669;

  public static final int dp_265 = 2131165670;

  public static final int dp_266 = 2131165671;

  public static final int dp_267 = 2131165672;

  public static final int dp_268 = 2131165673;

  public static final int dp_269 = 2131165674;

  public static final int dp_26_minus = 2131165675;

  public static final int dp_27 = 2131165676;

  public static final int dp_270 = 2131165677;

  public static final int dp_271 = 2131165678;

  public static final int dp_272 = 2131165679;

  public static final int dp_273 = 2131165680;

  public static final int dp_274 = 2131165681;

  public static final int dp_275 = 2131165682;

  public static final int dp_276 = 2131165683;

  public static final int dp_277 = 2131165684;

  public static final int dp_278 = 2131165685;

  public static final int dp_279 = 2131165686;

  public static final int dp_27_minus = 2131165687;

  public static final int dp_28 = 2131165688;

  public static final int dp_280 = 2131165689;

  public static final int dp_281 = 2131165690;

  public static final int dp_282 = 2131165691;

  public static final int dp_283 = 2131165692;

  public static final int dp_284 = 2131165693;

  public static final int dp_285 = 2131165694;

  public static final int dp_286 = 2131165695;

  public static final int dp_287 = 2131165696;

  public static final int dp_288 = 2131165697;

  public static final int dp_289 = 2131165698;

  public static final int dp_28_minus = 2131165699;

  public static final int dp_29 = 2131165700;

  public static final int dp_290 = 2131165701;

  public static final int dp_291 = 2131165702;

  public static final int dp_292 = 2131165703;

  public static final int dp_293 = 2131165704;

  public static final int dp_294 = 2131165705;

  public static final int dp_295 = 2131165706;

  public static final int dp_296 = 2131165707;

  public static final int dp_297 = 2131165708;

  public static final int dp_298 = 2131165709;

  public static final int dp_299 = 2131165710;

  public static final int dp_29_minus = 2131165711;

  public static final int dp_2_5 = 2131165712;

  public static final int dp_3 = 2131165713;

  public static final int dp_30 = 2131165714;

  public static final int dp_300 = 2131165715;

  public static final int dp_301 = 2131165716;

  public static final int dp_302 = 2131165717;

  public static final int dp_303 = 2131165718;

  public static final int dp_304 = 2131165719;

  public static final int dp_305 = 2131165720;

  public static final int dp_306 = 2131165721;

  public static final int dp_307 = 2131165722;

  public static final int dp_308 = 2131165723;

  public static final int dp_309 = 2131165724;

  public static final int dp_30_minus = 2131165725;

  public static final int dp_31 = 2131165726;

  public static final int dp_310 = 2131165727;

  public static final int dp_311 = 2131165728;

  public static final int dp_312 = 2131165729;

  public static final int dp_313 = 2131165730;

  public static final int dp_314 = 2131165731;

  public static final int dp_315 = 2131165732;

  public static final int dp_316 = 2131165733;

  public static final int dp_317 = 2131165734;

  public static final int dp_318 = 2131165735;

  public static final int dp_319 = 2131165736;

  public static final int dp_31_minus = 2131165737;

  public static final int dp_32 = 2131165738;

  public static final int dp_320 = 2131165739;

  public static final int dp_321 = 2131165740;

  public static final int dp_322 = 2131165741;

  public static final int dp_323 = 2131165742;

  public static final int dp_324 = 2131165743;

  public static final int dp_325 = 2131165744;

  public static final int dp_326 = 2131165745;

  public static final int dp_327 = 2131165746;

  public static final int dp_328 = 2131165747;

  public static final int dp_329 = 2131165748;

  public static final int dp_32_minus = 2131165749;

  public static final int dp_33 = 2131165750;

  public static final int dp_330 = 2131165751;

  public static final int dp_331 = 2131165752;

  public static final int dp_332 = 2131165753;

  public static final int dp_333 = 2131165754;

  public static final int dp_334 = 2131165755;

  public static final int dp_335 = 2131165756;

  public static final int dp_336 = 2131165757;

  public static final int dp_337 = 2131165758;

  public static final int dp_338 = 2131165759;

  public static final int dp_339 = 2131165760;

  public static final int dp_33_minus = 2131165761;

  public static final int dp_34 = 2131165762;

  public static final int dp_340 = 2131165763;

  public static final int dp_341 = 2131165764;

  public static final int dp_342 = 2131165765;

  public static final int dp_343 = 2131165766;

  public static final int dp_344 = 2131165767;

  public static final int dp_345 = 2131165768;

  public static final int dp_346 = 2131165769;

  public static final int dp_347 = 2131165770;

  public static final int dp_348 = 2131165771;

  public static final int dp_349 = 2131165772;

  public static final int dp_34_minus = 2131165773;

  public static final int dp_35 = 2131165774;

  public static final int dp_350 = 2131165775;

  public static final int dp_351 = 2131165776;

  public static final int dp_352 = 2131165777;

  public static final int dp_353 = 2131165778;

  public static final int dp_354 = 2131165779;

  public static final int dp_355 = 2131165780;

  public static final int dp_356 = 2131165781;

  public static final int dp_357 = 2131165782;

  public static final int dp_358 = 2131165783;

  public static final int dp_359 = 2131165784;

  public static final int dp_35_minus = 2131165785;

  public static final int dp_36 = 2131165786;

  public static final int dp_360 = 2131165787;

  public static final int dp_365 = 2131165788;

  public static final int dp_36_minus = 2131165789;

  public static final int dp_37 = 2131165790;

  public static final int dp_370 = 2131165791;

  public static final int dp_376 = 2131165792;

  public static final int dp_37_minus = 2131165793;

  public static final int dp_38 = 2131165794;

  public static final int dp_383 = 2131165795;

  public static final int dp_38_minus = 2131165796;

  public static final int dp_39 = 2131165797;

  public static final int dp_39_minus = 2131165798;

  public static final int dp_3_5 = 2131165799;

  public static final int dp_4 = 2131165800;

  public static final int dp_40 = 2131165801;

  public static final int dp_400 = 2131165802;

  public static final int dp_40_minus = 2131165803;

  public static final int dp_41 = 2131165804;

  public static final int dp_410 = 2131165805;

  public static final int dp_412 = 2131165806;

  public static final int dp_41_minus = 2131165807;

  public static final int dp_42 = 2131165808;

  public static final int dp_420 = 2131165809;

  public static final int dp_422 = 2131165810;

  public static final int dp_42_minus = 2131165811;

  public static final int dp_43 = 2131165812;

  public static final int dp_43_minus = 2131165813;

  public static final int dp_44 = 2131165814;

  public static final int dp_441 = 2131165815;

  public static final int dp_44_minus = 2131165816;

  public static final int dp_45 = 2131165817;

  public static final int dp_45_minus = 2131165818;

  public static final int dp_46 = 2131165819;

  public static final int dp_460 = 2131165820;

  public static final int dp_46_minus = 2131165821;

  public static final int dp_47 = 2131165822;

  public static final int dp_472 = 2131165823;

  public static final int dp_47_minus = 2131165824;

  public static final int dp_48 = 2131165825;

  public static final int dp_48_minus = 2131165826;

  public static final int dp_49 = 2131165827;

  public static final int dp_49_minus = 2131165828;

  public static final int dp_4_5 = 2131165829;

  public static final int dp_5 = 2131165830;

  public static final int dp_50 = 2131165831;

  public static final int dp_500 = 2131165832;

  public static final int dp_50_minus = 2131165833;

  public static final int dp_51 = 2131165834;

  public static final int dp_51_minus = 2131165835;

  public static final int dp_52 = 2131165836;

  public static final int dp_52_minus = 2131165837;

  public static final int dp_53 = 2131165838;

  public static final int dp_53_minus = 2131165839;

  public static final int dp_54 = 2131165840;

  public static final int dp_54_minus = 2131165841;

  public static final int dp_55 = 2131165842;

  public static final int dp_552 = 2131165843;

  public static final int dp_554 = 2131165844;

  public static final int dp_55_minus = 2131165845;

  public static final int dp_56 = 2131165846;

  public static final int dp_57 = 2131165847;

  public static final int dp_58 = 2131165848;

  public static final int dp_59 = 2131165849;

  public static final int dp_6 = 2131165850;

  public static final int dp_60 = 2131165851;

  public static final int dp_600 = 2131165852;

  public static final int dp_61 = 2131165853;

  public static final int dp_62 = 2131165854;

  public static final int dp_622 = 2131165855;

  public static final int dp_63 = 2131165856;

  public static final int dp_64 = 2131165857;

  public static final int dp_640 = 2131165858;

  public static final int dp_65 = 2131165859;

  public static final int dp_66 = 2131165860;

  public static final int dp_67 = 2131165861;

  public static final int dp_68 = 2131165862;

  public static final int dp_69 = 2131165863;

  public static final int dp_7 = 2131165864;

  public static final int dp_70 = 2131165865;

  public static final int dp_71 = 2131165866;

  public static final int dp_72 = 2131165867;

  public static final int dp_720 = 2131165868;

  public static final int dp_73 = 2131165869;

  public static final int dp_74 = 2131165870;

  public static final int dp_75 = 2131165871;

  public static final int dp_76 = 2131165872;

  public static final int dp_76_minus = 2131165873;

  public static final int dp_77 = 2131165874;

  public static final int dp_78 = 2131165875;

  public static final int dp_79 = 2131165876;

  public static final int dp_8 = 2131165877;

  public static final int dp_80 = 2131165878;

  public static final int dp_81 = 2131165879;

  public static final int dp_82 = 2131165880;

  public static final int dp_83 = 2131165881;

  public static final int dp_84 = 2131165882;

  public static final int dp_85 = 2131165883;

  public static final int dp_86 = 2131165884;

  public static final int dp_87 = 2131165885;

  public static final int dp_88 = 2131165886;

  public static final int dp_89 = 2131165887;

  public static final int dp_9 = 2131165888;

  public static final int dp_90 = 2131165889;

  public static final int dp_91 = 2131165890;

  public static final int dp_92 = 2131165891;

  public static final int dp_93 = 2131165892;

  public static final int dp_94 = 2131165893;

  public static final int dp_95 = 2131165894;

  public static final int dp_96 = 2131165895;

  public static final int dp_97 = 2131165896;

  public static final int dp_98 = 2131165897;

  public static final int dp_99 = 2131165898;

  /**
   * The dp_m_ entries are a second naming pattern next to the _minus entries. Each is its own id
   * and must be resolved through Resources like the rest.
   */
  public static final int dp_m_1 = 2131165899;

  public static final int dp_m_10 = 2131165900;

  public static final int dp_m_12 = 2131165901;

  public static final int dp_m_2 = 2131165902;

  public static final int dp_m_20 = 2131165903;

  public static final int dp_m_30 = 2131165904;

  public static final int dp_m_5 = 2131165905;

  public static final int dp_m_60 = 2131165906;

  public static final int dp_m_8 = 2131165907;

  /**
   * The sp_ entries start a new, separate id run from 2131166343 to 2131166378. Read them through
   * Resources as well, and do not compute them from the dp_ ids.
   */
  public static final int sp_10 = 2131166343;

  public static final int sp_11 = 2131166344;

  public static final int sp_12 = 2131166345;

  public static final int sp_13 = 2131166346;

  public static final int sp_14 = 2131166347;

  public static final int sp_15 = 2131166348;

  public static final int sp_16 = 2131166349;

  public static final int sp_17 = 2131166350;

  public static final int sp_18 = 2131166351;

  public static final int sp_19 = 2131166352;

  public static final int sp_20 = 2131166353;

  public static final int sp_21 = 2131166354;

  public static final int sp_22 = 2131166355;

  public static final int sp_23 = 2131166356;

  public static final int sp_24 = 2131166357;

  public static final int sp_25 = 2131166358;

  public static final int sp_27 = 2131166359;

  public static final int sp_28 = 2131166360;

  public static final int sp_30 = 2131166361;

  public static final int sp_31 = 2131166362;

  public static final int sp_32 = 2131166363;

  public static final int sp_34 = 2131166364;

  public static final int sp_36 = 2131166365;

  public static final int sp_38 = 2131166366;

  public static final int sp_40 = 2131166367;

  public static final int sp_42 = 2131166368;

  public static final int sp_44 = 2131166369;

  public static final int sp_48 = 2131166370;

  public static final int sp_56 = 2131166371;

  public static final int sp_6 = 2131166372;

  public static final int sp_64 = 2131166373;

  public static final int sp_7 = 2131166374;

  public static final int sp_70 = 2131166375;

  public static final int sp_72 = 2131166376;

  public static final int sp_8 = 2131166377;

  public static final int sp_9 = 2131166378;

  /**
   * This id follows directly after sp_9, at 2131166379.
   */
  public static final int start_bar_size = 2131166379;

  /**
   * This id is not adjacent to start_bar_size: it is 2131166405 against 2131166379. Look each one
   * up by name and never by offset from a neighbor.
   */
  public static final int toolbar_size = 2131166405;

  /**
   * The private constructor blocks instances, so the class is used only through its static fields.
   */
  private dimen() {}
}

/**
 * Holds view identifiers for findViewById lookups.
 */
public static final class id {
  /**
   * findViewById returns null when the inflated view tree has no view with this id, so check the
   * result before use.
   */
  public static final int toast_text = 2131362768;

  private id() {}
}

/**
 * Holds layout resource identifiers. Pass them to LayoutInflater.inflate to build the view tree.
 */
public static final class layout {
  /**
   * Inflate it before calling findViewById for any view it is meant to contain.
   */
  public static final int layout_custom_toast = 2131558534;

  private layout() {}
}

/**
 * Holds string resource identifiers. Resolve them with Context.getString to get text in the
 * current locale.
 */
public static final class string {
  /**
   * Setting TextView.setText with this int uses the resource overload, but string concatenation
   * would insert the digits instead of the text.
   */
  public static final int text_email_subject = 2131821240;

  public static final int text_language_default = 2131821253;

  public static final int toast_copy_success = 2131821310;

  private string() {}
}
}
