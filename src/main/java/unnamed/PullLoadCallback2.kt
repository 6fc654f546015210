package unnamed

import com.ixviria.android.base.quickpullload.BaseDecorator
import com.ixviria.android.module.main.home.config.HomeConfigFragment

/** The item part of the home config goods list: binds its goods as every decorator does. */
class PullLoadCallback2(val fragment: HomeConfigFragment) : BaseDecorator()
