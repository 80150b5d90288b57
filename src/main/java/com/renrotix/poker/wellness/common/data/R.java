package com.renrotix.poker.wellness.common.data;

public final class R {
  private R() {
  }
}
