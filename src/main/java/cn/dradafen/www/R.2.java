package cn.dradafen.www;

public final class R {
    public static final class drawable {
        
        public static final int bg_58899d_8=0x7f07006c;
        
        public static final int bg_58899d_8bottom=0x7f07006d;
        
        public static final int bg_58899d_8top=0x7f07006e;
        
        public static final int bg_58899d_raduis2=0x7f07006f;
        
        public static final int bg_5fa1b0_7=0x7f070070;
        
        public static final int bg_74b4bc_2=0x7f070071;
        
        public static final int bg_74b4bc_2hd=0x7f070072;
        
        public static final int bg_74b4bc_4=0x7f070073;
        
        public static final int bg_7cbfcf_13=0x7f070074;
        
        public static final int bg_81b9c6_top4=0x7f070075;
        
        public static final int bg_84cfcc_3=0x7f070076;
        
        public static final int bg_84cfcc_7=0x7f070077;
        
        public static final int bg_84cfcc_7_lineblack=0x7f070078;
        
        public static final int bg_85d0cd_5=0x7f070079;
        
        public static final int bg_85d0cd_line_9e=0x7f07007a;
        
        public static final int bg_8fbed0_3=0x7f07007b;
        
        public static final int bg_9f_4=0x7f07007c;
        
        public static final int bg_9f_4top=0x7f07007d;
        
        public static final int bg_about=0x7f07007e;
        
        public static final int bg_add_e7_3dp=0x7f07007f;
        
        public static final int bg_aliceblue_line_9e=0x7f070080;
        
        public static final int bg_b0d9e2_14=0x7f070081;
        
        public static final int bg_bbbbbb_4=0x7f070082;
        
        public static final int bg_bgco=0x7f070083;
        
        public static final int bg_bgco_4=0x7f070084;
        
        public static final int bg_bgco_4bottom=0x7f070085;
        
        public static final int bg_bgco_4top=0x7f070086;
        
        public static final int bg_bgco_8=0x7f070087;
        
        public static final int bg_blue_2=0x7f070088;
        
        public static final int bg_bottom_4=0x7f070089;
        
        public static final int bg_c3c3c3_4=0x7f07008a;
        
        public static final int bg_card_blue=0x7f07008b;
        
        public static final int bg_card_f5=0x7f07008c;
        
        public static final int bg_card_green=0x7f07008d;
        
        public static final int bg_card_purple=0x7f07008e;
        
        public static final int bg_card_white=0x7f07008f;
        
        public static final int bg_card_yellow=0x7f070090;
        
        public static final int bg_cfcfcf_2=0x7f070091;
        
        public static final int bg_d6d6d6_2=0x7f070092;
        
        public static final int bg_d9wf5n=0x7f070093;
        
        public static final int bg_delwhite=0x7f070094;
        
        public static final int bg_e7eff0_4=0x7f070095;
        
        public static final int bg_e8_6=0x7f070096;
        
        public static final int bg_e8e8e8_20=0x7f070097;
        
        public static final int bg_e8f0f0_3=0x7f070098;
        
        public static final int bg_e8f0f0_5=0x7f070099;
        
        public static final int bg_e8f0f0_7=0x7f07009a;
        
        public static final int bg_e91_4=0x7f07009b;
        
        public static final int bg_ebebeb_14=0x7f07009c;
        
        public static final int bg_ebebeb_5=0x7f07009d;
        
        public static final int bg_ecf0f1_4=0x7f07009e;
        
        public static final int bg_ef1=0x7f07009f;
        
        public static final int bg_ef_line_gray05=0x7f0700a0;
        
        public static final int bg_f1f5fa_3=0x7f0700a1;
        
        public static final int bg_f3_8=0x7f0700a2;
        
        public static final int bg_f3f3f3_13=0x7f0700a3;
        
        public static final int bg_f3f4f6_4=0x7f0700a4;
        
