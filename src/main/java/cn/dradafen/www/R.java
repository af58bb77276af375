package cn.dradafen.www;

public final class R {

	private R() {
	}

	public static final class anim {
		public static final int anim_in = 0x7f01000c;
		public static final int anim_out = 0x7f01000d;
		public static final int dialogfade_in_center = 0x7f01001e;
		public static final int dialogfade_out_center = 0x7f01001f;
		public static final int dialogslide_in_bottom = 0x7f010020;
		public static final int dialogslide_out_bottom = 0x7f010021;
		public static final int layout_next_in = 0x7f010023;
		public static final int layout_next_out = 0x7f010024;
		public static final int layout_pre_in = 0x7f010025;
		public static final int layout_pre_out = 0x7f010026;

		private anim() {
		}
	}

	public static final class attr {
		public static final int auto_select_effect = 0x7f030044;
		public static final int calendarViewStyle = 0x7f03007d;
		public static final int dividerWidth = 0x7f0300ff;
		public static final int fl_horizontalChildGap = 0x7f030149;
		public static final int fl_isDistributionWhiteSpacing = 0x7f03014a;
		public static final int fl_verticalChildGap = 0x7f03014b;
		public static final int gravity = 0x7f03015f;
		public static final int indexTextColor = 0x7f03017e;
		public static final int indexTextSize = 0x7f03017f;
		public static final int matProg_barColor = 0x7f0301ce;
		public static final int matProg_barSpinCycleTime = 0x7f0301cf;
		public static final int matProg_barWidth = 0x7f0301d0;
		public static final int matProg_circleRadius = 0x7f0301d1;
		public static final int matProg_fillRadius = 0x7f0301d2;
		public static final int matProg_linearProgress = 0x7f0301d3;
		public static final int matProg_progressIndeterminate = 0x7f0301d4;
		public static final int matProg_rimColor = 0x7f0301d5;
		public static final int matProg_rimWidth = 0x7f0301d6;
		public static final int matProg_spinSpeed = 0x7f0301d7;
		public static final int maxHeight = 0x7f0301ef;
		public static final int max_select = 0x7f0301f3;
		public static final int qrcv_animTime = 0x7f03023c;
		public static final int qrcv_barCodeTipText = 0x7f03023d;
		public static final int qrcv_barcodeRectHeight = 0x7f03023e;
		public static final int qrcv_borderColor = 0x7f03023f;
		public static final int qrcv_borderSize = 0x7f030240;
		public static final int qrcv_cornerColor = 0x7f030241;
		public static final int qrcv_cornerDisplayType = 0x7f030242;
		public static final int qrcv_cornerLength = 0x7f030243;
		public static final int qrcv_cornerSize = 0x7f030244;
		public static final int qrcv_customGridScanLineDrawable = 0x7f030245;
		public static final int qrcv_customScanLineDrawable = 0x7f030246;
		public static final int qrcv_isAutoZoom = 0x7f030247;
		public static final int qrcv_isBarcode = 0x7f030248;
		public static final int qrcv_isOnlyDecodeScanBoxArea = 0x7f030249;
		public static final int qrcv_isScanLineReverse = 0x7f03024a;
		public static final int qrcv_isShowDefaultGridScanLineDrawable = 0x7f03024b;
		public static final int qrcv_isShowDefaultScanLineDrawable = 0x7f03024c;
		public static final int qrcv_isShowLocationPoint = 0x7f03024d;
		public static final int qrcv_isShowTipBackground = 0x7f03024e;
		public static final int qrcv_isShowTipTextAsSingleLine = 0x7f03024f;
		public static final int qrcv_isTipTextBelowRect = 0x7f030250;
		public static final int qrcv_maskColor = 0x7f030251;
		public static final int qrcv_qrCodeTipText = 0x7f030252;
		public static final int qrcv_rectWidth = 0x7f030253;
		public static final int qrcv_scanLineColor = 0x7f030254;
		public static final int qrcv_scanLineMargin = 0x7f030255;
		public static final int qrcv_scanLineSize = 0x7f030256;
		public static final int qrcv_tipBackgroundColor = 0x7f030257;
		public static final int qrcv_tipTextColor = 0x7f030258;
		public static final int qrcv_tipTextMargin = 0x7f030259;
		public static final int qrcv_tipTextSize = 0x7f03025a;
		public static final int qrcv_toolbarHeight = 0x7f03025b;
		public static final int qrcv_topOffset = 0x7f03025c;
		public static final int qrcv_verticalBias = 0x7f03025d;
		public static final int state_current = 0x7f0302af;

