/*
 * Listens for the system locale-change broadcast and marks the shared BodyApplication instance as
 * ready. Null intents and any other action are ignored.
 */
package com.vv.bodylib.vbody.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vv.bodylib.vbody.base.BodyApplication;

public class LocaleChangeReceiver extends BroadcastReceiver
{

  @Override
  public void onReceive(final Context context, Intent intent)
  {
    if (intent == null)
      return;
    String action = intent.getAction();
    if (!Intent.ACTION_LOCALE_CHANGED.equals(action))
      return;
    BodyApplication.instance.setReady(true);
  }
}
