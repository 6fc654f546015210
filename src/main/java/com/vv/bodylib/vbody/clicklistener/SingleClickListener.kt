package com.vv.bodylib.vbody.clicklistener

import android.view.View
import android.view.ViewConfiguration

class SingleClickListener(
   val click: (View) -> Unit
) :
   View.OnClickListener {

   override fun onClick(v: View) {
      click.invoke(v)
      // Detach the listener until the double-tap timeout has passed, so repeated taps are ignored
      v.setOnClickListener(null)
      // Re-attaches this same instance, replacing any listener set on the view during the timeout.
      v.postDelayed({ v.setOnClickListener(this) }, ViewConfiguration.getDoubleTapTimeout().toLong())
   }

}
