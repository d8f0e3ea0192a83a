/*
 * Maps each string resource name used by the app's code to the int ID under which the Android
 * resource table stores that string. The text itself lives in the compiled resources and is
 * fetched at runtime by passing one of these fields to Resources.getString or Context.getString.
 * Every value has the top byte 0x7f (the app's own package) and the next byte 0x11 (this resource
 * type), so entries differ only in the low 16-bit entry index. The fields are declared in ASCII
 * order of their names, and their IDs rise in that same order, with unused indices between some
 * neighbours.
 */
package com.syvazo.daydance;

/**
 * A final class whose only constructor is private, so it serves purely as a holder of static ints
 * read as R$string.someName. Java source names it with the dollar sign exactly as written, because
 * here that character is an ordinary part of the identifier.
 */
public final class R$string {
    /**
     * First entry, index 0: 0x7f110000 splits into package byte 0x7f, type byte 0x11 and entry
     * 0x0000. Names written in capitals come first because uppercase letters precede lowercase
     * ones in ASCII.
     */
    public static int BUGLY_APPID = 0x7f110000;
    /**
     * Like every field here, this one is static but not final, so it is not a compile-time
     * constant. It cannot be used as a switch case label or an annotation element value, and each
     * use reads the field at runtime instead of inlining 0x7f110001.
     */
    public static int BitmapDecodeException = 0x7f110001;
    public static int CommonError = 0x7f110002;
    public static int CommonException = 0x7f110003;
    /**
     * The entries named after exception classes, from BitmapDecodeException through
     * UnknownHostException, are plain ints. Nothing in this class links them to the exception
     * types, so a caller must map an exception to one of these IDs itself.
     */
    public static int IOException = 0x7f110004;
    public static int JsonException = 0x7f110005;
    /**
     * No field here holds 0x7f110006: the entry above ends at index 0x0005 and this one starts at
     * 0x0007. Gaps like this occur throughout the list, so an ID can never be derived by adding
     * one to a neighbour's value.
     */
    public static int NoRouteToHostException = 0x7f110007;
    public static int NoSignalException = 0x7f110008;
    public static int OPUSH_APPKEY = 0x7f110009;
    public static int OPUSH_MESSAGE_SECRET = 0x7f11000a;
    public static int OthersException = 0x7f11000b;
    public static int RpcException = 0x7f11000c;
    public static int SHANYANSDK_ID = 0x7f11000d;
    public static int SHARESDK_APP_KEY = 0x7f11000e;
    public static int SHARESDK_APP_SECRET = 0x7f11000f;
    public static int SocketTimeoutException = 0x7f110010;
    /**
     * The field after the next one jumps to 0x7f110019, which leaves the six indices 0x13 to 0x18
     * without any field in this class.
     */
    public static int TENCENT_APP_ID = 0x7f110011;
    public static int TENCENT_APP_SCHEME = 0x7f110012;
    public static int UMENG_APPKEY = 0x7f110019;
    public static int UMENG_CHANNEL = 0x7f11001a;
    /**
     * This entry sorts after the two names that begin with a capital U followed by a capital M,
     * because 'M' (0x4D) precedes 'n' (0x6E). The ordering is therefore by character code and is
     * not case-insensitive.
     */
    public static int UnknownHostException = 0x7f11001b;
    public static int WEIXIN_APP_ID = 0x7f11002c;
    public static int WEIXIN_APP_SECRET = 0x7f11002d;
    public static int XIAOMI_ID = 0x7f11002e;
    public static int XIAOMI_KEY = 0x7f11002f;
    /**
     * Lower-case names start here at index 0x0031. Index 0x0030 has no field, so the boundary
     * between the two cases does not fall on a round value.
     */
    public static int ab_fitness_my_data = 0x7f110031;
    public static int abandon = 0x7f110032;
    /**
     * This entry follows 0x7f110032 directly with 0x7f11004e, so the 27 indices from 0x33 to 0x4d
     * have no field here.
     */
    public static int accessibility_description = 0x7f11004e;
    public static int accessibility_title = 0x7f11004f;
    public static int account_and_security = 0x7f110050;
    public static int active = 0x7f110051;
    /**
     * The ad_wrapper_ entries form an unbroken run of 24 IDs, 0x7f110052 through 0x7f110069. Their
     * names differ only after the last underscore, so a mistyped suffix can still compile and
     * silently resolve to a different valid string.
     */
    public static int ad_wrapper_action = 0x7f110052;
    public static int ad_wrapper_action_and_hw = 0x7f110053;
    public static int ad_wrapper_action_hw = 0x7f110054;
    public static int ad_wrapper_action_hw_btn_container = 0x7f110055;
    public static int ad_wrapper_ad_click = 0x7f110056;
    public static int ad_wrapper_ad_close = 0x7f110057;
    public static int ad_wrapper_ad_des = 0x7f110058;
    public static int ad_wrapper_ad_icon = 0x7f110059;
    public static int ad_wrapper_ad_image = 0x7f11005a;
    public static int ad_wrapper_ad_image_and_click = 0x7f11005b;
    public static int ad_wrapper_ad_logo = 0x7f11005c;
    public static int ad_wrapper_ad_title = 0x7f11005d;
    /**
     * The twelve ad_wrapper_video_ entries run from index 0x5e to 0x69. Nothing here ties a suffix
     * to its ID, so any code that selects among them by a key has to map key to field by name, for
     * example with an explicit map.
     */
    public static int ad_wrapper_video_at = 0x7f11005e;
    public static int ad_wrapper_video_bd = 0x7f11005f;
    public static int ad_wrapper_video_gdt = 0x7f110060;
    public static int ad_wrapper_video_hw = 0x7f110061;
    public static int ad_wrapper_video_ks = 0x7f110062;
    public static int ad_wrapper_video_mt = 0x7f110063;
    public static int ad_wrapper_video_oppo = 0x7f110064;
    public static int ad_wrapper_video_td = 0x7f110065;
    public static int ad_wrapper_video_tn = 0x7f110066;
    public static int ad_wrapper_video_tt = 0x7f110067;
    public static int ad_wrapper_video_vivo = 0x7f110068;
    public static int ad_wrapper_video_yj = 0x7f110069;
    public static int add_widget = 0x7f11006a;
    public static int address_hint = 0x7f11006b;
    public static int address_tips = 0x7f11006c;
    /**
     * The agc_ entries form 59 consecutive IDs, 0x7f11006d through 0x7f1100a7. Their long suffixes
     * are part of each identifier and must be referenced character for character. Within the run,
     * suffixes starting with a digit sort before those starting with A to F, as ASCII orders '0'
     * to '9' ahead of capital letters.
     */
    public static int agc_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 0x7f11006d;
    public static int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 0x7f11006e;
    public static int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 0x7f11006f;
    public static int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 0x7f110070;
    public static int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 0x7f110071;
    public static int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 0x7f110072;
    public static int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 0x7f110073;
    public static int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 0x7f110074;
    public static int agc_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 0x7f110075;
    public static int agc_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 0x7f110076;
    public static int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 0x7f110077;
    public static int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 0x7f110078;
    public static int agc_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 0x7f110079;
    public static int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 0x7f11007a;
    public static int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 0x7f11007b;
    public static int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 0x7f11007c;
    public static int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 0x7f11007d;
    public static int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 0x7f11007e;
    public static int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 0x7f11007f;
    public static int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 0x7f110080;
    public static int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 0x7f110081;
    public static int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 0x7f110082;
    public static int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 0x7f110083;
    public static int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 0x7f110084;
    public static int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 0x7f110085;
    public static int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 0x7f110086;
    public static int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 0x7f110087;
    public static int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 0x7f110088;
    public static int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 0x7f110089;
    public static int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 0x7f11008a;
    public static int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 0x7f11008b;
    public static int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 0x7f11008c;
    public static int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 0x7f11008d;
    public static int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 0x7f11008e;
    public static int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 0x7f11008f;
    public static int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 0x7f110090;
    public static int agc_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 0x7f110091;
    public static int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 0x7f110092;
    /**
     * This is where the agc_ run moves from suffixes that start with a digit to suffixes that
     * start with a letter. The IDs still rise by exactly one at this step, from 0x93 to 0x94.
     */
    public static int agc_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 0x7f110093;
    public static int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 0x7f110094;
    public static int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 0x7f110095;
    public static int agc_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 0x7f110096;
    public static int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 0x7f110097;
    public static int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 0x7f110098;
    public static int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 0x7f110099;
    public static int agc_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 0x7f11009a;
    public static int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 0x7f11009b;
    public static int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 0x7f11009c;
    public static int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 0x7f11009d;
    public static int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 0x7f11009e;
    public static int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 0x7f11009f;
    public static int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 0x7f1100a0;
    public static int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 0x7f1100a1;
    public static int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 0x7f1100a2;
    public static int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 0x7f1100a3;
    public static int agc_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 0x7f1100a4;
    public static int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 0x7f1100a5;
    public static int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 0x7f1100a6;
    public static int agc_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 0x7f1100a7;
    /**
     * This entry continues at 0x7f1100a8 with no gap after the agc_ run, because "agc" sorts
     * before "agora" ('c' precedes 'o').
     */
    public static int agora_app_id = 0x7f1100a8;
    public static int album_empty = 0x7f1100a9;
    public static int alert_text = 0x7f1100aa;
    public static int alert_title_failure = 0x7f1100ab;
    public static int alert_title_success = 0x7f1100ac;
    public static int alert_to_publish = 0x7f1100ad;
    public static int allow_add_active_times_a_day = 0x7f1100ae;
    /**
     * The text returned for this ID, as for every entry here, depends on the device's locale and
     * configuration at the moment of lookup. It is not fixed by the int stored in this field.
     */
    public static int app_name = 0x7f1100af;
    public static int app_widget_description = 0x7f1100b0;
    /**
     * Index 0x7f1100b1 sits between the entry above and this one without a field.
     */
    public static int appid_kuaishou = 0x7f1100b2;
    public static int appid_mi_ad = 0x7f1100b3;
    public static int appwidget_text = 0x7f1100b4;
    public static int ata_friend = 0x7f1100b5;
    public static int audio_back = 0x7f1100b6;
    public static int audio_fw = 0x7f1100b7;
    public static int back = 0x7f1100b8;
    public static int back_live = 0x7f1100b9;
    public static int background_loading = 0x7f1100ba;
    /**
     * This entry, the no_extension_error entry and the no_space_error entry are separate IDs
     * spread through the list by name order. Error reporting that chooses among them has to name
     * each one directly.
     */
    public static int bad_extension_error = 0x7f1100bb;
    public static int bind_phone_confirm = 0x7f1100bd;
    public static int bind_phone_warning = 0x7f1100be;
    public static int brightness = 0x7f1100c1;
    public static int camera = 0x7f1100c2;
    public static int camera_img = 0x7f1100c3;
    public static int camera_video = 0x7f1100c4;
    public static int can_not_crop = 0x7f1100c5;
    /**
     * Lookup with an ID that is missing from the loaded resource table makes Resources.getString
     * throw Resources.NotFoundException. This applies equally to every field in this class.
     */
    public static int cancel = 0x7f1100c6;
    public static int change_audio_bw = 0x7f1100c7;
    public static int change_audio_fw = 0x7f1100c8;
    public static int change_audio_time = 0x7f1100c9;
    public static int cheating_key = 0x7f1100cd;
    public static int check = 0x7f1100ce;
    public static int close_web = 0x7f1100d2;
    public static int comment_failed = 0x7f1100d3;
    public static int compare_beauty = 0x7f1100d4;
    public static int confirm_to_delete = 0x7f1100d5;
    public static int create_audio_error = 0x7f1100d6;
    public static int crop_image_error = 0x7f1100d7;
    public static int crop_image_title = 0x7f1100d8;
    public static int current_hot_active = 0x7f1100d9;
    public static int dance_lost_to_feedback = 0x7f1100db;
    public static int dance_music = 0x7f1100dc;
    public static int dance_song = 0x7f1100dd;
    public static int dance_team = 0x7f1100de;
    /**
     * Nothing in this class records which entries take format arguments. Check the stored text
     * before deciding between getString(id) and getString(id, formatArgs) for a name like this.
     */
    public static int dance_template_join_num = 0x7f1100df;
    public static int dance_zhuangji = 0x7f1100e0;
    public static int delete = 0x7f1100e1;
    public static int deleted_a_photo = 0x7f1100e2;
    public static int devices = 0x7f1100e3;
    public static int done = 0x7f1100e4;
    public static int download = 0x7f1100e5;
    /**
     * The four download states sort as downloadFail, downloadFinish, downloaded, downloading,
     * giving IDs 0xe6 to 0xe9. Both capital-F names come first because 'F' (0x46) precedes 'e'
     * (0x65).
     */
    public static int downloadFail = 0x7f1100e6;
    public static int downloadFinish = 0x7f1100e7;
    public static int downloaded = 0x7f1100e8;
    public static int downloading = 0x7f1100e9;
    public static int draft_save_album = 0x7f1100ea;
    public static int edit_draft_save_or_not = 0x7f1100eb;
    public static int expert_list = 0x7f1100ed;
    public static int file_in_download_center = 0x7f1100f1;
    public static int filter = 0x7f1100f2;
    public static int filter_all = 0x7f1100f3;
    public static int filter_dgree = 0x7f1100f4;
    public static int filter_hard = 0x7f1100f5;
    public static int filter_normal = 0x7f1100f6;
    public static int filter_simple = 0x7f1100f7;
    public static int filter_type = 0x7f1100f8;
    public static int fit_game_rate = 0x7f1100f9;
    public static int fit_game_share_rate = 0x7f1100fa;
    public static int fit_score_record = 0x7f1100fb;
    public static int fitness = 0x7f1100fc;
    public static int fitness_encourage = 0x7f1100fd;
    public static int fitness_encourage_day = 0x7f1100fe;
    public static int fitness_time_report_1 = 0x7f1100ff;
    public static int fitness_time_report_2 = 0x7f110100;
    public static int fitness_user = 0x7f110101;
    /**
     * follow and follow1 are two distinct IDs, 0x102 and 0x103. The trailing digit creates a
     * separate resource rather than a variant that is chosen automatically.
     */
    public static int follow = 0x7f110102;
    public static int follow1 = 0x7f110103;
    public static int gallery = 0x7f110106;
    public static int game_share_hint = 0x7f110107;
    public static int gdt_ad_appid = 0x7f110108;
    public static int get_code = 0x7f110109;
    public static int getinfo_failed = 0x7f11010a;
    public static int hello_blank_fragment = 0x7f11010b;
    public static int hint_comment = 0x7f11010d;
    public static int hint_go_camera = 0x7f11010e;
    /**
     * This entry follows 0x7f11010e with 0x7f11012a, so the 27 indices from 0x10f to 0x129 have no
     * field here.
     */
    public static int home = 0x7f11012a;
    public static int home_follow = 0x7f11012b;
    public static int home_live = 0x7f11012c;
    public static int home_me = 0x7f11012d;
    public static int home_msg = 0x7f11012e;
    public static int home_select_failed = 0x7f11012f;
    public static int home_shoot = 0x7f110130;
    public static int home_tab_duiba = 0x7f110131;
    public static int home_tangdoutuan = 0x7f110132;
    public static int home_tiny_video = 0x7f110133;
    /**
     * The host_ entries form 33 consecutive IDs, 0x7f110134 through 0x7f110154, all sitting
     * together only because of the shared prefix.
     */
    public static int host_active = 0x7f110134;
    public static int host_dance_record = 0x7f110135;
    public static int host_day_choicen = 0x7f110136;
    public static int host_expert = 0x7f110137;
    public static int host_fans = 0x7f110138;
    public static int host_lite_new_dance = 0x7f110139;
    public static int host_litevideolist = 0x7f11013a;
    public static int host_live = 0x7f11013b;
    public static int host_live_list = 0x7f11013c;
    public static int host_live_youzan = 0x7f11013d;
    public static int host_login = 0x7f11013e;
    public static int host_main = 0x7f11013f;
    public static int host_photo_video = 0x7f110140;
    public static int host_playlist = 0x7f110141;
    public static int host_same_frame_list = 0x7f110142;
    public static int host_screen = 0x7f110143;
    public static int host_share = 0x7f110144;
    public static int host_showvideolist = 0x7f110145;
    public static int host_smallscreen = 0x7f110146;
    public static int host_special = 0x7f110147;
    public static int host_star_stage = 0x7f110148;
    public static int host_svideo = 0x7f110149;
    public static int host_team = 0x7f11014a;
    public static int host_tegother_info = 0x7f11014b;
    public static int host_tegother_list = 0x7f11014c;
    public static int host_topic = 0x7f11014d;
    public static int host_topic_join = 0x7f11014e;
    public static int host_upload_big_video = 0x7f11014f;
    public static int host_video = 0x7f110150;
    public static int host_webviewurl = 0x7f110151;
    public static int host_wxpay = 0x7f110152;
    public static int host_xiuwu_active = 0x7f110153;
    public static int host_zone = 0x7f110154;
    public static int i_attend_topic = 0x7f110155;
    public static int initiate_activities = 0x7f110159;
    public static int initiate_theme_activities = 0x7f11015a;
    public static int input_cannot_empty = 0x7f11015b;
    public static int input_search_content2 = 0x7f11015c;
    public static int interest_ok = 0x7f11015d;
    public static int join_active = 0x7f11015f;
    public static int latest_image = 0x7f110160;
    public static int latest_release = 0x7f110161;
    public static int le_app_id = 0x7f110162;
    public static int le_app_secret = 0x7f110163;
    public static int learn_dance = 0x7f110164;
    public static int live_share_guide = 0x7f110165;
    public static int load_audio_change_time = 0x7f110166;
    public static int load_audio_file = 0x7f110167;
    public static int load_fail = 0x7f110169;
    public static int loading = 0x7f11016a;
    public static int loading_text = 0x7f11016b;
    /**
     * login_failed and login_failed2 are independent IDs, 0x16c and 0x16d. Switching from one to
     * the other changes which stored text is shown, not a parameter of a single string.
     */
    public static int login_failed = 0x7f11016c;
    public static int login_failed2 = 0x7f11016d;
    public static int login_forget = 0x7f11016e;
    public static int login_hint_autoCode = 0x7f11016f;
    public static int login_hint_phone = 0x7f110170;
    public static int login_hint_psd = 0x7f110171;
    public static int login_please = 0x7f110172;
    public static int megre_audio_error = 0x7f110176;
    public static int megre_video_error = 0x7f110177;
    public static int memory_size_small = 0x7f110178;
    public static int menu_cencel_like = 0x7f110179;
    public static int menu_delete_video = 0x7f11017a;
    public static int mic_desc = 0x7f11018c;
    public static int mic_title = 0x7f11018d;
    public static int mine_vipcard_btn_k = 0x7f11018e;
    public static int mine_vipcard_btn_s = 0x7f11018f;
    public static int more_good = 0x7f110191;
    /**
     * The index here jumps from 0x191 to 0x1b5, so the 35 indices from 0x192 to 0x1b4 have no
     * field.
     */
    public static int music = 0x7f1101b5;
    public static int music_loading = 0x7f1101b6;
    public static int my_medal = 0x7f1101b7;
    public static int network_error_please_check = 0x7f1101b8;
    public static int no = 0x7f1101b9;
    public static int no_extension_error = 0x7f1101ba;
    public static int no_limit = 0x7f1101bb;
    public static int no_more_item = 0x7f1101bc;
    public static int no_space_error = 0x7f1101bd;
    public static int noload = 0x7f1101be;
    public static int norate = 0x7f1101bf;
    public static int not_found_daren = 0x7f1101c0;
    /**
     * not_found_song_1 to _3 sit at consecutive indices 0x1c1 to 0x1c3 purely through sort order.
     * Nothing here fixes that adjacency, so each ID must be picked by name rather than by base
     * plus offset.
     */
    public static int not_found_song_1 = 0x7f1101c1;
    public static int not_found_song_2 = 0x7f1101c2;
    public static int not_found_song_3 = 0x7f1101c3;
    public static int not_join_active = 0x7f1101c4;
    public static int not_selected = 0x7f1101c5;
    public static int not_update = 0x7f1101c6;
    public static int ok = 0x7f1101c7;
    public static int one_day = 0x7f1101c8;
    public static int one_key_exit = 0x7f1101c9;
    public static int one_key_follow = 0x7f1101ca;
    public static int one_weeks = 0x7f1101cb;
    public static int online_time = 0x7f1101cc;
    public static int online_time_day = 0x7f1101cd;
    /**
     * The four only_wifi_ entries appear in alphabetical order (body, cancel, ok, title) rather
     * than in the order a dialog would use them. Code that builds such a dialog must reference
     * each one by name.
     */
    public static int only_wifi_body = 0x7f1101ce;
    public static int only_wifi_cancel = 0x7f1101cf;
    public static int only_wifi_ok = 0x7f1101d0;
    public static int only_wifi_title = 0x7f1101d1;
    public static int oppo_ad_appid = 0x7f1101d2;
    public static int oppo_splash_pos_id = 0x7f1101d3;
    public static int path = 0x7f1101d5;
    public static int path_info = 0x7f1101d6;
    public static int photo_album = 0x7f1101db;
    public static int photo_cancel = 0x7f1101dc;
    public static int photo_pager_index = 0x7f1101dd;
    public static int photo_undo = 0x7f1101de;
    public static int photo_yes = 0x7f1101df;
    public static int play_tag = 0x7f1101e8;
    public static int playing_notification = 0x7f1101e9;
    public static int playing_notification_description = 0x7f1101ea;
    public static int pre_space_txt = 0x7f1101eb;
    public static int prepareDownload = 0x7f1101ec;
    public static int prof_modify_avatar = 0x7f1101ed;
    public static int prof_modify_bg = 0x7f1101ee;
    public static int rate = 0x7f1101f8;
    public static int read_error = 0x7f1101f9;
    public static int recommend_follow = 0x7f1101fa;
    public static int recommend_follow_title = 0x7f1101fb;
    public static int record_save_or_not = 0x7f1101fc;
    public static int release = 0x7f1101fd;
    public static int repeat_login = 0x7f1101fe;
    /**
     * report_comment_1 to _4 occupy 0x1ff to 0x202, and report_video_1 to _4 occupy 0x20b to
     * 0x20e, with other report_ names in between. The two numbered families are therefore not
     * adjacent to each other.
     */
    public static int report_comment_1 = 0x7f1101ff;
    public static int report_comment_2 = 0x7f110200;
    public static int report_comment_3 = 0x7f110201;
    public static int report_comment_4 = 0x7f110202;
    public static int report_et_other = 0x7f110203;
    public static int report_et_plagiarism = 0x7f110204;
    public static int report_no_data = 0x7f110205;
    public static int report_other = 0x7f110206;
    public static int report_other_des = 0x7f110207;
    public static int report_plagiarism = 0x7f110208;
    public static int report_plagiarism_des = 0x7f110209;
    public static int report_plagiarism_video = 0x7f11020a;
    public static int report_video_1 = 0x7f11020b;
    public static int report_video_2 = 0x7f11020c;
    public static int report_video_3 = 0x7f11020d;
    public static int report_video_4 = 0x7f11020e;
    /**
     * Index 0x20f is unused, so this entry begins at 0x7f110210.
     */
    public static int save = 0x7f110210;
    public static int save_audio_file = 0x7f110211;
    public static int saysome = 0x7f110212;
    public static int schedule_send_cancel = 0x7f110213;
    public static int schedule_send_delete = 0x7f110214;
    public static int schedule_send_music = 0x7f110215;
    public static int schedule_send_video = 0x7f110216;
    public static int sdcard_not_available_image = 0x7f110217;
    public static int search = 0x7f110218;
    public static int search_ab_guide = 0x7f110219;
    public static int search_dance = 0x7f11021a;
    public static int search_dance_empty = 0x7f11021b;
    public static int search_hint = 0x7f11021c;
    public static int search_hot = 0x7f11021d;
    public static int search_hot_ranking = 0x7f11021e;
    public static int select_album = 0x7f110222;
    public static int select_send_type = 0x7f110223;
    public static int send_avatar_ing = 0x7f110224;
    public static int send_file = 0x7f110225;
    public static int send_much_flower_tip = 0x7f110226;
    public static int send_photo_ing = 0x7f110227;
    public static int send_time = 0x7f110228;
    public static int send_to_computer = 0x7f110229;
    public static int send_to_qq_friend = 0x7f11022a;
    public static int send_to_wechat_friend = 0x7f11022b;
    public static int set_top = 0x7f11022c;
    public static int share_content_tiny_video = 0x7f11022d;
    public static int share_download = 0x7f11022e;
    public static int share_qq_friend = 0x7f11022f;
    public static int share_qq_space = 0x7f110230;
    public static int share_sina = 0x7f110231;
    public static int share_sub_title = 0x7f110232;
    public static int share_to = 0x7f110233;
    public static int share_wechat_circle = 0x7f110234;
    public static int share_wechat_friend = 0x7f110235;
    public static int sharetitle_tiny_video = 0x7f110236;
    public static int sharetitle_tiny_video_owner = 0x7f110237;
    public static int show_tiny_video = 0x7f110238;
    /**
     * This entry follows 0x7f110238 with 0x7f11031c, the largest jump in the list: the 227 indices
     * from 0x239 to 0x31b have no field here.
     */
    public static int song_empty_view = 0x7f11031c;
    public static int sorting_all = 0x7f11031d;
    public static int sorting_type = 0x7f11031e;
    public static int speech_voice_id = 0x7f11031f;
    public static int square = 0x7f110320;
    public static int start_download = 0x7f110321;
    public static int strError = 0x7f110323;
    public static int string_all = 0x7f110324;
    /**
     * In each _new/_old pair, the _new name sorts first ('n' precedes 'o'), so its ID is one below
     * its partner's. Here that gives 0x325 for _new and 0x326 for _old. Nothing in this class
     * chooses between the two members of a pair.
     */
    public static int string_answer_author_new = 0x7f110325;
    public static int string_answer_author_old = 0x7f110326;
    public static int string_contribution_list = 0x7f110327;
    public static int string_download_rec_new = 0x7f110328;
    public static int string_download_rec_old = 0x7f110329;
    public static int string_hot = 0x7f11032a;
    public static int string_hot_trends = 0x7f11032b;
    public static int string_jf = 0x7f11032c;
    public static int string_main_guide_des = 0x7f11032d;
    public static int string_new = 0x7f11032e;
    public static int string_no_answer_new = 0x7f11032f;
    public static int string_no_answer_old = 0x7f110330;
    public static int string_participate_in_new = 0x7f110331;
    public static int string_participate_in_old = 0x7f110332;
    public static int string_playing = 0x7f110333;
    public static int string_practice_answer_data = 0x7f110334;
    public static int string_practice_answer_see_new = 0x7f110335;
    public static int string_practice_answer_see_old = 0x7f110336;
    public static int string_practice_cancel_new = 0x7f110337;
    public static int string_practice_cancel_old = 0x7f110338;
    public static int string_practice_suspend_new = 0x7f110339;
    public static int string_practice_suspend_old = 0x7f11033a;
    public static int string_send_trends = 0x7f11033b;
    public static int string_share_users_new = 0x7f11033c;
    public static int string_share_users_old = 0x7f11033d;
    public static int string_shooting_guide_des = 0x7f11033e;
    public static int string_study_publish_new = 0x7f11033f;
    public static int string_study_publish_old = 0x7f110340;
    public static int tangdouscheme = 0x7f110343;
    public static int team_location_tips = 0x7f110345;
    public static int team_member_count = 0x7f110346;
    public static int team_modify_avatar = 0x7f110347;
    public static int team_my = 0x7f110348;
    public static int team_nearby = 0x7f110349;
    public static int team_no_nearbyteam = 0x7f11034a;
    public static int team_register = 0x7f11034b;
    public static int team_register_tips = 0x7f11034c;
    public static int team_search_tips = 0x7f11034d;
    public static int team_unactive = 0x7f11034e;
    /**
     * team_unactive_left_number_s and its _space partner are separate IDs, 0x34f and 0x350, so
     * callers must pick the exact variant they want.
     */
    public static int team_unactive_left_number_s = 0x7f11034f;
    public static int team_unactive_left_number_space = 0x7f110350;
    public static int text_background_choose_empty = 0x7f110351;
    public static int text_del_number = 0x7f110352;
    public static int text_del_success = 0x7f110353;
    public static int text_drafts_title = 0x7f110354;
    public static int text_expert_des = 0x7f110355;
    public static int text_live_attention = 0x7f110356;
    public static int text_live_gift_give = 0x7f110357;
    public static int text_live_gift_give_consequence = 0x7f110358;
    public static int text_live_list_share_content = 0x7f110359;
    public static int text_live_list_share_title = 0x7f11035a;
    public static int text_live_not_login = 0x7f11035b;
    public static int text_live_over_finish = 0x7f11035c;
    public static int text_live_over_people = 0x7f11035d;
    public static int text_live_over_user = 0x7f11035e;
    public static int text_live_send_msg = 0x7f11035f;
    public static int text_live_send_msg_hint = 0x7f110360;
    public static int text_live_send_msg_tip = 0x7f110361;
    public static int text_live_share_content = 0x7f110362;
    public static int text_live_share_title = 0x7f110363;
    public static int text_select_all = 0x7f110364;
    public static int text_show_dance_hot_tab = 0x7f110365;
    public static int text_show_dance_local_tab = 0x7f110366;
    public static int text_un_select_all = 0x7f110367;
    /**
     * This ID and the _debug entry below are two separate resources, 0x369 and 0x36a. Nothing in
     * this class selects one of them by build type.
     */
    public static int tim_sdkappid = 0x7f110369;
    public static int tim_sdkappid_debug = 0x7f11036a;
    /**
     * The six time_format_ entries are ordered alphabetically, not by the span of time they
     * describe. Code that chooses one from an elapsed duration has to apply its own thresholds and
     * then pick the matching field by name.
     */
    public static int time_format_before_threeDay = 0x7f11036b;
    public static int time_format_hour = 0x7f11036c;
    public static int time_format_just = 0x7f11036d;
    public static int time_format_minute = 0x7f11036e;
    public static int time_format_mon = 0x7f11036f;
    public static int time_format_year = 0x7f110370;
    public static int tiny_video_example = 0x7f110371;
    public static int tiny_video_paishe = 0x7f110372;
    public static int tinyvideo_abandon = 0x7f110373;
    public static int tinyvideo_editor_cover = 0x7f110374;
    public static int tinyvideo_editor_effect = 0x7f110375;
    public static int tinyvideo_editor_effect_cancel = 0x7f110376;
    public static int tinyvideo_editor_effect_close_up = 0x7f110377;
    public static int tinyvideo_editor_effect_soul_out = 0x7f110378;
    public static int tinyvideo_editor_filter = 0x7f110379;
    public static int tinyvideo_editor_music = 0x7f11037a;
    public static int tinyvideo_music_ban = 0x7f11037b;
    public static int tinyvideo_music_person = 0x7f11037c;
    public static int tinyvideo_music_reverberation = 0x7f11037d;
    public static int tinyvideo_select_cover_tips = 0x7f11037e;
    /**
     * The three tip_ad_money_ entries (complete, double, max) sit at 0x37f to 0x381. Their order
     * follows their names, not any sequence of display.
     */
    public static int tip_ad_money_complete = 0x7f11037f;
    public static int tip_ad_money_double = 0x7f110380;
    public static int tip_ad_money_max = 0x7f110381;
    public static int topic_join_num = 0x7f110382;
    public static int topic_publish_success = 0x7f110383;
    public static int topic_publish_success2 = 0x7f110384;
    public static int touch_select = 0x7f110385;
    public static int toutiao_ad_appid = 0x7f110386;
    public static int txt_at_friend = 0x7f110388;
    public static int txt_bandphone = 0x7f110389;
    public static int txt_bandphone1 = 0x7f11038a;
    public static int txt_dance_provide = 0x7f11038b;
    public static int txt_dance_team = 0x7f11038c;
    public static int txt_file_error = 0x7f11038d;
    public static int txt_like_follow = 0x7f11038e;
    public static int txt_look_follow = 0x7f11038f;
    public static int txt_nearby_empty = 0x7f110390;
    public static int txt_nearby_open = 0x7f110391;
    public static int txt_project_not_connect = 0x7f110392;
    public static int txt_project_not_connect2 = 0x7f110393;
    public static int txt_share_login = 0x7f110394;
    public static int txt_tiny_video_coin_share = 0x7f110395;
    public static int txt_video_des = 0x7f110396;
    public static int txt_video_notip = 0x7f110397;
    public static int type_act = 0x7f110398;
    public static int type_teach = 0x7f110399;
    /**
     * After 0x7f110399 the next ID is 0x7f1103a2, leaving eight indices from 0x39a to 0x3a1
     * without a field.
     */
    public static int unfollow = 0x7f1103a2;
    public static int unseekable_stream = 0x7f1103a3;
    public static int update_toast_start = 0x7f1103a4;
    public static int updatebg = 0x7f1103a5;
    public static int uploadError = 0x7f1103a6;
    /**
     * This entry jumps from 0x3a6 to 0x3be, leaving 23 unused indices from 0x3a7 to 0x3bd.
     */
    public static int usual_guide_msg = 0x7f1103be;
    public static int video_active = 0x7f1103c1;
    public static int video_count = 0x7f1103c2;
    public static int video_info_actor = 0x7f1103c3;
    public static int video_info_author1 = 0x7f1103c4;
    public static int video_report = 0x7f1103c5;
    public static int view_pager_bottom_sheet_behavior = 0x7f1103c6;
    public static int vivo_ad_appid = 0x7f1103c7;
    public static int vivo_splash_pos_id = 0x7f1103c8;
    public static int volume = 0x7f1103c9;
    public static int vote_info = 0x7f1103ca;
    public static int write_error = 0x7f1103cc;
    public static int yes = 0x7f1103cd;
    public static int youzan_app_key = 0x7f1103ce;
    /**
     * Highest ID in the class, at entry index 0x03cf (975), which means indices 0 to 975 span 976
     * slots. Only 526 fields are declared, so 450 of those indices have no field in this class.
     */
    public static int youzan_client_id = 0x7f1103cf;

    /**
     * Private and empty, so no instance can be created from outside the class. The class holds
     * only static fields, so an instance would carry no state of its own anyway.
     */
    private R$string() {
    }
}
