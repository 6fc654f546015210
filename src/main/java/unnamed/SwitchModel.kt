package unnamed

import com.ixviria.android.view.AutoSwitchImageView

/** What an AutoSwitchImageView cycles through (image urls) and who it tells about each switch. */
class SwitchModel(val urls: List<String>?, val onSwitchListener: AutoSwitchImageView.OnSwitchListener?)
