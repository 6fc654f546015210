/*
 * Declares a report-reason row binding that holds two bindable values, a ReportInfo and a
 * CommentReportViewModel, and no view fields. The three-argument inflate forwards to the
 * four-argument one with the data-binding default component. The four-argument inflate passes a
 * fixed layout resource id to inflateInternal. The getters return whatever the fields hold.
 */
package com.ixviria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.ReportInfo;
import com.ixviria.android.module.goods.comment.report.CommentReportViewModel;

public abstract class ItemCommentReportMsgCheckBinding extends ViewDataBinding {
  @Bindable
  public ReportInfo mReportInfo;

  @Bindable
  public CommentReportViewModel mReportViewModel;

  public ItemCommentReportMsgCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setReportInfo(@Nullable ReportInfo reportInfo);

  public abstract void setReportViewModel(@Nullable CommentReportViewModel reportViewModel);

  /**
   * Returns the binding for a newly inflated view; root and attachToRoot have their usual
   * LayoutInflater meaning.
   */
  @NonNull
  public static ItemCommentReportMsgCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentReportMsgCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, 2131558869, root, attachToRoot, component);
  }

  @Nullable
  public ReportInfo getReportInfo() {
    return mReportInfo;
  }

  @Nullable
  public CommentReportViewModel getReportViewModel() {
    return mReportViewModel;
  }
}
