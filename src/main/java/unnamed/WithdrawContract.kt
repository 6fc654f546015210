package unnamed

import com.ixviria.android.model.WithdrawBalance

/** The wallet screen as its withdraw presenter sees it. */
interface WithdrawContract {
    fun onError(code: Int, msg: String?)

    /** [tag] 0 for a load of the balance, 1 for a submitted withdrawal; [pos] is the caller's. */
    fun onWithdrawBalance(tag: Int, data: WithdrawBalance?, pos: Int)
}
