/*
 * Declares the comment report screen's binding: named view fields, the included title bar's
 * binding, and a bindable CommentReportViewModel that a concrete subclass sets through
 * setViewModel. The constructor forwards the binding component, root and observable field count to
 * ViewDataBinding and assigns the view arguments that have a matching field.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixviria.android.module.goods.comment.report.CommentReportViewModel;

public abstract class ActivityCommentReportBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvReportMsg;
  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatEditText reportInput;

  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final RecyclerView reportReasonList;

  @NonNull
  public final AppCompatTextView submitText;

  @NonNull
  public final View topSpacer;

  @NonNull
  public final View middleSpacer;

  @NonNull
  public final View bottomSpacer;

  @Bindable
  public CommentReportViewModel viewModel;

  /**
   * Arguments are matched by position, and there are several AppCompatTextView, View and
   * RecyclerView parameters, so a swapped argument compiles but wires the wrong view.
   */
  public ActivityCommentReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView hintText, AppCompatEditText reportInput, IncludeTitleBarBinding titleBar,
      SmartRefreshLayout refreshLayout, RecyclerView reportReasonList,
      NestedScrollView nestedScrollView, AppCompatTextView reportTitle, AppCompatTextView submitText,
      View topSpacer, View middleSpacer, View bottomSpacer
        , androidx.recyclerview.widget.RecyclerView rvReportMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvReportMsg = rvReportMsg;
    this.hintText = hintText;
    this.reportInput = reportInput;
    this.titleBar = titleBar;
    this.reportReasonList = reportReasonList;
    this.submitText = submitText;
    this.topSpacer = topSpacer;
    this.middleSpacer = middleSpacer;
    this.bottomSpacer = bottomSpacer;
  }

  public abstract void setViewModel(@Nullable CommentReportViewModel viewModel);
}