        public static final int bg_f4_e5_2=0x7f0700a5;
        
        public static final int bg_f4f8f8=0x7f0700a6;
        
        public static final int bg_f4f8f8_4=0x7f0700a7;
        
        public static final int bg_f4f8f8_line_gray05=0x7f0700a8;
        
        public static final int bg_f5=0x7f0700a9;
        
        public static final int bg_f5_f0_1=0x7f0700aa;
        
        public static final int bg_f5_line_b3=0x7f0700ab;
        
        public static final int bg_f7_4=0x7f0700ac;
        
        public static final int bg_fa_13=0x7f0700ad;
        
        public static final int bg_goods_card_bottom=0x7f0700ae;
        
        public static final int bg_goods_card_top=0x7f0700af;
        
        public static final int bg_icon_green=0x7f0700b0;
        
        public static final int bg_icon_yellow=0x7f0700b1;
        
        public static final int bg_jb=0x7f0700b2;
        
        public static final int bg_jb_20=0x7f0700b3;
        
        public static final int bg_line3_5fa1b0=0x7f0700b4;
        
        public static final int bg_line_1577ff=0x7f0700b5;
        
        public static final int bg_line_1577ff_10=0x7f0700b6;
        
        public static final int bg_line_2hd=0x7f0700b7;
        
        public static final int bg_line_2hdun=0x7f0700b8;
        
        public static final int bg_line_5fa1b0=0x7f0700b9;
        
        public static final int bg_line_5fa1b0_10=0x7f0700ba;
        
        public static final int bg_line_5fa1b0_7=0x7f0700bb;
        
        public static final int bg_line_red=0x7f0700bc;
        
        public static final int bg_line_white3=0x7f0700bd;
        
        public static final int bg_loginbtton=0x7f0700be;
        
        public static final int bg_niuwhite=0x7f0700bf;
        
        public static final int bg_orgle_e5_2=0x7f0700c0;
        
        public static final int bg_recede_e7_3dp=0x7f0700c1;
        
        public static final int bg_red=0x7f0700c2;
        
        public static final int bg_red_4=0x7f0700c3;
        
        public static final int bg_red_7=0x7f0700c4;
        
        public static final int bg_red_line=0x7f0700c5;
        
        public static final int bg_red_line2=0x7f0700c6;
        
        public static final int bg_regist=0x7f0700c7;
        
        public static final int bg_rl_item=0x7f0700c8;
        
        public static final int bg_search_blue=0x7f0700c9;
        
        public static final int bg_search_e9_4=0x7f0700ca;
        
        public static final int bg_search_ef25=0x7f0700cb;
        
        public static final int bg_search_whilte=0x7f0700cc;
        
        public static final int bg_search_whilte12=0x7f0700cd;
        
        public static final int bg_search_whilte25=0x7f0700ce;
        
        public static final int bg_search_whilte4=0x7f0700cf;
        
        public static final int bg_shape58899d=0x7f0700d0;
        
        public static final int bg_shape84cecc00=0x7f0700d1;
        
        public static final int bg_shape_black_circle=0x7f0700d2;
        
        public static final int bg_shape_black_circle05=0x7f0700d3;
        
        public static final int bg_shape_blue_circle=0x7f0700d4;
        
        public static final int bg_shapelogin=0x7f0700d5;
        
        public static final int bg_shapelogintext=0x7f0700d6;
        
        public static final int bg_shapelogintextwhite=0x7f0700d7;
        
        public static final int bg_toast=0x7f0700d8;
        
        public static final int bg_unchecked=0x7f0700d9;
        
        public static final int bg_whilte2=0x7f0700da;
        
        public static final int bg_whilte4=0x7f0700db;
        
        public static final int bg_whilte6=0x7f0700dc;
        
        public static final int bg_white=0x7f0700dd;
        
        public static final int bg_white_1577ff_13=0x7f0700de;
        
        public static final int bg_white_22=0x7f0700df;
        
