/*
 * AdviceTask that sends the stored style-attribute listener, View and JoinPoint (state indices 0,
 * 1 and 2) to the listener's static handleClick, then returns null.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.goods.detail.v4.widget.GoodsDetailStyleController$StyleAttrAdapter$StyleAttrClickListener;

import org.aspectj.lang.JoinPoint;

/**
 * 自动生成跳装类
 */
public class StyleAttrClickCall extends AdviceTask {

    public StyleAttrClickCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Uses the inherited state array; the run argument is never read.
        Object[] state = this.state;
        GoodsDetailStyleController$StyleAttrAdapter$StyleAttrClickListener.handleClick((GoodsDetailStyleController$StyleAttrAdapter$StyleAttrClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
