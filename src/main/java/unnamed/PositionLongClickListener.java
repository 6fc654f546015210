/*
 * Binds a fixed item position to a long click: onLongClick passes that position and the view to
 * the callback and returns its result as Android's consumed flag.
 */
package unnamed;

import android.view.View;

public final class PositionLongClickListener
  implements View.OnLongClickListener
{
  public final ItemLongClickCallback callback;
  public final int position;
  
  public PositionLongClickListener(ItemLongClickCallback callback, int position)
  {
    this.callback = callback;
    this.position = position;
  }
  
  public boolean onLongClick(View view)
  {
    return this.callback.onItemLongClick(this.position, view);
  }
  
  public static abstract interface ItemLongClickCallback
  {
    public abstract boolean onItemLongClick(int position, View view);
  }
}
