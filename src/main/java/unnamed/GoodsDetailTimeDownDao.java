/*
 * Room access to goodsdetailtimedown rows, looked up by goods id together with user id.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.vv.bodylib.vbody.database.entity.GoodsDetailTimeDown;

@Dao
public interface GoodsDetailTimeDownDao {
    @Update
    void update(GoodsDetailTimeDown goodsDetailTimeDown);

    @Insert
    void insert(GoodsDetailTimeDown goodsDetailTimeDown);

    @Delete
    void delete(GoodsDetailTimeDown goodsDetailTimeDown);

    /**
     * Room returns null here when no row matches both ids.
     */
    @Query("SELECT * FROM goodsdetailtimedown WHERE virtual_goods_id=:goodsId and user_id=:userId")
    GoodsDetailTimeDown query(int goodsId, String userId);
}