		private attr() {
		}
	}

	public static final class color {

		public static final int ablue = 0x7f050019;

		public static final int aliceblue = 0x7f05001c;

		public static final int backcolor = 0x7f05001f;

		public static final int bblue = 0x7f050024;

		public static final int beige = 0x7f050025;

		public static final int bg36 = 0x7f050026;

		public static final int bg3F4F54 = 0x7f050027;

		public static final int bg454974 = 0x7f050028;

		public static final int bg47 = 0x7f050029;

		public static final int bg4a57 = 0x7f05002a;

		public static final int bg4a8096 = 0x7f05002b;

		public static final int bg4c = 0x7f05002c;

		public static final int bg58899d = 0x7f05002d;

		public static final int bg60 = 0x7f05002e;

		public static final int bg63a2b4 = 0x7f05002f;

		public static final int bg74b4bc = 0x7f050030;

		public static final int bg81B9C6 = 0x7f050031;

		public static final int bg82 = 0x7f050032;

		public static final int bg82bfd2 = 0x7f050033;

		public static final int bg84cecc = 0x7f050034;

		public static final int bg84cfcc = 0x7f050035;

		public static final int bg84cfcd = 0x7f050036;

		public static final int bg8FBED0 = 0x7f050037;

		public static final int bg909090 = 0x7f050038;

		public static final int bg9a = 0x7f050039;

		public static final int bg9c = 0x7f05003a;

		public static final int bg9e = 0x7f05003b;

		public static final int bgFEECE3 = 0x7f05003c;

		public static final int bg_black = 0x7f05003d;

		public static final int bg_color = 0x7f05003e;

		public static final int bga1 = 0x7f05003f;

		public static final int bgaf = 0x7f050040;

		public static final int bgbbb = 0x7f050041;

		public static final int bgc6 = 0x7f050042;

		public static final int bgc8c7cc = 0x7f050043;

		public static final int bgco = 0x7f050044;

		public static final int bgd0 = 0x7f050045;

		public static final int bgd3693f = 0x7f050046;

		public static final int bgd6 = 0x7f050047;

		public static final int bgd9 = 0x7f050048;

		public static final int bge5 = 0x7f050049;

		public static final int bge6 = 0x7f05004a;

		public static final int bge9 = 0x7f05004b;

		public static final int bgeb = 0x7f05004c;

		public static final int bgecf0f1 = 0x7f05004d;

		public static final int bgf3 = 0x7f05004e;

		public static final int bgf4 = 0x7f05004f;

		public static final int bgf5 = 0x7f050050;

		public static final int bgf6 = 0x7f050051;

		public static final int bgf7 = 0x7f050052;

		public static final int bgf8 = 0x7f050053;

		public static final int bgfa = 0x7f050054;

		public static final int bgfafafa = 0x7f050055;

		public static final int black = 0x7f050056;

		public static final int black0d = 0x7f050057;

		public static final int black30 = 0x7f050058;

		public static final int black67 = 0x7f050059;

		public static final int black_383838 = 0x7f05005a;

		public static final int black_3a2d1d = 0x7f05005b;

		public static final int color1577FF = 0x7f050076;

		public static final int color2ecc71 = 0x7f050077;

		public static final int color4A5760 = 0x7f050078;

		public static final int color66 = 0x7f050079;

		public static final int color66a7fc = 0x7f05007a;

		public static final int color75 = 0x7f05007b;

		public static final int colorAB = 0x7f05007c;

		public static final int colorAccent = 0x7f05007d;

		public static final int colorB4D3FF = 0x7f05007e;

		public static final int colorBC = 0x7f05007f;

		public static final int colorDADADA = 0x7f050081;

		public static final int colorE4ECF1 = 0x7f050082;

		public static final int colorF08356 = 0x7f050083;

		public static final int colorF0F2F5 = 0x7f050084;

		public static final int colorF1F5FA = 0x7f050085;

		public static final int colorPrimary = 0x7f050086;

		public static final int colorPrimaryDark = 0x7f050087;

		public static final int color_trans = 0x7f050088;

		public static final int colorcfcfcf = 0x7f050089;

		public static final int contents_40 = 0x7f05008a;

