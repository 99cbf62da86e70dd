/*
 * Converts an entered amount between two currencies chosen from a pair of spinners, fetching the
 * currency list and the conversion through MainViewModel. At creation, getCurrencyCodes observes
 * the currency list and fills both spinners. Each spinner selection sets codeFrom or codeTo and
 * saves its position under a preference key. The exchange button checks the input, stores it in
 * amount and runs doExchange, which shows the converted total and the rate of one unit each way.
 * The spinner positions index into currencyCode, and amount must be set before doExchange runs.
 */
package com.raldevex.areafinder.livemaps.earthview.free.currency.exchange

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.admob.BannerAdActivity
import com.raldevex.areafinder.livemaps.earthview.free.admob.Controls
import com.raldevex.areafinder.livemaps.earthview.free.currency.exchange.data.RetrofitService
import com.raldevex.areafinder.livemaps.earthview.free.currency.exchange.data.model.Conversion
import com.raldevex.areafinder.livemaps.earthview.free.currency.exchange.data.model.Currency
import com.raldevex.areafinder.livemaps.earthview.free.currency.exchange.main.MainRepository
import com.raldevex.areafinder.livemaps.earthview.free.currency.exchange.main.MainViewModel
import com.raldevex.areafinder.livemaps.earthview.free.currency.exchange.main.ViewModelFactory
import com.raldevex.areafinder.livemaps.earthview.free.databinding.ActivityCurrencyExchangeBinding
import com.raldevex.areafinder.livemaps.earthview.free.extentions.isInternetAvailable
import com.raldevex.areafinder.livemaps.earthview.free.extentions.noInternetDialog
import com.raldevex.areafinder.livemaps.earthview.free.extentions.responseErrorDialog
import com.raldevex.areafinder.livemaps.earthview.free.ui.FindRouteActivity
import com.raldevex.areafinder.livemaps.earthview.free.utils.PrefManager
import java.math.BigDecimal
import java.math.RoundingMode

class CurrencyExchangeActivity : BannerAdActivity() {

    private val mTag: String? = CurrencyExchangeActivity::class.java.name
    private lateinit var viewModel: MainViewModel
    private lateinit var binding: ActivityCurrencyExchangeBinding

    /**
     * These keys store spinner positions, not currency codes, so a saved position maps to whatever
     * code sits at that index in the current list.
     */
    private val currencyCodeFrom = "currency_code_from"
    private val currencyCodeTo = "currency_code_to"
    /**
     * Filled in parallel with currencyName, so index i in both lists is the same currency and a
     * spinner position indexes either one.
     */
    private var currencyCode: MutableList<String> = arrayListOf()
    private var currencyName: MutableList<String> = arrayListOf()
    /**
     * Stays empty until a spinner listener sets it, and until then the exchange button does
     * nothing.
     */
    private var codeFrom: String? = ""
    private var codeTo: String? = ""
    /**
     * Assigned only when the button parses the input, and showResponseErrorDialog checks whether
     * it is initialized to choose its retry action.
     */
    private lateinit var amount : BigDecimal
    @SuppressLint("SuspiciousIndentation")
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityCurrencyExchangeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        binding.appToolbar.title.text = getString(R.string.currency_exchange)
        val apiService = RetrofitService.getInstance()
        val mainRepository = MainRepository(apiService)
        viewModel = ViewModelProvider(this, ViewModelFactory(mainRepository))[MainViewModel::class.java]
        // Registers the list observers and starts the code fetch, so the spinners fill as soon as
        // the list arrives.
        getCurrencyCodes()

