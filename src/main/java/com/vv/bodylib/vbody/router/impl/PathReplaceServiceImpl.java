/*
 * Registers an ARouter path replacement service that passes every path and Uri through unchanged
 * and needs no setup in init.
 */
package com.vv.bodylib.vbody.router.impl;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.PathReplaceService;
import com.alibaba.android.arouter.utils.TextUtils;

@Route(path = "/service/pathReplaceService")
public class PathReplaceServiceImpl implements PathReplaceService {
    @Override
    public String forString(String path) {
        return path;
    }

    @Override
    public Uri forUri(Uri uri) {
        return uri;
    }

    @Override
    public void init(Context context) {
    }

    private boolean verPath(String path){
        if(!TextUtils.isEmpty(path) && path.startsWith("/")){
            try {
                return !TextUtils.isEmpty(path.substring(1,path.indexOf("/",1)));
            }catch (Exception e){
                return false;
            }
        }else{
            return false;
        }
    }
}
