/*
 * Drives a COD verification countdown through the view model. Each tick puts the step state at 1
 * and, for the "sendSMS" type, shows the remaining whole seconds. Finishing sets the step state to
 * 2.
 */
package unnamed

import android.app.Activity
import android.os.CountDownTimer
import com.ixviria.android.module.payment.cod.CODVerificationViewModel

class CodCountDownTimer(val activity : Activity,
                        val viewModel : CODVerificationViewModel,
                        val type: String,
                        millisInFuture : Long,
                        countDownInterval : Long  ) : CountDownTimer(millisInFuture,countDownInterval)
{
    override fun onFinish() {
        viewModel.stepState.value = 2
    }

    override fun onTick(millisUntilFinished: Long) {
        // Posts only when the step is not already 1, so ticks do not queue repeated posts.
        if( viewModel.stepState.value == null || viewModel.stepState.value != 1)
        {
            viewModel.stepState.postValue(1)
        }
        if(type.equals("sendSMS"))
        {
            // Integer division truncates, so 4999 ms shows as 4; the text is padded with two
            // spaces on each side.
            val countdownText = "  " + activity.getString(R.string.smslabel1,(millisUntilFinished / 1000).toString()) + "  "
            viewModel.statusMessage.value = countdownText
        }
    }

}
