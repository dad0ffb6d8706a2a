package com.priratra.langlibs;

public final class R {
    private R() {}

    public static final class string {
        public static final int blank = 0x7f130042;

        public static final int blank_long = 0x7f130043;

        public static final int btn_Index = 0x7f13004b;

        public static final int btn_Refresh = 0x7f13004c;

        public static final int btn_account = 0x7f13004d;

        public static final int btn_account_management = 0x7f13004e;

        public static final int btn_add = 0x7f13004f;

        public static final int btn_add_annotations = 0x7f130050;

        public static final int btn_add_file = 0x7f130051;

        public static final int btn_add_signature = 0x7f130052;

        public static final int btn_adjust_speed = 0x7f130053;

        public static final int btn_agree = 0x7f130054;

        public static final int btn_ali_pay = 0x7f130055;

        public static final int btn_all = 0x7f130056;

        public static final int btn_all_tools = 0x7f130057;

        public static final int btn_annotate = 0x7f130058;

        public static final int btn_audio = 0x7f130059;

        public static final int btn_audio_compression = 0x7f13005a;

        public static final int btn_audio_management = 0x7f13005b;

        public static final int btn_audio_speed = 0x7f13005c;

        public static final int btn_auto = 0x7f13005d;

        public static final int btn_auto_recognize = 0x7f13005e;

        public static final int btn_back = 0x7f13005f;

        public static final int btn_background_transcription = 0x7f130060;

        public static final int btn_batch = 0x7f130061;

        public static final int btn_bind = 0x7f130062;

        public static final int btn_black_white = 0x7f130063;

        public static final int btn_brightness = 0x7f130064;

        public static final int btn_business_card = 0x7f130065;

        public static final int btn_camera = 0x7f130066;

        public static final int btn_cancel = 0x7f130067;

        public static final int btn_change_format = 0x7f130068;

        public static final int btn_chinese = 0x7f130069;

        public static final int btn_chinese_english = 0x7f13006a;

        public static final int btn_clear = 0x7f13006b;

        public static final int btn_close = 0x7f13006c;

        public static final int btn_cloud = 0x7f13006d;

        public static final int btn_cloud_files = 0x7f13006e;

        public static final int btn_collapse = 0x7f13006f;

        public static final int btn_color = 0x7f130070;

        public static final int btn_common_tools = 0x7f130071;

        public static final int btn_compress = 0x7f130072;

        public static final int btn_compress_split_audio = 0x7f130073;

        public static final int btn_confirm_deletion = 0x7f130074;

        public static final int btn_confirm_logo = 0x7f130075;

        public static final int btn_contact_us = 0x7f130076;

        public static final int btn_continue = 0x7f130077;

        public static final int btn_contrast = 0x7f130078;

        public static final int btn_copy = 0x7f130079;

        public static final int btn_copy_all = 0x7f13007a;

        public static final int btn_copy_url = 0x7f13007b;

        public static final int btn_crop = 0x7f13007c;

        public static final int btn_current = 0x7f13007d;

        public static final int btn_custom = 0x7f13007e;

        public static final int btn_custom_bgm = 0x7f13007f;

        public static final int btn_date = 0x7f130080;

        public static final int btn_date_created = 0x7f130081;

        public static final int btn_date_modified = 0x7f130082;

        public static final int btn_default = 0x7f130083;

        public static final int btn_delete = 0x7f130084;

        public static final int btn_delete_account = 0x7f130085;

        public static final int btn_delete_account_agree = 0x7f130086;

        public static final int btn_delete_account_submit = 0x7f130087;

        public static final int btn_deselect_all = 0x7f130088;

        public static final int btn_discard = 0x7f130089;

        public static final int btn_doc = 0x7f13008a;

        public static final int btn_document = 0x7f13008b;

        public static final int btn_drafts = 0x7f13008c;

        public static final int btn_edit = 0x7f13008d;

        public static final int btn_english = 0x7f13008e;

        public static final int btn_eraser = 0x7f13008f;

        public static final int btn_eraser_size = 0x7f130090;

        public static final int btn_ernaculars = 0x7f130091;

        public static final int btn_exit = 0x7f130092;

        public static final int btn_expand = 0x7f130093;

        public static final int btn_export = 0x7f130094;

        public static final int btn_export_audio = 0x7f130095;

        public static final int btn_export_text = 0x7f130096;

        public static final int btn_favorite = 0x7f130097;

        public static final int btn_feedback = 0x7f130098;

        public static final int btn_file_browse = 0x7f130099;

        public static final int btn_file_import = 0x7f13009a;

        public static final int btn_file_manager = 0x7f13009b;

        public static final int btn_file_sign = 0x7f13009c;

        public static final int btn_file_view = 0x7f13009d;

        public static final int btn_finish = 0x7f13009e;

        public static final int btn_font_size = 0x7f13009f;

        public static final int btn_format_convert = 0x7f1300a0;

        public static final int btn_generate_doc = 0x7f1300a1;

        public static final int btn_generate_txt = 0x7f1300a2;

        public static final int btn_get_vcode = 0x7f1300a3;

        public static final int btn_got_it = 0x7f1300a4;

        public static final int btn_grayscale = 0x7f1300a5;

        public static final int btn_grid = 0x7f1300a6;

        public static final int btn_import_audio = 0x7f1300a7;

        public static final int btn_import_image = 0x7f1300a8;

        public static final int btn_imported_audio_transcription = 0x7f1300a9;

        public static final int btn_inquire = 0x7f1300aa;

        public static final int btn_issue_feedback = 0x7f1300ac;

        public static final int btn_join_membership = 0x7f1300ad;

        public static final int btn_large = 0x7f1300ae;

        public static final int btn_ledger = 0x7f1300af;

        public static final int btn_left = 0x7f1300b0;

        public static final int btn_legal_document = 0x7f1300b1;

        public static final int btn_letter = 0x7f1300b2;

        public static final int btn_log_out = 0x7f1300b3;

        public static final int btn_login = 0x7f1300b4;

