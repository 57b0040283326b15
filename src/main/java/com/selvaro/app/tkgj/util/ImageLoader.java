/*
 * Loads an image URL into a Fresco SimpleDraweeView. When the final image arrives, it sets the
 * view's aspect ratio to the image's width over height, so the view takes the picture's
 * proportions. A view whose tag already equals the URL is left alone, and URLs ending in "gif"
 * have animation auto-play turned on.
 */
package com.selvaro.app.tkgj.util;

import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

public class ImageLoader {

    public static void loadImage(String url, final SimpleDraweeView view){

        // A null or empty URL clears the view by setting an empty URI.
        if(TextUtils.isEmpty(url)){
            view.setImageURI("");
        }else{
            // Reload is skipped when the view's tag holds the same URL, and a null tag compares as
            // empty; nothing in this method sets the tag.
            if(!url.equals(view.getTag()!=null?(String) view.getTag():"")){

                PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
                builder.setUri(Uri.parse(url));
                // Case-insensitive check of the URL's ending, so "a.GIF" matches as well as
                // "a.gif".
                if(url.toLowerCase().endsWith("gif")){
                    builder.setAutoPlayAnimations(true);
                }
                // Passing the current controller lets Fresco reuse it rather than build a new one
                // from scratch.
                builder.setOldController(view.getController());
                builder.setControllerListener(new BaseControllerListener(){

                    @Override
                    public void onFinalImageSet(String id, @Nullable Object imageInfo, @Nullable Animatable animatable) {
                        updateAspectRatio(id, (ImageInfo) imageInfo, animatable);
                    }

                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        super.onFailure(id, throwable);
                        Logger.e("load image error:"+url);
                    }

                    /*ImageView adjusts aspect ratio depending on the actual image dimensions.*/
                    public void updateAspectRatio(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
                        // Calls the base handler first. Null info or a zero height returns before
                        // the division; an 800x400 image gives a ratio of 2.0.
                        super.onFinalImageSet(id,imageInfo,animatable);
                        if (imageInfo == null) {
                            return;
                        }
                        if(imageInfo.getHeight() == 0){
                            return;
                        }
                        float aspectRatio = imageInfo.getWidth() * 1.0f / imageInfo.getHeight();
                        view.setAspectRatio(aspectRatio);
                    }
                });
                view.setController(builder.build());
            }
        }
    }
}
