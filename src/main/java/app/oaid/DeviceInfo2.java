/*
 * Plain data holder of twenty-four public fields, with no logic. The string fields start as null
 * and the numeric fields start at zero until a caller assigns them.
 */
package app.oaid;

public class DeviceInfo2 {
  public String field01;
  
  public String field02;
  
  public String field03;
  
  public int field04;
  
  public String field05;
  
  public String field06;
  
  public String field07;
  
  public String field08;
  
  public String field09;
  
  public String field10;
  
  public String field11;
  
  public String field12;
  
  public int field13;
  
  public int field14;
  
  public long field15;
  
  public long field16;
  
  public int field17;
  
  public long field18;
  
  public int field19;
  
  public String field20;
  
  public int field21;
  
  public String field22;
  
  public String field23;
  
  public int field24;
}
