package app.ui.filter;

public enum MeasurementUnit {
  /**
   * Centiliter
   */
  CL, 
  /**
   * Centimeter
   */
  CM, 
  /**
   * Gram
   */
  G, 
  /**
   * Kilogram
   */
  KG, 
  /**
   * Liter
   */
  L, 
  /**
   * Meter
   */
  M, 
  /**
   * Square Meter
   */
  M2, 
  /**
   * Cubic Meter
   */
  M3, 
  /**
   * Milligram
   */
  MG, 
  /**
   * Milliliter
   */
  ML, 
  /**
   * Millimeter
   */
  MM, 
  /**
   * Stands for any value not listed above; its string form is empty.
   */
  UNKNOWN_VALUE;

  MeasurementUnit() {
  }

  /**
   * Converts a String to the matching MeasurementUnit. Unrecognized strings give UNKNOWN_VALUE; null gives null.
   */
  public static MeasurementUnit fromString(String stringValue) {
    // Null passes through instead of becoming UNKNOWN_VALUE, so callers must handle null
    // separately from unrecognized input.
    if (stringValue == null) {
      return null;
    }
    // Matching is exact and case-sensitive: "KG" gives KG, but "kg" or " KG" gives UNKNOWN_VALUE.
    // For every listed unit u, fromString(u.toString()) returns u.
    switch (stringValue) {
      case "G": return G;
      case "L": return L;
      case "M": return M;
      case "CL": return CL;
      case "CM": return CM;
      case "KG": return KG;
      case "M2": return M2;
      case "M3": return M3;
      case "MG": return MG;
      case "ML": return ML;
      case "MM": return MM;
      default: return UNKNOWN_VALUE;
    }
  }

  @Override
  public final String toString() {
    switch (this) {
      case CL: return "CL";
      case CM: return "CM";
      case G: return "G";
      case KG: return "KG";
      case L: return "L";
      case M: return "M";
      case M2: return "M2";
      case M3: return "M3";
      case MG: return "MG";
      case ML: return "ML";
      case MM: return "MM";
      default: return "";
    }
  }
}
