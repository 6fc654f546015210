/*
 * Fills a Product for impression reporting and, only for Goods data, replaces its position with
 * the goods' absolute_position minus the list index, writing it to both the business parameters
 * and the product. For example, absolute_position 12 at index 2 gives 10. Other data returns the
 * product untouched.
 */
package com.ixviria.android.module.payresult.success

import com.ixviria.android.model.domain.Goods
import com.vv.bodylib.vbody.pointout.sp.Impression
import com.vv.bodylib.vbody.pointout.sp.ImpressionBusinessParam
import com.vv.bodylib.vbody.pointout.sp.Product

object PointOutProductMapper: Function5<Int, Any?, Product, ImpressionBusinessParam?, Impression,Product>{
    override fun invoke(index: Int,data: Any?,product: Product, ibp: ImpressionBusinessParam?, impression: Impression): Product {
        if( data is Goods){
            Goods.goods2Product(data, product)
            var position = data.absolute_position?.minus(index)
            ibp?.absolute_position = position
            // A null absolute_position yields a null position, which toString turns into "null".
            product.absolute_position = position.toString()
            data.ibp = ibp
        }
        return product
    }

}