        public static final int bg_white_58899d_20=0x7f0700e0;
        
        public static final int bg_white_58899d_4=0x7f0700e1;
        
        public static final int bg_white_8=0x7f0700e2;
        
        public static final int bg_white_8bottom=0x7f0700e3;
        
        public static final int bg_white_8top=0x7f0700e4;
        
        public static final int bg_white_e7=0x7f0700e5;
        
        public static final int bg_white_e7_19dp=0x7f0700e6;
        
        public static final int bg_white_e7_3dp=0x7f0700e7;
        
        public static final int bg_white_e7_4dp=0x7f0700e8;
        
        public static final int bg_white_enable8=0x7f0700e9;
        
        public static final int bg_white_line_0=0x7f0700ea;
        
        public static final int bg_white_line_0d=0x7f0700eb;
        
        public static final int bg_white_line_0d0=0x7f0700ec;
        
        public static final int bg_white_line_0d05=0x7f0700ed;
        
        public static final int bg_white_line_67a7fe=0x7f0700ee;
        
        public static final int bg_white_line_b3=0x7f0700ef;
        
        public static final int bg_white_line_b3_3=0x7f0700f0;
        
        public static final int bg_white_line_dada05=0x7f0700f1;
        
        public static final int bg_white_line_gray025=0x7f0700f2;
        
        public static final int bg_white_line_gray05=0x7f0700f3;
        
        public static final int bg_white_line_white=0x7f0700f4;
        
        public static final int bg_white_line_white_0=0x7f0700f5;
        
        public static final int bg_xiaotieshi=0x7f0700f6;
        
        public static final int bgkeyboardback=0x7f0700f7;
        
        public static final int bgshapeorderinfotop=0x7f0700f8;
        
        public static final int btn_check=0x7f0700f9;
        
        public static final int btn_checkblue=0x7f0700fa;
        
        public static final int btn_down=0x7f0700ff;
        
        public static final int btn_off=0x7f070100;
        
        public static final int btn_offls=0x7f070101;
        
        public static final int btn_on=0x7f070102;
        
        public static final int btn_onls=0x7f070103;
        
        public static final int btn_up=0x7f070108;
        
        public static final int buz1=0x7f070109;
        
        public static final int buz2=0x7f07010a;
        
        public static final int buz3=0x7f07010b;
        
        public static final int check_btn=0x7f07010d;
        
        public static final int cusor_red=0x7f07010e;
        
        public static final int cz=0x7f070110;
        
        public static final int del_icon=0x7f070115;
        
        public static final int del_icon_red=0x7f070116;
        
        public static final int gradient=0x7f07011d;
        
        public static final int hx1=0x7f07011e;
        
        public static final int hx2=0x7f07011f;
        
        public static final int hx3=0x7f070120;
        
        public static final int hx4=0x7f070121;
        
        public static final int hx5=0x7f070122;
        
        public static final int hx6=0x7f070123;
        
        public static final int hx71=0x7f070124;
        
        public static final int hx72=0x7f070125;
        
        public static final int hxck0=0x7f070126;
        
        public static final int hxck01=0x7f070127;
        
        public static final int hxck1=0x7f070128;
        
        public static final int hxck2=0x7f070129;
        
        public static final int hxck3=0x7f07012a;
        
        public static final int hxck4=0x7f07012b;
        
        public static final int ic_arrow_down=0x7f07012c;
        
        public static final int ic_arrow_up=0x7f07012d;
        
        public static final int ic_business=0x7f07012e;
        
        public static final int ic_customer=0x7f07012f;
        
        public static final int ic_goods_display_pending=0x7f070131;
        
        public static final int ic_goods_display_price=0x7f070132;
        
        public static final int ic_launcher_background=0x7f070134;
        
        public static final int ic_launcher_foreground=0x7f070135;
        
        public static final int ic_pic_reload=0x7f07013b;
        
