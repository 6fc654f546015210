/*
 * Serializes responses to JSON with Gson. successJson wraps data in a ReturnData with code 0,
 * errorJson carries the caller's code and message, and toJson serializes any value directly. Each
 * call creates a new Gson.
 */
package unnamed;

import com.google.gson.Gson;
import com.vv.debugtool.server.bean.ReturnData;

public class ReturnDataJson {

    public static String successJson(Object data){
        ReturnData returnData = new ReturnData();
        returnData.setCode(0);
        returnData.setData(data);
        Gson gson = new Gson();
        return gson.toJson(returnData);
    }

    public static String errorJson(int code,String msg){
        ReturnData returnData = new ReturnData();
        returnData.setCode(code);
        returnData.setMsg(msg);
        Gson gson = new Gson();
        return gson.toJson(returnData);
    }

    public static String toJson(Object value){
        Gson gson = new Gson();
        return gson.toJson(value);
    }

}
