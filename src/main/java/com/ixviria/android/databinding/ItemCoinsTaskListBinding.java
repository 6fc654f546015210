/*
 * Declares a mission row's icon and name views and the bindable MissionListBean that a subclass
 * applies through setMission. The constructor keeps the two views it receives and passes the slot
 * count to ViewDataBinding.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.bean.MissionListBean;

public abstract class ItemCoinsTaskListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView missionIcon;

  @NonNull
  public final TextView missionName;

  @Bindable
  public MissionListBean mMission;

  public ItemCoinsTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView missionIcon, TextView missionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.missionIcon = missionIcon;
    this.missionName = missionName;
  }

  public abstract void setMission(@androidx.annotation.Nullable com.ixviria.android.model.bean.MissionListBean mission);
}
