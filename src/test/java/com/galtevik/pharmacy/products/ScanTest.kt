/*
 * Checks the scan path from start to finish under Robolectric. MainActivity's header scan button
 * must start ScanBarCodeActivity, and a result handed to its ScanBarcodeFragment must start
 * ProductActivity with the scanned code as the barcode extra. The shadows only record started
 * activities, so the test builds each next screen by hand from the recorded intent.
 */
package com.galtevik.pharmacy.products

import android.Manifest
import android.view.View
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.TestServer
import com.galtevik.pharmacy.StartTest
import com.galtevik.pharmacy.presenter.MainActivity
import com.galtevik.pharmacy.presenter.product.ProductActivity
import com.galtevik.pharmacy.presenter.scan.ScanBarCodeActivity
import com.galtevik.pharmacy.presenter.scan.ScanBarcodeFragment
import com.galtevik.pharmacy.waitUntil
import me.dm7.barcodescanner.zbar.Result
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Barcode scan: the header's scan button opens the scanner; a scan result opens the product. */
@RunWith(RobolectricTestRunner::class)
class ScanTest {
    companion object { @JvmStatic @BeforeClass fun server() { TestServer.server } }

    @Test
    fun headerScanOpensScannerAndAResultOpensTheProduct() {
        // Camera permission is granted before the scanner activity is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val main = Robolectric.buildActivity(MainActivity::class.java, StartTest.runSplash()).setup().get()
        waitUntil { main.findViewById<View?>(R.id.scan_btn) != null }
        main.findViewById<View>(R.id.scan_btn).performClick()
        val scan = shadowOf(main).nextStartedActivity
        assertEquals(ScanBarCodeActivity::class.java.name, scan.component?.className)

        // Building from the recorded intent starts the scanner exactly as the main screen asked
        // for it.
        val scanner = Robolectric.buildActivity(ScanBarCodeActivity::class.java, scan).setup().get()
        val fragment = scanner.current() as ScanBarcodeFragment
        // Calls the fragment's result callback directly, in place of a decoded camera frame.
        fragment.handleResult(Result().apply { contents = "6220000000028" })
        val product = shadowOf(scanner).nextStartedActivity
        assertEquals(ProductActivity::class.java.name, product.component?.className)
        assertEquals("6220000000028", product.getStringExtra("barcode"))
    }
}
