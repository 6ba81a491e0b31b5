package com.mirovan;

public final class R {
    private R() {}
    public static final class color {
        private color() {}

        public static int black=0x7f050021;
        public static int green=0x7f050069;
        public static int grey=0x7f05006a;
        public static int light_green=0x7f050097;
        public static int red=0x7f050330;
        public static int teal=0x7f05033d;
        public static int white=0x7f050340;
        public static int yellow=0x7f050341;
    }
    public static final class drawable {
        private drawable() {}

        public static int background_company_default=0x7f07007a;
        public static int background_company_selected=0x7f07007b;
        public static int background_company_selector=0x7f07007c;
        public static int black_circle_background=0x7f07007d;
        public static int circle_border_background=0x7f070088;
        public static int default_button_background=0x7f07009c;
        public static int default_edittext_background=0x7f07009d;
        public static int green_circle_background=0x7f0700a5;
        public static int ic_arrow_back=0x7f0700a6;
        public static int ic_arrow_forward=0x7f0700a8;
        public static int ic_camera_capture=0x7f0700af;
        public static int ic_cancel=0x7f0700b0;
        public static int ic_delete=0x7f0700b3;
        public static int ic_gallery_placeholder=0x7f0700b4;
        public static int ic_launcher_background=0x7f0700b6;
        public static int ic_launcher_foreground=0x7f0700b7;
        public static int ic_pwd_hide=0x7f0700bf;
        public static int ic_pwd_show=0x7f0700c0;
        public static int ic_radio_button_checked=0x7f0700c1;
        public static int ic_radio_button_unchecked=0x7f0700c2;
        public static int ic_settings=0x7f0700c4;
        public static int ic_splash=0x7f0700c5;
        public static int radio_button_state=0x7f07011f;
        public static int red_circle_background=0x7f070120;
        public static int yellow_circle_background=0x7f070124;
    }
    public static final class id {
        private id() {}

        public static int action_cancel=0x7f08003c;
        public static int action_galleryFragment_to_photoFragment=0x7f080040;
        public static int action_homeFragment_to_autoDeleteFragment=0x7f080041;
        public static int action_homeFragment_to_companyFragment=0x7f080042;
        public static int action_homeFragment_to_fileTypeFragment=0x7f080043;
        public static int action_homeFragment_to_imageSizeFragment=0x7f080044;
        public static int action_homeFragment_to_networkFragment=0x7f080045;
        public static int action_loginFragment_to_chooseCompanyFragment=0x7f080047;
        public static int appBarLayout=0x7f08005d;
        public static int autoDeleteFragment=0x7f080065;
        public static int btnSignIn=0x7f080073;
        public static int btnSubmit=0x7f080074;
        public static int cameraView=0x7f08007a;
        public static int chooseCompanyFragment=0x7f080087;
        public static int companyFragment=0x7f080091;
        public static int constraintAutoDelete=0x7f080095;
        public static int constraintChooseCompany=0x7f080096;
        public static int constraintChooseFileType=0x7f080097;
        public static int constraintLogout=0x7f080098;
        public static int constraintNetwork=0x7f080099;
        public static int constraintPassword=0x7f08009a;
        public static int constraintPhotoResolution=0x7f08009b;
        public static int constraintShareLogs=0x7f08009c;
        public static int edtEmailAddress=0x7f0800d5;
        public static int edtPassword=0x7f0800d6;
        public static int fileTypeFragment=0x7f0800e3;
        public static int flashView=0x7f0800f0;
        public static int galleryFragment=0x7f0800fb;
        public static int galleryNavGraph=0x7f0800fc;
        public static int gridPhotos=0x7f080109;
        public static int guideline=0x7f08010d;
        public static int headingSubtitle=0x7f080112;
        public static int headingTitle=0x7f080113;
        public static int homeFragment=0x7f080118;
        public static int image=0x7f080121;
        public static int imagePhoto=0x7f080122;
        public static int imageSizeFragment=0x7f080123;
        public static int imageSplash=0x7f080124;
        public static int imgBack=0x7f080125;
        public static int imgCamera=0x7f080126;
        public static int imgCapture=0x7f080127;
        public static int imgCompLogo=0x7f080128;
        public static int imgDelete=0x7f080129;
        public static int imgLogo=0x7f08012a;
        public static int imgPasswordEye=0x7f08012b;
        public static int imgRadioButton=0x7f08012c;
        public static int imgSettings=0x7f08012d;
        public static int imgSync=0x7f08012e;
        public static int indicator=0x7f080133;
        public static int loginFragment=0x7f080174;
        public static int login_nav_graph=0x7f080175;
        public static int navHostFragment=0x7f0801b4;
        public static int navLoginFragment=0x7f0801b5;
        public static int networkFragment=0x7f0801bf;
        public static int pager=0x7f0801e0;
        public static int photoFragment=0x7f0801eb;
        public static int progressBar=0x7f0801f2;
        public static int progressLayout=0x7f0801f3;
        public static int rvCompanies=0x7f080202;
        public static int rvImageSize=0x7f080203;
        public static int settingsNavGraph=0x7f08021b;
        public static int textNoItems=0x7f08025b;
        public static int textVersionNumber=0x7f080260;
        public static int title=0x7f08026d;
        public static int toolbar=0x7f080271;
        public static int txtAutoDelete=0x7f080281;
        public static int txtChooseCompany=0x7f080282;
        public static int txtChooseFileType=0x7f080283;
        public static int txtCompCode=0x7f080284;
        public static int txtCompName=0x7f080285;
        public static int txtLogout=0x7f080286;
        public static int txtNetwork=0x7f080287;
        public static int txtPhotoResolution=0x7f080288;
        public static int txtShareLogs=0x7f080289;
        public static int txtTitle=0x7f08028a;
        public static int viewIndicator=0x7f080292;
    }
    public static final class layout {
        private layout() {}

