package com.renrotix.poker.wellness.modules.profile;

public final class R {
  private R() {
  }

  public static final class id {
    public static final int PWProfileFragment = 2131296274;

    public static final int clContainer;

    public static final int clDialog = 2131296396;

    public static final int flColor;

    public static final int frameLayout;

    public static final int ivEdit;

    public static final int ivImg;

    public static final int ivUser;

    public static final int lyDialog;

    public static final int menu_setting;

    public static final int nav_host_fragment;

    public static final int pb;

    public static final int pbImg;

    public static final int pbMyProgress;

    public static final int pbPhotoUser;

    public static final int pw_profile_navigation = 2131296659;

    public static final int rlContainer = 2131296671;

    public static final int rvLegendProgress;

    public static final int rvMyCards;

    public static final int tvAmount;

    public static final int tvBusiness;

    public static final int tvChangeLanguage;

    public static final int tvGroupScore;

    public static final int tvLabelGroupScore;

    public static final int tvLabelMyScore;

    public static final int tvLogout;

    public static final int tvMaxValue;

    public static final int tvMinValue;

    public static final int tvMyCards;

    public static final int tvMyProgress;

    public static final int tvMyScore;

    public static final int tvName;

    public static final int tvPosition;

    public static final int tvSee;

    public static final int view1;

    public static final int view2;

    private id() {
    }

    static {
      clContainer = 2131296395;
      flColor = 2131296466;
      frameLayout = 2131296471;
      ivEdit = 2131296520;
      ivImg = 2131296524;
      ivUser = 2131296535;
      lyDialog = 2131296555;
      menu_setting = 2131296582;
      nav_host_fragment = 2131296618;
      pb = 2131296641;
      pbImg = 2131296644;
      pbMyProgress = 2131296645;
      pbPhotoUser = 2131296646;
      rvLegendProgress = 2131296680;
      rvMyCards = 2131296681;
      tvAmount = 2131296791;
      tvBusiness = 2131296792;
      tvChangeLanguage = 2131296796;
      tvGroupScore = 2131296804;
      tvLabelGroupScore = 2131296805;
      tvLabelMyScore = 2131296806;
      tvLogout = 2131296809;
      tvMaxValue = 2131296810;
      tvMinValue = 2131296812;
      tvMyCards = 2131296813;
      tvMyProgress = 2131296814;
      tvMyScore = 2131296815;
      tvName = 2131296816;
      tvPosition = 2131296820;
      tvSee = 2131296822;
      view1 = 2131296840;
      view2 = 2131296841;
    }
  }

  public static final class string {
    public static final int hello_blank_fragment = 2131820594;

    private string() {
    }
  }

  public static final class layout {
    public static final int activity_pw_profile;

    public static final int dialog_pw_profile_settings;

    public static final int fragment_pw_profile;

    public static final int row_pw_card_progress;

    public static final int row_pw_letter;

    private layout() {
    }

    static {
      activity_pw_profile = 2131492901;
      dialog_pw_profile_settings = 2131492923;
      fragment_pw_profile = 2131492936;
      row_pw_card_progress = 2131493006;
      row_pw_letter = 2131493010;
    }
  }

  public static final class menu {
    public static final int menu_pw_settings;

    private menu() {
    }

    static {
      menu_pw_settings = 2131558400;
    }
  }

  public static final class navigation {
    public static final int pw_profile_navigation = 2131689476;

    private navigation() {
    }
  }
}
