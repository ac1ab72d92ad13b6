/*
 * The data-binding variable ids of the app's layouts, numbered in name order as the Android build
 * numbers them; the binding classes use these numbers.
 */
package com.obroria.likes;

public class BR {
  public static final int _all = 0;

  public static final int broadcast = 1;

  public static final int city = 2;

  public static final int click = 3;

  public static final int dynamic = 4;

  public static final int expandCallBack = 5;

  public static final int select = 6;

  public static final int state = 7;

  public static final int user = 8;

  private static final String[] NAMES = {"_all", "broadcast", "city", "click", "dynamic", "expandCallBack", "select", "state", "user"};

  static String name(int id) {
    return id >= 0 && id < NAMES.length ? NAMES[id] : null;
  }
}
