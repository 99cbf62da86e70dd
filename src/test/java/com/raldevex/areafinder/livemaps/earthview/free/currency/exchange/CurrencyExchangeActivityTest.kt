package com.raldevex.areafinder.livemaps.earthview.free.currency.exchange

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.currency.exchange.data.RetrofitService
import com.raldevex.areafinder.livemaps.earthview.free.ui.WithApiStandIn
import com.raldevex.areafinder.livemaps.earthview.free.ui.text
import com.raldevex.areafinder.livemaps.earthview.free.ui.waitFor
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CurrencyExchangeActivityTest : WithApiStandIn() {
    companion object {
        @JvmStatic @BeforeClass fun realSpinners() {
            // a spinner reports its selection once laid out, as on a device
            System.setProperty("robolectric.useRealSpinnerSelection", "true")
        }
        @JvmStatic @AfterClass fun fakeSpinners() {
            System.clearProperty("robolectric.useRealSpinnerSelection")
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun newClient() { RetrofitService.retrofitService = null }

    @After
    fun tearDown() = stopKoin()

    // home code 17: BlankActivity starts the screen with a plain intent
    private fun start() = Robolectric.buildActivity(CurrencyExchangeActivity::class.java,
        Intent(app, CurrencyExchangeActivity::class.java)).setup().get()

    private fun Spinner.codes() = (0 until adapter.count).map { (adapter.getItem(it) as String).substringBefore(" - ") }

    private fun startWithDollarToEuro() = start().also { activity ->
        val from = activity.findViewById<Spinner>(R.id.sp_codes_from)
        val to = activity.findViewById<Spinner>(R.id.sp_codes_to)
        waitFor { from.adapter != null }
        from.setSelection(from.codes().indexOf("USD"))
        to.setSelection(to.codes().indexOf("EUR"))
        waitFor { activity.text(R.id.tv_code) == "EUR" }
    }

    @Test
    fun convertsAnAmountSwapsAndKeepsThePair() {
        var activity = startWithDollarToEuro()

        // rates.json: 0.93 EUR to the dollar
        activity.findViewById<TextView>(R.id.input_amount).text = "100"
        activity.findViewById<View>(R.id.btn_exchange).performClick()
        waitFor { activity.text(R.id.tv_result) == "93.00" }
        assertEquals("1 USD = 0.93000000 EUR", activity.text(R.id.tv_from_one))
        assertEquals("1 EUR = 1.08 USD", activity.text(R.id.tv_to_one))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.result_lay).visibility)

        // the swap crosses the pair over and clears the old result; the pair is kept for the next visit
        activity.findViewById<View>(R.id.btn_swipe).performClick()
        waitFor { activity.text(R.id.tv_code) == "USD" }
        assertEquals("0.00", activity.text(R.id.tv_result))
        activity.finish()
        activity = start()
        waitFor { activity.text(R.id.tv_code) == "USD" }
        val reopened = activity.findViewById<Spinner>(R.id.sp_codes_from)
        assertEquals("EUR", reopened.codes()[reopened.selectedItemPosition])
    }

    @Test
    fun theAmountTakesDecimalDigitsOnly() {
        val activity = startWithDollarToEuro()

        // the keyboard offered is a decimal one
        val input = activity.findViewById<EditText>(R.id.input_amount)
        assertEquals(InputType.TYPE_CLASS_NUMBER, input.inputType and InputType.TYPE_MASK_CLASS)
        assertTrue(input.inputType and InputType.TYPE_NUMBER_FLAG_DECIMAL != 0)
        // typed through the keyboard's connection: a comma is no decimal mark for BigDecimal and is not taken
        // (it was, and the exchange threw NumberFormatException)
        input.onCreateInputConnection(EditorInfo())!!.commitText("12,5", 1)
        assertEquals("125", input.text.toString())
        // a lone decimal point is no amount: the exchange does nothing (it threw NumberFormatException)
        input.text.clear()
        input.onCreateInputConnection(EditorInfo())!!.commitText(".", 1)
        activity.findViewById<View>(R.id.btn_exchange).performClick()
        assertEquals("", activity.text(R.id.tv_from_one))
        input.text.clear()
        input.onCreateInputConnection(EditorInfo())!!.commitText("12.5", 1)
        assertEquals("12.5", input.text.toString())
        activity.findViewById<View>(R.id.btn_exchange).performClick()
        waitFor { activity.text(R.id.tv_from_one).isNotEmpty() }
        assertEquals("1 USD = 0.93000000 EUR", activity.text(R.id.tv_from_one))
    }

    @Test
    fun aFailedCodeListIsRetriedAndNoNetworkStopsTheExchange() {
        System.setProperty("api.standin.currency.monthly.limit", "0")   // the stand-in answers 429 quota-reached
        val activity = try {
            start().also { waitFor { ShadowDialog.getLatestDialog()?.isShowing == true } }
        } finally {
            System.clearProperty("api.standin.currency.monthly.limit")
        }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.str_network_error), dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        // try again fetches the codes (it ran the exchange with no amount: a crash)
        dialog.findViewById<View>(R.id.btn_try_again).performClick()
        waitFor { activity.text(R.id.tv_code).isNotEmpty() }

        // a failed exchange then opens one dialog, its own (each error observer opened one, and the new
        // one showed the code list's old error at once)
        val shownBefore = ShadowDialog.getShownDialogs().size
        System.setProperty("api.standin.currency.monthly.limit", "0")
        try {
            activity.findViewById<TextView>(R.id.input_amount).text = "5"
            activity.findViewById<View>(R.id.btn_exchange).performClick()
            waitFor { ShadowDialog.getShownDialogs().size > shownBefore && activity.findViewById<View>(R.id.result_lay).visibility == View.VISIBLE }
        } finally {
            System.clearProperty("api.standin.currency.monthly.limit")
        }
        assertEquals(shownBefore + 1, ShadowDialog.getShownDialogs().size)
        assertEquals(app.getString(R.string.server_error), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_title).text.toString())

        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(null)
        activity.findViewById<TextView>(R.id.input_amount).text = "5"
        activity.findViewById<View>(R.id.btn_exchange).performClick()
        assertNotNull(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_go_to_settings))
        assertEquals("", activity.text(R.id.tv_result))
    }
}