        public static final int btn_logout = 0x7f1300b5;

        public static final int btn_medium = 0x7f1300b6;

        public static final int btn_member_purchase = 0x7f1300b7;

        public static final int btn_membership_benefits = 0x7f1300b8;

        public static final int btn_merge = 0x7f1300b9;

        public static final int btn_merge_two_audio_files = 0x7f1300ba;

        public static final int btn_mine = 0x7f1300bb;

        public static final int btn_move = 0x7f1300bc;

        public static final int btn_move_to = 0x7f1300bd;

        public static final int btn_my_audio = 0x7f1300be;

        public static final int btn_name = 0x7f1300bf;

        public static final int btn_new_folder = 0x7f1300c0;

        public static final int btn_new_scan = 0x7f1300c1;

        public static final int btn_not_now = 0x7f1300c2;

        public static final int btn_ok = 0x7f1300c3;

        public static final int btn_other_login = 0x7f1300c4;

        public static final int btn_paste = 0x7f1300c5;

        public static final int btn_pay_by_hour = 0x7f1300c6;

        public static final int btn_pdf = 0x7f1300c7;

        public static final int btn_pdf_editing = 0x7f1300c8;

        public static final int btn_photo = 0x7f1300c9;

        public static final int btn_picture = 0x7f1300ca;

        public static final int btn_pitch = 0x7f1300cb;

        public static final int btn_place_signature = 0x7f1300cc;

        public static final int btn_ppt = 0x7f1300cd;

        public static final int btn_privacy_policy = 0x7f1300ce;

        public static final int btn_purchase_duration = 0x7f1300cf;

        public static final int btn_purchase_history = 0x7f1300d0;

        public static final int btn_purchase_now = 0x7f1300d1;

        public static final int btn_rate = 0x7f1300d2;

        public static final int btn_rate_us = 0x7f1300d3;

        public static final int btn_read = 0x7f1300d4;

        public static final int btn_recorder = 0x7f1300d5;

        public static final int btn_recording = 0x7f1300d6;

        public static final int btn_recording_drafts = 0x7f1300d7;

        public static final int btn_redo = 0x7f1300d8;

        public static final int btn_reject = 0x7f1300d9;

        public static final int btn_reload = 0x7f1300da;

        public static final int btn_rename = 0x7f1300db;

        public static final int btn_reprocess = 0x7f1300dc;

        public static final int btn_reset = 0x7f1300dd;

        public static final int btn_restore_subscription = 0x7f1300de;

        public static final int btn_right = 0x7f1300df;

        public static final int btn_save = 0x7f1300e0;

        public static final int btn_save_audio = 0x7f1300e1;

        public static final int btn_save_recording = 0x7f1300e2;

        public static final int btn_save_recording_filename = 0x7f1300e3;

        public static final int btn_search = 0x7f1300e4;

        public static final int btn_section = 0x7f1300e5;

        public static final int btn_select = 0x7f1300e6;

        public static final int btn_select_all = 0x7f1300e7;

        public static final int btn_select_language = 0x7f1300e8;

        public static final int btn_send = 0x7f1300e9;

        public static final int btn_set_password = 0x7f1300ea;

        public static final int btn_settings = 0x7f1300eb;

        public static final int btn_share = 0x7f1300ec;

        public static final int btn_share_options = 0x7f1300ed;

        public static final int btn_share_us = 0x7f1300ee;

        public static final int btn_sign_up_Log_in = 0x7f1300ef;

        public static final int btn_single = 0x7f1300f0;

        public static final int btn_small = 0x7f1300f1;

        public static final int btn_sort = 0x7f1300f2;

        public static final int btn_split = 0x7f1300f3;

        public static final int btn_split_audio = 0x7f1300f4;

        public static final int btn_start = 0x7f1300f5;

        public static final int btn_submit = 0x7f1300f6;

        public static final int btn_subscription_instructions = 0x7f1300f7;

        public static final int btn_subscription_service = 0x7f1300f8;

        public static final int btn_tabloid = 0x7f1300f9;

        public static final int btn_template = 0x7f1300fa;

        public static final int btn_text_to_speech = 0x7f1300fb;

        public static final int btn_text_translation = 0x7f1300fc;

        public static final int btn_to_text = 0x7f1300fd;

        public static final int btn_tone = 0x7f1300fe;

        public static final int btn_tools = 0x7f1300ff;

        public static final int btn_transcribe = 0x7f130100;

        public static final int btn_transcribe_text = 0x7f130101;

        public static final int btn_translate = 0x7f130102;

        public static final int btn_translation = 0x7f130103;

        public static final int btn_txt = 0x7f130104;

        public static final int btn_undo = 0x7f130105;

        public static final int btn_update_now = 0x7f130106;

        public static final int btn_upgrade = 0x7f130107;

        public static final int btn_upgrade_now = 0x7f130108;

        public static final int btn_upgrade_to_premium = 0x7f130109;

        public static final int btn_upload_to_cloud = 0x7f13010a;

        public static final int btn_use = 0x7f13010b;

        public static final int btn_user_greement = 0x7f13010c;

        public static final int btn_vcode = 0x7f13010d;

        public static final int btn_video = 0x7f13010e;

        public static final int btn_video_to_audio = 0x7f13010f;

        public static final int btn_view = 0x7f130110;

        public static final int btn_view_text = 0x7f130111;

        public static final int btn_vip_center = 0x7f130112;

        public static final int btn_volume = 0x7f130113;

        public static final int btn_wechat = 0x7f130114;

        public static final int btn_wechat_qq_import = 0x7f130115;

        public static final int btn_wx_pay = 0x7f130116;

        public static final int btn_xls = 0x7f130117;

        public static final int errcode_10008 = 0x7f130170;

        public static final int errcode_10009 = 0x7f130171;

        public static final int errcode_10010 = 0x7f130172;

        public static final int errcode_403 = 0x7f130173;

        public static final int errcode_404 = 0x7f130174;

        public static final int errcode_408 = 0x7f130175;

        public static final int errcode_409 = 0x7f130176;

