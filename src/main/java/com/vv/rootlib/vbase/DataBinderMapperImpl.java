/*
 * Resolves the three API log row layouts to one VapilogItemBinding. Multi-view and tag lookups
 * miss with null or 0, and it lists no dependencies of its own, so it ends the chain that the
 * debugtool mapper starts.
 */
package com.vv.rootlib.vbase;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vv.rootlib.vbase.databinding.VapilogItemBinding;

import java.util.Collections;
import java.util.List;

/** Data binding mapper of this module: the API log rows. */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // All three layouts share one binding class, so each needs a view with id vapilog_title for
    // the text to be set.
    if (layoutId == R.layout.vapilog_item_open || layoutId == R.layout.vapilog_item_close || layoutId == R.layout.vapilog_item_header) {
      return new VapilogItemBinding(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }
}
