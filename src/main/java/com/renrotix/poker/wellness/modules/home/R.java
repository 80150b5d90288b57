package com.renrotix.poker.wellness.modules.home;

public final class R {

    public static final class id {

        public static final int pbUser = 2131296647;

        public static final int ivHelp = 2131296522;

        public static final int ivNotification = 2131296526;

        public static final int ivUser = 2131296535;

        public static final int pb = 2131296641;

        public static final int rlContainer = 2131296671;

        public static final int rvCategory = 2131296675;

        public static final int tvDescription = 2131296799;

        public static final int pbImg = 2131296644;

        public static final int tvTitle = 2131296825;

        public static final int ivImg = 2131296524;

        public static final int clContainer = 2131296395;

        private id() {
        }
    }

    public static final class layout {

        public static final int fragment_pw_home = 2131492932;

        public static final int row_pw_home_category = 2131493007;

        private layout() {
        }
    }

    public static final class string {

        public static final int hello_blank_fragment = 2131820594;

        private string() {
        }
    }

    private R() {
    }
}