        public static final int errcode_50001 = 0x7f130177;

        public static final int errcode_501 = 0x7f130178;

        public static final int errcode_502 = 0x7f130179;

        public static final int errcode_503 = 0x7f13017a;

        public static final int errcode_505 = 0x7f13017b;

        public static final int errcode_506 = 0x7f13017c;

        public static final int errcode_602 = 0x7f13017d;

        public static final int lb_Lao_language = 0x7f1301c6;

        public static final int lb_Shar_via_link = 0x7f1301c7;

        public static final int lb_account_verify_failed = 0x7f1301c8;

        public static final int lb_add_bgm = 0x7f1301c9;

        public static final int lb_add_bgm_s = 0x7f1301ca;

        public static final int lb_adjust_audio_volume = 0x7f1301cb;

        public static final int lb_adjust_to = 0x7f1301cc;

        public static final int lb_adjust_volume = 0x7f1301cd;

        public static final int lb_after_deleting = 0x7f1301ce;

        public static final int lb_agreement_policy = 0x7f1301cf;

        public static final int lb_all_features = 0x7f1301d0;

        public static final int lb_already_deleted = 0x7f1301d1;

        public static final int lb_already_in_cloud = 0x7f1301d2;

        public static final int lb_analysis_results = 0x7f1301d3;

        public static final int lb_and = 0x7f1301d4;

        public static final int lb_arabic = 0x7f1301d5;

        public static final int lb_are_you_sure = 0x7f1301d6;

        public static final int lb_audio_concatenation = 0x7f1301d7;

        public static final int lb_audio_configuration = 0x7f1301d8;

        public static final int lb_audio_format_conversion = 0x7f1301d9;

        public static final int lb_audio_import_only = 0x7f1301da;

        public static final int lb_audio_saved = 0x7f1301db;

        public static final int lb_audio_segmentation = 0x7f1301dc;

        public static final int lb_audio_time_too_short = 0x7f1301dd;

        public static final int lb_audio_transcription = 0x7f1301de;

        public static final int lb_authorization_failed = 0x7f1301df;

        public static final int lb_azerbaijani = 0x7f1301e0;

        public static final int lb_bank_card = 0x7f1301e1;

        public static final int lb_bengali = 0x7f1301e2;

        public static final int lb_bgm = 0x7f1301e3;

        public static final int lb_bgm_library = 0x7f1301e4;

        public static final int lb_bgm_not_available = 0x7f1301e5;

        public static final int lb_bind_phone = 0x7f1301e6;

        public static final int lb_bind_wechat = 0x7f1301e7;

        public static final int lb_binding_failed = 0x7f1301e8;

        public static final int lb_binding_sucess = 0x7f1301e9;

        public static final int lb_bulgarian = 0x7f1301ea;

        public static final int lb_burmese = 0x7f1301eb;

        public static final int lb_business_license = 0x7f1301ec;

        public static final int lb_cancel = 0x7f1301ed;

        public static final int lb_cancel_authorization = 0x7f1301ee;

        public static final int lb_cannel_anytime = 0x7f1301ef;

        public static final int lb_cantonese_voice = 0x7f1301f0;

        public static final int lb_catalan = 0x7f1301f1;

        public static final int lb_category = 0x7f1301f2;

        public static final int lb_certificates = 0x7f1301f3;

        public static final int lb_check_and_retry = 0x7f1301f4;

        public static final int lb_chinese = 0x7f1301f5;

        public static final int lb_chinese_simp = 0x7f1301f6;

        public static final int lb_chinese_trad = 0x7f1301f7;

        public static final int lb_chinese_tw = 0x7f1301f8;

        public static final int lb_click_to_edit = 0x7f1301f9;

        public static final int lb_click_to_select = 0x7f1301fa;

        public static final int lb_cloud_file_expired = 0x7f1301fb;

        public static final int lb_cn_en_voice = 0x7f1301fc;

        public static final int lb_code_error = 0x7f1301fd;

        public static final int lb_combination = 0x7f1301fe;

        public static final int lb_completed = 0x7f1301ff;

        public static final int lb_compress_files = 0x7f130200;

        public static final int lb_compressing = 0x7f130201;

        public static final int lb_compressing_file = 0x7f130202;

        public static final int lb_concatenate = 0x7f130203;

        public static final int lb_concatenate_multiple_audio = 0x7f130204;

        public static final int lb_conference_mode = 0x7f130205;

        public static final int lb_connect_to_same_wifi_network = 0x7f130206;

        public static final int lb_connection_failed = 0x7f130207;

        public static final int lb_connection_interrupted = 0x7f130208;

        public static final int lb_contact_information = 0x7f130209;

        public static final int lb_content_updated = 0x7f13020a;

        public static final int lb_content_updated_save = 0x7f13020b;

        public static final int lb_convert_and_save = 0x7f13020c;

        public static final int lb_convert_failed = 0x7f13020d;

        public static final int lb_convert_results = 0x7f13020e;

        public static final int lb_convert_success = 0x7f13020f;

        public static final int lb_convert_to = 0x7f130210;

        public static final int lb_copied = 0x7f130211;

        public static final int lb_croatian = 0x7f130212;

        public static final int lb_czech = 0x7f130213;

        public static final int lb_danish = 0x7f130214;

        public static final int lb_data_deletion_time = 0x7f130215;

        public static final int lb_data_empty = 0x7f130216;

        public static final int lb_date = 0x7f130217;

        public static final int lb_default = 0x7f130218;

        public static final int lb_delete_account_tip = 0x7f130219;

        public static final int lb_delete_failed = 0x7f13021a;

        public static final int lb_delete_item_singular = 0x7f13021b;

        public static final int lb_delete_success = 0x7f13021c;

        public static final int lb_deleting = 0x7f13021d;

        public static final int lb_describe_your_issue = 0x7f13021e;

        public static final int lb_diploma = 0x7f13021f;

        public static final int lb_display_text = 0x7f130220;

        public static final int lb_doc_restore = 0x7f130221;