        public static final int ic_pic_save=0x7f07013c;
        
        public static final int ic_pic_share=0x7f07013d;
        
        public static final int ic_pulltorefresh_arrow=0x7f07013e;
        
        public static final int ic_sales=0x7f070141;
        
        public static final int ic_share_font=0x7f070142;
        
        public static final int ic_share_pic_hide=0x7f070143;
        
        public static final int ic_share_pic_show=0x7f070144;
        
        public static final int ic_share_save=0x7f070145;
        
        public static final int icon_add_blue=0x7f070146;
        
        public static final int icon_add_gray=0x7f070147;
        
        public static final int icon_addhd=0x7f070148;
        
        public static final int icon_allfa=0x7f070149;
        
        public static final int icon_avtivity=0x7f07014a;
        
        public static final int icon_background=0x7f07014b;
        
        public static final int icon_bb=0x7f07014c;
        
        public static final int icon_bihe=0x7f07014d;
        
        public static final int icon_checked=0x7f07014e;
        
        public static final int icon_date_blue=0x7f07014f;
        
        public static final int icon_enable0=0x7f070150;
        
        public static final int icon_fa=0x7f070151;
        
        public static final int icon_fa01=0x7f070152;
        
        public static final int icon_gl=0x7f070153;
        
        public static final int icon_import_center=0x7f070154;
        
        public static final int icon_import_center_x2=0x7f070155;
        
        public static final int icon_join=0x7f070156;
        
        public static final int icon_jt=0x7f070157;
        
        public static final int icon_left=0x7f070158;
        
        public static final int icon_momeny=0x7f070159;
        
        public static final int icon_momenyblue=0x7f07015a;
        
        public static final int icon_ngl=0x7f07015b;
        
        public static final int icon_overstater=0x7f07015c;
        
        public static final int icon_overstater4=0x7f07015d;
        
        public static final int icon_pad_down=0x7f07015e;
        
        public static final int icon_pad_up=0x7f07015f;
        
        public static final int icon_pdf=0x7f070160;
        
        public static final int icon_playvideo=0x7f070161;
        
        public static final int icon_recedehd=0x7f070162;
        
        public static final int icon_right=0x7f070163;
        
        public static final int icon_sao=0x7f070164;
        
        public static final int icon_scan=0x7f070165;
        
        public static final int icon_setting=0x7f070166;
        
        public static final int icon_sjx=0x7f070167;
        
        public static final int icon_sjxh=0x7f070168;
        
        public static final int icon_sjxw=0x7f070169;
        
        public static final int icon_sjxwy=0x7f07016a;
        
        public static final int icon_sjxx=0x7f07016b;
        
        public static final int icon_sms=0x7f07016c;
        
        public static final int icon_smspress=0x7f07016d;
        
        public static final int icon_unable0=0x7f07016e;
        
        public static final int icon_zhankai=0x7f07016f;
        
        public static final int iconaddblue=0x7f070170;
        
        public static final int iconaddbluepic=0x7f070171;
        
        public static final int iconbb=0x7f070172;
        
        public static final int iconbddh=0x7f070173;
        
        public static final int iconbgtp=0x7f070174;
        
        public static final int iconbgtp2=0x7f070175;
        
        public static final int iconbianjianniu=0x7f070176;
        
        public static final int iconbiyan=0x7f070177;
        
        public static final int iconbj=0x7f070178;
        
        public static final int iconbq=0x7f070179;
        
        public static final int iconbqmb=0x7f07017a;
        
        public static final int iconbt=0x7f07017b;
        
        public static final int iconbts=0x7f07017c;
        
        public static final int iconbyx=0x7f07017d;
        
        public static final int iconbz=0x7f07017e;
        
        public static final int iconbz38=0x7f07017f;
        
        public static final int iconbzlq=0x7f070180;
        
        public static final int iconcc=0x7f070181;
        
        public static final int iconccb=0x7f070182;
        
