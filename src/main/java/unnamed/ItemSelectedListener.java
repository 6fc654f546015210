package unnamed;

/**
 * <p>
 * 选中事件
 */
public interface ItemSelectedListener {

    /**
     * item is selected
     *
     * @param position the selected position
     */
    void onItemSelected(int position);
}
