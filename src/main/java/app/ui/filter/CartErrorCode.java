/*
 * Names the error codes a cart operation can report, with one constant per code plus UNKNOWN_VALUE
 * as a catch-all. The overridden toString turns each named constant back into its exact name,
 * while UNKNOWN_VALUE renders as an empty string. The constants hold no state and need no setup
 * before use.
 */
package app.ui.filter;

public enum CartErrorCode {
  /**
   * Named codes are declared in alphabetical order, with UNKNOWN_VALUE last, so ordinal() and
   * values() follow that order; inserting a new code shifts the ordinal of every constant after
   * it.
   */
  ALREADY_COMPLETED, 
  BAD_DOMAIN, 
  BLANK, 
  CART_DOES_NOT_MEET_DISCOUNT_REQUIREMENTS_NOTICE, 
  CUSTOMER_ALREADY_USED_ONCE_PER_CUSTOMER_DISCOUNT_NOTICE, 
  DISCOUNT_ALREADY_APPLIED, 
  DISCOUNT_CODE_APPLICATION_FAILED, 
  DISCOUNT_DISABLED, 
  DISCOUNT_EXPIRED, 
  DISCOUNT_LIMIT_REACHED, 
  DISCOUNT_NOT_FOUND, 
  EMPTY, 
  EXPIRED_QUEUE_TOKEN, 
  GIFT_CARD_ALREADY_APPLIED, 
  GIFT_CARD_CODE_INVALID, 
  GIFT_CARD_CURRENCY_MISMATCH, 
  GIFT_CARD_DEPLETED, 
  GIFT_CARD_DISABLED, 
  GIFT_CARD_EXPIRED, 
  GIFT_CARD_NOT_FOUND, 
  GIFT_CARD_UNUSABLE, 
  GREATER_THAN_OR_EQUAL_TO, 
  HIGHER_VALUE_DISCOUNT_APPLIED, 
  INVALID, 
  INVALID_COUNTRY_AND_CURRENCY, 
  INVALID_FOR_COUNTRY, 
  INVALID_FOR_COUNTRY_AND_PROVINCE, 
  INVALID_PROVINCE_IN_COUNTRY, 
  INVALID_QUEUE_TOKEN, 
  INVALID_REGION_IN_COUNTRY, 
  INVALID_STATE_IN_COUNTRY, 
  LESS_THAN, 
  LESS_THAN_OR_EQUAL_TO, 
  LINE_ITEM_NOT_FOUND, 
  LOCKED, 
  MAXIMUM_DISCOUNT_CODE_LIMIT_REACHED, 
  MISSING_PAYMENT_INPUT, 
  NOT_ENOUGH_IN_STOCK, 
  NOT_SUPPORTED, 
  PRESENT, 
  PRODUCT_NOT_AVAILABLE, 
  SHIPPING_RATE_EXPIRED, 
  THROTTLED_DURING_CHECKOUT, 
  TOO_LONG, 
  TOTAL_PRICE_MISMATCH, 
  UNABLE_TO_APPLY, 
  /**
   * Stands for any value not listed above; its string form is empty.
   */
  UNKNOWN_VALUE;

  /**
   * The constructor takes nothing and does nothing; as in any enum it is implicitly private, so
   * the listed constants are the only instances.
   */
  CartErrorCode() {
  }