        public static final int iconcgbb=0x7f070183;
        
        public static final int iconcgbbl=0x7f070184;
        
        public static final int iconcgdd=0x7f070185;
        
        public static final int iconcgddbb=0x7f070186;
        
        public static final int iconcgddl=0x7f070187;
        
        public static final int iconcgjh=0x7f070188;
        
        public static final int iconck=0x7f070189;
        
        public static final int iconcp=0x7f07018a;
        
        public static final int iconcs=0x7f07018b;
        
        public static final int iconcx=0x7f07018c;
        
        public static final int iconcxkd=0x7f07018d;
        
        public static final int iconcz=0x7f07018e;
        
        public static final int icondao=0x7f07018f;
        
        public static final int icondayinjilu=0x7f070190;
        
        public static final int icondb=0x7f070191;
        
        public static final int icondelred=0x7f070192;
        
        public static final int icondf=0x7f070193;
        
        public static final int icondfbb=0x7f070194;
        
        public static final int icondgg=0x7f070195;
        
        public static final int icondh=0x7f070196;
        
        public static final int icondhbb=0x7f070197;
        
        public static final int icondisable=0x7f070198;
        
        public static final int icondj=0x7f070199;
        
        public static final int icondjlb=0x7f07019a;
        
        public static final int icondjrq=0x7f07019b;
        
        public static final int icondk=0x7f07019c;
        
        public static final int icondy=0x7f07019d;
        
        public static final int icondz=0x7f07019e;
        
        public static final int iconenable=0x7f07019f;
        
        public static final int iconexceldc=0x7f0701a0;
        
        public static final int iconexceldr=0x7f0701a1;
        
        public static final int iconfahuo=0x7f0701a2;
        
        public static final int iconfh=0x7f0701a3;
        
        public static final int iconfhjl=0x7f0701a4;
        
        public static final int iconfhwc=0x7f0701a5;
        
        public static final int iconfhz=0x7f0701a6;
        
        public static final int iconfx=0x7f0701a7;
        
        public static final int iconfzc=0x7f0701a8;
        
        public static final int iconfzd=0x7f0701a9;
        
        public static final int iconfzx=0x7f0701aa;
        
        public static final int icongd=0x7f0701ab;
        
        public static final int icongdlb=0x7f0701ac;
        
        public static final int icongdtb=0x7f0701ad;
        
        public static final int icongou=0x7f0701ae;
        
        public static final int icongwc=0x7f0701af;
        
        public static final int icongwcl=0x7f0701b0;
        
        public static final int icongys=0x7f0701b1;
        
        public static final int icongys2=0x7f0701b2;
        
        public static final int icongysl=0x7f0701b3;
        
        public static final int icongystb=0x7f0701b4;
        
        public static final int iconhbqmb=0x7f0701b5;
        
        public static final int iconhcgbb=0x7f0701b6;
        
        public static final int iconhcgdd=0x7f0701b7;
        
        public static final int iconhcgddbb=0x7f0701b8;
        
        public static final int iconhcgjh=0x7f0701b9;
        
        public static final int iconhdbbb=0x7f0701ba;
        
        public static final int iconhdf=0x7f0701bb;
        
        public static final int iconhdfbb=0x7f0701bc;
        
        public static final int iconhdhbb=0x7f0701bd;
        
        public static final int iconhebingzhifudagou=0x7f0701be;
        
        public static final int iconhebingzhifuguanbi=0x7f0701bf;
        
        public static final int iconhexceldc=0x7f0701c0;
        
        public static final int iconhexceldr=0x7f0701c1;
        
        public static final int iconhfhbb=0x7f0701c2;
        
        public static final int iconhfhjl=0x7f0701c3;
        
        public static final int iconhgys=0x7f0701c4;
        
        public static final int iconhhpdb=0x7f0701c5;
        
        public static final int iconhjsjl=0x7f0701c6;
        