        binding.btnExchange.setOnClickListener {
            // Input such as "abc" fails the parse and returns silently, leaving amount as it was;
            // only an empty field shows an error.
            if (binding.inputAmount.text.isNotEmpty()){
                amount = binding.inputAmount.text.toString().toBigDecimalOrNull() ?: return@setOnClickListener

                // Each failed check ends the click silently; for example "0" parses but fails the
                // positive-amount check.
                if (codeFrom!!.isNotEmpty()) {
                    if (codeTo!!.isNotEmpty()){
                        if (amount > BigDecimal.ZERO){
                            FindRouteActivity.hideKeyboard(this)
                            if (isInternetAvailable()) {
                                doExchange()
                            } else {
                                noInternetDialog()
                            }
                        }
                    }
                }
            }else {
                binding.inputAmount.error = "Amount required!"
            }

        }

        binding.btnSwipe.setOnClickListener {
            doSwipe()
        }

        binding.appToolbar.arrowBack.setOnClickListener {
            finish()
        }
        // The keyboard's Done action goes through the same checks as a button tap.
        binding.inputAmount.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.btnExchange.performClick()
                    return true
                }
                return false
            }

        })
        showBanner(Controls.ADMOB_BANNER_CURRENCY_EXCHANGE_ENABLED)
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == android.R.id.home) {
            super.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
    @SuppressLint("LogNotTimber", "SetTextI18n")
    private fun doExchange() {
        // Below 1 the total is shown with 8 decimals, otherwise with 2: 0.00734 shows as
        // "0.00734000" and 12.3456 as "12.35".
        viewModel.conversionRate.observe(this) {
            Log.d(mTag, "Response: $it")

            if (it.conversion_result < 1.0) {
                binding.tvResult.text = String.format("%.8f", it.conversion_result)
            }else {
                binding.tvResult.text = String.format("%.2f", it.conversion_result)
            }

            // Built from the double's exact binary value, which the 10-digit rounding in the
            // divisions below trims.
            val conversionResult = BigDecimal(it.conversion_result)

            // Rate of a single unit in each direction
            val codeFromOne = conversionResult.divide(amount, 10, RoundingMode.HALF_UP)
            // Worked example: an amount of 100 converting to 85 gives codeFromOne 0.8500000000 and
            // codeToOne 1/0.85 = 1.1764705882.
            val one = BigDecimal(1)
            val codeToOne = one.divide(codeFromOne, 10, RoundingMode.HALF_UP)

            // Same threshold as the total, so 0.85 shows as "0.85000000" and 1.1764705882 as
            // "1.18".
            if (codeFromOne < one) {
                val result = String.format("%.8f", codeFromOne)
                binding.tvFromOne.text = "1 $codeFrom = $result $codeTo"
            }else {
                val result = String.format("%.2f", codeFromOne)
                binding.tvFromOne.text = "1 $codeFrom = $result $codeTo"
            }

            if (codeToOne < one) {
                val result = String.format("%.8f", codeToOne)
                binding.tvToOne.text = "1 $codeTo = $result $codeFrom"
            } else {
                val result = String.format("%.2f", codeToOne)
                binding.tvToOne.text = "1 $codeTo = $result $codeFrom"
            }
        }
        // One error observer stands for the exchange in place of the code list's and the earlier
        // exchanges' ones, and it passes over the error already posted: each error opens one dialog.
        viewModel.errorMessage.removeObservers(this)
        // A new LiveData observer is handed the current value when it starts, and the reference
        // comparison below drops exactly that value.
        val earlierError = viewModel.errorMessage.value
        viewModel.errorMessage.observe(this) {
            if (it === earlierError) return@observe
            showResponseErrorDialog(
                getString(R.string.server_error),
                getString(R.string.unsuccessful_response_please_try_again_later),
                it
            )
        }
        // While a conversion loads, the spinner shows and the result block hides, and they swap
        // back when it finishes.
        viewModel.loadingConversion.observe(this) {
            if (it) {
                binding.progressBar.visibility = View.VISIBLE
                binding.resultLay.visibility = View.GONE
            } else {
                binding.progressBar.visibility = View.GONE
                binding.resultLay.visibility = View.VISIBLE
            }
        }
        // The codes were checked non-empty by the button before the first call, and the retry path
        // comes here only once amount is set.
        viewModel.getConversionRate(codeFrom!!, codeTo!!, amount)
    }

    @SuppressLint("SetTextI18n")
    private fun doSwipe() {
        // Swaps the currencies by giving each spinner the other's saved position, e.g. from 5 and
        // to 12 become from 12 and to 5. The spinner listeners then save the new positions. Only
        // the total resets; the one-unit lines keep their old text.
        binding.spCodesFrom.setSelection(PrefManager.with(this).getInt(currencyCodeTo, 0))
        binding.spCodesTo.setSelection(PrefManager.with(this).getInt(currencyCodeFrom, 0))
        binding.tvResult.text = "0.00"
    }

    @SuppressLint("LogNotTimber")
    private fun getCurrencyCodes() {
        viewModel.currencyList.observe(this) {
            Log.d(mTag, "Response: $it")
            setupCurrencyCodesSpinner(it)
        }
        // Shows a network-error dialog for list failures until doExchange removes it and sets up
        // its own.
        viewModel.errorMessage.observe(this) {
            Log.d("testingLog","triggered")
            showResponseErrorDialog(
                getString(R.string.str_network_error),
                getString(R.string.please_check_your_internet_connection_and_try_again),
                it
            )
        }
        // Shows or hides the small progress bar by the codes while the list loads.
        viewModel.loadingCurrency.observe(this) {
            if (it) {
                binding.codesProgressBar.visibility = View.VISIBLE
            } else {
                binding.codesProgressBar.visibility = View.GONE

            }
        }
        viewModel.getAllCurrencies()
    }

    @SuppressLint("LogNotTimber")
    private fun setupCurrencyCodesSpinner(data: Currency?) {
        // Each supported entry holds the code at index 0 and the name at index 1, so
        // ["USD","United States Dollar"] adds "USD" and "USD - United States Dollar".
        for (list in data!!.supported_codes) {
            currencyCode.add(list[0])
            currencyName.add(list[0] + " - " + list[1])
            Log.d("currencyName", list[1])
        }

        // One adapter over currencyName feeds both spinners, so they always list the same
        // currencies in the same order.
        val codesAdapter = ArrayAdapter(
            this,
            R.layout.currency_spinner_selected_item,
            currencyName
        )
        codesAdapter.setDropDownViewResource(R.layout.currency_spinner_item)
        binding.spCodesFrom.adapter = codesAdapter
        binding.spCodesTo.adapter = codesAdapter

        // Restores the saved positions, with position 0, the first currency, when none is saved;
        // codeFrom and codeTo are set by the listeners below, not here.
        binding.spCodesFrom.setSelection(PrefManager.with(this).getInt(currencyCodeFrom, 0))
        binding.spCodesTo.setSelection(PrefManager.with(this).getInt(currencyCodeTo, 0))

        binding.spCodesFrom.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>?,
                view: View,
                position: Int,
                id: Long
            ) {
                // The position is read from currencyCode, not currencyName, to get the bare code
                // the conversion call needs.
                codeFrom = currencyCode[position]
                PrefManager.with(this@CurrencyExchangeActivity)
                    .save(currencyCodeFrom, position)
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {

            }
        }


        binding.spCodesTo.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>?,
                view: View,
                position: Int,
                id: Long
            ) {
                codeTo = currencyCode[position]
                // Shows the target code beside the result.
                binding.tvCode.text = codeTo
                PrefManager.with(this@CurrencyExchangeActivity)
                    .save(currencyCodeTo, position)
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {

            }
        }
    }

    /**
     * The retry action reruns doExchange once an amount has been exchanged; before that it
     * fetches the currency codes again.
     */
    private fun showResponseErrorDialog(title: String, message: String, it: String) {
        responseErrorDialog(title, message) {
            // With amount set the last exchange runs again with the current spinner codes;
            // otherwise the currency list is requested again.
            if (::amount.isInitialized) doExchange() else viewModel.getAllCurrencies()
        }
    }
}