        public static final int lb_document_scan = 0x7f130222;

        public static final int lb_dont_remind_me = 0x7f130223;

        public static final int lb_download_failed = 0x7f130224;

        public static final int lb_download_success = 0x7f130225;

        public static final int lb_downloading = 0x7f130226;

        public static final int lb_driver_license = 0x7f130227;

        public static final int lb_driving_license = 0x7f130228;

        public static final int lb_duplicate_cloud_filename = 0x7f130229;

        public static final int lb_duplicate_filename = 0x7f13022a;

        public static final int lb_dutch = 0x7f13022b;

        public static final int lb_emo_select = 0x7f13022c;

        public static final int lb_enable_mic_access = 0x7f13022d;

        public static final int lb_english = 0x7f13022e;

        public static final int lb_enter_email = 0x7f13022f;

        public static final int lb_enter_file_name = 0x7f130230;

        public static final int lb_enter_filename_first = 0x7f130231;

        public static final int lb_enter_new_folder_name = 0x7f130232;

        public static final int lb_enter_phone_number = 0x7f130233;

        public static final int lb_enter_text_for_translation = 0x7f130234;

        public static final int lb_enter_text_to_translate = 0x7f130235;

        public static final int lb_evidence_mode = 0x7f130236;

        public static final int lb_excel_restore = 0x7f130237;

        public static final int lb_exit_interrupt_recording = 0x7f130238;

        public static final int lb_exit_without_saving = 0x7f130239;

        public static final int lb_expiration_date = 0x7f13023a;

        public static final int lb_expired = 0x7f13023b;

        public static final int lb_export_any = 0x7f13023c;

        public static final int lb_export_failed = 0x7f13023d;

        public static final int lb_export_successful = 0x7f13023e;

        public static final int lb_export_text = 0x7f13023f;

        public static final int lb_extract_audio_from_video = 0x7f130240;

        public static final int lb_extract_from_video = 0x7f130241;

        public static final int lb_extracting = 0x7f130242;

        public static final int lb_extraction_completed = 0x7f130243;

        public static final int lb_failed = 0x7f130244;

        public static final int lb_failed_to_read = 0x7f130245;

        public static final int lb_feedback = 0x7f130246;

        public static final int lb_file_exceeds_limit = 0x7f130247;

        public static final int lb_file_expired = 0x7f130248;

        public static final int lb_file_has_updated = 0x7f130249;

        public static final int lb_file_invalid = 0x7f13024a;

        public static final int lb_file_is_transcribing = 0x7f13024b;

        public static final int lb_file_not_exsit = 0x7f13024c;

        public static final int lb_file_saved = 0x7f13024d;

        public static final int lb_filename = 0x7f13024e;

        public static final int lb_filename_cannot_empty = 0x7f13024f;

        public static final int lb_filename_too_long = 0x7f130250;

        public static final int lb_filipino = 0x7f130251;

        public static final int lb_filipino_voice = 0x7f130252;

        public static final int lb_finished = 0x7f130253;

        public static final int lb_folder_already_exists = 0x7f130254;

        public static final int lb_free_for_days = 0x7f130255;

        public static final int lb_free_words_upgrade = 0x7f130256;

        public static final int lb_french = 0x7f130257;

        public static final int lb_german = 0x7f130258;

        public static final int lb_gifts_for_new_users = 0x7f130259;

        public static final int lb_go_setting_enable_album = 0x7f13025a;

        public static final int lb_goto_enable = 0x7f13025b;

        public static final int lb_graduate_degree_diploma = 0x7f13025c;

        public static final int lb_greek = 0x7f13025d;

        public static final int lb_guest_cannot_deleted = 0x7f13025e;

        public static final int lb_hand_write_recognition = 0x7f13025f;

        public static final int lb_hausa = 0x7f130260;

        public static final int lb_hebrew = 0x7f130261;

        public static final int lb_height = 0x7f130262;

        public static final int lb_hindi = 0x7f130263;

        public static final int lb_hk_cantonese_voice = 0x7f130264;

        public static final int lb_hour_singular = 0x7f130265;

        public static final int lb_household_register = 0x7f130266;

        public static final int lb_hungarian = 0x7f130267;

        public static final int lb_i_have_red_and = 0x7f130268;

        public static final int lb_i_understand_the_consequences = 0x7f130269;

        public static final int lb_icon = 0x7f13026a;

        public static final int lb_id_card = 0x7f13026b;

        public static final int lb_id_scan = 0x7f13026c;

        public static final int lb_import_audio = 0x7f13026d;

        public static final int lb_import_audio_from_local_files = 0x7f13026e;

        public static final int lb_import_failed = 0x7f13026f;

        public static final int lb_import_from_lan = 0x7f130270;

        public static final int lb_import_success = 0x7f130271;

        public static final int lb_in_app_purchases_disabled = 0x7f130272;

        public static final int lb_in_call_cannot_play = 0x7f130273;

        public static final int lb_in_call_cannot_record = 0x7f130274;

        public static final int lb_in_connecting = 0x7f130275;

        public static final int lb_incomplete_payment = 0x7f130276;

        public static final int lb_indonesian = 0x7f130277;

        public static final int lb_indonesian_voice = 0x7f130278;

        public static final int lb_insert_attach = 0x7f130279;

        public static final int lb_insert_into_doc = 0x7f13027a;

        public static final int lb_invalid_content = 0x7f13027b;

        public static final int lb_invoice = 0x7f13027c;

        public static final int lb_is_recording = 0x7f13027d;

        public static final int lb_italian = 0x7f13027e;

        public static final int lb_italian_voice = 0x7f13027f;

        public static final int lb_japanese = 0x7f130280;

        public static final int lb_japanese_voice = 0x7f130281;

        public static final int lb_javanese = 0x7f130282;

        public static final int lb_kannada = 0x7f130283;

        public static final int lb_kazakh = 0x7f130284;

        public static final int lb_korean = 0x7f130285;

        public static final int lb_korean_voice = 0x7f130286;