        public static final int iconhjszh=0x7f0701c7;
        
        public static final int iconhjxcbb=0x7f0701c8;
        
        public static final int iconhjyb=0x7f0701c9;
        
        public static final int iconhjybbc=0x7f0701ca;
        
        public static final int iconhjyblb=0x7f0701cb;
        
        public static final int iconhk=0x7f0701cc;
        
        public static final int iconhkccx=0x7f0701cd;
        
        public static final int iconhkcgd=0x7f0701ce;
        
        public static final int iconhkcgdd=0x7f0701cf;
        
        public static final int iconhkdbd=0x7f0701d0;
        
        public static final int iconhkh=0x7f0701d1;
        
        public static final int iconhkpdd=0x7f0701d2;
        
        public static final int iconhksgl=0x7f0701d3;
        
        public static final int iconhkxsd=0x7f0701d4;
        
        public static final int iconhkxsdd=0x7f0701d5;
        
        public static final int iconhmarketing=0x7f0701d6;
        
        public static final int iconhmdjs=0x7f0701d7;
        
        public static final int iconhmdpd=0x7f0701d8;
        
        public static final int iconhpdb=0x7f0701d9;
        
        public static final int iconhpdbb=0x7f0701da;
        
        public static final int iconhpzkd=0x7f0701db;
        
        public static final int iconhsd=0x7f0701dc;
        
        public static final int iconhshjl=0x7f0701dd;
        
        public static final int iconhsms=0x7f0701de;
        
        public static final int iconhsp=0x7f0701df;
        
        public static final int iconhsph=0x7f0701e0;
        
        public static final int iconhspzl=0x7f0701e1;
        
        public static final int iconhsr=0x7f0701e2;
        
        public static final int iconhxkjd=0x7f0701e3;
        
        public static final int iconhxsbb=0x7f0701e4;
        
        public static final int iconhxsck=0x7f0701e5;
        
        public static final int iconhxsdbb=0x7f0701e6;
        
        public static final int iconhxsdd=0x7f0701e7;
        
        public static final int iconhxzhgys=0x7f0701e8;
        
        public static final int iconhxzkh=0x7f0701e9;
        
        public static final int iconhyg=0x7f0701ea;
        
        public static final int iconhyxc=0x7f0701eb;
        
        public static final int iconhzmlx=0x7f0701ec;
        
        public static final int iconjh=0x7f0701ed;
        
        public static final int iconjhy=0x7f0701ee;
        
        public static final int iconjieshufahuo=0x7f0701ef;
        
        public static final int iconjs=0x7f0701f0;
        
        public static final int iconjsjl=0x7f0701f1;
        
        public static final int iconjszh=0x7f0701f2;
        
        public static final int iconjxc=0x7f0701f3;
        
        public static final int iconjxcl=0x7f0701f4;
        
        public static final int iconjyb=0x7f0701f5;
        
        public static final int iconjybbc=0x7f0701f6;
        
        public static final int iconjyblb=0x7f0701f7;
        
        public static final int iconkaisuo=0x7f0701f8;
        
        public static final int iconkc=0x7f0701f9;
        
        public static final int iconkccx=0x7f0701fa;
        
        public static final int iconkcg=0x7f0701fb;
        
        public static final int iconkcgh=0x7f0701fc;
        
        public static final int iconkcgty=0x7f0701fd;
        
        public static final int iconkcql=0x7f0701fe;
        
        public static final int iconkdb=0x7f0701ff;
        
        public static final int iconkhhb=0x7f070200;
        
        public static final int iconkhjb=0x7f070201;
        
        public static final int iconkhtb=0x7f070202;
        
        public static final int iconkhtben=0x7f070203;
        
        public static final int iconkhtbl=0x7f070204;
        
        public static final int iconkpd=0x7f070205;
        
        public static final int iconkpdty=0x7f070206;
        
        public static final int iconkxs=0x7f070207;
        