  /**
   * Final, so no constant body can change the text form; name() is unaffected and still returns
   * "UNKNOWN_VALUE" for the catch-all.
   */
  @Override
  public final String toString() {
    // Each case returns a literal equal to the constant's own name, so for a named code toString()
    // equals name() and CartErrorCode.valueOf(x.toString()) gives back x; for example
    // DISCOUNT_EXPIRED prints as "DISCOUNT_EXPIRED".
    switch (this) {
      case ALREADY_COMPLETED: return "ALREADY_COMPLETED";
      case BAD_DOMAIN: return "BAD_DOMAIN";
      case BLANK: return "BLANK";
      case CART_DOES_NOT_MEET_DISCOUNT_REQUIREMENTS_NOTICE: return "CART_DOES_NOT_MEET_DISCOUNT_REQUIREMENTS_NOTICE";
      case CUSTOMER_ALREADY_USED_ONCE_PER_CUSTOMER_DISCOUNT_NOTICE: return "CUSTOMER_ALREADY_USED_ONCE_PER_CUSTOMER_DISCOUNT_NOTICE";
      case DISCOUNT_ALREADY_APPLIED: return "DISCOUNT_ALREADY_APPLIED";
      case DISCOUNT_CODE_APPLICATION_FAILED: return "DISCOUNT_CODE_APPLICATION_FAILED";
      case DISCOUNT_DISABLED: return "DISCOUNT_DISABLED";
      case DISCOUNT_EXPIRED: return "DISCOUNT_EXPIRED";
      case DISCOUNT_LIMIT_REACHED: return "DISCOUNT_LIMIT_REACHED";
      case DISCOUNT_NOT_FOUND: return "DISCOUNT_NOT_FOUND";
      case EMPTY: return "EMPTY";
      case EXPIRED_QUEUE_TOKEN: return "EXPIRED_QUEUE_TOKEN";
      case GIFT_CARD_ALREADY_APPLIED: return "GIFT_CARD_ALREADY_APPLIED";
      case GIFT_CARD_CODE_INVALID: return "GIFT_CARD_CODE_INVALID";
      case GIFT_CARD_CURRENCY_MISMATCH: return "GIFT_CARD_CURRENCY_MISMATCH";
      case GIFT_CARD_DEPLETED: return "GIFT_CARD_DEPLETED";
      case GIFT_CARD_DISABLED: return "GIFT_CARD_DISABLED";
      case GIFT_CARD_EXPIRED: return "GIFT_CARD_EXPIRED";
      case GIFT_CARD_NOT_FOUND: return "GIFT_CARD_NOT_FOUND";
      case GIFT_CARD_UNUSABLE: return "GIFT_CARD_UNUSABLE";
      case GREATER_THAN_OR_EQUAL_TO: return "GREATER_THAN_OR_EQUAL_TO";
      case HIGHER_VALUE_DISCOUNT_APPLIED: return "HIGHER_VALUE_DISCOUNT_APPLIED";
      case INVALID: return "INVALID";
      case INVALID_COUNTRY_AND_CURRENCY: return "INVALID_COUNTRY_AND_CURRENCY";
      case INVALID_FOR_COUNTRY: return "INVALID_FOR_COUNTRY";
      case INVALID_FOR_COUNTRY_AND_PROVINCE: return "INVALID_FOR_COUNTRY_AND_PROVINCE";
      case INVALID_PROVINCE_IN_COUNTRY: return "INVALID_PROVINCE_IN_COUNTRY";
      case INVALID_QUEUE_TOKEN: return "INVALID_QUEUE_TOKEN";
      case INVALID_REGION_IN_COUNTRY: return "INVALID_REGION_IN_COUNTRY";
      case INVALID_STATE_IN_COUNTRY: return "INVALID_STATE_IN_COUNTRY";
      case LESS_THAN: return "LESS_THAN";
      case LESS_THAN_OR_EQUAL_TO: return "LESS_THAN_OR_EQUAL_TO";
      case LINE_ITEM_NOT_FOUND: return "LINE_ITEM_NOT_FOUND";
      case LOCKED: return "LOCKED";
      case MAXIMUM_DISCOUNT_CODE_LIMIT_REACHED: return "MAXIMUM_DISCOUNT_CODE_LIMIT_REACHED";
      case MISSING_PAYMENT_INPUT: return "MISSING_PAYMENT_INPUT";
      case NOT_ENOUGH_IN_STOCK: return "NOT_ENOUGH_IN_STOCK";
      case NOT_SUPPORTED: return "NOT_SUPPORTED";
      case PRESENT: return "PRESENT";
      case PRODUCT_NOT_AVAILABLE: return "PRODUCT_NOT_AVAILABLE";
      case SHIPPING_RATE_EXPIRED: return "SHIPPING_RATE_EXPIRED";
      case THROTTLED_DURING_CHECKOUT: return "THROTTLED_DURING_CHECKOUT";
      case TOO_LONG: return "TOO_LONG";
      case TOTAL_PRICE_MISMATCH: return "TOTAL_PRICE_MISMATCH";
      case UNABLE_TO_APPLY: return "UNABLE_TO_APPLY";
      // Reached only by UNKNOWN_VALUE, since every other constant has a case above; a constant
      // added without its own case would also land here and print as "". Calling valueOf("")
      // throws IllegalArgumentException, so the empty form does not map back to UNKNOWN_VALUE
      // through valueOf.
      default: return "";
    }
  }
}
