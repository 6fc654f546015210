package unnamed;

import android.view.View;

/**
 * Binds one fixed item position to a long-click listener, so one callback can serve many items.
 */
public final class PositionLongClickListener
  implements View.OnLongClickListener
{
  public final ItemLongClickCallback callback;
  public final int position;
  
  public PositionLongClickListener(ItemLongClickCallback paramItemLongClickCallback, int paramInt)
  {
    this.callback = paramItemLongClickCallback;
    this.position = paramInt;
  }
  
  public boolean onLongClick(View paramView)
  {
    // The callback's result becomes the long-click consumed flag.
    return this.callback.onItemLongClick(this.position, paramView);
  }
  
  public static abstract interface ItemLongClickCallback
  {
    public abstract boolean onItemLongClick(int paramInt, View paramView);
  }
}
