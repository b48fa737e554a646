/** Stands in for ZXing's BarcodeFormat (com.google.zxing.BarcodeFormat) under its R8 name Va.a. */
package Va

typealias a_2 = com.google.zxing.BarcodeFormat