        public static final int lb_language = 0x7f130287;

        public static final int lb_language_group = 0x7f130288;

        public static final int lb_latin = 0x7f130289;

        public static final int lb_leave_contact_details = 0x7f13028a;

        public static final int lb_left_s = 0x7f13028b;

        public static final int lb_less_than_1_min = 0x7f13028c;

        public static final int lb_list = 0x7f13028d;

        public static final int lb_list_loop = 0x7f13028e;

        public static final int lb_loading = 0x7f13028f;

        public static final int lb_local_file_exists = 0x7f130290;

        public static final int lb_local_files = 0x7f130291;

        public static final int lb_logging_in = 0x7f130292;

        public static final int lb_logging_into_implies_consent = 0x7f130293;

        public static final int lb_login_failed = 0x7f130294;

        public static final int lb_login_first = 0x7f130295;

        public static final int lb_login_successful = 0x7f130296;

        public static final int lb_long_term = 0x7f130297;

        public static final int lb_lossless_compression_to_mp3 = 0x7f130298;

        public static final int lb_make_now = 0x7f130299;

        public static final int lb_malay = 0x7f13029a;

        public static final int lb_malay_voice = 0x7f13029b;

        public static final int lb_malayalam = 0x7f13029c;

        public static final int lb_marathi = 0x7f13029d;

        public static final int lb_maximum_audio_additions = 0x7f13029e;

        public static final int lb_member_purchase_again_err = 0x7f13029f;

        public static final int lb_mic_access_denied = 0x7f1302a0;

        public static final int lb_middle = 0x7f1302a1;

        public static final int lb_minimum_duration = 0x7f1302a2;

        public static final int lb_minimum_segmented_audio_clips = 0x7f1302a3;

        public static final int lb_minute_singular = 0x7f1302a4;

        public static final int lb_minutes = 0x7f1302a5;

        public static final int lb_minutes_transfer = 0x7f1302a6;

        public static final int lb_mm = 0x7f1302a7;

        public static final int lb_mobile_scanner = 0x7f1302a8;

        public static final int lb_mobiles_computers_import = 0x7f1302a9;

        public static final int lb_mode_cannot_change_in_recording = 0x7f1302aa;

        public static final int lb_monday_to_friday_working_hours = 0x7f1302ab;

        public static final int lb_money = 0x7f1302ac;

        public static final int lb_money_symbol = 0x7f1302ad;

        public static final int lb_mongolian = 0x7f1302ae;

        public static final int lb_month_member_duration = 0x7f1302af;

        public static final int lb_monthly_member = 0x7f1302b0;

        public static final int lb_move_to_change_img = 0x7f1302b1;

        public static final int lb_multi_mode_lossless_recording = 0x7f1302b2;

        public static final int lb_multilingual_translation = 0x7f1302b3;

        public static final int lb_multiple_format_conversion = 0x7f1302b4;

        public static final int lb_multiple_import_methods = 0x7f1302b5;

        public static final int lb_multiple_playback_speeds_available = 0x7f1302b6;

        public static final int lb_multiple_tones_add_bgm = 0x7f1302b7;

        public static final int lb_multiple_volume_levels_available = 0x7f1302b8;

        public static final int lb_my_document = 0x7f1302b9;

        public static final int lb_n_page = 0x7f1302ba;

        public static final int lb_name = 0x7f1302bb;

        public static final int lb_nepali = 0x7f1302bc;

        public static final int lb_new_version_detected = 0x7f1302bd;

        public static final int lb_nnorwegian = 0x7f1302be;

        public static final int lb_no_album_permission = 0x7f1302bf;

        public static final int lb_no_audio = 0x7f1302c0;

        public static final int lb_no_content = 0x7f1302c1;

        public static final int lb_no_data = 0x7f1302c2;

        public static final int lb_no_file_backup = 0x7f1302c3;

        public static final int lb_no_file_download = 0x7f1302c4;

        public static final int lb_no_files_found = 0x7f1302c5;

        public static final int lb_no_loop = 0x7f1302c6;

        public static final int lb_no_network = 0x7f1302c7;

        public static final int lb_no_permission = 0x7f1302c8;

        public static final int lb_no_result = 0x7f1302c9;

        public static final int lb_no_results = 0x7f1302ca;

        public static final int lb_no_results_available = 0x7f1302cb;

        public static final int lb_no_speaking_detected = 0x7f1302cc;

        public static final int lb_no_time_please_purchase_more = 0x7f1302cd;

        public static final int lb_no_transcription_content = 0x7f1302ce;

        public static final int lb_no_update_needed = 0x7f1302cf;

        public static final int lb_non_members_can_only_experience = 0x7f1302d0;

        public static final int lb_not_started = 0x7f1302d1;

        public static final int lb_ok = 0x7f1302d2;

        public static final int lb_only_format_supported = 0x7f1302d3;

        public static final int lb_only_support_ios_version = 0x7f1302d4;

        public static final int lb_only_supports_format_files = 0x7f1302d5;

        public static final int lb_operation_failed = 0x7f1302d6;

        public static final int lb_operation_successful = 0x7f1302d7;

        public static final int lb_original = 0x7f1302d8;

        public static final int lb_other_file = 0x7f1302d9;

        public static final int lb_other_languages = 0x7f1302da;

        public static final int lb_page = 0x7f130442;

        public static final int lb_pages = 0x7f1302db;

        public static final int lb_passport = 0x7f1302dc;

        public static final int lb_password = 0x7f1302dd;

        public static final int lb_password_characters = 0x7f1302de;

        public static final int lb_password_protect = 0x7f1302df;

        public static final int lb_password_wrong = 0x7f1302e0;

        public static final int lb_payment_failed = 0x7f1302e1;

        public static final int lb_pdf_password = 0x7f1302e2;

        public static final int lb_per_month = 0x7f1302e3;

        public static final int lb_per_quarter = 0x7f1302e4;

        public static final int lb_per_year = 0x7f1302e5;

        public static final int lb_permanent_member = 0x7f1302e6;

