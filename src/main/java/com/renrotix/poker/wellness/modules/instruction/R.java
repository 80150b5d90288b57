package com.renrotix.poker.wellness.modules.instruction;

public final class R {

    public static final class id {

        public static final int PWInstructionOneFragment = 2131296272;

        public static final int action_PWInstructionOneFragment_to_PWInstructionTwoFragment = 2131296321;

        public static final int ivCircle2 = 2131296515;

        public static final int ivImg = 2131296524;

        public static final int tvWelcome = 2131296834;

        public static final int tvDescription2 = 2131296800;

        public static final int tvRemember = 2131296821;

        public static final int nav_host_fragment = 2131296618;

        public static final int pb = 2131296641;

        public static final int rlContainer = 2131296671;

        public static final int ivCircle1 = 2131296514;

        public static final int action_PWInstructionFragment_to_PWInstructionOneFragment = 2131296320;

        public static final int btStart = 2131296372;

        public static final int imageView5 = 2131296503;

        public static final int PWInstructionTwoFragment = 2131296273;

        public static final int ivCircle3 = 2131296516;

        public static final int clContainer = 2131296395;

        public static final int PWInstructionFragment = 2131296271;

        public static final int imageView = 2131296502;

        public static final int ivNumber = 2131296527;

        public static final int tvTitle = 2131296825;

        public static final int tvDescription = 2131296799;

        public static final int pbHeader = 2131296643;

        public static final int btContinue = 2131296366;

        public static final int pw_instruction_navigation = 2131296658;

        public static final int ivHeader = 2131296521;

        public static final int rvInstruction = 2131296678;

        public static final int pbImg = 2131296644;

        private id() {
        }
    }

    public static final class layout {

        public static final int activity_pw_instruction_help = 2131492898;

        public static final int row_pw_instruction = 2131493008;

        public static final int fragment_pw_instruction_two = 2131492935;

        public static final int activity_pw_instruction = 2131492897;

        public static final int fragment_pw_instruction = 2131492933;

        public static final int fragment_pw_instruction_one = 2131492934;

        private layout() {
        }
    }

    public static final class navigation {

        public static final int pw_instruction_navigation = 2131689475;

        private navigation() {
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
