package com.renrotix.poker.wellness.modules.dashboard;

public final class R {

    public static final class id {

        public static final int nav_host_fragment = 2131296618;

        public static final int poker_wellness_navigation = 2131296651;

        public static final int homeFragment = 2131296488;

        private id() {
        }
    }

    public static final class layout {

        public static final int activity_pw_dashboard = 2131492896;

        private layout() {
        }
    }

    public static final class navigation {

        public static final int poker_wellness_navigation = 2131689472;

        private navigation() {
        }
    }

    private R() {
    }
}