		public static final int contents_text = 0x7f05008b;

		public static final int encode_view = 0x7f0500b7;

		public static final int grgray = 0x7f0500bc;

		public static final int header = 0x7f0500bd;

		public static final int help_button_view = 0x7f0500be;

		public static final int help_view = 0x7f0500bf;

		public static final int hint_gray = 0x7f0500c2;

		public static final int name059669 = 0x7f050112;

		public static final int name7CBFCF = 0x7f050113;

		public static final int possible_result_points = 0x7f050121;

		public static final int red = 0x7f05012b;

		public static final int result_image_border = 0x7f05012c;

		public static final int result_minor_text = 0x7f05012d;

		public static final int result_points = 0x7f05012e;

		public static final int result_text = 0x7f05012f;

		public static final int result_view = 0x7f050130;

		public static final int sbc_header_text = 0x7f050133;

		public static final int sbc_header_view = 0x7f050134;

		public static final int sbc_layout_view = 0x7f050135;

		public static final int sbc_list_item = 0x7f050136;

		public static final int sbc_page_number_text = 0x7f050137;

		public static final int sbc_snippet_text = 0x7f050138;

		public static final int selected = 0x7f05013d;

		public static final int share_text = 0x7f05013e;

		public static final int share_view = 0x7f05013f;

		public static final int sharecolor = 0x7f050140;

		public static final int status_text = 0x7f050141;

		public static final int status_view = 0x7f050142;

		public static final int tan = 0x7f050149;

		public static final int text1e = 0x7f05014c;

		public static final int text28 = 0x7f05014d;

		public static final int text2a = 0x7f05014e;

		public static final int text3a2d1d = 0x7f05014f;

		public static final int text4 = 0x7f050150;

		public static final int text40 = 0x7f050151;

		public static final int text44 = 0x7f050152;

		public static final int text48 = 0x7f050153;

		public static final int text49 = 0x7f050154;

		public static final int text4A5760 = 0x7f050155;

		public static final int text4a = 0x7f050156;

		public static final int text4d = 0x7f050157;

		public static final int text4e8297 = 0x7f050158;

		public static final int text53 = 0x7f050159;

		public static final int text5a = 0x7f05015a;

		public static final int text73 = 0x7f05015b;

		public static final int text84cdcd = 0x7f05015c;

		public static final int text87 = 0x7f05015d;

		public static final int text9e = 0x7f05015e;

		public static final int text9f = 0x7f05015f;

		public static final int textE7EFF0 = 0x7f050162;

		public static final int textE8F0F0 = 0x7f050163;

		public static final int textF0F0F0 = 0x7f050164;

		public static final int textF4F8f8 = 0x7f050165;

		public static final int textFA952E = 0x7f050166;

		public static final int textFFA33A = 0x7f050167;

		public static final int text_60a6bc = 0x7f050168;

		public static final int text_6897a7 = 0x7f050169;

		public static final int text_b0d9e2 = 0x7f05016a;

		public static final int text_requir = 0x7f05016b;

		public static final int text_trade = 0x7f05016c;

		public static final int texta1 = 0x7f05016d;

		public static final int texta6 = 0x7f05016e;

		public static final int textac = 0x7f05016f;

		public static final int textc6 = 0x7f050170;

		public static final int texte7 = 0x7f050171;

		public static final int textebedf4 = 0x7f050172;

		public static final int textef = 0x7f050173;

		public static final int textf88c5a = 0x7f050174;

		public static final int titletext = 0x7f050175;

		public static final int txt5FA1B0 = 0x7f050178;

		public static final int txt85D0CD = 0x7f050179;

		public static final int txtF13030 = 0x7f05017a;


		public static final int viewbackcolor = 0x7f05017b;

		public static final int viewfinder_frame = 0x7f05017c;

		public static final int viewfinder_laser = 0x7f05017d;

		public static final int viewfinder_mask = 0x7f05017e;


		public static final int white = 0x7f05017f;

		private color() {
		}
	}

