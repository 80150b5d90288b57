package com.renrotix.poker.wellness.modules.card;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static final int PWCardAppliedDetailFragment = 2131296266;
        public static final int PWCardAppliedFragment = 2131296267;
        public static final int PWCardMessageFragment = 2131296268;
        public static final int PWCardOfTheDayFragment = 2131296269;
        public static final int PWCardQualificationFragment = 2131296270;
        public static final int action_PWCardAppliedFragment_to_PWCardAppliedDetailFragment = 2131296317;
        public static final int action_PWCardMessageFragment_to_PWCardQualificationFragment = 2131296318;
        public static final int action_PWCardOfTheDayFragment_to_PWCardMessageFragment = 2131296319;
        public static final int btNo = 2131296368;
        public static final int btSeeMessage = 2131296370;
        public static final int btSend = 2131296371;
        public static final int btToAccept = 2131296373;
        public static final int btYes = 2131296375;
        public static final int clCardContainer = 2131296394;
        public static final int clContainer = 2131296395;
        public static final int flCard = 2131296465;
        public static final int gpCard = 2131296476;
        public static final int includeCardContainer = 2131296504;
        public static final int ivBackground = 2131296510;
        public static final int ivCard = 2131296512;
        public static final int ivCardDefault = 2131296513;
        public static final int ivIcon = 2131296523;
        public static final int ivShared = 2131296529;
        public static final int nav_host_fragment = 2131296618;
        public static final int pb = 2131296641;
        public static final int pbCard = 2131296642;
        public static final int pw_card_applied_navigation = 2131296656;
        public static final int pw_card_navigation = 2131296657;
        public static final int rStart = 2131296660;
        public static final int rlContainer = 2131296671;
        public static final int rvApplied = 2131296674;
        public static final int tvCardName = 2131296794;
        public static final int tvCardOfTheDay = 2131296795;
        public static final int tvDate = 2131296798;
        public static final int tvDescription = 2131296799;
        public static final int tvDetail = 2131296801;
        public static final int tvEmptyMessage = 2131296802;
        public static final int tvNameCard = 2131296817;
        public static final int tvPoint = 2131296819;
        public static final int tvTitle = 2131296825;
        public static final int tvTitleCard = 2131296826;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_pw_card = 2131492892;
        public static final int activity_pw_card_applied = 2131492893;
        public static final int activity_pw_card_detail = 2131492894;
        public static final int fragment_pw_card_applied = 2131492927;
        public static final int fragment_pw_card_applied_detail = 2131492928;
        public static final int fragment_pw_card_message = 2131492929;
        public static final int fragment_pw_card_of_the_day = 2131492930;
        public static final int fragment_pw_card_qualification = 2131492931;
        public static final int layout_pw_card_view = 2131492942;
        public static final int row_pw_card_applied = 2131493005;
    }

    public static final class navigation {
        private navigation() {}

        public static final int pw_card_applied_navigation = 2131689473;
        public static final int pw_card_navigation = 2131689474;
    }

    public static final class string {
        private string() {}

        public static final int hello_blank_fragment = 2131820594;
    }
}
