package unnamed

/** An address form row's input control: it gets the row's model and follows the row's view on and off the window. */
interface WindowAttachListener {
    fun setInputEditModule(inputEditModule: InputItemViewModel)
    fun bind(inputEditModule: InputItemViewModel) = setInputEditModule(inputEditModule)
    fun onAttachedToWindow()
    fun onDetachedFromWindow()
}
