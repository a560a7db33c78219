// Stand-in for the ZBar barcode scanner (not available here): a barcode symbology, by id and name.
package me.dm7.barcodescanner.zbar

class BarcodeFormat(val id: Int, val name: String) {
    override fun toString() = name
}
