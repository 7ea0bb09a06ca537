/*
 * Receives push-library events: alias and tag results are only logged, while a tapped notification
 * is routed to a detail screen. The notification's extras JSON is read for several id keys, and
 * each present key sets the target screen in turn. The key checked last wins, so precedence runs
 * poster, package, article, mall, bulletin, then banner. With none of those keys the main screen
 * opens, and the intent is launched as a new task.
 */
package com.alderia.cn.receiver;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alderia.cn.utils.LogUtil;
import com.alderia.cn.module.infomation.InfomationDetailsActivity;
import com.alderia.cn.module.launch.MainActivity;
import com.alderia.cn.module.mall.GoodsDetailsActivity;
import com.alderia.cn.module.message.BulletinDetailActivity;
import com.alderia.cn.module.partner.BannerInfoActivity;
import com.alderia.cn.module.partner.PackageInfoActivity;
import com.alderia.cn.module.partner.PosterInfoActivity;

public class MyJPushMessageReceiver extends JPushMessageReceiver {

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        LogUtil.log("JPush_Alias："+jPushMessage.getAlias());
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
        LogUtil.log("JPush_Tag："+jPushMessage.getTags().toString());
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);
        String json=notificationMessage.notificationExtras;
        LogUtil.log("json:"+json);
        // A notification sent without extras opens nothing at all.
        if(json==null)
            return;
        JSONObject jsonObject=null;
        try {
            jsonObject=JSON.parseObject(json);
        }catch (Exception e){
            LogUtil.log(e.toString());
        }
        // Extras that do not parse as a JSON object are logged and likewise open nothing.
        if(jsonObject==null)
            return;
        String banner_url=jsonObject.getString("banner_url");
        String bulletin_id=jsonObject.getString("bulletin_id");
        String mall_id=jsonObject.getString("mall_id");
        String article_id = jsonObject.getString("article_id");
        String package_id=jsonObject.getString("package_id");
        String poster_id=jsonObject.getString("poster_id");
        String poster_image_id=jsonObject.getString("image_id");

        // Extras accumulate across the blocks below while the target class is replaced: for
        // {"mall_id":"7","poster_id":"3"} the goods block puts id 7, then the poster block
        // switches to the poster screen and overwrites id with 3.
        Intent intent=new Intent();
        if(banner_url!=null){
            intent.setClass(context, BannerInfoActivity.class);
            intent.putExtra("url",banner_url);
        }
        if(bulletin_id!=null){
            intent.setClass(context, BulletinDetailActivity.class);
            Integer bulletinId=null;
            try {
                bulletinId=Integer.valueOf(bulletin_id);
            }catch (NumberFormatException e){
                LogUtil.log(e.toString());
            }
            // A non-numeric id still opens its screen, just without an id extra; the same holds in
            // each block below.
            if(bulletinId!=null)
                intent.putExtra("id", bulletinId.intValue());
        }
        if(mall_id!=null){
            intent.setClass(context, GoodsDetailsActivity.class);
            Integer mallId=null;
            try {
                mallId=Integer.valueOf(mall_id);
            }catch (NumberFormatException e){
                LogUtil.log(e.toString());
            }
            if(mallId!=null)
                intent.putExtra("id", mallId.intValue());
        }
        if(article_id!=null){
            intent.setClass(context, InfomationDetailsActivity.class);
            Integer articleId=null;
            try {
                articleId=Integer.valueOf(article_id);
            }catch (NumberFormatException e){
                LogUtil.log(e.toString());
            }
            if(articleId!=null)
                intent.putExtra("id", articleId.intValue());
        }
        if(package_id!=null){
            intent.setClass(context, PackageInfoActivity.class);
            Integer pkgId=null;
            try {
                pkgId=Integer.valueOf(package_id);
            }catch (NumberFormatException e){
                LogUtil.log(e.toString());
            }
            if(pkgId!=null)
                intent.putExtra("id", pkgId.intValue());
        }
        if(poster_id!=null){
            intent.setClass(context, PosterInfoActivity.class);
            Integer posterId=null;
            try {
                posterId=Integer.valueOf(poster_id);
            }catch (NumberFormatException e){
                LogUtil.log(e.toString());
            }
            if(posterId!=null)
                intent.putExtra("id", posterId.intValue());
            // The image id is read only alongside a poster id and travels under its own extra key.
            if(poster_image_id!=null){
                Integer posterImageId=null;
                try {
                    posterImageId=Integer.valueOf(poster_image_id);
                }catch (NumberFormatException e){
                    LogUtil.log(e.toString());
                }
                if(posterImageId!=null)
                    intent.putExtra("poster_image_id", posterImageId.intValue());
            }
        }
        // An image_id on its own is not part of this check, so it falls through to the main
        // screen.
        if (bulletin_id==null&&banner_url==null&&mall_id==null&&article_id==null&&package_id==null&&poster_id==null)
            intent.setClass(context, MainActivity.class);
        // The receiver's context is not an activity, so starting an activity from it needs the
        // new-task flag.
        intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
        context.startActivity(intent);
    }
}
