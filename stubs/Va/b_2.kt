/** Stands in for ZXing's EncodeHintType (com.google.zxing.EncodeHintType) under its R8 name Va.b. */
package Va

typealias b_2 = com.google.zxing.EncodeHintType