        public static final int lb_permanent_member_duration = 0x7f1302e7;

        public static final int lb_permission_needed_for_account_security = 0x7f1302e8;

        public static final int lb_permission_request = 0x7f1302e9;

        public static final int lb_persian = 0x7f1302ea;

        public static final int lb_phone_computer_not_on_same_wifi = 0x7f1302eb;

        public static final int lb_phone_not_connected = 0x7f1302ec;

        public static final int lb_phone_recording = 0x7f1302ed;

        public static final int lb_play_error = 0x7f1302ee;

        public static final int lb_please_enter_password = 0x7f1302ef;

        public static final int lb_please_select_bgm = 0x7f1302f0;

        public static final int lb_please_stop_recording = 0x7f1302f1;

        public static final int lb_please_tick = 0x7f1302f2;

        public static final int lb_please_try_again = 0x7f1302f3;

        public static final int lb_please_upload_under_N = 0x7f1302f4;

        public static final int lb_polish = 0x7f1302f5;

        public static final int lb_popular_tools = 0x7f1302f6;

        public static final int lb_portuguese = 0x7f1302f7;

        public static final int lb_possible_reasons = 0x7f1302f8;

        public static final int lb_premium_month = 0x7f1302f9;

        public static final int lb_premium_quarter = 0x7f1302fa;

        public static final int lb_premium_subs_monthly = 0x7f1302fb;

        public static final int lb_premium_subs_quarterly = 0x7f1302fc;

        public static final int lb_premium_subs_yearly = 0x7f1302fd;

        public static final int lb_premium_year = 0x7f1302fe;

        public static final int lb_preparing = 0x7f1302ff;

        public static final int lb_press_again_exit = 0x7f130300;

        public static final int lb_processing = 0x7f130301;

        public static final int lb_processing_failed = 0x7f130302;

        public static final int lb_product_unavailable = 0x7f130303;

        public static final int lb_professional_recorder = 0x7f130304;

        public static final int lb_property_ownership_certificate = 0x7f130305;

        public static final int lb_punjabi = 0x7f130306;

        public static final int lb_purchase_failed = 0x7f130307;

        public static final int lb_purchase_successful = 0x7f130308;

        public static final int lb_quarter_member_duration = 0x7f130309;

        public static final int lb_quarterly_member = 0x7f13030a;

        public static final int lb_random_playback = 0x7f13030b;

        public static final int lb_re_translate = 0x7f13030c;

        public static final int lb_read_file = 0x7f13030d;

        public static final int lb_real_time_audio_to_text = 0x7f13030e;

        public static final int lb_real_time_transcription = 0x7f13030f;

        public static final int lb_recent_add = 0x7f130310;

        public static final int lb_recent_open = 0x7f130311;

        public static final int lb_reconnect = 0x7f130312;

        public static final int lb_recording_exception = 0x7f130313;

        public static final int lb_recording_failed = 0x7f130314;

        public static final int lb_recording_failed_microphone_occupancy = 0x7f130315;

        public static final int lb_recording_invalid = 0x7f130316;

        public static final int lb_recording_paused = 0x7f130317;

        public static final int lb_recording_save_failed = 0x7f130318;

        public static final int lb_recording_saved = 0x7f130319;

        public static final int lb_recording_stopped = 0x7f13031a;

        public static final int lb_recording_stopped_check_network_retry = 0x7f13031b;

        public static final int lb_recording_time_too_short = 0x7f13031c;

        public static final int lb_regular_account = 0x7f13031d;

        public static final int lb_remaining = 0x7f13031e;

        public static final int lb_rename_failed = 0x7f13031f;

        public static final int lb_requesting_payment = 0x7f130320;

        public static final int lb_restore_purchase_failed = 0x7f130321;

        public static final int lb_restore_successful = 0x7f130322;

        public static final int lb_retry = 0x7f130323;

        public static final int lb_romanian = 0x7f130324;

        public static final int lb_russian = 0x7f130325;

        public static final int lb_s_files = 0x7f130326;

        public static final int lb_s_hours = 0x7f130327;

        public static final int lb_s_off = 0x7f130328;

        public static final int lb_save_failed = 0x7f130329;

        public static final int lb_save_failed_retry = 0x7f13032a;

        public static final int lb_save_succeeded_check_audio = 0x7f13032b;

        public static final int lb_save_to_audio = 0x7f13032c;

        public static final int lb_save_unsaved_files = 0x7f13032d;

        public static final int lb_select_content = 0x7f13032e;

        public static final int lb_select_target_language = 0x7f13032f;

        public static final int lb_selected = 0x7f130330;

        public static final int lb_selected_item_singular = 0x7f130331;

        public static final int lb_share_and_review = 0x7f130332;

        public static final int lb_share_failed = 0x7f130333;

        public static final int lb_share_succeeded = 0x7f130334;

        public static final int lb_should_stop_and_delete = 0x7f130335;

        public static final int lb_sign_in_with_apple_id = 0x7f130336;

        public static final int lb_single_add_no_more_than = 0x7f130337;

        public static final int lb_single_side_certificates = 0x7f130338;

        public static final int lb_single_side_only = 0x7f130339;

        public static final int lb_single_track_loop = 0x7f13033a;

        public static final int lb_size = 0x7f13033b;

        public static final int lb_source_audio = 0x7f13033c;

        public static final int lb_spanish = 0x7f13033d;

        public static final int lb_spanish_voice = 0x7f13033e;

        public static final int lb_split_long_audio_into_multiple_short = 0x7f13033f;

        public static final int lb_splitting = 0x7f130340;

        public static final int lb_stereo_synthesis = 0x7f130341;

        public static final int lb_stop_and_delete = 0x7f130342;

        public static final int lb_style = 0x7f130343;

        public static final int lb_subscribe_for_month = 0x7f130344;

        public static final int lb_subscribe_for_quarter = 0x7f130345;

        public static final int lb_subscribe_for_year = 0x7f130346;

        public static final int lb_subscribe_now = 0x7f130347;

