/*
 * Plain holder for five string values, with no behavior; all fields start as null.
 */
package app.oaid;

public class TokenInfo {
  public String firstValue;
  
  public String secondValue;
  
  public String thirdValue;
  
  public String fourthValue;
  
  public String fifthValue;
}
