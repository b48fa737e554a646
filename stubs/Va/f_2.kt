/** Stands in for ZXing's WriterException (com.google.zxing.WriterException) under its R8 name Va.f. */
package Va

typealias f_2 = com.google.zxing.WriterException