        public static final int lb_subscription_expired = 0x7f130348;

        public static final int lb_success = 0x7f130443;

        public static final int lb_successful_payment_restore_subscription = 0x7f130349;

        public static final int lb_swedish = 0x7f13034a;

        public static final int lb_switch_account = 0x7f13034b;

        public static final int lb_sync_cloud = 0x7f13034c;

        public static final int lb_synchronizing = 0x7f13034d;

        public static final int lb_synthesis_complete = 0x7f13034e;

        public static final int lb_synthesis_failed = 0x7f13034f;

        public static final int lb_synthesize = 0x7f130350;

        public static final int lb_synthesizing = 0x7f130351;

        public static final int lb_system_prompt = 0x7f130352;

        public static final int lb_system_refund = 0x7f130353;

        public static final int lb_tamil = 0x7f130354;

        public static final int lb_tap_record_button = 0x7f130355;

        public static final int lb_target_language = 0x7f130356;

        public static final int lb_telugu = 0x7f130357;

        public static final int lb_text = 0x7f130358;

        public static final int lb_text_restore = 0x7f130359;

        public static final int lb_text_scanner = 0x7f13035a;

        public static final int lb_text_synthesis_steps = 0x7f13035b;

        public static final int lb_thai = 0x7f13035c;

        public static final int lb_thanks_using = 0x7f13035d;

        public static final int lb_the_end = 0x7f13035e;

        public static final int lb_three_side__certificates = 0x7f13035f;

        public static final int lb_time_insufficient = 0x7f130360;

        public static final int lb_time_left = 0x7f130361;

        public static final int lb_time_left_record_wisely = 0x7f130362;

        public static final int lb_time_remaining = 0x7f130363;

        public static final int lb_time_remaining_singular = 0x7f130364;

        public static final int lb_times_up = 0x7f130365;

        public static final int lb_to_set = 0x7f130366;

        public static final int lb_to_view = 0x7f130367;

        public static final int lb_trans_submit = 0x7f130368;

        public static final int lb_transcribed = 0x7f130369;

        public static final int lb_transcribing = 0x7f13036a;

        public static final int lb_transcribing_in_progress = 0x7f13036b;

        public static final int lb_transcribing_please = 0x7f13036c;

        public static final int lb_transcription_duration = 0x7f13036d;

        public static final int lb_transcription_duration_deleted = 0x7f13036e;

        public static final int lb_transcription_failed = 0x7f13036f;

        public static final int lb_transcription_failed_checkout = 0x7f130370;

        public static final int lb_transcription_success = 0x7f130371;

        public static final int lb_transcription_success_checkout = 0x7f130372;

        public static final int lb_translating = 0x7f130373;

        public static final int lb_translation_completed = 0x7f130374;

        public static final int lb_translation_results = 0x7f130375;

        public static final int lb_turkish = 0x7f130376;

        public static final int lb_tw_voice = 0x7f130377;

        public static final int lb_two_side_certificates = 0x7f130378;

        public static final int lb_uk_voice = 0x7f130379;

        public static final int lb_ukrainian = 0x7f13037a;

        public static final int lb_unable_to_access_file_restart_app = 0x7f13037b;

        public static final int lb_unable_to_login = 0x7f13037c;

        public static final int lb_unknown = 0x7f13037d;

        public static final int lb_unlimited = 0x7f13037e;

        public static final int lb_unsaved_audio_files_save = 0x7f13037f;

        public static final int lb_unsupported_format = 0x7f130380;

        public static final int lb_update_subscription_try_again = 0x7f130381;

        public static final int lb_upgrade_pro_to_enjoy = 0x7f130382;

        public static final int lb_upgrade_to_enjoy_premium_features = 0x7f130383;

        public static final int lb_upload_failed = 0x7f130384;

        public static final int lb_uploading = 0x7f130385;

        public static final int lb_urdu = 0x7f130386;

        public static final int lb_us_voice = 0x7f130387;

        public static final int lb_user_u = 0x7f130388;

        public static final int lb_uzbek = 0x7f130389;

        public static final int lb_valid_until = 0x7f13038a;

        public static final int lb_value_recommendation = 0x7f13038b;

        public static final int lb_vcode_err = 0x7f13038c;

        public static final int lb_ver = 0x7f13038d;

        public static final int lb_verification_failed = 0x7f13038e;

        public static final int lb_verifycode_time = 0x7f13038f;

        public static final int lb_verifying_payment = 0x7f130390;

        public static final int lb_vietnamese = 0x7f130391;

        public static final int lb_vietnamese_voice = 0x7f130392;

        public static final int lb_view_full_document = 0x7f130393;

        public static final int lb_width = 0x7f130395;

        public static final int lb_wireless_transmission = 0x7f130396;

        public static final int lb_words = 0x7f130397;

        public static final int lb_working_hours = 0x7f130398;

        public static final int lb_xxx_sku_package = 0x7f130399;

        public static final int lb_year_member_duration = 0x7f13039a;

        public static final int lb_yearly_member = 0x7f13039b;

        public static final int lb_your_remaining_experience = 0x7f13039c;

        public static final int le_enter_code = 0x7f13039d;

        public static final int msg_access_photo_for_feedback = 0x7f1303e2;

        public static final int msg_account_cancel_toast_tip = 0x7f1303e3;

        public static final int msg_account_cancellation_request_received = 0x7f1303e4;

        public static final int msg_account_deletion_warning = 0x7f1303e5;

        public static final int msg_allow_camera_access = 0x7f1303e8;

        public static final int msg_audio_previously_transcribed = 0x7f1303e9;

        public static final int msg_audio_too_long = 0x7f1303ea;

        public static final int msg_bank_card_scan_tip1 = 0x7f1303eb;

        public static final int msg_click_agree_to_start_using = 0x7f1303ec;

        public static final int msg_code_sended_phone = 0x7f1303ed;

        public static final int msg_combination_scan_tip1 = 0x7f1303ee;

        public static final int msg_combination_scan_tip2 = 0x7f1303ef;