        public static final int iconkxsd=0x7f070208;
        
        public static final int iconkxsh=0x7f070209;
        
        public static final int iconly=0x7f07020a;
        
        public static final int iconmarketing=0x7f07020b;
        
        public static final int iconmdjs=0x7f07020c;
        
        public static final int iconmdpd=0x7f07020d;
        
        public static final int iconmdxz=0x7f07020e;
        
        public static final int iconpdbb=0x7f07020f;
        
        public static final int iconpush=0x7f070210;
        
        public static final int iconpz=0x7f070211;
        
        public static final int iconqc=0x7f070212;
        
        public static final int iconqcjg=0x7f070213;
        
        public static final int iconqianming=0x7f070214;
        
        public static final int iconqita=0x7f070215;
        
        public static final int iconqiyong=0x7f070216;
        
        public static final int iconqk=0x7f070217;
        
        public static final int iconrq=0x7f070218;
        
        public static final int iconry=0x7f070219;
        
        public static final int iconsb=0x7f07021a;
        
        public static final int iconsc=0x7f07021b;
        
        public static final int iconsd=0x7f07021c;
        
        public static final int iconsdty=0x7f07021d;
        
        public static final int iconsdtyun=0x7f07021e;
        
        public static final int iconshanchu=0x7f07021f;
        
        public static final int iconshangpin=0x7f070220;
        
        public static final int iconshangpinmuluxiala=0x7f070221;
        
        public static final int iconsharebg=0x7f070222;
        
        public static final int iconsharebg2=0x7f070223;
        
        public static final int iconshjl=0x7f070224;
        
        public static final int iconshoudiantong=0x7f070225;
        
        public static final int iconshoudiantongkai=0x7f070226;
        
        public static final int iconsj=0x7f070227;
        
        public static final int iconsm=0x7f070228;
        
        public static final int iconsmls=0x7f070229;
        
        public static final int iconsms=0x7f07022a;
        
        public static final int iconsp=0x7f07022b;
        
        public static final int iconsr=0x7f07022c;
        
        public static final int iconss=0x7f07022d;
        
        public static final int iconssls=0x7f07022e;
        
        public static final int iconssx=0x7f07022f;
        
        public static final int iconst=0x7f070230;
        
        public static final int iconsuoguanshang=0x7f070231;
        
        public static final int iconsx=0x7f070232;
        
        public static final int iconsxls=0x7f070233;
        
        public static final int iconsxlvs=0x7f070234;
        
        public static final int iconsy=0x7f070235;
        
        public static final int iconsyen=0x7f070236;
        
        public static final int icontc=0x7f070237;
        
        public static final int iconth=0x7f070238;
        
        public static final int iconthb=0x7f070239;
        
        public static final int iconthh=0x7f07023b;
        
        public static final int icontongbuguanli=0x7f07023c;
        
        public static final int icontuisong=0x7f07023d;
        
        public static final int iconty=0x7f07023e;
        
        public static final int iconwfh=0x7f07023f;
        
        public static final int iconwjj=0x7f070240;
        
        public static final int iconwjjh=0x7f070241;
        
        public static final int iconwl=0x7f070242;
        
        public static final int iconwx=0x7f070243;
        
        public static final int iconwxy=0x7f070244;
        
        public static final int iconwxy1=0x7f070245;
        
        public static final int iconxc=0x7f070246;
        
        public static final int iconxdd=0x7f070247;
        
        public static final int iconxddbb=0x7f070248;
        
        public static final int iconxg=0x7f070249;
        
        public static final int iconxgtb=0x7f07024a;
        
        public static final int iconxgwc=0x7f07024b;
        
        public static final int iconxgwcl=0x7f07024c;
        
        public static final int iconxiala=0x7f07024d;
        
        public static final int iconxj=0x7f07024e;
        
        public static final int iconxkjd=0x7f07024f;
        
        public static final int iconxll=0x7f070250;
    }
}
