package com.ixviria.android.base.manager

import com.ixviria.android.model.businessobj.FlashSaleData
import com.ixviria.android.model.time.TimeType
import com.ixviria.android.model.time.TimerModule
import unnamed.TimerManager2

/**
 * The app-wide count-down of the running flash sale round, shown on the home page, goods cards and
 * the cart. setFlashSaleData starts it from the round's count-down.
 */
class TimerManager private constructor() {

    private val timerModule = TimerModule(TimeType.HHMMSS)
    private val ticker = TimerManager2()

    /**
     * The end is moved from the server's clock to the phone's (now + end_time - now_time), so the
     * count-down is right even when the two clocks differ. Null data or a round over stops nothing.
     */
    fun setFlashSaleData(data: FlashSaleData?) {
        val countdown = data?.flash_sale_time?.countdown_timestamp ?: return
        if (!countdown.countdownValid()) return
        timerModule.mEndTime = System.currentTimeMillis() / 1000 + (countdown.end_time - countdown.now_time)
        timerModule.onTimeChanged()
        ticker.registerTimer(FLASH_SALE_ID, timerModule)
        ticker.startTicking(TimeType.HHMMSS)
    }

    fun getTimerModule(): TimerModule = timerModule

    companion object {
        private const val FLASH_SALE_ID = "flash_sale"

        @JvmStatic
        val instance: TimerManager by lazy { TimerManager() }
    }
}
