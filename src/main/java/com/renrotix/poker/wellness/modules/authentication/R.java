package com.renrotix.poker.wellness.modules.authentication;

public final class R {
  private R() {
  }

  public static final class layout {
    public static final int activity_pw_login = 2131492900;

    public static final int activity_pw_recover_password = 2131492902;

    public static final int dialog_pw_message_update = 2131492922;

    public static final int dialog_pw_recover_password = 2131492924;

    public static final int dialog_pw_send_code = 2131492925;

    private layout() {
    }
  }

  public static final class id {
    public static final int btLogIn = 2131296367;

    public static final int btOk = 2131296369;

    public static final int btUpdate = 2131296374;

    public static final int clContainer = 2131296395;

    public static final int etCode = 2131296449;

    public static final int etDni = 2131296450;

    public static final int etDoc = 2131296451;

    public static final int etNewPassword = 2131296452;

    public static final int etPassword = 2131296453;

    public static final int etRepeatNewPassword = 2131296454;

    public static final int ilCode = 2131296495;

    public static final int ilDni = 2131296496;

    public static final int ilDoc = 2131296497;

    public static final int ilNewPassword = 2131296498;

    public static final int ilPassword = 2131296499;

    public static final int ilRepeatNewPassword = 2131296500;

    public static final int ivHeader = 2131296521;

    public static final int pb = 2131296641;

    public static final int pbHeader = 2131296643;

    public static final int rlContainer = 2131296671;

    public static final int tvCancel = 2131296793;

    public static final int tvDescription = 2131296799;

    public static final int tvForgotPassword = 2131296803;

    public static final int tvLabelPassword = 2131296807;

    public static final int tvLabelUser = 2131296808;

    public static final int tvMessage = 2131296811;

    public static final int tvSend = 2131296823;

    public static final int tvSubTitle = 2131296824;

    public static final int tvTitle = 2131296825;

    private id() {
    }
  }
}
