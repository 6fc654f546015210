/*
 * Starts the currency request as soon as it is built, and the grid stays empty until the request
 * answers or if it fails. selected starts as CurrencyUtil's saved currency and is matched by name.
 * Each cell's highlight and the getters follow the currency tapped last.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.ixviria.android.R
import com.vv.bodylib.vbody.bean.CurrencyData
import com.vv.bodylib.vbody.utils.CurrencyUtil

/**
 * The shop's currencies (InitApiService's /init/currencies) in the settings grid. The tapped one is
 * only held here; CurrencyActivity saves it when the screen is confirmed.
 */
class CurrencyAdapter(private val context: Context) : BaseAdapter() {
    private var currencies: List<CurrencyData> = emptyList()
    private var selected: CurrencyData? = CurrencyUtil.getSelectedCurrencyInfo()

    init {
        RetrofitManager.getInstance().createService(ApiFactory.getBaseUrl(), InitApiService::class.java)
            .getCurrencyInfo()
            .runBaseResponseWithContext(context, object : ResultCallback<CurrencyData> {
                override fun success(data: CurrencyData?) {
                    currencies = data?.currency_list ?: emptyList()
                    // Swaps in the fresh entry with the same name, so the getters return the
                    // server's symbol and description. If no name matches, the old selection
                    // stays.
                    selected = currencies.firstOrNull { it.name == selected?.name } ?: selected
                    notifyDataSetChanged()
                }

                override fun onFailure(code: Int, msg: String?) {
                }
            })
    }

    fun getCurrencyName(): String? = selected?.name

    fun getCurrencyDesc(): String? = selected?.desc

    fun getSymbol(): String? = selected?.symbol

    override fun getCount(): Int = currencies.size

    override fun getItem(position: Int): CurrencyData = currencies[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled cell is reused only when it is a TextView. A new cell is centred and at least
        // 44 dp high.
        val view = convertView as? TextView ?: TextView(context).apply {
            gravity = Gravity.CENTER
            minHeight = ScreenUtils.dp2px(44)
        }
        val currency = currencies[position]
        view.text = "${currency.symbol} ${currency.name}"
        view.setBackgroundResource(if (currency.name == selected?.name) R.drawable.currency_icon_on else R.drawable.currency_icon_off)
        // The listener is set on every bind, so a recycled cell selects its current currency.
        // Redrawing then moves the highlight.
        view.setOnClickListener {
            selected = currency
            notifyDataSetChanged()
        }
        return view
    }
}
