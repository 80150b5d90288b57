package com.renrotix.poker.wellness.shared.common;

public final class R {

    private R() {
    }

    public static final class drawable {

        public static final int bg_pw_black_4 = 2131165291;
        public static final int bg_pw_greyed_8 = 2131165292;
        public static final int bg_pw_white_20 = 2131165293;
        public static final int bg_pw_white_corner_bottom_20 = 2131165294;
        public static final int bg_pw_white_stroke_black_4 = 2131165295;
        public static final int bg_pw_white_stroke_roseee_8 = 2131165296;
        public static final int ic_pw_bg_bottom = 2131165354;
        public static final int ic_pw_bg_top = 2131165355;
        public static final int ic_pw_check_green45_35 = 2131165356;
        public static final int ic_pw_circle_black_30 = 2131165357;
        public static final int ic_pw_circle_blue01_little = 2131165358;
        public static final int ic_pw_home_notification_activate_icon = 2131165359;
        public static final int ic_pw_home_notification_icon = 2131165360;
        public static final int ic_pw_icon_profile = 2131165361;
        public static final int ic_pw_logout_icon = 2131165362;
        public static final int ic_pw_long_arrow_white = 2131165363;
        public static final int ic_pw_pencil_edit = 2131165364;
        public static final int ic_pw_question_icon = 2131165365;
        public static final int ic_pw_settings_icon = 2131165366;
        public static final int ic_pw_share_icon = 2131165367;
        public static final int ic_pw_star_disable = 2131165368;
        public static final int ic_pw_star_enable = 2131165369;
        public static final int ic_pw_user_default_little = 2131165370;
        public static final int img_pw_card_default = 2131165374;
        public static final int img_pw_meditation = 2131165375;
        public static final int img_pw_meditation2 = 2131165376;
        public static final int img_pw_meditation_little_icon = 2131165377;
        public static final int img_pw_poker_wellness_black = 2131165378;

        private drawable() {
        }
    }

    public static final class font {

        public static final int font_pw_garamond_bold = 2131230720;
        public static final int font_pw_garamond_semibold = 2131230721;
        public static final int font_pw_sarabun_bold = 2131230722;
        public static final int font_pw_sarabun_medium = 2131230723;
        public static final int font_pw_sarabun_regular = 2131230724;
        public static final int garamond_bold = 2131230725;
        public static final int garamond_semibold = 2131230726;
        public static final int sarabun_bold = 2131230731;
        public static final int sarabun_medium = 2131230732;
        public static final int sarabun_regular = 2131230733;

        private font() {
        }
    }

    public static final class id {

        public static final int btAccept = 2131296363;
        public static final int btCancel = 2131296364;
        public static final int ivIcon = 2131296523;
        public static final int ivStarFive = 2131296530;
        public static final int ivStarFour = 2131296531;
        public static final int ivStarOne = 2131296532;
        public static final int ivStarThree = 2131296533;
        public static final int ivStarTwo = 2131296534;
        public static final int linearLayout = 2131296547;
        public static final int ltAnimation = 2131296551;
        public static final int tvMessage = 2131296811;
        public static final int tvTitle = 2131296825;

        private id() {
        }
    }

    public static final class layout {

        public static final int dialog_pw_message = 2131492920;
        public static final int dialog_pw_message_animation = 2131492921;
        public static final int layout_pw_rating_star_view = 2131492943;

        private layout() {
        }
    }
}
