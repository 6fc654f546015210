/*
 * Bare activity that binds the activity_sensor_data_test layout to a SenserTestViewModel. It
 * supplies no SnowBaseEntity, and its doTransaction does nothing.
 */
package com.ixviria.android.sensor

import com.ixviria.android.R
import com.ixviria.android.databinding.ActivitySensorDataTestBinding
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseVMActivity

class SenserTestActivity : BaseVMActivity<SenserTestViewModel, ActivitySensorDataTestBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_sensor_data_test
    }

    override fun provideViewModel(): SenserTestViewModel {
        return obtainViewModel(SenserTestViewModel::class.java, null)
    }

    override fun createSnowBaseParam(): SnowBaseEntity? {
        return null
    }

    override fun doTransaction() {
    }

}