	public static final class dimen {
		public static final int activity_horizontal_margin = 0x7f06004f;
		public static final int activity_vertical_margin = 0x7f060050;
		public static final int dimen_0 = 0x7f060099;
		public static final int dimen_05 = 0x7f06009a;
		public static final int dimen_08 = 0x7f06009b;
		public static final int dimen_1 = 0x7f06009c;
		public static final int dimen_10 = 0x7f06009d;
		public static final int dimen_100 = 0x7f06009e;
		public static final int dimen_101 = 0x7f06009f;
		public static final int dimen_102 = 0x7f0600a0;
		public static final int dimen_103 = 0x7f0600a1;
		public static final int dimen_104 = 0x7f0600a2;
		public static final int dimen_105 = 0x7f0600a3;
		public static final int dimen_106 = 0x7f0600a4;
		public static final int dimen_107 = 0x7f0600a5;
		public static final int dimen_11 = 0x7f0600a6;
		public static final int dimen_110 = 0x7f0600a7;
		public static final int dimen_111 = 0x7f0600a8;
		public static final int dimen_112 = 0x7f0600a9;
		public static final int dimen_114 = 0x7f0600aa;
		public static final int dimen_116 = 0x7f0600ab;
		public static final int dimen_118 = 0x7f0600ac;
		public static final int dimen_119 = 0x7f0600ad;
		public static final int dimen_12 = 0x7f0600ae;
		public static final int dimen_120 = 0x7f0600af;
		public static final int dimen_121 = 0x7f0600b0;
		public static final int dimen_125 = 0x7f0600b1;
		public static final int dimen_126 = 0x7f0600b2;
		public static final int dimen_129 = 0x7f0600b3;
		public static final int dimen_12_5 = 0x7f0600b4;
		public static final int dimen_13 = 0x7f0600b5;
		public static final int dimen_130 = 0x7f0600b6;
		public static final int dimen_131 = 0x7f0600b7;
		public static final int dimen_132 = 0x7f0600b8;
		public static final int dimen_135 = 0x7f0600b9;
		public static final int dimen_136 = 0x7f0600ba;
		public static final int dimen_137 = 0x7f0600bb;
		public static final int dimen_138 = 0x7f0600bc;
		public static final int dimen_14 = 0x7f0600bd;
		public static final int dimen_140 = 0x7f0600be;
		public static final int dimen_142 = 0x7f0600bf;
		public static final int dimen_145 = 0x7f0600c0;
		public static final int dimen_15 = 0x7f0600c1;
		public static final int dimen_150 = 0x7f0600c2;
		public static final int dimen_155 = 0x7f0600c3;
		public static final int dimen_156 = 0x7f0600c4;
		public static final int dimen_157 = 0x7f0600c5;
		public static final int dimen_16 = 0x7f0600c6;
		public static final int dimen_160 = 0x7f0600c7;
		public static final int dimen_166 = 0x7f0600c8;
		public static final int dimen_17 = 0x7f0600c9;
		public static final int dimen_170 = 0x7f0600ca;
		public static final int dimen_176 = 0x7f0600cb;
		public static final int dimen_177 = 0x7f0600cc;
		public static final int dimen_179 = 0x7f0600cd;
		public static final int dimen_18 = 0x7f0600ce;
		public static final int dimen_180 = 0x7f0600cf;
		public static final int dimen_181 = 0x7f0600d0;
		public static final int dimen_182 = 0x7f0600d1;
		public static final int dimen_185 = 0x7f0600d2;
		public static final int dimen_187_5 = 0x7f0600d3;
		public static final int dimen_188 = 0x7f0600d4;
		public static final int dimen_19 = 0x7f0600d5;
		public static final int dimen_190 = 0x7f0600d6;
		public static final int dimen_19_5 = 0x7f0600d7;
		public static final int dimen_1_5 = 0x7f0600d8;
		public static final int dimen_2 = 0x7f0600d9;
		public static final int dimen_20 = 0x7f0600da;
		public static final int dimen_200 = 0x7f0600db;
		public static final int dimen_202 = 0x7f0600dc;
		public static final int dimen_205 = 0x7f0600dd;
		public static final int dimen_208 = 0x7f0600de;
		public static final int dimen_20_5 = 0x7f0600df;
		public static final int dimen_21 = 0x7f0600e0;
		public static final int dimen_210 = 0x7f0600e1;
		public static final int dimen_212 = 0x7f0600e2;
		public static final int dimen_22 = 0x7f0600e3;
		public static final int dimen_220 = 0x7f0600e4;
		public static final int dimen_227 = 0x7f0600e5;
		public static final int dimen_23 = 0x7f0600e6;
		public static final int dimen_230 = 0x7f0600e7;
		public static final int dimen_24 = 0x7f0600e8;
		public static final int dimen_240 = 0x7f0600e9;
		public static final int dimen_242 = 0x7f0600ea;
		public static final int dimen_249 = 0x7f0600eb;
		public static final int dimen_25 = 0x7f0600ec;
		public static final int dimen_250 = 0x7f0600ed;
		public static final int dimen_26 = 0x7f0600ee;
		public static final int dimen_260 = 0x7f0600ef;
		public static final int dimen_269 = 0x7f0600f0;
		public static final int dimen_27 = 0x7f0600f1;
		public static final int dimen_270 = 0x7f0600f2;
		public static final int dimen_28 = 0x7f0600f3;
		public static final int dimen_280 = 0x7f0600f4;
		public static final int dimen_288 = 0x7f0600f5;
		public static final int dimen_29 = 0x7f0600f6;
		public static final int dimen_290 = 0x7f0600f7;
		public static final int dimen_2_5 = 0x7f0600f8;
		public static final int dimen_3 = 0x7f0600f9;
		public static final int dimen_30 = 0x7f0600fa;
		public static final int dimen_300 = 0x7f0600fb;
		public static final int dimen_31 = 0x7f0600fc;
		public static final int dimen_32 = 0x7f0600fd;
		public static final int dimen_320 = 0x7f0600fe;
		public static final int dimen_33 = 0x7f0600ff;
		public static final int dimen_337 = 0x7f060100;
		public static final int dimen_34 = 0x7f060101;
		public static final int dimen_340 = 0x7f060102;
		public static final int dimen_35 = 0x7f060103;
		public static final int dimen_350 = 0x7f060104;
		public static final int dimen_36 = 0x7f060105;
		public static final int dimen_360 = 0x7f060106;
		public static final int dimen_37 = 0x7f060107;
		public static final int dimen_370 = 0x7f060108;
		public static final int dimen_38 = 0x7f060109;
		public static final int dimen_39 = 0x7f06010a;
		public static final int dimen_3_5 = 0x7f06010b;
		public static final int dimen_4 = 0x7f06010c;
		public static final int dimen_40 = 0x7f06010d;
		public static final int dimen_400 = 0x7f06010e;
		public static final int dimen_404 = 0x7f06010f;
		public static final int dimen_41 = 0x7f060110;
		public static final int dimen_42 = 0x7f060111;
		public static final int dimen_420 = 0x7f060112;
		public static final int dimen_43 = 0x7f060113;
		public static final int dimen_430 = 0x7f060114;
		public static final int dimen_44 = 0x7f060115;
		public static final int dimen_45 = 0x7f060116;
		public static final int dimen_46 = 0x7f060117;
		public static final int dimen_47 = 0x7f060118;
		public static final int dimen_48 = 0x7f060119;
		public static final int dimen_49 = 0x7f06011a;
		public static final int dimen_5 = 0x7f06011b;
		public static final int dimen_50 = 0x7f06011c;
		public static final int dimen_500 = 0x7f06011d;
		public static final int dimen_51 = 0x7f06011e;
		public static final int dimen_52 = 0x7f06011f;
		public static final int dimen_525dp = 0x7f060120;
		public static final int dimen_53 = 0x7f060121;
		public static final int dimen_54 = 0x7f060122;
		public static final int dimen_55 = 0x7f060123;
		public static final int dimen_56 = 0x7f060124;
		public static final int dimen_57 = 0x7f060125;
		public static final int dimen_58 = 0x7f060126;
		public static final int dimen_59 = 0x7f060127;
		public static final int dimen_5_5 = 0x7f060128;
		public static final int dimen_6 = 0x7f060129;
		public static final int dimen_60 = 0x7f06012a;
		public static final int dimen_600 = 0x7f06012b;
		public static final int dimen_61 = 0x7f06012c;
		public static final int dimen_62 = 0x7f06012d;
		public static final int dimen_620 = 0x7f06012e;
		public static final int dimen_63 = 0x7f06012f;
		public static final int dimen_64 = 0x7f060130;
		public static final int dimen_65 = 0x7f060131;
		public static final int dimen_66 = 0x7f060132;
		public static final int dimen_664 = 0x7f060133;
		public static final int dimen_67 = 0x7f060134;
		public static final int dimen_68 = 0x7f060135;
		public static final int dimen_69 = 0x7f060136;
		public static final int dimen_7 = 0x7f060137;
		public static final int dimen_70 = 0x7f060138;
		public static final int dimen_71 = 0x7f060139;
		public static final int dimen_72 = 0x7f06013a;
		public static final int dimen_73 = 0x7f06013b;
		public static final int dimen_74 = 0x7f06013c;
		public static final int dimen_75 = 0x7f06013d;
		public static final int dimen_78 = 0x7f06013e;
		public static final int dimen_79 = 0x7f06013f;
		public static final int dimen_8 = 0x7f060140;
		public static final int dimen_80 = 0x7f060141;
		public static final int dimen_81 = 0x7f060142;
		public static final int dimen_82 = 0x7f060143;
		public static final int dimen_83 = 0x7f060144;
		public static final int dimen_85 = 0x7f060145;
		public static final int dimen_87 = 0x7f060146;
		public static final int dimen_88 = 0x7f060147;
		public static final int dimen_89 = 0x7f060148;
		public static final int dimen_8_5 = 0x7f060149;
		public static final int dimen_9 = 0x7f06014a;
		public static final int dimen_90 = 0x7f06014b;
		public static final int dimen_900 = 0x7f06014c;
		public static final int dimen_91 = 0x7f06014d;
		public static final int dimen_92 = 0x7f06014e;
		public static final int dimen_95 = 0x7f06014f;
		public static final int dimen_96 = 0x7f060150;
		public static final int dimen_97 = 0x7f060151;
		public static final int dimen_98 = 0x7f060152;
		public static final int dimen__015 = 0x7f060153;
		public static final int dimen__1 = 0x7f060154;
		public static final int dimen__25 = 0x7f060155;
		public static final int goods_detail_empty_height = 0x7f060160;
		public static final int goods_detail_header_height = 0x7f060161;
		public static final int goods_detail_row_height = 0x7f060162;
		public static final int goods_detail_store_title_height = 0x7f060163;
		public static final int goods_size_column_width = 0x7f060164;
		public static final int size6 = 0x7f06022e;
		public static final int size_10 = 0x7f06022f;
		public static final int size_1005 = 0x7f060230;
		public static final int size_11 = 0x7f060231;
		public static final int size_1105 = 0x7f060232;
		public static final int size_12 = 0x7f060233;
		public static final int size_13 = 0x7f060234;
		public static final int size_14 = 0x7f060235;
		public static final int size_15 = 0x7f060236;
		public static final int size_16 = 0x7f060237;
		public static final int size_17 = 0x7f060238;
		public static final int size_18 = 0x7f060239;
		public static final int size_20 = 0x7f06023a;
		public static final int size_21 = 0x7f06023b;
		public static final int size_24 = 0x7f06023c;
		public static final int size_26 = 0x7f06023d;
		public static final int size_28 = 0x7f06023e;
		public static final int size_30 = 0x7f06023f;
		public static final int size_30_1 = 0x7f060240;
		public static final int size_37 = 0x7f060241;
		public static final int size_40 = 0x7f060242;
		public static final int size_5 = 0x7f060243;
		public static final int size_50 = 0x7f060244;
		public static final int size_6 = 0x7f060245;
		public static final int size_60 = 0x7f060246;
		public static final int size_605 = 0x7f060247;
		public static final int size_7 = 0x7f060248;
		public static final int size_70 = 0x7f060249;
		public static final int size_8 = 0x7f06024a;
		public static final int size_805 = 0x7f06024b;
		public static final int size_9 = 0x7f06024c;
		public static final int size_905 = 0x7f06024d;

		private dimen() {
		}

	}

	public static final class drawable {
		public static final int acaigoubaobiao = 0x7f07005d;
		public static final int bg58899d = 0x7f070060;
		public static final int bg58899d_24 = 0x7f070061;
		public static final int bg_1577ff_line_9e = 0x7f070062;
		public static final int bg_1577ff_line_9e01 = 0x7f070063;
		public static final int bg_157ff_line_9e_25 = 0x7f070064;
		public static final int bg_333_13 = 0x7f070065;
		public static final int bg_333_25 = 0x7f070066;
		public static final int bg_4c5962_4 = 0x7f070067;
		public static final int bg_58899d = 0x7f070068;
		public static final int bg_58899d_2 = 0x7f070069;
		public static final int bg_58899d_4 = 0x7f07006a;
		public static final int bg_58899d_5 = 0x7f07006b;
	}


}
