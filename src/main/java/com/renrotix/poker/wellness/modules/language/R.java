package com.renrotix.poker.wellness.modules.language;

public final class R {
  private R() {
  }

  public static final class id {
    public static final int MTextView;

    public static final int MTextView2;

    public static final int MTextView3;

    public static final int imageView;

    public static final int ivImg;

    public static final int pb;

    public static final int pbImg;

    public static final int rlContainer = 2131296671;

    public static final int rvLanguages;

    public static final int textView;

    public static final int tvDescription;

    public static final int tvTitle;

    private id() {
    }

    static {
      MTextView = 2131296262;
      MTextView2 = 2131296263;
      MTextView3 = 2131296264;
      imageView = 2131296502;
      ivImg = 2131296524;
      pb = 2131296641;
      pbImg = 2131296644;
      rvLanguages = 2131296679;
      textView = 2131296765;
      tvDescription = 2131296799;
      tvTitle = 2131296825;
    }
  }

  public static final class layout {
    public static final int activity_pw_change_language;

    public static final int activity_pw_language;

    public static final int row_pw_language;

    private layout() {
    }

    static {
      activity_pw_change_language = 2131492895;
      activity_pw_language = 2131492899;
      row_pw_language = 2131493009;
    }
  }
}