        public static final int msg_combination_scan_tip3 = 0x7f1303f0;

        public static final int msg_contact_info = 0x7f1303f1;

        public static final int msg_contact_information_not_null = 0x7f1303f2;

        public static final int msg_contact_us_if_any_issues = 0x7f1303f3;

        public static final int msg_coupon_text = 0x7f1303f4;

        public static final int msg_coupon_text_title = 0x7f1303f5;

        public static final int msg_delete_account_request = 0x7f1303f6;

        public static final int msg_delete_account_tip = 0x7f1303f7;

        public static final int msg_delete_account_tip1 = 0x7f1303f8;

        public static final int msg_delete_account_tip2 = 0x7f1303f9;

        public static final int msg_delete_account_tip3 = 0x7f1303fa;

        public static final int msg_delete_account_tip_title = 0x7f1303fb;

        public static final int msg_describe_issue = 0x7f1303fc;

        public static final int msg_detected_registered_user = 0x7f1303fd;

        public static final int msg_do_not_tip = 0x7f1303fe;

        public static final int msg_doc_restore_tip1 = 0x7f1303ff;

        public static final int msg_doc_restore_tip1_gg = 0x7f130400;

        public static final int msg_doc_restore_tip2 = 0x7f130401;

        public static final int msg_doc_restore_tip2_gg = 0x7f130402;

        public static final int msg_excel_restore_tip1 = 0x7f130403;

        public static final int msg_excel_restore_tip2 = 0x7f130404;

        public static final int msg_failed_transcription_or_no_content = 0x7f130405;

        public static final int msg_file_too_large = 0x7f130406;

        public static final int msg_fix_known_bugs = 0x7f130407;

        public static final int msg_free_exhausted_tip = 0x7f130408;

        public static final int msg_hand_write_recognition_tip1 = 0x7f130409;

        public static final int msg_hand_write_recognition_tip2 = 0x7f13040a;

        public static final int msg_id_card_scan_tip1 = 0x7f13040b;

        public static final int msg_id_card_scan_tip2 = 0x7f13040c;

        public static final int msg_id_scan_tip1 = 0x7f13040d;

        public static final int msg_id_scan_tip2 = 0x7f13040e;

        public static final int msg_id_scan_txt_un_clickable = 0x7f13040f;

        public static final int msg_leave_phone = 0x7f130410;

        public static final int msg_less_than_n_mins = 0x7f130411;

        public static final int msg_microphone_access_for_recording = 0x7f130412;

        public static final int msg_new_users_get_n_minutes_free = 0x7f130413;

        public static final int msg_null_doc_tip = 0x7f130414;

        public static final int msg_open_provided_url_on_other_devices = 0x7f130415;

        public static final int msg_operating_hours = 0x7f130416;

        public static final int msg_please_input = 0x7f130417;

        public static final int msg_possible_reasons_audio_file = 0x7f130418;

        public static final int msg_premium_desc = 0x7f130419;

        public static final int msg_premium_file_manager = 0x7f13041a;

        public static final int msg_premium_go_trial = 0x7f13041b;

        public static final int msg_premium_handwriting_text = 0x7f13041c;

        public static final int msg_premium_id_scan = 0x7f13041d;

        public static final int msg_premium_img_excel = 0x7f13041e;

        public static final int msg_premium_img_text = 0x7f13041f;

        public static final int msg_premium_no_ads = 0x7f130420;

        public static final int msg_premium_trial_3_day_free = 0x7f130421;

        public static final int msg_premium_trial_cancel_anytime = 0x7f130422;

        public static final int msg_purchase_instructions_1 = 0x7f130423;

        public static final int msg_purchase_instructions_2 = 0x7f130424;

        public static final int msg_purchase_instructions_3 = 0x7f130425;

        public static final int msg_qq = 0x7f130426;

        public static final int msg_quit_the_id_scan_tip = 0x7f130427;

        public static final int msg_rateus = 0x7f130428;

        public static final int msg_recognition_limit = 0x7f130429;

        public static final int msg_review_user_agreement = 0x7f13042a;

        public static final int msg_scan_tip = 0x7f13042b;

        public static final int msg_search_tip = 0x7f13042c;

        public static final int msg_single_side_only_tip1 = 0x7f13042d;

        public static final int msg_slide = 0x7f13042e;

        public static final int msg_text_recognition_tip1 = 0x7f13042f;

        public static final int msg_text_recognition_tip2 = 0x7f130430;

        public static final int msg_thank_feedbook = 0x7f130431;

        public static final int msg_time_not_received_solutions = 0x7f130432;

        public static final int msg_time_not_received_solutions_content = 0x7f130433;

        public static final int msg_tourist_bind_tip = 0x7f130434;

        public static final int msg_un_install_wx = 0x7f130435;

        public static final int msg_wechat = 0x7f130436;

        public static final int msg_wx_binded_other_account = 0x7f130437;

        public static final int msg_zoom = 0x7f130438;

        public static final int store_convert_doc_to_pdf = 0x7f1304df;

        public static final int store_convert_pdf_to_doc = 0x7f1304e0;

        public static final int store_create_docs = 0x7f1304e1;

        public static final int store_edit_documents = 0x7f1304e2;

        public static final int store_edit_sign_pdf = 0x7f1304e3;

        public static final int store_extract_edit_text = 0x7f1304e4;

        public static final int store_free_then_pay = 0x7f1304e5;

        public static final int store_import_external = 0x7f1304e6;

        public static final int store_pdf_reader = 0x7f1304e7;

        public static final int store_remove_ad = 0x7f1304e8;

        public static final int store_save_documents = 0x7f1304e9;

        public static final int store_scan_any = 0x7f1304ea;

        public static final int store_scan_any_to_pdf = 0x7f1304eb;

        public static final int store_share_documents = 0x7f1304ec;

        public static final int store_share_export = 0x7f1304ed;

        public static final int store_unlock_templates = 0x7f1304ee;

        public static final int store_vip_benefits = 0x7f1304ef;

        private string() {}
    }
}
