// Stand-in for the ZBar barcode scanner (not available here): a decoded barcode's text and format.
package me.dm7.barcodescanner.zbar

class Result {
    var contents: String? = null
    var barcodeFormat: BarcodeFormat? = null
}