        public static int activity_camera=0x7f0b001c;
        public static int activity_gallery=0x7f0b001d;
        public static int activity_login=0x7f0b001e;
        public static int activity_settings=0x7f0b001f;
        public static int activity_splash=0x7f0b0020;
        public static int fragment_choose_company=0x7f0b0036;
        public static int fragment_company=0x7f0b0037;
        public static int fragment_display_photo=0x7f0b0038;
        public static int fragment_gallery=0x7f0b0039;
        public static int fragment_home=0x7f0b003a;
        public static int fragment_login=0x7f0b003b;
        public static int fragment_photos=0x7f0b003c;
        public static int fragment_settings=0x7f0b003d;
        public static int grid_item=0x7f0b003e;
        public static int list_item=0x7f0b0050;
        public static int list_item_choose_company=0x7f0b0051;
        public static int list_item_company=0x7f0b0052;
        public static int progress_bar=0x7f0b008c;
        public static int toolbar=0x7f0b0094;
    }
    public static final class menu {
        private menu() {}

        public static int menu_toolbar=0x7f0d0000;
    }
    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher=0x7f0e0000;
        public static int ic_launcher_round=0x7f0e0001;
    }
    public static final class navigation {
        private navigation() {}

        public static int gallery_nav_graph=0x7f0f0000;
        public static int login_nav_graph=0x7f0f0001;
        public static int settings_nav_graph=0x7f0f0002;
    }
    public static final class string {
        private string() {}

        public static int app_name=0x7f12001c;
        public static int app_upgrade_message=0x7f12001d;
        public static int app_upgrade_title=0x7f12001e;
        public static int auto_delete_process_error_label=0x7f120020;
        public static int auto_delete_process_finished_label=0x7f120021;
        public static int auto_delete_process_started_label=0x7f120022;
        public static int btn_submit_label=0x7f120029;
        public static int cancel=0x7f120048;
        public static int channel_description=0x7f120049;
        public static int channel_name=0x7f12004a;
        public static int com_google_firebase_crashlytics_mapping_file_id=0x7f12004f;
        public static int company_code_title=0x7f120062;
        public static int default_web_client_id=0x7f120063;
        public static int delete_photo_label=0x7f120064;
        public static int email_title=0x7f120066;
        public static int gcm_defaultSenderId=0x7f12006c;
        public static int general_error_message=0x7f12006d;
        public static int google_api_key=0x7f12006e;
        public static int google_app_id=0x7f12006f;
        public static int google_crash_reporting_api_key=0x7f120070;
        public static int google_storage_bucket=0x7f120071;
        public static int hello_blank_fragment=0x7f120072;
        public static int image_deleted_message=0x7f120075;
        public static int image_size_label=0x7f120076;
        public static int image_size_saved_successfully_message=0x7f120077;
        public static int location_permission_alert_message=0x7f1200bd;
        public static int no_api_error_found=0x7f120124;
        public static int no_internet_connection=0x7f120125;
        public static int no_items_to_display_placeholder=0x7f120126;
        public static int no_pending_images_to_sync=0x7f120127;
        public static int password_title=0x7f120128;
        public static int permission_mandatory_alert_message=0x7f12012e;
        public static int pls_enter_company_code=0x7f12012f;
        public static int pls_enter_email=0x7f120130;
        public static int pls_enter_password=0x7f120131;
        public static int pls_enter_valid_email=0x7f120132;
        public static int project_id=0x7f120133;
        public static int select_your_company_title=0x7f120138;
        public static int signin_subtitle=0x7f12013b;
        public static int signin_title=0x7f12013c;
        public static int sync_is_in_progress=0x7f12013e;
        public static int sync_is_in_progress_message=0x7f12013f;
        public static int sync_will_execute_soon_message=0x7f120140;
        public static int syncing_images_completed_label=0x7f120141;
        public static int syncing_images_error_label=0x7f120142;
        public static int syncing_images_label=0x7f120143;
        public static int syncing_images_result_label=0x7f120144;
        public static int title_activity_gallery=0x7f120145;
        public static int title_activity_settings=0x7f120146;
        public static int title_auto_delete=0x7f120147;
        public static int title_choose_company=0x7f120148;
        public static int title_choose_file_type=0x7f120149;
        public static int title_image_resolutions=0x7f12014a;
        public static int title_logout=0x7f12014b;
        public static int title_network=0x7f12014c;
        public static int title_set_photo_resolution=0x7f12014d;
        public static int title_share_logs=0x7f12014e;
        public static int version_number_label=0x7f12014f;
        public static int webp_only_available_on_android_version_message=0x7f120150;
        public static int welcome_title=0x7f120151;
    }
    public static final class style {
        private style() {}

        public static int AppTheme_AppBarOverlay=0x7f13000b;
        public static int AppTheme_MiroVan_NoActionBar=0x7f13000c;
        public static int AppTheme_PopupOverlay=0x7f13000d;
        public static int Base_Theme_MiroVan=0x7f13007b;
        public static int CustomAlertDialogButtonStyle=0x7f130126;
        public static int CustomAlertDialogTheme=0x7f130127;
        public static int Theme_MiroVan=0x7f13027a;
    }
    public static final class xml {
        private xml() {}

        public static int backup_rules=0x7f150000;
        public static int data_extraction_rules=0x7f150001;
        public static int file_paths=0x7f150002;
    }
}
